package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 雇用内容のBeanです。
 */
public class KoyonaiyoResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 7257736937090451804L;

    /** 個人ID */
    private Integer kojinId;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 兼務番号*/
    private Integer kenmuNo;

    /** 契約番号*/
    private Integer keyakNo;


    /** 設置コード*/
    private String settiCd;

    /** 所属コード１*/
    private String syozkcd1;

    /** 所属コード2*/
    private String syozkcd2;

    /** 所属コード3*/
    private String syozkcd3;

    /** 所属コード4*/
    private String syozkcd4;

    /** 所属コード５*/
    private String syozkcd5;

    /** 支給区分 */
    private String shikyukn;

    /** 勤務形態区分*/
    private String kinkeikn;

    /** 身分コード*/
    private String mibunCd;

    /**
     * 個人IDを取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        // Every field here is an Integer or a String and starts as null. Getters return null until
        // a setter runs, so unboxing an Integer field needs a null check first.
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 設定する kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教職員IDを取得します。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * @param kyosyoid 設定する kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 契約番号を取得します。
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 契約番号を設定します。
     * @param keyakNo 設定する keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 兼務番号を取得します。
     * @return kenmuNo
     */
    public Integer getKenmuNo() {
        // kenmuNo and keyakNo are separate Integer fields, and nothing here keeps them consistent
        // with each other or with kyosyoid.
        return kenmuNo;
    }

    /**
     * 兼務番号を設定します。
     * @param kenmuNo 設定する kenmuNo
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /**
     * 設置コードを取得します。
     * @return settiCd
     */
    public String getSettiCd() {
        // settiCd and the five syozkcd fields are stored independently. Setting one level leaves
        // the others unchanged, and no level is required.
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     * @param settiCd 設定する settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     * @param syozkcd1 設定する syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     * @param syozkcd2 設定する syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     * @param syozkcd3 設定する syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     * @param syozkcd4 設定する syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     * @param syozkcd5 設定する syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 支給区分を取得します。
     * @return shikyukn
     */
    public String getShikyukn() {
        // shikyukn, kinkeikn and mibunCd are plain Strings, and their values are not checked here.
        return shikyukn;
    }

    /**
     * 支給区分を設定します。
     * @param shikyukn 設定する shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 勤務形態区分を取得します。
     * @return kinkeikn
     */
    public String getKinkeikn() {
        return kinkeikn;
    }

    /**
     * 勤務形態区分を設定します。
     * @param kinkeikn 設定する kinkeikn
     */
    public void setKinkeikn(String kinkeikn) {
        this.kinkeikn = kinkeikn;
    }

    /**
     * 身分コードを取得します。
     * @return mibunCd
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * 身分コードを設定します。
     * @param mibunCd 設定する mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

}
