package com.belnonex.campus.system.jikan.sist.common.app;

import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;

import java.util.List;

/**
 * 予約登録用App<br>
 * 
 *
 */
public interface YoyakuEntryAppService {

	/**
	 * 設備予約データの登録<br>
	 * サービスクラス内部でトランザクションを使用<br>
	 * <br>
	 * @param bookInfoYoyaku 設備予約情報
	 * @param bookInfoList 設備予約月リスト
	 * @throws IllegalArgumentException 必須パラメータチェックエラー
	 */
	public void createNewYoyakuSinse(KStyyk bookInfoYoyaku, List<KStyym> bookInfoList)
			throws IllegalArgumentException;

	/**
	 * 設備予約の分割填<br>
	 * サービスクラス内部でトランザクションを使用<br>
	 * <br>
	 * @param sstyykid 設備予約対象ID(既存時のみ)
	 * @param bookInfoYoyaku 設備予約情報
	 * @param bookInfoList 設備予約月リスト (登録準備の準備チェック否決も含む)
	 * @param yoyakuList 予約情報(チェック否決理由を含む)
	 * @param bunkatuBookInfoList 分割填用設備予約月リスト
	 * @throws IllegalArgumentException 必須パラメータチェックエラー
	 */
	public Long createYoyakuBunkatu(Long sstyykid, KStyyk bookInfoYoyaku,
			List<KStyym> bookInfoList, List<YoyakuInfoResponse> yoyakuList,
			List<KStyym> bunkatuBookInfoList) throws IllegalArgumentException;

	/**
	 * 設備予約の取消<br>
	 * サービスクラス内部でトランザクションを使用<br>
	 * <br>
	 * @param sstyykid 設備予約情報対象ID(既存時のみ)
	 */
	public void deleteYoyaku(Long sstyykid);

	/**
	 * 設備予約の情報を更新<br>
	 * サービスクラス内部でトランザクションを使用<br>
	 * <br>
	 * @param bookInfoYoyaku 設備予約情報
	 * @param bookInfoInsList 設備予約月登録リスト (更新準備を含む)
	 * @param bookInfoUpdList 設備予約月更新リスト (更新準備を含む)
	 * @param bookInfoDelList 設備予約月削除リスト (更新準備を含む)
	 * @throws IllegalArgumentException 必須パラメータチェックエラー
	 */
	public Long updateYoyakuSinse(KStyyk bookInfoYoyaku,
			List<KStyym> bookInfoInsList, List<KStyym> bookInfoUpdList,
			List<KStyym> bookInfoDelList, List<KStyym> bookInfoList)
			throws IllegalArgumentException;

	/**
	 * 設備予約の情報を更新<br>
	 * サービスクラス内部でトランザクションを使用<br>
	 * <br>
	 * @param response 設備予約Response
	 * @param kStyymListFor 設備予約月リスト(New/Udpate/Delete)
	 * @param kStyyhListFor 設備予約取消リスト(New/Udpate/Delete)
	 * @param syuyoSkFlg 優先順位指定フラグ
	 * @throws IllegalArgumentException 必須パラメータチェックエラー
	 */
	public void updateYoyakuSyonin(SistSykuFindResponse response,
			List<KStyym> kStyymListFor, //New/Udpate/Delete
			List<KStyyh> kStyyhListFor, //New/Udpate/Delete
			boolean syuyoSkFlg) throws IllegalArgumentException;

}
