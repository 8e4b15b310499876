/*
 * Checks whether NCesks rows exist for one siganId, and bulk-deletes them, using HQL built with
 * HQLUtil and run on the inherited session. The existence check counts the matching rows and reads
 * the single count value through an iterator, which it closes in a finally block.
 */
package com.belnonex.campus.domain.nycen.dao.impl;

import com.belnonex.campus.domain.NCesks;
import com.belnonex.campus.domain.NCesksPK;
import com.belnonex.campus.domain.nycen.dao.CesksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * 入試科目基本点DAO<BR>
 *
 */
public class CesksDAOImpl extends GenericExtendedHibernateDAOImpl<NCesks, NCesksPK> implements CesksDAO {

    /**
     * コンストラクタ
     */
    public CesksDAOImpl() {
        // Registers NCesks as the entity class for the inherited generic operations.
        super(NCesks.class);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistCesksBySiganId(Integer siganId) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        // 1.HQLに文字列の連結において、StringBuilerを使う
        StringBuilder strQuery = new StringBuilder();

        // 「SELECT」の設定
        HQLUtil.appendSelect(strQuery);

        // 「count(cesks.id.siganId)」の設定
        HQLUtil.appendCount(strQuery, "cesks.id.siganId");

        // 「FROM」の設定
        HQLUtil.appendFrom(strQuery);

        // 「NCesks cesks」の設定
        HQLUtil.appendFromItem(strQuery, "NCesks", "cesks");

        // 「WHERE」を追加
        HQLUtil.appendWhere(strQuery);

        // 「cesks.id.siganId = :siganId」の設定
        HQLUtil.andAppend(strQuery, "cesks.id.siganId = :siganId");


        // 2.バインド処理を行う
        Query query = getSession().createQuery(strQuery.toString());

        // バインド変数のセット処理
        query.setParameter("siganId", siganId);


        // A count query always yields exactly one row, so the iterator's first element is the
        // count, returned as a Long.
        Iterator iterator = query.iterate();

        try {
            // Example: 3 matching rows give a count of 3 and true; no rows give 0 and false.
            if(((Long)iterator.next()).intValue() != 0)
            {
                return true;
            }
            return false;

        } finally {
            // Runs on every path, including an exception from next() or the cast, so the
            // iterator's open result set is released.
            Hibernate.close(iterator);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleteCesksBySiganId(Integer siganId) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        // 1.HQLに文字列の連結において、StringBuilerを使う
        StringBuilder strQuery = new StringBuilder();

        // 「DELETE」の設定
        HQLUtil.appendDelete(strQuery);

        // 「FROM」の設定
        HQLUtil.appendFrom(strQuery);

        // 「NCesks cesks」の設定
        HQLUtil.appendFromItem(strQuery, "NCesks", "cesks");

        // 「WHERE」の設定
        HQLUtil.appendWhere(strQuery);

        // 「cesks.id.siganId = :siganId」の設定
        HQLUtil.andAppend(strQuery, "cesks.id.siganId = :siganId");


        // 2.バインド処理を行う
        Query query = super.getSession().createQuery(strQuery.toString());


        // バインド変数のセット処理
        query.setParameter("siganId", siganId);

        // Removes all NCesks rows with this siganId in one statement; with no matching rows it
        // deletes nothing and does not fail.
        query.executeUpdate();
    }
}
