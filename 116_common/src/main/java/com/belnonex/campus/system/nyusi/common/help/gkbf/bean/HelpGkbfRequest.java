/*
 * Search criteria for the recruitment-unit help. It extends the domain's recruitment-list request
 * with a reception date range given as start and end dates.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.bean;

import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;

import java.util.Date;

/**
 * 募集単位ヘルプ検索条件引渡しクラス
 *
 */
public class HelpGkbfRequest extends FindBosyuListRequest {

    private static final long serialVersionUID = 8365843947468663591L;

    /** 受付年月日（開始）*/
    private Date uketukdyFrom;

    /** 受付年月日（最終）*/
    private Date uketukdyTo;

    /**
     * Both bounds start null, and this class checks neither that they are set nor that the start
     * precedes the end.
     */
    public Date getUketukdyFrom() {
        return uketukdyFrom;
    }

    public void setUketukdyFrom(Date uketukdyFrom) {
        this.uketukdyFrom = uketukdyFrom;
    }

    public Date getUketukdyTo() {
        return uketukdyTo;
    }

    public void setUketukdyTo(Date uketukdyTo) {
        this.uketukdyTo = uketukdyTo;
    }

}
