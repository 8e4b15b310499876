/*
 * Makes the base grouping usable when the data has no row key column. Before each conversion it
 * appends a generated row number as a new last column and makes that column the row key. Records
 * cut into blocks by the break keys are numbered so that the n-th record of blocks shown side by
 * side shares a number and merges into one output row. horizontalPages limits how many blocks sit
 * side by side, and priorityToRow chooses how numbering resumes once that limit is passed. The
 * column count comes from an iterator that is advanced once per convert call.
 */
package com.belnonex.campus.system.hojin.common.print;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * CSVデータを変換形式に変換するコンバータです<br>
 * CSVデータの行グループ化キーを指定しない場合にこの処理を使用します<br>
 * {@link #getRowKeyIndexes()}で行キーを指定する代わりに、列数を{@link #setHorizontalPages(Integer...)}で設定し<br>
 * {@link #addRowKeyToRecords(List)}で行番号を付与することで、グループ化のロジックをそのまま使えるようにしてあります<br>
 */
public class DownloadCSVConvertorNotRowKey extends DownloadCSVConvertor {

    /** 同一行を判定する為のインデックス配列 */
    private Integer[] breakKeyIndexes;

    /** 設定された列数の並び */
    private Iterator<Integer> iterator;

    /** 列数 */
    private int horizontalPages;

    /** 行優先の場合true */
    private boolean priorityToRow;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<List<String>> convert(List<List<String>> records) {
        // 設定された列数が残っていれば次の値に切り替える
        if (iterator != null && iterator.hasNext()) {
            // Each convert call uses the next value; once the values run out, the last one stays.
            // If no value was ever set, the count is 0.
            horizontalPages = iterator.next();
        }

        // 行番号を付け足す
        addRowKeyToRecords(records);

        // The base conversion now groups by the appended row-number column.
        return super.convert(records);
    }

    /**
     * CSV出力データに行用のキーを設定します
     *
     * @param records
     *            CSV出力データ
     */
    protected void addRowKeyToRecords(List<List<String>> records) {
        // 行を越えるブレイク数
        int breakcnt = 0;
        // 0スタートのrowkey
        int rowkey = 0;
        // 列数超え時に行の開始がどこになるか
        int startkey = 0;
        // The first block is created before the loop, so the first record always starts it. Blocks
        // are numbered only when they close.
        MergedCSVData mergedCSV = this.getMergedCSVData();

        for (List<String> record : records) {
            if (mergedCSV != null && !mergedCSV.accept(record)) {
                breakcnt++;
                // 列優先の場合
                if (!isPriorityToRow()) {
                    // Column-first example, with 2 columns and three blocks of 3 records: block 1
                    // gets 0–2 and block 2 restarts at 0–2. Block 3 exceeds the limit, so it
                    // starts a new band at 3–5.
                    if (breakcnt <= getHorizontalPages()) {
                        rowkey = startkey;
                    }
                    else {
                        startkey = rowkey;
                        breakcnt = 1;
                    }
                }
                // 行優先の場合
                else {
                    // Row-first example, with 2 columns and three blocks of 3 records: block 1
                    // gets 0–2 and block 2 continues with 3–5. Block 3 exceeds the limit, so it
                    // restarts at 0–2 beside block 1.
                    if (breakcnt > getHorizontalPages()) {
                        rowkey = 0;
                        breakcnt = 1;
                    }
                }

                for (List<String> rec : mergedCSV.getAll()) {
                    // This changes the record lists in place, so they must be modifiable.
                    rec.add(String.valueOf(rowkey));
                    rowkey++;
                }
                mergedCSV = null;
            }

            if (mergedCSV == null) {
                mergedCSV = this.getMergedCSVData();
            }
            mergedCSV.add(record);
        }

        // Numbers the final block with the same rules, since the loop closes a block only when the
        // next record breaks.
        if (mergedCSV != null) {
            breakcnt++;
            // 列優先の場合
            if (!isPriorityToRow()) {
                if (breakcnt <= getHorizontalPages()) {
                    rowkey = startkey;
                }
                else {
                    startkey = rowkey;
                    breakcnt = 1;
                }
            }
            // 行優先の場合
            else {
                if (breakcnt > getHorizontalPages()) {
                    rowkey = 0;
                    breakcnt = 1;
                }
            }

            for (List<String> rec : mergedCSV.getAll()) {
                rec.add(String.valueOf(rowkey));
                rowkey++;
            }
            mergedCSV = null;
        }
        // Assumes the first record now carries the appended number as its last element. This
        // replaces any row key set earlier, and an empty records list throws here.
        this.setRowKeyIndexes(new Integer[] { records.get(0).size() - 1 });
    }


    /**
     * データをマージして保持する{@link GenericMergedResponseList}のインスタンスを取得します
     *
     * @return {@link GenericMergedResponseList}のインスタンス
     */
    protected MergedCSVData getMergedCSVData() {
        MergedCSVData mergedCSV = new MergedCSVData();
        // The break keys come from this converter, not the batch; null puts every record into one
        // block.
        mergedCSV.setBreakKeyIndexes(this.getBreakKeyIndexes());
        return mergedCSV;
    }

    /**
     * 同一行を判定する為のインデックス配列を取得します
     *
     * @return 同一行を判定する為のインデックス配列
     */
    public Integer[] getBreakKeyIndexes() {
        return breakKeyIndexes;
    }

    /**
     * 同一行を判定する為のインデックス配列を設定します
     *
     * @param breakKeyIndexes
     *            同一行を判定する為のインデックス配列
     */
    public void setBreakKeyIndexes(Integer[] breakKeyIndexes) {
        this.breakKeyIndexes = breakKeyIndexes;
    }

    /**
     * 列数を取得します
     *
     * @return 列数
     */
    public int getHorizontalPages() {
        return horizontalPages;
    }

    /**
     * 列数を設定します。変換のたびに次の値へ切り替わります
     *
     * @param horizontalPages
     *            変換ごとに使用する列数
     */
    public void setHorizontalPages(Integer... horizontalPages) {
        // Each convert call consumes one value, and calling this again restarts the sequence.
        iterator = Arrays.asList(horizontalPages).iterator();
    }

    /**
     * 行優先の場合true
     *
     * @return trueなら行優先
     */
    public boolean isPriorityToRow() {
        return priorityToRow;
    }

    /**
     * 行優先にする場合はこのメソッドで設定してください
     *
     * @param priorityToRow
     *            行優先にするならtrue
     */
    public void setPriorityToRow(boolean priorityToRow) {
        this.priorityToRow = priorityToRow;
    }
}
