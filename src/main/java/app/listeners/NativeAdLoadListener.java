/*
 * Renders StartActivity's exit native ad inside a Dialog once the SDK reports it loaded.
 * onAdLoaded reads the ad through getExitAd and inflates a native_ad layout into the dialog's
 * native_ad_container. It stores both layouts on the activity with setTopLayout and
 * setBottomLayout, fills the text views from the ad, and registers the layout for clicks. The
 * media-download, error, click and impression callbacks do nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.solbevex.allsocialnetworksinoneapp2019.R;
import com.solbevex.allsocialnetworksinoneapp2019.StartActivity;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadListener implements NativeAdListener {

    public final StartActivity activity;
    public final Dialog dialog;

    public NativeAdLoadListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Detaches views registered by an earlier load so that the ad is bound only to the layout
        // built below.
        StartActivity.getExitAd(activity).unregisterView();

        // The container is looked up in the dialog, so the dialog must already have its content
        // view set when the ad loads.
        StartActivity.setTopLayout(activity, (LinearLayout) dialog.findViewById(R.id.native_ad_container));
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot false, inflate uses the container only for layout params; the explicit
        // addView below attaches the layout.
        StartActivity.setBottomLayout(activity, (LinearLayout) inflater.inflate(
                R.layout.native_ad, StartActivity.getTopLayout(activity), false));

        // addView appends, and nothing here clears layouts added by an earlier load.
        StartActivity.getTopLayout(activity).addView(StartActivity.getBottomLayout(activity));

        AdChoicesView adChoicesView = new AdChoicesView(activity, StartActivity.getExitAd(activity), true);
        // Unlike the ad container, ad_choices_container is looked up in the activity's view tree,
        // not the dialog's; the AdChoices view is inserted at index 0.
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(adChoicesView, 0);

        // Every ad view is found inside the freshly inflated layout, so these ids come from
        // native_ad.
        AdIconView nativeAdIcon = (AdIconView) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) StartActivity.getBottomLayout(activity).findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(StartActivity.getExitAd(activity).getAdvertiserName());
        nativeAdBody.setText(StartActivity.getExitAd(activity).getAdBodyText());
        nativeAdSocialContext.setText(StartActivity.getExitAd(activity).getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when hasCallToAction()
        // is false.
        nativeAdCallToAction.setVisibility(StartActivity.getExitAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The button text is set even when the button was made invisible above.
        nativeAdCallToAction.setText(StartActivity.getExitAd(activity).getAdCallToAction());
        sponsoredLabel.setText(StartActivity.getExitAd(activity).getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable; the other views in
        // the layout are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The media and icon views are passed separately so that the SDK fills them; nothing above
        // sets their content.
        StartActivity.getExitAd(activity).registerViewForInteraction(StartActivity.getBottomLayout(activity), nativeAdMedia, nativeAdIcon, clickableViews);
    }


    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
