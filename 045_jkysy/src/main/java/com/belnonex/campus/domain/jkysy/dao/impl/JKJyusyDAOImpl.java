/*
 * Reads Jyusy rows through Hibernate Criteria queries on the current session, each filtered on the
 * kojinId and jyusyucd parts of the composite key taken from a JyusyPK. One lookup returns a
 * single row or null, optionally narrowed by ssjyuflg. Two list lookups return rows with the
 * highest jyusyono first, and one of them can also be limited to rows whose kaishidy falls on or
 * before a reference date. The jyusyono part of the passed key is never used as a filter, so
 * several rows can match one key.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.jkysy.dao.JKJyusyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Jyusy実装クラスです。
 */
public class JKJyusyDAOImpl extends GenericHibernateDAOImpl<Jyusy, JyusyPK>
        implements JKJyusyDAO {

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -6293723061999965785L;

    /**
     * 新しい {@code JKJyusyDAOImpl} インスタンスを生成します。
     */
    public JKJyusyDAOImpl() {
        // Registers Jyusy as the entity type the generic base DAO works on.
        super(Jyusy.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Jyusy findUniqueJyusyByPrimaryKey(JyusyPK jyusyPK, String ssjyuflg) throws IllegalArgumentException {
        // 入力チェックします。
        Assert.notNull(jyusyPK, "jyusyPKにnullを指定することはできません");
        // Select対象エンティティを決定します
        // where文を構築します
        Criteria criteria = super.getSession().createCriteria(Jyusy.class);
        // Key fields are reached through comp_id, the composite identifier property of Jyusy.
        criteria.add(Restrictions.eq("comp_id.kojinId", jyusyPK.getKojinId()));
        criteria.add(Restrictions.eq("comp_id.jyusyucd", jyusyPK.getJyusyucd()));
        // A null ssjyuflg adds no condition, so rows with any flag value match.
        if (ssjyuflg != null) {
            criteria.add(Restrictions.eq("ssjyuflg", ssjyuflg));
        }
        List<Jyusy> list = criteria.list();

        // No ordering is set, so when several rows match, which one comes back first is left to
        // the database.
        if (list.size() == 0) {
            return null;
        }

        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jyusy> findJyusyJyusyonoDescList(JyusyPK jyusyPK) throws IllegalArgumentException {
        // 入力チェックします。
        Assert.notNull(jyusyPK, "jyusyPKにnullを指定することはできません");
        // Select対象エンティティを決定します
        // where文を構築します
        Criteria criteria = super.getSession().createCriteria(Jyusy.class);
        criteria.add(Restrictions.eq("comp_id.kojinId", jyusyPK.getKojinId()));
        criteria.add(Restrictions.eq("comp_id.jyusyucd", jyusyPK.getJyusyucd()));
        // orderby句を構築します
        criteria.addOrder(Order.desc("comp_id.jyusyono"));
        List<Jyusy> list = criteria.list();
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jyusy> findJyusyJyusyonoDescKijundyList(JyusyPK jyusyPK, Date kijundy) throws IllegalArgumentException {
        // 入力チェックします。
        Assert.notNull(jyusyPK, "jyusyPKにnullを指定することはできません");
        // Select対象エンティティを決定します
        // where文を構築します
        Criteria criteria = super.getSession().createCriteria(Jyusy.class);

        criteria.add(Restrictions.eq("comp_id.kojinId", jyusyPK.getKojinId()));
        criteria.add(Restrictions.eq("comp_id.jyusyucd", jyusyPK.getJyusyucd()));
        // A null kijundy keeps every row for the key. Otherwise the bound is inclusive: a row
        // whose kaishidy equals kijundy is kept, and one starting a day later is dropped.
        if (kijundy != null) {
            criteria.add(Restrictions.le("kaishidy", kijundy));
        }
        // orderby句を構築します
        criteria.addOrder(Order.desc("comp_id.jyusyono"));
        List<Jyusy> list = criteria.list();
        return list;
    }

}
