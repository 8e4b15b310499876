package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCptms;

/**
 * コマチ振替該当情報のDAO
 */
public interface HCptmsDAO {

    /**
     * insert処理<br>
     * 該当情報に加わったレコードをDBに挿入する
     * @param record 該当情報項目
     */
    void insert(HCptms record);

    /**
     * update処理<br>
     * 該当情報に変更があるレコードを更新する
     * @param record 更新する該当情報項目
     */
    int update(HCptms record);

    /**
     * delete処理<br>
     * メンバ変数にある物理ラインD、更新回数、rowidの情報をもととに削除する
     * @param record 該当情報項目
     */
    int deleteByUpdatenoRowid(HCptms record);

    /**
     * delete処理<br>
     * メンバ変数の該当客カードコードからデータを削除する
     * @param record 該当情報項目
     */
    int delete(HCptms record);
}
