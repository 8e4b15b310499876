package com.belnonex.campus.frameworkx.upload;

/**
 * アップロードタイプを表すクラスです。<br>
 *
 */
public enum UploadType {

	/** 登録 */
	CREATE,
	/** 更新 */
	UPDATE,
	/** 削除 */
	DELETE,
	/** アップロード区分カラムが未設定の場合の指定用 */
	NONE;

}
