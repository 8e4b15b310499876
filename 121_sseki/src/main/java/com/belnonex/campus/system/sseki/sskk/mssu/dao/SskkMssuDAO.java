package com.belnonex.campus.system.sseki.sskk.mssu.dao;

import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;
import com.belnonex.campus.system.sseki.sskk.mssu.bean.SskkMssuSendHistoryRequest;

import java.util.List;

/**
 * Both lookups take the same request. The student list and the staff list come back separately,
 * and the caller merges them.
 */
public interface SskkMssuDAO {
	/**
	 * 送信済みの学生を検索します。
	 *
	 * @param reqDto 送信履歴の検索条件
	 * @return 当該メッセージ送信情報の送信対象(学生)リスト
	 * @throws IllegalArgumentException
	 */
	List<KessekiSendTargetResponse> findSendHistoryGakseList(SskkMssuSendHistoryRequest reqDto) throws IllegalArgumentException;

	/**
	 * 送信済みの教職員を検索します。
	 *
	 * @param reqDto 送信履歴の検索条件
	 * @return 当該メッセージ送信情報の送信対象(教職員)リスト
	 * @throws IllegalArgumentException
	 */
	List<KessekiSendTargetResponse> findSendHistoryKyosyList(SskkMssuSendHistoryRequest reqDto) throws IllegalArgumentException;
}
