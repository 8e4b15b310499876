/*
 * Holds the search conditions for the transfer-fee slip list, and is the argument type of
 * findHDenpyList in SharFrjrAppService and SharFrjrDAO. It has scalar fields for the company code,
 * the slip-date range, the payment partner, the payment management number, the payment ID and the
 * account serial number. Slip numbers can be given three ways: as one value, as an array or as a
 * from/to pair. The kubun map and the extraction option are created when the object is built, so
 * their getters return a non-null object on a new instance.
 */
package com.belnonex.campus.system.kaike.shar.frjr.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SharFrjrHDenpyRequest implements Serializable, ParamSettable {
    /** serialVersionUID. */
    private static final long serialVersionUID = -5099045347475041077L;

    /** 会社コード. */
    private String kaisyocd;

    /** 伝票日付(自). */
    private Date denpyodyFrom;

    /** 伝票日付(至). */
    private Date denpyodyTo;

    /** 伝票番号. */
    private String denpyono;

    /** 伝票番号(複数). */
    private String[] denpyonos;

    /** 伝票番号(自). */
    private String denpyonoFrom;

    /** 伝票番号(至). */
    private String denpyonoTo;

    /** 支払提携先コード. */
    private String shtanicd;

    /** 支払条件コード. */
    private String[] shrjyokns;

    /** 支払管理番号. */
    private String siharakn;

    /** 支払ID. */
    private Integer siharId;

    /** 口座連番. */
    private Integer kozrenno;

    /** 区分. */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 一括取得オプション. */
    private HojnExtractVariousInfoRequest extractVariousInfo = new HojnExtractVariousInfoRequest();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(final String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * The Date is stored and returned by reference, so a caller that changes the returned object
     * also changes this request's lower bound.
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    public void setDenpyodyFrom(final Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    public void setDenpyodyTo(final Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    public String getDenpyono() {
        return denpyono;
    }

    public void setDenpyono(final String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * Returns the array that was stored, not a copy, so changing its elements changes the request.
     */
    public String[] getDenpyonos() {
        return denpyonos;
    }

    /**
     * Keeps the caller's array reference; a null or empty array is stored unchanged.
     */
    public void setDenpyonos(final String[] denpyonos) {
        this.denpyonos = denpyonos;
    }

    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    public void setDenpyonoFrom(final String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    public void setDenpyonoTo(final String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(final String shtanicd) {
        this.shtanicd = shtanicd;
    }

    public String[] getShrjyokns() {
        return shrjyokns;
    }

    /**
     * The array is kept by reference, the same way as denpyonos.
     */
    public void setShrjyokns(final String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(final String siharakn) {
        this.siharakn = siharakn;
    }

    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(final Integer siharId) {
        this.siharId = siharId;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(final Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * There is no setter; callers add entries to this map in place, and it starts out empty.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    public HojnExtractVariousInfoRequest getExtractVariousInfo() {
        return extractVariousInfo;
    }

    /**
     * Replaces the object created at construction; passing null makes getExtractVariousInfo return
     * null afterwards.
     */
    public void setExtractVariousInfo(final HojnExtractVariousInfoRequest extractVariousInfo) {
        this.extractVariousInfo = extractVariousInfo;
    }

}
