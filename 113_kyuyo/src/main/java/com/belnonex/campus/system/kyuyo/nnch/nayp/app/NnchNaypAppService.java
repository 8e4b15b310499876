package com.belnonex.campus.system.kyuyo.nnch.nayp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;

/**
 * <p>名寄せチェックリスト出力</p>
 * <p>
 * 名寄せチェック一覧を出力するアプリケーションサービスのインターフェースです。<br />
 *
 * </p>
 */
public interface NnchNaypAppService extends GenericPrintBatchApplicationService<NnchNaypRequest> {
}
