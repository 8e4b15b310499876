package com.belnonex.campus.system.kyomu.jygy.kgkt.dao;

import com.belnonex.campus.domain.Koukm;

/**
 * 授業交換通信関連のDAOのインタフェース。<br />
 * <br />
 */
public interface JygyKgktDAO {

	/**
	 * 履修情報に対して、講基マスタ情報が存在するかチェックします。<br />
	 *
	 * @param koukm 講基マスタ情報
	 * @return true：存在ありの場合 false：存在なしの場合
	 * @throws IllegalArgumentException 講基マスタのいずれかの属性値が指定されていない場合
	 */
	public boolean existsRisyuByKoukmInfo(Koukm koukm)
			throws IllegalArgumentException;

	/**
	 * 抽選結果情報に対して、講基マスタ情報が存在するかチェックします。<br />
	 *
	 * @param koukm 講基マスタ情報
	 * @return true：存在ありの場合 false：存在なしの場合
	 * @throws IllegalArgumentException 講基マスタのいずれかの属性値が指定されていない場合
	 */
	public boolean existsTyusnByKoukmInfo(Koukm koukm)
			throws IllegalArgumentException;

}
