/*
 * Binds one settings row built from the profile_personal_page_settings_entry_check layout, a
 * ConstraintLayout holding an icon, a label and a Switch. The settings page binding calls bind on
 * the row it finds by id, and inflate lets the row be created on its own. Both paths end in bind,
 * which requires all three children before building the object.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageSettingsEntryCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsEntryCheckIcon;

  @NonNull
  public final TextView settingsEntryCheckLabel;

  /**
   * A framework android.widget.Switch; its checked state lives in the view, and this binding keeps
   * no copy of it.
   */
  @NonNull
  public final Switch settingsEntryCheckSwitch;

  private ProfilePersonalPageSettingsEntryCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsEntryCheckIcon, @NonNull TextView settingsEntryCheckLabel,
      @NonNull Switch settingsEntryCheckSwitch) {
    this.rootView = rootView;
    this.settingsEntryCheckIcon = settingsEntryCheckIcon;
    this.settingsEntryCheckLabel = settingsEntryCheckLabel;
    this.settingsEntryCheckSwitch = settingsEntryCheckSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalPageSettingsEntryCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalPageSettingsEntryCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the row itself and can go straight to
    // bind; attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_personal_page_settings_entry_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalPageSettingsEntryCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Lookups run icon, label, switch in that order. When the label and the switch are both
    // missing, only the label is reported.
    missingId: {
      id = R.id.settingsEntryCheckIcon;
      ImageView settingsEntryCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsEntryCheckIcon == null) {
        break missingId;
      }

      id = R.id.settingsEntryCheckLabel;
      TextView settingsEntryCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsEntryCheckLabel == null) {
        break missingId;
      }

      id = R.id.settingsEntryCheckSwitch;
      Switch settingsEntryCheckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsEntryCheckSwitch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type fails with ClassCastException
      // here, after all three children have been found.
      return new ProfilePersonalPageSettingsEntryCheckBinding((ConstraintLayout) rootView,
          settingsEntryCheckIcon, settingsEntryCheckLabel, settingsEntryCheckSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
