/*
 * Tests the staff role list print, which runs as a batch. The result of service.print goes to
 * BatchTestSupport.waitForEnd, which returns the ended Batst, and then either its form data or its
 * end state is checked. Before each test, a user is prepared with this function's default settings
 * plus a menu title and a maxcount of 1. The first time, two staff members are inserted, P9401
 * with two roles and P9402 with none. One test reads the printed rows, and the other limits the
 * range to the member with no role and expects a user error.
 */
package com.belnonex.campus.system.kyotu.cmst.ywkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;
import com.belnonex.campus.system.kyotu.cmst.ywkp.app.CmstYwkpAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 教職員役割確認リスト一覧: the print batch lists each staff member's roles and ends with its form data;
 * a condition that matches no one ends as a user error.
 */
public class CmstYwkpAppServiceTest {

    private CmstYwkpAppService service;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("c3test");
        // The function's default properties and the two values below go into the user's env before
        // the user is registered.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstYwkp");
        // set by the menu when the screen is opened
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "教職員役割確認リスト一覧");
        // maxcount is set to 1 under the common kubun, next to the function's defaults.
        user.getEnv().set(KubunCommon.UNYOU_KYOUTSU, "maxcount", "1");
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(CmstYwkpAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The check on staff 9401 stands for the whole data set. If it exists, the rows from an
        // earlier run are reused and nothing is inserted, which avoids duplicate keys.
        if (session.get(Kyosy.class, 9401) == null) {
            for (int id = 9401; id <= 9402; id++) {
                Kojin kojin = new Kojin();
                kojin.setKojinId(id);
                kojin.setShimeiC("職員" + id);
                session.save(kojin);
                Kyosy kyosy = new Kyosy();
                kyosy.setKyosyoid(id);
                kyosy.setStaffNo("P" + id);
                // Each Kyosy is linked to the Kojin saved just before it under the same id, and
                // the printed name comes from that Kojin.
                kyosy.setKojin(kojin);
                session.save(kyosy);
            }
            // Roles R1 and R2 are given to 9401 only, so 9402 has none.
            session.save(new Ywkky(new YwkkyPK(9401, "R1")));
            session.save(new Ywkky(new YwkkyPK(9401, "R2")));
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds a request over a staff number range, with print mode DATA and preview format PDF, so
     * formData can read the rows back.
     */
    private static PrintKyosyListRequest request(String staffNoFrom, String staffNoTo) {
        PrintKyosyListRequest request = new PrintKyosyListRequest();
        request.setStaffNoFrom(staffNoFrom);
        request.setStaffNoTo(staffNoTo);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsTheRolesOfEachStaffMember() throws Exception {
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request("P9401", "P9402"))));
        // P9402 has no role and is left out; P9401 has one line per role
        assertEquals(2, data.trim().split("\r?\n").length);
        // The expected line holds the staff number, the Kojin name, an empty field and the role
        // code, separated by commas. The message argument shows the whole data if the check fails.
        assertTrue(data, data.contains("P9401,職員9401,,R1") && data.contains("R2") && !data.contains("P9402"));
    }

    @Test
    public void noMatchingStaffEndsAsUserError() throws Exception {
        // The range holds only P9402, which has no role, so no one matches.
        Batst batst = BatchTestSupport.waitForEnd(service.print(request("P9402", "P9402")));
        // The batch's end state is compared with the value of PROCESSSTATE_USERERROR.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), batst.getBatjyokn());
    }
}
