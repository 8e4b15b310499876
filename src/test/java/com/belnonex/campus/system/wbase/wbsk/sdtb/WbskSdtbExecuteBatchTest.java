/*
 * Checks the offline batch WbskSdtbExecuteBatch, which fills SDTAITBL with the people that a
 * calendar's stored condition selects. The first test builds the fixture by hand: it stores a
 * FindTaisyRequest through ObjectFileManager, points a Jkmst at the returned file id, ties two
 * calendars to that Jkmst through Sdjkn rows, and maps person 1 into TSYKHTBL. It then runs the
 * batch with a one-row limit. The second test registers a calendar's condition through
 * WbskCaluAppService, runs the batch, removes the condition, runs it again and counts the rows
 * after each run. Both tests register a DummyUser globally before any service call.
 */
package com.belnonex.campus.system.wbase.wbsk.sdtb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.SdjknPK;
import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;
import com.belnonex.campus.system.wbase.wbsk.sdtb.app.WbskSdtbExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Test;

/**
 * カレンダー対象更新(WbskSdtb): the batch writes a calendar's targets from its stored staff condition.
 */
public class WbskSdtbExecuteBatchTest {

    @Test
    public void batchWritesCalendarTargetsFromCondition() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        // The calendar code is "T" plus TestIds.unique. Every later check filters SDTAITBL by
        // CALND_CD, so rows of other calendars do not change the counts.
        String calndCd = "T" + (TestIds.unique(0, 1000000, 1));
        FindKyosyRequest kyosy = new FindKyosyRequest();
        // The teacher condition is switched on and fixed to person 1, the same KOJIN_ID that the
        // final query counts.
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        FindTaisyRequest taisy = new FindTaisyRequest();
        taisy.setGakseRequest(new FindGakseRequest());
        taisy.setKyosyRequest(kyosy);
        // The condition object is stored under the calendar condition category, and the returned
        // file id is what links the Jkmst row below to it.
        String fileId = ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class).store(taisy,
                KubunCommon.FILECATEGORYID_CALENDAR_JYOKEN.getValue());

        // All fixture rows are saved in one transaction, which is committed and closed before the
        // batch starts, so the rows are visible outside this session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskCalu");
        jkmst.setJokennam("管理者");
        jkmst.setFileId(fileId);
        session.save(jkmst);
        // a second calendar after it: the executer's row limit (maxcount 1 here) must not leave it out
        for (String cd : new String[] {calndCd, calndCd + "B"}) {
            Calnd calnd = new Calnd();
            calnd.setCalndCd(cd);
            calnd.setCalndnam("対象更新カレンダー");
            session.save(calnd);
            Sdjkn sdjkn = new Sdjkn();
            // SdjknPK(cd, 1) gives each calendar a single condition numbered 1. Both Sdjkn rows
            // share the same Jkmst, so one stored condition serves both calendars.
            sdjkn.setComp_id(new SdjknPK(cd, 1));
            sdjkn.setJkmst(jkmst);
            session.save(sdjkn);
        }
        // MERGE keyed on (TAISYOKN, TAISY_ID) either inserts the teacher-type mapping of target id
        // 1 to person 1 or overwrites the existing one, so a rerun against the same database does
        // not fail on a duplicate key.
        session.createSQLQuery("MERGE INTO TSYKHTBL (TAISYOKN, TAISY_ID, KOJIN_ID, TAISYONO, TSYNAM_C) KEY (TAISYOKN, TAISY_ID)"
                + " VALUES ('" + KubunCommon.TAISYOSYA_KYOSY.getValue() + "', 1, 1, 'A0001', '管理者')").executeUpdate();
        session.getTransaction().commit();
        session.close();

        WbskSdtbRequest sdtbRequest = new WbskSdtbRequest();
        sdtbRequest.setMaxResults(1);
        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(WbskSdtbExecuteBatch.class.getName());
        request.setBatchName("WbskSdtb");
        request.setApplicationRequest(sdtbRequest);
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        // The batch's end state comes back as batjyokn on the returned Batst. Converting it and
        // comparing it with the normal-end code fails the test on any abnormal end, before the
        // table is read.
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            for (String cd : new String[] {calndCd, calndCd + "B"}) {
                // Exactly one row for person 1 is expected per calendar: a count of 2 would mean a
                // duplicate, and 0 would mean the calendar was skipped.
                assertEquals(1, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM SDTAITBL WHERE CALND_CD = :cd AND KOJIN_ID = 1")
                        .setString("cd", cd).uniqueResult()).intValue());
            }
        } finally {
            session.close();
        }
    }

    /** A calendar whose conditions were all removed on the calendar screen (WbskCalu) keeps no targets after the next run. */
    @Test
    public void targetsGoWhenEveryConditionOfTheCalendarIsRemoved() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        String calndCd = "R" + (TestIds.unique(0, 1000000, 1));
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Sdjkn sdjkn = new Sdjkn();
        sdjkn.setComp_id(new SdjknPK(calndCd, 1));
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskCalu");
        jkmst.setJokennam("管理者");
        sdjkn.setJkmst(jkmst);
        Calnd calnd = new Calnd();
        calnd.setCalndCd(calndCd);
        calnd.setCalndnam("対象更新カレンダー");
        calnd.setSdjkns(new HashSet<Sdjkn>(Collections.singleton(sdjkn)));
        WbskCaluAppService calu = ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
        // The map pairs the calendar's only Sdjkn with the teacher request, which is the same
        // condition the first test stores by hand. No schedules are passed.
        calu.entryCalndInfo(calnd, new ArrayList<Sched>(), null, Collections.singletonMap(sdjkn, kyosy));
        runBatch();
        // After the first run, the single condition yields one target row for this calendar.
        assertEquals(1, targets(calndCd));

        Calnd loaded = calu.findCalndByPrimaryKey(calndCd);
        // The loaded calendar has only one Sdjkn, so the first element is the registered
        // condition. Its joken id was never set by the test, so it is read back from the loaded
        // calendar.
        Integer jokenId = ((Sdjkn) loaded.getSdjkns().iterator().next()).getJkmst().getJokenId();
        loaded.setSdjkns(new HashSet<Sdjkn>());
        // The emptied Sdjkn set, together with the id of the dropped condition, is how the
        // screen's service receives the removal. The second run must then delete the calendar's
        // existing targets, not merely add none.
        calu.updateCalndInfo(loaded, new ArrayList<Sched>(), new ArrayList<Sched>(), null, null,
                Collections.singletonList(jokenId), false);
        runBatch();
        assertEquals(0, targets(calndCd));
    }

    /**
     * Counts every target row of the calendar for any person, unlike the first test's query. It
     * uses its own session and closes it in finally.
     */
    private static int targets(String calndCd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createSQLQuery("SELECT COUNT(*) FROM SDTAITBL WHERE CALND_CD = :cd")
                    .setString("cd", calndCd).uniqueResult()).intValue();
        } finally {
            session.close();
        }
    }

    /**
     * Runs the batch with a default WbskSdtbRequest, without the one-row limit, and asserts a
     * normal end, so each call in the second test stops there if the batch fails.
     */
    private static void runBatch() {
        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(WbskSdtbExecuteBatch.class.getName());
        request.setBatchName("WbskSdtb");
        request.setApplicationRequest(new WbskSdtbRequest());
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));
    }
}
