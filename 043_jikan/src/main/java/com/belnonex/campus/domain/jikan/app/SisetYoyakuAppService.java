package com.belnonex.campus.domain.jikan.app;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.KSstimPK;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.jikan.bean.FindKSisetRequest;
import com.belnonex.campus.domain.jikan.bean.SisetCampusTateyaResponse;
import com.belnonex.campus.domain.jikan.bean.SisetYoyakuErrorBean;

import java.util.Date;
import java.util.List;

/**
 * Each validation method returns a SisetYoyakuErrorBean list, so callers can merge the results of
 * several checks before reporting them.
 */
public interface SisetYoyakuAppService {

	// キャンパス×棟情報一覧
	public List<SisetCampusTateyaResponse> findCampusTateyaList();

	// 棟情報一覧
	public List<SisetCampusTateyaResponse> findTateyaList();

	/**
	 * The minute choices depend on the hour passed in, so rebuild this list whenever the selected
	 * hour changes.
	 */
	List<String> createMinuteList(Integer hour);

	List<String> createHourList();

	/**
	 * Joins separately chosen hour and minute strings into one time value.
	 */
	String concatHourTime(String hour, String minute);

	/**
	 * @param pk 施設予約アプリのプライマリーキー
	 * @param targetPk 比較対象の施設予約アプリのプライマリーキー
	 * @param yoyakuList 施設予約アプリのリスト
	 * @return 開始時間のerrorBeanList、終了時間のerrorBeanList、重複しているerrorBeanList
	 */
	List<SisetYoyakuErrorBean> checkYoyakuDuplicate(KStyymPK pk, KStyymPK targetPk, List<? extends KStyymPK> yoyakuList);

	/**
	 * 既存の予約が施設利用権限を持っているかをチェックする
	 *
	 * @param pk 施設予約アプリのプライマリーキー
	 * @param setucds 施設コードリスト
	 * @return エラーBeanリスト
	 */
	List<SisetYoyakuErrorBean> checkYoyakuKengenSisetu(Integer taisyId, String kikancd, KStyymPK pk, String[] setucds);

	/**
	 * Requestで送られた施設予約期間が施設利用期間内かをチェックする
	 *
	 * @param pk 施設予約アプリのプライマリーキー
	 * @param sstyykdy 施設予約日
	 * @return エラーBeanリスト
	 */
	List<SisetYoyakuErrorBean> checkYoyakuSisetuKikan(KStyymPK pk, Date sstyykdy);

	/**
	 * This overload adds colUpdNo and accepts only List<KStyymPK>. A list of a KStyymPK subtype
	 * can only go to the three-argument version.
	 */
	List<SisetYoyakuErrorBean> checkYoyakuDuplicate(KStyymPK pk, KStyymPK targetPk, List<KStyymPK> yoyakuList, Long colUpdNo);

	List<String> buildSetubicdList(KSiset siset);

	/**
	 * PrimaryKeyから、施設使用時間を取得します。
	 *
	 * @param pk プライマリーキー
	 * @return KSstim
	 */
	KSstim findSstimByPrimaryKey(KSstimPK pk);

	/**
	 * @param pk 施設予約アプリのプライマリーキー
	 * @return エラーがあったstartTimeとendTimeをセットしたSisetYoyakuErrorBeanList
	 */
	List<SisetYoyakuErrorBean> checkYoyakuTime(KStyymPK pk);

	/**
	 * @param yoyakuStartTime 開始時間
	 * @param yoyakuEndTime 終了時間
	 * @param kaizdtStartTime 時間割開始時間
	 * @param kaizdtEndTime 時間割終了時間
	 * @return 時間重複チェックの結果
	 */
	boolean isOverlappedTime(String yoyakuStartTime, String yoyakuEndTime, String kaizdtStartTime, String kaizdtEndTime);

	/**
	 * 既存の予約が施設利用権限を持っているかをチェックする
	 *
	 * @param pk 施設予約アプリのプライマリーキー
	 * @param sstimNos 施設使用時間番号
	 * @return エラーBeanリスト
	 */
	List<SisetYoyakuErrorBean> checkYoyakuKengenTime(Integer taisyId, String kikancd, KStyymPK pk, String[] sstimNos);

	List<FindKSisetRequest.CampusTateyacd> buildCampusTateyacdList(String[] campusTateyas);

	/**
	 * The campus and building pair is also held as separate fields by
	 * FindKSisetRequest.CampusTateyacd.
	 */
	String buildCampusTateyaKey(String campuscd, String tateyacd);
}
