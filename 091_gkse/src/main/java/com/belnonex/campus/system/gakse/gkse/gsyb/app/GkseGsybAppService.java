package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.common.gsyb.app.GsybAppService;

/**
 * 学生基本情報集計のアプリケーションサービス基底インタフェースです。<br>
 * 
 */
public interface GkseGsybAppService extends GsybAppService, BatchAppServiceMarker {
}
