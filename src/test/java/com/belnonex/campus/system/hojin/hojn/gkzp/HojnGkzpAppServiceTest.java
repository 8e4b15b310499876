/*
 * Prints the school-account list for one bank code and checks filtering and page breaks by using
 * system. Class setup saves three accounts under KINYUUCD: A is used by two systems, B by one and
 * C by none. Each use is an HUsecd row keyed by the account code kind, the account code and the
 * system value. print asks the service for data output and returns the text, whose lines the tests
 * count.
 */
package com.belnonex.campus.system.hojin.hojn.gkzp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.HUsecd;
import com.belnonex.campus.domain.HUsecdPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hojin.hojn.gkzp.app.HojnGkzpAppService;
import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学校口座一覧表: the accounts of a bank are printed, filtered by the system that uses them, and with
 * a page break by system one row per system in use.
 */
public class HojnGkzpAppServiceTest {

    /**
     * Bank code shared by the seeded accounts; the account codes are this code plus A, B or C.
     */
    private static final String KINYUUCD = "P" + TestIds.unique(0, 100000, 1);

    @BeforeClass
    public static void setUp() {
        DummyUser user = new DummyUser("h95atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnGkzp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "学校口座一覧表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A is saved with the KKSYS use row, and a second use row is added for it just below.
        save(session, KINYUUCD + "A", KubunHojin.HJNSYSKN_KKSYS);
        save(session, KINYUUCD + "B", KubunHojin.HJNSYSKN_GNSYS);
        // Gives A a second system, GNSYS, so a break by system lists A twice.
        session.save(usecd(KINYUUCD + "A", KubunHojin.HJNSYSKN_GNSYS));
        // Passing null saves C with no use row at all.
        save(session, KINYUUCD + "C", null);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Saves one account under KINYUUCD and, only when usesyskn is not null, its single use row.
     */
    private static void save(Session session, String gakkozcd, KubunHojin usesyskn) {
        HGkkoz gkkoz = new HGkkoz();
        gkkoz.setGakkozcd(gakkozcd);
        gkkoz.setKoznamC("口座" + gakkozcd);
        gkkoz.setKinyuucd(KINYUUCD);
        gkkoz.setHonstncd("001");
        session.save(gkkoz);
        if (usesyskn != null) {
            session.save(usecd(gakkozcd, usesyskn));
        }
    }

    private static HUsecd usecd(String gakkozcd, KubunHojin usesyskn) {
        HUsecd usecd = new HUsecd();
        // Composite key: code kind for school accounts, account code and system value.
        usecd.setComp_id(new HUsecdPK(KubunHojin.CODSBTKN_GKKOZ.getValue(), gakkozcd, usesyskn.getValue()));
        return usecd;
    }

    @Test
    public void accountsArePrintedBySystem() throws Exception {
        HojnGkzpReqRes request = new HojnGkzpReqRes();
        request.setKinyuucd(KINYUUCD);
        request.setUsesyskn(KubunHojin.HJNSYSKN_KKSYS.getValue());
        request.setSortKey("gakkozcd");
        // An empty break key means no page break.
        request.setBreakKey("");
        String data = print(request);
        // Filtering by KKSYS leaves only A, so there is one line, beginning with the account code
        // and its name.
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(KINYUUCD + "A,口座" + KINYUUCD + "A"));

        request = new HojnGkzpReqRes();
        request.setKinyuucd(KINYUUCD);
        request.setSortKey("kinyukkn");
        request.setBreakKey("usesyscd");
        data = print(request);
        // Breaking by system gives one line per system in use plus the unused account: A twice, B
        // once and C once, which makes four.
        assertEquals(data, 4, data.trim().split("\r?\n").length);
    }

    /** An account saved with no 利用システム ticked is still printed when the page breaks by 利用システム. */
    @Test
    public void accountWithoutSystemIsPrintedWithBreakBySystem() throws Exception {
        HojnGkzpReqRes request = new HojnGkzpReqRes();
        request.setKinyuucd(KINYUUCD);
        request.setSortKey("gakkozcd");
        request.setBreakKey("usesyscd");
        String data = print(request);
        // C has no use row, yet it is still printed under the break by system.
        assertTrue(data, data.contains(KINYUUCD + "C,口座" + KINYUUCD + "C"));

        // The same request with a KKSYS filter drops B and C and leaves A's single line.
        request.setUsesyskn(KubunHojin.HJNSYSKN_KKSYS.getValue());
        data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(KINYUUCD + "A,口座" + KINYUUCD + "A"));
    }

    /**
     * Sets the request to data mode with the PDF preview format, calls the service from the
     * registry, and turns the result into text.
     */
    private String print(HojnGkzpReqRes request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        HojnGkzpAppService service = ApplicationServiceRegistry.getServiceObject(HojnGkzpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
