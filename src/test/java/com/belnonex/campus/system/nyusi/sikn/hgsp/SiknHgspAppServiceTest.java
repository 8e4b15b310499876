/*
 * Checks the single summary row SiknHgspAppService prints for a base exam system, first against
 * one target system and then against all systems. Three people apply to the base system; one of
 * them also applies to the target and another to a third system. print() asserts that exactly one
 * row comes back and returns it whole, so each expectation fixes all ten fields.
 */
package com.belnonex.campus.system.nyusi.sikn.hgsp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.hgsp.app.SiknHgspAppService;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 併願者数集計表: per exam line, applicants and passes, and those also applying to the target exam.
 */
public class SiknHgspAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknHgsp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "併願者数集計表");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void countsApplicantsAndParallelApplicants() throws Exception {
        SiknTestData base = new SiknTestData();
        SiknTestData target = new SiknTestData();
        SiknTestData other = new SiknTestData();
        int both = base.kojin("併願一郎");
        int only = base.kojin("単願二郎");
        int elsewhere = base.kojin("他制三郎");
        // Base gets three applications; the last two calls place 併願一郎 in target and 他制三郎 in other.
        base.sgnjy(both, base.nyusedcd, "B001", "4");
        base.sgnjy(only, base.nyusedcd, "B002", "4");
        base.sgnjy(elsewhere, base.nyusedcd, "B003", "3");
        base.sgnjy(both, target.nyusedcd, "T001", "2");
        base.sgnjy(elsewhere, other.nyusedcd, "O001", "2");

        SiknHgspPrintListRequest request = request(base);
        request.setTargetNyusedcd(target.nyusedcd);
        request.setTargetSednamC("対象");
        // With a named target only 併願一郎 applies to both systems, so the ninth field is 1; the
        // seventh field counts the three base applicants.
        assertEquals("併願者数集計表,2026,基準,対象,01,02,3,2,1,1", print(request));

        request = request(base);
        request.setAllNysed(true);
        // With every exam system in scope the target name field is empty and the ninth field rises
        // to 2, because 他制三郎's application in other now counts; the remaining counts are
        // unchanged.
        assertEquals("併願者数集計表,2026,基準,,01,02,3,2,2,1", print(request));
    }

    private SiknHgspPrintListRequest request(SiknTestData base) {
        SiknHgspPrintListRequest request = new SiknHgspPrintListRequest();
        request.setNyusinen(base.nyusinen);
        request.setNyusedcd(base.nyusedcd);
        request.setSednamC("基準");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String print(SiknHgspPrintListRequest request) throws Exception {
        String[] lines = SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknHgspAppService.class).print(request));
        // Only one base exam system is set, so exactly one row is expected.
        assertEquals(1, lines.length);
        return lines[0];
    }
}
