package com.belnonex.campus.system.jkcmn.kojn.ukti.app;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiRequest;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiResponse;

import java.util.List;

/**
 * 個人
 * 生活保護の給付管理_受給者照会のApplicationService
 */
public interface KojnUktiAppService {

	/**
	 * 生活保護の給付管理_個人情報の受給者照会一覧情報を取得します。
	 * @param kojnUktiRequest 個人情報の受給者照会条件パラメータを格納したレクエストクラス
	 * @return 個人情報の受給者照会一覧情報
	 */
	List<KojnUktiResponse> findKojnUktiList(KojnUktiRequest kojnUktiRequest) throws IllegalArgumentException;

	/**
	 * 個人情報：生活保護給付情報（情報区分．OI）を取消処理する
	 * @param jKnbtList　履歴情報
	 */
	void updateJKnbtJkjtus(List<JKnbt> jKnbtList);

	/**
	 * 個人情報の申請情報に対して生活保護給付情報・生活保護決定歴問い合わせ情報
	 * ・査定履歴のデータを登録する
	 * @param jKnbtList　履歴情報
	 */
	void createJKnbtJkjtus(List<JKnbt> jKnbtList);
}
