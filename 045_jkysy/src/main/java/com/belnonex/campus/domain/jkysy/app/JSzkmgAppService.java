/*
 * Declares a Serializable contract with two operations on JSzkmg: fetching one by its JSzkmgPK key
 * and deleting a given entity.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSzkmg;
import com.belnonex.campus.domain.JSzkmgPK;

import java.io.Serializable;

public interface JSzkmgAppService extends Serializable {
	JSzkmg findUniqueJSzkmgByPrimaryKey(JSzkmgPK jszkmgPK) throws IllegalArgumentException;
	
	/**
	 * ＳＺＫＭＧテーブルから１件削除します。<BR>
	 */
	void deleteJSzkmg(JSzkmg entity) throws IllegalArgumentException;
}
