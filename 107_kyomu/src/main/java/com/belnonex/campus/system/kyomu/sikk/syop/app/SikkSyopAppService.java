package com.belnonex.campus.system.kyomu.sikk.syop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;

import java.util.List;

/**
 * 資格証明書のアプリケーションサービスインターフェース。
 */
public interface SikkSyopAppService extends GenericPrintBatchApplicationService<SikkSyopRequest>{
	/**
	 * 学籍リストを取得する。
	 * @param req リクエスト。
	 * @return 学籍リスト。
	 * @throws IllegalArgumentException 検索不可の場合。
	 */
	List<SikkSyopResponse> findGakseList(SikkSyopRequest req) throws IllegalArgumentException;


}
