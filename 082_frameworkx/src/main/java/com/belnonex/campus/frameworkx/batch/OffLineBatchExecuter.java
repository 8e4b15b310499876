/*
 * Runs one or more offline batch jobs from the command line and turns their outcome into the
 * process exit status. main parses the options with Commons CLI, picks the system kind from -w,
 * and hands the -b values to executeBatchList. executeBatchList builds one executer per value and
 * runs them in the given order, stopping at the first non-zero status or thrown error. Each
 * executeBatch call registers a DummyUser carrying prepared environment properties through
 * UserManager. It then asks OffLineBatchAppService to run the job and maps the returned Batst
 * state to an exit code through OffLineBatchUtil.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * オフライン――バッチ処理を実行するクラス。
 *
 * 本クラスをコマンドラインで実行することで、コンソール上からバッチ処理を実行する事ができる。
 */
public final class OffLineBatchExecuter {

    /** ログ出力 */
    private static final Logger logger = Logger
            .getLogger(OffLineBatchExecuter.class);

    /** コマンドライン引数（実行するバッチを示す）を示すオプション */
    private static final String BATCH_CLASS_NAME_OPTION = "b";

    /** コマンドライン引数（実行ユーザIDを示す）を示すオプション */
    private static final String USER_ID_OPTION = "u";

    /** 基幹系フラグを示すオプション */
    private static final String KIKAN_OPTION = "k";

    /** WEB系フラグを示すオプション */
    private static final String WEB_OPTION = "w";

    /** コマンドラインから指定されたバッチ処理のクラス名と名称の区切り文字 */
    private static final String BATCH_INFO_SEPARATOR = ":";

    /**
     * Id under which the job runs; it becomes the DummyUser registered in executeBatch.
     */
    private final String userId;

    private final String batchClassName;

    /**
     * Display name of the job; it is also written into the environment as the menu title while the
     * job runs.
     */
    private final String batchName;

    /**
     * Not final: it is set after construction through setSystemsyuKubun, and read through
     * getSystemsyuKubun, which falls back to the kikan kind while this is null.
     */
    private Kubun systemsyuKubun;


    /**
     * コンストラクタ。コマンドライン引数からこのオブジェクトは生成される。
     *
     * @param userId
     *            バッチ処理を実行するユーザID
     * @param batchClassName
     *            実行するバッチ処理のクラス名
     */
    public OffLineBatchExecuter(String userId, String batchClassName) {
        // When no name is given, the message text keyed by the class name becomes the name, and
        // the three-argument constructor then checks that text against null.
        this(userId, batchClassName, MessageManager.getMessage(batchClassName));
    }


    /**
     * コンストラクタ。
     *
     * @param userId
     *            バッチ処理を実行するユーザID
     * @param batchClassName
     *            実行するバッチ処理のクラス名
     * @param batchName
     *            実行するバッチ処理の名前
     */
    public OffLineBatchExecuter(String userId, String batchClassName,
            String batchName) {
        Assert.notNull(userId, "userIdにnullを指定することはできません");
        Assert.notNull(batchClassName, "batchClassNameにnullを指定することはできません");
        Assert.notNull(batchName, "batchNameにnullを指定することはできません");

        this.userId = userId;
        this.batchClassName = batchClassName;
        this.batchName = batchName;
    }


    /**
     * 実行開始メソッド。
     *
     * @param args
     *            コマンドライン引数
     */
    public static void main(String[] args) {
        Options options = createCommandLineOptions();

        GnuParser parser = new GnuParser();
        CommandLine line = null;
        try {
            // A missing -b or -u also ends up in the catch below, since both options are marked
            // required.
            line = parser.parse(options, args);
        } catch (ParseException e) {
            logger.error("オプションの解析時にエラーが発生しました");
            new HelpFormatter().printHelp(OffLineBatchExecuter.class.getName(),
                    options);
            // Exiting here keeps the still-null line from being read below; the exit status is 1.
            System.exit(OffLineBatchUtil.ILLEGAL_ARG_STATUS_CODE);
        }

        String userId = line.getOptionValue(USER_ID_OPTION);

        Kubun systemsyuKubun = null;
        // Only -w is tested, so passing -k and passing neither option both select the kikan kind.
        if (line.hasOption(WEB_OPTION)) {
            systemsyuKubun = KubunCommon.SYSTEMSYU_WEB;
        } else {
            systemsyuKubun = KubunCommon.SYSTEMSYU_KIKAN;
        }

        // The -b values arrive already split at commas, e.g. "-b A:x,B:y" gives {"A:x", "B:y"}.
        String[] batchInfos = line.getOptionValues(BATCH_CLASS_NAME_OPTION);
        int statusCode = executeBatchList(userId, batchInfos, systemsyuKubun);
        System.exit(statusCode);
    }


    /**
     * 指定されたバッチをリストの順で実行する。
     *
     * @param userId
     *            実行ユーザID
     * @param batchInfos
     *            実行するバッチ情報（バッチクラス:バッチ処理名）
     * @param systemsyuKubun
     *            処理実行時のシステム種別（基幹系 or WEB系）
     */
    protected final static int executeBatchList(String userId,
            String[] batchInfos, Kubun systemsyuKubun) {
        // Stays 0 when the array is empty, so an empty job list ends normally.
        int statusCode = OffLineBatchUtil.NORMALEND_STATUS_CODE;
        for (String batchInfo : batchInfos) {
            // "AAABatch:nameA" gives class and name; "AAABatch" or "AAABatch:" gives one element
            // and the default name, since split drops trailing empty parts; with more colons only
            // the second part is used as the name.
            String[] batchInfoArray = batchInfo.split(BATCH_INFO_SEPARATOR);
            OffLineBatchExecuter executer = null;
            if (batchInfoArray.length > 1) {
                executer = new OffLineBatchExecuter(userId, batchInfoArray[0],
                        batchInfoArray[1]);
            } else {
                executer = new OffLineBatchExecuter(userId, batchInfoArray[0]);
            }
            // Every job in the list runs under the same system kind.
            executer.setSystemsyuKubun(systemsyuKubun);
            try {
                statusCode = executer.executeBatch();
                // A non-zero status ends the loop, so later jobs are skipped and this status is
                // returned.
                if (statusCode != OffLineBatchUtil.NORMALEND_STATUS_CODE) {
                    break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                statusCode = OffLineBatchUtil.UNKNOWNERROR_STATUS_CODE;
                break;
            }
        }
        return statusCode;
    }


    /**
     * バッチ起動時のシステム種別（基幹系 or WEB系）を設定します。
     *
     * @param systemsyuKubun
     *            設定値
     */
    public void setSystemsyuKubun(Kubun systemsyuKubun) {
        this.systemsyuKubun = systemsyuKubun;
    }


    /**
     * バッチ起動時のシステム種別（基幹系 or WEB系）を取得します。 デフォルト値は{@link KubunCommon#SYSTEMSYU_KIKAN}が返されます。
     *
     * @return バッチ起動時のシステム種別
     */
    public Kubun getSystemsyuKubun() {
        // Falls back to kikan when setSystemsyuKubun was never called or was given null.
        if (this.systemsyuKubun != null) {
            return this.systemsyuKubun;
        }
        return KubunCommon.SYSTEMSYU_KIKAN;
    }


    /**
     * オフライン バッチを実行する。
     */
    protected int executeBatch() {
        logger.info("バッチ処理を開始します=[name=%s,class=%s]", batchName, batchClassName);
        logger.info("　バッチ実行ユーザ[userId=%s]", userId);

        // 環境情報のセットアップ
        UnprpAppService unprpService = ApplicationServiceRegistry
                .getServiceObject(UnprpAppService.class);

        // Environment properties for this run; the job name is stored as menuTitle under the unyou
        // kinou key.
        EnvProperties prps = unprpService.getEnvPropAddUnprp();
        // 運用情報のメニュータイトルにバッチ名称を設定
        prps.set(KubunCommon.UNYOU_KINOU, "menuTitle", batchName);

        // ユーザ情報の作成とグローバルスレッドへの登録
        DummyUser user = new DummyUser(this.userId);
        user.setEnv(prps);
        // Registration has to come first because the next line reads the environment back through
        // UserManager.get() to add the system kind value.
        UserManager.registerGlobal(user);
        UserManager.get().getEnv()
                .set(null, "systemsyu", getSystemsyuKubun().getValue());

        // 実際の処理を行うクラス
        OffLineBatchAppService service = ApplicationServiceRegistry
                .getServiceObject(OffLineBatchAppService.class);
        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(this.batchClassName);
        request.setBatchName(this.batchName);

        Batst batst = null;
        try {
            // Only IllegalArgumentException is handled here and gives status 1; other exceptions
            // reach executeBatchList, which turns them into 9.
            batst = service.execute(request);
        } catch (IllegalArgumentException e) {
            // 引数指定が原因のエラー。リクエスト情報の内容が不正な場合。
            e.printStackTrace();
            return OffLineBatchUtil.ILLEGAL_ARG_STATUS_CODE;
        }

        // The processing-state value held in the returned Batst picks the exit code through the
        // mapping in OffLineBatchUtil.
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }


    /**
     * コマンドラインオプションの構築
     */
    private static final Options createCommandLineOptions() {
        Options options = new Options();
        Option batchClass = new Option(
                BATCH_CLASS_NAME_OPTION,
                "バッチ実行クラス名とその名称を半角コロン「:」でつなげて指定。\n"
                        + "名称を指定しない場合はデフォルトの名称が使用される。\n"
                        + "カンマ区切りで複数のクラスを指定可。\n"
                        + "複数指定されている場合、途中のバッチ処理正常に完了しない場合は、\n"
                        + "次のバッチ処理は実行せずに中断される。\n"
                        + "例：-b AAABatch:テストバッチA,BBBgBatch:テストバッチB");
        // Both -b and -u are required, so parsing fails without either of them.
        batchClass.setRequired(true);
        batchClass.setArgName("batchClassName:batchName");
        // Together with setArgs(100), a single -b can carry up to 100 comma-separated entries.
        batchClass.setValueSeparator(',');
        batchClass.setArgs(100);
        options.addOption(batchClass);

        Option userId = new Option(USER_ID_OPTION, "処理を実行するユーザID。\n"
                + "ここで指定したユーザIDのユーザがバッチ処理を実行したとみなされる。\n");
        userId.setRequired(true);
        userId.setArgName("userID");
        userId.setArgs(1);
        options.addOption(userId);

        // Accepted so that it parses, but main tests only for -w.
        Option kikan = new Option(KIKAN_OPTION, "基幹系の場合に指定");
        kikan.setRequired(false);
        options.addOption(kikan);

        Option web = new Option(WEB_OPTION, "WEB系の場合に指定");
        web.setRequired(false);
        options.addOption(web);

        return options;
    }

}
