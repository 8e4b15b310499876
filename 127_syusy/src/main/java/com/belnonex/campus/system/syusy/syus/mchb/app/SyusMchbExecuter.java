/*
 * Command-line entry point for the offline job matching batch. main runs the inherited execute
 * flow, logs a normal or error end, and exits with its status code. The flow registers four
 * optional single-value options in initCommandLineOptions. createApplicationRequest then turns the
 * parsed line into a SyusMchbRequest: getSyusMchbRequestFromCommandLine fills the date and year
 * ranges, the maximum result count comes from environment settings, and verify rejects inverted
 * ranges before the request is returned. getBatchClassName tells the base class which batch type
 * to run.
 */
package com.belnonex.campus.system.syusy.syus.mchb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbRequest;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * 求人マッチング機能オフラインクラス
 */
public final class SyusMchbExecuter extends AbstractOffLineBatchExecuter {

    /**
     * Used only by main to log the end-of-run message.
     */
    private static final Logger logger = Logger.getLogger(SyusMchbExecuter.class);

    /** オフライン用・処理対象年度(from) */
    private static final String PARAM_NENDO_FROM = "nendoF";

    /** オフライン用・処理対象年度(to) */
    private static final String PARAM_NENDO_TO = "nendoT";

    /** 機能ID */
    private static final String PARAM_KINOUID = "kinouId";

    /** 過去期間（日） */
    private static final String PARAM_KAKO = "kakoKikan";

    /**
     * Not a command-line option: it is the key under which the maximum result count is read from
     * the environment settings.
     */
    private static final String MAXCOUNT = "maxcount";

    /** コンストラクタ */
    private SyusMchbExecuter() {
        // Noop
    }

    /**
     * @param args コマンドライン引数
     */
    public static void main(String[] args) {
        // The constructor is private, so main is the only place an executer is created.
        SyusMchbExecuter executer = new SyusMchbExecuter();
        int statusCode = executer.execute(args);
        // Only status 0 counts as a normal end; any other value logs the error-end message.
        if (0 == statusCode) {
            logger.info(MessageManager.getMessage(
                    "offline.msg.nomalend",
                    new Object[] {
                        MessageManager.getMessage("syusmchb.offline.title")
                    })
                );
        } else {
            logger.error(MessageManager.getMessage(
                    "offline.error.errorend",
                    new Object[] {
                        MessageManager.getMessage("syusmchb.offline.title")
                    })
                );
        }
        // The exit status is handed to the process, so the caller of the job sees success or
        // failure.
        System.exit(statusCode);
    }

    /**
     * @param options Options
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#initCommandLineOptions(Options)
     */
    @Override
    protected void initCommandLineOptions(final Options options) {
        // The base class options are registered first, and the four options below are added to the
        // same Options object.
        super.initCommandLineOptions(options);
        // Each option is optional and takes exactly one value; when one is absent,
        // getSyusMchbRequestFromCommandLine falls back to a default.
        Option nendoF = new Option(
                PARAM_NENDO_FROM,
                true,
                MessageManager.getMessage("syusmchb.offline.msg.nendoF")
            );
        nendoF.setRequired(false);
        nendoF.setArgs(1);
        options.addOption(nendoF);

        Option nendoT = new Option(
                PARAM_NENDO_TO,
                true,
                MessageManager.getMessage("syusmchb.offline.msg.nendoT")
            );
        nendoT.setRequired(false);
        nendoT.setArgs(1);
        options.addOption(nendoT);

        Option kinouId = new Option(
                PARAM_KINOUID,
                true,
                MessageManager.getMessage("syusmchb.offline.msg.kinouId")
            );
        kinouId.setRequired(false);
        kinouId.setArgs(1);
        options.addOption(kinouId);

        Option kakoKikan = new Option(
                PARAM_KAKO,
                true,
                MessageManager.getMessage("syusmchb.offline.msg.kakoKikan")
            );
        kakoKikan.setRequired(false);
        kakoKikan.setArgs(1);
        options.addOption(kakoKikan);
    }

    /**
     * 機能IDコードを取得する。
     * @param line CommandLine
     * @return 機能名
     */
    protected String getKinounam(final CommandLine line) {
        String kinounam = null;
        // The long kinouId option wins over "k"; when neither is present, getDefaultKinounam
        // supplies "SyusMchb".
        if (line.hasOption(PARAM_KINOUID)) {
            kinounam = line.getOptionValue(PARAM_KINOUID);
        } else if (line.hasOption("k")) {
            kinounam = line.getOptionValue("k");
        } else {
            kinounam = getDefaultKinounam();
        }
        return kinounam;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#createApplicationRequest(CommandLine)
     */
    @Override
    protected Serializable createApplicationRequest(final CommandLine line) {
        SyusMchbRequest request = getSyusMchbRequestFromCommandLine(line);
        // The page size comes from the environment and never from the command line, so every run
        // uses the configured limit.
        request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, MAXCOUNT));
        // verify signals failure through Assert, so a request is returned only when both ranges
        // are in order.
        verify(request);
        return request;
    }

    /**
     * コマンドラインオプションから検索セットを作成する
     * @param line CommandLine
     * @return SyusMchbRequest
     * @throws IllegalArgumentException 各フィールドの値が未設定、かつコマンドラインオプションから設定できなかった場合
     */
    protected SyusMchbRequest getSyusMchbRequestFromCommandLine(final CommandLine line)
            throws IllegalArgumentException {
        SyusMchbRequest request = new SyusMchbRequest();
        // 処理日時条件
        Calendar cal = Calendar.getInstance();
        // Setting 23:59:59.999 on today's calendar makes cal the last instant of the current day,
        // which becomes the end of the entry-date range.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);

        // 対象期間日数が指定された場合は、変換
        if (line.hasOption(PARAM_KAKO)) {
            try {
                // The day count is negated so that adding it moves backward. For example,
                // kakoKikan=7 gives -7, and the range starts seven days before the adjusted
                // current date.
                Integer kakoKikan = 0 - Integer.valueOf(line.getOptionValue(PARAM_KAKO));
                request.setEntrydyF(DateUtil.getDateByAddDayOfMonth(DateUtil.adjustDate(cal.getTime()), kakoKikan));
            } catch (NumberFormatException ex) {
                String kakoKikanName = MessageManager.getMessage("syusmchb.offline.label.kakoKikan");
                Assert.fail(MessageManager.getMessage(
                        "datetextfield.msg.validator",
                        new Object[] {kakoKikanName, line.getOptionValue(PARAM_KAKO)}));
            }
        } else {
            // Without kakoKikan, the range starts at the adjusted form of today's date.
            request.setEntrydyF(DateUtil.adjustDate(cal.getTime()));
        }
        // The range end is always the end of today, whether or not kakoKikan was given.
        request.setEntrydyT(cal.getTime());

        // 対象期間年が指定された場合は、変換
        Integer syusynen = getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
        request.setNendoF(syusynen);
        request.setNendoT(syusynen);
        if (line.hasOption(PARAM_NENDO_FROM)) {
            String nendoF = line.getOptionValue(PARAM_NENDO_FROM);
            try {
                request.setNendoF(DateUtil.convertStringToNendo(nendoF));
            } catch (ConvertFailedException ex) {
                String nendoFName = MessageManager.getMessage("syusmchb.offline.label.nendoF");
                Assert.fail(
                        MessageManager.getMessage(
                        "datetextfield.msg.validator",
                        new Object[] {nendoFName, nendoF}));
            }
        }
        if (line.hasOption(PARAM_NENDO_TO)) {
            String nendoT = line.getOptionValue(PARAM_NENDO_TO);
            try {
                request.setNendoT(DateUtil.convertStringToNendo(nendoT));
            } catch (ConvertFailedException ex) {
                String nendoTName = MessageManager.getMessage("syusmchb.offline.label.nendoT");
                Assert.fail(
                        MessageManager.getMessage(
                        "datetextfield.msg.validator",
                        new Object[] {nendoTName, nendoT}));
            }
        }
        return request;
     }

    /**
     * 検索リクエストの妥当性をチェックする。
     * このメソッドが例外をスローしなければ問題無しとする。
     * @param request SyusMchbRequest
     */
    protected void verify(final SyusMchbRequest request) {
        // The year range is checked before the entry-date range, so a bad year range is reported
        // first.
        yearFromToVerify(
                request.getNendoF(),
                request.getNendoT(),
                MessageManager.getMessage("syusmchb.label.nendo")
            );
        entryDyFromToVerify(
                request.getEntrydyF(),
                request.getEntrydyT(),
                MessageManager.getMessage("syusmchb.label.entrydy")
            );
    }

    /**
     * 年度範囲チェックを行う。処理結果はAssert
     * @param fromYear 年度（自）
     * @param toYear 年度（至）
     * @param paramName パラメータ名
     */
    protected void yearFromToVerify(final Integer fromYear, final Integer toYear, final String paramName) {
        // A null bound, for example when syusynen is not configured, skips the check rather than
        // failing.
        if (fromYear == null || toYear == null) {
            return;
        }
        // Equal bounds pass because the comparison is >= 0, so a one-year range is valid.
        Assert.isTrue(toYear.compareTo(fromYear) >= 0,
            MessageManager.getMessage("syusmchb.fromtorange.error.message", new Object[] {paramName}));
    }

    /**
     * 日付範囲チェックを行う。処理結果はAssert
     * @param fromEntryDy 日付（自）
     * @param toEntryDy 日付（至）
     * @param paramName パラメータ名
     */
    protected void entryDyFromToVerify(final Date fromEntryDy, final Date toEntryDy, final String paramName) {
        // A missing date bound skips the check.
        if (fromEntryDy == null || toEntryDy == null) {
            return;
        }
        // From and to may be the same instant; only a from date later than the to date fails.
        Assert.isTrue(toEntryDy.compareTo(fromEntryDy) >= 0,
            MessageManager.getMessage("syusmchb.fromtorange.error.message", new Object[] {paramName}));
    }


    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getBatchClassName()
     */
    @Override
    protected String getBatchClassName() {
        // Returns the SyusMchbExecuteBatch interface name for the base class to use as the batch
        // to run.
        return SyusMchbExecuteBatch.class.getName();
    }

    /**
     * システム周期区分を取得する。
     * @return システム周期区分
     */
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * デフォルトの機能IDを取得する。
     * @return デフォルトの機能ID
     */
    @Override
    protected String getDefaultKinounam() {
        // Used by getKinounam when neither the kinouId option nor the "k" option is on the command
        // line.
        return "SyusMchb";
    }
}
