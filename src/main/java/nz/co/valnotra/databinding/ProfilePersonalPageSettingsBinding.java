/*
 * Holds typed references to the views of the profile_personal_page_settings layout, whose root is
 * a ScrollView, so callers reach each widget without looking it up by id. Both inflate overloads
 * build the view tree from that layout and pass it to bind. bind finds every required child by id,
 * wraps five included rows in ProfilePersonalPageSettingsEntryLinkBinding and one in
 * ProfilePersonalPageSettingsEntryCheckBinding, and only then calls the private constructor. An
 * instance therefore exists only when every listed view was found; otherwise bind throws before
 * any object is built.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Implements ViewBinding, so getRoot gives the one view that a caller hands to its container,
 * while the public fields give direct access to the children.
 */
public final class ProfilePersonalPageSettingsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the view it was given, so it is
   * that exact object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Guidelines draw nothing, but bind still requires them, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final TextView settingsData;

  @NonNull
  public final TextView settingsPersonalDeleteAccount;

  @NonNull
  public final TextView settingsPersonalDownloadMeasurements;

  @NonNull
  public final TextView settingsPersonalDownloadPhotos;

  @NonNull
  public final TextView settingsPersonalFacebookBoast;

  @NonNull
  public final Button settingsPersonalFacebookFollow;

  @NonNull
  public final TextView settingsPersonalFacebookLabel;

  /**
   * A nested binding rather than a plain view. bind finds the included row's root by this id and
   * then binds the row's own label and icon.
   */
  @NonNull
  public final ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalFacebookPage;

  /**
   * An included row bound with the check-row binding, so its toggle is reached as
   * settingsPersonalGoogleFit.settingsEntryCheckSwitch.
   */
  @NonNull
  public final ProfilePersonalPageSettingsEntryCheckBinding settingsPersonalGoogleFit;

  @NonNull
  public final ImageView settingsPersonalInstagram;

  @NonNull
  public final TextView settingsPersonalInstagramBoast;

  @NonNull
  public final Button settingsPersonalInstagramFollow;

  @NonNull
  public final TextView settingsPersonalInstagramLabel;

  @NonNull
  public final LinearLayout settingsPersonalInstagramWrapper;

  @NonNull
  public final Button settingsPersonalLogout;

  @NonNull
  public final TextView settingsPersonalPolicies;

  @NonNull
  public final ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalPrivacy;

  @NonNull
  public final TextView settingsPersonalResetProgram;

  @NonNull
  public final TextView settingsPersonalSocialLabel;

  @NonNull
  public final ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalSubmitReport;

  @NonNull
  public final ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalSupport;

  @NonNull
  public final TextView settingsPersonalSyncLabel;

  @NonNull
  public final ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalTerms;

  @NonNull
  public final TextView settingsPersonalVersion;

  @NonNull
  public final LinearLayout settingsPersonalYoutubeWrapper;

  /**
   * Required like every other field; bind fails if the layout has no view with this id.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, and only bind calls it, after every lookup has succeeded, so no field is ever null.
   * Parameters follow the field order. Adding a view means adding a parameter here, an assignment
   * below and an argument in the call at the end of bind, all in matching positions. Many
   * neighbours share a type, so a swapped pair would still compile.
   */
  private ProfilePersonalPageSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull TextView settingsData, @NonNull TextView settingsPersonalDeleteAccount,
      @NonNull TextView settingsPersonalDownloadMeasurements,
      @NonNull TextView settingsPersonalDownloadPhotos,
      @NonNull TextView settingsPersonalFacebookBoast, @NonNull Button settingsPersonalFacebookFollow,
      @NonNull TextView settingsPersonalFacebookLabel,
      @NonNull ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalFacebookPage,
      @NonNull ProfilePersonalPageSettingsEntryCheckBinding settingsPersonalGoogleFit,
      @NonNull ImageView settingsPersonalInstagram, @NonNull TextView settingsPersonalInstagramBoast,
      @NonNull Button settingsPersonalInstagramFollow,
      @NonNull TextView settingsPersonalInstagramLabel,
      @NonNull LinearLayout settingsPersonalInstagramWrapper,
      @NonNull Button settingsPersonalLogout, @NonNull TextView settingsPersonalPolicies,
      @NonNull ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalPrivacy,
      @NonNull TextView settingsPersonalResetProgram, @NonNull TextView settingsPersonalSocialLabel,
      @NonNull ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalSubmitReport,
      @NonNull ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalSupport,
      @NonNull TextView settingsPersonalSyncLabel,
      @NonNull ProfilePersonalPageSettingsEntryLinkBinding settingsPersonalTerms,
      @NonNull TextView settingsPersonalVersion,
      @NonNull LinearLayout settingsPersonalYoutubeWrapper, @NonNull TextView textView) {
    // Plain reference assignments; the views belong to the inflated tree, and this object only
    // points into it.
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.settingsData = settingsData;
    this.settingsPersonalDeleteAccount = settingsPersonalDeleteAccount;
    this.settingsPersonalDownloadMeasurements = settingsPersonalDownloadMeasurements;
    this.settingsPersonalDownloadPhotos = settingsPersonalDownloadPhotos;
    this.settingsPersonalFacebookBoast = settingsPersonalFacebookBoast;
    this.settingsPersonalFacebookFollow = settingsPersonalFacebookFollow;
    this.settingsPersonalFacebookLabel = settingsPersonalFacebookLabel;
    this.settingsPersonalFacebookPage = settingsPersonalFacebookPage;
    this.settingsPersonalGoogleFit = settingsPersonalGoogleFit;
    this.settingsPersonalInstagram = settingsPersonalInstagram;
    this.settingsPersonalInstagramBoast = settingsPersonalInstagramBoast;
    this.settingsPersonalInstagramFollow = settingsPersonalInstagramFollow;
    this.settingsPersonalInstagramLabel = settingsPersonalInstagramLabel;
    this.settingsPersonalInstagramWrapper = settingsPersonalInstagramWrapper;
    this.settingsPersonalLogout = settingsPersonalLogout;
    this.settingsPersonalPolicies = settingsPersonalPolicies;
    this.settingsPersonalPrivacy = settingsPersonalPrivacy;
    this.settingsPersonalResetProgram = settingsPersonalResetProgram;
    this.settingsPersonalSocialLabel = settingsPersonalSocialLabel;
    this.settingsPersonalSubmitReport = settingsPersonalSubmitReport;
    this.settingsPersonalSupport = settingsPersonalSupport;
    this.settingsPersonalSyncLabel = settingsPersonalSyncLabel;
    this.settingsPersonalTerms = settingsPersonalTerms;
    this.settingsPersonalVersion = settingsPersonalVersion;
    this.settingsPersonalYoutubeWrapper = settingsPersonalYoutubeWrapper;
    this.textView = textView;
  }

  /**
   * Returns the ScrollView that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout parameters from the XML are therefore not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static ProfilePersonalPageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ProfilePersonalPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater returns the
    // parent instead of the inflated root, and bind would get the wrong view. parent only supplies
    // layout parameters here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_personal_page_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids below, including one inflated elsewhere.
   * rootView itself must be a ScrollView, or the cast in the final return throws
   * ClassCastException. Lookups run in field order and the first miss wins, so the error names
   * only one view even when several are absent.
   */
  @NonNull
  public static ProfilePersonalPageSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // The labeled block stands in for one throw per view. Every failed check jumps past the block,
    // and success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Example: if the layout lacks settingsData, the first two lookups succeed. id is then set
      // to R.id.settingsData, that lookup returns null, and control leaves the block with that id
      // still held.
      id = R.id.lineVerticalLeft;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If the layout gives an id a different view class, bind throws
      // ClassCastException here instead of the missing-view error.
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.settingsData;
      TextView settingsData = ViewBindings.findChildViewById(rootView, id);
      if (settingsData == null) {
        break missingId;
      }

      id = R.id.settingsPersonalDeleteAccount;
      TextView settingsPersonalDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settingsPersonalDownloadMeasurements;
      TextView settingsPersonalDownloadMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalDownloadMeasurements == null) {
        break missingId;
      }

      id = R.id.settingsPersonalDownloadPhotos;
      TextView settingsPersonalDownloadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalDownloadPhotos == null) {
        break missingId;
      }

      id = R.id.settingsPersonalFacebookBoast;
      TextView settingsPersonalFacebookBoast = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalFacebookBoast == null) {
        break missingId;
      }

      id = R.id.settingsPersonalFacebookFollow;
      Button settingsPersonalFacebookFollow = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalFacebookFollow == null) {
        break missingId;
      }

      id = R.id.settingsPersonalFacebookLabel;
      TextView settingsPersonalFacebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalFacebookLabel == null) {
        break missingId;
      }

      id = R.id.settingsPersonalFacebookPage;
      View settingsPersonalFacebookPage = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalFacebookPage == null) {
        break missingId;
      }
      // The nested bind searches only inside the included row. If the row lacks its label or icon,
      // that bind throws its own NullPointerException naming the row's child id, not
      // settingsPersonalFacebookPage.
      ProfilePersonalPageSettingsEntryLinkBinding binding_settingsPersonalFacebookPage = ProfilePersonalPageSettingsEntryLinkBinding.bind(settingsPersonalFacebookPage);

      id = R.id.settingsPersonalGoogleFit;
      View settingsPersonalGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalGoogleFit == null) {
        break missingId;
      }
      // Same nesting for the check row, which must hold an icon, a label and a Switch.
      ProfilePersonalPageSettingsEntryCheckBinding binding_settingsPersonalGoogleFit = ProfilePersonalPageSettingsEntryCheckBinding.bind(settingsPersonalGoogleFit);

      id = R.id.settingsPersonalInstagram;
      ImageView settingsPersonalInstagram = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInstagram == null) {
        break missingId;
      }

      id = R.id.settingsPersonalInstagramBoast;
      TextView settingsPersonalInstagramBoast = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInstagramBoast == null) {
        break missingId;
      }

      id = R.id.settingsPersonalInstagramFollow;
      Button settingsPersonalInstagramFollow = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInstagramFollow == null) {
        break missingId;
      }

      id = R.id.settingsPersonalInstagramLabel;
      TextView settingsPersonalInstagramLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInstagramLabel == null) {
        break missingId;
      }

      id = R.id.settingsPersonalInstagramWrapper;
      LinearLayout settingsPersonalInstagramWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInstagramWrapper == null) {
        break missingId;
      }

      id = R.id.settingsPersonalLogout;
      Button settingsPersonalLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalLogout == null) {
        break missingId;
      }

      id = R.id.settingsPersonalPolicies;
      TextView settingsPersonalPolicies = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalPolicies == null) {
        break missingId;
      }

      // The privacy, submit-report, support and terms rows reuse the link-row binding. Each gets a
      // separate instance over its own included view.
      id = R.id.settingsPersonalPrivacy;
      View settingsPersonalPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalPrivacy == null) {
        break missingId;
      }
      ProfilePersonalPageSettingsEntryLinkBinding binding_settingsPersonalPrivacy = ProfilePersonalPageSettingsEntryLinkBinding.bind(settingsPersonalPrivacy);

      id = R.id.settingsPersonalResetProgram;
      TextView settingsPersonalResetProgram = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalResetProgram == null) {
        break missingId;
      }

      id = R.id.settingsPersonalSocialLabel;
      TextView settingsPersonalSocialLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalSocialLabel == null) {
        break missingId;
      }

      id = R.id.settingsPersonalSubmitReport;
      View settingsPersonalSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalSubmitReport == null) {
        break missingId;
      }
      ProfilePersonalPageSettingsEntryLinkBinding binding_settingsPersonalSubmitReport = ProfilePersonalPageSettingsEntryLinkBinding.bind(settingsPersonalSubmitReport);

      id = R.id.settingsPersonalSupport;
      View settingsPersonalSupport = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalSupport == null) {
        break missingId;
      }
      ProfilePersonalPageSettingsEntryLinkBinding binding_settingsPersonalSupport = ProfilePersonalPageSettingsEntryLinkBinding.bind(settingsPersonalSupport);

      id = R.id.settingsPersonalSyncLabel;
      TextView settingsPersonalSyncLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalSyncLabel == null) {
        break missingId;
      }

      id = R.id.settingsPersonalTerms;
      View settingsPersonalTerms = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalTerms == null) {
        break missingId;
      }
      ProfilePersonalPageSettingsEntryLinkBinding binding_settingsPersonalTerms = ProfilePersonalPageSettingsEntryLinkBinding.bind(settingsPersonalTerms);

      id = R.id.settingsPersonalVersion;
      TextView settingsPersonalVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalVersion == null) {
        break missingId;
      }

      id = R.id.settingsPersonalYoutubeWrapper;
      LinearLayout settingsPersonalYoutubeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalYoutubeWrapper == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments follow the constructor's parameter
      // order, with the six row bindings passed in place of their raw views.
      return new ProfilePersonalPageSettingsBinding((ScrollView) rootView, lineVerticalLeft,
          lineVerticalRight, settingsData, settingsPersonalDeleteAccount,
          settingsPersonalDownloadMeasurements, settingsPersonalDownloadPhotos,
          settingsPersonalFacebookBoast, settingsPersonalFacebookFollow,
          settingsPersonalFacebookLabel, binding_settingsPersonalFacebookPage,
          binding_settingsPersonalGoogleFit, settingsPersonalInstagram,
          settingsPersonalInstagramBoast, settingsPersonalInstagramFollow,
          settingsPersonalInstagramLabel, settingsPersonalInstagramWrapper, settingsPersonalLogout,
          settingsPersonalPolicies, binding_settingsPersonalPrivacy, settingsPersonalResetProgram,
          settingsPersonalSocialLabel, binding_settingsPersonalSubmitReport,
          binding_settingsPersonalSupport, settingsPersonalSyncLabel, binding_settingsPersonalTerms,
          settingsPersonalVersion, settingsPersonalYoutubeWrapper, textView);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form, which
    // reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind are not forced to catch it. A missing
    // view surfaces as a crash at binding time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
