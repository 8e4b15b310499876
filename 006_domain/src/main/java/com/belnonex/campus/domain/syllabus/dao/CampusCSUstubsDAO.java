package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUstubs;

import java.util.List;

/**
 * CSUstubsTableDAO。<br>
 * 学期情報を取得する{@link CSUstubs}Listオブジェクトを返却するインタフェースです。<br>
 * <p>
 * 学期情報は画面一覧表示の用途で公開されるインタフェースです。<br>
 * </p>
 * <br>
 */

public interface CampusCSUstubsDAO {

	/**
	 * 学期情報を取得します。 <br>
	 * 
	 * @param bean
	 *            学期情報の共通ビーン
	 * @return 学期情報
	 */
	public CSUstubs findCSUstubs(GakseBean bean);

	/**
	 * 学期情報を取得します。 <br>
	 * 
	 * @param bean
	 *            取得条件パラメータ
	 * @return 学期情報リスト
	 */
	public List<CSUstubs> findCSUstubsList(GakseTargetRequest bean);
}
