/*
 * Extends the common calculation response with per-year ZbskHkkrKingakResponse balance rows; this
 * is the element type ZbskHkkrDAO.findZbskHkkrList returns.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;

import java.util.List;

/**
 * 発行集計（発行者）レスポンスクラス
 * 
 */
public class ZbskHkkrResponse extends FindKeisanResponse {
    
    private static final long serialVersionUID = -8924253800989488884L;
    
    /**
     * The list is stored by reference and is null until set.
     */
    private List<ZbskHkkrKingakResponse> kingakList;
   
    public List<ZbskHkkrKingakResponse> getKingakList() {
        return kingakList;
    }
    
    public void setKingakList(List<ZbskHkkrKingakResponse> kingakList) {
        this.kingakList = kingakList;
    }
}
