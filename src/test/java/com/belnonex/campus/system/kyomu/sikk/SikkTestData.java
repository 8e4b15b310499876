/*
 * Creates one independent set of sikk fixture rows per instance and provides two static helpers
 * for the sikk tests. The constructor reserves two consecutive ids from a shared counter and
 * derives the curriculum, qualification and student codes from them. In one transaction on a new
 * session, it then saves the affiliation (reused if it already exists), the curriculum, the
 * qualification code, the curriculum link and a Hanjy row. For each student it also saves a Kojin,
 * Gakse and Skksn row. readSkksn reads a row back in a fresh session, so it sees only committed
 * data. print runs a print service in data mode, waits for the batch, requires a normal end and
 * returns the data lines.
 */
package com.belnonex.campus.system.kyomu.sikk;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import static org.junit.Assert.assertEquals;

import org.hibernate.Session;

/**
 * Fixture rows of the sikk tests: one curriculum with one qualification (code and curriculum link)
 * and two students of it, each with a qualification relation row (Skksn). Written through a short
 * separate session; all codes are unique per instance.
 */
public class SikkTestData {

    /**
     * Shared by all instances and advanced by two per instance under the class lock; its starting
     * value comes from TestIds.unique.
     */
    private static int next = TestIds.unique(900000, 1000, 50);

    public final String crclumcd;
    public final String sikakcd;
    /**
     * Also used as the Kojin id and inside the student number.
     */
    public final int gakseId1;
    public final int gakseId2;
    /** 所属の略称 (the affiliation row may already exist from another test) */
    public final String szknamR;

    public final String gaksekno1;
    public final String gaksekno2;

    public SikkTestData() {
        int base;
        // The lock ensures two constructors never read the same base; each instance takes base and
        // base + 1.
        synchronized (SikkTestData.class) {
            base = next;
            next += 2;
        }
        String unique = String.valueOf(base);
        crclumcd = "C" + unique;
        // Drops the first two digits. For example, a base of 912345 gives crclumcd C912345,
        // sikakcd Q2345, students 912345 and 912346, and numbers SK912345 and SK912346.
        sikakcd = "Q" + unique.substring(2);
        gakseId1 = base;
        gakseId2 = base + 1;
        gaksekno1 = "SK" + gakseId1;
        gaksekno2 = "SK" + gakseId2;

        // A session of its own, committed before the constructor returns, so the services under
        // test can read these rows.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "53", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        // The affiliation is shared by every instance and saved only when missing; an existing row
        // keeps its own name, which is why szknamR is read back below.
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("\u6559\u80b2\u5b66\u90e8");
            session.save(syozk);
        }
        szknamR = syozk.getSzknamR();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("\u6559\u8077\u8ab2\u7a0b" + unique);
        session.save(crclm);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_GAKUNAISHIKAKU.getValue(), sikakcd));
        code.setCodnamC("\u8cc7\u683c" + unique);
        code.setCodnamR("\u8cc7\u683c" + unique);
        code.setSortNo(1);
        code.setHyoujikn("1");
        session.save(code);
        Crskk crskk = new Crskk();
        crskk.setComp_id(new CrskkPK(crclumcd, sikakcd));
        session.save(crskk);
        Hanjy hanjy = new Hanjy();
        // Uses the same grade "4" that each student gets as gradeCd.
        hanjy.setComp_id(new HanjyPK(KubunGakse.HANTEI_SHIKAKU.getValue(), crclumcd, "4", sikakcd));
        hanjy.setHanjynam("\u8cc7\u683c\u5224\u5b9a" + unique);
        hanjy.setYuusen(1);
        hanjy.setSortNo(1);
        session.save(hanjy);
        for (int gakseId : new int[] {gakseId1, gakseId2}) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(gakseId);
            kojin.setShimeiC("\u8cc7\u683c\u592a\u90ce" + gakseId);
            kojin.setShimeiK("\u30b7\u30ab\u30af\u30bf\u30ed\u30a6" + gakseId);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(gakseId);
            gakse.setGaksekno("SK" + gakseId);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setCrclm(crclm);
            gakse.setGradeCd("4");
            gakse.setZaisekkn("1");
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(gakse);
            Skksn skksn = new Skksn();
            // Only the key is set, so every result and date field of the Skksn starts empty for
            // the tests to fill.
            skksn.setComp_id(new SkksnPK(gakseId, sikakcd));
            session.save(skksn);
        }
        // Commits before closing, so later reads in other sessions see every row written above.
        session.getTransaction().commit();
        session.close();
    }

    /** Reads a Skksn row back through a short separate session. */
    public static Skksn readSkksn(int gakseId, String sikakcd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The session is closed in finally, so the returned entity is detached and reflects
            // the committed state at this moment.
            return (Skksn) session.get(Skksn.class, new SkksnPK(gakseId, sikakcd));
        } finally {
            session.close();
        }
    }

    /**
     * Runs a print as the screen does (data mode) and returns the lines of the form data written.
     */
    public static <R extends java.io.Serializable & PrintableRequest> String[] print(GenericPrintBatchApplicationService<R> service,
            R request) throws Exception {
        // Data mode makes the batch write form data that downloadData can fetch, rather than a
        // finished document.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = service.print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // Fails the calling test when the print batch does not end normally.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped so callers can match plain comma-separated fields such as
        // ",SK912345,".
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // trim drops the trailing line break, so the split yields no empty last element; the
        // pattern accepts both CRLF and LF.
        return data.trim().split("\r?\n");
    }
}
