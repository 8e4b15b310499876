package com.belnonex.campus.frameworkx.print;

/**
 * ページインデックス（行・列）
 * ※0からインデックス
 */
public class PageIndexCounter {

    /**
     * COL_PRIORITY advances through column pages first, ROW_PRIORITY through row pages first.
     */
    public enum PRIORITY {
        COL_PRIORITY
        , ROW_PRIORITY

    }

    /** 行目ページインデックス（今何ページ目か） */
    private int nowPage;
    /** 列最大インデックスサイズ */
    private final int colSize;
    /** 行最大インデックスサイズ */
    private final int rowSize;
    /** 1ページ当たり列最大インデックスサイズ */
    private final int pageMaxColSize;
    /** 1ページ当たり行最大インデックスサイズ */
    private final int pageMaxRowSize;
    /** 優先すべき種類 COL_PRIORITY列優先 ROW_PRIORITY行優先 */
    private final PRIORITY priorityType;
    /** 元データが0件の場合に、1ページの使用するかどうか */
    private boolean zeroUseflg;

    /**
     * コンストラクタ.
     * @param colSize 列数
     * @param rowSize 行数
     * @param pageMaxColSize 列数１ページ当たり
     * @param pageMaxRowSize 行数１ページ当たり
     */
    public PageIndexCounter(int colSize ,int rowSize, int pageMaxColSize, int pageMaxRowSize) {
        this(colSize ,rowSize, pageMaxColSize ,pageMaxRowSize ,PRIORITY.COL_PRIORITY,false);
    }

    /**
     * コンストラクタ2.
     * @param colSize 列数
     * @param rowSize 行数
     * @param pageMaxColSize 列数１ページ当たり
     * @param pageMaxRowSize 行数１ページ当たり
     * @param priorityType 優先
     */
    public PageIndexCounter(int colSize ,int rowSize, int pageMaxColSize, int pageMaxRowSize, PRIORITY priorityType) {
        this(colSize ,rowSize, pageMaxColSize ,pageMaxRowSize ,priorityType,false);
    }

    /**
     * コンストラクタ3.
     * @param colSize 列数
     * @param rowSize 行数
     * @param pageMaxColSize 列数１ページ当たり
     * @param pageMaxRowSize 行数１ページ当たり
     * @param zeroUseflg 0件の場合１ページを印刷するかどうか
     */
    public PageIndexCounter(int colSize ,int rowSize, int pageMaxColSize, int pageMaxRowSize, boolean zeroUseflg) {
        this(colSize ,rowSize, pageMaxColSize ,pageMaxRowSize ,PRIORITY.COL_PRIORITY,zeroUseflg);
    }

    /**
     * コンストラクタ4.
     * @param colSize 列数
     * @param rowSize 行数
     * @param pageMaxColSize 列数１ページ当たり
     * @param pageMaxRowSize 行数１ページ当たり
     * @param priorityType 優先
     * @param zeroUseflg 0件の場合１ページを印刷するかどうか
     */
    public PageIndexCounter(int colSize ,int rowSize, int pageMaxColSize, int pageMaxRowSize
                            , PRIORITY priorityType, boolean zeroUseflg) {
        this.colSize = colSize;
        this.rowSize = rowSize;
        this.pageMaxColSize = pageMaxColSize;
        this.pageMaxRowSize = pageMaxRowSize;
        this.priorityType = priorityType;
        // Page 0 means before the first page; call nextPage() once before reading any index, since
        // the index methods use nowPage - 1.
        this.nowPage = 0;
        this.zeroUseflg = zeroUseflg;
    }

    /**
     * 1ページ進むメソッド。
     * @return true：現在のページに合計ページ数よりのページが存在する場合
     *         false：現在のページと合計ページが等しい場合（すなわち次にはページがもう存在しない）
     */
    public boolean nextPage() {
        // Returns false without moving once the last page is reached. With no data and zeroUseflg
        // false, maxPage() is 0, so the very first call returns false.
        if (nowPage() == maxPage()) {
            return false;
        } else {
            this.nowPage++;
            return true;
        }
    }

    /**
     * 合計ページを取得するメソッド。
     * @return 合計ページ数
     */
    public int maxPage() {
        // Example: 25 columns at 10 per page and 12 rows at 5 per page give 3 x 3 = 9 pages.
        return (maxColPage() * maxRowPage());
    }

    /**
     * 列ページの合計ページ数を返す。
     * @return 列ページの合計ページ数
     */
    public final int maxColPage() {
        return oneSideMaxPage(colSize, pageMaxColSize);
    }

    /**
     * 行ページの合計ページ数を返す。
     * @return 行ページの合計ページ数
     */
    private final int maxRowPage() {
        return oneSideMaxPage(rowSize, pageMaxRowSize);
    }

    /**
     * 一方向の合計ページ数を返す。
     * @param size サイズ
     * @param maxSize 一ページの最大サイズ
     * @return 合計ページ数
     */
    private final int oneSideMaxPage(int size, int maxSize) {
        // maxSize must be positive, or this divides by zero. Example: 25 / 10 is 2 with remainder
        // 5, so 3 pages; size 0 gives 0 pages, or 1 when zeroUseflg is set.
        int page = size / maxSize;
        if (size % maxSize > 0 || (this.zeroUseflg && size == 0)) {
            //ZeroUseflg==TrueはZeroKenも１ページ印刷するように
            page++;
        }
        return page;
    }

    /**
     * 現在のページを表す。
     * @return 現在ページ数
     */
    public final int nowPage() {
        return this.nowPage;
    }

    /**
     * 列の開始インデックスを返す。
     * @return 列開始インデックス
     */
    public final int getFirstColIndex() {
        return getColPageIndex() * pageMaxColSize;
    }

    /**
     * 列の終了インデックスを返す。
     * @return 列終了インデックス
     */
    public final int getLastColIndex() {
        int index = getMaxColIndex();
        // Clamps the last page to the data. Example: the third column page of 25 columns at 10 per
        // page spans 20 to 29, so 24 is returned. With colSize 0 this returns -1, so
        // existsColData(0) is false.
        if (index < colSize) {
            return index;
        } else {
            return this.colSize - 1;
        }
    }

    /**
     * 列の最大インデックスを返す。終了インデックスと違うところはデータ個数無関係で1ページインデックス数を表す。
     * @return 列終了インデックス
     */
    public final int getMaxColIndex() {
        return getFirstColIndex() + pageMaxColSize - 1;
    }

    /**
     * 行の開始インデックスを返す。
     * @return 行開始インデックス
     */
    public final int getFirstRowIndex() {
        return getRowPageIndex() * pageMaxRowSize;
    }

    /**
     * 行の終了インデックスを返す。
     * @return 行終了インデックス
     */
    public final int getLastRowIndex() {
        int index = getMaxRowIndex();
        if (index < rowSize) {
            return index;
        } else {
            return this.rowSize - 1;
        }
    }

    /**
     * 行の最大インデックスを返す。終了インデックスと違うところはデータ個数無関係で1ページインデックス数を表す。
     * @return 行終了インデックス
     */
    public final int getMaxRowIndex() {
        return getFirstRowIndex() + pageMaxRowSize - 1;
    }

    /**
     * データが存在するかどうかを判断する。
     * @param colIndex 列インデックス
     * @param rowIndex 行インデックス
     * @return true:存在する false:存在しない
     */
    public final boolean existsData(int colIndex, int rowIndex) {
        return existsColData(colIndex) && existsRowData(rowIndex);
    }

    /**
     * 列データが存在するかどうかを判断する。
     * @param colIndex 列インデックス
     * @return true:存在する false:存在しない
     */
    public final boolean existsColData(int colIndex) {
        return colIndex <= getLastColIndex();
    }


    /**
     * 行データが存在するかどうかを判断する。
     * @param rowIndex 行インデックス
     * @return true:存在する false:存在しない
     */
    public final boolean existsRowData(int rowIndex) {
        return rowIndex <= getLastRowIndex();
    }

    /**
     * 現在のページにおける列インデックスを表す。
     * @return インデックス
     */
    private final int getColPageIndex() {
        if (PRIORITY.COL_PRIORITY.equals(this.priorityType)) {
            // Columns change fastest. Example with 3 x 3 pages: page 4 gives column page 0 and row
            // page 1.
            return ((nowPage() - 1) % maxColPage());
        }
        // Rows change fastest. Example with 3 x 3 pages: page 4 gives column page 1 and row page
        // 0.
        return ((nowPage() - 1) / maxRowPage());
    }

    /**
     * 現在のページからの行インデックスを表す。
     * @return インデックス
     */
    private final int getRowPageIndex() {
        if (PRIORITY.COL_PRIORITY.equals(this.priorityType)) {
            return ((nowPage() - 1) / maxColPage());
        }
        return ((nowPage() - 1) % maxRowPage());
    }

}
