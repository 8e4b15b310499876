/*
 * Sends a MsgrkSendBean to a remote endpoint over HTTP and records the outcome in an Mssnd row.
 * sendMessage drives the path. createMessageInfo stores the bean as an XML file and inserts an
 * Mssnd marked unprocessed. connectedMessageInfo marks it processing, reads that XML back, and
 * posts it with an Authorization header built from the user ID and password in the environment
 * settings. analysisMessageInfo restores the XML reply into a MsgrkRecvResultBean, stores it as a
 * file and marks the row delivered. A null, empty or false result at any step makes sendMessage
 * mark the same Mssnd instance as error and clear the bean's messgId.
 */
package com.belnonex.campus.domain.msgrk.app.impl;

import com.belnonex.campus.domain.Mssnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.msgrk.app.MsgrkSendAppService;
import com.belnonex.campus.domain.msgrk.bean.MsgrkRecvResultBean;
import com.belnonex.campus.domain.msgrk.bean.MsgrkSendBean;
import com.belnonex.campus.domain.msgrk.common.MsgrkUtil;
import com.belnonex.campus.domain.msgrk.dao.MssndDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.mail.MessagingException;
import javax.mail.internet.MimeUtility;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * メッセージ連携の送信処理を実装するクラスです。
 *
 */
public class MsgrkSendAppServiceImpl implements MsgrkSendAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MsgrkSendAppServiceImpl.class);

    /** 送信情報(mssnd)のDAO */
    private MssndDAO mssndDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendMessage(MsgrkSendBean msgrkSendBean) {

        // The bean is both the data to send and the carrier of the result, since messgId is
        // written back into it at the end.
        Assert.notNull(msgrkSendBean, "msgrkSendBeanにnullを指定することはできません。");

        logger.info("メッセージ連携処理を開始します。");
        // 送信情報の作成
        Mssnd mssnd = createMessageInfo(msgrkSendBean);

        // 各種連携処理
        String receiveResultInfo = connectedMessageInfo(mssnd, msgrkSendBean);

        // 連携結果nullチェック
        if (StringUtil.isEmpty(receiveResultInfo)) {
            // 送信情報(mssnd)の更新(エラー)
            updateMssndInfoByError(mssnd);
            // On failure the caller sees messgId set to null, so a null messgId after the call
            // tells the caller the send did not complete.
            msgrkSendBean.setMessgId(null);
            logger.error("メッセージ連携処理を終了します。(連携処理時にエラー発生)");
            return;
        }

        // 連携結果解析
        if (!analysisMessageInfo(mssnd, receiveResultInfo)) {
            // 送信情報(mssnd)の更新(エラー)
            updateMssndInfoByError(mssnd);
            // Reached when a reply arrived but could not be restored or carried an unknown result
            // code; the call above has already marked the row as error.
            msgrkSendBean.setMessgId(null);
            logger.error("メッセージ連携処理を終了します。(連携結果解析時にエラー発生)");
            return;
        }

        // messgIdを設定
        if(StringUtil.notEmpty(mssnd.getMesrnkey())) {
            // mesrnkey is filled only by updateMssndInfoByHaisinzumi from the reply's mesrkkey. An
            // empty key leaves messgId untouched. A non-numeric key makes Long.valueOf throw
            // NumberFormatException out of this method after the row was already updated as
            // delivered.
            msgrkSendBean.setMessgId(Long.valueOf(mssnd.getMesrnkey()));
        }
        logger.info("メッセージ連携処理を終了します。");
    }

    /**
     * 送信情報をXMLファイルに変換し、送信情報(mssnd)を登録します。
     *
     * @param msgrkSendBean 送信情報
     * @return 登録した送信情報(mssnd)
     */
    protected Mssnd createMessageInfo(MsgrkSendBean msgrkSendBean) {

        Assert.notNull(msgrkSendBean, "msgrkSendBeanにnullを指定することはできません。");

        logger.info("メッセージ連携：送信情報の作成を開始します。");

        // バージョン、オペレーションのデフォルト値設定
        if(StringUtil.isEmpty(msgrkSendBean.getVersion())) {
            // Defaults are written into the caller's bean before it is stored, so both the stored
            // XML and the caller see version 3 and the create operation when those fields were
            // empty.
            msgrkSendBean.setVersion("3");
            logger.debug("送信情報にバージョンが未設定であったため、[%s]を設定しました。", "3");
        }
        if(StringUtil.isEmpty(msgrkSendBean.getOperation())) {
            msgrkSendBean.setOperation(KubunCommon.RENKEI_OPERATION_CREATE.getValue());
            logger.debug("送信情報にオペレーションが未設定であったため、[%s]を設定しました。", KubunCommon.RENKEI_OPERATION_CREATE.getValue());
        }

        // 送信情報をXML形式の連携データに変換
        String sendFileId = getObjectFileManager().store(msgrkSendBean,
                                                         KubunCommon.FILECATEGORYID_RENKEI_MESSAGE_SEND.getValue());
        // The returned file ID is the only link from the Mssnd row to the sent XML;
        // connectedMessageInfo later resolves it to a path to read the data back.
        logger.debug("送信情報をXMLファイルへ変換しました。[fileId:%s]", sendFileId);

        // 送信情報の作成
        Mssnd mssnd = createMssndInfo(sendFileId);

        logger.info("メッセージ連携：送信情報の作成を終了します。");

        return mssnd;
    }

    /**
     * 送信情報を連携先へ送信し、連携結果を取得します。
     *
     * @param mssnd 送信情報(mssnd)
     * @param msgrkSendBean 送信情報
     * @return 連携結果(nullは連携失敗を意味する)
     */
    protected String connectedMessageInfo(Mssnd mssnd, MsgrkSendBean msgrkSendBean) {

        // The data sent is read from the file whose ID is held in mssnd's hnfileid, not taken from
        // the bean directly.
        Assert.notNull(mssnd, "mssndにnullを指定することはできません。");

        logger.info("メッセージ連携：送信情報の連携を開始します。");

        // 送信情報(mssnd)の更新(処理中)
        updateMssndInfoBySyorityu(mssnd);

        // 存在する接続情報のチェック
        if (!isExistConnectionProps()) {
            // The row has already been updated to processing above, so on this null return
            // sendMessage is what marks it as error.
            logger.error("メッセージ連携：送信情報の連携を終了します。(認証情報未設定によるエラー)");
            return null;
        }

        // 送信用XMLファイルの読み込み
        String[] xmlLines = FileUtil.readLines(getDataFileManager().getAbsoluteDataFilePath(mssnd.getHnfileid()),
                                               "UTF-8");
        // XMLファイルから意味を失くすXML特殊記号のエンコードと改行・タブの削除
        String receiveResultInfo = sendMessageConnection(MsgrkUtil.replaceXMLSpecialCharacter(
                                                            MsgrkUtil.createXMLDataByStr(xmlLines)));
        // 連携結果nullチェック
        if (StringUtil.isEmpty(receiveResultInfo)) {
            // sendMessageConnection returns null for a malformed URL, a connection failure or an
            // unreadable reply, and an empty string is handled the same way here.
            logger.error("メッセージ連携：送信情報の連携を終了します。(連携処理失敗によるエラー)");
            return null;
        }

        logger.info("メッセージ連携：送信情報の連携を終了します。");

        return receiveResultInfo;
    }

    /**
     * 接続に必要な環境設定(ポストURL・ユーザID・パスワード)が揃っているかをチェックします。
     *
     * @return すべて設定されている場合true
     */
    protected boolean isExistConnectionProps() {

        EnvProperties env = UserManager.get().getEnv();
        // The flag is cleared instead of returning early, so every missing key among the three is
        // logged in one run. For example, with only the URL set, two errors are logged and false
        // is returned.
        boolean connectionPropSetting = true;

        if (!env.hasKey(KubunCommon.UNYOU_ALL, "messageRenkeiPostUrl")) {
            logger.error("連携処理の認証に必要なメッセージ連携ポストURL(%s)が設定されていません。",
                         "messageRenkeiPostUrl");
            connectionPropSetting = false;
        }

        if (!env.hasKey(KubunCommon.UNYOU_ALL, "messageRenkeiUserID")) {
            logger.error("連携処理の認証に必要なメッセージ連携ユーザID(%s)が設定されていません。",
                         "messageRenkeiUserID");
            connectionPropSetting = false;
        }

        if (!env.hasKey(KubunCommon.UNYOU_ALL, "messageRenkeiPassword")) {
            logger.error("連携処理の認証に必要なメッセージ連携パスワード(%s)が設定されていません。",
                         "messageRenkeiPassword");
            connectionPropSetting = false;
        }

        return connectionPropSetting;
    }

    /**
     * 送信情報を送信し、結果を受信します。
     *
     * @param sendXMLLine XMLファイルから改行・タブを除いたデータ
     * @return 受信結果
     */
    protected String sendMessageConnection(String sendXMLLine) {

        // env is used here only to put the configured URL into the error messages below.
        EnvProperties env = UserManager.get().getEnv();
        try {
            URLConnection connection = getConnection();
            sendHttpRequest(connection, sendXMLLine);
            return receiveHttpResponse(connection);

        } catch (MalformedURLException mue) {
            // MalformedURLException is a subclass of IOException, so it has to be caught first.
            // Both cases end as null, which the callers treat as a failed send.
            logger.error(mue, "%sは正しいURLではありません。", env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiPostUrl"));
            return null;
        } catch (IOException ioe) {
            logger.error(ioe, "%sへの接続に失敗しました。", env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiPostUrl"));
            return null;
        }
    }

    /**
     * 連携先への接続を作成し、Basic認証情報を設定します。
     *
     * @return 接続
     * @throws MalformedURLException ポストURLが不正な場合
     * @throws IOException 接続に失敗した場合
     */
    protected URLConnection getConnection() throws MalformedURLException, IOException {

        EnvProperties env = UserManager.get().getEnv();
        // new URL throws MalformedURLException for a badly formed setting; whether the setting
        // exists was already checked by isExistConnectionProps on this path.
        URL url = new URL(env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiPostUrl"));

        URLConnection connection = url.openConnection();
        // setDoOutput(true) must be set before sendHttpRequest calls getOutputStream; for an HTTP
        // connection, writing a body makes the request a POST.
        connection.setDoOutput(true);
        // The header value comes from createBasicConnectInfo. For example, userId u and password p
        // give the RENKEI_NINSYO_BASIC value, a space, and dTpw.
        connection.setRequestProperty("Authorization",
                                      createBasicConnectInfo(env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiUserID"),
                                                             env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiPassword")));
        logger.info("%sへの接続を確立しました。", env.getString(KubunCommon.UNYOU_ALL, "messageRenkeiPostUrl"));
        return connection;
    }

    /**
     * ユーザID・パスワードから接続の認証情報を作成します。
     *
     * @param userId ユーザID
     * @param password パスワード
     * @return 接続の認証情報
     */
    protected String createBasicConnectInfo(String userId, String password) {

        String encodedStr = null;
        OutputStream out = null;
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        try {

            // The credential text is userId, a colon and password, e.g. u:p; a null userId or
            // password is appended by StringBuilder as the text null.
            StringBuilder connectInfoStr = new StringBuilder();
            connectInfoStr.append(userId);
            connectInfoStr.append(":");
            connectInfoStr.append(password);

            // MimeUtility.encode wraps bao in a base64 encoding stream, so bytes written to out
            // land in bao as base64 text. The three bytes of u:p (75 3A 70 in hex) become dTpw.
            out = MimeUtility.encode(bao, "base64");
            out.write(connectInfoStr.toString().getBytes(CharacterUtil.getSystemEncoding()));
            encodedStr = bao.toString(CharacterUtil.getSystemEncoding());
        }
        catch (MessagingException e) {
            logger.error("送信情報のエンコードに失敗しました。");
        }
        catch (IOException e) {
            logger.error("送信情報設定時に入出力エラーが発生しました。");
        }
        finally {
            IOUtil.close(out);
        }

        // エンコーダのクローズ後に出力が確定するため再取得
        try {
            encodedStr = bao.toString(CharacterUtil.getSystemEncoding());
        }
        catch (IOException e) {
            logger.error("送信情報設定時に入出力エラーが発生しました。");
        }

        StringBuilder basicConnectInfoStr = new StringBuilder();
        // The result is the RENKEI_NINSYO_BASIC value, one space and the encoded text. If both
        // reads of bao failed, encodedStr stays null and the text null is appended.
        basicConnectInfoStr.append(KubunCommon.RENKEI_NINSYO_BASIC.getValue());
        basicConnectInfoStr.append(" ");
        basicConnectInfoStr.append(encodedStr);
        return StringUtil.trimEnd(basicConnectInfoStr.toString());
    }

    /**
     * 送信データをHTTPリクエストとして送信します。
     *
     * @param connection 接続
     * @param sendXMLLine 送信データ
     * @throws IOException 送信に失敗した場合
     */
    protected void sendHttpRequest(URLConnection connection, String sendXMLLine) throws IOException {

        logger.info("HTTPリクエストの送信を開始します。");

        // The body is a single form-style field named data, e.g. data=<root>...</root>. The XML is
        // appended as given, already prepared by replaceXMLSpecialCharacter in
        // connectedMessageInfo.
        StringBuilder printInfo = new StringBuilder();
        printInfo.append("data");
        printInfo.append("=");
        printInfo.append(sendXMLLine);

        PrintStream printStream = null;
        // PrintStream encodes characters with the platform default charset. Closing it also closes
        // the connection's output stream, which ends the request body before receiveHttpResponse
        // reads the reply.
        printStream = new PrintStream(connection.getOutputStream());
        printStream.print(printInfo.toString());
        IOUtil.close(printStream);

        logger.info("HTTPリクエストの送信が完了しました。");
    }

    /**
     * 連携処理結果を受信します。
     *
     * @param connection 接続情報
     * @return 連携処理結果(nullは連携処理失敗を意味する)
     */
    protected String receiveHttpResponse(URLConnection connection) {

        logger.info("連携処理結果の受信を開始します。");

        Reader reader = null;
        Document response = null;
        try {
            // getInputStream sends the request if it has not yet been sent and waits for the
            // reply, and an HTTP error status surfaces here as an IOException. InputStreamReader
            // without a charset decodes with the platform default.
            reader = new InputStreamReader(connection.getInputStream());
            SAXReader saxReader = new SAXReader();
            // 外部エンティティ・外部DTDを読み込まない
            saxReader.setEntityResolver(new EntityResolver() {
                // Every external entity or DTD reference resolves to empty input, so nothing
                // outside the reply itself is fetched while parsing.
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            response = saxReader.read(reader);
        } catch (IOException ioe) {
            logger.error("連携処理結果の受信を終了します。(連携結果取得時に入出力エラー発生)");
            return null;
        } catch (DocumentException doe) {
            logger.error("連携処理結果の受信を終了します。(連携結果解析失敗)");
            return null;
        } finally {
            // The finally block closes the reader on every path, including the early returns from
            // the catch blocks.
            IOUtil.close(reader);
        }

        if (response == null) {
            logger.error("連携処理結果の受信を終了します。(連携結果がnull)");
            return null;
        }

        logger.info("連携処理結果の受信を終了します。");
        // asXML serializes the parsed document back into a string, which createRecvResultBean
        // later converts into a bean.
        return response.asXML();
    }

    /**
     * 連携結果を解析し、送信情報(mssnd)を配信済として更新します。
     *
     * @param mssnd 送信情報(mssnd)
     * @param receiveResultInfo 連携結果
     * @return 解析に成功した場合true
     */
    protected boolean analysisMessageInfo(Mssnd mssnd, String receiveResultInfo) {

        Assert.notNull(mssnd, "mssndにnullを指定することはできません。");

        logger.info("メッセージ連携：連携結果の解析を開始します。");

        MsgrkRecvResultBean recvResultBean;
        try {
            // 連携処理結果をMsgrkRecvResultBeanに変換
            recvResultBean = createRecvResultBean(receiveResultInfo);

        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is itself an Exception, so it has to be caught before
            // the general clause. That clause covers any other failure in the conversion,
            // including the cast in createRecvResultBean.
            logger.error("メッセージ連携：連携結果の解析を終了します。(連携結果のエンコードに失敗しました)");
            return false;
        } catch (Exception e) {
            logger.error("メッセージ連携：連携結果の解析を終了します。(連携結果XMLの復元に失敗)");
            return false;
        }

        // 返信された連携結果区分を簡単にチェック
        if (!KubunCommonCategory.RENKEI_RESULT.containsKubun(recvResultBean.getResultCode())) {
            // A result code outside the RENKEI_RESULT category stops here before any file is
            // stored, so the row gets no hrfileid and sendMessage marks it as error.
            logger.error("メッセージ連携：連携結果の解析を終了します。(連携結果から取得した連携結果区分に該当する情報が存在しませんでした。" + "[連携結果区分:%s])",
                         recvResultBean.getResultCode());
            return false;
        }

        // 連携結果をXMLファイル形式の連携データに変換
        String recvFileId = getObjectFileManager().store(recvResultBean,
                                                         KubunCommon.FILECATEGORYID_RENKEI_MESSAGE_SEND.getValue());
        // The file is stored before the update, so the delivered row can point at the saved reply
        // through hrfileid.
        logger.debug("連携結果をXMLファイルへ変換しました。[fileId:%s]", recvFileId);

        // 送信情報(mssnd)の更新(配信済)
        updateMssndInfoByHaisinzumi(mssnd, recvFileId, recvResultBean);

        logger.info("メッセージ連携：連携結果の解析を終了します。");

        return true;
    }

    /**
     * 連携結果XMLからMsgrkRecvResultBeanを復元します。
     *
     * @param receiveResultInfo 連携結果XML
     * @return 連携結果
     * @throws UnsupportedEncodingException エンコードに失敗した場合
     * @throws Exception 復元に失敗した場合
     */
    protected MsgrkRecvResultBean createRecvResultBean(String receiveResultInfo) throws UnsupportedEncodingException,
                                                                                        Exception {

        // 連携処理結果XMLをUTF-8エンコード
        String encodeXMLData = MsgrkUtil.createEncodeXML(receiveResultInfo, "UTF-8");
        // The cast assumes the reply XML decodes to a MsgrkRecvResultBean; any other type throws
        // ClassCastException, which analysisMessageInfo catches as a restore failure.
        return (MsgrkRecvResultBean) MsgrkUtil.convertXMLToObject(encodeXMLData, "UTF-8");
    }

    /**
     * 送信情報(mssnd)を未処理として登録します。
     *
     * @param sendFileId 送信ファイルID
     * @return 登録した送信情報(mssnd)
     */
    protected Mssnd createMssndInfo(String sendFileId) {

        // 送信情報の登録
        Mssnd mssnd = new Mssnd();
        // A new row holds only the unprocessed status and the sent file ID; the key, result code
        // and received file ID are filled later by updateMssndInfoByHaisinzumi.
        mssnd.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mssnd.setHnfileid(sendFileId);
        Long createMssndId = (Long) getMssndDAO().create(mssnd);
        // flush writes the insert within the current transaction before the lookup. The re-read
        // entity, not the local object, is what this method returns and what the rest of the flow
        // updates.
        TransactionUtil.flush();
        Mssnd createMssnd = (Mssnd) getMssndDAO().findByPrimaryKey(createMssndId);

        logger.debug("送信情報の登録処理を実施しました。[mssnd:%s]", mssnd);

        return createMssnd;
    }

    /**
     * 送信情報(mssnd)を処理中として更新します。
     *
     * @param mssnd 送信情報(mssnd)
     */
    protected void updateMssndInfoBySyorityu(Mssnd mssnd) {

        // 送信情報(mssnd)の更新(処理中)
        mssnd.setHaisinkn(KubunCommon.HAISHINJYOKYO_SYORITYU.getValue());
        // The same instance is later passed to updateMssndInfoByError or
        // updateMssndInfoByHaisinzumi, so each status change overwrites the previous one on that
        // row.
        getMssndDAO().update(mssnd);

        logger.debug("送信情報を[処理中]として更新しました。[mssnd:%s]", mssnd);
    }

    /**
     * 送信情報(mssnd)をエラーとして更新します。
     *
     * @param mssnd 送信情報(mssnd)
     */
    protected void updateMssndInfoByError(Mssnd mssnd) {

        // 送信情報(mssnd)の更新(エラー)
        mssnd.setHaisinkn(KubunCommon.HAISHINJYOKYO_ERROR.getValue());
        // Only the status changes; any file IDs and keys already set on the instance are written
        // back unchanged.
        getMssndDAO().update(mssnd);

        logger.debug("送信情報を[エラー]として更新しました。[mssnd:%s]", mssnd);
    }

    /**
     * 送信情報(mssnd)を配信済として更新します。
     *
     * @param mssnd 送信情報(mssnd)
     * @param recvFileId 受信ファイルID
     * @param recvResultBean 連携結果
     */
    protected void updateMssndInfoByHaisinzumi(Mssnd mssnd,
                                               String recvFileId,
                                               MsgrkRecvResultBean recvResultBean) {

        // 送信情報の配信状況・ファイルIDの変更を反映
        mssnd.setHaisinkn(KubunCommon.HAISHINJYOKYO_HAISHINZUMI.getValue());
        // hnfileid is left as it was, so a delivered row references both the sent file and the
        // received file.
        mssnd.setHrfileid(recvFileId);
        // messgIdを設定
        mssnd.setMesrnkey(recvResultBean.getMesrkkey());
        // resultkn stores the code already checked against RENKEI_RESULT in analysisMessageInfo.
        mssnd.setResultkn(recvResultBean.getResultCode());
        getMssndDAO().update(mssnd);

        logger.debug("送信情報を[配信済]として更新しました。[mssnd:%s]", mssnd);
    }

    /**
     * 送信情報(mssnd)のDAOを取得します。
     *
     * @return mssndDAO 送信情報(mssnd)のDAO
     */
    public MssndDAO getMssndDAO() {
        // All DAO calls in the class go through this getter, so setMssndDAO has to run before
        // sendMessage.
        return mssndDAO;
    }

    /**
     * 送信情報(mssnd)のDAOを設定します。
     *
     * @param mssndDAO 送信情報(mssnd)のDAO
     */
    @DAO
    public void setMssndDAO(MssndDAO mssndDAO) {
        this.mssndDAO = mssndDAO;
    }

    /**
     * オブジェクトファイルマネージャを取得します。
     *
     * @return objectFileManager オブジェクトファイルマネージャ
     */
    public ObjectFileManager getObjectFileManager() {
        // Both stored files, the sent bean and the restored reply, go through this manager under
        // the same file category.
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
     * @return dataFileManager データファイルマネージャ
     */
    public DataFileManager getDataFileManager() {
        // Used only to turn the sent file ID into an absolute path, so connectedMessageInfo can
        // read the XML lines back as UTF-8.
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
}
