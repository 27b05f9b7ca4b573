package com.alvator.learnnamazjanaza.nemaz_e_janaza.Introduction;

import android.content.Context;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.How_to_perform.CustomAdapter_perform;

/**
 * The Introduction grid's cells are the same as How to perform's.
 */
public class GridAdapter extends CustomAdapter_perform {
    public GridAdapter(Context context, String[] values, int[] images) {
        super(context, values, images);
    }
}
