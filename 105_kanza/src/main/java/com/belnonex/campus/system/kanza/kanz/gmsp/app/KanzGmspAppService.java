package com.belnonex.campus.system.kanza.kanz.gmsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

/**
 * 患者一括認証設定取込台帳のアプリケーションサービスクラスインターフェースです。
 * 
 */
public interface KanzGmspAppService extends GenericPrintBatchApplicationService<KanzGmspRequest> {

}
