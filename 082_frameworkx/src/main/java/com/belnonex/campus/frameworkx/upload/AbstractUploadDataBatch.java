/*
 * Runs a two-phase data upload batch. start() loads the uploaded bytes through a reader the
 * subclass supplies and can check that required columns and column groups are marked as update
 * targets. It then walks every record once, picks an upload type for each from the request's
 * processing kind, and records errors and skips. execute() stops with USERERROR if a file, format
 * or check error was flagged. Otherwise it rewinds the reader and, on each call, uploads up to the
 * request's maximum number of non-skipped records through uploadOneData, using the type stored per
 * record index during checking. start() must therefore run before execute(), and normalEnd()
 * writes the upload footer only once uploading began.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * データアップロードバッチの共通クラス<br>
 * アップロードチェック→アップロードの順序でアップロードを実行する。
 * データアップロードバッチを実装する場合にはこのクラスを継承する。
 * @param <T> 更新対象データタイプ.
 */
public abstract class AbstractUploadDataBatch<T> extends AbstractBatch {
    // ロガークラス
    private static final Logger logger = Logger.getLogger(AbstractUploadDataBatch.class);

    /**
     * データ読み込み用クラス
     */
    private UploadDataReader dataReader;

    /**
     * データチェック結果クラス
     */
    private BatchDataCheckResult dataCheckResult;

    /**
     * アップロードリクエスト
     */
    private UploadRequest uploadRequest;

    /**
     * アップロード開始フラグ
     */
    private boolean uploadStarted;

    /**
     * アップロードデータカウンター
     */
    private BatchDataCounter counter;

    /**
     * データタイプ
     */
    private Map<Integer, UploadType> uploadTypes;

    /**
     * 必須カラム
     */
    private Set<Integer> requiredColumnsSet;

    /**
     * オプションカラムの組み合わせセット
     */
    private Set<Set<Integer>> optionalColumnsPatternSet;

    /**
     * フォーマットチェックを行うか否かのフラグ
     */
    private boolean checkUploadFormat;

    /**
     * 書式エラーフラグ
     */
    private boolean formatError;

    /**
     * ファイルエラーフラグ
     */
    private boolean fileError;

    /**
     * データ読み込み用クラスを取得する。
     * @return データ読み込み用クラス。
     */
    protected UploadDataReader getDataReader() {
        // Null until readUploadDataFile creates it through createDataReader at the beginning of
        // start().
        return dataReader;
    }

    /**
     * データチェック結果クラスを取得する
     * @return データチェック結果クラス
     */
    protected BatchDataCheckResult getDataCheckResult() {
        // Null until checkUploadData calls initUploadDataCheckResult; each data check replaces it
        // with a fresh instance.
        return dataCheckResult;
    }

    /**
     * アップロードリクエストクラスを取得する。
     * @return アップロードリクエストクラス。
     */
    protected UploadRequest getUploadRequest() {
        // Taken from the batch request's application request in readUploadDataFile; null before
        // start() has read the file.
        return uploadRequest;
    }

    /**
     * 列が更新対象かどうか(ファイルにあり、新規登録の行か、更新対象に指定され空白項目スキップの指定があれば空でない)を返します。
     * @param record 取込データ
     * @param column 列
     * @return 更新対象の場合true
     */
    protected boolean isUpdateTarget(UploadDataRecord record, int column) {
        // Columns at or beyond the record's column size are not in the file and are never targets;
        // a record with 5 columns gives false for column 5.
        if (column >= record.getColumnSize()) {
            return false;
        }
        // A record classified as CREATE writes every column present, whatever its update-target
        // marking or blank state. The type comes from the map filled during checking, so this only
        // works after checkUploadData.
        if (getUploadType(record.getIndex()) == UploadType.CREATE) {
            return true;
        }
        if (!record.isUpdateTargetColumn(column)) {
            return false;
        }
        // A marked column is a target unless it is blank and the request asks to skip blanks.
        // Blank with skipBlank gives false; blank without skipBlank gives true, so the blank is
        // written.
        return !(StringUtil.isEmpty(record.getStringAt(column)) && getUploadRequest().isSkipBlank());
    }


    /**
     * バッチ処理を開始する。<br>
     * アップロードファイルの読み込みを行う。
     */
    @Override
    public void start() {
        // The base start runs first, then the file error flag is cleared so that only problems
        // from this run reach execute.
        super.start();

        // エラーフラグ初期化
        setFileError(false);

        // Reading, the format check and the data check all run inside this block. Null pointer,
        // index, illegal-argument and other exceptions set the file error flag;
        // IllegalStateException sets the format error flag. Either way execute later returns
        // USERERROR instead of uploading.
        try {
            // アップロードファイルを読み込む
            readUploadDataFile();

            // フォーマットチェック
            boolean result = checkUploadFormat();
            // The format flag mirrors the check result. A failed format check skips the data check
            // entirely, and execute stops on the format flag before it reads any check result.
            setFormatError(!result);
            if (result) {
                // フォーマットチェックが成功した場合のみアップロードデータの読み込みを行う
                checkUploadData();
            }
        } catch (NullPointerException ex) {
            // ファイルエラーフラグON
            setFileError(true);
            ex.printStackTrace();

            // 後続処理は行わない
            return;
        } catch (ArrayIndexOutOfBoundsException ex) {
            // ファイルエラーフラグON
            setFileError(true);
            ex.printStackTrace();

            // 後続処理は行わない
            return;
        } catch (IllegalArgumentException ex) {
            // ファイルエラーフラグON
            setFileError(true);
            ex.printStackTrace();

            // 後続処理は行わない
            return;
        } catch (IllegalStateException ex) {
            // フォーマットエラーフラグON
            setFormatError(true);
            // IllegalStateException is classed as a format problem rather than a file problem.
            // This changes only the flag, and so the log message execute writes; both flags end in
            // USERERROR.
            ex.printStackTrace();

            // 後続処理は行わない
            return;
        } catch (Exception ex) {
            // ファイルエラーフラグON
            setFileError(true);
            // Any other exception also counts as a file error; the method ends here in every case.
            ex.printStackTrace();
        }
    }

    /**
     * アップロードファイルエラーが発生したことを表すエラーフラグを返す。
     * @return ファイルエラーフラグ。
     */
    public boolean isFileError() {
        // Checked first by execute; true makes it return USERERROR without reading check results
        // or uploading.
        return fileError;
    }

    /**
     * アップロードファイルエラーフラグを設定する。
     * @param fileError ファイルエラーフラグ。
     */
    public void setFileError(boolean fileError) {
        // Public, so outside callers can also force or clear the file error state before execute.
        this.fileError = fileError;
    }

    /**
     * アップロードフォーマットエラーが発生したことを表すエラーフラグを返す。
     * @return フォーマットエラーフラグ
     */
    protected boolean isFormatError() {
        // Set from the format check result in start, or forced to true when an
        // IllegalStateException escapes the read or check.
        return formatError;
    }

    /**
     * アップロードフォーマットエラーフラグを設定する。
     * @param formatError フォーマットエラーフラグ
     */
    protected void setFormatError(boolean formatError) {
        this.formatError = formatError;
    }

    /**
     * フォーマットチェックを行うか否かのフラグを返す。
     * フォーマットチェックを行う場合は、trueを返す。
     * @return フォーマットチェックを行うか否かのフラグ
     */
    protected boolean isCheckUploadFormat() {
        // The field defaults to false, so a subclass must set it to true before start for its
        // required and optional column rules to be enforced.
        return checkUploadFormat;
    }

    /**
     * フォーマットチェックを行うか否かのフラグを設定する
     * @param checkUploadFormat フォーマットチェックを行うか否かのフラグ
     */
    protected void setCheckUploadFormat(boolean checkUploadFormat) {
        this.checkUploadFormat = checkUploadFormat;
    }

    /**
     * フォーマットチェックを行う。
     * @return フォーマットチェック結果。正常な場合true。
     */
    protected boolean checkUploadFormat () {
        boolean result = true;
        logger.debug("フォーマットファイルのチェック開始");

        // When the flag is off, the method returns true at once and any configured required
        // columns and column groups are ignored.
        if (isCheckUploadFormat()) {
            result = checkUpdateTargetStatus();
        } else {
            logger.debug("フォーマットファイルのチェックをスキップします");
            return true;
        }

        logger.debug("フォーマットファイルのチェックを終了");
        return result;
    }

    /**
     * 必須カラム、オプションカラムセットが更新対象になっていることをチェックする
     * @return true:正常、false:エラー
     */
    protected boolean checkUpdateTargetStatus () {
        logger.debug("更新対象カラムのチェックを開始");
        // The check does not stop at the first problem: it logs every missing required column and
        // every inconsistent group before returning false.
        boolean result = true;

        // 必須カラムが更新対象として利用されるはず
        if (getRequiredColumnsSet() != null) {
            for (Integer index : getRequiredColumnsSet()) {
                // A required column index that the reader does not report as an update target is
                // logged by its column info and fails the check.
                if (!getDataReader().isUpdateTargetColumn(index)) {
                    batchLogger.info(
                            "[%s]は必ず更新対象に指定する必要があります。",
                            getDataReader().getColumnInfoAt(index));
                    result = false;
                }
            }

        }

        // オプションカラムはセットで更新対象として設定されるはず
        if (getOptionalColumnsPatternSet() != null) {
            for (Set<Integer> pattern : getOptionalColumnsPatternSet()) {
                // セット内の一つのカラムの状態を基準とする．
                // セットの状態が全てが同じ状態で更新対象になっているはず．
                Iterator<Integer> iter = pattern.iterator();
                // An empty group has no first element and always passes.
                if (iter.hasNext()) {
                    // The first column of a group sets the expected state, so a group passes if
                    // all its members are targets or none are. For example, group {3,4,5} with 3
                    // and 4 marked but 5 unmarked fails when 5 is compared; the group is logged
                    // once and the loop breaks.
                    boolean firstCol = getDataReader().isUpdateTargetColumn(iter.next());
                    while (iter.hasNext()) {
                        if (firstCol != getDataReader().isUpdateTargetColumn(iter.next())) {
                            batchLogger.info(
                                    "[%s]はセットで更新対象に指定する必要があります。",
                                    createColumnInfoString(pattern));
                            result = false;
                            break;
                        }
                    }
                }
            }
        }

        logger.debug("更新対象カラムのチェックを終了");
        return result;
    }

    /**
     * カラムセットの情報文字列を生成する
     * @param columnIndexes カラムのインデックスセット
     * @return カンマ区切りのカラム情報文字列
     */
    protected String createColumnInfoString (Set<Integer> columnIndexes) {
        // Column info follows the set's iteration order, which is insertion order for groups built
        // by addOptionalColumnsPattern. For example, {2,7} gives column 2's info, a comma, then
        // column 7's info.
        List<String> list = new ArrayList<String>();
        for (Integer i : columnIndexes) {
            list.add(getDataReader().getColumnInfoAt(i));
        }
        return StringUtil.collectionToDelimitedList(list, ",");
    }

    /**
     * オプションカラムの組み合わせセットを取得する。
     * @return オプションカラムの組み合わせセット
     */
    protected Set<Set<Integer>> getOptionalColumnsPatternSet() {
        return optionalColumnsPatternSet;
    }

    /**
     * フォーマットパターンを設定する。
     * @param set フォーマットパターン
     */
    protected void setOptionalColumnsPatternSet(Set<Set<Integer>> set) {
        // Replaces all registered groups at once; passing null turns the group check off.
        this.optionalColumnsPatternSet = set;
    }

    /**
     * フォーマットパターンを追加する。
     * @param indexes フォーマットパターン
     */
    protected void addOptionalColumnsPattern(Integer ... indexes) {
        // オプションカラムがなければ、空のフォーマットをセットする
        if (getOptionalColumnsPatternSet() == null) {
            // Created on the first add; LinkedHashSet keeps groups in registration order for
            // checking and logging.
            setOptionalColumnsPatternSet(new LinkedHashSet<Set<Integer>>());
        }

        // セット作成
        Set<Integer> indexSet = new LinkedHashSet<Integer>();
        for (Integer index: indexes) {
            // Duplicate indexes in one call collapse into one entry. A call with no indexes
            // registers an empty group, which always passes. Registering the same indexes twice
            // adds one group, because the outer set compares groups by content.
            indexSet.add(index);
        }

        // 登録
        getOptionalColumnsPatternSet().add(indexSet);
    }

    /**
     * 必須カラムを取得する
     * @return 必須カラムのインデックスセット
     */
    protected Set<Integer> getRequiredColumnsSet() {
        return requiredColumnsSet;
    }

    /**
     * 必須カラムを設定する
     * @param indexes 必須カラムのインデックスセット
     */
    protected void setRequiredColumnsSet(Set<Integer> indexes) {
        // Replaces the required columns with the given set as is; null turns the required-column
        // check off.
        this.requiredColumnsSet = indexes;
    }

    /**
     * 必須カラムを設定する
     * @param indexes 必須カラムのインデックス
     */
    protected void setRequiredColumns(Integer ... indexes) {
        // 必須カラムがなければ、空のセットをセットする
        if (getRequiredColumnsSet() == null) {
            // Created on the first call, so repeated calls add to the columns registered earlier
            // instead of replacing them.
            setRequiredColumnsSet(new LinkedHashSet<Integer>());
        }

        // 登録
        for (Integer index: indexes) {
            // Adding an index that is already registered has no effect.
            getRequiredColumnsSet().add(index);
        }
    }

    /**
     * アップロードデータファイルを読み込む。
     */
    protected void readUploadDataFile() {
        // The application request must be an UploadRequest; this assertion guards the cast on the
        // next line.
        Assert.isTrue(getBatchRequest().getApplicationRequest() instanceof UploadRequest);
        uploadRequest = (UploadRequest) getBatchRequest().getApplicationRequest();

        // リーダー初期化
        dataReader = createDataReader();
        // The request's skip-blank setting is given to the reader before the uploaded bytes are
        // attached to it.
        dataReader.setSkipBlank(uploadRequest.isSkipBlank());

        // リーダーにアップロードファイルをセット
        dataReader.setUp(new BufferedInputStream(new ByteArrayInputStream(uploadRequest.getUploadFileBytes())));
        // The map from record index to upload type is recreated here, so every start begins with
        // no classifications. getUploadType called before this point would dereference a null map.
        uploadTypes = new HashMap<Integer, UploadType>();
    }

    /**
     * データタイプを検索する。
     * @param recordIndex レコードインデックス
     * @return データタイプ
     */
    protected UploadType getUploadType(Integer recordIndex) {
        // Returns null for indexes that were never checked. It also returns null for records whose
        // key was null or duplicated, because null is stored for them.
        return uploadTypes.get(recordIndex);
    }

    /**
     * データチェック結果を初期化する。
     */
    protected void initUploadDataCheckResult() {
        // The ALL_LOG log type builds a result constructed with true, and any other log type one
        // constructed with false. This runs at the start of each data check and replaces any
        // earlier result.
        if (getUploadRequest().getLogType() == UploadRequest.LOG_TYPE.ALL_LOG){
            // 全ログ出力の場合
            dataCheckResult = new BatchDataCheckResult(true);
        } else {
            // 一部ログ出力の場合
            dataCheckResult = new BatchDataCheckResult(false);
        }
    }

    /**
     * PKの重複チェックを行う。
     * @param pk 主キー
     * @param pkMap PKチェック用Map
     * @param record 行
     * @return 結果(true:正常、false:異常)
     */
    protected boolean checkUploadDataDuplicate(Object pk, Map<Object, Integer> pkMap , UploadDataRecord record) {
        // PKがない場合は、以降のチェックを行わない
        if (pk == null) {
            // With a null key, no upload type is chosen for the record, and it is not entered in
            // the duplicate map.
            return false;
        }
        // PK重複チェック：フォーマット上にPKが重複している場合は更新エラーとする。
        if (pkMap.containsKey(pk)) {
            // The error cites the display index of the first record holding this key, not the
            // current one. For example, key K on display rows 3 and 8 reports row 3 while row 8 is
            // processed.
            getDataCheckResult().error("", MessageManager.getMessage("upload.error.duplicatePK"), pkMap.get(pk));
            return false;
        } else {
            // The first occurrence stays mapped; later duplicates never overwrite it.
            pkMap.put(pk, record.getIndexForDisplay());
            return true;
        }

    }

    /**
     * データアップロードの中身をデータチェック（FORチェック）
     */
    protected void checkUploadData() {
        // ヘッダー出力
        outputUpdateDataCheckHeaderLog();
        // チェック前に一度初期化
        initUploadDataCheckResult();

        // PKの重複チェック用Map
        Map<Object, Integer> pkMap = new HashMap<Object, Integer>();

        // データアップロードの中身をデータチェック（FORチェック）
        while (getDataReader().hasNextRecord()) {
            // アップロード行取得
            UploadDataRecord record = getDataReader().next();

            // データチェック結果にindexをセット、初期化
            getDataCheckResult().setIndex(record.getIndex(), record.getIndexForDisplay());

            // データタイプ
            UploadType uploadType = null;

            // 主キー取得
            T pk = getPrimaryKey(record, getDataCheckResult());

            // The type is chosen only for a present, first-seen key, according to the request's
            // processing kind. CREATE_OR_UPDATE shares the create/update/delete path, so deleting
            // there is still allowed whenever allowedDelete returns true.
            if (checkUploadDataDuplicate(pk, pkMap, record)) {
                if (getUploadRequest().getSyorikn() == UploadRequest.SYORI_TYPE.CREATE_ONLY) {
                    // 新規登録のみチェック
                    uploadType = createOnlyUploadDataCheck(record, pk);
                } else if (getUploadRequest().getSyorikn() == UploadRequest.SYORI_TYPE.UPDATE_ONLY) {
                    // 更新のみチェック
                    uploadType = updateOnlyUploadDataCheck(record, pk);
                } else if (getUploadRequest().getSyorikn() == UploadRequest.SYORI_TYPE.CREATE_OR_DELETE) {
                    // 追加削除チェック
                    uploadType = createOrDeleteUploadDataCheck(record, pk);
                } else if (getUploadRequest().getSyorikn() == UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE ||
                        getUploadRequest().getSyorikn() == UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE) {
                    // 追加更新削除チェック
                    uploadType = createOrUpdateOrDeleteUploadDataCheck(record, pk);
                } else {
                    // Any other processing kind fails this assertion with a message naming the
                    // kind; the exception then reaches the handlers in start.
                    Assert.isTrue(false,
                            MessageManager.getMessage("upload.error.illegalSyorikn",
                                    getUploadRequest().getSyorikn()));

                }
            }

            // 上記マッチング処理で問題のない場合のみ、1行ごとのチェック処理を行う
            if (getDataCheckResult().isOK()) {
                // 削除対象の場合は処理しない
                if (!record.isDeleteTarget()) {
                    // Per-row checks run only when the result is still OK after the key and type
                    // checks, and never for delete rows, which are checked only for permission and
                    // existence.
                    checkUploadOneData(record, getDataCheckResult(), uploadType);
                }
            }

            // データタイプRecordIndexにセット
            uploadTypes.put(record.getIndex(), uploadType);

            // データチェック結果をログに出力
            getDataCheckResult().outputLog(batchLogger);

            // 続行有無判定
            if (!canContinueDataCheck()) {
                // Stopping early still writes the check footer below; records left unread are
                // never checked and get no upload type.
                break;
            }
        }
        // フッダー出力
        outputUpdateDataCheckFotterLog();
    }


    /**
     * 新規登録の場合データチェック
     * @param record アップロードを行うレコード
     * @param pk 主キー
     * @return アップロードタイプ
     */
    protected UploadType createOnlyUploadDataCheck (UploadDataRecord record, T pk) {
        // 追加時は、削除対象フラグをオンにすることはできない
        if ( record.isDeleteTarget() ){
            // A delete flag in create-only mode is recorded as a skip with type NONE, so upload
            // leaves the record out.
            getDataCheckResult().skip("", MessageManager.getMessage("upload.error.createDeleteFlg"));
            return UploadType.NONE;
        }

        // PKの重複はエラーとする。
        if ( isExistsData(pk) ){
            // An existing key cannot be created again, so the record is skipped.
            getDataCheckResult().skip("", MessageManager.getMessage("upload.error.duplicateCreateData"));
            return UploadType.NONE;
        }
        return UploadType.CREATE;
    }


    /**
     * 更新のみの場合データチェック
     * @param record アップロードを行うレコード
     * @param pk 主キー
     * @return アップロードタイプ
     */
    protected UploadType updateOnlyUploadDataCheck (UploadDataRecord record, T pk) {
        // 更新時は、削除対象フラグをオンにすることはできない
        if ( record.isDeleteTarget() ){
            // A delete flag in update-only mode is recorded as a skip with type NONE.
            getDataCheckResult().skip("", MessageManager.getMessage("upload.error.updateDeleteFlg"));
            return UploadType.NONE;
        }

        // 更新対象データが存在しない場合は、エラーになる。
        if ( isNotExistsData(pk) ){
            // Update-only needs an existing key; a missing one makes the record a skip.
            getDataCheckResult().skip("", MessageManager.getMessage("upload.error.notExistUpdateData"));
            return UploadType.NONE;
        }
        return UploadType.UPDATE;
    }


    /**
     * 追加削除の場合データチェック
     * @param record アップロードを行うレコード
     * @param pk 主キー
     * @return アップロードタイプ
     */
    protected UploadType createOrDeleteUploadDataCheck (UploadDataRecord record, T pk) {
        // A flagged row needs delete permission and then an existing key, in that order. For
        // example, a flagged row when DELETE is not allowed is skipped without any existence
        // lookup.
        if (record.isDeleteTarget()) {
            // 削除モードの場合
            if (!allowedDelete()) {
                // 許可されていないのに、削除対象フラグがオンの場合はエラーになる。
                getDataCheckResult().skip("", MessageManager.getMessage("upload.error.unsupportDelete"));
                return UploadType.NONE;
            }
            // 削除対象データが存在しない場合は、エラーになる。
            if ( isNotExistsData(pk) ){
                getDataCheckResult().skip("", MessageManager.getMessage("upload.error.notExistsDeleteTarget"));
                return UploadType.NONE;
            }
            return UploadType.DELETE;
        } else {
            // 新規登録モードの場合
            // PKの重複はエラーとする。
            if ( isExistsData(pk) ){
                // An unflagged row must be new; an existing key makes it a skip rather than an
                // update in this mode.
                getDataCheckResult().skip("", MessageManager.getMessage("upload.error.duplicateCreateData"));
                return UploadType.NONE;
            }
            return UploadType.CREATE;
        }
    }

    /**
     * 追加更新削除の場合データチェック
     * @param record アップロードを行うレコード
     * @param pk 主キー
     * @return アップロードタイプ
     */
    protected UploadType createOrUpdateOrDeleteUploadDataCheck (UploadDataRecord record, T pk) {
        // A flagged row follows the same permission and existence checks as in the
        // create-or-delete mode.
        if (record.isDeleteTarget()) {
            // 削除モードの場合
            if (!allowedDelete()) {
                // 許可されていないのに、削除対象フラグがオンの場合はエラーになる。
                getDataCheckResult().skip("", MessageManager.getMessage("upload.error.unsupportDelete"));
                return UploadType.NONE;
            }
            // 削除対象データが存在しない場合は、エラーになる。
            if ( isNotExistsData(pk) ){
                getDataCheckResult().skip("", MessageManager.getMessage("upload.error.notExistsDeleteTarget"));
                return UploadType.NONE;
            }
            return UploadType.DELETE;
        }
        // An unflagged row is never skipped here: an existing key gives UPDATE and a missing one
        // gives CREATE.
        if ( isExistsData(pk) ){
            // 更新モードの場合
            return UploadType.UPDATE;
        }
        // 新規登録モードの場合
        return UploadType.CREATE;
    }

    /**
     * 削除が許可されているか否かを返す。
     * @return 削除が許可されている場合true。
     */
    protected boolean allowedDelete() {
        // 削除が許可されているかどうかチェックする。
        for (UploadRequest.ALLOW_UPLOAD_TYPE type : getUploadRequest().getAllowUploadTypes()) {
            // Deletion is allowed only when DELETE appears among the request's allowed upload
            // types; an empty list denies it.
            if (type == UploadRequest.ALLOW_UPLOAD_TYPE.DELETE) {
                return true;
            }
        }

        return false;
    }

    /**
     * 続行するか否かの判定を行う。
     * @return true:続行する。 false：続行しない。
     */
    protected boolean canContinueDataCheck() {
        // エラー停止タイプが、回数指定の場合
        if (getUploadRequest().getErrorStop() == UploadRequest.ERRORSTOP_TYPE.SELECT_ERROR_COUNT){
            // エラー停止タイプ回数チェック
            // エラー回数がリクエストで設定されていない場合はアプリケーション実装のエラーとする。
            Assert.notNull(getUploadRequest().getErrorCount(), "getuploadRequest().getErrorCount()にnullを指定することはできません");
            // エラー回数がチェック値を超えた場合継続しない。
            if (getDataCheckResult().getErrorCount() >= getUploadRequest().getErrorCount()) {
                // With a limit of 3, the check stops right after the record that brings the error
                // count to 3. Error-stop types other than SELECT_ERROR_COUNT always continue.
                batchLogger.info(MessageManager.getMessage("upload.error.stopOverErrorCount"), getUploadRequest().getErrorCount());
                // 続行しないようにする。
                return false;
            }
        }
        return true;
    }

    /**
     * バッチを実行する。<br>
     * データリーダーから最大件数までレコードを読み込み
     * アップロードを実行する。
     * @return バッチ実行結果、{@link BatchResult}
     */
    @Override
    public BatchResult execute () {
        // ファイルエラーの場合
        if ( isFileError() ){
            // The file error is checked before the check result, since that result may never have
            // been created when the file failed.
            batchLogger.info(MessageManager.getMessage("upload.error.stopFileError"));
            return new BatchResult(BatchState.USERERROR);
        }

        // フォーマットエラーもしくは、チェックエラーがある場合終了
        if ( isFormatError() || !getDataCheckResult().hasNoError() ) {
            // Any format error or check error blocks the whole upload; records marked as skipped
            // during checking are only left out in the loop below.
            batchLogger.info(MessageManager.getMessage("upload.error.stopUserError"));
            return new BatchResult(BatchState.USERERROR);
        }

        // execute is called repeatedly, and this setup runs once, on the first call. It sets the
        // expected total to the OK count, rewinds the reader so the same records are read again,
        // and creates the counter.
        if (!uploadStarted) {
            // 全体件数を指定
            super.setExpectedResults(getDataCheckResult().getOKCount());
            // リーダー初期化
            getDataReader().reset();

            logger.debug("アップロード開始");

            // カウンター初期化
            counter = new BatchDataCounter();
            // ヘッダー出力
            outputUpdateDataHeaderLog();

            // アップロード開始フラグオン
            uploadStarted = true;
        }

        // 最大件数ループ
        int count = 0;
        // Each call uploads at most getMaxResults records, and skipped records are read but not
        // counted. For example, a maximum of 100 with 250 OK records takes three calls that upload
        // 100, 100 and 50.
        while (getDataReader().hasNextRecord() && count < getUploadRequest().getMaxResults().intValue()) {
            // アップロード行取得
            UploadDataRecord record = getDataReader().next();
            logger.debug("  レコード読み込み[行=%s],[削除フラグ=%s]==============================",
                    record.getIndexForDisplay(), Boolean.valueOf(record.isDeleteTarget()));

            // データチェックでスキップ対象の場合は登録しない。
            if (getDataCheckResult().isSkip(record.getIndex())) {
                // A skipped record consumes a reader step but not a slot in this call's limit.
                logger.debug("スキップします[レコード=%s]", record.getIndexForDisplay());
                continue;
            } else {
                // 入力データチェック処理をスキップ対象じゃない場合は更新チェック
                // １行更新
                uploadOneData(record, getUploadType(record.getIndex()), counter);

                // データ件数カウントアップ
                count++;
            }
        }

        // カウントアップ処理前処理
        preCountUpProcess();

        // カウントアップ
        super.countUp(count);
        // countUp receives only the records uploaded in this call, in line with the expected total
        // of OK records; the returned result comes from the base class's next().
        return super.next();
    }

    /**
     * カウントアップ処理に入る前に実行される処理
     */
    protected void preCountUpProcess() {

    }

    /**
     * バッチ処理を正常終了する。<br>
     * アップロードを開始していた場合、フッダーログを出力する。
     */
    @Override
    public void normalEnd() {

        // The footer needs the counter, which exists only if execute got past its one-time setup;
        // a run stopped by errors writes no upload footer.
        if (uploadStarted) {
            // フッダー出力
            outputUpdateDataFotterLog(counter);
        }
        // The base class's normal end runs after the footer, so the footer is logged first.
        super.normalEnd();
    }

    /**
     * 主キーに該当するデータの有無をチェックする。
     * @param pk 主キー
     * @return true:なし
     */
    protected boolean isNotExistsData(T pk) {
        // This is the negation of the subclass's lookup, so overriding isExistsData alone changes
        // both checks.
        return !isExistsData(pk);
    }

    /**
     * データ更新作成時、チェック処理ヘッダーログを出力する。
     */
    protected void outputUpdateDataCheckHeaderLog() {
        // Opens the check section with a delimiter line, the start message and the column title
        // line.
        outputLineLog();
        batchLogger.info(MessageManager.getMessage("upload.msg.checkStart"));

        batchLogger.info(MessageManager.getMessage("upload.msg.checkColumnTitle"));
        batchLogger.info("");
    }

    /**
     * データ更新チェック時、チェック処理フッダーログを出力する。
     */
    protected void outputUpdateDataCheckFotterLog() {
        // The count messages below take their placeholder values from the check result built
        // during checkUploadData.
        batchLogger.info("");
        batchLogger.info("");

        // 正常件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.checkOKCount"), getDataCheckResult().getOKCount());
        // エラー件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.checkErrorCount"), getDataCheckResult().getErrorCount());
        // スキップ件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.checkSkipCount"), getDataCheckResult().getSkipCount());
        // ラインログ出力
        batchLogger.info(MessageManager.getMessage("upload.msg.checkDelimiterLine"));
        // 全件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.checkTotalCount"), getDataCheckResult().getTotalCount());
        batchLogger.info("");

        outputLineLog();
        batchLogger.info(MessageManager.getMessage("upload.msg.checkFinish"));
    }

    /**
     * データ更新作成時、更新処理ヘッダーログを出力する。
     */
    protected void outputUpdateDataHeaderLog() {
        // Logged once, from execute's one-time setup, before the first record is uploaded.
        batchLogger.info(MessageManager.getMessage("upload.msg.uploadStart"));
        batchLogger.info("");
    }

    /**
     * データ更新時、更新処理フッダーログを出力する。
     * @param counter レコードカウンター
     */
    protected void outputUpdateDataFotterLog(BatchDataCounter counter) {
        // 新規件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.uploadCreateCount"), Integer.valueOf(counter.getInsertCount()));
        // 更新件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.uploadUpdateCount"), Integer.valueOf(counter.getUpdateCount()));
        // 削除件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.uploadDeleteCount"), Integer.valueOf(counter.getDeleteCount()));
        // ラインログ出力
        batchLogger.info(MessageManager.getMessage("upload.msg.uploadDelimiterLine"));
        // 全件数出力
        batchLogger.info(MessageManager.getMessage("upload.msg.uploadTotalCount"), Integer.valueOf(counter.getTotalCount()));
        // The counts above come from the counter that uploadOneData fills across every execute
        // call.
        batchLogger.info("");

        batchLogger.info(MessageManager.getMessage("upload.msg.uploadFinish"));
        outputLineLog();
    }

    /**
     * ラインログを出力する。
     */
    protected void outputLineLog() {
        // Delimiter line shared by the check header, the check footer and the upload footer.
        batchLogger.info(MessageManager.getMessage("upload.msg.delimiterLine"));
    }

    // 各アップロード処理はサブクラス側で実装する。

    /**
     * データ読み込みクラスを作成する。
     * サブクラス側で実装する。
     * @return データ読み込みクラス。
     */
    protected abstract UploadDataReader createDataReader();

    /**
     * 主キーを取得する。
     * サブクラス側で実装する。
     * @param record データレコード
     * @param result チェック結果
     * @return 主キー
     */
    protected abstract T getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result);

    /**
     * 主キーに該当するデータの有無をチェックする。
     * サブクラス側で実装する。
     * @param pk 主キー
     * @return true:あり
     */
    protected abstract boolean isExistsData(T pk);

    /**
     * データ1行チェックする。
     * サブクラス側で実装する。
     * @param record アップロードレコード
     * @param result チェック結果
     * @param uploadType 更新タイプ
     */
    protected abstract void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType);

    /**
     * データを1件アップロードを行う。
     * サブクラス側で実装する。
     * @param record アップロードレコード
     * @param uploadType 更新タイプ
     * @param counter アップロードデータカウンター
     */
    protected abstract void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter);

    /**
     * ロガーを取得する。
     * @return ロガー。
     */
    protected static Logger getLogger() {
        // Static, so subclasses share this single logger for debug output.
        return logger;
    }

    /**
     * アップロードデータカウンターを取得する。
     * @return アップロードデータカウンター。
     */
    protected BatchDataCounter getCounter() {
        // Null until the first execute passes its setup.
        return counter;
    }

    /**
     * アップロードのステータスを設定する。
     * @param uploadStarted アップロードのステータス。
     */
    protected void setUploadStarted(boolean uploadStarted) {
        // Setting this back to false makes the next execute repeat its setup: expected total,
        // reader rewind and a new counter.
        this.uploadStarted = uploadStarted;
    }

    /**
     * アップロードデータカウンターを設定する。
     * @param counter アップロードデータカウンター。
     */
    protected void setCounter(BatchDataCounter counter) {
        // Replacing the counter after uploading began changes the totals that normalEnd logs.
        this.counter = counter;
    }

    /**
     * アップロードが開始されていることを表すフラグを取得する。
     * @return アップロード開始フラグ。
     */
    protected boolean isUploadStarted() {
        // True once execute has run its one-time setup.
        return uploadStarted;
    }
}
