/*
 * Holds one record keyed by a separate CSUrkamkPK object in comp_id, with string, integer, date
 * and decimal columns and a reference to a CSUkysyk. Its identity rests entirely on that key.
 * equals, hashCode and toString read only comp_id, so two instances with the same key compare
 * equal however their other fields differ. Callers either build it empty and fill it through
 * setters, or use the full or minimal constructor. Nothing is validated on the way in.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("all")
public class CSUrkamk implements Serializable {
    // Fields
    private CSUrkamkPK comp_id;
    private String yukreckn;
    /**
     * updateno and updatesk are primitive ints, so the no-argument constructor leaves them at 0
     * and they can never be null, unlike rkatanum, rkaninzu and jyugyono.
     */
    private int updateno;
    private Date updatedy;
    private int updatesk;
    private String rkanamC;
    private String rkanamR;
    private String rkanamK;
    private String rkanamE;
    private Integer rkatanum;
    private Integer rkaninzu;
    private String rkikancd;
    /**
     * Kept as a BigDecimal with whatever scale the caller supplies, and this class does no
     * rounding.
     */
    private BigDecimal rjikanno;
    private Integer jyugyono;
    private String rcheckkn;
    private String remark;
    private CSUkysyk ukysyk;

    // Constructors

    public CSUrkamk(CSUrkamkPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String rkanamC, String rkanamR, String rkanamK, String rkanamE, Integer rkatanum, Integer rkaninzu, String rkikancd, BigDecimal rjikanno, Integer jyugyono, String rcheckkn, String remark, CSUkysyk ukysyk) {
        // Each field is assigned straight from its argument with no null or range check. The Date
        // and BigDecimal passed in are held by reference, so later changes to that Date show
        // through this object.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.rkanamC = rkanamC;
        this.rkanamR = rkanamR;
        this.rkanamK = rkanamK;
        this.rkanamE = rkanamE;
        this.rkatanum = rkatanum;
        this.rkaninzu = rkaninzu;
        this.rkikancd = rkikancd;
        this.rjikanno = rjikanno;
        this.jyugyono = jyugyono;
        this.rcheckkn = rcheckkn;
        this.remark = remark;
        this.ukysyk = ukysyk;
    }

    /**
     * default constructor
     */
    public CSUrkamk() {
    }

    /**
     * minimal constructor
     */
    public CSUrkamk(CSUrkamkPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String rkanamC, String rkanamR, String rkikancd, CSUkysyk ukysyk) {
        // The minimal form sets only the key, the three update columns, rkanamC, rkanamR, rkikancd
        // and ukysyk. rkanamK, rkanamE, rkatanum, rkaninzu, rjikanno, jyugyono, rcheckkn and
        // remark stay null.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.rkanamC = rkanamC;
        this.rkanamR = rkanamR;
        this.rkikancd = rkikancd;
        this.ukysyk = ukysyk;
    }

    // Property accessors

    public CSUrkamkPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing or mutating the key changes equals and hashCode. Do not re-key an instance while
     * it sits in a HashSet or serves as a HashMap key, or lookups will no longer find it.
     */
    public void setComp_id(CSUrkamkPK comp_id) {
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

    public String getRkanamC() {
        return this.rkanamC;
    }

    public void setRkanamC(String rkanamC) {
        this.rkanamC = rkanamC;
    }

    public String getRkanamR() {
        return this.rkanamR;
    }

    public void setRkanamR(String rkanamR) {
        this.rkanamR = rkanamR;
    }

    public String getRkanamK() {
        return this.rkanamK;
    }

    public void setRkanamK(String rkanamK) {
        this.rkanamK = rkanamK;
    }

    public String getRkanamE() {
        return this.rkanamE;
    }

    public void setRkanamE(String rkanamE) {
        this.rkanamE = rkanamE;
    }

    public Integer getRkatanum() {
        return this.rkatanum;
    }

    public void setRkatanum(Integer rkatanum) {
        this.rkatanum = rkatanum;
    }

    public Integer getRkaninzu() {
        return this.rkaninzu;
    }

    public void setRkaninzu(Integer rkaninzu) {
        this.rkaninzu = rkaninzu;
    }

    public String getRkikancd() {
        return this.rkikancd;
    }

    public void setRkikancd(String rkikancd) {
        this.rkikancd = rkikancd;
    }

    public BigDecimal getRjikanno() {
        return this.rjikanno;
    }

    public void setRjikanno(BigDecimal rjikanno) {
        this.rjikanno = rjikanno;
    }

    public Integer getJyugyono() {
        return this.jyugyono;
    }

    public void setJyugyono(Integer jyugyono) {
        this.jyugyono = jyugyono;
    }

    public String getRcheckkn() {
        return this.rcheckkn;
    }

    public void setRcheckkn(String rcheckkn) {
        this.rcheckkn = rcheckkn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CSUkysyk getUkysyk() {
        return this.ukysyk;
    }

    public void setUkysyk(CSUkysyk ukysyk) {
        this.ukysyk = ukysyk;
    }

    /**
     * Prints only comp_id, whose own toString adds kaikonen and rkamokcd. Every other field is
     * left out of log output.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * The instanceof test also accepts subclasses. Equality is decided solely by comparing the two
     * comp_id values with their equals, so two instances whose comp_id are both null count as
     * equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) )
            return true;
        if ( (other == null ) )
            return false;
        if ( !(other instanceof CSUrkamk) )
            return false;
        CSUrkamk castOther = (CSUrkamk) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Built from comp_id alone so that it agrees with equals. HashCodeBuilder's default seed is 17
     * and its multiplier is 37. A null key therefore yields 17 * 37 = 629, and any other key
     * yields 629 + comp_id.hashCode().
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

}
