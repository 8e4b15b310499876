package com.belnonex.campus.system.kyomu.sisk.kosp.dao;

import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.sisk.kosp.bean.SiskKospResponse;

import java.util.List;

/**
 * 指定した年次において履修登録をしているか、を判定するための成績関連DAO
 * 
 * 
 */
public interface SiskKospDAO {

    /**
     * 指定した年度・学期区分より抽出対象の開講クラスに定員が設定してあるかどうかのカウント
     * @param requestBean 指定年度・学期区分・開講マスタのステータス区分を持つ、RisyJsupRequest
     * @return カウント
     * @throws IllegalArgumentException ただしい条件が指定されていない場合
     */
    public Integer countKougiList(RisyJsupRequest requestBean) throws IllegalArgumentException;

    /**
     * 指定した年度・学期区分より抽出対象の成績を検索する
     * 検索条件のpersonのみ指定されていること
     * 
     * @param requestBean 指定年度・学期区分・開講マスタのステータス区分を持つ、RisyJsupRequest
     * @return 検索結果 Response(List)
     * @throws IllegalArgumentException ただしい条件が指定されていない場合
     */
    public List<SiskKospResponse> findGakseCountList(RisyJsupRequest requestBean) throws IllegalArgumentException;

    /**
     * 指定した年度・学期区分より抽出対象の開講クラスに成績が設定してあるかどうかのカウント
     * @param requestBean 指定年度・学期区分・開講マスタのステータス区分を持つ、RisyJsupRequest
     * @return カウント
     * @throws IllegalArgumentException ただしい条件が指定されていない場合
     */
    public Integer countKougiGradeList(RisyJsupRequest requestBean) throws IllegalArgumentException;


}
