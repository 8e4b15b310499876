/*
 * Serializable bean that holds one teacher's data as plain strings: number, name in kanji and
 * kana, sex, staff category, status code, placement code and five affiliation codes. The entry
 * panel fills it by mapping its input components onto these properties and passes it to the create
 * service. Every accessor only reads or writes its field and checks nothing, so any value, null
 * included, passes through unchanged.
 */
package com.belnonex.campus.system.jinji.jire.ksyu.bean;

import java.io.Serializable;

public class JireKsyuResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1637811271830392541L;

    /**
     * Every field is a String, so codes and numbers keep leading zeros and whatever format the
     * sender supplied; nothing in this bean validates them.
     */
    private String  kyosykno;       //教師Ｎｏ
    private String  shimeiC;        //氏名漢字
    private String  shimeiK;        //氏名カナ
    private String  seibetkn;       //性別区分
    private String  kyosyokn;       //教職員区分
    private String  mibunCd;        //身分コード
    private String  settiCd;        //設置所属区分

    /**
     * Five separate affiliation code slots, each with its own plain accessor pair below; nothing
     * here ties them to each other or to settiCd.
     */
    private String  syozkcd1 ;      // 所属コード１
    private String  syozkcd2 ;      // 所属コード２
    private String  syozkcd3 ;      // 所属コード３
    private String  syozkcd4 ;      // 所属コード４
    private String  syozkcd5 ;      // 所属コード５

    /**
     * kyosyknoを取得します。
     * @return kyosykno
     */
    public String getKyosykno() {
        return kyosykno;
    }

    /**
     * 教師Ｎｏを設定します。
     * @param kyosykno 教師Ｎｏ
     */
    public void setKyosykno(String kyosykno) {
        this.kyosykno = kyosykno;
    }

    /**
     * 氏名を取得します。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名Kを取得します。
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名Kを設定します。
     * @param shimeiK 氏名Ｋ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * seibetknを取得します。
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別区分を設定します。
     * @param seibetkn 性別区分
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 教職員区分を取得します。
     * @return kyosyokn
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * 教職員区分を設定します。
     * @param kyosyokn 教職員区分
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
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
     * @param mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 設置所属区分を取得します。
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置所属区分を設定します。
     * @param settiCd 設置所属区分
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The affiliation code accessors follow the same pattern as those above: a direct read or
     * write of the field with no conversion.
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
