/*
 * Prints 予算申請一覧表 in data mode and checks the lines. The break is at level 1, and each level-2
 * purpose below a break purpose gives one line with its budget. The first test seeds two break
 * purposes with three purposes below them and expects one line each, with maxcount set to 1. The
 * second makes level mokknrcd1 permission-bound, lets role R1 hold only a1, and checks that the
 * inquiry lists and the print lines leave a2 out.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.sinr.app.YnhnSinrAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.app.YnhnYnipAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.bean.YnhnYnipRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 予算申請一覧表 (YnhnYnip): for each purpose of the break level, the budget of the purposes below it is printed.
 */
public class YnhnYnipAppServiceTest {

    @Test
    public void budgetOfEachBreakPurposeIsPrinted() throws Exception {
        // Logs in for YnhnYnip before any environment value is set, because the next line writes
        // into that user's environment.
        RyohPrintTestHelper.login("YnhnYnip");
        // two break purposes over pages of maxcount 1: each is printed once and the print ends
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        String a1 = "P" + budget.kaisyocd;
        String a2 = "Q" + budget.kaisyocd;
        // Three purposes with one item each: a1/X1 with 100, a1/X2 with 30 and a2/X1 with 7.
        budget.moysn(1, budget.mobun(a1, "事業1", "X1", "消耗品"), 1, "項目1", 100);
        budget.moysn(1, budget.mobun(a1, "事業1", "X2", "旅費"), 1, "項目1", 30);
        budget.moysn(1, budget.mobun(a2, "事業2", "X1", "消耗品"), 1, "項目1", 7);
        // Name rows under code kind HJ510 for the two mokknrcd values.
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, '事業', '事業', 0)",
                budget.mokknrcd1);
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, '科目', '科目', 0)",
                budget.mokknrcd2);
        // 予算書の階層（画面のブレーク一覧）
        List<Code> levels = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class)
                .findYstlvMokknrcdList(budget.kaisyocd, budget.ysntkecd, budget.ysnsyocd, budget.kaikenen);
        assertEquals(2, levels.size());
        assertEquals(budget.mokknrcd1, levels.get(0).getComp_id().getCodeNo());

        YnhnYnipRequest request = new YnhnYnipRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setYosanNo(1);
        // Break at level 1, with the budget book's lines at level 2.
        request.setYstlvlno(1);
        request.setYsnsyoYsntlvlno(2);
        request.setOutput(Boolean.FALSE);
        // Data mode makes print return rows that lines splits, so they are compared as text.
        dataMode(request.getPrintInfo());
        YnhnYnipAppService service = ApplicationServiceRegistry.getServiceObject(YnhnYnipAppService.class);
        String[] rows = lines(output(service.print(request)));
        // One line per level-2 purpose: a1/X1, a1/X2 and a2/X1, in that order.
        assertEquals(3, rows.length);
        // Fields: title, break code, break name, an empty field, level 2, code, name, an empty
        // field, then the amount (100).
        assertTrue(rows[0], rows[0].startsWith("予算申請一覧表," + a1 + ",事業1,,2,X1,消耗品,,100"));
        assertTrue(rows[1], rows[1].startsWith("予算申請一覧表," + a1 + ",事業1,,2,X2,旅費,,30"));
        assertTrue(rows[2], rows[2].startsWith("予算申請一覧表," + a2 + ",事業2,,2,X1,消耗品,,7"));
    }
    /**
     * A purpose whose level needs a role (経費無償フラグ off) is listed by the inquiry (YnhnSinr) only when a role of
     * the user holds it; the print leaves it out as well.
     */
    @Test
    public void purposesTheRolesDoNotHoldAreNotPrinted() throws Exception {
        RyohPrintTestHelper.login("YnhnYnip");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        String a1 = "P" + budget.kaisyocd;
        String a2 = "Q" + budget.kaisyocd;
        budget.moysn(1, budget.mobun(a1, "事業1", "X1", "消耗品"), 1, "項目1", 100);
        budget.moysn(1, budget.mobun(a2, "事業2", "X1", "消耗品"), 1, "項目1", 7);
        // Both levels get the same name; only the permission rows below set the two purposes
        // apart.
        for (String mokknrcd : new String[] {budget.mokknrcd1, budget.mokknrcd2}) {
            YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, '目的', '目的', 0)",
                    mokknrcd);
        }
        String hensei = KubunYsnsk.YOSANKENGEN_HENSEI.getValue();
        // A H_MKYKGTBL row for mokknrcd1 under HENSEI; no such row exists for mokknrcd2.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, 0)", budget.kaisyocd, budget.kaikenen, budget.ysntkecd, hensei, budget.mokknrcd1);
        // Role R1 holds only a1, for the update operation.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'R1', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen, hensei,
                budget.mokknrcd1, a1, KubunCommon.OPERATE_UPDATE.getValue());

        // the inquiry, as its panel asks for the purposes of the break level
        FindMoktekRequest find = new FindMoktekRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setYsnsyocd(budget.ysnsyocd);
        find.setBreakYstlvlno(1);
        find.setYosnkgkn(hensei);
        find.setYakuwacdList(Arrays.asList("R1"));
        // The not-free levels are read from the seeded table through HMkykgUtil rather than
        // written out.
        find.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(budget.kaisyocd, budget.ysntkecd,
                budget.kaikenen, hensei));
        // With only R1 as the role, a2 is left out, so one purpose remains.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(YnhnSinrAppService.class).findMoktkList(find).size());

        YnhnYnipRequest request = new YnhnYnipRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setYosanNo(1);
        request.setYstlvlno(1);
        request.setYsnsyoYsntlvlno(2);
        request.setOutput(Boolean.FALSE);
        // The print gets the same role list, so its single line is for a1.
        request.setYakuwacdList(Arrays.asList("R1"));
        dataMode(request.getPrintInfo());
        String[] rows = lines(output(ApplicationServiceRegistry.getServiceObject(YnhnYnipAppService.class).print(request)));
        assertEquals(Arrays.toString(rows), 1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("予算申請一覧表," + a1 + ","));
    }
}
