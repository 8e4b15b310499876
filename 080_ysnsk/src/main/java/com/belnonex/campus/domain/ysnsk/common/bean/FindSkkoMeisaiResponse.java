package com.belnonex.campus.domain.ysnsk.common.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 精算申請明細リスト取得レスポンスBEANクラス
 *
 */
@SuppressWarnings("squid:S2160")
public class FindSkkoMeisaiResponse extends MobunResponse {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7560542176563326724L;

    /** 伝票日付 */
    private Date denpyody;
    /** 伝票番号 */
    private String denpyono;
    /** 集会番号 */
    private Integer skmnthkn;
    /** 精算申請番号 */
    private String sinseino;
    /** 伝票行番号 */
    private Integer dnprowno;
    /** 対象区分 */
    private String taisykkn;
    /** 摘要 */
    private String tekiyo;
    /** 執行円 */
    private BigDecimal sikkoyen;
    /** 確定円 */
    private BigDecimal kakutyen;
    /** 支払条項 */
    private String shrjyokn;
    /** 処理担当者コード */
    private String shtanicd;
    /** 集計区分 */
    private String syushikn;
    /** 仕払先コード */
    private String siharacd;
    /** 仕払名Ｒ */
    private String shrnamR;

    /** 科目コード1 */
    private String breakMoktkicd1;
    /** 科目名1 */
    private String breakMoknamC1;
    /** 科目コード2 */
    private String breakMoktkicd2;
    /** 科目名2 */
    private String breakMoknamC2;
    /** 科目コード3 */
    private String breakMoktkicd3;
    /** 科目名3 */
    private String breakMoknamC3;
    /** 科目コード4 */
    private String breakMoktkicd4;
    /** 科目名4 */
    private String breakMoknamC4;
    /** 科目コード5 */
    private String breakMoktkicd5;
    /** 科目名5 */
    private String breakMoknamC5;
    /** 科目コード6 */
    private String breakMoktkicd6;
    /** 科目名6 */
    private String breakMoknamC6;
    /** 科目コード7 */
    private String breakMoktkicd7;
    /** 科目名7 */
    private String breakMoknamC7;
    /** 科目コード8 */
    private String breakMoktkicd8;
    /** 科目名8 */
    private String breakMoknamC8;
    /** 科目コード9 */
    private String breakMoktkicd9;
    /** 科目名9 */
    private String breakMoknamC9;

    /**
     * .伝票日付を返します。
     *
     * @return denpyody
     */
    public Date getDenpyody() {
        // Returns the same Date instance that was set. Date is mutable, so changing the returned
        // value changes this response.
        return denpyody;
    }

    /**
     * .伝票日付を設定します。
     *
     * @param denpyody
     */
    public void setDenpyody(Date denpyody) {
        // Stores the reference as given, without a copy.
        this.denpyody = denpyody;
    }

    /**
     * .伝票番号を返します。
     *
     * @return denpyono
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * .伝票番号を設定します。
     *
     * @param denpyono
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * .集会番号を返します。
     *
     * @return skmnthkn
     */
    public Integer getSkmnthkn() {
        // The Integer fields in this class stay null until set, and unboxing an unset one to int
        // throws NullPointerException.
        return skmnthkn;
    }

    /**
     * .集会番号を設定します。
     *
     * @param skmnthkn
     */
    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * .精算申請番号を返します。
     *
     * @return sinseino
     */
    public String getSinseino() {
        return sinseino;
    }

    /**
     * .精算申請番号を設定します。
     *
     * @param sinseino
     */
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    /**
     * .伝票行番号を返します。
     *
     * @return dnprowno
     */
    public Integer getDnprowno() {
        // Null until set, like the other Integer fields, so check it before using it as an int.
        return dnprowno;
    }

    /**
     * .伝票行番号を設定します。
     *
     * @param dnprowno
     */
    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    /**
     * .対象区分を返します。
     *
     * @return taisykkn
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * .対象区分を設定します。
     *
     * @param taisykkn
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * .摘要を返します。
     *
     * @return tekiyo
     */
    public String getTekiyo() {
        return tekiyo;
    }

    /**
     * .摘要を設定します。
     *
     * @param tekiyo
     */
    public void setTekiyo(String tekiyo) {
        this.tekiyo = tekiyo;
    }

    /**
     * .執行円を返します。
     *
     * @return sikkoyen
     */
    public BigDecimal getSikkoyen() {
        // Compare amounts with compareTo rather than equals, because BigDecimal.equals also
        // compares scale: 100 and 100.00 are not equal under equals but compare as 0.
        return sikkoyen;
    }

    /**
     * .執行円を設定します。
     *
     * @param sikkoyen
     */
    public void setSikkoyen(BigDecimal sikkoyen) {
        this.sikkoyen = sikkoyen;
    }

    /**
     * .確定円を返します。
     *
     * @return kakutyen
     */
    public BigDecimal getKakutyen() {
        // May be null when unset, so any arithmetic on it needs a null check first. The same scale
        // rule as for sikkoyen applies.
        return kakutyen;
    }

    /**
     * .確定円を設定します。
     *
     * @param kakutyen
     */
    public void setKakutyen(BigDecimal kakutyen) {
        this.kakutyen = kakutyen;
    }

    /**
     * .支払条項を返します。
     *
     * @return shrjyokn
     */
    public String getShrjyokn() {
        return shrjyokn;
    }

    /**
     * .支払条項を設定します。
     *
     * @param shrjyokn
     */
    public void setShrjyokn(String shrjyokn) {
        this.shrjyokn = shrjyokn;
    }

    /**
     * .処理担当者コードを返します。
     *
     * @return shtanicd
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * .処理担当者コードを設定します。
     *
     * @param shtanicd
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * .集計区分を返します。
     *
     * @return syushikn
     */
    public String getSyushikn() {
        // This value is held apart from the request's syushikn. Nothing in this class copies one
        // into the other.
        return syushikn;
    }

    /**
     * .集計区分を設定します。
     *
     * @param syushikn
     */
    public void setSyushikn(String syushikn) {
        this.syushikn = syushikn;
    }

    /**
     * .仕払先コードを返します。
     *
     * @return siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * .仕払先コードを設定します。
     *
     * @param siharacd
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * .仕払名Ｒを返します。
     *
     * @return shrnamR
     */
    public String getShrnamR() {
        // Only the R name is carried in this response. HSiharInfoResponse holds both the C and R
        // names.
        return shrnamR;
    }

    /**
     * .仕払名Ｒを設定します。
     *
     * @param shrnamR
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * .科目コード1を返します。
     *
     * @return breakMoktkicd1
     */
    public String getBreakMoktkicd1() {
        // The nine code and name pairs are separate fields with no array or loop behind them.
        // Adding a tenth level needs a new field pair and accessors. A code field and its name
        // field are independent, so setting one never fills the other.
        return breakMoktkicd1;
    }

    /**
     * .科目コード1を設定します。
     *
     * @param breakMoktkicd1
     */
    public void setBreakMoktkicd1(String breakMoktkicd1) {
        this.breakMoktkicd1 = breakMoktkicd1;
    }

    /**
     * .科目名1を返します。
     *
     * @return breakMoknamC1
     */
    public String getBreakMoknamC1() {
        return breakMoknamC1;
    }

    /**
     * .科目名1を設定します。
     *
     * @param breakMoknamC1
     */
    public void setBreakMoknamC1(String breakMoknamC1) {
        this.breakMoknamC1 = breakMoknamC1;
    }

    /**
     * .科目コード2を返します。
     *
     * @return breakMoktkicd2
     */
    public String getBreakMoktkicd2() {
        return breakMoktkicd2;
    }

    /**
     * .科目コード2を設定します。
     *
     * @param breakMoktkicd2
     */
    public void setBreakMoktkicd2(String breakMoktkicd2) {
        this.breakMoktkicd2 = breakMoktkicd2;
    }

    /**
     * .科目名2を返します。
     *
     * @return breakMoknamC2
     */
    public String getBreakMoknamC2() {
        return breakMoknamC2;
    }

    /**
     * .科目名2を設定します。
     *
     * @param breakMoknamC2
     */
    public void setBreakMoknamC2(String breakMoknamC2) {
        this.breakMoknamC2 = breakMoknamC2;
    }

    /**
     * .科目コード3を返します。
     *
     * @return breakMoktkicd3
     */
    public String getBreakMoktkicd3() {
        return breakMoktkicd3;
    }

    /**
     * .科目コード3を設定します。
     *
     * @param breakMoktkicd3
     */
    public void setBreakMoktkicd3(String breakMoktkicd3) {
        this.breakMoktkicd3 = breakMoktkicd3;
    }

    /**
     * .科目名3を返します。
     *
     * @return breakMoknamC3
     */
    public String getBreakMoknamC3() {
        return breakMoknamC3;
    }

    /**
     * .科目名3を設定します。
     *
     * @param breakMoknamC3
     */
    public void setBreakMoknamC3(String breakMoknamC3) {
        this.breakMoknamC3 = breakMoknamC3;
    }

    /**
     * .科目コード4を返します。
     *
     * @return breakMoktkicd4
     */
    public String getBreakMoktkicd4() {
        return breakMoktkicd4;
    }

    /**
     * .科目コード4を設定します。
     *
     * @param breakMoktkicd4
     */
    public void setBreakMoktkicd4(String breakMoktkicd4) {
        this.breakMoktkicd4 = breakMoktkicd4;
    }

    /**
     * .科目名4を返します。
     *
     * @return breakMoknamC4
     */
    public String getBreakMoknamC4() {
        return breakMoknamC4;
    }

    /**
     * .科目名4を設定します。
     *
     * @param breakMoknamC4
     */
    public void setBreakMoknamC4(String breakMoknamC4) {
        this.breakMoknamC4 = breakMoknamC4;
    }

    /**
     * .科目コード5を返します。
     *
     * @return breakMoktkicd5
     */
    public String getBreakMoktkicd5() {
        return breakMoktkicd5;
    }

    /**
     * .科目コード5を設定します。
     *
     * @param breakMoktkicd5
     */
    public void setBreakMoktkicd5(String breakMoktkicd5) {
        this.breakMoktkicd5 = breakMoktkicd5;
    }

    /**
     * .科目名5を返します。
     *
     * @return breakMoknamC5
     */
    public String getBreakMoknamC5() {
        return breakMoknamC5;
    }

    /**
     * .科目名5を設定します。
     *
     * @param breakMoknamC5
     */
    public void setBreakMoknamC5(String breakMoknamC5) {
        this.breakMoknamC5 = breakMoknamC5;
    }

    /**
     * .科目コード6を返します。
     *
     * @return breakMoktkicd6
     */
    public String getBreakMoktkicd6() {
        return breakMoktkicd6;
    }

    /**
     * .科目コード6を設定します。
     *
     * @param breakMoktkicd6
     */
    public void setBreakMoktkicd6(String breakMoktkicd6) {
        this.breakMoktkicd6 = breakMoktkicd6;
    }

    /**
     * .科目名6を返します。
     *
     * @return breakMoknamC6
     */
    public String getBreakMoknamC6() {
        return breakMoknamC6;
    }

    /**
     * .科目名6を設定します。
     *
     * @param breakMoknamC6
     */
    public void setBreakMoknamC6(String breakMoknamC6) {
        this.breakMoknamC6 = breakMoknamC6;
    }

    /**
     * .科目コード7を返します。
     *
     * @return breakMoktkicd7
     */
    public String getBreakMoktkicd7() {
        return breakMoktkicd7;
    }

    /**
     * .科目コード7を設定します。
     *
     * @param breakMoktkicd7
     */
    public void setBreakMoktkicd7(String breakMoktkicd7) {
        this.breakMoktkicd7 = breakMoktkicd7;
    }

    /**
     * .科目名7を返します。
     *
     * @return breakMoknamC7
     */
    public String getBreakMoknamC7() {
        return breakMoknamC7;
    }

    /**
     * .科目名7を設定します。
     *
     * @param breakMoknamC7
     */
    public void setBreakMoknamC7(String breakMoknamC7) {
        this.breakMoknamC7 = breakMoknamC7;
    }

    /**
     * .科目コード8を返します。
     *
     * @return breakMoktkicd8
     */
    public String getBreakMoktkicd8() {
        return breakMoktkicd8;
    }

    /**
     * .科目コード8を設定します。
     *
     * @param breakMoktkicd8
     */
    public void setBreakMoktkicd8(String breakMoktkicd8) {
        this.breakMoktkicd8 = breakMoktkicd8;
    }

    /**
     * .科目名8を返します。
     *
     * @return breakMoknamC8
     */
    public String getBreakMoknamC8() {
        return breakMoknamC8;
    }

    /**
     * .科目名8を設定します。
     *
     * @param breakMoknamC8
     */
    public void setBreakMoknamC8(String breakMoknamC8) {
        this.breakMoknamC8 = breakMoknamC8;
    }

    /**
     * .科目コード9を返します。
     *
     * @return breakMoktkicd9
     */
    public String getBreakMoktkicd9() {
        return breakMoktkicd9;
    }

    /**
     * .科目コード9を設定します。
     *
     * @param breakMoktkicd9
     */
    public void setBreakMoktkicd9(String breakMoktkicd9) {
        this.breakMoktkicd9 = breakMoktkicd9;
    }

    /**
     * .科目名9を返します。
     *
     * @return breakMoknamC9
     */
    public String getBreakMoknamC9() {
        return breakMoknamC9;
    }

    /**
     * .科目名9を設定します。
     *
     * @param breakMoknamC9
     */
    public void setBreakMoknamC9(String breakMoknamC9) {
        this.breakMoknamC9 = breakMoknamC9;
    }

}
