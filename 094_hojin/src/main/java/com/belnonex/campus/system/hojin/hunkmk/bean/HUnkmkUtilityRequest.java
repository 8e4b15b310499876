/*
 * Bundles the eight lookup conditions for the unkamk utility into one serializable value;
 * HUnkmkUtility builds one per call, uses it as the key of its per-thread cache and copies it into
 * the find request. Equality and hash code use only five of the fields, so requests differing only
 * in unkamkcd, ukmkgskn or systemkn share one cache entry.
 */
package com.belnonex.campus.system.hojin.hunkmk.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HUnkmkUtilityRequest implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 6096114386145097698L;

    private String kaisyocd;
    private String unkamkcd;
    private Integer syurynen;
    private String naibthkn;
    /**
     * Compared element by element in equals and hashCode, so two distinct arrays holding the same
     * codes in the same order count as equal.
     */
    private String[] shrsknkns;
    private String mbrkmkkn;
    private String ukmkgskn;
    private String systemkn;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public Integer getSyurynen() {
        return syurynen;
    }

    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    public String getNaibthkn() {
        return naibthkn;
    }

    public void setNaibthkn(String naibthkn) {
        this.naibthkn = naibthkn;
    }

    public String[] getShrsknkns() {
        return shrsknkns;
    }

    public void setShrsknkns(String[] shrsknkns) {
        this.shrsknkns = shrsknkns;
    }

    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    public String getUkmkgskn() {
        return ukmkgskn;
    }

    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HUnkmkUtilityRequest)) {
            return false;
        }
        HUnkmkUtilityRequest castOther = (HUnkmkUtilityRequest) other;
        // Null fields compare equal to null, so requests that both leave syurynen or naibthkn
        // unset match on those fields.
        return new EqualsBuilder().append(getKaisyocd(), castOther.getKaisyocd()).append(getSyurynen(),
                castOther.getSyurynen()).append(getNaibthkn(), castOther.getNaibthkn()).append(getShrsknkns(),
                castOther.getShrsknkns()).append(getMbrkmkkn(), castOther.getMbrkmkkn()).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, which keeps equal requests at equal hash codes.
        return new HashCodeBuilder().append(getKaisyocd()).append(getSyurynen()).append(getNaibthkn()).append(
                getShrsknkns()).append(getMbrkmkkn()).toHashCode();
    }
}
