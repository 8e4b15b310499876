package com.belnonex.campus.system.kyuyo.gtji.mskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 概算国税 事由見込差分リスト取得クラス
 */
public class GtjiMskpResponse implements Serializable {

    /**
     * バージョンシリアル
     */
    private static final long serialVersionUID = 6818415422489207577L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 教員管理番号
     */
    private Integer kyosyoid;

    /**
     * 請求内部書番号
     */
    private String kysykNo;

    /**
     * 契約番号
     */
    private Integer keyakNo;

    /**
     * 氏名（カナ）
     */
    private String shimeiC;

    /**
     * 氏名（漢字）
     */
    private String shimeiK;

    /**
     * 設置区分
     */
    private String settiCd;

    /**
     * 所属コード１
     */
    private String syozkcd1;

    /**
     * 所属コード２
     */
    private String syozkcd2;

    /**
     * 所属コード３
     */
    private String syozkcd3;

    /**
     * 所属コード４
     */
    private String syozkcd4;

    /**
     * 所属コード５
     */
    private String syozkcd5;

    /**
     * 算出基礎額名称
     */
    private String kszknamc;

    /**
     * 決算科目コード
     */
    private String kesnkmcd;

    /**
     * 決算科目名称
     */
    private String kesnkmnm;

    /**
     * 費目コード
     */
    private String himokucd;

    /**
     * 費目名称
     */
    private String himoknam;

    /**
     * 前回支給額
     */
    private BigDecimal zenvalue;

    /**
     * 今回支給額
     */
    private BigDecimal kouvalue;

    /**
     * kojinidを取得します。
     * @return Integer
     */
    public Integer getKojinid() {
        // getKojinid and getKojinId read the same kojinId field, so both spellings always return
        // the same value.
        return kojinId;
    }

    /**
     * kojinidを設定します。
     * @param kojinid Integer
     */
    public void setKojinid(Integer kojinid) {
        // Writes kojinId, the same field as setKojinId, so whichever setter runs last wins.
        this.kojinId = kojinid;
    }

    /**
     * kojinIdを取得します。
     * @return Integer
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * kojinIdを設定します。
     * @param kojinId Integer
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * kyosyoidを取得します。
     * @return Integer
     */
    public Integer getKyosyoid() {
        // Unset Integer fields are null, not 0, so callers must check before unboxing.
        return kyosyoid;
    }

    /**
     * kyosyoidを設定します。
     * @param kyosyoid Integer
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * kysykNoを取得します。
     * @return String
     */
    public String getKysykNo() {
        // Held as a String, unlike the Integer keys around it, so its exact characters, including
        // any leading zeros, are kept.
        return kysykNo;
    }

    /**
     * kysykNoを設定します。
     * @param kysykNo String
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * keyakNoを取得します。
     * @return Integer
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * keyakNoを設定します。
     * @param keyakNo Integer
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * shimeiCを取得します。
     * @return String
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiCを設定します。
     * @param shimeiC String
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * shimeiKを取得します。
     * @return String
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * shimeiKを設定します。
     * @param shimeiK String
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * settiCdを取得します。
     * @return String
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * settiCdを設定します。
     * @param settiCd String
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * syozkcd1を取得します。
     * @return String
     */
    public String getSyozkcd1() {
        // The five syozkcd fields are independent. Nothing here checks them against each other or
        // requires any of them to be set.
        return syozkcd1;
    }

    /**
     * syozkcd1を設定します。
     * @param syozkcd1 String
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * syozkcd2を取得します。
     * @return String
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * syozkcd2を設定します。
     * @param syozkcd2 String
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * syozkcd3を取得します。
     * @return String
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * syozkcd3を設定します。
     * @param syozkcd3 String
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * syozkcd4を取得します。
     * @return String
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * syozkcd4を設定します。
     * @param syozkcd4 String
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * syozkcd5を取得します。
     * @return String
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * syozkcd5を設定します。
     * @param syozkcd5 String
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * kszknamcを取得します。
     * @return String
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * kszknamcを設定します。
     * @param kszknamc String
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * kesnkmcdを取得します。
     * @return String
     */
    public String getKesnkmcd() {
        // Code and name pairs such as kesnkmcd/kesnkmnm and himokucd/himoknam are set separately,
        // and this class does not keep them consistent.
        return kesnkmcd;
    }

    /**
     * kesnkmcdを設定します。
     * @param kesnkmcd String
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * kesnkmnmを取得します。
     * @return String
     */
    public String getKesnkmnm() {
        return kesnkmnm;
    }

    /**
     * kesnkmnmを設定します。
     * @param kesnkmnm String
     */
    public void setKesnkmnm(String kesnkmnm) {
        this.kesnkmnm = kesnkmnm;
    }

    /**
     * himokucdを取得します。
     * @return String
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * himokucdを設定します。
     * @param himokucd String
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * himoknamを取得します。
     * @return String
     */
    public String getHimoknam() {
        return himoknam;
    }

    /**
     * himoknamを設定します。
     * @param himoknam String
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * zenvalueを取得します。
     * @return BigDecimal
     */
    public BigDecimal getZenvalue() {
        // May be null when unset. BigDecimal is immutable, so storing the caller's reference does
        // not let later changes leak in.
        return zenvalue;
    }

    /**
     * zenvalueを設定します。
     * @param zenvalue BigDecimal
     */
    public void setZenvalue(BigDecimal zenvalue) {
        this.zenvalue = zenvalue;
    }

    /**
     * kouvalueを取得します。
     * @return BigDecimal
     */
    public BigDecimal getKouvalue() {
        // No difference between zenvalue and kouvalue is computed here. Compare them with
        // compareTo, not equals, because equals also compares scale: 100 and 100.00 are not equal.
        return kouvalue;
    }

    /**
     * kouvalueを設定します。
     * @param kouvalue BigDecimal
     */
    public void setKouvalue(BigDecimal kouvalue) {
        this.kouvalue = kouvalue;
    }
}
