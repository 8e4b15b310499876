package com.belnonex.campus.domain.msgrk.app;

import com.belnonex.campus.domain.msgrk.bean.MsgrkSendBean;

/**
 * ＷＬＮ向けメッセージの送信要求を提供するアプリケーションサービス。
 * 
 * <p>
 * 連携システムにWLNメッセージ本体と添付ファイルを送信するためのアプリケーションサービスメソッドを提供します。
 * </p>
 */
public interface MsgrkSendAppService {

	/**
	 * ＷＬＮ向けメッセージ本体・添付ファイルを送信します。
	 * 
	 * @param sendBean　送信bean（サービスからのデータ送信受信を行う際に保持を行う）
	 */
	void sendMessage(MsgrkSendBean sendBean);

}
