/*
 * Base class for batch tests that check a batch's log output against an expected log resource
 * stored beside the test class. assertEqualsLogData reads the expected file as it is and reads the
 * actual file named after the batch ID through the data file manager. It cuts the leading
 * identifying characters from each actual line, then asserts equal line counts and equal text line
 * by line. Only actual lines are trimmed, so expected files must hold the text without that
 * prefix. tearDown deletes the log data files before the next test.
 */
package com.belnonex.campus.system.jkcmn.common.batch.test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.frameworkx.batch.test.BatchJoinTestCase;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * バッチ・ジョブの出力ログは実行のたびに一致しないため<br>ログ識別文字を除いたログの文言が所定通り出力されているかを確認するテストケースです。
 *<br>
 *
 */
public abstract class JKBatchJoinTestCase extends BatchJoinTestCase {

    /** 何文字目までがログ識別文字 */
    private static final int INFORMATION_START_INDEX = 28;

    /** データファイルマネージャー */
    private DataFileManager dataFileManager;

    /**
     * 出力ログが期待ログと一致するかを確認する
     * @param batchId ログを出力したバッチID
     * @param suffix 期待ログとして使用するファイルのファイル名サフィックス＋拡張子は.log固定<br>例：A.logファイルなら、Aを指定
     * @throws Exception 例外
     */
    protected void assertEqualsLogData(Long batchId, String suffix) throws Exception {
        //期待ログのファイル名
        URL dataURL = null;
        // With suffix "A" the resource looked up is "A.log"; with a null or empty suffix the
        // resource name is just "log".
        if (StringUtil.notEmpty(suffix)) {
            dataURL = ResourceUtil.getURL(getClass(), String.format("%s.%s", suffix, "log"));
        } else {
            dataURL = ResourceUtil.getURL(getClass(), "log");
        }
        //期待ログの取出
        List<String> expectedLogData = getExpectedLogList(dataURL.getPath());
        //出力ログの取出
        List<String> actualLogData = getActualCheckLogList(batchId);
        //期待・実行の出力行数チェック
        assertEquals("期待されるされる行数と実行結果が等しくありません",expectedLogData.size(), actualLogData.size());

        //期待・実行のログの文言が一致しているか
        for (int i = 0; i < expectedLogData.size(); i++) {
            // Sizes were asserted equal just above, so every index j is valid for both lists.
            for (int j = 0; j < expectedLogData.size(); j++) {
                assertEquals( expectedLogData.get(j),actualLogData.get(j));
            }
        }
    }

    /**
     * 出力したファイルを読出し、一致確認をするログリストを<br>作成します。
     * @param batchId ログを出力したバッチID
     * @return ログリスト
     */
    protected List<String> getActualCheckLogList(Long batchId) {
        //実行したバッチの取出
        Batst batst = getBatchManager().findUniqueBatstByBatchId(batchId);
        //ログファイル名作成
        String fileId = batst.getBatchId() + ".log";
        //ログリスト作成
        List<String> resultList = new ArrayList<String>();
        // The file name is the batch ID read back from the stored batch status plus ".log", turned
        // into an absolute path by the data file manager.
        String[] lines = FileUtil.readLines(getDataFileManager().getAbsoluteDataFilePath(fileId));
        for (int i = 0; i < lines.length; i++) {
            resultList.add(lines[i]);
        }
        //ログの取捨選択をして返す
        return filterlingCheckLog(resultList);

    }

    /**
     * 期待ログの読出
     * @param filePath 期待ログのファイルパス
     * @return 期待ログリスト
     */
    protected List<String> getExpectedLogList(String filePath) {
        List<String> resultList = new ArrayList<String>();
        String[] lines = FileUtil.readLines(filePath);
        for (int i = 0; i < lines.length; i++) {
            resultList.add(lines[i]);
        }
        return resultList;
    }

    /**
     * ログの取捨選択<br>ログ（非ログ識別文字をフィルタリングし、非識別文字以降の文字列を取り出す）
     * @param logDataList ログリスト
     * @return 非ログ識別文字を取り除いたログリスト
     */
    protected List<String> filterlingCheckLog(List<String> logDataList) {
        List<String> result = new ArrayList<String>();
        // Lines shorter than 28 characters are dropped entirely; a line of exactly 28 characters
        // becomes an empty string, and a longer line keeps everything from index 28 on.
        for (String logData : logDataList) {
            //ログ文字列の長さチェックは必須
            if (logData.length() >= INFORMATION_START_INDEX) {
                String subStr = logData.toString().substring(INFORMATION_START_INDEX);
                result.add(subStr);
            }
        }
        return result;
    }

    /**
     * データファイルマネージャを取得します。
     * @return データファイルマネージャ
     */
    protected DataFileManager getDataFileManager() {
        // Looked up from the service registry on first use and then cached in the field.
        if (dataFileManager == null) {
            dataFileManager = (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        }
        return dataFileManager;
    }

    @Override
    protected void tearDown() throws Exception {
        // Log data files are removed before the parent teardown runs.
        getBatchManager().deleteAllDataFile(new String[]{"log"});
        super.tearDown();
    }

}
