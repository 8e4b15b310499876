package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import java.io.Serializable;

/**
 * 教職員基本情報
 *
 *
 */
public class ZuijKydpResponse implements Serializable {

    /** バージョンID */
    private static final long serialVersionUID = 3672169025967313910L;

    // 共宿舎ID
    private Integer kyosyoid;

    // 教職員NO
    private String kysykNo;

    // 氏名コード
    private String shimeiC;

    // 漢字氏名
    private String shimeiK;

    // 身分コード
    private String mibunCd;

    // 職種コード
    private String syoksycd;

    // 部署コード１
    private String busyocd1;

    // 部署コード２
    private String busyocd2;

    // 部署コード３
    private String busyocd3;

    // 部署コード４
    private String busyocd4;

    // 部署コード５
    private String busyocd5;

    // 設置コード
    private String settiCd;

    // 所属区分１
    private String syozkcd1;

    // 所属区分２
    private String syozkcd2;

    // 所属区分３
    private String syozkcd3;

    // 所属区分４
    private String syozkcd4;

    // 所属区分５
    private String syozkcd5;

    /**
     * コンストラクタ
     */
    public ZuijKydpResponse() {
        // Every field stays null after this constructor until the matching setter is called.
        super();
    }

    /**
     * コンストラクタ
     * @param kyosyoid
     * @param kysykNo
     * @param shimeiC
     * @param shimeik
     * @param mibunCd
     * @param syoksycd
     * @param busyocd1
     * @param busyocd2
     * @param busyocd3
     * @param busyocd4
     * @param busyocd5
     * @param settiCd
     * @param syozkcd1
     * @param syozkcd2
     * @param syozkcd3
     * @param syozkcd4
     * @param syozkcd5
     */
    public ZuijKydpResponse(Integer kyosyoid, String kysykNo, String shimeiC,
            String shimeik, String mibunCd, String syoksycd, String busyocd1,
            String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            String settiCd, String syozkcd1, String syozkcd2, String syozkcd3,
            String syozkcd4, String syozkcd5) {
        super();
        // Seventeen positional arguments, all but the first of type String, so swapped codes still
        // compile. The order is kyosyoid, kysykNo, shimeiC, shimeik, mibunCd, syoksycd, busyocd1
        // to 5, settiCd, then syozkcd1 to 5.
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        // The parameter is spelled shimeik but fills the field shimeiK; only the case of the last
        // letter differs.
        this.shimeiK = shimeik;
        this.mibunCd = mibunCd;
        this.syoksycd = syoksycd;
        // The five department codes and the five affiliation codes are separate sets; busyocd
        // values never fill syozkcd fields, nor the reverse.
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
        this.busyocd4 = busyocd4;
        this.busyocd5 = busyocd5;
        // settiCd sits between the department and affiliation groups in the argument list;
        // inserting a parameter here shifts every later affiliation code.
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Integer, so the ID is null when unset; code that matches beans by this ID must handle
        // null.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * @param kysykNo セットする kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return shimeik
     */
    public String getShimeik() {
        // The accessor pair is named shimeik with a lower-case k, so the bean property is shimeik
        // even though the field is shimeiK; lookups by the field name will not find it.
        return shimeiK;
    }

    /**
     * @param shimeik セットする shimeik
     */
    public void setShimeik(String shimeik) {
        this.shimeiK = shimeik;
    }

    /**
     * @return mibunCd
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * @param mibunCd セットする mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * @return syoksycd
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * @param syoksycd セットする syoksycd
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * @return busyocd1
     */
    public String getBusyocd1() {
        return busyocd1;
    }

    /**
     * @param busyocd1 セットする busyocd1
     */
    public void setBusyocd1(String busyocd1) {
        this.busyocd1 = busyocd1;
    }

    /**
     * @return busyocd2
     */
    public String getBusyocd2() {
        return busyocd2;
    }

    /**
     * @param busyocd2 セットする busyocd2
     */
    public void setBusyocd2(String busyocd2) {
        this.busyocd2 = busyocd2;
    }

    /**
     * @return busyocd3
     */
    public String getBusyocd3() {
        return busyocd3;
    }

    /**
     * @param busyocd3 セットする busyocd3
     */
    public void setBusyocd3(String busyocd3) {
        this.busyocd3 = busyocd3;
    }

    /**
     * @return busyocd4
     */
    public String getBusyocd4() {
        return busyocd4;
    }

    /**
     * @param busyocd4 セットする busyocd4
     */
    public void setBusyocd4(String busyocd4) {
        this.busyocd4 = busyocd4;
    }

    /**
     * @return busyocd5
     */
    public String getBusyocd5() {
        return busyocd5;
    }

    /**
     * @param busyocd5 セットする busyocd5
     */
    public void setBusyocd5(String busyocd5) {
        this.busyocd5 = busyocd5;
    }

    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}
