package com.belnonex.campus.system.kyomu.risy.jtfb.dao;

import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbResponse;

import java.util.List;

/**
 * 履修順序情報一括作成対象授業一覧の処理を行う DAO インタフェースです。
 */
public interface RisyJtfbDAO {

	/**
	 * 履修年度一覧に対応する講義ごとの履修人数を取得します。
	 * <p>
	 * @param req リクエスト  	
	 * @return list<RisyJtfbGakseCountResponse> 対象の講義ごとの履修人数
	 * @throws IllegalArgumentException リクエストの履修年度一覧が未設定の場合
	 */
	List<RisyJtfbGakseCountResponse> findKougiGakseCountList(RisyJtfbRequest req) throws IllegalArgumentException;

	/**
	 * 履修順序情報一括作成対象の履修情報一覧を取得します。
	 * <p>
	 * @param req リクエスト
	 * @return list<RisyJtfbResponse> 履修順序情報一括作成対象の履修情報一覧
	 * @throws IllegalArgumentException リクエストの各項目が未設定の場合
	 */
	List<RisyJtfbResponse> findRisyJtfbList(RisyJtfbRequest req) throws IllegalArgumentException;

	/**
	 * リクエストに設定された履修２年度・開設期間コード・講義コード・仮登録順序が未設定の
	 * 履修情報のJIZENFLGを更新します。
	 * <p>
	 * @param req リクエスト
	 * @throws IllegalArgumentException リクエストの各項目が未設定の場合
	 */
	void updateJizenflg(RisyJtfbRequest req) throws IllegalArgumentException;

	/**
	 * リクエストに設定された履修２年度・開設期間コード・講義コード・仮登録順序が未設定の
	 * 件数を取得します。
	 *
	 * @param req リクエスト
	 * @return Integer 件数
	 * @throws IllegalArgumentException リクエストの各項目が未設定の場合
	 */
	Integer countRisyJtfbList(RisyJtfbRequest req) throws IllegalArgumentException;
}
