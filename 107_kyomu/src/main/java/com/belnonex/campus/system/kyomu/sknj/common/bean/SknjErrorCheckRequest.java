package com.belnonex.campus.system.kyomu.sknj.common.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;

/**
 * 試験時間割エラーチェックリクエストクラス
 */
public class SknjErrorCheckRequest extends FindSkgrpListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -8728353007195995221L;

    /** 必須科目チェック */
    private boolean requiredCheck;

    /** 科目の時間重複チェック */
    private boolean timeCheck;

    /** 収容人数チェック */
    private boolean capacityCheck;

    /** 履修年度重複チェック */
    private boolean risyuCheck;

    /** 試験監督者重複チェック */
    private boolean kantokuCheck;

    /** 試験監督者数チェック */
    private boolean kantokuCountCheck;

    /** 講義監督者種別警告チェック */
    private boolean kyostKantokuCheck;

    /** 確定処理を行う場合のフラグを格納 */
    private boolean fixed;

    /** エラーの上限数 */
    private Integer maxErrorCount;

    /**
     * 必須科目チェックフラグを取得
     * 
     * @return 必須科目チェック
     */
    public boolean isRequiredCheck() {
        // Every check flag here defaults to false, so a new request runs no check until the
        // matching setter is called with true.
        return requiredCheck;
    }

    /**
     * 必須科目チェックフラグを設定
     * 
     * @param requiredCheck 必須科目チェック
     */
    public void setRequiredCheck(boolean requiredCheck) {
        this.requiredCheck = requiredCheck;
    }

    /**
     * 科目の時間重複チェックフラグを取得
     * 
     * @return 科目の時間重複チェック
     */
    public boolean isTimeCheck() {
        return timeCheck;
    }

    /**
     * 科目の時間重複チェックフラグを設定
     * 
     * @param timeCheck 科目の時間重複チェック
     */
    public void setTimeCheck(boolean timeCheck) {
        this.timeCheck = timeCheck;
    }

    /**
     * 収容人数チェックフラグを取得
     * 
     * @return 収容人数チェック
     */
    public boolean isCapacityCheck() {
        return capacityCheck;
    }

    /**
     * 収容人数チェックフラグを設定
     * 
     * @param capacityCheck 収容人数チェック
     */
    public void setCapacityCheck(boolean capacityCheck) {
        this.capacityCheck = capacityCheck;
    }

    /**
     * 履修年度重複チェックフラグを取得
     * 
     * @return 履修年度重複チェック
     */
    public boolean isRisyuCheck() {
        return risyuCheck;
    }

    /**
     * 履修年度重複チェックフラグを設定
     * 
     * @param risyuCheck 履修年度重複チェック
     */
    public void setRisyuCheck(boolean risyuCheck) {
        this.risyuCheck = risyuCheck;
    }

    /**
     * 試験監督者重複チェックフラグを取得
     * 
     * @return 試験監督者重複チェック
     */
    public boolean isKantokuCheck() {
        return kantokuCheck;
    }

    /**
     * 試験監督者重複チェックフラグを設定
     * 
     * @param kantokuCheck 試験監督者重複チェック
     */
    public void setKantokuCheck(boolean kantokuCheck) {
        this.kantokuCheck = kantokuCheck;
    }

    /**
     * 試験監督者数チェックフラグを取得
     * 
     * @return 試験監督者数チェック
     */
    public boolean isKantokuCountCheck() {
        // Unlike the other check flags, this one has no matching flag or count in CheckInfoBean.
        return kantokuCountCheck;
    }

    /**
     * 試験監督者数チェックフラグを設定
     * 
     * @param kantokuCountCheck 試験監督者数チェック
     */
    public void setKantokuCountCheck(boolean kantokuCountCheck) {
        this.kantokuCountCheck = kantokuCountCheck;
    }

    /**
     * 講義監督者種別警告チェックフラグを取得
     * 
     * @return 講義監督者種別警告チェック
     */
    public boolean isKyostKantokuCheck() {
        // The request calls this kyostKantokuCheck, while CheckInfoBean names the matching pair
        // kyostKantkFlag and kyostKantkCount.
        return kyostKantokuCheck;
    }

    /**
     * 講義監督者種別警告チェックフラグを設定
     * 
     * @param kyostKantokuCheck 講義監督者種別警告チェック
     */
    public void setKyostKantokuCheck(boolean kyostKantokuCheck) {
        this.kyostKantokuCheck = kyostKantokuCheck;
    }

    /**
     * 確定処理を行う場合のフラグを取得
     * 
     * @return 確定処理を行う場合のフラグ
     */
    public boolean isFixed() {
        // Defaults to false. It is a separate switch from the check flags, and setting it turns
        // none of them on.
        return fixed;
    }

    /**
     * 確定処理を行う場合のフラグを設定
     * 
     * @param fixed 確定処理を行う場合のフラグ
     */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;

    }

    /**
     * 最大エラー数を取得
     * 
     * @return maxErrorCount
     */
    public Integer getMaxErrorCount() {
        // Null when never set. Unboxing it into an int throws NullPointerException, so treat null
        // as its own case before comparing an error count with it.
        return maxErrorCount;
    }

    /**
     * 最大エラー数を設定
     * 
     * @param maxErrorCount maxErrorCount
     */
    public void setMaxErrorCount(Integer maxErrorCount) {
        this.maxErrorCount = maxErrorCount;
    }
}
