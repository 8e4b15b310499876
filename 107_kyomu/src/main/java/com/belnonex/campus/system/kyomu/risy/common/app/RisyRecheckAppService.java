package com.belnonex.campus.system.kyomu.risy.common.app;

import com.belnonex.campus.domain.Gakse;

/**
 * WRIS001Sl 履修再チェックサービス定義<br>
 *
 */
public interface RisyRecheckAppService {

	/**
	 * 履修状態チェック
	 * @param gakse 学生<br>
	 * @param risyunen 履修年度<br>
	 * @param kougicd 講義CD<br>
	 * @return 登録可の場合→nullを、　登録不能の場合→nullではない<br>
	 * @throws IllegalArgumentException
	 */
	public Gakse risyuStateCheck(Gakse gakse, Integer risyunen, String kougicd)
			throws IllegalArgumentException;



	/**
	 * 履修削除、登録<br>
	 * @param risyunen 履修年度<br>
	 * @param kougicd 講義コード<br>
	 * @param gakse 学生<br>
	 * @throws IllegalArgumentException
	 */
	public void deleteAndInsertRisyu(
			Integer risyunen, String kougicd, Gakse gakse)throws IllegalArgumentException;

	/**
	 * 学生に設定<br>
	 * @param gakse 学生<br>
	 * @return 学生<br>
	 */
	public Gakse setRsuerToGakse(Gakse gakse);



}
