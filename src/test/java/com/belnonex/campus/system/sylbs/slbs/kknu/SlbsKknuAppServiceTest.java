/*
 * Tests the period-setting service by calling update and then insert with one request, in the
 * order the screen uses. The first test seeds a lecture, a syllabus form and a teacher, then reads
 * back one column from each of three tables the calls fill. The second test first creates a
 * teacher-period row for one year with insert alone. It then runs the all-teachers request for the
 * following year and checks that the first year's flag is unchanged. Both tests log in at their
 * own start, since there is no before-each method.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.kknu.app.SlbsKknuAppService;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 期間設定メンテナンス: for the chosen lectures and teachers the screen updates the settings and then adds the
 * detail, application and teacher-period rows still missing for the year.
 */
public class SlbsKknuAppServiceTest {

    @Test
    public void missingRowsOfTheChosenLectureAndTeacherAreAdded() {
        SlbsBatchTestHelper.login();
        int id = TestIds.unique(810000, 10000, 1);
        // The year is also drawn from TestIds rather than fixed at 2026, and it keys both the
        // seeded lecture and the teacher-period row read at the end.
        int year = TestIds.unique(3100, 800, 1);
        String cd = "N" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (:y, '1', :cd, 'h63')")
            .setInteger("y", year).setString("cd", cd).executeUpdate();
        // Seeds a syllabus form whose number equals the lecture code; the request later names it
        // as its form number.
        session.createSQLQuery("INSERT INTO S_SYLLFRMT (FORMNUM, UPDATENO, FORMNAME) VALUES (:cd, 0, 'h63')")
            .setString("cd", cd).executeUpdate();
        // Seeds a teacher whose id equals the number that the lecture code is built from.
        SlbsBatchTestHelper.insertKyosy(session, id);
        session.getTransaction().commit();
        session.close();

        // as the screen maps it: the chosen lecture and teacher, the form, the application kind, the target flag
        KikanSettingRequest req = new KikanSettingRequest();
        req.setRisyunen(year);
        req.setFormnum(cd);
        req.setApplyKn("1");
        // Target flag on; the teacher-period row is expected to carry this value.
        req.setIstgtFl(KubunSyllabus.CYOSA_TARGET_ON.getValue());
        req.setTargetKougi(new ArrayList<KougiBean>(Collections.singletonList(new KougiBean(year, "1", cd))));
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(id);
        req.setTargetKyosy(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        SlbsKknuAppService service = ApplicationServiceRegistry.getServiceObject(SlbsKknuAppService.class);
        // update runs before insert, with the same request; both are needed before the rows below
        // can be checked.
        service.update(req);
        service.insert(req);

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Each read uses uniqueResult, so exactly one row per query is expected; more than one
        // would throw.
        Object formnum = session.createSQLQuery("SELECT FORMNUM FROM S_KOUGIADD WHERE KOUGICD = :cd").setString("cd", cd).uniqueResult();
        Object applyKn = session.createSQLQuery("SELECT APPLY_KN FROM S_SYLLAPLY WHERE KOUGICD = :cd").setString("cd", cd).uniqueResult();
        Object istgtFl = session.createSQLQuery("SELECT ISTGT_FL FROM S_KYOIPKKN WHERE KYOSYOID = :id AND RISYUNEN = :y")
            .setInteger("id", id).setInteger("y", year).uniqueResult();
        session.close();
        // The lecture's added data names the seeded form, the application row has kind "1", and
        // the teacher period has the flag on.
        assertEquals(cd, formnum);
        assertEquals("1", applyKn);
        assertEquals(KubunSyllabus.CYOSA_TARGET_ON.getValue(), istgtFl);
    }

    /** 調査対象の「全教職員」(targetKyosy null) sets the teacher periods of the chosen year only. */
    @Test
    public void allTeachersChangeOnlyTheChosenYear() {
        SlbsBatchTestHelper.login();
        int id = TestIds.unique(820000, 10000, 1);
        int year = TestIds.unique(3900, 400, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SlbsBatchTestHelper.insertKyosy(session, id);
        session.getTransaction().commit();
        session.close();
        SlbsKknuAppService service = ApplicationServiceRegistry.getServiceObject(SlbsKknuAppService.class);
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(id);
        KikanSettingRequest before = new KikanSettingRequest();
        before.setRisyunen(year);
        before.setIstgtFl(KubunSyllabus.CYOSA_TARGET_ON.getValue());
        // With an empty lecture list, only the one-teacher list drives this insert, which creates
        // the period row for year.
        before.setTargetKougi(new ArrayList<KougiBean>());
        before.setTargetKyosy(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        service.insert(before);

        // No teacher list is set here, the null case that the test's doc names, and the year is
        // year + 1 with the flag off.
        KikanSettingRequest next = new KikanSettingRequest();
        next.setRisyunen(year + 1);
        next.setIstgtFl(KubunSyllabus.CYOSA_TARGET_OFF.getValue());
        next.setTargetKougi(new ArrayList<KougiBean>());
        service.update(next);
        service.insert(next);

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        String sql = "SELECT ISTGT_FL FROM S_KYOIPKKN WHERE KYOSYOID = :id AND RISYUNEN = :y";
        Object kept = session.createSQLQuery(sql).setInteger("id", id).setInteger("y", year).uniqueResult();
        Object set = session.createSQLQuery(sql).setInteger("id", id).setInteger("y", year + 1).uniqueResult();
        session.close();
        // The row for year keeps its flag on, while the row for year + 1 gets the off flag from
        // the all-teachers request.
        assertEquals(KubunSyllabus.CYOSA_TARGET_ON.getValue(), kept);
        assertEquals(KubunSyllabus.CYOSA_TARGET_OFF.getValue(), set);
    }
}
