/*
 * Base class for tests of DBDownloader. setUp wraps the test case's own database connection in
 * DBDownloaderForTestCase, which queries through that connection, writes to one fixed CSV file and
 * never closes the connection. A subclass supplies the definition file, calls executeDownload(),
 * then calls assertEqualsDownloadData(suffix) to compare the CSV with an Excel resource cell by
 * cell, skipping ignored columns. The calls must come in that order, and setIgnoreColumnNames
 * works only after setUp has created its set.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.download;

import com.belnonex.campus.framework.dao.dbunit.DefaultDatabaseTestCase;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.frameworkx.db.tool.sql.SQLConfiguration;

import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ダウンローダークラスをテストするTestCaseの基底クラス
 *
 */
public abstract class AbstractDBDownloaderTestCase extends DefaultDatabaseTestCase {

    private DBDownloaderForTestCase downloader;
    private File outputCSVFile;
    private Set<String> ignoreColumnNames;

    @Override
    protected void setUp() throws Exception{
        super.setUp();
        // The downloader runs on the JDBC connection held by the test case, not on one built from
        // the definition file's db settings.
        this.downloader = new DBDownloaderForTestCase(super.getConnection().getConnection());
        // A new set for each test, so columns ignored in one test do not carry over to the next.
        this.ignoreColumnNames = new HashSet<String>();
    }

    /**
     * チェック対象から除外するカラム名を指定する
     * ２回目以降の引数の指定を行うことで、複数回呼び出し可能
     * @param ignoreColumnNames
     */
    public void setIgnoreColumnNames(String... ignoreColumnNames){
        // Calls add up, and names already in the set are only kept once.
        for(String ignoreColumnName : ignoreColumnNames){
            this.ignoreColumnNames.add(ignoreColumnName);
        }
    }

    /**
     * ダウンロードを実行する<br>
     * 本メソッド実行後のassertEqualsDownloadData()メソッドの実行による<br>
     * ダウンロードデータチェック可能。
     */
    protected void executeDownload(){
        // A fixed relative name in the working directory; it is deleted in tearDown and also
        // marked for deletion at JVM exit.
        this.outputCSVFile = new File("AbstractDBDownloaderTestCase.csvOutputForTestCase.csv");
        this.outputCSVFile.deleteOnExit();
        // This path replaces the csv.file value from the definition file, because the test
        // subclass overrides getOutputCSVFilePath.
        this.getDownloader().setOutputCSVFilePath(this.outputCSVFile.getAbsolutePath());
        URL  dataURL = ResourceUtil.getURL(this.getDefinitionFilePath());
        // The definition must map to a real file, because execute() takes a file path and the
        // assertion below checks that the file exists.
        File definitionFile = URLUtil.urlToFile(dataURL);
        assertTrue(String.format("定義ファイルが存在しません[filePath=%s]", definitionFile.getAbsoluteFile()), definitionFile.exists());
        getDownloader().execute(definitionFile.getAbsolutePath());
    }

    /**
     * 定義ファイルのパスを取得する
     * @return 定義ファイルのパス
     */
    protected abstract String getDefinitionFilePath();

    protected DBDownloaderForTestCase getDownloader() {
        return downloader;
    }

    /**
     * executeDownload()によって出力されたCSVファイルの内容と<br>
     * suffixに対応するexcelファイルの内容を比較する。<br>
     * 比較は行、列の単位で実施される。
     * @throws Exception
     */
    protected void assertEqualsDownloadData(String suffix) throws Exception {

        // Null here means executeDownload() was not called first.
        assertNotNull(this.outputCSVFile);
        assertTrue("出力結果のCSVファイルが存在する必要があります", this.outputCSVFile.exists());

        // With suffix "case1", the expected data is the resource "case1.xls" next to the test
        // class.
        URL  dataURL = this.getDataURL(suffix,"xls");
        List<List<String>> expectedDataList = ExcelUtil.readExcelFile(URLUtil.urlToFile(dataURL).getAbsolutePath());
        List<List<String>> actualDataList = CSVReader.getCSVReaderByFilePath(this.getOutputCSVFile().getAbsolutePath()).read();
        // Row counts must match, and the header row is counted too.
        assertEquals(expectedDataList.size(), actualDataList.size());

        List<String> headerData = null;
        for(int i = 0; i < expectedDataList.size(); i++){
            List<String> expectedData = expectedDataList.get(i);
            List<String> actualData =  actualDataList.get(i);
            assertEquals(expectedData.size(), actualData.size());
            for(int j = 0; j < expectedData.size(); j++){
                // Row 0 is the header and is always compared in full; the i != 0 check is needed
                // because headerData is still null while that row is being compared.
                if(i != 0 && this.ignoreColumnNames.contains(headerData.get(j))){
                    continue;
                }
                // For example, with header [ID, UPD_DATE] and UPD_DATE ignored, row 1 compares
                // only the ID cell.
                assertEquals(expectedData.get(j), actualData.get(j));
            }
            if(i == 0){
                // Set only after row 0 has been compared, so the ignore lookup uses column names
                // from the expected header.
                headerData = expectedData;
            }
        }
    }

    /**
     * @return outputCSVFile
     */
    protected File getOutputCSVFile() {
        return outputCSVFile;
    }

    /**
     * DataSetファイルとして扱うファイルのURLを取得する
     * @param suffix 接尾辞
     * @param extension 拡張子
     * @return DataSetファイルのURL
     */
    protected URL getDataURL(String suffix, String extension) {
        URL  dataURL = null;
        // An empty or null suffix gives a resource named just the extension, such as "xls".
        if(StringUtil.notEmpty(suffix)){
            dataURL =  ResourceUtil.getURL(this.getClass(), String.format("%s.%s", suffix,extension));
        }else{
            dataURL =  ResourceUtil.getURL(this.getClass(), extension);
        }
        return dataURL;
    }
    @Override
    protected void tearDown() throws Exception{
        super.tearDown();
        this.downloader = null;
        if(this.outputCSVFile != null){
            // Deleted before the field is cleared, so the next test starts with no output file.
            this.outputCSVFile.delete();
            this.outputCSVFile = null;
        }
        this.ignoreColumnNames = null;
    }
    /**
     * ダウンローダーのテスト用実装
     */
    protected static final class DBDownloaderForTestCase extends DBDownloader{
        private Connection con;
        private String outputCSVFilePath;
        protected DBDownloaderForTestCase(Connection con){
            this.con = con;
        }
        public void setOutputCSVFilePath(String outputCSVFilePath){
            this.outputCSVFilePath = outputCSVFilePath;
        }
        @Override
        protected Connection createConnection(SQLConfiguration conf){
            // Ignores conf, so any db settings in the definition file are not used.
            return this.con;
        }
        @Override
        protected String getOutputCSVFilePath(SQLConfiguration conf){
            // Null until setOutputCSVFilePath is called; executeDownload() sets it before each
            // run.
            return this.outputCSVFilePath;
        }

        /**
         * テストケースで処理を実施しているので接続のクローズは不要
         */
        @Override
        protected void closeConnection(Connection con){
        }
    }
}
