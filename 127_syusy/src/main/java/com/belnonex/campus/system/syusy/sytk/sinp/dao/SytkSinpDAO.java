/*
 * Declares the data-access operations used for this print: several counts taken from an
 * application request, including one returned as a map of values, and a listing of SyozkPK keys
 * with a matching count, both taken from a print request.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.dao;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpApplicationRequest;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpSyusyokuCountResponse;

import java.util.List;
import java.util.Map;

public interface SytkSinpDAO {

	Integer countGraduate(SytkSinpApplicationRequest request);

	/**
	 * Unlike the neighbouring counts, this returns a map of named values rather than one Integer.
	 */
	Map<String, Object> countSingakbetsuSonota(SytkSinpApplicationRequest request);

	Integer countAcceptEmployed(SytkSinpApplicationRequest request);

	Integer countNotAcceptEmployed(SytkSinpApplicationRequest request);

	Integer countApplicantForEmployment(SytkSinpApplicationRequest request);

	/**
	 * Pairs with countSyukeiList, which takes the same print request.
	 */
	List<SyozkPK> findSyukeiList(SytkSinpPrintRequest request);

	Integer countSyukeiList(SytkSinpPrintRequest request);

	SytkSinpSyusyokuCountResponse countSyusyokuKettei(SytkSinpApplicationRequest request);

}
