package com.belnonex.campus.system.nyusi.sikn.khyb.app;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;

/**
 * 　入学試験個別票印刷 アプリケーションサービスＩＦ
 */
public interface SiknKhybAppService extends GenericBatchApplicationService<FindNykeiInfoRequest> {
	/**
	 * 入試マスタにデータがあるかチェックする
	 * 
	 * @param req
	 *            検索条件リクエスト
	 * @return 入試マスタにデータがあるか
	 * @throws IllegalArgumentException
	 */
	public boolean isExistNysei(FindNykeiInfoRequest req) throws IllegalArgumentException;
}
