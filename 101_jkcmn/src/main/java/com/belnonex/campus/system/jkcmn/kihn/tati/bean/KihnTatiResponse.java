package com.belnonex.campus.system.jkcmn.kihn.tati.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable result row. Every field is an object type and may be null; which fields are filled
 * depends on the constructor or setters used.
 */
public class KihnTatiResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 7048427809573106281L;

    /**
     * Boxed Integer keeps null for an absent value. Unboxing a null one into int throws
     * NullPointerException.
     */
    private Integer kojinId;
    private Integer kyosyoid;
    private Integer keyakNo;
    private String kysykNo;
    private String shimeiC;
    private String mibunCd;
    private String szknamR;
    /**
     * Dates are stored and returned by reference, not copied.
     */
    private Date teksttdy;
    private String ksnptncd;
    /**
     * The field starts with jK, while the setter and constructor parameters are named kycktsttdy.
     * Introspector derives the property name JKycktsttdy from getJKycktsttdy.
     */
    private Date jKycktsttdy;

    /**
     * インスタンス作成
     * 
     * @param kysykNo
     *            給与請求NO
     * @param shimeiC
     *            氏名C
     * @param mibunCd
     *            身分コード
     * @param szknamR
     *            所属漢字名称
     */
    public KihnTatiResponse(String kysykNo, String shimeiC, String mibunCd, String szknamR) {
        // This constructor sets only these four fields. The three ids, ksnptncd and both dates
        // stay null.
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.mibunCd = mibunCd;
        this.szknamR = szknamR;
    }

    /**
     * Parameter order differs from field order: ksnptncd comes before the two dates. teksttdy and
     * kycktsttdy are adjacent Date parameters, so swapping them still compiles.
     */
    public KihnTatiResponse(Integer kojinId, Integer kyosyoid,
                            Integer keyakNo, String kysykNo, String shimeiC,
                            String mibunCd, String szknamR, String ksnptncd,
                            Date teksttdy, Date kycktsttdy) {
        super();
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.mibunCd = mibunCd;
        this.szknamR = szknamR;
        this.ksnptncd = ksnptncd;
        this.teksttdy = teksttdy;
        // Assigned without this. because the parameter name differs from the field name.
        jKycktsttdy = kycktsttdy;
    }

    /**
     * インスタンス作成
     */
    public KihnTatiResponse() {
    }

    /**
     * kojinIdを取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * kojinIdを設定します。
     * @param kojinId kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * kyosyoidを取得します。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * kyosyoidを設定します。
     * @param kyosyoid kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * keyakNoを取得します。
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * keyakNoを設定します。
     * @param keyakNo keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * kysykNoを取得します。
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * kysykNoを設定します。
     * @param kysykNo kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * shimeiCを取得します。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiCを設定します。
     * @param shimeiC shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * mibunCdを取得します。
     * @return mibunCd
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * mibunCdを設定します。
     * @param mibunCd mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * szknamRを取得します。
     * @return szknamR
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * szknamRを設定します。
     * @param szknamR szknamR
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * teksttdyを取得します。
     * @return teksttdy
     */
    public Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * teksttdyを設定します。
     * @param teksttdy teksttdy
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * ksnptncdを取得します。
     * @return ksnptncd
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * ksnptncdを設定します。
     * @param ksnptncd ksnptncd
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * jKycktsttdyを取得します。
     * @return jKycktsttdy
     */
    public Date getJKycktsttdy() {
        return jKycktsttdy;
    }

    /**
     * jKycktsttdyを設定します。
     * @param kycktsttdy kycktsttdy
     */
    public void setJKycktsttdy(Date kycktsttdy) {
        jKycktsttdy = kycktsttdy;
    }
}
