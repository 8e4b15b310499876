package com.belnonex.campus.system.prtal.ptlk.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 運用制御Webサービス用パラメータBeanクラス
 *
 */
public class PtlkUnyuBean
        extends UnyouBean {

    /**
     * シリアルナンバー
     */
    private static final long serialVersionUID = 141989286493389288L;

    /**
     * 表示最大件数
     */
    private Integer maxcount;

    /**
     * POST時お知らせ最大表示件数
     */
    private String maxDispListCount;

    /**
     * 取得情報件数
     */
    private Integer findcount;

    /**
     * ポートレット担当者秘匿表示
     */
    private Integer portletKyomuTaisyoDisp;

    /**
     * ポートレット担当者表示
     */
    private Integer portletKyomuDisp;

    /**
     * 休講のメッセージ
     */
    private String kyukoMessage;

    /**
     * 補講のメッセージ
     */
    private String hokoMessage;

    /**
     * 時間割変更のメッセージ
     */
    private String jikanMessage;

    /**
     * 講義のメッセージ
     */
    private String kougiMessage;

    /**
     * 提出期限のメッセージ
     */
    private String reportMessage;

    /**
     * 授業用レポートのメッセージ
     */
    private String jyugyoMessage;

    /**
     * 提出状況
     */
    private String firstReportJyokyo;

    /**
     * 現在の提出状況
     */
    private String presenReportJyokyo;

    /**
     * 返信件数時限範囲
     */
    private String maxjigen;

    /**
     * ファイル操作範囲
     */
    private String fileOperationRange;

    /**
     * 期間区分初期表示順
     */
    private String kikankn;

    /**
     * 宛先区分連携利用フラグ
     */
    private String atesakiKokaiUseFlg;

    /**
     * 宛先区分公開非公開連携
     */
    private String atesakiKokaiInitFlg;
    
    /**
     * 開始日をデフォルトから編集するオプションの項目名
     */
    private String editKeijiStartDay;
    /**
     * 開始日のデフォルト値
     */
    private Integer defaultKeijiStartDay;
    /**
     * 終了日をデフォルトから編集するオプションの項目名
     */
    private String editKeijiEndDay;
    /**
     * 終了日のデフォルト値
     */
    private Integer defaultKeijiEndDay;
    
    /**
     * 表示最大件数を取得する
     * @return 表示最大件数
     */
    public Integer getMaxcount() {
        // Returns null until setMaxcount is called. Because the type is Integer, a caller that
        // unboxes it must check for null first or get a NullPointerException.
        return maxcount;
    }

    /**
     * 表示最大件数を設定する
     * @param maxcount 設定する最大件数
     */
    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }

    /**
     * POST時お知らせ最大表示件数を取得する
     * @return 表示最大件数
     */
    public String getMaxDispListCount() {
        // Unlike maxcount, this count is held as a String. Parsing it into a number, and deciding
        // what to do with a non-numeric or empty value, is left to the caller.
        return maxDispListCount;
    }

    /**
     * POST時お知らせ最大表示件数を設定する
     * @param maxDispListCount 設定する最大件数
     */
    public void setMaxDispListCount(String maxDispListCount) {
        this.maxDispListCount = maxDispListCount;
    }

    /**
     * 情報取得件数を取得する
     * @return 情報取得件数
     */
    public Integer getFindcount() {
        // Null when never set; no default count is applied here.
        return findcount;
    }

    /**
     * 情報取得件数を設定する
     * @param findcount 情報取得件数
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * ポートレット担当者秘匿表示を取得する
     * @return ポートレット担当者秘匿表示
     */
    public Integer getPortletKyomuTaisyoDisp() {
        // Integer rather than boolean or int, so three states are possible: null when unset, plus
        // whatever numbers the caller assigns.
        return portletKyomuTaisyoDisp;
    }

    /**
     * ポートレット担当者秘匿表示を設定する
     * @param portletKyomuTaisyoDisp 設定するポートレット担当者秘匿表示
     */
    public void setPortletKyomuTaisyoDisp(Integer portletKyomuTaisyoDisp) {
        this.portletKyomuTaisyoDisp = portletKyomuTaisyoDisp;
    }

    /**
     * ポートレット担当者表示を取得する
     * @return ポートレット担当者表示
     */
    public Integer getPortletKyomuDisp() {
        return portletKyomuDisp;
    }

    /**
     * ポートレット担当者表示を設定する
     * @param portletKyomuDisp 設定するポートレット担当者表示
     */
    public void setPortletKyomuDisp(Integer portletKyomuDisp) {
        this.portletKyomuDisp = portletKyomuDisp;
    }

    /**
     * 休講のメッセージを取得する
     * @return 休講のメッセージ
     */
    public String getKyukoMessage() {
        return kyukoMessage;
    }

    /**
     * 休講のメッセージを設定する
     * @param kyukoMessage 設定する休講のメッセージ
     */
    public void setKyukoMessage(String kyukoMessage) {
        this.kyukoMessage = kyukoMessage;
    }

    /**
     * 補講のメッセージを取得する
     * @return 補講のメッセージ
     */
    public String getHokoMessage() {
        return hokoMessage;
    }

    /**
     * 補講のメッセージを設定する
     * @param hokoMessage 設定する補講のメッセージ
     */
    public void setHokoMessage(String hokoMessage) {
        this.hokoMessage = hokoMessage;
    }

    /**
     * 時間割変更のメッセージを取得する
     * @return 時間割変更のメッセージ
     */
    public String getJikanMessage() {
        return jikanMessage;
    }

    /**
     * 時間割変更のメッセージを設定する
     * @param jikanMessage 設定する時間割変更のメッセージ
     */
    public void setJikanMessage(String jikanMessage) {
        this.jikanMessage = jikanMessage;
    }

    /**
     * 講義のメッセージを取得する
     * @return 講義のメッセージ
     */
    public String getKougiMessage() {
        return kougiMessage;
    }

    /**
     * 講義のメッセージを設定する
     * @param kougiMessage 設定する講義のメッセージ
     */
    public void setKougiMessage(String kougiMessage) {
        this.kougiMessage = kougiMessage;
    }

    /**
     * 提出期限のメッセージを取得する
     * @return 提出期限のメッセージ
     */
    public String getReportMessage() {
        return reportMessage;
    }

    /**
     * 提出期限のメッセージを設定する
     * @param reportMessage 設定する提出期限のメッセージ
     */
    public void setReportMessage(String reportMessage) {
        this.reportMessage = reportMessage;
    }

    /**
     * 授業用レポートのメッセージを取得する
     * @return 授業用レポートのメッセージ
     */
    public String getJyugyoMessage() {
        return jyugyoMessage;
    }

    /**
     * 授業用レポートのメッセージを設定する
     * @param jyugyoMessage 設定する授業用レポートのメッセージ
     */
    public void setJyugyoMessage(String jyugyoMessage) {
        this.jyugyoMessage = jyugyoMessage;
    }

    /**
     * 提出状況を取得する
     * @return 提出状況
     */
    public String getFirstReportJyokyo() {
        // firstReportJyokyo and presenReportJyokyo are independent fields. Setting one never
        // changes the other.
        return firstReportJyokyo;
    }

    /**
     * 提出状況を設定する
     * @param firstReportJyokyo 設定する提出状況
     */
    public void setFirstReportJyokyo(String firstReportJyokyo) {
        this.firstReportJyokyo = firstReportJyokyo;
    }

    /**
     * 現在の提出状況を取得する
     * @return 現在の提出状況
     */
    public String getPresenReportJyokyo() {
        return presenReportJyokyo;
    }

    /**
     * 現在の提出状況を設定する
     * @param presenReportJyokyo 設定する現在の提出状況
     */
    public void setPresenReportJyokyo(String presenReportJyokyo) {
        this.presenReportJyokyo = presenReportJyokyo;
    }

    /**
     * 返信件数時限範囲を取得する
     * @return 返信件数時限範囲
     */
    public String getMaxjigen() {
        // Held as a String even though it names a range. Any bounds it implies are not checked
        // here.
        return maxjigen;
    }

    /**
     * 返信件数時限範囲を設定する
     * @param maxjigen 返信件数時限範囲
     */
    public void setMaxjigen(String maxjigen) {
        this.maxjigen = maxjigen;
    }

    /**
     * ファイル操作範囲を取得する
     * @return ファイル操作範囲
     */
    public String getFileOperationRange() {
        return fileOperationRange;
    }

    /**
     * ファイル操作範囲を設定する
     * @param fileOperationRange ファイル操作範囲
     */
    public void setFileOperationRange(String fileOperationRange) {
        this.fileOperationRange = fileOperationRange;
    }

    /**
     * 期間区分初期表示順を取得する
     * @return 期間区分初期表示順
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * 期間区分初期表示順を設定する
     * @param kikankn 期間区分初期表示順
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * 宛先区分連携利用フラグ取得する
     * @return 宛先区分連携利用フラグ
     */
    public String getAtesakiKokaiUseFlg() {
        // The flag is kept as a String, so callers compare it by value rather than treating it as
        // a boolean.
        return atesakiKokaiUseFlg;
    }

    /**
     * 宛先区分連携利用フラグ設定する
     * @param atesakiKokaiUseFlg 宛先区分連携利用フラグ
     */
    public void setAtesakiKokaiUseFlg(String atesakiKokaiUseFlg) {
        this.atesakiKokaiUseFlg = atesakiKokaiUseFlg;
    }

    /**
     * 宛先区分公開非公開連携(ポートレット初期表示用)を取得する
     * @return 宛先区分公開非公開連携
     */
    public String getAtesakiKokaiInitFlg() {
        // Separate from atesakiKokaiUseFlg. Each flag is set on its own, and nothing here keeps
        // the two consistent.
        return atesakiKokaiInitFlg;
    }

    /**
     * 宛先区分公開非公開連携(ポートレット初期表示用)を設定する
     * @param atesakiKokaiInitFlg 宛先区分公開非公開連携
     */
    public void setAtesakiKokaiInitFlg(String atesakiKokaiInitFlg) {
        this.atesakiKokaiInitFlg = atesakiKokaiInitFlg;
    }
    
    /**
     * 掲示期間・開始日をデフォルトから編集するオプションの項目名を取得する
     * @return 掲示期間・開始日をデフォルトから編集するオプションの項目名
     */
    public String getEditKeijiStartDay() {
        // Holds the option's item name, not a date. The default value it refers to is stored
        // separately in defaultKeijiStartDay.
        return editKeijiStartDay;
    }
    /**
     * 掲示期間・開始日をデフォルトから編集するオプションの項目名を設定する
     * @param editKeijiStartDay 掲示期間・開始日をデフォルトから編集するオプションの項目名
     */
    public void setEditKeijiStartDay(String editKeijiStartDay) {
        this.editKeijiStartDay = editKeijiStartDay;
    }

    /**
     * 掲示期間・開始日のデフォルト値を取得する
     * @return 掲示期間・開始日のデフォルト値
     */
    public Integer getDefaultKeijiStartDay() {
        // Null when never set, which is distinct from zero. Unboxing without a null check throws
        // NullPointerException.
        return defaultKeijiStartDay;
    }
    /**
     * 掲示期間・開始日のデフォルト値を設定する
     * @param defaultKeijiStartDay 掲示期間・開始日のデフォルト値
     */
    public void setDefaultKeijiStartDay(Integer defaultKeijiStartDay) {
        // No range check is made: null, zero or a negative number is stored exactly as given.
        this.defaultKeijiStartDay = defaultKeijiStartDay;
    }
    
    /**
     * 掲示期間・終了日をデフォルトから編集するオプションの項目名を取得する
     * @return 掲示期間・終了日をデフォルトから編集するオプションの項目名
     */
    public String getEditKeijiEndDay() {
        // Counterpart of editKeijiStartDay for the end date. The start and end pairs are set
        // independently, so nothing here ensures the end falls after the start.
        return editKeijiEndDay;
    }
    
    /**
     * 掲示期間・終了日をデフォルトから編集するオプションの項目名を設定する
     * @param editKeijiEndDay 掲示期間・終了日をデフォルトから編集するオプションの項目名
     */
    public void setEditKeijiEndDay(String editKeijiEndDay) {
        this.editKeijiEndDay = editKeijiEndDay;
    }
    
    /**
     * 掲示期間・終了日のデフォルト値を取得する
     * @return 掲示期間・終了日のデフォルト値
     */
    public Integer getDefaultKeijiEndDay() {
        // As with the start date, null means unset and is not the same as zero.
        return defaultKeijiEndDay;
    }
    
    /**
     * 掲示期間・終了日のデフォルト値を設定する
     * @param defaultKeijiEndDay 掲示期間・終了日のデフォルト値
     */
    public void setDefaultKeijiEndDay(Integer defaultKeijiEndDay) {
        this.defaultKeijiEndDay = defaultKeijiEndDay;
    }
}
