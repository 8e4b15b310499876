/*
 * Reads and deletes SSylltext rows through the session from getSession(). One finder matches
 * syllabus year and code and sorts the result. The other matches the code alone across all years.
 * The delete neither opens nor commits a transaction, so the caller must run it inside one.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SSylltext;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.dao.SSylltextDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * 準標準シラバステキスト情報（SSYLLTEXT）を管理するDAO実装クラスです。
 * 
 */
public class SSylltextDAOImpl extends AbstractHibernateDAO implements
        SSylltextDAO {

    @Override
    public List<SSylltext> findSylltexts(SyllabusBean sylbean) {
        // The bean, its year and its code must all be present, or Assert fails before any query
        // runs.
        Assert.notNull(sylbean, "sylbeanにnullを指定することはできません");
        Assert.notNull(sylbean.getSyllnen(),
                "syllnenにnullを指定することはできません");
        Assert.notEmpty(sylbean.getSyllCd(),
                "syllCdにnullを指定することはできません");

        // **********************************************
        // シラバス年度とシラバスコードを元に、SSylltextを検索
        // **********************************************
        Session session = getSession();
        Criteria criteria = session.createCriteria(SSylltext.class,
                "sylltext");
        criteria.add(Expression.eq(
                "comp_id.syllnen", sylbean
                        .getSyllnen()));
        criteria.add(Expression.eq(
                "comp_id.syllCd", sylbean
                        .getSyllCd()));

        // Sorts by siryokn first and seqno second, so rows sharing a siryokn come out in seqno
        // order.
        criteria.addOrder(Order
                .asc("comp_id.siryokn"));
        criteria.addOrder(Order
                .asc("comp_id.seqno"));

        // Keeps each root entity once in the returned list.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SSylltext> list = criteria.list();

        return list;
    }

    @Override
    public List<SSylltext> findSylltextsBySyllcd(String syllcd) {
        Assert.notEmpty(syllcd, "syllcdにnullを指定することはできません");

        Session session = getSession();
        Criteria criteria = session.createCriteria(SSylltext.class,
                "sylltext");
        // Matches the code in every syllabus year, and no order is set, so rows come back in
        // whatever order the database returns.
        criteria.add(Expression.eq(
                "comp_id.syllCd", syllcd));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SSylltext> list = criteria.list();

        return list;
    }

    @Override
    public void deleteSSylltextNoTransaction(SSylltext sylltext) {

        Assert.notNull(sylltext, "sylltextにnullを指定することはできません");

        Session session = getSession();

        // Only schedules the delete in the session; it reaches the database when the caller's
        // transaction is flushed or committed.
        session.delete(sylltext);
    }
}
