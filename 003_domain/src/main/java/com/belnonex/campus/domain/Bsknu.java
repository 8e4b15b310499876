package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == Bsknu Domain Class ==
 */
public class Bsknu implements Serializable {

    /**
     * BSKNU Entity ID area
     */
    private BsknuPK comp_id;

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
     * Creates a new Bsknu object.
     */
    public Bsknu(final BsknuPK comp_id, final Integer updateno, final Date createdy, final Date updatedy, final String updatskn, final String updatuid) {

        // All arguments are stored as given, with no null checks, comp_id included.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;

    }

    /**
     * Creates a new Bsknu object.
     */
    public Bsknu() {

    }

    /**
     * Creates a new Bsknu object.
     */
    public Bsknu(final BsknuPK comp_id) {

        // Only the key is set. updateno and the audit fields stay null.
        this.comp_id = comp_id;

    }

    /**
     * BSKNU Entity ID area getter  
     */
    public BsknuPK getComp_id(){
        return this.comp_id;
    }

    /**
     * BSKNU Entity ID area setter
     *
     * @param comp_id setter method
     */
    public void setComp_id(BsknuPK comp_id){
        // equals and hashCode rely on comp_id alone. Replacing or mutating it while this object
        // sits in a hash-based collection strands the entry under its old hash.
        this.comp_id = comp_id;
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
     * Converts an object into a string representation.
     */
    @Override
    public String toString() {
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

        // instanceof lets a subclass instance equal a Bsknu with the same key.
        if (!(other instanceof Bsknu)) {
            return false;
        }

        final Bsknu castOther = (Bsknu) other;

        // Only comp_id counts, so two objects differing only in updateno or audit fields are
        // equal. Two null keys also compare equal.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();

    }

    /**
     * Implementation of the hashCode method conforming to the Bloch pattern.
     */
    @Override
    public int hashCode() {

        // This is kept on the same field as equals so equal objects share a hash code.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();

    }

    /**
     * Free-form extra properties; never null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>(); 

    public Map<String, Object> getCustomProps() {
        // The getter never returns null, so callers may put into the result directly.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced by a new empty map. Otherwise the caller's map is shared, not copied.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
