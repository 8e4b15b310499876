package com.belnonex.campus.system.hojin.hojn.knpu.dao;

import com.belnonex.campus.domain.entity.Kinou;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuRequest;

import java.util.List;

/**
 * システム共通プロパティ（法人）のDAO。
 * 
 */
public interface HojnKnpuDAO {

    /**
     * 機能リストを取得する。
     * 
     * @param request 画面からの入力条件
     * @return 機能リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<Kinou> findKinouList(HojnKnpuRequest request) throws IllegalArgumentException;

}
