package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCyptn;

/**
 * コマチ振替該当情報DAO
 */
public interface HCyptnDAO {

    /**
     * インサート処理<br>
     * メンバ変数にの値をDBに保存する
     *
     * @param record 該当情報項目
     */
    void insert(HCyptn record);

    /**
     * アップデート処理<br>
     * メンバ変数とDBのデータを比較し、各ダイナミック項目を比べる
     * 異なる場合はDB側を更新する
     *
     * @param record 該当情報項目
     * @return int 更新数
     */
    int update(HCyptn record);

    /**
     * 削除処理<br>
     * 該当情報からデータを削除する
     *
     * @param record 該当情報項目
     * @return int 削除数
     */
    int delete(HCyptn record);
}
