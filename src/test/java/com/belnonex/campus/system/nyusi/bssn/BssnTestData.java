/*
 * Builds admission fixtures for the bssn tests and runs their batches. The constructor commits a
 * selection row and a course row under a new selection code. aosjy and aosei then add applicants
 * and their exam subjects to that course, each in a short session of its own. run and runBatch
 * start a print or plain batch as a screen would and wait for it to stop, and lines turns the
 * download of a normally ended batch into text lines.
 */
package com.belnonex.campus.system.nyusi.bssn;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAoseiPK;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.hibernate.Session;

/**
 * 入試経緯（選抜区分・学部・学科）と、その志願情報を、テストごとに一意なコードで作成します。
 */
public class BssnTestData {

    /** 入試年度 */
    public final Integer nyusinen = 2026;
    /** 選抜区分コード（一意） */
    public final String nyusedcd;
    /**
     * Faculty and department codes are fixed, so only the selection code differs between
     * instances.
     */
    public final String nyugabcd = "01";
    public final String nyugakcd = "01";

    public BssnTestData() {
        // Set before the rows below because both of their keys include it.
        nyusedcd = "T" + TestIds.unique(0, 100000, 1);
        // The selection row and the course row are saved in one transaction, which is committed
        // before the session is closed.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        nysed.setSednamC("推薦" + nyusedcd);
        nysed.setSednamR("推薦" + nyusedcd);
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, nyusedcd, nyugabcd, nyugakcd));
        session.save(nykei);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * この入試経緯の志願情報を1件作成します。
     */
    public NAosjy aosjy(String jyukenno, String enthancd, BigDecimal gokeiten) {
        // Ties the applicant to this instance's course, so a request built from data.nyusinen and
        // data.nyusedcd finds it.
        NAosjy aosjy = new NAosjy();
        aosjy.setNyusinen(nyusinen);
        aosjy.setNyusedcd(nyusedcd);
        aosjy.setNyugabcd(nyugabcd);
        aosjy.setNyugakcd(nyugakcd);
        aosjy.setJyukenno(jyukenno);
        // The entry number reuses the exam number.
        aosjy.setEntryNo(jyukenno);
        aosjy.setEnthancd(enthancd);
        aosjy.setGokeiten(gokeiten);
        // The receipt date is the current time including the time of day, which the receipt-date
        // test relies on.
        aosjy.setUketukdy(new Date());
        aosjy.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(aosjy);
        session.getTransaction().commit();
        session.close();
        return aosjy;
    }

    /**
     * 志願情報の受験科目（AO成績）を1件作成します。
     */
    public static NAosei aosei(NAosjy aosjy, String nyukamcd, Date jyukendy, Integer sikenSh) {
        NAosei aosei = new NAosei();
        // The key takes the applicant's asignId, so pass the NAosjy returned by aosjy, which has
        // already been saved.
        aosei.setComp_id(new NAoseiPK(aosjy.getAsignId(), nyukamcd));
        aosei.setJyukendy(jyukendy);
        aosei.setSikenSh(sikenSh);
        save(aosei);
        return aosei;
    }

    /** Saves a fixture row in a short session of its own. */
    public static void save(Object entity) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(entity);
        session.getTransaction().commit();
        session.close();
    }

    /** Registers a user with the function's default settings. */
    public static void registerUser(String id, String kinou) {
        DummyUser user = new DummyUser(id);
        // The function's default settings are copied into the user's environment, and the menu
        // title is set to the function name before the user is registered globally.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
    }

    /** Runs a batch/print as the screen does and returns the lines of its data (it must end normally). */
    public static <R extends Serializable> String[] run(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        // Overload for print services; the one below takes plain batch services, and both check
        // the end state through lines.
        return lines(runBatch(service, request));
    }

    /** Runs a batch as the screen does and returns the lines of its data (it must end normally). */
    public static <R extends Serializable> String[] run(GenericBatchApplicationService<R> service, R request)
            throws Exception {
        return lines(runBatch(service, request));
    }

    public static String[] lines(Batst batst) throws Exception {
        // Any state other than normal end fails the test with that state in the message, before
        // anything is downloaded.
        if (!KubunCommon.PROCESSSTATE_NORMALEND.valueEquals(batst.getBatjyokn())) {
            throw new AssertionError("batch state " + batst.getBatjyokn());
        }
        // Quotes are stripped, outer whitespace is trimmed and lines are split on LF or CRLF, so
        // "a","b" CRLF "c" CRLF gives a,b and c; empty data gives one empty string rather than an
        // empty array.
        return BatchTestSupport.downloadData(batst).replace("\"", "").trim().split("\r?\n");
    }

    /** Runs a batch/print as the screen does and returns the state it ended in. */
    public static <R extends Serializable> Batst runBatch(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        ((PrintableRequest) request).getPrintInfo().setPrintMode(PrintMode.DATA);
        ((PrintableRequest) request).getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The casts above require a request that implements PrintableRequest, and its print info
        // is switched to data mode with PDF preview before printing; waitForEnd returns the Batst
        // in whatever state the batch ended.
        return BatchTestSupport.waitForEnd(service.print(request));
    }

    /** Runs a batch as the screen does and returns the state it ended in. */
    public static <R extends Serializable> Batst runBatch(GenericBatchApplicationService<R> service, R request)
            throws Exception {
        // The same wait for plain batches, which have no print info to set.
        return BatchTestSupport.waitForEnd(service.executeBatch(request));
    }
}
