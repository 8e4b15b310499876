package com.belnonex.campus.system.jikan.sist.common.app;

import com.belnonex.campus.domain.jikan.bean.FindKjgydyResponse;
import com.belnonex.campus.system.jikan.common.exception.TooMuchDataException;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;

import java.util.List;
import java.util.Map;

/**
 * 予約対象選択画面共通のApp<br>
 * 
 *
 */
public interface YoyakuTaisyoAppService {

	/**
	 * 設備予約日程が存在するかを判定<br>
	 * <br>
	 * @param taisyId 対象ID
	 * @return 存在する場合true
	 */
	public boolean isExistsJgydy(Integer taisyId);

	/**
	 * 設備予約日程の情報を検索<br>
	 * ・検索条件は画面から上がってきたp検索ConditionBeanをそのまま使用<br>
	 * <br>
	 * @param taisyoFindCondition 設備申請検索ConditionBean
	 * @return 設備申請キーの一覧
	 * @throws TooMuchDataException 検索件数超過エラー
	 * @throws IllegalArgumentException パラメータエラー
	 */
	public List<YoyakuTaisyoFindResponse> findYoyakuTaisyoFindList(
			YoyakuTaisyoFindRequest taisyoFindCondition,
			List<YoyakuInfoResponse> bookInfoList, List<YoyakuInfoResponse> bookInfoListForKey, Map<String, String> optionmapKey)
			throws IllegalArgumentException, TooMuchDataException;

	/**
	 * 基本情報画面の開所ラベルを取得<br>
	 * <br>
	 * @param taisyoFindCondition 設備予約検索結果クラス
	 * @return 開所ラベル初期値("施設：<開所名>")
	 */
	public String getBasicInfoKikanLabelText(
			YoyakuTaisyoFindRequest taisyoFindCondition);

	/**
	 * 基本情報画面の表示形式ラベルを取得<br>
	 * <br>
	 * @param taisyoFindCondition 設備予約検索結果クラス
	 * @return 表示形式ラベル
	 */
	public String getBasicInfoHyojiKeisikiLabelText(
			YoyakuTaisyoFindRequest taisyoFindCondition);

	/**
	 * ヘルプデータを設備予約情報レスポンスクラスに変換<br>
	 * <br>
	 * @param resp HelpEksfFindYoyakuJohoResponse
	 *
	 * @return YoyakuInfoResponse
	 */
	public YoyakuInfoResponse convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(
			HelpEksfFindYoyakuJohoResponse resp);

	/**
	 * Overload of the conversion above that takes an extra alcFlg argument. It has no Javadoc of
	 * its own, so the notes above cover both methods except for the flag. Both overloads take and
	 * return the same types, so callers must choose one explicitly by passing or omitting the
	 * flag.
	 */
	public YoyakuInfoResponse convertHelpEksfFindYoyakuJohoResponseToYoyakuInfoResponse(
			HelpEksfFindYoyakuJohoResponse resp, boolean alcFlg);

	/**
	 * 利用者の予約照会情報を取得<br>
	 * 対象の場合:(kidがログイン利用者)one&only and more次第<br>
	 * <br>
	 * @return List#YoyakuSyokaiResponse (0件の場合はsize=0の配列)
	 * @throws IllegalArgumentException datefrom/dateto が期間になっていない
	 */
	public List<YoyakuSyokaiResponse> findDemandedReservationList(
			YoyakuSyokaiFindRequest dateTermRequest) throws IllegalArgumentException;


	/**
	 * 設備申請日程を取得<br>
	 * ・検索条件は画面から上がってきたp検索ConditionBeanをそのまま使用<br>
	 * <br>
	 * @param taisyoFindCondition 設備申請検索ConditionBean
	 * @return 設備申請日程の一覧
	 */
	public List<FindKjgydyResponse> findKJgydyResponseList(
			YoyakuTaisyoFindRequest taisyoFindCondition);

}
