package com.belnonex.campus.system.sseki.sskk.mssu.app;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;
import com.belnonex.campus.system.sseki.sskk.mssu.bean.SskkMssuSendHistoryRequest;

import java.util.List;
import java.util.Map;

/**
 * Service for the send-history screen and for maintaining AKsmst together with its AKsmtj entries.
 * The student and staff maps are keyed by AKsmtj, so AKsmtj equality decides which entries
 * collapse into one. indexList holds the rows whose delete checkbox is checked.
 * findUniqueBatstByBatchId takes a batch number.
 */
public interface SskkMssuAppService {
	/**
	 * 送信履歴をもとにメッセージ送信対象を抽出します。
	 *
	 * @param reqDto 送信履歴の検索条件
	 * @return 当該メッセージ送信情報の送信対象リスト
	 * @throws IllegalArgumentException
	 */
	List<KessekiSendTargetResponse> findSendHistoryTargetList(SskkMssuSendHistoryRequest reqDto) throws IllegalArgumentException;

	/**
	 * メッセージ送信情報(AKsmtj)、メッセージ送信情報(AKsmst)を作成します。
	 *
	 * @param aksmst メッセージ送信情報(AKsmst)
	 * @param gakseMap Map(key:キー情報、value:学生のリクエストDTO)
	 * @param kyosyMap Map(key:キー情報、value:教職員のリクエストDTO)
	 * @throws IllegalArgumentException
	 */
	void createAKsmst(AKsmst aksmst, Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap,
		Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap) throws IllegalArgumentException;

	/**
	 * メッセージ送信情報(AKsmtj)、メッセージ送信情報(AKsmst)を更新します。
	 *
	 * @param aksmst メッセージ送信情報(AKsmst)
	 * @param gakseMap Map(key:キー情報、value:学生のリクエストDTO)
	 * @param kyosyMap Map(key:キー情報、value:教職員のリクエストDTO)
	 * @param indexList 削除チェックボックスにチェックの入った行のインデックス
	 * @throws IllegalArgumentException
	 */
	void updateAKsmst(AKsmst aksmst, Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap,
		Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap, List<Integer> indexList) throws IllegalArgumentException;

	/**
	 * メッセージ送信情報(AKsmtj)、メッセージ送信情報(AKsmst)を削除します。
	 *
	 * @param aksmst メッセージ送信情報(AKsmst)
	 * @param indexList 削除チェックボックスにチェックの入った行のインデックス
	 * @throws IllegalArgumentException
	 */
	void deleteAKsmst(AKsmst aksmst, List<Integer> indexList) throws IllegalArgumentException;

	/**
	 * 学期セション単位で、講義情報参照フラグがONかどうかを判定します。
	 *
	 * @param aSkgstPK 学期セションのキー(ASkgstPK)
	 * @return 判定結果
	 * @throws IllegalArgumentException
	 */
	boolean isKougiSskkrflgOn(ASkgstPK aSkgstPK) throws IllegalArgumentException;

	/**
	 * バッチIDをもとにバッチ情報(Batst)を取得します。
	 *
	 * @param batchNo バッチ番号
	 * @return バッチ情報
	 * @throws IllegalArgumentException
	 */
	Batst findUniqueBatstByBatchId(Long batchNo) throws IllegalArgumentException;
}
