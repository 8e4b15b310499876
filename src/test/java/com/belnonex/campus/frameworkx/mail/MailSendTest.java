/*
 * Tests the mail send path from start to finish. The test registers a user with operational
 * properties, saves a mail definition that points at a local SMTP port just closed, and creates
 * one unprocessed job with one unprocessed target. It then asks the send service for a batch and
 * polls that batch's status record until it carries an end time. The batch must be offline and end
 * normally, while both the job and its target end in the error delivery state. saveClosedPortMail
 * and singleJobRequest are public and static so other tests can build the same fixtures.
 */
package com.belnonex.campus.frameworkx.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MljobAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

/**
 * Mail send (MailSendExecuter -u USER -mailId ID): a registered mail job is merged per target address and sent; a
 * target that cannot be delivered is marked as an error on the target and on its job, and the chain still ends.
 */
public class MailSendTest {

    @Test
    public void jobWhoseServerRefusesIsMergedSentAndMarkedAsError() throws Exception {
        DummyUser user = new DummyUser("h4amail");
        // The environment with the operational properties is set on the user before the user is
        // registered globally.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);

        // The mail id H4ATEST ties together the mail definition, the job below and the send
        // request.
        saveClosedPortMail("H4ATEST", "h4a test", "h4a subject");

        Mljob mljob = new Mljob();
        mljob.setMailId("H4ATEST");
        // The job starts unprocessed so the send has something to pick up; the assertions below
        // expect it to end in the error state.
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHistitle("h4a title");
        MljobAppService jobs = ApplicationServiceRegistry.getServiceObject(MljobAppService.class);
        // create returns the generated job id, which becomes the first half of the target's key
        // and is used again to read the job back.
        Long jobId = jobs.create(mljob);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The target key is the job id plus the address, and the target also starts unprocessed.
        Mltai mltai = new Mltai(new MltaiPK(jobId, "student@localhost"), KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mltai.setTaisyokn("1");
        session.save(mltai);
        // The target is committed in its own session before the send, so the batch reads a row
        // that already exists in the database.
        session.getTransaction().commit();
        session.close();

        MailSendRequest request = new MailSendRequest();
        request.setMailId("H4ATEST");
        // sendMail returns a batch id rather than a result, so the outcome can only be checked
        // once the batch has ended.
        Long batchId = ApplicationServiceRegistry.getServiceObject(MailSendAppService.class).sendMail(request);

        Batst batst = waitForEnd(batchId);
        assertEquals(KubunCommon.BATCHTYPE_OFFLINE.getValue(), batst.getBatsyukn());
        // A refused connection does not fail the batch: the run still ends normally, and the
        // failure shows only in the delivery states checked next.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals(KubunCommon.HAISHINJYOKYO_ERROR.getValue(), jobs.findByPrimaryKey(jobId).getHaisinkn());
        // A new session reads the target as the batch left it.
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Mltai target = (Mltai) session.get(Mltai.class, new MltaiPK(jobId, "student@localhost"));
        assertEquals(KubunCommon.HAISHINJYOKYO_ERROR.getValue(), target.getHaisinkn());
        session.close();
    }

    /** saves the mail {@code mailId} whose server (localhost, on a port just closed) refuses every connection */
    public static void saveClosedPortMail(String mailId, String mailname, String subject) throws Exception {
        int closedPort;
        // Port 0 lets the operating system choose a free port; try-with-resources closes the
        // socket at once, so nothing listens on that port and each connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Mail mail = new Mail(mailId);
        mail.setMailname(mailname);
        mail.setSmtphost("localhost");
        mail.setSmtpport(closedPort);
        mail.setFromaddr("campus@localhost");
        mail.setSubject(subject);
        mail.setEncoding("UTF-8");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(mail);
        session.getTransaction().commit();
        session.close();
    }

    /** a send of the mail {@code mailId} limited to its unprocessed job {@code jobId}, retried up to 3 times */
    public static MailSendRequest singleJobRequest(String mailId, Long jobId) {
        MailSendRequest request = new MailSendRequest();
        // Only jobs in the unprocessed delivery state are selected.
        request.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
        // The list is a modifiable ArrayList holding only jobId.
        request.setJobIdList(new ArrayList<Long>(Collections.singletonList(jobId)));
        request.setMaxRetryCount(3);
        request.setMailId(mailId);
        return request;
    }

    /**
     * Polls the batch status until its end date is set and returns that record; if the end date is
     * never set, it fails the test.
     */
    private static Batst waitForEnd(Long batchId) throws InterruptedException {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        // 300 checks at 100 ms each give the batch about 30 seconds to end.
        for (int i = 0; i < 300; i++) {
            Batst batst = manager.findUniqueBatstByBatchId(batchId);
            // Any end date counts as the end, whatever the final state; callers check the state
            // themselves.
            if (batst.getEndDy() != null) {
                return batst;
            }
            Thread.sleep(100);
        }
        // assertNotNull on null always fails with this message; the return after it exists only
        // because the method must return a value on every path.
        assertNotNull("batch did not end", null);
        return null;
    }
}
