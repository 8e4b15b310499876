/*
 * Holds one row of ReijyoResponse.gakseList. It has thirteen String properties, each with a plain
 * getter and setter, and no defaults, checks or derived values, so every field is null until set.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import java.io.Serializable;

/**
 * Every field is a String, so instances serialize with default Java serialization and no extra
 * handling.
 */
public class ReijyoGakseResponse implements Serializable {

    /**
     * Fixes the serialized form; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1723985800869854890L;

    private String gaksekno;

    private String gradeCd;

    private String setnamC;

    private String shimeiC;

    private String shimeiK;

    private String syomeiC;

    private String szknamC;

    private String settiCd;

    /**
     * syozkcd1 through syozkcd5 are five separate fields rather than a list. A caller wanting them
     * in order must read each getter in turn and allow for any of them being null.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getSetnamC() {
        return setnamC;
    }

    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getSyomeiC() {
        return syomeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    public String getSzknamC() {
        return szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * Like every setter here, it stores the value as given with no trimming or validation.
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}
