/*
 * On a row tap it may start loading the adapter's interstitial, then it always opens Browser with
 * the tapped category text under the extra "cat".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solbevex.allsocialnetworksinoneapp2019.Browser;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Browser starts right after this call whether or not an ad loads; any ad appears later
        // from InterstitialAdListener.onAdLoaded.
        adapter.showAdRandomly(10, 3);
        Intent intent = new Intent(adapter.context, Browser.class);
        intent.putExtra("cat", adapter.items.get(position));
        adapter.context.startActivity(intent);
    }

}
