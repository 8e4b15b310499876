/*
 * Checks the message forwarding service against a small SMTP peer on a free local port. A
 * background accept loop hands each connection to serve on its own thread, and the stored mail row
 * points its host and port at that socket. The seed data links one message to two people, each
 * with a target-person row and a delivery row whose flags are off. Two send beans go to sendMail,
 * one carrying an address the peer refuses. The delivered flags are then polled through hasinflg,
 * and the mail jobs' states are read back in job order.
 */
package com.belnonex.campus.system.wbase.common.app;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Hmtai;
import com.belnonex.campus.domain.HmtaiPK;
import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.HsmsgPK;
import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * Message forwarding (MailDeliveryTimerTask -> MessageSendAppService): each send bean becomes a mail job with its
 * target, the mail chain (merge, send, clean-up) runs, and the end process sets the delivered flag of the person's
 * messages only where the job was delivered; a refused address leaves its messages undelivered for the next run.
 */
public class MessageSendAppServiceTest {

    @Test
    public void deliveredMessagesAreFlaggedAndRefusedOnesStayUndelivered() throws Exception {
        // Port 0 lets the system pick a free port, read back later with getLocalPort for the mail
        // settings.
        final ServerSocket server = new ServerSocket(0);
        Thread smtp = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        // accept blocks until a client connects, and each connection gets its own
                        // thread so one session cannot hold up the next.
                        final Socket socket = server.accept();
                        new Thread(new Runnable() {
                            public void run() {
                                serve(socket);
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    // server closed
                }
            }
        });
        // As a daemon, the accept thread cannot keep the JVM alive. It also ends when server.close
        // in the finally block makes accept throw.
        smtp.setDaemon(true);
        smtp.start();
        try {
            DummyUser user = new DummyUser("w1dmsg");
            // The user gets the environment returned by getEnvPropAddUnprp instead of the
            // DummyUser default, before being registered globally.
            user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
            UserManager.registerGlobal(user);

            String mailId = "W1D" + TestIds.unique(0, 100000000, 1);
            int kojinOk = TestIds.unique(96100000, 10000, 2);
            // The two people differ only in id and in the address their send bean carries, so any
            // difference in outcome comes from the SMTP reply.
            int kojinNg = kojinOk + 1;
            Long messgId;
            Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
            session.beginTransaction();
            Mail mail = new Mail(mailId);
            mail.setMailname("w1d test");
            mail.setSmtphost("localhost");
            // Host and port point at the local peer, so every message sent for this mail ID
            // reaches serve.
            mail.setSmtpport(server.getLocalPort());
            mail.setFromaddr("campus@localhost");
            mail.setSubject("w1d subject");
            mail.setEncoding("UTF-8");
            session.save(mail);
            Messg messg = new Messg(null, "01", "1", 0, "0", null, null, null, null);
            // The generated message id returned by save is reused for the history row, both
            // delivery rows and the send beans, tying them all to one message.
            messgId = (Long) session.save(messg);
            Hsmsg hsmsg = new Hsmsg(new HsmsgPK(messgId, 1), "01", "1", "0", null);
            hsmsg.setTitle("w1d title");
            hsmsg.setKeijdyF(new Date());
            session.save(hsmsg);
            // For each person a Tsykh row is saved, plus an Hmtai row keyed by message, 1 and
            // person, with both flags off. The Hmtai delivered flag is what the end process must
            // turn on for the accepted address only.
            for (int kojinId : new int[] {kojinOk, kojinNg}) {
                Tsykh tsykh = new Tsykh();
                tsykh.setComp_id(new TsykhPK("1", kojinId));
                tsykh.setKojinId(kojinId);
                session.save(tsykh);
                Hmtai hmtai = new Hmtai();
                hmtai.setComp_id(new HmtaiPK(messgId, 1, kojinId));
                hmtai.setTaisyokn("1");
                hmtai.setTaisyId(kojinId);
                hmtai.setDeletflg(KubunCommon.FLAG_OFF.getValue());
                hmtai.setHasinflg(KubunCommon.FLAG_OFF.getValue());
                session.save(hmtai);
            }
            // Everything is committed before sendMail, so the service sees the mail settings and
            // delivery rows.
            session.getTransaction().commit();
            session.close();

            List<MailDeliverySendBean> sendList = new ArrayList<MailDeliverySendBean>();
            // The addresses start with "ok" and "bad". serve matches the upper-cased command
            // against "<BAD", so only the second recipient gets a 550 reply.
            sendList.add(sendBean(mailId, kojinOk, messgId, "ok" + kojinOk + "@localhost"));
            sendList.add(sendBean(mailId, kojinNg, messgId, "bad" + kojinNg + "@localhost"));
            // The checks that follow poll instead of reading once, since the delivered flag is set
            // by the end process of the chain started here.
            ApplicationServiceRegistry.getServiceObject(MessageSendAppService.class).sendMail(sendList);

            // the end process commits all its updates at once: when the delivered one is flagged, it has ended
            for (int i = 0; i < 300 && KubunCommon.FLAG_OFF.valueEquals(hasinflg(messgId, kojinOk)); i++) {
                // At most 300 waits of 100 ms, about 30 seconds, before the assertions run anyway
                // and report whatever state they find.
                Thread.sleep(100);
            }
            assertEquals(KubunCommon.FLAG_ON.getValue(), hasinflg(messgId, kojinOk));
            // Because the end process commits all its updates together, once the first flag is on
            // the second one's value is final. It stays off for the refused address.
            assertEquals(KubunCommon.FLAG_OFF.getValue(), hasinflg(messgId, kojinNg));
            session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
            // Reads this mail's job states ordered by jobId. The expected list assumes the job of
            // the first bean gets the lower jobId: delivered first, error second.
            List<?> states = session.createQuery("select j.haisinkn from Mljob j where j.mailId = :mailId order by j.jobId")
                    .setString("mailId", mailId).list();
            session.close();
            assertEquals(Arrays.asList(KubunCommon.HAISHINJYOKYO_HAISHINZUMI.getValue(),
                    KubunCommon.HAISHINJYOKYO_ERROR.getValue()), states);
        } finally {
            // Closing the server socket makes the pending accept throw, which ends the accept loop
            // even when an assertion fails.
            server.close();
        }
    }

    /**
     * Builds one send bean from three parts: a mail job for the mail ID with the unprocessed
     * state, subject and body; one target with the address, person id and unprocessed state; and a
     * list holding just the message id whose delivered flag the end process should set. The list
     * is an ArrayList copy, so unlike the fixed-size Arrays.asList it can grow.
     */
    private static MailDeliverySendBean sendBean(String mailId, int kojinId, Long messgId, String mailAdd) {
        Mljob mljob = new Mljob();
        mljob.setMailId(mailId);
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHistitle("w1d subject");
        mljob.setHinaiyou("w1d body");
        Mltai mltai = new Mltai();
        mltai.setComp_id(new MltaiPK());
        mltai.getComp_id().setMailAdd(mailAdd);
        mltai.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mltai.setTaisyokn("1");
        mltai.setUserId(kojinId);
        MailDeliverySendBean bean = new MailDeliverySendBean();
        bean.setMljob(mljob);
        bean.setMltai(mltai);
        bean.setKojinId(kojinId);
        bean.setMessgIdList(new ArrayList<Long>(Arrays.asList(messgId)));
        return bean;
    }

    /**
     * Reads the flag in a new session each time, so polling sees committed changes rather than an
     * entity cached by an earlier session. A missing row ends in a NullPointerException.
     */
    private static String hasinflg(Long messgId, int kojinId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Hmtai) session.get(Hmtai.class, new HmtaiPK(messgId, 1, kojinId))).getHasinflg();
        } finally {
            session.close();
        }
    }

    /** A minimal SMTP peer: accepts every recipient except addresses starting with "bad". */
    private static void serve(Socket socket) {
        try {
            // Commands arrive one per line, and readLine accepts the CRLF endings SMTP uses.
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "US-ASCII"));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            // The peer speaks first with 220, which the client waits for before sending its
            // greeting.
            out.print("220 localhost\r\n");
            out.flush();
            String line;
            while ((line = in.readLine()) != null) {
                // Commands are upper-cased before matching, so lower-case verbs and addresses
                // match too. The RCPT check looks for an angle-bracketed address starting with
                // "bad" in any case.
                String cmd = line.toUpperCase();
                if (cmd.startsWith("RCPT")) {
                    out.print(cmd.contains("<BAD") ? "550 no such user\r\n" : "250 ok\r\n");
                } else if (cmd.startsWith("DATA")) {
                    out.print("354 go\r\n");
                    out.flush();
                    // Reads and discards the message body up to the lone "." line that ends SMTP
                    // DATA, then accepts the message with 250.
                    while ((line = in.readLine()) != null && !line.equals(".")) {
                        // message body
                    }
                    out.print("250 ok\r\n");
                } else if (cmd.startsWith("QUIT")) {
                    out.print("221 bye\r\n");
                    out.flush();
                    break;
                } else {
                    // Any other command, such as the greeting or MAIL FROM, gets a plain 250,
                    // which is enough for the client to go on.
                    out.print("250 ok\r\n");
                }
                // Every reply is flushed at once, because the writer's autoflush acts only on
                // println and not on print.
                out.flush();
            }
            socket.close();
        } catch (Exception e) {
            // connection closed
        }
    }
}
