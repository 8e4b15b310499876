/*
 * Declares the lottery queries: two overloads return lecture codes for a request, the second also
 * taking a boolean selectbl, and findKougiAndJikanList returns joined lecture-and-timetable rows.
 */
package com.belnonex.campus.system.kyomu.risy.common.dao;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnJikanResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import java.util.List;

/**
 * WRIS007Si／WRIS009Si 履修抽選DAO定義<br>
 * 
 */
public interface RisyTyusnDAO {

	public List<String> findKougicdList(RisyTyusnRequest request) throws IllegalArgumentException;
	
	public List<String> findKougicdList(RisyTyusnRequest request, boolean selectbl)
			throws IllegalArgumentException;

	List<RisyTyusnJikanResponse> findKougiAndJikanList(RisyTyusnRequest request)
			throws IllegalArgumentException;
}
