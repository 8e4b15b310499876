package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSsnms;

/**
 ***********************************************************************
 * ファイル名 ： HSsnmsDAO.java<br>
 * 機能       ： 設備問い合わせDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public interface HSsnmsDAO {
    /**
     * <b>機能</b>: 設備問い合わせテーブルを登録する。 <br>
     * <b>引数</b>: HSsnms  hsSyabn  設備問い合わせエンティティ<br>
     */
    public void insert(HSsnms hsSyabn);
    
    /**
     * <b>機能</b>: 設備問い合わせテーブルを更新する。 <br>
     * <b>引数</b>: HSsnms   hsSyabn                設備問い合わせエンティティ<br>
     * <b>返値</b>: int                           更新件数<br>
     */
    public int update(HSsnms hsSyabn);

    /**
     * <b>機能</b>: 設備問い合わせテーブルを削除する。 <br>
     * <b>引数</b>: HSsnms   hsSyabn                設備問い合わせエンティティ<br>
     * <b>返値</b>: int                           削除件数<br>
     */
    public int delete(HSsnms hsSyabn);

    /**
     * <b>機能</b>: 設備問い合わせテーブルを削除する。 <br>
     * <b>引数</b>: HSsnms hssnms  設備問い合わせエンティティ<br>
     * <b>返値</b>: int            削除件数<br>
     */
    public int deleteHSsnms(HSsnms hssnms);

    /**
     * <b>機能</b>: 設備問い合わせテーブルを更新する。（動的SQL）<br>
     * <b>引数</b>: HSsnms hssnms  設備問い合わせエンティティ<br>
     * <b>返値</b>: int            更新件数<br>
     */
    public int updateSelectiveHSsnms(HSsnms hssnms);
}
