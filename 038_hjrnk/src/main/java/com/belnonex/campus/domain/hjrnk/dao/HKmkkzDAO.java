/*
 * Declares insert, update and two deletes, delete and deleteHKmkkz, for HKmkkz entities.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKmkkz;

public interface HKmkkzDAO {
	void insert(HKmkkz pset);

	int update(HKmkkz pset);

	int delete(HKmkkz pset);

	int deleteHKmkkz(HKmkkz pset);
}
