/*
 * Shows a Compose screen for writing a gratitude message or editing one, inside a fragment whose
 * presenter is injected by the generated binder. Back, save and a confirmed delete are passed to
 * the presenter. The presenter can call setEditCard to switch the screen from add mode to edit
 * mode. Text, title and delete-icon visibility are held in Compose state fields, so assigning any
 * of them recomposes the screen. Delete first opens a yes/no dialog, and its answer comes back
 * through the activity's result stream, matched by this fragment's request code.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.ValnotraLabeledTextField
import nz.co.valnotra.ui.compose.isKeyboardVisible
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.stringFromId

class ProfileGratefulCardAddFragment: BaseFragment(), ProfileGratefulCardAddView {

    /**
     * This field is set by the binder, and it is lateinit, so reading it before binding throws.
     */
    @InjectPresenter lateinit var presenter: ProfileGratefulCardAddPresenter

    // Request code of the delete confirmation dialog
    private val DIALOG_DELETE = BaseView.UNIQUE_INT.incrementAndGet()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GratefulCardAddScreen() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // baseActivity must be non-null at this point, or the !! throws.
        subscribeUiUntilDestroy(baseActivity!!.activityResult) {
            // Only a positive answer to this fragment's own delete dialog deletes the card; a
            // cancel or a result for another request code is ignored.
            if (it.requestCode == DIALOG_DELETE && it.resultCode == Activity.RESULT_OK) {
                presenter.onDeleteClick()
            }
        }
    }

    /**
     * The text starts empty, so Save stays disabled until something non-blank is typed.
     */
    private var gratefulCardTextState by mutableStateOf("")

    /**
     * The title starts in add mode, and only setEditCard changes it.
     */
    private var titleState by mutableStateOf("NEW GRATITUDE")
        private set

    private var deleteIconVisibilityState by mutableStateOf(false)
        private set

    @Composable
    fun GratefulCardAddScreen() {
        ValnotraTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ValnoTraTopBar(
                        startContent = { ValnoTraTopBarNavButton(onClick = { presenter.onBack() }) },
                        centerContent = { ValnoTraTopBarTitle(text = titleState) },
                        endContent = {
                            if (deleteIconVisibilityState) {
                                ValnoTraTopBarIconButton(
                                    iconResId = R.drawable.ic_trash,
                                    onClick = {
                                        DialogYesNo.show(
                                            parentFragmentManager,
                                            DIALOG_DELETE,
                                            R.string.delete_gratitude_ask.stringFromId(requireContext())
                                        )
                                    }
                                )
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    // weight(1f) gives this column the height left under the top bar, and
                    // SpaceBetween keeps the text field at the top and the button at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 48.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ValnotraLabeledTextField(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(id = R.string.message),
                            value = gratefulCardTextState,
                            onValueChange = { gratefulCardTextState = it }
                        )
                        val isKeyboardVisible by isKeyboardVisible()
                        // The button's bottom padding animates from 64dp to 30dp while the
                        // keyboard is shown, and back again when it hides.
                        val bottomPadding by animateDpAsState(if (isKeyboardVisible) 30.dp else 64.dp, label = "bottomPadding")
                        Button(
                            label = stringResource(id = R.string.save).uppercase(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = bottomPadding),
                            enabled = !gratefulCardTextState.isBlank(),
                            type = ButtonType.PRIMARY,
                            onClick = { presenter.onSaveClick(gratefulCardTextState) }
                        )
                    }
                }
            }
        }
    }

    override fun setEditCard(gratitudeData: GratitudeData?) {
        // A null card leaves the screen in add mode with nothing changed.
        gratitudeData ?: return
        gratefulCardTextState = gratitudeData.text
        titleState = "EDIT GRATITUDE"
        // Showing the trash icon makes the delete flow reachable only for an existing card.
        deleteIconVisibilityState = true
    }

}
