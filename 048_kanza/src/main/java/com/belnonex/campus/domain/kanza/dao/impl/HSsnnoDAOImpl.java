package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.kanza.dao.HSsnnoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 ***********************************************************************
 * ファイル名 ： HSsnnoDAOImpl.java<br>
 * 機能       ： SsnnoDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public class HSsnnoDAOImpl extends AbstractMybatisDAO
    implements HSsnnoDAO {

    /**
     * <b>機能</b>: 資産番号テーブルを登録する。<br>
     * <b>引数</b>: HSsnno  record          資産番号テーブルエンティティ<br>
     */
    @Override
    public void insert(HSsnno record) {
        // The namespace here is h_ssnno, without the tbl suffix the other mappers use.
        this.insert("h_ssnno.insert", record);
    }

    /**
     * <b>機能</b>: 資産番号を抽出する。 <br>
     * <b>引数</b>: HSsnno record         資産番号テーブルエンティティ<br>
     * <b>返値</b>: String 資産番号                <br>
     */
    @Override
    public String select(HSsnno record) {
        // The cast to String returns a null result unchanged.
        String sisanno =
            (String) this.queryForObject("h_ssnno.select", record);
        return sisanno;
    }
    
    @Override
    public int deleteSisanNo(HSsnno record) {
        // Returns the deleted row count. Zero means no asset number matched.
        int rows = this.delete("h_ssnno.deleteSisanNo", record);
        return rows;
    }
}
