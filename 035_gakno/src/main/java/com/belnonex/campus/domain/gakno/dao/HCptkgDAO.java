package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCptkg;

/**
 * コマチタンキ該当情報のデータ操作DAO
 */
public interface HCptkgDAO {

    /**
     * インサート処理<br>
     * HCptkgの情報をDBにインサートする
     *
     * @param hcptkg 該当情報項目
     */
    void insert(HCptkg hcptkg);

    /**
     * アップデート処理<br>
     * HCptkgの情報をDBにアップデートする
     *
     * @param hcptkg 該当情報項目
     * @return int 更新数
     */
    int update(HCptkg hcptkg);

    /**
     * 削除処理<br>
     * メンバ変数をもとにDB上の該当情報を削除する
     *
     * @param hcptkg 該当情報項目
     * @return int 削除数
     */
    int delete(HCptkg hcptkg);

}
