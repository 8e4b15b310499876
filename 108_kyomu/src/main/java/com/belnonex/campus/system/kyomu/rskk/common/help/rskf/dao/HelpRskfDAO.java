/*
 * Declares the data-access contract that turns a FindRskrtListRequest into a list of
 * HelpRskfResponse rows, mirroring the application service's single search method.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.dao;

import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean.HelpRskfResponse;

import java.util.List;

public interface HelpRskfDAO {

	List<HelpRskfResponse> findHelpRskfResponseList(
			FindRskrtListRequest request) throws IllegalArgumentException;

}
