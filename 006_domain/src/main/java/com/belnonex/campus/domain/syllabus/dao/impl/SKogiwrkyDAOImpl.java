/*
 * Handles SKogiwrky rows through the Hibernate session from AbstractHibernateDAO. Insert, update,
 * delete and the key-based bulk delete each begin a transaction, commit it, and on a
 * HibernateException roll back and rethrow. The NoTransaction delete leaves committing to the
 * caller. A primary-key lookup returns the row, or null if there is none.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;
import com.belnonex.campus.domain.syllabus.dao.SKogiwrkyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 「メモ」DAO実装<br>
 */
public class SKogiwrkyDAOImpl 
		extends AbstractHibernateDAO implements SKogiwrkyDAO {

	/**
	 * 「メモ」テーブル INSERT
	 * 
	 * @param kogiwrky SKogiwrky
	 * @return void
	 */
	public void insertSKogiwrky(SKogiwrky kogiwrky) {
		
		Assert.notNull(kogiwrky,
				"kogiwrkyにnullを指定することはできません");
		Session session = this.getSession();

		// The transaction covers only this one save; a HibernateException rolls it back and is
		// rethrown unchanged.
		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			session.save(kogiwrky);		
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 「メモ」テーブル物理削除<br>
	 * 
	 * @param kogiwrky SKogiwrky
	 * @return void
	 */
	public void deleteSKogiwrky(SKogiwrky kogiwrky) {
		
		Assert.notNull(kogiwrky,
				"kogiwrkyにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			session.delete(kogiwrky);		
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 「メモ」の更新
	 * UPDATE
	 * 
	 * @param kogiwrky SKogiwrky
	 * @return void
	 */
	public void updateSKogiwrky(SKogiwrky kogiwrky) {
		
		Assert.notNull(kogiwrky,
				"kogiwrkyにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			// Update writes the passed object's state over the existing row with the same key when
			// the transaction commits.
			session.update(kogiwrky);		
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}
	
	/**
	 * 「メモ」の取得
	 * 
	 * @param kogiwrkyPK SKogiwrky主キー情報
	 * @return SKogiwrky 
	 */
	public SKogiwrky findSKogiwrkyByPK(SKogiwrkyPK kogiwrkyPK) {

		Assert.notNull(kogiwrkyPK,
				"kogiwrkyにnullを指定することはできません");

		// Returns null when no SKogiwrky has this key; the read needs no transaction.
		return (SKogiwrky) this.getSession().get(SKogiwrky.class, kogiwrkyPK);
	}

	/**
	 * 「メモ」の削除
	 * 
	 * @param kogiwrky SKogiwrky
	 * @return void
	 */
	public void deleteSKogiwrkyNoTransaction(SKogiwrky kogiwrky) {

		Assert.notNull(kogiwrky,
				"kogiwrkyにnullを指定することはできません");

		Session session = this.getSession();
		
		// This runs in the caller's transaction and commits nothing itself, so the row disappears
		// only once that outer transaction commits.
		session.delete(kogiwrky);
	}

	/**
	 * 「メモ」の削除
	 * 
	 * @param kogiwrky SKogiwrky 「メモ」TBL
	 * @return void
	 */
	public void deleteSKogiwrkyByKougiPK(SKogiwrky kogiwrky) {

		Assert.notNull(kogiwrky,
				"kogiwrkyにnullを指定することはできません");
		// The year must be non-null because setInteger below unboxes it to an int; semekikn and
		// kougicd must be non-empty strings.
		Assert.notNull(kogiwrky.getComp_id().getRisyunen(),
				"risyunenにnullを指定することはできません");
		Assert.notEmpty(kogiwrky.getComp_id().getSemekikn(),
				"semekiknにnullを指定することはできません");
		Assert.notEmpty(kogiwrky.getComp_id().getKougicd(),
				"kougicdにnullを指定することはできません");

		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			/* DELETE Query 発行 */
			StringBuilder hql = new StringBuilder();
			// Deletes every SKogiwrky whose key has these three values, so one call can remove
			// several rows. As a bulk statement it bypasses objects already held in the session.
			hql.append("DELETE FROM SKogiwrky kogiwrky ");
			hql.append("WHERE kogiwrky.id.risyunen = :risyunen ");
			hql.append("AND kogiwrky.id.semekikn = :semekikn ");
			hql.append("AND kogiwrky.id.kougicd = :kougicd ");

			Query query = session.createQuery(hql.toString());

			// ホスト変数を埋め込む
			query.setInteger("risyunen", kogiwrky.getComp_id().getRisyunen());
			query.setString("semekikn", kogiwrky.getComp_id().getSemekikn());
			query.setString("kougicd", kogiwrky.getComp_id().getKougicd());

			// The affected-row count returned by executeUpdate is discarded, so deleting zero rows
			// is not treated as an error.
			query.executeUpdate();
			transaction.commit();
		}
		catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

}
