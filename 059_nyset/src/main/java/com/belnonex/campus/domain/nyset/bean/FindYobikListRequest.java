/*
 * Carries search conditions and paging values for NYobik listing through
 * YobikAppService.findYobikList. Two derived getters build LIKE-style patterns: getYobikocdLike
 * makes a prefix match and getYobadr1Like a contains match, and each passes an empty value through
 * unchanged. The yobikocds array is kept non-null by its initializer and setter.
 */
package com.belnonex.campus.domain.nyset.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class FindYobikListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 2985333467222135240L;
    private String yobikocd;
    /**
     * Starts as an empty array so getYobikocds never returns null.
     */
    private String[] yobikocds = new String[] {};
    private String yobikocdFrom;
    private String yobikocdTo;
    private String yobnam;
    private String yobadrcd;
    private String yobadr1;
    private Integer maxResults;
    private Integer firstResult;


    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getYobikocd() {
        return yobikocd;
    }

    /**
     * Example: yobikocd "Y12" gives "Y12%"; when StringUtil.isEmpty reports it empty, the raw
     * value is returned instead.
     */
    public String getYobikocdLike() {
        if (StringUtil.isEmpty(getYobikocd())) {
            return getYobikocd();
        } else {
            return getYobikocd() + "%";
        }
    }


    public void setYobikocd(String yobikocd) {
        this.yobikocd = yobikocd;
    }


    public String getYobadr1() {
        return yobadr1;
    }

    /**
     * Example: yobadr1 "abc" gives "%abc%"; an empty value is returned as is.
     */
    public String getYobadr1Like() {
        if (StringUtil.isEmpty(getYobadr1())) {
            return getYobadr1();
        } else {
            return "%" + getYobadr1() + "%";
        }

    }

    public void setYobadr1(String yobadr1) {
        this.yobadr1 = yobadr1;
    }

    public String getYobadrcd() {
        return yobadrcd;
    }


    public void setYobadrcd(String yobadrcd) {
        this.yobadrcd = yobadrcd;
    }


    public String getYobnam() {
        return yobnam;
    }

    public void setYobnam(String yobnam) {
        this.yobnam = yobnam;
    }

    public String getYobikocdFrom() {
        return yobikocdFrom;
    }

    public void setYobikocdFrom(String yobikocdFrom) {
        this.yobikocdFrom = yobikocdFrom;
    }

    public String[] getYobikocds() {
        return yobikocds;
    }

    public void setYobikocds(String... yobikocds) {
        // A null array, as from setYobikocds((String[]) null), is replaced by an empty one;
        // calling with no arguments also yields an empty array through varargs.
        if (yobikocds == null) {
            this.yobikocds = new String[] {};
        } else {
            this.yobikocds = yobikocds;
        }
    }

    public String getYobikocdTo() {
        return yobikocdTo;
    }

    public void setYobikocdTo(String yobikocdTo) {
        this.yobikocdTo = yobikocdTo;
    }

}
