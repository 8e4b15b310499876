package com.belnonex.campus.system.kaike.zbsk.zksu.bean;

import java.io.Serializable;

/**
 * Detail row returned by findZmshInfoList. It holds the material and work names, the company code,
 * and the account codes from large to small subject plus three breakdown codes. Every field starts
 * null, including the boxed teisunum.
 */
public class ZbskZksuResponse implements Serializable {

    /**
     * Keep this value while the class stays compatible; changing it makes instances serialized
     * earlier unreadable.
     */
    private static final long serialVersionUID = -7178583207119055535L;

    /** 資材名 */
    private String zmkskmkn;

    /** 作業名 */
    private String operatkn;

    /** 会社コード */
    private String ksnsyocd;

    /** 部系区分 */
    private String bukeiCd;

    /** 処理経理コード */
    private String syokeicd;

    /** 大科目コード */
    private String daikmkcd;

    /** 中科目コード */
    private String cyukmkcd;

    /** 小科目コード */
    private String syokmkcd;

    /** 内訳1コード */
    private String utiwk1cd;

    /** 内訳2コード */
    private String utiwk2cd;

    /** 内訳3コード */
    private String utiwk3cd;

    /** 財務現金預金コード */
    private String zaikjycd;

    /** 提出部数 */
    private Long teisunum;

    /** 科目略称 */
    private String ksinamR;

    /**
     * コンストラクタ。
     */
    public ZbskZksuResponse() {
    }

    /**
     * @return zmkskmkn
     */
    public String getZmkskmkn() {
        return zmkskmkn;
    }

    /**
     * @param zmkskmkn セットする zmkskmkn
     */
    public void setZmkskmkn(String zmkskmkn) {
        this.zmkskmkn = zmkskmkn;
    }

    /**
     * @return operatkn
     */
    public String getOperatkn() {
        return operatkn;
    }

    /**
     * @param operatkn セットする operatkn
     */
    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }

    /**
     * @return ksnsyocd
     */
    public String getKsnsyocd() {
        // The company code property here is ksnsyocd, not kaisyocd as in the request and
        // FindZmshListResponse, so matching properties by name will not pair them.
        return ksnsyocd;
    }

    /**
     * @param ksnsyocd セットする ksnsyocd
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * @return 部系区分コード
     */
    public String getBukeiCd() {
        return bukeiCd;
    }

    /**
     * @param bukeiCd 部系区分コード
     */
    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }

    /**
     * @return syokeicd
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     * @param syokeicd セットする syokeicd
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     * @return daikmkcd
     */
    public String getDaikmkcd() {
        return daikmkcd;
    }

    /**
     * @param daikmkcd セットする daikmkcd
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     * @return cyukmkcd
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     * @param cyukmkcd セットする cyukmkcd
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     * @return syokmkcd
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }

    /**
     * @param syokmkcd セットする syokmkcd
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * @return utiwk1cd
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    /**
     * @param utiwk1cd セットする
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * @return utiwk2cd
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * @param utiwk2cd セットする
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * @return utiwk3cd
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * @param utiwk3cd セットする
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    /**
     * @return zaikjycd
     */
    public String getZaikjycd() {
        return zaikjycd;
    }

    /**
     * @param zaikjycd セットする zaikjycd
     */
    public void setZaikjycd(String zaikjycd) {
        this.zaikjycd = zaikjycd;
    }

    /**
     * @return teisunum
     */
    public Long getTeisunum() {
        // May return null; unboxing it to long without a check throws NullPointerException.
        return teisunum;
    }

    /**
     * @param teisunum セットする teisunum
     */
    public void setTeisunum(Long teisunum) {
        this.teisunum = teisunum;
    }

    /**
     * @return ksinamR
     */
    public String getKsinamR() {
        // The bean property name is ksinamR, with a capital R, so any reference to it by name must
        // match that case.
        return ksinamR;
    }

    /**
     * @param ksinamR セットする ksinamR
     */
    public void setKsinamR(String ksinamR) {
        this.ksinamR = ksinamR;
    }
}
