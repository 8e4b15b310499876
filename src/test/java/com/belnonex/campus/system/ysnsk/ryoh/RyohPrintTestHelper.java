package com.belnonex.campus.system.ysnsk.ryoh;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;

/**
 * Fixture rows (staff, travel applications and settlements) and the print run shared by the budget tests
 * (travel expenses, purchases, payment requests).
 */
public final class RyohPrintTestHelper {

    private RyohPrintTestHelper() {
    }

    /** A new id of a budget test row. */
    public static int nextId() {
        return YsnskTestIds.block(1);
    }

    /** Registers the test user with the function's settings. */
    public static void login(String kinou) {
        DummyUser user = new DummyUser("h68dtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
    }

    /** Runs the statements in a short session of their own. */
    public static void sql(String... statements) {
        SqlTestSupport.sql(statements);
    }

    /** A staff row; returns its id. */
    public static int staff(String staffNo, String nameC, String nameK) {
        int id = nextId();
        sql("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, SYOMEI_C, SYOMEI_K, UPDATENO) VALUES (" + id + ", '" + staffNo + "', '" + nameC + "', '" + nameK + "', 0)");
        return id;
    }

    /**
     * A travel application (sinssykn 1, tdkssnkn 1) or settlement (2, 2) in H_SINSETBL + H_RYOHITBL;
     * a settlement names its application in aitsinse. Returns its id.
     */
    public static int ryohi(String sinseino, int sinseisy, String kind, Integer aitsinse, String mokutkti) {
        int id = nextId();
        sql("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSEISY, KIHYOUSY, KAISYOCD, KAIKENEN, SINSSYKN,"
                + " NOWPHASE, GAIYOU, TOTALGAK, UPDATENO) VALUES (" + id + ", '" + sinseino + "', DATE '2026-07-01', "
                + sinseisy + ", " + sinseisy + ", '01', 2026, '" + kind + "', '1', 'g" + id + "', 5000, 0)",
            "INSERT INTO H_RYOHITBL (SINSEIID, TDKSSNKN, AITSINSE, KIKANDYF, KIKANDYT, KIKANHHF, KIKANMMF, SYUPATTI,"
                + " MOKUTKTI, SEISNYDY, EDIT_FLG, UPDATENO) VALUES (" + id + ", '" + kind + "', " + aitsinse
                + ", DATE '2026-07-10', DATE '2026-07-12', 9, 30, '本学', '" + mokutkti + "', DATE '2026-07-20', '0', 0)");
        return id;
    }

    /** Sets data output on the request's print info. */
    public static void dataMode(PrintInfo printInfo) {
        printInfo.setPrintMode(PrintMode.DATA);
        printInfo.setPreviewPrintFormat(PreviewPrintFormat.PDF);
    }

    /** Waits for the batch to end normally and returns the data it wrote ("" when none). */
    public static String output(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim();
    }

    /** The output lines. */
    public static String[] lines(String data) {
        return data.isEmpty() ? new String[0] : data.split("\r?\n");
    }
}
