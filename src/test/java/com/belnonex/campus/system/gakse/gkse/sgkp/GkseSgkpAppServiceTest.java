/*
 * Tests the 奨学生一覧 print of GkseSgkpAppService. The single test saves one student with three Syogk
 * rows: two of code K1 in 2025 and 2026, and one of code K2 in 2026. It then prints for that
 * student with code K1 and waits for the batch to end normally. Finally it checks the downloaded
 * text for row count, year order, the amount and the name columns.
 */
package com.belnonex.campus.system.gakse.gkse.sgkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyogkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.sgkp.app.GkseSgkpAppService;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 奨学生一覧: the print lists each scholarship of the chosen students, narrowed by the scholarship kind.
 */
public class GkseSgkpAppServiceTest {

    @Test
    public void printsTheScholarshipsOfTheChosenKind() throws Exception {
        // The user gets the GkseSgkp defaults plus a menu title and maxcount 1, and is registered
        // before the service is looked up.
        DummyUser user = new DummyUser("sgkptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GkseSgkp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "奨学生一覧");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        String gaksekno = GkseTestData.unique("SG");
        // One student number is given, so element 0 of the returned ids is that student.
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("G"), gaksekno)[0];
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The key is student id, year and code; the three rows differ in year or code, so all
        // three can be saved.
        session.save(scholarship(gakseId, 2025, "K1", "N-2025"));
        session.save(scholarship(gakseId, 2026, "K1", "N-2026"));
        session.save(scholarship(gakseId, 2026, "K2", "M-2026"));
        session.getTransaction().commit();
        session.close();

        GkseSgkpPrintRequest request = new GkseSgkpPrintRequest();
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        // Code K1 keeps N-2025 and N-2026 and leaves out M-2026, the only K2 row.
        request.setSyogakcd("K1");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        GkseSgkpAppService service = ApplicationServiceRegistry.getServiceObject(GkseSgkpAppService.class);
        Batst batst = BatchTestSupport.waitForEnd(service.print(request));

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // Two lines are expected, one per K1 scholarship.
        assertEquals(2, data.trim().split("\r?\n").length);
        // N-2025 must come before N-2026, so the rows are in year order.
        assertTrue(data, data.indexOf("N-2025") < data.indexOf("N-2026") && !data.contains("M-2026"));
        // 50000 is the taiyogak that scholarship() gives every row.
        assertTrue(data, data.contains(gaksekno + ",") && data.contains(",50000,"));
        assertTrue("the name column holds the kanji name, the kana column the kana", data.contains(gaksekno + ",学生0,,"));
    }

    /**
     * Builds an unsaved Syogk with the given key parts and number and a fixed amount of 50000.
     */
    private static Syogk scholarship(int gakseId, int saiyonen, String syogakcd, String syogakno) {
        Syogk syogk = new Syogk();
        syogk.setComp_id(new SyogkPK(gakseId, saiyonen, syogakcd));
        syogk.setSyogakno(syogakno);
        syogk.setTaiyogak(50000);
        return syogk;
    }
}
