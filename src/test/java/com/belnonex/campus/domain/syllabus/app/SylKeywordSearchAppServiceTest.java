/*
 * Writes one syllabus XML file for a single year, runs the keyword index build, and then opens the
 * index Lucene wrote for that year. The year comes from the user environment, so both syllabus
 * year settings are set before the user is registered. The data directories are resolved through
 * DataFileManager by file category.
 */
package com.belnonex.campus.domain.syllabus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.lucene.index.IndexReader;
import org.junit.Test;

/**
 * キーワード検索用インデックスの作成 (KeywordIndexCreater): the year's syllabus files are indexed and kept.
 */
public class SylKeywordSearchAppServiceTest {

    @Test
    public void indexesTheSyllabusFilesOfTheYearAndKeepsThem() throws Exception {
        DummyUser user = new DummyUser("syltest");
        // Both the operating year and the registration year of the syllabus setting point at 1898,
        // the year whose files are written and indexed.
        user.getEnv().set(KubunCommon.UNYOU_SYLLABUS, "unyostnen", "1898");
        user.getEnv().set(KubunCommon.UNYOU_SYLLABUS, "registnen", "1898");
        UserManager.registerGlobal(user);
        DataFileManager manager = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        // The file is placed in the year's subdirectory of the syllabus data directory.
        File syllabus = new File(manager.getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_SYLLABUS_DIR.getValue()), "1898/S1898.xml");
        // FileUtils creates any missing parent directories before it writes the file.
        FileUtils.writeStringToFile(syllabus, "<syllabus><kougi>K1</kougi><title>keyword</title></syllabus>", "UTF-8");

        ApplicationServiceRegistry.getServiceObject(SylKeywordSearchAppService.class).createIndex();

        // The source file must still exist after indexing.
        assertTrue(syllabus.exists());
        // The index for the year lies in a subdirectory named after the year, under the index data
        // directory.
        IndexReader reader = IndexReader.open(manager.getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_SYLLABUS_INDEX_DIR.getValue()) + "/1898");
        // One file was written, so the index holds exactly one document.
        assertEquals(1, reader.numDocs());
        reader.close();
    }
}
