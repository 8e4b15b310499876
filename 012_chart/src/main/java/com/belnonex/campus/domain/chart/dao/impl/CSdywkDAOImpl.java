/*
 * Persists and removes CSdywk entities, keyed by CSdywkPK, in bulk on top of the generic Hibernate
 * DAO. Both loops reject a null collection and apply create or delete to each element in iteration
 * order. After each element they pass the running count to HibernateUtil.clearSession.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSdywk;
import com.belnonex.campus.domain.CSdywkPK;
import com.belnonex.campus.domain.chart.dao.CSdywkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Collection;

/**
 * CSdywk　DAO実装
 *
 */
public class CSdywkDAOImpl extends GenericExtendedHibernateDAOImpl<CSdywk, CSdywkPK>
        implements CSdywkDAO {

    public CSdywkDAOImpl() {
        super(CSdywk.class);
    }

    @Override
    public void createEntities(Collection<CSdywk> entities)
            throws IllegalArgumentException {

        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        // count starts at zero and ends at the collection size; an empty collection issues no
        // calls at all.
        int count = 0;
        for (CSdywk entity : entities) {
            create(entity);
            count++;

            HibernateUtil.clearSession(count);
        }
    }

    public void deleteEntities(Collection<CSdywk> entities)
            throws IllegalArgumentException {

        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        int count = 0;
        for (CSdywk entity : entities) {
            delete(entity);
            count++;

            HibernateUtil.clearSession(count);
        }
    }
}
