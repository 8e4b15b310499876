/*
 * Reads JHatrk rows with Hibernate Criteria in two ways. findJHatrkList matches the key and
 * selected fields of an example JHatrk, each through addEqToCriteria, which either skips null
 * fields or turns them into IS NULL tests, and sorts by haturedy ascending. findJHatrkDescList
 * returns one kyosyoid's rows up to a given haturedy, newest first, and can limit them to some
 * jireiKn values.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHatrk;
import com.belnonex.campus.domain.JHatrkPK;
import com.belnonex.campus.domain.jkysy.dao.JHatrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JHatrkDAOの実装クラス。
 */
public class JHatrkDAOImpl extends GenericHibernateDAOImpl<JHatrk, JHatrkPK> implements JHatrkDAO {

    /**
     * コンストラクタ
     */
    public JHatrkDAOImpl() {
        super(JHatrk.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JHatrkDAO
     *      #findJHatrkList(com.belnonex.campus.domain.JHatrk, boolean)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHatrk> findJHatrkList(final JHatrk jhatrk, final boolean igoreNull)
            throws IllegalArgumentException {
        // A null example fails here before the session is used.
        Assert.notNull(jhatrk,
                "jhatrk\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Criteria criteria = super.getSession().createCriteria(JHatrk.class);

        JHatrkPK jhatrkPK = jhatrk.getComp_id();
        // When the example has no composite key, none of the six key conditions is added, even
        // with igoreNull false. The five non-key fields below are always passed on.
        if(jhatrkPK != null) {
            addEqToCriteria(criteria, "comp_id.kyosyoid", jhatrkPK.getKyosyoid(), igoreNull);
            addEqToCriteria(criteria, "comp_id.haturedy", jhatrkPK.getHaturedy(), igoreNull);
            addEqToCriteria(criteria, "comp_id.jireiKn", jhatrkPK.getJireiKn(), igoreNull);
            addEqToCriteria(criteria, "comp_id.jiresykn", jhatrkPK.getJiresykn(), igoreNull);
            addEqToCriteria(criteria, "comp_id.kenmuNo", jhatrkPK.getKenmuNo(), igoreNull);
            addEqToCriteria(criteria, "comp_id.keyakNo", jhatrkPK.getKeyakNo(), igoreNull);
        }

        addEqToCriteria(criteria, "kikastdy", jhatrk.getKikastdy(), igoreNull);
        addEqToCriteria(criteria, "kikaendy", jhatrk.getKikaendy(), igoreNull);
        addEqToCriteria(criteria, "kojinId", jhatrk.getKojinId(), igoreNull);
        addEqToCriteria(criteria, "jirjiycd", jhatrk.getJirjiycd(), igoreNull);
        addEqToCriteria(criteria, "ninmkjcd", jhatrk.getNinmkjcd(), igoreNull);

        // Only haturedy sets the order, so rows that share a date have no defined order among
        // themselves.
        criteria.addOrder(Order.asc("comp_id.haturedy"));

        return criteria.list();

    }

    /**
     * =条件を追加します。
     * 
     * @param criteria criteria
     * @param propertyName プロパティ名
     * @param value 値
     * @param ignoreNull nullの値を条件から除外するかどうか（falseの場合はIS NULL条件を追加）
     */
    protected void addEqToCriteria(final Criteria criteria, final String propertyName,
            final Object value, final boolean ignoreNull) {
        
        // Example: a null value adds nothing when ignoreNull is true, and adds propertyName IS
        // NULL when it is false. A non-null value adds an equality in both cases.
        if(ignoreNull) {
            if(value != null) {
                criteria.add(Restrictions.eq(propertyName, value));
            }
        } else {
            if(value != null) {
                criteria.add(Restrictions.eq(propertyName, value));
            } else {
                criteria.add(Restrictions.isNull(propertyName));
            }
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JHatrkDAO#
     * findJHatrkDescList(com.belnonex.campus.domain.JHatrkPK, java.lang.String[])
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHatrk> findJHatrkDescList(final JHatrkPK jhatrkPK, final String... jireiKns)
            throws IllegalArgumentException {
        
        Assert.notNull(jhatrkPK,
                "jhatrkPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Both arguments are required, but an empty jireiKns array passes and removes the jireiKn
        // filter.
        Assert.notNull(jireiKns,
                "jireiKns\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Criteria criteria = super.getSession().createCriteria(JHatrk.class);

        // Only kyosyoid and haturedy are read from jhatrkPK; its other key parts are ignored.
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jhatrkPK.getKyosyoid()));

        if(jireiKns.length > 0) {
            // With jireiKns {"A","B"} this builds (jireiKn = 'A' or jireiKn = 'B'). With no values
            // the block is skipped, so every jireiKn is returned rather than none.
            Disjunction jireiKnDisjunction = Restrictions.disjunction();
            for(String jireiKn : jireiKns) {
                jireiKnDisjunction.add(Restrictions.eq("comp_id.jireiKn", jireiKn));
            }
            criteria.add(jireiKnDisjunction);
        }

        // Keeps rows dated on or before the key's haturedy, so after the descending sort the first
        // row is the latest one up to that date.
        criteria.add(Restrictions.le("comp_id.haturedy", jhatrkPK.getHaturedy()));

        criteria.addOrder(Order.desc("comp_id.haturedy"));
        // Rows with the same date are then ordered by kenmuNo, jireiKn and jiresykn, all
        // ascending.
        criteria.addOrder(Order.asc("comp_id.kenmuNo"));
        criteria.addOrder(Order.asc("comp_id.jireiKn"));
        criteria.addOrder(Order.asc("comp_id.jiresykn"));

        return criteria.list();
    }
}
