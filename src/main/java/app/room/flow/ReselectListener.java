/*
 * Listener with an empty body. While it is set, reselecting the current item does not reach the
 * item-selected callback, so nothing navigates again.
 */
package app.room.flow;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * MainActivity's bottom-navigation reselect listener (kind 3): reselecting the current tab does
 * nothing, so the tab's screen is not rebuilt.
 */
public final class ReselectListener implements NavigationBarView.OnItemReselectedListener {
    public final int kind;

    public ReselectListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
