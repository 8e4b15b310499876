/*
 * Holds one lecture row as a plain bean: a composite key object, scalar columns, a link to one
 * Kyosy and four sets of related rows. Every accessor reads or writes its field directly, with no
 * checks, defaults or copying, so null is accepted everywhere. Equality, hash code and the text
 * form depend only on comp_id, which in turn defers to KougiPK, so two instances with equal key
 * parts count as the same lecture whatever their other fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Lecture row, keyed by KougiPK (risyunen, semekikn, kougicd). kyosy is the teacher in charge of
 * the grades; jikans, kkgrps, koukms and rstjks hold the rows below the lecture.
 */
public class Kougi implements Serializable {

    /** identifier field */
    private KougiPK comp_id;

    /** nullable persistent field */
    private String rsunamC;

    /** nullable persistent field */
    private String rsunamR;

    /** nullable persistent field */
    private String rsunamK;

    /** nullable persistent field */
    private String rsunamE;

    /** nullable persistent field */
    private String jyukeicd;

    /** nullable persistent field */
    private String kaisyocd;

    /** nullable persistent field */
    private String kkikancd;

    /** nullable persistent field */
    private BigDecimal jikannum;

    /** nullable persistent field */
    private Integer teiin;

    /** nullable persistent field */
    private Integer tateiin;

    /** nullable persistent field */
    private String rsnoflg;

    /** nullable persistent field */
    private String ssknoflg;

    /** nullable persistent field */
    private String tusaiflg;

    /** nullable persistent field */
    private String tyusnflg;

    /** nullable persistent field */
    private Kyosy kyosy;

    /** nullable persistent field */
    private Set jikans;

    /** nullable persistent field */
    private Set kkgrps;

    /** nullable persistent field */
    private Set<Koukm> koukms;

    /** nullable persistent field */
    private Set rstjks;

    /** full constructor */
    public Kougi(KougiPK comp_id, String rsunamC, String rsunamR, String jyukeicd, String kaisyocd, String kkikancd, BigDecimal jikannum, Integer teiin, Integer tateiin, String rsnoflg, String ssknoflg, String tusaiflg, String tyusnflg, Kyosy kyosy, Set jikans, Set kkgrps, Set<Koukm> koukms, Set rstjks) {
        // Stores each argument as given. rsunamK and rsunamE are not parameters, so after this
        // constructor they stay null until their setters are called. Arguments must follow the
        // signature exactly, because several neighbouring parameters are all String and a swap
        // between them compiles without complaint.
        this.comp_id = comp_id;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.jyukeicd = jyukeicd;
        this.kaisyocd = kaisyocd;
        this.kkikancd = kkikancd;
        this.jikannum = jikannum;
        this.teiin = teiin;
        this.tateiin = tateiin;
        this.rsnoflg = rsnoflg;
        this.ssknoflg = ssknoflg;
        this.tusaiflg = tusaiflg;
        this.tyusnflg = tyusnflg;
        this.kyosy = kyosy;
        // The four sets are kept by reference, not copied, so later changes the caller makes to
        // those Set objects show through this instance.
        this.jikans = jikans;
        this.kkgrps = kkgrps;
        this.koukms = koukms;
        this.rstjks = rstjks;
    }

    /** default constructor */
    public Kougi() {
    }

    public KougiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes what equals and hashCode return, so do not call this while the
     * instance sits in a HashSet or is a HashMap key, or it can no longer be found there.
     */
    public void setComp_id(KougiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getRsunamC() {
        return this.rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getRsunamR() {
        return this.rsunamR;
    }

    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    public String getRsunamK() {
        return this.rsunamK;
    }

    public void setRsunamK(String rsunamK) {
        this.rsunamK = rsunamK;
    }

    public String getRsunamE() {
        return this.rsunamE;
    }

    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    public String getJyukeicd() {
        return this.jyukeicd;
    }

    public void setJyukeicd(String jyukeicd) {
        this.jyukeicd = jyukeicd;
    }

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getKkikancd() {
        return this.kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public BigDecimal getJikannum() {
        return this.jikannum;
    }

    public void setJikannum(BigDecimal jikannum) {
        this.jikannum = jikannum;
    }

    public Integer getTeiin() {
        return this.teiin;
    }

    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    public Integer getTateiin() {
        return this.tateiin;
    }

    public void setTateiin(Integer tateiin) {
        this.tateiin = tateiin;
    }

    public String getRsnoflg() {
        return this.rsnoflg;
    }

    public void setRsnoflg(String rsnoflg) {
        this.rsnoflg = rsnoflg;
    }

    public String getSsknoflg() {
        return this.ssknoflg;
    }

    public void setSsknoflg(String ssknoflg) {
        this.ssknoflg = ssknoflg;
    }

    public String getTusaiflg() {
        return this.tusaiflg;
    }

    public void setTusaiflg(String tusaiflg) {
        this.tusaiflg = tusaiflg;
    }

    public String getTyusnflg() {
        return this.tyusnflg;
    }

    public void setTyusnflg(String tyusnflg) {
        this.tyusnflg = tyusnflg;
    }

    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    /**
     * jikans, kkgrps and rstjks are raw Sets, so their elements come back as Object and need a
     * cast; only koukms carries an element type.
     */
    public Set getJikans() {
        return this.jikans;
    }

    public void setJikans(Set jikans) {
        this.jikans = jikans;
    }

    public Set getKkgrps() {
        return this.kkgrps;
    }

    public void setKkgrps(Set kkgrps) {
        this.kkgrps = kkgrps;
    }

    public Set<Koukm> getKoukms() {
        return this.koukms;
    }

    public void setKoukms(Set<Koukm> koukms) {
        this.koukms = koukms;
    }

    public Set getRstjks() {
        return this.rstjks;
    }

    public void setRstjks(Set rstjks) {
        this.rstjks = rstjks;
    }

    public String toString() {
        // Prints only the key in ToStringBuilder's default style, e.g.
        // Kougi@...[comp_id=KougiPK@...[risyunen=1,semekikn=A,kougicd=B]]. Other fields and the
        // sets are left out, so printing an instance never walks into related rows.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof is also false for null, so equals(null) returns false, while an instance of a
        // subclass with an equal key still compares equal.
        if ( !(other instanceof Kougi) ) return false;
        Kougi castOther = (Kougi) other;
        // EqualsBuilder treats two null keys as equal, so two fresh instances from the default
        // constructor equal each other.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17, multiplies by 37 and adds comp_id.hashCode(); a null key
        // adds nothing, giving 17 * 37 = 629, so every keyless instance lands in the same bucket.
        // It stays consistent with equals because both read only comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
