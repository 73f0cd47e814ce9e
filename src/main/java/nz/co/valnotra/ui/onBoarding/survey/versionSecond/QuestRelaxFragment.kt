/*
 * Declares a class with no members; the annotation only suppresses a lint warning.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.annotation.SuppressLint

@SuppressLint("NonConstantResourceId")
class QuestRelaxFragment {

}
