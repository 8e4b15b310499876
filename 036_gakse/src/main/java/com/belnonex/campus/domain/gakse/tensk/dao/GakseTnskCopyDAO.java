/*
 * Data access contract for entities of type T with key type PK: loading and deleting every row
 * tied to one gakse id, and saving or updating entities one at a time or as a collection.
 */
package com.belnonex.campus.domain.gakse.tensk.dao;

import com.belnonex.campus.domain.gakse.tensk.bean.GakseTnskRequest;

import java.util.Collection;
import java.util.List;

public interface GakseTnskCopyDAO<T, PK> {
	
	List<T> findEntityListByGakseId(GakseTnskRequest request) throws IllegalArgumentException;
	
	PK create(T entity) throws IllegalArgumentException;
	
	void createEntities(Collection<T> entities) throws IllegalArgumentException;
	
	void update(T entity) throws IllegalArgumentException;
	
	void updateEntities(Collection<T> entities) throws IllegalArgumentException;
	
	void deleteEntitiesByGakseId(GakseTnskRequest request) throws IllegalArgumentException;
	
}
