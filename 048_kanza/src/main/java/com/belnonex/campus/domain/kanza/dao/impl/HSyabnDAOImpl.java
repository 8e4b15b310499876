/*
 * Inserts one HSyabn entity through the h_syabntbl.insert mapped statement, so the caller gets no
 * row count back.
 */
package com.belnonex.campus.domain.kanza.dao.impl;

import com.belnonex.campus.domain.entity.HSyabn;
import com.belnonex.campus.domain.kanza.dao.HSyabnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 ***********************************************************************
 * ファイル名 ： HSyabnDAOImpl.java<br>
 * 機能       ： 設備問い合わせDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public class HSyabnDAOImpl extends AbstractMybatisDAO
    implements HSyabnDAO {

    /**
     * <b>機能</b>: 設備問い合わせテーブルを登録する。 <br>
     * <b>引数</b>: HSyabn  hsSyabn          設備問い合わせエンティティ<br>
     */
    @Override
    public void insert(HSyabn hsSyabn) {
        // The entity is passed on without a null check, and the statement receives whatever the
        // caller gives.
        this.insert("h_syabntbl.insert", hsSyabn);
    }
}
