/*
 * Holds one record keyed by a JTsksrPK. It carries a Date tekenddy, twelve BigDecimal values
 * sikyrit0 through sikyrit11, and the same five trailing fields used elsewhere: updateno,
 * createdy, updatedy, updatskn and updatuid. Two constructors differ only in whether those
 * trailing five are set. Identity rests on comp_id alone, which equals, hashCode and toString all
 * use. A customProps map, kept non-null by its accessors, holds extra named values outside
 * equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTsksr implements Serializable {

    /**
     * This is the only input to equals and hashCode. Changing it while the object is inside a
     * hash-based collection strands the object under its old hash.
     */
    private JTsksrPK     comp_id;
    private Date         tekenddy;
    /**
     * The twelve values are separate fields, each with its own getter and setter, not an array.
     * Code that walks them must name each one, and adding another means a new field, new accessors
     * and a change to both long constructors.
     */
    private BigDecimal   sikyrit0;
    private BigDecimal   sikyrit1;
    private BigDecimal   sikyrit2;
    private BigDecimal   sikyrit3;
    private BigDecimal   sikyrit4;
    private BigDecimal   sikyrit5;
    private BigDecimal   sikyrit6;
    private BigDecimal   sikyrit7;
    private BigDecimal   sikyrit8;
    private BigDecimal   sikyrit9;
    private BigDecimal   sikyrit10;
    private BigDecimal   sikyrit11;
    private Integer      updateno;
    private Date         createdy;
    private Date         updatedy;
    private String       updatskn;
    private String       updatuid;

    /**
     * All nineteen parameters are positional, and twelve BigDecimal arguments sit in a row. The
     * compiler cannot catch two of them being passed in swapped order.
     */
    public JTsksr(JTsksrPK comp_id, Date tekenddy, BigDecimal sikyrit0, BigDecimal sikyrit1, BigDecimal sikyrit2,
            BigDecimal sikyrit3, BigDecimal sikyrit4, BigDecimal sikyrit5, BigDecimal sikyrit6, BigDecimal sikyrit7,
            BigDecimal sikyrit8, BigDecimal sikyrit9, BigDecimal sikyrit10, BigDecimal sikyrit11, Integer updateno,
            Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.sikyrit0 = sikyrit0;
        this.sikyrit1 = sikyrit1;
        this.sikyrit2 = sikyrit2;
        this.sikyrit3 = sikyrit3;
        this.sikyrit4 = sikyrit4;
        this.sikyrit5 = sikyrit5;
        this.sikyrit6 = sikyrit6;
        this.sikyrit7 = sikyrit7;
        this.sikyrit8 = sikyrit8;
        this.sikyrit9 = sikyrit9;
        this.sikyrit10 = sikyrit10;
        this.sikyrit11 = sikyrit11;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * Leaves every field null except customProps, which its field initializer still sets to an
     * empty HashMap.
     */
    public JTsksr() {
    }

    // @formatter:off
    public JTsksr(JTsksrPK comp_id, Date tekenddy, BigDecimal sikyrit0, BigDecimal sikyrit1, BigDecimal sikyrit2,
            BigDecimal sikyrit3, BigDecimal sikyrit4, BigDecimal sikyrit5, BigDecimal sikyrit6, BigDecimal sikyrit7,
            BigDecimal sikyrit8, BigDecimal sikyrit9, BigDecimal sikyrit10, BigDecimal sikyrit11) {       
        // @formatter:on
        this.comp_id = comp_id;
        // This shorter constructor stops after sikyrit11. updateno, createdy, updatedy, updatskn
        // and updatuid stay null until set.
        this.tekenddy = tekenddy;
        this.sikyrit0 = sikyrit0;
        this.sikyrit1 = sikyrit1;
        this.sikyrit2 = sikyrit2;
        this.sikyrit3 = sikyrit3;
        this.sikyrit4 = sikyrit4;
        this.sikyrit5 = sikyrit5;
        this.sikyrit6 = sikyrit6;
        this.sikyrit7 = sikyrit7;
        this.sikyrit8 = sikyrit8;
        this.sikyrit9 = sikyrit9;
        this.sikyrit10 = sikyrit10;
        this.sikyrit11 = sikyrit11;
    }

    public JTsksrPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JTsksrPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getTekenddy() {
        return tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public BigDecimal getSikyrit0() {
        return sikyrit0;
    }

    /**
     * Setters here store whatever they are given, including null, with no range or scale check.
     * Any of the getters may return null.
     */
    public void setSikyrit0(BigDecimal sikyrit0) {
        this.sikyrit0 = sikyrit0;
    }

    public BigDecimal getSikyrit1() {
        return sikyrit1;
    }

    public void setSikyrit1(BigDecimal sikyrit1) {
        this.sikyrit1 = sikyrit1;
    }

    public BigDecimal getSikyrit2() {
        return sikyrit2;
    }

    public void setSikyrit2(BigDecimal sikyrit2) {
        this.sikyrit2 = sikyrit2;
    }

    public BigDecimal getSikyrit3() {
        return sikyrit3;
    }

    public void setSikyrit3(BigDecimal sikyrit3) {
        this.sikyrit3 = sikyrit3;
    }

    public BigDecimal getSikyrit4() {
        return sikyrit4;
    }

    public void setSikyrit4(BigDecimal sikyrit4) {
        this.sikyrit4 = sikyrit4;
    }

    public BigDecimal getSikyrit5() {
        return sikyrit5;
    }

    public void setSikyrit5(BigDecimal sikyrit5) {
        this.sikyrit5 = sikyrit5;
    }

    public BigDecimal getSikyrit6() {
        return sikyrit6;
    }

    public void setSikyrit6(BigDecimal sikyrit6) {
        this.sikyrit6 = sikyrit6;
    }

    public BigDecimal getSikyrit7() {
        return sikyrit7;
    }

    public void setSikyrit7(BigDecimal sikyrit7) {
        this.sikyrit7 = sikyrit7;
    }

    public BigDecimal getSikyrit8() {
        return sikyrit8;
    }

    public void setSikyrit8(BigDecimal sikyrit8) {
        this.sikyrit8 = sikyrit8;
    }

    public BigDecimal getSikyrit9() {
        return sikyrit9;
    }

    public void setSikyrit9(BigDecimal sikyrit9) {
        this.sikyrit9 = sikyrit9;
    }

    public BigDecimal getSikyrit10() {
        return sikyrit10;
    }

    public void setSikyrit10(BigDecimal sikyrit10) {
        this.sikyrit10 = sikyrit10;
    }

    public BigDecimal getSikyrit11() {
        return sikyrit11;
    }

    public void setSikyrit11(BigDecimal sikyrit11) {
        this.sikyrit11 = sikyrit11;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    @Override
    public String toString() {
        // Only the key is printed, so log output built from toString shows none of the twelve
        // values or the dates.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTsksr))
            return false;
        JTsksr castOther = (JTsksr) other;
        // Two instances with null keys compare equal, because EqualsBuilder treats two nulls as
        // equal. A keyed instance never equals an unkeyed one.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Instances with equal keys get equal hashes whatever their other fields hold, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // for dynamic field mapping
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates the map if the field is null, so callers never get null. It returns the live map,
     * so callers' puts change this object directly.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null is turned into an empty map. A non-null map is stored by reference rather than copied,
     * so later outside changes show through.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
