/*
 * Hibernate-backed Syban DAO: its multi-key delete checks the key collection for null, then
 * removes each key through the inherited deleteByPrimaryKey.
 */
package com.belnonex.campus.domain.symei.dao.impl;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.symei.dao.SybanDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Collection;

public class SybanDAOImpl extends GenericExtendedHibernateDAOImpl<Syban, SybanPK> implements SybanDAO {

    /**
     * コンストラクタ.
     */
    public SybanDAOImpl() {
        super(Syban.class);
    }

    @Override
    public void deleteEntitiesPK(Collection<SybanPK> entitiePKs) throws IllegalArgumentException {
        Assert.notNull(entitiePKs, "entitiePKsにnullを指定することはできません");

        // Keys are deleted one at a time in iteration order, and an empty collection deletes
        // nothing.
        for (SybanPK entityPK : entitiePKs) {
            deleteByPrimaryKey(entityPK);
        }
    }

}
