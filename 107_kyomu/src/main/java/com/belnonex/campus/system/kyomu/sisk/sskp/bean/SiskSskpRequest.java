/*
 * Holds the search conditions for the enrollment-category aggregate PDF print, on top of the
 * shared student-list print request it extends. The staff and course filters each come in several
 * forms: a single code with a prefix-match variant, a from/to range, a multi-select array, and a
 * CSV value or file path. staffNoMode and kougicdMode record which form applies, but this class
 * does not enforce that choice. Most array and list setters turn null into an empty container, so
 * callers can loop without null checks. All getters hand back the stored objects themselves, not
 * copies.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 履修区分集計PDF出力（登録）請求
 */
public class SiskSskpRequest extends PrintGakseListRequest implements
        Serializable, Pagable {

    /**
     * Chooses which name reading is printed beside each name. It is held in furiganakn, which
     * stays null until setFuriganakn is called, so readers must allow for neither constant being
     * set.
     */
    public enum KANA_TYPE {
        KANASHIMEI, EIJISHIMEI //フリガナ区分：カナ氏名(KANASHIMEI)、英字氏名(EIJISHIMEI)
    };

    /**
     * Chooses whether evaluations are printed. It is held in hyokaInji, which has no default and
     * is null until setHyokaInji is called.
     */
    public enum HYOKAINJI_TYPE {
        HYOKAINJI, NOTHYOKAINJI //評価印字区分：評価印字(HYOKAINJI)、評価非印字(NOTHYOKAINJI)
    };

    // 科目コードのキー
    public static final String BK_KOUGICD       = "kougicd";

    /**
     * Fixed serial version, so a serialized request is matched by this value and not by one
     * computed from the class shape. Change it only when the serialized fields change
     * incompatibly.
     */
    private static final long   serialVersionUID = 2715910274013271410L;

    /**
     * 履修年度
     */
    private Integer             risyunen;

    /**
     * 時間割学期区分
     */
    private String              semekikn;

    /**
     * フリガナ区分
     */
    private KANA_TYPE           furiganakn;

    /**
     * 担当者区分：0：指定した担当者、1：CSV指定
     */
    private Integer             staffNoMode;

    /**
     * 担当者
     */
    private String              staffNo;

    /**
     * 担当者開始
     */
    private String              staffNoFrom;

    /**
     * 担当者終了
     */
    private String              staffNoTo;

    /**
     * 指定担当者(複数)
     */
    private String[]            staffNos         = {};

    /**
     * CSV指定
     */
    private String              mappingFromStaffNoMulti;

    /**
     * csvファイルパス
     */
    private String              mappingFromKyosyCSVFilePath;

    /**
     * 科目区分：0一部（受講科目のみ）、1全部出力（委員受け持ち）
     */
    private Integer             kougicdMode;

    /**
     * 科目
     */
    private String              kougicd;

    /**
     * 科目開始
     */
    private String              kougicdFrom;

    /**
     * 科目終了
     */
    private String              kougicdTo;

    /**
     * 選択科目(複数)
     */
    private String[]            kougicds         = {};

    /**
     * CSV指定レスポンス値
     */
    private String              mappingFromKougicdMulti;

    /**
     * 科目ファイル
     */
    private String              mappingFromKougicdFilePath;

    /**
     * 対象期間
     */
    private String              tuisaikn;

    /**
     * 更新日時
     */
    private Date                updatedy;

    /**
     * 更新日時のみ指定
     */
    private String              updateonly;

    /**
     * 未納のみ 0：未選択 ,1：選択
     */
    private String              minyu;

    /**
     * PDF出力データ区分
     */
    private String              syutoku;

    /**
     * 未取得のみ 0：未選択 ,1：選択
     */
    private String              misyutoku;

    /**
     * 並び順区分
     */
    private SortItemList        printSort;

    /**
     * 履修者区分
     */
    private String[]            kaikokns         = {};

    /**
     * 時間割期間
     */
    private String[]            kkikancds        = {};

    /**
     * 他学部受講区分・他大学受講区分
     */
    private String              rtrksflg;

    /**
     * 評価印字区分
     */
    private HYOKAINJI_TYPE      hyokaInji;

    /**
     * 科目指定：担当者の科目のみ：構成単位コード
     */
    private List<String>        sotnenkns        = new ArrayList<String>();

    /**
     * Returns null when no reading type was ever set. No fallback to KANASHIMEI happens here.
     */
    public KANA_TYPE getFuriganakn() {
        return furiganakn;
    }

    public void setFuriganakn(KANA_TYPE furiganakn) {
        this.furiganakn = furiganakn;
    }

    /**
     * Returns null when the caller never chose a print mode. Code that reads it must treat null as
     * a separate case from both constants.
     */
    public HYOKAINJI_TYPE getHyokaInji() {
        return hyokaInji;
    }

    public void setHyokaInji(HYOKAINJI_TYPE hyokaInji) {
        this.hyokaInji = hyokaInji;
    }

    /**
     * 履修年度を取得します。
     *
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen
     *            履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 時間割学期区分を取得します。
     *
     * @return 時間割学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 時間割学期区分を設定します。
     *
     * @param semekikn
     *            時間割学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 担当者区分：0：指定した担当者、1：CSV指定を取得します。
     *
     * @return 担当者区分
     */
    public Integer getStaffNoMode() {
        // Only 0 and 1 are documented for this mode. Nothing here rejects other values or null, so
        // a reader must handle those itself.
        return staffNoMode;
    }

    /**
     * 担当者区分：0：指定した担当者、1：CSV指定を設定します。
     *
     * @param staffNoMode
     *            担当者区分
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * 担当者を取得します。
     *
     * @return 担当者
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 担当者を設定します。
     *
     * @param staffNo
     *            担当者
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 担当者（前方一致）を取得します。
     *
     * @return 担当者（前方一致）
     */
    public String getStaffNoLike() {
        // When StringUtil.isEmpty reports the staff number empty, the value is returned unchanged
        // rather than becoming a bare "%". A bare "%" as a prefix pattern would match every staff
        // number.
        if (StringUtil.isEmpty(getStaffNo())) {
            return getStaffNo();
        }
        // Appends the wildcard for a prefix match. For example, "A12" becomes "A12%", which
        // matches "A120" and "A12X" but not "B12".
        return getStaffNo() + "%";
    }

    /**
     * 担当者開始を取得します。
     *
     * @return 担当者開始
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * 担当者開始を設定します。
     *
     * @param staffNoFrom
     *            担当者開始
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * 担当者終了を取得します。
     *
     * @return 担当者終了
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * 担当者終了を設定します。
     *
     * @param staffNoTo
     *            担当者終了
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * 指定担当者(複数)を取得します。
     *
     * @return 指定担当者(複数)
     */
    public String[] getStaffNos() {
        // Returns the stored array itself, so writing into it changes this request's selection.
        return staffNos;
    }

    /**
     * 指定担当者(複数)を設定します。
     *
     * @param staffNos
     *            指定担当者(複数)
     */
    public void setStaffNos(String... staffNos) {
        // A null array is replaced with an empty one, so getStaffNos does not return null after
        // this setter runs. Calling setStaffNos() with no arguments also gives an empty array
        // through varargs.
        if (staffNos == null) {
            this.staffNos = new String[0];
        } else {
            // The caller's array is kept by reference, so later edits the caller makes to it show
            // up in this request.
            this.staffNos = staffNos;
        }
    }

    /**
     * CSV指定を取得します。
     *
     * @return CSV指定
     */
    public String getMappingFromStaffNoMulti() {
        return mappingFromStaffNoMulti;
    }

    /**
     * CSV指定を設定します。
     *
     * @param mappingFromStaffNoMulti
     *            CSV指定
     */
    public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
        this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
    }

    /**
     * csvファイルパスを取得します。
     *
     * @return csvファイルパス
     */
    public String getMappingFromKyosyCSVFilePath() {
        return mappingFromKyosyCSVFilePath;
    }

    /**
     * csvファイルパスを設定します。
     *
     * @param mappingFromKyosyCSVFilePath
     *            csvファイルパス
     */
    public void setMappingFromKyosyCSVFilePath(
            String mappingFromKyosyCSVFilePath) {
        this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
    }

    /**
     * 並び順区分を取得します。
     *
     * @return 並び順区分
     */
    public SortItemList getPrintSort() {
        return printSort;
    }

    /**
     * 並び順区分を設定します。
     *
     * @param printSort
     *            並び順区分
     */
    public void setPrintSort(SortItemList printSort) {
        this.printSort = printSort;
    }

    /**
     * 科目区分：0一部（受講科目のみ）、1全部出力（委員受け持ち）を取得します。
     *
     * @return 科目区分：0一部（受講科目のみ）、1全部出力（委員受け持ち）
     */
    public Integer getKougicdMode() {
        return kougicdMode;
    }

    /**
     * 科目区分：0一部（受講科目のみ）、1全部出力（委員受け持ち）を設定します。
     *
     * @param kougicdMode
     *            科目区分：0一部（受講科目のみ）、1全部出力（委員受け持ち）
     */
    public void setKougicdMode(Integer kougicdMode) {
        // Only 0 (part) and 1 (all) are documented. The setter accepts any Integer, including
        // null.
        this.kougicdMode = kougicdMode;
    }

    /**
     * 科目を取得します。
     *
     * @return 科目
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 科目を設定します。
     *
     * @param kougicd
     *            科目
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 科目（前方一致）を取得します。
     *
     * @return 科目（前方一致）
     */
    public String getKougicdLike() {
        // An empty or null course code is passed through as is, so no match-all "%" pattern is
        // built from nothing.
        if (StringUtil.isEmpty(getKougicd())) {
            return getKougicd();
        }
        // Builds the prefix pattern. For example, "KG1" gives "KG1%", which covers "KG100" and
        // "KG1A" alike.
        return getKougicd() + "%";
    }

    /**
     * 科目開始を取得します。
     *
     * @return 科目開始
     */
    public String getKougicdFrom() {
        return kougicdFrom;
    }

    /**
     * 科目開始を設定します。
     *
     * @param kougicdFrom
     *            科目開始
     */
    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }

    /**
     * 科目終了を取得します。
     *
     * @return 科目終了
     */
    public String getKougicdTo() {
        return kougicdTo;
    }

    /**
     * 科目終了を設定します。
     *
     * @param kougicdTo
     *            科目終了
     */
    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }

    /**
     * 選択科目(複数)を取得します。
     *
     * @return 選択科目(複数)
     */
    public String[] getKougicds() {
        // Returns the live array and not a copy.
        return kougicds;
    }

    /**
     * 選択科目(複数)を設定します。
     *
     * @param kougicds
     *            選択科目(複数)
     */
    public void setKougicds(String... kougicds) {
        // Null becomes an empty array, so code reading kougicds can check its length without first
        // testing for null.
        if (kougicds == null) {
            this.kougicds = new String[0];
        } else {
            // Stores the given array by reference. Edits the caller makes afterwards change the
            // selected courses.
            this.kougicds = kougicds;
        }
    }

    /**
     * CSV指定レスポンス値を取得します。
     *
     * @return CSV指定レスポンス値
     */
    public String getMappingFromKougicdMulti() {
        return mappingFromKougicdMulti;
    }

    /**
     * CSV指定レスポンス値を設定します。
     *
     * @param mappingFromKougicdMulti
     *            CSV指定レスポンス値
     */
    public void setMappingFromKougicdMulti(String mappingFromKougicdMulti) {
        this.mappingFromKougicdMulti = mappingFromKougicdMulti;
    }

    /**
     * 科目ファイルを取得します。
     *
     * @return 科目ファイル
     */
    public String getMappingFromKougicdFilePath() {
        return mappingFromKougicdFilePath;
    }

    /**
     * 科目ファイルを設定します。
     *
     * @param mappingFromKougicdFilePath
     *            科目ファイル
     */
    public void setMappingFromKougicdFilePath(
            String mappingFromKougicdFilePath) {
        this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
    }

    /**
     * 対象期間を取得します。
     *
     * @return 対象期間
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 対象期間を設定します。
     *
     * @param tuisaikn
     *            対象期間
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }

    /**
     * 更新日時を取得します。
     *
     * @return 更新日時
     */
    public Date getUpdatedy() {
        // Returns the stored Date object itself. Calling its setters changes the time held by this
        // request.
        return updatedy;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedy
     *            更新日時
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新日時のみ指定を取得します。
     *
     * @return 更新日時のみ指定
     */
    public String getUpdateonly() {
        return updateonly;
    }

    /**
     * 更新日時のみ指定を設定します。
     *
     * @param updateonly
     *            更新日時のみ指定
     */
    public void setUpdateonly(String updateonly) {
        this.updateonly = updateonly;
    }

    /**
     * 未納のみ 0：未選択 ,1：選択を取得します。
     *
     * @return 未納のみ 0：未選択 ,1：選択
     */
    public String getMinyu() {
        return minyu;
    }

    /**
     * 未納のみ 0：未選択 ,1：選択を設定します。
     *
     * @param minyu
     *            未納のみ 0：未選択 ,1：選択
     */
    public void setMinyu(String minyu) {
        this.minyu = minyu;
    }

    /**
     * 未取得のみ 0：未選択 ,1：選択を取得します。
     *
     * @return 未取得のみ 0：未選択 ,1：選択
     */
    public String getMisyutoku() {
        return misyutoku;
    }

    /**
     * 未取得のみ 0：未選択 ,1：選択を設定します。
     *
     * @param misyutoku
     *            未取得のみ 0：未選択 ,1：選択
     */
    public void setMisyutoku(String misyutoku) {
        this.misyutoku = misyutoku;
    }

    /**
     * PDF出力データ区分を取得します。
     *
     * @return PDF出力データ区分
     */
    public String getSyutoku() {
        return syutoku;
    }

    /**
     * PDF出力データ区分を設定します。
     *
     * @param syutoku
     *            PDF出力データ区分
     */
    public void setSyutoku(String syutoku) {
        this.syutoku = syutoku;
    }

    /**
     * 履修者区分を取得します。
     *
     * @return 履修者区分
     */
    public String[] getKaikokns() {
        // Returns the live array, which starts as an empty array when no setter has run.
        return kaikokns;
    }

    /**
     * 履修者区分を設定します。
     *
     * @param kaikokns
     *            履修者区分
     */
    public void setKaikokns(String... kaikokns) {
        // Same null rule as the other varargs setters: null becomes an empty array, so loops over
        // kaikokns do not need a null check.
        if (kaikokns == null) {
            this.kaikokns = new String[0];
        } else {
            this.kaikokns = kaikokns;
        }
    }

    /**
     * 時間割期間を取得します。
     *
     * @return 時間割期間
     */
    public String[] getKkikancds() {
        // Starts as an empty array, but may be null later because setKkikancds does no null
        // replacement.
        return kkikancds;
    }

    /**
     * 時間割期間を設定します。
     *
     * @param kkikancds
     *            時間割期間
     */
    public void setKkikancds(String[] kkikancds) {
        // Unlike the other array setters, this one takes a plain array with no null check.
        // setKkikancds(null) leaves kkikancds null, and a later getKkikancds returns null.
        this.kkikancds = kkikancds;
    }

    /**
     * 他学部受講区分・他大学受講区分を取得します。
     *
     * @return 他学部受講区分・他大学受講区分
     */
    public String getRtrksflg() {
        return rtrksflg;
    }

    /**
     * 他学部受講区分・他大学受講区分を設定します。
     *
     * @param rtrksflg
     *            他学部受講区分・他大学受講区分
     */
    public void setRtrksflg(String rtrksflg) {
        this.rtrksflg = rtrksflg;
    }

    /**
     * 科目指定：担当者の科目のみ：構成単位コードを取得します。
     *
     * @return 科目指定：担当者の科目のみ：構成単位コード
     */
    public List<String> getSotnenkns() {
        // Returns the live list, so adding to it through the getter changes this request's unit
        // codes.
        return sotnenkns;
    }

    /**
     * 科目指定：担当者の科目のみ：構成単位コードを設定します。
     *
     * @param sotnenkns
     *            科目指定：担当者の科目のみ：構成単位コード
     */
    public void setSotnenkns(List<String> sotnenkns) {
        // Null is swapped for a new empty ArrayList, so getSotnenkns never returns null and
        // callers can add to it directly.
        if (sotnenkns == null) {
            this.sotnenkns = new ArrayList<String>();
        } else {
            // A non-null list is kept by reference and not copied, so the caller and this request
            // share the same list.
            this.sotnenkns = sotnenkns;
        }
    }

}
