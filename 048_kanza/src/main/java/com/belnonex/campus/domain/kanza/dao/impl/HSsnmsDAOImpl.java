package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.dao.HSsnmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 ***********************************************************************
 * ファイル名 ： HSsnmsDAOImpl.java<br>
 * 機能       ： 設備問い合わせDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public class HSsnmsDAOImpl extends AbstractMybatisDAO
    implements HSsnmsDAO {

    /**
     * <b>機能</b>: 設備問い合わせテーブルを登録する。 <br>
     * <b>引数</b>: HSsnms  hsSyabn  設備問い合わせエンティティ<br>
     */
    @Override
    public void insert(HSsnms hsSyabn) {
        // Writes to h_ssnmstbl through the inherited two-argument insert.
        this.insert("h_ssnmstbl.insert", hsSyabn);
    }

    /**
     * <b>機能</b>: 設備問い合わせテーブルを更新する。 <br>
     * <b>引数</b>: HSsnms hsSyabn                設備問い合わせエンティティ<br>
     * <b>返値</b>: int                           更新件数<br>
     */
    @Override
    public int update(HSsnms hsSyabn) {
        // A full update. updateSelectiveHSsnms below uses a separate dynamic statement.
        return this.update("h_ssnmstbl.update", hsSyabn);
    }

    /**
     * <b>機能</b>: 設備問い合わせテーブルを削除する。 <br>
     * <b>引数</b>: HSsnms hsSyabn                設備問い合わせエンティティ<br>
     * <b>返値</b>: int                           削除件数<br>
     */
    @Override
    public int delete(HSsnms hsSyabn) {
        // delete and deleteHSsnms run different statements, so pick the method by which statement
        // it runs, not by its name.
        return this.delete("h_ssnmstbl.delete", hsSyabn);
    }

    /**
     * <b>機能</b>: 設備問い合わせテーブルを削除する。 <br>
     * <b>引数</b>: HSsnms hssnms  設備問い合わせエンティティ<br>
     * <b>返値</b>: int            削除件数<br>
     */
    @Override
    public int deleteHSsnms(HSsnms hssnms) {
        // The unqualified delete resolves to the inherited two-argument method, not delete(HSsnms)
        // above.
        return delete("h_ssnmstbl.deleteHSsnms", hssnms);
    }

    /**
     * <b>機能</b>: 設備問い合わせテーブルを更新する。（動的SQL）<br>
     * <b>引数</b>: HSsnms hssnms  設備問い合わせエンティティ<br>
     * <b>返値</b>: int            更新件数<br>
     */
    @Override
    public int updateSelectiveHSsnms(HSsnms hssnms) {
        // Dynamic-SQL update that returns the updated row count.
        return update("h_ssnmstbl.updateSelectiveHSsnms", hssnms);
    }
}
