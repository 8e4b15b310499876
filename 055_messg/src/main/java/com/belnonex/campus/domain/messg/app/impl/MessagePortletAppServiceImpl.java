/*
 * Backs a message portlet for one person. It lists messages and counts new ones, builds a detail
 * view of one message, and stores the read state or a comment on that person's Mstai row.
 * findMessageList fetches rows through MessagePortletDAO, and convertMessageViewList then sets
 * each row's new-icon flag, its deletion or expiry subtitle and its importance label.
 * setFloatResponse hands off to setFloatData, which copies the row and resolves the message type
 * name. It also counts attachments through setFileData, decides comment visibility and joins
 * listing dates with their hour and minute. Code names come from CodeUtilityService, and the DAOs
 * and service must be injected through the setters before use.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.Mstai;
import com.belnonex.campus.domain.MstaiPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.app.MessagePortletAppService;
import com.belnonex.campus.domain.messg.bean.MessagePortletFloatResponse;
import com.belnonex.campus.domain.messg.bean.MessagePortletRequest;
import com.belnonex.campus.domain.messg.bean.MessagePortletResponse;
import com.belnonex.campus.domain.messg.dao.MessagePortletDAO;
import com.belnonex.campus.domain.messg.dao.MstaiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

/**
 * メッセージポートレットアプリケーションサービスです。
 * 
 */
public class MessagePortletAppServiceImpl implements MessagePortletAppService {

	/** {@link MessagePortletDAO} */
	private MessagePortletDAO messagePortletDAO;

	/** {@link CodeUtilityService} */
	private CodeUtilityService codeUtilityService;

	/** {@link MstaiDAO} */
	private MstaiDAO mstaiDAO;

	/**
	 * {@inheritDoc}
	 */
	public List<MessagePortletResponse> findMessageList(MessagePortletRequest request)
			throws IllegalArgumentException {

		// Both the request and its personal ID are required; the DAO query is keyed on that
		// person.
		Assert.notNull(request, "request" + "にnullを指定することはできません");
		Assert.notNull(request.getKojinId(), "KojinId" + "にnullを指定することはできません");

		List<MessagePortletResponse> resultlist = getMessagePortletDAO().findMessageList(request);

		// 取得データに対して後処理を行う
		resultlist = convertMessageViewList(resultlist, request.getNewMessageDays());

		// The DAO's list is returned after being changed in place, not copied.
		return resultlist;

	}

	/**
	 * コンバートメッセージリスト
	 * 
	 * @param reference
	 *            MessagePortletResponseのリスト
	 * @return MessagePortletResponseのリスト </br> </br> 取得した行数分ループさせる。</br> 新着アイコン表示フラグを設定する。</br>
	 *         サブタイトルを設定する。</br> （戻る）MessagePortletResponseのリストを返す</br>
	 */
	protected List<MessagePortletResponse> convertMessageViewList(
			final List<MessagePortletResponse> reference, Integer newMessageDays) {

		// 送信日がnewMessageDays日以内のとき新規アイコンを表示
		for (MessagePortletResponse ref : reference) {

			// 一時編集用変数
			Date input = null;
			// from and to are used only in the not-deleted branch below.
			Date from = null;
			Date to = null;

			// 新着アイコン表示フラグを設定する
			// 送信日がnewMessageDays日以内のとき新規アイコンを表示
			Date sysDate = DateUtil.adjustDate(DateUtil.getDateByAddDayOfMonth(DateUtil.getNowSystemDate(), setMinus(newMessageDays)));
			Date toDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
			// The listing start date, keijdyF, stands as the send date for the new-icon check.
			Date sendDate = DateUtil.adjustDate(ref.getKeijdyF());
			boolean isNewIconFlg = isDateInBetween(sysDate, toDate, sendDate);
			ref.setNewIconFlg(isNewIconFlg);

			// サブタイトルを設定する
			// 削除フラグがON時
			if (KubunWbase.MESSAGE_TORIKESHI_ON.valueEquals(ref.getDeletflg())) {
				String deleteMsg = MessageManager.getMessage("messageportlet.msg.deleteflg");
				ref.setSubTitle(deleteMsg);
			}

			// 削除フラグがOFF時
			if (KubunWbase.MESSAGE_TORIKESHI_OFF.valueEquals(ref.getDeletflg())) {
				from = ref.getKeijfDy();
				to = ref.getKeijtDy();
				input = DateUtil.getNowSystemDate();
				// 掲示開始日・掲載終了日とシステム日付を比較
				boolean isIn = isDateInBetween(from, to, input); // 掲載範囲内か判定
				if (!isIn) {
					String kigengire = MessageManager.getMessage("messageportlet.msg.kigengire");
					ref.setSubTitle(kigengire);
				}
			}
			// 重要度をコード名マスタにより取得
			if (getCodeUtilityService().getCodnamC(KubunWbase.CODE_JUYODO, ref.getJyuyoCd())
					.length() != 0) {

				// The importance label is set only when the code name lookup returns a non-empty
				// name; otherwise the field keeps its copied value.
				ref.setJyuyoSubTitle(getCodeUtilityService().getCodnamC(KubunWbase.CODE_JUYODO,
						ref.getJyuyoCd())); // マスタより取得

			}

		}
		// The same list object that came in is returned.
		return reference;
	}

	/**
	 * フロートレスポンス返値設定
	 * 
	 * @param response
	 *            MessagePortletResponseクラス
	 * @return MessagePortletFloatResponseクラス </br> </br> response→floatresoponseへ内容をコピー</br>
	 *         メッセージ種別名取得</br> 添付情報設定</br> コメント情報設定</br> （戻る）MessagePortletFloatResponseクラスを返す</br>
	 */
	protected MessagePortletFloatResponse setFloatData(MessagePortletResponse response) {

		MessagePortletFloatResponse floatResponse = new MessagePortletFloatResponse();
		// All matching properties are copied first; the steps below then overwrite the type name,
		// comment, destination and date fields.
		PropertyUtil.copyProperty(floatResponse, response);

		// メッセージ種別をコード名マスタから取得
		if (getCodeUtilityService().getCodnamC(KubunWbase.CODE_MESSAGESYUBETSU,
				response.getMsgsyucd()).length() != 0) {

			// As with importance, the type name is replaced only when the lookup is non-empty.
			floatResponse.setMsgsyunm(getCodeUtilityService().getCodnamC(
					KubunWbase.CODE_MESSAGESYUBETSU, response.getMsgsyucd())); // マスタより取得
		}

		// 添付情報設定
		setFileData(response, floatResponse);

		// コメント可否区分がFlg選択時
		if (StringUtil.nullToEmpty(response.getCmtkaKn()).equals(
				KubunCommon.TAISYOU_YES.getValue())) {

			// コメントが未入力のとき
			if (response.getMssgcmnt() == null) {

				// floatResponseには空を設定
				floatResponse.setCmtkaKn(KubunCommon.FLAG_OFF.getValue());
				// Comments are allowed but none has been written yet, so the view shows the flag
				// as OFF and no date or text.
				floatResponse.setCmmntDy(null);
				floatResponse.setMssgcmnt(null);
			} else {
				// Stored comments are passed through convertHtmlEscape, so their line breaks
				// become literal escape sequences.
				floatResponse.setCmtkaKn(KubunCommon.FLAG_ON.getValue());
				floatResponse.setCmmntDy(response.getCmmntDy());
				floatResponse.setMssgcmnt(convertHtmlEscape(response.getMssgcmnt()));
			}
			// コメント可否区分が非選択時
		} else {
			// コメント非表示
			floatResponse.setCmtkaKn(null);
			// When comments are not allowed, the flag, date and text are all nulled, hiding the
			// comment area.
			floatResponse.setCmmntDy(null);
			floatResponse.setMssgcmnt(null);
		}
		// メッセージ種別が呼び出し時の場合表示
		if (StringUtil.nullToEmpty(response.getMsgsyukn()).equals(
				KubunWbase.MESSAGE_SYUBETSU_YOBIDASI.getValue())) {

			// The destination is copied only for call-type messages.
			floatResponse.setYukisaki(response.getYukisaki());
		}

		// 掲載開始日・終了日に時・分を設定
		Date dateF = response.getKeijdyF();
		Date dateT = response.getKeijdyT();

		// The start date gets keijthF as its hour and keijtmF as its minute. Both Keijdy and
		// KeijdyF receive this combined start, and KeijdyT receives the combined end.
		dateF = DateUtil.setHourOfDay(dateF, response.getKeijthF());
		dateF = DateUtil.setMinute(dateF, response.getKeijtmF());

		dateT = DateUtil.setHourOfDay(dateT, response.getKeijthT());
		dateT = DateUtil.setMinute(dateT, response.getKeijtmT());

		floatResponse.setKeijdy(dateF);
		floatResponse.setKeijdyF(dateF);
		floatResponse.setKeijdyT(dateT);

		return floatResponse;
	}

	/**
	 * ファイル情報設定
	 * 
	 * @param response
	 *            MessagePortletResponseクラス
	 * @param floatResponse
	 *            MessagePortletFloatResponseクラス </br> </br>
	 *            Tempnam1,2,3の設定を行う</br>
	 */
	protected void setFileData(
			final MessagePortletResponse response,
			final MessagePortletFloatResponse floatResponse) {

		// Counts slots whose file ID is present, e.g. IDs in slots 1 and 3 only give 2. A file
		// name is copied only together with its ID.
		Integer tmpCnt = 0;

		// ファイルID１が存在するときの処理
		if (response.getMssgtmp1() != null) {
			floatResponse.setTempnam1(response.getTempnam1());
			floatResponse.setFileId1(response.getMssgtmp1());
			++tmpCnt;
		}

		// ファイルID２が存在するときの処理
		if (response.getMssgtmp2() != null) {
			floatResponse.setTempnam2(response.getTempnam2());
			floatResponse.setFileId2(response.getMssgtmp2());
			++tmpCnt;
		}

		// ファイルID３が存在するときの処理
		if (response.getMssgtmp3() != null) {
			floatResponse.setTempnam3(response.getTempnam3());
			floatResponse.setFileId3(response.getMssgtmp3());
			++tmpCnt;
		}

		// ファイル数表示項目
		floatResponse.setTempnum(tmpCnt);
	}

	/**
	 * 検索期間の設定値がプラスの時、マイナスで返す
	 * 
	 * @param value
	 *            検索期間
	 * @return value 検索期間をマイナスで返す
	 */
	protected Integer setMinus(Integer value) {
		// A positive value is negated, and zero or a negative value is returned as is, e.g. 7
		// gives -7 and -3 stays -3. A null value throws on unboxing.
		if (value > 0) {
			return -value;
		} else {
			return value;
		}
	}

	/**
	 * 指定した対象日付が開始日と終了日の間か判定します。 開始日・終了日がnullの場合にはその条件を判定しません。
	 * 
	 * @param from
	 *            開始日
	 * @param to
	 *            終了日
	 * @param target
	 *            対象日付
	 */
	protected boolean isDateInBetween(final Date from, final Date to, final Date target) {
		// 対象日付のnullチェック
		Assert.notNull(target, "target" + "にnullを指定することはできません");

		// Both bounds are inclusive, and a null bound is skipped, so with both null any non-null
		// target is in range; e.g. target equal to to still gives true.
		boolean result = true;
		// 開始日と対象日付の比較
		if (from != null) {
			result &= target.compareTo(from) >= 0;
		}

		// 終了日と対象日付の比較
		if (to != null) {
			result &= target.compareTo(to) <= 0;
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer countNewMessage(MessagePortletRequest request) throws IllegalArgumentException {

		Assert.notNull(request, "request" + "にnullを指定することはできません");
		Assert.notNull(request.getKojinId(), "KojinId" + "にnullを指定することはできません");

		// The count comes from the DAO as is, with no post-processing.
		Integer cntresult = getMessagePortletDAO().countNewMessage(request);
		return cntresult;
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateReadFlg(final MessagePortletRequest request) {

		// nullチェック
		Assert.notNull(request, "request" + "にnullを指定することはできません");
		Assert.notNull(request.getMessgId(), "MessgId" + "にnullを指定することはできません");
		Assert.notNull(request.getKojinId(), "KojinId" + "にnullを指定することはできません");

		// The recipient row is found by message ID plus personal ID, then updated with the read
		// date and the read flag YES.
		Mstai mstai = getMstaiDAO().findByPrimaryKey(
				new MstaiPK(request.getMessgId(), request.getKojinId()));

		mstai.setReadDy(DateUtil.getNowSystemDate()); // 既読日にシステム日付を設定
		mstai.setReadFlg(KubunCommon.TAISYOU_YES.getValue()); // 既読フラグをYESに設定

		getMstaiDAO().update(mstai);
	}

	/**
	 * {@inheritDoc}
	 */
	public MessagePortletFloatResponse setFloatResponse(MessagePortletResponse response)
			throws IllegalArgumentException {

		return setFloatData(response);
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateComment(MessagePortletRequest request) throws IllegalArgumentException {

		// nullチェック
		Assert.notNull(request, "request" + "にnullを指定することはできません");
		Assert.notNull(request.getMessgId(), "MessgId" + "にnullを指定することはできません");
		Assert.notNull(request.getKojinId(), "KojinId" + "にnullを指定することはできません");

		// Uses the same key lookup as updateReadFlg, but stores the comment text and the current
		// time as the comment date.
		Mstai mstai = getMstaiDAO().findByPrimaryKey(
				new MstaiPK(request.getMessgId(), request.getKojinId()));
		mstai.setMssgcmnt(request.getComment());
		mstai.setCmmntDy(DateUtil.getNowSystemDate()); // コメント日にシステム日付を設定

		getMstaiDAO().update(mstai);
	}

	/**
	 * コメントの改行コードをエスケープします
	 * 
	 * @param str
	 *            コメント情報
	 * @return strCmnt エスケープ済文字列
	 */
	public String convertHtmlEscape(String str) {
		// Null becomes an empty string. Each line feed and carriage return is replaced by a
		// backslash and the letter n or r; all other characters, HTML included, pass through
		// unchanged.
		if (str == null) {
			return "";
		}
		String strCmnt = str.replace("\n", "\\n");
		strCmnt = strCmnt.replace("\r", "\\r");

		return strCmnt;
	}

	/**
	 * @return messagePortletDAO
	 */
	public MessagePortletDAO getMessagePortletDAO() {
		return messagePortletDAO;
	}

	/**
	 * @param messagePortletDAO
	 *            セットする messagePortletDAO
	 */
	@DAO
	public void setMessagePortletDAO(MessagePortletDAO messagePortletDAO) {
		// The @DAO annotation marks this setter for injection; findMessageList and countNewMessage
		// fail if it was never called.
		this.messagePortletDAO = messagePortletDAO;
	}

	/**
	 * @return codeUtilityService
	 */
	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * @param codeUtilityService
	 *            セットする codeUtilityService
	 */
	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	/**
	 * @return mstaiDAO
	 */
	public MstaiDAO getMstaiDAO() {
		return mstaiDAO;
	}

	/**
	 * @param mstaiDAO
	 *            セットする mstaiDAO
	 */
	@DAO
	public void setMstaiDAO(MstaiDAO mstaiDAO) {
		// updateReadFlg and updateComment both read and write through this DAO.
		this.mstaiDAO = mstaiDAO;
	}

}
