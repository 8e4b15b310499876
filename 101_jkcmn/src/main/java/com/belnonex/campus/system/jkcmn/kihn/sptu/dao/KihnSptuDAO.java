package com.belnonex.campus.system.jkcmn.kihn.sptu.dao;

import com.belnonex.campus.system.jkcmn.kihn.sptu.bean.KihnSptuResponse;

import java.util.List;

/**
 * @file 基本情報管理 / 給付パターン保守
 */
public interface KihnSptuDAO {

    /**
     * 給付パターン名一覧のリストを取得する。
     * 
     * @return 給付パターン名一覧のリスト
     */
    List<KihnSptuResponse> findJSkptnNamList();

    /**
     * 給付パターンマスタの初期化フラグを更新する。
     * 
     * @param sikyuptnDate
     *            更新条件
     * @return 更新件数
     */
    Integer updateJSkptnListInitFlg(String sikyuptnDate) throws IllegalArgumentException;

}
