package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCytni;

/**
 * コマチ短縮コード該当情報のDAO
 */
public interface HCytniDAO {

    /**
     * インサート処理<br>
     * メンバ変数の内容をDBに保存する
     *
     * @param record 該当情報項目を保有したオブジェクト
     */
    void insert(HCytni record);

    /**
     * アップデート処理<br>
     * 該当情報のインスタンスを使い、DBの該当コード以下のデータをインスタンスの各項目と
     * 同じものに更新する
     *
     * @param record 該当情報項目を保有したオブジェクト
     * @return int 更新数
     */
    int update(HCytni record);

    /**
     * 削除処理<br>
     * 該当情報のデータをDBから削除する
     *
     * @param record 該当情報項目を保有したオブジェクト
     * @return int 削除数
     */
    int delete(HCytni record);

    /**
     * 削除処理<br>
     * 該当情報を引数に指定された該当客カードコードを指定して削除する
     *
     * @param cyokkrcd 該当客カードコード
     * @return int 削除数
     */
    int deleteByCyokkrcd(String cyokkrcd);
}
