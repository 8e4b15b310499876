/*
 * Holds one record as twenty-five scalar fields, twenty numbered extension slots and a reference
 * to a related HSkysn object, each with a plain getter and setter. Values pass in and out
 * unchanged: setters assign the given reference and getters return it, with no validation,
 * defaulting or cross-field checks. The HSkysn reference and the skysnId number are separate
 * fields, so the object and the stored number can disagree unless callers set both. Serializing an
 * instance also serializes the HSkysn object it points to, which must itself be serializable or
 * writing fails with NotSerializableException.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_ryohitbl.
 */
public class HRyohi implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -2617236843741816263L;

    /** The sinseiid */
    private Integer sinseiid;

    /** The aitsinse */
    private Integer aitsinse;

    /** The editFlg */
    private String editFlg;

    /** The mokutkcd */
    private String mokutkcd;

    /** The mokutkti */
    private String mokutkti;

    /** The ryohkbkn */
    private String ryohkbkn;

    /** The seisnydy */
    private Date seisnydy;

    /** The skysnId */
    private Integer skysnId;

    /** The syupatcd */
    private String syupatcd;

    /** The syupatti */
    private String syupatti;

    /** The tdkssnkn */
    private String tdkssnkn;

    /** The kikandyf */
    private Date kikandyf;

    /** The kikanhhf */
    private Integer kikanhhf;

    /** The kikanmmf */
    private Integer kikanmmf;

    /** The kikandyt */
    private Date kikandyt;

    /** The kikanhht */
    private Integer kikanhht;

    /** The kikanmmt */
    private Integer kikanmmt;

    /** The hojokncd */
    private String hojokncd;

    /** The syhzeicd */
    private String syhzeicd;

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

    /** extension items defined in Extnd for this table (nullable) */
    private String extend1;
    /**
     * The extension slots are typed by position: extend1 to extend10 hold String, extend11 to
     * extend15 hold Long and extend16 to extend20 hold Date, so a value has to go into a slot of
     * the matching type.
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
     * First of the five Long slots; null means unset here, and unboxing a null slot to long throws
     * NullPointerException.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    /**
     * First of the five Date slots; like every Date field in this class they are stored by
     * reference and not copied.
     */
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /** The HSkysn */
    private HSkysn HSkysn;

    /**
     * sinseiid has the same name and Integer type as the field in HSirai, but no code in either
     * class links the two, so any matching is left to callers.
     */
    public Integer getSinseiid() {
        return this.sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public Integer getAitsinse() {
        return this.aitsinse;
    }

    public void setAitsinse(Integer aitsinse) {
        this.aitsinse = aitsinse;
    }

    public String getEditFlg() {
        return this.editFlg;
    }

    public void setEditFlg(String editFlg) {
        this.editFlg = editFlg;
    }

    public String getMokutkcd() {
        return this.mokutkcd;
    }

    public void setMokutkcd(String mokutkcd) {
        this.mokutkcd = mokutkcd;
    }

    public String getMokutkti() {
        return this.mokutkti;
    }

    public void setMokutkti(String mokutkti) {
        this.mokutkti = mokutkti;
    }

    public String getRyohkbkn() {
        return this.ryohkbkn;
    }

    public void setRyohkbkn(String ryohkbkn) {
        this.ryohkbkn = ryohkbkn;
    }

    public Date getSeisnydy() {
        return this.seisnydy;
    }

    public void setSeisnydy(Date seisnydy) {
        this.seisnydy = seisnydy;
    }

    /**
     * Returns only the number held in skysnId; it is not derived from getHSkysn, so after
     * setHSkysn this still returns whatever was set here before.
     */
    public Integer getSkysnId() {
        return this.skysnId;
    }

    public void setSkysnId(Integer skysnId) {
        this.skysnId = skysnId;
    }

    public String getSyupatcd() {
        return this.syupatcd;
    }

    public void setSyupatcd(String syupatcd) {
        this.syupatcd = syupatcd;
    }

    public String getSyupatti() {
        return this.syupatti;
    }

    public void setSyupatti(String syupatti) {
        this.syupatti = syupatti;
    }

    public String getTdkssnkn() {
        return this.tdkssnkn;
    }

    public void setTdkssnkn(String tdkssnkn) {
        this.tdkssnkn = tdkssnkn;
    }

    /**
     * kikandyf, kikanhhf and kikanmmf form one group and kikandyt, kikanhht and kikanmmt a
     * matching group; each field is set on its own, so a Date and its two Integers are never
     * combined or checked against each other here.
     */
    public Date getKikandyf() {
        return this.kikandyf;
    }

    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }

    public Integer getKikanhhf() {
        return this.kikanhhf;
    }

    /**
     * Any Integer is accepted, including null or a negative value; no setter in this group applies
     * a range check.
     */
    public void setKikanhhf(Integer kikanhhf) {
        this.kikanhhf = kikanhhf;
    }

    public Integer getKikanmmf() {
        return this.kikanmmf;
    }

    public void setKikanmmf(Integer kikanmmf) {
        this.kikanmmf = kikanmmf;
    }

    public Date getKikandyt() {
        return this.kikandyt;
    }

    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }

    public Integer getKikanhht() {
        return this.kikanhht;
    }

    public void setKikanhht(Integer kikanhht) {
        this.kikanhht = kikanhht;
    }

    public Integer getKikanmmt() {
        return this.kikanmmt;
    }

    public void setKikanmmt(Integer kikanmmt) {
        this.kikanmmt = kikanmmt;
    }

    public String getHojokncd() {
        return this.hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    public String getSyhzeicd() {
        return this.syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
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

    /**
     * The field has the same name as its type, and inside this class the bare name HSkysn in an
     * expression resolves to the field first, so a static member of the HSkysn type cannot be
     * reached by that simple name here.
     */
    public HSkysn getHSkysn() {
        return this.HSkysn;
    }

    /**
     * Stores the reference as given and leaves skysnId unchanged; keeping the two consistent is
     * the caller's job.
     */
    public void setHSkysn(HSkysn HSkysn) {
        this.HSkysn = HSkysn;
    }

    /**
     * Each extension getter and setter pair is written on one line and passes the value through
     * exactly like the longer accessors above.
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
     * Returns a Long, so comparing two slot values with == compares references and can fail for
     * values outside the small range the Long cache covers; use equals instead.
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
     * Last of the twenty slots; a new instance leaves all twenty null until a setter fills them.
     */
    public Date getExtend20() { return this.extend20; }
    public void setExtend20(Date extend20) { this.extend20 = extend20; }
}
