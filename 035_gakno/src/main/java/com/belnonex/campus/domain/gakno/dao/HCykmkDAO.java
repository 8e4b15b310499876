package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCykmk;

/**
 * コマチ該当情報のDAOクラス
 */
public interface HCykmkDAO {
    /**
     * コマチ該当情報のインサート処理.<br>
     * メンバ変数の内容をDBに登録する
     *
     * @param record 該当データオブジェクト
     */
    void insert(HCykmk record);

    /**
     * コマチ該当情報のアップデート処理<br>
     * メンバ変数の内容でDBの該当カードコード以下のデータを更新する
     *
     * @param record 該当データオブジェクト
     * @return int 更新数
     */
    int update(HCykmk record);

    /**
     * コマチ該当情報の削除処理<br>
     * コマチ該当情報をDBから削除する
     *
     * @param record 該当データオブジェクト
     * @return int 削除数
     */
    int delete(HCykmk record);
}
