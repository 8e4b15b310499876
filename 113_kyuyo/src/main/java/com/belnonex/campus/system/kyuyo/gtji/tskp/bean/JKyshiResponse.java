/*
 * Carries the start and end dates of one salary period; GtjiTskpDAO.findJKyshiListFromDateOnward
 * returns a list of these for one person.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 教職員支給のレスポンスです。
 */
public class JKyshiResponse implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1870565935271167233L;

    /** 給与期間開始日 */
    private Date kikastdy;
    /** 給与期間終了日 */
    private Date kikaendy;

    /**
     * コンストラクタ.<br/>
     */
    public JKyshiResponse() {
        super();
    }

    /**
     * コンストラクタ.<br/>
     *
     * @param kikastdy 給与期間開始日
     * @param kikaendy 給与期間終了日
     */
    public JKyshiResponse(Date kikastdy, Date kikaendy) {
        // Stores both dates exactly as passed, so either may be null and the given Date objects
        // stay shared with the caller.
        super();
        this.kikastdy = kikastdy;
        this.kikaendy = kikaendy;
    }

    public Date getKikastdy() {
        return kikastdy;
    }

    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    public Date getKikaendy() {
        return kikaendy;
    }

    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }
}
