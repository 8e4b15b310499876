package com.belnonex.campus.framework.dao.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * DAOへHibernateのセッションを提供するインターフェースです。
 *
 * @see GenericHibernateSessionFactory
 */
public interface HibernateSessionFactory {

	/**
	 * 現在のスレッドに割り当てられたセッションを取得します。
	 *
	 * @return Hibernateセッション
	 */
	Session getSession();

	/**
	 * スレッドに割り当てられていない新しいセッションを取得します。<br>
	 * 取得したセッションのトランザクションおよびクローズは呼び出し元で行います。
	 *
	 * @return 新しいHibernateセッション
	 */
	Session getNewSession();

	/**
	 * Hibernateのセッションファクトリを取得します。
	 *
	 * @return Hibernateのセッションファクトリ
	 */
	SessionFactory getOriginalSessionFactory();

}
