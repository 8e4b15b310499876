/*
 * Groups, for one holding year, the list of unit record responses (list number, unit code and row
 * id) so the screen can present records year by year. The application service's
 * findHojnSktuYstlvResponseList returns a list of these. Both fields start null, and the record
 * list has no empty default.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物標ユニット情報画面Responseクラス。<br>
 * 
 * <pre>
 * ユーザインタフェース側で戻り値格納に使用
 * Hojuniの開催年度が入るレスポンスにする。
 * </pre>
 * 
 */
public class HojnSktuYstlvResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3860461298149663283L;
    
    /** 開催年度 */
    private Integer kaikenen;
    
    /** 物標ユニット情報レコードクラス */
    private List<HojnSktuMokknrcdResponse> mokknrcdResponseList;

    /**
     * 開催年度を戻します。
     * @return 開催年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開催年度をセットします。<br>
     * 
     * @param kaikenen 開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 物標ユニット情報レコードクラスを戻します。
     * @return 物標ユニット情報レコードクラス
     */
    public List<HojnSktuMokknrcdResponse> getMokknrcdResponseList() {
        // Returns the stored list itself, so changes made through it change this response; null
        // until the setter is called.
        return mokknrcdResponseList;
    }

    /**
     * 物標ユニット情報レコードクラスをセットします。<br>
     * 
     * @param mokknrcdResponseList 物標ユニット情報レコードクラス
     */
    public void setMokknrcdResponseList(List<HojnSktuMokknrcdResponse> mokknrcdResponseList) {
        this.mokknrcdResponseList = mokknrcdResponseList;
    }
}
