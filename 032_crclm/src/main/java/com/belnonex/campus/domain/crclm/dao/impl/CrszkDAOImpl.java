/*
 * Lists every Crszk row in key order and checks whether any row carries a given curriculum code.
 * The listing uses Hibernate Criteria with no restriction and writes the criteria and the row
 * count to the debug log. The check runs a COUNT query in HQL with crclumcd bound.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Crszk;
import com.belnonex.campus.domain.CrszkPK;
import com.belnonex.campus.domain.crclm.dao.CrszkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;

/**
 * カリキュラム科目所属 {@link Crszk} にアクセスするDAOの実装クラス<br>
 * 
 */
public class CrszkDAOImpl extends GenericExtendedHibernateDAOImpl<Crszk, CrszkPK> implements CrszkDAO {
    /**
     * コンストラクタ
     */
    public CrszkDAOImpl() {
        super(Crszk.class);
    }

    /** {@inheritDoc} */
    public List<Crszk> findAllCrszkList() throws IllegalArgumentException {
        Criteria criteria = super.getSession().createCriteria(Crszk.class);
        // Sorting by nygkstnd, then settiCd, then syozkcd1 to syozkcd5 sets the listing order one
        // level at a time.
        criteria.addOrder(Order.asc("id.nygkstnd"));
        criteria.addOrder(Order.asc("id.settiCd"));
        criteria.addOrder(Order.asc("id.syozkcd1"));
        criteria.addOrder(Order.asc("id.syozkcd2"));
        criteria.addOrder(Order.asc("id.syozkcd3"));
        criteria.addOrder(Order.asc("id.syozkcd4"));
        criteria.addOrder(Order.asc("id.syozkcd5"));

        logger.debug("CrszkDAOImpl#findAllCrszkList: criteria=%s", criteria.toString());

        List<Crszk> list = criteria.list();
        logger.debug("CrszkDAOImpl#findAllCrszkList() done.rec=%d.", list.size());

        return list;

    }

    /** {@inheritDoc} */
    public boolean existsByCrclumcd(String crclumcd) {
        // A null code is refused before any query is built.
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "crszk.crclumcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crszk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crszk.crclumcd = :crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        // The count is read back as a Long; zero matching rows give false, and one or more give
        // true.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

}
