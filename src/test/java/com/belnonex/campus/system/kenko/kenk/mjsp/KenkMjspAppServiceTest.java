/*
 * Prints KenkMjspAppService reports in data mode and checks the downloaded lines. Each test stores
 * a department and students through a Hibernate session, marks some students as MJstai targets of
 * 2076 kind 01, and commits. It then passes a request listing the students' numbers to print,
 * which waits for the batch and splits its output into lines. The first test varies the
 * examination-state filter; the second sets page-break keys and a sort and checks the line order.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.MJstai;
import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.system.kenko.kenk.mjsp.app.KenkMjspAppService;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 報告書印刷: the check targets of the year and kind are printed with their state (data of the
 * check or not), all of them or only the examined / not examined ones.
 */
public class KenkMjspAppServiceTest {

    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("h51mtest");
        // The default function settings for KenkMjsp are loaded first, and then the menu title and
        // the KENKOU maxcount are overridden.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KenkMjsp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "報告書印刷");
        user.getEnv().set(KubunCommon.UNYOU_KENKOU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void printsTargetsByExaminationState() throws Exception {
        // The three students use id to id + 2, with MJ plus that number as gaksekno.
        int id = TestIds.unique(954000, 1000, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = saveSyozk(session, id);
        for (int i = 0; i < 3; i++) {
            saveStudent(session, syozk, id + i);
        }
        // students 0 and 1 are targets of 2076/01, student 0 has been examined; student 2 is no target
        session.save(new MJstai(new MJstaiPK(2076, "01", id)));
        session.save(new MJstai(new MJstaiPK(2076, "01", id + 1)));
        // Student 0's MKensm and MKenko rows are what the output shows as 受診済; student 1 has
        // neither and prints as 未受診.
        MKensm kensm = new MKensm();
        kensm.setComp_id(new MKensmPK(2076, "01", id));
        session.save(kensm);
        MKenko kenko = new MKenko();
        kenko.setComp_id(new MKenkoPK(id, 2076, "01", 1));
        session.save(kenko);
        session.getTransaction().commit();
        session.close();

        KenkMjspPrintRequest request = new KenkMjspPrintRequest();
        request.setGakseknos(new String[] {"MJ" + id, "MJ" + (id + 1), "MJ" + (id + 2)});
        request.setJusinnen(2076);
        request.setKenkoCd("01");
        String[] lines = print(request);
        // Two targets are printed, student 0 then student 1, and 報告学部 in the fourth field is the
        // department name set by saveSyozk.
        assertEquals(2, lines.length);
        assertEquals("報告書,MJ" + id + ",,報告学部,,受診済", lines[0]);
        assertEquals("報告書,MJ" + (id + 1) + ",,報告学部,,未受診", lines[1]);

        // MIJUSIN keeps only the unexamined target, student 1; JUSINZUMI below keeps only student
        // 0.
        request.setJusinjyo(KenkMjspPrintRequest.JUSINJYO_TYPE.MIJUSIN);
        lines = print(request);
        assertEquals(1, lines.length);
        assertEquals(true, lines[0].startsWith("報告書,MJ" + (id + 1) + ","));

        request.setJusinjyo(KenkMjspPrintRequest.JUSINJYO_TYPE.JUSINZUMI);
        lines = print(request);
        assertEquals(1, lines.length);
        assertEquals(true, lines[0].startsWith("報告書,MJ" + id + ","));
    }

    /** The break (設置, 所属1, 学年) leads the order, before the screen's 学籍番号 sort. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        int id = TestIds.unique(954000, 1000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = saveSyozk(session, id);
        for (int i = 0; i < 2; i++) {
            // Student 0 gets grade 2 and student 1 grade 1. The change comes after save, and
            // Hibernate writes it at commit because the Gakse is still attached to the open
            // session.
            saveStudent(session, syozk, id + i).setGradeCd(String.valueOf(2 - i));
            session.save(new MJstai(new MJstaiPK(2076, "01", id + i)));
        }
        session.getTransaction().commit();
        session.close();

        KenkMjspPrintRequest request = new KenkMjspPrintRequest();
        request.setGakseknos(new String[] {"MJ" + id, "MJ" + (id + 1)});
        request.setJusinnen(2076);
        request.setKenkoCd("01");
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // Both students share 設置 1 and the same 所属1, so grade is the only break key that differs
        // between them.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("gakse.gaksekno", ""));
        request.setSort(sort);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // Grade 1 comes first, so student 1 leads even though sorting by 学籍番号 alone would put MJ +
        // id first; the line itself serves as the failure message.
        assertEquals(lines[0], true, lines[0].startsWith("報告書,MJ" + (id + 1) + ","));
    }

    /**
     * Stores a department keyed 設置 1, 所属1 M + id and 0 on the other four levels; its name 報告学部
     * appears in every printed line.
     */
    private static Syozk saveSyozk(Session session, int id) {
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("M" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        syozk.setSzknamR("報告学部");
        session.save(syozk);
        return syozk;
    }

    /**
     * Stores Kojin and Gakse under the same id with number MJ + id. It returns the Gakse still
     * attached to the session, so the caller can change it before commit.
     */
    private static Gakse saveStudent(Session session, Syozk syozk, int id) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno("MJ" + id);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        session.save(gakse);
        return gakse;
    }

    /**
     * Sets DATA mode with the PDF preview format on every call and requires a normal end. It
     * removes every double quote from the downloaded text, trims it and splits it at LF or CRLF,
     * so an empty output would give one empty string rather than no lines.
     */
    private static String[] print(KenkMjspPrintRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(KenkMjspAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
