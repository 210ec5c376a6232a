/*
 * Holds the int identifier for the one menu resource listed here.
 */
package com.obbetia.view;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131492864;
}
