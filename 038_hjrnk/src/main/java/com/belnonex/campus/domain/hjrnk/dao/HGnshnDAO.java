/*
 * Declares insert and delete of HGnshn entities, each taking the entity.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HGnshn;

public interface HGnshnDAO {
	void insert(HGnshn pset);

	int delete(HGnshn pset);
}
