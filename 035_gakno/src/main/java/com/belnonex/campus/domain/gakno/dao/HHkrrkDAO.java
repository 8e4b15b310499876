package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HHkrrk;

/**
 * 該当情報履歴DAOクラス
 */
public interface HHkrrkDAO {

    /**
     * 該当情報履歴テーブルのインサート処理.<BR>
     * テーブルとオブジェクトを比較し、異なるものを挿入する
     *
     * @param hhkrrk 該当情報履歴項目
     */
    void insert(HHkrrk hhkrrk);

    /**
     * 現在のシーケンス番号を取得する<br>.
     * 該当情報履歴テーブルのハッカSEQ.NEXTVALを取得する.
     *
     * @return Long
     */
    Long findHkrrkId();

}
