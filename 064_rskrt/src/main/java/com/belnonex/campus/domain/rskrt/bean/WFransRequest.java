package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * Request with a karte number and a student ID. Neither is set by the constructor, so both stay
 * null until their setters are called.
 */
public class WFransRequest implements Serializable {

    public WFransRequest() {

    }

    /**
     * Changing this value stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 5963933679202707195L;

    /**
     * 利用者カルテNo
     */
    private String rsykrtcd;

    /**
     * 学生ID
     */
    private Integer gakseId;

    /**
     * @return the rsykrtcd
     */
    public String getRsykrtcd() {
        return rsykrtcd;
    }

    /**
     * @param rsykrtcd the rsykrtcd to set
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

}
