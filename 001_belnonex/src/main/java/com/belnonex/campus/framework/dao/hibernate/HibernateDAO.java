package com.belnonex.campus.framework.dao.hibernate;

/**
 * Hibernateを使ってデータにアクセスするDAOパタンの共通的なインタフェース。<br>
 * <p>
 * Hibernateで実装されるDAOクラスは、このインタフェースを継承することにより、
 * {@link HibernateSessionFactory}の設定を自動化することができます。
 * </p>
 *
 * @see HibernateSessionFactoryInjector
 */
public interface HibernateDAO {

	/**
	 * Hibernateのセッションを提供するオブジェクトを設定します。
	 *
	 * @param sessionFactory セッションを提供するオブジェクト
	 */
	void setSessionFactory(HibernateSessionFactory sessionFactory);

}
