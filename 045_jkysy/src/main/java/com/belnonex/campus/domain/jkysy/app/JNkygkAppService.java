package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;

/**
 * <p>給与源泉控除対象扶養親族等個人別明細ＴＢＬサービス</p>
 */
public interface JNkygkAppService {

	/**
	 * 給与源泉控除対象扶養親族等個人別明細ＴＢＬ保留取得処理
	 * @param masterKey jkyConfigPK
	 * @return JNkygk
	 * @throws IllegalArgumentException
	 */
	public JNkygk findUniqueJNkygkByPrimaryKey(JNkygkPK masterKey)throws IllegalArgumentException;

	/**
	 * 給与源泉控除対象扶養親族等個人別明細ＴＢＬ更新<br>
	 * @param entity 給与源泉控除対象扶養親族等個人別明細ＴＢＬエンティティ
	 * @throws IllegalArgumentException
	 */
	public void updateJNkygk(JNkygk entity) throws IllegalArgumentException;

	/**
	 * 給与源泉控除対象扶養親族等個人別明細ＴＢＬ追加<br>
	 * @param entity 給与源泉控除対象扶養親族等個人別明細ＴＢＬエンティティ
	 * @throws IllegalArgumentException
	 */
	public void createJNkygk(JNkygk entity) throws IllegalArgumentException ;

}
