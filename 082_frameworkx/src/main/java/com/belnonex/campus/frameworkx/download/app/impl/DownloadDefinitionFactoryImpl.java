/*
 * Loads a download definition from one or more XML files found through the data file manager. Each
 * file name becomes a file id in the download category and then an absolute path. Every file is
 * parsed into the same DownloadDefinition object by a Digester built from rule.xml next to this
 * class, so later files add to what earlier ones produced. The file names are stored on the result
 * for later revalidation.
 */
package com.belnonex.campus.frameworkx.download.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.app.DownloadDefinitionFactory;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;
import java.net.URL;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * ダウンロード定義オブジェクトを取得するためのファクトリクラスです。
 *
 * @see com.belnonex.campus.frameworkx.download.DownloadDefinition
 */
public class DownloadDefinitionFactoryImpl implements DownloadDefinitionFactory {

    private static final String DOWNLOAD_CATEGORY_ID = KubunCommon.FILECATEGORYID_DOWNLOAD_DEF
            .getValue();

    private static final Logger logger = Logger
            .getLogger(DownloadDefinitionFactoryImpl.class);

    private DataFileManager dataFileManager;

    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * ダウンロード定義オブジェクトを取得します。
     *
     * @param fileNames
     *            ファイル名
     * @return ダウンロード定義オブジェクト
     * @throws IllegalArgumentException
     *             fileNamesにnullまたは空配列が指定された場合、または定義ファイルが存在しない・読み込めない場合。
     */
    @Override
    public DownloadDefinition getDownloadDefinition(String... fileNames)
            throws IllegalArgumentException {

        Assert.notNull(fileNames, "filePathにnullを指定することはできません");
        Assert.isTrue(fileNames.length > 0,
                "filePathにnullを指定することはできません");

        DownloadDefinition downloadDef = new DownloadDefinition();

        for (String fileName : fileNames) {
            String fileId = getDataFileManager().getFileId(
                    DOWNLOAD_CATEGORY_ID, fileName);
            String filePath = getDataFileManager().getAbsoluteDataFilePath(
                    fileId);

            // This check sits outside the try, so a missing file fails the assertion directly
            // rather than as a wrapped exception.
            Assert.isTrue(new File(filePath).exists(), String.format(
                    "指定されたダウンロード定義ファイルが存在しません[%s]", filePath));

            // A new Digester, with its rules reloaded from rule.xml, is created for each file.
            Digester digester = DigesterLoader.createDigester(getRuleURL());
            digester.setValidating(false);
            digester.setErrorHandler(new SimpleErrorHandler(filePath));

            try {
                logger.info("ダウンロード定義を読み込みます[url=%s]", filePath);

                // 外部エンティティ・外部DTDを読み込まない
                digester.setFeature(
                        "http://xml.org/sax/features/external-general-entities",
                        false);
                digester.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities",
                        false);
                digester.setFeature(
                        "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                        false);

                // Pushing the current definition makes it the root that the rules populate, and
                // parse returns that root, so each pass continues the same object.
                digester.push(downloadDef);
                downloadDef = (DownloadDefinition) digester.parse(new File(
                        filePath));

                logger.info("ダウンロード定義を読み込みました[url=%s]", filePath);
            } catch (Exception e) {
                // Any failure while configuring or parsing, including an unsupported feature,
                // surfaces as IllegalArgumentException with the cause attached.
                throw new IllegalArgumentException(e);
            }
        }

        // The caller's array itself is stored, not a copy.
        downloadDef.setDefinitionFileNames(fileNames);

        return downloadDef;
    }

    /**
     * The rules are looked up relative to the runtime class, so a subclass finds rule.xml beside
     * itself.
     */
    protected URL getRuleURL() {
        return ResourceUtil.getURL(getClass(), "rule.xml");
    }

}
