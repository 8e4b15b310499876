package com.belnonex.campus.system.sseki.sskk.khju.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuJikttResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleResponse;

import java.util.List;

/**
 * Read queries used by the app service. Each one declares IllegalArgumentException for a bad key
 * or condition.
 */
public interface SskkKhjuDAO {

	public List<SskkKhjuResponse> findJikanList(final FindJikanListRequest request)
			throws IllegalArgumentException;

	/**
	 * Rows for one JikanPK, each carrying a 制度 with its 按分 numerator and denominator.
	 */
	public List<SskkKhjuJikttResponse> findJikttList(final JikanPK jikanPK)
			throws IllegalArgumentException;

	public List<SskkKhjuScheduleResponse> findScheduleList(final JikanPK pk)
			throws IllegalArgumentException;
}
