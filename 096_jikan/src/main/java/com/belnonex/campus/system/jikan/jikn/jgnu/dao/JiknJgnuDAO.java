package com.belnonex.campus.system.jikan.jikn.jgnu.dao;

/**
 * 共通時間割登録のDAOを提供するクラスのIF<br>
 *
 */
public interface JiknJgnuDAO {

	/**
	 * 受講登録が存在しているかどうかを判定します。<br>
	 * <br>
	 * @param nendo 年度
	 * @param jgyoCd 授業コード
	 * @return 存在する場合、true、存在しない場合、false
	 */
	boolean  existJgyo(int nendo, String jgyoCd) throws IllegalArgumentException;
}
