/*
 * Tests two print batch services on the same lecture data. setUp registers a dummy user for
 * JygyKogp and inserts, if missing, lectures A and B of year 2095, term 1, capacity 40, where only
 * A gets Kyosy 1 as its teacher. The helpers build a request naming both lectures, run the given
 * service in data mode, wait for a normal end and return the downloaded lines without quotes. The
 * tests check one row per lecture, the JiknKogp print of the same rows under its own title after a
 * new user is registered, and narrowing by staff number.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jikan.jikn.kogp.app.JiknKogpAppService;
import com.belnonex.campus.system.kyomu.jygy.kogp.app.JygyKogpAppService;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業担当者情報: the print writes one row per lecture of the conditions, with its representative teacher.
 */
public class JygyKogpAppServiceTest {

    /**
     * Lecture code prefix shared by both lectures, kept apart from other tests' codes in the same
     * database.
     */
    private static final String KOUGICD = "KG" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h52btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JygyKogp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "授業担当者情報");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String suffix : new String[] {"A", "B"}) {
            KougiPK pk = new KougiPK(Integer.valueOf(2095), "1", KOUGICD + suffix);
            // Checked per lecture, so running setUp again for each test inserts no duplicate rows.
            if (session.get(Kougi.class, pk) == null) {
                Kougi kougi = new Kougi();
                kougi.setComp_id(pk);
                kougi.setRsunamC("講義" + suffix);
                kougi.setTeiin(Integer.valueOf(40));
                if ("A".equals(suffix)) {
                    // Only A gets a teacher; Kyosy 1 is read from existing data, and the rows
                    // expect its staff number A0001 and name 管理者.
                    kougi.setKyosy((Kyosy) session.get(Kyosy.class, Integer.valueOf(1)));
                }
                session.save(kougi);
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsEachLectureWithItsTeacher() throws Exception {
        String[] lines = print(ApplicationServiceRegistry.getServiceObject(JygyKogpAppService.class));
        assertEquals(2, lines.length);
        // A's row: title, year, term, code, name, two empty columns, staff number A0001, teacher
        // name, capacity 40.
        assertTrue(lines[0], lines[0].startsWith("授業担当者情報,2095,1," + KOUGICD + "A,講義A,,,A0001,管理者,40,"));
        // B has no teacher, so its staff number and name columns are empty, giving ",,,,,40,".
        assertTrue(lines[1], lines[1].contains(KOUGICD + "B,講義B,,,,,40,"));
    }

    /** The timetable's lecture list (JiknKogp) prints the same rows under its own title. */
    @Test
    public void timetableLectureListPrintsTheSameRows() throws Exception {
        // This user replaces the one from setUp, with JiknKogp's defaults, maxcount under
        // UNYOU_JIKANWARI instead of UNYOU_GAKUMU, and 講義一覧表 as the title in the first column.
        DummyUser user = new DummyUser("h52btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JiknKogp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "講義一覧表");
        user.getEnv().set(KubunCommon.UNYOU_JIKANWARI, "maxcount", "1");
        UserManager.registerGlobal(user);
        String[] lines = print(ApplicationServiceRegistry.getServiceObject(JiknKogpAppService.class));
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("講義一覧表,2095,1," + KOUGICD + "A,講義A,"));
    }

    /** The screen's 成績担当 staff number (single or several) keeps the lectures of that teacher only. */
    @Test
    public void gradingTeachersStaffNumberSelectsTheLectures() throws Exception {
        JygyKogpRequest request = request();
        // Only lecture A has A0001 as its teacher, so one of the two rows remains.
        request.setStaffNo("A0001");
        String[] lines = print(ApplicationServiceRegistry.getServiceObject(JygyKogpAppService.class), request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(KOUGICD + "A,講義A,,,A0001,"));
        // A fresh request is built so the single staff number set above does not carry over into
        // the array form.
        request = request();
        request.setStaffNos(new String[] {"A0001"});
        assertEquals(1, print(ApplicationServiceRegistry.getServiceObject(JygyKogpAppService.class), request).length);
    }

    private static String[] print(GenericPrintBatchApplicationService<JygyKogpRequest> service) throws Exception {
        // Uses the default request of both lectures.
        return print(service, request());
    }

    private static JygyKogpRequest request() {
        // Year 2095, term "1" and both lecture codes, matching the rows setUp inserts.
        JygyKogpRequest request = new JygyKogpRequest();
        request.setRisyunen(Integer.valueOf(2095));
        request.setSemekikn("1");
        request.setKougicds(KOUGICD + "A", KOUGICD + "B");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private static String[] print(GenericPrintBatchApplicationService<JygyKogpRequest> service,
            JygyKogpRequest request) throws Exception {
        long batchId = service.print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
