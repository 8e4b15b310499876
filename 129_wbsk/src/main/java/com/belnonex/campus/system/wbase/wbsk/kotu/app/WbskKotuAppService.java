package com.belnonex.campus.system.wbase.wbsk.kotu.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;

import java.util.List;

/**
 * お知らせ・一斉通知APサービス
 */
public interface WbskKotuAppService {

	/**
	 * 公開お知らせ一覧を取得する。
	 *
	 * @param request リクエスト
	 * @return List レスポンス
	 */
	public List<KokaiOshiraseResponse> findKokaiOshiraseResponseList(KokaiOshiraseRequest request);

	/**
	 * 一意に特定する。
	 * 
	 * @param messgId メッセージID
	 * @return Messg 重複なしの場合
	 */
	public Messg findUniqueMessg(Long messgId);

	/**
	 * 一意に特定する。
	 * 
	 * @param kyosyId 教職員ID
	 * @return Kyosy 重複なしの場合
	 */
	public Kyosy findUniqueKyosy(Integer kyosyId);

	/**
	 * 登録する。
	 * 
	 * @param messg DTO
	 * @return 登録したID
	 */
	public Long createMessg(Messg messg);

	/**
	 * 更新する。
	 * 
	 * @param messg DTO
	 */
	public void updateMessg(Messg messg);

	/**
	 * 削除する。
	 * 
	 * @param messg DTO
	 */
	public void deleteMessg(Messg messg);
}
