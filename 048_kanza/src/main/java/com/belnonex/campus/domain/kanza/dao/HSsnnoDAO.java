package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSsnno;

/**
 ***********************************************************************
 * ファイル名 ： HSsnnoDAO.java<br>
 * 機能       ： SsnnoDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public interface HSsnnoDAO {
    
    /**
     * <b>機能</b>: 資産番号テーブルを登録する。<br>
     * <b>引数</b>: HSsnno  record          資産番号テーブルエンティティ<br>
     */
    public void insert(HSsnno record);

    /**
     * <b>機能</b>: 資産番号を抽出する。 <br>
     * <b>引数</b>: HSsnno record         資産番号テーブルエンティティ<br>
     * <b>返値</b>: String 資産番号                <br>
     */
    public String select(HSsnno record);
    
    /**
     * <b>機能</b>: 資産番号を削除する。 <br>
     * <b>引数</b>: HSsnno record         資産番号テーブルエンティティ<br>
     * <b>返値</b>: int                   削除件数<br>
     */
    public int deleteSisanNo(HSsnno record);
}
