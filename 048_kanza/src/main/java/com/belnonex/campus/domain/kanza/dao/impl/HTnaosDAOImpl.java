package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HTnaos;
import com.belnonex.campus.domain.kanza.dao.HTnaosDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 ***********************************************************************
 * ファイル名 ： HTnaosDAOImpl.java<br>
 * 機能       ： 建物変更DAO<br>
 *
 * @category  admin
 ***********************************************************************
 */
public class HTnaosDAOImpl extends AbstractMybatisDAO
    implements HTnaosDAO {

    /**
     * <b>機能</b>: 建物変更テーブルを登録する。 <br>
     * <b>引数</b>: HTnaos  record              建物変更テーブルエンティティ<br>
     */
    @Override
    public void insert(HTnaos record) {
        // The inherited insert runs the h_tnaostbl statement. Overload resolution keeps this from
        // recursing.
        this.insert("h_tnaostbl.insert", record);
    }

    /**
     * <b>機能</b>: 建物変更テーブルを更新する。 <br>
     * <b>引数</b>: HTnaos record              建物変更テーブルエンティティ<br>
     * <b>返値</b>: int                        更新件数<br>
     */
    @Override
    public int update(HTnaos record) {
        return this.update("h_tnaostbl.update", record);
    }

    /**
     * <b>機能</b>: 建物変更テーブルを削除する。 <br>
     * <b>引数</b>: HTnaos record              建物変更テーブルエンティティ<br>
     * <b>返値</b>: int                        削除件数<br>
     */
    @Override
    public int delete(HTnaos record) {
        // Runs the single-row delete statement and returns how many rows were removed.
        return this.delete("h_tnaostbl.delete", record);
    }

    /**
     * <b>機能</b>: 建物変更テーブルを削除する。 <br>
     * <b>引数</b>: HTnaos record              建物変更テーブルエンティティ<br>
     * <b>返値</b>: int                        削除件数<br>
     */
    @Override
    public int deleteAll(HTnaos record) {
        // Runs a different statement from delete above, taking the same record type. Returns the
        // number of rows removed.
        return this.delete("h_tnaostbl.deleteAll", record);
    }
}
