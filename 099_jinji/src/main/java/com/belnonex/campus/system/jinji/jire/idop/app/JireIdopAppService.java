package com.belnonex.campus.system.jinji.jire.idop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;

/**
 * アプリケーションサービス<br>
 * 印刷用リスト作成のアプリケーションサービス<br>
 *
 *
 */
public interface JireIdopAppService extends GenericPrintBatchApplicationService<JireIdopRequest>{

}
