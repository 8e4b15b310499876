package com.belnonex.campus.frameworkx.batch.util;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.LoggerInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Set;

/**
 * バッチデータ 検証した結果を表すクラス。<br />
 * このクラスでは、検証した結果から エラーログの設定、処理の判定、ログ出力を行う。
 * 行番号をインデックスとして、1行ごとにエラーの有無・件数を管理する。
 * <p />
 * エラー内容 のフォーマットは、String.formatにしたがう。
 */
public class BatchDataCheckResult {

    /** OKを示す文字列 */
    private static final String OK = "○";
    /** スキップを示す文字列 */
    private static final String SKIP = "△";
    /** エラーを示す文字列 */
    private static final String ERROR = "×";
    /** その他のケースを示す文字列 */
    private static final String OTHER = "－";

    /**
     * エラー行番号(内部管理用): 0...n
     */
    private Integer index;

    /**
     * エラー行番号(表示用,実データのため＋1 される)。
     */
    private Integer indexForDisplay;

    /** 現在のチェック結果 */
    private String nowType;

    /** エラーメッセージ */
    private List < String > errorMessageList;

    /**
     * スキップ対象の行番号一覧。
     */
    private Set < Integer > skipIndexes = new HashSet < Integer > ();

    /** エラー件数。 */
    private int errorCount = 0;
    /** スキップ件数。 */
    private int skipCount = 0;
    /** 合計件数。 */
    private int totalCount = 0;
    /** 全ログ出力(正常結果含む) */
    private boolean outputAllLog;

    /**
     * コンストラクタ
     *
     * @param outputAllLog 全ログ出力(正常結果含む)
     */
    public BatchDataCheckResult(boolean outputAllLog) {
        this.outputAllLog = outputAllLog;
    }

    /**
     * 最終エラー種別が正常かどうかを返す。
     *
     * @return 正常ならtrue
     */
    public boolean isOK() {
        // nowType and errorMessageList stay null until setIndex or setIndexNoCountTotal runs.
        // Until then this method, isError, error, skip, other and createLogs throw
        // NullPointerException.
        return nowType.equals(OK);
    }

    /**
     * エラーがあればtrueを返す。<br />
     *
     * @return エラーがあればtrue
     */
    public boolean isError() {
        return nowType.equals(ERROR);
    }

    /**
     * エラーがひとつもなければ、trueを返す。<br />
     *
     * @return エラーがひとつもなければtrue
     */
    public boolean hasNoError() {
        return errorCount == 0;
    }

    /**
     * データファイルのデータのインデックスをセットする。
     *
     * @param index エラーのある行の行数(0...n)
     * @param indexForDeisplay エラーのある行の行数(+1した番号)。
     */
    public void setIndex(Integer index, Integer indexForDeisplay) {
        // Starts a new row by resetting the state to OK and dropping the previous row's messages.
        // Log the previous row before calling this.
        this.index = index;
        nowType = OK;
        errorMessageList = new ArrayList < String > ();
        this.indexForDisplay = indexForDeisplay;
        totalCount++;
    }


    /**
     * データファイルのデータのインデックスをセットする。<br />
     * 合計件数は加算しない。
     *
     * @param index エラーのある行の行数(0...n)
     * @param indexForDeisplay エラーのある行の行数(+1した番号)。
     */
    public void setIndexNoCountTotal(Integer index, Integer indexForDeisplay) {
        // Errors and skips on a row started here still count. For example, a single such row with
        // an error gives total 0, errors 1 and getOKCount -1.
        this.index = index;
        nowType = OK;
        errorMessageList = new ArrayList < String > ();
        this.indexForDisplay = indexForDeisplay;
    }


    /**
     * エラーが発生したことを示す。<br />
     * スキップが発生していた場合、エラーが優先される(エラーとして出力する)。
     *
     * @param columnInfo 列情報
     * @param message エラーメッセージ
     * @param args String.formatを利用した、フォーマット引数
     */
    public void error(String columnInfo, String message, Object... args) {
        // A reference comparison is enough because nowType only ever holds the constants. A row
        // counts once as an error however many errors it gets. A row skipped before its first
        // error also stays in skipCount and skipIndexes.
        if (nowType != ERROR) {
            nowType = ERROR;
            errorCount++;
        }
        addErrorMessage(columnInfo, format(message, args));
    }

    /**
     * スキップが発生したことを示す。<br />
     * エラーが発生していた場合、エラーが優先される(スキップについては記録のみ。)。
     *
     * @param columnInfo 列情報
     * @param message スキップメッセージ
     * @param args String.formatを利用した、フォーマット引数
     */
    public void skip(String columnInfo, String message, Object... args) {
        // Only the first skip on a row still at OK is counted and indexed. A row already at error,
        // skip or other is not added to the skip indexes.
        if (nowType.equals(OK)) {
            nowType = SKIP;
            skipIndexes.add(index);
            skipCount++;
        }
        addErrorMessage(columnInfo, format(message, args));
    }

    /**
     * エラー、スキップ以外のケース(検証スキップなど)が発生したことを示す。<br />
     * エラーが発生していた場合、エラーが優先される。
     *
     * @param columnInfo 列情報
     * @param message メッセージ
     * @param args String.formatを利用した、フォーマット引数
     */
    public void other(String columnInfo, String message, Object... args) {
        // No counter changes here, so rows in this state are included in getOKCount.
        if (nowType.equals(OK)) {
            nowType = OTHER;
        }
        addErrorMessage(columnInfo, format(message, args));
    }

    /**
     * ログ出力をする。<br />
     *
     * @param logger ロガー
     */
    public void outputLog(LoggerInterface logger) {
        for (String log : createLogs()) {
            // すべてのログ行頭に１空白をつける。
            logger.info(" " + log);
        }
    }

    /**
     * 正常件数
     *
     * @return 正常件数
     */
    public int getOKCount() {
        // For example, 10 rows with 2 errors and 3 skips give 5.
        return getTotalCount() - getErrorCount() - getSkipCount();
    }

    /**
     * エラー件数
     *
     * @return エラー件数
     */
    public int getErrorCount() {
        return errorCount;
    }

    /**
     * スキップ件数
     *
     * @return スキップ件数
     */
    public int getSkipCount() {
        return skipCount;
    }

    /**
     * トータル件数
     *
     * @return トータル件数
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 現在の行のログ出力用文字列配列を作成する。<br />
     *
     * @return ログ文字列の配列
     */
    public String[] createLogs() {
        List < String > infoList = new ArrayList < String > ();
        // An OK row produces a line only when outputAllLog is set. Every message produces its own
        // line, tagged with the row's final state.
        if (outputAllLog && nowType.equals(OK)) {
            // 成功の場合
            infoList.add(createDelimitedList("", String.format("%5d", indexForDisplay), nowType, ""));
        }

        for (String errorMessage : errorMessageList) {

            // %5d right-aligns the display row number to five characters, so 3 prints as four
            // spaces and 3.
            infoList.add(createDelimitedList("", String.format("%5d", indexForDisplay), nowType, errorMessage));
        }
        return infoList.toArray(new String[0]);
    }

    /**
     * エラーメッセージを追加する。<br />
     *
     * @param columnInfo 列情報
     * @param message エラーメッセージ
     */
    protected void addErrorMessage(String columnInfo, String message) {
        errorMessageList.add(createDelimitedList(columnInfo, message));
    }

    /**
     * デリミタをつなぐ。<br />
     *
     * @param strs 文字列配列
     * @return 結合結果
     */
    protected String createDelimitedList(String... strs) {
        return StringUtil.stringArrayToDelimitedList(strs, ",");
    }

    /**
     * 指定された行番号(データ配列のインデックス)が、スキップするかどうかを返す。
     *
     * @param index インデックス
     * @return スキップ対象ならtrue
     */
    public boolean isSkip(Integer index) {
        // Takes the internal 0-based index, not the display number.
        return skipIndexes.contains(index);
    }

    /**
     * String.formatを利用して、文字列を作成する。
     *
     * @param format フォーマット
     * @param args フォーマットの引数
     * @return 作成した文字列
     */
    private final String format(String format, Object... args) {
        // A null message goes through nullToEmpty instead of String.format.
        if (format == null) {
            return StringUtil.nullToEmpty(format);
        }
        try {
            // If the placeholders don't fit the arguments, the message is returned unformatted.
            // For example, "row %d" with no arguments stays "row %d".
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
