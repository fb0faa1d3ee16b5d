/*
 * Stores one banner entry's identifiers, link targets and display options as fields with matching
 * accessors and no behaviour. Most values are strings, including id, order_id, type and open_type,
 * so comparing or ordering them is textual unless callers parse them; for example "10" sorts
 * before "9". nlogin and tripartite are the only int fields and read 0 when unset.
 */
package com.zalveren.library.model;

public class BannerInfo {
    private String id;
    private String url;
    private String href;
    private String type;
    private String open_type;
    private int nlogin;
    private String order_id;
    private String client_type;
    private int tripartite;

    public String getClient_type() {
        return client_type;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    public int getNlogin() {
        return nlogin;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getTripartite() {
        return tripartite;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setTripartite(int tripartite) {
        this.tripartite = tripartite;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
