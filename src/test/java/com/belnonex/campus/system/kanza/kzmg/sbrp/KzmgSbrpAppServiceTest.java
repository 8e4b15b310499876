package com.belnonex.campus.system.kanza.kzmg.sbrp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kanza.kzmg.sbrp.app.KzmgSbrpAppService;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpRequest;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資産分類一覧表: each classification row of the asset kind with the names of its upper levels.
 */
public class KzmgSbrpAppServiceTest {

    /**
     * Static, so the count check in setUp sees the rows inserted for an earlier test.
     */
    private static final String SRI = "S" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        KanzTestSupport.printUser("h50test", "KzmgSbrp", "資産分類一覧表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SSNBRTBL WHERE SSNSRICD = '" + SRI + "'")
                .uniqueResult()).intValue() == 0) {
            // Codes below a row's own level hold '***', and the expected lines show them as empty
            // fields.
            String s = "INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, TAIYONEN, UPDATENO) VALUES ('"
                    + SRI + "', ";
            String[] sql = {
                s + "'01', '***', '***', '1', 'building', NULL, 1)",
                s + "'01', '01', '***', '2', 'school', NULL, 1)",
                s + "'01', '01', '01', '3', 'class room', 40, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void listsEachClassificationWithItsUpperNames() throws Exception {
        KzmgSbrpRequest request = new KzmgSbrpRequest();
        request.setSsnsricd(SRI);
        // The level-3 line repeats the upper names building and school and ends with TAIYONEN 40;
        // the NULL TAIYONEN of the upper rows prints as empty.
        assertEquals(Arrays.asList(
                "資産分類一覧表," + SRI + ",01,building,,,,,",
                "資産分類一覧表," + SRI + ",01,building,01,school,,,",
                "資産分類一覧表," + SRI + ",01,building,01,school,01,class room,40"), Arrays.asList(print(request)));
    }

    private String[] print(KzmgSbrpRequest request) throws Exception {
        // The print mode and format are set on the request's print info before the service is
        // called.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(KzmgSbrpAppService.class).print(request);
        // The lines are read back from the batch the print returned.
        return BatchTestSupport.printedLines(batchId);
    }
}
