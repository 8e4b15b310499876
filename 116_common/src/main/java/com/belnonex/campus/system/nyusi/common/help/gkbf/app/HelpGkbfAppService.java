/*
 * Application-service contract for the recruitment-unit help search: it takes a HelpGkbfRequest
 * filter and returns the matching units as a list of HelpGkbfResponse.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.app;

import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;

import java.util.List;

public interface HelpGkbfAppService {

	/**
	 * 募集単位検索
	 *
	 * @param request
	 * @return 募集単位一覧
	 * @throws IllegalArgumentException
	 */
    List<HelpGkbfResponse> findBosyuList(HelpGkbfRequest request) throws IllegalArgumentException;
}
