/*
 * Holds int identifiers for two raw resources; their values are not adjacent.
 */
package com.obbetia.view;

public final class R$raw {
    public static final int beep = 2131689472;
    public static final int ps_click_music = 2131689481;
}
