/*
 * Deletes every Jgtky row whose composite key carries a given jgknrNo, using one HQL bulk delete
 * that is built through HQLUtil, bound as a named parameter and run on the current Hibernate
 * session.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Jgtky;
import com.belnonex.campus.domain.JgtkyPK;
import com.belnonex.campus.domain.wbase.dao.JgtkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Jgtky Entityのデータアクセスオブジェクト（DAO）実装クラスです。
 */
public class JgtkyDAOImpl extends GenericExtendedHibernateDAOImpl<Jgtky, JgtkyPK> implements JgtkyDAO {

    /**
     * デフォルトコンストラクタ
     */
    public JgtkyDAOImpl() {
        super(Jgtky.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJgtkyByJgknrNo(Long jgknrNo) throws IllegalArgumentException {
        Assert.notNull(jgknrNo, "jgknrNoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jgtky");
        HQLUtil.appendWhere(strQuery);
        // The match is on the key component jgknrNo alone, so one call can remove many rows.
        // executeUpdate runs as a bulk statement, so entities already loaded in the session do not
        // reflect the removal.
        HQLUtil.andAppend(strQuery, "jgtky.id.jgknrNo = :jgknrNo");

        logger.debug("HQL in deleteJgtkyByJgknrNo[%s]", new Object[] { strQuery.toString() });

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("jgknrNo", jgknrNo);
        query.executeUpdate();
    }
}
