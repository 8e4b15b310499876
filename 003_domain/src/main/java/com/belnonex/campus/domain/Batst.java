package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == Batst Domain Class ==
 */
public class Batst implements Serializable {

    /**
     * 개체 일련번호 (batchId)
     */
    private Long batchId;

    /**
     * 시스템구분 (syssyKn)
     */
    private String syssyKn;

    /**
     * 사용자ID (userId)
     */
    private String userId;

    /**
     * 배치명 (batnamC)
     */
    private String batnamC;

    /**
     * 배치종류 (batsyukn)
     */
    private String batsyukn;

    /**
     * 배치상태 (batjyokn)
     */
    private String batjyokn;

    /**
     * 처리시작일시 (startDy)
     */
    private Date startDy;

    /**
     * 처리종료일시 (endDy)
     */
    private Date endDy;

    /**
     * Batch-Info (batchinf)
     */
    private String batchinf;

    /**
     * Success-cnt (batcntY)
     */
    private BigDecimal batcntY;

    /**
     * Failed-cnt (batcntJ)
     */
    private BigDecimal batcntJ;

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
     * 수정회수 (updateno)
     */
    private Integer updateno;

    /**
     * Raw Set kept by reference. Both the full constructor and setBtrlts store the caller's set
     * itself, so changes made through either reference are seen by both. Nothing here checks the
     * element type.
     */
    private Set btrlts;

    /**
     * Creates a new Batst object.
     */
    public Batst(final String syssyKn, final String userId, final String batnamC, final String batsyukn, final String batjyokn, final Date startDy, final Date endDy, final String batchinf, final BigDecimal batcntY, final BigDecimal batcntJ, final Date createdy, final Date updatedy, final String updatskn, final String updatuid, final Integer updateno, final Set btrlts) {

        // batchId is not a constructor argument. An object built by any constructor keeps a null
        // batchId until setBatchId is called.
        this.syssyKn = syssyKn;
        this.userId = userId;
        this.batnamC = batnamC;
        this.batsyukn = batsyukn;
        this.batjyokn = batjyokn;
        this.startDy = startDy;
        this.endDy = endDy;
        this.batchinf = batchinf;
        // The success and failure counts are stored as given. Null is accepted, and nothing ties
        // either count to the other or to btrlts.
        this.batcntY = batcntY;
        this.batcntJ = batcntJ;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.btrlts = btrlts;

    }

    /**
     * Creates a new Batst object.
     */
    public Batst() {

    }

    /**
     * Creates a new Batst object.
     */
    public Batst(final String syssyKn, final String userId, final String batnamC, final String batsyukn, final String batjyokn, final Set btrlts) {

        // This short form sets only the names, kinds and btrlts. Dates, counts, audit fields and
        // updateno stay null.
        this.syssyKn = syssyKn;
        this.userId = userId;
        this.batnamC = batnamC;
        this.batsyukn = batsyukn;
        this.batjyokn = batjyokn;
        this.btrlts = btrlts;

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
     * 시스템구분 getter  
     */
    public String getSyssyKn(){
        return this.syssyKn;
    }

    /**
     * 시스템구분 setter
     *
     * @param syssyKn setter method
     */
    public void setSyssyKn(String syssyKn){
        this.syssyKn = syssyKn;
    }

    /**
     * 사용자ID getter  
     */
    public String getUserId(){
        return this.userId;
    }

    /**
     * 사용자ID setter
     *
     * @param userId setter method
     */
    public void setUserId(String userId){
        this.userId = userId;
    }

    /**
     * 배치명 getter  
     */
    public String getBatnamC(){
        return this.batnamC;
    }

    /**
     * 배치명 setter
     *
     * @param batnamC setter method
     */
    public void setBatnamC(String batnamC){
        this.batnamC = batnamC;
    }

    /**
     * 배치종류 getter  
     */
    public String getBatsyukn(){
        return this.batsyukn;
    }

    /**
     * 배치종류 setter
     *
     * @param batsyukn setter method
     */
    public void setBatsyukn(String batsyukn){
        this.batsyukn = batsyukn;
    }

    /**
     * 배치상태 getter  
     */
    public String getBatjyokn(){
        return this.batjyokn;
    }

    /**
     * 배치상태 setter
     *
     * @param batjyokn setter method
     */
    public void setBatjyokn(String batjyokn){
        this.batjyokn = batjyokn;
    }

    /**
     * 처리시작일시 getter  
     */
    public Date getStartDy(){
        return this.startDy;
    }

    /**
     * 처리시작일시 setter
     *
     * @param startDy setter method
     */
    public void setStartDy(Date startDy){
        this.startDy = startDy;
    }

    /**
     * 처리종료일시 getter  
     */
    public Date getEndDy(){
        return this.endDy;
    }

    /**
     * 처리종료일시 setter
     *
     * @param endDy setter method
     */
    public void setEndDy(Date endDy){
        this.endDy = endDy;
    }

    /**
     * Batch-Info getter  
     */
    public String getBatchinf(){
        return this.batchinf;
    }

    /**
     * Batch-Info setter
     *
     * @param batchinf setter method
     */
    public void setBatchinf(String batchinf){
        this.batchinf = batchinf;
    }

    /**
     * Success-cnt getter  
     */
    public BigDecimal getBatcntY(){
        return this.batcntY;
    }

    /**
     * Success-cnt setter
     *
     * @param batcntY setter method
     */
    public void setBatcntY(BigDecimal batcntY){
        this.batcntY = batcntY;
    }

    /**
     * Failed-cnt getter  
     */
    public BigDecimal getBatcntJ(){
        return this.batcntJ;
    }

    /**
     * Failed-cnt setter
     *
     * @param batcntJ setter method
     */
    public void setBatcntJ(BigDecimal batcntJ){
        this.batcntJ = batcntJ;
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
     * btrlts getter  
     */
    public Set<Btrlt> getBtrlts(){
        return this.btrlts;
    }

    /**
     * btrlts setter
     *
     * @param btrlts setter method
     */
    public void setBtrlts(Set btrlts){
        // This replaces the set reference rather than copying into the old set. Anyone still
        // holding the previous set no longer sees this object's contents.
        this.btrlts = btrlts;
    }

    /**
     * Converts an object into a string representation.
     */
    @Override
    public String toString() {
        // Only batchId is printed, so an unsaved object prints a null id and btrlts is never
        // walked. Batst does not override equals or hashCode, so two objects with the same batchId
        // stay distinct in a Set or Map.
        return new ToStringBuilder(this).append("batchId", getBatchId()).toString();
    }


    /**
     * Free-form extra properties; never null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>(); 

    public Map<String, Object> getCustomProps() {
        // The guard means the getter never returns null, even if the field was left null. Callers
        // may put into the result without a check.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument installs a new empty map instead of null. Any other map is kept by
        // reference, not copied, so the caller's later changes to it show through here.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
