package com.belnonex.campus.frameworkx.batch;

/**
 * バッチの実行結果を保持する不変クラス<br>
 *
 */
public class BatchResult {
    private final BatchState state;
    /**
     * The expected count is an int but the actual count is a double. BatchPagingCounter passes its
     * Integer total, which widens to double.
     */
    private final int expectedResults;
    private final double actualResults;
    private final String information;

    /**
     * バッチの実行結果を保持するインスタンスを生成する。
     * 予定件数、実行件数は両方とも0、informationは空文字が設定される。
     *
     * @param state 実行結果
     */
    public BatchResult(BatchState state) {
        // The shorter constructors store 0 for both counts, so a 0 here does not tell "not
        // reported" apart from "no rows".
        this(state, 0, 0, "");
    }

    /**
     * バッチの実行結果を保持するインスタンスを生成する。
     * 予定件数、実行件数は両方とも0が設定される。
     *
     * @param state 実行結果
     * @param information 情報
     */
    public BatchResult(BatchState state, String information) {
        this(state, 0, 0, information);
    }

    /**
     * バッチの実行結果を保持するインスタンスを生成する。
     * informationには空文字が設定される。
     *
     * @param state 実行結果
     * @param expectedResults 予定件数
     * @param actualResults 実行結果の件数
     */
    public BatchResult(BatchState state, int expectedResults, double actualResults) {
        this(state, expectedResults, actualResults, "");
    }

    /**
     * バッチの実行結果を保持するインスタンスを生成する。
     *
     * @param state 実行結果
     * @param expectedResults 予定件数
     * @param actualResults 実行結果の件数
     * @param information 情報
     */
    public BatchResult(BatchState state, int expectedResults, double actualResults, String information) {
        this.state = state;
        this.expectedResults = expectedResults;
        this.actualResults = actualResults;
        this.information = information;
    }

    /**
     * 実行結果の件数を返す。
     * @return 実行結果の件数
     */
    public double getActualResults() {
        return actualResults;
    }

    /**
     * 予定件数を返す。
     *
     * @return 予定件数
     */
    public int getExpectedResults() {
        return expectedResults;
    }

    /**
     * このBatchResultオブジェクトの状態を返す。
     * @return バッチの状態
     */
    public BatchState getState() {
        return state;
    }

    /**
     * このBatchResultオブジェクトに設定された情報を返す。<br>
     *
     * @return 情報を表す文字列
     *
     * @see #BatchResult(BatchState, String)
     * @see #BatchResult(BatchState, int, double, String)
     */
    public String getInformation() {
        return information;
    }

}
