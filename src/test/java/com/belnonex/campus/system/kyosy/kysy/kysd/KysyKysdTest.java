/*
 * Runs the staff download through DownloadAppService as the condition panel does. A minimal
 * definition naming the batch class and three columns is stored as a data file, read back by name,
 * and submitted with a KysyKysdRequest. The download runs as a batch. The test waits for the batch
 * to end, checks for a normal end, and searches the output text for the expected values instead of
 * comparing whole lines.
 */
package com.belnonex.campus.system.kyosy.kysy.kysd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;
import com.belnonex.campus.system.kyosy.kysy.kysd.app.impl.KysyKysdDownloadBatchImpl;
import com.belnonex.campus.system.kyosy.kysy.kysd.bean.KysyKysdRequest;

import org.junit.Test;

/**
 * 教職員データダウンロード (KysyKysdConditionPanel): staff of the condition come out in the CSV with their current address.
 */
public class KysyKysdTest {

    /**
     * downloadClassName selects the batch that writes the file. Each column marked target="true"
     * ties one output column to an entity property, here staff number, name and first address
     * line.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + KysyKysdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.kyosy.kysy.kysd.ui.swing.KysyKysdDownloadManager\">"
            + "<column entityName=\"kyosy\" propertyName=\"staffNo\" property=\"kyosy.staffNo\" alias=\"staffNo\" target=\"true\"/>"
            + "<column entityName=\"kojin\" propertyName=\"shimeiC\" property=\"kojin.shimeiC\" alias=\"shimeiC\" target=\"true\"/>"
            + "<column entityName=\"jyusy\" propertyName=\"jyusyo1\" property=\"jyusy.jyusyo1\" alias=\"jyusyo1\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheStaffOfTheConditionWithTheirCurrentAddress() throws Exception {
        UserManager.registerGlobal(new DummyUser("kysdtest"));
        String no = KysyTestData.unique("D");
        KysyTestData.saveKyosies("1", no + "1", no + "2");
        KysyTestData.saveKyosies("2", no + "3");

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "KysyKysdTest.xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        // as KysyKysdConditionPanel.mappingToRequest fills it
        KysyKysdRequest find = new KysyKysdRequest();
        find.setStaffNoFrom(no + "1");
        find.setStaffNoTo(no + "9");
        // Kind "1" keeps the two staff members saved with that kind and leaves out the third,
        // which was saved with kind "2".
        find.setKyosyokns(new String[] {"1"});
        find.setGenJyusyCode("1");
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download returns a batch id. The result is read from the batch status record that
        // waitForEnd returns, not from this call.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String text = BatchTestSupport.downloadData(batst);
        // The output text is passed as the assertion message, so a failure shows the whole file.
        assertTrue(text, text.contains(no + "1") && text.contains("\u4f4f\u62400"));
        assertTrue(text, text.contains(no + "2") && text.contains("\u6559\u8077\u54e11"));
        // The kind "2" staff member is inside the number range but must not appear, because of the
        // kind filter.
        assertFalse(text, text.contains(no + "3"));
    }
}
