package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.camjv1.V1Code;
import com.belnonex.campus.domain.syllabus.camjv1.V1CodePK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * コードリストを取得する{@link V1Code}リストオブジェクトを返却するインタフェースです。
 * <p>
 * コードリストは画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusV1CodeDAO {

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
	public List<V1Code> findV1CodeList(Kubun seqnoKubun)
			throws IllegalArgumentException;

	/**
	 * コード種別リストを取得します。<br>
	 * Codeで検索条件を指定し、該当する項目を返却します。<br>
	 * 
	 * 
	 * @param v1CodePK
	 *            コードEntityの主キーの情報
	 * @return コードリスト
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分またはコード種別がnullまたは空文字の場合
	 */
	public List<V1Code> findV1CodeList(V1CodePK v1CodePK)
			throws IllegalArgumentException;

	/**
	 * コードを取得します。<br>
	 * Codeで検索条件を指定し、該当する項目を返却します。<br>
	 * 
	 * 
	 * @param v1CodePK
	 *            コードEntityの主キーの情報
	 * @return v1Code Entity
	 * @throws IllegalArgumentException
	 *             引数に指定されたシーケンスNo区分またはコード種別一覧がnullまたは空文字の場合
	 */
	public V1Code findV1Code(V1CodePK v1CodePK)
			throws IllegalArgumentException;

}
