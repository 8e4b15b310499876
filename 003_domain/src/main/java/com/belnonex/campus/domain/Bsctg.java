package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == Bsctg Domain Class ==
 */
public class Bsctg implements Serializable {

    /**
     * BSCTG Entity ID area
     */
    private BsctgPK comp_id;

    /**
     * 처리구분명 (operatkn)
     */
    private String operatkn;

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
     * Creates a new Bsctg object.
     */
    public Bsctg(final BsctgPK comp_id, final String operatkn, final Integer updateno, final Date createdy, final Date updatedy, final String updatskn, final String updatuid) {

        // All arguments are stored as given, with no null or range checks, comp_id included.
        this.comp_id = comp_id;
        this.operatkn = operatkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;

    }

    /**
     * Creates a new Bsctg object.
     */
    public Bsctg() {

    }

    /**
     * Creates a new Bsctg object.
     */
    public Bsctg(final BsctgPK comp_id, final String operatkn) {

        // This short form sets only the key and operatkn. updateno and the audit fields stay null.
        this.comp_id = comp_id;
        this.operatkn = operatkn;

    }

    /**
     * BSCTG Entity ID area getter  
     */
    public BsctgPK getComp_id(){
        return this.comp_id;
    }

    /**
     * BSCTG Entity ID area setter
     *
     * @param comp_id setter method
     */
    public void setComp_id(BsctgPK comp_id){
        // equals and hashCode derive from comp_id. Replacing it, or changing a part of the BsctgPK
        // it holds, while this object is in a hash-based collection leaves it filed under the old
        // hash.
        this.comp_id = comp_id;
    }

    /**
     * 처리구분명 getter  
     */
    public String getOperatkn(){
        return this.operatkn;
    }

    /**
     * 처리구분명 setter
     *
     * @param operatkn setter method
     */
    public void setOperatkn(String operatkn){
        this.operatkn = operatkn;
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

        // instanceof rather than a class match means a subclass instance can compare equal to a
        // Bsctg with the same key.
        if (!(other instanceof Bsctg)) {
            return false;
        }

        final Bsctg castOther = (Bsctg) other;

        // Only comp_id is compared, so operatkn, updateno and the audit fields do not affect
        // equality. Two objects whose comp_id are both null compare equal.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();

    }

    /**
     * Implementation of the hashCode method conforming to the Bloch pattern.
     */
    @Override
    public int hashCode() {

        // This must use the same field as equals so that equal objects hash alike. A null comp_id
        // gives a constant hash.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();

    }

    /**
     * Free-form extra properties; never null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>(); 

    public Map<String, Object> getCustomProps() {
        // The getter never returns null, so callers can put into the result directly.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets to a new empty map. Any other map is shared by reference, not copied.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
