/*
 * Provides a navigation drawer fragment that lists titled icons in a RecyclerView. onCreate loads
 * the label array into a static field. onCreateView then obtains the icon TypedArray, builds
 * NavDrawerItem entries through getDrawerItems, and attaches the adapter with a touch listener
 * bound to this fragment. The host calls setUp to attach a drawer toggle and
 * setDrawerClickListener to register a handler. labels and iconArray are static, so every instance
 * shares the values loaded last.
 */
package com.ixlania.ir.relaxsho;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlania.ir.relaxsho.adapter.NavDrawerAdapter;
import com.ixlania.ir.relaxsho.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends android.support.v4.app.Fragment {

    private static String tag = FragmentDrawer.class.getSimpleName();

    private RecyclerView recyclerView;
    DrawerLayout drawerLayout;
    View container;
    android.support.v7.app.ActionBarDrawerToggle drawerToggle;
    private NavDrawerAdapter navAdapter;
    ItemClickHandler clickListener;

    /**
     * Null until onCreate runs, so getDrawerItems must only be called after that.
     */
    private static String[] labels = null ;

    private static String[] iconNames = null;

    /**
     * Shared across instances. Each onCreateView recycles the previous array before obtaining a
     * new one.
     */
    static TypedArray iconArray;

    ImageView headerImage;



    public FragmentDrawer() {

    }

    /**
     * Creates one item per label. Each icon is read from iconArray at the same index, with the
     * index itself as the fallback when that entry holds no resource id; for example, index 2
     * without a resource yields 2.
     */
    public static List getDrawerItems() {
        List drawerItems = new ArrayList();

        for(int i = 0; i < labels.length; i++ ) {
            NavDrawerItem navItem = new NavDrawerItem();

            navItem.setTitle(labels[i]);
            navItem.setIcon(iconArray.getResourceId(i, i));
            drawerItems.add(navItem);
        }

        return drawerItems;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);

        // The recycled array is never read again, because the next line replaces iconArray.
        if (iconArray != null) {
            iconArray.recycle();
        }
        iconArray = getResources().obtainTypedArray(R.array.nav_drawer_icons);

        // Relies on labels from onCreate, which the fragment lifecycle runs before onCreateView.
        navAdapter = new NavDrawerAdapter(getActivity(), getDrawerItems(),headerImage );

        recyclerView.setAdapter(navAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row touches are routed through FragmentDrawerClickListener, which is built with this
        // fragment.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new FragmentDrawerClickListener(this)));
        return layout;
    }



    /**
     * The int is a view id looked up through getActivity(); the DrawerLayout comes in separately.
     * DrawerUpdateRunnable is posted, so it runs later on the UI thread rather than inside this
     * call.
     */
    public void setUp(int drawerLayout, DrawerLayout drawerLayout2, Toolbar toolbar) {
        // The id is looked up in the activity's own layout, so the activity's content must already
        // be set.
        container = getActivity().findViewById(drawerLayout);
        this.drawerLayout = drawerLayout2;
        drawerToggle = new FragmentDrawerToggle(this, getActivity(), drawerLayout2, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        // setDrawerListener keeps a single listener, so the toggle replaces any listener
        // registered before.
        this.drawerLayout.setDrawerListener(drawerToggle);
        this.drawerLayout
                .post(new DrawerUpdateRunnable(this));

    }

    /**
     * Only one handler is kept; a later call replaces the earlier one.
     */
    public void setDrawerClickListener(ItemClickHandler listener) {
        this.clickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the shared static labels each time any instance is created.
        labels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);

        iconNames = getActivity().getResources().getStringArray(R.array.nav_drawer_icons);
    }
}
