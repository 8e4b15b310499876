package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateRequest;

import java.util.List;

/**
 * 即時メール配信データアクセスオブジェクト
 */
public interface MailDeliveryImmediateDAO {
	/**
	 * 対象全ユーザ数取得処理
	 * @param mdmRequest リクエスト
	 * @throws IllegalArgumentException
	 */
	public Integer countApplicantList(MailDeliveryImmediateRequest mdmRequest) throws IllegalArgumentException;

	/**
	 * 対象全ユーザ取得処理
	 * @param mdmRequest リクエスト
	 * @throws IllegalArgumentException
	 */
	public List<MailDeliveryImmediateApplicantResponse> findApplicantList(MailDeliveryImmediateRequest mdmRequest) throws IllegalArgumentException;

	/**
	 * 個人用対象数取得処理
	 * @param mdmRequest リクエスト
	 * @throws IllegalArgumentException
	 */
	Integer countApplicantListByKojinId(MailDeliveryImmediateRequest mdmRequest) throws IllegalArgumentException;

	/**
	 * 個人用対象取得処理
	 * @param mdmRequest リクエスト
	 * @throws IllegalArgumentException
	 */
	public List<MailDeliveryImmediateApplicantResponse> findApplicantListByKojinId(MailDeliveryImmediateRequest mdmRequest) throws IllegalArgumentException;

}
