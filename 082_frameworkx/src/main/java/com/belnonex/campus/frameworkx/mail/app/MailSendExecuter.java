/*
 * Command-line entry point that runs a mail-send batch and turns its outcome into a process exit
 * code. main creates the executer, runs the inherited execute(args) and exits with the status it
 * returns. The overrides below are hooks of AbstractOffLineBatchExecuter: initCommandLineOptions
 * declares four optional single-value options, createApplicationRequest turns mailId and
 * maxRetryCount into a MailSendRequest, and executeBatch registers a global DummyUser carrying the
 * executer's environment, copies the two wait options into that environment, and passes the
 * request to MailSendAppService.sendMail. The returned batch ID is then resolved through
 * BatchManager into a status code.
 */
package com.belnonex.campus.frameworkx.mail.app;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * メール送信バッチの起動コマンド向けI/F
 */
public final class MailSendExecuter extends AbstractOffLineBatchExecuter {

    /** ログ */
    private static final Logger logger = Logger.getLogger(MailSendExecuter.class);

    /** パラメータ定数：メールID */
    private static final String PARAM_MAILID = "mailId";

    /** パラメータ定数：最大リトライ回数 */
    private static final String PARAM_MAX_RETRY_COUNT = "maxRetryCount";

    /** パラメータ定数：メール送信待機数 */
    private static final String MAIL_SEND_WAIT_NUM = "mailSendWaitNum";

    /** パラメータ定数：メール送信待機時間 */
    private static final String MAIL_SEND_WAIT_TIME = "mailSendWaitTime";

    /**
     * コンストラクタ
     */
    private MailSendExecuter() {
    }

    /**
     * メール送信処理のメイン実行部
     * 
     * @param args 引数
     */
    public static void main(String[] args) {
        logger.info(MessageManager.getMessage("mailsend.offline.msg.start"));
        MailSendExecuter executer = new MailSendExecuter();
        // The int that execute returns becomes the exit code below.
        int statusCode = executer.execute(args);
        logger.info(MessageManager.getMessage("mailsend.offline.msg.end", statusCode));
        // System.exit makes statusCode the process exit code, so a calling script can test the
        // result.
        System.exit(statusCode);
    }

    /**
     * バッチの実行
     * 
     * @param userId ユーザーID
     * @param batchName バッチ名
     * @param line CUIコマンド
     * @return バッチステータスコード
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter
     *      #executeBatch(java.lang.String, java.lang.String,
     *      org.apache.commons.cli.CommandLine)
     */
    @Override
    public int executeBatch(String userId, String batchName, CommandLine line) {
        // バッチ名
        getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);
        // ユーザーを登録
        DummyUser user = new DummyUser(userId);
        // The user gets this executer's environment before global registration, and the
        // environment is then reached through UserManager.get() to store systemsyu, which here is
        // always the value of KubunCommon.SYSTEMSYU_KIKAN.
        user.setEnv(getEnv());
        UserManager.registerGlobal(user);
        UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());
        // The wait settings are stored only when the option is given, as the raw option string
        // under UNYOU_KINOU with the option name as key; nothing here parses them.
        if (line.hasOption(MAIL_SEND_WAIT_NUM)) {
            String mailSendWaitNum = line.getOptionValue(MAIL_SEND_WAIT_NUM);
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, MAIL_SEND_WAIT_NUM, mailSendWaitNum);
        }
        if (line.hasOption(MAIL_SEND_WAIT_TIME)) {
            String mailSendWaitTime = line.getOptionValue(MAIL_SEND_WAIT_TIME);
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, MAIL_SEND_WAIT_TIME, mailSendWaitTime);
        }
        // メール送信
        MailSendAppService service =
                ApplicationServiceRegistry.getServiceObject(MailSendAppService.class);
        // An IllegalArgumentException from building the request or from sendMail prints its stack
        // trace and returns 1 instead of a batch status; other exceptions are not caught here.
        try {
            // The cast holds because createApplicationRequest in this class always returns a
            // MailSendRequest.
            MailSendRequest request = (MailSendRequest) createApplicationRequest(line);
            Long batchId = service.sendMail(request);
            // バッチステータスコードを返却
            return getBatchStatus(batchId);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * 非同期バッチステータスコードを取得する。
     * 
     * @param batchId バッチID
     * @return バッチステータスコード。バッチ状態が存在しない場合は0
     */
    protected static int getBatchStatus(Long batchId) {
        BatchManager batchManager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = batchManager.findUniqueBatstByBatchId(batchId);
        // No state record for the batch ID gives 0, as the javadoc says; otherwise the record's
        // batjyokn value is converted by OffLineBatchUtil.
        if (batst == null) {
            return 0;
        } else {
            return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
        }
    }

    /**
     * 起動コマンドオプションを初期化する。
     * 
     * @param options 起動コマンドオプション
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter
     *      #initCommandLineOptions(Options)
     */
    @Override
    protected void initCommandLineOptions(Options options) {
        // super runs first so the options declared by the base class stay available alongside the
        // four added here.
        super.initCommandLineOptions(options);
        // Each option takes an argument, is not required and accepts exactly one value, so
        // omitting it is allowed but giving it needs a value; the help text comes from message
        // resources.
        Option mailid = new Option(PARAM_MAILID, true, MessageManager
                .getMessage("mailsend.offline.msg.mailId"));
        mailid.setRequired(false);
        mailid.setArgs(1);
        options.addOption(mailid);
        Option maxRetryCount = new Option(PARAM_MAX_RETRY_COUNT, true, MessageManager
                .getMessage("mailsend.offline.msg.maxRetryCount"));
        maxRetryCount.setRequired(false);
        maxRetryCount.setArgs(1);
        options.addOption(maxRetryCount);
        // メール送信待機数
        Option mailSendWaitNum = new Option(MAIL_SEND_WAIT_NUM, true,
                MessageManager.getMessage("mailsend.offline.msg.mailSendWaitNum"));
        mailSendWaitNum.setRequired(false);
        mailSendWaitNum.setArgs(1);
        options.addOption(mailSendWaitNum);
        // メール送信待機時間
        Option mailSendWaitTime = new Option(MAIL_SEND_WAIT_TIME, true,
                MessageManager.getMessage("mailsend.offline.msg.mailSendWaitTime"));
        mailSendWaitTime.setRequired(false);
        mailSendWaitTime.setArgs(1);
        options.addOption(mailSendWaitTime);
    }

    /**
     * 要求手続データの生成
     * 
     * @param line CUIコマンド
     * @return リクエストデータ
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter
     *      #createApplicationRequest(CommandLine)
     */
    @Override
    protected Serializable createApplicationRequest(CommandLine line) {
        // Fields whose option is absent are left unset on the request.
        MailSendRequest request = new MailSendRequest();
        // メールID
        if (line.hasOption(PARAM_MAILID)) {
            request.setMailId(line.getOptionValue(PARAM_MAILID));
        }
        // 最大リトライ回数
        if (line.hasOption(PARAM_MAX_RETRY_COUNT)) {
            // The value must pass ValidateUtil.isPositiveInteger before Integer.valueOf runs, so
            // "3" becomes 3, while a rejected string fails the assertion with the value in its
            // message and is never parsed.
            String maxRetryCount = line.getOptionValue(PARAM_MAX_RETRY_COUNT);
            // 最大リトライ回数(正の整数)
            Assert.isTrue(ValidateUtil.isPositiveInteger(maxRetryCount), MessageManager.getMessage(
                    "mailsend.offline.error.checkMaxRetryCount", maxRetryCount));
            request.setMaxRetryCount(Integer.valueOf(maxRetryCount));
        }
        return request;
    }

    /**
     * バッチ実装クラス{@link Batch} のインターフェース名もしくはそのクラス名を指定します。
     * 
     * @return バッチ実装クラス名
     */
    @Override
    protected String getBatchClassName() {
        // Returns null; executeBatch reaches the send through MailSendAppService from
        // ApplicationServiceRegistry instead.
        return null;
    }

    /**
     * システム種区分の取得
     * 
     * @return システム種区分
     * 
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter
     *      #getSystemsyuKubun()
     */
    @Override
    public Kubun getSystemsyuKubun() {
        // システム種区分
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * バッチ名を取得します。未指定の場合のデフォルト。
     * 
     * @return バッチ名
     * 
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter
     *      #getDefaultBatchName()
     */
    @Override
    protected String getDefaultBatchName() {
        // Reads the menuTitle entry that executeBatch writes from its batchName, passing the
        // mailsend.offline.title message as the fallback argument.
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle",
                MessageManager.getMessage("mailsend.offline.title"));
    }
}
