/*
 * Declares data access in two parallel sets. The OFF set is keyed by a single keyflg string, and
 * the ON set by a full KigyKflbRequest. Each set has a count, a list of KigyKflbResponse rows, and
 * an update that returns an int.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.dao;

import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbResponse;

import java.util.List;

public interface KigyKflbDAO {

	/** フラグ更新用 */
	Integer countUpdateKigyoFlagOFF(String keyflg) throws IllegalArgumentException;

	List<KigyKflbResponse> findUpdateKigyoFlagOFFList(String keyflg) throws IllegalArgumentException;

	int updateKigyoFlagOFF(String keyflg) throws IllegalArgumentException;
	
	
	Integer countUpdateKigyoFlagON(KigyKflbRequest request) throws IllegalArgumentException;

	List<KigyKflbResponse> findUpdateKigyoFlagONList(KigyKflbRequest request) throws IllegalArgumentException;

	int updateKigyoFlagON(KigyKflbRequest request) throws IllegalArgumentException;

}
