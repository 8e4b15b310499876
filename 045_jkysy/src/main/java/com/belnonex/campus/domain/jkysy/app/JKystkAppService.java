package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;

/**
 * <p>特別控除対象区分最_TBL</p>
 */
public interface JKystkAppService {

	/**
	 * 特別控除対象区分最_TBLを取得する
	 * @param primaryKey 主キー
	 * @return JKystk 給与源泉 特別控除対象区分最_…エンティティ
	 * @throws IllegalArgumentException
	 */
	public JKystk findUniqueJKystkByPrimaryKey(JKystkPK primaryKey)
			throws IllegalArgumentException;
	
	/**
	 * 給与源泉.特別控除対象区分最_TBLを更新する<br>
	 * 対象エンティティ給与源泉.特別控除対象区分最_TBLデータ
	 * @param entity 給与源泉.特別控除対象区分最_TBLエンティティ
	 * @throws IllegalArgumentException
	 */
	public void updateJKystk(JKystk entity) throws IllegalArgumentException;
}
