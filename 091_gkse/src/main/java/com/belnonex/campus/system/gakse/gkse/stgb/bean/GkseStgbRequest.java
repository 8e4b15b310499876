/*
 * Serializable holder for the student summary panel's conditions: two flags and the planned
 * graduation date. The field names match the mapping property names the panel assigns, so renaming
 * a property breaks that binding.
 */
package com.belnonex.campus.system.gakse.gkse.stgb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * ダイアログから受け取ったデータを格納する
 *  
 * 
 */
public class GkseStgbRequest implements Serializable {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 2496047526977213426L;
    
    /** 卒業者フラグ */
    private boolean execsotb;
    /** 留年進級フラグ */
    private boolean execnrfb;
    /** 卒業予定日 */
    private Date sotenddy;
    
    /**
     * Primitive booleans, so an unset flag reads false.
     */
    public boolean isExecsotb() {
        return execsotb;
    }
    
    public void setExecsotb(boolean execsotb) {
        this.execsotb = execsotb;
    }
    
    public boolean isExecnrfb() {
        return execnrfb;
    }
    
    public void setExecnrfb(boolean execnrfb) {
        this.execnrfb = execnrfb;
    }
    
    public Date getSotenddy() {
        return sotenddy;
    }
    
    public void setSotenddy(Date sotenddy) {
        this.sotenddy = sotenddy;
    }
 
}
