/*
 * Binds the views of the profile_personal_page_measure_dialog layout to typed fields, in the same
 * way as the goal dialog binding but with fifteen required lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds each child by id in a fixed order and builds
 * the instance only when all are present. Five of the looked-up views are not stored as views but
 * wrapped by ElementValueLinePlusBinding.bind, so callers reach their inner views through those
 * nested bindings. The first missing view ends the lookups with a NullPointerException naming its
 * resource, and all fields are final and set once.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageMeasureDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot; bind casts the root it
   * receives to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Holds a nested binding rather than the found view; bind creates it from the view with id
   * profilePersonalPageMeasureBust, and the same holds for Hips, Thigh, Waist and Weight.
   */
  @NonNull
  public final ElementValueLinePlusBinding profilePersonalPageMeasureBust;

  @NonNull
  public final ImageButton profilePersonalPageMeasureClose;

  @NonNull
  public final TextView profilePersonalPageMeasureDate;

  @NonNull
  public final Button profilePersonalPageMeasureDateLess;

  @NonNull
  public final Button profilePersonalPageMeasureDateMore;

  @NonNull
  public final TextView profilePersonalPageMeasureDateToday;

  @NonNull
  public final ElementValueLinePlusBinding profilePersonalPageMeasureHips;

  @NonNull
  public final Button profilePersonalPageMeasureSave;

  @NonNull
  public final ElementValueLinePlusBinding profilePersonalPageMeasureThigh;

  @NonNull
  public final TextView profilePersonalPageMeasureTitle;

  @NonNull
  public final TextView profilePersonalPageMeasureTitleDate;

  @NonNull
  public final ElementValueLinePlusBinding profilePersonalPageMeasureWaist;

  @NonNull
  public final ElementValueLinePlusBinding profilePersonalPageMeasureWeight;

  /**
   * Private, so instances come only from bind; several parameters share a type (TextView, Button,
   * ElementValueLinePlusBinding), so swapped arguments in the call at the end of bind would still
   * compile and tie fields to the wrong views.
   */
  private ProfilePersonalPageMeasureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull ElementValueLinePlusBinding profilePersonalPageMeasureBust,
      @NonNull ImageButton profilePersonalPageMeasureClose,
      @NonNull TextView profilePersonalPageMeasureDate,
      @NonNull Button profilePersonalPageMeasureDateLess,
      @NonNull Button profilePersonalPageMeasureDateMore,
      @NonNull TextView profilePersonalPageMeasureDateToday,
      @NonNull ElementValueLinePlusBinding profilePersonalPageMeasureHips,
      @NonNull Button profilePersonalPageMeasureSave,
      @NonNull ElementValueLinePlusBinding profilePersonalPageMeasureThigh,
      @NonNull TextView profilePersonalPageMeasureTitle,
      @NonNull TextView profilePersonalPageMeasureTitleDate,
      @NonNull ElementValueLinePlusBinding profilePersonalPageMeasureWaist,
      @NonNull ElementValueLinePlusBinding profilePersonalPageMeasureWeight) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.profilePersonalPageMeasureBust = profilePersonalPageMeasureBust;
    this.profilePersonalPageMeasureClose = profilePersonalPageMeasureClose;
    this.profilePersonalPageMeasureDate = profilePersonalPageMeasureDate;
    this.profilePersonalPageMeasureDateLess = profilePersonalPageMeasureDateLess;
    this.profilePersonalPageMeasureDateMore = profilePersonalPageMeasureDateMore;
    this.profilePersonalPageMeasureDateToday = profilePersonalPageMeasureDateToday;
    this.profilePersonalPageMeasureHips = profilePersonalPageMeasureHips;
    this.profilePersonalPageMeasureSave = profilePersonalPageMeasureSave;
    this.profilePersonalPageMeasureThigh = profilePersonalPageMeasureThigh;
    this.profilePersonalPageMeasureTitle = profilePersonalPageMeasureTitle;
    this.profilePersonalPageMeasureTitleDate = profilePersonalPageMeasureTitleDate;
    this.profilePersonalPageMeasureWaist = profilePersonalPageMeasureWaist;
    this.profilePersonalPageMeasureWeight = profilePersonalPageMeasureWeight;
  }

  /**
   * Returns the same root object that bind received, after its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static ProfilePersonalPageMeasureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalPageMeasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent, if one is given, to create the
    // root's layout params; attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.profile_personal_page_measure_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout; each lookup searches rootView's descendants through
   * ViewBindings.findChildViewById, and the returned binding holds references to those same views.
   */
  @NonNull
  public static ProfilePersonalPageMeasureDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that came back null; if Hips is absent, for example, id is
    // R.id.profilePersonalPageMeasureHips and the later lookups never run.
    missingId: {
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

      id = R.id.profilePersonalPageMeasureBust;
      // Looked up as a plain View because only the nested binding is stored; the null check must
      // come before the nested bind so that bind never receives null.
      View profilePersonalPageMeasureBust = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureBust == null) {
        break missingId;
      }
      ElementValueLinePlusBinding binding_profilePersonalPageMeasureBust = ElementValueLinePlusBinding.bind(profilePersonalPageMeasureBust);

      id = R.id.profilePersonalPageMeasureClose;
      ImageButton profilePersonalPageMeasureClose = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureClose == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureDate;
      TextView profilePersonalPageMeasureDate = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureDate == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureDateLess;
      Button profilePersonalPageMeasureDateLess = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureDateLess == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureDateMore;
      Button profilePersonalPageMeasureDateMore = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureDateMore == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureDateToday;
      TextView profilePersonalPageMeasureDateToday = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureDateToday == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureHips;
      View profilePersonalPageMeasureHips = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureHips == null) {
        break missingId;
      }
      // Same pattern as Bust: the raw view is used only to create the nested binding and is not
      // kept.
      ElementValueLinePlusBinding binding_profilePersonalPageMeasureHips = ElementValueLinePlusBinding.bind(profilePersonalPageMeasureHips);

      id = R.id.profilePersonalPageMeasureSave;
      Button profilePersonalPageMeasureSave = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureSave == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureThigh;
      View profilePersonalPageMeasureThigh = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureThigh == null) {
        break missingId;
      }
      ElementValueLinePlusBinding binding_profilePersonalPageMeasureThigh = ElementValueLinePlusBinding.bind(profilePersonalPageMeasureThigh);

      id = R.id.profilePersonalPageMeasureTitle;
      TextView profilePersonalPageMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureTitle == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureTitleDate;
      TextView profilePersonalPageMeasureTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureTitleDate == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageMeasureWaist;
      View profilePersonalPageMeasureWaist = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureWaist == null) {
        break missingId;
      }
      ElementValueLinePlusBinding binding_profilePersonalPageMeasureWaist = ElementValueLinePlusBinding.bind(profilePersonalPageMeasureWaist);

      id = R.id.profilePersonalPageMeasureWeight;
      View profilePersonalPageMeasureWeight = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageMeasureWeight == null) {
        break missingId;
      }
      ElementValueLinePlusBinding binding_profilePersonalPageMeasureWeight = ElementValueLinePlusBinding.bind(profilePersonalPageMeasureWeight);

      // Reached only when all fifteen lookups succeeded; the root is cast to ConstraintLayout
      // here, so a root of another type fails with a ClassCastException only after every child was
      // found.
      return new ProfilePersonalPageMeasureDialogBinding((ConstraintLayout) rootView,
          lineVerticalLeft, lineVerticalRight, binding_profilePersonalPageMeasureBust,
          profilePersonalPageMeasureClose, profilePersonalPageMeasureDate,
          profilePersonalPageMeasureDateLess, profilePersonalPageMeasureDateMore,
          profilePersonalPageMeasureDateToday, binding_profilePersonalPageMeasureHips,
          profilePersonalPageMeasureSave, binding_profilePersonalPageMeasureThigh,
          profilePersonalPageMeasureTitle, profilePersonalPageMeasureTitleDate,
          binding_profilePersonalPageMeasureWaist, binding_profilePersonalPageMeasureWeight);
    }
    // Converts the int id kept from the failed lookup into its resource name, so the exception
    // message identifies the view; it names profilePersonalPageMeasureSave, for example, when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
