package com.belnonex.campus.system.jkcmn.kihn.kprs.app;

import com.belnonex.campus.domain.JKeipr;

import java.util.List;

/**
 * 
 * 計算パラメータテーブルに対するアプリケーションサービスです。
 * 
 */
public interface KihnKprsAppService {

    /**
     * 計算パラメータテーブル(J_KEIPR)をデータベースに登録・更新・削除します。
     * 
     * @param addedList 新規追加データ
     * @param updatedList 更新データ
     * @param deletedList 削除データ
     * @throws IllegalArgumentException
     */
    void updateJKeiprList(List<JKeipr> addedList, List<JKeipr> updatedList, List<JKeipr> deletedList) throws IllegalArgumentException;

}
