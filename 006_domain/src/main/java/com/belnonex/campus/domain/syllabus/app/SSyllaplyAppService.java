package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SSyllaply;

 /**
 *シラバスのMAXナンバーを制御 <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SSyllaply
 */
public interface SSyllaplyAppService {

	/**
	 * シラバスMAXナンバー　テーブルINSERT <br>
	 *
	 * @param sSyllaply
	 * @throws BusinessException(発生すると同期カウント管理をロールバックさせる)
	 */
	public void insertSSyllaply(SSyllaply sSyllaply);

	/**
	 *シラバスMAXナンバー　レコードMERGE <br>
	 *
	 * @param sSyllaply MAXナンバー
	 * @throws BusinessException(発生すると同期カウント管理をロールバックさせる)
	 */
	public void mergeSSyllaply(SSyllaply sSyllaply);

	/**
	 * シラバスMAXナンバー　テーブルDelete <br>
	 *
	 * @param sSyllaply MAXナンバー
	 * @throws BusinessException(発生すると同期カウント管理をロールバックさせる)
	 */
	public void deleteSSyllaply(SSyllaply sSyllaply);

}
