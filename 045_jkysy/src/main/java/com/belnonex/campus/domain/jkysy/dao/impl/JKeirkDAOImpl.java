/*
 * Reads and deletes JKeirk rows, whose key is kojinId plus keirkNo, through Hibernate. One lookup
 * returns all rows for a kojinId by descending keirkDy. Another filters by whichever key parts and
 * keirkKn are set and sorts by caller-named properties. deleteByKojinId removes every row of one
 * kojinId with a single HQL delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKeirk;
import com.belnonex.campus.domain.JKeirkPK;
import com.belnonex.campus.domain.jkysy.dao.JKeirkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKeirkDAO の実装クラス.
 */

public class JKeirkDAOImpl extends GenericHibernateDAOImpl<JKeirk, JKeirkPK>
        implements JKeirkDAO {

    /**
     * コンストラクタです.<br>
     */
    public JKeirkDAOImpl() {
        super(JKeirk.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeirk> findJKeirkSyuryodyDescListByKojinId(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

        // Criteria定義
        Criteria criteria = super.getSession().createCriteria(JKeirk.class);

        // kojinIdの評価
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));

        // Descending order puts the latest keirkDy first; rows with equal keirkDy have no fixed
        // order.
        criteria.addOrder(Order.desc("keirkDy"));

        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeirk> findJKeirekListByPrimaryKeyAndKeirekkn(
            JKeirkPK pk, String keirkkn, String... sortItems)
            throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullが設定されました");

        // Criteria定義
        Criteria criteria = super.getSession().createCriteria(JKeirk.class);

        // pkの評価
        if (pk.getKojinId() != null) {
            criteria.add(Restrictions.eq("comp_id.kojinId", pk.getKojinId()));
        }

        // Each filter applies only when its value is non-null, so a key with no parts set and a
        // null keirkkn returns every row.
        if (pk.getKeirkNo() != null) {
            criteria.add(Restrictions.eq("comp_id.keirkNo", pk.getKeirkNo()));
        }

        // keirkknの評価
        if (keirkkn != null) {
            criteria.add(Restrictions.eq("keirkKn", keirkkn));
        }

        // sortItemsの評価
        for (String sortItem : sortItems) {
            // Names are used as given, ascending, with the first name as the main sort key; no
            // names means the result is unsorted.
            criteria.addOrder(Order.asc(sortItem));
        }

        return criteria.list();
    }
    /**
     * 経歴レコードを一括削除します。<br>
     *
     * @param kojinId 個人ID(必須).
     * @throws IllegalArgumentException kojinIdにnullを指定すると発生します。
     */
    @Override
    public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException {

        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKeirk", "jkeirk");
        HQLUtil.appendWhere(strQuery);
        // The kojinId filter is required, so the delete never runs without a condition.
        HQLUtil.append(strQuery, "jkeirk.id.kojinId = :kojinId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);

        // A bulk HQL delete runs directly in the database and does not update entities already
        // loaded in the session; the number of deleted rows is ignored, so zero matches is not an
        // error.
        query.executeUpdate();
    }
}
