package com.belnonex.campus.system.gakno.gkno.kdcp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;

/**
 * 成績証明番号一括エントリダンプサービスインターフェース<BR>
 *
 */
public interface GknoKdcpAppService extends GenericPrintBatchApplicationService<GknoKdcpRequest>{

}
