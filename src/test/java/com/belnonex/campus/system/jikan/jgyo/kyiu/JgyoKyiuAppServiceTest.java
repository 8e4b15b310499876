/*
 * Each test builds its own lecture, class time, classroom and applicant teacher with saveJikan and
 * books lessons through the timetable service with addLessons. It then drives the cancellation
 * search and registration services against those lessons. The request helpers fix a window of May,
 * so a lesson booked in June is found by the lecture search but not by the day search. Each search
 * is narrowed to the test's own lecture codes, which are built from TestIds numbers.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuRegistAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRegistDataRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuUpdateNaiyoRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;

/**
 * 授業休講一括登録・取消: lessons found by class day and by lecture, cancelled in bulk (the old lesson goes
 * to history), found as cancellations, and the cancellation undone from history; a stale undo is refused.
 */
public class JgyoKyiuAppServiceTest {

    /**
     * Year used for every lecture, lesson date and search window in this class.
     */
    private static final int RISYUNEN = 2093;

    @Before
    public void setUp() {
        // The services read the registered user; no extra settings are added here.
        UserManager.registerGlobal(new DummyUser("h44jtest"));
    }

    /** A lecture taught by the seed teacher (id 1), one class time with its time band and a classroom. */
    private static JikanPK saveJikan(String kougicd, int sinssyid) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Loads seed teacher 1. session.get returns null when no such row exists, and the lecture
        // would then be saved without a teacher.
        Kyosy kyosy = (Kyosy) session.get(Kyosy.class, Integer.valueOf(1));
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(RISYUNEN, "1", kougicd));
        // The lecture name searches below match these names: KYIU plus the code in the kanji name,
        // and the escaped prefix plus the code in the kana name.
        kougi.setRsunamC("KYIU" + kougicd);
        kougi.setRsunamK("\uff76\uff85" + kougicd);
        kougi.setKyosy(kyosy);
        session.save(kougi);
        JikanPK pk = new JikanPK(RISYUNEN, "1", kougicd, 1);
        Jikan jikan = new Jikan();
        jikan.setComp_id(pk);
        // Day kind 1 and time band 1, the values the lecture search's yobikn and the lessons'
        // jigencd use.
        jikan.setYobikn("1");
        jikan.setJigencd("1");
        session.save(jikan);
        KJknex kjknex = new KJknex();
        kjknex.setComp_id(new KJknexPK(RISYUNEN, "1", kougicd, 1));
        kjknex.setJgtmtucd(kougicd);
        session.save(kjknex);
        // Time band 1 runs from 0900 to 1030.
        session.save(new KCmnjt(new KCmnjtPK(kougicd, "1"), "0900", "1030"));
        Kyost kyost = new Kyost();
        kyost.setKyositcd(kougicd);
        // The day search reports R plus the code as the classroom.
        kyost.setKstnamC("R" + kougicd);
        session.save(kyost);
        // The applicant teacher row has KYOSYOID sinssyid, staff number S plus that id, and
        // KOJIN_ID 1. Each call inserts one such row, so two lectures in one test need two ids.
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + sinssyid + ", 0, 'S"
                + sinssyid + "', 1)").executeUpdate();
        // Committed before returning, so the services' own sessions see the rows.
        session.getTransaction().commit();
        session.close();
        return pk;
    }

    /** Lessons (通常) of the class time on the given days, added as the timetable screen does. */
    private static void addLessons(JikanPK pk, int sinssyid, String... dates) {
        List<JyugyoScheduleBean> beans = new ArrayList<JyugyoScheduleBean>();
        // One lesson per date, each with status 通常 and reason code 01.
        for (String date : dates) {
            JyugyoScheduleBean bean = new JyugyoScheduleBean();
            bean.setRisyunen(pk.getRisyunen());
            bean.setSemekikn(pk.getSemekikn());
            bean.setKougicd(pk.getKougicd());
            bean.setJikanNo(pk.getJikanNo());
            bean.setSstyykdy(DateUtil.convertStringToDate(date));
            bean.setJigencd("1");
            bean.setJgyjtikn(KubunJikan.JYUGYO_STATUS_TUJYO.getValue());
            bean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            bean.setRiyouId(1);
            bean.setShimeiC("管理者");
            bean.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            bean.setSinssyid(sinssyid);
            bean.setRsvsyucd("01");
            // A new Kyost carrying only the code points each lesson at the classroom saveJikan
            // saved under that code.
            Kyost kyost = new Kyost();
            kyost.setKyositcd(pk.getKougicd());
            bean.setKyosts(new ArrayList<Kyost>(Arrays.asList(kyost)));
            beans.add(bean);
        }
        assertTrue(ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class).storeAddJyugyoMain(beans));
    }

    /**
     * Day search over May of RISYUNEN for one lecture; a June lesson falls outside it.
     */
    private static JgyoKyiuTorokuJyugyoDayDetailRequest dayRequest(JikanPK pk) {
        JgyoKyiuTorokuJyugyoDayDetailRequest request = new JgyoKyiuTorokuJyugyoDayDetailRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setKougicds(pk.getKougicd());
        request.setJyugyoDayF(DateUtil.convertStringToDate(RISYUNEN + "/05/01"));
        request.setJyugyoDayT(DateUtil.convertStringToDate(RISYUNEN + "/05/31"));
        return request;
    }

    /**
     * Cancellation search over the same May window, by cancellation day.
     */
    private static JgyoKyiuTorikesiRequest torikesiRequest(JikanPK pk) {
        JgyoKyiuTorikesiRequest request = new JgyoKyiuTorikesiRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setKougicds(pk.getKougicd());
        request.setKyukoDayF(DateUtil.convertStringToDate(RISYUNEN + "/05/01"));
        request.setKyukoDayT(DateUtil.convertStringToDate(RISYUNEN + "/05/31"));
        return request;
    }

    @Test
    public void lessonsAreCancelledInBulkAndTheCancellationUndone() {
        JgyoKyiuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
        JgyoKyiuRegistAppService regist = ApplicationServiceRegistry.getServiceObject(JgyoKyiuRegistAppService.class);
        // The remainder by 100000000 keeps the lecture code to KY plus at most eight digits.
        long nano = TestIds.unique(0, 100000000, 1);
        int sinssyid = TestIds.unique(900000, 1000, 1);
        JikanPK pk = saveJikan("KY" + nano % 100000000L, sinssyid);
        // Three lessons: two in May, and one on 06/01, outside the day window.
        addLessons(pk, sinssyid, RISYUNEN + "/05/11", RISYUNEN + "/05/18", RISYUNEN + "/06/01");

        // search by class day: the two May lessons, with lecture, teacher and classroom
        List<JgyoKyiuResponse> found = service.findJgyoKyiuTorokuJyugyoDayDetailList(dayRequest(pk));
        assertEquals(2, found.size());
        // The assertions below show the first row is the 05/11 lesson.
        JgyoKyiuResponse first = found.get(0);
        assertEquals("KYIU" + pk.getKougicd(), first.getRsunamC());
        assertEquals("管理者", first.getHyojiSsktanto());
        assertEquals("R" + pk.getKougicd(), first.getHyojiKyost());
        assertEquals(RISYUNEN + "/05/11", first.getHyojiSstyykdy());
        assertEquals(KubunJikan.JYUGYO_STATUS_TUJYO.getValue(), first.getJgyjtikn());
        // With no limit set, two rows are not over the count.
        assertFalse(first.isFindCountOver());

        // search by lecture: all three lessons
        JgyoKyiuTorokuKougiRequest kougiRequest = new JgyoKyiuTorokuKougiRequest();
        kougiRequest.setRisyunen(pk.getRisyunen());
        kougiRequest.setKougicds(pk.getKougicd());
        // Day kind 1 matches the class time's yobikn.
        kougiRequest.setYobikn("1");
        // The lecture search has no date window, so the June lesson counts too.
        assertEquals(3, service.findJgyoKyiuTorokuKougiList(kougiRequest).size());

        // bulk cancellation of the first lesson with its reason
        JgyoKyiuTorokuUpdateNaiyoRequest naiyo = new JgyoKyiuTorokuUpdateNaiyoRequest();
        // Reason code 02 replaces the 01 the lesson was booked with.
        naiyo.setRsvsyucd("02");
        naiyo.setRsdetail("出張");
        JgyoKyiuRegistDataRequest registRequest = new JgyoKyiuRegistDataRequest();
        registRequest.setJyugyoResponse(first);
        registRequest.setJgyoKyiuTorokuUpdateNaiyoRequest(naiyo);
        // The response found above is passed as it is, so its sstyykid names the lesson to cancel.
        regist.torokuJyugyoData(Arrays.asList(registRequest));

        List<JgyoKyiuResponse> kyuko = service.findJgyoKyiuTorikesiList(torikesiRequest(pk));
        assertEquals(1, kyuko.size());
        assertEquals(KubunJikan.JYUGYO_STATUS_KYUKO.getValue(), kyuko.get(0).getJgyjtikn());
        assertEquals("02", kyuko.get(0).getRsvsyucd());
        assertEquals("出張", kyuko.get(0).getRsdetail());
        // The cancellation keeps the lesson number of the lesson it replaced.
        assertEquals(first.getJygyoNo(), kyuko.get(0).getJygyoNo());
        // The day search still returns two rows after the cancellation.
        assertEquals(2, service.findJgyoKyiuTorokuJyugyoDayDetailList(dayRequest(pk)).size());

        // the cancellation is undone: the original lesson is back, nothing left to undo
        assertTrue(regist.torikesiJyugyoData(kyuko));
        assertTrue(service.findJgyoKyiuTorikesiList(torikesiRequest(pk)).isEmpty());
        found = service.findJgyoKyiuTorokuJyugyoDayDetailList(dayRequest(pk));
        // The restored lesson has the booking id it had before it was cancelled.
        assertEquals(first.getSstyykid(), found.get(0).getSstyykid());
        assertEquals(KubunJikan.JYUGYO_STATUS_TUJYO.getValue(), found.get(0).getJgyjtikn());

        // undoing the same (now gone) cancellation again is refused
        assertFalse(regist.torikesiJyugyoData(kyuko));
    }

    /** The sort panel's second choice (講義コード・授業日・時限) orders the lessons by lecture first. */
    @Test
    public void lectureCodeSortOrdersTheLessonsByLecture() {
        long nano = TestIds.unique(0, 100000000, 1);
        // Two ids are needed because each saveJikan call inserts its own teacher row.
        int sinssyid = TestIds.unique(903000, 1000, 2);
        // The code ending in A gets the later lesson (05/18) and the code ending in B the earlier
        // one (05/11). A date-first order would put B first; a lecture-first order puts A first,
        // which is what the asserts check.
        JikanPK late = saveJikan("KW" + nano % 100000000L + "A", sinssyid);
        JikanPK early = saveJikan("KW" + nano % 100000000L + "B", sinssyid + 1);
        addLessons(late, sinssyid, RISYUNEN + "/05/18");
        addLessons(early, sinssyid + 1, RISYUNEN + "/05/11");
        JgyoKyiuTorokuJyugyoDayDetailRequest request = dayRequest(late);
        // Both lectures are searched in one request.
        request.setKougicds(late.getKougicd(), early.getKougicd());
        // as the panel's sort panel sends its second choice
        SortItemList sort = new SortItemList();
        // One sort item holding comma-joined keys: lecture code, then booking date, then time
        // band.
        sort.add(new SortItem("kJgysh.kougicd,kStyym.id.sstyykdy,kJgysh.jigencd", ""));
        request.setSort(sort);
        List<JgyoKyiuResponse> list = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class)
                .findJgyoKyiuTorokuJyugyoDayDetailList(request);
        assertEquals(2, list.size());
        assertEquals(late.getKougicd(), list.get(0).getKougicd());
        assertEquals(early.getKougicd(), list.get(1).getKougicd());
    }

    @Test
    public void searchOverTheLimitKeepsTheLimitAndFlagsTheFirstRow() {
        JgyoKyiuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
        long nano = TestIds.unique(0, 100000000, 1);
        int sinssyid = TestIds.unique(901000, 1000, 1);
        JikanPK pk = saveJikan("KZ" + nano % 100000000L, sinssyid);
        addLessons(pk, sinssyid, RISYUNEN + "/05/11", RISYUNEN + "/05/18");

        JgyoKyiuTorokuJyugyoDayDetailRequest request = dayRequest(pk);
        request.setFirstResult(0);
        // With two lessons in the window and maxResults 2, the service returns a single row and
        // flags it as over the count.
        request.setMaxResults(2);
        List<JgyoKyiuResponse> found = service.findJgyoKyiuTorokuJyugyoDayDetailList(request);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isFindCountOver());
    }

    /** 取消画面の掲示参照: the cancellation's notice (message and its teaching-office part) with the lesson's labels. */
    @Test
    public void theNoticeOfACancellationIsShownForReference() {
        JgyoKyiuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
        // Two message ids, messgId and messgId + 1, one per notice.
        long messgId = TestIds.unique(9440000, 1000, 2);
        // A time band code for this run: J plus messgId modulo 100000.
        String jigencd = "J" + messgId % 100000;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Its short name 1限 is what appears in the timetable label 休講科目(1限).
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('"
                + KubunKyomu.CODE_JIGEN.getValue() + "', '" + jigencd + "', '1時限', '1限', 1, '"
                + KubunCommon.TAISYOU_YES.getValue() + "', 0)").executeUpdate();
        for (long id = messgId; id < messgId + 2; id++) {
            // Both messages have sender 教務課, are posted from 2093-05-01 9:30 to 2093-05-11 23:59,
            // and have mail kind 2 and UPDATENO 3. These values come back in the notice as
            // sndrNam, keijdyF, keijthF, keijtmT, mailfwkn and messgUpdateno.
            session.createSQLQuery("INSERT INTO MESSGTBL (MESSG_ID, UPDATENO, SNDR_NAM, KEIJDY_F, KEIJTH_F, KEIJTM_F, KEIJDY_T,"
                    + " KEIJTH_T, KEIJTM_T, MAILFWKN) VALUES (" + id + ", 3, '教務課', DATE '2093-05-01', 9, 30,"
                    + " DATE '2093-05-11', 23, 59, '2')").executeUpdate();
            // KKRIYUKJKN is NULL for messgId and '1' for messgId + 1. It is the only difference
            // between the two rows, and it drives isKkriyukjknFlg to false and then true.
            session.createSQLQuery("INSERT INTO P_KMMSGTBL (MESSG_ID, UPDATENO, KKRIYUCD, KKRIYU, KKRIYUKJKN, KKHOKOKN, KEIJIBIKO,"
                    + " KANRIBIKO) VALUES (" + id + ", 0, '01', NULL, " + (id == messgId ? "NULL" : "'1'")
                    + ", '0', '掲示備考', '管理備考')").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        // Clears this thread's cache after the inserts, so the lookups that follow are not served
        // from anything cached earlier in the thread.
        ThreadLocalCacheManager.clearCache();

        // Sets only the fields the mapping reads: message id, lecture name, time band code, date
        // and notice status.
        JgyoKyiuResponse kyuko = new JgyoKyiuResponse();
        kyuko.setMessgId(messgId);
        kyuko.setRsunamC("休講科目");
        kyuko.setJigencd(jigencd);
        kyuko.setSstyykdy(DateUtil.convertStringToDate("2093/05/11"));
        kyuko.setHyojiKeijiStatus("掲示中");
        JgyoKyiuKeijiResponse keiji = service.getMappingToTorikesiGamenResponse(kyuko);
        assertEquals("教務課", keiji.getSndrNam());
        assertEquals("2", keiji.getMailfwkn());
        assertEquals(DateUtil.convertStringToDate("2093/05/01"), keiji.getKeijdyF());
        assertEquals(Integer.valueOf(9), keiji.getKeijthF());
        assertEquals(Integer.valueOf(59), keiji.getKeijtmT());
        assertEquals(Integer.valueOf(3), keiji.getMessgUpdateno());
        assertEquals("01", keiji.getKkriyucd());
        assertEquals("0", keiji.getKkhokokn());
        assertEquals("掲示備考", keiji.getKeijibiko());
        assertEquals("管理備考", keiji.getKanribiko());
        assertEquals("休講科目(1限)", keiji.getLabelJikanwari());
        // The cancellation date is labelled with its weekday.
        assertEquals("2093/05/11(月)", keiji.getLabelKyukoDay());
        assertEquals("掲示中", keiji.getLabelKeijiStatus());
        // 休講理由掲示区分が空なら理由を掲示する(「掲示しない」はオフ)、設定があれば掲示しない
        assertFalse(keiji.isKkriyukjknFlg());
        // The same response, now pointed at the second message.
        kyuko.setMessgId(messgId + 1);
        assertTrue(service.getMappingToTorikesiGamenResponse(kyuko).isKkriyukjknFlg());
    }

    /** The lecture name panel (前方一致 by default) sends its pattern with the wildcard: it is not wrapped again. */
    @Test
    public void lectureNameIsMatchedAsThePanelSendsIt() {
        JgyoKyiuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
        long nano = TestIds.unique(0, 100000000, 1);
        int sinssyid = TestIds.unique(902000, 1000, 1);
        JikanPK pk = saveJikan("KX" + nano % 100000000L, sinssyid);
        addLessons(pk, sinssyid, RISYUNEN + "/05/11");
        JgyoKyiuTorokuKougiRequest request = new JgyoKyiuTorokuKougiRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setKougicds(pk.getKougicd());
        // The pattern already ends in %, so it matches names starting with KYIU plus the code.
        request.setRsunam("KYIU" + pk.getKougicd() + "%");
        assertEquals(1, service.findJgyoKyiuTorokuKougiList(request).size());
        // Dropping the leading K gives no match, so no % is added in front.
        request.setRsunam("YIU" + pk.getKougicd() + "%");
        assertEquals(0, service.findJgyoKyiuTorokuKougiList(request).size());
    }

    /** The field's tooltip (jgyokyiu.tooltip.rsunamCRKE) promises the kanji, short, kana and English names. */
    @Test
    public void lectureNameIsMatchedInKana() {
        JgyoKyiuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
        int sinssyid = TestIds.unique(902000, 1000, 1);
        // The code is KK plus the TestIds number, without the remainder the other tests take.
        JikanPK pk = saveJikan("KK" + TestIds.unique(0, 100000000, 1), sinssyid);
        addLessons(pk, sinssyid, RISYUNEN + "/05/12");
        JgyoKyiuTorokuKougiRequest request = new JgyoKyiuTorokuKougiRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setKougicds(pk.getKougicd());
        // The kana name set in saveJikan, used as a prefix pattern.
        request.setRsunam("\uff76\uff85" + pk.getKougicd() + "%");
        assertEquals(1, service.findJgyoKyiuTorokuKougiList(request).size());
    }
}
