/*
 * Serves as a base class holding eleven String codes: busyocd1 to busyocd5, settiCd and syozkcd1
 * to syozkcd5, each with a plain getter and setter. KoyonaiyoKeiyakuResponse and
 * KoyonaiyoKoteiResponse extend it and fill these fields from their constructors through the
 * setters, because the fields are private here. It has only the implicit no-argument constructor,
 * so every code starts null.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 雇用内容と今の所属・職等の情報クラスです。
 *
 */
public class KoyonaiyoBusyoSyozkResponse implements Serializable {

    private static final long serialVersionUID = 7257736937090451804L;

    /**
     * busyocd1 to busyocd5 form a numbered series, but nothing in this class links one to the next
     * or checks that they are filled in order.
     */
    private String busyocd1;

    private String busyocd2;

    private String busyocd3;

    private String busyocd4;

    private String busyocd5;

    /**
     * settiCd sits between the two series; subclass constructors set it after busyocd5 and before
     * syozkcd1.
     */
    private String settiCd;

    /**
     * syozkcd1 to syozkcd5 are likewise independent of each other, and any of them may be null.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    public String getBusyocd1() {
        return busyocd1;
    }

    public void setBusyocd1(String busyocd1) {
        this.busyocd1 = busyocd1;
    }

    public String getBusyocd2() {
        return busyocd2;
    }

    public void setBusyocd2(String busyocd2) {
        this.busyocd2 = busyocd2;
    }

    public String getBusyocd3() {
        return busyocd3;
    }

    public void setBusyocd3(String busyocd3) {
        this.busyocd3 = busyocd3;
    }

    public String getBusyocd4() {
        return busyocd4;
    }

    public void setBusyocd4(String busyocd4) {
        this.busyocd4 = busyocd4;
    }

    public String getBusyocd5() {
        return busyocd5;
    }

    public void setBusyocd5(String busyocd5) {
        this.busyocd5 = busyocd5;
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

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}
