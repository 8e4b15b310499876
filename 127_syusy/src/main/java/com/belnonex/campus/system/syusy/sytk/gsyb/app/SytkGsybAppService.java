package com.belnonex.campus.system.syusy.sytk.gsyb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.common.gsyb.app.GsybAppService;

/**
 * 共通 業務バッチ SytkGsybAppServiceインタフェース
 * 
 */
public interface SytkGsybAppService extends GsybAppService, BatchAppServiceMarker {
	
}
