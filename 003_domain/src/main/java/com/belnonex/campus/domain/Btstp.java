package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == Btstp Domain Class ==
 */
public class Btstp implements Serializable {

    /**
     * 개체 일련번호 (batchId)
     */
    private Long batchId;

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
     * Creates a new Btstp object.
     */
    public Btstp(final Long batchId, final Integer updateno, final Date createdy, final Date updatedy, final String updatskn, final String updatuid) {

        // Unlike Batst, batchId is a constructor argument here. Nothing checks it or any other
        // argument for null.
        this.batchId = batchId;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;

    }

    /**
     * Creates a new Btstp object.
     */
    public Btstp() {

    }

    /**
     * Creates a new Btstp object.
     */
    public Btstp(final Long batchId) {

        // Only batchId is set. updateno and the audit fields stay null.
        this.batchId = batchId;

    }

    /**
     * 개체 일련번호 getter  
     */
    public Long getBatchId(){
        return this.batchId;
    }

    /**
     * 개체 일련번호 setter
     *
     * @param batchId setter method
     */
    public void setBatchId(Long batchId){
        this.batchId = batchId;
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
        // Only batchId is printed. Btstp does not override equals or hashCode, so two instances
        // with the same batchId are still distinct in sets and maps.
        return new ToStringBuilder(this).append("batchId", getBatchId()).toString();
    }


    /**
     * Free-form extra properties; never null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>(); 

    public Map<String, Object> getCustomProps() {
        // The getter never returns null, even if the field was left null. Callers may put into the
        // result directly.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null installs a new empty map instead of null. Any other map is stored by reference, not
        // copied, so later changes by the caller show through.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
