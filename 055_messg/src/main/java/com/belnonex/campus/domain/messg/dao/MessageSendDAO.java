package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.messg.bean.MessageSendRequest;
import com.belnonex.campus.domain.messg.bean.MessageSendResponse;

import java.util.List;

/**
 * メッセージ送信データアクセスオブジェクト
 */
public interface MessageSendDAO {

	/**
	 * メッセージ送信先情報
	 * @param messageSenderRequest メッセージ送受信リクエスト
	 * @return　メッセージ送信先情報
	 * @throws IllegalArgumentException
	 */
	public List<MessageSendResponse> findMessageSendToInfo(MessageSendRequest messageSenderRequest) throws IllegalArgumentException;

	/**
	 * メッセージ送信先情報件数
	 * @param messageSenderRequest メッセージ送受信リクエスト
	 * @return　メッセージ送信先情報件数
	 * @throws IllegalArgumentException
	 */
	public Integer countMessageSendToInfo(MessageSendRequest messageSenderRequest) throws IllegalArgumentException;
}
