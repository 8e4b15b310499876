/*
 * A serializable record keyed by the composite NKouhoPK, holding codes, an id, a date, four
 * Integer time parts, free-text fields, update bookkeeping, and references to a Kouko and a Kyosy.
 * Equality, hash code and toString read only comp_id, so the other fields and the linked objects
 * never affect identity. The customProps map is a side store for extra values that callers read
 * and change in place, and none of the identity methods look at it. Keep comp_id fixed while an
 * instance sits in a hash-based collection, because its hash comes from that key alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKouho implements Serializable {

    /**
     * Composite key and sole input to equals, hashCode and toString; when it is null, two
     * instances still compare equal, since EqualsBuilder treats two nulls as a match.
     */
    private NKouhoPK comp_id;
    private String houmokcd;
    private Integer kyosyoid;
    private String koutanto;
    private Date houmondy;
    private Integer houmonsh;
    private Integer houmonsm;
    private Integer houmoneh;
    private Integer houmonem;
    private String kansincd;
    private String syoken;
    private String tokki;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Kouko kouko;
    private Kyosy kyosy;

    /**
     * Stores every argument as given, with no checks or copies, so the Date and linked objects are
     * shared with the caller.
     */
    public NKouho(NKouhoPK comp_id, String houmokcd, Integer kyosyoid,
            String koutanto, Date houmondy, Integer houmonsh, Integer houmonsm,
            Integer houmoneh, Integer houmonem, String kansincd, String syoken,
            String tokki, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid, Kouko kouko, Kyosy kyosy) {
        this.comp_id = comp_id;
        this.houmokcd = houmokcd;
        this.kyosyoid = kyosyoid;
        this.koutanto = koutanto;
        this.houmondy = houmondy;
        this.houmonsh = houmonsh;
        this.houmonsm = houmonsm;
        this.houmoneh = houmoneh;
        this.houmonem = houmonem;
        this.kansincd = kansincd;
        this.syoken = syoken;
        this.tokki = tokki;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kouko = kouko;
        this.kyosy = kyosy;
    }

    public NKouho() {
    }

    /**
     * Sets only the key and houmokcd; every other field stays null, while customProps still gets
     * an empty map from its initializer.
     */
    public NKouho(NKouhoPK comp_id, String houmokcd) {
        this.comp_id = comp_id;
        this.houmokcd = houmokcd;
    }

    public NKouhoPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NKouhoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getHoumokcd() {
        return this.houmokcd;
    }

    public void setHoumokcd(String houmokcd) {
        this.houmokcd = houmokcd;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getKoutanto() {
        return this.koutanto;
    }

    public void setKoutanto(String koutanto) {
        this.koutanto = koutanto;
    }

    public Date getHoumondy() {
        return this.houmondy;
    }

    public void setHoumondy(Date houmondy) {
        this.houmondy = houmondy;
    }

    public Integer getHoumonsh() {
        return this.houmonsh;
    }

    public void setHoumonsh(Integer houmonsh) {
        this.houmonsh = houmonsh;
    }

    public Integer getHoumonsm() {
        return this.houmonsm;
    }

    public void setHoumonsm(Integer houmonsm) {
        this.houmonsm = houmonsm;
    }

    public Integer getHoumoneh() {
        return this.houmoneh;
    }

    public void setHoumoneh(Integer houmoneh) {
        this.houmoneh = houmoneh;
    }

    public Integer getHoumonem() {
        return this.houmonem;
    }

    public void setHoumonem(Integer houmonem) {
        this.houmonem = houmonem;
    }

    public String getKansincd() {
        return this.kansincd;
    }

    public void setKansincd(String kansincd) {
        this.kansincd = kansincd;
    }

    public String getSyoken() {
        return this.syoken;
    }

    public void setSyoken(String syoken) {
        this.syoken = syoken;
    }

    public String getTokki() {
        return this.tokki;
    }

    public void setTokki(String tokki) {
        this.tokki = tokki;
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

    public Kouko getKouko() {
        return this.kouko;
    }

    public void setKouko(Kouko kouko) {
        this.kouko = kouko;
    }

    /**
     * Output holds only the key, rendered through NKouhoPK.toString, which lists koukoucd and
     * houmonno.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * The identity check returns early; instanceof turns away null and other types but admits
     * subclasses; otherwise the result is whatever NKouhoPK.equals says for the two keys.
     */
    public boolean equals(Object other) {
        if ( (this == other)) {
            return true;
        }
        if ( (!(other instanceof NKouho))) {
            return false;
        }
        NKouho castOther = (NKouho) other;
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    /**
     * Agrees with equals because both use only comp_id; a null key yields HashCodeBuilder's fixed
     * starting value, so all keyless instances share one hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Eagerly initialised map of extra named values that plays no part in equality, hashing or
     * toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates an empty map if the field is null, then returns the live map, so a caller's puts
     * and removes change this object directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a fresh empty map, which keeps getCustomProps from ever handing out
     * null; any other map is kept by reference and stays shared with the caller.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
