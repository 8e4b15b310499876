/*
 * Declares the service calls for fetching HMobun and HMocod lists and for resolving
 * FindMobunIdResponse entries. Each method may throw IllegalArgumentException, so callers must be
 * ready for rejected input.
 */
package com.belnonex.campus.system.kaike.common.help.mkbf.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;

import java.util.List;

public interface HelpMkbfAppService {

	public List<HMobun> findHMobunList(Long denno) throws IllegalArgumentException;

	public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException;

	/**
	 * Takes a list of Code values next to the request, so callers supply that list themselves
	 * rather than inside the request object.
	 */
	public List<FindMobunIdResponse> findMobunId(FindMobunIdRequest request, List<Code> mokukbnCodes)
			throws IllegalArgumentException;

}
