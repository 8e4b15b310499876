/*
 * Declares the queries behind absence-message sending: lookups of target students and teachers, of
 * send records and their count, and of registered send conditions. Each method takes one request
 * bean and returns a list of response beans, with two exceptions. The teacher lookup by
 * KessekiSendFindKyosyRequest returns plain Integer values, and countKessekiSendList returns a
 * single Integer. Five student lookups share ExtractTaisyGakseRequest and differ only in their
 * response type, one per extraction criterion named in their comments, so a caller picks the
 * method that matches the criterion it is evaluating. countKessekiSendList and findKessekiSendList
 * take the same KessekiMessageSendRequest, so one request object can drive both the count and the
 * fetch of the same records.
 */
package com.belnonex.campus.system.sseki.common.dao;

import com.belnonex.campus.system.sseki.common.bean.ExtractKessekirituResponse;
import com.belnonex.campus.system.sseki.common.bean.ExtractKougiKessekiResponse;
import com.belnonex.campus.system.sseki.common.bean.ExtractRenzokuKessekiDayResponse;
import com.belnonex.campus.system.sseki.common.bean.ExtractRenzokuKessekiJigenResponse;
import com.belnonex.campus.system.sseki.common.bean.ExtractSameKskkyonoResponse;
import com.belnonex.campus.system.sseki.common.bean.ExtractTaisyGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiMessageSendRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiMessageSendResponse;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseResponse;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendJokenInfoRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendJokenInfoResponse;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;

import java.util.List;

/**
 * Every method declares IllegalArgumentException, which is unchecked, so callers are not forced to
 * catch it; the clause only documents that a request may be rejected that way. findTargetGakseList
 * and findTargetKyosyList both take KessekiSendTargetRequest and return KessekiSendTargetResponse,
 * so students and teachers come back in one shape and can be handled by the same caller code.
 * findTaisyGakseList and findTargetGakseList both return students but use separate request and
 * response types, so they are not interchangeable.
 */
public interface KessekiSendCommonDAO {

	/**
	 * 対象学生一覧を取得
	 * 
	 * @param kessekiSendFindGakseRequest 欠席メッセージ送信対象学生検索リクエスト
	 * @return 欠席メッセージ送信対象学生一覧
	 */
	public List<KessekiSendFindGakseResponse> findTaisyGakseList(KessekiSendFindGakseRequest kessekiSendFindGakseRequest)
			throws IllegalArgumentException;

	/**
	 * 対象学生一覧を取得(時限講義欠席に基づく出力時)
	 * 
	 * @param extractTaisyGakseRequest 欠席メッセージ送信対象講義欠席抽出処理対象学生一覧検索リクエスト
	 * @return 欠席メッセージ送信対象講義欠席抽出処理対象学生一覧レスポンス
	 */
	public List<ExtractKougiKessekiResponse> findGakseListByKougiKesseki(ExtractTaisyGakseRequest extractTaisyGakseRequest)
			throws IllegalArgumentException;

	/**
	 * 対象学生一覧を取得(学生：欠席率に基づく出力時)
	 * 
	 * @param extractTaisyGakseRequest 欠席メッセージ送信対象講義欠席抽出処理対象学生一覧検索リクエスト
	 * @return 欠席メッセージ送信対象欠席率抽出処理対象学生一覧レスポンス
	 */
	public List<ExtractKessekirituResponse> findGakseListByKessekiritu(ExtractTaisyGakseRequest extractTaisyGakseRequest)
			throws IllegalArgumentException;

	/**
	 * 対象学生一覧を取得(学生：連続欠席日数に基づく出力時)
	 * 
	 * @param extractTaisyGakseRequest 欠席メッセージ送信対象講義欠席抽出処理対象学生一覧検索リクエスト
	 * @return 欠席メッセージ送信対象欠連続欠席日数抽出処理対象学生一覧レスポンス
	 */
	public List<ExtractRenzokuKessekiDayResponse> findGakseListByRenzokuKessekiDay(
			ExtractTaisyGakseRequest extractTaisyGakseRequest) throws IllegalArgumentException;

	/**
	 * 対象学生一覧を取得(学生：連続欠席時限に基づく出力時)
	 * 
	 * @param extractTaisyGakseRequest 欠席メッセージ送信対象講義欠席抽出処理対象学生一覧検索リクエスト
	 * @return 欠席メッセージ送信対象欠連続欠席時限抽出処理対象学生一覧レスポンス
	 */
	public List<ExtractRenzokuKessekiJigenResponse> findGakseListByRenzokuKessekiJigen(
			ExtractTaisyGakseRequest extractTaisyGakseRequest) throws IllegalArgumentException;

	/**
	 * 対象学生一覧を取得(学生：最大同一科目講義コード欠席数に基づく出力時)
	 * 
	 * @param extractTaisyGakseRequest 欠席メッセージ送信対象講義欠席抽出処理対象学生一覧検索リクエスト
	 * @return 欠席メッセージ送信対象同一科目講義コード欠席数抽出処理対象学生一覧レスポンス
	 */
	public List<ExtractSameKskkyonoResponse> findGakseListBySameKskkyono(ExtractTaisyGakseRequest extractTaisyGakseRequest)
			throws IllegalArgumentException;

	/**
	 * 対象教員一覧を取得
	 * 
	 * @param kessekiSendFindKyosyRequest 欠席メッセージ送信対象教員検索リクエスト
	 * @return 欠席メッセージ送信対象教員一覧
	 */
	public List<Integer> findTaisyKyosyList(KessekiSendFindKyosyRequest kessekiSendFindKyosyRequest)
			throws IllegalArgumentException;

	/**
	 * 対象学生一覧を取得
	 * 
	 * @param kessekiSendTargetRequest 対象学生一覧検索リクエスト
	 * @return 対象学生一覧
	 */
	public List<KessekiSendTargetResponse> findTargetGakseList(KessekiSendTargetRequest kessekiSendTargetRequest)
			throws IllegalArgumentException;

	/**
	 * 対象教員一覧を取得
	 * 
	 * @param kessekiSendTargetRequest 対象教員一覧検索リクエスト
	 * @return 対象教員一覧
	 */
	public List<KessekiSendTargetResponse> findTargetKyosyList(KessekiSendTargetRequest kessekiSendTargetRequest)
			throws IllegalArgumentException;

	/**
	 * 送信情報を取得(件数)
	 * 
	 * @param kessekiMessageSendRequest 送信リクエスト
	 * @return 件数
	 */
	public Integer countKessekiSendList(KessekiMessageSendRequest kessekiMessageSendRequest) throws IllegalArgumentException;

	/**
	 * 送信情報を取得
	 * 
	 * @param kessekiMessageSendRequest 送信リクエスト
	 * @return 送信情報
	 */
	public List<KessekiMessageSendResponse> findKessekiSendList(KessekiMessageSendRequest kessekiMessageSendRequest)
			throws IllegalArgumentException;

	/**
	 * 登録済みの欠席メッセージ送信条件一覧を取得
	 * 
	 * @param kessekiSendJokenInfoRequest リクエスト
	 * @return 送信条件一覧
	 */
	public List<KessekiSendJokenInfoResponse> findKessekiTaisyJokenList(KessekiSendJokenInfoRequest kessekiSendJokenInfoRequest)
			throws IllegalArgumentException;

}
