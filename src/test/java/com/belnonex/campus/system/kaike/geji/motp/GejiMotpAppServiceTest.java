/*
 * Checks the ledger print: each chosen subject gives one data line per ledger line, carrying a
 * running balance. setUp registers a user with the GejiMotp defaults and seeds, under a fresh
 * company code, one booked May slip with a debit line for U1 and a credit line for U2 in
 * department B1, plus a month-4 debit result of 70 for U1. request() builds a print request for
 * month 5 limited to B1 in data mode, and print() reads the printed data back as text. Whether a
 * subject with neither lines nor a balance is printed depends on strkkmknNone.
 */
package com.belnonex.campus.system.kaike.geji.motp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.geji.motp.app.GejiMotpAppService;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikKamokPanel;
import com.belnonex.campus.system.kaike.geji.motp.bean.GejiMotpRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * GejiMotp: the ledger print gives one record per ledger line of each chosen subject, with the
 * running balance; a subject without lines is printed only when its kind of output is chosen.
 */
public class GejiMotpAppServiceTest {

    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("motptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GejiMotp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "元帳出力");
        UserManager.registerGlobal(user);
        // The company code is unique for each setUp run, so slips and results from earlier runs
        // never join these rows.
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "P" + (n % 100000);
        long id = TestIds.unique(930000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // One slip dated 2024-05-10 in month 5, numbered P0000001; the ledger line is expected to
        // show this number.
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPJYOKN, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 5, DATE '2024-05-10',"
                + " 'P0000001', '01', '3', 1)").executeUpdate();
        // Both lines belong to slip id: 300 on side 1 (debit) for U1 and 300 on side 2 (credit)
        // for U2, each in B1.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " AITROWNO, UPDATENO) VALUES (" + id + ", 1, '1', 'U1', 'B1', 300, 1, 1),"
                + " (" + id + ", 1, '2', 'U2', 'B1', 300, 1, 1)").executeUpdate();
        // This month-4 result gives U1 a balance of 70 carried into month 5.
        session.createSQLQuery("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, UNKAMKCD, BUMONCD, TAISYKKN,"
                + " JISEKYEN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 4, 'U1', 'B1', '1', 70, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void ledgerLinesArePrintedWithBalance() throws Exception {
        // U1 has the seeded lines; U3 has neither lines nor a balance, so with strkkmknNone false
        // only U1's single line is printed.
        GejiMotpRequest request = request(kamok("U1"), kamok("U3"));
        String[] lines = print(request).trim().split("\r?\n");
        // The line ends with debit 300, credit 0 and balance 70 + 300 = 370.
        assertEquals(1, lines.length);
        // carried balance 70 (month 4), debit 300 gives 370
        assertTrue(lines[0], lines[0].contains("P0000001") && lines[0].endsWith(",300,0,370"));

        // a subject without lines and balance is printed when "none" is chosen
        request.setStrkkmknNone(true);
        // Once subjects without lines are allowed, U3 adds a second line.
        lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
    }

    /**
     * The subject and department panels of the screen map their level, level range and department
     * series into the print request, which the print then carries.
     */
    @Test
    public void conditionPanelsMapIntoRequest() throws Exception {
        GejiMotpRequest request = request(kamok("U1"));
        // Mapping the fresh panels copies their default level range and department series into the
        // request, as the next two asserts show.
        SwingUtil.mappingComponentToRequest(request, new KaikKamokPanel());
        SwingUtil.mappingComponentToRequest(request, new HojnOutputStBumonTreePanel());
        assertEquals(KubunHojin.LVHNSTKN_IKASAI.getValue(), request.getLvhnstkn());
        assertEquals(KubunHojin.BMNSTRKN_SYUYK.getValue(), request.getBmnstrkn());
        // The level and the subject list are set explicitly after the mapping, so the print runs
        // for U1 alone at the 小科目 level and gives one line.
        request.setKmklvlkn(KubunHojin.KMKLVLKN_SYOKMK.getValue());
        request.setKamokInfoList(new ArrayList<KamokInfo>(Arrays.asList(kamok("U1"))));
        assertEquals(1, print(request).trim().split("\r?\n").length);
    }

    /**
     * Builds a subject named after its code, on side 1 (debit) with balance kind 1, covering
     * exactly one operating account.
     */
    private KamokInfo kamok(String unkamkcd) {
        KamokInfo kamokInfo = new KamokInfo();
        kamokInfo.setKsinamR(unkamkcd);
        kamokInfo.setTaisykkn("1");
        kamokInfo.setZanksnkn("1");
        kamokInfo.setUnkamkcdList(Arrays.asList(unkamkcd));
        return kamokInfo;
    }

    /**
     * The month range 5–5 and the slip dates from May 1 to May 31 include the May 10 slip; month 4
     * falls outside and counts only as a carried balance.
     */
    private GejiMotpRequest request(KamokInfo... kamoks) {
        GejiMotpRequest request = new GejiMotpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthknFrom("5");
        request.setSkmnthknTo("5");
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        request.setYosanNo(1);
        request.setAnbunkn("1");
        request.setKamokInfoList(new ArrayList<KamokInfo>(Arrays.asList(kamoks)));
        // Ledger lines and balances are printed; subjects without either are not, unless a test
        // turns strkkmknNone on.
        request.setStrkkmknSiwake(true);
        request.setStrkkmknZandak(true);
        request.setStrkkmknNone(false);
        // Department B1 matches both seeded lines and the month-4 result.
        BmnlvlInfo bmnlvlInfo = new BmnlvlInfo();
        bmnlvlInfo.setBumoncdList(Arrays.asList("B1"));
        request.setBmnlvlInfoList(Arrays.asList(bmnlvlInfo));
        // Data mode makes the print return its records, which printedData turns into lines of
        // comma-separated text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String print(GejiMotpRequest request) throws Exception {
        GejiMotpAppService service = ApplicationServiceRegistry.getServiceObject(GejiMotpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
