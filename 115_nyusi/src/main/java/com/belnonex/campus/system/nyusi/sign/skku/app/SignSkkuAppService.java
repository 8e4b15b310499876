/*
 * Declares the service operations for a signature list screen: fetching rows that match a
 * FindSgnjyListRequest, checking for and listing NSknsk records of one jyukenno, and writing
 * siknstcd values back, where StaleObjectStateException is declared.
 */
package com.belnonex.campus.system.nyusi.sign.skku.app;

import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.sign.skku.bean.SignSkkuSignInfoResponse;

import java.util.List;

public interface SignSkkuAppService {

	List<SignSkkuSignInfoResponse> findSignSkkuList(FindSgnjyListRequest request) throws IllegalArgumentException;

	boolean isExistSknsk(String jyukenno) throws IllegalArgumentException;

	List<NSknsk> findSknskList(String jyukenno) throws IllegalArgumentException;

	void updateSiknstcd(List<SignSkkuSignInfoResponse> factRequestList) throws IllegalArgumentException, StaleObjectStateException;

}
