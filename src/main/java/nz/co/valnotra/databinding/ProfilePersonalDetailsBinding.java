/*
 * Gives typed, final references to the views of the profile_personal_details layout: a
 * ConstraintLayout form with four text fields and their wrapping rows, three buttons, a label, a
 * photo and two guidelines. Both inflate methods build the view tree and pass it to bind, and
 * callers may also call bind directly on a tree they already hold. bind resolves every required
 * child by id before calling the private constructor. An instance therefore exists only when all
 * of them were found, and its fields are set once and never change.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalDetailsBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; it is the same view that bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFirstName;

  @NonNull
  public final LinearLayout layoutLastName;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button personalDetailsBack;

  @NonNull
  public final Button personalDetailsEdit;

  @NonNull
  public final TextView personalDetailsLabel;

  @NonNull
  public final ImageView personalDetailsPhoto;

  @NonNull
  public final EditText textEmail;

  @NonNull
  public final EditText textFirstName;

  @NonNull
  public final EditText textLastName;

  @NonNull
  public final EditText textPassword;

  /**
   * Called only from bind, after each argument passed its null check. The argument order must
   * match that call, since several parameters share a type and a swap would still compile.
   */
  private ProfilePersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutFirstName, @NonNull LinearLayout layoutLastName,
      @NonNull LinearLayout layoutPassword, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight, @NonNull Button personalDetailsBack,
      @NonNull Button personalDetailsEdit, @NonNull TextView personalDetailsLabel,
      @NonNull ImageView personalDetailsPhoto, @NonNull EditText textEmail,
      @NonNull EditText textFirstName, @NonNull EditText textLastName, @NonNull EditText textPassword) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutPassword = layoutPassword;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.personalDetailsBack = personalDetailsBack;
    this.personalDetailsEdit = personalDetailsEdit;
    this.personalDetailsLabel = personalDetailsLabel;
    this.personalDetailsPhoto = personalDetailsPhoto;
    this.textEmail = textEmail;
    this.textFirstName = textFirstName;
    this.textLastName = textLastName;
    this.textPassword = textPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ProfilePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and adds the root by hand, so parent only supplies
   * layout params during inflation. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ProfilePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added to parent, so if a view is missing the exception is
    // thrown with the root already attached.
    return bind(root);
  }

  /**
   * Looks up the fifteen required views under rootView in a fixed order and builds the binding
   * only if all are found. The first null result stops the search, so only that id is reported. A
   * layout lacking both textEmail and textPassword fails naming textEmail, because textEmail is
   * checked first.
   */
  @NonNull
  public static ProfilePersonalDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the missing view's id; reaching the
    // return inside the labelled block means every lookup succeeded.
    int id;
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutFirstName;
      LinearLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layoutLastName;
      LinearLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.personalDetailsBack;
      Button personalDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsBack == null) {
        break missingId;
      }

      id = R.id.personalDetailsEdit;
      Button personalDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsEdit == null) {
        break missingId;
      }

      id = R.id.personalDetailsLabel;
      TextView personalDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLabel == null) {
        break missingId;
      }

      id = R.id.personalDetailsPhoto;
      ImageView personalDetailsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsPhoto == null) {
        break missingId;
      }

      id = R.id.textEmail;
      EditText textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textFirstName;
      EditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textLastName;
      EditText textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.textPassword;
      EditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ProfilePersonalDetailsBinding((ConstraintLayout) rootView, buttonSave, layoutEmail,
          layoutFirstName, layoutLastName, layoutPassword, lineVerticalLeft, lineVerticalRight,
          personalDetailsBack, personalDetailsEdit, personalDetailsLabel, personalDetailsPhoto,
          textEmail, textFirstName, textLastName, textPassword);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
