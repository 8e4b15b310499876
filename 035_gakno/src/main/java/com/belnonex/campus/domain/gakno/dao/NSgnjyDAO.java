package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.NSgnjy;

/**
 * 再送元_事業所_該当客DAOクラス
 */
public interface NSgnjyDAO {

    /**
     * 現在のシーケンス番号を取得する.<br>
     * 再送元事業所＿該当客テーブルのシガンSEQ.NEXTVALを取得する
     *
     * @return Integer
     */
    Integer findSiganId();

    /**
     * 再送元事業所＿該当客データのインサート処理.<br>
     * DBにデータを登録する
     *
     * @param nsgnjy verDown対象先オブジェクト
     * @throws IllegalArgumentException 引数として渡されたNSgnjyがnullの場合に発生
     */
    void insert(NSgnjy nsgnjy) throws IllegalArgumentException;

    /**
     * member要素の値をupdateする.<br>
     * member要素がnullの場合はDBデータ更新しない
     *
     * @param nsgnjy verDown対象先オブジェクト
     * @return int result
     */
    int updateSelective(NSgnjy nsgnjy) throws IllegalArgumentException;

}
