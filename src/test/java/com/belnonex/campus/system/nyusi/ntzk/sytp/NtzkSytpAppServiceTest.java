/*
 * Prints the document submission list twice with the same request. The first run covers all
 * applicants of the system, with documents 01 and 02 as targets; the second run adds 02 as an
 * unsubmitted state. P1 has rows for both documents and P2 only for 01, so the first run yields
 * both applicants and the second yields only P2. The print info asks for DATA output with a
 * one-item page-break list.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.sytp.app.NtzkSytpAppService;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 書類提出状況一覧(NtzkSytp)のテスト。
 */
public class NtzkSytpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("xxtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NtzkSytp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u66f8\u985e\u63d0\u51fa\u72b6\u6cc1\u4e00\u89a7");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * 未提出の書類がある出願者を、書類ごとの提出有無とともに出力する。
     */
    @Test
    public void printsApplicantsWithUnsubmittedDocuments() throws Exception {
        NtzkTestData data = new NtzkTestData();
        int a = data.sgnjy("P1", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        int b = data.sgnjy("P2", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        // Rows in N_SYRUITBL stand for submitted documents: a gets 01 and 02, and b gets only 01.
        NtzkTestData.sql("INSERT INTO N_SYRUITBL (SIGAN_ID, SYORUICD, UPDATENO) VALUES (" + a + ", '01', 1)");
        NtzkTestData.sql("INSERT INTO N_SYRUITBL (SIGAN_ID, SYORUICD, UPDATENO) VALUES (" + a + ", '02', 1)");
        NtzkTestData.sql("INSERT INTO N_SYRUITBL (SIGAN_ID, SYORUICD, UPDATENO) VALUES (" + b + ", '01', 1)");

        NtzkSytpRequest request = new NtzkSytpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // The targets choose which document codes become columns. Each target appears in the
        // output as the code followed by 1 or 0.
        request.getTargets().addAll(Arrays.asList("01", "02"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        // the screen's first page-break choice (no break) is an empty item
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("", ""));
        request.getPrintInfo().setBreakPage(breakPage);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // Every line starts with this prefix: title, year, system code and name, and the two line
        // codes. Then come the exam number, name, procedure code and the per-document flags.
        String prefix = "\u66f8\u985e\u63d0\u51fa\u72b6\u6cc1\u4e00\u89a7,2026," + data.nyusedcd + ",\u4e00\u822c\u5165\u8a66"
                + data.nyusedcd + ",01,02,";

        String[] all = NtzkTestData.awaitOutput(ApplicationServiceRegistry.getServiceObject(NtzkSytpAppService.class).print(request));
        // The first line is P1, with 01,1,02,1 because both of its document rows exist.
        assertEquals(2, all.length);
        assertEquals(prefix + "P1,\u5165\u8a66\u592a\u90ce" + a + ",10,01,1,02,1", all[0]);

        // The same request object is reused. Adding 02 to the unsubmitted states leaves only b,
        // whose 02 flag is 0.
        request.getUnsubmitStates().add("02");
        String[] unsubmitted = NtzkTestData.awaitOutput(ApplicationServiceRegistry.getServiceObject(NtzkSytpAppService.class).print(request));
        assertEquals(1, unsubmitted.length);
        assertEquals(prefix + "P2,\u5165\u8a66\u592a\u90ce" + b + ",10,01,1,02,0", unsubmitted[0]);
    }
}
