/*
 * Starts a background timer when the servlet container initializes this servlet, and stops it when
 * the servlet is destroyed. init reads the "time" init parameter into an interval in minutes and
 * converts it to milliseconds. It aligns the first run to the next half-hour or hour boundary. It
 * then schedules a MailDeliveryTimerTask at a fixed rate, handing it the same interval. The
 * timerInterval field is shared state, and it must be set before the schedule and the start time
 * are derived from it.
 */
package com.belnonex.campus.system.wbase.common.app;

import com.belnonex.campus.domain.messg.util.MailDeliveryConstants;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * <PRE>
 * 概要：メッセージ管理機能 メール配信サーブレット
 * ＜詳細＞
 *
 * ＜後方互換性＞
 * 特になし
 * </PRE>
 *
 *
 */
public class MailDeliveryTimerServlet extends HttpServlet {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MailDeliveryTimerServlet.class);

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 8910761099072779141L;

    /** メール配信タイマー */
    private transient Timer mailDeliveryTimer;

    /** メール配信タイマータスク */
    private transient TimerTask mailDeliveryTask;

    /** タイマーインターバル(分) */
    private Long timerInterval;

    /**
     * {@inheritDoc}
     *
     * @see javax.servlet.GenericServlet#init()
     */
    @Override
    public void init() throws ServletException {
        super.init();

        logger.info("メッセージ メール配信サーブレットが起動しました。");

        // This must run first, because getScheduleInterval and getStartTime both read
        // timerInterval, and a null Long would fail on unboxing in the millisecond conversion.
        setTimerInterval();

        Long scheduleInterval = getScheduleInterval();
        Date startTime = getStartTime(DateUtil.getNowSystemDate());
        logger.info("メール配信 処理開始時刻：" + startTime.toString());

        // The task receives the interval in minutes so it can rebuild the time window it covers.
        // This Timer runs on a non-daemon thread that keeps running until destroy cancels it.
        mailDeliveryTask = new MailDeliveryTimerTask(getTimerInterval());
        mailDeliveryTimer = new Timer();
        mailDeliveryTimer.scheduleAtFixedRate(mailDeliveryTask, startTime, scheduleInterval);
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.servlet.GenericServlet#destroy()
     */
    @Override
    public void destroy() {
        logger.info("メッセージ メール配信サーブレットが終了しました。");
        // The timer is null only if init failed before the timer was created.
        if (mailDeliveryTimer != null) {
            mailDeliveryTimer.cancel();
        }
    }

    /**
     * タイマーの呼び出し間隔を取得する
     *
     * @return タイマーの呼び出し間隔[ミリ秒]
     */
    protected Long getScheduleInterval() {
        // Converts minutes to milliseconds; for example, 30 gives 1,800,000 ms.
        return getTimerInterval() * 60 * 1000L;
    }

    /**
     * 処理開始(初回)時刻をシステム日付から取得する
     *
     * @param currentDate 現在日時
     *
     * @return 処理開始(初回)時刻
     */
    protected Date getStartTime(Date currentDate) {
        int year = DateUtil.getYear(currentDate);
        int month = DateUtil.getMonth(currentDate);
        int day = DateUtil.getDayOfMonth(currentDate);
        int hour = DateUtil.getHourOfDay(currentDate);
        int minute = DateUtil.getMinute(currentDate);

        // Any interval other than the 30-minute constant uses the hourly rule. A minute of 0 is
        // already on a boundary and is left unchanged. For example, with 30 minutes, 14:00 stays
        // 14:00, 14:10 becomes 14:30 and 14:45 becomes 15:00.
        if (MailDeliveryConstants.TIMER_INTERVAL_30.equals(getTimerInterval())) {
            // 30分毎
            if (1 <= minute && minute <= 30) {
                // 1-30分の時 → 次の30分に設定
                minute = 30;
            } else if (31 <= minute && minute <= 59) {
                // 31-59分の時 → 次の00分に設定
                minute = 0;
                // Hour 23 cannot be incremented to 24, so 23:00 is built and
                // DateUtil.addTimeToDate moves it forward to 0:00 of the next day; for example,
                // 23:40 becomes 0:00 the next day.
                if (hour == 23) {
                    // 23時の時 → 次の0時に設定
                    return DateUtil.addTimeToDate(DateUtil.getDate(year, month, day, hour, minute),
                            1, 0);
                }
                hour = hour + 1;
            }

        } else {
            // 60分毎
            if (1 <= minute && minute <= 59) {
                // 1-59分の時 → 次の00分に設定
                minute = 0;
                if (hour == 23) {
                    // 23時の時 → 次の0時に設定
                    return DateUtil.addTimeToDate(DateUtil.getDate(year, month, day, hour, minute),
                            1, 0);
                }
                hour = hour + 1;
            }
        }

        return DateUtil.getDate(year, month, day, hour, minute);

    }

    /**
     * タイマーインターバルを取得する
     *
     * @return タイマーインターバル(分)
     */
    protected Long getTimerInterval() {
        return timerInterval;
    }

    /**
     * タイマーインターバルを設定する
     */
    protected void setTimerInterval() {
        // Only the exact string "30" selects the half-hour interval; a missing value or any other
        // value, such as "60" or "15", falls back to hourly.
        String timeValue = getServletConfig().getInitParameter("time");
        if ("30".equals(timeValue)) {
            logger.info("30分毎にメール配信を行うように設定しました。");
            timerInterval = MailDeliveryConstants.TIMER_INTERVAL_30;
        } else {
            // デフォルトは60分
            logger.info("60分毎にメール配信を行うように設定しました。");
            timerInterval = MailDeliveryConstants.TIMER_INTERVAL_60;
        }
    }
}
