/*
 * Declares the data-access contract for this screen: a record list built from a list request, one
 * response looked up by a form-key string, and a response list built from a single request, each
 * declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.system.syusy.sinr.reip.dao;

import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoGakseResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoResponse;

import java.util.List;

public interface SinrReipDAO {

	List<ReijyoRecordResponse> findReijyoList(FindReijyoListRequest request)
			throws IllegalArgumentException;

	ReijyoResponse findKigyo(String formkey) throws IllegalArgumentException;

	List<ReijyoGakseResponse> findGakseList(FindReijyoRequest request)
			throws IllegalArgumentException;

}
