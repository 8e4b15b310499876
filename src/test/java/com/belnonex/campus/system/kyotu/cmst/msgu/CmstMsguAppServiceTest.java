/*
 * Drives the notice service against the database: setUp registers a dummy user and, on first run
 * only, stores a person who is both a student and a staff member under one id, and each test then
 * creates notices or mail jobs through the service and checks them through its finders. Notice
 * targets come from targets(), and stale saves are provoked by reading the same notice twice and
 * saving both copies. The mail-job tests add targets with createMltai, and the emergency test runs
 * the send batch and waits for it to end before checking each job's status.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.Hstai;
import com.belnonex.campus.domain.HstaiPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.mail.MailSendTest;
import com.belnonex.campus.system.kyotu.cmst.msgu.app.CmstMsguAppService;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguGakseResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguTaisyoRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * お知らせ情報取込: students and staff are found by number, a notice is registered with its targets
 * (numbered at registration), found by its author, its targets replaced on update and removed with it
 * on delete; a nightly notice gets a mail job with one target per address.
 */
public class CmstMsguAppServiceTest {

    /**
     * Fetched again before every test, after the dummy user is registered.
     */
    private CmstMsguAppService service;

    @Before
    public void setUp() {
        // The user is registered before the service is fetched and before any row is written.
        UserManager.registerGlobal(new DummyUser("c10test"));
        service = ApplicationServiceRegistry.getServiceObject(CmstMsguAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The guard on student 1091 makes the inserts happen only once per database, so later
        // setUp calls and later runs hit no duplicate keys. The person, student and staff member
        // all use 1091, which the tests then name as a student target and as a staff target.
        if (session.get(Gakse.class, 1091) == null) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(1091);
            kojin.setShimeiC("C10学生");
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(1091);
            gakse.setGaksekno("C10G01");
            gakse.setGradeCd("1");
            gakse.setMailAdd("c10g01@localhost");
            gakse.setKojin(kojin);
            session.save(gakse);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(1091);
            kyosy.setStaffNo("C10S01");
            kyosy.setMailAdd("c10s01@localhost");
            session.save(kyosy);
        }
        // Committed so the rows are visible to the service, which reads through its own sessions.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void registerFindUpdateDeleteNotice() {
        // "C10NONE" matches no student; it is left out of the result rather than returned as an
        // empty entry, so one number in gives one row out.
        List<CmstMsguGakseResponse> gakses = service.findGakseListByGaksenos(Arrays.asList("C10G01", "C10NONE"));
        assertEquals(1, gakses.size());
        assertEquals("C10学生", gakses.get(0).getShimeiC());
        List<CmstMsguKyosyResponse> kyosys = service.findKyosyListByStaffNos(Arrays.asList("C10S01"));
        assertEquals("c10s01@localhost", kyosys.get(0).getMailAdd());

        Haisn haisn = new Haisn();
        haisn.setMsgIdkn(KubunCommon.MSGID_KYOTUMSG.getValue());
        haisn.setSakseish("C10作成者");
        haisn.setTitle("C10お知らせ");
        haisn.setMlhasnkn(KubunCommon.MAILHAISIN_HIHAISIN.getValue());
        haisn.setHstais(targets(KubunCommon.TAISYOSYA_GAKSE, 1091));
        // The returned haiseqno is the key for every later lookup, update and delete in this test.
        Integer haiseqno = service.createHaisn(haisn);

        FindHaisnListRequest find = new FindHaisnListRequest();
        find.setMsgIdkn(KubunCommon.MSGID_KYOTUMSG.getValue());
        find.setSakseish("C10作成者");
        // The search matches on the message kubun and the author name set on the request.
        List<HaisnResponse> found = service.findHaisnList(find);
        assertEquals(1, found.size());
        assertEquals(haiseqno, found.get(0).getHaiseqno());
        assertEquals("C10G01", service.findGakseList(haiseqno).get(0).getGaksekno());
        // The only target is a student, so the staff list for this notice is empty.
        assertTrue(service.findKyosyList(haiseqno).isEmpty());

        // update: the targets are rebuilt from the screen (student replaced by staff member)
        Haisn loaded = service.findHaisnByPrimaryKey(haiseqno);
        loaded.setTitle("C10変更後");
        loaded.setHstais(targets(KubunCommon.TAISYOSYA_KYOSY, 1091));
        // The update rebuilds the targets from the set on the bean, so the student target
        // disappears and only the staff member remains.
        service.updateHaisn(loaded);
        assertEquals("C10変更後", service.findHaisnByPrimaryKey(haiseqno).getTitle());
        assertTrue(service.findGakseList(haiseqno).isEmpty());
        assertEquals("C10S01", service.findKyosyList(haiseqno).get(0).getStaffNo());

        // A freshly loaded copy carries the current version, so the delete is not refused as
        // stale; the targets go with the notice.
        service.deleteHaisn(service.findHaisnByPrimaryKey(haiseqno));
        // A missing key gives null rather than an exception.
        assertNull(service.findHaisnByPrimaryKey(haiseqno));
        assertTrue(service.findKyosyList(haiseqno).isEmpty());
        assertTrue(service.findHaisnList(find).isEmpty());
    }

    /**
     * Both copies are read at the same version; saving the first moves the stored version on, so
     * the second save comes from an out-of-date read.
     */
    @Test
    public void aStaleNoticeSaveIsAnsweredWithTheFrameworksExclusiveError() {
        Haisn haisn = new Haisn();
        haisn.setMsgIdkn(KubunCommon.MSGID_KYOTUMSG.getValue());
        haisn.setTitle("C10排他");
        haisn.setMlhasnkn(KubunCommon.MAILHAISIN_HIHAISIN.getValue());
        haisn.setHstais(targets(KubunCommon.TAISYOSYA_GAKSE, 1091));
        Integer haiseqno = service.createHaisn(haisn);
        Haisn first = service.findHaisnByPrimaryKey(haiseqno);
        Haisn second = service.findHaisnByPrimaryKey(haiseqno);
        first.setTitle("C10先の保存");
        // The targets are set again because an update rebuilds them from this set.
        first.setHstais(targets(KubunCommon.TAISYOSYA_GAKSE, 1091));
        service.updateHaisn(first);

        second.setTitle("C10古い画面");
        second.setHstais(targets(KubunCommon.TAISYOSYA_KYOSY, 1091));
        try {
            service.updateHaisn(second);
            fail("a save from an old read must be refused");
        } catch (StaleObjectStateException e) {
            // the screen shows the exclusive-error dialog
        }
        // The refused save changed nothing: the title of the first save stays, and so does its
        // student target, although the second copy named a staff member.
        assertEquals("C10先の保存", service.findHaisnByPrimaryKey(haiseqno).getTitle());
        assertEquals("C10G01", service.findGakseList(haiseqno).get(0).getGaksekno());
    }

    @Test
    public void nightlyNoticeGetsUnprocessedMailJobWithTargets() {
        Mljob mljob = new Mljob();
        mljob.setMailId(KubunCommon.MAILID_KYOTUMAIL.getValue());
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHistitle("C10夜間");
        // The returned job id keys the job's targets, the count and the later deletes.
        Long jobId = service.createMljob(mljob);
        service.createMltai(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                new CmstMsguTaisyoRecord("c10g01@localhost", 1091, KubunCommon.TAISYOSYA_GAKSE.getValue()),
                new CmstMsguTaisyoRecord("c10s01@localhost", 1091, KubunCommon.TAISYOSYA_KYOSY.getValue()),
                // a staff member sharing the student's address (the panel's set keeps both records)
                new CmstMsguTaisyoRecord("c10g01@localhost", 1092, KubunCommon.TAISYOSYA_KYOSY.getValue()));
        // Three records but two share the address c10g01@localhost, so the job gets one target per
        // address: 2.
        assertEquals(2L, countMltai(jobId));

        FindMljobListRequest unprocessed = new FindMljobListRequest();
        unprocessed.setJobIdList(Collections.singletonList(jobId));
        unprocessed.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
        // The request is limited to this job id and the unprocessed status, so jobs of other tests
        // or runs do not change the count.
        assertEquals(Integer.valueOf(1), service.countMljobList(unprocessed));
        assertEquals("C10夜間", service.findMljobByJobId(jobId).getHistitle());

        service.deleteMljobByJobId(jobId);
        // Job and targets are removed by separate calls; after both, the count is 0 and the job
        // lookup gives null.
        service.deleteMltaiByJobId(jobId);
        assertEquals(Integer.valueOf(0), service.countMljobList(unprocessed));
        assertNull(service.findMljobByJobId(jobId));
    }

    /**
     * As CmstMsguPanel.callSendMailBatch (emergency notice): only the notice's own unprocessed job is sent; its server
     * refuses, so that job ends as an error while another unprocessed job of the same mail stays unprocessed.
     */
    @Test
    public void emergencySendRunsOnlyTheNoticesJob() throws Exception {
        // A mail id unique to this run, so jobs left by earlier runs under the same mail are not
        // picked up by the send.
        String mailId = "C10M" + TestIds.unique(100, 800, 1);
        // Stores the mail definition with a server that refuses, so sending any of its jobs fails.
        MailSendTest.saveClosedPortMail(mailId, "c10 mail", "c10 subject");

        Long jobId = createJob(mailId);
        Long otherJobId = createJob(mailId);
        // The request names only jobId of this mail; otherJobId is the control that must be left
        // alone.
        Batst batst = BatchTestSupport.waitForEnd(service.sendMail(MailSendTest.singleJobRequest(mailId, jobId)));

        // The batch ends normally even though its only send failed; the failure shows on the job's
        // status.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals(KubunCommon.HAISHINJYOKYO_ERROR.getValue(), service.findMljobByJobId(jobId).getHaisinkn());
        assertEquals(KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), service.findMljobByJobId(otherJobId).getHaisinkn());
    }

    /**
     * Counts a job's targets with its own session, closed in finally; the result is read as a
     * Number so any numeric type the count query returns is accepted.
     */
    private static long countMltai(Long jobId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createQuery("select count(*) from Mltai mltai where mltai.id.jobId = :jobId")
                    .setLong("jobId", jobId).uniqueResult()).longValue();
        } finally {
            session.close();
        }
    }

    /**
     * One unprocessed job of the given mail with a single student target, as the emergency send
     * expects.
     */
    private Long createJob(String mailId) {
        Mljob mljob = new Mljob();
        mljob.setMailId(mailId);
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHistitle("C10緊急");
        Long jobId = service.createMljob(mljob);
        service.createMltai(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                new CmstMsguTaisyoRecord("c10g01@localhost", 1091, KubunCommon.TAISYOSYA_GAKSE.getValue()));
        return jobId;
    }

    /**
     * A one-element target set for the given kubun and person id.
     */
    private static Set<Hstai> targets(KubunCommon taisyokn, Integer taisyId) {
        Set<Hstai> hstais = new HashSet<Hstai>();
        Hstai hstai = new Hstai();
        // the screen builds the keys with a temporary number (-1)
        hstai.setComp_id(new HstaiPK(-1, taisyokn.getValue(), taisyId));
        hstais.add(hstai);
        return hstais;
    }

    /** The 内容 area of the screen takes 800 characters. */
    @Test
    public void savesAContentOfTheScreensFullLength() {
        // A fresh char array holds only NUL characters, so replacing them gives exactly 800 copies
        // of 'あ'.
        String text = new String(new char[800]).replace('\0', 'あ');
        Haisn haisn = new Haisn();
        haisn.setMsgIdkn(KubunCommon.MSGID_KYOTUMSG.getValue());
        haisn.setSakseish("C10作成者");
        haisn.setTitle("C10長文");
        haisn.setNaiyou(text);
        haisn.setMlhasnkn(KubunCommon.MAILHAISIN_HIHAISIN.getValue());
        haisn.setHstais(targets(KubunCommon.TAISYOSYA_GAKSE, 1091));
        Integer haiseqno = service.createHaisn(haisn);
        // Comparing the whole string shows the content was stored without being cut.
        assertEquals(text, service.findHaisnByPrimaryKey(haiseqno).getNaiyou());
    }
}
