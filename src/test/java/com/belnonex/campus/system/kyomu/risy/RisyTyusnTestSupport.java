/*
 * Shared fixture for the lottery print tests. insertLottery saves a lecture with three Tyusn
 * entries and optionally a second lecture without entries; request builds a data-mode request for
 * one lecture; print registers a dummy user for the given function and runs the batch. A test
 * calls insertLottery, then print with a request from request, and checks the returned lines. The
 * class has only static methods and a private constructor.
 */
package com.belnonex.campus.system.kyomu.risy;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import org.hibernate.Session;

/**
 * Fixture shared by the lottery print tests: one lecture with three lottery entries, the request and the printed data.
 */
public final class RisyTyusnTestSupport {

    private RisyTyusnTestSupport() {
    }

    /**
     * Saves the lecture (抽選講義, capacity 10, staff 1) of the year, term 1, an optional lecture without entries
     * (抽選なし), and students {@code id}..{@code id}+2 (G{id}0.., 学生0..): student 0 won the 1st call, student 1 lost
     * it, student 2 won the 2nd call.
     */
    public static void insertLottery(int year, String kougicd, int id, String emptyKougicd) {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(Integer.valueOf(year), "1", kougicd));
        kougi.setRsunamC("抽選講義");
        kougi.setTeiin(Integer.valueOf(10));
        kougi.setKyosy((Kyosy) session.get(Kyosy.class, Integer.valueOf(1)));
        session.save(kougi);
        if (emptyKougicd != null) {
            Kougi empty = new Kougi();
            empty.setComp_id(new KougiPK(Integer.valueOf(year), "1", emptyKougicd));
            empty.setRsunamC("抽選なし");
            session.save(empty);
        }
        // Each pair is {call number, torakukn} for student i: {1,1} is student 0 winning the 1st
        // call, {1,2} student 1 losing it, {2,1} student 2 winning the 2nd call.
        String[][] entries = {{"1", "1"}, {"1", "2"}, {"2", "1"}};
        for (int i = 0; i < entries.length; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id + i);
            // String concatenation, not addition: for id 500 the numbers are G5000, G5001 and
            // G5002.
            gakse.setGaksekno("G" + id + i);
            gakse.setKojin(kojin);
            gakse.setGradeCd("1");
            session.save(gakse);
            Tyusn tyusn = new Tyusn();
            // Entry key: year, term "1", lecture code, call number and student id.
            tyusn.setComp_id(new TyusnPK(Integer.valueOf(year), "1", kougicd, entries[i][0], Integer.valueOf(id + i)));
            tyusn.setKaikoKn("1");
            tyusn.setTorakukn(entries[i][1]);
            session.save(tyusn);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** A data-mode print request for the lecture of the year, term 1. */
    public static RisyTyusnRequest request(int year, String kougicd) {
        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(Integer.valueOf(year));
        request.setSemekikn("1");
        // The request names this one lecture.
        request.getKougicdList().add(kougicd);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /** Prints as the function (its defaults and menu title), waits for the normal end and returns the data lines. */
    public static String[] print(GenericPrintBatchApplicationService<RisyTyusnRequest> service, String kinou,
            String menuTitle, RisyTyusnRequest request) throws Exception {
        // A new user is registered for each print so the environment holds this function's
        // defaults, and its menu title becomes the first column of each row.
        DummyUser user = new DummyUser("h53btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", menuTitle);
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        long batchId = service.print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // An abnormal batch end fails here, before the data is downloaded.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // Quotes are removed and the text trimmed, then split on CRLF or LF so no empty last line
        // remains.
        return data.trim().split("\r?\n");
    }
}
