package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.NSgnkh;

/**
 * 再送元該当DAOクラス
 */
public interface NSgnkhDAO {

    /**
     * 再送元該当データのインサート処理.<br>
     * DBにデータを登録する
     *
     * @param nsgnkh verDown対象先オブジェクト
     * @throws IllegalArgumentException 引数として渡されたNSgnkhがnullの場合に発生
     */
    void insert(NSgnkh nsgnkh) throws IllegalArgumentException;
}
