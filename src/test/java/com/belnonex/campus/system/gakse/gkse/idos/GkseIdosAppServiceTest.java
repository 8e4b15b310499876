/*
 * Exercises the status-change search and bulk update service on one freshly saved student with two
 * changes. Both are found by the student-number range, both are approved and saved back in one
 * call, and then the approval-state and kind filters narrow the search. The static saveIdrrk
 * helper commits a change through its own Hibernate session, and the print test of the list reuses
 * it.
 */
package com.belnonex.campus.system.gakse.gkse.idos;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.idos.app.GkseIdosAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * IDO情報入力: the search finds the status changes of the chosen students; the approval written to the
 * changed rows is saved.
 */
public class GkseIdosAppServiceTest {

    @Test
    public void findsAndApprovesStatusChanges() {
        UserManager.registerGlobal(new DummyUser("idostest"));
        String gaksekno = GkseTestData.unique("IS");
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("S"), gaksekno)[0];
        // Both changes start in approval state 1, so the later filter on state 2 can only match
        // after the update.
        saveIdrrk(gakseId, 1, "01", "1");
        saveIdrrk(gakseId, 2, "02", "1");

        GkseIdosAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdosAppService.class);
        FindIdrrkListRequest request = new FindIdrrkListRequest();
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        List<Idrrk> list = service.findIdrrkList(request);
        assertEquals(2, list.size());
        // Only the first row's student is checked; both rows were saved for the same student.
        assertEquals(gaksekno, list.get(0).getGakse().getGaksekno());

        // Each row gets approval state 2 and the current date as approval date before the whole
        // list goes back in one call.
        for (Idrrk idrrk : list) {
            idrrk.setSingiKn("2");
            idrrk.setSyonindy(DateUtil.getNowSystemDate());
        }
        service.updateIdrrkList(list);

        // The request still carries the number range, so the filter on state 2 must find both
        // updated rows.
        request.setSingiKn("2");
        assertEquals(2, service.findIdrrkList(request).size());

        // the kind chosen in the screen's combo (idocd) narrows the search
        request.setIdocd("01");
        // Both filters now apply together, state 2 and kind 01, which leaves only change number 1.
        list = service.findIdrrkList(request);
        assertEquals(1, list.size());
        assertEquals("01", list.get(0).getIdocd());
    }

    /** Saves a status change of the student (shared with the 091 print tests). */
    public static void saveIdrrk(int gakseId, int idonum, String idocd, String singiKn) {
        // gakseId and idonum together form the key of the new row, so each call for one student
        // needs a new number.
        Idrrk idrrk = new Idrrk();
        idrrk.setComp_id(new IdrrkPK(gakseId, idonum));
        idrrk.setIdocd(idocd);
        idrrk.setSingiKn(singiKn);
        // The change date and the application date are both set to the current system date; the
        // approval date stays unset.
        idrrk.setIdody(DateUtil.getNowSystemDate());
        idrrk.setSinseidy(DateUtil.getNowSystemDate());
        // The row is committed in a separate session and transaction, so it is stored before the
        // test's service calls run.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(idrrk);
        session.getTransaction().commit();
        session.close();
    }
}
