package com.belnonex.campus.system.kyotu.cmst.kout.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;

/**
 * 
 * 講座マスタ等と講座分類マスタの紐付きアップロードのアプリケーションサービスインターフェース。<br><br>
 * 
 *
 */
public interface CmstKoutUploadAppService extends UploadAppService, BatchAppServiceMarker {

}
