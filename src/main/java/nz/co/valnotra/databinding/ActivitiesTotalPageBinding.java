/*
 * Holds direct references to the views of the activities_total_page layout, whose root is a
 * NestedScrollView, so callers read them as fields instead of looking each one up. Either inflate
 * overload creates the view tree and hands its root to bind. bind finds each required child by
 * resource id and stops at the first one that is absent, throwing an exception that carries that
 * id's resource name. If every child is found, it builds one instance that holds all the views. A
 * caller that already has the inflated root can call bind directly.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Implementing ViewBinding lets generic code call getRoot on it. Every field is final and set once
 * by the private constructor, so an instance never points at a different view tree.
 */
public final class ActivitiesTotalPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView activitiesTotalAchivCount;

  @NonNull
  public final TextView activitiesTotalAchivDesc;

  @NonNull
  public final TextView activitiesTotalAchivDesc1;

  @NonNull
  public final TextView activitiesTotalAchivLabel;

  @NonNull
  public final TextView activitiesTotalCaloriesCount;

  @NonNull
  public final ImageView activitiesTotalCaloriesIcon;

  @NonNull
  public final TextView activitiesTotalCaloriesLabel;

  @NonNull
  public final ConstraintLayout activitiesTotalCard;

  @NonNull
  public final TextView activitiesTotalCount;

  @NonNull
  public final ImageView activitiesTotalIcon;

  @NonNull
  public final LinearLayout activitiesTotalInfo;

  @NonNull
  public final TextView activitiesTotalLabel;

  @NonNull
  public final RecyclerView activitiesTotalRecycler;

  @NonNull
  public final TextView activitiesTotalTimeCount;

  @NonNull
  public final ImageView activitiesTotalTimeIcon;

  @NonNull
  public final TextView activitiesTotalTimeLabel;

  /**
   * This view is not found by lookup: the root itself carries this id, so bind stores the cast
   * root here.
   */
  @NonNull
  public final NestedScrollView activitiesWeekRoot;

  /**
   * The constructor is private, so instances come only from bind, which reaches this call only
   * after every lookup has returned a view.
   */
  private ActivitiesTotalPageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activitiesTotalAchivCount, @NonNull TextView activitiesTotalAchivDesc,
      @NonNull TextView activitiesTotalAchivDesc1, @NonNull TextView activitiesTotalAchivLabel,
      @NonNull TextView activitiesTotalCaloriesCount,
      @NonNull ImageView activitiesTotalCaloriesIcon,
      @NonNull TextView activitiesTotalCaloriesLabel,
      @NonNull ConstraintLayout activitiesTotalCard, @NonNull TextView activitiesTotalCount,
      @NonNull ImageView activitiesTotalIcon, @NonNull LinearLayout activitiesTotalInfo,
      @NonNull TextView activitiesTotalLabel, @NonNull RecyclerView activitiesTotalRecycler,
      @NonNull TextView activitiesTotalTimeCount, @NonNull ImageView activitiesTotalTimeIcon,
      @NonNull TextView activitiesTotalTimeLabel, @NonNull NestedScrollView activitiesWeekRoot) {
    this.rootView = rootView;
    this.activitiesTotalAchivCount = activitiesTotalAchivCount;
    this.activitiesTotalAchivDesc = activitiesTotalAchivDesc;
    this.activitiesTotalAchivDesc1 = activitiesTotalAchivDesc1;
    this.activitiesTotalAchivLabel = activitiesTotalAchivLabel;
    this.activitiesTotalCaloriesCount = activitiesTotalCaloriesCount;
    this.activitiesTotalCaloriesIcon = activitiesTotalCaloriesIcon;
    this.activitiesTotalCaloriesLabel = activitiesTotalCaloriesLabel;
    this.activitiesTotalCard = activitiesTotalCard;
    this.activitiesTotalCount = activitiesTotalCount;
    this.activitiesTotalIcon = activitiesTotalIcon;
    this.activitiesTotalInfo = activitiesTotalInfo;
    this.activitiesTotalLabel = activitiesTotalLabel;
    this.activitiesTotalRecycler = activitiesTotalRecycler;
    this.activitiesTotalTimeCount = activitiesTotalTimeCount;
    this.activitiesTotalTimeIcon = activitiesTotalTimeIcon;
    this.activitiesTotalTimeLabel = activitiesTotalTimeLabel;
    this.activitiesWeekRoot = activitiesWeekRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesTotalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element produce no layout params, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesTotalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params. With true,
    // inflate would return the parent rather than the inflated root, and bind would then receive
    // the wrong view.
    View root = inflater.inflate(R.layout.activities_total_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitiesTotalPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still names
    // the view that was not found. Lookups run in field order and the first missing view wins. For
    // example, if activitiesTotalCaloriesIcon is absent, the first five checks pass, id is left at
    // R.id.activitiesTotalCaloriesIcon, and no later view is looked up.
    missingId: {
      id = R.id.activitiesTotalAchivCount;
      // findChildViewById returns null rather than throwing when nothing matches. The target type
      // is inferred from the assignment, so a view of a different class under this id fails here
      // with a ClassCastException.
      TextView activitiesTotalAchivCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalAchivCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalAchivDesc;
      TextView activitiesTotalAchivDesc = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalAchivDesc == null) {
        break missingId;
      }

      id = R.id.activitiesTotalAchivDesc1;
      TextView activitiesTotalAchivDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalAchivDesc1 == null) {
        break missingId;
      }

      id = R.id.activitiesTotalAchivLabel;
      TextView activitiesTotalAchivLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalAchivLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCaloriesCount;
      TextView activitiesTotalCaloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCaloriesCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCaloriesIcon;
      ImageView activitiesTotalCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCaloriesLabel;
      TextView activitiesTotalCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCard;
      ConstraintLayout activitiesTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCard == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCount;
      TextView activitiesTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalIcon;
      ImageView activitiesTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalInfo;
      LinearLayout activitiesTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalInfo == null) {
        break missingId;
      }

      id = R.id.activitiesTotalLabel;
      TextView activitiesTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTotalRecycler;
      RecyclerView activitiesTotalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalRecycler == null) {
        break missingId;
      }

      id = R.id.activitiesTotalTimeCount;
      TextView activitiesTotalTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalTimeCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalTimeIcon;
      ImageView activitiesTotalTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalTimeIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalTimeLabel;
      TextView activitiesTotalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalTimeLabel == null) {
        break missingId;
      }

      // The root is the view with this id, so it is cast instead of looked up. A root that is not
      // a NestedScrollView throws a ClassCastException.
      NestedScrollView activitiesWeekRoot = (NestedScrollView) rootView;

      // This return is reached only when all sixteen lookups succeeded, so every constructor
      // argument is non-null.
      return new ActivitiesTotalPageBinding((NestedScrollView) rootView,
          activitiesTotalAchivCount, activitiesTotalAchivDesc, activitiesTotalAchivDesc1,
          activitiesTotalAchivLabel, activitiesTotalCaloriesCount, activitiesTotalCaloriesIcon,
          activitiesTotalCaloriesLabel, activitiesTotalCard, activitiesTotalCount,
          activitiesTotalIcon, activitiesTotalInfo, activitiesTotalLabel, activitiesTotalRecycler,
          activitiesTotalTimeCount, activitiesTotalTimeIcon, activitiesTotalTimeLabel,
          activitiesWeekRoot);
    }
    // The numeric id left by the failed step is turned into its full resource name, of the form
    // package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a view this binding requires; no binding is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
