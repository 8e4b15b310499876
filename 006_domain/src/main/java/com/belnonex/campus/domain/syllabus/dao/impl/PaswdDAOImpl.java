/*
 * Deletes, merges and lists Paswd records through the inherited session. None of these methods
 * begins or commits a transaction, so their changes fall under whatever transaction the session
 * already holds. The deletes are bulk HQL statements whose parameters are bound by name from the
 * argument's properties, and the listing uses a Criteria query.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.PaswdDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * パスワード情報Daoクラス
 * 
 * @see PaswdDAO
 * 
 */
public class PaswdDAOImpl extends AbstractHibernateDAO implements PaswdDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void deletePaswdNoTransaction(final PaswdPK paswdPK) {
        Assert.notNull(paswdPK,
                "paswdPKにnullを指定することはできません");

        StringBuffer sb = new StringBuffer();
        // A bulk HQL delete runs directly in the database, so Paswd objects already loaded in the
        // session are not updated.
        sb.append("DELETE FROM Paswd AS paswd ");
        sb.append("WHERE paswd.comp_id.syssyKn = :syssyKn ");
        sb.append("AND   paswd.comp_id.userId  = :userId  ");

        Query query = getSession().createQuery(sb.toString());

        // Binds :syssyKn and :userId from the key's properties with matching names.
        query.setProperties(paswdPK);

        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deletePaswdForKojinIdNoTransaction(final Paswd paswd) {
        Assert.notNull(paswd,
                "paswdにnullを指定することはできません");
        // A null kojinId is rejected here; compared with "=" it would match no rows.
        Assert.notNull(paswd.getKojinId(),
                "kojinIdにnullを指定することはできません");

        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM Paswd AS paswd ");
        sb.append("WHERE paswd.kojinId = :kojinId ");

        Query query = getSession().createQuery(sb.toString());

        // Only the kojinId property is used for binding, so the other fields of paswd do not
        // affect which rows are deleted.
        query.setProperties(paswd);

        query.executeUpdate();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mergePaswdNoTransaction(final Paswd paswd) {

        Assert.notNull(paswd,
                "paswdにnullを指定することはできません");

        // Merge copies the state onto a persistent instance; the argument object does not itself
        // become attached to the session.
        getSession().merge(paswd);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Paswd> findPaswdList(final PaswdBean paswdBean) {

        Assert.notNull(paswdBean, "paswdBeanはNullを設定できません");

        Criteria criteria = getSession().createCriteria(Paswd.class, "paswd");
        // With a null kojinId no filter is added, and every Paswd record is returned.
        if (paswdBean.getKojinId() != null) {
            criteria.add(Expression.eq("kojinId", paswdBean.getKojinId()));
        }

        criteria.addOrder(Order.desc("comp_id.syssyKn"));

        // Duplicate root entities are removed from the result in memory, after the query has run.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<Paswd> list = criteria.list();

        return list;
    }
}
