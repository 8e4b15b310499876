package com.belnonex.campus.domain.gaibu.dao;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.bean.KoukouResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 病院Dao.<p>
 *
 */
public interface KoukoDAO extends GenericDAO<Kouko, String> {

	/**
	 * 病院一覧取得.<br>
	 *
	 * 検索条件を元に、病院情報を取得し、返します。<br>
	 *
	 * 取得する情報...<br>
	 * ・病院コード<br>
	 * ・病院名(漢字) <br>
	 * ・所在地<br>
	 * ・所属地域コード <br>
	 *
	 * @param request 病院検索条件 <br>
	 * @return 病院一覧
	 * @throws IllegalArgumentException 条件なし(null) or 条件リストが空
	 */
	List<Kouko> findKoukoList(FindKoukoListRequest request) throws IllegalArgumentException;

	/**
	 * 病院一覧取得(Response用).<br>
	 *
	 * 検索条件を元に、病院情報を取得し、返します。<br>
	 *
	 * 取得する情報...<br>
	 * ・病院コード<br>
	 * ・病院名(漢字) <br>
	 * ・所在地<br>
	 * ・所属地域コード <br>
	 *
	 * @param request 病院検索条件 <br>
	 * @return 病院一覧
	 * @throws IllegalArgumentException 条件なし(null) or 条件リストが空
	 */
	List<KoukouResponse> findKoukoResponseList(FindKoukoListRequest request) throws IllegalArgumentException;

	/**
	 * 病院カウント取得.<br>
	 *
	 * 検索条件を元に、病院カウント取得し、返します。<br>
	 *
	 * 取得する情報...<br>
	 * ・病院件数
	 *
	 * @param request 病院検索条件 <br>
	 * @return 病院カウント
	 * @throws IllegalArgumentException 条件なし(null) or 条件リストが空
	 */
	Integer countKoukoList(FindKoukoListRequest request) throws IllegalArgumentException;

}
