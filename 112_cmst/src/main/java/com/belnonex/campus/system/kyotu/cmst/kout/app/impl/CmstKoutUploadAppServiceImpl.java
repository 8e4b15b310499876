package com.belnonex.campus.system.kyotu.cmst.kout.app.impl;

import com.belnonex.campus.frameworkx.upload.app.impl.UploadAppServiceImpl;
import com.belnonex.campus.system.kyotu.cmst.kout.app.CmstKoutUploadAppService;

/**
 * 講座マスタ等と講座分類マスタの紐付きアップロードのアプリケーションサービス実装クラス。<br>
 * アップロードはフレームワークのアップロードサービスが、リクエストのアップロードクラス名のバッチで行います。
 */
public class CmstKoutUploadAppServiceImpl extends UploadAppServiceImpl implements CmstKoutUploadAppService {

}
