/*
 * Checks the 予診票 print batch end to end. Each test writes a department, a person, a student and
 * health rows straight through a Hibernate session and commits them. It then has MKenkkAppService
 * rebuild the merged rows for each student, submits a KenkYskpPrintRequest and reads back the
 * batch's data download. The print helper runs the request, asserts a normal end and splits the
 * download into comma-separated lines. The run helper only submits and waits, so a test can also
 * look at a batch that ended in a user error.
 */
package com.belnonex.campus.system.kenko.kenk.yskp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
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
import com.belnonex.campus.system.kenko.kenk.yskp.app.KenkYskpAppService;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.yskp.util.KenkYskpUtil;

import java.util.Collections;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 予診票出力: the merged result rows (M_KENKKTBL) of the selected examination whose diagnosis item has the
 * result asked for; a rank item without a result code takes the ranks of the normal or abnormal class.
 */
public class KenkYskpAppServiceTest {

    @Test
    public void printsRowsWithTheSelectedResult() throws Exception {
        // The settings go on the user's environment before registerGlobal, so they are in place
        // when the request is submitted.
        DummyUser user = new DummyUser("h51btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KenkYskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "予診票出力");
        user.getEnv().set(KubunCommon.UNYOU_KENKOU, "maxcount", "1");
        UserManager.registerGlobal(user);

        // One id keys the person, student and examination rows of this test, and it also builds
        // the department code, the student number and the rank code.
        int id = TestIds.unique(956000, 1000, 1);
        String normalRank = "n" + id;
        // The rows are written in a new session's own transaction and committed before the
        // refresh, so they are in the database when the refresh and the batch read them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("Y" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        syozk.setSzknamR("予診学部");
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno("KY" + id);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        session.save(gakse);
        // A code of the result-rank kind with its first flag set to the 対象 yes value; the last
        // checks of this test expect that flag to put the rank in the normal class.
        Code rank = new Code();
        rank.setComp_id(new CodePK(KubunKenko.CODE_KENSAKEKKARANK.getValue(), normalRank));
        rank.setCdkan01(KubunCommon.TAISYOU_YES.getValue());
        session.save(rank);
        MKensm kensm = new MKensm();
        kensm.setComp_id(new MKensmPK(2074, "01", id));
        session.save(kensm);
        // The examination row's BMI rank is the rank code above, the value the BMI diagnosis item
        // is matched on.
        MKenko first = new MKenko(new MKenkoPK(id, 2074, "01", 1));
        first.setBmiRnk(normalRank);
        session.save(first);
        session.getTransaction().commit();
        session.close();
        // Rebuilds the merged rows for year 2074, code "01" and this student after the commit, so
        // they carry the BMI rank saved above.
        ApplicationServiceRegistry.getServiceObject(MKenkkAppService.class).refresh(
                Collections.singleton(new MKenkkRefreshRequest(2074, "01", id)));

        // The request names the one student number, the same year and code, final results, and the
        // BMI item matched on the rank code.
        KenkYskpPrintRequest request = new KenkYskpPrintRequest();
        request.setGakseknos(new String[] {"KY" + id});
        request.setJusinnen(2074);
        request.setKenkoCd("01");
        request.setKensasyu(KenkYskpUtil.KENSASYU_TYPE.FINAL_RESULT);
        request.setShindanItem(KenkYskpUtil.SHINDAN_ITEM.BMI);
        request.setKensakekkaCd(normalRank);
        // the screen's sort panel always sends its choice; the first is 学籍番号
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("gaksekno", ""));
        request.setSort(sort);
        String[] lines = print(request);
        // One line comes back: the form name, the value 1, the student number, two empty fields,
        // the department name, two more empty fields, the BMI item's name and the rank code.
        assertEquals(1, lines.length);
        assertEquals("予診票,1,KY" + id + ",,,予診学部,,," + KenkYskpUtil.SHINDAN_ITEM.BMI.getName() + "," + normalRank,
                lines[0]);

        // With no result code the rank class decides: the normal class keeps the one row, while
        // the abnormal class is expected to end the batch with a user error.
        request.setKensakekkaCd(null);
        request.setSeijyouijyoukn(KubunKenko.SEIJYOUIJYOU_SEIJYOU.getValue());
        assertEquals(1, print(request).length);
        request.setSeijyouijyoukn(KubunKenko.SEIJYOUIJYOU_IJYOU.getValue());
        // run is used here, not print, because print would fail on its normal-end check.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), run(request).getBatjyokn());
    }

    /** The break (設置, 所属1) leads the order: a page per 所属 even where the 学籍番号 sort would mix them. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        DummyUser user = new DummyUser("h51btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KenkYskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "予診票出力");
        user.getEnv().set(KubunCommon.UNYOU_KENKOU, "maxcount", "1");
        UserManager.registerGlobal(user);
        // The three students use id, id+1 and id+2.
        int id = TestIds.unique(956000, 1000, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // the students' numbers run against their 所属: KY id+0 and id+2 in 所属 B, KY id+1 in 所属 A
        for (int i = 0; i < 3; i++) {
            // Students 0 and 2 share department B plus the id, student 1 is in A plus the id, and
            // all three are under setti code "1".
            SyozkPK syozkPK = new SyozkPK("1", (i == 1 ? "A" : "B") + id, "0", "0", "0", "0");
            // Looking the department up first lets student 2 reuse the object saved for student 0
            // in this session, instead of saving a second object with the same key.
            Syozk syozk = (Syozk) session.get(Syozk.class, syozkPK);
            if (syozk == null) {
                syozk = new Syozk();
                syozk.setComp_id(syozkPK);
                // The short name is the department code itself, so field 5 of each printed line
                // can be checked for A or B plus the id.
                syozk.setSzknamR(syozkPK.getSyozkcd1());
                session.save(syozk);
            }
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setGaksekno("KY" + (id + i));
            gakse.setZaisekkn("1");
            gakse.setSsgakflg("1");
            session.save(gakse);
            MKensm kensm = new MKensm();
            // These rows use code "02" and examination number 1, with no ranks set.
            kensm.setComp_id(new MKensmPK(2074, "02", id + i));
            session.save(kensm);
            session.save(new MKenko(new MKenkoPK(id + i, 2074, "02", 1)));
        }
        session.getTransaction().commit();
        session.close();
        // Refresh is called once per student, each time with a one-element set.
        for (int i = 0; i < 3; i++) {
            ApplicationServiceRegistry.getServiceObject(MKenkkAppService.class).refresh(
                    Collections.singleton(new MKenkkRefreshRequest(2074, "02", id + i)));
        }

        KenkYskpPrintRequest request = new KenkYskpPrintRequest();
        request.setGakseknos(new String[] {"KY" + id, "KY" + (id + 1), "KY" + (id + 2)});
        request.setJusinnen(2074);
        request.setKenkoCd("02");
        request.setKensasyu(KenkYskpUtil.KENSASYU_TYPE.FINAL_RESULT);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("gaksekno", ""));
        request.setSort(sort);
        // With setti code and then 所属1 as break keys, the expected order is id+1 (A), id (B), id+2
        // (B); a sort by student number alone would give id, id+1, id+2.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = print(request);
        assertEquals(3, lines.length);
        // Each check joins fields 2 and 5 of a line, so both the student number and the department
        // must match.
        assertEquals("KY" + (id + 1) + ",A" + id, lines[0].split(",")[2] + "," + lines[0].split(",")[5]);
        assertEquals("KY" + id + ",B" + id, lines[1].split(",")[2] + "," + lines[1].split(",")[5]);
        assertEquals("KY" + (id + 2) + ",B" + id, lines[2].split(",")[2] + "," + lines[2].split(",")[5]);
    }

    /**
     * Strips every double quote from the download, trims both ends and splits on LF with an
     * optional CR before it, giving one array entry per printed row.
     */
    private static String[] print(KenkYskpPrintRequest request) throws Exception {
        Batst batst = run(request);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }

    private static Batst run(KenkYskpPrintRequest request) throws Exception {
        // Every run sets data mode with PDF as the preview format; the tests read the download as
        // comma-separated text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // print returns a batch id; waitForEnd takes that id and returns the batch's status row,
        // whose getBatjyokn the callers check.
        long batchId = ApplicationServiceRegistry.getServiceObject(KenkYskpAppService.class).print(request);
        return BatchTestSupport.waitForEnd(batchId);
    }
}
