/*
 * One row of address-label output: postal code, prefecture, an address code, four address lines,
 * name, phone number and exam number. SignAtepDAO returns a list of these rows for a
 * SignAtepRequest. Every value is a String, so codes keep any leading zeros.
 */
package com.belnonex.campus.system.nyusi.sign.atep.bean;

import java.io.Serializable;

public class SignAtepResponse implements Serializable {
    // ＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜
    // シリアル
    // ＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜
    private static final long serialVersionUID = -560185548658491009L;

    // 郵便番号
    private String zipCd;
    // 都道府県
    private String tdfknCd;
    // 住所コード
    private String jyusyucd;
    // 住所１
    private String jyusyo1;
    // 住所２
    private String jyusyo2;
    // 住所３
    private String jyusyo3;
    // 住所４
    private String jyusyo4;
    // 氏名
    private String shimeiC;
    // TEL
    private String phoneNo;
    // 受験番号
    private String jyukenno;
    /**
     * コンストラクタ
     */
    public SignAtepResponse() {
        super();
    }

    /**
     * Kept as text, so a postal code that starts with zero is not shortened.
     */
    public String getZipCd() {
        return zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getTdfknCd() {
        return tdfknCd;
    }

    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    /**
     * The address is split over four free-text lines. jyusyo1 through jyusyo4 are independent, and
     * any of them may be null.
     */
    public String getJyusyo1() {
        return jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Exam number as text. Whether it is printed depends on the request's exam-number flag, not on
     * this bean.
     */
    public String getJyukenno() {
        return jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * @return the jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * @param jyusyucd
     *            the jyusyucd to set
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

}
