/*
 * Builds one supervised exam in the database, runs the exam instructions print batch and checks
 * the form data it produces. A lecture, a classroom, a person and a staff member are saved. Then,
 * for exam periods "1" and "2", one Skjkh timetable row is saved, each followed by a supervisor
 * row inserted through native SQL into SKJKTTBL. The request asks for period "1" and the staff
 * number. Exactly one output line is therefore expected, holding the year, the chosen document
 * text, the supervisor and the exam's times, lecture and room.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpAppService;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import java.util.Date;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験実施要領印刷: each supervisor of an exam of the year and exam period gets a row with the exam's day, times,
 * subject and room, and the chosen document's text; other exam periods are left out.
 */
public class SknjSkjpAppServiceTest {

    @Test
    public void supervisorRowsArePrinted() throws Exception {
        // The user's environment gets the function's default settings and a menu title before the
        // user is registered globally.
        DummyUser user = new DummyUser("skjptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SknjSkjp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u8a66\u9a13\u5b9f\u65bd\u8981\u9818\u5370\u5237");
        UserManager.registerGlobal(user);
        int risyunen = TestIds.unique(7000, 1000, 1);
        String kougicd = "J" + TestIds.unique(0, 100000, 1);
        // id serves as the person id, the kyosyoid and the suffix of the staff number "K"+id, so
        // the staff number in the request leads back to these rows.
        int id = TestIds.unique(900000, 90000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyost kyost = new Kyost();
        // The classroom code equals the lecture code. The native insert below binds :cd to both
        // KOUGICD and KYOSITCD, which links this room to the supervisor row.
        kyost.setKyositcd(kougicd);
        kyost.setKstnamC("\u7b2c\u4e00\u6559\u5ba4");
        session.save(kyost);
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(risyunen, "1", kougicd));
        kougi.setRsunamC("\u7d4c\u6e08\u5b66");
        session.save(kougi);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u76e3\u7763\u592a\u90ce");
        session.save(kojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo("K" + id);
        kyosy.setKojin(kojin);
        session.save(kyosy);
        // One timetable row and one supervisor row are saved per exam period. Only period "1"
        // matches the request, so period "2" must not appear in the output.
        for (String sknkikn : new String[] {"1", "2" }) {
            Skjkh skjkh = new Skjkh();
            skjkh.setComp_id(new SkjkhPK(risyunen, sknkikn, "1", kougicd));
            skjkh.setSknkticd("1");
            skjkh.setSikendy(new Date(1900000000000L));
            skjkh.setSknjknF("0900");
            skjkh.setSknjknT("1030");
            session.save(skjkh);
            // The flush writes the pending Skjkh row before the native INSERT runs in the same
            // transaction, keeping the two inserts in this order.
            session.flush();
            // The supervisor row holds the year, period, semekikn '1', lecture code, staff id,
            // classroom code (again the lecture code) and UPDATENO 0.
            session.createSQLQuery("INSERT INTO SKJKTTBL (RISYUNEN, SKNKIKN, SEMEKIKN, KOUGICD, KYOSYOID, KYOSITCD,"
                    + " UPDATENO) VALUES (:nen, :kikn, '1', :cd, :id, :cd, 0)").setParameter("nen", risyunen)
                    .setParameter("kikn", sknkikn).setParameter("cd", kougicd).setParameter("id", id).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        SknjSkjpRequest request = new SknjSkjpRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setStaffNo("K" + id);
        request.setBunteiF("\u9045\u523b\u53b3\u7981");
        SknjSkjpAppService service = ApplicationServiceRegistry.getServiceObject(SknjSkjpAppService.class);
        // waitForEnd blocks on the batch started by print, and formData turns its result into
        // text.
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));

        // Trimming first means a trailing line break produces no empty last element. The split
        // accepts both CRLF and LF line endings.
        String[] lines = data.trim().split("\r?\n");
        assertEquals(1, lines.length);
        // The line holds risyunen followed by a fixed suffix, then the text from setBunteiF, the
        // staff number and the supervisor's name, all comma-separated.
        assertTrue(lines[0], lines[0].contains(risyunen + "\u5e74\u5ea6,\u9045\u523b\u53b3\u7981,K" + id
                + ",\u76e3\u7763\u592a\u90ce,"));
        // The times "0900" and "1030" appear as saved, followed by the lecture code, lecture name
        // and classroom name, in that order.
        assertTrue(lines[0], lines[0].contains(",0900,1030," + kougicd + ",\u7d4c\u6e08\u5b66,\u7b2c\u4e00\u6559\u5ba4,"));
    }
}
