/*
 * Reads the data file written by a batch that has already run back into rows of string fields, so
 * subclasses can make assertions on it. getActualDataList looks up the batch status record by ID
 * through the manager inherited from BatchJoinTestCase. It takes the first download-data or
 * print-server result file in ascending result-number order, fetches that file's bytes from the
 * manager and parses them with CSVReader. The batch must have recorded at least one such result,
 * or the state assertion fails.
 */
package com.belnonex.campus.frameworkx.batch.test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 実行済みバッチに対してデータファイルの取得系Utility機能を提供する。
 */
public abstract class AbstractDataFileBatchTestCase extends BatchJoinTestCase {


    /**
     * バッチの出力データ(CSV or 固定長)をList<List<String>>形式で取得する。
     * <p />
     * 事前にバッチを実行しておく必要がある。
     *
     * @param batchId バッチID
     * @return データ
     */
    protected List<List<String>> getActualDataList(Long batchId) {

        // The batch must already have run through this same manager, because both the status
        // record and its result rows come from it.
        Batst batst = getBatchManager().findUniqueBatstByBatchId(batchId);

        String dataFileName = getDataFileName(batst);

        byte[] actualDataListByBytes = getBatchManager().getBatchDataByBytes(dataFileName);

        // The whole file is held in memory as bytes and parsed from a byte stream, and each inner
        // list holds one record's fields.
        return CSVReader.getCSVReaderByStream(new BufferedInputStream(new ByteArrayInputStream(actualDataListByBytes))).read();

    }


    /**
     * 出力ファイル名を取得する。<br />
     * ファイルが出力されていない場合、例外をスローする。<br />
     * ファイルが複数出力された場合は、最初のファイル名を返す。<br />
     *
     * @param batst バッチ
     * @return 出力ファイル名
     */
    private String getDataFileName(Batst batst) throws IllegalArgumentException {

        Assert.notNull(batst, "batstにnullを指定することはできません");

        String[] dataFileNames = getOutputFileNames(batst);

        // Only result rows of the two output kinds are counted, so a batch that wrote only other
        // kinds of result also fails here.
        Assert.state(dataFileNames.length > 0, "バッチ出力結果のファイル情報が格納されていません");

        return dataFileNames[0];
    }

    /**
     * 出力CSV及び固定長ファイル名を取得する。
     *
     * @param batst バッチ
     * @return 出力CSV及び固定長ファイル名の配列
     */
    private String[] getOutputFileNames(Batst batst) {
        List<String> csvFileNames = new ArrayList<String>();
        // Sorting by result number makes the choice of "first file" repeatable when several output
        // files were recorded.
        for (Btrlt btrlt : getBtrltListOrderByBatrltnoAsc(batst)) {
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())
                || KubunCommon.BATCHRESULT_PRINT_SERVER.valueEquals(btrlt.getBatrltkn())) {
                // The result text of a matching row is used as the data file name.
                csvFileNames.add(btrlt.getBatreslt());
            }
        }

        return csvFileNames.toArray(new String[0]);
    }


}
