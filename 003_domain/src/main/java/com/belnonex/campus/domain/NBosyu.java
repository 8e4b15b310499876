/*
 * Carries one NBosyu record as a mutable bean whose identity is the composite key object held in
 * comp_id. Callers either pass most values to the full constructor, or start from the empty
 * constructor and fill fields through setters. Every accessor is a direct field read or write,
 * with no validation, copying or cross-field update. The kojinId and koukoucd values sit beside
 * the kojin and kouko object references but are stored separately, so a caller that changes one
 * side must change the other itself. equals, hashCode and toString all read only comp_id, so the
 * key alone decides identity in collections and what appears in logs.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Recruiting-event participant row, keyed by NBosyuPK (bosyunen, eventCd, uketukid). Refers to the
 * person through kojin and to the high school through kouko. extend1 to extend20 hold the
 * extension items defined in Extnd for this table.
 */
public class NBosyu implements Serializable {

    /** identifier field */
    private NBosyuPK comp_id;

    /** nullable persistent field */
    private Integer kojinId;

    /** nullable persistent field */
    private String kougakcd;

    /** nullable persistent field */
    private String baitaicd;

    /** nullable persistent field */
    private Date uketukdy;

    /** nullable persistent field */
    private String extend1;

    /** nullable persistent field */
    private String extend2;

    /** nullable persistent field */
    private String extend3;

    /** nullable persistent field */
    private String extend4;

    /** nullable persistent field */
    private String extend5;

    /** nullable persistent field */
    private String extend6;

    /** nullable persistent field */
    private String extend7;

    /** nullable persistent field */
    private String extend8;

    /** nullable persistent field */
    private String extend9;

    /** nullable persistent field */
    private String extend10;

    /** nullable persistent field */
    private Long extend11;

    /** nullable persistent field */
    private Long extend12;

    /** nullable persistent field */
    private Long extend13;

    /** nullable persistent field */
    private Long extend14;

    /** nullable persistent field */
    private Long extend15;

    /** nullable persistent field */
    private Date extend16;

    /** nullable persistent field */
    private Date extend17;

    /** nullable persistent field */
    private Date extend18;

    /** nullable persistent field */
    private Date extend19;

    /** nullable persistent field */
    private Date extend20;

    /** nullable persistent field */
    private Kojin kojin;

    /** nullable persistent field */
    private Kouko kouko;

    /** nullable persistent field */
    private String koukoucd;

    /** nullable persistent field */
    private String remark;

    /** full constructor */
    public NBosyu(NBosyuPK comp_id, Integer kojinId, String kougakcd, String baitaicd, Date uketukdy, String extend1, String extend2, String extend3, String extend4, String extend5, String extend6, String extend7, String extend8, String extend9, String extend10, Long extend11, Long extend12, Long extend13, Long extend14, Long extend15, Date extend16, Date extend17, Date extend18, Date extend19, Date extend20, Kojin kojin, Kouko kouko) {
        // The full constructor stores the references it is given, so any Date passed in stays
        // shared with the caller. It does not assign koukoucd or remark, so both stay null until
        // their setters run.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kougakcd = kougakcd;
        this.baitaicd = baitaicd;
        this.uketukdy = uketukdy;
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
        this.extend4 = extend4;
        this.extend5 = extend5;
        this.extend6 = extend6;
        this.extend7 = extend7;
        this.extend8 = extend8;
        this.extend9 = extend9;
        this.extend10 = extend10;
        this.extend11 = extend11;
        this.extend12 = extend12;
        this.extend13 = extend13;
        this.extend14 = extend14;
        this.extend15 = extend15;
        this.extend16 = extend16;
        this.extend17 = extend17;
        this.extend18 = extend18;
        this.extend19 = extend19;
        this.extend20 = extend20;
        // kojin is stored alongside kojinId from the same call, but nothing checks that the object
        // and the id agree. kouko likewise has no tie to koukoucd.
        this.kojin = kojin;
        this.kouko = kouko;
    }

    /** default constructor */
    public NBosyu() {
    }

    public NBosyuPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes equals and hashCode results at once. Set it before the object goes
     * into a HashSet or becomes a HashMap key, and do not reset it while it is there, or the entry
     * can no longer be found.
     */
    public void setComp_id(NBosyuPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKougakcd() {
        return this.kougakcd;
    }

    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    public String getBaitaicd() {
        return this.baitaicd;
    }

    public void setBaitaicd(String baitaicd) {
        this.baitaicd = baitaicd;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this record's
     * value. The same holds for the extend16 to extend20 getters.
     */
    public Date getUketukdy() {
        return this.uketukdy;
    }

    public void setUketukdy(Date uketukdy) {
        this.uketukdy = uketukdy;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public void setExtend5(String extend5) {
        this.extend5 = extend5;
    }

    public String getExtend6() {
        return this.extend6;
    }

    public void setExtend6(String extend6) {
        this.extend6 = extend6;
    }

    public String getExtend7() {
        return this.extend7;
    }

    public void setExtend7(String extend7) {
        this.extend7 = extend7;
    }

    public String getExtend8() {
        return this.extend8;
    }

    public void setExtend8(String extend8) {
        this.extend8 = extend8;
    }

    public String getExtend9() {
        return this.extend9;
    }

    public void setExtend9(String extend9) {
        this.extend9 = extend9;
    }

    public String getExtend10() {
        return this.extend10;
    }

    public void setExtend10(String extend10) {
        this.extend10 = extend10;
    }

    /**
     * extend11 to extend15 are boxed Long values, so an unset item is null rather than 0. Unboxing
     * one without a null check throws NullPointerException.
     */
    public Long getExtend11() {
        return this.extend11;
    }

    public void setExtend11(Long extend11) {
        this.extend11 = extend11;
    }

    public Long getExtend12() {
        return this.extend12;
    }

    public void setExtend12(Long extend12) {
        this.extend12 = extend12;
    }

    public Long getExtend13() {
        return this.extend13;
    }

    public void setExtend13(Long extend13) {
        this.extend13 = extend13;
    }

    public Long getExtend14() {
        return this.extend14;
    }

    public void setExtend14(Long extend14) {
        this.extend14 = extend14;
    }

    public Long getExtend15() {
        return this.extend15;
    }

    public void setExtend15(Long extend15) {
        this.extend15 = extend15;
    }

    public Date getExtend16() {
        return this.extend16;
    }

    public void setExtend16(Date extend16) {
        this.extend16 = extend16;
    }

    public Date getExtend17() {
        return this.extend17;
    }

    public void setExtend17(Date extend17) {
        this.extend17 = extend17;
    }

    public Date getExtend18() {
        return this.extend18;
    }

    public void setExtend18(Date extend18) {
        this.extend18 = extend18;
    }

    public Date getExtend19() {
        return this.extend19;
    }

    public void setExtend19(Date extend19) {
        this.extend19 = extend19;
    }

    public Date getExtend20() {
        return this.extend20;
    }

    public void setExtend20(Date extend20) {
        this.extend20 = extend20;
    }

    public Kojin getKojin() {
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    /**
     * The kouko reference and the koukoucd string are separate fields. setKoukoucd does not
     * replace the kouko object, and setKouko does not update koukoucd.
     */
    public Kouko getKouko() {
        return this.kouko;
    }

    public void setKouko(Kouko kouko) {
        this.kouko = kouko;
    }

    public String getKoukoucd() {
        return this.koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    /**
     * remark can only be filled through this setter, because neither constructor assigns it.
     */
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only comp_id is printed, so records that differ in every other field give the same text when
     * their keys print alike.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Matches on comp_id alone through EqualsBuilder. The instanceof test lets subclass instances
     * compare equal to this class. Two instances whose comp_id is null on both sides count as
     * equal, because EqualsBuilder treats two nulls as the same value.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // A null argument fails the instanceof test, so equals(null) returns false without
        // throwing.
        if ( !(other instanceof NBosyu) ) return false;
        NBosyu castOther = (NBosyu) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash. A null
     * comp_id gives 17 × 37 = 629, and a key hashing to 5 gives 629 + 5 = 634. This stays
     * consistent with equals because both read only comp_id.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
