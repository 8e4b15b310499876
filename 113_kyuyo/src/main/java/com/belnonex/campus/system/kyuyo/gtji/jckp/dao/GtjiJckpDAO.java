package com.belnonex.campus.system.kyuyo.gtji.jckp.dao;

import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpResponse;

import java.util.List;

/**
 * 
 * 時間外集計表DAO
 *
 */
public interface GtjiJckpDAO {

	/**
	 * 給与計算<br>
	 * 時間外集計表印刷バッチ 発令データを取得します。
	 * 
	 * @param request 時間外集計表リクエスト
	 * @return 給与計算<br>
	 *         時間外集計表印刷バッチ 発令データ
	 * @throws IllegalArgumentException 不正な引数をセットしたときにスローされる例外
	 */
	List<GtjiJckpResponse> findGtjiJckpList(GtjiJckpRequest request) throws IllegalArgumentException;

	/**
	 * 時間外出力データを取得します。
	 * 
	 * @param request       時間外集計表リクエスト
	 * @param gtjiJckpTekId ベースデータ
	 * @return 時間外出力データ
	 * @throws IllegalArgumentException 不正な引数をセットしたときにスローされる例外
	 */
	List<GtjiJckpResponse> findByJikanGaiSumValueList(GtjiJckpRequest request, GtjiJckpResponse gtjiJckpTekId) throws IllegalArgumentException;

	/**
	 * 休暇対代出力データを取得します。
	 * 
	 * @param request       時間外集計表リクエスト
	 * @param gtjiJckpTekId ベースデータ
	 * @return 休暇対代出力データ
	 * @throws IllegalArgumentException 不正な引数をセットしたときにスローされる例外
	 */
	List<GtjiJckpResponse> findByDaigaeKyukaSumValueList(GtjiJckpRequest request, GtjiJckpResponse gtjiJckpTekId) throws IllegalArgumentException;
}
