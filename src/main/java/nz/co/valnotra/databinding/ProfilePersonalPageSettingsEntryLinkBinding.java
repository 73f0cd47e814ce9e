/*
 * Binds a link-style settings row from profile_personal_page_settings_entry_link: a
 * ConstraintLayout holding a label and an ImageView. The settings page binds five included rows
 * this way, each with its own instance, and the row can also be inflated alone. Every path ends in
 * bind, which requires both children before building the object.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageSettingsEntryLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingsEntryLinkLabel;

  /**
   * An ImageView with no checked state, unlike the Switch in the check-row binding.
   */
  @NonNull
  public final ImageView settingsEntryLinkSwitch;

  private ProfilePersonalPageSettingsEntryLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingsEntryLinkLabel, @NonNull ImageView settingsEntryLinkSwitch) {
    this.rootView = rootView;
    this.settingsEntryLinkLabel = settingsEntryLinkLabel;
    this.settingsEntryLinkSwitch = settingsEntryLinkSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalPageSettingsEntryLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalPageSettingsEntryLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row's own root; a true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.profile_personal_page_settings_entry_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalPageSettingsEntryLinkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Checks the label, then the icon. When both are missing, the label's id is the one named in
    // the exception.
    missingId: {
      id = R.id.settingsEntryLinkLabel;
      TextView settingsEntryLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsEntryLinkLabel == null) {
        break missingId;
      }

      id = R.id.settingsEntryLinkSwitch;
      ImageView settingsEntryLinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsEntryLinkSwitch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type, even after both children were found.
      return new ProfilePersonalPageSettingsEntryLinkBinding((ConstraintLayout) rootView,
          settingsEntryLinkLabel, settingsEntryLinkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
