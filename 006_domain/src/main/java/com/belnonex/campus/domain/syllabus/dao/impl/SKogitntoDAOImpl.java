/*
 * Persists and queries SKogitnto rows through the Hibernate session supplied by
 * AbstractHibernateDAO. Insert, update, delete and the key-based bulk delete each begin a
 * transaction on that session and commit it; on a HibernateException they roll back and rethrow.
 * The NoTransaction delete only schedules the removal inside whatever transaction the caller
 * already holds. Reads run directly on the session: one looks up a row by full primary key, the
 * other lists rows matching a year and an ID taken from a FavoriteBean.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.dao.SKogitntoDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * コースナンバーDAO実装<br>
 */
public class SKogitntoDAOImpl 
		extends AbstractHibernateDAO implements SKogitntoDAO {

	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(SKogitntoDAOImpl.class);

	/**
	 * 検索条件にヒットするコースナンバーリストを検索（AND条件）
	 * 
	 * @param favoriteBean コースナンバー検索条件BEAN
	 * @return List<SKogitnto> コースナンバーBEANリスト
	 */
	@SuppressWarnings("unchecked")
	public List<SKogitnto> findSKogitntoListByFavorite(
			FavoriteBean favoriteBean) {

		logger.debug("■SFavorsylDAOImpl.findSKogitntoList() # start");

		Assert.notNull(favoriteBean, "beanにnullを指定することはできません");

		Session session = this.getSession();
		
		Criteria criteria = session.createCriteria(SKogitnto.class ,"kogitnto");
		// Both filters are ANDed equalities on composite-key fields. Risyunen must match the
		// bean's risyunen and kyosyoid must match the bean's gakseId, so any key sharing both
		// values is returned whatever its other key parts hold.
		criteria.add(Expression.eq("comp_id.risyunen",
				favoriteBean.getRisyunen()));
		criteria.add(Expression.eq("comp_id.kyosyoid",
				favoriteBean.getGakseId()));
		// Collapses repeated root entities, so each SKogitnto appears once in the list even if the
		// SQL yields several rows for it.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		
		List<SKogitnto> list = criteria.list();
		
		logger.debug("■SFavorsylDAOImpl.findSKogitntoList() # end");
		
		return list;
		}
	
	/**
	 * 公開シラバス講演番号ロック設定<br>
	 * 
	 * @param kougitnto SKogitnto
	 * @return void
	 */
	public void insertSKogitnto(SKogitnto kougitnto) {
		
		Assert.notNull(kougitnto,
				"kougitntoにnullを指定することはできません");
		Session session = this.getSession();

		// The save, commit and rollback below all use this one transaction. A HibernateException
		// is rolled back and rethrown, so the caller still sees the failure.
		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			
			session.save(kougitnto);		
			transaction.commit();
			
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 広報シラバス講演番号ロック解除<br>
	 * 
	 * @param kougitnto SKogitnto
	 * @return void
	 */
	public void deleteSKogitnto(SKogitnto kougitnto) {
		
		Assert.notNull(kougitnto,
				"kougitntoにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			
			session.delete(kougitnto);		
			transaction.commit();
			
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 公開シラバス講演番号ロック設定<br>
	 * UPDATE
	 * 
	 * @param kougitnto コース番号
	 * @return void
	 */
	public void updateSKogitnto(SKogitnto kougitnto) {
		
		Assert.notNull(kougitnto,
				"kougitntoにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			
			session.update(kougitnto);		
			transaction.commit();
			
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}
	
	/**
	 * 主キーによる公開シラバスロック情報の取得<br>
	 * キーに対応するBEANが存在しない場合nullが返ります<br>
	 * 
	 * @param kogitntoPK SKogitnto主キー情報
	 * @return SKogitnto 公開シラバスコースナンバーロック情報
	 */
	public SKogitnto findSKogitntoByPK(SKogitntoPK kogitntoPK) {

		Assert.notNull(kogitntoPK,
				"kogitntoPKにnullを指定することはできません");

		// Session.get returns null when no row has this key, and no transaction is opened for the
		// read.
		return (SKogitnto) this.getSession().get(SKogitnto.class, kogitntoPK);
	}

	/**
	 * 公開シラバスロック情報の削除<br>
	 * 
	 * @param kogitnto 公開シラバスロック情報BEAN
	 * @return void
	 */
	public void deleteSKogitntoNoTransaction(SKogitnto kogitnto) {

		Assert.notNull(kogitnto,
				"kogitntoにnullを指定することはできません");

		Session session = this.getSession();
		
		// Nothing is committed here; the delete is only scheduled in the session and reaches the
		// database when the caller's own transaction flushes or commits.
		session.delete(kogitnto);
	}

	/**
	 * 公開シラバスロック解除<br>
	 * 
	 * @param kogitnto SKogitnto
	 * @return void
	 */
	public void deleteSKogitntoByKougiPK(SKogitnto kogitnto) {

		Assert.notNull(kogitnto,
				"kogitntoにnullを指定することはできません");
		// All three key parts used by the bulk delete must be present: the year is checked for
		// null and the two strings with notEmpty.
		Assert.notNull(kogitnto.getComp_id().getRisyunen(),
				"risyunenにnullを指定することはできません");
		Assert.notEmpty(kogitnto.getComp_id().getSemekikn(),
				"semekiknにnullを指定することはできません");
		Assert.notEmpty(kogitnto.getComp_id().getKougicd(),
				"kougicdにnullを指定することはできません");

		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			// This bulk HQL delete removes every row sharing year, semekikn and kougicd, whatever
			// the rest of its key holds. It runs straight against the database, so SKogitnto
			// objects already loaded in this session are not updated.
			StringBuilder hql = new StringBuilder();
			hql.append("DELETE FROM SKogitnto kogitnto ");
			hql.append("WHERE kogitnto.id.risyunen = :risyunen ");
			hql.append("AND kogitnto.id.semekikn = :semekikn ");
			hql.append("AND kogitnto.id.kougicd = :kougicd ");

			Query query = session.createQuery(hql.toString());

			// ホスト変数を埋め込む
			query.setInteger("risyunen", kogitnto.getComp_id().getRisyunen());
			query.setString("semekikn", kogitnto.getComp_id().getSemekikn());
			query.setString("kougicd", kogitnto.getComp_id().getKougicd());

			query.executeUpdate();
			transaction.commit();
		}
		catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}
	
}
