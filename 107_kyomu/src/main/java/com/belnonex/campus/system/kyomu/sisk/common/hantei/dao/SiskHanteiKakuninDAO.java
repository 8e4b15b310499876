package com.belnonex.campus.system.kyomu.sisk.common.hantei.dao;

import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiKakuninResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

import java.util.List;

/**
 * 進級卒業判定印刷インタフェース
 *
 */
public interface SiskHanteiKakuninDAO {
    
    /**
     * 進級卒業判定印刷リストを取得します。
     * @param request 進級卒業判定検索条件
     * @return 進級卒業判定印刷リスト
     * @throws IllegalArgumentException パラメータが不正な場合にスローされる
     */
    public List<SiskHanteiKakuninResponse> findHanjyPrintList(SiskHanteiRequest request) throws IllegalArgumentException;
    
    /**
     * 進級卒業判定印刷対象件数を取得します。
     * @param request 進級卒業判定検索条件
     * @return 対象件数
     * @throws IllegalArgumentException パラメータが不正な場合にスローされる
     */
    public Long countHanjyList(SiskHanteiRequest request) throws IllegalArgumentException;
    
}
