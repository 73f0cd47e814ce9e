// Stub: replacement for SocialView's MentionArrayAdapter: the suggestions list of a
// SocialAutoCompleteTextView, filtered by the text typed after '@'.
package com.hendraanggrian.appcompat.socialview.widget

import android.content.Context
import android.widget.ArrayAdapter
import com.hendraanggrian.appcompat.socialview.autocomplete.Mentionable

open class MentionArrayAdapter<T : Mentionable>(context: Context) :
    ArrayAdapter<T>(context, android.R.layout.simple_dropdown_item_1line)
