package com.belnonex.campus.system.jkcmn.kihn.yknp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jkcmn.kihn.yknp.bean.KihnYknpRequest;

/**
 * 基本・有給休暇付与情報マスタ一覧作成バッチのサービスクラスです。
 */
public interface KihnYknpAppService extends GenericPrintBatchApplicationService<KihnYknpRequest> {

}
