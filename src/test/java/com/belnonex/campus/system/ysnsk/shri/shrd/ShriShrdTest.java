/*
 * Exercises the payment data download end to end. Each test seeds payment requests and lines
 * through the helper classes and builds a ShriShrdRequest. It then calls download, which stores an
 * XML download definition, loads it back by name through DownloadAppService, runs the batch and
 * returns the produced text once the batch has ended normally. The definition names ShrdBatch as
 * the download class, so the batch reads through the ShriShrdDAO passed to its @DAO setter.
 * Assertions only look for request numbers, staff numbers and line text as substrings of the
 * output.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.shri.ShriTestHelper;
import com.belnonex.campus.system.ysnsk.shri.shrd.bean.ShriShrdRequest;
import com.belnonex.campus.system.ysnsk.shri.shrd.dao.ShriShrdDAO;

import org.junit.Test;

/**
 * 支払データダウンロード (ShriShrd): the company's payment requests of the checked payment target come out with
 * the columns of the download definition; a definition with payment line columns gives one row per line.
 */
public class ShriShrdTest {

    /** The download batch named in the test definition, reading through ShriShrdDAO. */
    public static class ShrdBatch extends GenericDownloadBatchImpl<ShriShrdRequest> {
        private ShriShrdDAO dao;

        public ShrdBatch() {
            // Hands the request bean class to the generic batch, matching the type parameter and
            // the find request the tests put on the DownloadRequest.
            super(ShriShrdRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            // The generic batch reads its rows through whatever DAO this returns, which is how the
            // download comes to use ShriShrdDAO.
            return dao;
        }

        public ShriShrdDAO getShriShrdDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            // A fixed id, so every run of this batch reports the same file id.
            return "download";
        }

        @DAO
        public void setShriShrdDAO(ShriShrdDAO dao) {
            this.dao = dao;
        }
    }

    /**
     * With sirme false the definition has the request number and staff number columns only; true
     * adds the line's tekiyou column, which per the class comment gives one row per payment line.
     */
    private static String definition(boolean sirme) {
        return "<download-definition downloadClassName=\"" + ShrdBatch.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.ysnsk.shri.shrd.ui.swing.ShriShrdDownloadManager\">"
            + "<column entityName=\"sinse\" propertyName=\"sinseino\" property=\"sinse.SINSEINO\" alias=\"sinseino\" target=\"true\"/>"
            + "<column entityName=\"kyosy\" propertyName=\"staffNo\" property=\"kyosy.STAFF_NO\" alias=\"staffNo\" target=\"true\"/>"
            + (sirme ? "<column entityName=\"sirme\" propertyName=\"tekiyou\" property=\"sirme.TEKIYOU\" alias=\"tekiyou\" target=\"true\"/>" : "")
            + "</download-definition>";
    }

    @Test
    public void paymentRequestsOfCheckedTargetAreDownloaded() throws Exception {
        UserManager.registerGlobal(new DummyUser("h68etest"));
        // A fresh company code from TestIds.unique; every seeded row and the find condition use
        // it, so rows of other tests don't reach the substring checks.
        String kaisyocd = "D" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払次郎", "シハライジロウ");
        // Request -1 has target kind "1" and two lines. Request -2 at the next seeding call has
        // kind "2", which the flags below leave out.
        int a = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "1", "1", "購入外");
        ShriTestHelper.sirme(a, 1, "机A", 1000);
        ShriTestHelper.sirme(a, 2, "椅子B", 2000);
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-2", staff, "2", "1", "新規");

        ShriShrdRequest find = new ShriShrdRequest();
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        find.setNewshriFlg(false);
        // Without line columns each request is one row, so the line text must be absent even
        // though the request has lines.
        String text = download(find, false);
        assertTrue(text, text.contains(kaisyocd + "-1"));
        assertTrue(text, text.contains("S" + kaisyocd));
        assertFalse(text, text.contains(kaisyocd + "-2"));
        assertFalse(text, text.contains("机A"));

        text = download(find, true);
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts the
        // occurrences: two lines give three pieces, hence 2.
        assertEquals(text, 2, text.split(kaisyocd + "-1", -1).length - 1);
        assertTrue(text, text.contains("椅子B"));
    }

    /** 拡張項目: the extension item condition of the screen keeps the payment requests of that value. */
    @Test
    public void extensionItemConditionKeepsTheRequestsOfThatValue() throws Exception {
        UserManager.registerGlobal(new DummyUser("h68etest"));
        String kaisyocd = "D" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払三郎", "シハライサブロウ");
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "1", "1", "購入外");
        int marked = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-2", staff, "1", "1", "購入外");
        // Marks only the second request, writing the extension column straight into the table.
        RyohPrintTestHelper.sql("UPDATE H_SIRAITBL SET EXTEND1 = 'X1' WHERE SINSEIID = " + marked);

        ShriShrdRequest find = new ShriShrdRequest();
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        find.setNewshriFlg(false);
        find.setExtend1("X1");
        String text = download(find, false);
        assertTrue(text, text.contains(kaisyocd + "-2"));
        assertFalse(text, text.contains(kaisyocd + "-1"));
    }

    /**
     * Must run only after the rows are seeded; it blocks until the batch ends and fails the test
     * unless the end state is normal.
     */
    private String download(ShriShrdRequest find, boolean sirme) throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        // The file name carries the flag, so the with-lines and without-lines definitions are kept
        // as separate files.
        String name = "ShriShrdTest" + sirme + ".xml";
        // Saved under the download definition category, which is where getDownloadDefinition(name)
        // looks at the next step, so this save has to come first.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                definition(sirme).getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);
        // Only a batch id comes back; the output is read after waitForEnd has returned that
        // batch's state.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
