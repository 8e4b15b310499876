package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCyuwk;

/**
 * コマチ裏ワザ該当情報のDAO
 */
public interface HCyuwkDAO {
    /**
     * コマチ裏ワザ該当情報のインサート処理<br>
     * メンバ変数の内容をDBに保存する
     *
     * @param record 該当データオブジェクト
     */
    void insert(HCyuwk record);

    /**
     * コマチ裏ワザ該当情報のアップデート処理<br>
     * メンバ変数の内容でDBの該当カードコード以下を更新する
     *
     * @param record 該当データオブジェクト
     * @return int 更新数
     */
    int update(HCyuwk record);

    /**
     * コマチ裏ワザ該当情報の削除処理<br>
     * コマチ裏ワザ該当情報からDBデータを削除する
     *
     * @param record 該当データオブジェクト
     * @return int 削除数
     */
    int delete(HCyuwk record);

    /**
     * コマチ裏ワザ該当情報の一括削除<br>
     * コマチ裏ワザ該当情報の該当客カードコード＋該当裏ワザコードと一致するデータを削除する
     *
     * @param record 該当データオブジェクト
     * @return int 削除数
     */
    int deleteByCyokmkcd(HCyuwk record);
}
