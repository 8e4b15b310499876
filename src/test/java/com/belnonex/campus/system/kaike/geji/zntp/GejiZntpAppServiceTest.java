package com.belnonex.campus.system.kaike.geji.zntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.GejiKsnrAppServiceTest;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpAppService;

import java.util.Arrays;

import org.junit.Test;

/**
 * GejiZntp: the balance table prints each account of the statement with its opening balance, the month's debit and
 * credit, the balance at the month's end, and (balance statements) the change and the ratio to the opening balance.
 */
public class GejiZntpAppServiceTest {

    @Test
    public void balanceTableIsPrinted() throws Exception {
        KikanUser user = registerUser();
        // the statement of the inquiry test (balance kind 1): opening 1000, months 4 and 5
        String kaisyocd = GejiKsnrAppServiceTest.insertStatement("1");

        KaikKsnComRequest request = request(kaisyocd);
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // opening 1000, month 5 debit 300 credit 50, end 1450, change 450, 145.0 %
        assertTrue(lines[1], lines[1].startsWith("残高表," + kaisyocd + ",2024,5,"));
        assertTrue(lines[1], lines[1].endsWith(",4,DAIKMK,1000,300,50,1450,450,145.0"));

        // with the account permission check on, an account the user holds no permission for counts nothing
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", "1");
        lines = print(request).trim().split("\r?\n");
        assertTrue(lines[1], lines[1].endsWith(",4,DAIKMK,0,0,0,0,0,"));
    }

    /** The department chosen in the tree limits the amounts (the month's credit of 50 is B2's) and is named. */
    @Test
    public void chosenDepartmentLimitsAmounts() throws Exception {
        registerUser();
        KaikKsnComRequest request = request(GejiKsnrAppServiceTest.insertStatement("1"));
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B1"), "dept B1", false)));
        String[] lines = print(request).trim().split("\r?\n");
        assertTrue(lines[1], lines[1].endsWith(",dept B1,4,DAIKMK,1000,300,0,1500,500,150.0"));
    }

    /** 部門別 with two departments chosen: a table for each department, with its own amounts and name. */
    @Test
    public void eachChosenDepartmentGetsItsOwnTable() throws Exception {
        registerUser();
        KaikKsnComRequest request = request(GejiKsnrAppServiceTest.insertStatement("1"));
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B1"), "dept B1", false),
                new BmnlvlInfo(Arrays.asList("B2"), "dept B2", false)));
        String text = print(request);
        assertTrue(text, text.contains(",dept B1,4,DAIKMK,1000,300,0,1500,"));
        assertTrue(text, text.contains(",dept B2,4,DAIKMK,0,0,50,-50,"));
    }

    private static KikanUser registerUser() {
        KikanUser user = new KikanUser("zntptest");
        user.setKinounam("GejiZntp");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GejiZntp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "残高表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        return user;
    }

    private static KaikKsnComRequest request(String kaisyocd) {
        KaikKsnComRequest request = new KaikKsnComRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthkn("5");
        request.setAnbunkn("1");
        request.setKsnsyocd("KS1");
        request.setZankrkkn("1");
        return request;
    }

    private String print(KaikKsnComRequest request) throws Exception {
        GejiZntpAppService service = ApplicationServiceRegistry.getServiceObject(GejiZntpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
