package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;

/**
 * <p>給与源泉控除対象扶養親族等個人別明細ＴＢＬサービス</p>
 */
public interface JNechoAppService {

	/**
	 * 給与源泉控除対象扶養親族等個人別明細ＴＢＬ取得
	 * @param primaryKey 主キー
	 * @return JNecho
	 * @throws IllegalArgumentException
	 */
	public JNecho findUniqueJNechoByPrimaryKey(JNechoPK primaryKey) throws IllegalArgumentException ;

}
