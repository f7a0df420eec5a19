/*
 * Runnable that syncs the drawer toggle's indicator with the drawer's current open or closed
 * state.
 */
package com.ixlania.ir.relaxsho;

class DrawerUpdateRunnable implements Runnable {
    final FragmentDrawer drawer;

    DrawerUpdateRunnable(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        drawer.drawerToggle.syncState();
    }
}
