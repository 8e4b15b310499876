/*
 * Data-access contract behind the application-information help: given a HelpEntfRequest, it
 * returns the matching rows as HelpEntfResponse objects, with the same signature as
 * HelpEntfAppService.findAosjyList.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.dao;

import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;

import java.util.List;

public interface HelpEntfDAO {

    /**
     * 出願情報検索
     *
     * @param request
     * @return 出願情報一覧
     * @throws IllegalArgumentException
     */
	List<HelpEntfResponse> findAosjyList(HelpEntfRequest request) throws IllegalArgumentException;
}
