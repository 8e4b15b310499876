package com.belnonex.campus.system.gakno.gkno.kkgu.app;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguHCyuwkResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguUpdateRequest;

import java.util.List;

/**
 * 学納情報のアプリケーションサービスです。
 *
 */
public interface GknoKkguAppService {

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
	 * @param cyosynen 徴収年度
	 * @param cyokkrcd 調定口座コード
	 * @param cytanicd 徴収単位コード
	 * @return 科目リスト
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
	 * @param firstResult start
	 * @param maxResults row
	 * @param ngksemkn 納期間始期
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
	 * @param firstResult start
	 * @param maxResults row
	 * @param ngksemkn 納期間始期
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
	 * 学納情報レスポンスの更新を行います。<br>
	 * 
	 * @param request 学納情報レスポンスの更新リクエスト
	 * @return 更新に成功した場合、true。<br>
	 * 更新に失敗した場合、false。<br>
	 */
	boolean update(GknoKkguUpdateRequest request)
			throws IllegalArgumentException;

	/**
	 * 学納情報レスポンスの削除を行います。<br>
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
	 * @param firstResult start
	 * @param maxResults row
	 * @param ngksemkn 納期間始期
	 * @param syozkcd5 所属コード5
	 * @return 削除に成功した場合、true。<br>
	 * 削除に失敗した場合、false。<br>
	 */
	boolean delete(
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
