package com.obbetia.logger.core.entity;

/**
 * One log record of the logger module: its module and type names (shown in the tag when the
 * settings ask for them) and how many stack frames follow the line.
 */
public class GLogEntity {

    private final String moduleName;
    private final String typeName;
    private final int traceCount;

    public GLogEntity(String moduleName, String typeName, int traceCount) {
        this.moduleName = moduleName;
        this.typeName = typeName;
        this.traceCount = traceCount;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTraceCount() {
        return traceCount;
    }
}
