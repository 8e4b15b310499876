/*
 * Declares the three service operations for matching applications that belong to the same
 * applicant. One element of findSameKojinsSgnjyCount's result is passed back into findKojinsSgnjy
 * to list that group's records. updateSgnjysAndAosjys saves NSgnjy and NAosjy entities in one
 * call.
 */
package com.belnonex.campus.system.nyusi.sign.togu.app;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;

import java.util.List;

public interface SignToguAppService
{

	List<SignToguCountResponse> findSameKojinsSgnjyCount(SignToguCountRequest request);

	List<SignToguSgnjyInfoResponse> findKojinsSgnjy(SignToguCountResponse sameSgnjyRes, SignToguCountRequest scRequest);

	void updateSgnjysAndAosjys(List<NSgnjy> ncesnjySet, List<NAosjy> aosjySet);

}
