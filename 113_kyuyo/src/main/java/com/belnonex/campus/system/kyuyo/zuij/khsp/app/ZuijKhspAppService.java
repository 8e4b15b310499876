package com.belnonex.campus.system.kyuyo.zuij.khsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;

import java.util.List;

/**
 * 扶養状況調査票AppServiceenterface
 *
 */
public interface ZuijKhspAppService extends GenericPrintBatchApplicationService<ZuijKhspRequest> {

	/**
	 * 対象データの取得をする。<br />
	 *
	 * @param request リクエストデータ
	 * @return 対象データ
	 * @throws IllegalArgumentException 必須チェック時
	 */
	List<Object[]> findZuijKhspList(ZuijKhspRequest request) throws IllegalArgumentException;
}
