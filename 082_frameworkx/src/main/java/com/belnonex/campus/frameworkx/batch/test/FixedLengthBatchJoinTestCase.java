/*
 * Compares a fixed-length data file produced by a batch with an expected file stored beside the
 * test class, field by field. The assertion first requires a normal end state. It then resolves
 * the expected resource from an optional suffix and an extension (txt by default), parses both
 * files with CSVReader, and checks the row count, each row's field count and each field in order.
 * The extension is kept in a field so that tearDown can delete data files with that extension,
 * plus log files, through the batch manager.
 */
package com.belnonex.campus.frameworkx.batch.test;

import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.List;

/**
 * 固定長専用のテストケースクラス。 定型バッチの場合に利用可能。
 *
 */
public abstract class FixedLengthBatchJoinTestCase extends AbstractDataFileBatchTestCase {


    /** 拡張子。 */
    private String extension;

    /**
     * バッチの実行結果の固定長データをテストする。 比較対象のファイル(txt)はテストケースと同じパッケージ配下に格納されている前提。
     * たとえばcom.foo.Xxx.java について、com.foo.XXX.txtとの比較を実行する。
     *
     * @param batchId バッチID。
     */
    protected void assertEqualsFixedLengthData(Long batchId) throws Exception {
        // With a null suffix, the expected resource is resolved from the extension alone.
        assertEqualsFixedLengthData(batchId, null);
    }

    /**
     * バッチの実行結果のバッチデータをテストする。 比較対象のファイルはテストケースと同じパッケージ配下に格納されている前提。
     * たとえばcom.foo.Xxx.java について、com.foo.xxx.suffix.txt と比較する。
     * このメソッドは固定長専用のため、拡張子はtxtで限定する。
     *
     * @param batchId バッチID。
     * @param suffix ファイル名に付与する接尾語
     */
    protected void assertEqualsFixedLengthData(Long batchId, String suffix) throws Exception {
        assertEqualsFixedLengthData(batchId, suffix, "txt");
    }

    /**
     * バッチの実行結果のバッチデータをテストする。 比較対象のファイルはテストケースと同じパッケージ配下に格納されている前提。
     * たとえばcom.foo.Xxx.java について、com.foo.xxx.suffix.extensionと比較する。
     *
     * @param batchId バッチID
     * @param suffix ファイル名に付与する接尾語
     * @param extension ファイルに付与する拡張子
     */
    protected void assertEqualsFixedLengthData(Long batchId, String suffix, String extension) throws Exception {

        // テスト後にも使用するため、フィールドに保存
        this.extension = extension;

        // 実行正常終了状態だけ検証する
        checkNormalEndState(batchId);

        // "期待値ファイル"
        URL dataURL = null;
        // With suffix "a" and extension "txt", the resource name becomes "a.txt". Without a
        // suffix, only "txt" is passed to ResourceUtil together with the test class.
        if (StringUtil.notEmpty(suffix)) {
            // suffix指定あり
            dataURL = ResourceUtil.getURL(getClass(), String.format("%s.%s", suffix, extension));
        } else {
            // suffix指定なし
            dataURL = ResourceUtil.getURL(getClass(), extension);
        }

        // 期待値
        List<List<String>> expectedDataList = CSVReader.getCSVReaderByStream(dataURL.openStream()).read();
        // 実データ
        List<List<String>> actualDataList = getActualDataList(batchId);

        // 期待値and実データ
        assertEquals(expectedDataList.size(), actualDataList.size());
        // The row counts are asserted first, so the indexed reads below stay inside the actual
        // list. The first mismatch ends the test.
        for (int i = 0; i < expectedDataList.size(); i++) {
            List<String> expectedData = expectedDataList.get(i);
            List<String> actualData = actualDataList.get(i);

            // Field counts are checked before the fields themselves, so a shorter actual row fails
            // on the count rather than on an index error.
            assertEquals(expectedData.size(), actualData.size());

            for (int j = 0; j < expectedData.size(); j++) {
                assertEquals(expectedData.get(j), actualData.get(j));
            }
        }
    }

    /**
     * テストケース終了時の処理。 テスト時、明示的生成データファイル群を削除する。
     *
     * @throws Exception 何らかの例外
     */
    @Override
    protected void tearDown() throws Exception {
        // This uses the extension from the last assertion made in this test, and the cleanup runs
        // before the parent teardown.
        getBatchManager().deleteAllDataFile(extension, "log");
        super.tearDown();
    }

}
