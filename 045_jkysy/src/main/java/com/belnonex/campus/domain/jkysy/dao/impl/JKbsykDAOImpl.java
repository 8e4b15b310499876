/*
 * Deletes all JKbsyk rows belonging to one person with a single HQL bulk delete on the current
 * session. A null kojinId is rejected first, and a person with no rows leaves the table unchanged.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKbsyk;
import com.belnonex.campus.domain.jkysy.dao.JKbsykDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 病歴Rec実装クラスです。
 */
public class JKbsykDAOImpl extends GenericHibernateDAOImpl<JKbsyk, Integer> implements JKbsykDAO {

    /**
     * 新しい {@code JKbsykDAOImpl} インスタンスを生成します。
     */
    public JKbsykDAOImpl() {
        // Binds this DAO to the JKbsyk entity for the generic base class.
        super(JKbsyk.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException {

        // 入力チェック
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

        // from文の構築
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        // The alias Jkbsyk differs from the entity name JKbsyk only in case, and it is the name
        // the condition uses.
        HQLUtil.appendFromItem(strQuery, "JKbsyk", "Jkbsyk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "Jkbsyk.id.kojinId = :kojinId");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kojinId", kojinId);

        // The bulk delete bypasses the session, so JKbsyk objects already loaded in it stay in
        // memory unchanged.
        query.executeUpdate();
    }
}
