package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.messg.bean.MessagePortletRequest;
import com.belnonex.campus.domain.messg.bean.MessagePortletResponse;

import java.util.List;

/**
 * メッセージポートレットデータアクセスオブジェクト
 */
public interface MessagePortletDAO {

	/**
	 * メッセージ一覧
	 * @param messagePortletRequest メッセージポートレットリクエスト
	 * @return　メッセージ一覧
	 * @throws IllegalArgumentException
	 */
	public List<MessagePortletResponse> findMessageList(MessagePortletRequest messagePortletRequest) throws IllegalArgumentException;

	/**
	 * 新着件数
	 * @param messagePortletRequest メッセージポートレットリクエスト
	 * @return　新着件数
	 * @throws IllegalArgumentException
	 */
	public Integer countNewMessage(MessagePortletRequest messagePortletRequest) throws IllegalArgumentException;
}
