package com.belnonex.campus.system.wbase.wbsk.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * WebBase運用Beanです。
 * 
 */
public class WbskUnyuBean extends UnyouBean {
    /** シリアルID */
    private static final long serialVersionUID = 8687053033075804918L;

    /** 取得件数上限値変数 */
    private Integer maxcount;

    /** 一覧画面検索結果件数変数 */
    private String maxDispListCount;

    /** 検索可能件数 */
    private Integer findcount;

    /** カレンダー（個人用）背景色 */
    private String calKojinBgColor;

    /** カレンダー（グループ用）背景色 */
    private String calGroupBgColor;

    /** TODOリンク（期限アラート期間） */
    private Integer todoLimitAlertPeriod;

    /** TODOリンク（遅延）背景色 */
    private String todoBgColorDelay;

    /** TODOリンク（期限間近）背景色 */
    private String todoBgColorLimit;

    /** TODOリンク（完了済）背景色 */
    private String todoBgColorComplete;

    /** グループ対象背景色 */
    private String grpTargetsBgColor;

    /** スケジュール登録設定（開始時間（時） */
    private Integer scheduleDefaultHour;

    /** スケジュール登録設定（開始時間（分） */
    private Integer scheduleDefaultMin;

    /** メール配信機能（配信処理実行の有無） */
    private String mailDeliveryExecflg;

    /** 転送設定（転送制限件数） */
    private Integer forwardLimitCount;

    /** 転送設定（学籍転送部初期値使用フラグ） */
    private String forwardGakseAddress1Set;

    /** 転送設定（転送機能使用時間設定） */
    private String forwardTimeSet;

    /** 転送設定（デフォルト開始時間（時））設定値 */
    private Integer forwardDefaultHour;

    /** 転送設定（デフォルト開始時間（分））設定値 */
    private Integer forwardDefaultMin;

    /** 新着配信の表示期間（直近の配信からの日数） */
    private Integer newMessageDays;

    /** ポートレット表示設定（キャンパスインフォ） */
    private Integer portletInfoDisp;

    /** ポートレット表示設定（イベントリスト） */
    private Integer portletEventDisp;

    /** ポートレット表示設定（本日の時間割） */
    private Integer portletTodayJikanDisp;

    /** ポートレット表示設定（本日のスケジュール） */
    private Integer portletTodayScheDisp;

    /** ポートレット表示設定（本日のTODO） */
    private Integer portletTodayTodoDisp;

    /** ポートレット表示設定（My） */
    private Integer portletMyDisp;

    /** ポートレット表示設定（ユニバーサルデザイン） */
    private Integer portletUnivDisp;

    /** 宛先公開設定機能の使用可否 */
    private String atesakiKokaiUseFlg;

    /** 宛先公開設定機能のデフォルト設定値 */
    private String atesakiKokaiInitFlg;

    /** 代行機能（拡張版）使用時の制限対象:学務事務課職員限定フラグ */
    private String daikoLimitToSyokuin;

    /** バイナリデータ登録のファイル拡張子制限の利用有無 */
    private String permitFileExtension;

    /** シラバス表示フラグ */
    private String syllabusFlg;

    /** シラバスバージョン */
    private String syllabusVersion;

    /** シラバスURL */
    private String syllabusURL;

    /** シラバスSPURL */
    private String syllabusSPURL;

    /**
     * 取得件数上限値を返します。
     * 
     * @return 取得件数上限値
     */
    public Integer getMaxcount() {
        // Returns null when the limit was never set. Unboxing it to int throws
        // NullPointerException, so callers that need a number must check first.
        return maxcount;
    }

    /**
     * 取得件数上限値を設定します。
     * 
     * @param maxcount 取得件数上限値
     */
    public void setMaxcount(Integer maxcount) {
        // No lower or upper bound is applied. Zero or a negative limit is stored unchanged, and
        // its meaning is left to whoever reads it.
        this.maxcount = maxcount;
    }

    /**
     * 一覧画面検索結果件数変数を返します。
     * 
     * @return maxDispListCount 一覧画面検索結果件数
     */
    public String getMaxDispListCount() {
        // This count is held as a String, unlike maxcount and findcount. Callers must parse it,
        // and a non-numeric value only fails at that point.
        return maxDispListCount;
    }

    /**
     * 一覧画面検索結果件数を設定します。
     * 
     * @param maxDispListCount 一覧画面検索結果件数
     */
    public void setMaxDispListCount(String maxDispListCount) {
        // The text is stored unchanged, with no trimming or numeric check.
        this.maxDispListCount = maxDispListCount;
    }

    /**
     * 検索可能件数を返します。
     * 
     * @return 検索可能件数
     */
    public Integer getFindcount() {
        // Returns null until set, like the other Integer settings in this bean.
        return findcount;
    }

    /**
     * 検索可能件数を設定します。
     * 
     * @param findcount 検索可能件数
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * カレンダー（個人用）背景色を返します。
     * 
     * @return カレンダー（個人用）背景色
     */
    public String getCalKojinBgColor() {
        // Color values are plain strings with no format check, and whatever is stored is returned
        // verbatim.
        return calKojinBgColor;
    }

    /**
     * カレンダー（個人用）背景色を設定します。
     * 
     * @param calKojinBgColor カレンダー（個人用）背景色
     */
    public void setCalKojinBgColor(String calKojinBgColor) {
        this.calKojinBgColor = calKojinBgColor;
    }

    /**
     * カレンダー（グループ用）背景色を返します。
     * 
     * @return カレンダー（グループ用）背景色
     */
    public String getCalGroupBgColor() {
        return calGroupBgColor;
    }

    /**
     * カレンダー（グループ用）背景色を設定します。
     * 
     * @param calGroupBgColor カレンダー（グループ用）背景色
     */
    public void setCalGroupBgColor(String calGroupBgColor) {
        this.calGroupBgColor = calGroupBgColor;
    }

    /**
     * TODOリンク（期限アラート期間）を返します。
     * 
     * @return TODOリンク（期限アラート期間）
     */
    public Integer getTodoLimitAlertPeriod() {
        // The period is a bare Integer with no unit fixed by this class, and it may be null.
        return todoLimitAlertPeriod;
    }

    /**
     * TODOリンク（期限アラート期間）を設定します。
     * 
     * @param todoLimitAlertPeriod TODOリンク（期限アラート期間）
     */
    public void setTodoLimitAlertPeriod(Integer todoLimitAlertPeriod) {
        this.todoLimitAlertPeriod = todoLimitAlertPeriod;
    }

    /**
     * TODOリンク（遅延）背景色を返します。
     * 
     * @return TODOリンク（遅延）背景色
     */
    public String getTodoBgColorDelay() {
        return todoBgColorDelay;
    }

    /**
     * TODOリンク（遅延）背景色を設定します。
     * 
     * @param todoBgColorDelay TODOリンク（遅延）背景色
     */
    public void setTodoBgColorDelay(String todoBgColorDelay) {
        this.todoBgColorDelay = todoBgColorDelay;
    }

    /**
     * TODOリンク（期限間近）背景色を返します。
     * 
     * @return TODOリンク（期限間近）背景色
     */
    public String getTodoBgColorLimit() {
        return todoBgColorLimit;
    }

    /**
     * TODOリンク（期限間近）背景色を設定します。
     * 
     * @param todoBgColorLimit TODOリンク（期限間近）背景色
     */
    public void setTodoBgColorLimit(String todoBgColorLimit) {
        this.todoBgColorLimit = todoBgColorLimit;
    }

    /**
     * TODOリンク（完了済）背景色を返します。
     * 
     * @return TODOリンク（完了済）背景色
     */
    public String getTodoBgColorComplete() {
        return todoBgColorComplete;
    }

    /**
     * TODOリンク（完了済）背景色を設定します。
     * 
     * @param todoBgColorComplete TODOリンク（完了済）背景色
     */
    public void setTodoBgColorComplete(String todoBgColorComplete) {
        this.todoBgColorComplete = todoBgColorComplete;
    }

    /**
     * グループ対象背景色を返します。
     * 
     * @return グループ対象背景色
     */
    public String getGrpTargetsBgColor() {
        return grpTargetsBgColor;
    }

    /**
     * グループ対象背景色を設定します。
     * 
     * @param grpTargetsBgColor グループ対象背景色
     */
    public void setGrpTargetsBgColor(String grpTargetsBgColor) {
        this.grpTargetsBgColor = grpTargetsBgColor;
    }

    /**
     * スケジュール登録設定（開始時間（時）を返します。
     * 
     * @return スケジュール登録設定（開始時間（時）
     */
    public Integer getScheduleDefaultHour() {
        // Hour and minute are kept in separate fields with no range check, so a value of 24 or 60
        // is stored as is.
        return scheduleDefaultHour;
    }

    /**
     * スケジュール登録設定（開始時間（時）を設定します。
     * 
     * @param scheduleDefaultHour スケジュール登録設定（開始時間（時）
     */
    public void setScheduleDefaultHour(Integer scheduleDefaultHour) {
        // Setting the hour does not touch scheduleDefaultMin. Both must be set to give a complete
        // start time.
        this.scheduleDefaultHour = scheduleDefaultHour;
    }

    /**
     * スケジュール登録設定（開始時間（分）を返します。
     * 
     * @return スケジュール登録設定（開始時間（分）
     */
    public Integer getScheduleDefaultMin() {
        return scheduleDefaultMin;
    }

    /**
     * スケジュール登録設定（開始時間（分）を設定します。
     * 
     * @param scheduleDefaultMin スケジュール登録設定（開始時間（分）
     */
    public void setScheduleDefaultMin(Integer scheduleDefaultMin) {
        this.scheduleDefaultMin = scheduleDefaultMin;
    }

   /**
    * メール配信機能（配信処理実行の有無）を返します。
    * 
    * @return メール配信機能（配信処理実行の有無）
    */
   public String getMailDeliveryExecflg() {
        // Flags in this bean are strings rather than booleans. Null and each stored value are
        // distinct states that readers must tell apart.
        return mailDeliveryExecflg;
    }

    /**
     * メール配信機能（配信処理実行の有無）を設定します。
     * 
     * @param mailDeliveryExecflg メール配信機能（配信処理実行の有無）
     */
    public void setMailDeliveryExecflg(String mailDeliveryExecflg) {
        this.mailDeliveryExecflg = mailDeliveryExecflg;
    }

    /**
     * 転送設定 転送制限件数を返します。
     * 
     * @return 転送設定 転送制限件数
     */
    public Integer getForwardLimitCount() {
        // The limit count may be null, and no minimum is enforced when it is set.
        return forwardLimitCount;
    }

    /**
     * 転送設定 転送制限件数を設定します。
     * 
     * @param forwardLimitCount 転送設定 転送制限件数
     */
    public void setForwardLimitCount(Integer forwardLimitCount) {
        this.forwardLimitCount = forwardLimitCount;
    }

    /**
     * 転送設定 学籍転送部初期値使用フラグを返します。
     * 
     * @return 転送設定 学籍転送部初期値使用フラグ
     */
    public String getForwardGakseAddress1Set() {
        // Stored as a String flag. The accepted values are not defined in this class.
        return forwardGakseAddress1Set;
    }

    /**
     * 転送設定 学籍転送部初期値使用フラグを設定します。
     * 
     * @param forwardGakseAddress1Set 転送設定 学籍転送部初期値使用フラグ
     */
    public void setForwardGakseAddress1Set(String forwardGakseAddress1Set) {
        this.forwardGakseAddress1Set = forwardGakseAddress1Set;
    }

    /**
     * 転送設定 転送機能使用時間設定を返します。
     * 
     * @return 転送設定 転送機能使用時間設定
     */
    public String getForwardTimeSet() {
        return forwardTimeSet;
    }

    /**
     * 転送設定 転送機能使用時間設定を設定します。
     * 
     * @param forwardTimeSet 転送設定 転送機能使用時間設定
     */
    public void setForwardTimeSet(String forwardTimeSet) {
        this.forwardTimeSet = forwardTimeSet;
    }

    /**
     * 転送設定 デフォルト開始時間（時）設定値を返します。
     * 
     * @return 転送設定 デフォルト開始時間（時）設定値
     */
    public Integer getForwardDefaultHour() {
        // Same rules as the schedule start time: hour and minute are separate, unchecked, and set
        // independently.
        return forwardDefaultHour;
    }

    /**
     * 転送設定 デフォルト開始時間（時）設定値を設定します。
     * 
     * @param forwardDefaultHour 転送設定 デフォルト開始時間（時）設定値
     */
    public void setForwardDefaultHour(Integer forwardDefaultHour) {
        this.forwardDefaultHour = forwardDefaultHour;
    }

    /**
     * 転送設定 デフォルト開始時間（分）設定値を返します。
     * 
     * @return 転送設定 デフォルト開始時間（分）設定値
     */
    public Integer getForwardDefaultMin() {
        return forwardDefaultMin;
    }

    /**
     * 転送設定 デフォルト開始時間（分）設定値を設定します。
     * 
     * @param forwardDefaultMin 転送設定 デフォルト開始時間（分）設定値
     */
    public void setForwardDefaultMin(Integer forwardDefaultMin) {
        this.forwardDefaultMin = forwardDefaultMin;
    }

    /**
     * 新着配信の表示期間（直近の配信からの日数）を返します。
     * 
     * @return 新着配信の表示期間（直近の配信からの日数）
     */
    public Integer getNewMessageDays() {
        // The day count is unchecked, so zero or negative values are kept as given.
        return newMessageDays;
    }

    /**
     * 新着配信の表示期間（直近の配信からの日数）を設定します。
     * 
     * @param newMessageDays 新着配信の表示期間（直近の配信からの日数）
     */
    public void setNewMessageDays(Integer newMessageDays) {
        this.newMessageDays = newMessageDays;
    }

    /**
     * ポートレット表示設定（キャンパスインフォ）を返します。
     * 
     * @return ポートレット表示設定（キャンパスインフォ）
     */
    public Integer getPortletInfoDisp() {
        // Each portlet setting is an independent Integer. Setting one does not change the others,
        // and each is null until set.
        return portletInfoDisp;
    }

    /**
     * ポートレット表示設定（キャンパスインフォ）を設定します。
     * 
     * @param portletInfoDisp ポートレット表示設定（キャンパスインフォ）
     */
    public void setPortletInfoDisp(Integer portletInfoDisp) {
        this.portletInfoDisp = portletInfoDisp;
    }

    /**
     * ポートレット表示設定（イベントリスト）を返します。
     * 
     * @return ポートレット表示設定（イベントリスト）
     */
    public Integer getPortletEventDisp() {
        return portletEventDisp;
    }

    /**
     * ポートレット表示設定（イベントリスト）を設定します。
     * 
     * @param portletEventDisp ポートレット表示設定（イベントリスト）
     */
    public void setPortletEventDisp(Integer portletEventDisp) {
        this.portletEventDisp = portletEventDisp;
    }

    /**
     * ポートレット表示設定（本日の時間割）を返します。
     * 
     * @return ポートレット表示設定（本日の時間割）
     */
    public Integer getPortletTodayJikanDisp() {
        return portletTodayJikanDisp;
    }

    /**
     * ポートレット表示設定（本日の時間割）を設定します。
     * 
     * @param portletTodayJikanDisp ポートレット表示設定（本日の時間割）
     */
    public void setPortletTodayJikanDisp(Integer portletTodayJikanDisp) {
        this.portletTodayJikanDisp = portletTodayJikanDisp;
    }

    /**
     * ポートレット表示設定（本日のスケジュール）を返します。
     * 
     * @return ポートレット表示設定（本日のスケジュール）
     */
    public Integer getPortletTodayScheDisp() {
        return portletTodayScheDisp;
    }

    /**
     * ポートレット表示設定（本日のスケジュール）を設定します。
     * 
     * @param portletTodayScheDisp ポートレット表示設定（本日のスケジュール）
     */
    public void setPortletTodayScheDisp(Integer portletTodayScheDisp) {
        this.portletTodayScheDisp = portletTodayScheDisp;
    }

    /**
     * ポートレット表示設定（本日のTODO）を返します。
     * 
     * @return ポートレット表示設定（本日のTODO）
     */
    public Integer getPortletTodayTodoDisp() {
        return portletTodayTodoDisp;
    }

    /**
     * ポートレット表示設定（本日のTODO）を設定します。
     * 
     * @param portletTodayTodoDisp ポートレット表示設定（本日のTODO）
     */
    public void setPortletTodayTodoDisp(Integer portletTodayTodoDisp) {
        this.portletTodayTodoDisp = portletTodayTodoDisp;
    }

    /**
     * ポートレット表示設定（My）を返します。
     * 
     * @return ポートレット表示設定（My）
     */
    public Integer getPortletMyDisp() {
        return portletMyDisp;
    }

    /**
     * ポートレット表示設定（My）を設定します。
     * 
     * @param portletMyDisp ポートレット表示設定（My）
     */
    public void setPortletMyDisp(Integer portletMyDisp) {
        this.portletMyDisp = portletMyDisp;
    }

    /**
     * ポートレット表示設定（ユニバーサルデザイン）を返します。
     * 
     * @return ポートレット表示設定（ユニバーサルデザイン）
     */
    public Integer getPortletUnivDisp() {
        return portletUnivDisp;
    }

    /**
     * ポートレット表示設定（ユニバーサルデザイン）を設定します。
     * 
     * @param portletUnivDisp ポートレット表示設定（ユニバーサルデザイン）
     */
    public void setPortletUnivDisp(Integer portletUnivDisp) {
        this.portletUnivDisp = portletUnivDisp;
    }

    /**
     * 宛先公開設定機能の使用可否を返します。
     * 
     * @return 宛先公開設定機能の使用可否
     */
    public String getAtesakiKokaiUseFlg() {
        // The use flag and the default flag are separate fields, and this class does not tie one
        // to the other.
        return atesakiKokaiUseFlg;
    }

    /**
     * 宛先公開設定機能の使用可否を設定します。
     * 
     * @param atesakiKokaiUseFlg 宛先公開設定機能の使用可否
     */
    public void setAtesakiKokaiUseFlg(String atesakiKokaiUseFlg) {
        this.atesakiKokaiUseFlg = atesakiKokaiUseFlg;
    }

    /**
     * 宛先公開設定機能のデフォルト設定値を返します。
     * 
     * @return 宛先公開設定機能のデフォルト設定値
     */
    public String getAtesakiKokaiInitFlg() {
        return atesakiKokaiInitFlg;
    }

    /**
     * 宛先公開設定機能のデフォルト設定値を設定します。
     * 
     * @param atesakiKokaiInitFlg 宛先公開設定機能のデフォルト設定値
     */
    public void setAtesakiKokaiInitFlg(String atesakiKokaiInitFlg) {
        this.atesakiKokaiInitFlg = atesakiKokaiInitFlg;
    }

    /**
     * 代行機能（拡張版）使用時の制限対象:学務事務課職員限定フラグの値を返します。
     * 
     * @return 代行機能（拡張版）使用時の制限対象:学務事務課職員限定フラグ
     */
    public String getDaikoLimitToSyokuin() {
        // Stored as a String flag with no validation.
        return daikoLimitToSyokuin;
    }

    /**
     * 代行機能（拡張版）使用時の制限対象:学務事務課職員限定フラグの値を設定します。
     * 
     * @param daikoLimitToSyokuin 代行機能（拡張版）使用時の制限対象:学務事務課職員限定フラグ
     */
    public void setDaikoLimitToSyokuin(String daikoLimitToSyokuin) {
        this.daikoLimitToSyokuin = daikoLimitToSyokuin;
    }

    /**
     * バイナリデータ登録のファイル拡張子制限の利用有無を返します。
     * 
     * @return ファイル拡張子制限の利用有無フラグ
     */
    public String getPermitFileExtension() {
        // The value is a String flag for whether the extension restriction is used. No values are
        // checked here.
        return permitFileExtension;
    }

    /**
     * バイナリデータ登録のファイル拡張子制限の利用有無を設定します。
     * 
     * @param permitFileExtension ファイル拡張子制限の利用有無フラグ
     */
    public void setPermitFileExtension(String permitFileExtension) {
        this.permitFileExtension = permitFileExtension;
    }

    /**
     * シラバス表示フラグを返します。
     * 
     * @return シラバス表示フラグ
     */
    public String getSyllabusFlg() {
        // syllabusFlg, syllabusVersion and the two URLs are independent strings. The bean does not
        // require the URLs to be set when the flag is.
        return syllabusFlg;
    }

    /**
     * シラバス表示フラグを設定します。
     * 
     * @param syllabusFlg シラバス表示フラグ
     */
    public void setSyllabusFlg(String syllabusFlg) {
        this.syllabusFlg = syllabusFlg;
    }

    /**
     * シラバスバージョンを返します。
     * 
     * @return シラバスバージョン
     */
    public String getSyllabusVersion() {
        return syllabusVersion;
    }

    /**
     * シラバスバージョンを設定します。
     * 
     * @param syllabusVersion シラバスバージョン
     */
    public void setSyllabusVersion(String syllabusVersion) {
        this.syllabusVersion = syllabusVersion;
    }

    /**
     * シラバスURLを返します。
     * 
     * @return シラバスURL
     */
    public String getSyllabusURL() {
        // The URL is kept as text and never parsed, so a malformed address is not rejected here.
        return syllabusURL;
    }

    /**
     * シラバスURLを設定します。
     * 
     * @param syllabusURL シラバスURL
     */
    public void setSyllabusURL(String syllabusURL) {
        this.syllabusURL = syllabusURL;
    }

    /**
     * シラバスSPURLを返します。
     * 
     * @return シラバスSPURL
     */
    public String getSyllabusSPURL() {
        // Like syllabusURL, this value is stored and returned as plain text.
        return syllabusSPURL;
    }

    /**
     * シラバスSPURLを設定します。
     * 
     * @param syllabusSPURL シラバスSPURL
     */
    public void setSyllabusSPURL(String syllabusSPURL) {
        this.syllabusSPURL = syllabusSPURL;
    }
}
