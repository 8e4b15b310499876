package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HTnaos;

/**
 ***********************************************************************
 * ファイル名 ： HTnaosDAO.java<br>
 * 機能       ： 建物変更DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public interface HTnaosDAO {
    /**
     * <b>機能</b>: 建物変更テーブルを登録する。 <br>
     * <b>引数</b>: HTnaos  record              建物変更テーブルエンティティ<br>
     */
    public void insert(HTnaos record);
    
    /**
     * <b>機能</b>: 建物変更テーブルを更新する。 <br>
     * <b>引数</b>: HTnaos record              建物変更テーブルエンティティ<br>
     * <b>返値</b>: int                        更新件数<br>
     */
    public int update(HTnaos record);

    /**
     * <b>機能</b>: 建物変更テーブルを削除する。 <br>
     * <b>引数</b>: HTnaos record              建物変更テーブルエンティティ<br>
     * <b>返値</b>: int                        削除件数<br>
     */
    public int delete(HTnaos record);

    /**
     * <b>機能</b>: 建物変更テーブルを削除する。 <br>
     * <b>引数</b>: HTnaos record              建物変更テーブルエンティティ<br>
     * <b>返値</b>: int                        削除件数<br>
     */
    public int deleteAll(HTnaos record);
}
