/*
 * Declares the data access operations behind this screen. One request bean drives both the list of
 * result rows and their count. The financial institution rows are fetched with their own request
 * bean.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.dao;

import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpResponse;

import java.util.List;

public interface GtjiFkdpDAO {
	// 一覧の取得
	List<GtjiFkdpResponse> findGtjiFkdpList(GtjiFkdpRequest gtjiFkdpRequest) throws IllegalArgumentException;

	// 一覧件数の取得
	int countGtjiFkdpList(GtjiFkdpRequest gtjiFkdpRequest) throws IllegalArgumentException;

	// 金融機関一覧の取得
	List<GtjiFkdpKinyuResponse> findGtjiFkdpKinyuList(GtjiFkdpKinyuRequest gtjiFkdpKinyuRequest)
			throws IllegalArgumentException;
}
