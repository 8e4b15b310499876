/*
 * Carries the criteria for the JBunsy list query: four string filters plus the first-result and
 * max-results paging values that Pagable requires. It is a plain bean that the panel fills by
 * property name through PropertyUtils.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class KihnBnssRequest implements Serializable, Pagable {
    private static final long serialVersionUID = 7403142974120997283L;
    /**
     * These property names must match the strings in the panel's mappingToRequest, which sets them
     * reflectively, so a mismatch fails only at runtime, as an IllegalArgumentException.
     */
    private String bunsyokn;
    private String syosaikn;
    private String jbnsyocd;
    private String bunnamC;
    private Integer maxResults;
    private Integer firstResult;

    public KihnBnssRequest () {
	super ();
    }

    public String getBunsyokn() {
        return bunsyokn;
    }

    public void setBunsyokn(String bunsyokn) {
        this.bunsyokn = bunsyokn;
    }

    public String getSyosaikn() {
        return syosaikn;
    }

    public void setSyosaikn(String syosaikn) {
        this.syosaikn = syosaikn;
    }

    public String getJbnsyocd() {
        return jbnsyocd;
    }

    public void setJbnsyocd(String jbnsyocd) {
        this.jbnsyocd = jbnsyocd;
    }

    public String getBunnamC() {
        return bunnamC;
    }

    public void setBunnamC(String bunnamC) {
        this.bunnamC = bunnamC;
    }

    @Override
    public Integer getFirstResult() {
	return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
	this.firstResult = firstResult;
    }

    @Override
    public Integer getMaxResults() {
	return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
	this.maxResults = maxResults;
    }
}
