/*
 * Runs the centre-exam subject download in two ways. One uses a definition file saved by the test
 * and checks that the CSV holds the chosen system's setting but not another system's. The other
 * uses the function's configured definition and checks the exact header and row. Each system gets
 * one setting row and one subject row through the cesst helper. The first test waits for the
 * asynchronous batch to end before reading its output.
 */
package com.belnonex.campus.system.nyusi.dncn.cnkd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.cnkd.app.impl.DncnCnkdDownloadBatchImpl;

import java.util.Arrays;

import org.junit.Test;

/**
 * 入試センター科目ダウンロード (DncnCnkdConditionPanel): the centre-exam settings of the chosen exam come out in the
 * CSV with their subjects.
 */
public class DncnCnkdTest {

    /**
     * The definition names the batch class and three target columns: the system code and
     * university code of the setting, and the subject code.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + DncnCnkdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.nyusi.dncn.cnkd.ui.swing.DncnCnkdDownloadManager\">"
            + "<column entityName=\"cesst\" propertyName=\"nyusedcd\" property=\"cesst.id.nyusedcd\" alias=\"nyusedcd\" target=\"true\"/>"
            + "<column entityName=\"cesst\" propertyName=\"cendaicd\" property=\"cesst.cendaicd\" alias=\"cendaicd\" target=\"true\"/>"
            + "<column entityName=\"ceskm\" propertyName=\"nyukamcd\" property=\"ceskm.nyukamcd\" alias=\"nyukamcd\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheCentreExamSettingsOfTheCondition() throws Exception {
        UserManager.registerGlobal(new DummyUser("h59ctest"));
        DncnTestData data = new DncnTestData();
        // A second system whose setting must stay out of the output, because the condition names
        // only the first system.
        DncnTestData other = new DncnTestData();
        cesst(data, "CA1", "KA1");
        cesst(other, "CB1", "KB1");

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "DncnCnkdTest.xml";
        // The definition is stored in the download-definition file category under the name that
        // getDownloadDefinition loads it by.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        FindNykeiInfoRequest find = new FindNykeiInfoRequest();
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download returns a batch id. waitForEnd blocks until the batch finishes and returns its
        // status row, whose state must be normal end.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String text = BatchTestSupport.downloadData(batst);
        // The CSV text is the assertion message, so a failure shows what was produced.
        assertTrue(text, text.contains(data.nyusedcd) && text.contains("CA1") && text.contains("KA1"));
        assertFalse(text, text.contains("CB1"));
    }

    /**
     * Inserts one setting row and one subject row for the system's exam line, with centre subject
     * kind 'A1'.
     */
    private static void cesst(DncnTestData data, String cendaicd, String nyukamcd) {
        DncnTestData.sql("INSERT INTO N_CESSTTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, CENDAICD, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', '"
                + cendaicd + "', 1)");
        DncnTestData.sql("INSERT INTO N_CESKMTBL (NYUSINEN, NYUSEDCD, NYUGAKCD, NYUGABCD, CENKAMKN, NYUKAMCD) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugakcd + "', '" + data.nyugabcd + "', 'A1', '"
                + nyukamcd + "')");
    }

    @Test
    public void downloadsTheCentreExamWithTheColumnsOfTheFunctionSetting() throws Exception {
        // Loads the definition configured for the DncnCnkd function instead of one written by the
        // test.
        DownloadDefinition definition = PluginDownloadTestHelper.definition("DncnCnkd");
        DncnTestData data = new DncnTestData();
        cesst(data, "CC1", "KC1");

        FindNykeiInfoRequest find = (FindNykeiInfoRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        // The expected output is exactly a header line and one data line: year, system, department
        // 01, faculty 02, university code CC1, an empty sixth field, subject kind A1 and subject
        // KC1.
        assertEquals(Arrays.asList("\u5165\u8a66\u5e74\u5ea6,\u5165\u8a66\u5236\u5ea6,\u5165\u8a66\u5b66\u90e8,\u5165\u8a66\u5b66\u79d1,"
                + "\u5927\u5b66\u30b3\u30fc\u30c9,\u5b66\u90e8\u30b3\u30fc\u30c9,\u30bb\u30f3\u30bf\u30fc\u79d1\u76ee,\u5165\u8a66\u79d1\u76ee",
                data.nyusinen + "," + data.nyusedcd + ",01,02,CC1,,A1,KC1"),
                PluginDownloadTestHelper.download(definition, find));
    }
}
