/*
 * Works out the next teacher/staff object ID by reading the current largest kyosyoid over all
 * Kyosy rows and adding one, and falls back to 1 when there is nothing to read.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.kyosy.kysy.kyou.dao.KysyKyouDAO;

/**
 * 教職員詳細の採番DAO実装クラス
 */
public class KysyKyouDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements KysyKyouDAO {

    /**
     * コンストラクタ
     */
    public KysyKyouDAOImpl() {
        // Gives the generic Hibernate DAO the entity class, so its inherited queries and the
        // session work on Kyosy.
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findNextKyosyoid() {
        // Builds one HQL query that selects max(kyosy.kyosyoid) from Kyosy, with no where clause,
        // so every row counts.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "max(kyosy.kyosyoid)", "maxId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        // The aggregate comes back as a Number, not as a fixed type, so it is read through Number
        // and narrowed with intValue.
        Number max = (Number) getSession().createQuery(strQuery.toString()).uniqueResult();
        // max is null only when no row exists, which gives 1; a largest ID of 41 gives 42.
        return max == null ? 1 : max.intValue() + 1;
    }

}
