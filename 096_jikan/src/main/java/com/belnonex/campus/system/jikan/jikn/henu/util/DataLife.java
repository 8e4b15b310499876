package com.belnonex.campus.system.jikan.jikn.henu.util;

/**
 * Marks a row as already stored, newly inserted or deleted.
 */
public enum DataLife {
	/** 既に登録済 */
	AlreadyRegistered,

	/** 新規登録 */
	Insert,

	/** 削除 */
	Delete
}
