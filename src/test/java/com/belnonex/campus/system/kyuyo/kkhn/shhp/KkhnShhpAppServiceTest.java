/*
 * Prints 奨学金支払方法ラベル through KkhnShhpAppService and reads the batch output back as CSV lines with
 * KkhnTestSupport.printed. Each test saves a staff row and JShrai payment rows keyed by the staff
 * id. It then fills a KkhnShhpRequest with the staff number, a break key, the make date and the
 * JAgmtr entity with its alias jagmtr. Between them the tests cover filtering by payment kind,
 * choosing one of two contracts for a renewed staff member, and ordering by page-break keys ahead
 * of the chosen sort.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.app.KkhnShhpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 奨学金支払方法ラベル: the payment methods of the chosen kind are printed, one line per account.
 */
public class KkhnShhpAppServiceTest {

    @Test
    public void paymentMethodsOfTheKindArePrinted() throws Exception {
        KkhnTestSupport.registerUser("KkhnShhp");
        // maxcount goes to the environment of the user registered on the line before, so the two
        // lines must stay in this order.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = KkhnTestSupport.newId();
        String cd = "L" + id;
        JShrai bank = new JShrai();
        // The bank row is account 1 of the person, of kind "1", with kozrenno 7; the values 1, 1
        // and 7 are what the expected line checks after the names.
        bank.setComp_id(new JShraiPK(id, 1));
        bank.setShrahhkn("1");
        bank.setKozrenno(7);
        JShrai cash = new JShrai();
        // The cash row is account 2 of kind "2". The request asks for kind "1", so this row must
        // not print, which leaves exactly one line.
        cash.setComp_id(new JShraiPK(id, 2));
        cash.setShrahhkn("2");
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd), bank, cash);

        KkhnShhpRequest request = new KkhnShhpRequest();
        request.setKysykNo(cd);
        request.getUseZaisykkn().put("1", "1");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setShrahhkn("1");
        request.setBreakkeyItem(new BreakKeyItem("settiCd", "設置"));
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("shimeiK", "カナ氏名"));
        request.setSort(sort);
        // This make date comes back as the second column of the label line.
        request.setMakeDate(DateUtil.convertStringToDate("2025/12/15"));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<String> lines = KkhnTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(KkhnShhpAppService.class).print(request));
        assertEquals(1, lines.size());
        // The line starts with the label title and the make date, then the staff number cd and the
        // names, then the bank row's values.
        assertTrue(lines.get(0), lines.get(0).startsWith("奨学金支払方法ラベル,2025/12/15,,," + cd + ",給与 太郎,キュウヨ タロウ,,1,1,7,"));
    }

    /** A renewed staff member gets one label, of the contract in force on the day the labels are made. */
    @Test
    public void aRenewedStaffMemberIsPrintedOnceWithTheCurrentContract() throws Exception {
        // This test sets no maxcount and no useZaisykkn by hand; the ZaisykknPanel mapping below
        // fills the 在職 fields.
        KkhnTestSupport.registerUser("KkhnShhp");
        int id = KkhnTestSupport.newId();
        String cd = "L" + id;
        Date renewed = DateUtil.convertStringToDate("2025/04/01");
        JAgmtr ended = KkhnTestSupport.staff(id, cd);
        // The ended contract stops on 2025/03/31, the day before the renewal, and krkenddy copies
        // that end on the next line.
        ended.setKeienddy(DateUtil.getChangedDate(renewed, -1));
        ended.setKrkenddy(ended.getKeienddy());
        JAgmtr current = KkhnTestSupport.staff(id, cd);
        // The current row keeps the same person id and staff number, with sequence 2 and the
        // renewal date in its key, and starts on 2025/04/01.
        current.setComp_id(new JAgmtrPK(id, id, KkhnTestSupport.D20240401, 2, renewed));
        current.setKeisttdy(renewed);
        JShrai bank = new JShrai();
        bank.setComp_id(new JShraiPK(id, 1));
        bank.setShrahhkn("1");
        KkhnTestSupport.save(ended, current, bank);

        // as the screen maps it: 在職区分 在職 of pattern A, no date but the day the labels are made
        ZaisykknPanel zaisykkn = new ZaisykknPanel();
        zaisykkn.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
        zaisykkn.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        KkhnShhpRequest request = zaisykkn.mappingToRequest(new KkhnShhpRequest());
        request.setKysykNo(cd);
        request.setBreakkeyItem(new BreakKeyItem("settiCd", "設置"));
        // The make date 2025/12/15 lies in the current contract and after the ended one's
        // 2025/03/31, so only the current contract qualifies.
        request.setMakeDate(DateUtil.convertStringToDate("2025/12/15"));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<String> lines = KkhnTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(KkhnShhpAppService.class).print(request));
        // Two lines here would mean both contracts of the same staff number were printed.
        assertEquals(lines.toString(), 1, lines.size());
    }

    /** 改頁 設置・所属１ leads the order with both keys (the panel hands the first key alone as breakkeyItem) */
    @Test
    public void breakBySettiAndSyozk1LeadsTheOrder() throws Exception {
        KkhnTestSupport.registerUser("KkhnShhp");
        // The loop below uses id, id + 1 and id + 2, three ids in a row, matching the 3 passed
        // here.
        int id = TestIds.unique(930000, 60000, 3);
        String cd = "L" + id;
        Object[] rows = new Object[6];
        // Gives staff 0, 1 and 2 the 所属１ codes 2, 1 and 2, all under setti code 1.
        String[] syozkcd1 = {"2", "1", "2"};
        for (int i = 0; i < 3; i++) {
            JAgmtr staff = KkhnTestSupport.staff(id + i, cd + i);
            staff.setKsetticd("1");
            staff.setKsyzkcd1(syozkcd1[i]);
            JShrai bank = new JShrai();
            bank.setComp_id(new JShraiPK(id + i, 1));
            bank.setShrahhkn("1");
            // Staff rows take the even slots and their bank rows the odd ones, so a single save
            // call stores all six rows.
            rows[2 * i] = staff;
            rows[2 * i + 1] = bank;
        }
        KkhnTestSupport.save(rows);

        KkhnShhpRequest request = new KkhnShhpRequest();
        request.setKysykNo(cd);
        request.getUseZaisykkn().put("1", "1");
        // Both break keys go to printInfo, while breakkeyItem gets only the first, as the panel
        // hands it over.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("settiCd", "設置"));
        breakPage.add(new BreakKeyItem("syozkcd1", "所属１"));
        request.getPrintInfo().setBreakPage(breakPage);
        request.setBreakkeyItem(breakPage.getBreakKeyItemList().get(0));
        SortItemList sort = new SortItemList();
        // Sorting by number alone would give cd0, cd1, cd2.
        sort.add(new SortItem("kysykNo", "教職員番号"));
        request.setSort(sort);
        request.setMakeDate(DateUtil.convertStringToDate("2025/12/15"));
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<String> lines = KkhnTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(KkhnShhpAppService.class).print(request));
        assertEquals(lines.toString(), 3, lines.size());
        // With the break keys first the order becomes setti 1/所属 1 (cd1), then setti 1/所属 2 (cd0
        // before cd2, by number), as each contains check expects.
        assertTrue(lines.toString(), lines.get(0).contains(",1,1," + cd + "1,") && lines.get(1).contains(",1,2," + cd + "0,")
                && lines.get(2).contains(",1,2," + cd + "2,"));
    }
}
