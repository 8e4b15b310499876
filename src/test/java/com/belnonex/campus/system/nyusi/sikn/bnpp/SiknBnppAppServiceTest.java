package com.belnonex.campus.system.nyusi.sikn.bnpp;

import static org.junit.Assert.assertArrayEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.bnpp.app.SiknBnppAppService;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 得点分布表: per subject, the raw scores fall into bands of the given width from the allotment down;
 * the top band is open upwards, an absent applicant counts nowhere.
 */
public class SiknBnppAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknBnpp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "得点分布表");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void countsRawScoresPerBand() throws Exception {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        SiknTestData.sql("UPDATE N_NYKAMTBL SET HAITEN = 20 WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        score(data, data.sgnjy(data.kojin("甲"), data.nyusedcd, "C001", "1"), "20", null);
        score(data, data.sgnjy(data.kojin("乙"), data.nyusedcd, "C002", "1"), "19.5", null);
        score(data, data.sgnjy(data.kojin("丙"), data.nyusedcd, "C003", "1"), "10", null);
        score(data, data.sgnjy(data.kojin("丁"), data.nyusedcd, "C004", "1"), null, "1");

        SiknBnppRequest request = new SiknBnppRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        request.setTaitokkn(KubunNyusi.HANTESYU_SOTEN.getValue());
        request.setToktensyubt(SiknBnppRequest.TOKTEN_SYUBT.KAMOKU_TOK);
        request.setTokkizami(10);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String head = "得点分布表,2026," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,1,K01,20,,,,,";
        assertArrayEquals(new String[] {head + "20,,1", head + "10,20,2", head + "0,10,0"}, SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknBnppAppService.class).print(request)));
    }

    private static void score(SiknTestData data, int siganId, String soten, String kesekflg) {
        SiknTestData.sql("INSERT INTO N_NYSEITBL (SIGAN_ID, SIKENKN, NYUKAMCD, SOTEN, KESEKFLG, UPDATENO) VALUES ("
                + siganId + ", '" + data.sikenkn + "', 'K01', " + soten + ", " + (kesekflg == null ? "null" : "'"
                + kesekflg + "'") + ", 1)");
    }
}
