package com.belnonex.campus.system.gakno.gkmg.syjb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;

import java.util.List;

/**
 * Service entry point for batch processing. It looks up collection staff for a given agency, year
 * and term, and it launches the output batch. That launch returns the batch sequence.
 */
public interface GkmgSyjbAppService extends BatchAppServiceMarker {
	
	/**
	 * 徴収担当データの取得
	 * 
	 * @param cyokkrcd 徴収機関コード
	 * @param cyosynen 徴収対象年度
	 * @param cysykicd 徴収対象期
	 * @return 徴収担当リスト
	 */
	public List<GkmgSyjbHCytniResponse> findHCytniListByCyokkrcdCyosynenCysykicd(
			String cyokkrcd,Integer cyosynen,String cysykicd)
			throws IllegalArgumentException;
	
	/**
	 * 自動送付状調書出力実行/単独送付状調書出力実行
	 * 
	 * @param request リクエスト
	 * @return バッチSEQ
	 */
	public long execute(GkmgSyjbRequest request) throws IllegalArgumentException;

}
