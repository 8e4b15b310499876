/*
 * Answers whether a code is referenced in a year's class schedule. It counts KJgysh rows joined to
 * KJknex on risyunen, semekikn, kougicd and jikanNo where either jgtmtucd or jgtmskcd of KJknex
 * equals the code. The year is an int, so only the code needs a null check.
 */
package com.belnonex.campus.system.jikan.jikn.jgnu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.jgnu.dao.JiknJgnuDAO;

import org.hibernate.Query;

/**
 * 共通時間割登録のDAOを提供するクラス<br>
 */
public class JiknJgnuDAOImpl extends AbstractHibernateDAO implements JiknJgnuDAO {

    /**
     * 年度の授業計画のうち、授業の時間割拡張で指定の時限時間帯コードを使う授業があればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existJgyo(final int nendo, final String jgyoCd) throws IllegalArgumentException {
        Assert.notNull(jgyoCd, "jgyoCdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kJgysh.sstyykid");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kJgysh");
        HQLUtil.appendFromItem(strQuery, "KJknex", "kJknex");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kJgysh.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kJknex.comp_id.risyunen = kJgysh.risyunen");
        HQLUtil.andAppend(strQuery, "kJknex.comp_id.semekikn = kJgysh.semekikn");
        HQLUtil.andAppend(strQuery, "kJknex.comp_id.kougicd = kJgysh.kougicd");
        HQLUtil.andAppend(strQuery, "kJknex.comp_id.jikanNo = kJgysh.jikanNo");
        // The one named parameter appears on both sides of the or, so a single setString binds
        // both.
        HQLUtil.andAppend(strQuery, "(kJknex.jgtmtucd = :jgtmtucd or kJknex.jgtmskcd = :jgtmtucd)");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setInteger("risyunen", nendo);
        query.setString("jgtmtucd", jgyoCd);
        final Number count = (Number) query.uniqueResult();
        // A count of 0 and a null result both give false; two matching rows, for example, give a
        // count of 2 and true.
        return count != null && count.longValue() > 0;
    }
}
