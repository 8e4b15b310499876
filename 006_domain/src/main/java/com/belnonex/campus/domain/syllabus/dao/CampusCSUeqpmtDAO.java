package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.cs.CSUeqpmt;

import java.util.List;

/**
 * 設備一覧を取得する{@link CSUeqpmt}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 設備一覧は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusCSUeqpmtDAO {

	/**
	 * 設備一覧を取得します。
	 * 
	 * @return 設備List
	 */
	public List<CSUeqpmt> findCSUeqpmtList() throws IllegalArgumentException;

	/**
	 * 設備を取得します。<br>
	 * 設備検索処理。<br>
	 * 引数で渡された設備コードに該当するEntityを返却します。<br>
	 * 
	 * 
	 * @param eqpmtcode
	 *            設備のコード
	 * @return 設備のEntity
	 * @throws IllegalArgumentException
	 *             引数に指定されたコードがnullまたは空文字の場合
	 */
	public CSUeqpmt findCSUeqpmt(String eqpmtcode)
			throws IllegalArgumentException;

}
