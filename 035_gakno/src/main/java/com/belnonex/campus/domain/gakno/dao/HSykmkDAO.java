package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HSykmk;

/**
 * 作業開始・終了情報のデータアクセスを行うクラス
 */
public interface HSykmkDAO {

    /**
     * 作業開始・終了情報のインサート処理<br>
     * 作業開始・終了情報テーブルにデータを挿入する
     *
     * @param hsykmk 作業開始・終了情報データ項目
     */
    int insert(HSykmk hsykmk);
}
