/*
 * Data access contract that runs the GejiSuip query for a request and returns its rows.
 */
package com.belnonex.campus.system.kaike.geji.suip.dao;

import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipResponse;

import java.util.List;

/**
 * Its rows are GejiSuipResponse objects, which GejiSuip2PrintResponse later merges.
 */
public interface GejiSuipDAO {

	/**
	 * 推移仕訳票のリストを取得します。<br/>
	 * @param request 推移仕訳票出力リクエスト
	 * @return 推移仕訳票取得リスト
	 * @throws IllegalArgumentException
	 */
	List<GejiSuipResponse> findGejiSuipList(GejiSuipRequest request) throws IllegalArgumentException;
}
