/*
 * Tests the personnel ledger print and its count. Each test saves staff rows and prints them
 * through JkhnJjdpAppService in data mode. The helpers build a history row that finds the staff
 * member in the establishment, a contract record, and an address starting on FROM. The first test
 * checks the count, the lines with and without address, contract and position, and the narrowing
 * by position. The second uses staff with two contracts registered by NnchFkopAppServiceTest. The
 * third checks an address that changes on the base date.
 */
package com.belnonex.campus.system.jinji.jkhn.jjdp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.jjdp.app.JkhnJjdpAppService;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.NnchFkopAppServiceTest;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * 人事台帳: one line per staff member valid on the date, with the current address, contracts and positions;
 * the position condition narrows the staff.
 */
public class JkhnJjdpAppServiceTest {

    private static final Date FROM = new Date(1000L * 86400 * 10000);
    private static final Date TO = new Date(1000L * 86400 * 30000);

    /**
     * Contract number 2 of the staff member in establishment "01", department A1, valid from FROM
     * to TO; it prints as "01/A1".
     */
    private static JKeyak keyak(int kyosyoid) {
        JKeyak k = new JKeyak();
        k.setComp_id(new JKeyakPK(kyosyoid, 2));
        k.setKojinId(kyosyoid);
        k.setKeisttdy(FROM);
        k.setKeienddy(TO);
        k.setSettiCd("01");
        k.setSyozkcd1("A1");
        return k;
    }

    /**
     * a staff member of the establishment: found there through the contract history row (valid to {@code TO}), the
     * contract in the establishment itself is no current contract (ended on {@code FROM})
     */
    private static JAgmtr staff(int kyosyoid, String setti) {
        JAgmtr a = JkhnPrintTestSupport.agmtr(kyosyoid, setti, FROM, TO);
        a.setKeienddy(FROM);
        return a;
    }

    /**
     * The current address of the person, starting on FROM with no end date set. The third test's
     * second address differs in the last key part.
     */
    private static Jyusy jyusy(int kojinId) {
        Jyusy j = new Jyusy();
        j.setComp_id(new JyusyPK(kojinId, "1", 1));
        j.setZipCd("1000001");
        j.setJyusyo1("Tokyo");
        j.setKaishidy(FROM);
        return j;
    }

    @Test
    public void staffArePrintedWithAddressContractsAndPositions() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnJjdp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = TestIds.unique(9480000, 1000, 2);
        String setti = "W" + id;
        // Only staff member id holds position 07, which the narrowing at the end relies on.
        JYaksk yaksk = new JYaksk(new JYakskPK(id, 1, FROM), TO, id);
        yaksk.setYaksykcd("07");
        yaksk.setUpdateno(0);
        // Only id gets a personal row, address and contract; id+1 is found through its history row
        // alone.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        JkhnPrintTestSupport.save(kojin, staff(id, setti),
                staff(id + 1, setti), keyak(id), jyusy(id), yaksk);

        JkhnJjdpRequest request = new JkhnJjdpRequest();
        request.setYukoKijundy(new Date(1000L * 86400 * 20000));
        request.setSettiCd(setti);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        JkhnJjdpAppService service = ApplicationServiceRegistry.getServiceObject(JkhnJjdpAppService.class);
        // Both history rows are in force on day 20000, so the count is 2.
        assertEquals(Integer.valueOf(2), service.countJkhnJjdpList(request));
        // The second staff member has no address, contract or position, so those columns print
        // empty.
        assertEquals(Arrays.asList(
                "人事台帳,2024/10/04,N" + id + ",name" + id + ",,,,,,,1000001,Tokyo,,,,01/A1,07",
                "人事台帳,2024/10/04,N" + (id + 1) + ",name" + (id + 1) + ",,,,,,,,,,,,,"),
                JkhnPrintTestSupport.printed(service.printJkhnJjdpList(request)));

        // only the staff holding the position
        request.setYaksykcd("07");
        // Position 07 narrows the count to the one staff member holding it.
        assertEquals(Integer.valueOf(1), service.countJkhnJjdpList(request));
    }

    /** a staff entry holding two contracts at once (個人情報, then 雇用情報) is counted and printed once */
    @Test
    public void aStaffEntryWithTwoContractsIsPrintedOnce() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnJjdp");
        int id = TestIds.unique(970000, 20000, 1);
        // Registers the personal entry with staff number "JD" plus id through the other test
        // class's helper; the expected line shows its two contracts.
        NnchFkopAppServiceTest.registerWithTwoContracts(id, "JD" + id);

        // as JkhnJjdpPanel maps them (教職員番号, 在職 on ZaisykknPanel, 適用日)
        JkhnJjdpRequest request = new JkhnJjdpRequest();
        request.setKysykNo("JD" + id);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        // DateUtil.getDate counts months from one, as the printed date shows.
        request.setYukoKijundy(DateUtil.getDate(2025, 12, 1));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        JkhnJjdpAppService service = ApplicationServiceRegistry.getServiceObject(JkhnJjdpAppService.class);
        // The count and the print each give one entry although two contracts match.
        assertEquals(Integer.valueOf(1), service.countJkhnJjdpList(request));
        // Both contracts share one column, joined by ";", each printed as "R/" followed by the id
        // and the contract's number.
        assertEquals(Arrays.asList("人事台帳,2025/12/01,JD" + id + ",兼務 太郎,,,,,,,,,,,,R/" + id + "1;R/" + id + "2,"),
                JkhnPrintTestSupport.printed(service.printJkhnJjdpList(request)));
    }

    /** an address moved on the date itself (the address panel stamps start and end with the time) prints the new one */
    @Test
    public void addressMovedOnTheDatePrintsTheNewAddress() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnJjdp");
        int id = TestIds.unique(9480000, 1000, 2);
        String setti = "W" + id;
        // The move time is the base date plus 10:30; it ends the old address and starts the new
        // one.
        Date moved = DateUtil.addTimeToDate(DateUtil.getDate(2024, 10, 4), 10, 30);
        Jyusy old = jyusy(id);
        old.setSyuryody(moved);
        Jyusy now = jyusy(id);
        now.setComp_id(new JyusyPK(id, "1", 2));
        now.setZipCd("2000002");
        now.setKaishidy(moved);
        now.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        JkhnPrintTestSupport.save(kojin, staff(id, setti), keyak(id), old, now);

        JkhnJjdpRequest request = new JkhnJjdpRequest();
        // The base date has no time of day, yet the new address, starting at 10:30 on it, is the
        // one expected.
        request.setYukoKijundy(DateUtil.getDate(2024, 10, 4));
        request.setSettiCd(setti);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        JkhnJjdpAppService service = ApplicationServiceRegistry.getServiceObject(JkhnJjdpAppService.class);
        // The zip printed is the new address's; no position was saved, so the last column is
        // empty.
        assertEquals(Arrays.asList("人事台帳,2024/10/04,N" + id + ",name" + id + ",,,,,,,2000002,Tokyo,,,,01/A1,"),
                JkhnPrintTestSupport.printed(service.printJkhnJjdpList(request)));
    }
}
