/*
 * Carries one detail row as a serializable bean of plain accessors that do no computing or
 * validating. The fields come in several groups: a break-level code and name; a boxed skmnthkn;
 * three BigDecimal summary values and two per-line amounts; slip and application identifiers with
 * a java.util.Date; payee fields; and nine code and R-name pairs. Unlike FindMoysnResponse, each
 * code here sits next to its name, and there is no C-name set. Every field is null until set, and
 * nothing ties the summary values to the per-line amounts.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 執行明細
 */
public class FindShikkoMeisaiResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = -1640872197695483864L;
    /** ブレイク科目レベルコード */
    private String	 breakMoklvcd;
    /** ブレイク科目レベル名 */
    private String	 breakMoklvnam;
    /**
     * syushikn is a free string with no allowed-value check. FindShikkoMeisaiRequest also has a
     * syushikn string, but the two objects are unrelated, and a value is only copied from one to
     * the other if some caller does it.
     */
    private String	 syushikn;
    /** 予算 */
    private BigDecimal yosanyen;
    /** 執行計 */
    private BigDecimal skkkeiyen;
    /** 確定計 */
    private BigDecimal kktkeiyen;
    /**
     * skmnthkn is an Integer here, while FindShikkoMeisaiRequest keeps skmnthknFrom and skmnthknTo
     * as Strings. Comparing or mapping between the two needs an explicit conversion.
     */
    private Integer	 skmnthkn;
    /** 伝票日付 */
    private Date 	 denpyody;
    /** 伝票番号 */
    private String	 denpyono;
    /** 申請ID */
    private Integer	 sinseiid;
    /** 申請番号 */
    private String	 sinseino;
    /**
     * Plain string stored exactly as given.
     */
    private String	 sinssykn;
    /** 伝票行番 */
    private Integer	 dnprowno;
    /** 摘要 */
    private String	 tekiyo;
    /** 執行金額 */
    private BigDecimal sikkoyen;
    /** 確定金額 */
    private BigDecimal kakutyen;
    /** 支払先コード */
    private String	   siharacd;
    /** 支払先名_R */
    private String	   shrnamR;
    /**
     * shrjyokn and shtanicd are plain strings with no checks. Null and empty values are kept as
     * they are.
     */
    private String	   shrjyokn;
    private String	   shtanicd;
    /** 科目コード１ */
    private String	 moktkicd1;
    /** 科目名_R１ */
    private String	 moknamR1;
    /** 科目コード２ */
    private String	 moktkicd2;
    /** 科目名_R２ */
    private String	 moknamR2;
    /** 科目コード３ */
    private String	 moktkicd3;
    /** 科目名_R３ */
    private String	 moknamR3;
    /** 科目コード４ */
    private String	 moktkicd4;
    /** 科目名_R４ */
    private String	 moknamR4;
    /** 科目コード５ */
    private String	 moktkicd5;
    /** 科目名_R５ */
    private String	 moknamR5;
    /** 科目コード６ */
    private String	 moktkicd6;
    /** 科目名_R６ */
    private String	 moknamR6;
    /** 科目コード７ */
    private String	 moktkicd7;
    /** 科目名_R７ */
    private String	 moknamR7;
    /** 科目コード８ */
    private String	 moktkicd8;
    /** 科目名_R８ */
    private String	 moknamR8;
    /** 科目コード９ */
    private String	 moktkicd9;
    /** 科目名_R９ */
    private String	 moknamR9;
    /**
     * The break-level code and name are two independent fields. Setting one does not derive or
     * clear the other.
     */
    public String getBreakMoklvcd() {
        return breakMoklvcd;
    }
    public void setBreakMoklvcd(String breakMoklvcd) {
        this.breakMoklvcd = breakMoklvcd;
    }
    public String getBreakMoklvnam() {
        return breakMoklvnam;
    }
    public void setBreakMoklvnam(String breakMoklvnam) {
        this.breakMoklvnam = breakMoklvnam;
    }
    public String getSyushikn() {
        return syushikn;
    }
    public void setSyushikn(String syushikn) {
        this.syushikn = syushikn;
    }
    /**
     * yosanyen, skkkeiyen and kktkeiyen are stored separately from sikkoyen and kakutyen. No
     * getter sums the per-line amounts into these totals, so they hold only what the filler
     * assigned.
     */
    public BigDecimal getYosanyen() {
        return yosanyen;
    }
    public void setYosanyen(BigDecimal yosanyen) {
        this.yosanyen = yosanyen;
    }
    public BigDecimal getSkkkeiyen() {
        return skkkeiyen;
    }
    public void setSkkkeiyen(BigDecimal skkkeiyen) {
        this.skkkeiyen = skkkeiyen;
    }
    public BigDecimal getKktkeiyen() {
        return kktkeiyen;
    }
    public void setKktkeiyen(BigDecimal kktkeiyen) {
        this.kktkeiyen = kktkeiyen;
    }
    public Integer getSkmnthkn() {
        return skmnthkn;
    }
    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }
    /**
     * java.util.Date is mutable, and this getter returns the stored object itself. A caller that
     * calls setTime on the result changes the date held by this row.
     */
    public Date getDenpyody() {
        return denpyody;
    }
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }
    public String getDenpyono() {
        return denpyono;
    }
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }
    /**
     * sinseiid is a boxed Integer and sinseino a String. They are set separately, so one may be
     * present while the other is null.
     */
    public Integer getSinseiid() {
        return sinseiid;
    }
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }
    public String getSinseino() {
        return sinseino;
    }
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }
    public String getSinssykn() {
        return sinssykn;
    }
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }
    /**
     * dnprowno is boxed and can be null, which matters when rows are sorted by it with unboxing
     * comparisons.
     */
    public Integer getDnprowno() {
        return dnprowno;
    }
    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }
    public String getTekiyo() {
        return tekiyo;
    }
    public void setTekiyo(String tekiyo) {
        this.tekiyo = tekiyo;
    }
    /**
     * The per-line amounts keep the scale and sign of the BigDecimal they were given. An unset
     * amount is null, not zero.
     */
    public BigDecimal getSikkoyen() {
        return sikkoyen;
    }
    public void setSikkoyen(BigDecimal sikkoyen) {
        this.sikkoyen = sikkoyen;
    }
    public BigDecimal getKakutyen() {
        return kakutyen;
    }
    public void setKakutyen(BigDecimal kakutyen) {
        this.kakutyen = kakutyen;
    }
    /**
     * siharacd and shrnamR are independent. A code without a name, or the reverse, is stored
     * without complaint.
     */
    public String getSiharacd() {
        return siharacd;
    }
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }
    public String getShrnamR() {
        return shrnamR;
    }
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }
    public String getShrjyokn() {
        return shrjyokn;
    }
    public void setShrjyokn(String shrjyokn) {
        this.shrjyokn = shrjyokn;
    }
    public String getShtanicd() {
        return shtanicd;
    }
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }
    /**
     * The pairs run from 1 to 9, each holding a code and its R name. No method looks up a pair by
     * level number, so callers choose the numbered accessor directly.
     */
    public String getMoktkicd1() {
        return moktkicd1;
    }
    public void setMoktkicd1(String moktkicd1) {
        this.moktkicd1 = moktkicd1;
    }
    public String getMoknamR1() {
        return moknamR1;
    }
    public void setMoknamR1(String moknamR1) {
        this.moknamR1 = moknamR1;
    }
    public String getMoktkicd2() {
        return moktkicd2;
    }
    public void setMoktkicd2(String moktkicd2) {
        this.moktkicd2 = moktkicd2;
    }
    public String getMoknamR2() {
        return moknamR2;
    }
    public void setMoknamR2(String moknamR2) {
        this.moknamR2 = moknamR2;
    }
    public String getMoktkicd3() {
        return moktkicd3;
    }
    public void setMoktkicd3(String moktkicd3) {
        this.moktkicd3 = moktkicd3;
    }
    public String getMoknamR3() {
        return moknamR3;
    }
    public void setMoknamR3(String moknamR3) {
        this.moknamR3 = moknamR3;
    }
    public String getMoktkicd4() {
        return moktkicd4;
    }
    public void setMoktkicd4(String moktkicd4) {
        this.moktkicd4 = moktkicd4;
    }
    public String getMoknamR4() {
        return moknamR4;
    }
    public void setMoknamR4(String moknamR4) {
        this.moknamR4 = moknamR4;
    }
    public String getMoktkicd5() {
        return moktkicd5;
    }
    public void setMoktkicd5(String moktkicd5) {
        this.moktkicd5 = moktkicd5;
    }
    public String getMoknamR5() {
        return moknamR5;
    }
    public void setMoknamR5(String moknamR5) {
        this.moknamR5 = moknamR5;
    }
    public String getMoktkicd6() {
        return moktkicd6;
    }
    public void setMoktkicd6(String moktkicd6) {
        this.moktkicd6 = moktkicd6;
    }
    public String getMoknamR6() {
        return moknamR6;
    }
    public void setMoknamR6(String moknamR6) {
        this.moknamR6 = moknamR6;
    }
    public String getMoktkicd7() {
        return moktkicd7;
    }
    public void setMoktkicd7(String moktkicd7) {
        this.moktkicd7 = moktkicd7;
    }
    public String getMoknamR7() {
        return moknamR7;
    }
    public void setMoknamR7(String moknamR7) {
        this.moknamR7 = moknamR7;
    }
    public String getMoktkicd8() {
        return moktkicd8;
    }
    public void setMoktkicd8(String moktkicd8) {
        this.moktkicd8 = moktkicd8;
    }
    public String getMoknamR8() {
        return moknamR8;
    }
    public void setMoknamR8(String moknamR8) {
        this.moknamR8 = moknamR8;
    }
    public String getMoktkicd9() {
        return moktkicd9;
    }
    public void setMoktkicd9(String moktkicd9) {
        this.moktkicd9 = moktkicd9;
    }
    /**
     * This is the last pair. It behaves like the others and returns null when never set.
     */
    public String getMoknamR9() {
        return moknamR9;
    }
    public void setMoknamR9(String moknamR9) {
        this.moknamR9 = moknamR9;
    }
}
