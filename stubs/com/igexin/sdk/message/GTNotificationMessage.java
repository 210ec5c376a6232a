// Stand-in for the GeTui push SDK's GTNotificationMessage: a notification that arrived or was
// clicked.
package com.igexin.sdk.message;

/**
 * A push notification (only passed on and logged by the app).
 */
public class GTNotificationMessage extends GTPushMessage {
}
