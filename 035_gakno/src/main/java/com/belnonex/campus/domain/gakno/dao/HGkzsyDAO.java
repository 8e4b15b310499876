package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HGkzsy;

/**
 * 拡張子別用途情報該当情報のDAOクラス
 */
public interface HGkzsyDAO {

    /**
     * 拡張子別用途情報該当情報のインサート処理<br>
     * 拡張子別用途情報該当情報テーブルにデータを挿入する
     *
     * @param hgkzsy 拡張子別用途情報該当情報データ項目
     */
    void insert(HGkzsy hgkzsy);

}
