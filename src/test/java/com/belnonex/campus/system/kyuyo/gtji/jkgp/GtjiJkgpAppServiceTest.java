/*
 * Checks the overtime results print. It saves an overtime code (cdkan04 "15") and a code that is
 * not overtime ("7"), one staff assignment and one item. It adds three hours rows, two under the
 * overtime code and one under the other, plus one recorded-result row. It then prints for the
 * staff number with a two-key sort and checks the single CSV line returned.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.app.GtjiJkgpAppService;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 時間外実績表: the overtime hours entered for the payment are printed per contract and item, one column
 * per rate, with the recorded results beside them; items that are not overtime are left out; the screen's
 * aggregate sort keys are accepted.
 */
public class GtjiJkgpAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251221 = DateUtil.convertStringToDate("2025/12/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiJkgp");
        // maxcount is set after registerUser so it lands in the environment of the user just
        // registered.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    private static JHendo hendo(int id, String kesnkmcd, String kskmsycd, String himokucd, int value) {
        JHendo jhendo = new JHendo(new JHendoPK(id, 1, "2025", D20251221, "1", kesnkmcd, kskmsycd, himokucd), id, 1L);
        jhendo.setValue(new BigDecimal(value));
        return jhendo;
    }

    @Test
    public void overtimeIsPrintedPerRate() throws Exception {
        GtjiJkgpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJkgpAppService.class);
        // One id is reserved; every code, number and item is derived from it, so repeated runs do
        // not collide.
        int id = TestIds.unique(940000, 50000, 1);
        String cd = "P" + id;
        // The two codes differ only in cdkan04: "15" keeps the overtime code on the report and "7"
        // leaves the other one out.
        Code jikangai = new Code(new CodePK("JK020", cd + "J"), "時間外手当", "時間外", "1");
        jikangai.setCdkan04("15");
        Code other = new Code(new CodePK("JK020", cd + "X"), "変動", "変動", "1");
        other.setCdkan04("7");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(cd);
        jagmti.setShimeiC("残業 三郎");
        jagmti.setZaisykkn("1");
        // The item name 本務費目 is the text the assertion looks for in the line.
        JHimok himok = new JHimok(new JHimokPK(cd + "H", D20240401), DateUtil.getMaximumDate(), "本務費目", "本務");
        JHdkji jhdkji = new JHdkji();
        // The recorded-result row belongs to the same person, processing day, item and overtime
        // code as the hours rows, and its value 4 appears on the same line.
        jhdkji.setComp_id(new JHdkjiPK(id, "2025", D20251221, "1", 1, cd + "H", cd + "J", "2"));
        jhdkji.setKojinId(id);
        jhdkji.setValue(new BigDecimal(4));
        // The 99-hour row under the code that is not overtime must not show up; the single
        // expected line proves it was left out.
        JkhnPrintTestSupport.save(jikangai, other, jagmti, himok, hendo(id, cd + "J", "1", cd + "H", 10),
                hendo(id, cd + "J", "2", cd + "H", 3), hendo(id, cd + "X", "1", cd + "H", 99), jhdkji);

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251221, "1"));
        jsyrdy.setKijunDy(D20251221);
        GtjiJkgpRequest request = new GtjiJkgpRequest();
        request.setJsyrdy(jsyrdy);
        request.setKysykNo(cd);
        SortItemList sort = new SortItemList();
        // The second key is an aggregate expression rather than a plain column, so print has to
        // accept a max(...) sort key from the screen.
        sort.add(new SortItem("jhendo.himokucd", ""));
        sort.add(new SortItem("max(jagmti.kysyk_no)", ""));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // Passing the list as the message shows every printed line if the count is wrong.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("時間外実績表") && lines.get(0).contains("残業 三郎")
                && lines.get(0).contains("本務費目") && lines.get(0).endsWith(",時間外手当,10,3,,,,4,,"));
    }
}
