/*
 * Forwards a tap on a drawer item to the drawer's own clickListener, then closes the drawer panel,
 * so the callback runs before closing starts; long presses are ignored.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class FragmentDrawerClickListener implements ClickListener {
    final FragmentDrawer drawer;

    FragmentDrawerClickListener(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onItemClick(View view, int position) {
        drawer.clickListener.onItemClick(view, position);
        drawer.drawerLayout.closeDrawer(drawer.container);
    }

    @Override
    public void onItemLongClick(View view, int position) {}

}
