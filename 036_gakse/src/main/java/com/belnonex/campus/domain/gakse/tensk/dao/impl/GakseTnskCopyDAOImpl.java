/*
 * Hibernate DAO that builds HQL from a GakseTnskRequest to load or bulk-delete every entity whose
 * linking property equals the request's gakse id, and that saves or updates entities through the
 * current session. The name from getEntityName feeds the from clause, and its lowercase form,
 * passed through appendId, prefixes the property in the where clause. The key class decides
 * whether that property sits on the entity or inside its composite id. The collection methods loop
 * over the single-entity methods.
 */
package com.belnonex.campus.domain.gakse.tensk.dao.impl;

import com.belnonex.campus.domain.gakse.tensk.bean.GakseTnskRequest;
import com.belnonex.campus.domain.gakse.tensk.dao.GakseTnskCopyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

public class GakseTnskCopyDAOImpl<T, PK extends Serializable> extends AbstractHibernateDAO implements GakseTnskCopyDAO<T, PK> {

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(GakseTnskCopyDAOImpl.class);
	
	/**
	 * Key classes treated as simple keys; any other class is taken as composite, including
	 * subclasses of these, because the lookup matches the exact class.
	 */
	private static final Set<Class> NON_COMPOSITE_PK_CLASSES = new HashSet<Class>();
	
	static {
		NON_COMPOSITE_PK_CLASSES.add(String.class);
		NON_COMPOSITE_PK_CLASSES.add(Integer.class);
		NON_COMPOSITE_PK_CLASSES.add(Long.class);
		NON_COMPOSITE_PK_CLASSES.add(Float.class);
		NON_COMPOSITE_PK_CLASSES.add(Double.class);
		NON_COMPOSITE_PK_CLASSES.add(BigDecimal.class);
		NON_COMPOSITE_PK_CLASSES.add(Date.class);
		NON_COMPOSITE_PK_CLASSES.add(Calendar.class);
	}

	@Override
	public List<T> findEntityListByGakseId(GakseTnskRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getEntity(), "entity\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getId(), "id\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getGakseId(), "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, getEntityName(request, false));
		HQLUtil.appendWhere(strQuery);
		// Example: entity Room.class, key Integer.class and the default property give the
		// condition "room.gakseId = :gakseId"; with a composite key class it becomes
		// "room.id.gakseId = :gakseId".
		HQLUtil.andAppend(strQuery, String.format("%s.%s = :gakseId", appendId(request, getEntityName(request)), request.getPropertyName()));
		
		logger.debug("HQL in findEntityListByGakseId<%s>[%s]", new Object[]{getEntityName(request), strQuery.toString()});
		
		Query query = super.getSession().createQuery(strQuery.toString());
		// setInteger takes an int, so the gakseId is unboxed here, after the null check above.
		query.setInteger("gakseId", request.getGakseId());
		// Without child names the raw result list is returned; otherwise HibernateUtil.initialize
		// is called on each entity with those names first.
		if (request.getChildNames() == null || request.getChildNames().length == 0) {
			return query.list();
		} else {
			return initializedEntityList(query, request.getChildNames());
		}
	}

	/**
	 * Runs the query once and initializes every result with the given names, returning a new list
	 * in the query's order.
	 */
	protected List<T> initializedEntityList(Query query, String... childNames) {
		List<T> list = new ArrayList<T>();
		for (T entity : (List<T>)query.list()) {
			HibernateUtil.initialize(entity, childNames);
			list.add(entity);
		}
		return list;
	}

	@Override
	public PK create(T entity) {
		Assert.notNull(entity, "entity\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// save returns the key as a Serializable; the cast to PK is unchecked because of erasure,
		// so a mismatched key type fails only where the caller uses the value.
		return (PK) getSession().save(entity);
	}

	@Override
	public void createEntities(Collection<T> entities) throws IllegalArgumentException {
		Assert.notNull(entities, "entities\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		for (T entity : entities) {
			// Entities are saved one by one; if one fails, the ones saved before it are not undone
			// by this method.
			create(entity);
		}
	}

	@Override
	public void update(T entity) {
		Assert.notNull(entity, "entity\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		getSession().update(entity);
	}

	@Override
	public void updateEntities(Collection<T> entities) throws IllegalArgumentException {
		Assert.notNull(entities, "entities\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		for (T entity : entities) {
			update(entity);
		}
	}

	@Override
	public void deleteEntitiesByGakseId(GakseTnskRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getEntity(), "entity\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getId(), "id\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getGakseId(), "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		StringBuilder strQuery = new StringBuilder();
		String entityName= request.getEntityName();
				if (StringUtil.notEmpty(request.getEntityName())) {
			entityName = request.getEntity().getClass().getSimpleName();
		}
		// Uses the same from and where clauses as findEntityListByGakseId, prefixed by
		// appendDelete, so one request selects the same rows for loading and for deleting.
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, getEntityName(request, false));
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, String.format("%s.%s = :gakseId", appendId(request, getEntityName(request)), request.getPropertyName()));
		logger.debug("HQL in deleteEntitiesByGakseId<%s>[%s]", new Object[]{getEntityName(request), strQuery.toString()});
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", request.getGakseId());
		// A bulk HQL delete goes straight to the database and skips per-entity session handling
		// such as cascades.
		query.executeUpdate();
	}

	protected String getEntityName(GakseTnskRequest request) {
		return getEntityName(request, true);
	}

	/**
	 * Uses the request's entityName when it is not empty, otherwise the entity class's simple
	 * name; lowercasing gives the prefix used in where clauses, so "Room" becomes "room".
	 */
	protected String getEntityName(GakseTnskRequest request, boolean lowerCase) {
		String entityName = request.getEntityName();
		if (StringUtil.isEmpty(entityName)) {
			entityName = request.getEntity().getSimpleName();
		}
		if (lowerCase) {
			entityName = entityName.toLowerCase();
		}
		return entityName;
	}

	/**
	 * Composite keys are reached through the entity's "id" property.
	 */
	protected String appendId(GakseTnskRequest request, String entityName) {
		// Example: key Long.class returns "room" unchanged; key RoomKey.class returns "room.id".
		if (NON_COMPOSITE_PK_CLASSES.contains(request.getId())) {
			return entityName;
		} else {
			return String.format("%s.id", entityName);
		}
	}

}
