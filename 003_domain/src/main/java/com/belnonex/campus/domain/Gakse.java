/*
 * Holds one student register row as a plain bean: constructors and setters store values, getters
 * return them unchanged, and no field is checked or derived. It overrides neither equals nor
 * hashCode, so two instances are equal only when they are the same object, and a hash-based set
 * keeps one entry for each instance even when two rows share a gakseId. The associated rows and
 * the eleven child sets are held by reference. Each set is null until a constructor or setter
 * supplies one, so callers test for null before iterating. toString reports gakseId alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Student register row, identified by gakseId. Refers to its Kojin, Crclm and Syozk, to the
 * one-per-student Nyugk, Gaklm and Ryugk rows, and holds the sets of rows kept per student.
 * extend1 to extend20 hold the extension items defined in Extnd for this table.
 */
public class Gakse implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** nullable persistent field */
    private String gaksekno;

    /** nullable persistent field */
    private Integer gakseNo;

    /** nullable persistent field */
    private String gakseikn;

    /** nullable persistent field */
    private String gaksyucd;

    /** nullable persistent field */
    private String gradeCd;

    /** nullable persistent field */
    private String gaknenkn;

    /** nullable persistent field */
    private Integer nygkstnd;

    /** nullable persistent field */
    private String zaisekkn;

    /** nullable persistent field */
    private String zaikn;

    /** nullable persistent field */
    private Integer zaigkkkn;

    /** nullable persistent field */
    private Integer saisynen;

    /** nullable persistent field */
    private String ssgakflg;

    /** nullable persistent field */
    private String syomeiC;

    /** nullable persistent field */
    private String syomeiK;

    /** nullable persistent field */
    private String syomeiE;

    /** nullable persistent field */
    private String mailAdd;

    /** nullable persistent field */
    private String ryouCd;

    /** nullable persistent field */
    private String jukyoKn;

    /** nullable persistent field */
    private String ajstzkkn;

    /** nullable persistent field */
    private Integer fksidoin;

    /** nullable persistent field */
    private Integer sysidoin;

    /** nullable persistent field */
    private String zemikncd;

    /** nullable persistent field */
    private String gakuicd;

    /** nullable persistent field */
    private String tktisecd;

    /** nullable persistent field */
    private String syusekno;

    /** nullable persistent field */
    private Date syumkmdy;

    /** nullable persistent field */
    private String sotsyono;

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
    private String remark;

    /** nullable persistent field */
    private Kojin kojin;

    /** nullable persistent field */
    private Crclm crclm;

    /** nullable persistent field */
    private Syozk syozk;

    /** nullable persistent field */
    private Nyugk nyugk;

    /** nullable persistent field */
    private Gaklm gaklm;

    /** nullable persistent field */
    private Ryugk ryugk;

    /** nullable persistent field */
    private Set<Risyu> risyus;

    /** nullable persistent field */
    private Set<Rsger> rsgers;

    /** nullable persistent field */
    private Set<Idrrk> idrrks;

    /** nullable persistent field */
    private Set<Katgk> katgks;

    /** nullable persistent field */
    private Set<Hntcg> hntcgs;

    /** nullable persistent field */
    private Set<Syobt> syobts;

    /** nullable persistent field */
    private Set<Syogk> syogks;

    /** nullable persistent field */
    private Set<Ronbn> ronbns;

    /** nullable persistent field */
    private Set<Skksn> skksns;

    /** nullable persistent field */
    private Set<Gkgkg> gkgkgs;

    /** nullable persistent field */
    private Set<Gouhi> gouhis;

    /** full constructor */
    public Gakse(Integer gakseId, String gaksekno, Integer gakseNo, String gakseikn, String gaksyucd, String gradeCd, String gaknenkn, Integer nygkstnd, String zaisekkn, String zaikn, Integer zaigkkkn, Integer saisynen, String ssgakflg, String syomeiC, String syomeiK, String syomeiE, String mailAdd, String ryouCd, String jukyoKn, String ajstzkkn, Integer fksidoin, Integer sysidoin, String zemikncd, String gakuicd, String tktisecd, String syusekno, Date syumkmdy, String sotsyono, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20, Kojin kojin, Crclm crclm, Syozk syozk, Nyugk nyugk, Gaklm gaklm, Ryugk ryugk, Set<Risyu> risyus, Set<Rsger> rsgers, Set<Idrrk> idrrks, Set<Katgk> katgks, Set<Hntcg> hntcgs, Set<Syobt> syobts, Set<Syogk> syogks, Set<Ronbn> ronbns, Set<Skksn> skksns, Set<Gkgkg> gkgkgs, Set<Gouhi> gouhis) {
        // The full constructor takes every field except remark, which stays null until setRemark
        // is called.
        this.gakseId = gakseId;
        this.gaksekno = gaksekno;
        this.gakseNo = gakseNo;
        this.gakseikn = gakseikn;
        this.gaksyucd = gaksyucd;
        this.gradeCd = gradeCd;
        this.gaknenkn = gaknenkn;
        this.nygkstnd = nygkstnd;
        this.zaisekkn = zaisekkn;
        this.zaikn = zaikn;
        this.zaigkkkn = zaigkkkn;
        this.saisynen = saisynen;
        this.ssgakflg = ssgakflg;
        this.syomeiC = syomeiC;
        this.syomeiK = syomeiK;
        this.syomeiE = syomeiE;
        this.mailAdd = mailAdd;
        this.ryouCd = ryouCd;
        this.jukyoKn = jukyoKn;
        this.ajstzkkn = ajstzkkn;
        this.fksidoin = fksidoin;
        this.sysidoin = sysidoin;
        this.zemikncd = zemikncd;
        this.gakuicd = gakuicd;
        this.tktisecd = tktisecd;
        this.syusekno = syusekno;
        this.syumkmdy = syumkmdy;
        this.sotsyono = sotsyono;
        // The twenty extension slots split by type: extend1 to extend10 hold strings, extend11 to
        // extend15 hold Long values and extend16 to extend20 hold dates, so each extension value
        // has to go into a slot of its own type.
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
        // Each associated row is stored as the given reference; the constructor does not touch the
        // passed objects, so nothing links them back to this student.
        this.kojin = kojin;
        this.crclm = crclm;
        this.syozk = syozk;
        this.nyugk = nyugk;
        this.gaklm = gaklm;
        this.ryugk = ryugk;
        // The eleven sets are stored as passed, so the caller and this entity share them, and a
        // change made through either reference is seen by both.
        this.risyus = risyus;
        this.rsgers = rsgers;
        this.idrrks = idrrks;
        this.katgks = katgks;
        this.hntcgs = hntcgs;
        this.syobts = syobts;
        this.syogks = syogks;
        this.ronbns = ronbns;
        this.skksns = skksns;
        this.gkgkgs = gkgkgs;
        this.gouhis = gouhis;
    }

    /** default constructor */
    public Gakse() {
    }

    /**
     * gakseId is an Integer, so a new instance returns null here until an identifier is assigned;
     * toString then shows gakseId=<null>.
     */
    public Integer getGakseId() {
        return this.gakseId;
    }

    /**
     * Changing the identifier leaves equals and hashCode alone, since both stay identity-based, so
     * the instance keeps its place in any hash-based set.
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * gakseNo is held as an Integer apart from the string gaksekno; nothing here keeps the two in
     * step.
     */
    public Integer getGakseNo() {
        return this.gakseNo;
    }

    public void setGakseNo(Integer gakseNo) {
        this.gakseNo = gakseNo;
    }

    public String getGakseikn() {
        return this.gakseikn;
    }

    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    public String getGaksyucd() {
        return this.gaksyucd;
    }

    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getGaknenkn() {
        return this.gaknenkn;
    }

    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    /**
     * Unboxing this into an int throws NullPointerException when the field is null, which it is on
     * any default-constructed instance.
     */
    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    public String getZaisekkn() {
        return this.zaisekkn;
    }

    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    public String getZaikn() {
        return this.zaikn;
    }

    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    public Integer getZaigkkkn() {
        return this.zaigkkkn;
    }

    public void setZaigkkkn(Integer zaigkkkn) {
        this.zaigkkkn = zaigkkkn;
    }

    /**
     * saisynen is nullable like the other Integer fields, so compare it with equals or test it for
     * null before doing arithmetic on it.
     */
    public Integer getSaisynen() {
        return this.saisynen;
    }

    public void setSaisynen(Integer saisynen) {
        this.saisynen = saisynen;
    }

    /**
     * ssgakflg takes any string; nothing here limits it to particular flag values.
     */
    public String getSsgakflg() {
        return this.ssgakflg;
    }

    public void setSsgakflg(String ssgakflg) {
        this.ssgakflg = ssgakflg;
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

    public String getMailAdd() {
        return this.mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String getRyouCd() {
        return this.ryouCd;
    }

    public void setRyouCd(String ryouCd) {
        this.ryouCd = ryouCd;
    }

    public String getJukyoKn() {
        return this.jukyoKn;
    }

    public void setJukyoKn(String jukyoKn) {
        this.jukyoKn = jukyoKn;
    }

    public String getAjstzkkn() {
        return this.ajstzkkn;
    }

    public void setAjstzkkn(String ajstzkkn) {
        this.ajstzkkn = ajstzkkn;
    }

    /**
     * fksidoin and sysidoin are separate nullable Integers; neither setter checks or changes the
     * other.
     */
    public Integer getFksidoin() {
        return this.fksidoin;
    }

    public void setFksidoin(Integer fksidoin) {
        this.fksidoin = fksidoin;
    }

    public Integer getSysidoin() {
        return this.sysidoin;
    }

    public void setSysidoin(Integer sysidoin) {
        this.sysidoin = sysidoin;
    }

    public String getZemikncd() {
        return this.zemikncd;
    }

    public void setZemikncd(String zemikncd) {
        this.zemikncd = zemikncd;
    }

    public String getGakuicd() {
        return this.gakuicd;
    }

    public void setGakuicd(String gakuicd) {
        this.gakuicd = gakuicd;
    }

    public String getTktisecd() {
        return this.tktisecd;
    }

    public void setTktisecd(String tktisecd) {
        this.tktisecd = tktisecd;
    }

    public String getSyusekno() {
        return this.syusekno;
    }

    public void setSyusekno(String syusekno) {
        this.syusekno = syusekno;
    }

    public Date getSyumkmdy() {
        return this.syumkmdy;
    }

    /**
     * The Date is kept as the caller's object, so later changes to it, or to the Date that
     * getSyumkmdy returns, change this entity as well.
     */
    public void setSyumkmdy(Date syumkmdy) {
        this.syumkmdy = syumkmdy;
    }

    public String getSotsyono() {
        return this.sotsyono;
    }

    public void setSotsyono(String sotsyono) {
        this.sotsyono = sotsyono;
    }

    /**
     * The string extension getters return the slot unchanged, with no trimming, and return null
     * when the slot was never set.
     */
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
     * The Long slots extend11 to extend15 unbox like the other wrappers: reading null into a long
     * throws NullPointerException.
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
     * The date slots extend16 to extend20 return the stored Date object itself, so changing it
     * changes the entity.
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
     * Because the full constructor takes no remark, setRemark is the only place remark gets a
     * value.
     */
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * kojin is a plain reference: replacing it here leaves the previous Kojin object unchanged.
     */
    public Kojin getKojin() {
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    public Crclm getCrclm() {
        return this.crclm;
    }

    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    public Syozk getSyozk() {
        return this.syozk;
    }

    public void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }

    /**
     * The setter only swaps the reference; the Nyugk object passed in is not told about this
     * student, and the one it replaces is not cleared.
     */
    public Nyugk getNyugk() {
        return this.nyugk;
    }

    public void setNyugk(Nyugk nyugk) {
        this.nyugk = nyugk;
    }

    public Gaklm getGaklm() {
        return this.gaklm;
    }

    public void setGaklm(Gaklm gaklm) {
        this.gaklm = gaklm;
    }

    public Ryugk getRyugk() {
        return this.ryugk;
    }

    public void setRyugk(Ryugk ryugk) {
        this.ryugk = ryugk;
    }

    /**
     * risyus, like every set here, is typed by its element class, but it is still null until a
     * constructor or setter supplies a set.
     */
    public Set<Risyu> getRisyus() {
        return this.risyus;
    }

    /**
     * The caller's set becomes this entity's set as is; if it is later cleared, this student's
     * risyus are cleared too.
     */
    public void setRisyus(Set<Risyu> risyus) {
        this.risyus = risyus;
    }

    public Set<Rsger> getRsgers() {
        return this.rsgers;
    }

    public void setRsgers(Set<Rsger> rsgers) {
        this.rsgers = rsgers;
    }

    public Set<Idrrk> getIdrrks() {
        return this.idrrks;
    }

    public void setIdrrks(Set<Idrrk> idrrks) {
        this.idrrks = idrrks;
    }

    public Set<Katgk> getKatgks() {
        return this.katgks;
    }

    public void setKatgks(Set<Katgk> katgks) {
        this.katgks = katgks;
    }

    public Set<Hntcg> getHntcgs() {
        return this.hntcgs;
    }

    public void setHntcgs(Set<Hntcg> hntcgs) {
        this.hntcgs = hntcgs;
    }

    public Set<Syobt> getSyobts() {
        return this.syobts;
    }

    public void setSyobts(Set<Syobt> syobts) {
        this.syobts = syobts;
    }

    public Set<Syogk> getSyogks() {
        return this.syogks;
    }

    public void setSyogks(Set<Syogk> syogks) {
        this.syogks = syogks;
    }

    public Set<Ronbn> getRonbns() {
        return this.ronbns;
    }

    public void setRonbns(Set<Ronbn> ronbns) {
        this.ronbns = ronbns;
    }

    public Set<Skksn> getSkksns() {
        return this.skksns;
    }

    public void setSkksns(Set<Skksn> skksns) {
        this.skksns = skksns;
    }

    public Set<Gkgkg> getGkgkgs() {
        return this.gkgkgs;
    }

    public void setGkgkgs(Set<Gkgkg> gkgkgs) {
        this.gkgkgs = gkgkgs;
    }

    /**
     * gouhis is the last of the eleven sets, and it has the same rules: it may be null, and it is
     * shared with whoever passed it in.
     */
    public Set<Gouhi> getGouhis() {
        return this.gouhis;
    }

    public void setGouhis(Set<Gouhi> gouhis) {
        this.gouhis = gouhis;
    }

    /**
     * Only gakseId is printed, in ToStringBuilder's default style, so neither the associations nor
     * the sets are read; an instance without an id ends in [gakseId=<null>].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }

}
