package com.belnonex.campus.system.kyomu.sisk.fkeb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebRequest;

/**
 * 取消成績登録資格剥奪処理(バッチ)インターフェース
 */
public interface SiskFkebTorikeshiAppService extends GenericBatchApplicationService<SiskFkebRequest> {
}
