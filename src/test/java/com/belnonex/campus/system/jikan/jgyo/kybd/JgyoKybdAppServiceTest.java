/*
 * Seeds two teachers and a lecture with one class time, plus the time band, classroom and teacher
 * assignments the print reads. It then books two lessons through the timetable service and cancels
 * the second through the bulk cancellation service, so the print works on rows those services
 * wrote. The test prints the record once per teacher kind and compares the captured CSV lines.
 * Teacher A is the class time's main teacher, and teacher B is its second teacher and the
 * lecture's teacher; that is what makes the two outputs differ.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jikan.jgyo.kybd.app.JgyoKybdAppService;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuRegistAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRegistDataRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 教員授業実績簿: per teacher of the chosen kind, the held lessons (reservations of the timetable) are
 * printed, then the cancelled ones; the main teacher of a timetable is marked. The lessons are the rows
 * 授業スケジュール and 授業休講一括登録 write (K_JGYSHTBL, K_STYYMTBL), not the view tables nothing fills.
 */
public class JgyoKybdAppServiceTest {

    /**
     * Base of this run's ids. Teacher A's KYOSYOID, staff number and lecture code all use id;
     * teacher B's KYOSYOID is id + 1.
     */
    private long id;

    @Before
    public void setUp() {
        // The services read their settings from the globally registered user, so its environment
        // is filled in before registerGlobal and before any service call.
        DummyUser user = new DummyUser("h44gtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JgyoKybd");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "教員授業実績簿");
        user.getEnv().set(KubunCommon.UNYOU_JIKANWARI, "maxcount", "1");
        UserManager.registerGlobal(user);
        // Two consecutive ids are needed, id and id + 1.
        id = TestIds.unique(939000, 500, 2);
        // Quoted lecture code for the raw SQL; kougicd below is the same code unquoted.
        String l = "'L" + id + "'";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Teacher A has no KOJIN_ID and B has KOJIN_ID 1, so only B's rows print 管理者 after the
        // staff number. In JIKTTTBL, A is JKNTANTO 1 with SYTANFLG '1' and B is JKNTANTO 2 with
        // '0'. KOUGITBL names B as the lecture's teacher.
        String[] sql = {
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO) VALUES (" + id + ", 0, 'S" + id + "A')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + (id + 1) + ", 0, 'S" + id + "B', 1)",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, KKIKANCD, KYOSYOID) VALUES (2092, '1', " + l + ", 'math', 'K1', " + (id + 1) + ")",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD) VALUES (2092, '1', " + l + ", 1, 0, '1', '2')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, ANBUN_SI, ANBUN_BO, KYOSYOID) VALUES (2092, '1', " + l + ", 1, 1, 0, '1', 1, 1, " + id + ")",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, ANBUN_SI, ANBUN_BO, KYOSYOID) VALUES (2092, '1', " + l + ", 1, 2, 0, '0', 1, 1, " + (id + 1) + ")" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        String kougicd = "L" + id;
        KJknex kjknex = new KJknex();
        kjknex.setComp_id(new KJknexPK(2092, "1", kougicd, 1));
        kjknex.setJgtmtucd(kougicd);
        session.save(kjknex);
        // Time band 2, from 1040 to 1210, matches the class time's JIGENCD '2'; these two values
        // follow the date in every printed row.
        session.save(new KCmnjt(new KCmnjtPK(kougicd, "2"), "1040", "1210"));
        Kyost kyost = new Kyost();
        kyost.setKyositcd(kougicd);
        session.save(kyost);
        // Committed and closed before any service runs, because the services open their own
        // sessions and must see these rows.
        session.getTransaction().commit();
        session.close();

        // the lessons as 授業スケジュール adds them, the second one then cancelled on 授業休講一括登録
        List<JyugyoScheduleBean> beans = new ArrayList<JyugyoScheduleBean>();
        for (String date : new String[] {"2092/04/07", "2092/04/14"}) {
            JyugyoScheduleBean bean = new JyugyoScheduleBean();
            // Copies the class time key (year, term, lecture code, jikan number) onto the bean.
            PropertyUtil.copyProperty(bean, new JikanPK(2092, "1", kougicd, 1));
            bean.setSstyykdy(DateUtil.convertStringToDate(date));
            bean.setJigencd("2");
            bean.setJgyjtikn(KubunJikan.JYUGYO_STATUS_TUJYO.getValue());
            bean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            bean.setRiyouId(1);
            bean.setShimeiC("h44gtest");
            bean.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            // Narrows teacher A's long id to the bean's int field.
            bean.setSinssyid((int) id);
            bean.setRsvsyucd("01");
            // The classroom saved above, linked by the same code.
            bean.setKyosts(new ArrayList<Kyost>(Arrays.asList(kyost)));
            beans.add(bean);
        }
        // Both lessons are stored in one call; a false result fails the setup.
        assertTrue(ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class).storeAddJyugyoMain(beans));
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        JgyoKyiuResponse second = new JgyoKyiuResponse();
        // Looks up the booking id of the second lesson, relying on the stored lessons being
        // numbered 1 and 2 in date order. Only sstyykid is set on the response.
        second.setSstyykid((Long) session.createQuery("select sstyykid from KJgysh where kougicd = :kougicd and jygyoNo = 2")
                .setString("kougicd", kougicd).uniqueResult());
        session.close();
        JgyoKyiuRegistDataRequest kyuko = new JgyoKyiuRegistDataRequest();
        kyuko.setJyugyoResponse(second);
        // Only the lesson is passed, with no JgyoKyiuTorokuUpdateNaiyoRequest. This turns the
        // 2092/04/14 lesson into the cancellation that prints with status 10.
        ApplicationServiceRegistry.getServiceObject(JgyoKyiuRegistAppService.class).torokuJyugyoData(Arrays.asList(kyuko));
    }

    @Test
    public void lessonsOfTheTeachersArePrinted() throws Exception {
        JgyoKybdRequest request = new JgyoKybdRequest();
        request.setRisyunen(2092);
        request.setKikancds(new String[] {"K1"});
        // JKNTANTO covers every teacher assigned to the class time, here A and B.
        request.setOutputkn(JgyoKybdRequest.OUTPUT_TYPE.JKNTANTO);
        request.setStaffNoFrom("S" + id + "A");
        request.setStaffNoTo("S" + id + "B");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The print runs as a batch, and BatchTestSupport reads the lines back by the returned
        // batch id.
        long batchId = ApplicationServiceRegistry.getServiceObject(JgyoKybdAppService.class).print(request);

        // each teacher's lessons together (a teacher's cancelled lessons follow their held ones, not the other's)
        String row = ",L" + id + ",math,K1,1,2,";
        // Rows run teacher A first, then B. Within each teacher, 04/07 with status 00 comes before
        // 04/14 with status 10, the cancelled lesson. The field after the staff number is empty
        // for A and 管理者 for B, and the last field is 1 only for A, the main teacher.
        assertEquals(Arrays.asList(
                "教員授業実績簿,2092,S" + id + "A," + row + "2092/04/07,1040,1210,00,1",
                "教員授業実績簿,2092,S" + id + "A," + row + "2092/04/14,1040,1210,10,1",
                "教員授業実績簿,2092,S" + id + "B,管理者" + row + "2092/04/07,1040,1210,00,",
                "教員授業実績簿,2092,S" + id + "B,管理者" + row + "2092/04/14,1040,1210,10,"),
                Arrays.asList(BatchTestSupport.printedLines(batchId)));

        // 成績担当教員: the lecture's teacher only
        request.setOutputkn(JgyoKybdRequest.OUTPUT_TYPE.SSKTANTO);
        batchId = ApplicationServiceRegistry.getServiceObject(JgyoKybdAppService.class).print(request);
        // The same two lessons, now printed only for B, because KOUGITBL gives the lecture
        // KYOSYOID id + 1.
        assertEquals(Arrays.asList(
                "教員授業実績簿,2092,S" + id + "B,管理者" + row + "2092/04/07,1040,1210,00,",
                "教員授業実績簿,2092,S" + id + "B,管理者" + row + "2092/04/14,1040,1210,10,"),
                Arrays.asList(BatchTestSupport.printedLines(batchId)));
    }
}
