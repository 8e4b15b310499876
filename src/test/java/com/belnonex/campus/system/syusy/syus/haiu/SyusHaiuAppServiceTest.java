/*
 * Checks the 配信情報 service: deliveries with their target students, and the mail jobs and mail
 * targets built from them. setUp registers a dummy user, takes the service and inserts two persons
 * and students, id and id+1. It also adds two career registrations for id+1 only, so addresses can
 * be told apart by prefix: g for student addresses, s and old for career ones. The tests create
 * rows through the service and read them back through it or through mailAdds, which queries
 * MLTAITBL directly. Most of the tests remove what they made. The urgent test runs the real send
 * as a batch and waits for it.
 */
package com.belnonex.campus.system.syusy.syus.haiu;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.domain.SKeijiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.mail.MailSendTest;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 配信情報登録: a delivery is registered with its target students, found by title, read with its targets,
 * narrowed to one student and deleted; the mail targets of a job take the career-registration address
 * (the latest registration) and, when students are chosen too, the student's own address.
 */
public class SyusHaiuAppServiceTest {

    /**
     * First of two consecutive ids: id and id+1 serve as person, student and career-registration
     * keys, and they also make up the mail addresses.
     */
    private int id;

    private SyusHaiuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h66btest"));
        service = ApplicationServiceRegistry.getServiceObject(SyusHaiuAppService.class);
        id = TestIds.unique(966100, 150, 2);
        String yes = KubunCommon.TAISYOU_YES.getValue();
        // Student addresses are g plus the id. Only id+1 has career registrations: number 1 with
        // the old address and number 2 with s plus id. Both have the mail flag set to yes, so the
        // flag cannot tell them apart and only the sequence number can.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '配信一郎', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + (id + 1) + ", '配信二郎', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, MAIL_ADD) VALUES (" + id + ", " + id + ", 'HU" + id
                + "', 'g" + id + "@example.jp')",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, MAIL_ADD) VALUES (" + (id + 1) + ", " + (id + 1)
                + ", 'HU" + (id + 1) + "', 'g" + (id + 1) + "@example.jp')",
            // student id+1 registered twice for career support; only the latest address counts
            "INSERT INTO S_SINKITBL (GAKSE_ID, SKBSEQNO, MAIL_ADD, MAIL_FLG, UPDATENO) VALUES (" + (id + 1)
                + ", 1, 'old" + id + "@example.jp', '" + yes + "', 0)",
            "INSERT INTO S_SINKITBL (GAKSE_ID, SKBSEQNO, MAIL_ADD, MAIL_FLG, UPDATENO) VALUES (" + (id + 1)
                + ", 2, 's" + id + "@example.jp', '" + yes + "', 0)" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void deliveryIsRegisteredFoundNarrowedAndDeleted() {
        // Looked up by the two student numbers; the check on the first name relies on id coming
        // back before id+1.
        List<SyusHaiuGakseResponse> gakseList = service.findGakseListByGaksenos(Arrays.asList("HU" + id, "HU" + (id + 1)));
        assertEquals(2, gakseList.size());
        assertEquals("配信一郎", gakseList.get(0).getShimeiC());

        SHasin hasin = new SHasin();
        hasin.setTitle("説明会" + id);
        hasin.setNaiyou("会場は講堂です");
        hasin.setMlhasnkn(KubunSyusy.MAILHAISIN_HIHAISIN.getValue());
        // the screen hands the targets in the hasin too, keyed by a temporary number
        Set<SKeiji> keijis = new HashSet<SKeiji>();
        for (SyusHaiuGakseResponse gakse : gakseList) {
            // Both keys share -1, so the student id alone keeps them distinct in the HashSet.
            keijis.add(new SKeiji(new SKeijiPK(-1, gakse.getGakseId())));
        }
        hasin.setSKeijis(keijis);
        // The targets are handed in twice, in the hasin's set and as the student list; both reads
        // below expect 2.
        Integer jhoseqno = service.createHasin(hasin, gakseList);
        assertEquals(2, service.findGakseList(jhoseqno).size());
        assertEquals(2, service.findHasinWithKeiji(jhoseqno).getSKeijis().size());

        FindHasinListRequest request = new FindHasinListRequest();
        // The wildcards on both sides let the title match anywhere, and id in the title keeps the
        // match to this delivery.
        request.setTitleNaiyou("%説明会" + id + "%");
        List<FindHasinListResponse> found = service.findHasinList(request);
        assertEquals(1, found.size());
        assertEquals(jhoseqno, found.get(0).getJhoseqno());

        SHasin stored = service.findHasin(jhoseqno);
        stored.setTitle("説明会" + id + "（変更）");
        // Updating with only the second student narrows the targets from two to one, leaving HU
        // plus id+1.
        service.updateHasin(stored, Collections.singletonList(gakseList.get(1)));
        List<SyusHaiuGakseResponse> targets = service.findGakseList(jhoseqno);
        assertEquals(1, targets.size());
        assertEquals("HU" + (id + 1), targets.get(0).getGaksekno());

        // Deleted through a fresh read, then checked by its number.
        service.deleteHasin(service.findHasin(jhoseqno));
        assertFalse(service.isExistsHasin(jhoseqno));
    }

    @Test
    public void mailTargetsTakeTheCareerAddressAndTheStudentAddress() {
        // id has no career registration, so the first entry belongs to id+1. Its address is the
        // one from registration number 2, s plus id, not the old one.
        assertEquals("s" + id + "@example.jp",
                service.findSinkiAdrsList(Arrays.asList(id, id + 1)).get(0).getMailAdd());

        Long jobId = newJob();
        // career address only: student id has no registration, so only id+1 gets a mail
        service.createMltaiSinki(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), false, id, id + 1);
        // One row only: the two registrations of id+1 yield just the latest address.
        assertEquals(Arrays.asList("s" + id + "@example.jp"), mailAdds(jobId));

        // students and career addresses
        service.deleteAllMltaiByJobId(jobId);
        // The targets are cleared first because each create adds to the job. Passing true adds
        // both student addresses next to the career address.
        service.createMltaiSinki(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), true, id, id + 1);
        // mailAdds sorts by address, so the g addresses come before the s one: g id, g id+1, s id.
        assertEquals(Arrays.asList("g" + id + "@example.jp", "g" + (id + 1) + "@example.jp", "s" + id + "@example.jp"),
                mailAdds(jobId));

        // students only
        service.deleteAllMltaiByJobId(jobId);
        // createMltai takes student ids only, so only g plus id is added.
        service.createMltai(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), id);
        assertEquals(Arrays.asList("g" + id + "@example.jp"), mailAdds(jobId));
        assertTrue(service.findMljobByJobId(jobId) != null);

        service.deleteAllMltaiByJobId(jobId);
        service.deleteMljobByJobId(jobId);
        // After both deletes no target rows remain for the job, and the job lookup returns null.
        assertTrue(mailAdds(jobId).isEmpty());
        assertTrue(service.findMljobByJobId(jobId) == null);
    }

    @Test
    public void urgentDeliverySendsTheJobAndOnlyThatJob() throws Exception {
        // the screen's urgent delivery: a job for the targets, then the send chain limited to that job
        String mailId = "HU" + id;
        // Mail settings stored under mailId; the send below uses them for both jobs.
        MailSendTest.saveClosedPortMail(mailId, null, null);

        Long jobId = newJob(mailId);
        // A second job with the same mail id and the same target, to show that the send leaves it
        // alone.
        Long otherJobId = newJob(mailId);
        service.createMltai(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), id);
        service.createMltai(otherJobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), id);
        FindMljobListRequest pending = new FindMljobListRequest();
        pending.setJobIdList(new ArrayList<Long>(Arrays.asList(jobId)));
        // Counts the 未処理 jobs among jobId only: 1 before the send and 0 after it.
        pending.setHaisinkns(new String[] {KubunCommon.HAISHINJYOKYO_MISYORI.getValue()});
        assertEquals(Integer.valueOf(1), service.countMljobList(pending));

        // sendMail starts a batch; waitForEnd returns the batch's status row once the batch has
        // ended.
        Batst batst = BatchTestSupport.waitForEnd(service.sendMail(MailSendTest.singleJobRequest(mailId, jobId)));

        // The batch itself ends normally even though the mail fails; the failure is recorded on
        // the job.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // the server refuses, so the job is marked as an error; the other job stays unprocessed
        assertEquals(KubunCommon.HAISHINJYOKYO_ERROR.getValue(), service.findMljobByJobId(jobId).getHaisinkn());
        assertEquals(KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), service.findMljobByJobId(otherJobId).getHaisinkn());
        assertEquals(Integer.valueOf(0), service.countMljobList(pending));
    }

    private Long newJob() {
        // A job without a mail id, for the tests that only build targets.
        return newJob(null);
    }

    /**
     * Creates a 未処理 job with a fixed title and content, and returns the key that createMljob
     * assigns.
     */
    private Long newJob(String mailId) {
        Mljob mljob = new Mljob();
        mljob.setMailId(mailId);
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHistitle("説明会" + id);
        mljob.setHinaiyou("会場は講堂です");
        return service.createMljob(mljob);
    }

    /**
     * list() returns a raw List, and the column holds strings, so the unchecked conversion is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private List<String> mailAdds(Long jobId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Ordered by address, so the expected lists can be written in a fixed order.
        List<String> list = session.createSQLQuery("select MAIL_ADD from MLTAITBL where JOB_ID = ? order by MAIL_ADD")
                .setParameter(0, jobId).list();
        session.close();
        return list;
    }

    /** The 内容 area of the screen takes 800 characters. */
    @Test
    public void savesAContentOfTheScreensFullLength() {
        // A new char array holds only NUL characters, and replace turns all 800 of them into あ.
        String text = new String(new char[800]).replace('\0', 'あ');
        SHasin hasin = new SHasin();
        hasin.setTitle("長文" + id);
        hasin.setNaiyou(text);
        hasin.setMlhasnkn(KubunSyusy.MAILHAISIN_HIHAISIN.getValue());
        hasin.setSKeijis(new HashSet<SKeiji>());
        // No targets: an empty set and an empty student list.
        Integer jhoseqno = service.createHasin(hasin, new ArrayList<SyusHaiuGakseResponse>());
        // The full 800 characters must come back unchanged.
        assertEquals(text, service.findHasin(jhoseqno).getNaiyou());
        service.deleteHasin(service.findHasin(jhoseqno));
    }
}
