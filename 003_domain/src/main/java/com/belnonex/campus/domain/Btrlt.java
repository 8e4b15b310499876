package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == Btrlt Domain Class ==
 */
public class Btrlt implements Serializable {

    /**
     * BTRLT Entity ID area
     */
    private BtrltPK comp_id;

    /**
     * 배치결과종류 (batrltkn)
     */
    private String batrltkn;

    /**
     * 배치결과 (batreslt)
     */
    private String batreslt;

    /**
     * 수정회수 (updateno)
     */
    private Integer updateno;

    /**
     * 데이타생성일자 (createdy)
     */
    private Date createdy;

    /**
     * 데이타수정일자 (updatedy)
     */
    private Date updatedy;

    /**
     * 데이타수정구분 (updatskn)
     */
    private String updatskn;

    /**
     * 최종수정자ID (updatuid)
     */
    private String updatuid;

    /**
     * This references a Batst. It is kept out of equals, hashCode and toString, so those depend on
     * comp_id alone. Nothing here keeps comp_id.getBatchId() in step with batst.getBatchId().
     */
    private Batst batst;

    /**
     * Creates a new Btrlt object.
     */
    public Btrlt(final BtrltPK comp_id, final String batrltkn, final String batreslt, final Integer updateno, final Date createdy, final Date updatedy, final String updatskn, final String updatuid, final Batst batst) {

        // Everything is stored as given, including a null batst or comp_id.
        this.comp_id = comp_id;
        this.batrltkn = batrltkn;
        this.batreslt = batreslt;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.batst = batst;

    }

    /**
     * Creates a new Btrlt object.
     */
    public Btrlt() {

    }

    /**
     * Creates a new Btrlt object.
     */
    public Btrlt(final BtrltPK comp_id, final String batrltkn, final String batreslt) {

        // The short form leaves batst, updateno and the audit fields null.
        this.comp_id = comp_id;
        this.batrltkn = batrltkn;
        this.batreslt = batreslt;

    }

    /**
     * BTRLT Entity ID area getter  
     */
    public BtrltPK getComp_id(){
        return this.comp_id;
    }

    /**
     * BTRLT Entity ID area setter
     *
     * @param comp_id setter method
     */
    public void setComp_id(BtrltPK comp_id){
        // equals and hashCode use comp_id only. Changing it while this object is in a hash-based
        // collection, such as a Batst's btrlts set, leaves it under the old hash.
        this.comp_id = comp_id;
    }

    /**
     * 배치결과종류 getter  
     */
    public String getBatrltkn(){
        return this.batrltkn;
    }

    /**
     * 배치결과종류 setter
     *
     * @param batrltkn setter method
     */
    public void setBatrltkn(String batrltkn){
        this.batrltkn = batrltkn;
    }

    /**
     * 배치결과 getter  
     */
    public String getBatreslt(){
        return this.batreslt;
    }

    /**
     * 배치결과 setter
     *
     * @param batreslt setter method
     */
    public void setBatreslt(String batreslt){
        this.batreslt = batreslt;
    }

    /**
     * 수정회수 getter  
     */
    public Integer getUpdateno(){
        return this.updateno;
    }

    /**
     * 수정회수 setter
     *
     * @param updateno setter method
     */
    public void setUpdateno(Integer updateno){
        this.updateno = updateno;
    }

    /**
     * 데이타생성일자 getter  
     */
    public Date getCreatedy(){
        return this.createdy;
    }

    /**
     * 데이타생성일자 setter
     *
     * @param createdy setter method
     */
    public void setCreatedy(Date createdy){
        this.createdy = createdy;
    }

    /**
     * 데이타수정일자 getter  
     */
    public Date getUpdatedy(){
        return this.updatedy;
    }

    /**
     * 데이타수정일자 setter
     *
     * @param updatedy setter method
     */
    public void setUpdatedy(Date updatedy){
        this.updatedy = updatedy;
    }

    /**
     * 데이타수정구분 getter  
     */
    public String getUpdatskn(){
        return this.updatskn;
    }

    /**
     * 데이타수정구분 setter
     *
     * @param updatskn setter method
     */
    public void setUpdatskn(String updatskn){
        this.updatskn = updatskn;
    }

    /**
     * 최종수정자ID getter  
     */
    public String getUpdatuid(){
        return this.updatuid;
    }

    /**
     * 최종수정자ID setter
     *
     * @param updatuid setter method
     */
    public void setUpdatuid(String updatuid){
        this.updatuid = updatuid;
    }

    /**
     * batst getter  
     */
    public Batst getBatst(){
        return this.batst;
    }

    /**
     * batst setter
     *
     * @param batst setter method
     */
    public void setBatst(Batst batst){
        // Setting batst does not add this object to batst.getBtrlts(). Each side of the link is
        // set separately.
        this.batst = batst;
    }

    /**
     * Converts an object into a string representation.
     */
    @Override
    public String toString() {
        // Only comp_id is printed, so printing a Btrlt never prints the referenced Batst.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Implementation of the equals comparison on the basis of equality of the primary key values.
     */
    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof Btrlt)) {
            return false;
        }

        final Btrlt castOther = (Btrlt) other;

        // Two results with the same batchId and batrltno are equal whatever their batst, kind or
        // result text.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();

    }

    /**
     * Implementation of the hashCode method conforming to the Bloch pattern.
     */
    @Override
    public int hashCode() {

        // This matches equals by hashing only comp_id.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();

    }

    /**
     * Free-form extra properties; never null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>(); 

    public Map<String, Object> getCustomProps() {
        // The getter never returns null, so callers can put into it without a check.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets to a new empty map. A non-null map is kept by reference.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
