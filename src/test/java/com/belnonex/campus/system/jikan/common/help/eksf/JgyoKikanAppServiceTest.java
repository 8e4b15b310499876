/*
 * Tests the term and free-slot logic of the free-room help. The first test saves a lecture, a
 * class time and its extension through Hibernate, pointing them at a fresh teaching-days code. It
 * adds four dated days with term codes and reads back the first and last day of a term and the
 * teaching days within a date range. The second test needs no stored rows: it builds reservations
 * in memory and checks that a reservation of the lesson being moved counts as free when the gaps
 * of a day are computed.
 */
package com.belnonex.campus.system.jikan.common.help.eksf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgycdPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.common.help.eksf.app.JgyoKikanAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfDateFromToBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

/**
 * 授業期間 (free-room help): a class time's teaching-days code gives the first and last day of its term, and
 * the teaching days of that code are listed within the searched dates.
 */
public class JgyoKikanAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44ftest"));
    }

    @Test
    public void termAndTeachingDaysComeFromTheDaysCode() {
        JgyoKikanAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKikanAppService.class);
        // One unique code serves as the lecture code, the teaching-days code and the key of every
        // row saved below.
        String code = "K" + TestIds.unique(0, 100000000, 1);
        // Year 2095 keeps these rows apart from the data of real years.
        int risyunen = 2095;
        String kikan = KubunKyomu.CODE_KIKAN.getValue();
        String[] days = {"2095/04/10", "2095/04/17", "2095/07/24", "2095/10/02"};
        // Each entry is the term code of the day at the same index: the first three days are term
        // "1" and 2 October is term "2".
        String[] kikancds = {"1", "1", "1", "2"};

        // The rows are saved and committed in a separate session before the service reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(risyunen, "1", code));
        session.save(kougi);
        JikanPK pk = new JikanPK(risyunen, "1", code, 1);
        Jikan jikan = new Jikan();
        jikan.setComp_id(pk);
        session.save(jikan);
        KJknex kjknex = new KJknex();
        kjknex.setComp_id(new KJknexPK(risyunen, "1", code, 1));
        // The extension points the class time at the teaching-days code and gives it the timetable
        // code "T1", and both values come back in the term bean.
        kjknex.setJgydyscd(code);
        kjknex.setJgtmtucd("T1");
        session.save(kjknex);
        for (int i = 0; i < days.length; i++) {
            KJgydy kjgydy = new KJgydy();
            kjgydy.setComp_id(new KJgydyPK(code, risyunen, DateUtil.convertStringToDate(days[i])));
            kjgydy.setYobikn("1");
            session.save(kjgydy);
            KJgycd kjgycd = new KJgycd();
            // Each day gets a code row of the CODE_KIKAN kind that carries its term code.
            kjgycd.setComp_id(new KJgycdPK(code, risyunen, DateUtil.convertStringToDate(days[i]), kikan, kikancds[i]));
            session.save(kjgycd);
        }
        session.getTransaction().commit();
        session.close();

        // term "1" of the class time: its first and last teaching day
        HelpEksfDateFromToBean kikanBean = service.getJyugyoKikan(pk, "1");
        assertEquals(code, kikanBean.getJgydyscd());
        assertEquals("T1", kikanBean.getJgtmtucd());
        assertEquals(DateUtil.convertStringToDate("2095/04/10"), kikanBean.getFromDy());
        assertEquals(DateUtil.convertStringToDate("2095/07/24"), kikanBean.getToDy());
        // no term given: the whole year of the code
        assertEquals(DateUtil.convertStringToDate("2095/10/02"), service.getJyugyoKikan(pk, null).getToDy());

        // teaching days within the searched dates
        HelpEksfRequestBean request = new HelpEksfRequestBean();
        request.setJgydyscd(code);
        request.setRisyunen(risyunen);
        // 15 April to 31 July contains 17 April and 24 July, which gives the two days asserted
        // with 17 April first.
        request.setDateFrom(DateUtil.convertStringToDate("2095/04/15"));
        request.setDateTo(DateUtil.convertStringToDate("2095/07/31"));
        List<KJgydy> found = service.getJygyoDyList(request);
        assertEquals(2, found.size());
        assertEquals(DateUtil.convertStringToDate("2095/04/17"), found.get(0).getComp_id().getJygyoDy());
    }

    /**
     * Builds an in-memory reservation on room "R1" with the given id and time, and the lecture
     * code is made from the id. The first key field is left null.
     */
    private static YoyakuInfoResponse reservation(long sstyykid, Date day, String stime, String etime) {
        YoyakuInfoResponse response = new YoyakuInfoResponse();
        KStyykviw kstyykviw = new KStyykviw();
        kstyykviw.setSstyykid(sstyykid);
        kstyykviw.setKougicd("K" + sstyykid);
        response.setkStyykviw(kstyykviw);
        KStyymviw kstyymviw = new KStyymviw();
        kstyymviw.setComp_id(new KStyymviwPK(null, day, stime, etime, "R1"));
        response.setkStyymviw(kstyymviw);
        return response;
    }

    /** The reservation of a lesson being moved counts as free: the day shows the other lesson and the gap after it. */
    @Test
    public void reservationOfTheMovedLessonIsFree() {
        JgyoKikanAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKikanAppService.class);
        Date day = DateUtil.convertStringToDate("2095/05/09");
        // The day spans 09:00 to 18:00 on room "R1", the same room as the reservations.
        HelpEksfRightHeaderResponse header = new HelpEksfRightHeaderResponse();
        header.setDate(day);
        header.setStime("0900");
        header.setEtime("1800");
        header.setSisetucd("R1");
        JyugyoScheduleBean moved = new JyugyoScheduleBean();
        // Only the id matters: reservation 2 is the lesson being moved.
        moved.setSstyykid(2L);

        // Reservation 1 (09:00 to 10:30) stays. Reservation 2 is freed, so one gap with no id runs
        // from 10:30 to the header's 18:00. No gap appears before 09:00 because reservation 1
        // starts at the header's own start.
        List<YoyakuInfoResponse> list = service.createSukimaList(header,
                Arrays.asList(reservation(1L, day, "0900", "1030"), reservation(2L, day, "1030", "1200")),
                Arrays.asList(moved));
        assertEquals(2, list.size());
        assertEquals(Long.valueOf(1L), list.get(0).getkStyykviw().getSstyykid());
        assertNull(list.get(1).getkStyykviw().getSstyykid());
        assertEquals("1030", list.get(1).getkStyymviw().getComp_id().getStime());
        assertEquals("1800", list.get(1).getkStyymviw().getComp_id().getEtime());
    }
}
