/*
 * Tests the parts purchase download with a definition written by the test. The XML in DEFINITION
 * names the nested KnydBatch as the download class and lists four columns. download() saves it as
 * a download-definition file, loads it back by name and runs DownloadAppService with the given
 * find request; KnydBatch reads through the injected BupnKnydDAO. The test checks that each item
 * of a 2026 application becomes a row with the four columns in definition order, and that the
 * order-date-null condition keeps only items without a date.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd;

import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.meisai;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.sql;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.knyd.bean.BupnKnydRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyd.dao.BupnKnydDAO;

import org.junit.Test;

/**
 * 部品購入データダウンロード (BupnKnydConditionPanel): the parts applications of the condition come out one line
 * per item with the columns of the download definition; 発注日未設定のみ keeps the items without order date.
 */
public class BupnKnydTest {

    /** The download batch named in the test definition, reading through BupnKnydDAO. */
    public static class KnydBatch extends GenericDownloadBatchImpl<BupnKnydRequest> {
        private BupnKnydDAO dao;

        /**
         * Passes the request type up to the generic batch, which ties this batch to
         * BupnKnydRequest.
         */
        public KnydBatch() {
            super(BupnKnydRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            return dao;
        }

        public BupnKnydDAO getBupnKnydDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            // Fixed file id for the generated download.
            return "download";
        }

        @DAO
        public void setBupnKnydDAO(BupnKnydDAO dao) {
            this.dao = dao;
        }
    }

    /**
     * The four columns, all marked target, give each row's fields in this order: number, staff
     * number, purchaser name, item name. The test's contains checks depend on this order.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + KnydBatch.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.ysnsk.bupn.knyd.ui.swing.BupnKnydDownloadManager\">"
            + "<column entityName=\"sinse\" propertyName=\"sinseino\" property=\"sinse.SINSEINO\" alias=\"sinseino\" target=\"true\"/>"
            + "<column entityName=\"kyosy\" propertyName=\"staffNo\" property=\"kyosy.STAFF_NO\" alias=\"staffNo\" target=\"true\"/>"
            + "<column entityName=\"bupin\" propertyName=\"knynamC\" property=\"bupin.KNYNAM_C\" alias=\"knynamC\" target=\"true\"/>"
            + "<column entityName=\"bpnme\" propertyName=\"syohnnam\" property=\"bpnme.SYOHNNAM\" alias=\"syohnnam\" target=\"true\"/>"
            + "</download-definition>";

    private String download(BupnKnydRequest find) throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "BupnKnydTest.xml";
        // The definition is stored under the download-definition file category with this name
        // before it is loaded, so that getDownloadDefinition(name) finds it.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);
        return output(service.download(request));
    }

    @Test
    public void downloadsTheItemsOfTheApplications() throws Exception {
        RyohPrintTestHelper.login("BupnKnyd");
        String prefix = "KNYD" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "部品一郎", "ブヒンイチロウ");
        int id = kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "ノートPC");
        meisai(id, 1, "本体", 1000, 1);
        meisai(id, 2, "マウス", 100, 1);
        sql("UPDATE H_BPNMETBL SET HATTYUDY = DATE '2026-04-10' WHERE SINSEIID = " + id + " AND MEISAINO = 1");
        // Year 2025 and no items: the 2026 condition keeps it out.
        kounyu(prefix + "2", "2026-04-01", sy, 2025, "Z", "机");

        BupnKnydRequest find = new BupnKnydRequest();
        find.setSinseinoFrom(prefix);
        find.setSinseinoTo(prefix + "~");
        find.setKaikenen(2026);
        String[] rows = lines(download(find));
        String text = String.join("\n", rows);
        // Fields follow the definition order: number, staff number, "PC", item name.
        assertTrue(text, text.contains(prefix + "1," + prefix + "A,PC,本体"));
        assertTrue(text, text.contains(prefix + "1," + prefix + "A,PC,マウス"));
        assertTrue(text, !text.contains(prefix + "2"));

        // Only item 2 (マウス) lacks an order date, so item 1 (本体) drops out.
        find.setHattyudyIsNull(true);
        text = String.join("\n", lines(download(find)));
        assertTrue(text, text.contains("マウス") && !text.contains("本体"));
        // Application 2 stays absent.
        assertEquals(-1, text.indexOf(prefix + "2"));
    }
}
