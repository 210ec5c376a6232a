/*
 * Builds the three parts of a log line: a tag joined with underscores from the global tag,
 * optional module and type names and the caller's tag; the formatted arguments; and a slice of the
 * current thread's stack. buildLogParts gets the content from formatArguments, which renders null,
 * zero, one or many arguments differently.
 */
package unnamed;

import android.text.TextUtils;

import com.obbetia.logger.core.entity.GLogEntity;

/**
 * 日志格式化对象
 *
 */

public class LogFormatter {

    /**
     * 格式化日志
     *
     * @param logEntity 日志内容
     * @param objects   格式化内容
     * @return 返回一个对象数组[提示词，格式化内容， 堆栈信息]
     */
    public static String[] buildLogParts(GLogEntity logEntity,String tag, Object... objects) {
        // Example: global tag "APP", module "net" and tag "Main" with type names off give
        // "APP_net_Main".
        StringBuilder logTag = new StringBuilder(LogConfig.globalTag);
        if (LogConfig.showModuleName && !TextUtils.isEmpty(logEntity.getModuleName())) {
            logTag.append("_");
            logTag.append(logEntity.getModuleName());
        }

        if (LogConfig.showTypeName && !TextUtils.isEmpty(logEntity.getTypeName())) {
            logTag.append("_");
            logTag.append(logEntity.getTypeName());
        }

        if (!TextUtils.isEmpty(tag)) {
            logTag.append("_");
            logTag.append(tag);
        }


        String logContent = formatArguments(objects);
        StringBuilder stackStringBuilder = new StringBuilder();
        // A leading newline is added only when more than one frame will be printed.
        if (logEntity.getTraceCount() > 1) {
            stackStringBuilder.append(" \n");
        }
        // The first five stack entries are skipped and up to getTraceCount entries from there are
        // printed, the bounds check stopping early when the stack is shorter.
        int baseStackLevel = 5;//基础堆栈层层级
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (int i = baseStackLevel; i < baseStackLevel + logEntity.getTraceCount(); i++) {
            if (i < stackTraceElements.length) {
                stackStringBuilder.append("at ");
                stackStringBuilder.append(stackTraceElements[i]);
                stackStringBuilder.append("\n");
            }
        }


        return new String[]{
                logTag.toString(),
                logContent,
                stackStringBuilder.toString()
        };
    }

    public static String formatArguments(Object... args) {
        StringBuilder objectLogStringBuilder = new StringBuilder("\t");
        if (args == null) {
            objectLogStringBuilder.append("Log with null object");
            return objectLogStringBuilder.toString();
        } else if (args.length > 1) {
            objectLogStringBuilder.append("\n");
            String prefix = "Param";
            String suffix = "";//后缀
            int i = 0;

            // The outer loop runs once: the inner loop consumes every argument and the break
            // follows.
            while (true) {
                while (i < args.length) {
                    Object object = args[i];
                    if (object == null) {
                        objectLogStringBuilder.append("\t");
                        objectLogStringBuilder.append(prefix).append("[").append(i).append("]").append(suffix).append(" = ").append("null").append("\n");
                    } else {
                        objectLogStringBuilder.append("\t");
                        objectLogStringBuilder.append(prefix).append("[").append(i).append("]").append(suffix).append(" = ").append(object.toString()).append("\n");
                    }
                    ++i;
                }
                break;
            }

        } else if (args.length == 1) {
            Object object = args[0];
            if (object == null) {
                objectLogStringBuilder.append("Log with null object");
            } else {
                objectLogStringBuilder.append(object.toString());
            }

        } else {
            // An empty argument array is reported the same way as a null one.
            objectLogStringBuilder.append("Log with null object");
        }

        return objectLogStringBuilder.toString();
    }
}
