/*
 * Unread message counts for stations and the system, as public fields with plain getters and
 * setters.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class UnreadMessageBean implements Serializable {
    public int stationCount;

    public int systemCount;

    /**
     * Each accessor returns or overwrites its count directly; no method here checks that a count
     * is non-negative.
     */
    public int getStationCount() {
        return stationCount;
    }

    public int getSystemCount() {
        return systemCount;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }
}
