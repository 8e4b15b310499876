/*
 * Declares insert, update and delete of HSwkhn entities, a delete by swhnptcd and swkhnNo, and
 * findSwkhnID returning a long.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HSwkhn;

public interface HSwkhnDAO {
	void insert(HSwkhn pset);

	int update(HSwkhn pset);

	int delete(HSwkhn pset);
	
	int deleteHSwkhn(String swhnptcd, String swkhnNo) throws IllegalArgumentException;
	
	long findSwkhnID();
}
