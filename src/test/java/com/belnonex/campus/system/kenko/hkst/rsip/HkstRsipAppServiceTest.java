/*
 * Checks the 保健室利用リスト print of HkstRsipAppService. Each test saves students through saveGakse,
 * which also registers a dummy user with the screen's environment settings, records visits through
 * HkstRjkuAppService.createHknry, and prints in DATA mode to read back one text line per student.
 * The tests cover counts per reason, counts per major category taken from the reason code's
 * cdkan01, one line for a student in two groups, and ordering by sort keys or break keys.
 * printTwoStudents shares the ordering setup by changing one column per student with SQL. day
 * gives the single date used as both ends of the range.
 */
package com.belnonex.campus.system.kenko.hkst.rsip;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.MRairyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kenko.hkst.rjku.app.HkstRjkuAppService;
import com.belnonex.campus.system.kenko.hkst.rsip.app.HkstRsipAppService;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 保健室利用リスト: visits of the date range are listed per student with the count of each visit reason; the major
 * category (大分類) counts the reasons under each major, the major being the reason code's 汎用01.
 */
public class HkstRsipAppServiceTest {

    @Test
    public void printsEachStudentWithCountsPerReason() throws Exception {
        // One unique id per test keys the organisation, Kojin and Gakse rows, and the student
        // number "RS"+id.
        int id = TestIds.unique(951000, 1000, 1);
        String gaksekno = "RS" + id;
        Gakse gakse = saveGakse(id, gaksekno);
        Date day = day();
        HkstRjkuAppService rjku = ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class);
        rjku.createHknry(visit(gakse, day, "01", "02"));
        // Two visits on the same day, with reasons {01, 02} and {01}, so 01 counts 2 and 02 counts
        // 1, which gives the tail ",01,2,02,1".
        rjku.createHknry(visit(gakse, day, "01"));

        HkstRsipPrintRequest request = new HkstRsipPrintRequest();
        request.setRiyouDyFrom(day);
        request.setRiyouDyTo(day);
        request.setBunrui(HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.RIYU);
        String[] lines = print(request);
        // Both visits belong to one student, so the print has one line.
        assertEquals(1, lines.length);
        // The line starts with the menuTitle set in saveGakse, then the student number and the
        // shimeiC name.
        assertEquals(lines[0], true, lines[0].startsWith("保健室利用リスト," + gaksekno + ",保健太郎,"));
        assertEquals(true, lines[0].endsWith(",01,2,02,1"));
    }

    @Test
    public void theMajorCategoryCountsTheMinorCodesUnderEachMajor() throws Exception {
        int id = TestIds.unique(951000, 1000, 1);
        String gaksekno = "RS" + id;
        Gakse gakse = saveGakse(id, gaksekno);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Three minor reason codes under CODE_RAISHITSUSYOU: a and b have major D1 in cdkan01, c
        // has D2.
        String[][] minors = {{"a" + id, "D1"}, {"b" + id, "D1"}, {"c" + id, "D2"}};
        for (String[] minor : minors) {
            Code code = new Code();
            code.setComp_id(new CodePK(KubunKenko.CODE_RAISHITSUSYOU.getValue(), minor[0]));
            code.setCdkan01(minor[1]);
            session.save(code);
        }
        session.getTransaction().commit();
        session.close();
        Date day = day();
        HkstRjkuAppService rjku = ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class);
        rjku.createHknry(visit(gakse, day, "a" + id, "b" + id, "c" + id));
        // Visits {a, b, c} and {a}: WIDE totals D1 = 2 (a) + 1 (b) = 3 and D2 = 1, while NARROW
        // lists a 2, b 1, c 1.
        rjku.createHknry(visit(gakse, day, "a" + id));

        HkstRsipPrintRequest request = new HkstRsipPrintRequest();
        request.setRiyouDyFrom(day);
        request.setRiyouDyTo(day);
        request.setBunrui(HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.RIYU);
        request.setOutputType(HkstRsipPrintRequest.OUTPUT_CATEGORY_TYPE.WIDE);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertEquals(lines[0], true, lines[0].endsWith(",D1,3,D2,1"));
        request.setOutputType(HkstRsipPrintRequest.OUTPUT_CATEGORY_TYPE.NARROW);
        lines = print(request);
        assertEquals(lines[0], true, lines[0].endsWith(",a" + id + ",2,b" + id + ",1,c" + id + ",1"));
    }

    @Test
    public void aStudentInTwoGroupsIsPrintedOnce() throws Exception {
        int id = TestIds.unique(951000, 1000, 1);
        Gakse gakse = saveGakse(id, "RS" + id);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Two groups for year 2031, term "1", each with a membership row for the same student.
        for (String groupCd : new String[] {"GA" + id, "GB" + id}) {
            Gkgrp gkgrp = new Gkgrp();
            gkgrp.setComp_id(new GkgrpPK(groupCd, 2031, "1"));
            session.save(gkgrp);
            Gkgkg gkgkg = new Gkgkg();
            gkgkg.setComp_id(new GkgkgPK(id, groupCd, 2031, "1"));
            session.save(gkgkg);
        }
        session.getTransaction().commit();
        session.close();
        Date day = day();
        ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class).createHknry(visit(gakse, day, "01"));

        HkstRsipPrintRequest request = new HkstRsipPrintRequest();
        request.setRiyouDyFrom(day);
        request.setRiyouDyTo(day);
        // The student still prints once even though the two group rows could join it twice.
        assertEquals(1, print(request).length);
    }

    /** The カナ氏名 sort of the screen orders the students. */
    @Test
    public void printsInTheChosenSortOrder() throws Exception {
        HkstRsipPrintRequest request = new HkstRsipPrintRequest();
        SortItemList sort = new SortItemList();
        // Sorts by kana name first and student number second.
        sort.add(new SortItem("kojin.shimeiK", ""));
        sort.add(new SortItem("gaksekno", ""));
        request.setSort(sort);
        // The lower id gets kana '2' and the higher id gets '1', so the kana sort must put
        // RS(id+1) on the first line.
        String[] printed = printTwoStudents(request, "KOJINTBL SET SHIMEI_K", "KOJIN_ID");
        assertEquals(printed[0], true, printed[0].contains("," + printed[2] + ","));
    }

    /** The break (設置, 学年) leads the order. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        HkstRsipPrintRequest request = new HkstRsipPrintRequest();
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // Breaks on 設置 first, then on grade.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        // The same update on GRADE_CD puts RS(id+1) in grade 1 and RS(id) in grade 2; with one 設置,
        // the grade break decides the order.
        String[] printed = printTwoStudents(request, "GAKSETBL SET GRADE_CD", "GAKSE_ID");
        assertEquals(printed[0], true, printed[0].contains("," + printed[2] + ","));
    }

    /**
     * Prints two visiting students (in one 設置), the column updated to '2' for the lower number and '1' for the
     * higher one; returns the first line, then the two numbers.
     */
    private static String[] printTwoStudents(HkstRsipPrintRequest request, String update, String key) throws Exception {
        // Reserves id and id+1; each student is saved, visits once with reason "01", and gets its
        // column changed.
        int id = TestIds.unique(951000, 1000, 2);
        Date day = day();
        for (int i = 0; i < 2; i++) {
            Gakse gakse = saveGakse(id + i, "RS" + (id + i));
            ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class).createHknry(visit(gakse, day, "01"));
            // For i = 0 the statement becomes "UPDATE KOJINTBL SET SHIMEI_K = '2' WHERE KOJIN_ID =
            // <id>"; the same key works on both tables because saveGakse uses one id for the Kojin
            // and the Gakse.
            SqlTestSupport.sql("UPDATE " + update + " = '" + (2 - i) + "' WHERE " + key + " = " + (id + i));
        }
        request.setRiyouDyFrom(day);
        request.setRiyouDyTo(day);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // Element 0 is the first printed line, element 1 RS(id) and element 2 RS(id+1); callers
        // check that element 2 appears in element 0.
        return new String[] {lines[0], "RS" + id, "RS" + (id + 1)};
    }

    private static Gakse saveGakse(int id, String gaksekno) {
        // A user is registered on each call, carrying the HkstRsip function defaults, the menu
        // title printed as the first field, and maxcount "1".
        DummyUser user = new DummyUser("h51ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HkstRsip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "保健室利用リスト");
        user.getEnv().set(KubunCommon.UNYOU_KENKOU, "maxcount", "1");
        UserManager.registerGlobal(user);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK syozkPK = new SyozkPK();
        // All students share 設置 "1"; syozkcd1 "R"+id keeps each test's department separate.
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("R" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        syozk.setSzknamR("保健学部");
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("保健太郎");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno(gaksekno);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        session.save(gakse);
        session.getTransaction().commit();
        session.close();
        return gakse;
    }

    private static Date day() {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are 0 and each call yields
        // the same instant for the same year.
        cal.clear();
        // The year comes from TestIds.unique(2090, 50, 1); the time is 10:00 on March 3.
        cal.set(TestIds.unique(2090, 50, 1), Calendar.MARCH, 3, 10, 0);
        return cal.getTime();
    }

    private static String[] print(HkstRsipPrintRequest request) throws Exception {
        // DATA mode with PDF as preview format is how every test prints; printedLines then reads
        // back the lines of that batch.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(HkstRsipAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }

    /**
     * Builds an unsaved visit for the student on the given day, with one reason row per code that
     * carries only the reason code.
     */
    private static MHknry visit(Gakse gakse, Date day, String... codes) {
        MHknry hknry = new MHknry();
        hknry.setGakse(gakse);
        hknry.setRiyouDy(day);
        Set<MRairy> set = new HashSet<MRairy>();
        for (String c : codes) {
            MRairy r = new MRairy();
            MRairyPK pk = new MRairyPK();
            pk.setRairyscd(c);
            r.setComp_id(pk);
            set.add(r);
        }
        hknry.setMRairies(set);
        return hknry;
    }
}
