/*
 * Carries one row keyed by SkjkhPK. The row holds String, Integer and Date columns, three single
 * object references and six Set collections. Every field is read and written only through plain
 * getters and setters with no checks or conversions, so the object holds exactly what was last
 * set. The full constructor fills every field except sknmcinf and renrakgk, and the minimal
 * constructor fills just the key and the six sets. toString prints the key alone, so it never
 * touches the references or walks the sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SkjkhPK. Equality uses comp_id only. Many-to-one, each may be null: sknkg (Sknkg),
 * skchk (Skchk), skcks (Skcks). Sets: skjkts, skjkies, skckns, skcrcs, skcbcs, skckcs.
 */
public class Skjkh implements Serializable {

    /** identifier field */
    private SkjkhPK comp_id;

    /** nullable persistent field */
    private String skngrpcd;

    /** nullable persistent field */
    private String syukogcd;

    /** nullable persistent field */
    private String sknkticd;

    /** nullable persistent field */
    private String sknmckcd;

    /** nullable persistent field */
    private String skjgcdF;

    /** nullable persistent field */
    private Integer skjkjiF;

    /** nullable persistent field */
    private Integer skjkfnF;

    /** nullable persistent field */
    private String skjgcdT;

    /** nullable persistent field */
    private Integer skjkjiT;

    /** nullable persistent field */
    private Integer skjkfnT;

    /** nullable persistent field */
    private Date sikendy;

    /** nullable persistent field */
    private String yobikn;

    /** nullable persistent field */
    private String sknjknF;

    /** nullable persistent field */
    private String sknjknT;

    /** nullable persistent field */
    private String sknjjtkn;

    /** nullable persistent field */
    private Integer risyusu;

    /** nullable persistent field */
    private String fixedflg;

    /** nullable persistent field */
    private Date sknchkdy;

    /** nullable persistent field */
    private Date skncksdy;

    /** nullable persistent field */
    private Date sknckndy;

    /** nullable persistent field */
    private Date skncrcdy;

    /** nullable persistent field */
    private Date skncbcdy;

    /** nullable persistent field */
    private Date sknckcdy;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Sknkg sknkg;

    /** nullable persistent field */
    private Skchk skchk;

    /** nullable persistent field */
    private Skcks skcks;

    /** persistent field */
    private Set<Skjkt> skjkts;

    /** persistent field */
    private Set<Skjky> skjkies;

    /** persistent field */
    private Set<Skckn> skckns;

    /** persistent field */
    private Set<Skcrc> skcrcs;

    /** persistent field */
    private Set<Skcbc> skcbcs;

    /** persistent field */
    private Set<Skckc> skckcs;

    /** nullable persistent field */
    private String sknmcinf;

    /** nullable persistent field */
    private String renrakgk;

    /** full constructor */
    public Skjkh(SkjkhPK comp_id, String skngrpcd, String syukogcd, String sknkticd, String sknmckcd, String skjgcdF, Integer skjkjiF, Integer skjkfnF, String skjgcdT, Integer skjkjiT, Integer skjkfnT, Date sikendy, String yobikn, String sknjknF, String sknjknT, String sknjjtkn, Integer risyusu, String fixedflg, Date sknchkdy, Date skncksdy, Date sknckndy, Date skncrcdy, Date skncbcdy, Date sknckcdy, Integer updateno, Sknkg sknkg, Skchk skchk, Skcks skcks, Set<Skjkt> skjkts, Set<Skjky> skjkies, Set<Skckn> skckns, Set<Skcrc> skcrcs, Set<Skcbc> skcbcs, Set<Skckc> skckcs) {
        // Stores every argument as given, including the Set and Date references, so later changes
        // the caller makes to those objects show through this entity.
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
        this.syukogcd = syukogcd;
        this.sknkticd = sknkticd;
        this.sknmckcd = sknmckcd;
        this.skjgcdF = skjgcdF;
        this.skjkjiF = skjkjiF;
        this.skjkfnF = skjkfnF;
        this.skjgcdT = skjgcdT;
        this.skjkjiT = skjkjiT;
        this.skjkfnT = skjkfnT;
        this.sikendy = sikendy;
        this.yobikn = yobikn;
        this.sknjknF = sknjknF;
        this.sknjknT = sknjknT;
        this.sknjjtkn = sknjjtkn;
        this.risyusu = risyusu;
        this.fixedflg = fixedflg;
        this.sknchkdy = sknchkdy;
        this.skncksdy = skncksdy;
        this.sknckndy = sknckndy;
        this.skncrcdy = skncrcdy;
        this.skncbcdy = skncbcdy;
        this.sknckcdy = sknckcdy;
        this.updateno = updateno;
        this.sknkg = sknkg;
        this.skchk = skchk;
        this.skcks = skcks;
        this.skjkts = skjkts;
        this.skjkies = skjkies;
        this.skckns = skckns;
        this.skcrcs = skcrcs;
        this.skcbcs = skcbcs;
        this.skckcs = skckcs;
    }

    /** default constructor */
    public Skjkh() {
    }

    /** minimal constructor */
    public Skjkh(SkjkhPK comp_id, Set<Skjkt> skjkts, Set<Skjky> skjkies, Set<Skckn> skckns, Set<Skcrc> skcrcs, Set<Skcbc> skcbcs, Set<Skckc> skckcs) {
        // All String, Integer, Date and single-reference fields stay null after this constructor;
        // only the key and the six set references are filled.
        this.comp_id = comp_id;
        this.skjkts = skjkts;
        this.skjkies = skjkies;
        this.skckns = skckns;
        this.skcrcs = skcrcs;
        this.skcbcs = skcbcs;
        this.skckcs = skckcs;
    }

    public SkjkhPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes the results of equals and hashCode. An entity already held in a
     * hash-based set or map must be removed before this call and added back after it.
     */
    public void setComp_id(SkjkhPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Strings are stored exactly as given, with no trimming, padding or case change, so any
     * comparison elsewhere sees the raw value.
     */
    public String getSkngrpcd() {
        return this.skngrpcd;
    }

    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    public String getSyukogcd() {
        return this.syukogcd;
    }

    public void setSyukogcd(String syukogcd) {
        this.syukogcd = syukogcd;
    }

    public String getSknkticd() {
        return this.sknkticd;
    }

    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    public String getSknmckcd() {
        return this.sknmckcd;
    }

    public void setSknmckcd(String sknmckcd) {
        this.sknmckcd = sknmckcd;
    }

    public String getSkjgcdF() {
        return this.skjgcdF;
    }

    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }

    /**
     * Integer fields are boxed and may be null, and unboxing a null result into an int at the call
     * site throws NullPointerException.
     */
    public Integer getSkjkjiF() {
        return this.skjkjiF;
    }

    public void setSkjkjiF(Integer skjkjiF) {
        this.skjkjiF = skjkjiF;
    }

    public Integer getSkjkfnF() {
        return this.skjkfnF;
    }

    public void setSkjkfnF(Integer skjkfnF) {
        this.skjkfnF = skjkfnF;
    }

    public String getSkjgcdT() {
        return this.skjgcdT;
    }

    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }

    public Integer getSkjkjiT() {
        return this.skjkjiT;
    }

    public void setSkjkjiT(Integer skjkjiT) {
        this.skjkjiT = skjkjiT;
    }

    public Integer getSkjkfnT() {
        return this.skjkfnT;
    }

    public void setSkjkfnT(Integer skjkfnT) {
        this.skjkfnT = skjkfnT;
    }

    /**
     * Date is mutable and stored by reference, so getSikendy returns the same object, and changes
     * made through it alter this entity.
     */
    public Date getSikendy() {
        return this.sikendy;
    }

    public void setSikendy(Date sikendy) {
        this.sikendy = sikendy;
    }

    public String getYobikn() {
        return this.yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getSknjknF() {
        return this.sknjknF;
    }

    public void setSknjknF(String sknjknF) {
        this.sknjknF = sknjknF;
    }

    public String getSknjknT() {
        return this.sknjknT;
    }

    public void setSknjknT(String sknjknT) {
        this.sknjknT = sknjknT;
    }

    public String getSknjjtkn() {
        return this.sknjjtkn;
    }

    public void setSknjjtkn(String sknjjtkn) {
        this.sknjjtkn = sknjjtkn;
    }

    public Integer getRisyusu() {
        return this.risyusu;
    }

    public void setRisyusu(Integer risyusu) {
        this.risyusu = risyusu;
    }

    /**
     * fixedflg is stored as a String, not a boolean, and this class places no limit on which
     * values it may hold.
     */
    public String getFixedflg() {
        return this.fixedflg;
    }

    public void setFixedflg(String fixedflg) {
        this.fixedflg = fixedflg;
    }

    /**
     * The six Date fields from here to sknckcdy follow the same rule as sikendy: each getter
     * returns the stored reference itself, and a field never set stays null.
     */
    public Date getSknchkdy() {
        return this.sknchkdy;
    }

    public void setSknchkdy(Date sknchkdy) {
        this.sknchkdy = sknchkdy;
    }

    public Date getSkncksdy() {
        return this.skncksdy;
    }

    public void setSkncksdy(Date skncksdy) {
        this.skncksdy = skncksdy;
    }

    public Date getSknckndy() {
        return this.sknckndy;
    }

    public void setSknckndy(Date sknckndy) {
        this.sknckndy = sknckndy;
    }

    public Date getSkncrcdy() {
        return this.skncrcdy;
    }

    public void setSkncrcdy(Date skncrcdy) {
        this.skncrcdy = skncrcdy;
    }

    public Date getSkncbcdy() {
        return this.skncbcdy;
    }

    public void setSkncbcdy(Date skncbcdy) {
        this.skncbcdy = skncbcdy;
    }

    public Date getSknckcdy() {
        return this.sknckcdy;
    }

    public void setSknckcdy(Date sknckcdy) {
        this.sknckcdy = sknckcdy;
    }

    /**
     * updateno is a plain nullable Integer here. Nothing in this class increments or checks it, so
     * any change must come from the caller.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The three single references, sknkg, skchk and skcks, may be null. Reading one returns
     * whatever was last set, with no lookup done here.
     */
    public Sknkg getSknkg() {
        return this.sknkg;
    }

    public void setSknkg(Sknkg sknkg) {
        this.sknkg = sknkg;
    }

    public Skchk getSkchk() {
        return this.skchk;
    }

    /**
     * Stores the reference only, and no field of this entity is updated from the Skchk passed in.
     */
    public void setSkchk(Skchk skchk) {
        this.skchk = skchk;
    }

    public Skcks getSkcks() {
        return this.skcks;
    }

    public void setSkcks(Skcks skcks) {
        this.skcks = skcks;
    }

    /**
     * The six set getters return the stored Set itself, not a copy, so adding to or removing from
     * the result changes this entity's collection. After the default constructor they return null.
     */
    public Set<Skjkt> getSkjkts() {
        return this.skjkts;
    }

    public void setSkjkts(Set<Skjkt> skjkts) {
        this.skjkts = skjkts;
    }

    public Set<Skjky> getSkjkies() {
        return this.skjkies;
    }

    public void setSkjkies(Set<Skjky> skjkies) {
        this.skjkies = skjkies;
    }

    public Set<Skckn> getSkckns() {
        return this.skckns;
    }

    public void setSkckns(Set<Skckn> skckns) {
        this.skckns = skckns;
    }

    public Set<Skcrc> getSkcrcs() {
        return this.skcrcs;
    }

    public void setSkcrcs(Set<Skcrc> skcrcs) {
        this.skcrcs = skcrcs;
    }

    /**
     * Skcbc and Skckc members compare by their own comp_id, so a Set here holds at most one member
     * per distinct key.
     */
    public Set<Skcbc> getSkcbcs() {
        return this.skcbcs;
    }

    public void setSkcbcs(Set<Skcbc> skcbcs) {
        this.skcbcs = skcbcs;
    }

    public Set<Skckc> getSkckcs() {
        return this.skckcs;
    }

    public void setSkckcs(Set<Skckc> skckcs) {
        this.skckcs = skckcs;
    }

    /**
     * sknmcinf and renrakgk are parameters of neither constructor, so these setters are the only
     * way to give them a value.
     */
    public String getSknmcinf() {
        return this.sknmcinf;
    }

    public void setSknmcinf(String sknmcinf) {
        this.sknmcinf = sknmcinf;
    }

    public String getRenrakgk() {
        return this.renrakgk;
    }

    public void setRenrakgk(String renrakgk) {
        this.renrakgk = renrakgk;
    }

    /**
     * Prints only comp_id, so the other 35 fields, including the three references and six sets,
     * never appear in the output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two Skjkh objects with the same key are equal even if every other field differs, for example
     * in updateno or fixedflg. Two null comp_id values also count as equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Skjkh) ) return false;
        Skjkh castOther = (Skjkh) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Returns 17*37 plus the key's hash code, or 629 when comp_id is null. Edits to any non-key
     * field or set therefore leave the hash code unchanged, and the entity stays findable in a
     * hash-based collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
