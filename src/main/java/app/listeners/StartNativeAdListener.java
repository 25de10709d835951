/*
 * Renders StartActivity's exit native ad directly into the activity's own native_ad_container when
 * the SDK reports it loaded. onAdLoaded unregisters earlier views and inflates a native_ad layout
 * into that container. It stores both layouts on the activity through setTopLayout and
 * setBottomLayout, copies the ad's texts into the layout and registers it for clicks. The
 * media-download, error, click and impression callbacks do nothing.
 */
package app.listeners;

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

public class StartNativeAdListener implements NativeAdListener {

    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Clears views registered by a previous load so that the ad is tied only to the layout
        // built below.
        StartActivity.getExitAd(activity).unregisterView();
        // Unlike NativeAdLoadListener, the container comes from the activity's view tree, so the
        // activity's content view must already be set.
        StartActivity.setTopLayout(activity, (LinearLayout) activity.findViewById(R.id.native_ad_container));

        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot false, the container supplies only layout params; the addView below
        // does the attaching.
        StartActivity.setBottomLayout(activity, (LinearLayout) inflater.inflate(
                R.layout.native_ad, StartActivity.getTopLayout(activity), false));
        // Each load appends another layout; nothing here removes layouts added earlier.
        StartActivity.getTopLayout(activity).addView(StartActivity.getBottomLayout(activity));

        AdChoicesView adChoicesView = new AdChoicesView(activity, StartActivity.getExitAd(activity), true);
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        // Index 0 places the AdChoices view before any children already in ad_choices_container.
        adChoicesContainer.addView(adChoicesView, 0);

        // All views below are looked up in the inflated native_ad layout, not the whole activity.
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
        // INVISIBLE rather than GONE keeps the layout stable when hasCallToAction() returns false.
        nativeAdCallToAction.setVisibility(StartActivity.getExitAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The text is set even when the button is invisible, so it shows if the view later becomes
        // visible.
        nativeAdCallToAction.setText(StartActivity.getExitAd(activity).getAdCallToAction());
        sponsoredLabel.setText(StartActivity.getExitAd(activity).getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks; the body, social context
        // and sponsored label do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The media and icon views are handed to the SDK, which fills them itself; nothing above
        // sets their content.
        StartActivity.getExitAd(activity).registerViewForInteraction(StartActivity.getBottomLayout(activity), nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
