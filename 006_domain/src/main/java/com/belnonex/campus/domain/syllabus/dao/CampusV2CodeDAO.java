package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.camjv2.V2Code;
import com.belnonex.campus.domain.syllabus.camjv2.V2CodePK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * コードリストを取得する{@link V2Code}リストオブジェクトを返却するインタフェースです。
 * <p>
 * コードリストは画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusV2CodeDAO{

	/**
	 * コード種別リストを取得します。<br>
	 * 引数で渡されたKubun値をもとに検索し、一致するリストを返却します。<br>
	 * 
	 * 
	 * @param seqnoKubun
	 *            コード種別の区分
	 * @param disuse
	 *            検索条件のフラグ
	 * @return コードリスト
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分がnullまたは空文字の場合
	 */
	public List<V2Code> findV2CodeList(Kubun seqnoKubun,boolean disuse)
			throws IllegalArgumentException;

	/**
	 * コード種別リストを取得します。<br>
	 * Codeで検索条件を指定し、該当する項目を返却します。<br>
	 * 
	 * 
	 * @param v2CodePK
	 *            コードEntityの主キーの情報
	 * @return コードリスト
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分またはコード種別がnullまたは空文字の場合
	 */
	public List<V2Code> findV2CodeList(V2CodePK v2CodePK)
			throws IllegalArgumentException;

	/**
	 * コードを取得します。<br>
	 * Codeで検索条件を指定し、該当する項目を返却します。<br>
	 * 
	 * 
	 * @param v2CodePK
	 *            コードEntityの主キーの情報
	 * @return v2Code Entity
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分またはコード種別一覧がnullまたは空文字の場合
	 */
	public V2Code findV2Code(V2CodePK v2CodePK)
			throws IllegalArgumentException;

}
