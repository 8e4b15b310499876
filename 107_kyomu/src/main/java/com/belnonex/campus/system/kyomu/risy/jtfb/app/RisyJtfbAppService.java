package com.belnonex.campus.system.kyomu.risy.jtfb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;

import java.util.List;

/**
 * 履修順序情報一括作成対象授業一覧の参照を行う {@link GenericBatchApplicationService} インタフェースです。
 */
public interface RisyJtfbAppService extends GenericBatchApplicationService<RisyJtfbRequest> {

	/**
	 * 履修人数取得処理対象の履修情報件数一覧を取得します。　
	 * <p>
	 * @param	request	リクエスト  	
	 * @return	List<RisyJtfbGakseCountResponse> 履修人数取得対象の履修情報件数一覧
	 * @throws	IllegalArgumentException リクエストの必須項目が設定されていない場合
	 */
	List<RisyJtfbGakseCountResponse> findGakseCountList(RisyJtfbRequest request) throws IllegalArgumentException;
}
