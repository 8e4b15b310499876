/*
 * Helpers that insert the database rows the certificate tests need, and that run prints to their
 * end. Every insert opens its own Hibernate session and transaction, then commits and closes it,
 * so each row is committed before the service under test reads it. saveGakse and saveSyomeicd call
 * syozk first, so the shared affiliation S/64/00/00/00/00 exists before they refer to it. Codes
 * built by unique keep one run's rows apart from earlier runs on the same database. print and
 * lines wait for a batch to end and turn its downloaded form data into the lines the tests
 * compare.
 */
package com.belnonex.campus.system.symei.symi;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;

import java.io.Serializable;

import org.hibernate.Session;

/**
 * Rows the 126_symi tests insert: an affiliation, a student and certificate issue records (SYRRKTBL), with unique codes.
 */
public final class SymiTestData {

    /**
     * Only static helpers; no instances are made.
     */
    private SymiTestData() {
    }

    /** A code unique to this run (7 characters). */
    public static String unique(String prefix) {
        return prefix + TestIds.unique(0, 1000000, 1);
    }

    /** A user with the function's default settings. */
    public static void registerUser(String kinou) {
        // The dummy user gets the function's default environment settings and its name as menu
        // title, then is registered globally; tests later add area settings to it through
        // UserManager.get().
        DummyUser user = new DummyUser("h64test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
    }

    /** The affiliation S/64/00/00/00/00, created on first use. */
    public static Syozk syozk() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "64", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        // Get or create: a second call finds the saved row, so every test shares one affiliation
        // row, and the transaction is committed in either case.
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamC("h64");
            syozk.setSzknamR("h64");
            session.save(syozk);
        }
        session.getTransaction().commit();
        session.close();
        return syozk;
    }

    /** A student of the affiliation S/64; returns its id. */
    public static int saveGakse(String gaksekno) {
        // Makes sure the affiliation exists, committed in its own session, before the student row
        // refers to it.
        Syozk syozk = syozk();
        int id = TestIds.unique(900000, 90000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The same id serves as the Kojin id and the Gakse id, and the Kojin is saved first
        // because the Gakse refers to it.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u8a3c\u660e\u5b66\u751f");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno(gaksekno);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        session.getTransaction().commit();
        session.close();
        return id;
    }

    /**
     * A certificate code (SY001) of the given kind (null: no code row) linked to the affiliation S/64, with a
     * certificate document when asked.
     */
    public static void saveSyomeicd(String syomeicd, String kind, boolean bunsy) {
        syozk();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // With a null kind no Code row is written, so the code is linked to the affiliation but
        // absent from the certificate codes, which the SymiSmkp test needs for its unknown code.
        if (kind != null) {
            Code code = new Code();
            code.setComp_id(new CodePK(KubunSymei.CODE_SYOMEISYO.getValue(), syomeicd));
            // The name is the fixed prefix plus the code; the print tests match the start of each
            // form line against this name.
            code.setCodnamC("\u8a3c" + syomeicd);
            code.setCdkan01(kind);
            code.setSortNo(1);
            code.setHyoujikn("1");
            session.save(code);
        }
        Syszk syszk = new Syszk();
        syszk.setComp_id(new SyszkPK(syomeicd, "S", "64", "00", "00", "00", "00"));
        session.save(syszk);
        if (bunsy) {
            Bunsy document = new Bunsy();
            document.setComp_id(new BunsyPK(KubunCommon.SYSTEM_SO.getValue(), KubunSymei.BUNSYUKN_SHOMEI.getValue(),
                    syomeicd));
            document.setBunnamC(syomeicd);
            session.save(document);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** The number of issue records of a student and certificate code. */
    public static long countSyrrk(int gakseId, String syomeicd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // A read-only count without a transaction; the finally block closes the session also
            // when the query fails.
            return (Long) session.createQuery("select count(*) from Syrrk where gakseId = :gakseId and syomeicd = :syomeicd")
                    .setInteger("gakseId", gakseId).setString("syomeicd", syomeicd).uniqueResult();
        } finally {
            session.close();
        }
    }

    /** An issue record of the affiliation S/64; returns its issue number. */
    public static long saveSyrrk(int gakseId, String gaksekno, String syomeicd, int year, int month, int day,
            String hariyucd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syrrk syrrk = new Syrrk();
        syrrk.setGakseId(gakseId);
        syrrk.setGaksekno(gaksekno);
        syrrk.setSyomeicd(syomeicd);
        syrrk.setSyomeiC("\u8a3c\u660e\u5b66\u751f");
        syrrk.setSyomeino(1);
        // Issue and processing dates are the same day, and the issue number is always 1 here.
        syrrk.setHakkoDy(DateUtil.getDate(year, month, day));
        syrrk.setSyoriDy(DateUtil.getDate(year, month, day));
        syrrk.setHariyucd(hariyucd);
        syrrk.setZaikn("0");
        syrrk.setSettiCd("S");
        syrrk.setSyozkcd1("64");
        syrrk.setSyozkcd2("00");
        syrrk.setSyozkcd3("00");
        syrrk.setSyozkcd4("00");
        syrrk.setSyozkcd5("00");
        // save returns the generated identifier, which the method hands back as the issue number.
        long hakkoNo = (Long) session.save(syrrk);
        session.getTransaction().commit();
        session.close();
        return hakkoNo;
    }

    /** Runs a print to its end and returns the lines of its form data. */
    public static <R extends Serializable> String[] print(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        // service.print returns the id of the batch that lines then waits for.
        return lines(service.print(request));
    }

    /** Waits for a print batch (or chain of prints) to end normally and returns the lines of its form data. */
    public static String[] lines(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // A print that ended in any other state fails the test, with that state in the message.
        if (!KubunCommon.PROCESSSTATE_NORMALEND.valueEquals(batst.getBatjyokn())) {
            throw new AssertionError("batch state " + batst.getBatjyokn());
        }
        // Quotes are removed and the text is trimmed before splitting on LF or CRLF, so the data
        // "x","1" CRLF "y","2" CRLF gives the two lines x,1 and y,2. Empty data gives one empty
        // string, because splitting an empty string returns one element.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
