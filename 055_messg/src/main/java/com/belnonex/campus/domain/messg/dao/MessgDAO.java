package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * メッセージデータアクセスオブジェクトインターフェース
 */
public interface MessgDAO extends GenericDAO<Messg, Long> {

	/**
	 * 公開お知らせ件数
	 * @param kokaiOshiraseRequest _
	 * @return　公開お知らせ件数
	 * @throws IllegalArgumentException
	 */
	public Integer countKokaiOshiraseList(KokaiOshiraseRequest kokaiOshiraseRequest) throws IllegalArgumentException;

	/**
	 * 公開お知らせ一覧
	 * @param kokaiOshiraseRequest _
	 * @return　公開お知らせ
	 * @throws IllegalArgumentException
	 */
	public List<KokaiOshiraseResponse> findKokaiOshiraseList(KokaiOshiraseRequest kokaiOshiraseRequest) throws IllegalArgumentException;


	/**
	 * 公開お知らせ詳細
	 * @param kokaiOshiraseRequest _
	 * @return　公開お知らせ
	 * @throws IllegalArgumentException
	 */
	public KokaiOshiraseResponse findKokaiOshirase(KokaiOshiraseRequest kokaiOshiraseRequest) throws IllegalArgumentException;

	/**
	 * 公開お知らせ削除フラグ
	 * @param messgId メッセージID
	 * @return　削除フラグ
	 * @throws IllegalArgumentException
	 */
	public String getDeletflg(Long messgId) throws IllegalArgumentException;

}
