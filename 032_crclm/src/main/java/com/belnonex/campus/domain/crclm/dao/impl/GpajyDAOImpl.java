/*
 * Checks through Hibernate whether any Gpajy row exists for a given curriculum code. It does this
 * with a single HQL count query built by HQLUtil on the session from the generic base class.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Gpajy;
import com.belnonex.campus.domain.GpajyPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.dao.GpajyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * <P>
 * 成績評価適用年 ＤＡＯ実装クラス
 * </P>
 * 
 */
public class GpajyDAOImpl extends GenericExtendedHibernateDAOImpl<Gpajy, GpajyPK> implements
    GpajyDAO
{
    /**
     * コンストラクタ
     */
    public GpajyDAOImpl()
    {
        super(Gpajy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsCrclm(FindCrclmCommonRequest request) throws IllegalArgumentException
    {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCrclumcd(), "crckumcdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // カウンタ
        HQLUtil.appendCount(strQuery, "gpajy.id.crclumcd", "crclmCount");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：成績評価適用年(Gpajy)
        HQLUtil.appendFromItem(strQuery, "Gpajy", "gpajy");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 教育課程ＩＤ
        HQLUtil.andAppend(strQuery, "gpajy.id.crclumcd = :crclumcd");
        Query query = getSession().createQuery(strQuery.toString());
        // Only crclumcd appears in the query, so setProperties binds just that property from the
        // request and leaves its other properties unused.
        query.setProperties(request);

        @SuppressWarnings("unchecked")
        Iterator<Long> iterator = query.iterate();
        try {
            // The count query always returns one row, so next() succeeds even when there are no
            // matches. A count of 0 returns false, and the finally block closes the iterator's
            // open JDBC resources.
            if (iterator.next().intValue() != 0) {
                return true;
            }
            return false;
        } finally {
            Hibernate.close(iterator);
        }
    }
}
