/*
 * Calls BupnKnypAppService.print directly and splits its output into lines for comparison. Each
 * test logs in as the BupnKnyp function, seeds staff, applications and items under a unique
 * prefix, and applies dataMode to the request's print info before printing. The first test checks
 * that the applicant condition keeps one applicant's application and prints its stamp flag, item
 * values and partner codes. The second checks forward matching of number, applicant and drafter.
 * The third checks that, in referral mode, department rights limit the print to the departments a
 * role covers.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.meisai;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.trhks;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.knyp.app.BupnKnypAppService;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;

import java.util.Collections;

import org.junit.Test;

/**
 * 購入伺い書: the items of the applications of the chosen applicant are printed, with the stamp
 * area choice.
 */
public class BupnKnypAppServiceTest {

    @Test
    public void itemsOfTheApplicantArePrinted() throws Exception {
        RyohPrintTestHelper.login("BupnKnyp");
        String prefix = "KNYP" + TestIds.unique(0, 100000, 1);
        int sy1 = staff(prefix + "A", "伺い太郎", "ウカガイタロウ");
        int sy2 = staff(prefix + "B", "伺い次郎", "ウカガイジロウ");
        int id = kounyu(prefix + "1", "2026-04-01", sy1, 2026, "1", "書籍");
        meisai(id, 1, "辞書", 3000, 1);
        // the supplier and payee print as the trade partners' codes
        trhks(id, "KOUNYUID", prefix + "K");
        trhks(id, "SIHAR_ID", prefix + "S");
        // A second applicant's application inside the same number range; the applicant condition
        // below must leave it out.
        meisai(kounyu(prefix + "2", "2026-04-01", sy2, 2026, "1", "other"), 1, "other", 1, 1);

        BupnKnypRequest request = new BupnKnypRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        // The applicant condition holds the first staff member's full number, so only that
        // person's application qualifies.
        request.setSinseisys(prefix + "A");
        // The stamp flag is echoed as the second field of the printed row, right after the form
        // title.
        request.setStampCond(KubunCommon.FLAG_ON.getValue());
        dataMode(request.getPrintInfo());
        BupnKnypAppService service = ApplicationServiceRegistry.getServiceObject(BupnKnypAppService.class);
        String[] rows = lines(output(service.print(request)));

        // Exactly one row shows that the other applicant's application was dropped.
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("購入伺い書," + KubunCommon.FLAG_ON.getValue() + "," + prefix + "1,"));
        // The item field run shows name, code K1, price 3000, quantity 1, an empty field and
        // amount 3000 (3000 × 1).
        assertTrue(rows[0], rows[0].contains("伺い太郎") && rows[0].contains("書籍,R") && rows[0].contains("辞書,K1,3000,1,,3000"));
        // The supplier and payee appear as the codes set through trhks, not as ids.
        assertTrue(rows[0], rows[0].contains("," + prefix + "K,PC," + prefix + "S,maker,"));
    }

    /** The number, applicant and drafter of the screen's first input mode (前方一致) pick the applications starting with them. */
    @Test
    public void forwardNumbersPickTheApplicationsStartingWithThem() throws Exception {
        RyohPrintTestHelper.login("BupnKnyp");
        String prefix = "KNYQ" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "伺い太郎", "ウカガイタロウ");
        meisai(kounyu(prefix + "1", "2026-04-01", sy, 2026, "1", "書籍"), 1, "辞書", 3000, 1);

        BupnKnypRequest request = new BupnKnypRequest();
        request.setSinseino(prefix);
        // Number, applicant and drafter each hold only the prefix, the start of the stored values;
        // one printed row shows they match from the start.
        request.setSinseisy(prefix);
        request.setKihyousy(prefix);
        dataMode(request.getPrintInfo());
        assertEquals(1, lines(output(ApplicationServiceRegistry.getServiceObject(BupnKnypAppService.class).print(request))).length);
    }

    /** 業務部署の権限 the screen puts on the request: another's application prints only for a department a role of the user handles. */
    @Test
    public void departmentRightsLimitThePrint() throws Exception {
        RyohPrintTestHelper.login("BupnKnyp");
        String prefix = "KNYR" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "伺い太郎", "ウカガイタロウ");
        int shown = kounyu(prefix + "1", "2026-04-01", sy, 2026, "1", "書籍");
        int hidden = kounyu(prefix + "2", "2026-04-01", sy, 2026, "1", "書籍");
        meisai(shown, 1, "辞書", 3000, 1);
        meisai(hidden, 1, "辞書", 3000, 1);
        // Each application gets its own department code. The role named by the prefix is granted
        // this search kind only for the shown application's department.
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET SYBSYCD = 'D" + shown + "' WHERE SINSEIID = " + shown,
            "UPDATE H_SINSETBL SET SYBSYCD = 'D" + hidden + "' WHERE SINSEIID = " + hidden,
            "INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('" + prefix + "', '"
                + KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue() + "', 'D" + shown + "', '2', 0)");

        BupnKnypRequest request = new BupnKnypRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        // Referral mode together with the search kind makes the print filter by the role's
        // department rights.
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());
        // The negated applicant id differs from the applicant's id, so neither application counts
        // as the user's own. Only the department right can select one.
        request.setKyosyoid(-sy);
        // The role list holds just the role inserted above.
        request.setYakuwacdList(Collections.singletonList(prefix));
        dataMode(request.getPrintInfo());
        String[] rows = lines(output(ApplicationServiceRegistry.getServiceObject(BupnKnypAppService.class).print(request)));
        // One row, and it is the shown application; the hidden one's department has no granted
        // role.
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains("," + prefix + "1,"));
    }
}
