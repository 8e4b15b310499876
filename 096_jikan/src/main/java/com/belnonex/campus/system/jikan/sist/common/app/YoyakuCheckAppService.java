package com.belnonex.campus.system.jikan.sist.common.app;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.system.jikan.sist.common.bean.KengenWarningCheckBean;

import java.util.List;

/**
 * 予約申請画面共通のチェック用App<br>
 * 
 *
 */
public interface YoyakuCheckAppService {

	/**
	 * 設備予約の申請に対して、設備予約権限に関してチェックを行い、NGのキーを取得<br>
	 * <br>
	 * @param kekkaList 対象の設備ID一覧
	 * @param taisyId 対象ID
	 * @return 設備予約権限でNGとなったキーの一覧
	 */
	public List<KStyymviwPK> getKengenErrorList(List<KStyymviwPK> kekkaList, Integer taisyId);

	/**
	 * 設備予約権限判断ロジック<br>
	 * <br>
	 * @return 設備予約権限に合格したかどうか
	 */
	public boolean isKengenOk(KengenWarningCheckBean bookInfo);


	/**
	 * 設備予約の申請に対して、すでに同日同時刻の申請があるかチェック<br>
	 * ※該当なし：falseを返す
	 * ※該当あり：trueを返す
	 * <br>
	 * @param bookInfo 設備予約月
	 * @param sstrsvid 設備予約対象ID(画面表示経由の場合) null: 登録前の場合基本null
	 * @return true:すでに同日同時刻の申請があったらtrue
	 */
	public boolean isYoyakuJufuku(KStyym bookInfo, Long sstrsvid);
}
