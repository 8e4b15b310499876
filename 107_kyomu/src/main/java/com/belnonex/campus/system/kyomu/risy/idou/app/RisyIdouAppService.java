/*
 * Declares the service operations for the idou screens. There are two list lookups, one for kougi
 * rows and one for gakse rows of a single kougi, plus an update that takes the old and the new
 * Risyu lists together.
 */
package com.belnonex.campus.system.kyomu.risy.idou.app;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouGakseResponse;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouResponse;

import java.util.List;

public interface RisyIdouAppService {
	List<RisyIdouResponse> findKougiList(FindKougiKyosyListRequest request);
	List<RisyIdouGakseResponse> findGakseList(KougiPK kougiPK);
	void updateRisyu(List<Risyu> oldRisyus, List<Risyu> newRisyus) throws IllegalArgumentException;
}
