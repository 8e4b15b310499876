/*
 * These tests seed two facilities, a reservation with three slots, a two-period timetable and the
 * period codes in one committed transaction, then call the reservation-target services obtained
 * from ApplicationServiceRegistry. The user's permission group may apply for one facility and has
 * no row for the other. setUp runs before each test and registers a KikanUser with a fresh taisyId
 * as the global user, and every request built by request() carries that id and the fresh timetable
 * code. The tests cover listing and exclusion of reservations, the period label, inquiry by
 * applicant, by user code and by code prefix, status header columns in three display forms, the
 * permission check and the condition panel's default radio button.
 */
package com.belnonex.campus.system.jikan.sist.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjkAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyoFwjgAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.KengenWarningCheckBean;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuTaisyoJknPanel;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予約対象選択: only facilities the login user may apply for are listed with their reservations
 * (minus the ones being changed on screen); the status table columns are day or weekday times
 * period or time band.
 */
public class YoyakuTaisyoAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between the two tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Id of the login user, also used as KOJIN_ID, KYOSYOID and the applicant SINSSYID of the
     * seeded reservation, so inquiries by taisyId find its slots.
     */
    private int taisyId;

    /**
     * Facility the user's group may apply for; only it has capacities, reservation slots and a
     * permission row.
     */
    private String sisetucd;

    /**
     * Facility with no permission row, so the listing and the permission check must leave it out.
     */
    private String otherSisetucd;

    /**
     * Timetable code whose two periods set the status columns and the legend.
     */
    private String jgntimcd;

    /**
     * Reservation id shared by all three slots inserted in setUp.
     */
    private long sstyykid;

    /**
     * Period codes stored both in K_CMNJTTBL with their times and in CODE_TBL as displayable
     * codes.
     */
    private String jigen1;

    private String jigen2;

    @Before
    public void setUp() {
        // n is the unique value's offset from 900000, and every code below reuses it, so one run's
        // rows share a suffix.
        long n = TestIds.unique(900000, 1000, 1) - 900000;
        taisyId = TestIds.unique(9430000, 1000, 1);
        // The user is registered globally before the UnprpAppService lookup, which then supplies
        // the user's environment properties.
        KikanUser user = new KikanUser("h43ytai");
        user.setTaisyId(taisyId);
        UserManager.registerGlobal(user);
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        // Both facility codes end in the same number, but their different letters keep
        // otherSisetucd from matching a prefix of sisetucd.
        sisetucd = "YT" + (900000 + n);
        otherSisetucd = "YO" + (900000 + n);
        jgntimcd = "T" + n;
        sstyykid = TestIds.unique(9431000, 1000, 1);
        String group = "Y" + (900000 + n);
        jigen1 = "Y" + n + "1";
        jigen2 = "Y" + n + "2";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only this facility gets capacities 120 and 60, which the listing and the inquiry
        // assertions read back.
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_R, SORT_NO, SYUYO_JY, SYUYO_SK) VALUES ('" + sisetucd + "', 'room', 1, 120, 60)").executeUpdate();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_R) VALUES ('" + otherSisetucd + "', 'other')").executeUpdate();
        // The group may apply (SISETKENGEN_SINSEI) for sisetucd with the flag on, which matches
        // the permission kinds and flag that request() sends.
        session.createSQLQuery("INSERT INTO K_SKGNSTBL (STKGNGCD, SISETUCD, SSTKGNKN, UPDATENO, SSTKGFLG) VALUES ('" + group + "', '"
                + sisetucd + "', '" + KubunJikan.SISETKENGEN_SINSEI.getValue() + "', 0, '" + KubunCommon.FLAG_ON.getValue() + "')")
                .executeUpdate();
        // Links the login user to the group as staff user kind, the same kind the permission test
        // sets on its bean.
        session.createSQLQuery("INSERT INTO K_SKNGNTBL (TAISY_ID, STKGNGCD, RYUSYAKN) VALUES (" + taisyId + ", '" + group + "', '"
                + KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue() + "')").executeUpdate();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + taisyId + ", 0, 'Sinse')").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + taisyId + ", 0, 'S" + taisyId + "', " + taisyId + ")").executeUpdate();
        // The reservation is applied for by taisyId, which is what findDemandedReservationList
        // matches on when given only taisyId.
        session.createSQLQuery("INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C, SINSYUKN, SINSSYID)"
                + " VALUES (" + sstyykid + ", 0, '1', 'Riyo', '1', " + taisyId + ")").executeUpdate();
        // Two slots fall on 2031-06-10 and the one on 2031-06-20 falls outside both the
        // 06/10–06/11 search and the 06/01–06/15 inquiry, but the prefix inquiry without dates
        // still counts all three.
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2031-06-10', '0900', '1030', '" + sisetucd + "', " + sstyykid + ", 0, '1')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2031-06-10', '1300', '1430', '" + sisetucd + "', " + sstyykid + ", 0, '1')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2031-06-20', '0900', '1030', '" + sisetucd + "', " + sstyykid + ", 0, '1')").executeUpdate();
        // Periods 09:00–10:30 and 10:40–12:10; the legend test expects exactly these times.
        session.createSQLQuery("INSERT INTO K_CMNJTTBL (JGNTIMCD, JIGENCD, UPDATENO, STIME, ETIME) VALUES ('" + jgntimcd
                + "', '" + jigen1 + "', 0, '0900', '1030')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_CMNJTTBL (JGNTIMCD, JIGENCD, UPDATENO, STIME, ETIME) VALUES ('" + jgntimcd
                + "', '" + jigen2 + "', 0, '1040', '1210')").executeUpdate();
        // Each period code is registered as displayable (TAISYOU_YES) under the facility period
        // code kind.
        for (String jigencd : new String[] {jigen1, jigen2}) {
            session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('"
                    + KubunJikan.CODE_SISETU_JIGEN.getValue() + "', '" + jigencd + "', 'jigen', 1, '"
                    + KubunCommon.TAISYOU_YES.getValue() + "', 0)").executeUpdate();
        }
        // Committed so the services, which use their own sessions, can see the rows.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void onlyApplicableFacilitiesAreListedWithoutTheReservationsBeingChanged() throws Exception {
        YoyakuTaisyoAppService service = ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class);
        YoyakuTaisyoFindRequest request = request(date("2031/06/10"), date("2031/06/11"));
        // Both facilities are asked for, yet one result is expected because the group has no
        // permission on otherSisetucd.
        request.setSisetucds(new String[] {sisetucd, otherSisetucd});

        // The first list is the exclusion list, as the second call shows; here it is empty, so
        // nothing is removed.
        List<YoyakuTaisyoFindResponse> found = service.findYoyakuTaisyoFindList(request,
                new ArrayList<YoyakuInfoResponse>(), new ArrayList<YoyakuInfoResponse>(), new HashMap<String, String>());
        assertEquals(1, found.size());
        assertEquals(sisetucd, found.get(0).getkSiset().getSisetucd());
        // 状況一覧の収容人数列は施設の kSiset.syuyoJy / syuyoSk を表示する
        assertEquals(Integer.valueOf(120), found.get(0).getkSiset().getSyuyoJy());
        assertEquals(Integer.valueOf(60), found.get(0).getkSiset().getSyuyoSk());
        List<YoyakuInfoResponse> list = found.get(0).getYoyakuInfoResponseList();
        // The two 06/10 slots come back with the 09:00 slot first; the 06/20 slot is past dateTo.
        assertEquals(2, list.size());
        assertEquals("0900", list.get(0).getkStyymviw().getComp_id().getStime());
        assertEquals(Long.valueOf(sstyykid), list.get(0).getkStyykviw().getSstyykid());

        // 変更中の明細(除外リスト)は結果に含めない
        found = service.findYoyakuTaisyoFindList(request, Collections.singletonList(list.get(0)),
                new ArrayList<YoyakuInfoResponse>(), new HashMap<String, String>());
        assertEquals(1, found.get(0).getYoyakuInfoResponseList().size());
        assertEquals("1300", found.get(0).getYoyakuInfoResponseList().get(0).getkStyymviw().getComp_id().getStime());

        // The period label is the request's from and to dates joined by the escaped separator.
        assertEquals("2031/06/10\uff5e2031/06/11", service.getBasicInfoKikanLabelText(request));

        // 予約照会: 申請者がログインユーザの明細
        YoyakuSyokaiFindRequest syokai = new YoyakuSyokaiFindRequest();
        syokai.setTaisyId(taisyId);
        syokai.setDateFrom(date("2031/06/01"));
        syokai.setDateTo(date("2031/06/15"));
        // Inquiry by applicant over 06/01–06/15 returns the two 06/10 slots with the facility's
        // capacity.
        List<YoyakuSyokaiResponse> syokaiList = service.findDemandedReservationList(syokai);
        assertEquals(2, syokaiList.size());
        assertEquals(sisetucd, syokaiList.get(0).getSisetucd());
        assertEquals(Integer.valueOf(120), syokaiList.get(0).getSyuyoJy());
    }

    @Test
    public void statusColumnsAreDaysOrWeekdaysTimesPeriodsOrTimeBands() {
        // Two days times two periods give four columns; numbering starts at 0, so the fourth
        // column (06/10, second period, from 10:40) has colNo 3.
        YoyakuTaisyoFindRequest request = request(date("2031/06/09"), date("2031/06/10"));
        List<YoyakuTaisyoJokyoRightHeaderResponse> headers = ApplicationServiceRegistry
                .getServiceObject(YoyakuTaisyoJokyo1wjgAppService.class).createJokyoRightHeaderList(request);
        assertEquals(4, headers.size());
        assertEquals(Integer.valueOf(3), headers.get(3).getColNo());
        assertEquals(date("2031/06/10"), headers.get(3).getDate());
        assertEquals(jigen2, headers.get(3).getJigencd());
        assertEquals("1040", headers.get(3).getStime());

        // 時限の指定があればその時限のみ
        request.setJigencds(new String[] {jigen2});
        assertEquals(2, ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoJokyo1wjgAppService.class)
                .createJokyoRightHeaderList(request).size());

        // 複数週: 曜日×時限(期間つき)
        YoyakuTaisyoFindRequest many = request(date("2031/06/09"), date("2031/06/23"));
        headers = ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoJokyoFwjgAppService.class)
                .createJokyoRightHeaderList(many);
        assertEquals(14, headers.size());
        assertNull(headers.get(0).getDate());
        assertEquals("1", headers.get(0).getYobiKn());
        assertTrue(headers.get(0).isMultiWeekFlag());
        assertEquals(date("2031/06/23"), headers.get(0).getDateTo());

        // 時間単位: 早朝・1時間ごと・夜間(運用設定)
        headers = ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoJokyo1wjkAppService.class)
                .createJokyoRightHeaderList(request);
        assertEquals("0700", headers.get(0).getStime());
        assertEquals("0900", headers.get(0).getEtime());
        assertEquals("2200", headers.get(headers.size() - 1).getEtime());

        // The legend for the timetable code, with no periods chosen, lists each period's times in
        // hh:mm form.
        String hanre = ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoJokyo1wjkAppService.class)
                .getHanreText(jgntimcd, new String[0]);
        assertTrue(hanre, hanre.contains("09:00\uff5e10:30") && hanre.contains("10:40\uff5e12:10"));
    }

    /** 新規予約の権限チェック: the user's group may apply for the facility, not for one without permission. */
    @Test
    public void applicationPermissionIsCheckedPerFacility() {
        YoyakuCheckAppService check = ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
        KengenWarningCheckBean bean = new KengenWarningCheckBean();
        // The date and times are those of a seeded slot; the only change between the two checks is
        // the facility.
        bean.setSstyykdy(date("2031/06/10"));
        bean.setSisetucd(sisetucd);
        bean.setStime("0900");
        bean.setEtime("1030");
        bean.setSstkgnkns(new String[] {KubunJikan.SISETKENGEN_SINSEI.getValue()});
        bean.setTaisyId(taisyId);
        bean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        assertTrue(check.isKengenOk(bean));
        bean.setSisetucd(otherSisetucd);
        assertFalse(check.isKengenOk(bean));
    }

    /**
     * Builds a period-form request for the login user with the timetable and the apply and inquire
     * permission kinds; dates holds every day from "from" to "to" inclusive, so 06/09–06/10 gives
     * two dates.
     */
    private YoyakuTaisyoFindRequest request(Date from, Date to) {
        YoyakuTaisyoFindRequest request = new YoyakuTaisyoFindRequest();
        request.setTaisyId(taisyId);
        request.setDateFrom(from);
        request.setDateTo(to);
        List<Date> dates = new ArrayList<Date>();
        for (Date d = from; !d.after(to); d = DateUtil.addDate(d, 0, 0, 1)) {
            dates.add(d);
        }
        request.setDates(dates.toArray(new Date[0]));
        request.setJgntimcd(jgntimcd);
        request.setHyojikeisikiRadio(HyojikeisikiType.JIGEN);
        request.setSstkgnkns(new String[] {KubunJikan.SISETKENGEN_SINSEI.getValue(), KubunJikan.SISETKENGEN_SYOKAI.getValue()});
        request.setSstkgflg(KubunCommon.FLAG_ON.getValue());
        return request;
    }

    /**
     * Parses texts in the yyyy/MM/dd form used throughout these tests.
     */
    static Date date(String text) {
        return DateUtil.convertStringToDate(text);
    }

    /**
     * 予約照会の利用者: the screen sends the user code typed (a staff number), while a reservation keeps the
     * staff's id (利用者ID, as the application screens convert the code before saving).
     */
    @Test
    public void userCodeFindsTheReservationsOfThatUser() {
        int kyosyoid = TestIds.unique(9432000, 1000, 1);
        long yoyakuId = TestIds.unique(9433000, 1000, 1);
        // The staff number is the id plus one, so the search can succeed only if the user code is
        // converted to the staff id before matching.
        String staffNo = String.valueOf(kyosyoid + 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + kyosyoid + ", 'Staff', 0)")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + kyosyoid + ", "
                + kyosyoid + ", '" + staffNo + "', 0)").executeUpdate();
        // RIYOU_ID stores the staff id, not the staff number, while the applicant is still the
        // login user.
        session.createSQLQuery("INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, RIYOU_ID, SHIMEI_C, SINSYUKN, SINSSYID)"
                + " VALUES (" + yoyakuId + ", 0, '" + KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue() + "', " + kyosyoid
                + ", 'Staff', '1', " + taisyId + ")").executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2031-07-01', '0900', '1030', '" + sisetucd + "', " + yoyakuId + ", 0, '1')").executeUpdate();
        session.getTransaction().commit();
        session.close();

        YoyakuSyokaiFindRequest syokai = new YoyakuSyokaiFindRequest();
        syokai.setTaisyId(taisyId);
        syokai.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        // The user code sent is the staff number, as typed on the screen.
        syokai.setRiyouId(staffNo);
        List<YoyakuSyokaiResponse> found = ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class)
                .findDemandedReservationList(syokai);
        // The setUp reservation has no RIYOU_ID, so only the 07/01 slot matches.
        assertEquals(1, found.size());
        assertEquals(date("2031/07/01"), found.get(0).getSstyykdy());
    }

    /** 前方一致 of the facility panel of 予約照会: the code is sent as its beginning. */
    @Test
    public void facilityCodeMatchesFromTheStart() {
        YoyakuSyokaiFindRequest syokai = new YoyakuSyokaiFindRequest();
        syokai.setTaisyId(taisyId);
        // Dropping the last character leaves a beginning of the code; with no dates set, all three
        // setUp slots of sisetucd match.
        syokai.setSisetucd(sisetucd.substring(0, sisetucd.length() - 1));
        assertEquals(3, ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class)
                .findDemandedReservationList(syokai).size());
    }

    /** 予約対象選択 opened from 施設予約申請: its condition panel reads the display form from the timetable settings. */
    @Test
    public void conditionPanelOpensInPeriodForm() {
        YoyakuTaisyoJknPanel panel = new YoyakuTaisyoJknPanel(date("2031/06/10")) {
            @Override
            public CPanel getBasicInfoPanel() {
                return new CPanel(); // the facility panel's file drop needs a display
            }
        };
        // The period radio button is selected when the panel is built for a date.
        assertTrue(panel.getJigenRadioButton().isSelected());
    }
}
