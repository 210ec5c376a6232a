package com.obbetia.view;

/**
 * Ids of the data-binding variables of the view module, as its mapper's BrIdMap names them
 * (0 is "_all").
 */
public class BR {
    public static final int _all = 0;

    public static final int commonSelectBean = 1;

    public static final int commonSelectDialogTitle = 2;
}
