/*
 * Holds one display row made of four strings and a list of detail entries, each read and written
 * through a plain getter and setter. No value is checked or derived here. The list starts empty
 * and is shared with callers rather than copied.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.bean;

import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 講義情報を表すJavaBeanです。
 * 
 */
public class SknjInibDisplayKougiResponse implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 8128603171786174629L;
    
    private String kougicd;
    private String rsunamR;
    private String sakusei;         // 作成
    private String kaitou;         // 回答
    /**
     * Starts as an empty ArrayList, so getJikanList returns a usable list until someone calls
     * setJikanList(null); serializing this bean also needs each element in the list to be
     * serializable.
     */
    private List<SknjKougiDetailJikanBean> jikanList = new ArrayList<SknjKougiDetailJikanBean>();

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getRsunamR() {
        return rsunamR;
    }

    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }
    
    public String getSakusei() {
        return sakusei;
    }

    public void setSakusei(String sakusei) {
        this.sakusei = sakusei;
    }

    public String getKaitou() {
        return kaitou;
    }

    public void setKaitou(String kaitou) {
        this.kaitou = kaitou;
    }

    /**
     * Returns the stored list itself, so callers can append entries to it directly.
     */
    public List<SknjKougiDetailJikanBean> getJikanList() {
        return jikanList;
    }

    /**
     * Replaces the reference without copying, so later changes to the passed list show up here.
     */
    public void setJikanList(List<SknjKougiDetailJikanBean> jikanList) {
        this.jikanList = jikanList;
    }

}
