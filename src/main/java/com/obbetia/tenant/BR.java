package com.obbetia.tenant;

/**
 * Ids of the data-binding variables of this module and its dependencies, as the mapper's
 * InnerBrLookup names them (0 is "_all").
 */
public class BR {
    /**
     * Renumbering must keep these ids in step with the mapper's InnerBrLookup.
     */
    public static final int _all = 0;

    public static final int commonSelectBean = 1;

    public static final int commonSelectDialogTitle = 2;

    public static final int mViewModel = 3;
}
