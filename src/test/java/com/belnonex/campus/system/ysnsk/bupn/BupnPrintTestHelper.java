package com.belnonex.campus.system.ysnsk.bupn;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.nextId;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.sql;

/**
 * Fixture rows of the purchase tests (budget applications, purchase rows and items); ids, login, staff rows and
 * the print run come from RyohPrintTestHelper.
 */
public final class BupnPrintTestHelper {

    private BupnPrintTestHelper() {
    }

    /** A purchase application (H_SINSETBL + H_BUPINTBL); returns its id. */
    public static int kounyu(String sinseino, String sinseidy, int sinseisy, int kaikenen, String phase,
            String matomnam) {
        int id = nextId();
        sql("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSEISY, KIHYOUSY, KAISYOCD, KAIKENEN, SINSSYKN,"
                + " NOWPHASE, GAIYOU, TOTALGAK, UPDATENO) VALUES (" + id + ", '" + sinseino + "', DATE '" + sinseidy
                + "', " + sinseisy + ", " + sinseisy + ", '01', " + kaikenen + ", '3', '" + phase + "', 'g" + id
                + "', 1000, 0)",
            "INSERT INTO H_BUPINTBL (SINSEIID, KOUNYUID, KNYNAM_C, SHRNAM_C, NONYUBSY, MATOMNAM, RINGINO, UPDATENO)"
                + " VALUES (" + id + ", 77, 'PC', 'maker', 'room1', '" + matomnam + "', 'R" + id + "', 0)");
        return id;
    }

    /** A trade partner (H_TRHKSTBL) with the code, set in the purchase row's column (KOUNYUID, SIHAR_ID). */
    public static void trhks(int sinseiid, String column, String code) {
        int id = nextId();
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + id + ", '" + code
                + "', 'shop', 0)", "UPDATE H_BUPINTBL SET " + column + " = " + id + " WHERE SINSEIID = " + sinseiid);
    }

    /** An item line of a purchase application. */
    public static void meisai(int sinseiid, int meisaino, String syohnnam, int tanka, int suuryou) {
        sql("INSERT INTO H_BPNMETBL (SINSEIID, MEISAINO, SYOHNNAM, KATABAN, TANKA, SUURYOU, KINGAKU, UPDATENO)"
                + " VALUES (" + sinseiid + ", " + meisaino + ", '" + syohnnam + "', 'K" + meisaino + "', " + tanka
                + ", " + suuryou + ", " + (tanka * suuryou) + ", 0)");
    }
}
