package com.belnonex.campus.system.kyomu.sisk.common.hantei.dao;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;

import java.util.List;

/**
 * 進級卒業判定検索ＤＡＯインタフェース
 * 
 *
 */
public interface SiskHanteiDAO {

    /**
     * 判定結果情報を取得します。<br>
     * 
     * @param request 進級卒業判定検索条件
     * @return 判定結果情報リスト
     * @throws IllegalArgumentException パラメータが不正な場合にスローされる
     */
    public List<SiskHanteiResponse> findHanjyList(
        SiskHanteiRequest request) throws IllegalArgumentException;

    /**
     * 修得グループ科目情報を取得します。<br>
     * @param key 判定情報
     * @return 修得グループ科目情報
     * @throws IllegalArgumentException パラメータが不正な場合にスローされる
     */
    public List<Sykgr> findSykgrKamokList(HanjyPK key) throws IllegalArgumentException;
    
}
