/*
 * Stores an address entry: an ip string plus isp, port and property ints. It implements
 * Serializable with no serialVersionUID, so changing the fields changes the derived id and stops
 * earlier serialized instances from being read.
 */
package com.zalveren.library.model;

import java.io.Serializable;

public class HallIP implements Serializable {

    private String ip;
    private int isp;
    private int port;
    private int property;

    public String getIp() {
        return ip;
    }

    public int getIsp() {
        return isp;
    }

    public int getPort() {
        return port;
    }

    public int getProperty() {
        return property;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsp(int isp) {
        this.isp = isp;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setProperty(int property) {
        this.property = property;
    }
}
