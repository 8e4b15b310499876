package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HGhrms;

/**
 * 該当情報(業務系)のDAOクラス
 */
public interface HGhrmsDAO {

    /**
     * 該当情報(業務系)のインサート処理<br>
     * メンバ変数の内容をDBデータ挿入する
     *
     * @param hghrms 該当データオブジェクト
     */
    void insert(HGhrms hghrms);

}
