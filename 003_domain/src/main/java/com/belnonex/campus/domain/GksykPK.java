/*
 * Bundles eleven values, two Integer and nine String, into one composite identifier that is
 * compared, hashed and printed as a whole. The all-arguments constructor fills every field at
 * once. The no-argument constructor leaves every field null until the setters run. equals and
 * hashCode read the same eleven getters in the same order, so two instances with the same field
 * values compare equal and hash alike. The object stays mutable throughout, so its identity can
 * change after construction.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GksykPK implements Serializable {
    /**
     * The first three fields have the same names and types as the three fields of GksyrPK; the
     * remaining eight follow them and take part in equality and hashing on equal terms.
     */
    private String systemkn;
    private Integer sykeinen;
    private Integer syukeino;
    private String syukeikn;
    private String settiCd;
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;
    private String syukeiky;

    // Initialize with all fields provided constructor
    public GksykPK(String systemkn, Integer sykeinen, Integer syukeino, String syukeikn, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String syukeiky) {
        // Each argument is stored as given, with no checks, so nulls are accepted; a null field
        // later compares equal to a null in the same field of another instance.
        this.systemkn = systemkn;
        this.sykeinen = sykeinen;
        this.syukeino = syukeino;
        this.syukeikn = syukeikn;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.syukeiky = syukeiky;
    }

    // Default constructor
    public GksykPK() {
    }

    // Property accessors

    public String getSystemkn() {
        return this.systemkn;
    }
    
    /**
     * Every setter changes a value that feeds equals and hashCode, so a key should only be
     * modified before it is placed in a HashSet or used as a HashMap key; changing it afterwards
     * leaves the entry filed under its old hash, where lookups no longer find it.
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public Integer getSykeinen() {
        return this.sykeinen;
    }
    
    public void setSykeinen(Integer sykeinen) {
        this.sykeinen = sykeinen;
    }

    public Integer getSyukeino() {
        return this.syukeino;
    }
    
    public void setSyukeino(Integer syukeino) {
        this.syukeino = syukeino;
    }

    public String getSyukeikn() {
        return this.syukeikn;
    }
    
    public void setSyukeikn(String syukeikn) {
        this.syukeikn = syukeikn;
    }

    public String getSettiCd() {
        return this.settiCd;
    }
    
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }
    
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }
    
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }
    
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }
    
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }
    
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getSyukeiky() {
        return this.syukeiky;
    }
    
    public void setSyukeiky(String syukeiky) {
        this.syukeiky = syukeiky;
    }

    /**
     * Lists every field with its name through ToStringBuilder; a null field is printed with the
     * builder's null marker instead of throwing.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("systemkn", getSystemkn())
            .append("sykeinen", getSykeinen())
            .append("syukeino", getSyukeino())
            .append("syukeikn", getSyukeikn())
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .append("syozkcd2", getSyozkcd2())
            .append("syozkcd3", getSyozkcd3())
            .append("syozkcd4", getSyozkcd4())
            .append("syozkcd5", getSyozkcd5())
            .append("syukeiky", getSyukeiky())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The identity test is only a shortcut; the instanceof test also handles a null argument,
        // because instanceof is false for null.
        if ( this == other ) return true;
        if ( !(other instanceof GksykPK) ) return false;
        GksykPK castOther = (GksykPK) other;
        // EqualsBuilder compares each pair with equals, treats two nulls as equal and a single
        // null as unequal, and stops comparing after the first mismatch; all eleven pairs must
        // match for a true result.
        return new EqualsBuilder()
            .append(this.getSystemkn(), castOther.getSystemkn())
            .append(this.getSykeinen(), castOther.getSykeinen())
            .append(this.getSyukeino(), castOther.getSyukeino())
            .append(this.getSyukeikn(), castOther.getSyukeikn())
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getSyozkcd1(), castOther.getSyozkcd1())
            .append(this.getSyozkcd2(), castOther.getSyozkcd2())
            .append(this.getSyozkcd3(), castOther.getSyozkcd3())
            .append(this.getSyozkcd4(), castOther.getSyozkcd4())
            .append(this.getSyozkcd5(), castOther.getSyozkcd5())
            .append(this.getSyukeiky(), castOther.getSyukeiky())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field in turn, multiplies the running total
        // by 37 and adds that field's hash, with null adding nothing; the field list matches
        // equals exactly, which keeps equal keys on equal hashes.
        return new HashCodeBuilder()
            .append(getSystemkn())
            .append(getSykeinen())
            .append(getSyukeino())
            .append(getSyukeikn())
            .append(getSettiCd())
            .append(getSyozkcd1())
            .append(getSyozkcd2())
            .append(getSyozkcd3())
            .append(getSyozkcd4())
            .append(getSyozkcd5())
            .append(getSyukeiky())
            .toHashCode();
    }

}
