package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HKkgms;

/**
 * 該当情報履歴DAOクラス
 */
public interface HKkgmsDAO {

    /**
     * 該当情報履歴のインサート処理<br>
     * .メンバ変数の内容をDBにインサートする
     *
     * @param record 該当データオブジェクト
     */
    void insert(HKkgms record);

    /**
     * アップデート処理<br>
     * メンバ変数の内容をDBにアップデートする<br>
     *
     * @param record 該当データオブジェクト
     * @return int 更新数
     */
    int update(HKkgms record);

    /**
     * 該当削除処理
     *
     * @param record 該当データオブジェクト
     * @return int 削除数
     */
    int delete(HKkgms record);
}
