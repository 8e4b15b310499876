/*
 * Declares insert, update and delete of HKrdnm entities, plus a delete keyed by sinseiid.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKrdnm;

public interface HKrdnmDAO {
	void insert(HKrdnm pset);

	int update(HKrdnm pset);

	int delete(HKrdnm pset);

	int deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException;

}
