package com.belnonex.campus.system.prtal.ptlk.common.dao;

import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;

import java.util.List;

/**
 * Both lookups take a cabinet code and return target information: one reads the current targets,
 * the other the configured ones.
 */
public interface PtlkKyotuDAO {
	

	/**
	 * 現在の対象情報検索(キャビネットコードの一致した対象情報を返す)。<br>
	 *
	 * @param cabnetcd キャビネットコード
	 * @return 検索結果
	 * @throws IllegalArgumentException
	 */
	public List<PtlkCasuTargetInfoResponse> findNowTargetListByCabnetcd(String cabnetcd) throws IllegalArgumentException;

	/**
	 * 設定の対象情報検索(キャビネットコードの一致した対象情報を返す)。<br>
	 *
	 * @param cabnetcd キャビネットコード
	 * @return 検索結果
	 * @throws IllegalArgumentException
	 */
	public List<PtlkCasuTargetInfoResponse> findCbtsyTargetListByCabnetcd(String cabnetcd) throws IllegalArgumentException;
}
