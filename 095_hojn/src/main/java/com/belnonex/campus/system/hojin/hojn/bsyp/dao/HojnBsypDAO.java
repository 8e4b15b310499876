package com.belnonex.campus.system.hojin.hojn.bsyp.dao;

import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypResponse;

import java.util.List;

/**
 * 設置場所一覧表出力DAO。
 */
public interface HojnBsypDAO {

    /**
     * 校地単位一覧件数取得。
     * @param hojnBsypRequest 設置場所一覧表出力リクエスト
     * @return 件数
     * @throws IllegalArgumentException 不正な引数がある場合
     */
    Integer countKzmgBsypList(HojnBsypRequest hojnBsypRequest) throws IllegalArgumentException;

    /**
     * 設置場所一覧表出力。
     * @param request 設置場所一覧表出力リクエスト
     * @return リスト
     * @throws IllegalArgumentException 不正な引数がある場合
     */
    List<HojnBsypResponse> findKzmgBsypList(HojnBsypRequest request) throws IllegalArgumentException;
}
