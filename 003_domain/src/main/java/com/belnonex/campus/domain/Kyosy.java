/*
 * Holds one teacher and staff record as a mutable bean keyed by the Integer kyosyoid. It carries a
 * long run of String columns, the single Date taisykdy, the Integer updateno, twenty typed
 * extension slots and a reference to a Kojin object. The full constructor takes all fifty-eight
 * values in declaration order, with kojin last, while the no-argument constructor leaves every
 * field null for later filling through setters. Getters hand back the stored references and
 * setters replace them unchecked. The numbered groups syozkcd1 to syozkcd5, ksyakcd1 to ksyakcd3
 * and sybsycd1 to sybsycd3 are separate fields rather than a collection, and toString prints only
 * the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Teacher and staff row, identified by kyosyoid. Refers to the person through kojin. extend1 to
 * extend20 hold the extension items defined in Extnd for this table.
 */
public class Kyosy implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** nullable persistent field */
    private String staffNo;

    /** nullable persistent field */
    private String syomeiC;

    /** nullable persistent field */
    private String syomeiK;

    /** nullable persistent field */
    private String syomeiE;

    /** nullable persistent field */
    private String kyosmiR;

    /** nullable persistent field */
    private String kyosmiE;

    /** nullable persistent field */
    private String kyosyokn;

    /** nullable persistent field */
    private String jyokinkn;

    /** nullable persistent field */
    private String mibunCd;

    /** nullable persistent field */
    private String taisyflg;

    /** nullable persistent field */
    private Date taisykdy;

    /** nullable persistent field */
    private String mailAdd;

    /** nullable persistent field */
    private String settiCd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

    /** nullable persistent field */
    private String ksyakcd1;

    /** nullable persistent field */
    private String ksyakcd2;

    /** nullable persistent field */
    private String ksyakcd3;

    /** nullable persistent field */
    private String sybsycd1;

    /** nullable persistent field */
    private String sybsycd2;

    /** nullable persistent field */
    private String sybsycd3;

    /** nullable persistent field */
    private String senbuncd;

    /** nullable persistent field */
    private String syugakcd;

    /** nullable persistent field */
    private String gakuibun;

    /** nullable persistent field */
    private String kyogakcd;

    /** nullable persistent field */
    private String syusincd;

    /** nullable persistent field */
    private String zensyocd;

    /** nullable persistent field */
    private String honsetcd;

    /** nullable persistent field */
    private String honsyocd;

    /** nullable persistent field */
    private String honsymei;

    /** nullable persistent field */
    private String honmumei;

    /** nullable persistent field */
    private String honkntel;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private String extend1;

    /** nullable persistent field */
    private String extend2;

    /** nullable persistent field */
    private String extend3;

    /** nullable persistent field */
    private String extend4;

    /** nullable persistent field */
    private String extend5;

    /** nullable persistent field */
    private String extend6;

    /** nullable persistent field */
    private String extend7;

    /** nullable persistent field */
    private String extend8;

    /** nullable persistent field */
    private String extend9;

    /** nullable persistent field */
    private String extend10;

    /** nullable persistent field */
    private Long extend11;

    /** nullable persistent field */
    private Long extend12;

    /** nullable persistent field */
    private Long extend13;

    /** nullable persistent field */
    private Long extend14;

    /** nullable persistent field */
    private Long extend15;

    /** nullable persistent field */
    private Date extend16;

    /** nullable persistent field */
    private Date extend17;

    /** nullable persistent field */
    private Date extend18;

    /** nullable persistent field */
    private Date extend19;

    /** nullable persistent field */
    private Date extend20;

    /** nullable persistent field */
    private Kojin kojin;

    /** full constructor */
    public Kyosy(Integer kyosyoid, String staffNo, String syomeiC, String syomeiK, String syomeiE, String kyosmiR, String kyosmiE, String kyosyokn, String jyokinkn, String mibunCd, String taisyflg, Date taisykdy, String mailAdd, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String ksyakcd1, String ksyakcd2, String ksyakcd3, String sybsycd1, String sybsycd2, String sybsycd3, String senbuncd, String syugakcd, String gakuibun, String kyogakcd, String syusincd, String zensyocd, String honsetcd, String honsyocd, String honsymei, String honmumei, String honkntel, Integer updateno, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20, Kojin kojin) {
        // Arguments are matched by position and most are String, so passing syomeiK where syomeiC
        // belongs still compiles; a shifted argument only fails to compile where the type changes,
        // at taisykdy (twelfth), updateno (thirty-seventh), extend11 (forty-eighth), extend16
        // (fifty-third) or kojin (last).
        this.kyosyoid = kyosyoid;
        this.staffNo = staffNo;
        this.syomeiC = syomeiC;
        this.syomeiK = syomeiK;
        this.syomeiE = syomeiE;
        this.kyosmiR = kyosmiR;
        this.kyosmiE = kyosmiE;
        this.kyosyokn = kyosyokn;
        this.jyokinkn = jyokinkn;
        this.mibunCd = mibunCd;
        this.taisyflg = taisyflg;
        // taisykdy is stored as the caller's own Date object, and nothing here keeps it consistent
        // with taisyflg; each of the two is set on its own.
        this.taisykdy = taisykdy;
        this.mailAdd = mailAdd;
        this.settiCd = settiCd;
        // The five syozkcd values go into fixed slots; there is no sixth slot, and a null in an
        // earlier slot does not move later values forward.
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.ksyakcd1 = ksyakcd1;
        this.ksyakcd2 = ksyakcd2;
        this.ksyakcd3 = ksyakcd3;
        this.sybsycd1 = sybsycd1;
        this.sybsycd2 = sybsycd2;
        this.sybsycd3 = sybsycd3;
        this.senbuncd = senbuncd;
        this.syugakcd = syugakcd;
        this.gakuibun = gakuibun;
        this.kyogakcd = kyogakcd;
        this.syusincd = syusincd;
        this.zensyocd = zensyocd;
        this.honsetcd = honsetcd;
        this.honsyocd = honsyocd;
        this.honsymei = honsymei;
        this.honmumei = honmumei;
        this.honkntel = honkntel;
        this.updateno = updateno;
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
        this.extend4 = extend4;
        this.extend5 = extend5;
        this.extend6 = extend6;
        this.extend7 = extend7;
        this.extend8 = extend8;
        this.extend9 = extend9;
        this.extend10 = extend10;
        this.extend11 = extend11;
        this.extend12 = extend12;
        this.extend13 = extend13;
        this.extend14 = extend14;
        this.extend15 = extend15;
        this.extend16 = extend16;
        this.extend17 = extend17;
        this.extend18 = extend18;
        this.extend19 = extend19;
        this.extend20 = extend20;
        // kojin is kept by reference, so this Kyosy and the caller share one Kojin object and
        // changes made through either are seen by both; null is accepted.
        this.kojin = kojin;
    }

    /** default constructor */
    public Kyosy() {
    }

    /**
     * The key is a boxed Integer that stays null until set; equals is not overridden, so two
     * objects with the same kyosyoid still compare unequal.
     */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * staffNo is stored apart from kyosyoid; this class neither links the two nor requires staffNo
     * to be present or unique.
     */
    public String getStaffNo() {
        return this.staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getSyomeiC() {
        return this.syomeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    public String getSyomeiK() {
        return this.syomeiK;
    }

    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    public String getSyomeiE() {
        return this.syomeiE;
    }

    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }

    public String getKyosmiR() {
        return this.kyosmiR;
    }

    public void setKyosmiR(String kyosmiR) {
        this.kyosmiR = kyosmiR;
    }

    public String getKyosmiE() {
        return this.kyosmiE;
    }

    public void setKyosmiE(String kyosmiE) {
        this.kyosmiE = kyosmiE;
    }

    public String getKyosyokn() {
        return this.kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getJyokinkn() {
        return this.jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getMibunCd() {
        return this.mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * taisyflg is a String rather than a boolean, and its value is never checked here, so code
     * testing it has to compare against the exact string that was stored.
     */
    public String getTaisyflg() {
        return this.taisyflg;
    }

    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }

    /**
     * Returns the stored Date instance itself; changing it through setTime changes this record as
     * well.
     */
    public Date getTaisykdy() {
        return this.taisykdy;
    }

    public void setTaisykdy(Date taisykdy) {
        this.taisykdy = taisykdy;
    }

    /**
     * mailAdd is returned exactly as set; no format check happens in this class.
     */
    public String getMailAdd() {
        return this.mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * syozkcd1 to syozkcd5 each have their own getter and setter, so code that walks through all
     * of them must call every one by name; adding a sixth means a new field, accessor pair and
     * constructor parameter.
     */
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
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

    /**
     * The ksyakcd and sybsycd groups follow the same pattern with three fixed slots each, filled
     * and read independently.
     */
    public String getKsyakcd1() {
        return this.ksyakcd1;
    }

    public void setKsyakcd1(String ksyakcd1) {
        this.ksyakcd1 = ksyakcd1;
    }

    public String getKsyakcd2() {
        return this.ksyakcd2;
    }

    public void setKsyakcd2(String ksyakcd2) {
        this.ksyakcd2 = ksyakcd2;
    }

    public String getKsyakcd3() {
        return this.ksyakcd3;
    }

    public void setKsyakcd3(String ksyakcd3) {
        this.ksyakcd3 = ksyakcd3;
    }

    public String getSybsycd1() {
        return this.sybsycd1;
    }

    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    public String getSybsycd2() {
        return this.sybsycd2;
    }

    public void setSybsycd2(String sybsycd2) {
        this.sybsycd2 = sybsycd2;
    }

    public String getSybsycd3() {
        return this.sybsycd3;
    }

    public void setSybsycd3(String sybsycd3) {
        this.sybsycd3 = sybsycd3;
    }

    public String getSenbuncd() {
        return this.senbuncd;
    }

    public void setSenbuncd(String senbuncd) {
        this.senbuncd = senbuncd;
    }

    public String getSyugakcd() {
        return this.syugakcd;
    }

    public void setSyugakcd(String syugakcd) {
        this.syugakcd = syugakcd;
    }

    public String getGakuibun() {
        return this.gakuibun;
    }

    public void setGakuibun(String gakuibun) {
        this.gakuibun = gakuibun;
    }

    public String getKyogakcd() {
        return this.kyogakcd;
    }

    public void setKyogakcd(String kyogakcd) {
        this.kyogakcd = kyogakcd;
    }

    public String getSyusincd() {
        return this.syusincd;
    }

    public void setSyusincd(String syusincd) {
        this.syusincd = syusincd;
    }

    public String getZensyocd() {
        return this.zensyocd;
    }

    public void setZensyocd(String zensyocd) {
        this.zensyocd = zensyocd;
    }

    public String getHonsetcd() {
        return this.honsetcd;
    }

    public void setHonsetcd(String honsetcd) {
        this.honsetcd = honsetcd;
    }

    public String getHonsyocd() {
        return this.honsyocd;
    }

    public void setHonsyocd(String honsyocd) {
        this.honsyocd = honsyocd;
    }

    /**
     * The hon-prefixed strings are plain values set one by one; nothing here derives one from
     * another or checks them together.
     */
    public String getHonsymei() {
        return this.honsymei;
    }

    public void setHonsymei(String honsymei) {
        this.honsymei = honsymei;
    }

    public String getHonmumei() {
        return this.honmumei;
    }

    public void setHonmumei(String honmumei) {
        this.honmumei = honmumei;
    }

    public String getHonkntel() {
        return this.honkntel;
    }

    public void setHonkntel(String honkntel) {
        this.honkntel = honkntel;
    }

    /**
     * updateno is only stored and returned; no method in this class changes it, so any increment
     * on update is the caller's job.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public void setExtend5(String extend5) {
        this.extend5 = extend5;
    }

    public String getExtend6() {
        return this.extend6;
    }

    public void setExtend6(String extend6) {
        this.extend6 = extend6;
    }

    public String getExtend7() {
        return this.extend7;
    }

    public void setExtend7(String extend7) {
        this.extend7 = extend7;
    }

    public String getExtend8() {
        return this.extend8;
    }

    public void setExtend8(String extend8) {
        this.extend8 = extend8;
    }

    public String getExtend9() {
        return this.extend9;
    }

    public void setExtend9(String extend9) {
        this.extend9 = extend9;
    }

    public String getExtend10() {
        return this.extend10;
    }

    public void setExtend10(String extend10) {
        this.extend10 = extend10;
    }

    /**
     * extend11 to extend15 are boxed Long, so an unset slot is null and must be checked before
     * unboxing.
     */
    public Long getExtend11() {
        return this.extend11;
    }

    public void setExtend11(Long extend11) {
        this.extend11 = extend11;
    }

    public Long getExtend12() {
        return this.extend12;
    }

    public void setExtend12(Long extend12) {
        this.extend12 = extend12;
    }

    public Long getExtend13() {
        return this.extend13;
    }

    public void setExtend13(Long extend13) {
        this.extend13 = extend13;
    }

    public Long getExtend14() {
        return this.extend14;
    }

    public void setExtend14(Long extend14) {
        this.extend14 = extend14;
    }

    public Long getExtend15() {
        return this.extend15;
    }

    public void setExtend15(Long extend15) {
        this.extend15 = extend15;
    }

    /**
     * extend16 to extend20 return the stored mutable Date objects, so a caller that needs to
     * change one should copy it first.
     */
    public Date getExtend16() {
        return this.extend16;
    }

    public void setExtend16(Date extend16) {
        this.extend16 = extend16;
    }

    public Date getExtend17() {
        return this.extend17;
    }

    public void setExtend17(Date extend17) {
        this.extend17 = extend17;
    }

    public Date getExtend18() {
        return this.extend18;
    }

    public void setExtend18(Date extend18) {
        this.extend18 = extend18;
    }

    public Date getExtend19() {
        return this.extend19;
    }

    public void setExtend19(Date extend19) {
        this.extend19 = extend19;
    }

    public Date getExtend20() {
        return this.extend20;
    }

    public void setExtend20(Date extend20) {
        this.extend20 = extend20;
    }

    /**
     * Returns the shared Kojin reference, or null when none was set; toString does not read it, so
     * printing a Kyosy never touches the linked object.
     */
    public Kojin getKojin() {
        return this.kojin;
    }

    /**
     * Only reassigns this field; this method changes nothing on the Kojin object, so any link held
     * on that side is left as it was.
     */
    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    /**
     * ToStringBuilder's default style gives the class name, an identity hash and kyosyoid only,
     * for example com.belnonex.campus.domain.Kyosy@7852e922[kyosyoid=42]; a null key prints as
     * <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

}
