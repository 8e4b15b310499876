/*
 * Gathers the values of one result record into a single mutable, serializable bean. It has many
 * private fields of type String, Integer, Long, BigDecimal, Date and boolean, plus twenty
 * extension slots, and each field has a direct getter and setter. The fields are independent: no
 * setter validates, converts or touches another field, so the bean holds only what the code
 * filling it stores. Reference fields stay null until set, while the two primitive boolean flags
 * start as false. The fixed serialVersionUID lets serialized instances be read back as long as the
 * field layout stays compatible.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産台帳詳細情報取得結果用BEAN
 */
public class FindHSisanDetailResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** bibouyen */
    private BigDecimal bibouyen;

    /** bmnabncd */
    private String bmnabncd;

    /** bumoncd */
    private String bumoncd;

    /** hojokncd */
    private String hojokncd;

    /** kykabncd */
    private String kykabncd;

    /** lesshrno */
    private Integer lesshrno;

    /** lestsykn */
    private String lestsykn;

    /** menseki */
    private BigDecimal menseki;

    /** rowidIdo */
    private String rowidIdo;

    /** rowidSsn */
    private String rowidSsn;

    /** sailesno */
    private Integer sailesno;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** ssngrpcd */
    private String ssngrpcd;

    /** ssnidId */
    private Long ssnidId;

    /** ssnidody */
    private Date ssnidody;

    /** ssnidono */
    private Integer ssnidono;

    /** ssnsidcd */
    private String ssnsidcd;

    /** ssnsricd */
    private String ssnsricd;

    /** ssnstkcd */
    private String ssnstkcd;

    /** sutanicd */
    private String sutanicd;

    /** suuryou */
    private Integer suuryou;

    /** sykkeikn */
    private String sykkeikn;

    /** sykyknen */
    private Integer sykyknen;

    /** syohohkn */
    private String syohohkn;

    /** syokaidy */
    private Date syokaidy;

    /** syotaikn */
    private String syotaikn;

    /** syoyukkn */
    private String syoyukkn;

    /** syurynen */
    private Integer syurynen;

    /** syutkyen */
    private Long syutkyen;

    /** syutokNendo */
    private Integer syutokNendo;

    /** syutokdy */
    private Date syutokdy;

    /** toukimen */
    private BigDecimal toukimen;

    /** updatenoIdo */
    private Integer updatenoIdo;

    /** updatenoSsn */
    private Integer updatenoSsn;

    /** zaisankn */
    private String zaisankn;

    /** zanznyen */
    private BigDecimal zanznyen;

    /** zanzonrt */
    private Integer zanzonrt;

    /** zgruiyen */
    private Long zgruiyen;

    /** zgsykyen */
    private Long zgsykyen;

    /** zznstikn */
    private String zznstikn;

    /** idoflg */
    private boolean idoflg;

    /** kanendoflg */
    private boolean kanendoflg;

    /** sbrcyucd */
    private String sbrcyucd;

    /** sbrdaicd */
    private String sbrdaicd;

    /** sbrsyocd */
    private String sbrsyocd;

    /** sisannam */
    private String sisannam;

    /** oldssnno */
    private String oldssnno;

    /** sisanrmk */
    private String sisanrmk;

    /** gyousya */
    private String gyousya;

    /** ssnsyo1 */
    private String ssnsyo1;

    /** ssnsyo2 */
    private String ssnsyo2;

    /** toukiDy */
    private Date toukiDy;

    /** toukiNo */
    private String toukiNo;

    /** taiyonen */
    private Integer taiyonen;

    /** leskykno */
    private String leskykno;

    /** lesstrdy */
    private Date lesstrdy;

    /** lesenddy */
    private Date lesenddy;

    /** spclnote */
    private String spclnote;

    /** kryhtId */
    private Long kryhtId;

    /** stkskId */
    private Integer stkskId;

    /** extension items defined in Extnd for this table (nullable) */
    private String extend1;
    /**
     * extend1 through extend10 are all String, and together with the Long and Date groups below
     * they make twenty slots of three types, so a value can only go into a slot of its own type.
     */
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    private String extend7;
    private String extend8;
    private String extend9;
    private String extend10;
    /**
     * extend11 through extend15 are boxed Long, so an unset slot reads as null rather than 0.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    /**
     * extend16 through extend20 hold java.util.Date references, which are mutable and shared with
     * whoever sets or reads them.
     */
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /**
     * @return bibouyen
     */
    public BigDecimal getBibouyen() {
        // BigDecimal equality depends on scale: a stored 1.0 compared with 1.00 gives false from
        // equals but 0 from compareTo, so numeric checks on this value need compareTo.
        return bibouyen;
    }

    /**
     * @param bibouyen bibouyen
     */
    public void setBibouyen(BigDecimal bibouyen) {
        // Stores the value unchanged, scale included, with no rounding, so a value set as 12.345
        // comes back as 12.345.
        this.bibouyen = bibouyen;
    }

    /**
     * @return bmnabncd
     */
    public String getBmnabncd() {
        // String fields come back exactly as set, with no trimming or padding, so comparisons must
        // match the stored spelling, including any spaces.
        return bmnabncd;
    }

    /**
     * @param bmnabncd bmnabncd
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * @return bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return hojokncd
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * @param hojokncd hojokncd
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return kykabncd
     */
    public String getKykabncd() {
        return kykabncd;
    }

    /**
     * @param kykabncd kykabncd
     */
    public void setKykabncd(String kykabncd) {
        this.kykabncd = kykabncd;
    }

    /**
     * @return lesshrno
     */
    public Integer getLesshrno() {
        // Boxed Integer: it is null when unset, and comparing two results with == compares
        // references, so 200 against 200 can be false while equals gives true.
        return lesshrno;
    }

    /**
     * @param lesshrno lesshrno
     */
    public void setLesshrno(Integer lesshrno) {
        this.lesshrno = lesshrno;
    }

    /**
     * @return lestsykn
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * @param lestsykn lestsykn
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return menseki
     */
    public BigDecimal getMenseki() {
        // BigDecimal is immutable, so a caller holding this result cannot change the bean's
        // menseki; replacing it takes a call to setMenseki.
        return menseki;
    }

    /**
     * @param menseki menseki
     */
    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    /**
     * @return rowidIdo
     */
    public String getRowidIdo() {
        // rowidIdo and rowidSsn are separate fields, and setting one never changes the other, so
        // the code filling the bean must set each one it needs.
        return rowidIdo;
    }

    /**
     * @param rowidIdo rowidIdo
     */
    public void setRowidIdo(String rowidIdo) {
        this.rowidIdo = rowidIdo;
    }

    /**
     * @return rowidSsn
     */
    public String getRowidSsn() {
        return rowidSsn;
    }

    /**
     * @param rowidSsn rowidSsn
     */
    public void setRowidSsn(String rowidSsn) {
        // Accepts null, which overwrites any earlier value; this setter does not check the value
        // against rowidIdo.
        this.rowidSsn = rowidSsn;
    }

    /**
     * @return sailesno
     */
    public Integer getSailesno() {
        return sailesno;
    }

    /**
     * @param sailesno sailesno
     */
    public void setSailesno(Integer sailesno) {
        this.sailesno = sailesno;
    }

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        // Long rather than long, so writing long id = getSisanId() on an unset bean throws
        // NullPointerException during unboxing.
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        // sisanNo is a String held apart from the Long sisanId, and the bean never derives either
        // one from the other.
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return ssngrpcd
     */
    public String getSsngrpcd() {
        return ssngrpcd;
    }

    /**
     * @param ssngrpcd ssngrpcd
     */
    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * @return ssnidId
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * @param ssnidId ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidody
     */
    public Date getSsnidody() {
        // Returns the Date object the bean holds, not a copy, so setTime on the result changes the
        // bean's ssnidody as well.
        return ssnidody;
    }

    /**
     * @param ssnidody ssnidody
     */
    public void setSsnidody(Date ssnidody) {
        // Keeps the caller's Date reference without copying it, so the caller's later changes to
        // that Date are visible here.
        this.ssnidody = ssnidody;
    }

    /**
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return ssnsidcd
     */
    public String getSsnsidcd() {
        return ssnsidcd;
    }

    /**
     * @param ssnsidcd ssnsidcd
     */
    public void setSsnsidcd(String ssnsidcd) {
        this.ssnsidcd = ssnsidcd;
    }

    /**
     * @return ssnsricd
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd ssnsricd
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return ssnstkcd
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * @param ssnstkcd ssnstkcd
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * @return sutanicd
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * @param sutanicd sutanicd
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * @return suuryou
     */
    public Integer getSuuryou() {
        // Arithmetic such as getSuuryou() * 2 auto-unboxes the Integer and throws
        // NullPointerException while suuryou is unset.
        return suuryou;
    }

    /**
     * @param suuryou suuryou
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return sykkeikn
     */
    public String getSykkeikn() {
        return sykkeikn;
    }

    /**
     * @param sykkeikn sykkeikn
     */
    public void setSykkeikn(String sykkeikn) {
        this.sykkeikn = sykkeikn;
    }

    /**
     * @return sykyknen
     */
    public Integer getSykyknen() {
        return sykyknen;
    }

    /**
     * @param sykyknen sykyknen
     */
    public void setSykyknen(Integer sykyknen) {
        this.sykyknen = sykyknen;
    }

    /**
     * @return syohohkn
     */
    public String getSyohohkn() {
        return syohohkn;
    }

    /**
     * @param syohohkn syohohkn
     */
    public void setSyohohkn(String syohohkn) {
        this.syohohkn = syohohkn;
    }

    /**
     * @return syokaidy
     */
    public Date getSyokaidy() {
        return syokaidy;
    }

    /**
     * @param syokaidy syokaidy
     */
    public void setSyokaidy(Date syokaidy) {
        this.syokaidy = syokaidy;
    }

    /**
     * @return syotaikn
     */
    public String getSyotaikn() {
        return syotaikn;
    }

    /**
     * @param syotaikn syotaikn
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    /**
     * @return syoyukkn
     */
    public String getSyoyukkn() {
        return syoyukkn;
    }

    /**
     * @param syoyukkn syoyukkn
     */
    public void setSyoyukkn(String syoyukkn) {
        this.syoyukkn = syoyukkn;
    }

    /**
     * @return syurynen
     */
    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * @param syurynen syurynen
     */
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    /**
     * @return syutkyen
     */
    public Long getSyutkyen() {
        // Held as a Long, while bibouyen, menseki, toukimen and zanznyen are BigDecimal; mixing
        // them needs BigDecimal.valueOf(getSyutkyen()) first, which turns 1500 into a BigDecimal
        // 1500 with scale 0.
        return syutkyen;
    }

    /**
     * @param syutkyen syutkyen
     */
    public void setSyutkyen(Long syutkyen) {
        this.syutkyen = syutkyen;
    }

    /**
     * @return syutokNendo
     */
    public Integer getSyutokNendo() {
        return syutokNendo;
    }

    /**
     * @param syutokNendo syutokNendo
     */
    public void setSyutokNendo(Integer syutokNendo) {
        this.syutokNendo = syutokNendo;
    }

    /**
     * @return syutokdy
     */
    public Date getSyutokdy() {
        // Set separately from the Integer syutokNendo; nothing here derives one from the other or
        // keeps them consistent.
        return syutokdy;
    }

    /**
     * @param syutokdy syutokdy
     */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /**
     * @return toukimen
     */
    public BigDecimal getToukimen() {
        return toukimen;
    }

    /**
     * @param toukimen toukimen
     */
    public void setToukimen(BigDecimal toukimen) {
        this.toukimen = toukimen;
    }

    /**
     * @return updatenoIdo
     */
    public Integer getUpdatenoIdo() {
        // updatenoIdo and updatenoSsn are two independent Integer values, and the bean never
        // copies one into the other.
        return updatenoIdo;
    }

    /**
     * @param updatenoIdo updatenoIdo
     */
    public void setUpdatenoIdo(Integer updatenoIdo) {
        this.updatenoIdo = updatenoIdo;
    }

    /**
     * @return updatenoSsn
     */
    public Integer getUpdatenoSsn() {
        return updatenoSsn;
    }

    /**
     * @param updatenoSsn updatenoSsn
     */
    public void setUpdatenoSsn(Integer updatenoSsn) {
        this.updatenoSsn = updatenoSsn;
    }

    /**
     * @return zaisankn
     */
    public String getZaisankn() {
        return zaisankn;
    }

    /**
     * @param zaisankn zaisankn
     */
    public void setZaisankn(String zaisankn) {
        this.zaisankn = zaisankn;
    }

    /**
     * @return zanznyen
     */
    public BigDecimal getZanznyen() {
        // FindSsnIdoResponse also declares zanznyen as BigDecimal and zanzonrt as Integer, so
        // these two values copy between the beans without conversion.
        return zanznyen;
    }

    /**
     * @param zanznyen zanznyen
     */
    public void setZanznyen(BigDecimal zanznyen) {
        this.zanznyen = zanznyen;
    }

    /**
     * @return zanzonrt
     */
    public Integer getZanzonrt() {
        return zanzonrt;
    }

    /**
     * @param zanzonrt zanzonrt
     */
    public void setZanzonrt(Integer zanzonrt) {
        this.zanzonrt = zanzonrt;
    }

    /**
     * @return zgruiyen
     */
    public Long getZgruiyen() {
        // Long here, whereas FindSsnIdoResponse declares zgruiyen as BigDecimal. Copying into that
        // bean needs BigDecimal.valueOf. Copying back can use longValueExact, which throws
        // ArithmeticException for 12.5 or for a value outside the long range.
        return zgruiyen;
    }

    /**
     * @param zgruiyen zgruiyen
     */
    public void setZgruiyen(Long zgruiyen) {
        this.zgruiyen = zgruiyen;
    }

    /**
     * @return zgsykyen
     */
    public Long getZgsykyen() {
        return zgsykyen;
    }

    /**
     * @param zgsykyen zgsykyen
     */
    public void setZgsykyen(Long zgsykyen) {
        this.zgsykyen = zgsykyen;
    }

    /**
     * @return zznstikn
     */
    public String getZznstikn() {
        return zznstikn;
    }

    /**
     * @param zznstikn zznstikn
     */
    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    /**
     * @return idoflg
     */
    public boolean isIdoflg() {
        // A primitive boolean, so a new bean reports false until setIdoflg(true) is called, and
        // unlike the boxed fields it has no null state for "never set". The is prefix gives the
        // JavaBeans property name idoflg.
        return idoflg;
    }

    /**
     * @param idoflg idoflg
     */
    public void setIdoflg(boolean idoflg) {
        this.idoflg = idoflg;
    }

    /**
     * @return kanendoflg
     */
    public boolean isKanendoflg() {
        // Also defaults to false; the two flags are independent of each other, and neither is
        // computed from other fields.
        return kanendoflg;
    }

    /**
     * @param kanendoflg kanendoflg
     */
    public void setKanendoflg(boolean kanendoflg) {
        this.kanendoflg = kanendoflg;
    }

    /**
     * @return sbrcyucd
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * @param sbrcyucd sbrcyucd
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * @return sbrdaicd
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * @param sbrdaicd sbrdaicd
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * @return sbrsyocd
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * @param sbrsyocd sbrsyocd
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * @return sisannam
     */
    public String getSisannam() {
        // FindHSisanResponse declares sisanId, sisanNo and sisannam with the same types as here,
        // so those three values copy across without conversion.
        return sisannam;
    }

    /**
     * @param sisannam sisannam
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return oldssnno
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * @param oldssnno oldssnno
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * @return sisanrmk
     */
    public String getSisanrmk() {
        return sisanrmk;
    }

    /**
     * @param sisanrmk sisanrmk
     */
    public void setSisanrmk(String sisanrmk) {
        this.sisanrmk = sisanrmk;
    }

    /**
     * @return gyousya
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * @param gyousya gyousya
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * @return ssnsyo1
     */
    public String getSsnsyo1() {
        // ssnsyo1 and ssnsyo2 are two separate String fields; neither is built from the other or
        // split into the other here.
        return ssnsyo1;
    }

    /**
     * @param ssnsyo1 ssnsyo1
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * @return ssnsyo2
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * @param ssnsyo2 ssnsyo2
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * @return toukiDy
     */
    public Date getToukiDy() {
        // Returns the held Date reference, so changing the returned object changes this bean's
        // toukiDy.
        return toukiDy;
    }

    /**
     * @param toukiDy toukiDy
     */
    public void setToukiDy(Date toukiDy) {
        this.toukiDy = toukiDy;
    }

    /**
     * @return toukiNo
     */
    public String getToukiNo() {
        return toukiNo;
    }

    /**
     * @param toukiNo toukiNo
     */
    public void setToukiNo(String toukiNo) {
        this.toukiNo = toukiNo;
    }

    /**
     * @return taiyonen
     */
    public Integer getTaiyonen() {
        // FindSsnIdoResponse also has an Integer taiyonen, so the value copies across directly,
        // and null passes through unchanged.
        return taiyonen;
    }

    /**
     * @param taiyonen taiyonen
     */
    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
    }

    /**
     * @return leskykno
     */
    public String getLeskykno() {
        return leskykno;
    }

    /**
     * @param leskykno leskykno
     */
    public void setLeskykno(String leskykno) {
        this.leskykno = leskykno;
    }

    /**
     * @return lesstrdy
     */
    public Date getLesstrdy() {
        // lesstrdy and lesenddy are set separately, and the bean does not compare them, so their
        // order depends on whoever fills them.
        return lesstrdy;
    }

    /**
     * @param lesstrdy lesstrdy
     */
    public void setLesstrdy(Date lesstrdy) {
        this.lesstrdy = lesstrdy;
    }

    /**
     * @return lesenddy
     */
    public Date getLesenddy() {
        return lesenddy;
    }

    /**
     * @param lesenddy lesenddy
     */
    public void setLesenddy(Date lesenddy) {
        this.lesenddy = lesenddy;
    }

    /**
     * @return spclnote
     */
    public String getSpclnote() {
        return spclnote;
    }

    /**
     * @param spclnote spclnote
     */
    public void setSpclnote(String spclnote) {
        this.spclnote = spclnote;
    }

    /**
     * @return kryhtId
     */
    public Long getKryhtId() {
        return kryhtId;
    }

    /**
     * @param kryhtId kryhtId
     */
    public void setKryhtId(Long kryhtId) {
        this.kryhtId = kryhtId;
    }

    /**
     * @return stkskId
     */
    public Integer getStkskId() {
        // An Integer, unlike the Long fields sisanId, ssnidId and kryhtId. Putting a Long here
        // needs an explicit narrowing such as Math.toIntExact, which throws ArithmeticException
        // above 2147483647.
        return stkskId;
    }

    /**
     * @param stkskId stkskId
     */
    public void setStkskId(Integer stkskId) {
        this.stkskId = stkskId;
    }

    /**
     * Each extension accessor is a one-line pair that reads or writes its matching field directly,
     * and every getter returns null until its setter has been called.
     */
    public String getExtend1() { return this.extend1; }
    public void setExtend1(String extend1) { this.extend1 = extend1; }
    public String getExtend2() { return this.extend2; }
    public void setExtend2(String extend2) { this.extend2 = extend2; }
    public String getExtend3() { return this.extend3; }
    public void setExtend3(String extend3) { this.extend3 = extend3; }
    public String getExtend4() { return this.extend4; }
    public void setExtend4(String extend4) { this.extend4 = extend4; }
    public String getExtend5() { return this.extend5; }
    public void setExtend5(String extend5) { this.extend5 = extend5; }
    public String getExtend6() { return this.extend6; }
    public void setExtend6(String extend6) { this.extend6 = extend6; }
    public String getExtend7() { return this.extend7; }
    public void setExtend7(String extend7) { this.extend7 = extend7; }
    public String getExtend8() { return this.extend8; }
    public void setExtend8(String extend8) { this.extend8 = extend8; }
    public String getExtend9() { return this.extend9; }
    public void setExtend9(String extend9) { this.extend9 = extend9; }
    public String getExtend10() { return this.extend10; }
    public void setExtend10(String extend10) { this.extend10 = extend10; }
    /**
     * setExtend11(5L) stores a boxed 5 that getExtend11() returns, and passing null clears the
     * slot again.
     */
    public Long getExtend11() { return this.extend11; }
    public void setExtend11(Long extend11) { this.extend11 = extend11; }
    public Long getExtend12() { return this.extend12; }
    public void setExtend12(Long extend12) { this.extend12 = extend12; }
    public Long getExtend13() { return this.extend13; }
    public void setExtend13(Long extend13) { this.extend13 = extend13; }
    public Long getExtend14() { return this.extend14; }
    public void setExtend14(Long extend14) { this.extend14 = extend14; }
    public Long getExtend15() { return this.extend15; }
    public void setExtend15(Long extend15) { this.extend15 = extend15; }
    /**
     * The Date slots share the Date reference with the caller, just like the other Date accessors
     * in this bean.
     */
    public Date getExtend16() { return this.extend16; }
    public void setExtend16(Date extend16) { this.extend16 = extend16; }
    public Date getExtend17() { return this.extend17; }
    public void setExtend17(Date extend17) { this.extend17 = extend17; }
    public Date getExtend18() { return this.extend18; }
    public void setExtend18(Date extend18) { this.extend18 = extend18; }
    public Date getExtend19() { return this.extend19; }
    public void setExtend19(Date extend19) { this.extend19 = extend19; }
    public Date getExtend20() { return this.extend20; }
    /**
     * No array or map backs the extension values, so adding a slot means adding a field, a getter
     * and a setter together.
     */
    public void setExtend20(Date extend20) { this.extend20 = extend20; }
}
