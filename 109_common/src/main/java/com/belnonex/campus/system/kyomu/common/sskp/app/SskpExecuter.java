/*
 * Runs an offline print batch from the command line, sending one request through
 * OffLineBatchAppService up to three times under a single dummy user. main exits the process with
 * the code that execute returns, and execute reaches executeBatch. After a successful first run, a
 * second and third run follow only when wsskUseTuisaiFlag is on, each with its own tuisaikn value
 * in the user environment.
 */
package com.belnonex.campus.system.kyomu.common.sskp.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * 成績表帳票発行処理。
 *
 */
public final class SskpExecuter extends AbstractOffLineBatchExecuter {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SskpExecuter.class);

    /** インスタンス生成 */
    private SskpExecuter() {
    }

    /**
     * バッチを実行し、その終了コードでプロセスを終了します。
     *
     */
    public static void main(String[] args) {
        SskpExecuter executer = new SskpExecuter();
        int statusCode = executer.execute(args);
        System.exit(statusCode);
    }

    /**
     * {@inheritDoc}
     *
     */
    public int executeBatch(String userId, String batchName, CommandLine line) {
        // 業務機能環境の設定
        getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);

        // 処理ユーザ作成
        DummyUser user = new DummyUser(userId);
        // The environment given to the user already contains menuTitle, and systemsyu is added to
        // it right after registration.
        user.setEnv(getEnv());
        UserManager.registerGlobal(user);

        // ユーザ環境に「システム種別」を設定
        UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());

        OffLineBatchAppService service = (OffLineBatchAppService) ApplicationServiceRegistry
                .getServiceObject(OffLineBatchAppService.class);

        try {
            // 1回目の実行
            OffLineBatchRequest request = createOffLineBatchRequest(batchName, line);
            // A code of 0 or 3 continues to the next step. Any other value is returned
            // immediately, so the remaining runs are skipped.
            int statusCode = OffLineBatchUtil.convertToBatchStatusCode(service.execute(request).getBatjyokn());
            if ((statusCode != 0)
                    && (statusCode != 3))
                return statusCode;

            // If the flag read next is off, the result is 0 even when this run returned 3. For
            // example, codes 3 then flag off give exit 0.
            logger.debug("定期試験の連携処理を完了しました。");

            // WEB成績出力に追試フラグが存在していない場合は、単独の実行となる為非処理対象
            if (!isWsskUseTuisaiFlag())
                return 0;

            // 2回目の実行（かつ、追試種別環境に入れ込み）
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "tuisaikn",
                    KubunKyomu.TSUISAISI_TSUISI.getValue());
            // The user is registered again and the identical request is executed. The runs differ
            // only in the tuisaikn value written just before.
            UserManager.registerGlobal(user);
            statusCode = OffLineBatchUtil.convertToBatchStatusCode(service.execute(request).getBatjyokn());
            if ((statusCode != 0)
                    && (statusCode != 3))
                return statusCode;

            logger.debug("追試の連携処理を完了しました。");

            // 3回目の実行（かつ、追試種別環境に入れ込み）
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "tuisaikn",
                    KubunKyomu.TSUISAISI_SAISI.getValue());
            // The tuisaikn entry now holds the value for the third run, replacing the one used in
            // the second run.
            UserManager.registerGlobal(user);
            statusCode = OffLineBatchUtil.convertToBatchStatusCode(service.execute(request).getBatjyokn());
            if ((statusCode != 0)
                    && (statusCode != 3))
                return statusCode;

            logger.debug("再試の連携処理を完了しました。");

            // Reached only when every run returned 0 or 3, and 0 is returned in both cases.
            return 0;

        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught and mapped to exit code 1; other exceptions
            // propagate to the caller.
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * WEB成績出力で追試・再試を使用する場合は{@code true}を返します。
     *
     */
    protected boolean isWsskUseTuisaiFlag() {
        // If the setting is absent, the FLAG_OFF value is compared instead, so the result is false
        // unless FLAG_ON is set explicitly.
        return KubunCommon.FLAG_ON.valueEquals(
                UserManager.get().
                    getEnv().
                    getString(
                            KubunCommon.UNYOU_GAKUMUWEB,
                            "wsskUseTuisaiFlag",
                            KubunCommon.FLAG_OFF.getValue()));
    }

    /**
     * {@inheritDoc}
     *
     */
    protected Serializable createApplicationRequest(CommandLine line) {
        // Each call returns a new empty request and ignores the command line.
        return new PrintGakseListRequest();
    }

    /**
     * {@inheritDoc}
     *
     */
    protected String getBatchClassName() {
        // The batch class is named by the SskpPrintBatch interface.
        return SskpPrintBatch.class.getName();
    }

    /**
     * システム種別区分を返します。
     *
     * @return システム種別区分
     */
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * 機能ＩＤを返します。
     *
     * @return 機能ＩＤ
     */
    protected String getDefaultKinounam() {
        return "Sskp";
    }
}
