/*
 * Declares insert and two deletes, delete and deleteHKmksn, for HKmksn entities.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKmksn;

public interface HKmksnDAO {
	void insert(HKmksn pset);

	int delete(HKmksn pset);

	int deleteHKmksn(HKmksn pset);
}
