package com.belnonex.campus.system.ysnsk.ynhn.yhuu.dao;

import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindKakuteiHMysnsCntRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuYosanInfoResponse;

import java.util.List;

/**
 * Data access for this screen. The update and delete methods return a row count as int, and the
 * count lookup returns a Long object. The two insert methods return void, so they report no row
 * count to the caller.
 */
public interface YnhnYhuuDAO {

	/**
	 * 検索キーに合致する予算確定マスタのリストを取得する
	 *
	 * @param findRequest 検索キーを保持する引数Beanクラス
	 * @return 予算確定マスタのリスト
	 * @throws IllegalArgumentException 必須チェックに引っかかった場合
	 */
	List<YnhnYhuuYosanInfoResponse> findYosanInfoList(YnhnYhuuFindRequest findRequest) throws IllegalArgumentException;


	/**
	 * 予算単位の申請額コピー（申請）
	 *
	 * @param updateMoysnRequest 検索キーを保持する引数Beanクラス
	 * @return 更新件数
	 */
	int updateSinseiyenCopy(YnhnYhuuUpdateMoysnRequest updateMoysnRequest);

	/**
	 * 予算単位の申請額コピー（シミュレーション）
	 *
	 * @param updateMoysnRequest 検索キーを保持する引数Beanクラス
	 * @return 更新件数
	 */
	int updateMysnsShime(YnhnYhuuUpdateMoysnRequest updateMoysnRequest);

	/**
	 * 予算編成コピー（確定⇒シミュレーション）
	 *
	 * @param updateMoysnRequest 検索キーを保持する引数Beanクラス
	 */
	void insertHMoysnList(YnhnYhuuUpdateMoysnRequest updateMoysnRequest);

	/**
	 * 申請額編成コピー（確定⇒シミュレーション）
	 *
	 * @param updateMoysnRequest 検索キーを保持する引数Beanクラス
	 */
	void insertHMysnsList(YnhnYhuuUpdateMoysnRequest updateMoysnRequest);

	/**
	 * 予算編成(H)を削除する
	 * @param request 削除対象の検索キーを格納したRequestオブジェクト
	 * @return 対象の件数
	 * @throws IllegalArgumentException パラメータでIDが渡されてこなかった場合
	 */
	int deleteHMysns(HojnHMoysnUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 決定IDを持つ申請額編成Hが存在しているかチェック
	 * @param findKakuteiHMysnsCntRequest HMysnsを取得するための検索条件
	 * @return HMysnsの件数
	 * @throws IllegalArgumentException パラメータで会計年度、会計単位のコードが渡されてこなかった場合
	 */
	Long findKakuteiHMysnsCnt(YnhnYhuuFindKakuteiHMysnsCntRequest findKakuteiHMysnsCntRequest) throws IllegalArgumentException;
}
