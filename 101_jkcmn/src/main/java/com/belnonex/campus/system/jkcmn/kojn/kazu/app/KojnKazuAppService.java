package com.belnonex.campus.system.jkcmn.kojn.kazu.app;

import com.belnonex.campus.domain.JKazok;

import java.util.List;

/**
 * 家族情報の更新 AppServiceクラスです。<br>
 * <br>
 */
public interface KojnKazuAppService {

    /**
     * 家族情報を更新します。<br>
     * 
     * @param updateList 更新データ
     * @param insertList 追加データ
     * @param deleteList 削除データ
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public void updateJKazok(List<JKazok> updateList, List<JKazok> insertList, List<JKazok> deleteList) throws IllegalArgumentException;
}
