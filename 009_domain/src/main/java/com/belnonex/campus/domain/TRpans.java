/*
 * Holds one TRpans value keyed by a TRpansPK composite key, along with String fields, update
 * bookkeeping and links to a Gakse and a TRpitm object. Identity comes entirely from the key:
 * equals and hashCode both delegate to comp_id through the Commons Lang builders, and toString
 * prints only the key. As a result, two instances with equal keys count as the same element in
 * hash-based sets and maps, whatever their other fields hold. A custom property map carries extra
 * values that have no field.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TRpans implements Serializable {
	
	/**
	 * The composite key and the only input to equals, hashCode and toString. It is null after the
	 * no-argument constructor.
	 */
	private TRpansPK comp_id;
    /**
     * The String fields from here through kyhcfile are stored exactly as given, with no format,
     * length or null check.
     */
    private String gkmokhyo;  
    private String gkmkfile;  
    private String gkktdkrk;  
    private String gkkdfile;  
    private String gkhyouka;  
    private String gkhyfile;  
    private String mkhhykcd;  
    private String kymkhcmt;  
    private String kymcfile;  
    private String kyhykcmt;  
    private String kyhcfile;  
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * Both linked objects are held by reference; the constructors and setters never copy or
     * validate them.
     */
    private Gakse gakse;
    private TRpitm TRpitm;

    /**
     * Full constructor: assigns every field, including both linked objects, straight from its
     * arguments in declaration order.
     */
    public TRpans(TRpansPK comp_id, String gkmokhyo, String gkmkfile, String gkktdkrk, String gkkdfile, String gkhyouka, String gkhyfile, String mkhhykcd, String kymkhcmt, String kymcfile, String kyhykcmt, String kyhcfile, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gakse gakse, TRpitm TRpitm) {
        this.comp_id = comp_id;
        this.gkmokhyo = gkmokhyo;
        this.gkmkfile = gkmkfile;
        this.gkktdkrk = gkktdkrk;
        this.gkkdfile = gkkdfile;
        this.gkhyouka = gkhyouka;
        this.gkhyfile = gkhyfile;
        this.mkhhykcd = mkhhykcd;
        this.kymkhcmt = kymkhcmt;
        this.kymcfile = kymcfile;
        this.kyhykcmt = kyhykcmt;
        this.kyhcfile = kyhcfile;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
        this.TRpitm = TRpitm;
    }


    public TRpans() {
    }


    /**
     * Key-only constructor: every other field stays null and customProps starts empty. Because
     * equality uses only the key, such an instance still equals a fully filled instance that has
     * an equal key.
     */
    public TRpans(TRpansPK comp_id) {
        this.comp_id = comp_id;
    }


    public TRpansPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(TRpansPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getGkmokhyo() {
        return this.gkmokhyo;
    }

    public void setGkmokhyo(String gkmokhyo) {
        this.gkmokhyo = gkmokhyo;
    }

    public String getGkmkfile() {
        return this.gkmkfile;
    }

    public void setGkmkfile(String gkmkfile) {
        this.gkmkfile = gkmkfile;
    }

    public String getGkktdkrk() {
        return this.gkktdkrk;
    }

    public void setGkktdkrk(String gkktdkrk) {
        this.gkktdkrk = gkktdkrk;
    }

    public String getGkkdfile() {
        return this.gkkdfile;
    }

    public void setGkkdfile(String gkkdfile) {
        this.gkkdfile = gkkdfile;
    }

    public String getGkhyouka() {
        return this.gkhyouka;
    }

    public void setGkhyouka(String gkhyouka) {
        this.gkhyouka = gkhyouka;
    }

    public String getGkhyfile() {
        return this.gkhyfile;
    }

    public void setGkhyfile(String gkhyfile) {
        this.gkhyfile = gkhyfile;
    }

    public String getMkhhykcd() {
        return this.mkhhykcd;
    }

    public void setMkhhykcd(String mkhhykcd) {
        this.mkhhykcd = mkhhykcd;
    }

    public String getKymkhcmt() {
        return this.kymkhcmt;
    }

    public void setKymkhcmt(String kymkhcmt) {
        this.kymkhcmt = kymkhcmt;
    }

    public String getKymcfile() {
        return this.kymcfile;
    }

    public void setKymcfile(String kymcfile) {
        this.kymcfile = kymcfile;
    }

    public String getKyhykcmt() {
        return this.kyhykcmt;
    }

    public void setKyhykcmt(String kyhykcmt) {
        this.kyhykcmt = kyhykcmt;
    }

    public String getKyhcfile() {
        return this.kyhcfile;
    }

    public void setKyhcfile(String kyhcfile) {
        this.kyhcfile = kyhcfile;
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

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public TRpitm getTRpitm() {
        return this.TRpitm;
    }

    public void setTRpitm(TRpitm TRpitm) {
        this.TRpitm = TRpitm;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }


    /**
     * Two instances match when their comp_id values are equal under TRpansPK.equals. If both keys
     * are null, EqualsBuilder sees the same reference and reports them equal, while a null key
     * against a non-null key is unequal. The instanceof test also lets subclasses match.
     */
    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof TRpans) ) return false;
        TRpans castOther = (TRpans) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }


    /**
     * Starts from HashCodeBuilder's default of 17 and multiplies by 37 before adding the key's
     * hash, giving 629 plus comp_id.hashCode(), or just 629 for a null key. Changing comp_id or
     * its fields while the object sits in a hash-based collection changes this value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Never returns null, and it returns the live map, so entries put through it stay on this
     * object. The map plays no part in equals or hashCode.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    /**
     * A null argument installs a new empty map; a non-null map is kept by reference and shared
     * with the caller.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
