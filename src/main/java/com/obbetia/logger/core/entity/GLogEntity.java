package com.obbetia.logger.core.entity;

/**
 * One log call of the company logger: its module and type names and how many stack frames to
 * print.
 */
public class GLogEntity {
    /**
     * Fields are public and mutable, so the getters return whatever a caller last set.
     */
    public String moduleName;
    public String typeName;
    public int traceCount;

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
