/*
 * Tests the health-sheet print batch. Each test writes affiliations, students and MKenko exam rows
 * straight through a Hibernate session. It then builds the merged rows with
 * MKenkkAppService.refresh, or saves through KenkKenuAppService instead, and runs
 * KenkKenpAppService.print in data mode to compare the downloaded CSV lines. run starts the batch
 * and waits for its end state. print also requires a normal end and returns the output split into
 * lines with quotes removed. The user registered before each test carries the default KenkKenp
 * properties, a menu title and a maxcount of 1 under UNYOU_KENKOU.
 */
package com.belnonex.campus.system.kenko.kenk.kenp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.domain.kenko.app.MKenkkAppService;
import com.belnonex.campus.domain.kenko.bean.MKenkkRefreshRequest;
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
import com.belnonex.campus.system.kenko.kenk.kenp.app.KenkKenpAppService;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 健康診断票印刷: the merged result rows (M_KENKKTBL) of the examination number the check kind selects
 * (final: the student's last, first: 1, re-examination: the one given), base or blood items.
 */
public class KenkKenpAppServiceTest {

    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("h51btest");
        // The function's default environment properties are added to the dummy user before the two
        // settings below are placed on top of them.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KenkKenp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "健康診断票印刷");
        user.getEnv().set(KubunCommon.UNYOU_KENKOU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void printsMergedResultOfTheSelectedExamination() throws Exception {
        // The students here are keyed by this id. Their student numbers are "KP" + id, and their
        // affiliation codes are "P" + id.
        int id = TestIds.unique(955000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        saveStudent(session, saveSyozk(session, id), id);
        // The last key part is the examination number. Exam 1 holds the height and the
        // re-examination flag "1". Exam 2 holds the weight and the blood value 4.5.
        MKenko first = new MKenko(new MKenkoPK(id, 2075, "01", 1));
        first.setSintyo(new BigDecimal("170.5"));
        first.setSaiknflg("1");
        session.save(first);
        MKenko second = new MKenko(new MKenkoPK(id, 2075, "01", 2));
        second.setTaijyu(new BigDecimal("60.2"));
        second.setRbc(new BigDecimal("4.5"));
        session.save(second);
        // The rows are committed and the session closed before refresh is called and the batch
        // runs.
        session.getTransaction().commit();
        session.close();
        // Builds the merged rows for year 2075, exam code "01" and this student. These are the
        // rows the print reads.
        ApplicationServiceRegistry.getServiceObject(MKenkkAppService.class).refresh(
                Collections.singleton(new MKenkkRefreshRequest(2075, "01", id)));

        KenkKenpPrintRequest request = new KenkKenpPrintRequest();
        request.setGakseknos(new String[] {"KP" + id});
        request.setJusinnen(2075);
        request.setKenkoCd("01");
        request.setKensasyu(KenkKenpPrintRequest.KENSASYU_TYPE.FINAL_RESULT);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The final result prints examination number 2, yet it shows exam 1's height 170.5 next to
        // exam 2's weight 60.2, because the rows are merged.
        assertTrue(lines[0], lines[0].startsWith("健康診断票,2,KP" + id + ",,,票学部,,170.5,60.2,"));
        assertTrue(lines[0], lines[0].endsWith(",,1"));

        // First examination with re-examination "yes": exam 1 has saiknflg "1", so it prints with
        // number 1, height 170.5 and an empty weight.
        request.setKensasyu(KenkKenpPrintRequest.KENSASYU_TYPE.FIRST_EXAMIN);
        request.setSaiknflg(TaisyoSelectionMode.TAISYOU_YES);
        lines = print(request);
        assertTrue(lines[0], lines[0].startsWith("健康診断票,1,KP" + id + ",,,票学部,,170.5,,"));

        // Re-inspection of exam 2 with re-examination "no", blood items only. 4.5 is the first
        // item after the affiliation columns, and every other blood column is empty.
        request.setKensasyu(KenkKenpPrintRequest.KENSASYU_TYPE.RE_INSPECTION);
        request.setJyusinno(2);
        request.setSaiknflg(TaisyoSelectionMode.TAISYOU_NO);
        request.setOutput(KenkKenpPrintRequest.OUTPUT_TYPE.OUTPUT_KETUEKI);
        lines = print(request);
        assertEquals("健康診断票,2,KP" + id + ",,,票学部,,4.5,,,,,,,,,,,,,,,,,,,,", lines[0]);

        // the second examination needs no re-examination: nothing to print ends as a user error
        request.setSaiknflg(TaisyoSelectionMode.TAISYOU_YES);
        // run is used here instead of print, because print would fail the test on any end other
        // than a normal one.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), run(request).getBatjyokn());
    }

    /** Results saved on 個人健康情報入力 (KenkKenu) are printed without running the judgement batch. */
    @Test
    public void printsWhatTheEntryScreenSaved() throws Exception {
        int id = TestIds.unique(955000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        saveStudent(session, saveSyozk(session, id), id);
        session.getTransaction().commit();
        session.close();
        // This result is not written with the session. It goes through the entry screen's service,
        // and no refresh call follows.
        MKenko kenko = new MKenko(new MKenkoPK(id, 2075, "01", 1));
        kenko.setSintyo(new BigDecimal("165.0"));
        List<MKenko> none = Collections.emptyList();
        List<MKensm> noneSm = Collections.emptyList();
        // The single MKenko goes in the third list argument, every other list is empty, and the
        // three flags are false.
        ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class).updateKenko(none, noneSm,
                Collections.singletonList(kenko), noneSm, none, noneSm, id, new MKenbi(id, null), false, false, false);

        KenkKenpPrintRequest request = new KenkKenpPrintRequest();
        request.setGakseknos(new String[] {"KP" + id});
        request.setJusinnen(2075);
        request.setKenkoCd("01");
        request.setKensasyu(KenkKenpPrintRequest.KENSASYU_TYPE.FINAL_RESULT);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // One line with examination number 1 and the height 165.0 saved through the entry service.
        assertTrue(lines[0], lines[0].startsWith("健康診断票,1,KP" + id + ",,,票学部,,165.0,"));
    }

    /** The break (設置, 学年) leads the order, before the screen's 学籍番号 sort. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        // This test uses two students, id and id + 1, in the same affiliation.
        int id = TestIds.unique(955000, 1000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = saveSyozk(session, id);
        Set<MKenkkRefreshRequest> refresh = new HashSet<MKenkkRefreshRequest>();
        for (int i = 0; i < 2; i++) {
            // Student id gets grade "2" and student id + 1 gets grade "1". Each has an exam-1 row
            // and a refresh request.
            saveStudent(session, syozk, id + i).setGradeCd(String.valueOf(2 - i));
            session.save(new MKenko(new MKenkoPK(id + i, 2075, "01", 1)));
            refresh.add(new MKenkkRefreshRequest(2075, "01", id + i));
        }
        session.getTransaction().commit();
        session.close();
        ApplicationServiceRegistry.getServiceObject(MKenkkAppService.class).refresh(refresh);

        KenkKenpPrintRequest request = new KenkKenpPrintRequest();
        request.setGakseknos(new String[] {"KP" + id, "KP" + (id + 1)});
        request.setJusinnen(2075);
        request.setKenkoCd("01");
        request.setKensasyu(KenkKenpPrintRequest.KENSASYU_TYPE.FINAL_RESULT);
        // The page breaks by institution and then by grade. Sorting by student number alone would
        // print KP+id first, but the grade break puts id + 1, in grade 1, on the first line.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("gaksekno", ""));
        request.setSort(sort);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",KP" + (id + 1) + ","));
    }

    /**
     * One affiliation with institution "1", first code "P" + id, the other codes "0", and the
     * short name 票学部. That name appears in every expected print line.
     */
    private static Syozk saveSyozk(Session session, int id) {
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("P" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        syozk.setSzknamR("票学部");
        session.save(syozk);
        return syozk;
    }

    /** Saves the student KP+id, allowed to be issued the 2075/01 sheet. */
    private static Gakse saveStudent(Session session, Syozk syozk, int id) {
        // Kojin and Gakse share the id. The student is marked with zaisekkn "1" and ssgakflg "1",
        // and the MKensm row for 2075/"01" carries hakkoflg "1".
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno("KP" + id);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        session.save(gakse);
        MKensm kensm = new MKensm();
        kensm.setComp_id(new MKensmPK(2075, "01", id));
        kensm.setHakkoflg("1");
        session.save(kensm);
        return gakse;
    }

    private static String[] print(KenkKenpPrintRequest request) throws Exception {
        Batst batst = run(request);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped before comparing. trim drops the trailing line break, so there is no
        // empty last element, and the split accepts CRLF or LF endings.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }

    private static Batst run(KenkKenpPrintRequest request) throws Exception {
        // Data mode makes downloadData return the CSV text. The preview format is set to PDF along
        // with it.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // print returns the batch id. waitForEnd returns the batch's Batst once the batch has
        // ended, and its batjyokn holds the end state.
        long batchId = ApplicationServiceRegistry.getServiceObject(KenkKenpAppService.class).print(request);
        return BatchTestSupport.waitForEnd(batchId);
    }
}
