/*
 * Declares insert and update of HKrdnp entities, plus a single lookup and a delete, both keyed by
 * sinseiid.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKrdnp;

public interface HKrdnpDAO {
	void insert(HKrdnp pset);

	int update(HKrdnp pset);

	HKrdnp findHKrdnp(Integer sinseiid) throws IllegalArgumentException;

	int deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException;
}
