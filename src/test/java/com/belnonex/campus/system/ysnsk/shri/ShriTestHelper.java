package com.belnonex.campus.system.ysnsk.shri;

import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;

/**
 * Fixture rows of the payment request tests: a payment request application (H_SINSETBL, H_SIRAITBL)
 * and its payment lines (H_SIRMETBL). Ids, login, staff rows and the print run come from
 * RyohPrintTestHelper.
 */
public final class ShriTestHelper {

    private ShriTestHelper() {
    }

    /**
     * A payment request (sinssykn 4) of company kaisyocd with its payment target kind shrtaikn and phase;
     * returns its id.
     */
    public static int sirai(String kaisyocd, String sinseino, int sinseisy, String shrtaikn, String phase, String gaiyou) {
        int id = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSEISY, KIHYOUSY, KAISYOCD, KAIKENEN, SINSSYKN,"
                + " NOWPHASE, GAIYOU, SIHARADY, TOTALGAK, UPDATENO) VALUES (" + id + ", '" + sinseino
                + "', DATE '2026-06-01', " + sinseisy + ", " + sinseisy + ", '" + kaisyocd + "', 2026, '4', '" + phase
                + "', '" + gaiyou + "', DATE '2026-06-30', 3000, 0)",
            "INSERT INTO H_SIRAITBL (SINSEIID, SHRTAIKN, UPDATENO) VALUES (" + id + ", '" + shrtaikn + "', 0)");
        return id;
    }

    /** A payment line of the application. */
    public static void sirme(int sinseiid, int meisaino, String tekiyou, int kingaku) {
        RyohPrintTestHelper.sql("INSERT INTO H_SIRMETBL (SINSEIID, MEISAINO, TANKA, SUURYOU, KINGAKU, TEKIYOU, SHRNAM_C, UPDATENO) VALUES ("
                + sinseiid + ", " + meisaino + ", " + kingaku + ", 1, " + kingaku + ", '" + tekiyou + "', '支払先"
                + meisaino + "', 0)");
    }
}
