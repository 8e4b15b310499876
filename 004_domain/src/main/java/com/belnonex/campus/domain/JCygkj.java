/*
 * Holds a serializable record whose identity is a JCygkjPK composite key, alongside an int
 * kojinId, several Date and String values, many nullable Integer values and a JJiptn reference,
 * all read and written through plain getters and setters with no checks. equals and hashCode look
 * only at comp_id, so two instances with equal keys count as equal however their other fields
 * differ, and toString prints only that key. A separate customProps map carries extra string-keyed
 * values that play no part in equality, and its accessors never hand back null. Because the hash
 * follows comp_id, set the key before an instance goes into a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCygkj implements java.io.Serializable {

    // Fields    
    private JCygkjPK comp_id;
    /**
     * Primitive int, so an instance made with the default constructor reads 0 here rather than
     * null, unlike the Integer fields below.
     */
    private int kojinId;
    private java.util.Date kikastdy;
    private java.util.Date kikaendy;
    private String gentukh;
    private String gentankn;
    /**
     * This and the other Integer fields are boxed and stay null until set; unboxing one of them
     * into an int while it is null throws NullPointerException.
     */
    private Integer genritbs;
    private Integer genritbb;
    private String jirjiycd;
    private Integer sttchobs;
    private Integer sttchobb;
    private Integer sttchori;
    private Integer stttsubs;
    private Integer stttsubb;
    private Integer stttsuri;
    private Integer endchobs;
    private Integer endchobb;
    private Integer endtsubs;
    private Integer endtsubb;
    private String niknsacd;
    private String bunsyocd;
    private String yukreckn;
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The field shares its type's name; Java resolves each use by context, so getJJiptn and
     * setJJiptn read and write this field.
     */
    private JJiptn JJiptn;


    // Constructors

    /** full constructor */
    public JCygkj(JCygkjPK comp_id, int kojinId, java.util.Date kikastdy, java.util.Date kikaendy, String gentukh, String gentankn, Integer genritbs, Integer genritbb, String jirjiycd, Integer sttchobs, Integer sttchobb, Integer sttchori, Integer stttsubs, Integer stttsubb, Integer stttsuri, Integer endchobs, Integer endchobb, Integer endtsubs, Integer endtsubb, String niknsacd, String bunsyocd, String yukreckn, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, JJiptn JJiptn) {
        // Every argument is stored as given, with no null or range checks; Date and JJiptn
        // arguments are kept by reference, so a caller that later changes a passed Date also
        // changes this record.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kikastdy = kikastdy;
        this.kikaendy = kikaendy;
        this.gentukh = gentukh;
        this.gentankn = gentankn;
        this.genritbs = genritbs;
        this.genritbb = genritbb;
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
    public JCygkj() {
    }
    
    /** minimal constructor */
    public JCygkj(JCygkjPK comp_id, int kojinId, java.util.Date kikastdy, String jirjiycd, String bunsyocd ) {
        // Sets only these five values; every other reference field stays null, including kikaendy,
        // the Integer fields and JJiptn, while customProps still starts as an empty map from its
        // initializer.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kikastdy = kikastdy;
        this.jirjiycd = jirjiycd;
        this.bunsyocd = bunsyocd;
    }


    // Property accessors

    public JCygkjPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Replacing the key changes both equals and hashCode, so an instance already stored in a
     * HashSet or used as a HashMap key may no longer be found after this call.
     */
    public void setComp_id(JCygkjPK comp_id) {
        this.comp_id = comp_id;
    }
    public int getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }
    public java.util.Date getKikastdy() {
        return this.kikastdy;
    }
    
    public void setKikastdy(java.util.Date kikastdy) {
        this.kikastdy = kikastdy;
    }
    public java.util.Date getKikaendy() {
        return this.kikaendy;
    }
    
    public void setKikaendy(java.util.Date kikaendy) {
        this.kikaendy = kikaendy;
    }
    public String getGentukh() {
        return this.gentukh;
    }
    
    public void setGentukh(String gentukh) {
        this.gentukh = gentukh;
    }
    public String getGentankn() {
        return this.gentankn;
    }
    
    public void setGentankn(String gentankn) {
        this.gentankn = gentankn;
    }
    public Integer getGenritbs() {
        return this.genritbs;
    }
    
    public void setGenritbs(Integer genritbs) {
        this.genritbs = genritbs;
    }
    public Integer getGenritbb() {
        return this.genritbb;
    }
    
    public void setGenritbb(Integer genritbb) {
        this.genritbb = genritbb;
    }
    public String getJirjiycd() {
        return this.jirjiycd;
    }
    
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }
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
    public java.util.Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(java.util.Date updatedy) {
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
     * The output nests the key's own toString: the class name and identity hash, followed by
     * [comp_id=...] with the three key values inside; a null comp_id prints as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof is false for null, so equals(null) returns false here before any cast.
        if ( !(other instanceof JCygkj) ) return false;
        JCygkj castOther = (JCygkj) other;
        // EqualsBuilder compares the keys with JCygkjPK.equals; when both comp_id values are null
        // it treats them as equal, so two instances made with the default constructor are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 on each append before adding the key's
     * hashCode; with a null comp_id nothing is added, so the result is 17 * 37 = 629, consistent
     * with null keys being equal.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Starts as an empty map at construction and is not consulted by equals, hashCode or toString,
     * so values put here never affect identity.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: if the field is null, an empty map is created and kept, so callers can
     * put values straight into the returned map and later calls see them.
     */
    public Map<String, Object> getCustomProps() {
        if( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument is replaced by a fresh empty map, so getCustomProps stays non-null; a
     * non-null map is kept by reference, so the caller's later edits to it show up here.
     */
    public void setCustomProps( Map<String, Object> customProps ) {
        if( customProps == null ) {
            this.customProps = new HashMap<String, Object>();
        } else
            this.customProps = customProps;
    }
}
