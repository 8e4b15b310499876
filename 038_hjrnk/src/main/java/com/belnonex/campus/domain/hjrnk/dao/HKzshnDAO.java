/*
 * Declares insert and delete of HKzshn entities, each taking the entity.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKzshn;

public interface HKzshnDAO {
	void insert(HKzshn pset);

	int delete(HKzshn pset);
}
