/*
 * Groups responses by staff number. An empty list accepts any response as its base, and afterwards
 * only responses with the base's staff number are accepted.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * 在籍証明書出力（教員情報）の同一教員のレスポンスをまとめるリストです。
 */
public class RisySykpMergedResponse extends GenericMergedResponseList<RisySykpResponse> {
	/**
	 * 条件判定
	 */
	@Override
	public boolean accept(RisySykpResponse response) {
		RisySykpResponse baseResponse = getBaseResponse();
		if(baseResponse == null){
			return true;
		}

		// Only the staff number is compared, so other fields may differ within one group.
		boolean considerSort = baseResponse.getStaffNo().equals(response.getStaffNo());

		return considerSort ;
	}
}
