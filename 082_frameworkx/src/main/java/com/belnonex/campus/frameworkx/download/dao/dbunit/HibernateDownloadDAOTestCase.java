/*
 * Builds download requests for DBUnit tests of Hibernate download DAOs, reading the download
 * definition from a file found relative to the concrete test class. setUp must run first: it
 * connects a DownloadDefinitionFactoryImpl to a MockDataFileManager, which resolves data file
 * names against the test class and uses the file name as the file id. createDownloadRequest then
 * loads the definition through getDownloadDefinition, reflectively creates the UI class the
 * definition names, and reads that object's "findRequest" property as the request's find request.
 * When the computed file suffix is empty, the factory is skipped and a blank DownloadDefinition is
 * used instead.
 */
package com.belnonex.campus.frameworkx.download.dao.dbunit;

import com.belnonex.campus.framework.dao.hibernate.dbunit.HibernateDAOTestCase;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.impl.DownloadDefinitionFactoryImpl;
import com.belnonex.campus.frameworkx.file.impl.EmptyDataFileManagerImpl;

import java.io.File;
import java.io.Serializable;
import java.net.URL;

/**
 * DownloadDAOをDBUnitでテストするためのテスト基本実装クラス。
 * Download定義ファイルから検索リクエストを生成するメソッドを提供する。<br>
 * 
 * @param <M>
 *            DownloadManager
 * @param <R>
 *            DAOの検索リクエストクラス
 */
public abstract class HibernateDownloadDAOTestCase<M, R extends Serializable>
        extends HibernateDAOTestCase {

    /**
     * Definition factory whose file lookups go through the mock manager set in setUp rather than
     * the factory's own data file manager.
     */
    private DownloadDefinitionFactoryImpl factory;

    /**
     * Created per test in setUp and bound to the concrete test class so data files are found next
     * to it.
     */
    private MockDataFileManager fileManager;

    /**
     * 初期化処理。
     */
    @Override
    protected void setUp() throws Exception {
        // The base DAO test setup runs before the download-specific objects are built.
        super.setUp();
        factory = new DownloadDefinitionFactoryImpl();
        fileManager = new MockDataFileManager();
        // getClass() returns the concrete subclass, so each test resolves files relative to its
        // own package; this must be set before any lookup, because getAbsoluteDataFilePath reads
        // it.
        fileManager.setTestClass(getClass());
        factory.setDataFileManager(fileManager);
    }

    /**
     * Uses the default suffix; the definition must be set before getFindRequest runs, because
     * getFindRequest reads the definition back from the request.
     */
    protected DownloadRequest createDownloadRequest() throws Exception {
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(getDownloadDefinition(null));
        request.setFindRequest(getFindRequest(request));
        return request;
    }

    /**
     * Same steps as the no-argument version, but the definition file suffix is built from
     * extensionName, for example "csv" gives "csv.xml".
     */
    protected DownloadRequest createDownloadRequest(String extensionName)
            throws Exception {
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(getDownloadDefinition(extensionName));
        request.setFindRequest(getFindRequest(request));
        return request;
    }

    /**
     * DownloadDefinitionを取得します。
     * 
     * @param extensionName
     *            定義ファイル名の接尾辞、
     *            接尾辞を使用しない場合はnullを指定する。
     * @return 画面の情報を保持するDownloadDefinition
     * @throws Exception
     *             例外発生時
     */
    protected DownloadDefinition getDownloadDefinition(String extensionName)
            throws Exception {
        DownloadDefinition downloadDefinition = new DownloadDefinition();
        String extension = getExtensionName(extensionName);
        // An empty suffix skips the factory, so the returned definition is the blank one created
        // above.
        if (StringUtil.notEmpty(extension)) {
            downloadDefinition = factory.getDownloadDefinition(extension);
        }
        return downloadDefinition;
    }

    /**
     * 定義ファイル名の接尾辞を返します。
     * 接尾辞未指定の場合は"xml"、指定時は"接尾辞.xml"となります。
     * テストクラスの単純名が既にその接尾辞で終わっている場合は、""のみを返します。
     * 
     * @param extensionName
     *            拡張子名
     * @return 定義ファイル名の接尾辞
     */
    protected String getExtensionName(String extensionName) throws Exception {
        // The simple name is lowercased before each endsWith check below, but the suffix built
        // from extensionName keeps its own case.
        String xmlName = getClass().getSimpleName();
        if (StringUtil.notEmpty(extensionName)) {
            // Example traces: extensionName "csv" gives "csv.xml"; null or "" gives "xml"; either
            // returns "" when the lowercased simple name already ends with the corresponding
            // ".csv.xml" or ".xml".
            if (xmlName.toLowerCase().endsWith(
                    "." + String.format("%s.%s", extensionName, "xml"))) {
                return "";
            }
            return String.format("%s.%s", extensionName, "xml");
        } else if (xmlName.toLowerCase().endsWith(".xml")) {
            return "";
        }
        return "xml";
    }

    /**
     * 画面を構成するためのアプリケーションクラスを取得します。
     * @param definition DownloadDefinitionオブジェクト
     * @return 画面を構成するためのアプリケーションクラス
     */
    @SuppressWarnings("unchecked")
    protected M getDownloadManager(DownloadDefinition definition) {
        // Stays null when the definition names no UI class, for example with the blank definition.
        M downloadManager = null;
        if (StringUtil.notEmpty(definition.getUIClassName())) {
            String className = definition.getUIClassName();
            // The class is created reflectively by name and cast to M without a check, so a wrong
            // type fails only where the caller uses it as M.
            downloadManager = (M) ObjectUtil.getInstance(className,
                    Object.class);
        }
        return downloadManager;
    }

    /**
     * 検索リクエストを取得します。
     * @param request Requestオブジェクト
     * @return 検索リクエスト(Java Beans)
     */
    @SuppressWarnings("unchecked")
    protected R getFindRequest(DownloadRequest request) {
        // Reads the "findRequest" property from the UI object built for the request's definition;
        // the result is cast to R without a check.
        return (R) PropertyUtil.getProperty(
                getDownloadManager(request.getDownloadDefinition()),
                "findRequest", Serializable.class, true);
    }

    /**
     * テストクラスの位置を基準にデータファイルを解決するDataFileManager。
     */
    protected static final class MockDataFileManager extends
            EmptyDataFileManagerImpl {

        /**
         * Class against which data file names are resolved; it is null until setTestClass is
         * called.
         */
        private Class<? extends Object> testClazz;

        /**
         * TestClassをセットします。
         * 
         * @param testClass
         *            Targetのテストクラス
         */
        public void setTestClass(Class<? extends Object> testClass) {
            this.testClazz = testClass;
        }

        /**
         * TestClassを取得します。
         * 
         * @return Targetテストクラス
         */
        public Class<? extends Object> getTestClass() {
            return testClazz;
        }

        /**
         * Testクラスを基準としたファイルの絶対パスを取得します。
         * 
         * @return ファイルの絶対パス
         */
        @Override
        public String getAbsoluteDataFilePath(String fileName)
                throws IllegalArgumentException {
            // The name is resolved as a resource relative to the test class, the URL is converted
            // to a File, and that file's absolute path is returned.
            URL downloadFileURL = ResourceUtil.getURL(getTestClass(), fileName);
            File downloadFile = URLUtil.urlToFile(downloadFileURL);
            return downloadFile.getAbsolutePath();
        }

        /* (非 Javadoc)
         * @see com.belnonex.campus.frameworkx.file.impl.EmptyDataFileManagerImpl#getFileId(java.lang.String, java.lang.String)
         */
        @Override
        public String getFileId(String path, String fileName)
                throws IllegalArgumentException {
            // The file name alone serves as the file id; path is ignored, so names resolve the
            // same way in any directory.
            return fileName;
        }
    }
}
