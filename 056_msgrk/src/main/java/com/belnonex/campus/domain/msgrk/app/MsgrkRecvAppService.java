package com.belnonex.campus.domain.msgrk.app;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * メッセージ連携受信処理を提供するアプリケーションサービス。
 * 
 * <p>
 * 連携システムからメッセージ本体情報をXMLで受信する。
 * </p>
 */
public interface MsgrkRecvAppService {

	/**
	 * メッセージを受信する。
	 * 
	 * <p>
	 * HTTPポスト要求で送信されたXMLを取得し、受信結果をレスポンスとして返す。
	 * </p>
	 * 
	 * @param request　リクエスト（HTTPServletRequestが格納）
	 * @param response　リスポンス（HTTPServletResponseが格納）
	 * @exception ServletException サーブレット例外
	 * @exception UnsupportedEncodingException 不明な文字エンコーディングある場合にスローされる例外
	 * @exception Exception 未検知例外
	 */
	void receiveMessage(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			UnsupportedEncodingException, Exception;

}
