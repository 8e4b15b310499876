package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSsnbr;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HSsnbrDAO.java<br>
 * 機能       ： 設備予約枠DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public interface HSsnbrDAO {

    /**
     * <b>機能</b>: 設備予約枠テーブルを登録する。<br>
     * <b>引数</b>: HSsnbr  record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: なし<br>
     */
    public void insert(HSsnbr record)  throws IllegalArgumentException;

    /**
     * <b>機能</b>: 設備予約枠テーブルを更新する。<br>
     * <b>引数</b>: HSsnbr record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: int                    更新件数 <br>
     */
    public int update(HSsnbr record)  throws IllegalArgumentException;

    /**
     * <b>機能</b>: 設備予約枠テーブルを削除する。 <br>
     * <b>引数</b>: HSsnbr record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: int                   削除件数<br>
     */
    public int delete(HSsnbr record)  throws IllegalArgumentException;

    /**
     * <b>機能</b>: 設備種類のキーで、設備予約枠テーブルを削除する。 <br>
     * <b>引数</b>: String ssnsricd キー<br>
     * <b>返値</b>: int             削除件数 <br>
     */
    public int deleteAllHSsnbr(String ssnsricd)  throws IllegalArgumentException;

    /**
     * <b>機能</b>: 設備予約枠テーブルを検索する。 <br>
     * <b>引数</b>: HSsnbr record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: HSsnbr                設備予約枠テーブルエンティティ <br>
     */
    public HSsnbr findHSsnbr(HSsnbr record)  throws IllegalArgumentException;
    
    /**
     * <b>機能</b>: 設備予約枠テーブルを一覧検索する。 <br>
     * <b>引数</b>: HSsnbr hssnbr         検索条件<br>
     * <b>返値</b>: List<HSsnbr>          設備予約枠テーブルエンティティのリスト <br>
     */
     public List<HSsnbr> findHSsnbrList(HSsnbr hssnbr) throws IllegalArgumentException;
}
