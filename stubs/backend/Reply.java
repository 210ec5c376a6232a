// Part of the stand-in for the app's backend server: one answer other than plain success.
package backend;

import com.google.gson.JsonObject;

/**
 * An answer a handler returns or throws: a business code with its message in the envelope, an
 * unwrapped object, or an HTML page. Thrown, it ends the handler at once.
 */
public class Reply extends Exception {

    final int status;
    final String code;
    final String msg;
    final Object data;
    JsonObject bare;
    String page;
    byte[] file;
    String fileType;

    Reply(int status, String code, String msg, Object data) {
        super(code + " " + msg, null, false, false);
        this.status = status;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    Reply(String code, String msg, Object data) {
        this(200, code, msg, data);
    }

    /** A refusal with a business code, sent with HTTP 200 for the screen to branch on. */
    public static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    /** A missing or expired token: HTTP 401, which the app answers with a forced logout. */
    public static Reply tokenInvalid() {
        return new Reply(401, BackendServer.TOKEN_INVALID, "令牌失效，请重新登录", null);
    }

    /** An answer not wrapped in the envelope: code and msg sit beside the object's own fields. */
    public static Reply bare(String code, String msg, JsonObject data) {
        Reply reply = new Reply(code, msg, null);
        reply.bare = new JsonObject();
        reply.bare.addProperty("code", code);
        reply.bare.addProperty("msg", msg);
        reply.bare.addProperty("desc", msg);
        reply.bare.add("data", data);
        return reply;
    }

    /** A file's bytes, as a download link serves them. */
    public static Reply file(byte[] bytes, String type) {
        Reply reply = new Reply(BackendServer.OK, "", null);
        reply.file = bytes;
        reply.fileType = type;
        return reply;
    }

    /** A page for the app's web view. */
    public static Reply page(String html) {
        Reply reply = new Reply(BackendServer.OK, "", null);
        reply.page = html;
        return reply;
    }
}
