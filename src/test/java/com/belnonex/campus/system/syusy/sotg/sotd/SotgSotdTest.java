/*
 * Runs the graduate download through the generic download service in two ways. The first test
 * writes an XML download definition naming SotgSotdDownloadBatchImpl into the data file store and
 * builds a FindSotgSotdRequest with an affiliation and a year range. It then starts the download
 * as a batch and searches the text it produced. The second test takes the function's configured
 * definition from PluginDownloadTestHelper and compares exact CSV lines. Both tests insert their
 * rows with native SQL in one committed transaction, built by the kojin, gakse and obog helpers.
 */
package com.belnonex.campus.system.syusy.sotg.sotd;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.syusy.sotg.sotd.app.impl.SotgSotdDownloadBatchImpl;
import com.belnonex.campus.system.syusy.sotg.sotd.bean.FindSotgSotdRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 卒業生ダウンロード (SotgSotdSotseConditionPanel): graduates of the graduation years and workplace given are
 * written with their workplace; a student not graduated and a graduate of another year are not.
 */
public class SotgSotdTest {

    /**
     * Three target columns: student number, graduation year, and the workplace name from sinrses.
     * downloadClassName selects the batch implementation that produces the file.
     */
    private static final String DEFINITION = "<download-definition downloadClassName=\"" + SotgSotdDownloadBatchImpl.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.syusy.sotg.sotd.ui.swing.SotgSotdDownloadManager\">"
            + "<column entityName=\"gakse\" propertyName=\"gaksekno\" property=\"gakse.gaksekno\" alias=\"gaksekno\" target=\"true\"/>"
            + "<column entityName=\"obog\" propertyName=\"sotgynen\" property=\"obog.sotgynen\" alias=\"sotgynen\" target=\"true\"/>"
            + "<column entityName=\"sinrses\" propertyName=\"kignam\" property=\"sinrses.kignam\" alias=\"kignam\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheGraduatesOfTheConditionWithTheirWorkplace() throws Exception {
        UserManager.registerGlobal(new DummyUser("h66btest"));
        // Three consecutive ids, all placed in affiliation "D" plus id.
        int id = TestIds.unique(966800, 50, 3);
        String sotgyo = KubunGakse.ZAISEKIJYO_SOTGYO.getValue();
        // id graduated in 2080 with a workplace, id + 1 graduated in 2070, and id + 2 has status
        // "9" but year 2080, so only id should come out.
        String[] sql = {
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO)"
                + " VALUES ('D" + id + "', '0', '0', '0', '0', '0', 0)",
            kojin(id), kojin(id + 1), kojin(id + 2),
            gakse(id, id, sotgyo), gakse(id + 1, id, sotgyo), gakse(id + 2, id, "9"),
            obog(id, 2080), obog(id + 1, 2070), obog(id + 2, 2080),
            "INSERT INTO SINRSTBL (KOJIN_ID, SINRS_NO, SYUSYNEN, KIGNAM) VALUES (" + id + ", 1, 2080, '勤務先" + id + "')" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "SotgSotdTest.xml";
        // The definition is stored under the download-definition category by file name, and
        // getDownloadDefinition(name) below reads it back from there, so this save has to come
        // first.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        // as the condition panel fills it
        FindSotgSotdRequest find = new FindSotgSotdRequest();
        find.setSettiCd("D" + id);
        find.setSotgynenF(2080);
        // From and to both 2080 narrow the range to one year, which drops id + 1.
        find.setSotgynenT(2080);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        // download only starts a batch and returns its id; the text is read once the batch has
        // ended normally.
        long batchId = service.download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String text = BatchTestSupport.downloadData(batst);
        // The output is passed as the failure message, so a failing assertion shows what was
        // written.
        assertTrue(text, text.contains("SD" + id) && text.contains("勤務先" + id));
        assertFalse(text, text.contains("SD" + (id + 1)));
        // Same year and affiliation, but not in graduated status.
        assertFalse(text, text.contains("SD" + (id + 2)));
    }

    /**
     * Person row named "卒業" plus id, the name expected in the second test's output.
     */
    private static String kojin(int id) {
        return "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '卒業" + id + "', 0)";
    }

    /**
     * base sets affiliation "D" + base so that several students share one; id gives the student
     * and person ids and the student number "SD" + id.
     */
    private static String gakse(int id, int base, String zaisekkn) {
        return "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, ZAISEKKN, SSGAKFLG, SETTI_CD, SYOZKCD1, SYOZKCD2,"
            + " SYOZKCD3, SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'SD" + id + "', '" + zaisekkn + "', '"
            + KubunCommon.TAISYOU_YES.getValue() + "', 'D" + base + "', '0', '0', '0', '0', '0')";
    }

    /**
     * Graduate row with the given year and term '1'.
     */
    private static String obog(int id, int sotgynen) {
        return "INSERT INTO OBOGTBL (KOJIN_ID, SOTGYNEN, STGSEMKN, UPDATENO) VALUES (" + id + ", " + sotgynen + ", '1', 0)";
    }

    @Test
    public void downloadsTheGraduatesWithTheColumnsOfTheFunctionSetting() throws Exception {
        // Uses the definition configured for the SotgSotd function instead of an XML file of its
        // own, so the columns follow that setting.
        DownloadDefinition definition = PluginDownloadTestHelper.definition("SotgSotd");
        int id = TestIds.unique(967500, 100, 1);
        String[] sql = {
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO)"
                + " VALUES ('D" + id + "', '0', '0', '0', '0', '0', 0)",
            kojin(id), gakse(id, id, KubunGakse.ZAISEKIJYO_SOTGYO.getValue()), obog(id, 2081),
            "INSERT INTO SINRSTBL (KOJIN_ID, SINRS_NO, SYUSYNEN, KIGNAM, KINTELNO) VALUES (" + id + ", 1, 2081, '勤務先" + id
                + "', '03-1111-2222')" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        // The condition starts as the helper builds it from the definition; only the affiliation
        // is set, which isolates this run's row.
        FindSotgSotdRequest find = (FindSotgSotdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setSettiCd("D" + id);
        // A header, then one data row, in the column order of the function setting; the phone
        // number comes from the workplace row.
        assertEquals(Arrays.asList("学籍番号,氏名,卒業年度,企業名,電話番号",
                "SD" + id + ",卒業" + id + ",2081,勤務先" + id + ",03-1111-2222"),
                PluginDownloadTestHelper.download(definition, find));
    }
}
