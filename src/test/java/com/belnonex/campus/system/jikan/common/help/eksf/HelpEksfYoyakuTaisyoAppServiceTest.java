/*
 * setUp commits, in a session of its own, a classroom facility (SYUYO_T2 of 30; classroom table
 * SYUYO_JY of 50), a teacher, and one reservation held on 2031-06-10 and 2031-06-11. It also
 * commits a class day on 06-10 and two time codes that share one time-band code. All keys are
 * derived from a single unique number n. The tests then call the help service. It searches
 * classrooms with capacity bounds and a set of excluded days, fills in a picked row from its
 * classroom, class day, time codes and applicant, and builds the status header. A second test adds
 * a lecture schedule to the same reservation.
 */
package com.belnonex.campus.system.jikan.common.help.eksf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設検索（拡張）ヘルプ: classrooms matching the conditions are listed with their reservations
 * outside the excluded days; the picked row is completed from the classroom and the class day.
 */
public class HelpEksfYoyakuTaisyoAppServiceTest {

    /**
     * Doubles as the facility code, the classroom code and (in the lesson test) the lecture code.
     */
    private String sisetucd;

    private String jgntimcd;

    private String jgydyscd;

    /**
     * Shared by the reservation, both of its days and the lesson schedule row.
     */
    private long sstyykid;

    private HelpEksfYoyakuTaisyoAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h43eksf"));
        service = ApplicationServiceRegistry.getServiceObject(HelpEksfYoyakuTaisyoAppService.class);
        // For n = 5: sisetucd "EK900005", jgntimcd "E5", jgydyscd "D5", sstyykid 9432005.
        long n = TestIds.unique(0, 1000, 1);
        sisetucd = "EK" + (900000 + n);
        jgntimcd = "E" + n;
        jgydyscd = "D" + n;
        sstyykid = 9432000L + n;
        // A new session committed here, not the default one, so the rows are visible to the
        // service's own sessions during the tests.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // SSTBUNKN marks the facility as a classroom, matching the kind the search requests;
        // SYUYO_T2 of 30 is the bound tested in otherCapacitiesNarrowTheClassrooms.
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_R, SSTBUNKN, SYUYO_T2) VALUES ('" + sisetucd + "', 'room', '"
                + KubunJikan.SISETSYUBETU_KYOST.getValue() + "', 30)").executeUpdate();
        // SYUYO_JY of 50 lies between the searches' lower bounds of 40 (matches) and 60
        // (excluded).
        session.createSQLQuery("INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_R, SYUYO_JY) VALUES ('" + sisetucd
                + "', 0, 'room', 50)").executeUpdate();
        // The same number serves as personal id and teacher id; the name 'Sinse' is what
        // createHyojiList returns as the applicant name.
        int sinssyid = TestIds.unique(9434000, 1000, 1);
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + sinssyid + ", 0, 'Sinse')").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + sinssyid + ", 0, 'S" + sinssyid + "', " + sinssyid + ")").executeUpdate();
        // JIGENCD '1' here is the value the first test reads back from the reservation view.
        session.createSQLQuery("INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C, SINSYUKN, SINSSYID, JIGENCD)"
                + " VALUES (" + sstyykid + ", 0, '1', 'Riyo', '1', " + sinssyid + ", '1')").executeUpdate();
        // Both days are 09:00-10:30 under the same reservation, so excluding one day must drop
        // just that day's entry.
        for (String day : new String[] {"2031-06-10", "2031-06-11"}) {
            session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                    + " VALUES (DATE '" + day + "', '0900', '1030', '" + sisetucd + "', " + sstyykid + ", 0, '1')").executeUpdate();
        }
        // YOBIKN '3' is the value getYobikn must return for this code, year and date.
        session.createSQLQuery("INSERT INTO K_JGYDYTBL (JGYDYSCD, RISYUNEN, JYGYO_DY, UPDATENO, YOBIKN) VALUES ('" + jgydyscd
                + "', 2031, DATE '2031-06-10', 0, '3')").executeUpdate();
        // The codes are inserted as ...2 then ...1, while getJigenCds is expected to return ...1
        // first, so the test checks the service's ordering, not insertion order.
        for (String jigencd : new String[] {"H" + n + "2", "H" + n + "1"}) {
            session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('"
                    + KubunJikan.CODE_SISETU_JIGEN.getValue() + "', '" + jigencd + "', 'jigen', 1, '"
                    + KubunCommon.TAISYOU_YES.getValue() + "', 0)").executeUpdate();
            session.createSQLQuery("INSERT INTO K_CMNJTTBL (JGNTIMCD, JIGENCD, UPDATENO, STIME, ETIME) VALUES ('" + jgntimcd
                    + "', '" + jigencd + "', 0, '0900', '1030')").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void classroomsAreListedWithReservationsOutsideExcludedDays() throws Exception {
        HelpEksfRequestBean req = new HelpEksfRequestBean();
        req.setSstbunkn(KubunJikan.SISETSYUBETU_KYOST.getValue());
        req.setSisetucd(sisetucd);
        req.setSyuyoJyFrom(40);
        YoyakuTaisyoFindRequest param = new YoyakuTaisyoFindRequest();
        param.setDates(new Date[] {date("2031/06/10"), date("2031/06/11") });
        param.setJgntimcd(jgntimcd);

        // The excluded set holds 06-11 in DateUtil's string form, so only the 06-10 reservation
        // day is left: one classroom with one entry.
        List<YoyakuTaisyoFindResponse> found = service.findYoyakuTaisyoList(req, param,
                Collections.singleton(DateUtil.convertDateToString(date("2031/06/11"))));
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getYoyakuInfoResponseList().size());
        assertEquals(date("2031/06/10"), found.get(0).getYoyakuInfoResponseList().get(0).getkStyymviw().getComp_id().getSstyykdy());
        assertEquals("1", found.get(0).getYoyakuInfoResponseList().get(0).getkStyykviw().getJigencd());

        // 収容人数が足りない教室は対象外
        req.setSyuyoJyFrom(60);
        assertTrue(service.findYoyakuTaisyoList(req, param, Collections.<String>emptySet()).isEmpty());

        // 選択行の補完: 教室・振替曜日・時限・申請情報
        assertEquals("room", service.getKyost(sisetucd).getKstnamR());
        assertEquals("3", service.getYobikn(jgydyscd, 2031, date("2031/06/10")));
        // Dropping the leading "E" recovers n, from which the expected time codes are rebuilt.
        String n = jgntimcd.substring(1);
        assertArrayEquals(new String[] {"H" + n + "1", "H" + n + "2" }, service.getJigenCds(jgntimcd));
        assertEquals("Sinse", service.createHyojiList(sisetucd, Collections.singleton(sstyykid)).get(0).getSinseNm());

        // 日程なしの授業日は列にしない
        KJgydy jogai = new KJgydy();
        // Only the date of the class day is set; the header list receives it as the one class day,
        // and the test pins the header count to two.
        jogai.setComp_id(new KJgydyPK());
        jogai.getComp_id().setJygyoDy(date("2031/06/11"));
        List<YoyakuTaisyoJokyoRightHeaderResponse> headers = ApplicationServiceRegistry
                .getServiceObject(HelpEksfYoyakuTaisyoJokyo1wjgAppService.class)
                .createJokyoRightHeaderList(param, Collections.singletonList(jogai));
        assertEquals(2, headers.size());
        // The second header carries 06-10, the seeded class day.
        assertEquals(date("2031/06/10"), headers.get(1).getDate());
    }

    /** A lesson's reservation (授業スケジュール, 授業予約一括) is shown with its lecture, which the tables mark as 授業. */
    @Test
    public void lessonReservationCarriesItsLecture() {
        // Commits the lecture and its schedule row before the call, so the service reads them
        // through its own session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The lecture code reuses sisetucd, which is unique per run; the assertion below expects
        // it back as kougicd.
        session.createSQLQuery("INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R, RSUNAM_C) VALUES (2031, '1', '"
                + sisetucd + "', 'math', 'mathematics')").executeUpdate();
        // Linked to the setUp reservation by sstyykid, with the normal lesson status and time code
        // '1'.
        session.createSQLQuery("INSERT INTO K_JGYSHTBL (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO,"
                + " JGYJTIKN, JIGENCD) VALUES (" + sstyykid + ", 0, 2031, '1', '" + sisetucd + "', 1, 1, '"
                + KubunJikan.JYUGYO_STATUS_TUJYO.getValue() + "', '1')").executeUpdate();
        session.getTransaction().commit();
        session.close();

        List<YoyakuInfoResponse> list = service.createHyojiList(sisetucd, Collections.singleton(sstyykid));
        assertEquals(2, list.size());
        // The first entry now carries the lecture code and the short lecture name from KOUGITBL.
        assertEquals(sisetucd, list.get(0).getkStyykviw().getKougicd());
        assertEquals("math", list.get(0).getkStyykviw().getRsunamR());
    }

    /** 収容1～3 (the three other capacities of the panel) narrow the classrooms as 授業/試験 do. */
    @Test
    public void otherCapacitiesNarrowTheClassrooms() throws Exception {
        HelpEksfRequestBean req = new HelpEksfRequestBean();
        req.setSstbunkn(KubunJikan.SISETSYUBETU_KYOST.getValue());
        req.setSisetucd(sisetucd);
        // A lower bound of 31 is above the seeded SYUYO_T2 of 30, so nothing matches.
        req.setSyuyoT2From(31);
        YoyakuTaisyoFindRequest param = new YoyakuTaisyoFindRequest();
        param.setDates(new Date[] {date("2031/06/10") });
        param.setJgntimcd(jgntimcd);
        assertTrue(service.findYoyakuTaisyoList(req, param, Collections.<String>emptySet()).isEmpty());
        req.setSyuyoT2From(null);
        // With only an upper bound of 30, the seeded 30 matches (30 <= 30), so the bound is
        // inclusive.
        req.setSyuyoT2To(30);
        assertEquals(1, service.findYoyakuTaisyoList(req, param, Collections.<String>emptySet()).size());
    }

    /**
     * Expects the slash form, e.g. "2031/06/10".
     */
    private static Date date(String text) {
        return DateUtil.convertStringToDate(text);
    }
}
