/*
 * Holds the query settings for the issuer summary and adds a kaikenen year range to the common
 * settlement request. getBmnlvlkn and setBmnlvlInfoList work as in YosnYsupRequest: the first
 * break key gives the department category, and each department's code list is flattened into
 * bumoncds.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 発行集計（発行者）リクエストクラス
 * 
 */
public class ZbskHkkrRequest extends KaikKsnComRequest {
    
    private static final long serialVersionUID = -592965242364735791L;
    
    /**
     * The two bounds are never checked against each other, so From may exceed To, or either may
     * stay null.
     */
    private Integer kaikenenFrom;
    private Integer kaikenenTo;
    
    public Integer getKaikenenFrom() {
        return kaikenenFrom;
    }
    
    public void setKaikenenFrom(Integer kaikenenFrom) {
        this.kaikenenFrom = kaikenenFrom;
    }
    
    public Integer getKaikenenTo() {
        return kaikenenTo;
    }
    
    public void setKaikenenTo(Integer kaikenenTo) {
        this.kaikenenTo = kaikenenTo;
    }
    
    /**
     * 先頭のBREAKキー項目を部門区分として取得します.
     * 
     * @return bmnlvlkn
     */
    public String getBmnlvlkn() {
        return ((BreakKeyItem) getPrintInfo().getBreakPage().getBreakKeyItemList().get(0))
                .getItem();
    }
    
    
    /**
     * 部門情報を設定し、その部門コードをまとめて設定します.
     * 
     * @param bmnlvlInfoList 部門情報リスト
     */
    @Override
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        super.setBmnlvlInfoList(bmnlvlInfoList);
        List<String> bumoncds = new ArrayList<>();
        // Null input skips setBumoncds. Otherwise each info's codes are joined in order and
        // duplicates are kept.
        if (bmnlvlInfoList != null) {
            for (BmnlvlInfo info : this.getBmnlvlInfoList()) {
                bumoncds.addAll(info.getBumoncdList());
            }
            this.setBumoncds(bumoncds);
        }
    }
}
