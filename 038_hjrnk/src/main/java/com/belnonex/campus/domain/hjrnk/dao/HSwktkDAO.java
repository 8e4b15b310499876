/*
 * Declares insert and delete of HSwktk entities, plus a delete and a list lookup keyed by swhnptcd
 * alone.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HSwktk;

import java.util.List;

public interface HSwktkDAO {
	void insert(HSwktk pset);

	int delete(HSwktk pset);

	int deleteBySwhnptcd(String swhnptcd) throws IllegalArgumentException;

	List<HSwktk> findHSwktkList(String swhnptcd) throws IllegalArgumentException;
}
