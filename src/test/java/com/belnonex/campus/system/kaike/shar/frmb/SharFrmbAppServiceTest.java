/*
 * Checks the transfer-notice mail screen and batch. setUp inserts a mail template and two payees,
 * each with one slip in payment unit shtanicd, a 100 yen paying line and a payment-state row; only
 * the first payee has a mail address. findMailList, findMail and findHaisinsakiList supply the
 * mail and the payee list. print starts the sending batch with them, and the test then reads the
 * recorded targets from MLTAITBL joined to MLJOBTBL by job.
 */
package com.belnonex.campus.system.kaike.shar.frmb;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.shar.frmb.app.SharFrmbAppService;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;

/**
 * 振込通知メール配信 (SharFrmb): the mails, the payees of the slips paid in a period, and the batch that sends the
 * chosen mail to the payees' addresses.
 */
public class SharFrmbAppServiceTest {

    /**
     * Payees use id and id + 1, and their slips use slip and slip + 10; the mail and payment unit
     * codes are derived from id.
     */
    private final int id = TestIds.unique(930000, 9000, 2);
    private final long slip = TestIds.unique(9300000, 9000, 20);
    private final String mailId = "F" + id;
    private final String shtanicd = "W" + id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w4btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SharFrmb");
        UserManager.registerGlobal(user);
        sql("INSERT INTO MAILTBL (MAIL_ID, MAILNAME, SUBJECT, MAILTEXT, UPDATENO) VALUES ('" + mailId
            + "', '振込通知', '振込のお知らせ', '本文', 0)");
        // payee 1 has an address, payee 2 has none
        for (int i = 0; i < 2; i++) {
            // Payee i has code "P" + trhksId and an address only when i is 0; payee 1's MAIL_ADD
            // is NULL.
            int trhksId = id + i;
            sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, UPDATENO, TRHKSKCD, KOJIN_ID, THKNAM_C, MAIL_ADD) VALUES ("
                + trhksId + ", 0, 'P" + trhksId + "', " + trhksId + ", '取引先" + i + "', "
                + (i == 0 ? "'p" + trhksId + "@example.com'" : "NULL") + ")");
            // Payee 0's slip is dated 2026-05-10 and payee 1's is dated 2026-05-11.
            long denpyId = slip + i * 10L;
            sql("INSERT INTO H_DENPYTBL (DENPY_ID, UPDATENO, KAISYOCD, DENPYONO, DENPYODY, SHTANICD) VALUES ("
                + denpyId + ", 0, '01', 'D" + trhksId + "', DATE '2026-05-1" + i + "', '" + shtanicd + "')");
            sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UPDATENO, SIHARAKN, SIHAR_ID, DNPYOYEN)"
                + " VALUES (" + denpyId + ", 1, '2', 0, '4', " + trhksId + ", 100)");
            // Payee 0's slip is in payment state '1', payee 1's in state '2'.
            sql("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, UPDATENO, SHRJYOKN) VALUES (" + denpyId + ", 1, 0, '"
                + (i + 1) + "')");
        }
    }

    private SharFrmbAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SharFrmbAppService.class);
    }

    private SharFrmbFindRequest findRequest() {
        SharFrmbFindRequest request = new SharFrmbFindRequest();
        request.setMailId(mailId);
        request.setKaisyocd("01");
        request.setShtanicd(shtanicd);
        return request;
    }

    @Test
    public void sendsTheMailToThePayeesWithAnAddress() throws Exception {
        SharFrmbFindRequest request = findRequest();
        List<Mail> mails = service().findMailList(request);
        assertEquals(1, mails.size());
        Mail mail = service().findMail(mails.get(0).getMailId());
        assertEquals("振込のお知らせ", mail.getSubject());
        List<SharFrmbHaisinsakiResponse> payees = service().findHaisinsakiList(request);
        assertEquals(2, payees.size());
        // The payee with the lower code and an address comes first.
        assertEquals("P" + id, payees.get(0).getSiharacd());
        assertEquals("p" + id + "@example.com", payees.get(0).getMailAdd());

        SharFrmbExecuteRequest execute = new SharFrmbExecuteRequest();
        execute.setMail(mail);
        execute.setHaisinsakiList(payees);
        // print returns the batch id, and waitForEnd blocks until the batch has ended.
        long batchId = service().print(execute);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        Session s = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Both payees were handed to the batch, but only one target row is recorded, the one
        // carrying an address.
        List<?> targets = s.createSQLQuery("SELECT T.MAIL_ADD FROM MLTAITBL T JOIN MLJOBTBL J ON J.JOB_ID = T.JOB_ID"
            + " WHERE J.MAIL_ID = '" + mailId + "'").list();
        s.close();
        assertEquals(1, targets.size());
        assertEquals("p" + id + "@example.com", targets.get(0));
    }

    @Test
    public void paymentStatePeriodAndPayeeCodeNarrowThePayees() {
        SharFrmbFindRequest request = findRequest();
        // Only payee 1's slip is in state '2'.
        request.setShrjyokns(new String[] {"2"});
        assertEquals("P" + (id + 1), service().findHaisinsakiList(request).get(0).getSiharacd());
        request.setShrjyokns(null);
        // An end date of 2026-05-10 leaves a single payee.
        request.setSiharadyTo(java.sql.Date.valueOf("2026-05-10"));
        assertEquals(1, service().findHaisinsakiList(request).size());
        request.setSiharadyTo(null);
        // A lower bound of payee 1's code puts payee 1 first.
        request.setSiharacdFrom("P" + (id + 1));
        assertEquals("P" + (id + 1), service().findHaisinsakiList(request).get(0).getSiharacd());
        request.setSiharacdFrom(null);
        // A list holding just payee 0's code leaves one payee.
        request.setSiharacds(new String[] {"P" + id});
        assertEquals(1, service().findHaisinsakiList(request).size());
    }

    /** The payee-code panel's 前方一致 mode sends the typed start of the code. */
    @Test
    public void payeeCodeForwardModeMatchesTheStart() {
        SharFrmbFindRequest request = findRequest();
        // Integer division drops the last digit of id; for example, 930123 gives "P93012", the
        // start of payee 0's code "P930123".
        request.setSiharacd("P" + id / 10);
        assertEquals("P" + id, service().findHaisinsakiList(request).get(0).getSiharacd());
    }
}
