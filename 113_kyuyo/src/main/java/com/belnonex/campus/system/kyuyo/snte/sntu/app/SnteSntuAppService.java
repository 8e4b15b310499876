package com.belnonex.campus.system.kyuyo.snte.sntu.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.sntu.bean.SnteSntuRequest;

/**
 * <pre>
 * サービス 社会保険算定登録一括のインターフェースクラス
 * </pre> 
 */
public interface SnteSntuAppService extends GenericPrintBatchApplicationService<SnteSntuRequest> {
}
