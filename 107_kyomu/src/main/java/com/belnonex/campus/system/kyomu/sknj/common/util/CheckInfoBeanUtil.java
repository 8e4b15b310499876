/*
 * Static helpers that reset and update a CheckInfoBean holding the results of exam-timetable
 * allocation checks: a counter and a flag for each check kind, a summary flag, an error-limit flag
 * and a message list. Each countUp method adds one to its own counter and sets its own flag and
 * the summary flag. The summary flag therefore stays true once any of them has run since the last
 * reset. clear calls clearFlag first and then zeroes the counters and the error-limit flag;
 * clearFlag alone leaves the counters and the error-limit flag as they are.
 */
package com.belnonex.campus.system.kyomu.sknj.common.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.system.kyomu.sknj.common.bean.CheckInfoBean;

import java.util.List;

/**
 * 試験時間割割振りチェック情報に関わるクラスです。
 *
 */
public final class CheckInfoBeanUtil {

    /**
     * コンストラクタ。
     *
     */
    private CheckInfoBeanUtil() {
    }

    /**
     * 試験時間割割振りチェック情報をクリアします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void clear(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // Flags and messages are reset by clearFlag, so this method only adds the zeroing of the
        // counters and the error-limit flag on top of it.
        CheckInfoBeanUtil.clearFlag(checkInfo);

        // カウントをクリア
        checkInfo.setRequiredCount(0);
        checkInfo.setTimeDuplicateCount(0);
        checkInfo.setCapacityCount(0);
        checkInfo.setRisyuDuplicateCount(0);
        checkInfo.setKantkDuplicateCount(0);
        checkInfo.setKyostKantkCount(0);

        // フラグをクリア
        checkInfo.setMaxErrorCountOverFlag(false);
    }

    /**
     * 試験時間割割振りチェック情報のフラグをクリアします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void clearFlag(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // フラグをクリア
        checkInfo.setRequiredFlag(false);
        checkInfo.setTimeDuplicateFLag(false);
        checkInfo.setCapacityFlag(false);
        checkInfo.setRisyuDuplicateFlag(false);
        checkInfo.setKantkDuplicateFlag(false);
        checkInfo.setKyostKantkFlag(false);
        // The summary flag is reset together with the per-check flags, so a new pass starts with
        // no error reported while the counters keep their values.
        checkInfo.setSummaryFlag(false);

        // メッセージリストをクリア
        if (CollectionUtil.notEmpty(checkInfo.getMessageList())) {
            // The list is emptied through the object the bean returns, so the same list instance
            // stays on the bean; a list with no entries is left untouched.
            checkInfo.getMessageList().clear();
        }
    }

    /**
     * 必須チェックエラーカウントアップ処理をします。<br>
     * 試験時間割割振りチェック情報のカウント＋１、<br>
     * 必須チェックエラー、エラーサマリフラグをtrueとします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void countUpRequiredError(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // 必須チェックエラーカウントアップ
        checkInfo.setRequiredCount(checkInfo.getRequiredCount() + 1);

        // サマリフラグ設定
        checkInfo.setRequiredFlag(true);
        // OR-ing with true gives true whatever the previous value, so the summary flag is set on
        // every call. For example, two calls after clear leave requiredCount at 2, with
        // requiredFlag and summaryFlag true.
        checkInfo.setSummaryFlag(checkInfo.isSummaryFlag() | true);
    }

    /**
     * 授業時間重複チェックエラーカウントアップ処理をします。<br>
     * 試験時間割割振りチェック情報のカウント＋１、<br>
     * 授業時間重複チェックエラー、エラーサマリフラグをtrueとします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void countUpJikanDuplicateError(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // 時間重複チェックエラーカウントアップ
        checkInfo.setTimeDuplicateCount(checkInfo.getTimeDuplicateCount() + 1);

        // サマリフラグ設定
        checkInfo.setTimeDuplicateFLag(true);
        // Same pattern as the required check: the time-duplicate counter rises by one, and its
        // flag and the summary flag end up true.
        checkInfo.setSummaryFlag(checkInfo.isSummaryFlag() | true);
    }

    /**
     * 教室キャパチェックエラーカウントアップ処理をします。<br>
     * 試験時間割割振りチェック情報のカウント＋１、<br>
     * 教室キャパチェックエラー、エラーサマリフラグをtrueとします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void countUpKyostCapacityError(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // 教室キャパチェックエラーカウントアップ
        checkInfo.setCapacityCount(checkInfo.getCapacityCount() + 1);

        // サマリフラグ設定
        checkInfo.setCapacityFlag(true);
        checkInfo.setSummaryFlag(checkInfo.isSummaryFlag() | true);
    }

    /**
     * 履修者重複あり処理をします。<br>
     * 試験時間割割振りチェック情報のカウント＋１、<br>
     * 履修重複チェックエラー、エラーサマリフラグをtrueとします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void countUpRisyusyaDuplicateError(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // 履修重複チェックエラーカウントアップ
        checkInfo.setRisyuDuplicateCount(checkInfo.getRisyuDuplicateCount() + 1);

        // サマリフラグ設定
        checkInfo.setRisyuDuplicateFlag(true);
        // The registrant-duplicate counter and flag are independent of the other checks, so one
        // bean can report several kinds of error at once.
        checkInfo.setSummaryFlag(checkInfo.isSummaryFlag() | true);
    }

    /**
     * 監督者重複あり処理をします。<br>
     * 試験時間割割振りチェック情報のカウント＋１、<br>
     * 監督重複チェックエラー、エラーサマリフラグをtrueとします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void countUpKantosyaDuplicateError(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // 監督重複チェックエラーカウントアップ
        checkInfo.setKantkDuplicateCount(checkInfo.getKantkDuplicateCount() + 1);

        // サマリフラグ設定
        checkInfo.setKantkDuplicateFlag(true);
        checkInfo.setSummaryFlag(checkInfo.isSummaryFlag() | true);
    }

    /**
     * 教室として監督者が設定できない教室チェックエラーカウントアップ処理をします。<br>
     * 試験時間割割振りチェック情報のカウント＋１、<br>
     * 教室監督キャパチェックエラー、エラーサマリフラグをtrueとします。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     *
     * @see CheckInfoBean
     */
    public static void countUpKyostKantokusyaError(CheckInfoBean checkInfo) {

        Assert.notNull(checkInfo, "beanにnullを指定することはできません");

        // 教室監督キャパチェックエラーカウントアップ
        checkInfo.setKyostKantkCount(checkInfo.getKyostKantkCount() + 1);

        // サマリフラグ設定
        checkInfo.setKyostKantkFlag(true);
        // After this call the summary flag is true even if every other check flag is false.
        checkInfo.setSummaryFlag(checkInfo.isSummaryFlag() | true);
    }

    /**
     * チェックエラーメッセージを追加します。<br>
     *
     * @param checkInfo 試験時間割割振りチェック情報Bean
     * @param msg メッセージ
     *
     * @see CheckInfoBean
     */
    public static void addMessage(CheckInfoBean checkInfo, String msg) {

        // The bean and its message list must both be non-null, because the message is added
        // straight to the list the bean returns. Messages pile up in call order, duplicates
        // included, until clearFlag or clear empties the list.
        List<String> messageList = checkInfo.getMessageList();
        messageList.add(msg);
    }
}
