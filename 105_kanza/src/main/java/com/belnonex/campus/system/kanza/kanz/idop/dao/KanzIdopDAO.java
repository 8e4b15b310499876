package com.belnonex.campus.system.kanza.kanz.idop.dao;

import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopResponse;

import java.util.List;

/**
 * ＩＤ情報オプション抽出DAO。
 * <p>
 * 資産・用品の情報検索をするためのDAOです。<br>
 * </p>
 */
public interface KanzIdopDAO{

	/**
	 * 件数の取得。
	 * @param bean 検索条件
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Integer countIdopList(KanzIdopRequest bean) throws IllegalArgumentException;

	/**
	 * 検索結果の取得。
	 * @param bean 検索条件
	 * @return 検索結果
	 * @throws IllegalArgumentException
	 */
	public List<KanzIdopResponse> findIdopList(KanzIdopRequest bean) throws IllegalArgumentException;
}
