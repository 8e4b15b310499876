package com.belnonex.campus.system.hojin.hojn.bmnu.app;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;

import java.util.List;

/** 部門サービスインターフェース */
public interface HojnBmnuAppService {

	/**
	 * 部門の検索を行う
	 * @param request リクエスト
	 * @return 部門レスポンスリスト
	 * @throws IllegalArgumentException 必須項目が未入力の場合
	 */
	public List<HojnBmnuResponse> findSearchList(final HojnBmnuRequest request) 
		throws IllegalArgumentException;

	/**
	 * 部門リストの検索を行う
	 * @param kaisyocd 会社コード
	 * @param bumoncd 部門コード
	 * @return 部門レスポンスリスト
	 * @throws IllegalArgumentException 必須項目が未入力の場合
	 */	
	public List<HojnBmnuBumonResponse> findHBumonList(
			final String kaisyocd, final String bumoncd) throws IllegalArgumentException;
	
	/**
	 * 部門の存在チェックを行う
	 * @param kaisyocd 会社コード
	 * @param bumoncd 部門コード
	 * @return true:存在する/false:存在しない
	 * @throws IllegalArgumentException 必須項目が未入力の場合
	 */	
	public boolean hasHBumon(final String kaisyocd, final String bumoncd) throws IllegalArgumentException;

	/**
	 * 部門区分リストの検索を行う
	 * @param hbmnlv 部門区分情報
	 * @return 部門区分リスト
	 * @throws IllegalArgumentException 必須項目が未入力の場合
	 */
	public List<HBmnlv> findHBmnlvList(final HBmnlv hbmnlv) throws IllegalArgumentException;
	
	/**
	 * 部門の更新を行う
	 * @param updateRequest 更新リクエスト
	 * @return true:登録OK/false:登録NG
	 * @throws IllegalArgumentException 必須項目が未入力の場合
	 */
	public boolean update(final HojnBmnuUpdateRequest updateRequest) throws IllegalArgumentException;
	
	/**
	 * 部門の削除を行う
	 * @param kaisyocd 会社コード
	 * @param bumoncd 部門コード
	 * @return true:削除OK/false:削除NG
	 * @throws IllegalArgumentException 必須項目がNULLの場合
	 */
	public boolean delete(final String kaisyocd, final String bumoncd) throws IllegalArgumentException;
}
