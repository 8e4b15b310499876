package com.belnonex.campus.system.nyusi.dncn.ssdd.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;

import java.util.List;

/**
 * 成績請求データ作成 アプリケーションサービスです(APP)。
 * <br>
 */
public interface DncnSsddAppService extends GenericBatchApplicationService<DncnSsddRequest> {

	/**
	 * 成績請求データ作成用試合リストを検索します。
	 * <br>
	 *
	 * @param nyusinen 入試年度
	 * @param nyusedcd 入試区分コード
	 * @return 取得したデータを返します
	 * @throws IllegalArgumentException　引数の異常
	 */
	List<Setti> findSettiList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

}
