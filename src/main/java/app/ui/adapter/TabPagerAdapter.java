/*
 * Supplies ViewPager2 pages from a list of fragments, and kind only changes how pages are
 * identified. Kinds 2 and 3 use each fragment's hashCode as its item id and answer containsItem by
 * searching the current list, so after the list changes ViewPager2 can drop pages whose fragments
 * are gone. Other kinds keep FragmentStateAdapter's position-based ids.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.account.FavoriteFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * The kind-only constructor does not assign this field, so the list must be stored here before
     * ViewPager2 asks for pages.
     */
    public ArrayList fragments;
    public final int kind;

    public TabPagerAdapter(FragmentActivity fm, ArrayList list) {
        super(fm);
        // The list constructor always uses kind 5, which takes the default id handling.
        this.kind = 5;
        this.fragments = list;
    }

    public TabPagerAdapter(FragmentActivity fragmentActivity, int kind) {
        super(fragmentActivity);
        this.kind = kind;
    }

    @Override
    public boolean containsItem(long j) {
        boolean ok;
        switch (kind) {
            case 2: {
                long id = j;
                ok = false;
                Iterator iterator = fragments.iterator();
                boolean hasNext = iterator.hasNext();
                while (hasNext) {
                    Fragment fragment = (Fragment) iterator.next();
                    // Ids are int hash codes widened to long, matching getItemId. For a list [A,
                    // B], A.hashCode() is found; the id of a fragment removed from the list
                    // returns false, and that page is discarded.
                    if (fragment.hashCode() == id) {
                        ok = true;
                        break;
                    }
                    hasNext = iterator.hasNext();
                }
                break;
            }
            case 3: {
                long id = j;
                ok = false;
                Iterator iterator = fragments.iterator();
                boolean hasNext = iterator.hasNext();
                while (hasNext) {
                    Fragment fragment = (Fragment) iterator.next();
                    if (fragment.hashCode() == id) {
                        ok = true;
                        break;
                    }
                    hasNext = iterator.hasNext();
                }
                break;
            }
            default: {
                ok = super.containsItem(j);
            }
        }
        return ok;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Every kind reads the same list by position.
        switch (kind) {
            case 0:
                return (Fragment) fragments.get(i);
            case 1:
                return (Fragment) fragments.get(i);
            case 2:
                return (Fragment) fragments.get(i);
            case 3:
                return (Fragment) fragments.get(i);
            case 4:
                return (Fragment) fragments.get(i);
            case 5:
                return (Fragment) fragments.get(i);
        }
        return (Fragment) fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return fragments.size();
            case 1:
                return fragments.size();
            case 2:
                return fragments.size();
            case 3:
                return fragments.size();
            case 4:
                return fragments.size();
            case 5:
                return fragments.size();
        }
        return fragments.size();
    }

    @Override
    public long getItemId(int i) {
        long id;
        switch (kind) {
            case 2: {
                // Kind 2 casts to FavoriteFragment, so that list must hold only FavoriteFragment
                // pages; kind 3 accepts any Fragment.
                id = ((FavoriteFragment) fragments.get(i)).hashCode();
                break;
            }
            case 3: {
                id = ((Fragment) fragments.get(i)).hashCode();
                break;
            }
            default: {
                id = super.getItemId(i);
            }
        }
        return id;
    }
}
