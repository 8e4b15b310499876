/*
 * Lists the JHbnrk rows for one kyosyoid, sorted ascending on five key columns: haturedy, jireiKn,
 * kenmuNo, keyakNo and bunsyocd.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;
import com.belnonex.campus.domain.jkysy.dao.JHbnrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <pre>
 * JHbnrkDAOの実装クラス
 * </pre>
 */
public class JHbnrkDAOImpl extends GenericHibernateDAOImpl<JHbnrk, JHbnrkPK> implements JHbnrkDAO {

    /**
     * コンストラクタ
     */
    public JHbnrkDAOImpl() {
        super(JHbnrk.class);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.jkysy.dao.JHbnrkDAO
     * #findJHbnrkList(java.lang.Integer)
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public List<JHbnrk> findJHbnrkList(final Integer kyosyoid) throws IllegalArgumentException {

        // A null kyosyoid fails here instead of producing a query.
        Assert.notNull(kyosyoid,
                "kyosyoid\u306b null\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        Criteria criteria = super.getSession().createCriteria(JHbnrk.class);
        criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
        // haturedy is the main sort. The other four columns break ties in the order they are
        // added, so rows with the same date and jireiKn follow kenmuNo.
        criteria.addOrder(Order.asc("comp_id.haturedy"));
        criteria.addOrder(Order.asc("comp_id.jireiKn"));
        criteria.addOrder(Order.asc("comp_id.kenmuNo"));
        criteria.addOrder(Order.asc("comp_id.keyakNo"));
        criteria.addOrder(Order.asc("comp_id.bunsyocd"));
        return criteria.list();
    }
}
