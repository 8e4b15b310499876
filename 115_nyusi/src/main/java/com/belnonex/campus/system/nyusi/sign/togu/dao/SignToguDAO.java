/*
 * Declares the two queries behind the service's read methods, on top of GenericDAO for NSgnjy
 * entities keyed by Integer. One returns counts of applications judged to belong to the same
 * applicant under a SignToguCountRequest. The other returns the applications behind one of those
 * count rows. Both declare IllegalArgumentException.
 */
package com.belnonex.campus.system.nyusi.sign.togu.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;

import java.util.List;

public interface SignToguDAO extends GenericDAO<NSgnjy, Integer>
{
	/**
	 * 同じ受験生の出願情報の件数を取得
	 * 
	 * @param scRequest
	 * @throws IllegalArgumentException
	 */
	List<SignToguCountResponse> findSameKojinsSgnjyCount(SignToguCountRequest scRequest)
	        throws IllegalArgumentException;

	/**
	 * 同じ受験生の出願情報を取得
	 * 
	 * @param sameKojinsCountsRes
	 * @param scRequest
	 * @throws IllegalArgumentException
	 */
	List<SignToguSgnjyInfoResponse> findKojinsSgnjy(SignToguCountResponse sameKojinsCountsRes,
	        SignToguCountRequest scRequest) throws IllegalArgumentException;

}
