/*
 * Carries the result of CyoiktUtilityService.createHCykmkList, holding its HCykmk and HCptwt lists
 * side by side in one Serializable object. Nothing creates the lists here, so each stays null
 * until its setter is called.
 */
package com.belnonex.campus.system.gakno.common.bean;

import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;

import java.io.Serializable;
import java.util.List;

/**
 * 調整徴収ユーティリティレスポンス
 */
public class CyoiktUtilityServiceResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3632794605751566572L;

    /** H（予告）調整管理リスト */
    private List<HCykmk> hcykmkList;

    /** H（予告）調整対象理由リスト */
    private List<HCptwt> hcptwtList;

    /**
     * H（予告）調整管理リスト
     * 
     * @return H（予告）調整管理リスト
     */
    public List<HCykmk> getHcykmkList() {
        // Returns the stored list itself, not a copy, so a caller's changes show up here.
        return hcykmkList;
    }

    /**
     * H（予告）調整管理リスト
     * 
     * @param hcykmkList H（予告）調整管理リスト
     */
    public void setHcykmkList(List<HCykmk> hcykmkList) {
        this.hcykmkList = hcykmkList;
    }

    /**
     * @return hcptwtList H（予告）調整対象理由リスト
     */
    public List<HCptwt> getHcptwtList() {
        return hcptwtList;
    }

    /**
     * @param hcptwtList H（予告）調整対象理由リスト
     */
    public void setHcptwtList(List<HCptwt> hcptwtList) {
        // Serializing this object succeeds only if this list and its elements are serializable.
        this.hcptwtList = hcptwtList;
    }
}
