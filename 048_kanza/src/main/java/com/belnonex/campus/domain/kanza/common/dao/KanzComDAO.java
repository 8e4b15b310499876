package com.belnonex.campus.domain.kanza.common.dao;

import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindBmnAbnRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindNewSisanNoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsMinusRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsPlusRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateAllBanbRequest;

import java.util.List;

/**
 * Every method takes a request bean, and the implementation rejects null with
 * IllegalArgumentException. findHSisan and findHSisanDetail each return one ledger record from
 * different request beans. findSykykList returns response beans, while findHSykykList returns
 * HSykyk entities for the same kind of movement list. The insert methods return nothing.
 * deleteAllHSyabn returns the count reported by the delete. Several list methods accept paging
 * values in the request; see the implementation for how a null limit is handled.
 */
public interface KanzComDAO {
	/**
	 * 指定したキーに一致する資産台帳情報の一覧を取得します。
	 * @param req 資産台帳一覧取得用BEAN
	 * @return 資産台帳一覧取得結果用BEAN
	 */
	public List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest req);

	/**
	 * 指定したキーに一致する勘定科目情報の一覧を取得します。
	 *
	 * @param req 勘定科目一覧取得用BEAN
	 * @return 勘定科目一覧取得結果用BEAN
	 */
	public List<FindHSsnmsListResponse> findHSsnmsList(FindHSsnmsListRequest req);

	/**
	 * 資産台帳情報を１件取得します。
	 * @param req 資産台帳取得用BEAN
	 * @return 資産台帳取得結果用BEAN
	 */
	public FindHSisanResponse findHSisan(FindHSisanRequest req);

	/**
	 * 資産台帳情報を１件取得します。
	 * @param req 資産台帳詳細情報取得用BEAN
	 * @return 資産台帳取得結果用BEAN
	 */
	public FindHSisanDetailResponse findHSisanDetail(FindHSisanDetailRequest req);

	/**
	 * 班別情報を全て削除します。
	 * @param req 班別情報全削除用BEAN
	 * @return 削除件数
	 */
	public int deleteAllHSyabn(UpdateAllBanbRequest req);

	/**
	 * 指定したキーに一致する資産異動情報の一覧を取得します。
	 * @param req 資産異動一覧取得用BEAN
	 * @return 資産異動一覧取得結果用BEAN
	 */
	public List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest req);

	/**
	 * 資産異動情報を１件取得します。
	 * @param req 資産異動情報取得用BEAN
	 * @return 資産異動情報取得結果用BEAN
	 */
	public FindSsnIdoResponse findSsnIdo(FindSsnIdoRequest req);

	/**
	 * 台帳勘定科目のマイナス情報を登録します。
	 * @param req 資産異動情報登録用BEAN
	 */
	public void insertHSsnmsMinus(InsertHSsnmsMinusRequest req);

	/**
	 * 台帳勘定科目のプラス情報を登録します。
	 * @param req 資産異動情報登録用BEAN
	 */
	public void insertHSsnmsPlus(InsertHSsnmsPlusRequest req);

	/**
	 * 指定した条件に対応する班コードを検索します。
	 * @param req 班別情報取得用BEAN
	 * @return 検索結果班コード
	 */
	public String findBmnAnbn(FindBmnAbnRequest req);

	/**
	 * 指定したキーに一致する資産移動情報の一覧を取得します。
	 * @param req 資産移動一覧取得用BEAN
	 * @return 資産移動一覧取得結果用BEAN
	 */
	public List<FindSykykListResponse> findSykykList(FindSykykListRequest req);

	/**
	 * 指定したキーに一致する資産移動情報の一覧を取得します。
	 * @param req 資産移動一覧取得用BEAN
	 * @return 資産移動一覧
	 */
	public List<HSykyk> findHSykykList(FindHSykykListRequest req) throws IllegalArgumentException;

	/**
	 * 新規資産No情報を取得します。
	 *
	 * @param req 資産No取得用BEAN
	 * @return 資産No
	 */
	String findSinSisanNo(FindNewSisanNoRequest req) throws IllegalArgumentException;
}
