package com.belnonex.campus.system.nyusi.dncn.cnkd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.cnkd.dao.DncnCnkdDAO;

import org.junit.Test;

/**
 * 入試センター科目ダウンロード (DncnCnkdConditionPanel): the centre-exam settings of the chosen exam come out in the
 * CSV with their subjects.
 */
public class DncnCnkdTest {

    /** The download batch named in the definition file's downloadClassName, using DncnCnkdDAO (for the test). */
    public static class CnkdBatch extends GenericDownloadBatchImpl<FindNykeiInfoRequest> {
        private DncnCnkdDAO dao;

        public CnkdBatch() {
            super(FindNykeiInfoRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            return dao;
        }

        public DncnCnkdDAO getDncnCnkdDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            return "download";
        }

        @DAO
        public void setDncnCnkdDAO(DncnCnkdDAO dao) {
            this.dao = dao;
        }
    }

    private static final String DEFINITION = "<download-definition downloadClassName=\"" + CnkdBatch.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.nyusi.dncn.cnkd.ui.swing.DncnCnkdDownloadManager\">"
            + "<column entityName=\"cesst\" propertyName=\"nyusedcd\" property=\"cesst.id.nyusedcd\" alias=\"nyusedcd\" target=\"true\"/>"
            + "<column entityName=\"cesst\" propertyName=\"cendaicd\" property=\"cesst.cendaicd\" alias=\"cendaicd\" target=\"true\"/>"
            + "<column entityName=\"ceskm\" propertyName=\"nyukamcd\" property=\"ceskm.nyukamcd\" alias=\"nyukamcd\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheCentreExamSettingsOfTheCondition() throws Exception {
        UserManager.registerGlobal(new DummyUser("h59ctest"));
        DncnTestData data = new DncnTestData();
        DncnTestData other = new DncnTestData();
        cesst(data, "CA1", "KA1");
        cesst(other, "CB1", "KB1");

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "DncnCnkdTest.xml";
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

        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        long batchId = service.download(request);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        StringBuilder csv = new StringBuilder();
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                csv.append(new String(manager.getBatchDataByBytes(btrlt.getBatreslt()), CharacterUtil.getSystemEncoding()));
            }
        }
        String text = csv.toString();
        assertTrue(text, text.contains(data.nyusedcd) && text.contains("CA1") && text.contains("KA1"));
        assertFalse(text, text.contains("CB1"));
    }

    private static void cesst(DncnTestData data, String cendaicd, String nyukamcd) {
        DncnTestData.sql("INSERT INTO N_CESSTTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, CENDAICD, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', '"
                + cendaicd + "', 1)");
        DncnTestData.sql("INSERT INTO N_CESKMTBL (NYUSINEN, NYUSEDCD, NYUGAKCD, NYUGABCD, CENKAMKN, NYUKAMCD) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugakcd + "', '" + data.nyugabcd + "', 'A1', '"
                + nyukamcd + "')");
    }
}
