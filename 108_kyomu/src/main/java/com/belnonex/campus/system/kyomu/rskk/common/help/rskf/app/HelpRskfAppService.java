/*
 * Declares the application-layer contract that takes a FindRskrtListRequest of search conditions
 * and returns the matching 履修カルテ rows as HelpRskfResponse beans.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.app;

import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean.HelpRskfResponse;

import java.util.List;

public interface HelpRskfAppService {

	List<HelpRskfResponse> findHelpRskfResponseList(
			FindRskrtListRequest request) throws IllegalArgumentException;

}
