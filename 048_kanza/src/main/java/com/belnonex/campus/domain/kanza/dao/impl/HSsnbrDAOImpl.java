package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.dao.HSsnbrDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 ***********************************************************************
 * ファイル名 ： HSsnbrDAOImpl.java<br>
 * 機能       ： 設備予約枠DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public class HSsnbrDAOImpl extends AbstractMybatisDAO
    implements HSsnbrDAO {

    /**
     * <b>機能</b>: 設備予約枠テーブルを登録する。<br>
     * <b>引数</b>: HSsnbr  record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: なし<br>
     */
    @Override
    public void insert(HSsnbr record) {

        // There is no null check here, unlike the lookups and the bulk delete below. The record
        // goes to the statement as given.
        this.insert("h_ssnbrtbl.insert", record);
    }

    /**
     * <b>機能</b>: 設備予約枠テーブルを更新する。<br>
     * <b>引数</b>: HSsnbr record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: int                    更新件数 <br>
     */
    @Override
    public int update(HSsnbr record) {
        // Returns the affected row count. Zero means no matching reservation slot.
        int rows = this.update("h_ssnbrtbl.update", record);
        return rows;
    }

    /**
     * <b>機能</b>: 設備予約枠テーブルを削除する。 <br>
     * <b>引数</b>: HSsnbr record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: int                   削除件数<br>
     */
    @Override
    public int delete(HSsnbr record) {
        // Returns the deleted row count. Zero means no matching reservation slot.
        int rows = this.delete("h_ssnbrtbl.delete", record);
        return rows;
    }

    /**
     * <b>機能</b>: 設備種類のキーで、設備予約枠テーブルを削除する。 <br>
     * <b>引数</b>: String ssnsricd キー<br>
     * <b>返値</b>: int             削除件数 <br>
     */
    @Override
    public int deleteAllHSsnbr(String ssnsricd) throws IllegalArgumentException {
        
        // The key is the sole statement parameter, so null is rejected before the bulk delete
        // runs.
        Assert.notNull(ssnsricd,
                "ssnsricd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Removes every slot row under this equipment type key and returns how many were removed.
        return this.delete("h_ssnbrtbl.deleteAllHSsnbr", ssnsricd);
    }

    /**
     * <b>機能</b>: 設備予約枠テーブルを検索する。 <br>
     * <b>引数</b>: HSsnbr record         設備予約枠テーブルエンティティ<br>
     * <b>返値</b>: HSsnbr                設備予約枠テーブルエンティティ <br>
     */
    @Override
    public HSsnbr findHSsnbr(HSsnbr record) throws IllegalArgumentException {
        
        Assert.notNull(record,
                "hssnbr\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The cast to HSsnbr passes a null result through as null.
        return (HSsnbr)this.queryForObject("h_ssnbrtbl.findHSsnbr", record);
    }
    
    @Override
    public List<HSsnbr> findHSsnbrList(HSsnbr record) throws IllegalArgumentException {
        
        Assert.notNull(record,
                "ssnsricd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Filter values come from the record's fields. The list is returned as the mapped
        // statement builds it.
        return queryForList("h_ssnbrtbl.findHSsnbrList", record);
    }

}
