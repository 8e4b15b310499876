/*
 * Static rules for validating one row of a lecture-data CSV import against the database and the
 * chosen import mode (add, update, or add-or-update). Each check writes its findings into a
 * caller-owned checkState map keyed by Kubun, with a detail list or null as the value, where the
 * key's presence alone marks the error. createKougiDataCSVReadBean resolves add-or-update into a
 * concrete add or update from the primary-key lookup, and createCSVReadBean packages the row with
 * its map. checkUploadOneData then rejects the row if any key matches the fixed error list in
 * checkState. DB failures are recorded through outputDBErrorLog, which looks for an SQLException
 * in the cause chain.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * CSV取込のロジッククラスです。
 */
public final class CSVUploadUtil {
    /** ロガー. */
    private static final Logger logger = Logger.getLogger(CSVUploadUtil.class);

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CSVUploadUtil() {

    }

    /**
     * 必須・コードチェック判断関数
     *
     * @param bean
     *            CSVアップロード用Bean
     * @param deleteflg
     *            削除フラグ
     * @param isExistPKInfo
     *            SKOUGIの存在判定(true:存在し、false:存在しない)
     * @return 必須・コードチェックを行う(true:実行する、false:しない)
     */
    public static boolean isEmptyCodeChk(KougiDataCSVUploadBean bean, String deleteflg, boolean isExistPKInfo) {
        Assert.notNull(bean);
        Assert.notNull(bean.getTakeMode());
        // The bean's take mode must be non-null; the decision itself is made by the Kubun
        // overload.
        Kubun takeMode = bean.getTakeMode();
        return isEmptyCodeChk(takeMode, deleteflg, isExistPKInfo);
    }

    /**
     * 必須・コードチェック判断関数
     *
     * @param importMode
     *            取込モード区分
     * @param deleteflg
     *            削除フラグ
     * @param isExistPKInfo
     *            SKOUGIの存在判定(true:存在し、false:存在しない)
     * @return 必須・コードチェックを行う(true:実行する、false:しない)
     */
    public static boolean isEmptyCodeChk(Kubun importMode, String deleteflg, boolean isExistPKInfo) {
        Assert.notNull(importMode);
        // 必須・コードチェック有無
        boolean isNotCheck = false;
        // 取込モードが更新の場合に、対象の論理削除フラグがされている場合
        isNotCheck |= KubunSyllabus.IMPORT_TYPE_MODE_UPDATE.valueEquals(importMode.getValue())
                && isDeleteFlg(deleteflg);
        // 取込モードが追加・更新の場合に、主キーが存在し、対象の論理削除フラグがされている場合
        isNotCheck |= KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE.valueEquals(importMode.getValue()) && isExistPKInfo
                && isDeleteFlg(deleteflg);
        logger.debug("取込モード[%s] 削除フラグ[%b] 主キーが存在するか[%b] 必須・コードチェックを行うか[%b]",
                importMode.getName(), isDeleteFlg(deleteflg), isExistPKInfo, !isNotCheck);
        return !isNotCheck;
    }

    /**
     * 対象が削除に対するフラグかチェックを行う関数
     *
     * @param deleteFlg
     *            論理削除フラグ
     * @return 対象が削除に対するフラグか(true:対象となる、false:対象とならない)
     */
    public static boolean isDeleteFlg(final String deleteFlg) {
        // Only an exact match with TAISYOU_YES's value counts as a deletion; null, blank or any
        // other string returns false.
        return KubunCommon.TAISYOU_YES.getValue().equals(deleteFlg);
    }

    /**
     * DBチェック_主キーチェックのデータを基に、SKOUGIに対する処理モードを作成する関数
     *
     * @param keyInfo
     *            主キー情報
     * @param strDeleteflg
     *            削除フラグ
     * @param isExistPKRecord
     *            主キー情報が存在したか(true:存在した、false:存在しなかった)
     * @param uploadBean
     *            CSVアップロード用Bean
     * @return 講義データCSV用Bean
     */
    public static KougiDataCSVReadBean createKougiDataCSVReadBean(final String keyInfo, final String strDeleteflg,
            final boolean isExistPKRecord, final KougiDataCSVUploadBean uploadBean) {
        KougiDataCSVReadBean kougiDataCSVReadBean = new KougiDataCSVReadBean();
        kougiDataCSVReadBean.setKeyInfo(keyInfo);
        kougiDataCSVReadBean.setDeleteFlg(isDeleteFlg(strDeleteflg));
        kougiDataCSVReadBean.setFileType(uploadBean.getFileType());
        kougiDataCSVReadBean.setTakeMode(uploadBean.getTakeMode());
        // 追加か更新のかを確かめる
        Kubun addOrUpdateMode;
        // Add-or-update is resolved here: an existing key makes it an update, a missing key makes
        // it an add. Any other mode is copied unchanged, and uploadBean.getTakeMode() must be
        // non-null because it is dereferenced.
        if (KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE.valueEquals(uploadBean.getTakeMode().getValue())) {
            if (isExistPKRecord) {
                addOrUpdateMode = KubunSyllabus.IMPORT_TYPE_MODE_UPDATE;
            } else {
                addOrUpdateMode = KubunSyllabus.IMPORT_TYPE_MODE_ADD;
            }
        } else {
            addOrUpdateMode = uploadBean.getTakeMode();
        }
        logger.debug("DB追加・更新処理区分[%s]", addOrUpdateMode.getName());
        kougiDataCSVReadBean.setAddOrUpdateMode(addOrUpdateMode);
        return kougiDataCSVReadBean;
    }

    /**
     * SKOUGIの存在の判定を行う関数
     *
     * @param takeMode
     *            取込モード
     * @param isExistPKRecord
     *            主キー情報が存在するか(true:存在、false:存在しない)
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     */
    public static void verifyDuplicatePK(final Kubun takeMode, final boolean isExistPKRecord,
            final Map<Kubun, List<String>> checkState) {
        // In add-or-update mode, neither branch records anything, since both outcomes are valid
        // for that mode.
        if (isExistPKRecord) {
            // 主キー情報が存在する
            logger.debug("主キー重複・存在しています", new Object[0]);
            // A key that already exists is an error only when the row is meant to be added.
            if (KubunSyllabus.IMPORT_TYPE_MODE_ADD.valueEquals(takeMode.getValue())) {
                // 取込モードが追加の場合
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE, null);
            }
        } else {
            // 主キー情報が存在しない
            logger.debug("主キー重複・存在していません", new Object[0]);
            // A missing key is an error only when the row is meant to update an existing record.
            if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE.valueEquals(takeMode.getValue())) {
                // 取込モードが更新の場合
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST, null);
            }
        }
    }

    /**
     * DBチェック_主キーチェックのデータをSKOUGIより、取込処理異常の判定を行う関数
     *
     * @param kougi
     *            シラバスDTO
     * @param takeMode
     *            取込モード
     * @param isExistPKRecord
     *            主キー情報が存在するか(true:存在、false:存在しない)
     * @param strDeleteflg
     *            削除フラグ
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     */
    public static void verifyDuplicatePKByKgdt(final SKougi kougi, final Kubun takeMode, final boolean isExistPKRecord,
            final String strDeleteflg, final Map<Kubun, List<String>> checkState) {
        // 取込モードが更新の場合、追加・更新の場合
        if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE.valueEquals(takeMode.getValue())
                || KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE.valueEquals(takeMode.getValue())) {
            // 主キーに一致するkougiが存在しない場合
            if (kougi == null) {
                // チェック状態格納領域に存在しないエラーを追加する
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST, null);
            }
            // 取込モードが追加の場合
        } else if (KubunSyllabus.IMPORT_TYPE_MODE_ADD.valueEquals(takeMode.getValue())) {
            // DB存在チェックでに主キー情報がkougiから取れたが、論理削除フラグが"0"(未削除)の場合
            if (kougi != null && isExistPKRecord && !KubunCommon.TAISYOU_YES.valueEquals(strDeleteflg)) {
                // In update and add-or-update mode, only a missing kougi is flagged, as KEYEXIST.
                // In add mode: a found key with no delete flag gives KEYDUPLICATE whether or not
                // kougi was loaded; no kougi and no key gives KEYEXIST; kougi loaded without
                // isExistPKRecord but with the delete flag also gives KEYEXIST. Other
                // combinations, such as kougi loaded with no key and no flag, record nothing.
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE, null);
            } else if (kougi == null && isExistPKRecord && !KubunCommon.TAISYOU_YES.valueEquals(strDeleteflg)) {
                // DB存在チェックでに主キー情報がkougiから取れなかったが、これから追加しようとするデータが既存のデータ(論理削除フラグが"0"(未削除)の)と重複する可能性がある場合
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE, null);
            } else if (kougi == null && !isExistPKRecord) {
                // DBチェックでに主キー情報がkougiから取れなかった場合
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST, null);
            } else if (kougi != null && !isExistPKRecord && KubunCommon.TAISYOU_YES.valueEquals(strDeleteflg)) {
                // DB存在チェックでに主キー情報がkougiが取れたが、論理削除フラグが"1"(削除)の場合
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST, null);
            }
        }
    }

    /**
     * 画面表示用Beanを作成する関数
     *
     * @param kougiInfoBean
     *            読み取ったデータを格納するBean
     * @param csvRow
     *            CSVの内部の行情報
     * @param csvFileName
     *            CSVのファイル名
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     * @return CSV読み込み用Bean
     */
    public static CSVReadBean<KougiDataCSVReadBean> createCSVReadBean(final KougiDataCSVReadBean kougiInfoBean,
            final int csvRow, final String csvFileName, final Map<Kubun, List<String>> checkState) {
        // The checkState map is attached as given, so entries the caller adds later appear in the
        // bean too.
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = new CSVReadBean<KougiDataCSVReadBean>();
        csvReadBean.setEntity(kougiInfoBean);
        csvReadBean.setCsvFileName(csvFileName);
        csvReadBean.setCsvRow(csvRow);
        csvReadBean.setCheckState(checkState);
        return csvReadBean;
    }

    /**
     * 列数チェック
     *
     * @param csvData
     *            CSVのデータ格納リスト
     * @param formatColumn
     *            対象項目の列数
     * @param csvFileType
     *            CSVフォーマットのファイル種別
     * @param csvFileName
     *            CSVのファイル名
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     * @return 列数分あるか(true:ある、false:ない)
     */
    public static boolean isOverColumnNum(final List<String> csvData, final int formatColumn, final String csvFileType,
            final String csvFileName, final Map<Kubun, List<String>> checkState) {
        boolean rtn = true;
        // 列数以上にあるか
        if (csvData.size() < formatColumn) {
            // Fewer fields than formatColumn is the only failure, so extra columns are accepted.
            // For example, formatColumn 10 with an 8-field row returns false and stores ["10",
            // csvFileType, csvFileName], in that order, under ERR_COLUMN.
            List<String> moreInfoList = new ArrayList<String>();
            moreInfoList.add(Integer.toString(formatColumn));
            moreInfoList.add(csvFileType);
            moreInfoList.add(csvFileName);
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_COLUMN, moreInfoList);
            rtn = false;
        }
        return rtn;
    }

    /**
     * 区分値に存在しない値かチェックする
     *
     * @param kubunCategory
     *            区分カテゴリ
     * @param value
     *            検索対象の区分名
     * @return 区分値に存在しない値かチェックする
     */
    public static boolean notExistsKubun(final KubunCategory kubunCategory, final String value) {
        boolean rtn = false;
        // 空文字以外の場合
        if (StringUtil.notEmpty(value)) {
            // Values for which StringUtil.notEmpty is false return false, so a blank field never
            // fails this code check; only a non-blank value missing from the category counts.
            rtn = !kubunCategory.containsKubun(value);
        }
        return rtn;
    }

    /**
     * 年度チェック
     *
     * @param risyuunen
     *            画面で選択されている履修年度
     * @param chkRisyunen
     *            CSVの履修年度
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     * @return 年度チェック(true:成功、false:失敗)
     */
    public static boolean verifyNendo(final Integer risyuunen, final Integer chkRisyunen,
            final Map<Kubun, List<String>> checkState) {
        // risyuunen is unboxed in the comparison below, so years are compared by value, and
        // risyuunen must be non-null whenever chkRisyunen is.
        boolean rtn = true;
        // 画面で選択されている年度と年度チェックの年度と一緒かチェック
        if (chkRisyunen == null || risyuunen != chkRisyunen.intValue()) {
            // The detail list holds the CSV year as text, or "" when the CSV year is null. For
            // example, a screen year of 2020 with a CSV year of 2019 stores ["2019"].
            List<String> moreInfoList = new ArrayList<String>();
            String strChkRisyunen = "";
            if (chkRisyunen != null) {
                strChkRisyunen = String.valueOf(chkRisyunen.intValue());
            }
            logger.warn("年度チェック違反 画面履修年度[%d] CSV履修年度[%s]", risyuunen, strChkRisyunen);
            moreInfoList.add(strChkRisyunen);
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NENDO, moreInfoList);
            rtn = false;
        }
        return rtn;
    }

    /**
     * データベース更新に失敗した場合、次のレコードをチェックできる様、エラーデータとして記録をする関数
     *
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     * @param errorInfo
     *            エラー情報
     */
    public static void outputDBErrorLog(final Map<Kubun, List<String>> checkState, final Throwable errorInfo) {
        // The detail list is built even when it is then discarded, so the cause chain is walked on
        // every call.
        List<String> moreInfoList = getDbErrorInfo(errorInfo);
        // Only the first DB failure for a row is kept; later failures leave the existing entry
        // unchanged.
        if (!checkState.containsKey(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION)) {
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION, moreInfoList);
        }
    }

    /**
     * DBエラーの具体的な情報を取得する
     *
     * @param errorInfo
     *            エラー情報
     * @return エラーの具体的情報
     */
    public static List<String> getDbErrorInfo(final Throwable errorInfo) {
        List<String> errInfoList = new ArrayList<String>();
        // DBエラーの具体的な情報を取得
        Throwable throwable = getSQLExceptionInfo(errorInfo);
        // When the chain holds an SQLException, its localized message is split on ':' and each
        // piece is trimmed. For example, "E1: duplicate key" gives ["E1", "duplicate key"].
        if (throwable != null) {
            // 取得したエラーがSQL例外の場合
            // エラーメッセージを分解(":"区切り)
            String[] msgs = throwable.getLocalizedMessage().split(":");
            // 前後をトリム
            for (String val : msgs) {
                // The list length depends on how many ':' separators the message contains; the
                // non-SQL branch below always produces two entries, the first one empty.
                errInfoList.add(val.trim());
            }
        } else {
            // SQL例外以外の場合
            errInfoList.add("");
            // 取得したエラー情報をそのままセット
            errInfoList.add(errorInfo.toString());
        }
        return errInfoList;
    }

    /**
     * SQLExceptionの具体的な情報を取得する
     *
     * @param throwable
     *            エラー情報
     * @return SQLエラーの具体的情報(見つからない場合はnull)
     */
    public static Throwable getSQLExceptionInfo(final Throwable throwable) {
        logger.debug("getSQLExceptionInfo[%s]", throwable);
        Throwable rtn = null;
        // This returns the outermost SQLException in the cause chain, or null when there is none
        // or the input is null. The recursion ends when getCause returns null.
        if (throwable instanceof SQLException) {
            // SQLExceptionが発生した場合
            rtn = throwable;
        } else {
            // Each level passes on getCause(), so an SQLException wrapped at any depth is found.
            if (throwable != null) {
                // 再帰的にgetCause()を実行しSQLExceptionを取得しようとする
                rtn = getSQLExceptionInfo(throwable.getCause());
            }
        }
        return rtn;
    }

    /**
     * 一件分のデータにおいてエラーチェックを行う
     *
     * @param checkState
     *            チェック状態格納領域(key:チェック項目、value:エラーメッセージリスト)
     * @return 追加・更新・削除対象外か否か(true:対象、false:対象外)
     */
    public static boolean checkUploadOneData(final Map<Kubun, List<String>> checkState) {
        // 返却値
        boolean rtn = true;
        // 対象列にエラーが発生していないかどうかチェックする
        for (Kubun kubun : checkState.keySet()) {
            // Any single error key rejects the row, and the loop stops at the first one found. An
            // empty map, or one holding only non-error keys, returns true.
            if (!checkState(kubun)) {
                // 後続のチェック処理を行わない
                rtn = false;
                logger.debug("エラーのため追加・更新・削除対象外");
                break;
            }
        }
        return rtn;
    }

    /**
     * チェックを行う項目のKey値からチェックするか判定するメソッド
     * <p>
     * エラーを表すKey値(KOUGIDATA_UPLOAD_STATE_ERR_*)の場合はチェックを実行しない。
     * </p>
     *
     * @param kubun
     *            取り出したKeyの区分値
     * @return チェック可否(true:チェックを実行する、false:チェックを実行しない)
     */
    public static boolean checkState(final Kubun kubun) {
        boolean ret = true;
        // The array is rebuilt on every call and lists 14 error states; any state added to
        // KubunSyllabus must also be added here to block a row.
        String[] kubunValues = new String[] { //
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_COLUMN.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NENDO.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYDUPLICATE.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KEYEXIST.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_TERM.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DATEPATTERN.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_NUMERIC.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_SYSADTBLEXT.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID.getValue(),//
                KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH.getValue() };//
        for (String kubunValue : kubunValues) {
            // Matching is by value string, so any Kubun whose value equals one of these error
            // values is treated as an error, whatever instance it is.
            if (kubunValue.equals(kubun.getValue())) {
                ret = false;
                break;
            }
        }
        return ret;
    }
}
