/*
 * Runs Criteria queries on JBunsy, whose composite key fields are reached through the comp_id
 * path. findJBunsyList matches bunsyokn and syosaikn, optionally narrows the rows by hyoujikn, and
 * sorts them by jbnsyocd. findJBunsyCount matches all three key fields and returns how many rows
 * were loaded. Both methods assert that the key object is present before touching the session.
 */
package com.belnonex.campus.domain.jkcmn.jbunsy.dao.impl;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.jkcmn.jbunsy.dao.JBunsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 分類マスタ(JBUNSY)のデータアクセスインターフェース実装クラス.
 *
 */

public class JBunsyDAOImpl extends GenericHibernateDAOImpl<JBunsy, JBunsyPK>
        implements JBunsyDAO {
    /**
     * Version identifier for Java serialization.
     */
    private static final long serialVersionUID = -8737804612445152322L;

    /** コンストラクタ */
    public JBunsyDAOImpl() {
        super(JBunsy.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<JBunsy> findJBunsyList(JBunsyPK jbunsyPK, String hyoujikn)
            throws IllegalArgumentException {

        Assert.notNull(jbunsyPK, "jbunsyPKにnullを指定することはできません");


        Criteria criteria = super.getSession().createCriteria(JBunsy.class);
        // Only bunsyokn and syosaikn are taken from the key and jbnsyocd is ignored here, so one
        // call returns every code under that classification pair.
        criteria.add(Restrictions.eq("comp_id.bunsyokn", jbunsyPK.getBunsyokn()));
        criteria.add(Restrictions.eq("comp_id.syosaikn", jbunsyPK.getSyosaikn()));
        // When StringUtil.notEmpty reports no value, the hyoujikn filter is skipped and rows of
        // every display type are returned.
        if (StringUtil.notEmpty(hyoujikn)) {
            criteria.add(Restrictions.eq("hyoujikn", hyoujikn));
        }
        // Sorts by the third key field so codes come back in ascending order.
        criteria.addOrder(Order.asc("comp_id.jbnsyocd"));

        return criteria.list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int findJBunsyCount(JBunsyPK jbunsyPK) throws IllegalArgumentException {

        Assert.notNull(jbunsyPK, "jbunsyPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JBunsy.class);
        criteria.add(Restrictions.eq("comp_id.bunsyokn", jbunsyPK.getBunsyokn()));
        criteria.add(Restrictions.eq("comp_id.syosaikn", jbunsyPK.getSyosaikn()));
        criteria.add(Restrictions.eq("comp_id.jbnsyocd", jbunsyPK.getJbnsyocd()));

        // The count is the size of the loaded list, not a database count query.
        List<JBunsy> jbunsyList = criteria.list();

        // All three fields of the primary key are fixed, so the count can only be 0 or 1.
        return jbunsyList.size();
    }

}
