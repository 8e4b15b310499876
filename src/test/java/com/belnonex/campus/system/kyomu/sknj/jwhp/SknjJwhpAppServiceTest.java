/*
 * Builds one fixed exam for the fixture lecture, which has two enrolled students, one room and one
 * supervisor, inside a group with two exam days and two periods. It then cancels one enrolment and
 * prints the timetable through SknjJwhpAppService. The print runs as a batch:
 * BatchTestSupport.waitForEnd waits for it, and formData yields its output as comma-separated
 * lines. The output must be a single line that carries the exam's column, time range, group, room,
 * lecture, count and supervisor. With setMikakutei(true), the same request must end with the
 * user-error process state.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Skjkt;
import com.belnonex.campus.domain.SkjktPK;
import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.SkjkyPK;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;
import java.util.Date;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験時間割表: a fixed exam of the group is printed per room with its column among the group's exam days and
 * periods, its enrolment count (cancelled enrolments left out) and its supervisor; with 未確定のみ it is left out.
 */
public class SknjJwhpAppServiceTest {

    @Test
    public void examIsPrintedInItsDayColumnWithCountAndSupervisor() throws Exception {
        DummyUser user = new DummyUser("jwhptest");
        // The user's environment gets the SknjJwhp default properties and a menu title before the
        // user is registered globally.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SknjJwhp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u8a66\u9a13\u6642\u9593\u5272\u8868");
        UserManager.registerGlobal(user);
        // The fixture lecture is enrolled by two students; the second one, dropped, is cancelled
        // after the commit below.
        String kougicd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(kougicd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), kougicd);
        Gakse dropped = SiskTestFixture.insertGakse(kougicd);
        SiskTestFixture.insertRisyu(dropped.getGakseId(), kougicd);
        // The group code is also used as the room code, so the line shows the same value in the
        // group position and in the room lookup.
        String grp = "G" + TestIds.unique(0, 100000, 1);
        // One id serves as both the person id and the staff id of the supervisor, and it also keys
        // the Skjkt row.
        int id = TestIds.unique(900000, 90000, 1);
        Date day1 = new Date(1900000000000L);
        // day2 is exactly 86400000 ms, or one day, after day1, so day1 comes first among the
        // group's exam days.
        Date day2 = new Date(1900000000000L + 86400000L);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyost kyost = new Kyost();
        kyost.setKyositcd(grp);
        kyost.setKstnamR("\u8b1b\u7fa9\u5ba4");
        session.save(kyost);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u76e3\u7763\u82b1\u5b50");
        session.save(kojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo("K" + id);
        kyosy.setKojin(kojin);
        session.save(kyosy);
        Skjkh skjkh = new Skjkh();
        // Year 2026 is used for every row here and again in the request.
        skjkh.setComp_id(new SkjkhPK(2026, "1", "1", kougicd));
        skjkh.setSkngrpcd(grp);
        // The exam is on day2, from period 2 to period 2, between 1040 and 1210; these are the
        // values the output line is checked for.
        skjkh.setSikendy(day2);
        skjkh.setSkjgcdF("2");
        skjkh.setSkjgcdT("2");
        skjkh.setSknjknF("1040");
        skjkh.setSknjknT("1210");
        // Because the fixed flag is set, the unfixed-only request at the end has nothing left to
        // print.
        skjkh.setFixedflg("1");
        session.save(skjkh);
        session.flush();
        Skgrp skgrp = new Skgrp();
        skgrp.setComp_id(new SkgrpPK(grp, 2026, "1", "1"));
        session.save(skgrp);
        // Two exam days times two periods give the four columns counted in the comment further
        // down.
        for (Date day : new Date[] {day1, day2 }) {
            session.save(new Skndy(new SkndyPK(grp, 2026, "1", "1", day)));
        }
        for (String jigen : new String[] {"1", "2" }) {
            session.save(new Sknjj(new SknjjPK(grp, 2026, "1", "1", jigen)));
        }
        // The Skjky row ties the lecture's exam to the room whose code is grp.
        session.save(new Skjky(new SkjkyPK(2026, "1", "1", kougicd, grp), grp));
        // The Skjkt row ties the supervisor id to the exam, which puts the supervisor's name on
        // the line.
        session.save(new Skjkt(new SkjktPK(2026, "1", "1", kougicd, id), grp));
        session.getTransaction().commit();
        session.close();
        // a cancelled (取消) enrolment is not counted
        SiskTestFixture.cancelRisyu(dropped.getGakseId());

        SknjJwhpRequest request = new SknjJwhpRequest();
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setSkngrpcd(grp);
        SknjJwhpAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhpAppService.class);
        // print starts a batch; waitForEnd returns its finished state, and formData turns its
        // output into text.
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        String[] lines = data.trim().split("\r?\n");
        // One exam gives exactly one line; trim drops the trailing line break so split leaves no
        // empty entry.
        assertEquals(1, lines.length);
        // day 2, period 2 is the fourth column (day1/1, day1/2, day2/1, day2/2)
        assertTrue(lines[0], lines[0].contains("2026\u5e74\u5ea6,3,"));
        // The period and the two times joined by the range mark are followed by the group, the
        // room name and the lecture code, each between commas.
        assertTrue(lines[0], lines[0].contains(",2,1040\uff5e1210," + grp + ",\u8b1b\u7fa9\u5ba4," + kougicd + ","));
        // The 1 before the supervisor's name is the enrolment count: two students enrolled and one
        // cancelled.
        assertTrue(lines[0], lines[0].contains(",1,\u76e3\u7763\u82b1\u5b50,1"));

        // The same request, narrowed to unfixed exams, finds nothing because the only exam is
        // fixed.
        request.setMikakutei(true);
        // no exam left: the print ends with "no data" (user error)
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(service.print(request)).getBatjyokn());
    }
}
