package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HSyrrk;

/**
 * 作業履歴DAOクラス
 */
public interface HSyrrkDAO {

    /**
     * 作業履歴テーブルのインサート処理
     * @param hsyrrk インサートするための作業エンティティ
     */
    void insert(HSyrrk hsyrrk);

    /**
     * 現在のシーケンス番号を取得する
     * @return 作業履歴テーブルの採番順番
     */
    Long findSyrrkId();

}
