/*
 * Runs the admission permit print batch for one system with procedure code 10, document code B1
 * and a fixed issue date, and checks the downloaded data. Of the two applicants, only H1 has
 * status TETUZUKI with code 10; H2 is GOKAKU with no code. The test therefore expects exactly one
 * line.
 */
package com.belnonex.campus.system.nyusi.ntzk.nkyp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.app.NtzkNkypAppService;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 入学許可書印刷(NtzkNkyp)のテスト。
 */
public class NtzkNkypAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("xxtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NtzkNkyp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u5165\u5b66\u8a31\u53ef\u66f8");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * 手続済の出願者だけを、文書コード・発行日・署名とともに1人1行で出力する。
     */
    @Test
    public void printsPermitsOfProcedureApplicants() throws Exception {
        NtzkTestData data = new NtzkTestData();
        int id = data.sgnjy("H1", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        data.sgnjy("H2", KubunNyusi.NYUJYOKYO_GOKAKU.getValue(), null);
        // The signature is set by KOJIN_ID, which equals the application id returned by sgnjy, and
        // it is the value the assertion looks for.
        NtzkTestData.sql("UPDATE N_SGNKHTBL SET SYOMEI_C = '\u7f72\u540d\u592a\u90ce' WHERE KOJIN_ID = " + id);

        NtzkNkypRequest request = new NtzkNkypRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setTetuzkcd("10");
        request.setBunsyocd("B1");
        // The issue date appears in the output as 2027/03/01. The year column that follows it is
        // nyusinen 2026, not the year of this date.
        request.setHakkoudy(java.sql.Date.valueOf("2027-03-01"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        String[] lines = NtzkTestData.awaitOutput(ApplicationServiceRegistry.getServiceObject(NtzkNkypAppService.class).print(request));
        assertEquals(1, lines.length);
        // Only the prefix up to and including the signature is compared. indexOf finds the
        // four-character signature, and +5 covers those four characters plus the comma after them,
        // so the columns after it are not checked.
        assertEquals("\u5165\u5b66\u8a31\u53ef\u66f8,B1,2027/03/01,2026,H1,\u7f72\u540d\u592a\u90ce,", lines[0].substring(0, lines[0].indexOf("\u7f72\u540d\u592a\u90ce,") + 5));
    }
}
