/*
 * Lists the modes that set how PasswordDialog gets the user ID and checks passwords.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

/**
 * パスワード情報の入力ダイアログの操作タイプ
 */
public class PasswordOperationType {

	public enum OPERATION_TYPE {
		
		/**
		 * ユーザーID入力
		 */
		ENTRY,
		
		
		/**
		 * パスワード変更
		 */
		UPDATE,
		
		/**
		 * ユーザーID固定でのパスワード入力
		 */
		ENTRY_FIXED_USER_ID;
		
	}
	
}
