package com.belnonex.campus.system.kyomu.rskk.rsku.app;

import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadResponse;

/**
 * アプリケーションサービスクラス（担任情報のアップロード）<br>
 * 
 */
public interface RskkRskuUploadAppService {
	/**
	 * 担任情報のアップロード処理<br>
	 * 
	 * @param tRequest アップロードリクエスト<br>
	 * @return アップロードレスポンス<br>
	 */
	public RskkRskuUploadResponse upload(RskkRskuUploadRequest tRequest); 

}
