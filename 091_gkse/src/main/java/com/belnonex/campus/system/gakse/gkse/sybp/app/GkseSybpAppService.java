package com.belnonex.campus.system.gakse.gkse.sybp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;

/**
 * アプリケーションサービス<br>
 * 個人情報 / 賞罰 / 賞罰一覧表出力
 */
public interface GkseSybpAppService extends GenericPrintBatchApplicationService<GkseSybpRequest>{

}
