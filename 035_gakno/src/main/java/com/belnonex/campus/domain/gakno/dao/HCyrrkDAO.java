package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCyrrk;

/**
 * コマチ付替え履歴該当情報のDAOクラス
 */
public interface HCyrrkDAO {

    /**
     * コマチ付替え履歴のインサート処理<br>
     * メンバ変数の内容でDBにデータ挿入する
     *
     * @param record 該当データオブジェクト
     */
    void insert(HCyrrk record);
}
