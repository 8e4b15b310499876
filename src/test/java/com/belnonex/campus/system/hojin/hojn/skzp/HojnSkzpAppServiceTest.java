/*
 * Checks the payee account list print. The payees are created through HojnNewTrhkzAppService, then
 * printed by code in data mode, and the lines of the output are counted. All three payees share
 * bank, branch and account type. Two share an account number too, and the third has its own. A
 * plain print gives three lines. With kouzaInfo set, the print gives only the two lines whose
 * account number another payee also holds.
 */
package com.belnonex.campus.system.hojin.hojn.skzp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhkzAppService;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.hojn.skzp.app.HojnSkzpAppService;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 支払先口座一覧表: the payees of a code range are printed with their accounts, and with 重複口座のみ only the accounts
 * another person holds too.
 */
public class HojnSkzpAppServiceTest {

    /**
     * Computed once for the class. Payee codes and account numbers are built from it. For example,
     * P951234 gives payees P951234A to P951234C and accounts 9512341 and 9512342.
     */
    private static final String CODE = "P" + TestIds.unique(950000, 40000, 1);

    @Before
    public void setUp() {
        // The menu title is set on top of the default properties for HojnSkzp before the user is
        // registered globally.
        DummyUser user = new DummyUser("h95dtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnSkzp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払先口座一覧表");
        UserManager.registerGlobal(user);
    }

    /**
     * Creates one payee with its own code and a name built from it, an empty Kojin, and fixed
     * bank, branch and account type. Only the account number differs between calls. The create
     * must report success.
     */
    private static void payee(String trhkskcd, String kouzaNo) {
        NewTrhkzBean bean = new NewTrhkzBean();
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd(trhkskcd);
        htrhks.setThknamC("口座一覧" + trhkskcd);
        bean.setHtrhks(htrhks);
        bean.setKojin(new Kojin());
        HKjkoz hkjkoz = new HKjkoz();
        hkjkoz.setKinyuucd("9503");
        hkjkoz.setHonstncd("001");
        hkjkoz.setYknsmkcd("1");
        hkjkoz.setKouzaNo(kouzaNo);
        bean.setHkjkoz(hkjkoz);
        HShkoz hshkoz = new HShkoz();
        hshkoz.setShtanicd("SKZ");
        bean.setHshkoz(hshkoz);
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnNewTrhkzAppService.class).create(bean).isSuccess());
    }

    @Test
    public void payeeAccountsArePrintedAndDuplicatesOnlyOnRequest() throws Exception {
        String kouzaNo = CODE.substring(1) + "1";
        // A and B get the same account number and C gets a different one.
        payee(CODE + "A", kouzaNo);
        payee(CODE + "B", kouzaNo);
        payee(CODE + "C", CODE.substring(1) + "2");

        HojnSkzpRequest request = new HojnSkzpRequest();
        // The code given is CODE itself, which all three payee codes start with, and the print
        // returns all three lines. "CODE + A," is that payee's code followed by the field
        // separator.
        request.setSiharacd(CODE);
        String data = print(request);
        assertEquals(data, 3, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(CODE + "A,"));
        assertTrue(data, data.contains("口座一覧" + CODE + "C"));

        request = new HojnSkzpRequest();
        request.setSiharacd(CODE);
        // With kouzaInfo set, only A and B remain, because C's account number is held by no one
        // else.
        request.setKouzaInfo(true);
        data = print(request);
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        assertTrue(data, !data.contains(CODE + "C"));
    }

    /**
     * Sets data mode and PDF format on the request. It then returns the printed data of the batch,
     * taken through BatchTestSupport.printedData.
     */
    private String print(HojnSkzpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        HojnSkzpAppService service = ApplicationServiceRegistry.getServiceObject(HojnSkzpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
