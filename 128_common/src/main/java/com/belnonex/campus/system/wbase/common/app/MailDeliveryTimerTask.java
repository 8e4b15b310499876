/*
 * Runs one mail delivery cycle per timer tick. It registers a dummy global user whose environment
 * carries the operational properties. It then derives a time window that ends at the scheduled
 * execution time and spans the interval in minutes, and checks the properties to decide whether to
 * deliver in this window. If so, it asks the mail delivery service for the send list and passes
 * that list to the message send service in chunks. The checks and the request builder read the
 * environment through UserManager, so setDummyUser must run before them in each cycle.
 */
package com.belnonex.campus.system.wbase.common.app;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.messg.app.MailDeliveryAppService;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <PRE>
 * 概要：メッセージ管理機能 メール配信タイマータスク
 * ＜詳細＞
 *
 * ＜後方互換性＞
 * 特になし
 * </PRE>
 *
 *
 */
public class MailDeliveryTimerTask extends TimerTask {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MailDeliveryTimerTask.class);

    /** 処理間隔(分) */
    private long interval;

    /**
     * コンストラクタ
     */
    public MailDeliveryTimerTask(Long interval) {
        // The field is a primitive long, so a null interval fails here on unboxing.
        setInterval(interval);
    }

    /**
     * 動作確認用
     *
     * @param args
     */
    public static void main(String[] args) {

        // 5分間隔
        MailDeliveryTimerTask mailDeliveryTask = new MailDeliveryTimerTask(5L);

        // Stand-alone check: it runs every 5 minutes starting now, and the Timer's non-daemon
        // thread keeps the JVM alive.
        Long scheduleInterval = mailDeliveryTask.getInterval() * 60 * 1000L;

        Date startTime = DateUtil.getNowSystemDate();

        Timer mailDeliveryTimer = new Timer();
        mailDeliveryTimer.scheduleAtFixedRate(mailDeliveryTask, startTime, scheduleInterval);

    }

    /**
     * {@inheritDoc}
     * @see TimerTask#run()
     */
    @Override
    public void run() {
        Date deliveryTimeFrom;
        Date deliveryTimeTo;
        try {
            // ダミーユーザ設定
            setDummyUser();

            // 配信時刻条件の設定
            deliveryTimeTo = new Date(scheduledExecutionTime());
            // Using scheduledExecutionTime rather than the clock keeps consecutive windows
            // adjacent even when a run starts late. For example, an interval of 60 and a scheduled
            // time of 15:00 give the window 14:00 to 15:00.
            deliveryTimeFrom = DateUtil.addTimeToDate(deliveryTimeTo, 0, -getInterval().intValue());

            // 配信実行判定
            if (!this.isMailDeliveryExecute(deliveryTimeFrom, deliveryTimeTo)) {
                // 配信実行とみなさない場合、Mail配信処理を実行しない
                return;
            }

            // Mail配信処理の開始
            logger.info("メール配信処理が起動しました。処理開始：[%s]", DateUtil
                    .convertTimeStampToString(deliveryTimeTo));
            // 配信情報取得用のリクエスト生成
            MailDeliveryApplicantRequest request =
                    createMailDeliveryApplicantRequest(deliveryTimeFrom, deliveryTimeTo);

            // 配信情報の取得
            List<MailDeliverySendBean> sendList =
                    getMailDeliveryAppService().createDeliveryMailInfo(request);

            // A null or empty send list ends the cycle without calling the send service.
            if (ListUtil.isEmpty(sendList)) {
                // メール配信が必要なデータが存在しない
                logger.info("メール配信処理が終了しました。(配信対象なし)");
                return;
            }

            logger.info("配信情報総数[%d]", sendList.size());

            // 配信情報を10000件ずつに分割する
            List<List<MailDeliverySendBean>> sendMultiList = ListUtil.split(sendList,
                    10000);

            logger.info("配信情報リスト分割数[%d]", sendMultiList.size());

            // Each chunk from the split is sent with its own sendMail call; for example, 25000
            // entries split at 10000 give three calls.
            for (List<MailDeliverySendBean> localSendList : sendMultiList) {
                // 分割した配信情報ごとにメール送信
                getMessageSendAppService().sendMail(localSendList);

            }

        } catch (Exception e) {
            // Every exception is caught and logged so the Timer thread survives. An exception
            // escaping run would stop the Timer and all later deliveries.
            logger.error(e, "メール配信処理時にエラーが発生しました。");

        }
    }

    /**
     * ダミーユーザ設定
     */
    protected void setDummyUser() {
        // A new dummy user is built and registered globally on every run, with systemsyu forced to
        // the SYSTEMSYU_KIKAN value. This means the environment properties are fetched again from
        // UnprpAppService for each cycle.
        DummyUser dummyUser = new DummyUser("dummy");
        EnvProperties envProperties = getUnprpAppService().getEnvPropAddUnprp();
        dummyUser.setEnv(envProperties);
        dummyUser.getEnv().set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());
        UserManager.registerGlobal(dummyUser);
    }

    /**
     * Mail配信処理を実行するかどうかの判定を行う。
     *
     * @param deliveryTimeFrom
     *            配信時刻FROM
     * @param deliveryTimeTo
     *            配信時刻TO
     *
     * @return 判定結果（true:実行する/false：実行しない）
     */
    protected boolean isMailDeliveryExecute(Date deliveryTimeFrom, Date deliveryTimeTo) {
        // ユーザ情報からユーザ環境プロパティを取得
        EnvProperties env = UserManager.get().getEnv();
        String execflg;
        // 配信実行フラグチェック
        if (env.hasKey(KubunCommon.UNYOU_WEBBASE, "mailDeliveryExecflg")) {
            execflg = env.getString(KubunCommon.UNYOU_WEBBASE, "mailDeliveryExecflg");
        } else {
            execflg = KubunCommon.FLAG_OFF.getValue();
        }
        // A missing flag counts as off. Only the off value stops delivery, so any other value, not
        // just on, lets delivery proceed.
        if (KubunCommon.FLAG_OFF.valueEquals(execflg)) {
            logger.info("配信実施フラグがONでないため、メール配信処理をスキップします。");
            return false;
        }

        String forwardTimeSetFlg;
        // 転送設定チェック
        if (env.hasKey(KubunCommon.UNYOU_WEBBASE, "forwardTimeSet")) {
            forwardTimeSetFlg = env.getString(KubunCommon.UNYOU_WEBBASE, "forwardTimeSet");
        } else {
            forwardTimeSetFlg = KubunCommon.FLAG_OFF.getValue();
        }
        // With explicit forward times switched on, this check always allows delivery. The same
        // flag is also copied into the request by createMailDeliveryApplicantRequest.
        if (KubunCommon.FLAG_ON.valueEquals(forwardTimeSetFlg)) {
            // 転送時刻を指定する場合
            return true;

        } else {
            // 一定の時間毎の繰り返しを前提とした場合に、転送時刻のデフォルトを設定している場合の転送時刻判定を行う。
            if (env.hasKey(KubunCommon.UNYOU_WEBBASE, "forwardDefaultHour")
                    && env.hasKey(KubunCommon.UNYOU_WEBBASE, "forwardDefaultMin")) {
                Integer forwardDefaultHour = env.getInteger(KubunCommon.UNYOU_WEBBASE,
                        "forwardDefaultHour");
                Integer forwardDefaultMin = env.getInteger(KubunCommon.UNYOU_WEBBASE,
                        "forwardDefaultMin");
                // The forward time is the default hour and minute placed on the date of the window
                // end. The separate equality test excludes a forward time equal to the window
                // start. For example, with hourly runs and a default of 14:00, the run scheduled
                // at 15:00 has the window 14:00 to 15:00 and skips, because 14:00 is its start.
                Date deliveryFrom = DateUtil.adjustDateSecond(deliveryTimeFrom);
                Date deliveryTo = DateUtil.adjustDateSecond(deliveryTimeTo);
                Date forwardTime = DateUtil.getDateWithHourAndMinute(deliveryTimeTo,
                        forwardDefaultHour, forwardDefaultMin);

                // 転送時刻が取得した配信時間範囲に内包されているかチェック
                if (DateUtil.compareTo(deliveryFrom, forwardTime, false)
                        && !DateUtil.equals(deliveryFrom, forwardTime, false)
                        && DateUtil.compareTo(forwardTime, deliveryTo, false)) {
                    return true;

                }

                logger.info("転送時刻でないため、メール配信処理をスキップします。");
                return false;

            } else {
                // 転送時刻設定情報が取得できない場合
                if (!env.hasKey(KubunCommon.UNYOU_WEBBASE, "forwardDefaultHour")) {
                    logger.error("運用プロパティ[デフォルト転送時刻(時)]が設定されていません。");
                }
                if (!env.hasKey(KubunCommon.UNYOU_WEBBASE, "forwardDefaultMin")) {
                    logger.error("運用プロパティ[デフォルト転送時刻(分)]が設定されていません。");
                }
                return false;
            }
        }
    }

    /**
     * メール配信処理用のデータを生成する。
     *
     * @param deliveryTimeFrom
     *            配信時刻FROM
     * @param deliveryTimeTo
     *            配信時刻TO
     *
     * @return メール配信処理用のデータ
     */
    protected MailDeliveryApplicantRequest createMailDeliveryApplicantRequest(
            Date deliveryTimeFrom, Date deliveryTimeTo) {
        EnvProperties env = UserManager.get().getEnv();
        MailDeliveryApplicantRequest request = new MailDeliveryApplicantRequest();
        // 配信時刻FROM
        request.setDeliveryTimeFrom(deliveryTimeFrom);
        // 配信時刻TO
        request.setDeliveryTimeTo(deliveryTimeTo);

        // 転送時刻設定フラグを設定する
        request.setForwardTimeSet(env.getString(KubunCommon.UNYOU_WEBBASE, "forwardTimeSet"));

        // The forward limit is set only when the property exists; otherwise the request keeps its
        // own default.
        if (env.hasKey(KubunCommon.UNYOU_WEBBASE, "forwardLimitCount")) {
            // 転送回数の上限値を設定する
            request.setForwardLimitCount(env.getInteger(KubunCommon.UNYOU_WEBBASE,
                    "forwardLimitCount"));
        }

        return request;
    }

    /**
     * 処理間隔(分)を取得する。
     *
     * @return 処理間隔(分)
     */
    public Long getInterval() {
        return this.interval;
    }

    /**
     * 処理間隔(分)を設定する。
     */
    public void setInterval(Long interval) {
        this.interval = interval;
    }

    /**
     * メール配信サービスを返す。
     *
     * @return メール配信サービス
     */
    protected MailDeliveryAppService getMailDeliveryAppService() {
        // Each service getter looks the service up in ApplicationServiceRegistry on every call,
        // without caching it.
        return (MailDeliveryAppService) ApplicationServiceRegistry.getServiceObject(MailDeliveryAppService.class);
    }

    /**
     * メッセージ送信サービスを返す。
     *
     * @return メッセージ送信サービス
     */
    protected MessageSendAppService getMessageSendAppService() {
        return (MessageSendAppService) ApplicationServiceRegistry.getServiceObject(MessageSendAppService.class);
    }

    /**
     * 運用プロパティ追加サービス
     *
     * @return 運用プロパティ追加サービス
     */
    protected UnprpAppService getUnprpAppService() {
        return (UnprpAppService) ApplicationServiceRegistry.getServiceObject(UnprpAppService.class);
    }

}
