/*
 * Holds int identifiers for mipmap image resources. The values are not consecutive, so none can be
 * found from a neighbour by counting.
 */
package com.obbetia.view;

public final class R$mipmap {
    public static final int back = 2131558401;
    public static final int icon_clear_a = 2131558480;
    public static final int icon_clear_edit = 2131558481;
    public static final int icon_clear_n = 2131558482;
    public static final int icon_page_empty_data = 2131558528;
    public static final int icon_page_network_error = 2131558529;
    public static final int icon_screen_select = 2131558537;
}
