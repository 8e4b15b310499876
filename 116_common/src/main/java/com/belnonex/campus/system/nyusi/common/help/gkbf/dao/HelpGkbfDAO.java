/*
 * Data-access contract behind the recruitment-unit help: given a HelpGkbfRequest, it returns
 * matching units as HelpGkbfResponse objects, with the same signature as
 * HelpGkbfAppService.findBosyuList.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.dao;

import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;

import java.util.List;

public interface HelpGkbfDAO {

	/**
	 * 募集単位検索
	 *
	 * @param request
	 * @return 募集単位一覧
	 * @throws IllegalArgumentException
	 */
    List<HelpGkbfResponse> findBosyuList(HelpGkbfRequest request) throws IllegalArgumentException;
}
