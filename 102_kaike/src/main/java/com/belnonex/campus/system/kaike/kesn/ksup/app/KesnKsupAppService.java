package com.belnonex.campus.system.kaike.kesn.ksup.app;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.util.List;

/**
 * 試算表出力画面Serviceインターフェース
 */
public interface KesnKsupAppService extends GenericPrintBatchApplicationService<KesnKsupRequest> {

	/**
	 * 指定条件に従い,会計部門マスタを取得する
	 *
	 * @param reqest リクエスト情報
	 * @return 会計部門マスタのリスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest reqest) throws IllegalArgumentException;

}
