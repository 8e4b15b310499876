/*
 * Record keyed by an eight-part CSUtaisyPK held in comp_id, carrying update columns, bunyacd, a
 * decimal tannino, hisenkn, tasyzkkn, a remark and a reference to a CSUkamok. Equality, hashing
 * and string output depend only on comp_id, so the key alone decides whether two instances are the
 * same entry. Both argument constructors take bunyacd, tannino, hisenkn and tasyzkkn. The minimal
 * one differs only in leaving remark unset.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("all")
public class CSUtaisy implements Serializable {

    // Fields

    private CSUtaisyPK comp_id;
    private String yukreckn;
    /**
     * Primitive int, so it defaults to 0 rather than null when the no-argument constructor is
     * used.
     */
    private int updateno;
    private Date updatedy;
    private int updatesk;
    private String bunyacd;
    /**
     * Kept with the caller's scale. By BigDecimal.equals, 2.0 and 2.00 are different values,
     * though this field takes no part in this class's equality.
     */
    private BigDecimal tannino;
    private String hisenkn;
    private String tasyzkkn;
    private String remark;
    private CSUkamok ukamok;

    // Constructors

    public CSUtaisy(CSUtaisyPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String bunyacd, BigDecimal tannino, String hisenkn, String tasyzkkn, String remark, CSUkamok ukamok) {
        // Fields are assigned directly without checks, and the Date argument is held by reference
        // rather than copied.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.bunyacd = bunyacd;
        this.tannino = tannino;
        this.hisenkn = hisenkn;
        this.tasyzkkn = tasyzkkn;
        this.remark = remark;
        this.ukamok = ukamok;
    }

    /**
     * default constructor
     */
    public CSUtaisy() {
    }

    /**
     * minimal constructor
     */
    public CSUtaisy(CSUtaisyPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String bunyacd, BigDecimal tannino, String hisenkn, String tasyzkkn, CSUkamok ukamok) {
        // Identical to the full constructor except that remark stays null.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.bunyacd = bunyacd;
        this.tannino = tannino;
        this.hisenkn = hisenkn;
        this.tasyzkkn = tasyzkkn;
        this.ukamok = ukamok;
    }

    // Property accessors

    public CSUtaisyPK getComp_id() {
        return this.comp_id;
    }

    /**
     * The key drives equals and hashCode. Changing it while the instance is inside a hash-based
     * collection leaves it filed under its old hash.
     */
    public void setComp_id(CSUtaisyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    public BigDecimal getTannino() {
        return this.tannino;
    }

    public void setTannino(BigDecimal tannino) {
        this.tannino = tannino;
    }

    public String getHisenkn() {
        return this.hisenkn;
    }

    public void setHisenkn(String hisenkn) {
        this.hisenkn = hisenkn;
    }

    public String getTasyzkkn() {
        return this.tasyzkkn;
    }

    public void setTasyzkkn(String tasyzkkn) {
        this.tasyzkkn = tasyzkkn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CSUkamok getUkamok() {
        return this.ukamok;
    }

    public void setUkamok(CSUkamok ukamok) {
        this.ukamok = ukamok;
    }

    /**
     * Shows only comp_id, which in turn prints all eight key parts.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Accepts subclasses through instanceof and then compares comp_id alone. All eight key parts
     * are therefore checked by CSUtaisyPK.equals, and two null keys count as equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) )
            return true;
        if ( (other == null ) )
            return false;
        if ( !(other instanceof CSUtaisy) )
            return false;
        CSUtaisy castOther = (CSUtaisy) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Uses the key only, matching equals. A null key gives 17 * 37 = 629, and any other key gives
     * 629 plus the key's hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

}
