/*
 * Request for the promotion batch: a date, which the DAO requires to be non-null and compares to
 * change dates by day, plus the paging values inherited from GenericPagableRequest.
 */
package com.belnonex.campus.system.gakse.gkse.zgkb.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 進級バッチのリクエストです。
 */
public class GkseZgkbRequest extends GenericPagableRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2956433879955246231L;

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
