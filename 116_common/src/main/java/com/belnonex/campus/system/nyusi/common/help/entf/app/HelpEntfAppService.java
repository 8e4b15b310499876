/*
 * Application-service contract for the application-information help search: it takes a
 * HelpEntfRequest filter and returns the matching rows as a list of HelpEntfResponse.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.app;

import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;

import java.util.List;

public interface HelpEntfAppService {

	/**
	 * 出願情報検索
	 *
	 * @param request
	 * @return 出願情報一覧
	 * @throws IllegalArgumentException
	 */
    List<HelpEntfResponse> findAosjyList(HelpEntfRequest request) throws IllegalArgumentException;

}
