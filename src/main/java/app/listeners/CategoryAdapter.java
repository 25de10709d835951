/*
 * Feeds a RecyclerView with one row per category. onCreateViewHolder inflates the socialiteamfile
 * row, and onBindViewHolder fills its title and icon from items and imageIds at the same position.
 * It also attaches a CategoryClickListener, and that listener calls back into showAdRandomly,
 * which sometimes loads the interstitial held here. InterstitialAdListener then shows the ad once
 * it has loaded.
 */
package app.listeners;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.solbevex.allsocialnetworksinoneapp2019.R;

import java.util.ArrayList;
import java.util.Random;

public class CategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<String> items;
    public Context context;
    public int[] imageIds;
    public InterstitialAd interstitialAd;

    // Loads the interstitial when a random number in [0, max] is divisible by divisor.
    public void showAdRandomly(int max, int divisor) {
        Random random = new Random();
        int min = 0;
        // nextInt(max + 1) gives 0..max inclusive. With max 10 and divisor 3, the values 0, 3, 6
        // and 9 hit, so 4 of 11 draws load an ad. A divisor of 0 throws ArithmeticException.
        int randomNum = random.nextInt((max + min) + 1) + min;
        if (randomNum % divisor == 0) {
            // The listener is set before loadAd, so onAdLoaded can show this adapter's
            // interstitialAd.
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        categoryHolder.title.setText(items.get(position));
        // imageIds is read at the same index as items, so it needs at least items.size() entries
        // or this throws ArrayIndexOutOfBoundsException.
        categoryHolder.icon.setImageResource(imageIds[position]);
        // Each bind creates a new listener that captures the position at bind time.
        categoryHolder.container.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.socialiteamfile, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(view);
        return viewHolder;
    }

    public CategoryAdapter(Context context, ArrayList<String> items, int[] imageIds) {
        this.items = items;
        this.context = context;
        this.imageIds = imageIds;
        // The interstitial is created once per adapter and reused by every showAdRandomly call.
        this.interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
    }

    @Override
    public int getItemCount() {
        // The row count follows items only; imageIds does not limit it.
        return items.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public CategoryViewHolder(View view) {
            super(view);
            // Looks up tv1, im1 and len1 once per holder so that each bind reuses them instead of
            // searching the row again.
            title = (TextView) view.findViewById(R.id.tv1);
            icon = (ImageView) view.findViewById(R.id.im1);
            container= (LinearLayout) view.findViewById(R.id.len1);
        }
    }
}
