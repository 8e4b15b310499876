package com.belnonex.campus.system.kanza.kanz.ssnu.app;

import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.kanza.common.bean.DeleteHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;

import java.util.List;

/**
 * Application service behind the asset ledger screens: list and detail lookup, reference search,
 * number issuing, and insert, update and delete. Every operation declares
 * IllegalArgumentException, so callers handling a rejected request should expect it from any of
 * them.
 */
public interface KanzSsnuAppService {

	/**
	 * 資産台帳一覧を取得します。<br>
	 * 
	 * @param request 資産台帳 一覧情報検索リクエスト<br>
	 * @return 資産台帳 一覧情報レスポンス一覧
	 */
	List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest request) throws IllegalArgumentException;

	/**
	 * 資産情報詳細を取得します。<br>
	 * 
	 * @param request 資産台帳 詳細情報検索リクエスト<br>
	 * @return 資産情報詳細
	 */
	FindSisanInfoResponse findSisanInfo(FindHSisanDetailRequest request) throws IllegalArgumentException;

	/**
	 * 資産選択一覧を取得します。<br>
	 * 
	 * @param request 資産台帳情報詳細請求クラス<br>
	 * @return 資産選択一覧画面表示情報
	 */
	FindSisanInfoResponse findSansyoSearchList(FindHSisanDetailRequest request) throws IllegalArgumentException;

	/**
	 * 資産管理番号を取得します。<br>
	 * 
	 * @param hSsnno 資産管理番号：発行管理テーブルエンティティ
	 * @return 資産管理番号
	 */
	String findSisanNo(HSsnno hSsnno) throws IllegalArgumentException;

	/**
	 *	資産台帳を登録します。<br>
	 * 
	 * @param request 資産台帳情報登録リクエストクラス<br>
	 * @return 資産管理情報レスポンス
	 */
	UpdateHSisanInfoResponse insert(UpdateHSisanInfoRequest request) throws IllegalArgumentException;

	/**
	 * 資産台帳を修正します。<br>
	 * 
	 * @param request 資産台帳情報登録リクエストクラス<br>
	 * @return 資産管理情報レスポンス
	 */
	UpdateHSisanInfoResponse update(UpdateHSisanInfoRequest request) throws IllegalArgumentException;

	/**
	 * 資産台帳を削除します。<br>
	 * 
	 * @param request 資産台帳情報削除リクエストクラス<br>
	 * @return 正常に資産台帳情報を削除したかどうか
	 */
	boolean deleteHSisan(DeleteHSisanInfoRequest request) throws IllegalArgumentException;
	
}
