/*
 * Holds one record keyed by a composite JCytejPK, carrying an int kojinId, the dates kikastdy and
 * kikaendy, a group of Integer fields, code strings, update bookkeeping fields, a JJiptn reference
 * and a free-form customProps map. It has the same shape as JCymnj: it is built empty and filled
 * through setters, or built with the full or the minimal constructor. equals, hashCode and
 * toString read comp_id alone, so the Integer group, the other fields and customProps never affect
 * equality or hashing.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCytej implements Serializable {

    /** identifier field */
    private JCytejPK comp_id;

    /** persistent field */
    private int kojinId;

    /** persistent field */
    private Date kikastdy;

    /** persistent field */
    private Date kikaendy;

    /** persistent field */
    private String jirjiycd;

    /** persistent field */
    private Integer sttchobs;

    /** persistent field */
    private Integer sttchobb;

    /** persistent field */
    private Integer sttchori;

    /** persistent field */
    private Integer stttsubs;

    /** persistent field */
    private Integer stttsubb;

    /** persistent field */
    private Integer stttsuri;

    /** persistent field */
    private Integer endchobs;

    /** persistent field */
    private Integer endchobb;

    /** persistent field */
    private Integer endtsubs;

    /** persistent field */
    private Integer endtsubb;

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
    public JCytej(JCytejPK comp_id, int kojinId, Date kikastdy, Date kikaendy, String jirjiycd, Integer sttchobs, Integer sttchobb, Integer sttchori, Integer stttsubs, Integer stttsubb, Integer stttsuri, Integer endchobs, Integer endchobb, Integer endtsubs, Integer endtsubb, String niknsacd, String bunsyocd, String yukreckn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JJiptn JJiptn) {
        // Stores each of the twenty-four arguments as given, with no null checks or copies. Most
        // of the Integer parameters share one type and similar names, so two swapped arguments
        // still compile, and callers must match the parameter order exactly.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kikastdy = kikastdy;
        this.kikaendy = kikaendy;
        this.jirjiycd = jirjiycd;
        this.sttchobs = sttchobs;
        this.sttchobb = sttchobb;
        this.sttchori = sttchori;
        this.stttsubs = stttsubs;
        this.stttsubb = stttsubb;
        this.stttsuri = stttsuri;
        this.endchobs = endchobs;
        this.endchobb = endchobb;
        this.endtsubs = endtsubs;
        this.endtsubb = endtsubb;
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
    public JCytej() {
    }

    /** minimal constructor */
    public JCytej(JCytejPK comp_id, int kojinId, Date kikastdy, String jirjiycd, String bunsyocd) {
        // Sets comp_id, kojinId, kikastdy, jirjiycd and bunsyocd. kikaendy, every Integer field
        // and the remaining strings and dates stay null, while customProps already holds an empty
        // map from its initializer.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kikastdy = kikastdy;
        this.jirjiycd = jirjiycd;
        this.bunsyocd = bunsyocd;
    }

    public JCytejPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JCytejPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Being a primitive int, kojinId is 0 after the default constructor and can never be null,
     * unlike the Integer fields.
     */
    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * Returns the stored Date object itself, so mutating it through setTime changes this record;
     * the same holds for kikaendy, createdy and updatedy.
     */
    public Date getKikastdy() {
        return this.kikastdy;
    }

    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    /**
     * No check ties kikaendy to kikastdy: either may be null, and an end earlier than the start is
     * stored as given.
     */
    public Date getKikaendy() {
        return this.kikaendy;
    }

    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    /**
     * The Integer getters return null for a field that was never set, so unboxing the result into
     * an int, for example in arithmetic, throws NullPointerException.
     */
    public Integer getSttchobs() {
        return this.sttchobs;
    }

    public void setSttchobs(Integer sttchobs) {
        this.sttchobs = sttchobs;
    }

    public Integer getSttchobb() {
        return this.sttchobb;
    }

    public void setSttchobb(Integer sttchobb) {
        this.sttchobb = sttchobb;
    }

    public Integer getSttchori() {
        return this.sttchori;
    }

    public void setSttchori(Integer sttchori) {
        this.sttchori = sttchori;
    }

    public Integer getStttsubs() {
        return this.stttsubs;
    }

    public void setStttsubs(Integer stttsubs) {
        this.stttsubs = stttsubs;
    }

    public Integer getStttsubb() {
        return this.stttsubb;
    }

    public void setStttsubb(Integer stttsubb) {
        this.stttsubb = stttsubb;
    }

    public Integer getStttsuri() {
        return this.stttsuri;
    }

    public void setStttsuri(Integer stttsuri) {
        this.stttsuri = stttsuri;
    }

    public Integer getEndchobs() {
        return this.endchobs;
    }

    public void setEndchobs(Integer endchobs) {
        this.endchobs = endchobs;
    }

    public Integer getEndchobb() {
        return this.endchobb;
    }

    public void setEndchobb(Integer endchobb) {
        this.endchobb = endchobb;
    }

    public Integer getEndtsubs() {
        return this.endtsubs;
    }

    public void setEndtsubs(Integer endtsubs) {
        this.endtsubs = endtsubs;
    }

    public Integer getEndtsubb() {
        return this.endtsubb;
    }

    public void setEndtsubb(Integer endtsubb) {
        this.endtsubb = endtsubb;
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
     * Prints only comp_id, which expands to its three key fields through JCytejPK.toString.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Null and objects of other types give false. Otherwise equality defers to JCytejPK.equals,
     * and two records that both lack a comp_id compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JCytej) ) return false;
        JCytej castOther = (JCytej) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, as 17*37 + comp_id.hashCode() with HashCodeBuilder's defaults, which
     * gives 629 when comp_id is null. Changing the key after placing the object in a HashSet or
     * HashMap leaves it filed under the old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/* カスタムプロパティ */
    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Rebuilds an empty map if the field is null, so the result is never null and entries can be
     * added directly.
     */
    public Map<String, Object> getCustomProps(){
    	if(customProps == null){
    		customProps = new HashMap<String, Object>();
    	}
    	return customProps;
    }
    /**
     * Null resets the field to a fresh empty map. Any other map is kept by reference, so the
     * caller and this object then share it and see each other's changes.
     */
    public void setCustomProps(Map<String, Object> customProps){
    	if(customProps == null){
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
    }
}
