package com.belnonex.campus.system.gakno.gkno.kkgu.dao;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguHCyuwkResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;

import java.util.List;

/**
 * 学納情報検索画面用のDAOです。
 */
public interface GknoKkguDAO {

	/**
	 * 条件に合致する学納情報レスポンスリストを取得します。
	 * 
	 * @param request 学納情報リクエスト
	 * @return 学納情報レスポンスリスト
	 */
	List<GknoKkguResponse> findGknoKkguResponseList(
			GknoKkguRequest request)
				throws IllegalArgumentException;

	/**
	 * 条件に合致する科目リストを取得します。<br>
	 * 
	 * @param cyosynen 徴収年度<br>
	 * @param cyokkrcd 口座コード<br>
	 * @param cytanicd 徴収単位コード<br>
	 * @return 科目リスト<br>
	 * 
	 */
	List<HCyojk> findHCyojkListByCyosynenCyokkrcdCytanicd(
			Integer cyosynen,
			String cyokkrcd,
			String cytanicd)
				throws IllegalArgumentException;

	/**
	 * 全学年レスポンスリストを取得します。
	 * 
	 * @return 全学年レスポンスリスト
	 */
	List<GknoKkguHCyuwkResponse> findAllHCyuwkResponseList();

	/**
	 * 条件に合致する学納情報リストを取得します。
	 * 
	 * @param cyokkrcd 調定口座コード
	 * @param cytanicd 徴収単位コード
	 * @param cyosynen 徴収年度
	 * @param gradeCd 学年コード
	 * @param settiCd 設定コード
	 * @param syozkcd1 所属コード1
	 * @param syozkcd2 所属コード2
	 * @param syozkcd3 所属コード3
	 * @param syozkcd4 所属コード4
	 * @param firstResult 開始位置
	 * @param maxResults 最大件数
	 * @param ngksemkn 
	 *            納期間始期
	 * @param syozkcd5 所属コード5
	 * @return 学納情報リスト
	 * @throws IllegalArgumentException
	 */
	List<HKkngk> findHKkngkList(
			String cyokkrcd,
			String cytanicd,
			Integer cyosynen,
			String gradeCd,
			String settiCd,
			String syozkcd1,
			String syozkcd2,
			String syozkcd3,
			String syozkcd4,
			Integer firstResult,
			Integer maxResults,
			String ngksemkn,
			String syozkcd5)
				throws IllegalArgumentException;

	/**
	 * 条件に合致する学納明細リストを取得します。
	 * 
	 * @param cyokkrcd 調定口座コード
	 * @param cytanicd 徴収単位コード
	 * @param cyosynen 徴収年度
	 * @param gradeCd 学年コード
	 * @param settiCd 設定コード
	 * @param syozkcd1 所属コード1
	 * @param syozkcd2 所属コード2
	 * @param syozkcd3 所属コード3
	 * @param syozkcd4 所属コード4
	 * @param firstResult 開始位置
	 * @param maxResults 最大件数
	 * @param ngksemkn 
	 *            納期間始期
	 * @param syozkcd5 所属コード5
	 * @return 学納明細リスト
	 * @throws IllegalArgumentException
	 */
	List<HKkgms> findHKkgmsList(
			String cyokkrcd,
			String cytanicd,
			Integer cyosynen,
			String gradeCd,
			String settiCd,
			String syozkcd1,
			String syozkcd2,
			String syozkcd3,
			String syozkcd4,
			Integer firstResult,
			Integer maxResults,
			String ngksemkn,
			String syozkcd5)
				throws IllegalArgumentException;

	/**
	 * 条件に合致する学納情報を削除します。
	 * 
	 * @param cyokkrcd 調定口座コード
	 * @param cytanicd 徴収単位コード
	 * @param cyosynen 徴収年度
	 * @param gradeCd 学年コード
	 * @param settiCd 設定コード
	 * @param syozkcd1 所属コード1
	 * @param syozkcd2 所属コード2
	 * @param syozkcd3 所属コード3
	 * @param syozkcd4 所属コード4
	 * @param firstResult 開始位置
	 * @param maxResults 最大件数
	 * @param ngksemkn
	 *            納期間始期
	 * @param syozkcd5 所属コード5
	 * @throws IllegalArgumentException
	 */
	void deleteHKkngk(
			String cyokkrcd,
			String cytanicd,
			Integer cyosynen,
			String gradeCd,
			String settiCd,
			String syozkcd1,
			String syozkcd2,
			String syozkcd3,
			String syozkcd4,
			Integer firstResult,
			Integer maxResults,
			String ngksemkn,
			String syozkcd5)
				throws IllegalArgumentException;

	/**
	 * 条件に合致する学納明細を削除します。
	 * 
	 * @param cyokkrcd 調定口座コード
	 * @param cytanicd 徴収単位コード
	 * @param cyosynen 徴収年度
	 * @param gradeCd 学年コード
	 * @param settiCd 設定コード
	 * @param syozkcd1 所属コード1
	 * @param syozkcd2 所属コード2
	 * @param syozkcd3 所属コード3
	 * @param syozkcd4 所属コード4
	 * @param firstResult 開始位置
	 * @param maxResults 最大件数
	 * @param ngksemkn 納期間始期
	 * @param syozkcd5 所属コード5
	 * @throws IllegalArgumentException
	 */
	void deleteHKkgms(
			String cyokkrcd,
			String cytanicd,
			Integer cyosynen,
			String gradeCd,
			String settiCd,
			String syozkcd1,
			String syozkcd2,
			String syozkcd3,
			String syozkcd4,
			Integer firstResult,
			Integer maxResults,
			String ngksemkn,
			String syozkcd5)
				throws IllegalArgumentException;
}
