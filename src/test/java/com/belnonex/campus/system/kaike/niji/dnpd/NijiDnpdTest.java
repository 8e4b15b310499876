/*
 * Checks the slip-extraction download with a definition of its own. DEFINITION names the nested
 * DnpdBatch as its download class and lists two target columns, the slip number and the line
 * number. The test inserts two slips whose two rows share line number 1. download saves that XML
 * as a definition file, starts the download batch, waits for it to end normally and returns its
 * text. DnpdBatch returns the NijiDnpdDAO it is given both as its download DAO and through its own
 * getter.
 */
package com.belnonex.campus.system.kaike.niji.dnpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.kaike.niji.dnpd.bean.NijiDnpdRequest;
import com.belnonex.campus.system.kaike.niji.dnpd.dao.NijiDnpdDAO;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 伝票抽出 (NijiDnpd): the slip lines of the condition come out in the CSV with the columns of the
 * download definition; at the slip-line level a line's debit and credit rows make one row.
 */
public class NijiDnpdTest {

    /** The download batch named in the test definition, reading through NijiDnpdDAO. */
    public static class DnpdBatch extends GenericDownloadBatchImpl<NijiDnpdRequest> {
        private NijiDnpdDAO dao;

        public DnpdBatch() {
            // Binds the batch to NijiDnpdRequest, the same type fixed by the generic parameter.
            super(NijiDnpdRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            return dao;
        }

        public NijiDnpdDAO getNijiDnpdDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            // The batch's file id is the constant "download".
            return "download";
        }

        @DAO
        public void setNijiDnpdDAO(NijiDnpdDAO dao) {
            this.dao = dao;
        }
    }

    /**
     * The download class is given by the nested class's runtime name, so the definition follows
     * DnpdBatch if it is renamed or moved. Each column maps an entity property to an SQL column
     * with an alias, and both columns are targets.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + DnpdBatch.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.kaike.niji.dnpd.ui.swing.NijiDnpdDownloadManager\">"
            + "<column entityName=\"denpy\" propertyName=\"denpyono\" property=\"denpy.DENPYONO\" alias=\"denpyono\" target=\"true\"/>"
            + "<column entityName=\"dnpms\" propertyName=\"dnprowno\" property=\"dnpms.DNPROWNO\" alias=\"dnprowno\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void slipLinesOfTheConditionAreDownloaded() throws Exception {
        UserManager.registerGlobal(new DummyUser("dnpdtest"));
        long n = TestIds.unique(0, 100000, 1);
        String kaisyocd = "D" + (n % 100000);
        // Two slip ids are used, denpyId and denpyId + 1.
        long denpyId = TestIds.unique(940000, 5000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                    + " DNPSBTCD, UPDATENO) VALUES (" + (denpyId + i) + ", '" + kaisyocd + "', 2024, 4,"
                    + " DATE '2024-0" + (5 + i) + "-10', 'X00000" + i + "', '01', 1)").executeUpdate();
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                    + " UPDATENO) VALUES (" + (denpyId + i) + ", 1, '1', 'U1', 'B1', 100, 1),"
                    + " (" + (denpyId + i) + ", 1, '2', 'U9', 'B1', 100, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        NijiDnpdRequest find = new NijiDnpdRequest();
        find.setKaisyocd(kaisyocd);
        // The range covers only the first slip's month, which the next two assertions check from
        // both sides.
        find.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        find.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        find.setOutputLevel("dnprowno");
        String text = download(find);
        assertTrue(text, text.contains("X000000"));
        assertFalse(text, text.contains("X000001"));
        assertEquals(text, 1, text.split("X000000", -1).length - 1);

        find.setOutputLevel("taisykkn");
        text = download(find);
        // At the per-side level the same slip appears twice, once for each of its rows.
        assertEquals(text, 2, text.split("X000000", -1).length - 1);
    }

    private String download(NijiDnpdRequest find) throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        // A name of its own keeps this definition apart from the shipped NijiDnpd.xml file.
        String name = "NijiDnpdTest.xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);
        // The batch must end in the normal-end state before its output is returned.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
