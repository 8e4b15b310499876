/*
 * Holds a serializable record keyed by a JCykajPK composite key, with an int kojinId, several
 * String codes, an Integer updateno, two Dates and a JJiptn reference, exposed through plain
 * getters and setters without checks. It follows the same identity rules as JCygkj: equals and
 * hashCode use only comp_id, and toString prints only that key. customProps holds extra
 * string-keyed values outside equality, and its accessors never yield null.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCykaj implements java.io.Serializable {

    // Fields    
    private JCykajPK comp_id;
    /**
     * Primitive int, so it reads 0 when the instance is built with the default constructor.
     */
    private int kojinId;
    private String jirjiycd;
    private String niknsacd;
    private String bunsyocd;
    private String yukreckn;
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    private JJiptn JJiptn;


    // Constructors

    /** full constructor */
    public JCykaj(JCykajPK comp_id, int kojinId, String jirjiycd, String niknsacd, String bunsyocd, String yukreckn, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, JJiptn JJiptn) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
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
    public JCykaj() {
    }

    /** minimal constructor */
    public JCykaj(JCykajPK comp_id, int kojinId, String bunsyocd) {
        // Sets only comp_id, kojinId and bunsyocd; jirjiycd, niknsacd, yukreckn, updateno through
        // updatuid, and JJiptn stay null.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.bunsyocd = bunsyocd;
    
    }
    
    // Property accessors

    public JCykajPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(JCykajPK comp_id) {
        this.comp_id = comp_id;
    }
    public int getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // A JCygkj with identical key values still compares unequal here, since it fails this
        // instanceof test.
        if ( !(other instanceof JCykaj) ) return false;
        JCykaj castOther = (JCykaj) other;
        // Two instances whose comp_id values are both null are equal, because EqualsBuilder treats
        // matching nulls as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Same scheme as JCygkj: 17 * 37 plus the key's hash, or 629 when comp_id is null.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates and keeps an empty map when the field is null, so the result is never null.
     */
    public Map<String, Object> getCustomProps() {
        if( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps( Map<String, Object> customProps ) {
        // null resets the field to a new empty map; otherwise the given map itself is stored, not
        // a copy.
        if( customProps == null ) {
            this.customProps = new HashMap<String, Object>();
        } else
            this.customProps = customProps;
    }
}
