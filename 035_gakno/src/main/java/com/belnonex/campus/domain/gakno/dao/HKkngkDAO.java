package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HKkngk;

/**
 * 該当情報履歴DAOクラス
 */
public interface HKkngkDAO {

    /**
     * 該当情報履歴テーブルのインサート処理
     *
     * @param record 該当データオブジェクト
     */
    void insert(HKkngk record);

    /**
     * アップデート処理<br>
     * 該当履歴テーブルエンティティとオブジェクトの各項目が異なる場合、更新する
     *
     * @param record 該当データオブジェクト
     * @return int 更新数
     */
    int update(HKkngk record);

    /**
     * 該当履歴テーブルの削除処理
     *
     * @param record 該当データオブジェクト
     * @return int 削除数
     */
    int delete(HKkngk record);
}
