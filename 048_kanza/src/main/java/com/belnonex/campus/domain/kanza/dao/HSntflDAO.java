package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSntfl;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HSntflDAO.java<br>
 * 機能       ： 写真管理DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public interface HSntflDAO {
    
    /**
     * <b>機能</b>: 写真情報を登録する。<br>
     * <b>引数</b>: HSntfl  hSntfl          写真管理エンティティ<br>
     * <b>返値</b>: なし<br>
     */
    public void insert(HSntfl hsntfl);

    /**
     * <b>機能</b>: 写真管理テーブルを削除する。 <br>
     * <b>引数</b>: HSntfl  hsntfl          写真管理エンティティ<br>
     * <b>返値</b>: int                     削除件数<br>
     */
    public int deleteHSntfl(HSntfl hsntfl);
    
    /**
     * 
     * <b>機能</b>: 添付情報リストを取得<br>
     * <b>引数</b>: Long sisanId <br>
     * <b>返値</b>: List<HSntfl> 添付情報リスト<br>
     */
    public List<HSntfl> findHSntflList(Long sisanId)
            throws IllegalArgumentException;
}
