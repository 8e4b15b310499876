package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryMessgRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliveryMessgResponse;

import java.util.List;

/**
 * メール配信データアクセスオブジェクト
 */
public interface MailDeliveryDAO {

	/**
	 * 配信対象メッセージ一覧
	 * @param mdmRequest 配信対象メッセージリクエスト
	 * @return　配信対象メッセージ一覧
	 * @throws IllegalArgumentException
	 */
	public List<MailDeliveryMessgResponse> findMessgList(MailDeliveryMessgRequest mdmRequest) throws IllegalArgumentException;

	/**
	 * 処理対象申請一覧
	 * @param mdaRequest 配信申請リクエスト
	 * @return　処理対象申請一覧
	 * @throws IllegalArgumentException
	 */
	public List<MailDeliveryApplicantResponse> findApplicantList(MailDeliveryApplicantRequest mdaRequest) throws IllegalArgumentException;

}
