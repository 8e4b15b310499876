/*
 * Extends the master entity HKkabn with one extra text property, ukanamR, so one object carries a
 * master row's inherited fields plus that value.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.bean;

import com.belnonex.campus.domain.entity.HKkabn;

import java.io.Serializable;

/**
 * 会計管区区分マスタエンティティの情報を提供するJavaBeansです。
 */
public class KkmgKanuResponse extends HKkabn implements Serializable{
    
    /** serialVersionUID */
    private static final long serialVersionUID = 7127930843287746459L;
    
    /**
     * Null until setUkanamR is called.
     */
    private String ukanamR;

    
    /**
     * @return the ukanamR
     */
    public String getUkanamR() {
        return this.ukanamR;
    }

    
    /**
     * @param ukanamR セットする ukanamR
     */
    public void setUkanamR(String ukanamR) {
        this.ukanamR = ukanamR;
    }
}
