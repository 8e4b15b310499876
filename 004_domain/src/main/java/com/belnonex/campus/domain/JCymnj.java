/*
 * Holds one record keyed by a composite JCymnjPK, along with an int kojinId, several dates and
 * code strings, update bookkeeping fields, a JJiptn reference and a free-form customProps map.
 * Identity rests on comp_id alone, because equals, hashCode and toString read only comp_id; the
 * other fields, JJiptn and customProps never affect equality or hashing. An object can be built
 * empty and filled through setters, or built with the full or the minimal constructor.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCymnj implements Serializable {

    /** identifier field */
    private JCymnjPK comp_id;

    /** persistent field */
    private int kojinId;

    /** persistent field */
    private Date taisokdy;

    /** persistent field */
    private String jirjiycd;

    /** persistent field */
    private String niknsacd;

    /** persistent field */
    private String bunsyocd;

    /** persistent field */
    private String yukreckn;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private JJiptn JJiptn;

    /** full constructor */
    public JCymnj(JCymnjPK comp_id, int kojinId, Date taisokdy, String jirjiycd, String niknsacd, String bunsyocd, String yukreckn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JJiptn JJiptn) {
        // Each argument is stored as given, with no null checks or copies, so the Date objects and
        // JJiptn passed in are shared with the caller.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.taisokdy = taisokdy;
        this.jirjiycd = jirjiycd;
        this.niknsacd = niknsacd;
        this.bunsyocd = bunsyocd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JJiptn = JJiptn;
    }

    /** default constructor */
    public JCymnj() {
    }

    /** minimal constructor */
    public JCymnj(JCymnjPK comp_id, int kojinId, Date taisokdy, String bunsyocd) {
        // Sets only comp_id, kojinId, taisokdy and bunsyocd, and every other reference field stays
        // null. customProps still starts as an empty map from its initializer.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.taisokdy = taisokdy;
        this.bunsyocd = bunsyocd;
    }

    public JCymnjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JCymnjPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * kojinId is a primitive int, so it reads 0 on an object made by the default constructor
     * rather than null.
     */
    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object
     * directly.
     */
    public Date getTaisokdy() {
        return this.taisokdy;
    }

    public void setTaisokdy(Date taisokdy) {
        this.taisokdy = taisokdy;
    }

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    public String getNiknsacd() {
        return this.niknsacd;
    }

    public void setNiknsacd(String niknsacd) {
        this.niknsacd = niknsacd;
    }

    public String getBunsyocd() {
        return this.bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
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

    public JJiptn getJJiptn() {
        return this.JJiptn;
    }

    public void setJJiptn(JJiptn JJiptn) {
        this.JJiptn = JJiptn;
    }

    /**
     * Prints only comp_id, which lists its three key fields through JCymnjPK.toString; the
     * remaining fields are left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * A null argument fails the instanceof test and yields false. Otherwise equality defers to
     * JCymnjPK.equals through EqualsBuilder, and two objects whose comp_id are both null compare
     * equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JCymnj) ) return false;
        JCymnj castOther = (JCymnj) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, to stay in step with equals. With HashCodeBuilder's default seed 17 and
     * multiplier 37, the result is 17*37 + comp_id.hashCode(), which is exactly 629 when comp_id
     * is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/* カスタムプロパティ */
    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Never returns null: a null field is replaced with a new empty map before it is returned, so
     * callers can put entries without a check.
     */
    public Map<String, Object> getCustomProps(){
    	if(customProps == null){
    		customProps = new HashMap<String, Object>();
    	}
    	return customProps;
    }
    /**
     * A null argument resets the field to a fresh empty map. Any other map is stored by reference,
     * so later changes made through the caller's map show up here and the reverse.
     */
    public void setCustomProps(Map<String, Object> customProps){
    	if(customProps == null){
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
    }
}
