/*
 * Holds one mutable Serializable record whose identity is the composite key comp_id. equals and
 * hashCode look only at comp_id, so two instances with equal key parts compare equal whatever
 * their other fields hold, and toString also shows only the key. Every other field is a plain
 * value set through a constructor or setter without checks. A customProps map carries extra
 * name/value pairs, stays non-null through its accessors and plays no part in equality.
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

public class CGkskj implements Serializable {

    /** identifier field */
    private CGkskjPK comp_id;

    /** persistent field */
    private int sinsenen;

    /** persistent field */
    private Date hanteidy;

    /** persistent field */
    private String gaksknam;

    /** persistent field */
    private String mesaiC;

    /** nullable persistent field */
    private Integer hitukamk;

    /** nullable persistent field */
    private BigDecimal hitutani;

    /** nullable persistent field */
    private Integer rsukamok;

    /** nullable persistent field */
    private Integer sytkkmok;

    /** nullable persistent field */
    private BigDecimal rsutani;

    /** nullable persistent field */
    private BigDecimal sytktani;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public CGkskj(CGkskjPK comp_id, int sinsenen, Date hanteidy,
            String gaksknam, String mesaiC, Integer hitukamk, BigDecimal hitutani,
            Integer rsukamok, Integer sytkkmok, BigDecimal rsutani,
            BigDecimal sytktani, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
        // Stores every argument as given. comp_id is kept by reference, so changing that key
        // object afterwards also changes this record's identity.
        this.comp_id = comp_id;
        this.sinsenen = sinsenen;
        this.hanteidy = hanteidy;
        this.gaksknam = gaksknam;
        this.mesaiC = mesaiC;
        this.hitukamk = hitukamk;
        this.hitutani = hitutani;
        this.rsukamok = rsukamok;
        this.sytkkmok = sytkkmok;
        this.rsutani = rsutani;
        this.sytktani = sytktani;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CGkskj() {
    }

    /** minimal constructor */
    public CGkskj(CGkskjPK comp_id, int sinsenen, Date hanteidy, String gaksknam,
            String mesaiC) {
        // Fills the key and the four values after it; every other object field stays null.
        this.comp_id = comp_id;
        this.sinsenen = sinsenen;
        this.hanteidy = hanteidy;
        this.gaksknam = gaksknam;
        this.mesaiC = mesaiC;
    }

    public CGkskjPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing comp_id changes both equals and hashCode. An instance already held in a HashSet or
     * used as a HashMap key stays filed under its old hash and can no longer be found by lookup.
     */
    public void setComp_id(CGkskjPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * sinsenen is a primitive int, so it can never be null and reads 0 after the default
     * constructor.
     */
    public int getSinsenen() {
        return this.sinsenen;
    }

    public void setSinsenen(int sinsenen) {
        this.sinsenen = sinsenen;
    }

    public Date getHanteidy() {
        return this.hanteidy;
    }

    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
    }

    public String getGaksknam() {
        return this.gaksknam;
    }

    public void setGaksknam(String gaksknam) {
        this.gaksknam = gaksknam;
    }

    public String getMesaiC() {
        return this.mesaiC;
    }

    public void setMesaiC(String mesaiC) {
        this.mesaiC = mesaiC;
    }

    public Integer getHitukamk() {
        return this.hitukamk;
    }

    public void setHitukamk(Integer hitukamk) {
        this.hitukamk = hitukamk;
    }

    public BigDecimal getHitutani() {
        return this.hitutani;
    }

    public void setHitutani(BigDecimal hitutani) {
        this.hitutani = hitutani;
    }

    public Integer getRsukamok() {
        return this.rsukamok;
    }

    public void setRsukamok(Integer rsukamok) {
        this.rsukamok = rsukamok;
    }

    public Integer getSytkkmok() {
        return this.sytkkmok;
    }

    public void setSytkkmok(Integer sytkkmok) {
        this.sytkkmok = sytkkmok;
    }

    public BigDecimal getRsutani() {
        return this.rsutani;
    }

    public void setRsutani(BigDecimal rsutani) {
        this.rsutani = rsutani;
    }

    public BigDecimal getSytktani() {
        return this.sytktani;
    }

    public void setSytktani(BigDecimal sytktani) {
        this.sytktani = sytktani;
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
        // Prints the class name and identity hash followed by comp_id, which CGkskjPK.toString
        // renders with all four key parts.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference check returns before any key comparison. instanceof also rejects
        // null, so equals(null) is false.
        if (this == other){
        	return true;
        }
        if (!(other instanceof CGkskj)){
        	return false;
        }
        CGkskj castOther = (CGkskj) other;
        // EqualsBuilder counts two null keys as equal and one null key as unequal, so two records
        // that both lack comp_id equal each other.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, giving
        // 629 plus comp_id.hashCode(), or exactly 629 when comp_id is null. It stays consistent
        // with equals because both use only comp_id.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null. The map returned is live, so changes made through it stay on this
     * record.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument resets to a new empty map; a non-null map is shared with the caller, not
     * copied.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
