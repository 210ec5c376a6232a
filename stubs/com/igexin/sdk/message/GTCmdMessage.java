// Stand-in for the GeTui push SDK's GTCmdMessage: the result of a push command.
package com.igexin.sdk.message;

/**
 * Result of a command sent to the push service (only passed on and logged by the app).
 */
public class GTCmdMessage extends GTPushMessage {
}
