/*
 * Declares insert, update and two deletes, delete and deleteHYskkz, for HYskkz entities, each
 * declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HYskkz;

public interface HYskkzDAO {
	void insert(HYskkz pset) throws IllegalArgumentException;

	int update(HYskkz pset) throws IllegalArgumentException;

	int delete(HYskkz pset) throws IllegalArgumentException;

	int deleteHYskkz(HYskkz pset) throws IllegalArgumentException;

}
