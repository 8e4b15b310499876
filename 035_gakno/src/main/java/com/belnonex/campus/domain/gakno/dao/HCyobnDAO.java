package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCyobn;

/**
 * コマチお買物更新テーブル該当情報のDAOクラス
 */
public interface HCyobnDAO {

    /**
     * コマチお買物更新テーブル該当情報のインサート処理<br>
     * メンバ変数の内容でDBにデータをインサートする
     *
     * @param hcyobn コマチお買物更新テーブルデータ項目
     */
    void insert(HCyobn hcyobn);

}
