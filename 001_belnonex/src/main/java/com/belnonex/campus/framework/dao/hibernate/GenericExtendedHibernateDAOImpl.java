/*
 * DAO that repeats the batch create, createOrUpdate, update and delete loops of
 * GenericHibernateDAOImpl, but after each entity passes a running count to
 * HibernateUtil.clearSession. Single-entity work still goes through the inherited create,
 * createOrUpdate, update and delete, so their null checks and session calls are unchanged.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;
import java.util.Collection;

/**
 * {@link GenericHibernateDAOImpl}を拡張する汎用DAOクラスです。
 * 複数件処理では{@link HibernateUtil#clearSession(int)}を呼び出し、Hibernateセッション内の保持オブジェクトをクリアします。
 * 
 * @param <T> エンティティ
 * @param <PK> 主キー型
 */
public class GenericExtendedHibernateDAOImpl<T, PK extends Serializable> extends GenericHibernateDAOImpl<T, PK> {

	
	/**
	 * コンストラクタ
	 * 
	 * @param type エンティティクラス
	 */
	public GenericExtendedHibernateDAOImpl(Class<T> type) {
		super(type);
	}

	/**
	 * 各エンティティについて{@link #create(Object)}を呼び出します。
	 * 1件ごとに{@link HibernateUtil#clearSession(int)}を呼び出し、Session内の保持オブジェクトをクリアします。
	 */
	@Override
	public void createEntities(Collection<T> entities) throws IllegalArgumentException {
		// A null collection fails here before any entity is written; an empty one writes nothing
		// and never calls clearSession.
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		int count = 0;
		for(T entity : entities){
			// The entity is saved before clearSession runs, and the pre-increment makes the count
			// 1-based: after the third entity, clearSession receives 3.
			this.create(entity);
			
			// Sessionのクリア処理
			HibernateUtil.clearSession(++count);
		}
	}

	/**
	 * 各エンティティについて{@link #createOrUpdate(Object)}を呼び出します。
	 * 1件ごとに{@link HibernateUtil#clearSession(int)}を呼び出し、Session内の保持オブジェクトをクリアします。
	 */
	@Override
	public void createOrUpdateEntities(Collection<T> entities) throws IllegalArgumentException {
		// Same order as createEntities: each entity is written before clearSession sees its count.
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		int count = 0;
		for(T entity : entities){
			this.createOrUpdate(entity);
			
			// Sessionのクリア処理
			HibernateUtil.clearSession(++count);
		}
	}

	/**
	 * 各エンティティについて{@link #update(Object)}を呼び出します。
	 * 1件ごとに{@link HibernateUtil#clearSession(int)}を呼び出し、Session内の保持オブジェクトをクリアします。
	 */
	@Override
	public void updateEntities(Collection<T> entities) throws IllegalArgumentException {
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		int count = 0;
		for(T entity : entities){
			this.update(entity);
			
			// Sessionのクリア処理
			HibernateUtil.clearSession(++count);
		}
	}
	
	/**
	 * 各エンティティについて{@link #delete(Object)}を呼び出します。
	 * 1件ごとに{@link HibernateUtil#clearSession(int)}を呼び出し、Session内の保持オブジェクトをクリアします。
	 */
	@Override
	public void deleteEntities(Collection<T> entities)
			throws IllegalArgumentException {
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		int count = 0;
		for (T entity : entities) {
			// A null element fails in delete's assertion after the earlier entities have already
			// been deleted and counted.
			this.delete(entity);

			// Sessionのクリア処理
			HibernateUtil.clearSession(++count);
		}
	}

}
