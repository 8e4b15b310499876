/*
 * Runs the individual certificate print for four certificate kinds on one student who has a
 * curriculum but no grades. Each kind gets its own code, and all codes are saved before any print
 * runs. Each print is waited for and must give exactly one form line. That line starts with the
 * code's name, the issue date and the student number. Each print must also leave one issue record.
 */
package com.belnonex.campus.system.symei.symi.common.syomei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smkp.app.SymiSmkpAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * The certificate prints by kind: each kind runs its own print (成績, 単位, 成績(英) read the student's grades; a
 * student without grades still gets the certificate's heading line).
 */
public class SyomeiPrintBatchTest {

    @Test
    public void eachKindPrintsItsCertificate() throws Exception {
        SymiTestData.registerUser("SymiSmkp");
        // the area settings the grade lists read (UNYOU_GAKUMU in the client)
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "seisekiInjflg", "1");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "risyunen", "2026");
        String gaksekno = SymiTestData.unique("R");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        // a curriculum without courses: the student has no grades
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(SymiTestData.unique("C"));
        session.save(crclm);
        ((Gakse) session.get(Gakse.class, gakseId)).setCrclm(crclm);
        session.getTransaction().commit();
        session.close();
        SymiSmkpAppService service = ApplicationServiceRegistry.getServiceObject(SymiSmkpAppService.class);
        // all codes exist before the first print, which caches the code table
        Map<KubunSymei, String> codes = new LinkedHashMap<KubunSymei, String>();
        for (KubunSymei kind : Arrays.asList(KubunSymei.SYOMEISHO_SEISEKI, KubunSymei.SYOMEISHO_TANI,
                KubunSymei.SYOMEISHO_SEISEKIE, KubunSymei.SYOMEISHO_SOTSUMI)) {
            codes.put(kind, SymiTestData.unique("K"));
            SymiTestData.saveSyomeicd(codes.get(kind), kind.getValue(), false);
        }
        for (KubunSymei kind : codes.keySet()) {
            String syomeicd = codes.get(kind);
            GakseBunsyRequest request = new GakseBunsyRequest();
            request.setGakseId(gakseId);
            request.setSyomeicd(syomeicd);
            request.setHakkoDy(DateUtil.getDate(2026, 12, 15));
            request.setTsusu(1);
            // KOJIN mode with one copy and no numbering flag set, so the number field in the line
            // stays empty.
            request.setHakkoMode(SyomeiHakkoMode.KOJIN);

            String[] lines = SymiTestData.lines(service.printSyomeisyo(Collections.singletonList(request)));
            // The kind's name is the failure message; with no grades, nothing follows the heading
            // line, so exactly one line is expected.
            assertEquals(kind.getDefinedName(), 1, lines.length);
            // Expected start: the code name from saveSyomeicd, the issue date as 2026/12/15, an
            // empty number field and the student number.
            assertTrue(lines[0], lines[0].startsWith("\u8a3c" + syomeicd + ",2026/12/15,," + gaksekno + ","));
            // Each code is fresh, so a count of 1 shows that this print recorded one issue.
            assertEquals(1, SymiTestData.countSyrrk(gakseId, syomeicd));
        }
    }
}
