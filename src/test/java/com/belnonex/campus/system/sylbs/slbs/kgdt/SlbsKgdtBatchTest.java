/*
 * Drives the lecture data import batch end to end and checks the timetable table it writes. Each
 * test first commits its own lecture and code rows in a fresh Hibernate session, so those rows are
 * in the database before any upload. The row helper builds one timetable CSV row. upload puts the
 * rows under a heading line, packs them into a request, starts the batch through UploadAppService,
 * waits for it to end and requires a normal end. find then reads a timetable row back by its key.
 * Codes are a fixed prefix followed by a number from TestIds.unique.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.app.SJknwrAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiUpdateItemTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdt.bean.FileRequest;
import com.belnonex.campus.system.sylbs.slbs.kgdt.bean.SlbsKgdtRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 開講データ取込: the rows of each file (after its heading row) are added to and deleted from their table;
 * a row of a lecture that does not exist is refused.
 */
public class SlbsKgdtBatchTest {

    /**
     * Runs before each test: a dummy user, with the default operating properties as its
     * environment, is registered globally, so every test starts under the same user.
     */
    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w6ftest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void timetableRowsAreAddedAndDeletedAndUnknownLecturesRefused() throws Exception {
        String kougicd = "W6F" + TestIds.unique(0, 100000, 1);
        String kikancd = "W" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The lecture the timetable rows point at is in year 2026 and term '1', the same year and
        // term that row() and find use.
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'w6f')")
            .setString("cd", kougicd).executeUpdate();
        // The period code each row carries at index 4 has to exist under the CODE_KAIKOJIKI kind.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C) VALUES (:kn, :no, 0, 'w6f')")
            .setString("kn", KubunSyllabus.CODE_KAIKOJIKI.getValue()).setString("no", kikancd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // The second row names the lecture code with an X appended, which has no S_KOUGI row, so
        // only the first row may be stored.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, row(kougicd, kikancd, ""), row(kougicd + "X", kikancd, ""));
        assertNotNull(find(kougicd));
        assertNull(find(kougicd + "X"));

        // In update mode the same row with "1" at index 11 removes the timetable row that the add
        // stored.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_UPDATE, row(kougicd, kikancd, "1"));
        assertNull(find(kougicd));
    }

    @Test
    public void aRowThatFailsInTheDatabaseLeavesTheOtherRowsTaken() throws Exception {
        // a delete row of a lecture that does not exist fails in the database (state 13); the timetable row after it is still added
        String kougicd = "W6F" + TestIds.unique(0, 100000, 1);
        String kikancd = "W" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'w6f')")
            .setString("cd", kougicd).executeUpdate();
        // Both code kinds get the period code, because it appears both in the timetable row and at
        // index 7 of the lecture row.
        for (Kubun kn : new Kubun[] {KubunSyllabus.CODE_KAIKOJIKI, KubunSyllabus.CODE_HAITOUKI}) {
            session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C) VALUES (:kn, :no, 0, 'w6f')")
                .setString("kn", kn.getValue()).setString("no", kikancd).executeUpdate();
        }
        // A format row whose FORMNUM is the lecture code; the lecture row below carries that code
        // at index 24.
        session.createSQLQuery("INSERT INTO S_SYLLFRMT (FORMNUM, UPDATENO, FORMNAME) VALUES (:cd, 0, 'w6f')")
            .setString("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // The lecture row starts with the setup's year, term and name but names the lecture code
        // with an X appended, which has no S_KOUGI row.
        List<String> kougi = new ArrayList<String>(Arrays.asList("2026", "1", kougicd + "X", "w6f"));
        // Pads the row with empty entries up to 44, then two positions are set and one entry is
        // appended, 45 entries in all.
        while (kougi.size() < 44) {
            kougi.add("");
        }
        kougi.set(7, kikancd);
        kougi.set(24, kougicd);
        // The appended 45th entry, "1", is what makes this lecture row a delete row.
        kougi.add("1");
        // The lecture file goes in together with the timetable file; the timetable row must still
        // be stored after the lecture row fails, and the batch must still end normally.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, kougi, new List[] {row(kougicd, kikancd, "")});
        assertNotNull(find(kougicd));
    }

    /** A file longer than the upload's page size (50): every row is taken and バッチ状況 shows the rows as planned and done. */
    @Test
    public void aFileOfMoreRowsThanThePageSizeIsTakenAndCounted() throws Exception {
        String kougicd = "W6F" + TestIds.unique(0, 100000, 1);
        String kikancd = "W" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'w6f')")
            .setString("cd", kougicd).executeUpdate();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C) VALUES (:kn, :no, 0, 'w6f')")
            .setString("kn", KubunSyllabus.CODE_KAIKOJIKI.getValue()).setString("no", kikancd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // 51 rows, one more than the page size of 50, so the batch has to read past its first
        // page.
        List<String>[] rows = new List[51];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = row(kougicd, kikancd, "");
            // Index 3 takes the values 1 to 51, which makes each row a different timetable entry
            // of the same lecture.
            rows[i].set(3, String.valueOf(i + 1));
        }
        Batst batst = upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, null, rows);
        // Both the planned and the done count hold all 51 rows, so no row is lost at the page
        // boundary.
        assertEquals(51, batst.getBatcntY().intValue());
        assertEquals(51, batst.getBatcntJ().intValue());
    }

    /**
     * Twelve entries: year, term, lecture code, "1" at index 3 (the number find looks up as
     * jikanNo), the period code at index 4, empty entries, and the delete flag at index 11.
     */
    private List<String> row(String kougicd, String kikancd, String deleteFlg) {
        return new ArrayList<String>(Arrays.asList("2026", "1", kougicd, "1", kikancd, "", "", "", "", "", "", deleteFlg));
    }

    /**
     * Timetable rows only; the Batst is dropped, because these callers check the table through
     * find.
     */
    private void upload(Kubun mode, List<String>... rows) throws Exception {
        // The null selects the three-argument overload with no lecture file.
        upload(mode, null, rows);
    }

    /** Uploads the timetable rows, with the lecture file holding the given row when it is not null. */
    private Batst upload(Kubun mode, List<String> kougiRow, List<String>[] rows) throws Exception {
        List<List<String>> lines = new ArrayList<List<String>>();
        // The heading row comes first; only the rows after it are imported.
        lines.add(Arrays.asList("履修年度", "セメスタ期", "講義コード", "時間割連番"));
        lines.addAll(Arrays.asList(rows));
        FileRequest file = new FileRequest();
        file.setFileName("s_jknwr.csv");
        file.setCsvlines(lines);
        SlbsKgdtRequest request = new SlbsKgdtRequest();
        request.setRisyunen(2026);
        request.setTakeMode(mode);
        request.setLogFilename("kougi_data_import_w6ftest.log");
        // The timetable file is handed over as a FileRequest holding lines that are already split.
        request.setJknwrFileBytes(file);
        if (kougiRow != null) {
            FileRequest kougiFile = new FileRequest();
            kougiFile.setFileName("s_kougi.csv");
            // The lecture file gets a heading row of one entry ahead of the given row.
            kougiFile.setCsvlines(new ArrayList<List<String>>(Arrays.asList(Arrays.asList("履修年度"), kougiRow)));
            request.setKougiInfoFileBytes(kougiFile);
            // as the screen sends it: the items to update (none chosen)
            request.setKougiUpdateItemTarget(new KougiUpdateItemTargetRequest());
        }
        // The batch class is given by name, and upload returns the id of the batch it starts.
        request.setUploadClassName("com.belnonex.campus.system.sylbs.slbs.kgdt.app.SlbsKgdtBatch");
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        long batchId = ApplicationServiceRegistry.getServiceObject(UploadAppService.class).upload(request);
        // Blocks until that batch has ended, then checks its status row.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // Every upload must end normally, so in these tests a refused or failing row can show only
        // in the counts or in the table.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return batst;
    }

    /**
     * Looks up the timetable row for 2026, term '1' and number 1 of the lecture code; the
     * assertNull checks rely on this being null when there is no such row.
     */
    private Object find(String kougicd) {
        SJknwrPK pk = new SJknwrPK();
        pk.setRisyunen(2026);
        pk.setSemekikn("1");
        pk.setKougicd(kougicd);
        pk.setJikanNo(1);
        return ApplicationServiceRegistry.getServiceObject(SJknwrAppService.class).findSJknwrByPK(pk);
    }
}
