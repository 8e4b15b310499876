package com.belnonex.campus.system.hojin.common.enums;

/**
 * 操作種別<br>
 * 選択された他画面で行った操作を表す。
 */
public enum OperationType {
	/** 新規登録 */
	INSERT,
	/** 更新 */
	UPDATE,
	/** 削除 */
	DELETE

}
