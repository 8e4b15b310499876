/*
 * Tests GkseIdkpAppService search and print. Two status-change rows are saved for one student
 * through GkseIdosAppServiceTest.saveIdrrk. They are found by student-number range and by idocd,
 * then the second one is printed with an address kind and an honorific. saveAddress writes two
 * rows of one address kind, and only the second carries the current-address flag, so the print has
 * to use that row.
 */
package com.belnonex.campus.system.gakse.gkse.idkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.idkp.app.GkseIdkpAppService;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;
import com.belnonex.campus.system.gakse.gkse.idos.GkseIdosAppServiceTest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学籍異動票発行: the search finds the status changes of the chosen students; the print writes one sheet
 * per chosen change, addressed with the chosen address kind and honorific.
 */
public class GkseIdkpAppServiceTest {

    @Test
    public void findsAndPrintsTheChosenStatusChanges() throws Exception {
        GkseTestData.registerUser("idkptest", "GkseIdkp");
        // maxcount is set to "1" in the user's environment for this run, and the search below
        // still returns both changes.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        String gaksekno = GkseTestData.unique("KP");
        // A fresh faculty code and one student numbered gaksekno; [0] is that student's id.
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("Q"), gaksekno)[0];
        GkseIdosAppServiceTest.saveIdrrk(gakseId, 1, "01", "1");
        // The second change has code "02", the only one the idocd filter matches below.
        GkseIdosAppServiceTest.saveIdrrk(gakseId, 2, "02", "1");
        saveAddress(gakseId, "9", "\u6771\u4eac\u90fd");

        GkseIdkpAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdkpAppService.class);
        GkseIdkpRequest request = new GkseIdkpRequest();
        // From and To are both gaksekno, so only this student's changes are found.
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        List<GkseIdkpFindResponse> found = service.findIdrrkList(request);
        assertEquals(2, found.size());
        assertEquals(gaksekno, found.get(0).getGaksekno());
        GkseIdkpRequest byKind = new GkseIdkpRequest();
        byKind.setGakseknoFrom(gaksekno);
        byKind.setGakseknoTo(gaksekno);
        byKind.setIdocd("02");
        assertEquals(1, service.findIdrrkList(byKind).size());

        // Only found.get(1), the "02" change, goes to the print, so there is one line, holding
        // ",2,02,".
        request.getPrintTargetList().add(found.get(1));
        // Address kind "9" is the kind saveAddress wrote.
        request.setJyusyucd("9");
        request.setKeisyo(GkseIdkpRequest.KEISYO_TYPE.SAMA);
        String[] lines = GkseTestData.print(service, request);
        assertEquals(1, lines.length);
        // The line must hold the address text saved in row 2, the row flagged as current.
        assertTrue(lines[0], lines[0].contains("\u6771\u4eac\u90fd") && lines[0].contains("\u5b66\u751f0\u69d8")
                && lines[0].contains(",2,02,"));
    }

    private static void saveAddress(int gakseId, String jyusyucd, String jyusyo1) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Addresses are keyed by the personal id, so it is read from GAKSETBL first.
        int kojinId = ((Number) session.createSQLQuery("SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = :id")
                .setInteger("id", gakseId).uniqueResult()).intValue();
        // the student moved: number 1 lost the current-address flag, number 2 holds it
        Jyusy old = new Jyusy();
        // Row 1 has no ssjyuflg set.
        old.setComp_id(new JyusyPK(kojinId, jyusyucd, 1));
        old.setJyusyo1("\u65e7\u4f4f\u6240");
        session.save(old);
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(kojinId, jyusyucd, 2));
        jyusy.setJyusyo1(jyusyo1);
        // Only row 2 carries ssjyuflg, the TAISYOU_YES value.
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(jyusy);
        session.getTransaction().commit();
        session.close();
    }
}
