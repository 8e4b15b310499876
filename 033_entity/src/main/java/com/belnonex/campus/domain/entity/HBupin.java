/*
 * A serializable bean for one row of h_bupintbl: identifiers, codes, names, dates, record-update
 * columns and twenty generic extension slots, each read and written through its own getter and
 * setter. No constructor is declared, so instances come only from the implicit public no-argument
 * constructor, with every field null until set. equals, hashCode and toString are not overridden,
 * so two instances holding the same values are still unequal in collections, and each hashes by
 * object identity. The fixed serialVersionUID keeps serialized instances readable as long as the
 * set of fields stays compatible.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_bupintbl.
 */
public class HBupin implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -2205810087521248438L;

    /** The sinseiid */
    private Integer sinseiid;

    /** The kenjyokn */
    private String kenjyokn;

    /** The kibonndy */
    private Date kibonndy;

    /** The knynamC */
    private String knynamC;

    /** The kounyuid */
    private Integer kounyuid;

    /** The mitumrno */
    private String mitumrno;

    /** The nonyubsy */
    private String nonyubsy;

    /** The noujyokn */
    private String noujyokn;

    /** The ringino */
    private String ringino;

    /** The shrnamC */
    private String shrnamC;

    /** The siharId */
    private Integer siharId;

    /** The sihjyokn */
    private String sihjyokn;

    /** The sihsinse */
    private Integer sihsinse;

    /** The kounyukn */
    private String kounyukn;

    /** The matomnam */
    private String matomnam;

    /** The siharakn */
    private String siharakn;

    /** The chuprtdy */
    private Date chuprtdy;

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
     * extend2 through extend10 are String, like extend1.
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
     * extend11 through extend15 are Long and may be null.
     */
    private Long extend11;
    private Long extend12;
    private Long extend13;
    private Long extend14;
    private Long extend15;
    /**
     * extend16 through extend20 are Date, kept as the references passed to their setters.
     */
    private Date extend16;
    private Date extend17;
    private Date extend18;
    private Date extend19;
    private Date extend20;

    /**
     * Returns the boxed value, or null for a row that has not been filled, so unboxing it to int
     * throws NullPointerException. The same holds for getKounyuid, getSiharId, getSihsinse and
     * getUpdateno.
     */
    public Integer getSinseiid() {
        return this.sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getKenjyokn() {
        return this.kenjyokn;
    }

    public void setKenjyokn(String kenjyokn) {
        this.kenjyokn = kenjyokn;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that changes it also changes
     * this entity.
     */
    public Date getKibonndy() {
        return this.kibonndy;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date object
     * show through getKibonndy. The other Date setters, including setCreatedy and setUpdatedy,
     * behave the same way.
     */
    public void setKibonndy(Date kibonndy) {
        this.kibonndy = kibonndy;
    }

    public String getKnynamC() {
        return this.knynamC;
    }

    public void setKnynamC(String knynamC) {
        this.knynamC = knynamC;
    }

    public Integer getKounyuid() {
        return this.kounyuid;
    }

    public void setKounyuid(Integer kounyuid) {
        this.kounyuid = kounyuid;
    }

    public String getMitumrno() {
        return this.mitumrno;
    }

    public void setMitumrno(String mitumrno) {
        this.mitumrno = mitumrno;
    }

    public String getNonyubsy() {
        return this.nonyubsy;
    }

    public void setNonyubsy(String nonyubsy) {
        this.nonyubsy = nonyubsy;
    }

    public String getNoujyokn() {
        return this.noujyokn;
    }

    public void setNoujyokn(String noujyokn) {
        this.noujyokn = noujyokn;
    }

    public String getRingino() {
        return this.ringino;
    }

    public void setRingino(String ringino) {
        this.ringino = ringino;
    }

    public String getShrnamC() {
        return this.shrnamC;
    }

    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    public Integer getSiharId() {
        return this.siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    public String getSihjyokn() {
        return this.sihjyokn;
    }

    public void setSihjyokn(String sihjyokn) {
        this.sihjyokn = sihjyokn;
    }

    public Integer getSihsinse() {
        return this.sihsinse;
    }

    public void setSihsinse(Integer sihsinse) {
        this.sihsinse = sihsinse;
    }

    public String getKounyukn() {
        return this.kounyukn;
    }

    public void setKounyukn(String kounyukn) {
        this.kounyukn = kounyukn;
    }

    public String getMatomnam() {
        return this.matomnam;
    }

    public void setMatomnam(String matomnam) {
        this.matomnam = matomnam;
    }

    public String getSiharakn() {
        return this.siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * Plain pass-through with no increment or comparison here, so any rule about how updateno
     * changes must live in the callers.
     */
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

    /**
     * Holds whatever string was set, unchanged and with no check on its format.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * Same direct-field pattern as the other accessors, even though it comes after rowid and not
     * in field order.
     */
    public Date getChuprtdy() {
        return this.chuprtdy;
    }

    public void setChuprtdy(Date chuprtdy) {
        this.chuprtdy = chuprtdy;
    }

    /**
     * Each extend accessor reads or writes its field directly, with no check that the slot is
     * defined in Extnd, so values set on an undefined slot are still kept.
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
     * These Long getters may return null, so callers must check before unboxing them to long.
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
     * These Date getters hand out the stored references, so a change made through a returned Date
     * also changes this entity.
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
    public void setExtend20(Date extend20) { this.extend20 = extend20; }
}
