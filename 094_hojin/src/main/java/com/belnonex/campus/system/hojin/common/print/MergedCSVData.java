/*
 * A group of CSV records that accepts a record only when it matches the group's base record at
 * every break-key index. With no base record, or with null break-key indexes, every record is
 * accepted. This is how callers cut a record stream into blocks.
 */
package com.belnonex.campus.system.hojin.common.print;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * CSVレコードを同一行判定キーでまとめる{@link GenericMergedResponseList}です
 *
 */
public class MergedCSVData extends GenericMergedResponseList<List<String>> {

    /** 同一行を判定する為のインデックス配列 */
    private Integer[] breakKeyIndexes;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean accept(List<String> record) {
        List<String> baseRecord = getBaseResponse();
        // A null base record is treated as a match, so the first record is always accepted.
        if (baseRecord != null && !isEqualBreak(baseRecord, record)) {
            return false;
        }
        return true;
    }

    /**
     * 同一行か判定します
     *
     * @param record1
     *            1つ目の対象レコード
     * @param record2
     *            2つ目の対象レコード
     * @return 同一行の場合true
     */
    protected boolean isEqualBreak(List<String> record1, List<String> record2) {
        // With no break keys, any two records count as the same row.
        if (getBreakKeyIndexes() == null) {
            return true;
        }

        EqualsBuilder eb = new EqualsBuilder();
        for (Integer index : getBreakKeyIndexes()) {
            // Values are compared pairwise with a null-safe equals. Indexes {0, 2} treat [A, x, 1]
            // and [A, y, 1] as equal and ignore the middle column, and each index must exist in
            // both records.
            eb.append(record1.get(index), record2.get(index));
        }
        return eb.isEquals();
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

}
