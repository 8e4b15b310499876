package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;

/**
 * バッチ処理時にページング処理を行うためのカウンター。<br>
 * 予想件数が設定されていない場合、 予想件数の情報は利用できない。
 */
public class BatchPagingCounter {
    /**
     * Running sum of every countUp value. setPagingCount also uses it as the first-result offset
     * of the next page.
     */
    private Integer totalResults;
    private Integer maxResults;
    private Integer expectedResults;
    /**
     * Stays null until the first countUp. isAlreadyStarted depends on that, so it must not get an
     * initial value.
     */
    private Integer actualCount;

    /**
     * 指定した引数の値（例:1,000）ずつページングを行うカウンターを生成する。<br>
     * 予想抽出件数の情報は利用しない。
     *
     * @param maxResults Integer
     * @throws IllegalArgumentException 以下の場合に発生する  {@link com.belnonex.campus.framework.util.Assert}
     * <ul>
     *   <li>引数 maxResults が null または 0以下の場合</li>
     * </ul>
     */
    public BatchPagingCounter(Integer maxResults) throws IllegalArgumentException {
        this(maxResults, null);
    }

    /**
     * 指定した引数の値（例:1,000）ずつページングを行うカウンターを生成する。<br>
     * maxResultsは{@link com.belnonex.campus.framework.util.Pagable}に設定する最大取得件数を指定する。
     *
     * expectedResultsはバッチ処理での予想される抽出件数を設定する。
     *
     *
     * @param maxResults Integer
     * @param expectedResults Integer
     * @throws IllegalArgumentException 以下の場合に発生する  {@link com.belnonex.campus.framework.util.Assert}
     * <ul>
     *   <li>引数 maxResults が null または 0以下の場合</li>
     *   <li>引数 expectedResults がnullでない場合かつ0以下の場合</li>
     * </ul>
     */
    public BatchPagingCounter(Integer maxResults, Integer expectedResults) throws IllegalArgumentException {
        Assert.notNull(maxResults, "maxResultsにnullを指定することはできません");
        Assert.isTrue(maxResults > 0);

        if (expectedResults != null) {
            Assert.isTrue(expectedResults > 0);
        }

        this.maxResults = maxResults;
        this.expectedResults = expectedResults;
        this.totalResults = 0;
    }



    /**
     * 現在までの合計件数に指定件数を加算する。<br>
     *
     * 指定件数が最大取得件数（maxResults）を超えた場合は{@link IllegalArgumentException}をスローする。
     * マイナスの値を指定した場合は合計件数が減る。
     *
     * @param count 今回取得した件数
     * @throws IllegalArgumentException 以下の場合に発生する  {@link com.belnonex.campus.framework.util.Assert}
     * <ul>
     *   <li>引数 count が最大取得件数（maxResults）を超えた場合</li>
     * </ul>
     */
    public void countUp(int count) throws IllegalArgumentException {
        // Only the upper bound is checked. Zero and negative counts pass, and a negative count
        // lowers the total.
        Assert.isTrue(count <= maxResults, String.format(
                "最大取得件数を超えた値を追加することはできません[count=%s, maxResults=%s]", count, maxResults));
        // Only the latest page size is kept. isEnd compares it, not the total, with maxResults.
        actualCount = count;
        totalResults += count;
    }

    /**
     * 現在の処理が最後のページであるかどうかを返す。
     * countUpメソッドが一度も呼ばれていない場合、常にfalseを返す。<br>
     *
     * @return true 最後のページである。<br>
     *         false 最後のページでない。
     */
    public boolean isEnd() {
        if (!isAlreadyStarted()) {
            return false;
        } else {
            // A page shorter than maxResults ends the run. With maxResults 1000, pages of 1000,
            // 1000 and 350 end after the third, with a total of 2350. If the data ends exactly on
            // a page boundary, one more countUp(0) is needed before this returns true.
            return actualCount < maxResults;
        }
    }

    /**
     * countUpメソッドが呼ばれ、処理が開始済みであるかを返す。
     *
     * @return true 処理開始済み(countUpメソッドを利用済み)である。false 処理開始前　countUpメソッドが呼ばれていない
     */
    protected boolean isAlreadyStarted() {
        return actualCount != null;
    }

    /**
     * 合計件数を返す。
     *
     * @return 合計件数
     */
    public Integer getTotalResults() {
        return totalResults;
    }

    /**
     * 予想件数を設定する。
     *
     * @param expectedResults Integer
     */
    public void setExpectedResults(Integer expectedResults) {
        this.expectedResults = expectedResults;
    }

    /**
     * 予想件数を返す。expectedResultsが設定されていない場合はnullを返却する。
     *
     * @return Integer
     */
    public Integer getExpectedResults() {
        return expectedResults;
    }

    /**
     * 現在の状態のバッチの実行結果を{@link BatchResult}の形式で返す。
     *
     * @return {@link BatchResult} ※現在の状態の実行結果。{@link BatchState} は NORMALENDもしくはRUNNINGになる。<br>
     *                                           予想件数が設定されている場合は予想件数と合計件数も設定される。
     */
    public BatchResult getBatchResult() {
        BatchState state = null;
        if (isEnd()) {
            state = BatchState.NORMALEND;
        } else {
            state = BatchState.RUNNING;
        }

        // Without an expected count, the result carries 0 for both counts.
        if (this.expectedResults == null) {
            return new BatchResult(state);
        } else {
            return new BatchResult(state, this.getExpectedResults(), this.getTotalResults());
        }
    }

    /**
     * Pagableに対してページングに必要な開始位置と最大件数を設定する。
     *
     * @param pageable Pagable
     */
    public void setPagingCount(Pagable pageable) {
        // Call this before each fetch and countUp after it. After two full pages of 1000, the next
        // fetch starts at 2000 and takes up to 1000.
        pageable.setFirstResult(totalResults);
        pageable.setMaxResults(maxResults);
    }

}
