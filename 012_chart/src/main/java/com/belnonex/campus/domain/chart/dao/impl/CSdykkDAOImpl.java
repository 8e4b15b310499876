/*
 * Creates and removes CSdykk entities in bulk. createEntities and deleteEntities loop over a
 * collection, calling the inherited create or delete once per entity and passing a running count
 * to HibernateUtil.clearSession after each one. deleteBySdykwCd removes every row with a given
 * sdykwCd through a single HQL delete statement.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.domain.chart.dao.CSdykkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Collection;

import org.hibernate.Query;

/**
 * {@link CSdykkDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CSdykkDAOImpl extends
        GenericExtendedHibernateDAOImpl<CSdykk, CSdykkPK> implements
        CSdykkDAO {

    /**
     * コンストラクタ
     */
    public CSdykkDAOImpl() {
        super(CSdykk.class);
    }

    // {{-- メソッド開始 --}}
    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.domain.chart.dao.CSdykkDAO#createEntities(java.util.Collection)
     */
    @Override
    public void createEntities(Collection<CSdykk> entities)
            throws IllegalArgumentException {
        // 引数のnull検証
        Assert.notNull(entities, "entitiesにnullを指定することはできません");
        // エンティティをデータベースに反映
        int count = 0;
        // An empty collection runs no iterations and writes nothing.
        for (CSdykk entity : entities) {
            // データベースに格納
            create(entity);

            // 件数のインクリメント
            count++;

            // The count passed here starts at 1 for the first entity, so three entities pass 1, 2
            // and 3.
            HibernateUtil.clearSession(count);
        }
    }

    /**
     * An exception from delete stops the loop, leaving the entities before it already deleted in
     * the session.
     */
    public void deleteEntities(Collection<CSdykk> entities)
            throws IllegalArgumentException {
        // Null is rejected before any entity is touched.
        Assert.notNull(entities, "entitiesにnullを指定することはできません");
        int count = 0;
        for (CSdykk entity : entities) {
            delete(entity);
            count++;
            // 処理件数に応じてセッションをクリア
            HibernateUtil.clearSession(count);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.domain.chart.dao.CSdykkDAO#deleteBySdykwCd(java.lang.String)
     */
    @Override
    public void deleteBySdykwCd(String sdykwCd) {

        // A null code is rejected before the statement is built.
        Assert.notNull(sdykwCd);
        // DELETE
        StringBuilder strQuery = new StringBuilder();
        // The delete keyword is appended first so that it precedes the FROM clause that follows.
        HQLUtil.appendDelete(strQuery);

        // FROM
        HQLUtil.appendFrom(strQuery);
        // The alias sdykk is what the WHERE condition below refers to.
        HQLUtil.appendFromItem(strQuery, "CSdykk", "sdykk");
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // 検索対象.sdykwCd = [sdykwCd]
        HQLUtil.andAppend(strQuery, "sdykk.id.sdykwCd = :sdykwCd");

        // DB接続セッションの取得
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sdykwCd", sdykwCd);
        // The row count returned by executeUpdate is discarded, so matching zero rows is not
        // treated as an error.
        query.executeUpdate();

    }
    // {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
