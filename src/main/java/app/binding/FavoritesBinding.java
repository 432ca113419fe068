package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/** Views of layout fragment_work: banner, favourite apps and the app sections. */
public final class FavoritesBinding implements n0.a {

    public final FrameLayout rootView;

    public final RecyclerView favoritesList;

    public final Banner banner;

    public final LinearLayout tabsSection;

    public final LinearLayout favoritesSection;

    public final LinearLayout indicatorSection;

    public final RecyclerView itemList;

    // The same view as itemList; the code reads it under both names.
    public final RecyclerView sectionList;

    public final TabLayout categoryTabs;

    // The same view as categoryTabs; the code reads it under both names.
    public final TabLayout tabLayout;

    public final ImageView settingsButton;

    public FavoritesBinding(FrameLayout frameLayout, RecyclerView recyclerView, Banner banner,
                            LinearLayout linearLayout, LinearLayout linearLayout2,
                            LinearLayout linearLayout3, RecyclerView recyclerView2,
                            TabLayout tabLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.favoritesList = recyclerView;
        this.banner = banner;
        this.tabsSection = linearLayout;
        this.favoritesSection = linearLayout2;
        this.indicatorSection = linearLayout3;
        this.itemList = recyclerView2;
        this.sectionList = recyclerView2;
        this.categoryTabs = tabLayout;
        this.tabLayout = tabLayout;
        this.settingsButton = imageView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
