package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 画面情報を保持するクラス<br/>
 * </p>
 */
public class CheckInfoBean implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = -543990682209584704L;

    /** 試験必須チェックフラグ */
    private boolean requiredFlag;

    /** 試験時間重複チェックフラグ */
    private boolean timeDuplicateFLag;

    /** 試験収容人数チェックフラグ */
    private boolean capacityFlag;

    /** 試験履修年度重複チェックフラグ */
    private boolean risyuDuplicateFlag;

    /** 試験監督者重複チェックフラグ*/
    private boolean kantkDuplicateFlag;

    /** 講義監督者種別警告チェックフラグ */
    private boolean kyostKantkFlag;

    /** サマリーチェックフラグ */
    private boolean summaryFlag;

    /** 試験必須チェック（検索）件数 */
    private int requiredCount;

    /** 試験時間重複チェック（検索）件数 */
    private int timeDuplicateCount;

    /** 試験収容人数チェック（検索）件数 */
    private int capacityCount;

    /** 試験履修年度重複チェック（検索）件数 */
    private int risyuDuplicateCount;

    /** 試験監督者重複チェック（検索）件数 */
    private int kantkDuplicateCount;

    /** 講義監督者種別警告チェック（検索）件数 */
    private int kyostKantkCount;

    /** 最大エラー件数超過フラグ */
    private boolean maxErrorCountOverFlag;

    /** メッセージリスト */
    private List<String> messageList = new ArrayList<String>();

    /**
     * 試験必須チェックフラグを取得する.
     * @return 試験必須チェックフラグ
     */
    public boolean isRequiredFlag() {
        // Flags start false and counts start at zero, so a bean that has not been filled reads as
        // "no check run, nothing found". Only the setters change them.
        return requiredFlag;
    }

    /**
     * 試験必須チェックフラグを設定する.
     * @param requiredFlag 試験必須チェックフラグ
     */
    public void setRequiredFlag(final boolean requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    /**
     * 試験時間重複チェックフラグを取得する.
     * @return 試験時間重複チェックフラグ
     */
    public boolean isTimeDuplicateFLag() {
        // The capital L in timeDuplicateFLag is part of the JavaBeans property name derived from
        // these accessors. Renaming the pair changes that name for anything that binds to it by
        // name.
        return timeDuplicateFLag;
    }

    /**
     * 試験時間重複チェックフラグを設定する.
     * @param timeDuplicateFLag 試験時間重複チェックフラグ
     */
    public void setTimeDuplicateFLag(final boolean timeDuplicateFLag) {
        this.timeDuplicateFLag = timeDuplicateFLag;
    }

    /**
     * 試験収容人数チェックフラグを取得する.
     * @return 試験収容人数チェックフラグ
     */
    public boolean isCapacityFlag() {
        return capacityFlag;
    }

    /**
     * 試験収容人数チェックフラグを設定する.
     * @param capacityFlag 試験収容人数チェックフラグ
     */
    public void setCapacityFlag(final boolean capacityFlag) {
        this.capacityFlag = capacityFlag;
    }

    /**
     * 履修年度重複チェックフラグを取得する.
     * @return 履修年度重複チェックフラグ
     */
    public boolean isRisyuDuplicateFlag() {
        return risyuDuplicateFlag;
    }

    /**
     * 履修年度重複チェックフラグを設定する.
     * @param risyuDuplicateFlag 履修年度重複チェックフラグ
     */
    public void setRisyuDuplicateFlag(final boolean risyuDuplicateFlag) {
        this.risyuDuplicateFlag = risyuDuplicateFlag;
    }

    /**
     * 試験監督者重複チェックフラグを取得する.
     * @return 試験監督者重複チェックフラグ
     */
    public boolean isKantkDuplicateFlag() {
        return kantkDuplicateFlag;
    }

    /**
     * 試験監督者重複チェックフラグを設定する.
     * @param kantkDuplicateFlag 試験監督者重複チェックフラグ
     */
    public void setKantkDuplicateFlag(final boolean kantkDuplicateFlag) {
        this.kantkDuplicateFlag = kantkDuplicateFlag;
    }

    /**
     * 講義監督者種別警告チェックフラグを取得する.
     * @return 講義監督者種別警告チェックフラグ
     */
    public boolean isKyostKantkFlag() {
        return kyostKantkFlag;
    }

    /**
     * 講義監督者種別警告チェックフラグを設定する.
     * @param kyostKantkFlag 講義監督者種別警告チェックフラグ
     */
    public void setKyostKantkFlag(final boolean kyostKantkFlag) {
        this.kyostKantkFlag = kyostKantkFlag;
    }

    /**
     * サマリーチェックフラグを取得する.
     * @return サマリーチェックフラグ
     */
    public boolean isSummaryFlag() {
        // The summary flag is stored like the others, and no method here derives it from the
        // individual flags.
        return summaryFlag;
    }

    /**
     * サマリーチェックフラグを設定する.
     * @param summaryFlag サマリーチェックフラグ
     */
    public void setSummaryFlag(final boolean summaryFlag) {
        this.summaryFlag = summaryFlag;
    }

    /**
     * 試験必須チェック（検索）件数を取得する.
     * @return 試験必須チェック（検索）件数
     */
    public int getRequiredCount() {
        return requiredCount;
    }

    /**
     * 試験必須チェック（検索）件数を設定する.
     * @param requiredCount 試験必須チェック（検索）件数
     */
    public void setRequiredCount(final int requiredCount) {
        this.requiredCount = requiredCount;
    }

    /**
     * 試験時間重複チェック（検索）件数を取得する.
     * @return 試験時間重複チェック（検索）件数
     */
    public int getTimeDuplicateCount() {
        // Each count is kept apart from its flag. Nothing in this class makes a nonzero count set
        // the flag, or the reverse.
        return timeDuplicateCount;
    }

    /**
     * 試験時間重複チェック（検索）件数を設定する.
     * @param timeDuplicateCount 試験時間重複チェック（検索）件数
     */
    public void setTimeDuplicateCount(final int timeDuplicateCount) {
        this.timeDuplicateCount = timeDuplicateCount;
    }

    /**
     * 試験収容人数チェック（検索）件数を取得する.
     * @return 試験収容人数チェック（検索）件数
     */
    public int getCapacityCount() {
        return capacityCount;
    }

    /**
     * 試験収容人数チェック（検索）件数を設定する.
     * @param capacityCount 試験収容人数チェック（検索）件数
     */
    public void setCapacityCount(final int capacityCount) {
        this.capacityCount = capacityCount;
    }

    /**
     * 試験履修年度重複チェック（検索）件数を取得する.
     * @return 試験履修年度重複チェック（検索）件数
     */
    public int getRisyuDuplicateCount() {
        return risyuDuplicateCount;
    }

    /**
     * 試験履修年度重複チェック（検索）件数を設定する.
     * @param risyuDuplicateCount 試験履修年度重複チェック（検索）件数
     */
    public void setRisyuDuplicateCount(final int risyuDuplicateCount) {
        this.risyuDuplicateCount = risyuDuplicateCount;
    }

    /**
     * 試験監督者重複チェック（検索）件数を取得する.
     * @return 試験監督者重複チェック（検索）件数
     */
    public int getKantkDuplicateCount() {
        return kantkDuplicateCount;
    }

    /**
     * 試験監督者重複チェック（検索）件数を設定する.
     * @param kantkDuplicateCount 試験監督者重複チェック（検索）件数
     */
    public void setKantkDuplicateCount(final int kantkDuplicateCount) {
        this.kantkDuplicateCount = kantkDuplicateCount;
    }

    /**
     * 講義監督者種別警告チェック（検索）件数を取得する.
     * @return 講義監督者種別警告チェック（検索）件数
     */
    public int getKyostKantkCount() {
        return kyostKantkCount;
    }

    /**
     * 講義監督者種別警告チェック（検索）件数を設定する.
     * @param kyostKantkCount 講義監督者種別警告チェック（検索）件数
     */
    public void setKyostKantkCount(final int kyostKantkCount) {
        this.kyostKantkCount = kyostKantkCount;
    }

    /**
     * 最大エラー件数超過フラグを取得する.
     * @return 最大エラー件数超過フラグ
     */
    public boolean isMaxErrorCountOverFlag() {
        // Set independently of the counts; this class never compares any count with a limit.
        return maxErrorCountOverFlag;
    }

    /**
     * 最大エラー件数超過フラグを設定する.
     * @param maxErrorCountOverFlag 最大エラー件数超過フラグ
     */
    public void setMaxErrorCountOverFlag(final boolean maxErrorCountOverFlag) {
        this.maxErrorCountOverFlag = maxErrorCountOverFlag;
    }

    /**
     * メッセージリストを取得する.
     * @return メッセージリスト
     */
    public List<String> getMessageList() {
        // Returns the list held by the bean itself, not a copy, so messages added through the
        // result are added to this bean.
        return messageList;
    }

    /**
     * メッセージリストを設定する.
     * @param messageList メッセージリスト
     */
    public void setMessageList(final List<String> messageList) {
        // Keeps the given reference as is. A null argument makes the getter return null, and the
        // bean stays serializable only if the list passed in is.
        this.messageList = messageList;
    }

}
