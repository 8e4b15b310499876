/*
 * Service contract for the 給与源泉控除対象扶養親族等 table: one lookup by JNchkoPK plus create, update and
 * delete.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;

/**
 * <p>給与源泉控除対象扶養親族等TBLサービス</p>
 */
public interface JNchkoAppService {

	/**
	 * 給与源泉控除対象扶養親族等TBLを取得<br>
	 * @param key 主キー
	 * @return JNchko
	 * @throws IllegalArgumentException
	 */
	public JNchko findUniqueJNchkoByPrimaryKey(JNchkoPK key) throws IllegalArgumentException ;

	public void updateJNchko(JNchko entity) throws IllegalArgumentException;

	public void createJNchko(JNchko entity) throws IllegalArgumentException;

	/**
	 * Unlike the lookup, the write methods take a whole JNchko entity, not a key.
	 */
	public void deleteJNchko(JNchko entity) throws IllegalArgumentException;


}
