/*
 * Holds the int identifier for a single plurals resource.
 */
package com.obbetia.view;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
