/*
 * Wraps a list of MOBUNID values as Long; the list starts empty, so a new request yields an empty
 * list rather than null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MOBUNIDのリクエスト情報.
 *
 */
public class YnhnSinbMobunIdRequest implements Serializable {

    private static final long serialVersionUID = -4907226076795107871L;

    /** MOBUNIDのリスト. */
    private List<Long> mobunIdList = new ArrayList<Long>();

    /**
     * Returns the live list, so IDs can be added without calling the setter.
     */
    public List<Long> getMobunIdList() {
        return this.mobunIdList;
    }

    public void setMobunIdList(List<Long> mobunIdList) {
        this.mobunIdList = mobunIdList;
    }

}
