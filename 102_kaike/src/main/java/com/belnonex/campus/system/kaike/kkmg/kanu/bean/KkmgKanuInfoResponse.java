/*
 * Holds one fiscal year and accounting code pair; the new-data dialog fills it from its spinner
 * and combo box and hands it to the caller through getKanuInfo.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.bean;

import java.io.Serializable;

/**
 * 会計管区区分会計年度・会計区分コード情報情を提供するJavaBeansです。
 */
public class KkmgKanuInfoResponse implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 2367692104748865490L;
    
    /**
     * The names kaikenen and kaisyocd must match the dialog components' mapping property names.
     */
    private Integer kaikenen;
    private String kaisyocd;

    /**
     * 会計年度を取得します。
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }
    
    /**
     * 会計年度を設定します。
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    
    /**
     * 会計コードを取得します。
     * 
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }
    
    /**
     * 会計コードを設定します。
     * 
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
}
