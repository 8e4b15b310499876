/*
 * Base for Hibernate DAOs that holds an injected HibernateSessionFactory and a
 * ConfigurationProperties object for subclasses to use. getSession asks the factory for the
 * current session on every call, and getConnection reads the connection from that session, so
 * setSessionFactory must run before either of them. props starts as the empty properties, so
 * getProperties returns a non-null value until setProperties replaces it.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.sql.Connection;

import org.hibernate.Session;

/**
 * <p>Hibernateを用いてDaoを実装するための各種処理が実装されたクラスです。<br />
 * このクラス単独では実装が完了されておらず、サブクラスにて絞込み条件の生成などの処理が
 * 実装される必要があります。<br />
 */
public abstract class AbstractHibernateDAO implements HibernateDAO, ServicePropertiesAccessible {
	
	/** Session生成オブジェクト */
	private HibernateSessionFactory sessionFactory;
	
	/** 業務設定 */
	private ConfigurationProperties props = ConfigurationProperties.getEmptyProperties();
	
	/**
	 * {@inheritDoc}<br />
	 * 
	 * <strong>本メソッドは通常フレームワークから呼び出されることを想定しています。特に利用用途が無い場合は
	 * 当メソッドを呼び出す必要はありません。</strong>
	 */
	@Override
	public void setSessionFactory(HibernateSessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 設定された{@link HibernateSessionFactory}を取得します。
	 * 
	 * @return {@link HibernateSessionFactory}
	 * @see #setSessionFactory(HibernateSessionFactory)
	 */
	public HibernateSessionFactory getSessionFactory(){
		return this.sessionFactory;
	}
	
	/** {@inheritDoc} */
	@Override
	public ConfigurationProperties getProperties(){
		return this.props;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setProperties(ConfigurationProperties props) {
		this.props = props;
	}
	
	/**
	 * 現在のセッションを取得します。
	 * 
	 * @return アプリケーション内Hibernateセッション
	 * @see HibernateSessionFactory#getSession()
	 */
	public Session getSession(){
		// The factory field starts as null, so calling this before setSessionFactory throws
		// NullPointerException.
		return this.sessionFactory.getSession();
	}
	
	/**
	 * セッション内のコネクションを取得します。
	 * 
	 * @return コネクション
	 */
	public Connection getConnection(){
		// Goes through getSession, so the same factory precondition applies and no separate
		// connection is opened here.
		return this.getSession().connection();
	}
	
}
