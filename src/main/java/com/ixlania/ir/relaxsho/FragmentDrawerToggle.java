/*
 * Drawer toggle that rebuilds the host activity's options menu each time the drawer finishes
 * opening or closing, and fades a separately held toolbar as the drawer slides.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class FragmentDrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {
    final FragmentDrawer drawer;
    final Toolbar toolbar;

    FragmentDrawerToggle(FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout, Toolbar drawerToolbar, int textRes1, int textRes2, Toolbar toolbar) {
        super(activity, drawerLayout, drawerToolbar, textRes1, textRes2);
        this.drawer = drawer;
        this.toolbar = toolbar;
    }

    @Override
    public void onDrawerOpened(View v) {
        super.onDrawerOpened(v);
        drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View v, float slideArg) {
        // Each override calls super first so the base toggle keeps updating its indicator.
        // slideArg runs from 0 when closed to 1 when open, so alpha goes from 1.0 to 0.5; a
        // half-open drawer gives 0.75.
        super.onDrawerSlide(v, slideArg);
        // Fade the toolbar while the drawer slides
        toolbar.setAlpha(1.0F - slideArg / 2.0F);
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        drawer.getActivity().invalidateOptionsMenu();
    }
}
