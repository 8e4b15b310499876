package com.belnonex.campus.system.syusy.sinr;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

import org.hibernate.Session;

/**
 * Fixture rows of the sinr print tests: one student per given course state, each with one course
 * row (S_SINROTBL) of year 2026 with a unique company code, written through a short separate
 * session. Student i has id/gaksekno base+i, name 進路太郎i, company K&lt;base&gt;i.
 */
public class SinrTestData {

    public final int base;
    public final String sinroCd;

    public SinrTestData(String[] states, Date[] naiteidys) {
        base = TestIds.unique(960000, 1000, 10);
        sinroCd = "Z" + base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "65", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            session.save(syozk);
        }
        for (int i = 0; i < states.length; i++) {
            int gakseId = base + i;
            Kojin kojin = new Kojin();
            kojin.setKojinId(gakseId);
            kojin.setShimeiC("\u9032\u8def\u592a\u90ce" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(gakseId);
            gakse.setGaksekno("SN" + gakseId);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setZaisekkn("1");
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(gakse);
            SSinro sinro = new SSinro();
            sinro.setComp_id(new SSinroPK(gakseId, 1));
            sinro.setSyusynen(2026);
            sinro.setSnrjkykn(states[i]);
            sinro.setSinroCd(sinroCd);
            sinro.setKigyoucd("K" + gakseId);
            sinro.setKignam("\u4f01\u696d" + i);
            sinro.setNaiteidy(naiteidys == null ? null : naiteidys[i]);
            session.save(sinro);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** Puts the student in two student groups (G + id + A/B of 2026, semester 1), as a student may be. */
    public static void inTwoGroups(int gakseId) {
        for (String groupCd : new String[] {"G" + gakseId + "A", "G" + gakseId + "B"}) {
            SqlTestSupport.sql("INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('" + groupCd + "', 2026, '1', 1)",
                    "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (" + gakseId + ", '"
                            + groupCd + "', 2026, '1', 1)");
        }
    }

    /**
     * Runs a print as the screen does (data mode) and returns the lines of the form data written.
     */
    public static <R extends java.io.Serializable & PrintableRequest> String[] print(GenericPrintBatchApplicationService<R> service,
            R request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return BatchTestSupport.printedLines(service.print(request));
    }

    /** A course code row (CODE_SINRO) named 進路 + code, of the given course kind (cdkan01). */
    public static Code code(String codeNo, String cdkan01) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunSyusy.CODE_SINRO.getValue(), codeNo));
        code.setCodnamC("\u9032\u8def" + codeNo);
        code.setCodnamR("\u9032\u8def" + codeNo);
        code.setCdkan01(cdkan01);
        code.setSortNo(1);
        code.setHyoujikn("1");
        return code;
    }
}
