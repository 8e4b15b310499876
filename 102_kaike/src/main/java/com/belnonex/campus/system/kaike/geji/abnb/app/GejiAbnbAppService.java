package com.belnonex.campus.system.kaike.geji.abnb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.geji.abnb.bean.GejiAbnbRequest;

/**
 * 仕訳データ作成 ＋ ＜override＞仕訳データ作成
 * (決算)月次決算(年計整理)-決算整理業務-伝票データ編集 月次決算(年計整理)
 * 決算整理仕訳書で入力された仕訳データを内部仕訳テーブルに格納、編集
 *
 */
public interface GejiAbnbAppService extends GenericBatchApplicationService<GejiAbnbRequest> {

}
