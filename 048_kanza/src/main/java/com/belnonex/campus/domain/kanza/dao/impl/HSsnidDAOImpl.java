package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HSsnidDAOImpl.java<br>
 * 機能       ： 設備種類DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public class HSsnidDAOImpl extends AbstractMybatisDAO
    implements HSsnidDAO {

    /** ユーザID */
    private String userID = UserManager.get().getId();

    /**
     * <b>機能</b>: 設備種類<br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     */
    @Override
    public void insert(HSsnid record) throws IllegalArgumentException {

        // Stamps updatuid with the id read once when this DAO was created. A null record throws
        // NullPointerException here.
        record.setUpdatuid(userID);
        this.insert("h_ssnidtbl.insert", record);
    }


    /**
     * <b>機能</b>: 設備種類テーブルを削除する。 <br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     * <b>返値</b>: int                    削除件数<br>
     */
    @Override
    public int delete(HSsnid record) throws IllegalArgumentException {

        // Unlike insert and the two flag updates, delete sets no updatuid.
        int rows = this.delete("h_ssnidtbl.delete", record);
        return rows;
    }

    /**
     * <b>機能</b>: 現在保有しているすべてのデータを取得<br>
     * <b>引数</b>: HSsnid     検索条件<br>
     */
    @Override
    public List<HSsnid> findHSsnidList(HSsnid record) throws IllegalArgumentException {

        // There is no null check here. The record is passed to the statement as given.
        return queryForList("h_ssnidtbl.findHSsnidList",record);
    }

    @Override
    public long findSsnidId() {
        // Cast and unboxed to long, so a null result throws NullPointerException.
        return (Long)this.queryForObject("h_ssnidtbl.findSsnidId");
    }

    /**
     * <b>機能</b>: 設備IF連携対象フラグ更新<br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     * <b>返値</b>: int                    更新件数<br>
     */
    @Override
    public int updateIdo(HSsnid record) throws IllegalArgumentException {

        // Stamps updatuid the same way as insert, before the flag statement runs.
        record.setUpdatuid(userID);
        int rows = this.update("h_ssnidtbl.updateIdo", record);
        return rows;
    }

    /**
     * <b>機能</b>: 設備IF連携対象フラグ消去<br>
     * <b>引数</b>: HSsnid  record         設備種類エンティティ<br>
     * <b>返値</b>: int                    更新件数<br>
     */
    @Override
    public int updateNoIdo(HSsnid record) throws IllegalArgumentException {

        // Stamps updatuid the same way as insert, before the flag statement runs.
        record.setUpdatuid(userID);
        int rows = this.update("h_ssnidtbl.updateNoIdo", record);
        return rows;
    }
}
