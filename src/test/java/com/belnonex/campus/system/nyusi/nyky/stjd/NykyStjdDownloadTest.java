/*
 * Downloads exam-unit rows for a year and one exam-system code. Each test saves a system, a kind
 * and a unit through save in one committed transaction. The first test saves two such chains under
 * different codes, stores its own three-column definition and runs the download as a batch. It
 * waits until the batch status ends, then reads the output. The second test uses the "NykyStjd"
 * definition through PluginDownloadTestHelper and compares the whole output line by line.
 */
package com.belnonex.campus.system.nyusi.nyky.stjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.nyusi.nyky.stjd.app.impl.NykyStjdDownloadBatchImpl;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 入試経歴情報ダウンロード (NykyStjdConditionPanel): the exam units of the chosen year and exam kind are
 * written to the CSV, those of another exam kind are not.
 */
public class NykyStjdDownloadTest {

    /**
     * Names the batch class and the UI class, then three target columns. Two come from the unit
     * key (nyugakcd and sikenkn) and one is sednamC from the exam system.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + NykyStjdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.nyusi.nyky.stjd.ui.swing.NykyStjdDownloadManager\">"
            + "<column entityName=\"nyksy\" propertyName=\"nyugakcd\" property=\"nyksy.id.nyugakcd\" alias=\"nyugakcd\" target=\"true\"/>"
            + "<column entityName=\"nyksy\" propertyName=\"sikenkn\" property=\"nyksy.id.sikenkn\" alias=\"sikenkn\" target=\"true\"/>"
            + "<column entityName=\"nysed\" propertyName=\"sednamC\" property=\"nysed.sednamC\" alias=\"sednamC\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheExamUnitsOfTheCondition() throws Exception {
        // Only this test registers a user; the second test does not.
        UserManager.registerGlobal(new DummyUser("nytest"));
        Integer nyusinen = Integer.valueOf(TestIds.unique(2600, 90, 1));
        String no = String.valueOf(TestIds.unique(0, 100000, 1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Systems S and T get units A and B and different names. The request names only S, so A
        // and its name must appear and B must not.
        save(session, nyusinen, "S" + no, "A" + no, "\u4e00\u822c\u5165\u8a66" + no);
        save(session, nyusinen, "T" + no, "B" + no, "\u63a8\u85a6\u5165\u8a66" + no);
        // The rows are committed before the download so that the batch can read them.
        session.getTransaction().commit();
        session.close();

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "NykyStjdTest.xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        FindNykeiInfoRequest find = new FindNykeiInfoRequest();
        find.setNyusinen(nyusinen);
        find.setNyusedcds(new String[] {"S" + no});
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download returns a batch id. waitForEnd gives back the batch status row, and it must
        // show a normal end before the output is read.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // downloadData returns the text of the batch output as one string, and the contains checks
        // run on it.
        String text = BatchTestSupport.downloadData(batst);
        assertTrue(text, text.contains("A" + no) && text.contains("\u4e00\u822c\u5165\u8a66" + no));
        assertFalse(text, text.contains("B" + no));
    }

    /**
     * Saves one chain into the caller's session without committing. The kind key extends the
     * system key with "01" and the given nyugakcd, and the unit key adds "1". So each unit belongs
     * to the kind, and the kind to the system, saved just before it.
     */
    private static void save(Session session, Integer nyusinen, String nyusedcd, String nyugakcd, String sednam) {
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        nysed.setSednamC(sednam);
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, nyusedcd, "01", nyugakcd));
        session.save(nykei);
        NNyksy nyksy = new NNyksy();
        nyksy.setComp_id(new NNyksyPK(nyusinen, nyusedcd, "01", nyugakcd, "1"));
        session.save(nyksy);
    }

    @Test
    public void downloadsTheExamUnitsWithTheColumnsOfTheFunctionSetting() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("NykyStjd");
        Integer nyusinen = Integer.valueOf(TestIds.unique(2600, 90, 1));
        String no = String.valueOf(TestIds.unique(0, 100000, 1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        save(session, nyusinen, "U" + no, "C" + no, "\u4e00\u822c\u5165\u8a66" + no);
        session.getTransaction().commit();
        session.close();

        FindNykeiInfoRequest find = (FindNykeiInfoRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setNyusinen(nyusinen);
        find.setNyusedcds(new String[] {"U" + no});
        // Expects a fixed header line and one data line. The data line holds the year, the system
        // code, the system name, 01, the unit code and 1, followed by two empty fields for the
        // columns that save leaves unset.
        assertEquals(Arrays.asList("\u5165\u8a66\u5e74\u5ea6,\u5165\u8a66\u5236\u5ea6,\u5165\u8a66\u5236\u5ea6\u540d\u79f0,"
                + "\u5165\u8a66\u5b66\u90e8,\u5165\u8a66\u5b66\u79d1,\u8a66\u9a13\u533a\u5206,\u5165\u8a66\u79d1\u76ee,\u914d\u70b9",
                nyusinen + ",U" + no + ",\u4e00\u822c\u5165\u8a66" + no + ",01,C" + no + ",1,,"),
                PluginDownloadTestHelper.download(definition, find));
    }
}
