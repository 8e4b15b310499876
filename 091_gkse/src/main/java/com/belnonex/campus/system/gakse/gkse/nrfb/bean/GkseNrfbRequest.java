/*
 * Carries the reference date for the year-end batch queries, on top of the paging settings
 * inherited from GenericPagableRequest; the DAO rejects a request whose date is null before
 * building any query.
 */
package com.belnonex.campus.system.gakse.gkse.nrfb.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 年度終了処理バッチのリクエストです。
 */
public class GkseNrfbRequest extends GenericPagableRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2560212139742077390L;

    /** システム日付 */
    private Date date;

    /**
     * システム日付
     * 
     * @return date システム日付
     */
    public Date getDate() {
        return date;
    }

    /**
     * システム日付
     * 
     * @param date システム日付
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
