package com.belnonex.campus.system.symei.symi.srku.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.util.Date;

/**
 * Search conditions for certificate requests. Every field is an object type and may be null.
 * SymiSrkuSyomiInfoPanel fills them by property name, so these names must match: hakkonen,
 * syomeicd, hakkoDyFrom, hakkoDyTo, syoriDyFrom and syoriDyTo.
 */
public class SymiSrkuRequest extends FindGakseListRequest {

    private static final long serialVersionUID = -8765541496210667646L;

    /** 発行年度 */
    private Integer hakkonen;

    /** 証明書コード */
    private String syomeicd;

    /** 発行日FROM */
    private Date hakkoDyFrom;

    /** 発行日TO */
    private Date hakkoDyTo;

    /** 処理日FROM */
    private Date syoriDyFrom;

    /** 処理日TO */
    private Date syoriDyTo;

    /**
     * hakkonenを取得します。
     * @return hakkonen 発行年度
     */
    public Integer getHakkonen() {
        return hakkonen;
    }

    /**
     * hakkonenを設定します。
     * @param hakkonen 発行年度
     */
    public void setHakkonen(Integer hakkonen) {
        this.hakkonen = hakkonen;
    }

    /**
     * syomeicdを取得します。
     * @return syomeicd 証明書コード
     */
    public String getSyomeicd() {
        return syomeicd;
    }

    /**
     * syomeicdを設定します。
     * @param syomeicd 証明書コード
     */
    public void setSyomeicd(String syomeicd) {
        this.syomeicd = syomeicd;
    }

    /**
     * hakkoDyFromを取得します。
     * @return hakkoDyFrom 発行日FROM
     */
    public Date getHakkoDyFrom() {
        return hakkoDyFrom;
    }

    /**
     * hakkoDyFromを設定します。
     * @param hakkoDyFrom 発行日FROM
     */
    public void setHakkoDyFrom(Date hakkoDyFrom) {
        // The issue date and processing date each come as a From/To pair, and one date range panel
        // fills each pair.
        this.hakkoDyFrom = hakkoDyFrom;
    }

    /**
     * hakkoDyToを取得します。
     * @return hakkoDyTo 発行日TO
     */
    public Date getHakkoDyTo() {
        return hakkoDyTo;
    }

    /**
     * hakkoDyToを設定します。
     * @param hakkoDyTo 発行日TO
     */
    public void setHakkoDyTo(Date hakkoDyTo) {
        this.hakkoDyTo = hakkoDyTo;
    }

    /**
     * syoriDyFromを取得します。
     * @return syoriDyFrom 処理日FROM
     */
    public Date getSyoriDyFrom() {
        return syoriDyFrom;
    }

    /**
     * syoriDyFromを設定します。
     * @param syoriDyFrom 処理日FROM
     */
    public void setSyoriDyFrom(Date syoriDyFrom) {
        this.syoriDyFrom = syoriDyFrom;
    }

    /**
     * syoriDyToを取得します。
     * @return syoriDyTo 処理日TO
     */
    public Date getSyoriDyTo() {
        return syoriDyTo;
    }

    /**
     * syoriDyToを設定します。
     * @param syoriDyTo 処理日TO
     */
    public void setSyoriDyTo(Date syoriDyTo) {
        this.syoriDyTo = syoriDyTo;
    }

}
