/*
 * Deletes every JIdoji row whose id.hatureno equals the given number, using a single HQL bulk
 * delete assembled through HQLUtil. As a bulk statement, executeUpdate does not remove JIdoji
 * objects that are already loaded in the current session.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.domain.jkysy.dao.JIdojiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * <p>
 * 異動時記録のDAO（DAO層）。
 * </p>
 * 
 */
public class JIdojiDAOImpl extends GenericHibernateDAOImpl<JIdoji, Long>
        implements JIdojiDAO {

    /**
     * コンストラクタ
     */
    public JIdojiDAOImpl() {
        super(JIdoji.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {
        
        // A null hatureno is rejected before any query is built, because the delete always has
        // that one condition to bind.
        Assert.notNull(hatureno,"haturenoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // テーブル指定
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        // The alias jidoji is the prefix the condition below uses, so renaming one means renaming
        // the other.
        HQLUtil.appendFromItem(strQuery,"JIdoji", "jidoji");
        HQLUtil.appendWhere(strQuery);

        // 発生番号
        HQLUtil.andAppend(strQuery, "jidoji.id.hatureno = :hatureno");

        // クエリを作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 発生番号
        query.setParameter("hatureno",hatureno);

        // DELETE文を実行
        query.executeUpdate();

    }
}
