/*
 * Runs an offline print batch from the command line, executing one request up to three times under
 * a single dummy user. main passes the code from execute straight to System.exit, and executeBatch
 * prepares the user environment and then calls the shared OffLineBatchAppService. The second and
 * third runs happen only when the wsskUseTuisaiFlag setting is on. Before each of them, a
 * different tuisaikn value is written into the user environment.
 */
package com.belnonex.campus.system.kyomu.common.jmep.app;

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
 * ジェモプランチケット印刷処理。
 * 
 */
public final class JmepExecuter extends AbstractOffLineBatchExecuter {
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(JmepExecuter.class);

    /** インスタンス生成 */
    private JmepExecuter() {
    }

    /**
     * バッチを実行し、その終了コードでプロセスを終了します。
     * 
     */
    public static void main(String[] args) {
        JmepExecuter executer = new JmepExecuter();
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
        // The user takes the executer's environment, which already holds menuTitle, before it is
        // registered globally for every run below.
        user.setEnv(getEnv());
        UserManager.registerGlobal(user);
        
        // ユーザ環境に「システム種別」を設定
        UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());

        OffLineBatchAppService service = (OffLineBatchAppService) ApplicationServiceRegistry
                .getServiceObject(OffLineBatchAppService.class);

        try {
            // 1回目の実行
            OffLineBatchRequest request = createOffLineBatchRequest(batchName, line);
            // Codes 0 and 3 both let processing go on. Any other code is returned at once as the
            // exit status, so a failed first run skips the later ones.
            int statusCode = OffLineBatchUtil.convertToBatchStatusCode(service.execute(request).getBatjyokn());
            if ((statusCode != 0)
                    && (statusCode != 3))
                return statusCode;

            // When the flag checked next is off, the method ends with 0 even if the first run
            // returned 3.
            logger.debug("定期試験の連携処理を完了しました。");

            // WEB成績出力に追試フラグが存在していない場合は、単独の実行となる為非処理対象
            if (!isWsskUseTuisaiFlag())
                return 0;

            // 2回目の実行（かつ、追試種別環境に入れ込み）
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "tuisaikn",
                    KubunKyomu.TSUISAISI_TSUISI.getValue());
            // The same user and the same request object are reused. Only the tuisaikn entry set
            // just above differs between the later runs.
            UserManager.registerGlobal(user);
            statusCode = OffLineBatchUtil.convertToBatchStatusCode(service.execute(request).getBatjyokn());
            if ((statusCode != 0)
                    && (statusCode != 3))
                return statusCode;

            logger.debug("追試の連携処理を完了しました。");

            // 3回目の実行（かつ、追試種別環境に入れ込み）
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "tuisaikn",
                    KubunKyomu.TSUISAISI_SAISI.getValue());
            UserManager.registerGlobal(user);
            statusCode = OffLineBatchUtil.convertToBatchStatusCode(service.execute(request).getBatjyokn());
            if ((statusCode != 0)
                    && (statusCode != 3))
                return statusCode;

            logger.debug("再試の連携処理を完了しました。");

            // All three runs returned 0 or 3 to reach this point, and the result is 0 either way.
            return 0;

        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException becomes exit code 1; any other exception leaves this
            // method.
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * WEB成績出力で追試・再試を使用する場合は{@code true}を返します。
     * 
     */
    protected boolean isWsskUseTuisaiFlag() {
    	// A missing wsskUseTuisaiFlag entry falls back to the FLAG_OFF value, so only an explicit
    	// FLAG_ON enables the second and third runs.
    	return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB, "wsskUseTuisaiFlag", KubunCommon.FLAG_OFF.getValue()));
    }
    
    /**
     * {@inheritDoc}
     * 
     */
    protected Serializable createApplicationRequest(CommandLine line) {
        // A new empty request is returned on every call; the command line is not read.
        return new PrintGakseListRequest();
    }

    /**
     * {@inheritDoc}
     * 
     */
    protected String getBatchClassName() {
        return JmepPrintBatch.class.getName();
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
        return "Jmep";
    }
}
