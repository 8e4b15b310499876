/*
 * Handles one inbound message-link HTTP request: it checks Basic-style credentials from the
 * Authorization header against two environment settings, validates the posted "data" XML field by
 * field, and then creates, replaces or cancels a message depending on the operation code.
 * Validation is a fixed chain where the first failing check supplies the result code and the rest
 * are skipped; a result with no code means every check passed. Creating a message writes the
 * message row, its stored target condition and condition link, one target row per matched student
 * or teacher, and, when mail forwarding applies, one aggregate row plus one aggregate target per
 * target row. After authentication, every outcome is stored as a result object through the object
 * file manager, and the stored file is read back and written to the response as XML. Only requests
 * that pass validation also record a receive row tying the link key to the message, and inserts
 * are flushed so later rows can reference them.
 */
package com.belnonex.campus.domain.msgrk.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Hmtai;
import com.belnonex.campus.domain.HmtaiPK;
import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.HsmsgPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.Msjkn;
import com.belnonex.campus.domain.MsjknPK;
import com.belnonex.campus.domain.Msrcv;
import com.belnonex.campus.domain.Mstai;
import com.belnonex.campus.domain.MstaiPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.messg.bean.HsmsgRequest;
import com.belnonex.campus.domain.messg.dao.HmtaiDAO;
import com.belnonex.campus.domain.messg.dao.HsmsgDAO;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.domain.messg.dao.MsjknDAO;
import com.belnonex.campus.domain.messg.dao.MstaiDAO;
import com.belnonex.campus.domain.msgrk.app.MsgrkRecvAppService;
import com.belnonex.campus.domain.msgrk.bean.MsgrkRecvResultBean;
import com.belnonex.campus.domain.msgrk.bean.MsgrkSendBean;
import com.belnonex.campus.domain.msgrk.common.MsgrkConstants;
import com.belnonex.campus.domain.msgrk.common.MsgrkUtil;
import com.belnonex.campus.domain.msgrk.dao.MsrcvDAO;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoGakseResponse;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoKyosyResponse;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoRequest;
import com.belnonex.campus.domain.wbase.dao.MessageTaisyoDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.sun.mail.util.BASE64DecoderStream;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * メッセージ連携(受信処理)
 * <br />
 */
public class MsgrkRecvAppServiceImpl implements MsgrkRecvAppService {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(MsgrkRecvAppServiceImpl.class);

	/**
	 * メッセージ連携受信情報DAO
	 */
	private MsrcvDAO msrcvDAO;

	/**
	 * メッセージ情報DAO
	 */
	private MessgDAO messgDAO;

	/**
	 * 条件管理情報DAO
	 */
	private JkmstDAO jkmstDAO;

	/**
	 * メッセージ対象者条件情報DAO
	 */
	private MsjknDAO msjknDAO;

	/**
	 * メッセージ対象者情報DAO
	 */
	private MstaiDAO mstaiDAO;

	/**
	 * メッセージ集計情報DAO
	 */
	private HsmsgDAO hsmsgDAO;

	/**
	 * メッセージ集計対象者情報DAO
	 */
	private HmtaiDAO hmtaiDAO;

	/**
	 * 教師アプリケーションサービス
	 */
	private KyosyAppService kyosyAppService;

	/**
	 * Unprpアプリケーションサービス
	 */
	private UnprpAppService unprpAppService;

	/**
	 * コードユーティリティサービス
	 */
	private CodeUtilityService codeUtilityService;

	/**
	 * オブジェクトファイルマネージャ
	 */
	private ObjectFileManager objectFileManager;

	/**
	 * データファイルマネージャ
	 */
	private DataFileManager dataFileManager;

	/**
	 * メッセージ対象者情報DAO
	 */
	private MessageTaisyoDAO messageTaisyoDAO;

	/**
	 * Entry point for one request, in a fixed order: authentication, validation, the database
	 * change, the receive row, then the response body. The link key returned is the new message ID
	 * for create and update, and the incoming key for delete. That same key is stored with the
	 * receive row, so after an update the caller must use the new ID as the key for any later
	 * update or delete.
	 */
	@Override
	public void receiveMessage(HttpServletRequest request, HttpServletResponse response) throws ServletException,
		UnsupportedEncodingException, Exception {

		logger.info("メッセージ連携:受信処理を開始します。");

		// 認証処理を実施
		if (!isCheckAuthInfo(request, response)) {
			logger.error("メッセージ連携:受信処理を終了します。(認証失敗)");
			// On failed authentication only the challenge header is added; no result file is
			// stored and no body is written.
			response.addHeader("WWW-Authenticate", KubunCommon.RENKEI_NINSYO_BASIC.getValue());
			return;
		}

		// 受信情報の検証を実施
		String xmlData = request.getParameter("data");
		// Success here means result code 100 with an empty link key, which the operation branches
		// below fill in before the result is stored.
		MsgrkRecvResultBean recvResultBean = createRecvResult(xmlData);
		if (!KubunCommon.RENKEI_RESULT_100.valueEquals(recvResultBean.getResultCode())) {
			// A failure is still stored as a result file so the same XML writer can return it, but
			// no receive row is recorded and the message tables are left untouched.
			String fileId = getObjectFileManager().store(recvResultBean,
				KubunCommon.FILECATEGORYID_RENKEI_MESSAGE_RECV.getValue());
			logger.debug("連携結果をXMLファイルへ変換しました。[fileId:%s]", fileId);
			createRecvResultXML(response, fileId);
			logger.error("メッセージ連携:受信処理を終了します。(エラー終了)");
			return;
		}

		// 受信情報をBeanへ格納
		MsgrkSendBean sendBean = (MsgrkSendBean) MsgrkUtil.convertXMLToObject(MsgrkUtil.returnXMLSpecialCharacter(MsgrkUtil.createEncodeXML(
				xmlData, "UTF-8")), "UTF-8");

		// The send bean above is rebuilt by the same encode, unescape and convert chain that
		// passed inside createRecvResult, which keeps its own parsed bean local. messg starts as
		// an empty entity so the receive row still gets a non-null message if no branch matches.
		Messg messg = new Messg();
		if (KubunCommon.RENKEI_OPERATION_CREATE.valueEquals(sendBean.getOperation())) {
			messg = createMessageInfo(sendBean);
			recvResultBean.setMesrkkey(String.valueOf(messg.getMessgId()));
		} else if (KubunCommon.RENKEI_OPERATION_UPDATE.valueEquals(sendBean.getOperation())) {
			// Update is a cancel followed by a fresh create: the old message and its aggregate
			// rows get the cancel flag, and a new message with a new ID takes its place instead of
			// the old row being edited.
			deleteMessageInfo(sendBean);
			messg = createMessageInfo(sendBean);
			recvResultBean.setMesrkkey(String.valueOf(messg.getMessgId()));
		} else if (KubunCommon.RENKEI_OPERATION_DELETE.valueEquals(sendBean.getOperation())) {
			messg = deleteMessageInfo(sendBean);
			// Delete returns the caller's key unchanged, and the receive row below links that key
			// to the cancelled message, so the key still resolves in later existence checks.
			recvResultBean.setMesrkkey(sendBean.getMesrkkey());
		}

		// The result now carries code 100 plus the link key; storing it yields the file ID that
		// both the receive row and the response body use.
		String fileId = getObjectFileManager().store(recvResultBean,
			KubunCommon.FILECATEGORYID_RENKEI_MESSAGE_RECV.getValue());
		logger.debug("連携結果をXMLファイルへ変換しました。[fileId:%s]", fileId);
		// Must follow the store above because the receive row keeps the result file ID.
		createRecvMessageInfo(messg, fileId, recvResultBean.getMesrkkey());
		createRecvResultXML(response, fileId);

		logger.info("メッセージ連携:受信処理を終了します。");
	}

	/**
	 * 認証処理を実施します。
	 *
	 * @param request HTTPリクエスト
	 * @param response HTTPレスポンス
	 * @return 認証結果(true:認証成功、false:認証失敗)
	 */
	protected boolean isCheckAuthInfo(HttpServletRequest request, HttpServletResponse response) {
		logger.info("認証処理を開始します。");

		// A missing Authorization header fails immediately.
		String headerInfo = request.getHeader("Authorization");
		if (headerInfo == null) {
			logger.error("認証処理を終了します。(認証情報の不備)");
			return false;
		}
		String authType = "";

		// The scheme is the text before the first space; indexOf > 0 excludes a header with no
		// space or one starting with a space, leaving authType empty.
		if (headerInfo.indexOf(" ") > 0) {
			authType = (String) headerInfo.subSequence(0, headerInfo.indexOf(" "));
		}

		// Any scheme other than the basic constant, including none, is handled by prefixing the
		// constant and a space to the whole header, so decodeAuthInfo can always strip a
		// fixed-length prefix. For example, a bare base64 token with no scheme is wrapped and
		// decoded as if sent with the basic scheme, and the logged type becomes the constant.
		if (!KubunCommon.RENKEI_NINSYO_BASIC.valueEquals(authType)) {
			authType = KubunCommon.RENKEI_NINSYO_BASIC.getValue();

			StringBuilder headerInfoStr = new StringBuilder();
			headerInfoStr.append(KubunCommon.RENKEI_NINSYO_BASIC.getValue());
			headerInfoStr.append(" ");
			headerInfoStr.append(headerInfo);

			headerInfo = headerInfoStr.toString();
		}

		logger.debug("認証形式:" + authType);

		String[] authInfo;
		try {
			// A decode IOException and a missing colon (null result) are both reported as a failed
			// authentication rather than propagated.
			authInfo = decodeAuthInfo(headerInfo);
		} catch (IOException e) {
			logger.error("認証処理を終了します。(復号化に失敗)");
			return false;
		}

		if (authInfo == null) {
			logger.error("認証処理を終了します。(認証情報の不備)");
			return false;
		}

		if (!isCheckAuthentication(authInfo)) {
			logger.error("認証処理を終了します。(認証失敗)");
			return false;
		}

		logger.info("認証処理を終了します。");
		return true;
	}

	/**
	 * 認証情報を復号化します。
	 *
	 * @param headerInfo HTTPヘッダの認証ヘッダ情報
	 * @return 復号化した認証情報(配列[0]:ユーザーID、配列[1]:パスワード)
	 * @throws IOException IO例外
	 */
	protected String[] decodeAuthInfo(String headerInfo) throws IOException {
		logger.info("認証情報の復号化を開始します。");

		// The prefix length is the basic constant's length plus one for the space, which matches
		// the header shape isCheckAuthInfo guarantees; the rest is trimmed before decoding.
		int headerBasicInfoIndex = KubunCommon.RENKEI_NINSYO_BASIC.getValue().length() + " ".length();
		String encodedAuthInfo = headerInfo.substring(headerBasicInfoIndex).trim();

		// The decoded bytes become text using the platform default charset.
		byte[] decodedAuthInfoBytes = BASE64DecoderStream.decode(encodedAuthInfo.getBytes());
		String decodedAuthInfo = new String(decodedAuthInfoBytes);

		// Only the first colon splits the pair, so a password may contain colons: "user:pa:ss"
		// gives user "user" and password "pa:ss". Both parts are trimmed, so surrounding spaces
		// never count.
		int delimiter = decodedAuthInfo.indexOf(":");

		if (delimiter < 0) {
			logger.error("認証情報の復号化に失敗しました。(認証情報に区切り文字(:)が存在しないため、認証不可)");
			return null;
		}

		String[] authInfo = new String[2];
		authInfo[0] = decodedAuthInfo.substring(0, delimiter).trim();
		authInfo[1] = decodedAuthInfo.substring(delimiter + 1).trim();

		logger.info("認証情報の復号化が完了しました。");
		return authInfo;
	}

	/**
	 * 認証判定を実施します。
	 *
	 * @param authInfo 認証情報
	 * @return 認証結果(true:認証成功、false:認証失敗)
	 */
	protected boolean isCheckAuthentication(String[] authInfo) {
		// Expected credentials come from the current user context's environment under the
		// UNYOU_ALL scope; if either key is absent, every request fails.
		EnvProperties env = UserManager.get().getEnv();

		String userId = authInfo[0];
		String password = authInfo[1];

		if (!env.hasKey(KubunCommon.UNYOU_ALL, "messageRenkeiUserID")) {
			logger.error("認証に必要なメッセージ連携ユーザID(%s)が設定されていません。", "messageRenkeiUserID");
			return false;
		}

		if (!env.hasKey(KubunCommon.UNYOU_ALL, "messageRenkeiPassword")) {
			logger.error("認証に必要なメッセージ連携パスワード(%s)が設定されていません。", "messageRenkeiPassword");
			return false;
		}

		// Both values must match exactly after the trimming in decodeAuthInfo; the array built
		// there never holds null entries.
		if (!env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiUserID").equals(userId)
			|| !env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiPassword").equals(password)) {
			return false;
		}

		return true;
	}

	/**
	 * 受信情報の検証を実施し、連携結果を作成します。
	 *
	 * @param xmlData 受信したXMLデータ
	 * @return 連携結果
	 */
	protected MsgrkRecvResultBean createRecvResult(String xmlData) {
		// Returns on the first failure in this order: the XML declaration check, the encoding step
		// (301), parsing into the send bean (300), then the field checks in checkDataByBean. Every
		// result built here carries an empty link key.
		logger.info("受信情報の検証を開始します。");

		MsgrkRecvResultBean resultBean = checkDataByXML(xmlData);
		if (StringUtil.notEmpty(resultBean.getResultCode())) {
			return resultBean;
		}

		String encodeXMLData;
		try {
			encodeXMLData = MsgrkUtil.createEncodeXML(xmlData, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error("受信情報の検証を終了します。(XMLファイルのエンコーディングに失敗)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_301.getValue(),
				MessageManager.getMessage("msgrk.recv.result.301"));
		}

		MsgrkSendBean sendBean;
		try {
			// Any exception from unescaping or conversion maps to result code 300, the same code
			// used for an invalid message type code.
			sendBean = (MsgrkSendBean) MsgrkUtil.convertXMLToObject(MsgrkUtil.returnXMLSpecialCharacter(encodeXMLData),
				"UTF-8");
		} catch (Exception e) {
			logger.error("受信情報の検証を終了します。(XMLファイルの復元に失敗)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_300.getValue(),
				MessageManager.getMessage("msgrk.recv.result.300"));
		}

		resultBean = checkDataByBean(sendBean);
		if (StringUtil.notEmpty(resultBean.getResultCode())) {
			return resultBean;
		}

		logger.info("受信情報の検証を終了します。");

		return createResultInfo("", KubunCommon.RENKEI_RESULT_100.getValue(),
			MessageManager.getMessage("msgrk.recv.result.100"));
	}

	/**
	 * 受信情報の検証を実施します。(XMLデータの定義文字コードを検証)
	 *
	 * @param xmlData 受信したXMLデータ
	 * @return 検証結果
	 */
	protected MsgrkRecvResultBean checkDataByXML(String xmlData) {
		// Only the presence of an encoding declaration is tested; a fresh result with no code
		// tells createRecvResult to continue.
		if (!isCheckXMLEncode(xmlData)) {
			return createResultInfo("", KubunCommon.RENKEI_RESULT_301.getValue(),
				MessageManager.getMessage("msgrk.recv.result.301"));
		}

		return new MsgrkRecvResultBean();
	}

	/**
	 * 受信情報の検証を実施します。(受信したBeanの正当性を検証)
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果
	 */
	protected MsgrkRecvResultBean checkDataByBean(MsgrkSendBean sendBean) {
		// メッセージ種別コードの整合性チェックを実施
		if (!isTypeCheckMsgsyucd(sendBean)) {
			// Each check has its own result code and the first failure wins, so reordering the
			// checks changes which code a caller sees when several fields are wrong at once.
			logger.error("受信情報の検証を終了します。(メッセージ種別コード 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_300.getValue(),
				MessageManager.getMessage("msgrk.recv.result.300"));
		}

		// オペレーションコードの整合性チェックを実施
		if (!isTypeCheckOperation(sendBean)) {
			logger.error("受信情報の検証を終了します。(オペレーションコード 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_401.getValue(),
				MessageManager.getMessage("msgrk.recv.result.401"));
		}

		// メッセージ連携キーの整合性チェックを実施
		if (!isInputMesrkkeyFromUpdateOrDelete(sendBean)) {
			logger.error("受信情報の検証を終了します。(メッセージ連携キー 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_403.getValue(),
				MessageManager.getMessage("msgrk.recv.result.403"));
		}

		// メッセージ連携キーの存在チェックを実施
		if (!isExistMesrkkeyFromUpdateOrDelete(sendBean)) {
			// Runs only after the key is known to be present for update and delete; a non-null
			// lookup here is the precondition deleteMessageInfo relies on when it reads the
			// receive row.
			logger.error("受信情報の検証を終了します。(メッセージ連携キー 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_402.getValue(),
				MessageManager.getMessage("msgrk.recv.result.402"));
		}

		// 作成部署の整合性チェックを実施
		if (!isInputCreateBusyocd(sendBean)) {
			logger.error("受信情報の検証を終了します。(作成部署 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_449.getValue(),
				MessageManager.getMessage("msgrk.recv.result.449"));
		}

		// 作成部署の存在チェックを実施
		if (!isExistCreateBusyocd(sendBean)) {
			logger.error("受信情報の検証を終了します。(作成部署 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_413.getValue(),
				MessageManager.getMessage("msgrk.recv.result.413"));
		}

		// 作成者コードの整合性チェックを実施
		if (!isInputCreateUsercd(sendBean)) {
			logger.error("受信情報の検証を終了します。(作成者コード 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_447.getValue(),
				MessageManager.getMessage("msgrk.recv.result.447"));
		}

		// 作成者コードの存在チェックを実施
		if (!isExistCreateUsercd(sendBean)) {
			// Confirms the staff member exists, so that getKyosy, which looks up by the same
			// creator code during creation, finds a teacher.
			logger.error("受信情報の検証を終了します。(作成者コード 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_414.getValue(),
				MessageManager.getMessage("msgrk.recv.result.414"));
		}

		// 掲示開始日の整合性チェックを実施
		if (!isInputKeijidyF(sendBean)) {
			logger.error("受信情報の検証を終了します。(掲示開始日 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_441.getValue(),
				MessageManager.getMessage("msgrk.recv.result.441"));
		}

		// 掲示開始日の形式チェックを実施
		if (!isFormatKeijidyF(sendBean)) {
			logger.error("受信情報の検証を終了します。(掲示開始日 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_417.getValue(),
				MessageManager.getMessage("msgrk.recv.result.417"));
		}

		// 掲示終了日の整合性チェックを実施
		if (!isInputKeijidyT(sendBean)) {
			logger.error("受信情報の検証を終了します。(掲示終了日 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_442.getValue(),
				MessageManager.getMessage("msgrk.recv.result.442"));
		}

		// 掲示終了日の形式チェックを実施
		if (!isFormatKeijidyT(sendBean)) {
			logger.error("受信情報の検証を終了します。(掲示終了日 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_418.getValue(),
				MessageManager.getMessage("msgrk.recv.result.418"));
		}

		// タイトルの整合性チェックを実施
		if (!isInputTitle(sendBean)) {
			logger.error("受信情報の検証を終了します。(タイトル 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_443.getValue(),
				MessageManager.getMessage("msgrk.recv.result.443"));
		}

		// タイトルの桁数チェックを実施
		if (!isCheckLengthTitle(sendBean)) {
			logger.error("受信情報の検証を終了します。(タイトル 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_444.getValue(),
				MessageManager.getMessage("msgrk.recv.result.444"));
		}

		// 連絡事項の整合性チェックを実施
		if (!isInputRenraku(sendBean)) {
			logger.error("受信情報の検証を終了します。(連絡事項 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_445.getValue(),
				MessageManager.getMessage("msgrk.recv.result.445"));
		}

		// 連絡事項の桁数チェックを実施
		if (!isCheckLengthRenraku(sendBean)) {
			logger.error("受信情報の検証を終了します。(連絡事項 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_446.getValue(),
				MessageManager.getMessage("msgrk.recv.result.446"));
		}

		// 備考の桁数チェックを実施
		if (!isCheckLengthRemark(sendBean)) {
			logger.error("受信情報の検証を終了します。(備考 検証エラー)");
			return createResultInfo("", KubunCommon.RENKEI_RESULT_448.getValue(),
				MessageManager.getMessage("msgrk.recv.result.448"));
		}

		// A result with no code means every check passed.
		return new MsgrkRecvResultBean();
	}

	/**
	 * メッセージ情報を作成します。
	 *
	 * @param sendBean 送信Bean
	 * @return メッセージ情報
	 */
	protected Messg createMessageInfo(MsgrkSendBean sendBean) {
		// The creator is looked up by staff number, and the message type code row gives the type
		// kind in its first extension column, which drives both the message fields and whether
		// targets are created.
		Kyosy kyosy = getKyosy(sendBean);

		Code msgsyuCode = getCodeUtilityService().getCode(KubunWbase.CODE_MESSAGESYUBETSU, sendBean.getMsgsyucd());
		Messg messg = getCreateMessg(sendBean, kyosy, msgsyuCode.getCdkan01());
		getMessgDAO().create(messg);
		// Writes the message before the condition, target and aggregate rows keyed by its ID are
		// built.
		TransactionUtil.flush();
		logger.debug("メッセージ情報の登録処理を実施しました。[messg:%s]", messg);

		// メッセージ種別区分が伝言、お知らせの場合のみ対象者を登録
		if (KubunWbase.MESSAGE_SYUBETSU_DENGON.valueEquals(msgsyuCode.getCdkan01())
			|| KubunWbase.MESSAGE_SYUBETSU_OSHIRASE.valueEquals(msgsyuCode.getCdkan01())) {

			// The two public notice kinds accepted by validation skip this branch and get no
			// condition, targets or aggregates; only the message and notice kinds reach it.
			List<Mstai> mstaiList = createTaisyo(sendBean, kyosy, messg);

			// 転送区分が即時,バッチの場合のみ集計対象者情報を登録
			if (KubunWbase.MESSAGE_FORWARD_IMMEDIATE.valueEquals(messg.getMailfwkn())
				|| KubunWbase.MESSAGE_FORWARD_BATCH.valueEquals(messg.getMailfwkn())) {
				// Aggregates are written only for immediate or batch forwarding. Both rows use
				// sequence 1, so the keys built in createHmtai match the single row from
				// createHsmsg.
				createHsmsg(messg);
				createHmtai(mstaiList);
			}
		}

		return messg;
	}

	/**
	 * メッセージ情報を作成します。
	 *
	 * @param sendBean 受信Bean
	 * @param kyosy 教師情報
	 * @param msgsyukn メッセージ種別区分
	 * @return メッセージ情報
	 */
	protected Messg getCreateMessg(MsgrkSendBean sendBean, Kyosy kyosy, String msgsyukn) {
		// Each display date is split into an hour, a minute and a date with the time removed, and
		// also kept at second level for triggers: the start keeps its second, the end is set to
		// the last second. The creating teacher's ID serves as both owner and creator, and the
		// cancel flag starts off.
		Messg messg = new Messg();
		messg.setMsgsyucd(sendBean.getMsgsyucd());
		messg.setMsgsyukn(msgsyukn);
		messg.setKyosyoid(kyosy.getKyosyoid());
		messg.setSndrNam(getSndrNam(sendBean));
		messg.setTitle(sendBean.getTitle());
		messg.setMessage(sendBean.getRenraku());
		messg.setRemark(sendBean.getRemark());
		// 時分へ変換
		messg.setKeijthF(DateUtil.getHourOfDay(sendBean.getKeijdyF()));
		messg.setKeijtmF(DateUtil.getMinute(sendBean.getKeijdyF()));
		// 日のみを抽出(時分秒を削除)
		messg.setKeijdyF(DateUtil.adjustDate(sendBean.getKeijdyF()));
		// 日+秒(トリガー用)
		messg.setKeijfDy(DateUtil.adjustDateSecond(sendBean.getKeijdyF()));
		// 時分へ変換
		messg.setKeijthT(DateUtil.getHourOfDay(sendBean.getKeijdyT()));
		messg.setKeijtmT(DateUtil.getMinute(sendBean.getKeijdyT()));
		// 日のみを抽出(時分秒を削除)
		messg.setKeijdyT(DateUtil.adjustDate(sendBean.getKeijdyT()));
		// 日+最大秒(トリガー用)
		messg.setKeijtDy(DateUtil.adjustDateMaximumSecond(sendBean.getKeijdyT()));
		// メッセージ更新日
		messg.setUpdmsDy(DateUtil.getNowSystemDate());
		messg.setJyuyoCd(sendBean.getJyuyoCd());
		// For kinds other than message and notice the forward kind is null, which also keeps the
		// aggregate branch in createMessageInfo from running.
		messg.setMailfwkn(createMailfwkn(sendBean, msgsyukn));
		messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
		messg.setMsgcratr(kyosy.getKyosyoid());
		messg.setMsgcrDy(DateUtil.getNowSystemDate());
		return messg;
	}

	/**
	 * 転送区分を作成します。
	 *
	 * @param sendBean 受信Bean
	 * @param msgsyukn メッセージ種別区分
	 * @return 転送区分
	 */
	protected String createMailfwkn(MsgrkSendBean sendBean, String msgsyukn) {
		// メッセージ種別区分が「伝言」or「お知らせ」以外の場合は設定しない(NULL)
		if (!(KubunWbase.MESSAGE_SYUBETSU_DENGON.valueEquals(msgsyukn) || KubunWbase.MESSAGE_SYUBETSU_OSHIRASE.valueEquals(msgsyukn))) {
			return null;
		}

		// メール転送フラグが「あり」の場合で、かつ転送区分が正しい区分値の場合はそのまま設定
		// 転送区分が未指定または不正な場合は「バッチ」を設定
		if (KubunCommon.TAISYOU_YES.valueEquals(sendBean.getMailFlg())) {
			// For a message or notice kind: with the mail flag set to yes, a valid forward kind is
			// kept, while an empty or unknown one becomes batch; any other mail flag value gives
			// none, whatever forward kind was sent.
			if (StringUtil.notEmpty(sendBean.getMailfwkn()) && KubunWbaseCategory.MESSAGE_FORWARD.containsKubun(sendBean.getMailfwkn())) {
				return sendBean.getMailfwkn();
			} else {
				return KubunWbase.MESSAGE_FORWARD_BATCH.getValue();
			}
		}

		// メール転送フラグが「あり」以外の場合は「なし」を設定
		return KubunWbase.MESSAGE_FORWARD_NONE.getValue();
	}

	/**
	 * メッセージ対象者情報を作成します。
	 *
	 * @param sendBean 受信Bean
	 * @param kyosy 教師情報
	 * @param messg メッセージ情報
	 * @return 対象者情報
	 */
	protected List<Mstai> createTaisyo(MsgrkSendBean sendBean, Kyosy kyosy, Messg messg) {
		// 対象者条件はXMLファイルに変換し、そのファイルIDを条件管理情報に持つ
		String targetConditionFileId = getObjectFileManager().store(sendBean.getTargetCondition(),
			KubunCommon.FILECATEGORYID_ATESAKI_JYOKEN.getValue());
		// The condition from the request is stored as a file, and only its file ID goes into the
		// condition record, tagged with the fixed function name and condition name constant.
		logger.debug("対象者条件をXMLファイルへ変換しました。[fileId:%s]", targetConditionFileId);

		Jkmst jkmst = new Jkmst();
		jkmst.setKyosy(kyosy);
		jkmst.setKinounam("MsgrkRecv");
		jkmst.setJokennam(KubunCommon.TEISU_JOKEN.getValue());
		jkmst.setFileId(targetConditionFileId);
		getJkmstDAO().create(jkmst);
		// Flushed before the link row so the condition record exists when msjkn references it.
		TransactionUtil.flush();
		logger.debug("検索条件管理情報の登録処理を実施しました。[jkmst:%s]", jkmst);

		Msjkn msjkn = new Msjkn();
		// The link key pairs the message ID with the new-condition sequence constant, so this path
		// gives each created message exactly one condition link.
		msjkn.setComp_id(new MsjknPK(messg.getMessgId(), MsgrkConstants.NEW_JKNSEQNO));
		msjkn.setMessg(messg);
		msjkn.setJkmst(jkmst);
		msjkn.setJokennam(KubunCommon.TEISU_JOKEN.getValue());
		getMsjknDAO().create(msjkn);
		TransactionUtil.flush();
		logger.debug("メッセージ対象者条件情報の登録処理を実施しました。[msjkn:%s]", msjkn);

		// Targets are resolved from the same condition object just stored; createMstais sets
		// further fields on it before searching.
		return createMstais(messg.getMessgId(), kyosy, sendBean.getTargetCondition());
	}

	/**
	 * メッセージ対象者情報を作成します。
	 *
	 * @param messgId メッセージID
	 * @param kyosy 教師情報
	 * @param targetCondition 対象者条件
	 * @return 対象者情報
	 */
	protected List<Mstai> createMstais(Long messgId, Kyosy kyosy, MessageTaisyoRequest targetCondition) {
		List<Mstai> mstaiList = new ArrayList<Mstai>();
		Integer kyosyoid = kyosy.getKyosyoid();

		// Only the exact search type "taisyGakse" selects students; any other value, null
		// included, takes the teacher search.
		if ("taisyGakse".equals(targetCondition.getSearchType())) {
			// 学生を対象とする場合
			targetCondition.getGakseRequest().setRisyunen(getUnyounen());
			targetCondition.getGakseRequest().setSemekikn(getSemekikn());
			targetCondition.getGakseRequest().setKyosyoid(kyosyoid);
			List<MessageTaisyoGakseResponse> gakseList = getMessageTaisyoDAO().findGakseList(targetCondition.getGakseRequest());
			for (MessageTaisyoGakseResponse gakseResponse : gakseList) {
				mstaiList.add(createMstai(messgId, gakseResponse.getKojinId(), KubunCommon.TAISYOSYA_GAKSE.getValue(),
					gakseResponse.getGakseId()));
			}
		} else {
			// 教師を対象とする場合
			// 対象フラグがON以外の場合は未設定とする
			if (!KubunCommon.FLAG_ON.valueEquals(targetCondition.getKyosyRequest().getTaisyflg())) {
				targetCondition.getKyosyRequest().setTaisyflg(null);
			}
			targetCondition.getKyosyRequest().setKyosyoid(kyosyoid);
			List<MessageTaisyoKyosyResponse> kyosyList = getMessageTaisyoDAO().findKyosyList(targetCondition.getKyosyRequest());
			for (MessageTaisyoKyosyResponse kyosyResponse : kyosyList) {
				mstaiList.add(createMstai(messgId, kyosyResponse.getKojinId(), KubunCommon.TAISYOSYA_KYOSY.getValue(),
					kyosyResponse.getKyosyoid()));
			}
		}

		// メッセージ対象者情報を大量登録
		List<List<Mstai>> paramMstaiList = ListUtil.split(mstaiList, 5000);
		for (int listIndex = 0; listIndex < paramMstaiList.size(); listIndex++) {
			getMstaiDAO().createEntities(paramMstaiList.get(listIndex));
			TransactionUtil.flush();
		}

		return mstaiList;
	}

	/**
	 * メッセージ対象者情報を作成します。
	 *
	 * @param messgId メッセージID
	 * @param kojinId 個人ID
	 * @param taisyokn 対象者区分
	 * @param taisyId 対象者ID(教師ならば教師ID&学生ならば学籍ID)
	 * @return メッセージ対象者情報
	 */
	protected Mstai createMstai(Long messgId, Integer kojinId, String taisyokn, Integer taisyId) {
		// The key is the message ID plus the person ID; taisyId holds gakseId for students and
		// kyosyoid for teachers, with taisyokn recording which. Both the delete flag and the sent
		// flag start off.
		Mstai mstai = new Mstai();
		mstai.setComp_id(new MstaiPK());
		mstai.getComp_id().setMessgId(messgId);
		mstai.getComp_id().setKojinId(kojinId);
		mstai.setTaisyokn(taisyokn);
		mstai.setTaisyId(taisyId);
		mstai.setDeletflg(KubunCommon.FLAG_OFF.getValue());
		mstai.setHasinflg(KubunCommon.FLAG_OFF.getValue());

		return mstai;
	}

	/**
	 * メッセージ集計情報を作成します。
	 *
	 * @param messg メッセージ情報
	 */
	protected void createHsmsg(Messg messg) {
		// Copies the message's display and forwarding fields into an aggregate row with sequence
		// 1; createHmtai uses the same sequence so its rows belong to this one.
		Hsmsg hsmsg = new Hsmsg();
		hsmsg.setComp_id(new HsmsgPK(messg.getMessgId(), 1));
		hsmsg.setMsgsyucd(messg.getMsgsyucd());
		hsmsg.setMsgsyukn(messg.getMsgsyukn());
		hsmsg.setSndrNam(messg.getSndrNam());
		hsmsg.setTitle(messg.getTitle());
		hsmsg.setMessage(messg.getMessage());
		hsmsg.setKeijdyF(messg.getKeijdyF());
		hsmsg.setKeijthF(messg.getKeijthF());
		hsmsg.setKeijtmF(messg.getKeijtmF());
		hsmsg.setKeijdyT(messg.getKeijdyT());
		hsmsg.setKeijthT(messg.getKeijthT());
		hsmsg.setKeijtmT(messg.getKeijtmT());
		hsmsg.setJyuyoCd(messg.getJyuyoCd());
		hsmsg.setMailfwkn(messg.getMailfwkn());
		hsmsg.setDeletflg(messg.getDeletflg());

		getHsmsgDAO().create(hsmsg);
		TransactionUtil.flush();
	}

	/**
	 * メッセージ集計対象者情報を作成します。
	 *
	 * @param mstaiList メッセージ対象者情報
	 */
	protected void createHmtai(List<Mstai> mstaiList) {
		// Builds one aggregate target per message target, copying its key parts, type and ID, and
		// setting both flags to off.
		List<Hmtai> hmtaiList = new ArrayList<Hmtai>();
		for (Mstai mstai : mstaiList) {
			Hmtai hmtai = new Hmtai();
			hmtai.setComp_id(new HmtaiPK(mstai.getComp_id().getMessgId(), 1, mstai.getComp_id().getKojinId()));
			hmtai.setTaisyokn(mstai.getTaisyokn());
			hmtai.setTaisyId(mstai.getTaisyId());
			hmtai.setDeletflg(KubunCommon.FLAG_OFF.getValue());
			hmtai.setHasinflg(KubunCommon.FLAG_OFF.getValue());
			hmtaiList.add(hmtai);
		}

		// メッセージ集計対象者情報を大量登録
		if (ListUtil.notEmpty(hmtaiList)) {
			List<List<Hmtai>> paramHmtaiList = ListUtil.split(hmtaiList, 5000);
			for (int listIndex = 0; listIndex < paramHmtaiList.size(); listIndex++) {
				getHmtaiDAO().createEntities(paramHmtaiList.get(listIndex));
				TransactionUtil.flush();
			}
		}
	}

	/**
	 * Operating year from the environment under UNYOU_ALL; it narrows student target searches.
	 */
	protected Integer getUnyounen() {
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_ALL, "unyounen");
	}

	/**
	 * semekikn value from the environment under UNYOU_ALL; it narrows student target searches.
	 */
	protected String getSemekikn() {
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, "semekikn");
	}

	/**
	 * メッセージ情報を削除します。
	 *
	 * @param sendBean 送信Bean
	 * @return メッセージ情報
	 */
	protected Messg deleteMessageInfo(MsgrkSendBean sendBean) {
		// Takes the most recent receive row for the key, which validation has already shown
		// exists. The message is cancelled by flag, not removed, and its target rows are left
		// unchanged; during an update this runs before the new message is created.
		Msrcv msrcv = getMsrcvDAO().findLatestMsrcvByMesrnkey(sendBean.getMesrkkey());
		Messg deleteMessg = msrcv.getMessg();
		deleteMessg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_ON.getValue());
		getMessgDAO().update(deleteMessg);

		HsmsgRequest hsmsgRequest = new HsmsgRequest();
		hsmsgRequest.setMessgId(deleteMessg.getMessgId());
		// Every aggregate row of the message gets the cancel flag too; the update call is skipped
		// when none exist, as for messages created without forwarding.
		List<Hsmsg> hsmsgList = getHsmsgDAO().findHsmsgList(hsmsgRequest);
		for (Hsmsg hsmsg : hsmsgList) {
			hsmsg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_ON.getValue());
		}
		if (ListUtil.notEmpty(hsmsgList)) {
			getHsmsgDAO().updateEntities(hsmsgList);
		}
		logger.debug("メッセージ情報の削除処理を実施しました。[messg:%s]", deleteMessg);
		return deleteMessg;
	}

	/**
	 * メッセージ受信情報を作成します。
	 *
	 * @param messg メッセージ情報
	 * @param fileId 連携結果のファイルID
	 * @param mesrnkey メッセージ連携キー
	 */
	protected void createRecvMessageInfo(Messg messg, String fileId, String mesrnkey) {
		// Each processed request adds a new row instead of changing one, which is why key lookups
		// take the latest row; for create and update the key is the new message ID as text.
		Msrcv msrcv = new Msrcv();
		msrcv.setFileId(fileId);
		msrcv.setMessg(messg);
		msrcv.setMesrnkey(mesrnkey);
		getMsrcvDAO().create(msrcv);
		TransactionUtil.flush();
		logger.debug("メッセージ受信情報の登録処理を実施しました。[msrcv:%s]", msrcv);
	}

	/**
	 * エンコーディング設定が正しいかを検証します。
	 *
	 * @param xmlData 受信したXMLデータ
	 * @return 検証結果(true:エンコーディングが正しい)
	 */
	protected boolean isCheckXMLEncode(String xmlData) {
		// The leading < is optional and find() may match anywhere, so the check passes when "xml",
		// then encoding=", a quoted value and a later > appear in that order, as in a standard
		// declaration. Because . does not cross line breaks, these must share one line. The
		// captured value is not compared with anything.
		Pattern pattern = Pattern.compile("<?.*xml.*encoding=\"(.*)\".*?>.*");
		Matcher match = pattern.matcher(xmlData);
		if (!match.find()) {
			logger.error("エンコーディング設定が不正です。[設定内容:%s]", xmlData);
			return false;
		}

		return true;
	}

	/**
	 * メッセージ種別コードの整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：整合性あり)
	 */
	protected boolean isTypeCheckMsgsyucd(MsgrkSendBean sendBean) {
		if (StringUtil.isEmpty(sendBean.getMsgsyucd())) {
			logger.error("メッセージ種別コードが設定されていません。");
			return false;
		}

		Code msgsyuCode = getCodeUtilityService().getCode(KubunWbase.CODE_MESSAGESYUBETSU, sendBean.getMsgsyucd());
		// A Code whose comp_id is null is treated as no matching code row.
		if (msgsyuCode.getComp_id() == null) {
			logger.error("メッセージ種別コードに該当する情報が存在しません。[メッセージ種別コード:%s]", sendBean.getMsgsyucd());
			return false;
		}

		// 拡張項目01(メッセージ種別区分)が伝言、公開お知らせ(イベント)、公開お知らせ(その他)、お知らせ以外の場合は不正とする
		if (KubunWbase.MESSAGE_SYUBETSU_DENGON.valueEquals(msgsyuCode.getCdkan01())
			|| KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.valueEquals(msgsyuCode.getCdkan01())
			|| KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.valueEquals(msgsyuCode.getCdkan01())
			|| KubunWbase.MESSAGE_SYUBETSU_OSHIRASE.valueEquals(msgsyuCode.getCdkan01())) {
			return true;
		}

		if (StringUtil.isEmpty(msgsyuCode.getCdkan01())) {
			logger.error("メッセージ種別コードにメッセージ種別区分が設定されていません。" + "[メッセージ種別コード:%s]", sendBean.getMsgsyucd());
		} else if (KubunWbaseCategory.MESSAGE_SYUBETSU.containsKubun(msgsyuCode.getCdkan01())) {
			logger.error("メッセージ種別コードに設定されているメッセージ種別区分が正しくありません。[メッセージ種別コード:%s、" + "メッセージ種別区分:%s(%s)]", sendBean
				.getMsgsyucd(), msgsyuCode.getCdkan01(), KubunWbaseCategory.MESSAGE_SYUBETSU.getKubun(msgsyuCode
				.getCdkan01()).getName());
		} else {
			logger.error("メッセージ種別コードに設定されているメッセージ種別区分の区分値が正しくありません。"
				+ "[メッセージ種別コード:%s、メッセージ種別区分値:%s]", sendBean.getMsgsyucd(), msgsyuCode.getCdkan01());
		}

		return false;
	}

	/**
	 * オペレーションコードの整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：整合性あり)
	 */
	protected boolean isTypeCheckOperation(MsgrkSendBean sendBean) {
		// The operation must be one of the values in the link operation category.
		if (!KubunCommonCategory.RENKEI_OPERATION.containsKubun(sendBean.getOperation())) {
			logger.error("オペレーションコードが不正です。[オペレーションコード:%s]", sendBean.getOperation());
			return false;
		}

		return true;
	}

	/**
	 * 更新/削除時の連携キーの整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：整合性あり)
	 */
	protected boolean isInputMesrkkeyFromUpdateOrDelete(MsgrkSendBean sendBean) {
		// Create needs no key; update and delete fail on an empty key, and the log names the
		// operation that was sent.
		if (KubunCommon.RENKEI_OPERATION_CREATE.valueEquals(sendBean.getOperation())) {
			logger.debug("オペレーション[登録]なのでメッセージ連携キーの整合性チェックをスキップ。");
		} else if (StringUtil.isEmpty(sendBean.getMesrkkey())) {
			if (KubunCommon.RENKEI_OPERATION_UPDATE.valueEquals(sendBean.getOperation())) {
				logger.error("オペレーション[更新]であるにもかかわらず、メッセージ連携キーが設定されていません。");
			}
			if (KubunCommon.RENKEI_OPERATION_DELETE.valueEquals(sendBean.getOperation())) {
				logger.error("オペレーション[削除]であるにもかかわらず、メッセージ連携キーが設定されていません。");
			}
			return false;
		}
		return true;
	}

	/**
	 * 更新/削除時の連携キーを存在を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：整合性あり)
	 */
	protected boolean isExistMesrkkeyFromUpdateOrDelete(MsgrkSendBean sendBean) {
		if (KubunCommon.RENKEI_OPERATION_CREATE.valueEquals(sendBean.getOperation())) {
			logger.debug("オペレーション[登録]なのでメッセージ連携キーの存在チェックをスキップ。");
		} else if (getMsrcvDAO().findLatestMsrcvByMesrnkey(sendBean.getMesrkkey()) == null) {
			logger.error("メッセージ連携キーに対応するメッセージ受信情報が存在しません。" + "[メッセージ連携キー:%s]", sendBean.getMesrkkey());
			return false;
		}
		return true;
	}

	/**
	 * 作成部署の整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:部署の整合性あり)
	 */
	protected boolean isInputCreateBusyocd(MsgrkSendBean sendBean) {
		if (StringUtil.isEmpty(sendBean.getCreateBusyocd())) {
			logger.error("作成部署コードが設定されていません。");
			return false;
		}

		return true;
	}

	/**
	 * 作成部署の存在を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:部署の存在あり)
	 */
	protected boolean isExistCreateBusyocd(MsgrkSendBean sendBean) {
		// Checked against the staff department code table; the same code supplies the sender name
		// in getSndrNam when no department name is sent.
		if (!getCodeUtilityService().exists(KubunCommon.CODE_SYOKUINBUSYO, sendBean.getCreateBusyocd())) {
			logger.error("作成部署コードに対応する教職員部署が存在しません。" + "[作成部署コード:%s]", sendBean.getCreateBusyocd());
			return false;
		}

		return true;
	}

	/**
	 * 作成者コードの整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:作成者コードの整合性あり)
	 */
	protected boolean isInputCreateUsercd(MsgrkSendBean sendBean) {
		if (StringUtil.isEmpty(sendBean.getCreateUsercd())) {
			logger.error("作成者コードが設定されていません。");
			return false;
		}

		return true;
	}

	/**
	 * 作成者コードの存在を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:作成者の存在あり)
	 */
	protected boolean isExistCreateUsercd(MsgrkSendBean sendBean) {
		if (!getKyosyAppService().isKyosyExist(sendBean.getCreateUsercd())) {
			logger.error("作成者コードに対応する教職員が存在しません。" + "[作成者コード:%s]", sendBean.getCreateUsercd());
			return false;
		}

		return true;
	}

	/**
	 * 掲示開始日の整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:掲示開始日の整合性あり)
	 */
	protected boolean isInputKeijidyF(MsgrkSendBean sendBean) {
		if (sendBean.getKeijdyF() == null) {
			logger.error("掲示開始日が設定されていません。");
			return false;
		}

		return true;
	}

	/**
	 * 掲示開始日のフォーマットを検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:掲示開始日の整合性あり)
	 */
	protected boolean isFormatKeijidyF(MsgrkSendBean sendBean) {
		// The date is formatted to text and parsed back; empty text or a parse failure both reject
		// it.
		String keijdyFStr = DateUtil.convertDateToString(sendBean.getKeijdyF());
		if (StringUtil.isEmpty(keijdyFStr)) {
			logger.error("掲示開始日が日付形式として正しくありません。");
			return false;
		}

		try {
			DateUtil.convertStringToDate(keijdyFStr);
		} catch (ConvertFailedException e) {
			logger.error("掲示開始日が日付形式として正しくありません。");
			return false;
		}

		return true;
	}

	/**
	 * 掲示終了日の整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:掲示終了日の整合性あり)
	 */
	protected boolean isInputKeijidyT(MsgrkSendBean sendBean) {
		if (sendBean.getKeijdyT() == null) {
			logger.error("掲示終了日が設定されていません。");
			return false;
		}

		return true;
	}

	/**
	 * 掲示終了日のフォーマットを検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：フォーマットあり)
	 */
	protected boolean isFormatKeijidyT(MsgrkSendBean sendBean) {
		// Same round trip as the start date: formatted to text, parsed back, and rejected on empty
		// text or a parse failure.
		String keijdyTStr = DateUtil.convertDateToString(sendBean.getKeijdyT());
		if (StringUtil.isEmpty(keijdyTStr)) {
			logger.error("掲示終了日が日付形式として正しくありません。");
			return false;
		}

		try {
			DateUtil.convertStringToDate(keijdyTStr);
		} catch (ConvertFailedException e) {
			logger.error("掲示終了日が日付形式として正しくありません。");
			return false;
		}

		return true;
	}

	/**
	 * タイトルの整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：整合性あり)
	 */
	protected boolean isInputTitle(MsgrkSendBean sendBean) {
		if (StringUtil.isEmpty(sendBean.getTitle())) {
			logger.error("タイトルが設定されていません。");
			return false;
		}

		return true;
	}

	/**
	 * タイトルの桁数を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:タイトルの桁数が正しい)
	 */
	protected boolean isCheckLengthTitle(MsgrkSendBean sendBean) {
		// Uses StringUtil's byte length, not the character count: exactly 400 passes, 401 fails.
		if (StringUtil.getBytesLength(sendBean.getTitle()) > 400) {
			logger.error("タイトルに設定されている桁数が不正です。" + "[タイトルの桁数:%s、最大桁数:%s]", sendBean.getTitle().length(),
				400);
			return false;
		}

		return true;
	}

	/**
	 * 連絡事項の整合性を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true：整合性あり)
	 */
	protected boolean isInputRenraku(MsgrkSendBean sendBean) {
		if (StringUtil.isEmpty(sendBean.getRenraku())) {
			logger.error("連絡事項が設定されていません。");
			return false;
		}

		return true;
	}

	/**
	 * 連絡事項の桁数を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:連絡事項の桁数が正しい)
	 */
	protected boolean isCheckLengthRenraku(MsgrkSendBean sendBean) {
		// Byte limit of 4000, inclusive, measured the same way as the title.
		if (StringUtil.getBytesLength(sendBean.getRenraku()) > 4000) {
			logger.error("連絡事項に設定されている桁数が不正です。" + "[連絡事項の桁数:%s、最大桁数:%s]", sendBean.getRenraku().length(),
				4000);
			return false;
		}

		return true;
	}

	/**
	 * 備考の桁数を検証します。
	 *
	 * @param sendBean 受信Bean
	 * @return 検証結果(true:備考の桁数が正しい)
	 */
	protected boolean isCheckLengthRemark(MsgrkSendBean sendBean) {
		// An empty remark passes; otherwise the byte limit is 1000, inclusive.
		if (StringUtil.notEmpty(sendBean.getRemark())
			&& StringUtil.getBytesLength(sendBean.getRemark()) > 1000) {
			logger.error("備考に設定されている桁数が不正です。" + "[備考の桁数:%s、最大桁数:%s]", sendBean.getRemark().length(),
				1000);
			return false;
		}
		return true;
	}

	/**
	 * 連携結果をXMLとしてHTTPレスポンスに設定する。
	 *
	 * @param response HTTPレスポンス
	 * @param fileId 連携結果のファイルID
	 * @throws ServletException サーブレット例外
	 */
	protected void createRecvResultXML(HttpServletResponse response, String fileId) throws ServletException {
		// Reads back the result file just stored, by its absolute path, as UTF-8 lines and joins
		// them into the response text.
		String[] xmlLines = FileUtil.readLines(getDataFileManager().getAbsoluteDataFilePath(fileId), "UTF-8");
		String recvResultXML = MsgrkUtil.createXMLDataByStr(xmlLines);

		PrintWriter out = null;
		try {
			out = response.getWriter();
			out.print(recvResultXML);
		} catch (IOException e) {
			logger.error("連携結果の格納に失敗しました。");
			// A write failure is rethrown as ServletException; the writer is closed in finally
			// either way.
			throw new ServletException(e);
		} finally {
			IOUtil.close(out);
		}
	}

	/**
	 * メッセージ連携の結果情報を作成します。
	 *
	 * @param mesrkkey メッセージ連携キー
	 * @param resultCode メッセージ連携の結果コード
	 * @param resultMessage メッセージ連携の結果コードメッセージ
	 * @return メッセージ連携の結果情報
	 */
	protected MsgrkRecvResultBean createResultInfo(String mesrkkey, String resultCode, String resultMessage) {
		// Validation uses this with an empty key; receiveMessage sets the key later on the success
		// path.
		MsgrkRecvResultBean resultBean = new MsgrkRecvResultBean();
		resultBean.setMesrkkey(mesrkkey);
		resultBean.setResultCode(resultCode);
		resultBean.setResultMessage(resultMessage);
		return resultBean;
	}

	/**
	 * 教師情報を取得します。
	 *
	 * @param sendBean 送信Bean
	 * @return 教師情報
	 */
	protected Kyosy getKyosy(MsgrkSendBean sendBean) {
		// Looks up the teacher by staff number, using the creator code already checked by
		// isExistCreateUsercd.
		return getKyosyAppService().findUniqueKyosyByStaffNo(sendBean.getCreateUsercd());
	}

	/**
	 * メッセージ送信者名称を取得します。
	 *
	 * @param sendBean 送信Bean
	 * @return メッセージ送信者名称
	 */
	protected String getSndrNam(MsgrkSendBean sendBean) {
		// A sent department name takes priority; otherwise the name comes from the department code
		// table for the sent code.
		if (StringUtil.notEmpty(sendBean.getCreateBusyonam())) {
			return sendBean.getCreateBusyonam();
		}
		return getCodeUtilityService().getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, sendBean.getCreateBusyocd());
	}

	/**
	 * メッセージ連携受信情報DAOを取得します。
	 *
	 * @return メッセージ連携受信情報DAO
	 */
	public MsrcvDAO getMsrcvDAO() {
		return msrcvDAO;
	}

	/**
	 * メッセージ連携受信情報DAOを設定します。
	 *
	 * @param msrcvDAO メッセージ連携受信情報DAO
	 */
	@DAO
	public void setMsrcvDAO(MsrcvDAO msrcvDAO) {
		this.msrcvDAO = msrcvDAO;
	}

	/**
	 * メッセージ情報DAOを取得します。
	 *
	 * @return メッセージ情報DAO
	 */
	public MessgDAO getMessgDAO() {
		return messgDAO;
	}

	/**
	 * メッセージ情報DAOを設定します。
	 *
	 * @param messgDAO メッセージ情報DAO
	 */
	@DAO
	public void setMessgDAO(MessgDAO messgDAO) {
		this.messgDAO = messgDAO;
	}

	/**
	 * 条件情報DAOを取得します。
	 *
	 * @return 条件情報DAO
	 */
	public JkmstDAO getJkmstDAO() {
		return jkmstDAO;
	}

	/**
	 * 条件情報DAOを設定します。
	 *
	 * @param jkmstDAO 条件情報DAO
	 */
	@DAO
	public void setJkmstDAO(JkmstDAO jkmstDAO) {
		this.jkmstDAO = jkmstDAO;
	}

	/**
	 * メッセージ対象者条件情報DAOを取得します。
	 *
	 * @return メッセージ対象者条件情報DAO
	 */
	public MsjknDAO getMsjknDAO() {
		return msjknDAO;
	}

	/**
	 * メッセージ対象者条件情報DAOを設定します。
	 *
	 * @param msjknDAO メッセージ対象者条件情報DAO
	 */
	@DAO
	public void setMsjknDAO(MsjknDAO msjknDAO) {
		this.msjknDAO = msjknDAO;
	}

	/**
	 * メッセージ対象者情報DAOを取得します。
	 *
	 * @return メッセージ対象者情報DAO
	 */
	public MstaiDAO getMstaiDAO() {
		return mstaiDAO;
	}

	/**
	 * メッセージ対象者情報DAOを設定します。
	 *
	 * @param mstaiDAO メッセージ対象者情報DAO
	 */
	@DAO
	public void setMstaiDAO(MstaiDAO mstaiDAO) {
		this.mstaiDAO = mstaiDAO;
	}

	/**
	 * メッセージ集計情報DAOを取得します。
	 *
	 * @return メッセージ集計情報DAO
	 */
	public HsmsgDAO getHsmsgDAO() {
		return hsmsgDAO;
	}

	/**
	 * メッセージ集計情報DAOを設定します。
	 *
	 * @param hsmsgDAO メッセージ集計情報DAO
	 */
	@DAO
	public void setHsmsgDAO(HsmsgDAO hsmsgDAO) {
		this.hsmsgDAO = hsmsgDAO;
	}

	/**
	 * メッセージ集計対象者情報DAOを取得します。
	 *
	 * @return メッセージ集計対象者情報DAO
	 */
	public HmtaiDAO getHmtaiDAO() {
		return hmtaiDAO;
	}

	/**
	 * メッセージ集計対象者情報DAOを設定します。
	 *
	 * @param hmtaiDAO メッセージ集計対象者情報DAO
	 */
	@DAO
	public void setHmtaiDAO(HmtaiDAO hmtaiDAO) {
		this.hmtaiDAO = hmtaiDAO;
	}

	/**
	 * 教師アプリケーションサービスを取得します。
	 *
	 * @return 教師アプリケーションサービス
	 */
	public KyosyAppService getKyosyAppService() {
		return kyosyAppService;
	}

	/**
	 * 教師アプリケーションサービスを設定します。
	 *
	 * @param kyosyAppService 教師アプリケーションサービス
	 */
	@ApplicationService
	public void setKyosyAppService(KyosyAppService kyosyAppService) {
		this.kyosyAppService = kyosyAppService;
	}

	/**
	 * Unprpアプリケーションサービスを取得します。
	 *
	 * @return Unprpアプリケーションサービス
	 */
	public UnprpAppService getUnprpAppService() {
		return unprpAppService;
	}

	/**
	 * Unprpアプリケーションサービスを設定します。
	 *
	 * @param unprpAppService Unprpアプリケーションサービス
	 */
	@ApplicationService
	public void setUnprpAppService(UnprpAppService unprpAppService) {
		this.unprpAppService = unprpAppService;
	}

	/**
	 * コードユーティリティサービスを取得します。
	 *
	 * @return コードユーティリティサービス
	 */
	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * コードユーティリティサービスを設定します。
	 *
	 * @param codeUtilityService コードユーティリティサービス
	 */
	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	/**
	 * オブジェクトファイルマネージャを取得します。
	 *
	 * @return オブジェクトファイルマネージャ
	 */
	public ObjectFileManager getObjectFileManager() {
		return objectFileManager;
	}

	/**
	 * オブジェクトファイルマネージャを設定します。
	 *
	 * @param objectFileManager オブジェクトファイルマネージャ
	 */
	@ApplicationService
	public void setObjectFileManager(ObjectFileManager objectFileManager) {
		this.objectFileManager = objectFileManager;
	}

	/**
	 * データファイルマネージャを取得します。
	 *
	 * @return データファイルマネージャ
	 */
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * データファイルマネージャを設定します。
	 *
	 * @param dataFileManager データファイルマネージャ
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	/**
	 * メッセージ対象者情報DAOを取得します。
	 *
	 * @return メッセージ対象者情報DAO
	 */
	public MessageTaisyoDAO getMessageTaisyoDAO() {
		return messageTaisyoDAO;
	}

	/**
	 * メッセージ対象者情報DAOを設定します。
	 *
	 * @param messageTaisyoDAO メッセージ対象者情報DAO
	 */
	@DAO
	public void setMessageTaisyoDAO(MessageTaisyoDAO messageTaisyoDAO) {
		this.messageTaisyoDAO = messageTaisyoDAO;
	}
}
