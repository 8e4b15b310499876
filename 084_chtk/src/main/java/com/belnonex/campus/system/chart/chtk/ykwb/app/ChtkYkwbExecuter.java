/*
 * Runs the role-data bulk update as an offline batch started from the command line. main builds
 * the executer and passes the result of the inherited execute method to System.exit. executeBatch
 * records the menu name, registers a global user whose environment carries the system kind, builds
 * the batch request and calls the application service's batch method, then turns the returned
 * status into the exit code. createApplicationRequest accepts at most one argument, a maximum
 * record count, which it stores in the registered user's environment under the key maxcount.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * CHTK 役割データ一括更新オフライン一括起動クラス
 *
 *
 */
public final class ChtkYkwbExecuter extends AbstractOffLineBatchExecuter{

    /**
     * コンストラクタ
     */
    private ChtkYkwbExecuter() {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        //オフライン一括実行クラス
        ChtkYkwbExecuter executer = new ChtkYkwbExecuter();

        //処理実行
        int iResult = executer.execute(args);

        //終了処理コード登録
        System.exit(iResult);
    }

    /**
     * バッチ機能の本体サービス
     *
     * @param userCd ユーザーコード
     * @param menuName 起動メニュー名称
     * @param cmdLine コマンドライン
     * @return ステータスコード
     */
    public int executeBatch(final String userCd,
                               final String menuName,
                               final CommandLine cmdLine){

        //起動メニュー名称を設定
        getEnv().set(KubunCommon.UNYOU_KINOU,
                "menuTitle",
                menuName);

        //ユーザ情報作成
        DummyUser user = new DummyUser(userCd);
        // Gives the user the executer's environment, which already holds the menu title, and
        // registers the user globally so that UserManager.get() returns it, both on the next
        // statement and inside createApplicationRequest.
        user.setEnv(getEnv());
        UserManager.registerGlobal(user);

        //ユーザ環境情報登録
        UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());

        //アプリケーションサービス
        ChtkYkwbAppService appService =
                        (ChtkYkwbAppService) ApplicationServiceRegistry.getServiceObject(
                                                  ChtkYkwbAppService.class);
        //ステータスコードを初期化
        Batst batst = null;

        // Only IllegalArgumentException is caught here; it is printed and becomes exit status 1,
        // while any other exception leaves this method.
        try {
            // バッチリクエスト作成
            createOffLineBatchRequest(menuName, cmdLine);
            //バッチ実行
            batst = appService.executeChtkYkwbBatch();

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return 1;
        }
        // Reached only when the service call returned, so batst is the service's status; its
        // batjyokn value is converted to the process exit code.
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }

    /**
     * Checks the argument count first: two or more arguments fail the Assert, none skips the count
     * step, and exactly one is parsed as the maximum record count. It then returns the application
     * request of a new BatchRequest.
     */
    @Override
    protected Serializable createApplicationRequest(final CommandLine line) {

        // 引数が2つ以上与えられた時はエラー
        Assert.isFalse(line.getArgList().size() > 1,
                                "引数を2つ以上与える事はできません。");
        if (line.getArgList().size() > 0) {
            Integer maxcount = 0;

            // 引数が一つの時は最大処理件数を取得し、UserEnvInformationに設定
            try {
                // For example, the argument "500" stores 500, while "12a" or "3000000000" (beyond
                // the Integer range) throw NumberFormatException and reach the first Assert.fail.
                maxcount = Integer.parseInt(line.getArgList().get(0).toString());

            } catch (NumberFormatException nfe) {
                // 最大処理件数がInteger型で表現不可能な数値表現の場合
                Assert.fail("引数で指定された最大処理件数が数値変換できません。"
                          + "java.lang.Integerで表現可能な数値表現で指定して下さい。");
            } catch (Exception e) {
                Assert.fail("引数のInteger型への変換時に問題が発生しました。");
            }
            // Written with the same key text that the MAXCOUNT constant holds, in the UNYOU_KINOU
            // section of the global user's environment.
            UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU,"maxcount",maxcount);
        }

        // バッチリクエスト作成
        BatchRequest batchRequest = new BatchRequest();

        // リクエスト情報作成
        return batchRequest.getApplicationRequest();
    }

    @Override
    protected String getDefaultKinounam() {

        return "ChtkYkwb";
    }

    @Override
    protected String getBatchClassName() {
        return null;
    }

    /**
     * システム種区分を取得
     *
     * @return システム種区分
     */
    public Kubun getSystemsyuKubun() {
        // This value is what executeBatch writes as systemsyu into the user environment.
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * 最大実行件数の入力パラメータキー値
     */
    public static final String MAXCOUNT = "maxcount";
}
