package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSsnid;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HSsnidDAO.java<br>
 * 機能       ： 設備種類DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public interface HSsnidDAO {
    
    /**
     * <b>機能</b>: 設備種類<br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     */
    public void insert(HSsnid record)  throws IllegalArgumentException;
    
    /**
     * <b>機能</b>: 設備種類テーブルを削除する。 <br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     * <b>返値</b>: int                    削除件数<br>
     */
    public int delete(HSsnid record)  throws IllegalArgumentException;
    
    /**
     * <b>機能</b>: 現在保有しているすべてのデータを取得<br>
     * <b>引数</b>: HSsnid     検索条件<br>
     */
    public List<HSsnid> findHSsnidList(HSsnid record) throws IllegalArgumentException;

    /**
     * <b>機能</b>: 設備種類IDを採番する<br>
     * <b>返値</b>: long                   設備種類ID<br>
     */
    public long findSsnidId();
    
    /**
     * <b>機能</b>: 設備IF連携対象フラグ更新<br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     * <b>返値</b>: int                    更新件数<br>
     */
    public int updateIdo(HSsnid record)  throws IllegalArgumentException;
    
    /**
     * <b>機能</b>: 設備IF連携対象フラグ消去<br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     * <b>返値</b>: int                    更新件数<br>
     */
    public int updateNoIdo(HSsnid record)  throws IllegalArgumentException;
}
