/*
 * Reads and bulk-deletes JGsndt rows through the inherited Hibernate session, using the kojinId
 * and syorinen fields of a JGsndtPK as optional equality filters. The finder uses a Criteria query
 * with the id property path, while the delete writes HQL against comp_id. Each path must keep
 * matching the entity mapping.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.domain.jkysy.dao.JGsndtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

@SuppressWarnings("unchecked")
public class JGsndtDAOImpl extends GenericHibernateDAOImpl<JGsndt, JGsndtPK> implements
        JGsndtDAO {

    /**
     * デフォルトコンストラクタ
     */
    public JGsndtDAOImpl() {
        super(JGsndt.class);
    }

    @Override
    public List<JGsndt> findJGsndtList(JGsndtPK jgsndtPK)
            throws IllegalArgumentException {

        Assert.notNull(jgsndtPK,
                "jgsndtPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(
                JGsndt.class);

        // A null field leaves that column unfiltered. With kojinId set and syorinen null, every
        // row for that kojinId is returned, ordered by kojinId and then syorinen.
        if (jgsndtPK.getKojinId() != null) {
            criteria.add(Restrictions.eq("id.kojinId", jgsndtPK
                    .getKojinId()));
        }
        if (jgsndtPK.getSyorinen() != null) {
            criteria.add(Restrictions.eq("id.syorinen", jgsndtPK.getSyorinen()));
        }

        criteria.addOrder(Order.asc("id.kojinId"));
        criteria.addOrder(Order.asc("id.syorinen"));

        return criteria.list();
    }

    @Override
    public void deleteJGsndt(JGsndtPK jgsndtPK)
            throws IllegalArgumentException {

        Assert.notNull(jgsndtPK,
                "jncyoPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        strQuery.append("delete from JGsndt jgsndt ");
        HQLUtil.appendWhere(strQuery);

        // The clauses here and the bindings below share the same null checks, so each named
        // parameter in the string is bound exactly once.
        if (jgsndtPK.getKojinId() != null) {
            HQLUtil.andAppend(strQuery,
                    "jgsndt.comp_id.kojinId = :kojinId");
        }
        if (jgsndtPK.getSyorinen() != null) {
            HQLUtil.andAppend(strQuery,
                    "jgsndt.comp_id.syorinen = :syorinen");
        }

        Query query = super.getSession().createQuery(strQuery.toString());

        if (jgsndtPK.getKojinId() != null) {
            query.setInteger("kojinId", jgsndtPK.getKojinId());
        }
        if (jgsndtPK.getSyorinen() != null) {
            query.setString("syorinen", jgsndtPK.getSyorinen());
        }

        // This is a bulk delete, so entities already loaded in the session are not affected by it.
        query.executeUpdate();
    }
}
