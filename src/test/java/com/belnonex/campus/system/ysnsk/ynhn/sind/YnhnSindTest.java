/*
 * Runs the YnhnSind query through the generic download machinery rather than the function's own
 * definition. An inline definition with four columns names SindBatch as its batch. download()
 * stores that definition as a data file, starts the batch through DownloadAppService, waits for it
 * to end normally, and returns the data written. The single test checks that only the budget items
 * of the target 予算番号 come out, and that a purpose condition narrows them to one part.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.sind.bean.YnhnSindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sind.dao.YnhnSindDAO;

import java.util.Collections;

import org.junit.Test;

/**
 * 予算単位集計一覧表（業務） (YnhnSind): the budget items of the target budget come out with the codes and names of
 * their purposes by level; the purpose condition narrows them.
 */
public class YnhnSindTest {

    /** The download batch named in the test definition, reading through YnhnSindDAO. */
    public static class SindBatch extends GenericDownloadBatchImpl<YnhnSindRequest> {
        private YnhnSindDAO dao;

        public SindBatch() {
            // Gives the generic batch the request type it reads.
            super(YnhnSindRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            return dao;
        }

        public YnhnSindDAO getYnhnSindDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            // Fixed file id that this batch reports to the download machinery.
            return "download";
        }

        @DAO
        public void setYnhnSindDAO(YnhnSindDAO dao) {
            this.dao = dao;
        }
    }

    /**
     * downloadClassName names SindBatch, so this download runs the class above. Four columns are
     * targets, and the test searches each output line for their values with contains.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + SindBatch.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.ysnsk.ynhn.sind.ui.swing.YnhnSindDownloadManager\">"
            + "<column entityName=\"sind\" propertyName=\"MOKTKICD1\" property=\"sind.MOKTKICD1\" alias=\"MOKTKICD1\" target=\"true\"/>"
            + "<column entityName=\"sind\" propertyName=\"MOKNAM_C2\" property=\"sind.MOKNAM_C2\" alias=\"MOKNAM_C2\" target=\"true\"/>"
            + "<column entityName=\"sind\" propertyName=\"YSNKOMOK\" property=\"sind.YSNKOMOK\" alias=\"YSNKOMOK\" target=\"true\"/>"
            + "<column entityName=\"sind\" propertyName=\"YOSANYEN\" property=\"sind.YOSANYEN\" alias=\"YOSANYEN\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void budgetItemsOfTheTargetBudgetAreDownloaded() throws Exception {
        // Registers the user before the fixture and the batch run.
        UserManager.registerGlobal(new DummyUser("h69btest"));
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        budget.nullBook();
        String a1 = "P" + budget.kaisyocd;
        String a2 = "Q" + budget.kaisyocd;
        // One part with two items under 予算番号 1.
        Long m1 = budget.mobun(a1, "事業1", "X1", "消耗品");
        budget.moysn(1, m1, 1, "項目1", 100);
        budget.moysn(1, m1, 2, "項目2", 50);
        // An item under 予算番号 2; its 999 must not appear, because the request targets 1.
        budget.moysn(2, m1, 1, "項目1", 999);
        // A second part under a "Q" code, holding 7.
        budget.moysn(1, budget.mobun(a2, "事業2", "X2", "旅費"), 1, "項目1", 7);

        YnhnSindRequest find = new YnhnSindRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setTaisyoYosanNo(1);
        // trim drops the trailing line break so split gives no empty last element, and the pattern
        // accepts both CRLF and LF.
        String[] lines = download(find).trim().split("\r?\n");
        // 見出し行と予算項目3行
        assertEquals(java.util.Arrays.toString(lines), 4, lines.length);
        // The rows come in the order m1 item 1, m1 item 2, then the "Q" part.
        assertTrue(lines[1], lines[1].contains(a1) && lines[1].contains("消耗品") && lines[1].contains("項目1") && lines[1].contains("100"));
        assertTrue(lines[2], lines[2].contains("項目2"));
        assertTrue(lines[3], lines[3].contains(a2) && lines[3].contains("旅費"));

        // 目的分類で絞り込み
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        // The condition pairs level mokknrcd1 with a2, which matches only the "Q" part.
        mocod.setMokknrcd(budget.mokknrcd1);
        mocod.setMoktkicd(a2);
        find.setMocodList(Collections.singletonList(mocod));
        lines = download(find).trim().split("\r?\n");
        // The output is the heading plus the single "Q" row.
        assertEquals(2, lines.length);
        assertTrue(lines[1], lines[1].contains(a2));
    }

    private String download(YnhnSindRequest find) throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        // The same name is used to save the definition and then to read it back through
        // getDownloadDefinition.
        String name = "YnhnSindTest.xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        // download returns a batch id, and the data is read only after waitForEnd reports that the
        // batch has finished.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // The batch must end in the normal-end state before its data is taken.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
