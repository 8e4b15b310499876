package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.cs.CSUcodePK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * コードリストを取得する{@link CSUcode}リストオブジェクトを返却するインタフェースです。
 * <p>
 * コードリストは画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusCSUcodeDAO {

	/**
	 * コード種別リストを取得します。<br>
	 * 引数で渡されたKubun値をもとに検索し、一致するリストを返却します。<br>
	 * 
	 * 
	 * @param seqnoKubun
	 *            コード種別の区分
	 * @return コードリスト
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分がnullまたは空文字の場合
	 */
	public List<CSUcode> findCSUcodeList(Kubun seqnoKubun)
			throws IllegalArgumentException;

	/**
	 * コード種別リストを取得します。<br>
	 * Codeで検索条件を指定し、該当する項目を返却します。<br>
	 * 
	 * 
	 * @param csUcodePK
	 *            コードEntityの主キーの情報
	 * @return コードリスト
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分またはコード種別がnullまたは空文字の場合
	 */
	public List<CSUcode> findCSUcodeList(CSUcodePK csUcodePK)
			throws IllegalArgumentException;

	/**
	 * コードを取得します。<br>
	 * Codeで検索条件を指定し、該当する項目を返却します。<br>
	 * 
	 * 
	 * @param csUcodePK
	 *            コードEntityの主キーの情報
	 * @return csUcode Entity
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分またはコード種別一覧がnullまたは空文字の場合
	 */
	public CSUcode findCSUcode(CSUcodePK csUcodePK)
			throws IllegalArgumentException;

}
