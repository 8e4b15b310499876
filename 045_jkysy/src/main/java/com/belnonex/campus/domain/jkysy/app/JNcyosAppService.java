package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;

import java.util.List;

/**
 * <p>給与源泉控除対象扶養親族等個人別明細ＴＢＬサービス</p>
 */
public interface JNcyosAppService {

	/**
	 * 給与源泉控除対象扶養親族等個人別明細ＴＢＬリストを取得
	 * @param key JNcyoPK
	 * @return List<JNcyo>
	 * @throws IllegalArgumentException
	 */
	public  List<JNcyo> findJNcyosList(JNcyoPK key) throws IllegalArgumentException ;
}
