package com.belnonex.campus.system.kaike.geji.gzsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspAppService;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.GejiKsnrAppServiceTest;

import java.util.Arrays;

import org.junit.Test;

/**
 * GejiGzsp: the trial balance prints each account of the chosen statements with the debit balance, cumulative and
 * month amounts and the credit ones, then the statement's total of its top-level rows.
 */
public class GejiGzspAppServiceTest {

    @Test
    public void trialBalanceIsPrinted() throws Exception {
        KikanUser user = registerUser();
        // debit account: opening 1000, month 4 debit 200, month 5 debit 300 and credit 50
        String kaisyocd = GejiKsnrAppServiceTest.insertStatement("1");

        GejiGzspRequest request = request(kaisyocd);
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(3, lines.length);
        String head = "合計残高試算表," + kaisyocd + ",2024,5,KS1,,";
        // balance 1450, cumulative debit 500 / credit 50, month debit 300 / credit 50
        assertEquals(head + "4,DAIKMK,1450,500,300,50,50,0", lines[1]);
        // total of the top level (部計) rows only
        assertEquals(head + ",,1450,500,300,50,50,0", lines[2]);

        // with the account permission check on, an account the user holds no permission for counts nothing
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", "1");
        lines = print(request).trim().split("\r?\n");
        assertEquals(head + "4,DAIKMK,0,0,0,0,0,0", lines[1]);
    }

    /** The department chosen in the tree limits the amounts (the month's credit of 50 is B2's) and is named. */
    @Test
    public void chosenDepartmentLimitsAmounts() throws Exception {
        registerUser();
        GejiGzspRequest request = request(GejiKsnrAppServiceTest.insertStatement("1"));
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B1"), "dept B1", false)));
        String[] lines = print(request).trim().split("\r?\n");
        assertTrue(lines[1], lines[1].endsWith(",dept B1,4,DAIKMK,1500,500,300,0,0,0"));
    }

    /** 部門別 with two departments chosen: a trial balance for each department, with its own amounts and name. */
    @Test
    public void eachChosenDepartmentGetsItsOwnTable() throws Exception {
        registerUser();
        GejiGzspRequest request = request(GejiKsnrAppServiceTest.insertStatement("1"));
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B1"), "dept B1", false),
                new BmnlvlInfo(Arrays.asList("B2"), "dept B2", false)));
        String text = print(request);
        assertTrue(text, text.contains(",dept B1,4,DAIKMK,1500,500,300,0,0,0"));
        assertTrue(text, text.contains(",dept B2,4,DAIKMK,-50,0,0,50,50,0"));
    }

    private static KikanUser registerUser() {
        KikanUser user = new KikanUser("gzsptest");
        user.setKinounam("GejiGzsp");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GejiGzsp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "合計残高試算表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        return user;
    }

    private static GejiGzspRequest request(String kaisyocd) {
        GejiGzspRequest request = new GejiGzspRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthkn("5");
        request.setAnbunkn("1");
        request.setZanhyjkn("2");
        request.setKsnsyocdList(Arrays.asList("KS1"));
        return request;
    }

    private String print(GejiGzspRequest request) throws Exception {
        GejiGzspAppService service = ApplicationServiceRegistry.getServiceObject(GejiGzspAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
