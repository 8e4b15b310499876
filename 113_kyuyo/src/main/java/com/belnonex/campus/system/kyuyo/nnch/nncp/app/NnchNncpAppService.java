package com.belnonex.campus.system.kyuyo.nnch.nncp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;

/** 
 * 登録_年調損保・その他ファイル印刷のInterfaceクラスです。
 */
public interface NnchNncpAppService extends GenericPrintBatchApplicationService<NnchNncpRequest>
{
}
