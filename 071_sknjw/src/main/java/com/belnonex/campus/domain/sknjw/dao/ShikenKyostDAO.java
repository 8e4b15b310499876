package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKyostRequest;

import java.util.List;

/**
 * DAO for classroom information related to an exam
 */
public interface ShikenKyostDAO {
	
	/**
	 * Find the list of classrooms that is related to an exam group
	 * 
	 * @param request Criteria object
	 * @param supCheck check flag passed to the search
	 * @return query result 
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Kyost> findSkgrpKyostList(FindShikenKyostRequest request, boolean supCheck)
			throws IllegalArgumentException;

}
