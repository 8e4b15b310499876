package com.belnonex.campus.system.kaike.kaik.ksnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.GejiKsnrAppServiceTest;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpAppService;
import com.belnonex.campus.system.kaike.kaik.ksnp.ui.swing.KaikKsnpPanel;

import org.junit.Before;
import org.junit.Test;

/**
 * KaikKsnp: the statement print lists each account of the statement with its budget, the total to the month's end,
 * and, against a budget, the budget rest and the execution rate; the share of its 部計.
 */
public class KaikKsnpAppServiceTest {

    @Before
    public void setUp() {
        KikanUser user = new KikanUser("ksnptest");
        user.setKinounam("KaikKsnp");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KaikKsnp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "計算書印刷");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /** A flow statement against budget 1: budget 2000, total 450 to month 5, rest 1550, 22.5 %, 100 % of its 部計. */
    @Test
    public void statementAgainstBudgetIsPrinted() throws Exception {
        String kaisyocd = GejiKsnrAppServiceTest.insertStatement("2");
        String[] lines = print(request(kaisyocd, 1)).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[1], lines[1].startsWith("計算書," + kaisyocd + ",2024,5,"));
        assertTrue(lines[1], lines[1].endsWith(",4,DAIKMK,2000,450,1550,22.5,100.0"));
    }

    /** Without a budget a flow statement has no budget, rest or rate. */
    @Test
    public void statementWithoutBudgetHasNoRest() throws Exception {
        String kaisyocd = GejiKsnrAppServiceTest.insertStatement("2");
        String[] lines = print(request(kaisyocd, null)).trim().split("\r?\n");
        assertTrue(lines[1], lines[1].endsWith(",4,DAIKMK,,450,,,100.0"));
    }

    /** With the account permission check on, an account the user holds no permission for counts nothing. */
    @Test
    public void accountWithoutPermissionCountsNothing() throws Exception {
        String kaisyocd = GejiKsnrAppServiceTest.insertStatement("2");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", "1");
        String[] lines = print(request(kaisyocd, 1)).trim().split("\r?\n");
        assertTrue(lines[1], lines[1].endsWith(",4,DAIKMK,0,0,0,,"));
    }

    private static KaikKsnComRequest request(String kaisyocd, Integer yosanNo) {
        KaikKsnComRequest request = new KaikKsnComRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthkn("5");
        request.setYosanNo(yosanNo);
        request.setAnbunkn("1");
        request.setKsnsyocd("KS1");
        request.setZankrkkn("2");
        return request;
    }

    /** Picking a 計算書 reads the function's 計算書別段階; 計算書印刷 is the monthly (月次) print. */
    @Test
    public void screenReadsItsStatementStage() {
        assertEquals(KubunKaike.KSNSBTKN_GETUJI.getValue(), new KaikKsnpPanel() {
            @Override
            protected void initialize() {
            }

            String stage() {
                return getKsnsbtkn();
            }
        }.stage());
    }

    private String print(KaikKsnComRequest request) throws Exception {
        KaikKsnpAppService service = ApplicationServiceRegistry.getServiceObject(KaikKsnpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
