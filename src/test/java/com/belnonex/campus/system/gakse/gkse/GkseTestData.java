/*
 * Static helpers for the gkse print tests: making run-unique codes, saving a Syozk with students,
 * registering a user with a function's settings, and running a print in data mode to return its
 * output lines. A test typically registers the user first, then seeds rows under a unique setti
 * code so repeated runs do not collide. It then builds a request and passes it to print.
 */
package com.belnonex.campus.system.gakse.gkse;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

import org.hibernate.Session;

/**
 * Rows the 091_gkse tests insert: a faculty and its students, each with unique codes.
 */
public final class GkseTestData {

    private GkseTestData() {
    }

    /** A code unique to this run. */
    public static String unique(String prefix) {
        // Whatever TestIds.unique returns is written in base 36 after the prefix; e.g. 12345
        // becomes 9ix, so prefix A gives A9ix.
        return prefix + Long.toString(TestIds.unique(0, 100000000, 1), 36);
    }

    /**
     * Saves a faculty with the given setti code and one student per gaksekno in it; returns the students' ids.
     */
    public static int[] saveGakses(String settiCd, String... gakseknos) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The Syozk key is the setti code with all five sub codes set to 1, and its szknamR is the
        // setti code plus R.
        SyozkPK pk = new SyozkPK();
        pk.setSettiCd(settiCd);
        pk.setSyozkcd1("1");
        pk.setSyozkcd2("1");
        pk.setSyozkcd3("1");
        pk.setSyozkcd4("1");
        pk.setSyozkcd5("1");
        Syozk syozk = new Syozk();
        syozk.setComp_id(pk);
        syozk.setSzknamR(settiCd + "R");
        session.save(syozk);
        int[] ids = new int[gakseknos.length];
        for (int i = 0; i < gakseknos.length; i++) {
            // Next ids are MAX plus one over each table, with NVL turning an empty table into id
            // 1. Gakse and Kojin ids are counted separately, since each comes from its own table.
            int id = ((Number) session.createSQLQuery("SELECT NVL(MAX(GAKSE_ID), 0) + 1 FROM GAKSETBL").uniqueResult()).intValue();
            int kojinId = ((Number) session.createSQLQuery("SELECT NVL(MAX(KOJIN_ID), 0) + 1 FROM KOJINTBL").uniqueResult()).intValue();
            Kojin kojin = new Kojin();
            kojin.setKojinId(kojinId);
            // Names are a fixed prefix followed by the index, so the first student's name ends in
            // 0.
            kojin.setShimeiC("\u5b66\u751f" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id);
            gakse.setGaksekno(gakseknos[i]);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setGradeCd("1");
            gakse.setZaisekkn("1");
            gakse.setSsgakflg("1");
            session.save(gakse);
            // Flushing sends both inserts before the next iteration's MAX queries, so the next
            // student does not receive the same ids.
            session.flush();
            ids[i] = id;
        }
        session.getTransaction().commit();
        session.close();
        return ids;
    }

    /** Registers a user with the function's settings (printId, printTitle). */
    public static void registerUser(String id, String kinou) {
        // The user is registered globally, so a test can later change its environment through
        // UserManager.get().
        DummyUser user = new DummyUser(id);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
    }

    /** Runs a print as the screen does and returns the lines of its form data ("" when it wrote none). */
    public static <R extends Serializable> String[] print(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        ((PrintableRequest) request).getPrintInfo().setPrintMode(PrintMode.DATA);
        ((PrintableRequest) request).getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The request must implement PrintableRequest, or the casts above throw; data mode with
        // PDF preview is set before printing. The method waits on the returned batch id, downloads
        // the data, removes all double quotes, then trims and splits on CRLF or LF. Empty output
        // therefore yields a one-element array holding an empty string.
        long batchId = service.print(request);
        String data = BatchTestSupport.downloadData(BatchTestSupport.waitForEnd(batchId)).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
