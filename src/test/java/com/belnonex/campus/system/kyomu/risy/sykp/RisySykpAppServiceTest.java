/*
 * Checks the 出講簿 print batch end to end by seeding one teacher, a lecture with two timetable slots
 * and one room, then reading back the CSV the batch produces. insertRows commits all rows once,
 * before any test, and the three tests only read them, except the main-room test, which adds its
 * own lecture under year 2088 so the two 2087 lines stay as they are. Every test builds its
 * request with request() and runs it through print(), which registers a fresh user with the
 * function's settings, starts RisySykpAppService.print and waits for the batch. print() then
 * checks that it ended normally and splits the downloaded data into lines without quotes.
 */
package com.belnonex.campus.system.kyomu.risy.sykp;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.risy.sykp.app.RisySykpAppService;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.PrintNameSelectionMode;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 出講簿: one row per timetable slot a teacher is assigned to, with the chosen name, the current address of
 * the chosen kind, the lecture, the main classroom (else the first) and the share.
 */
public class RisySykpAppServiceTest {

    /**
     * Every key and code seeded below is built from ID, so the asserts can match this test's rows
     * by value.
     */
    private static final int ID = TestIds.unique(5360000, 100000, 1);

    private static final String KOUGICD = "SK" + ID;

    private static final String STAFFNO = "T" + ID;

    @BeforeClass
    public static void insertRows() {
        // A user is registered before the first save, and print() later registers another one that
        // carries the function's environment.
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        kojin.setShimeiC("教員氏名");
        kojin.setShimeiK("キョウイン");
        session.save(kojin);
        // the teacher moved: number 1 lost the current-address flag, number 2 holds it
        Jyusy old = new Jyusy();
        // Number 1 has no current-address flag, so the expected lines must show 東京都 from number 2
        // and never 旧住所; the second key part "1" is the same value request() passes as jyusyucd.
        old.setComp_id(new JyusyPK(Integer.valueOf(ID), "1", Integer.valueOf(1)));
        old.setJyusyo1("旧住所");
        session.save(old);
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(Integer.valueOf(ID), "1", Integer.valueOf(2)));
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("東京都");
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(jyusy);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(Integer.valueOf(ID));
        kyosy.setKojin(kojin);
        kyosy.setStaffNo(STAFFNO);
        kyosy.setSyomeiC("署名教員");
        kyosy.setJyokinkn("1");
        session.save(kyosy);
        Kougi kougi = new Kougi();
        // Year 2087 and term "1" are the risyunen and semekikn that request() asks for, so this
        // lecture is the one printed.
        kougi.setComp_id(new KougiPK(Integer.valueOf(2087), "1", KOUGICD));
        kougi.setRsunamC("出講講義");
        session.save(kougi);
        Kyost kyost = new Kyost();
        kyost.setKyositcd("R" + ID);
        kyost.setKstnamC("101教室");
        session.save(kyost);
        // Slots 1 and 2 both get the teacher with share anbunSi 1 over anbunBo no, so slot 1
        // prints 1,1 and slot 2 prints 1,2; yobikn follows no and jigencd stays "2".
        for (int no = 1; no <= 2; no++) {
            Jikan jikan = new Jikan();
            jikan.setComp_id(new JikanPK(Integer.valueOf(2087), "1", KOUGICD, Integer.valueOf(no)));
            jikan.setJkikancd("K1");
            jikan.setYobikn(String.valueOf(no));
            jikan.setJigencd("2");
            session.save(jikan);
            Jiktt jiktt = new Jiktt();
            jiktt.setComp_id(new JikttPK(Integer.valueOf(2087), "1", KOUGICD, Integer.valueOf(no), Integer.valueOf(ID)));
            jiktt.setKyosy(kyosy);
            jiktt.setAnbunSi(1);
            jiktt.setAnbunBo(no);
            session.save(jiktt);
        }
        // Only slot 1 gets a room row, so the second printed line has an empty room column.
        Jikky jikky = new Jikky();
        jikky.setComp_id(new JikkyPK(Integer.valueOf(2087), "1", KOUGICD, Integer.valueOf(1), "R" + ID));
        session.save(jikky);
        // The rows are committed and the session closed here, so the batch started later in
        // print() can read them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsEachAssignedSlotOfTheTeacher() throws Exception {
        RisySykpRequest request = request();
        request.setPrintName(PrintNameSelectionMode.SYOMEI);
        String[] lines = print(request);
        // Exactly two lines, one for each slot the teacher is assigned to.
        assertEquals(2, lines.length);
        // The name column holds the signature because of SYOMEI, the zip and address come from
        // address number 2, and the room and the trailing 1,1 come from slot 1.
        assertEquals("出講簿," + STAFFNO + ",署名教員,1,1000001,東京都,,,,," + KOUGICD + ",出講講義,K1,1,2,101教室,1,1,", lines[0]);
        // Slot 2 has no room row, so the room column is empty, and its share ends 1,2.
        assertEquals("出講簿," + STAFFNO + ",署名教員,1,1000001,東京都,,,,," + KOUGICD + ",出講講義,K1,2,2,,1,2,", lines[1]);
    }

    /** A slot with two rooms, saved on 講義情報登録 with the second ticked as 主教室, prints the 主教室. */
    @Test
    public void printsTheMainRoomTickedOnTheLecture() throws Exception {
        // The second room is committed on its own, because the lecture below is saved through the
        // lecture service rather than this session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyost kyost = new Kyost();
        kyost.setKyositcd("S" + ID);
        kyost.setKstnamC("201教室");
        session.save(kyost);
        session.getTransaction().commit();
        session.close();
        Kougi kougi = new Kougi();
        // Year 2088 keeps this lecture out of the 2087 request the other tests print.
        kougi.setComp_id(new KougiPK(Integer.valueOf(2088), "1", KOUGICD));
        kougi.setRsunamC("出講講義");
        Jikan jikan = new Jikan();
        jikan.setComp_id(new JikanPK(Integer.valueOf(2088), "1", KOUGICD, Integer.valueOf(1)));
        Jiktt jiktt = new Jiktt();
        jiktt.setComp_id(new JikttPK(Integer.valueOf(2088), "1", KOUGICD, Integer.valueOf(1), Integer.valueOf(ID)));
        // as JygyKoguJikttPanel's teacher column sets it
        jiktt.setKyosy(ApplicationServiceRegistry.getServiceObject(KyosyAppService.class)
                .findUniqueKyosyByKyosyoId(Integer.valueOf(ID)));
        // The slot carries one teacher row and, below, two room rows, saved in one call together
        // with the lecture.
        jikan.setJiktts(new HashSet<Jiktt>(Arrays.asList(jiktt)));
        Set<Object> jikkies = new HashSet<Object>();
        for (String kyositcd : new String[] {"R" + ID, "S" + ID }) {
            Jikky jikky = new Jikky();
            jikky.setComp_id(new JikkyPK(Integer.valueOf(2088), "1", KOUGICD, Integer.valueOf(1), kyositcd));
            // Only room S gets the main-room flag, and R is left null, so the line must show 201教室
            // even though R also belongs to the slot.
            jikky.setSyukyflg(kyositcd.startsWith("S") ? KubunCommon.TAISYOU_YES.getValue() : null);
            jikkies.add(jikky);
        }
        jikan.setJikkies(jikkies);
        kougi.setJikans(new HashSet<Object>(Arrays.asList(jikan)));
        ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class).createOrUpdateKougi(kougi, true,
                new HashMap<Integer, FindGakseListRequest>());

        RisySykpRequest request = request();
        // The request is switched to 2088 to print the lecture saved just above.
        request.setRisyunen(Integer.valueOf(2088));
        String line = print(request)[0];
        // contains is used so that only the room column is pinned and the rest of the line may
        // vary.
        assertTrue(line, line.contains(",201教室,"));
    }

    /** The name mode prints the personal name instead of the signature. */
    @Test
    public void personalNameMode() throws Exception {
        RisySykpRequest request = request();
        // SHIMEI takes ShimeiC of the teacher's Kojin row, 教員氏名, instead of the signature 署名教員.
        request.setPrintName(PrintNameSelectionMode.SHIMEI);
        String line = print(request)[0];
        assertTrue(line, line.startsWith("出講簿," + STAFFNO + ",教員氏名,1,"));
    }

    /**
     * Every test starts from this request: year 2087, term "1", this test's staff number, address
     * kind "1", and DATA print mode with PDF as the preview format.
     */
    private static RisySykpRequest request() {
        RisySykpRequest request = new RisySykpRequest();
        request.setRisyunen(Integer.valueOf(2087));
        request.setSemekikn("1");
        request.setStaffNos(STAFFNO);
        request.setJyusyucd("1");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private static String[] print(RisySykpRequest request) throws Exception {
        DummyUser user = new DummyUser("h53btest");
        // The default properties of function "RisySykp" are loaded into the new user's environment
        // before the menu title and maxcount are set on top.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisySykp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "出講簿印刷");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        // print returns a batch id at once, and the result is read only after waitForEnd returns
        // the batch's status row.
        long batchId = ApplicationServiceRegistry.getServiceObject(RisySykpAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // A batch that did not reach PROCESSSTATE_NORMALEND fails the test here, before any line
        // is compared.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Double quotes are removed, so the expected strings are written without them.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // trim drops the final line break, so no empty last element is left, and the split accepts
        // both CRLF and LF endings.
        return data.trim().split("\r?\n");
    }
}
