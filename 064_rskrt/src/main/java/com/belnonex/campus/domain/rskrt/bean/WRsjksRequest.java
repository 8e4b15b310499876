package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * Request with karte number, student ID, enrolment year, semester period and lecture code. Every
 * field is null until set, including the Integer ones.
 */
public class WRsjksRequest implements Serializable {

    public WRsjksRequest() {

    }

    /**
     * Keep this value fixed, because changing it breaks deserialization of instances serialized
     * before.
     */
    private static final long serialVersionUID = -4072390190809954485L;

    /**
     * 利用者カルテNo
     */
    private String rsykrtcd;

    /**
     * 学生ID
     */
    private Integer gakseId;

    /**
     * 履修年度
     */
    private Integer risyunen;

    /**
     * セメスター期間
     */
    private String semekikn;

    /**
     * 講義コード
     */
    private String kougicd;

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

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

}
