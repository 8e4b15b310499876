package com.belnonex.campus.system.kyomu.risy.chkb.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;

import java.util.List;

/**
 * 学生情報チェック架空学生削除テーブルdaoinf
 * 
 */
public interface RisyChkbDAO {

	/**
	 * フォームに入力された条件情報を元に学生情報を検索し、指定の履修年度に履修又は出欠を持つ学生を返します。
	 * 
	 * @param request
	 *            検索条件を保持したリクエスト
	 * @return 学生情報の一覧
	 * @throws IllegalArgumentException
	 *             引数の必須チェックに失敗した場合にスローされます。
	 */
	List<Gakse> findGakseListInRisyus(RisyChkbRequest request)
			throws IllegalArgumentException;

	/**
	 * 指定された学生番号を持つ履修データ及び出欠データを削除します。
	 * 
	 * @param gaksekno
	 *            学籍番号
	 * @param semekikn
	 *            開講時期
	 * @param risyunen
	 *            履修年度
	 */
	void deleteRsuerAndRsger(Integer gaksekno, String semekikn, Integer risyunen);
}
