package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Upper and lower limits per curriculum and grade.
 */
public class Rslmt implements Serializable {


    /**
     * The no-argument constructor leaves this null. Every Rslmt with a null comp_id then equals
     * every other such instance and shares its hash code.
     */
    private RslmtPK comp_id;

    /**
     * The limits are BigDecimal so decimal values keep their exact form. BigDecimal.equals treats
     * 1.0 and 1.00 as different, so compareTo is the one to use when comparing these values. The
     * class never compares a lower limit with its upper one; any pair is stored as given.
     */
    private java.math.BigDecimal zenupper;

    private java.math.BigDecimal kouupper;

    private java.math.BigDecimal nenupper;

    private java.math.BigDecimal zenlower;

    private java.math.BigDecimal koulower;

    private java.math.BigDecimal nenlower;

    private java.math.BigDecimal rtmxtani;

    /**
     * A whole number, unlike the BigDecimal limits above.
     */
    private Integer rtmxkamk;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    private Crclm crclm;

    /**
     * Creates a new instance.
     *
     * @param comp_id
     * @param zenupper
     * @param kouupper
     * @param nenupper
     * @param zenlower
     * @param koulower
     * @param nenlower
     * @param rtmxtani
     * @param rtmxkamk
     * @param createdy
     * @param updatedy
     * @param updatskn
     * @param updatuid
     * @param updateno
     * @param crclm
     */
    public Rslmt(RslmtPK comp_id, java.math.BigDecimal zenupper,
            java.math.BigDecimal kouupper, java.math.BigDecimal nenupper,
            java.math.BigDecimal zenlower, java.math.BigDecimal koulower,
            java.math.BigDecimal nenlower, java.math.BigDecimal rtmxtani,
            Integer rtmxkamk, Date createdy, Date updatedy, String updatskn,
            String updatuid, Integer updateno, Crclm crclm) {
        // Every argument is stored as given, nulls included. BigDecimal values cannot change, but
        // a Date passed in is kept by reference, so a later change by the caller also changes this
        // entity.
        super();
        this.comp_id = comp_id;
        this.zenupper = zenupper;
        this.kouupper = kouupper;
        this.nenupper = nenupper;
        this.zenlower = zenlower;
        this.koulower = koulower;
        this.nenlower = nenlower;
        this.rtmxtani = rtmxtani;
        this.rtmxkamk = rtmxkamk;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.crclm = crclm;
    }

    /**
     * Creates a new instance.
     *
     */
    public Rslmt() {
        super();
    }

    /**
     * Creates a new instance.
     *
     * @param comp_id
     */
    public Rslmt(RslmtPK comp_id) {
        // Only the key is set. All limits, counts, dates, updater fields and crclm stay null until
        // their setters run.
        super();
        this.comp_id = comp_id;
    }

    /**
     * Gets the comp_id.
     *
     * @return Returns the comp_id.
     */
    public RslmtPK getComp_id() {
        return comp_id;
    }

    /**
     * Sets the comp_id.
     *
     * @param comp_id
     *            The comp_id to set.
     */
    public void setComp_id(RslmtPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Gets the zenupper.
     *
     * @return Returns the zenupper.
     */
    public java.math.BigDecimal getZenupper() {
        return zenupper;
    }

    /**
     * Sets the zenupper.
     *
     * @param zenupper
     *            The zenupper to set.
     */
    public void setZenupper(java.math.BigDecimal zenupper) {
        this.zenupper = zenupper;
    }

    /**
     * Gets the kouupper.
     *
     * @return Returns the kouupper.
     */
    public java.math.BigDecimal getKouupper() {
        return kouupper;
    }

    /**
     * Sets the kouupper.
     *
     * @param kouupper
     *            The kouupper to set.
     */
    public void setKouupper(java.math.BigDecimal kouupper) {
        this.kouupper = kouupper;
    }

    /**
     * Gets the nenupper.
     *
     * @return Returns the nenupper.
     */
    public java.math.BigDecimal getNenupper() {
        return nenupper;
    }

    /**
     * Sets the nenupper.
     *
     * @param nenupper
     *            The nenupper to set.
     */
    public void setNenupper(java.math.BigDecimal nenupper) {
        this.nenupper = nenupper;
    }

    /**
     * Gets the zenlower.
     *
     * @return Returns the zenlower.
     */
    public java.math.BigDecimal getZenlower() {
        return zenlower;
    }

    /**
     * Sets the zenlower.
     *
     * @param zenlower
     *            The zenlower to set.
     */
    public void setZenlower(java.math.BigDecimal zenlower) {
        this.zenlower = zenlower;
    }

    /**
     * Gets the koulower.
     *
     * @return Returns the koulower.
     */
    public java.math.BigDecimal getKoulower() {
        return koulower;
    }

    /**
     * Sets the koulower.
     *
     * @param koulower
     *            The koulower to set.
     */
    public void setKoulower(java.math.BigDecimal koulower) {
        this.koulower = koulower;
    }

    /**
     * Gets the nenlower.
     *
     * @return Returns the nenlower.
     */
    public java.math.BigDecimal getNenlower() {
        return nenlower;
    }

    /**
     * Sets the nenlower.
     *
     * @param nenlower
     *            The nenlower to set.
     */
    public void setNenlower(java.math.BigDecimal nenlower) {
        this.nenlower = nenlower;
    }

    /**
     * Gets the rtmxtani.
     *
     * @return Returns the rtmxtani.
     */
    public java.math.BigDecimal getRtmxtani() {
        return rtmxtani;
    }

    /**
     * Sets the rtmxtani.
     *
     * @param rtmxtani
     *            The rtmxtani to set.
     */
    public void setRtmxtani(java.math.BigDecimal rtmxtani) {
        this.rtmxtani = rtmxtani;
    }

    /**
     * Gets the rtmxkamk.
     *
     * @return Returns the rtmxkamk.
     */
    public Integer getRtmxkamk() {
        return rtmxkamk;
    }

    /**
     * Sets the rtmxkamk.
     *
     * @param rtmxkamk
     *            The rtmxkamk to set.
     */
    public void setRtmxkamk(Integer rtmxkamk) {
        this.rtmxkamk = rtmxkamk;
    }

    /**
     * Gets the createdy.
     *
     * @return Returns the createdy.
     */
    public Date getCreatedy() {
        // Returns the stored Date itself, not a copy. Changing the returned object changes this
        // entity's value.
        return createdy;
    }

    /**
     * Sets the createdy.
     *
     * @param createdy
     *            The createdy to set.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Gets the updatedy.
     *
     * @return Returns the updatedy.
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * Sets the updatedy.
     *
     * @param updatedy
     *            The updatedy to set.
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * Gets the updatskn.
     *
     * @return Returns the updatskn.
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * Sets the updatskn.
     *
     * @param updatskn
     *            The updatskn to set.
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * Gets the updatuid.
     *
     * @return Returns the updatuid.
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * Sets the updatuid.
     *
     * @param updatuid
     *            The updatuid to set.
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Gets the updateno.
     *
     * @return Returns the updateno.
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * Sets the updateno.
     *
     * @param updateno
     *            The updateno to set.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Gets the crclm.
     *
     * @return Returns the crclm.
     */
    public Crclm getCrclm() {
        return crclm;
    }

    /**
     * Sets the crclm.
     *
     * @param crclm
     *            The crclm to set.
     */
    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    /**
     * to string method
     *
     * @return Returns the String representation
     */
    @Override
    public String toString() {
        // Prints only the key, so the limits and crclm are not read when the object is turned into
        // text.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }


    /**
     * equals method
     *
     * @param other
     * @return Returns the boolean
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Rslmt)) {
            return false;
        }

        Rslmt castOther = (Rslmt) other;

        // Equality rests on comp_id only; the limits, dates and crclm are ignored. Changing the
        // key after the instance is in a hash-based collection changes its hash code, and the
        // collection can no longer find it.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }


    /**
     * hashCode method
     *
     * @return Returns the hash code
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Extra named values kept beside the fields above. They are not part of equality or toString.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();

    public java.util.Map<String, Object> getCustomProps() {
        // The getter never returns null. A null field is replaced by a new empty map, and later
        // calls return that same map.
        if (customProps == null) {
            customProps = new java.util.HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(
            java.util.Map<String, Object> customProps) {
        // A null argument stores a new empty map instead. A non-null map is kept by reference, not
        // copied, so the caller's later changes show through.
        if (customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
