/*
 * Extends the RisyuCheck contract with one setter that hands an implementation a map of
 * RisyuCheckCrkmrResponse results keyed by CrkmrPK.
 */
package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;

import java.util.Map;

public interface CrclumKamokRisyuCheck extends RisyuCheck {

    /**
     * カリキュラム科目ごとの履修チェック結果のMapを設定します。
     * 
     * @param risyuCheckCrkmrMap カリキュラム科目ごとの履修チェック結果のMap
     */
    void setRisyuCheckCrkmrMap(Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap);
}
