/*
 * Reads every SCrclmszk row in a fixed order of six columns, and replaces the whole table with a
 * given list. The replacement deletes all rows with bulk HQL and then saves each list element,
 * committing once. A HibernateException rolls back both the delete and the inserts and is
 * rethrown.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SCrclmszk;
import com.belnonex.campus.domain.syllabus.dao.SCrclmszkDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;

/**
 * SCrclmszkのDAO実装クラス
 */
public class SCrclmszkDAOImpl extends AbstractHibernateDAO implements SCrclmszkDAO {

	/**
	 * すべてのSCrclmszkをリストで取得して返す
	 * @return すべてのSCrclmszkのリスト
	 */
	public List<SCrclmszk> findAllSCrclmszk() {
		Criteria c = getSession().createCriteria(SCrclmszk.class, "crclmszk");

		// The sort keys, from crclmnen through coursecd in this order, fix the order that callers
		// see.
		c.addOrder(Order.asc("crclmnen"));
		c.addOrder(Order.asc("settiCd"));
		c.addOrder(Order.asc("gakubucd"));
		c.addOrder(Order.asc("gakkaCd"));
        c.addOrder(Order.asc("senkoucd"));
        c.addOrder(Order.asc("coursecd"));

		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SCrclmszk> list = c.list();

		return list;
	}

	/**
     * テーブルからすべてのデータを削除後、すべてのＳＣｒｃｌｍｓｚｋをＤＢに保存する
     * @param list SCrclmszkのリスト
     */
    public void deleteInsertAllSCrclmszk(List<SCrclmszk> list) {

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();

        try {
            StringBuffer sb = new StringBuffer();
            sb.append("DELETE FROM SCrclmszk crclmszk ");
            Query query = session.createQuery(sb.toString());
            // Bulk HQL deletes run directly in the database, bypassing the session's cached
            // entities; each list element is then saved. An empty list leaves the table empty. A
            // null list fails in the loop before the commit.
            query.executeUpdate();
            for(SCrclmszk crclmszk:list){
                session.save(crclmszk);
            }

            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            throw e;
        }

    }

}
