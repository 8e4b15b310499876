/*
 * Holds one record's values as a mutable, serializable bean with twenty-three private fields. Each
 * field is read and written only through its own public getter and setter. There is no validation,
 * no default value and no derived value. Every field is an object type, so it starts as null and
 * stays null until a caller sets it. The class does not override equals or hashCode, so two
 * instances holding identical values are still unequal and hash by identity.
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

    /**
     * sinseiid is a boxed Integer, so this can return null; assigning the result to an int unboxes
     * it and throws NullPointerException when nothing was set.
     */
    public Integer getSinseiid() {
        return this.sinseiid;
    }

    /**
     * Accepts any Integer, including null, zero or negative values, with no range check.
     */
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
     * Returns the stored Date reference itself rather than a copy, so calling setTime on the
     * result also changes this entity's kibonndy.
     */
    public Date getKibonndy() {
        return this.kibonndy;
    }

    /**
     * Stores the caller's Date reference as given, so later changes the caller makes to that Date
     * show through getKibonndy.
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

    /**
     * kounyuid may be null, as with every Integer field here; unboxing an unset value throws
     * NullPointerException.
     */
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

    /**
     * siharId is an Integer and can be null; check for null before using it as a primitive.
     */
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

    /**
     * sihsinse is held as an Integer, not a String like most fields near it, so callers must
     * convert any text form themselves.
     */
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
     * updateno is an Integer here, while HCyojk declares its updateno as Short, so copying a value
     * between the two needs an explicit conversion.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * createdy shares its Date reference with the caller in both directions, as kibonndy does.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Mutating the Date returned here changes updatedy inside this entity without any setter call.
     */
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
     * chuprtdy is declared before updateno but its accessors come last; it behaves like the other
     * Date fields, with the reference shared, not copied.
     */
    public Date getChuprtdy() {
        return this.chuprtdy;
    }

    public void setChuprtdy(Date chuprtdy) {
        this.chuprtdy = chuprtdy;
    }

}
