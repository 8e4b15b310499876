package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCyojk;

/**
 * コマチ該当情報のデータ操作DAO
 */
public interface HCyojkDAO {
    /**
     * 該当情報検索処理<br>
     * 引数のHCyojkをもとに該当情報を検索し、検索結果を返す
     *
     * @param hcyojk 該当情報項目
     * @return 検索結果
     * @throws IllegalArgumentException 引数として渡されたHCyojkがnullの場合に発生
     */
    HCyojk findHCyojk(HCyojk hcyojk) throws IllegalArgumentException;

    /**
     * インサート処理<br>
     * 該当情報に加わったレコードをDBに挿入する
     *
     * @param record 該当情報項目
     */
    void insert(HCyojk record);

    /**
     * アップデート処理<br>
     * 該当情報の該当年・該当客カードコードと一致するデータをメンバ変数で更新する
     *
     * @param record 该当情報項目
     * @return int 更新数
     */
    int update(HCyojk record);

    /**
     * 該当削除処理<br>
     * 該当情報からレコード削除
     *
     * @param record 該当情報項目
     * @return int 削除数
     */
    int delete(HCyojk record);

    /**
     * 一括削除処理<br>
     * 引数の該当年・レコード識別コードすべてと一致するデータを削除する
     *
     * @param cyosynen  該当年
     * @param cyokkrcd  該当客カードコード
     * @return int 削除数
     */
    int delete(Integer cyosynen, String cyokkrcd);
}
