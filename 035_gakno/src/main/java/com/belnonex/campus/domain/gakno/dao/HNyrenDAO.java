package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HNyren;

/**
 * 入れ替え情報のDAOクラス
 */
public interface HNyrenDAO {

    /**
     * 入れ替え情報のインサート処理<br>
     * 入れ替え情報にデータを挿入する
     *
     * @param record 該当データオブジェクト
     */
    void insert(HNyren record);

    /**
     * 入れ替え情報の削除処理<br>
     * メンバ変数の内容をもとに入替え情報からデータを削除する
     *
     * @param hnyren 入替え情報データ項目
     * @return int 削除数
     */
    int delete(HNyren hnyren);

    /**
     * 入れ替え情報の一括削除処理<br>
     * 該当年・該当客カードコードが一致しているデータを削除する
     *
     * @param cyosynen 該当年
     * @param cyokkrcd 該当客カードコード
     * @return int 削除数
     */
    int deleteCollective(Integer cyosynen, String cyokkrcd);
}
