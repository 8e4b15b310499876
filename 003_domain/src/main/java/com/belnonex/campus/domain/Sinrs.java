package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SinrsPK. Equality uses comp_id only.
 */
public class Sinrs implements Serializable {

    /** identifier field */
    private SinrsPK comp_id;

    /** nullable persistent field */
    private Integer syusynen;

    /** nullable persistent field */
    private String kigyoucd;

    /** nullable persistent field */
    private String kignam;

    /** nullable persistent field */
    private String kanyknam;

    /** nullable persistent field */
    private String sgsnam;

    /** nullable persistent field */
    private String sinronam;

    /** nullable persistent field */
    private String kinbusyo;

    /** nullable persistent field */
    private String kinyaksy;

    /** nullable persistent field */
    private String kinadrcd;

    /** nullable persistent field */
    private String gyosycd1;

    /** nullable persistent field */
    private String syoksycd;

    /** nullable persistent field */
    private String zaisyacd;

    /** nullable persistent field */
    private String searchkn;

    /** nullable persistent field */
    private String houmnflg;

    /** full constructor */
    public Sinrs(SinrsPK comp_id, Integer syusynen, String kigyoucd, String kignam, String kanyknam, String sgsnam, String sinronam, String kinbusyo, String kinyaksy, String kinadrcd, String gyosycd1, String syoksycd, String zaisyacd, String searchkn, String houmnflg) {
        this.comp_id = comp_id;
        this.syusynen = syusynen;
        this.kigyoucd = kigyoucd;
        this.kignam = kignam;
        this.kanyknam = kanyknam;
        this.sgsnam = sgsnam;
        this.sinronam = sinronam;
        this.kinbusyo = kinbusyo;
        this.kinyaksy = kinyaksy;
        this.kinadrcd = kinadrcd;
        this.gyosycd1 = gyosycd1;
        this.syoksycd = syoksycd;
        this.zaisyacd = zaisyacd;
        this.searchkn = searchkn;
        this.houmnflg = houmnflg;
    }

    /** default constructor */
    public Sinrs() {
    }

    /** minimal constructor */
    public Sinrs(SinrsPK comp_id) {
        this.comp_id = comp_id;
    }

    public SinrsPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SinrsPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getSyusynen() {
        return this.syusynen;
    }

    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getKignam() {
        return this.kignam;
    }

    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    public String getKanyknam() {
        return this.kanyknam;
    }

    public void setKanyknam(String kanyknam) {
        this.kanyknam = kanyknam;
    }

    public String getSgsnam() {
        return this.sgsnam;
    }

    public void setSgsnam(String sgsnam) {
        this.sgsnam = sgsnam;
    }

    public String getSinronam() {
        return this.sinronam;
    }

    public void setSinronam(String sinronam) {
        this.sinronam = sinronam;
    }

    public String getKinbusyo() {
        return this.kinbusyo;
    }

    public void setKinbusyo(String kinbusyo) {
        this.kinbusyo = kinbusyo;
    }

    public String getKinyaksy() {
        return this.kinyaksy;
    }

    public void setKinyaksy(String kinyaksy) {
        this.kinyaksy = kinyaksy;
    }

    public String getKinadrcd() {
        return this.kinadrcd;
    }

    public void setKinadrcd(String kinadrcd) {
        this.kinadrcd = kinadrcd;
    }

    public String getGyosycd1() {
        return this.gyosycd1;
    }

    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    public String getSyoksycd() {
        return this.syoksycd;
    }

    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    public String getZaisyacd() {
        return this.zaisyacd;
    }

    public void setZaisyacd(String zaisyacd) {
        this.zaisyacd = zaisyacd;
    }

    public String getSearchkn() {
        return this.searchkn;
    }

    public void setSearchkn(String searchkn) {
        this.searchkn = searchkn;
    }

    public String getHoumnflg() {
        return this.houmnflg;
    }

    public void setHoumnflg(String houmnflg) {
        this.houmnflg = houmnflg;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sinrs) ) return false;
        Sinrs castOther = (Sinrs) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
