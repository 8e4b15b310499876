package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HKeiroKey;

import java.math.BigDecimal;
import java.util.List;

/**
 * 決裁経路(履歴)
 *
 */
public interface HKeiroDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  keiro KeiroKeiro
     */
    void insert(HKeiro keiro);

    /**
     * 決裁経路(履歴)情報を情報を更新する<br>
     * 
     * @param  keiro KeiroKeiro
     * @return 更新数
     */
    int update(HKeiro keiro);

    /**
     * 決裁経路(履歴)情報を情報を削除する<br>
     * 
     * @param  keiro KeiroKeiro
     * @return 更新数
     */
    int delete(HKeiro keiro);
    
    /**
     * 決裁経路(履歴)リストを取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 決裁経路(履歴)List
     * @throws IllegalArgumentException Keyがnullまたはvalueがnullの場合
     */
    List<HKeiro> findList(HKeiroKey key)
        throws IllegalArgumentException;

    /**
     * 決裁経路(履歴)を削除する。<br>
     * 
     * @param  sinseiIid 申請ID (not null)
     * @throws IllegalArgumentException SinseiIidがnullの場合
     */
    void deleteByPrimaryKey(Integer sinseiIid)
        throws IllegalArgumentException;

    /**
     * 決裁経路(履歴)の合計金額を取得する。<br>
     * 
     * @param  sinseiIid 申請ID (not null)
     * @throws IllegalArgumentException sinseiIidがnullの場合
     * @return 合計金額
     */
    BigDecimal findtotalkingaku(Integer sinseiIid)
        throws IllegalArgumentException;
}
