/*
 * Reshapes a list of CSV records into a download table made of one header row followed by detail
 * rows. The header takes the fixed header columns from the first record. When a row key is set, it
 * adds the unfixed header columns from every record whose key equals the first record's key.
 * Detail rows are either one per record (no row key) or one per distinct key, in first-seen order.
 * A keyed row is the fixed detail of the key's first record followed by the unfixed detail of
 * every record with that key. Every value is read through convertData, so a subclass can change
 * how values are transformed in one place.
 */
package com.belnonex.campus.system.hojin.common.print;

import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CSVデータをダウンロード用形式に変換するコンバータです
 */
public class DownloadCSVConvertor {

    /** 固定ヘッダのインデックス集合 */
    private Integer[] fixedHeaderIndexes;

    /** 可変ヘッダのインデックス集合 */
    private Integer[] unfixedHeaderIndexes;

    /** 固定明細データのインデックス集合 */
    private Integer[] fixedDetailIndexes;

    /** 可変明細データのインデックス集合 */
    private Integer[] unfixedDetailIndexes;

    /** グループ化を行う行検索キーを構成するインデックス集合 */
    private Integer[] rowKeyIndexes;


    /**
     * ダウンロードCSVレコードに変換します
     *
     * @param records
     *            CSV出力データ
     * @return ダウンロードCSVレコード
     */
    public List<List<String>> convert(List<List<String>> records) {
        List<List<String>> result = new ArrayList<List<String>>();
        // The header's unfixed part is sized from the first key's records only. Keys with a
        // different number of records give detail rows of a different length.
        result.add(createDownloadCSVHeader(records));
        result.addAll(createDownloadCSVDetail(records));
        return result;
    }

    /**
     * ダウンロードCSVのヘッダ行を生成します
     *
     * @param records
     *            CSV出力データ
     * @return ヘッダ行
     */
    protected List<String> createDownloadCSVHeader(List<List<String>> records) {
        List<String> header = new ArrayList<String>();
        // records must not be empty, because get(0) throws IndexOutOfBoundsException on an empty
        // list.
        header.addAll(getFixedCSVHeader(records.get(0)));
        if (getRowKeyIndexes() != null) {
            String firstkey = null;
            for (List<String> record : records) {
                // グループ化キーを構成するインデックスを抽出
                String rowkey = getRowKey(record);
                // firstkey is fixed by the first record, so later matching records add columns
                // even when they are not next to each other. Keys K1, K1, K2, K1 take header
                // columns from records 1, 2 and 4.
                if (firstkey == null || firstkey.equals(rowkey)) {
                    header.addAll(getUnfixedCSVHeader(record));
                    firstkey = rowkey;
                }
            }
        }
        return header;
    }

    /**
     * 固定ヘッダのCSVデータを生成します
     *
     * @param record
     *            CSV出力データ
     * @return 固定ヘッダのCSVデータ
     */
    protected List<String> getFixedCSVHeader(List<String> record) {
        List<String> result = new ArrayList<String>();
        // A null index array throws NullPointerException here, and every index must be smaller
        // than the record's size.
        for (Integer index : getFixedHeaderIndexes()) {
            result.add(convertData(record, index));
        }
        return result;
    }

    /**
     * 可変ヘッダのCSVデータを生成します
     *
     * @param record
     *            CSV出力データ
     * @return 可変ヘッダのCSVデータ
     */
    protected List<String> getUnfixedCSVHeader(List<String> record) {
        List<String> result = new ArrayList<String>();
        for (Integer index : getUnfixedHeaderIndexes()) {
            result.add(convertData(record, index));
        }
        return result;
    }

    /**
     * ダウンロードCSVの明細行を生成します
     *
     * @param records
     *            CSV出力データ
     * @return 明細行
     */
    protected List<List<String>> createDownloadCSVDetail(List<List<String>> records) {
        // Without a row key, only the fixed detail columns are emitted and the unfixed detail
        // indexes are ignored.
        if (getRowKeyIndexes() == null) {
            List<List<String>> result = new ArrayList<List<String>>();
            for (List<String> record : records) {
                result.add(getFixedCSVDetail(record));
            }
            return result;
        }
        // キーの出現順を保持するようLinkedHashMap使用
        Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
        for (List<String> record : records) {
            // グループ化キーを構成するインデックスを抽出
            String rowkey = getRowKey(record);
            // Only the first record for a key supplies the fixed columns; later records add only
            // unfixed columns. Records (K1,a), (K2,b), (K1,c), with the unfixed index at the
            // second column, give row K1 + a, c, then row K2 + b.
            if (!map.containsKey(rowkey)) {
                List<String> detail = new ArrayList<String>();
                detail.addAll(getFixedCSVDetail(record));
                map.put(rowkey, detail);
            }
            List<String> detail = map.get(rowkey);
            detail.addAll(getUnfixedCSVDetail(record));
        }
        // The output rows follow the order in which each key first appeared.
        return new ArrayList<List<String>>(map.values());
    }

    /**
     * 固定明細データのCSVデータを生成します
     *
     * @param record
     *            CSV出力データ
     * @return 固定明細データのCSVデータ
     */
    protected List<String> getFixedCSVDetail(List<String> record) {
        List<String> result = new ArrayList<String>();
        for (Integer index : getFixedDetailIndexes()) {
            result.add(convertData(record, index));
        }
        return result;
    }

    /**
     * 可変明細データのCSVデータを生成します
     *
     * @param record
     *            CSV出力データ
     * @return 可変明細データのCSVデータ
     */
    protected List<String> getUnfixedCSVDetail(List<String> record) {
        List<String> result = new ArrayList<String>();
        for (Integer index : getUnfixedDetailIndexes()) {
            result.add(convertData(record, index));
        }
        return result;
    }

    /**
     * グループ化キーを構成するインデックスを抽出します
     *
     * @param record
     *            CSV出力データ
     * @return グループ化を行うキー
     */
    protected String getRowKey(List<String> record) {
        StringBuilder sb = new StringBuilder();
        for (Integer index : getRowKeyIndexes()) {
            HJStringUtil.appendHalfSpace(sb);
            // Records with the same values at every key index produce the same key string, and
            // that string is what groups them.
            sb.append(convertData(record, index));
        }
        return sb.toString();
    }

    /**
     * データの変換を行います
     *
     * @param record
     *            CSV出力データ
     * @param index
     *            変換データインデックス
     * @return 変換後のデータ
     */
    protected String convertData(List<String> record, int index) {
        // The default returns the raw value; an index outside the record throws
        // IndexOutOfBoundsException.
        return record.get(index);
    }

    /**
     * 固定ヘッダのインデックス集合を取得します
     *
     * @return 固定ヘッダのインデックス集合
     */
    public Integer[] getFixedHeaderIndexes() {
        return fixedHeaderIndexes;
    }

    /**
     * 固定ヘッダのインデックス集合を設定します
     *
     * @param fixedHeaderIndexes
     *            固定ヘッダのインデックス集合
     */
    public void setFixedHeaderIndexes(Integer[] fixedHeaderIndexes) {
        this.fixedHeaderIndexes = fixedHeaderIndexes;
    }

    /**
     * 可変ヘッダのインデックス集合を取得します
     *
     * @return 可変ヘッダのインデックス集合
     */
    public Integer[] getUnfixedHeaderIndexes() {
        return unfixedHeaderIndexes;
    }

    /**
     * 可変ヘッダのインデックス集合を設定します
     *
     * @param unfixedHeaderIndexes
     *            可変ヘッダのインデックス集合
     */
    public void setUnfixedHeaderIndexes(Integer[] unfixedHeaderIndexes) {
        this.unfixedHeaderIndexes = unfixedHeaderIndexes;
    }

    /**
     * 固定明細データのインデックス集合を取得します
     *
     * @return 固定明細データのインデックス集合
     */
    public Integer[] getFixedDetailIndexes() {
        return fixedDetailIndexes;
    }

    /**
     * 固定明細データのインデックス集合を設定します
     *
     * @param fixedDetailIndexes
     *            固定明細データのインデックス集合
     */
    public void setFixedDetailIndexes(Integer[] fixedDetailIndexes) {
        this.fixedDetailIndexes = fixedDetailIndexes;
    }

    /**
     * 可変明細データのインデックス集合を取得します
     *
     * @return 可変明細データのインデックス集合
     */
    public Integer[] getUnfixedDetailIndexes() {
        return unfixedDetailIndexes;
    }

    /**
     * 可変明細データのインデックス集合を設定します
     *
     * @param unfixedDetailIndexes
     *            可変明細データのインデックス集合
     */
    public void setUnfixedDetailIndexes(Integer[] unfixedDetailIndexes) {
        this.unfixedDetailIndexes = unfixedDetailIndexes;
    }

    /**
     * グループ化を行う行検索キーを構成するインデックス集合を取得します
     *
     * @return グループ化を行う行検索キーを構成するインデックス集合
     */
    public Integer[] getRowKeyIndexes() {
        return rowKeyIndexes;
    }

    /**
     * グループ化を行う行検索キーを構成するインデックス集合を設定します
     *
     * @param rowKeyIndexes
     *            グループ化を行う行検索キーを構成するインデックス集合
     */
    public void setRowKeyIndexes(Integer[] rowKeyIndexes) {
        this.rowKeyIndexes = rowKeyIndexes;
    }

}
