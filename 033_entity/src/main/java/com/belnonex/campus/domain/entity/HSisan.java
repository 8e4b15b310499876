/*
 * Holds one record of thirty-five scalar fields plus twenty numbered extension slots, each with a
 * getter and setter that store and return the value unchanged. The numeric fields mix widths:
 * sisanId and kryhtId are Long, while syutknen, taiyonen, updateno, lesshrno, sailesno and stkskId
 * are Integer, so callers have to supply the matching boxed type. The five Date fields (syutokdy,
 * createdy, updatedy, lesstrdy and lesenddy) are shared by reference with callers. No method
 * checks one field against another, and a new instance has every field null.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_sisantbl.
 */
public class HSisan implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 246692109376525018L;

    /** The sisanId */
    private Long sisanId;

    /** The syutknen */
    private Integer syutknen;

    /** The syutokdy */
    private Date syutokdy;

    /** The sisanNo */
    private String sisanNo;

    /** The bmnabncd */
    private String bmnabncd;

    /** The kykabncd */
    private String kykabncd;

    /** The taiyonen */
    private Integer taiyonen;

    /** The zznstikn */
    private String zznstikn;

    /** The updateno */
    private Integer updateno;

    /** The createdy */
    private Date createdy;

    /** The updatedy */
    private Date updatedy;

    /** The updatskn */
    private String updatskn;

    /** The updatuid */
    private String updatuid;

    /** The rowid */
    private String rowid;

    /** The ssnsidcd */
    private String ssnsidcd;

    /** The sisannam */
    private String sisannam;

    /** The ssnstkcd */
    private String ssnstkcd;

    /** The ssngrpcd */
    private String ssngrpcd;

    /** The hojokncd */
    private String hojokncd;

    /** The oldssnno */
    private String oldssnno;

    /** The gyousya */
    private String gyousya;

    /** The ssnsyo1 */
    private String ssnsyo1;

    /** The ssnsyo2 */
    private String ssnsyo2;

    /** The lestsykn */
    private String lestsykn;

    /** The zaisankn */
    private String zaisankn;

    /** The sisanrmk */
    private String sisanrmk;

    /** The leskykno */
    private String leskykno;

    /** The lesstrdy */
    private Date lesstrdy;

    /** The lesenddy */
    private Date lesenddy;

    /** The lesshrno */
    private Integer lesshrno;

    /** The syoyukkn */
    private String syoyukkn;

    /** The sailesno */
    private Integer sailesno;

    /** The spclnote */
    private String spclnote;

    /** The kryhtId */
    private Long kryhtId;

    /** The stkskId */
    private Integer stkskId;

    /** extension items defined in Extnd for this table (nullable) */
    private String extend1;
    /**
     * Slot types follow position: extend1 to extend10 are String, extend11 to extend15 are Long
     * and extend16 to extend20 are Date.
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
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /**
     * sisanId is a Long, unlike the Integer number fields in the other entities here;
     * setSisanId(5) does not compile because an int does not box to Long, so pass 5L or
     * Long.valueOf(5).
     */
    public Long getSisanId() {
        return this.sisanId;
    }

    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * syutknen is an Integer kept apart from syutokdy; setting the Date neither fills this field
     * nor checks it.
     */
    public Integer getSyutknen() {
        return this.syutknen;
    }

    public void setSyutknen(Integer syutknen) {
        this.syutknen = syutknen;
    }

    public Date getSyutokdy() {
        return this.syutokdy;
    }

    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /**
     * sisanNo and oldssnno are separate Strings; setting one never changes the other, and both may
     * be null.
     */
    public String getSisanNo() {
        return this.sisanNo;
    }

    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    public String getBmnabncd() {
        return this.bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getKykabncd() {
        return this.kykabncd;
    }

    public void setKykabncd(String kykabncd) {
        this.kykabncd = kykabncd;
    }

    public Integer getTaiyonen() {
        return this.taiyonen;
    }

    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
    }

    public String getZznstikn() {
        return this.zznstikn;
    }

    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public String getSsnsidcd() {
        return this.ssnsidcd;
    }

    public void setSsnsidcd(String ssnsidcd) {
        this.ssnsidcd = ssnsidcd;
    }

    public String getSisannam() {
        return this.sisannam;
    }

    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    public String getSsnstkcd() {
        return this.ssnstkcd;
    }

    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    public String getSsngrpcd() {
        return this.ssngrpcd;
    }

    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * hojokncd also appears as a String in HRyohi, but the two classes keep their own values with
     * no link between them.
     */
    public String getHojokncd() {
        return this.hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    public String getOldssnno() {
        return this.oldssnno;
    }

    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    public String getGyousya() {
        return this.gyousya;
    }

    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    public String getSsnsyo1() {
        return this.ssnsyo1;
    }

    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    public String getSsnsyo2() {
        return this.ssnsyo2;
    }

    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    public String getLestsykn() {
        return this.lestsykn;
    }

    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    public String getZaisankn() {
        return this.zaisankn;
    }

    public void setZaisankn(String zaisankn) {
        this.zaisankn = zaisankn;
    }

    public String getSisanrmk() {
        return this.sisanrmk;
    }

    public void setSisanrmk(String sisanrmk) {
        this.sisanrmk = sisanrmk;
    }

    public String getLeskykno() {
        return this.leskykno;
    }

    public void setLeskykno(String leskykno) {
        this.leskykno = leskykno;
    }

    /**
     * lesstrdy and lesenddy are independent Date fields with no ordering check between them, and
     * both are held by reference, so later changes to the passed Date show up here.
     */
    public Date getLesstrdy() {
        return this.lesstrdy;
    }

    public void setLesstrdy(Date lesstrdy) {
        this.lesstrdy = lesstrdy;
    }

    public Date getLesenddy() {
        return this.lesenddy;
    }

    public void setLesenddy(Date lesenddy) {
        this.lesenddy = lesenddy;
    }

    /**
     * lesshrno and sailesno accept null or any int value; nothing in the class bounds them or
     * relates them to the lease dates.
     */
    public Integer getLesshrno() {
        return this.lesshrno;
    }

    public void setLesshrno(Integer lesshrno) {
        this.lesshrno = lesshrno;
    }

    public String getSyoyukkn() {
        return this.syoyukkn;
    }

    public void setSyoyukkn(String syoyukkn) {
        this.syoyukkn = syoyukkn;
    }

    public Integer getSailesno() {
        return this.sailesno;
    }

    public void setSailesno(Integer sailesno) {
        this.sailesno = sailesno;
    }

    public String getSpclnote() {
        return this.spclnote;
    }

    public void setSpclnote(String spclnote) {
        this.spclnote = spclnote;
    }


    /**
     * kryhtId is a Long while stkskId below is an Integer, so their setters need different boxed
     * types, for example setKryhtId(7L) and setStkskId(7).
     */
    public Long getKryhtId() {
        return this.kryhtId;
    }

    public void setKryhtId(Long kryhtId) {
        this.kryhtId = kryhtId;
    }

    public Integer getStkskId() {
        return this.stkskId;
    }

    public void setStkskId(Integer stkskId) {
        this.stkskId = stkskId;
    }

    /**
     * Extension accessors are one-line pass-through pairs; a value set through setExtendN comes
     * back from getExtendN as the same reference.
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
     * Long slot values should be compared with equals, since == on two Long objects compares
     * references and can fail for values outside the cached small range.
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
    public Date getExtend16() { return this.extend16; }
    public void setExtend16(Date extend16) { this.extend16 = extend16; }
    public Date getExtend17() { return this.extend17; }
    public void setExtend17(Date extend17) { this.extend17 = extend17; }
    public Date getExtend18() { return this.extend18; }
    public void setExtend18(Date extend18) { this.extend18 = extend18; }
    public Date getExtend19() { return this.extend19; }
    public void setExtend19(Date extend19) { this.extend19 = extend19; }
    /**
     * Last of the twenty slots; a new instance leaves it null until setExtend20 is called.
     */
    public Date getExtend20() { return this.extend20; }
    public void setExtend20(Date extend20) { this.extend20 = extend20; }
}
