/*
 * Declares the two read queries behind the idou service. It returns kougi rows for a search
 * request and the gakse rows for one KougiPK.
 */
package com.belnonex.campus.system.kyomu.risy.idou.dao;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouGakseResponse;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouResponse;

import java.util.List;

public interface RisyIdouDAO {
	List<RisyIdouResponse> findKougiList(FindKougiKyosyListRequest request) throws IllegalArgumentException;
	List<RisyIdouGakseResponse> findGakseList(KougiPK kougiPK) throws IllegalArgumentException;
}
