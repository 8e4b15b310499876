/*
 * Application-service contract for the session base-data help. It takes the domain's
 * FindNysedListRequest directly, with no help-specific subclass, and returns the results as a list
 * of HelpSedfResponse.
 */
package com.belnonex.campus.system.nyusi.common.help.sedf.app;

import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.system.nyusi.common.help.sedf.bean.HelpSedfResponse;

import java.util.List;

public interface HelpSedfAppService {

	/**
	 * セッション基幹検索
	 *
	 * @param request
	 * @return セッション基幹一覧
	 * @throws IllegalArgumentException
	 */
	List<HelpSedfResponse> findNysedList(FindNysedListRequest request) throws IllegalArgumentException;
}
