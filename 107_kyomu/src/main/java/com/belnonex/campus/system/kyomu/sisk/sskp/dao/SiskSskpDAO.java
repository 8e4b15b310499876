/*
 * Declares the data-access contract for this feature: a Kougi list query and its count, a separate
 * count over the same SiskSskpRequest, and a Risyu lookup driven by a SiskSskpRisyuRequest.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.dao;

import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRisyuResponse;

import java.util.List;

/**
 * Every method declares IllegalArgumentException, which is unchecked, so callers are not forced to
 * catch it.
 */
public abstract interface SiskSskpDAO {
	

	public List<SiskSskpKougiResponse> findKougiList(SiskSskpRequest request) throws IllegalArgumentException;

	public Integer countKougiList(SiskSskpRequest request) throws IllegalArgumentException;
	
	public Integer countSiskSskpList(SiskSskpRequest request) throws IllegalArgumentException;
	
	public List<SiskSskpRisyuResponse> findRisyuFromKougi(SiskSskpRisyuRequest request) throws IllegalArgumentException;

}
