package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 給与帳票単科労働報告書機能の表示データBean
 *
 */
public class ZuijKydpRoudouResponse implements Serializable {

    /** バージョンID */
    private static final long serialVersionUID = 5775764307347189732L;

    /** 共宿舎ID */
    private Integer kyosyoid;

    /** MT勤怠マスタ_コード */
    private String kinmptcd;

    /** パターン入力区分 */
    private String ptninpkn;

    /** 日数4 */
    private BigDecimal nitisu4;

    /** 日数5 */
    private BigDecimal nitisu5;

    /** 日数6 */
    private BigDecimal nitisu6;

    /** 日数7 */
    private BigDecimal nitisu7;

    /** 日数8 */
    private BigDecimal nitisu8;

    /** 日数9 */
    private BigDecimal nitisu9;

    /** 日数10 */
    private BigDecimal nitisu10;

    /** 日数11 */
    private BigDecimal nitisu11;

    /** 日数12 */
    private BigDecimal nitisu12;

    /** 日数1 */
    private BigDecimal nitisu1;

    /** 日数2 */
    private BigDecimal nitisu2;

    /** 日数3 */
    private BigDecimal nitisu3;

    /** 時間4 */
    private BigDecimal jkansu4;

    /** 時間5 */
    private BigDecimal jkansu5;

    /** 時間6 */
    private BigDecimal jkansu6;

    /** 時間7 */
    private BigDecimal jkansu7;

    /** 時間8 */
    private BigDecimal jkansu8;

    /** 時間9 */
    private BigDecimal jkansu9;

    /** 時間10 */
    private BigDecimal jkansu10;

    /** 時間11 */
    private BigDecimal jkansu11;

    /** 時間12 */
    private BigDecimal jkansu12;

    /** 時間1 */
    private BigDecimal jkansu1;

    /** 時間2 */
    private BigDecimal jkansu2;

    /** 時間3 */
    private BigDecimal jkansu3;

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Every bean in this package carries this ID; it is an Integer and stays null until set,
        // so matching by it needs a null check.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Kinmptcdを取得します。
     * MT勤怠マスタ_コード
     *
     * @return Kinmptcd
     */
    public String getKinmptcd() {
        // Kinmptcd and ptninpkn are plain strings with no validation here; any value, including
        // null or empty, is stored as given.
        return kinmptcd;
    }

    /**
     * Kinmptcdを設定します。
     * MT勤怠マスタ_コード
     *
     * @param kinmptcd Kinmptcd
     */
    public void setKinmptcd(String kinmptcd) {
        this.kinmptcd = kinmptcd;
    }

    /**
     * Ptninpknを取得します。
     * パターン入力区分
     *
     * @return Ptninpkn
     */
    public String getPtninpkn() {
        return ptninpkn;
    }

    /**
     * Ptninpknを設定します。
     * パターン入力区分
     *
     * @param ptninpkn Ptninpkn
     */
    public void setPtninpkn(String ptninpkn) {
        this.ptninpkn = ptninpkn;
    }

    /**
     * Nitisu4を取得します。
     * 日数4
     *
     * @return Nitisu4
     */
    public BigDecimal getNitisu4() {
        // The day fields run from suffix 4 up to 12 and then 1 to 3, in both declaration and
        // accessor order; code that maps them by position must keep this order, not numeric order.
        return nitisu4;
    }

    /**
     * Nitisu4を設定します。
     * 日数4
     *
     * @param nitisu4 Nitisu4
     */
    public void setNitisu4(BigDecimal nitisu4) {
        // No setter copies or rounds; the BigDecimal keeps the scale it was given, so values from
        // different sources may show different decimal places.
        this.nitisu4 = nitisu4;
    }

    /**
     * Nitisu5を取得します。
     * 日数5
     *
     * @return Nitisu5
     */
    public BigDecimal getNitisu5() {
        return nitisu5;
    }

    /**
     * Nitisu5を設定します。
     * 日数5
     *
     * @param nitisu5 Nitisu5
     */
    public void setNitisu5(BigDecimal nitisu5) {
        this.nitisu5 = nitisu5;
    }

    /**
     * Nitisu6を取得します。
     * 日数6
     *
     * @return Nitisu6
     */
    public BigDecimal getNitisu6() {
        return nitisu6;
    }

    /**
     * Nitisu6を設定します。
     * 日数6
     *
     * @param nitisu6 Nitisu6
     */
    public void setNitisu6(BigDecimal nitisu6) {
        this.nitisu6 = nitisu6;
    }

    /**
     * Nitisu7を取得します。
     * 日数7
     *
     * @return Nitisu7
     */
    public BigDecimal getNitisu7() {
        return nitisu7;
    }

    /**
     * Nitisu7を設定します。
     * 日数7
     *
     * @param nitisu7 Nitisu7
     */
    public void setNitisu7(BigDecimal nitisu7) {
        this.nitisu7 = nitisu7;
    }

    /**
     * Nitisu8を取得します。
     * 日数8
     *
     * @return Nitisu8
     */
    public BigDecimal getNitisu8() {
        return nitisu8;
    }

    /**
     * Nitisu8を設定します。
     * 日数8
     *
     * @param nitisu8 Nitisu8
     */
    public void setNitisu8(BigDecimal nitisu8) {
        this.nitisu8 = nitisu8;
    }

    /**
     * Nitisu9を取得します。
     * 日数9
     *
     * @return Nitisu9
     */
    public BigDecimal getNitisu9() {
        return nitisu9;
    }

    /**
     * Nitisu9を設定します。
     * 日数9
     *
     * @param nitisu9 Nitisu9
     */
    public void setNitisu9(BigDecimal nitisu9) {
        this.nitisu9 = nitisu9;
    }

    /**
     * Nitisu10を取得します。
     * 日数10
     *
     * @return Nitisu10
     */
    public BigDecimal getNitisu10() {
        return nitisu10;
    }

    /**
     * Nitisu10を設定します。
     * 日数10
     *
     * @param nitisu10 Nitisu10
     */
    public void setNitisu10(BigDecimal nitisu10) {
        this.nitisu10 = nitisu10;
    }

    /**
     * Nitisu11を取得します。
     * 日数11
     *
     * @return Nitisu11
     */
    public BigDecimal getNitisu11() {
        return nitisu11;
    }

    /**
     * Nitisu11を設定します。
     * 日数11
     *
     * @param nitisu11 Nitisu11
     */
    public void setNitisu11(BigDecimal nitisu11) {
        this.nitisu11 = nitisu11;
    }

    /**
     * Nitisu12を取得します。
     * 日数12
     *
     * @return Nitisu12
     */
    public BigDecimal getNitisu12() {
        return nitisu12;
    }

    /**
     * Nitisu12を設定します。
     * 日数12
     *
     * @param nitisu12 Nitisu12
     */
    public void setNitisu12(BigDecimal nitisu12) {
        this.nitisu12 = nitisu12;
    }

    /**
     * Nitisu1を取得します。
     * 日数1
     *
     * @return Nitisu1
     */
    public BigDecimal getNitisu1() {
        // Suffix 1 comes after suffix 12 here; iterating numerically from 1 to 12 visits the
        // fields in a different order from the declarations.
        return nitisu1;
    }

    /**
     * Nitisu1を設定します。
     * 日数1
     *
     * @param nitisu1 Nitisu1
     */
    public void setNitisu1(BigDecimal nitisu1) {
        // Setting nitisu1 has no effect on jkansu1; each day and hour field is set on its own.
        this.nitisu1 = nitisu1;
    }

    /**
     * Nitisu2を取得します。
     * 日数2
     *
     * @return Nitisu2
     */
    public BigDecimal getNitisu2() {
        return nitisu2;
    }

    /**
     * Nitisu2を設定します。
     * 日数2
     *
     * @param nitisu2 Nitisu2
     */
    public void setNitisu2(BigDecimal nitisu2) {
        this.nitisu2 = nitisu2;
    }

    /**
     * Nitisu3を取得します。
     * 日数3
     *
     * @return Nitisu3
     */
    public BigDecimal getNitisu3() {
        return nitisu3;
    }

    /**
     * Nitisu3を設定します。
     * 日数3
     *
     * @param nitisu3 Nitisu3
     */
    public void setNitisu3(BigDecimal nitisu3) {
        this.nitisu3 = nitisu3;
    }

    /**
     * Jkansu4を取得します。
     * 時間4
     *
     * @return Jkansu4
     */
    public BigDecimal getJkansu4() {
        // The hour fields use the same sequence as the day fields, 4 to 12 and then 1 to 3, so
        // nitisuN and jkansuN line up by suffix.
        return jkansu4;
    }

    /**
     * Jkansu4を設定します。
     * 時間4
     *
     * @param jkansu4 Jkansu4
     */
    public void setJkansu4(BigDecimal jkansu4) {
        // Like the day counts, hours have no default; any suffix never set stays null, so totals
        // over all twelve fields must skip or replace nulls.
        this.jkansu4 = jkansu4;
    }

    /**
     * Jkansu5を取得します。
     * 時間5
     *
     * @return Jkansu5
     */
    public BigDecimal getJkansu5() {
        return jkansu5;
    }

    /**
     * Jkansu5を設定します。
     * 時間5
     *
     * @param jkansu5 Jkansu5
     */
    public void setJkansu5(BigDecimal jkansu5) {
        this.jkansu5 = jkansu5;
    }

    /**
     * Jkansu6を取得します。
     * 時間6
     *
     * @return Jkansu6
     */
    public BigDecimal getJkansu6() {
        return jkansu6;
    }

    /**
     * Jkansu6を設定します。
     * 時間6
     *
     * @param jkansu6 Jkansu6
     */
    public void setJkansu6(BigDecimal jkansu6) {
        this.jkansu6 = jkansu6;
    }

    /**
     * Jkansu7を取得します。
     * 時間7
     *
     * @return Jkansu7
     */
    public BigDecimal getJkansu7() {
        return jkansu7;
    }

    /**
     * Jkansu7を設定します。
     * 時間7
     *
     * @param jkansu7 Jkansu7
     */
    public void setJkansu7(BigDecimal jkansu7) {
        this.jkansu7 = jkansu7;
    }

    /**
     * Jkansu8を取得します。
     * 時間8
     *
     * @return Jkansu8
     */
    public BigDecimal getJkansu8() {
        return jkansu8;
    }

    /**
     * Jkansu8を設定します。
     * 時間8
     *
     * @param jkansu8 Jkansu8
     */
    public void setJkansu8(BigDecimal jkansu8) {
        this.jkansu8 = jkansu8;
    }

    /**
     * Jkansu9を取得します。
     * 時間9
     *
     * @return Jkansu9
     */
    public BigDecimal getJkansu9() {
        return jkansu9;
    }

    /**
     * Jkansu9を設定します。
     * 時間9
     *
     * @param jkansu9 Jkansu9
     */
    public void setJkansu9(BigDecimal jkansu9) {
        this.jkansu9 = jkansu9;
    }

    /**
     * Jkansu10を取得します。
     * 時間10
     *
     * @return Jkansu10
     */
    public BigDecimal getJkansu10() {
        return jkansu10;
    }

    /**
     * Jkansu10を設定します。
     * 時間10
     *
     * @param jkansu10 Jkansu10
     */
    public void setJkansu10(BigDecimal jkansu10) {
        this.jkansu10 = jkansu10;
    }

    /**
     * Jkansu11を取得します。
     * 時間11
     *
     * @return Jkansu11
     */
    public BigDecimal getJkansu11() {
        return jkansu11;
    }

    /**
     * Jkansu11を設定します。
     * 時間11
     *
     * @param jkansu11 Jkansu11
     */
    public void setJkansu11(BigDecimal jkansu11) {
        this.jkansu11 = jkansu11;
    }

    /**
     * Jkansu12を取得します。
     * 時間12
     *
     * @return Jkansu12
     */
    public BigDecimal getJkansu12() {
        return jkansu12;
    }

    /**
     * Jkansu12を設定します。
     * 時間12
     *
     * @param jkansu12 Jkansu12
     */
    public void setJkansu12(BigDecimal jkansu12) {
        this.jkansu12 = jkansu12;
    }

    /**
     * Jkansu1を取得します。
     * 時間1
     *
     * @return Jkansu1
     */
    public BigDecimal getJkansu1() {
        // Suffix 1 again follows 12, matching the order of the day fields.
        return jkansu1;
    }

    /**
     * Jkansu1を設定します。
     * 時間1
     *
     * @param jkansu1 Jkansu1
     */
    public void setJkansu1(BigDecimal jkansu1) {
        this.jkansu1 = jkansu1;
    }

    /**
     * Jkansu2を取得します。
     * 時間2
     *
     * @return Jkansu2
     */
    public BigDecimal getJkansu2() {
        return jkansu2;
    }

    /**
     * Jkansu2を設定します。
     * 時間2
     *
     * @param jkansu2 Jkansu2
     */
    public void setJkansu2(BigDecimal jkansu2) {
        this.jkansu2 = jkansu2;
    }

    /**
     * Jkansu3を取得します。
     * 時間3
     *
     * @return Jkansu3
     */
    public BigDecimal getJkansu3() {
        // Reading all twelve hour values takes twelve separate getters; there is no array or
        // per-suffix accessor.
        return jkansu3;
    }

    /**
     * Jkansu3を設定します。
     * 時間3
     *
     * @param jkansu3 Jkansu3
     */
    public void setJkansu3(BigDecimal jkansu3) {
        // The hour setters, like the day setters, accept null and negative values; this bean
        // enforces no range.
        this.jkansu3 = jkansu3;
    }

 }
