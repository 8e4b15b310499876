/*
 * Records values for one JKykkPK key: a person id, two strings, an Integer, an update counter, two
 * dates and two more strings. Unlike JKykhm and JKykkj, it holds no reference to another entity.
 * equals, hashCode and toString depend on comp_id only, and a side map of custom properties holds
 * any further data.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykk implements Serializable {

    /**
     * May be null after the empty constructor; two such instances are then equal to each other and
     * share one hash code.
     */
    private JKykkPK comp_id;
    /**
     * A primitive int, so it defaults to 0 and can never hold null; the two-argument constructor
     * requires a value for it.
     */
    private int kojinId;
    private String shiyoflg;
    private String syotokkn;
    private Integer syotchri;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Copies every argument straight into its field with no checks, so syotchri and updateno may
     * be null.
     */
    public JKykk(JKykkPK comp_id, int kojinId, String shiyoflg, String syotokkn, Integer syotchri, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.shiyoflg = shiyoflg;
        this.syotokkn = syotokkn;
        this.syotchri = syotchri;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public JKykk() {
    }

    public JKykk(JKykkPK comp_id, int kojinId) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKykkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKykkPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public String getShiyoflg() {
        return this.shiyoflg;
    }

    public void setShiyoflg(String shiyoflg) {
        this.shiyoflg = shiyoflg;
    }

    public String getSyotokkn() {
        return this.syotokkn;
    }

    public void setSyotokkn(String syotokkn) {
        this.syotokkn = syotokkn;
    }

    public Integer getSyotchri() {
        return this.syotchri;
    }

    public void setSyotchri(Integer syotchri) {
        this.syotchri = syotchri;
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

    @Override
    public String toString() {
        // Prints only the class, its identity hash and the key, not shiyoflg or any of the other
        // fields.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykk) ){
            return false;
        }
        JKykk castOther = (JKykk) other;
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single value as equals, so objects that compare equal always hash equal.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    /**
     * Initialised during construction before any constructor body runs, even though it is declared
     * after the methods.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    public Map<String, Object> getCustomProps() {
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced rather than stored, so getCustomProps can return the field directly
        // afterwards.
        if (customProps == null) {  
            this.customProps = new HashMap<String, Object>();
        }else {
            this.customProps = customProps;
        }
    }
}
