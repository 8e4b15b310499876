/*
 * HibernateSessionFactory whose getSession, getNewSession and getOriginalSessionFactory each throw
 * UnsupportedOperationException, so any code that reaches a session or factory through it fails at
 * once.
 */
package com.belnonex.campus.framework.dao.hibernate;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * デフォルトの{@link HibernateSessionFactory}クラスです。
 * 全てのメソッドは{@link UnsupportedOperationException}をスローします。
 *
 */
class DummyHibernateSessionFactory implements HibernateSessionFactory {

	@Override
	public Session getSession() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Session getNewSession() {
		throw new UnsupportedOperationException();
	}

	@Override
	public SessionFactory getOriginalSessionFactory() {
		throw new UnsupportedOperationException();
	}
	
}
