/*
 * Service contract for same-person matching: findSignTgiuList returns groups of SignTgiuResponse
 * candidates, and updateSgnjysAndAosjys takes that nested shape back to store the result.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.app;

import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuResponse;

import java.util.List;

public interface SignTgiuAppService {

	/**
	 * 同一人判定
	 * @param request JSONのリクエスト
	 */
	List<List<SignTgiuResponse>> findSignTgiuList(SignTgiuRequest request) throws IllegalArgumentException;

	/**
	 * 同一人判定署名_登録
	 * @param signTgiuList
	 */
	void updateSgnjysAndAosjys(List<List<SignTgiuResponse>> signTgiuList);

}
