/*
 * Runs an offline batch from command-line arguments. execute parses the fixed -u, -n and -k
 * options plus any a subclass adds, loads environment properties for the function name, and takes
 * the batch name from -n or the environment's menuTitle. executeBatch writes that name back into
 * the environment, registers a DummyUser carrying it, sets the system kind, builds an
 * OffLineBatchRequest naming the subclass's batch class and hands it to OffLineBatchAppService.
 * The returned Batst's status becomes the exit code, and 1 is returned for bad options or an
 * IllegalArgumentException.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * オフラインバッチを実行する抽象基底クラス。
 * <p>
 * オフラインバッチを実行する基本処理を実装します。<br>
 * 固定的なコマンドラインオプションとして、ユーザID（-u）、バッチ名称（-n）、機能識別名（-k）を定義しています。<br>
 * これらに当てはまらないオプションを利用する場合に、サブクラスで追加してください。<br>
 */
public abstract class AbstractOffLineBatchExecuter {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(AbstractOffLineBatchExecuter.class);

    /**
     * ユーザIDのオプション
     */
    private static final String USER_ID_OPTION = "u";

    /**
     * 機能名で指定されている画面の機能を使用する
     */
    protected static final String KINOUNAM_OPTION = "k";

    /**
     * バッチ名
     */
    private static final String BATCH_NAME_OPTION = "n";

    /**
     * 環境パラメータ
     */
    private EnvProperties env;

    /**
     * バッチID
     */
    private Long batchId;

    /**
     * コマンドラインパラメータからオフラインバッチを実行します。
     *
     * @param args コマンドライン引数
     * @return ExitCode
     */
    public int execute(String[] args) {

        // コマンドラインオプション指定
        Options options = new Options();

        // 本クラスでのコマンドラインオプション
        initCommandLineOptions(options);

        // コマンドラインオプション解析
        GnuParser parser = new GnuParser();
        CommandLine line = null;
        try {
            // A missing required -u option or a malformed argument raises ParseException here.
            line = parser.parse(options, args);
        } catch (ParseException e) {
            logger.error("オプションの解析時にエラーが発生しました");
            // Help is printed under the OffLineBatchExecuter class name, followed by exit code 1.
            new HelpFormatter().printHelp(OffLineBatchExecuter.class.getName(), options);
            return 1;
        }

        // The environment must be loaded before the batch name is chosen, because the default name
        // is read from it.
        KinouAppService kinouService = (KinouAppService) ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
        // 指定された機能名にて環境パラメータ取得
        env = kinouService.findEnvPropertiesByKinounam(getKinounam(line));

        // ユーザID取得
        String userId = line.getOptionValue(USER_ID_OPTION);

        String batchName = null;
        // -n wins; without it the name comes from menuTitle in the environment just loaded.
        if (line.hasOption(BATCH_NAME_OPTION)) {
            batchName = line.getOptionValue(BATCH_NAME_OPTION);
        } else {
            batchName = getDefaultBatchName();
        }

        // The user ID is passed unchecked here; parsing already required -u to be present.
        return executeBatch(userId, batchName, line);
    }

    /**
     * バッチを実行します。
     *
     * @param userId ユーザーID
     * @param batchName バッチ名
     * @param line コマンドラインオプション
     * @return 実行結果
     */
    public int executeBatch(String userId, String batchName, CommandLine line) {

        // Depends on execute having loaded env; writing menuTitle here is what
        // AbstractBatch.getName later returns as the batch name.
        getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);

        // ダミーユーザを作成して登録し、環境パラメータをセットする
        DummyUser user = new DummyUser(userId);
        // The dummy user carries the same environment, so AbstractBatch.setUp finds it through
        // UserManager.get().
        user.setEnv(getEnv());

        // ユーザー情報はダミー情報をセット
        UserManager.registerGlobal(user);

        //システム種別を設定
        UserManager.get().getEnv().set(null, "systemsyu", getSystemsyuKubun().getValue());

        // オフラインバッチアプリケーションサービス実行
        OffLineBatchAppService service = (OffLineBatchAppService) ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class);
        Batst batst = null;

        try {
            // バッチリクエスト作成
            OffLineBatchRequest request = createOffLineBatchRequest(batchName, line);

            // Only IllegalArgumentException is caught; any other exception from building or
            // running the request propagates out of executeBatch.
            batst = service.execute(request);
            // Kept so getBatchId can report the run's ID after execution.
            batchId = batst.getBatchId();
        } catch (IllegalArgumentException e) {
            // The stack trace goes to standard error rather than the logger, and the exit code is
            // 1.
            e.printStackTrace();
            return 1;
        }

        // The returned Batst's status is converted into the process exit code.
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }

    /**
     * バッチリクエストを作成します。
     *
     * @param batchName バッチ名
     * @param line コマンドラインオプション
     * @return バッチリクエスト
     */
    public OffLineBatchRequest createOffLineBatchRequest(String batchName, CommandLine line) {
        OffLineBatchRequest request = new OffLineBatchRequest();
        // The class name comes from the subclass, so the service knows which batch implementation
        // to run.
        request.setBatchClassName(getBatchClassName());
        request.setBatchName(batchName);
        request.setApplicationRequest(createApplicationRequest(line));
        return request;
    }

    /**
     * コマンドラインオプションで指定させたアプリケーションリクエストを作成して返す処理
     * 
     * @param line コマンドラインオプション
     * @return アプリケーションリクエスト
     */
    protected Serializable createApplicationRequest(CommandLine line) {
        // The default returns null, which AbstractBatch.start treats as a non-paged request with
        // no counter; subclasses override this to turn their own options into a request.
        return null;
    }

    /**
     * 本クラスで定義するコマンドラインオプションを指定します。
     *
     * @param options オプションを追加するコマンドラインオプション
     */
    protected void initCommandLineOptions(Options options) {
        // ユーザIDをオプション設定
        Option userid = new Option(USER_ID_OPTION, "処理を実行するユーザID。\n"
                + "ここで指定したユーザIDのユーザがバッチ処理を実行したとみなされる。\n");

        // 必須
        userid.setRequired(true);
        // 引数の名前
        userid.setArgName("userID");
        // 引数の数
        userid.setArgs(1);
        // オプション値設定
        options.addOption(userid);

        // バッチ名称をオプション設定
        Option batchName = new Option(BATCH_NAME_OPTION, "実行するバッチの名称。\n"
                + "ここで指定したバッチ名称がバッチログに出力される。指定しない場合、デフォルトの名称が使用される\n");

        // 任意
        batchName.setRequired(false);
        // 引数の名前
        batchName.setArgName("batchName");
        // 引数の数
        batchName.setArgs(1);
        // オプション値設定
        options.addOption(batchName);

        // 機能名をオプション設定
        Option kinounam = new Option(KINOUNAM_OPTION, "実行するバッチの機能識別名。\n"
                + "ここで指定した機能識別名の機能プロパティが使用される。指定しない場合、デフォルトの機能識別名が使用される\n");

        // 任意
        kinounam.setRequired(false);
        // 引数の名前
        kinounam.setArgName("kinounam");
        // 引数の数
        kinounam.setArgs(1);
        // オプション値設定
        options.addOption(kinounam);
    }

    /**
     * 当クラスを継承するサブクラスは、 このクラス経由でバッチを起動することを想定しているので、 サブクラスのFQCNを返すようにオーバーライドしてください。
     *
     * @return バッチの実装クラス名
     */
    protected abstract String getBatchClassName();

    /**
     * デフォルトのバッチ名称を取得します。
     *
     * @return バッチ名称
     */
    protected String getDefaultBatchName() {
        // Returns the menuTitle configured for the loaded function's environment.
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
    }

    /**
     * システム種別区分を取得します。
     *
     * @return システム種別区分
     */
    public abstract Kubun getSystemsyuKubun();

    /**
     * 機能名を取得します。
     * 
     * @param line コマンドラインオプション
     * @return 機能名
     */
    protected String getKinounam(CommandLine line) {
        String kinounam = null;
        // -k wins over the subclass default.
        if (line.hasOption(KINOUNAM_OPTION)) {
            kinounam = line.getOptionValue(KINOUNAM_OPTION);
        } else {
            kinounam = getDefaultKinounam();
        }

        return kinounam;
    }

    /**
     * デフォルトの機能名を取得します。
     * 
     * @return デフォルトの機能名
     */
    protected String getDefaultKinounam() {
        // The default is null; subclasses override it to pick a function when -k is omitted.
        return null;
    }

    /**
     * 環境パラメータを取得します。
     *
     * @return 環境パラメータ
     */
    public EnvProperties getEnv() {
        return env;
    }

    /**
     * バッチIDを取得します。
     *
     * @return バッチID
     */
    public Long getBatchId() {
        // Null until executeBatch has returned from the service without an exception.
        return batchId;
    }

}
