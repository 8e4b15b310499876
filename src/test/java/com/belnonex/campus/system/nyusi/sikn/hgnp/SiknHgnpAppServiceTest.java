/*
 * Checks which applications SiknHgnpAppService lists as parallel applications under each of the
 * three scope modes. One test creates three exam systems and four people: one with two
 * applications in the base system, one in base and a second system, one with a single application,
 * and one in base and a third system. Every request passes the same seven exam numbers and only
 * the mode and its scope change. print() reduces each output row to its exam number so the
 * expected arrays compare in order.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.hgnp.app.SiknHgnpAppService;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpHeiganTypeMode;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 併願者一覧表: applicants with two or more applications in the chosen scope, grouped by person.
 */
public class SiknHgnpAppServiceTest {

    /**
     * Registers the dummy user with the SiknHgnp defaults before each test; its menuTitle is the
     * first field print() asserts on every row.
     */
    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknHgnp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "併願者一覧表");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void listsParallelApplicantsOfTheScope() throws Exception {
        SiknTestData base = new SiknTestData();
        SiknTestData other = new SiknTestData();
        SiknTestData outside = new SiknTestData();
        String p = base.nyusedcd;
        int twice = base.kojin("同制一郎");
        int elsewhere = base.kojin("他制二郎");
        int once = base.kojin("単願三郎");
        int outOfGroup = base.kojin("群外四郎");
        // Every application is created through base, but the second argument picks its exam
        // system, so p4 belongs to other and p7 to outside. All exam numbers start with the base
        // system code.
        base.sgnjy(twice, base.nyusedcd, p + "1", "0");
        base.sgnjy(twice, base.nyusedcd, p + "2", "0");
        base.sgnjy(elsewhere, base.nyusedcd, p + "3", "0");
        base.sgnjy(elsewhere, other.nyusedcd, p + "4", "0");
        base.sgnjy(once, base.nyusedcd, p + "5", "0");
        base.sgnjy(outOfGroup, base.nyusedcd, p + "6", "0");
        base.sgnjy(outOfGroup, outside.nyusedcd, p + "7", "0");
        String[] jyukennos = new String[] {p + "1", p + "2", p + "3", p + "4", p + "5", p + "6", p + "7"};

        // DOUITSUSEIDO with the base system keeps only the person with two applications inside it,
        // p1 and p2.
        SiknHgnpPrintListRequest request = request(base, jyukennos, SiknHgnpHeiganTypeMode.DOUITSUSEIDO);
        request.setNyusedcd(base.nyusedcd);
        assertArrayEquals(new String[] {p + "1", p + "2"}, print(request));

        // DOUITSUGROUP over base and other adds p3 and p4, whose pair spans the two grouped
        // systems; p6 and p7 stay out because outside is not in the group.
        request = request(base, jyukennos, SiknHgnpHeiganTypeMode.DOUITSUGROUP);
        request.setGrpNyusedcds(new String[] {base.nyusedcd, other.nyusedcd});
        assertArrayEquals(new String[] {p + "1", p + "2", p + "3", p + "4"}, print(request));

        // NENDOALL sets no system or group, and every person with two or more applications is
        // listed: everyone except the single applicant with p5.
        request = request(base, jyukennos, SiknHgnpHeiganTypeMode.NENDOALL);
        assertArrayEquals(new String[] {p + "1", p + "2", p + "3", p + "4", p + "6", p + "7"}, print(request));
    }

    private SiknHgnpPrintListRequest request(SiknTestData base, String[] jyukennos, SiknHgnpHeiganTypeMode mode) {
        SiknHgnpPrintListRequest request = new SiknHgnpPrintListRequest();
        request.setNyusinen(base.nyusinen);
        request.setJyukennos(jyukennos);
        request.setHeiganType(mode);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /** 印刷して、各行の受験番号を返します。 */
    private String[] print(SiknHgnpPrintListRequest request) throws Exception {
        String[] lines = SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknHgnpAppService.class).print(request));
        String[] jyukennos = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            // The limit −1 keeps trailing empty fields, so column 11, the exam number, is read at
            // the same index on every row.
            String[] cols = lines[i].split(",", -1);
            assertEquals("併願者一覧表", cols[0]);
            jyukennos[i] = cols[11];
        }
        return jyukennos;
    }
}
