package com.belnonex.campus.domain.kengn.app;

import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.YwgrpPK;

import java.util.List;

/**
 * Offers two lookups: role codes to group codes, and one row by primary key. findByPrimaryKey
 * signals a missing row with null instead of an exception, so callers must null-check.
 */
public interface YwgrpAppService{
    
    /**
     * 権限履歴(グループ)マスタデータ取得処理
     * 
     * @param yakuwacdList 役割コードList
     * @return List<String> グループコードList
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    List<String> findGroupCdListByYakuwacdList(List<String> yakuwacdList)
            throws IllegalArgumentException;
    
    /**
     * 権限履歴（グループ）データ取得処理
     * 
     * ＜概要＞
     * 指定された検索条件に準拠したデータを取得する。
     * 
     * @param ywgrppk
     *            検索条件データ(主キー)
     * @return 権限履歴（グループ）データ 対象データが存在しない場合はnull
     * @throws IllegalArgumentException
     *             主キーが空の場合にスローされます。
     */
    Ywgrp findByPrimaryKey(YwgrpPK ywgrppk) throws IllegalArgumentException;
}
