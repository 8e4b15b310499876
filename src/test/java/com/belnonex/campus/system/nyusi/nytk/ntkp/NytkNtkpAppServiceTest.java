/*
 * Checks the head-count table printed by NytkNtkpAppService against a few rows written for each
 * test. Each test saves an exam unit through NytkPrintTestSupport and some applicants through the
 * applicant helper, then commits and closes that session. Only after that does it build a
 * NytkNtkpRequest and print it, so the service reads committed rows. The printed CSV is compared
 * either whole or by line prefix. The count unit, detail type and page break set on the request
 * decide which rows appear and what each column counts.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.nytk.NytkPrintTestSupport;
import com.belnonex.campus.system.nyusi.nytk.ntkp.app.NytkNtkpAppService;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest.SYUKEI_SYOSAI_TYPE;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpSyukeiTaniMode;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 人数統計表出力: per exam unit the applicants, examinees, passed, enrolment procedures and enrolled
 * are counted by sex; by "current/ronin" only the classes that have applicants get a row.
 */
public class NytkNtkpAppServiceTest {

    /**
     * Exam year shared by every row a test writes and by the request that reads them back; setUp
     * draws a new one before each test, so each request, filtered to its year, counts only that
     * test's applicants.
     */
    private Integer nyusinen;

    /**
     * Base id: applicant number n uses id + n as its personal id and its application id, so the
     * numbers passed within one test must differ or the saves would reuse keys.
     */
    private int id;

    /**
     * Registers the print user and draws a fresh year and base id before each test.
     */
    @Before
    public void setUp() {
        NytkPrintTestSupport.registerUser("NytkNtkp");
        nyusinen = Integer.valueOf(TestIds.unique(2200, 90, 1));
        id = TestIds.unique(930000, 20000, 3);
    }

    /**
     * Writes one applicant as three linked rows: a personal row holding the sex, a per-year row
     * holding the current/ronin class, and an application in unit 01/01/011 holding the progress
     * state, which are the three values the counts are split by.
     */
    private void applicant(Session session, int no, String seibetkn, String genroukn, KubunNyusi jyokyokn) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(Integer.valueOf(id + no));
        kojin.setSeibetkn(seibetkn);
        session.save(kojin);
        NSgnkh sgnkh = new NSgnkh();
        NSgnkhPK pk = new NSgnkhPK();
        pk.setNyusinen(nyusinen);
        pk.setKojinId(Integer.valueOf(id + no));
        sgnkh.setComp_id(pk);
        sgnkh.setGenroukn(genroukn);
        session.save(sgnkh);
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setSiganId(Integer.valueOf(id + no));
        sgnjy.setNyusinen(nyusinen);
        sgnjy.setNyusedcd("01");
        sgnjy.setNyugabcd("01");
        sgnjy.setNyugakcd("011");
        sgnjy.setKojinId(Integer.valueOf(id + no));
        sgnjy.setJyokyokn(jyokyokn.getValue());
        session.save(sgnjy);
    }

    @Test
    public void applicantsAreCountedBySexPerUnit() throws Exception {
        // The data goes in through its own session, which is committed and closed before printing
        // so the service sees the rows.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        // Applicant 0 is a man who only applied, applicant 1 a woman who passed, and applicant 2 a
        // man in the 1浪 class who enrolled.
        applicant(session, 0, KubunCommon.SEX_MAN.getValue(), KubunNyusi.GENROU_GENEKI.getValue(), KubunNyusi.NYUJYOKYO_SIGAN);
        applicant(session, 1, KubunCommon.SEX_WOMAN.getValue(), KubunNyusi.GENROU_GENEKI.getValue(), KubunNyusi.NYUJYOKYO_GOKAKU);
        applicant(session, 2, KubunCommon.SEX_MAN.getValue(), KubunNyusi.GENROU_1ROU.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU);
        session.getTransaction().commit();
        session.close();

        NytkNtkpAppService service = ApplicationServiceRegistry.getServiceObject(NytkNtkpAppService.class);
        NytkNtkpRequest request = new NytkNtkpRequest();
        request.setNyusinen(nyusinen);
        request.setSyukeiTani(NytkNtkpSyukeiTaniMode.NYKEI);
        // With SIGAN all three count as applied: 2 men, 1 woman, 3 in total. Sat and passed are
        // 1,1,2 because applicant 0 stopped at applying. Procedure and enrolled are 1,0,1, from
        // applicant 2 alone.
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        // applied, sat, passed, procedure, enrolled: men, women, total each
        assertEquals(nyusinen + ",01,一般,01,011,011,一般,2,1,3,1,1,2,1,1,2,1,0,1,1,0,1", NytkPrintTestSupport.print(service, request));

        // By current/ronin, the first line is the 現役 class, which holds applicants 0 and 1. It
        // shows applied 1,1,2, sat and passed 0,1,1 from the woman, and zeros after that; the
        // class name from KubunNyusi takes the name field that held 一般 in unit mode.
        request.setSyukeiTani(NytkNtkpSyukeiTaniMode.GENROU);
        String[] lines = NytkPrintTestSupport.print(service, request).split("\r?\n");
        // There are two lines, for the two classes the three applicants fall in.
        assertEquals(2, lines.length);
        assertEquals(nyusinen + ",01,一般,01,011,0," + KubunNyusi.GENROU_GENEKI.getName() + ",1,1,2,0,1,1,0,1,1,0,0,0,0,0,0", lines[0]);
    }

    /** 集計詳細 合格者: the applied and sat columns count only the applicants who passed (or went on). */
    @Test
    public void passedDetailCountsOnlyThePassedAsApplicants() throws Exception {
        // Same three applicants as the first test, committed before printing.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        applicant(session, 0, KubunCommon.SEX_MAN.getValue(), KubunNyusi.GENROU_GENEKI.getValue(), KubunNyusi.NYUJYOKYO_SIGAN);
        applicant(session, 1, KubunCommon.SEX_WOMAN.getValue(), KubunNyusi.GENROU_GENEKI.getValue(), KubunNyusi.NYUJYOKYO_GOKAKU);
        applicant(session, 2, KubunCommon.SEX_MAN.getValue(), KubunNyusi.GENROU_1ROU.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU);
        session.getTransaction().commit();
        session.close();

        NytkNtkpRequest request = new NytkNtkpRequest();
        request.setNyusinen(nyusinen);
        request.setSyukeiTani(NytkNtkpSyukeiTaniMode.NYKEI);
        // With GOKAKU, applicant 0, who only applied, drops out of the applied column, so applied
        // men go from 2 to 1 and the total from 3 to 2; every later column matches the SIGAN row.
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.GOKAKU);
        assertEquals(nyusinen + ",01,一般,01,011,011,一般,1,1,2,1,1,2,1,1,2,1,0,1,1,0,1",
                NytkPrintTestSupport.print(ApplicationServiceRegistry.getServiceObject(NytkNtkpAppService.class), request));
    }

    /** 集計単位 高校所在地・高校学科: the unit's name column holds the prefecture's / course's name, not its code again. */
    @Test
    public void schoolLocationAndCourseUnitsAreNamed() throws Exception {
        // Prefecture code unique to this test; it links the school row to the code-master row
        // whose name the print must show.
        String adr = "P" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        applicant(session, 0, KubunCommon.SEX_MAN.getValue(), KubunNyusi.GENROU_GENEKI.getValue(), KubunNyusi.NYUJYOKYO_SIGAN);
        // The flush writes the Hibernate-saved rows to the database, so the native UPDATE of
        // N_SGNKHTBL below can find applicant 0's row.
        session.flush();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, HYOUJIKN, UPDATENO) VALUES ('"
                + KubunCommon.CODE_TODOFUKEN.getValue() + "', '" + adr + "', '所在県" + id + "', '1', 1)").executeUpdate();
        session.createSQLQuery("INSERT INTO KOUKOTBL (KOUKOUCD, KOUNAM_C, KOUADRCD, UPDATENO) VALUES ('K" + id + "', 'k', '" + adr + "', 1)")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, HYOUJIKN, UPDATENO) VALUES ('"
                + KubunCommon.CODE_KOUKOUGAKKA.getValue() + "', 'G" + id + "', '学科" + id + "', '1', 1)").executeUpdate();
        // Gives applicant 0 (KOJIN_ID = id) the school and the course; the school's address code
        // ties it to the prefecture.
        session.createSQLQuery("UPDATE N_SGNKHTBL SET KOUKOUCD = 'K" + id + "', KOUGAKCD = 'G" + id + "' WHERE KOJIN_ID = " + id)
                .executeUpdate();
        session.getTransaction().commit();
        session.close();

        NytkNtkpRequest request = new NytkNtkpRequest();
        request.setNyusinen(nyusinen);
        request.setSyukeiTani(NytkNtkpSyukeiTaniMode.KOUKOUSYOZAI);
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        String line = NytkPrintTestSupport.print(ApplicationServiceRegistry.getServiceObject(NytkNtkpAppService.class), request);
        // One man applied, so the counts begin 1,0,1; the prefix check ignores the later columns.
        assertTrue(line, line.startsWith(nyusinen + ",01,一般,01,011," + adr + ",所在県" + id + ",1,0,1,"));

        request.setSyukeiTani(NytkNtkpSyukeiTaniMode.KOUKOUGAKKA);
        line = NytkPrintTestSupport.print(ApplicationServiceRegistry.getServiceObject(NytkNtkpAppService.class), request);
        assertTrue(line, line.startsWith(nyusinen + ",01,一般,01,011,G" + id + ",学科" + id + ",1,0,1,"));
    }

    /** 区切り 入試学部: the units of one faculty come together, before the next faculty, whatever their 入試区分. */
    @Test
    public void facultyBreakKeepsTheFacultyTogether() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        // Adds 入試区分 02 named 推薦 and two more units, 01/02/021 and 02/01/011, so faculty 01 appears
        // under both 入試区分.
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, "02"));
        nysed.setSednamC("推薦");
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, "01", "02", "021"));
        session.save(nykei);
        nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, "02", "01", "011"));
        session.save(nykei);
        // One applicant per unit, each given as 入試区分, faculty and course.
        String[][] units = {{"01", "01", "011"}, {"01", "02", "021"}, {"02", "01", "011"}};
        for (int i = 0; i < units.length; i++) {
            applicant(session, i, KubunCommon.SEX_MAN.getValue(), KubunNyusi.GENROU_GENEKI.getValue(), KubunNyusi.NYUJYOKYO_SIGAN);
            // The flush inserts the application before the native UPDATE moves it to its unit;
            // without it the UPDATE would match no row.
            session.flush();
            session.createSQLQuery("UPDATE N_SGNJYTBL SET NYUSEDCD = '" + units[i][0] + "', NYUGABCD = '" + units[i][1]
                    + "', NYUGAKCD = '" + units[i][2] + "' WHERE SIGAN_ID = " + (id + i)).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        // 集計単位 現浪 offers the 区切り 入試学部 alone
        NytkNtkpRequest request = new NytkNtkpRequest();
        request.setNyusinen(nyusinen);
        request.setSyukeiTani(NytkNtkpSyukeiTaniMode.GENROU);
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        // Sets a page break on nyugabcd. The expected order is 01/01/011, then 02/01/011 (faculty
        // 01 under 推薦), then 01/02/021 (faculty 02), whereas ordering by 入試区分 first would put
        // 01/02/021 second.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("nyugabcd", "gakubu"));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = NytkPrintTestSupport.print(ApplicationServiceRegistry.getServiceObject(NytkNtkpAppService.class),
                request).split("\r?\n");
        // Three lines, one per unit, each counting its single applicant.
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].startsWith(nyusinen + ",01,一般,01,011,"));
        assertTrue(lines[1], lines[1].startsWith(nyusinen + ",02,推薦,01,011,"));
        assertTrue(lines[2], lines[2].startsWith(nyusinen + ",01,一般,02,021,"));
    }
}
