/*
 * Decides which timetable responses go into one merged list. The first response is accepted as the
 * base, and each later one joins only while its timetable slot and lecture equal the base's.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * 在籍証明書出力（時間割）の同一時間割のレスポンスをまとめるリストです。
 */
public class RisySykpJikanMergedResponse extends
		GenericMergedResponseList<RisySykpResponse> {

	// 条件判定
	@Override
	public boolean accept(RisySykpResponse resp) {
		RisySykpResponse chkTargetResp = getBaseResponse();
		if (chkTargetResp == null) {
			return true;
		}
		// Responses join only when all four codes match the base. The base's values are the
		// receivers of equals, so the base response must carry non-null codes.
		boolean kekka = chkTargetResp.getJkikancd()
				.equals(resp.getJkikancd())
				&& chkTargetResp.getYobikn().equals(resp.getYobikn())
				&& chkTargetResp.getJigencd().equals(resp.getJigencd())
				&& chkTargetResp.getKougicd().equals(resp.getKougicd());
		return kekka;
	}
}
