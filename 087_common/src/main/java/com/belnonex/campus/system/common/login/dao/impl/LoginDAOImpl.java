/*
 * Finds one Kyosy by the ID of its associated kojin, using a Hibernate Criteria query that joins
 * the kojin association. It returns the first match, or null when nothing matches.
 */
package com.belnonex.campus.system.common.login.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.login.dao.LoginDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.Restrictions;

/**
 * ログイン情報DAOの実装クラス。
 */
public class LoginDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements LoginDAO {

    /**
     * コンストラクタ。
     */
    public LoginDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public Kyosy findLoginInfoByKojinId(Integer kojinId) throws IllegalArgumentException {
        // The interface documents an exception for a null ID, and this check runs before any
        // session or criteria work.
        Assert.notNull(kojinId, "kojin_idにnullを指定することはできません");

        Criteria kyosyCriteria = getSession().createCriteria(Kyosy.class);
        // The sub-criteria points at the kojin association, so the kojinId restriction below
        // applies to the joined entity. FetchMode.JOIN loads that entity in the same query.
        Criteria kojinCriteria = kyosyCriteria.createCriteria("kojin");
        kyosyCriteria.setFetchMode("kojin", FetchMode.JOIN);

        kojinCriteria.add(Restrictions.eq("kojinId", kojinId));

        // A join can return the same root row more than once, so this keeps each Kyosy only once.
        kyosyCriteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        @SuppressWarnings("unchecked")
        List<Kyosy> result = kyosyCriteria.list();
        // If several records match, only the first in list order is returned. An empty list gives
        // null.
        if (result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }

}
