/*
 * Home screen that lists 36 categories with their icons in a three-column grid under a banner ad,
 * with share and rate items in the menu. onCreate first asks for storage read and write permission
 * on API 23 and later. It then fills categories, loads the banner into banner_container and hands
 * categories and icons together to CategoryAdapter. The menu either shares a plain-text store link
 * built from the package name or opens the store listing for this app.
 */
package com.solbevex.allsocialnetworksinoneapp2019;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import app.listeners.CategoryAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Category names shown in the grid. Browser loads a start page only for a cat value equal to
     * one of the strings it tests, and these entries use those same spellings.
     */
    public ArrayList<String> categories = new ArrayList<>();
    public AdView adView;
    /**
     * Drawable ids in the same order as categories. Both hold 36 entries, so adding or removing a
     * category means changing this array at the same position.
     */
    public int[] icons = {R.drawable.google, R.drawable.bing, R.drawable.yahoo, R.drawable.vk, R.drawable.dropbox,
            R.drawable.telegram, R.drawable.outlook, R.drawable.yahoomail, R.drawable.facebook, R.drawable.twitter, R.drawable.instagram,
            R.drawable.tinder, R.drawable.skype, R.drawable.snapchat, R.drawable.amazon,
            R.drawable.ebay, R.drawable.flickr, R.drawable.linkedin, R.drawable.pinterest,
            R.drawable.hit, R.drawable.badoo, R.drawable.blackplanet, R.drawable.douban,
            R.drawable.habbo, R.drawable.meetme, R.drawable.myspace, R.drawable.netflix,
            R.drawable.flix, R.drawable.quora, R.drawable.qzone, R.drawable.reddit,
            R.drawable.soundcloud, R.drawable.spotify, R.drawable.stumbleupon, R.drawable.tumblr,
            R.drawable.vine};
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv1);
        // Runtime storage permissions exist only from API 23. The grant result is not handled in
        // this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        // Clearing first keeps the list at exactly these 36 entries even if it already held some.
        this.categories.clear();
        this.categories.add("GOOGLE");
        this.categories.add("BING SEARCH");
        this.categories.add("YAHOO");
        this.categories.add("VK");
        this.categories.add("DROPBOX");
        this.categories.add("TELEGRAM");
        this.categories.add("OUTLOOK");
        this.categories.add("YAHOO MAIL");
        this.categories.add("FACEBOOK");
        this.categories.add("TWITER");
        this.categories.add("INSTAGRAM");
        this.categories.add("TINDER");
        this.categories.add("SKYPE");
        this.categories.add("SNAPCHAT");
        this.categories.add("AMAZON");
        this.categories.add("EBAY");
        this.categories.add("FLICKER");
        this.categories.add("LINKDIN");
        this.categories.add("PINTEREST");
        this.categories.add("HI5");
        this.categories.add("BEBO");
        this.categories.add("BLACK PLANET");
        this.categories.add("DOUBAN");
        this.categories.add("HABBO");
        this.categories.add("MEETUP");
        this.categories.add("MYSPACE");
        this.categories.add("NETFLIX");
        this.categories.add("FLIXSTER");
        this.categories.add("QUORA");
        this.categories.add("QZONE");
        this.categories.add("REDDIT");
        this.categories.add("SOUNDCLOUD");
        this.categories.add("SPOTIFY");
        this.categories.add("STUMBLEUPON");
        this.categories.add("TUMBLR");
        this.categories.add("VINE");
        // The banner unit id comes from the ban1 string resource. The 50 dp banner is placed in
        // banner_container and loaded at once.
        this.adView = new AdView(this, getString(R.string.ban1), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        // Three columns, so the 36 categories fill 12 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, this.categories, this.icons);
        this.recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Share sends only the web store link built from this app's package name, under a fixed
        // subject and an empty chooser title, and returns true.
        if (itemId == R.id.share) {
            String storeLink = "http://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            intent.putExtra("android.intent.extra.TEXT", storeLink);
            startActivity(Intent.createChooser(intent, ""));
            return true;
        } else if (itemId != R.id.rate) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            try {
                // The market scheme needs a store app. When none can handle it,
                // ActivityNotFoundException leads to the same listing opened through its web
                // address instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
