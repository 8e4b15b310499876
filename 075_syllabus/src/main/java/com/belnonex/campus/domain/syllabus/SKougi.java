/*
 * Mutable bean keyed by an SKougiPK that gathers a row's text values, ten numbered biko slots and
 * an Integer jikannum, together with twelve sets of related objects. Several element types, among
 * them SKogisyll, SKogitnto, SKogiwrky and SKougiadd, carry a single SKougi field pointing back,
 * giving a two-way link; no setter on either side updates the other, so callers keep both ends in
 * step themselves. Identity rests only on comp_id: equals, hashCode and toString ignore every
 * other field and all sets.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOUGIテーブルを表現するエンティティクラス。
 */
public class SKougi implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * The only field equals and hashCode read; changing it while the object sits in a HashSet
     * strands the entry under its old hash.
     */
    private SKougiPK comp_id;
    private String dcrclumcd;
    private String rsunamC;
    private String kkikancd;
    private String rsunamE;
    private String rsunamR;
    private String rsunamK;
    /**
     * biko01 through biko10 are ten independent String slots with identical accessors; nothing
     * ties one to another or limits their length.
     */
    private String biko01;
    private String biko02;
    private String biko03;
    private String biko04;
    private String biko05;
    private String biko06;
    private String biko07;
    private String biko08;
    private String biko09;
    private String biko10;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer jikannum;
    /**
     * Held as a String, so any ordering on this value compares characters: "10" sorts before "9".
     */
    private String dcsortNo;
    private String dckamnamC;
    private String dckamnamK;
    private String dckamnamE;
    /**
     * All twelve set fields start as null, since the constructor assigns nothing; code that
     * iterates or adds must handle null or first install a set with the matching setter.
     */
    private Set<SKogisyll> SKogisylls;
    private Set<SSylluplg> SSylluplgs;
    private Set<SYofukshu> SYofukshus;
    private Set<SHyokaply> SHyokaplys;
    private Set<SKougiadd> SKougiadds;
    private Set<SKogitnto> SKogitntos;
    private Set<SKogiwrky> SKogiwrkies;
    private Set<SKoukm> SKoukms;
    private Set<SJknwr> SJknwrs;
    private Set<SSyllaply> SSyllaplys;
    private Set<SHyokrslt> SHyokrslts;
    private Set<SKougibb> SKougibbs;

    /** default constructor */
    public SKougi() {
    }

    public SKougiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SKougiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getDcrclumcd() {
        return this.dcrclumcd;
    }

    public void setDcrclumcd(String dcrclumcd) {
        this.dcrclumcd = dcrclumcd;
    }

    public String getRsunamC() {
        return this.rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getKkikancd() {
        return this.kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public String getRsunamE() {
        return this.rsunamE;
    }

    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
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

    public String getBiko01() {
        return this.biko01;
    }

    public void setBiko01(String biko01) {
        this.biko01 = biko01;
    }

    public String getBiko02() {
        return this.biko02;
    }

    public void setBiko02(String biko02) {
        this.biko02 = biko02;
    }

    public String getBiko03() {
        return this.biko03;
    }

    public void setBiko03(String biko03) {
        this.biko03 = biko03;
    }

    public String getBiko04() {
        return this.biko04;
    }

    public void setBiko04(String biko04) {
        this.biko04 = biko04;
    }

    public String getBiko05() {
        return this.biko05;
    }

    public void setBiko05(String biko05) {
        this.biko05 = biko05;
    }

    public String getBiko06() {
        return this.biko06;
    }

    public void setBiko06(String biko06) {
        this.biko06 = biko06;
    }

    public String getBiko07() {
        return this.biko07;
    }

    public void setBiko07(String biko07) {
        this.biko07 = biko07;
    }

    public String getBiko08() {
        return this.biko08;
    }

    public void setBiko08(String biko08) {
        this.biko08 = biko08;
    }

    public String getBiko09() {
        return this.biko09;
    }

    public void setBiko09(String biko09) {
        this.biko09 = biko09;
    }

    public String getBiko10() {
        return this.biko10;
    }

    public void setBiko10(String biko10) {
        this.biko10 = biko10;
    }

    public Integer getJikannum() {
        return this.jikannum;
    }

    public void setJikannum(Integer jikannum) {
        this.jikannum = jikannum;
    }

    public String getDcsortNo() {
        return this.dcsortNo;
    }

    public void setDcsortNo(String dcsortNo) {
        this.dcsortNo = dcsortNo;
    }

    public String getDckamnamC() {
        return this.dckamnamC;
    }

    public void setDckamnamC(String dckamnamC) {
        this.dckamnamC = dckamnamC;
    }

    public String getDckamnamK() {
        return this.dckamnamK;
    }

    public void setDckamnamK(String dckamnamK) {
        this.dckamnamK = dckamnamK;
    }

    public String getDckamnamE() {
        return this.dckamnamE;
    }

    public void setDckamnamE(String dckamnamE) {
        this.dckamnamE = dckamnamE;
    }

    /**
     * Returns the held set itself, not a copy, so adding or removing through the result changes
     * this object's contents directly.
     */
    public Set<SKogisyll> getSKogisylls() {
        return this.SKogisylls;
    }

    /**
     * Replaces the reference only; the back link in each SKogisyll element is not touched, so
     * setSKougi must be called on the elements separately.
     */
    public void setSKogisylls(Set<SKogisyll> SKogisylls) {
        this.SKogisylls = SKogisylls;
    }

    public Set<SSylluplg> getSSylluplgs() {
        return this.SSylluplgs;
    }

    public void setSSylluplgs(Set<SSylluplg> SSylluplgs) {
        this.SSylluplgs = SSylluplgs;
    }

    public Set<SYofukshu> getSYofukshus() {
        return this.SYofukshus;
    }

    public void setSYofukshus(Set<SYofukshu> SYofukshus) {
        this.SYofukshus = SYofukshus;
    }

    public Set<SHyokaply> getSHyokaplys() {
        return this.SHyokaplys;
    }

    public void setSHyokaplys(Set<SHyokaply> SHyokaplys) {
        this.SHyokaplys = SHyokaplys;
    }

    public Set<SKougiadd> getSKougiadds() {
        return this.SKougiadds;
    }

    public void setSKougiadds(Set<SKougiadd> SKougiadds) {
        this.SKougiadds = SKougiadds;
    }

    public Set<SKogitnto> getSKogitntos() {
        return this.SKogitntos;
    }

    public void setSKogitntos(Set<SKogitnto> SKogitntos) {
        this.SKogitntos = SKogitntos;
    }

    public Set<SKogiwrky> getSKogiwrkies() {
        return this.SKogiwrkies;
    }

    public void setSKogiwrkies(Set<SKogiwrky> SKogiwrkies) {
        this.SKogiwrkies = SKogiwrkies;
    }

    public Set<SKoukm> getSKoukms() {
        return this.SKoukms;
    }

    public void setSKoukms(Set<SKoukm> SKoukms) {
        this.SKoukms = SKoukms;
    }

    public Set<SJknwr> getSJknwrs() {
        return this.SJknwrs;
    }

    public void setSJknwrs(Set<SJknwr> SJknwrs) {
        this.SJknwrs = SJknwrs;
    }

    public Set<SSyllaply> getSSyllaplys() {
        return this.SSyllaplys;
    }

    public void setSSyllaplys(Set<SSyllaply> SSyllaplys) {
        this.SSyllaplys = SSyllaplys;
    }

    public Set<SHyokrslt> getSHyokrslts() {
        return this.SHyokrslts;
    }

    public void setSHyokrslts(Set<SHyokrslt> SHyokrslts) {
        this.SHyokrslts = SHyokrslts;
    }

    public Set<SKougibb> getSKougibbs() {
        return this.SKougibbs;
    }

    public void setSKougibbs(Set<SKougibb> SKougibbs) {
        this.SKougibbs = SKougibbs;
    }

    /**
     * Prints just the key, so none of the twelve sets is read while building the text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Sets are left out of the comparison, so an object's equality and hash stay the same as
     * children are added or removed; this also means two objects with equal keys but different
     * child sets are equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKougi)) return false;
        SKougi castOther = (SKougi) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The result is 17*37 plus the key's hash, so a null comp_id always gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
