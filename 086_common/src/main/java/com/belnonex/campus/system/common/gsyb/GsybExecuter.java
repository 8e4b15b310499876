/*
 * Command-line entry point for an aggregation run. main hands the arguments to the framework
 * executer and exits with the returned code; executeBatch registers a dummy user that carries the
 * executer's environment, looks up the GsybAppService named by -service, calls executeGsyb with
 * the -title, -memo and -batch values and turns the resulting batch status into the exit code. The
 * option definitions make -batch and -service required and -title and -memo optional, and the
 * static getters read and check those values.
 */
package com.belnonex.campus.system.common.gsyb;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.system.common.gsyb.app.GsybAppService;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * 集計実行バッチの実行エントリ クラスです。
 *
 */
public final class GsybExecuter extends AbstractOffLineBatchExecuter {

    /**
     * コンストラクタ
     */
    private GsybExecuter() {

    }

    /**
     * 利用者IDに対して集計実行バッチを実行するバッチ起動プログラムです。
     * @param args プログラム引数
     */
    public static void main(String[] args) {

    		GsybExecuter executer = new GsybExecuter();
        int statusCode = executer.execute(args);
        // The status returned by execute becomes the process exit code seen by the calling shell.
        System.exit(statusCode);
    }

    /**
     * バッチを実行します。
     * {@inheritDoc}
     */
    public int executeBatch(String userId, String batchName, CommandLine line) {

        // メニュータイトルにバッチ名を設定
        getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);

        /* ユーザ情報登録 */
        DummyUser user = new DummyUser(userId);
        // menuTitle is set just before this user is given the same environment, which lets
        // AbstractGsybAppService.createBatchChain name the chain after the batch.
        user.setEnv(getEnv());
        UserManager.registerGlobal(user);
        // Stores the system kind under the null section of the registered user's environment; for
        // this executer it is always the KIKAN kind returned by getSystemsyuKubun.
        UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());

        /* コマンドライン パラメ−タ情報取得 */
        // サービス名
        String seviceName = getServiceName(line);
        // The option is declared required, and this check also stops a null name before the
        // registry lookup.
        Assert.notNull(seviceName,"seviceNameにnullを指定することはできません");

        // アプリケーションサービス
        GsybAppService gsybService = (GsybAppService) ApplicationServiceRegistry.getServiceObject(seviceName,
            GsybAppService.class);

        // Title and memo are null when their options are absent; executeGsyb then builds a
        // time-based title and leaves the memo unset.
        Batst batst = gsybService.executeGsyb(getTitle(line), getMemo(line), getExecuteBatches(line));

        // Only the status kind of the returned row decides the exit code.
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }

    /**
     * コマンドライン仕様を定義します。
     * {@inheritDoc}
     */
    @Override
    protected void initCommandLineOptions(Options options) {
        super.initCommandLineOptions(options);

        /*
         * 集計タイトル文字列指定
         */
        Option title = new Option("title", true, "集計タイトルを指定します。(任意)");
        title.setRequired(false);
        title.setArgs(30);
        options.addOption(title);

        /*
         * 集計メモ文字列指定
         */
        Option memo = new Option("memo", true, "集計メモを指定します。(任意)");
        memo.setRequired(false);
        memo.setArgs(256);
        options.addOption(memo);

        /*
         * 実行バッチ指定
         */
        Option input =
            new Option("batch", true, "集計バッチを指定します。（必須。空白区切りで複数指定可）");
            // Without -batch the command line is rejected, since there would be nothing to
            // aggregate.
            input.setRequired(true);
        // Any number of values is accepted, so several batch names can follow a single -batch,
        // separated by spaces.
        input.setArgs(Option.UNLIMITED_VALUES);
        options.addOption(input);

        /*
         * サービス処理クラス指定
         */
        Option service = new Option("service", true, "バッチを実行するサービスを指定します。(必須)");
        // Required because executeBatch needs the name to look up the application service.
        service.setRequired(true);
        service.setArgs(256);
        options.addOption(service);
    }

    /**
     * 集計タイトルを取得します。
     * @param line コマンドライン
     * @return 集計タイトル
     * @throws IllegalArgumentException 対応しないコマンドに対して呼ばれた場合。
     */
    protected static String getTitle(CommandLine line) throws IllegalArgumentException {

        String title = line.getOptionValue("title");
        if (StringUtil.notEmpty(title)) {

            // Example: a 31-character title fails this assertion, while a 30-character one passes;
            // an absent or empty title skips the check entirely.
            Assert.isTrue(title.length() <= 30,"集計タイトルに30byteより長い文字列は設定できません");
        }

        return title;
    }

    /**
     * 集計メモを取得します。
     * @param line コマンドライン
     * @return 集計メモ
     * @throws IllegalArgumentException 対応しないコマンドに対して呼ばれた場合。
     */
    protected static String getMemo(CommandLine line) throws IllegalArgumentException {

        String memo = line.getOptionValue("memo");
        if (StringUtil.notEmpty(memo)) {
            // Same rule as the title, with a limit of 256 characters for the memo.
            Assert.isTrue(memo.length() <= 256, "集計メモに256byteより長い文字列は設定できません");
        }

        return memo;
    }

    /**
     * 実行バッチを取得します。
     * @param line コマンドライン
     * @return 実行バッチリスト
     * @throws IllegalArgumentException 対応しないコマンドに対して呼ばれた場合。
     */
    protected static String[] getExecuteBatches(CommandLine line) throws IllegalArgumentException {
        // Returns every value given after -batch, in command-line order, which is the order passed
        // on to the batch factory.
        String[] executeBatches = line.getOptionValues("batch");
        // 入力必須チェック
        assert executeBatches != null;

        assert (executeBatches.length > 0);
        return executeBatches;
    }

    /**
     * サービス名を取得します。
     * @param line コマンドライン
     * @return サービス名
     * @throws IllegalArgumentException 対応しないコマンドに対して呼ばれた場合。
     */
    protected static String getServiceName(CommandLine line) throws IllegalArgumentException {
        // Returns the first value of -service, or null when the option is absent, which
        // executeBatch rejects.
        String service = line.getOptionValue("service");
        return service;
    }

    /**
     * 実行するバッチ実装クラスを定義します。
     * {@inheritDoc}
     */
    @Override
    protected String getBatchClassName() {

        return null;
    }

    /**
     * バッチ名のデフォルト値を返します。
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultBatchName() {
        // Falls back to the gsyb.msg.execute message when the environment has no menuTitle, the
        // same default that createBatchChain uses.
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle",
            MessageManager.getMessage("gsyb.msg.execute"));
    }

    /**
     * {@inheritDoc}
     */
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultKinounam() {

        return "GkseGsyb";
    }

}
