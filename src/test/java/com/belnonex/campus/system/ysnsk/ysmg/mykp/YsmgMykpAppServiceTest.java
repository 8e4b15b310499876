/*
 * Seeds purpose/role rows, one purpose setting row and one purpose-name row under a company code
 * unique to the run. It then runs the print service as a batch in DATA mode with PDF format, waits
 * for the batch to end, and inspects the form data it produced. Asking for role R2 must give
 * exactly one line, carrying the menu title and R2's purpose name but nothing of R1. Asking for
 * R9, which has no rows, must end the batch in the user-error state.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.app.YsmgMykpAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 目的役割権限確認表: the print lists the purpose codes of the chosen budget unit and roles, with their names,
 * and ends with its form data; a role without rows prints nothing.
 */
public class YsmgMykpAppServiceTest {

    /**
     * The company code keys all company-scoped seed rows and every request, so the service reads
     * only this run's rows.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h69ctest");
        // The default function properties for YsmgMykp and the menu title go into the user's
        // environment; the test later expects the title in the form data.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "YsmgMykp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "目的役割権限確認表");
        UserManager.registerGlobal(user);
        kaisyocd = "P" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The first three statements contain the :k placeholder for the company code. The
        // H_MOCODTBL statement has no company column and is keyed only by code MK02 and year 2961.
        String[] sql = {
            "INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (:k, 'U1', 2961, '1', 'MK01', 'T01', 'R1', '1', 0)",
            "INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (:k, 'U1', 2961, '1', 'MK02', 'T02', 'R2', '2', 0)",
            "INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, BSKGNFLG, UPDATENO) VALUES (:k, 2961, 'U1', '1', 'MK02', '1', 0)",
            "INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, MOKNAM_R, UPDATENO) VALUES ('MK02', 2961, 'T02', '研究費', 'KENKYU2', 0)" };
        for (String s : sql) {
            // Company-keyed statements get the parameter bound. For the name row, any existing
            // MK02/2961 row is deleted first, so a rerun starts from a single row with that code
            // and year.
            if (s.contains(":k")) {
                session.createSQLQuery(s).setParameter("k", kaisyocd).executeUpdate();
            } else {
                session.createSQLQuery("DELETE FROM H_MOCODTBL WHERE MOKKNRCD = 'MK02' AND KAIKENEN = 2961").executeUpdate();
                session.createSQLQuery(s).executeUpdate();
            }
        }
        // The commit must precede the print, because the batch reads through its own session.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds a print request for unit U1, year 2961 and kind "1", matching the seed rows, with the
     * given roles as the role list.
     */
    private YsmgMykpRequest request(String... yakuwacd) {
        YsmgMykpRequest request = new YsmgMykpRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd("U1");
        request.setKaikenen(2961);
        request.setYosnkgkn("1");
        request.setYakuwacdList(Arrays.asList(yakuwacd));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsThePurposeCodesOfTheChosenRoles() throws Exception {
        YsmgMykpAppService service = ApplicationServiceRegistry.getServiceObject(YsmgMykpAppService.class);
        // print starts a batch, waitForEnd blocks until that batch finishes, and formData returns
        // its form data as text.
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request("R2"))));
        // Splitting the trimmed text on LF or CRLF must give one line: the single R2 row, MK02.
        assertEquals(1, data.trim().split("\r?\n").length);
        // The data is passed as the failure message so a mismatch shows it. KENKYU2 is MK02's
        // name; MK01 belongs only to R1.
        assertTrue(data, data.contains("目的役割権限確認表") && data.contains("KENKYU2") && !data.contains("MK01"));

        // R9 has no purpose/role rows, so the batch ends with PROCESSSTATE_USERERROR as its job
        // state.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(service.print(request("R9"))).getBatjyokn());
    }
}
