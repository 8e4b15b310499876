package com.belnonex.campus.domain.jyugy.dao;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 講義情報DAO定義です。
 * 
 */
public interface KougiDAO extends GenericDAO<Kougi, KougiPK> {

	/**
	 * 履修年度/セメスタ期間区分/コマ講義コードを指定して講義情報を取得します。<br>
	 * 対象となる講義情報が見つからない場合はnullを返します。
	 * 
	 * @param kougiPK
	 *            講義キー
	 * @return 講義情報
	 */
	Kougi findUniqueKougi(KougiPK kougiPK);

	/**
	 * 履修年度/セメスタ期間区分を指定して講義コードリストを取得します。
	 * 
	 * @param risyunen
	 *            履修年度
	 * @param semekikn
	 *            セメスタ期間区分
	 * @return 講義コードリスト
	 */
	List<String> findKougicdsByRisyunenSemekikn(Integer risyunen,
			String semekikn);

	/**
	 * 講義削除処理を行います。 <br>
	 * 
	 * 引数のkougiPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている KougiPK
	 * </ul>
	 * 
	 * @param kougiPK
	 *            講義キー
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	void deleteAllKougiChildren(KougiPK kougiPK)
			throws IllegalArgumentException;

}
