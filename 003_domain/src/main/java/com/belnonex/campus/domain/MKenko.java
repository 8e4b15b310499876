/*
 * Holds one row's values as nullable fields behind getters and setters, identified by the key
 * object comp_id. Identity rests on that key alone: equals, hashCode and toString read only
 * comp_id, so two instances with the same key compare equal whatever their other values. The three
 * constructors fill different amounts: nothing, the key only, or the key with the first four
 * columns and the twenty extension slots. Every field declared after extend20 therefore starts
 * null and is filled only through its setter. No method checks, converts or derives any value, so
 * numbers, dates and the Rnk fields are kept exactly as given.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Health check row of a student, keyed by MKenkoPK. extend1 to extend20 hold the extension items
 * defined in Extnd for this table.
 */
public class MKenko implements Serializable {

    /** identifier field */
    private MKenkoPK comp_id;

    /** nullable persistent field */
    private Date jyusindy;

    /** nullable persistent field */
    private String saiknflg;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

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
    private Integer nenrei;

    /** nullable persistent field */
    private BigDecimal sintyo;

    /** nullable persistent field */
    private BigDecimal taijyu;

    /** nullable persistent field */
    private BigDecimal bmi;

    /** nullable persistent field */
    private BigDecimal siryokR;

    /** nullable persistent field */
    private BigDecimal siryokL;

    /** nullable persistent field */
    private BigDecimal siryokkr;

    /** nullable persistent field */
    private BigDecimal siryokkl;

    /** nullable persistent field */
    private String kyoseicd;

    /** nullable persistent field */
    private String skikkskn;

    /** nullable persistent field */
    private String skikkkkn;

    /** nullable persistent field */
    private String tyoryokr;

    /** nullable persistent field */
    private String tyoryokl;

    /** nullable persistent field */
    private Integer ketuatuh;

    /** nullable persistent field */
    private Integer ketuatul;

    /** nullable persistent field */
    private String nyoTou;

    /** nullable persistent field */
    private String nyoTan;

    /** nullable persistent field */
    private String nyoSen;

    /** nullable persistent field */
    private String nyoUro;

    /** nullable persistent field */
    private String kyobuxno;

    /** nullable persistent field */
    private Date kyobuxdy;

    /** nullable persistent field */
    private String kyobuxkn;

    /** nullable persistent field */
    private String kyobuxsy;

    /** nullable persistent field */
    private String kybxkkkn;

    /** nullable persistent field */
    private String naikaskn;

    /** nullable persistent field */
    private String nikakkkn;

    /** nullable persistent field */
    private String tantoskn;

    /** nullable persistent field */
    private String tantkkkn;

    /** nullable persistent field */
    private String sonotskn;

    /** nullable persistent field */
    private String sontkkkn;

    /** nullable persistent field */
    private BigDecimal rbc;

    /** nullable persistent field */
    private BigDecimal wbc;

    /** nullable persistent field */
    private BigDecimal hgb;

    /** nullable persistent field */
    private BigDecimal hct;

    /** nullable persistent field */
    private BigDecimal mcv;

    /** nullable persistent field */
    private BigDecimal mch;

    /** nullable persistent field */
    private BigDecimal mchc;

    /** nullable persistent field */
    private BigDecimal neut;

    /** nullable persistent field */
    private BigDecimal lymp;

    /** nullable persistent field */
    private BigDecimal acid;

    /** nullable persistent field */
    private BigDecimal baso;

    /** nullable persistent field */
    private BigDecimal mono;

    /** nullable persistent field */
    private BigDecimal plat;

    /** nullable persistent field */
    private BigDecimal rdw;

    /** nullable persistent field */
    private BigDecimal got;

    /** nullable persistent field */
    private BigDecimal gpt;

    /** nullable persistent field */
    private BigDecimal ggtp;

    /** nullable persistent field */
    private String hbs;

    /** nullable persistent field */
    private String hcv;

    /** nullable persistent field */
    private BigDecimal crp;

    /** nullable persistent field */
    private BigDecimal tch;

    /** nullable persistent field */
    private String bmiRnk;

    /** nullable persistent field */
    private String ktathrnk;

    /** nullable persistent field */
    private String ktatlrnk;

    /** nullable persistent field */
    private String rbcRnk;

    /** nullable persistent field */
    private String wbcRnk;

    /** nullable persistent field */
    private String hgbRnk;

    /** nullable persistent field */
    private String hctRnk;

    /** nullable persistent field */
    private String mcvRnk;

    /** nullable persistent field */
    private String mchRnk;

    /** nullable persistent field */
    private String mchcRnk;

    /** nullable persistent field */
    private String neutRnk;

    /** nullable persistent field */
    private String lympRnk;

    /** nullable persistent field */
    private String acidRnk;

    /** nullable persistent field */
    private String basoRnk;

    /** nullable persistent field */
    private String monoRnk;

    /** nullable persistent field */
    private String platRnk;

    /** nullable persistent field */
    private String rdwRnk;

    /** nullable persistent field */
    private String gotRnk;

    /** nullable persistent field */
    private String gptRnk;

    /** nullable persistent field */
    private String ggtpRnk;

    /** nullable persistent field */
    private String crpRnk;

    /** nullable persistent field */
    private String tchRnk;

    /** full constructor */
    public MKenko(MKenkoPK comp_id, Date jyusindy, String saiknflg, Integer updateno, Date createdy, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20) {
        // The full constructor copies its 25 arguments straight into fields with no null or range
        // check, so any of them, comp_id included, may be null; a null comp_id still gives a
        // usable object, because equals and hashCode both accept a null key.
        this.comp_id = comp_id;
        this.jyusindy = jyusindy;
        this.saiknflg = saiknflg;
        this.updateno = updateno;
        this.createdy = createdy;
        // extend1 to extend10 are taken as String, extend11 to extend15 as Long and extend16 to
        // extend20 as Date, so arguments must follow these three type runs; swapping two slots of
        // the same type compiles and silently stores the values in the wrong fields.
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
        // Date arguments are stored as the caller's own objects, not copies, so a caller that
        // later changes one of these Date instances also changes this row.
        this.extend16 = extend16;
        this.extend17 = extend17;
        this.extend18 = extend18;
        this.extend19 = extend19;
        this.extend20 = extend20;
    }

    /** default constructor */
    public MKenko() {
    }

    /** minimal constructor */
    public MKenko(MKenkoPK comp_id) {
        // Only the key is set here; every other field, including all fields after extend20, stays
        // null until its setter is called, so getters on such an instance return null rather than
        // zero or empty text.
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored key object itself; equals, hashCode and toString all read the key through
     * this getter, so overriding it in a subclass would change identity as well.
     */
    public MKenkoPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes both hashCode and equals, so an instance already held in a HashSet
     * or used as a HashMap key must be removed before this call and added back after it, or later
     * lookups will miss it.
     */
    public void setComp_id(MKenkoPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * The Date returned is the same object held in the field, not a copy; calling setTime on it
     * alters jyusindy in this row.
     */
    public Date getJyusindy() {
        return this.jyusindy;
    }

    public void setJyusindy(Date jyusindy) {
        this.jyusindy = jyusindy;
    }

    public String getSaiknflg() {
        return this.saiknflg;
    }

    public void setSaiknflg(String saiknflg) {
        this.saiknflg = saiknflg;
    }

    /**
     * updateno is an Integer that may be null, for example on an instance built by the default or
     * minimal constructor; unboxing it into an int then throws NullPointerException.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Same shared-reference rule as jyusindy: createdy hands out and keeps the caller's Date
     * object rather than a copy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * The ten String extension slots need no conversion; each getter returns the field exactly as
     * stored, and null when it was never set.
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
     * extend11 to extend15 are Long, so reading one into a long unboxes it and throws
     * NullPointerException when the slot was never set.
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
     * extend16 to extend20 return the stored Date objects themselves, so changes made to a
     * returned Date show up in this row.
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
     * nenrei is the first of the fields that no constructor sets; on a new instance it is null
     * until setNenrei runs, and unboxing it to int before then throws NullPointerException.
     */
    public Integer getNenrei() {
        return this.nenrei;
    }

    public void setNenrei(Integer nenrei) {
        this.nenrei = nenrei;
    }

    /**
     * BigDecimal values are immutable, so unlike the Date fields they can be shared between rows
     * without a change leaking from one to another; nothing here rounds or rescales them, so 1.50
     * and 1.5 are kept as passed.
     */
    public BigDecimal getSintyo() {
        return this.sintyo;
    }

    public void setSintyo(BigDecimal sintyo) {
        this.sintyo = sintyo;
    }

    public BigDecimal getTaijyu() {
        return this.taijyu;
    }

    public void setTaijyu(BigDecimal taijyu) {
        this.taijyu = taijyu;
    }

    public BigDecimal getBmi() {
        return this.bmi;
    }

    public void setBmi(BigDecimal bmi) {
        this.bmi = bmi;
    }

    /**
     * siryokR, siryokL, siryokkr and siryokkl are four separate BigDecimal fields with no link
     * between them; setting one leaves the other three unchanged.
     */
    public BigDecimal getSiryokR() {
        return this.siryokR;
    }

    public void setSiryokR(BigDecimal siryokR) {
        this.siryokR = siryokR;
    }

    public BigDecimal getSiryokL() {
        return this.siryokL;
    }

    public void setSiryokL(BigDecimal siryokL) {
        this.siryokL = siryokL;
    }

    public BigDecimal getSiryokkr() {
        return this.siryokkr;
    }

    public void setSiryokkr(BigDecimal siryokkr) {
        this.siryokkr = siryokkr;
    }

    public BigDecimal getSiryokkl() {
        return this.siryokkl;
    }

    public void setSiryokkl(BigDecimal siryokkl) {
        this.siryokkl = siryokkl;
    }

    /**
     * The String fields from kyoseicd onward are stored verbatim; nothing trims them or checks
     * their length or content, so any such rule is left to the caller.
     */
    public String getKyoseicd() {
        return this.kyoseicd;
    }

    public void setKyoseicd(String kyoseicd) {
        this.kyoseicd = kyoseicd;
    }

    public String getSkikkskn() {
        return this.skikkskn;
    }

    public void setSkikkskn(String skikkskn) {
        this.skikkskn = skikkskn;
    }

    public String getSkikkkkn() {
        return this.skikkkkn;
    }

    public void setSkikkkkn(String skikkkkn) {
        this.skikkkkn = skikkkkn;
    }

    public String getTyoryokr() {
        return this.tyoryokr;
    }

    public void setTyoryokr(String tyoryokr) {
        this.tyoryokr = tyoryokr;
    }

    public String getTyoryokl() {
        return this.tyoryokl;
    }

    public void setTyoryokl(String tyoryokl) {
        this.tyoryokl = tyoryokl;
    }

    /**
     * ketuatuh and ketuatul are independent nullable Integers; nothing here compares or bounds
     * them, and unboxing either while null throws NullPointerException.
     */
    public Integer getKetuatuh() {
        return this.ketuatuh;
    }

    public void setKetuatuh(Integer ketuatuh) {
        this.ketuatuh = ketuatuh;
    }

    public Integer getKetuatul() {
        return this.ketuatul;
    }

    public void setKetuatul(Integer ketuatul) {
        this.ketuatul = ketuatul;
    }

    /**
     * nyoTou, nyoTan, nyoSen and nyoUro are held as text, not numbers, so whatever value form the
     * caller passes is kept unchanged.
     */
    public String getNyoTou() {
        return this.nyoTou;
    }

    public void setNyoTou(String nyoTou) {
        this.nyoTou = nyoTou;
    }

    public String getNyoTan() {
        return this.nyoTan;
    }

    public void setNyoTan(String nyoTan) {
        this.nyoTan = nyoTan;
    }

    public String getNyoSen() {
        return this.nyoSen;
    }

    public void setNyoSen(String nyoSen) {
        this.nyoSen = nyoSen;
    }

    public String getNyoUro() {
        return this.nyoUro;
    }

    public void setNyoUro(String nyoUro) {
        this.nyoUro = nyoUro;
    }

    public String getKyobuxno() {
        return this.kyobuxno;
    }

    public void setKyobuxno(String kyobuxno) {
        this.kyobuxno = kyobuxno;
    }

    /**
     * kyobuxdy is the only Date among the fields no constructor sets; like the other Date fields
     * it is shared with the caller, not copied.
     */
    public Date getKyobuxdy() {
        return this.kyobuxdy;
    }

    public void setKyobuxdy(Date kyobuxdy) {
        this.kyobuxdy = kyobuxdy;
    }

    public String getKyobuxkn() {
        return this.kyobuxkn;
    }

    public void setKyobuxkn(String kyobuxkn) {
        this.kyobuxkn = kyobuxkn;
    }

    public String getKyobuxsy() {
        return this.kyobuxsy;
    }

    public void setKyobuxsy(String kyobuxsy) {
        this.kyobuxsy = kyobuxsy;
    }

    public String getKybxkkkn() {
        return this.kybxkkkn;
    }

    public void setKybxkkkn(String kybxkkkn) {
        this.kybxkkkn = kybxkkkn;
    }

    /**
     * Fields with similar names, such as naikaskn and nikakkkn, are independent: setting one never
     * fills or clears the other.
     */
    public String getNaikaskn() {
        return this.naikaskn;
    }

    public void setNaikaskn(String naikaskn) {
        this.naikaskn = naikaskn;
    }

    public String getNikakkkn() {
        return this.nikakkkn;
    }

    public void setNikakkkn(String nikakkkn) {
        this.nikakkkn = nikakkkn;
    }

    public String getTantoskn() {
        return this.tantoskn;
    }

    public void setTantoskn(String tantoskn) {
        this.tantoskn = tantoskn;
    }

    public String getTantkkkn() {
        return this.tantkkkn;
    }

    public void setTantkkkn(String tantkkkn) {
        this.tantkkkn = tantkkkn;
    }

    public String getSonotskn() {
        return this.sonotskn;
    }

    public void setSonotskn(String sonotskn) {
        this.sonotskn = sonotskn;
    }

    public String getSontkkkn() {
        return this.sontkkkn;
    }

    public void setSontkkkn(String sontkkkn) {
        this.sontkkkn = sontkkkn;
    }

    /**
     * The BigDecimal fields from rbc to tch carry no unit or scale rule; nothing compares them
     * against any range, and no Rnk field is derived from them here.
     */
    public BigDecimal getRbc() {
        return this.rbc;
    }

    public void setRbc(BigDecimal rbc) {
        this.rbc = rbc;
    }

    public BigDecimal getWbc() {
        return this.wbc;
    }

    public void setWbc(BigDecimal wbc) {
        this.wbc = wbc;
    }

    public BigDecimal getHgb() {
        return this.hgb;
    }

    public void setHgb(BigDecimal hgb) {
        this.hgb = hgb;
    }

    public BigDecimal getHct() {
        return this.hct;
    }

    public void setHct(BigDecimal hct) {
        this.hct = hct;
    }

    public BigDecimal getMcv() {
        return this.mcv;
    }

    public void setMcv(BigDecimal mcv) {
        this.mcv = mcv;
    }

    public BigDecimal getMch() {
        return this.mch;
    }

    public void setMch(BigDecimal mch) {
        this.mch = mch;
    }

    public BigDecimal getMchc() {
        return this.mchc;
    }

    public void setMchc(BigDecimal mchc) {
        this.mchc = mchc;
    }

    public BigDecimal getNeut() {
        return this.neut;
    }

    public void setNeut(BigDecimal neut) {
        this.neut = neut;
    }

    public BigDecimal getLymp() {
        return this.lymp;
    }

    public void setLymp(BigDecimal lymp) {
        this.lymp = lymp;
    }

    public BigDecimal getAcid() {
        return this.acid;
    }

    public void setAcid(BigDecimal acid) {
        this.acid = acid;
    }

    public BigDecimal getBaso() {
        return this.baso;
    }

    public void setBaso(BigDecimal baso) {
        this.baso = baso;
    }

    public BigDecimal getMono() {
        return this.mono;
    }

    public void setMono(BigDecimal mono) {
        this.mono = mono;
    }

    public BigDecimal getPlat() {
        return this.plat;
    }

    public void setPlat(BigDecimal plat) {
        this.plat = plat;
    }

    public BigDecimal getRdw() {
        return this.rdw;
    }

    public void setRdw(BigDecimal rdw) {
        this.rdw = rdw;
    }

    public BigDecimal getGot() {
        return this.got;
    }

    public void setGot(BigDecimal got) {
        this.got = got;
    }

    public BigDecimal getGpt() {
        return this.gpt;
    }

    public void setGpt(BigDecimal gpt) {
        this.gpt = gpt;
    }

    public BigDecimal getGgtp() {
        return this.ggtp;
    }

    public void setGgtp(BigDecimal ggtp) {
        this.ggtp = ggtp;
    }

    /**
     * hbs and hcv sit among the BigDecimal fields but are String, so callers must not read them as
     * numbers.
     */
    public String getHbs() {
        return this.hbs;
    }

    public void setHbs(String hbs) {
        this.hbs = hbs;
    }

    public String getHcv() {
        return this.hcv;
    }

    public void setHcv(String hcv) {
        this.hcv = hcv;
    }

    public BigDecimal getCrp() {
        return this.crp;
    }

    public void setCrp(BigDecimal crp) {
        this.crp = crp;
    }

    public BigDecimal getTch() {
        return this.tch;
    }

    public void setTch(BigDecimal tch) {
        this.tch = tch;
    }

    /**
     * The Rnk fields are plain Strings set only through their setters; setBmi does not touch
     * bmiRnk, so after a value changes its Rnk field keeps its old content until it is set as
     * well.
     */
    public String getBmiRnk() {
        return this.bmiRnk;
    }

    public void setBmiRnk(String bmiRnk) {
        this.bmiRnk = bmiRnk;
    }

    public String getKtathrnk() {
        return this.ktathrnk;
    }

    public void setKtathrnk(String ktathrnk) {
        this.ktathrnk = ktathrnk;
    }

    public String getKtatlrnk() {
        return this.ktatlrnk;
    }

    public void setKtatlrnk(String ktatlrnk) {
        this.ktatlrnk = ktatlrnk;
    }

    public String getRbcRnk() {
        return this.rbcRnk;
    }

    public void setRbcRnk(String rbcRnk) {
        this.rbcRnk = rbcRnk;
    }

    public String getWbcRnk() {
        return this.wbcRnk;
    }

    public void setWbcRnk(String wbcRnk) {
        this.wbcRnk = wbcRnk;
    }

    public String getHgbRnk() {
        return this.hgbRnk;
    }

    public void setHgbRnk(String hgbRnk) {
        this.hgbRnk = hgbRnk;
    }

    public String getHctRnk() {
        return this.hctRnk;
    }

    public void setHctRnk(String hctRnk) {
        this.hctRnk = hctRnk;
    }

    public String getMcvRnk() {
        return this.mcvRnk;
    }

    public void setMcvRnk(String mcvRnk) {
        this.mcvRnk = mcvRnk;
    }

    public String getMchRnk() {
        return this.mchRnk;
    }

    public void setMchRnk(String mchRnk) {
        this.mchRnk = mchRnk;
    }

    public String getMchcRnk() {
        return this.mchcRnk;
    }

    public void setMchcRnk(String mchcRnk) {
        this.mchcRnk = mchcRnk;
    }

    public String getNeutRnk() {
        return this.neutRnk;
    }

    public void setNeutRnk(String neutRnk) {
        this.neutRnk = neutRnk;
    }

    public String getLympRnk() {
        return this.lympRnk;
    }

    public void setLympRnk(String lympRnk) {
        this.lympRnk = lympRnk;
    }

    public String getAcidRnk() {
        return this.acidRnk;
    }

    public void setAcidRnk(String acidRnk) {
        this.acidRnk = acidRnk;
    }

    public String getBasoRnk() {
        return this.basoRnk;
    }

    public void setBasoRnk(String basoRnk) {
        this.basoRnk = basoRnk;
    }

    public String getMonoRnk() {
        return this.monoRnk;
    }

    public void setMonoRnk(String monoRnk) {
        this.monoRnk = monoRnk;
    }

    public String getPlatRnk() {
        return this.platRnk;
    }

    public void setPlatRnk(String platRnk) {
        this.platRnk = platRnk;
    }

    public String getRdwRnk() {
        return this.rdwRnk;
    }

    public void setRdwRnk(String rdwRnk) {
        this.rdwRnk = rdwRnk;
    }

    public String getGotRnk() {
        return this.gotRnk;
    }

    public void setGotRnk(String gotRnk) {
        this.gotRnk = gotRnk;
    }

    public String getGptRnk() {
        return this.gptRnk;
    }

    public void setGptRnk(String gptRnk) {
        this.gptRnk = gptRnk;
    }

    public String getGgtpRnk() {
        return this.ggtpRnk;
    }

    public void setGgtpRnk(String ggtpRnk) {
        this.ggtpRnk = ggtpRnk;
    }

    public String getCrpRnk() {
        return this.crpRnk;
    }

    public void setCrpRnk(String crpRnk) {
        this.crpRnk = crpRnk;
    }

    /**
     * tchRnk is the last field; like every field after comp_id it is left out of toString, equals
     * and hashCode, so two rows with the same key but different values here still compare equal.
     */
    public String getTchRnk() {
        return this.tchRnk;
    }

    public void setTchRnk(String tchRnk) {
        this.tchRnk = tchRnk;
    }

    /**
     * Only comp_id goes into the text, in ToStringBuilder's default style, so log output shows no
     * other field; any field wanted there must be appended here.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * equals(null) returns false because instanceof rejects null, while instances of any subclass
     * of MKenko pass the instanceof test.
     */
    public boolean equals(Object other) {
        // The same instance short-circuits to true without reading the key.
        if ( this == other ) return true;
        if ( !(other instanceof MKenko) ) return false;
        MKenko castOther = (MKenko) other;
        // EqualsBuilder treats two null keys as equal and otherwise calls MKenkoPK's equals, so
        // two instances both built with the default constructor compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash: a null
     * comp_id adds nothing, giving 17 × 37 = 629, which matches equals treating keyless instances
     * as equal; a key whose hashCode is 5 gives 634.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
