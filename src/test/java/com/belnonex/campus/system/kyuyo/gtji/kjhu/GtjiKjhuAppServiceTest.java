package com.belnonex.campus.system.kyuyo.gtji.kjhu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.app.GtjiKjhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 個人別変動控除入力: the deductions of a person in this, the last and the month before last payment are
 * found with their item names; a row of another month is not; rows are registered, changed and deleted.
 */
public class GtjiKjhuAppServiceTest {

    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKjhu");
    }

    private static JSyrdy syrdy(int month) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", month, new GregorianCalendar(2025, month, 21).getTime(), "1"));
        return jsyrdy;
    }

    private static JHndkj hndkj(int kojinId, JSyrdy jsyrdy, String kesnkmcd, int value) {
        JHndkj jhndkj = new JHndkj(new JHndkjPK(kojinId, "2025", jsyrdy.getComp_id().getSyoritdy(), "1", kesnkmcd,
                "01"));
        jhndkj.setValue(new BigDecimal(value));
        return jhndkj;
    }

    /** saves a deduction item: its detail, its value row with name and order, and its code with the payment timing */
    private static void item(String kesnkmcd, String name, int sortNo, KubunJkcmn shiharaijiki) {
        JKkval kkval = new JKkval();
        kkval.setComp_id(new JKkvalPK(kesnkmcd, "01", D2000));
        kkval.setTekenddy(D9999);
        kkval.setKskmsnam(name);
        kkval.setSortNo(sortNo);
        JMeisk meisk = new JMeisk();
        meisk.setComp_id(new JMeiskPK(kesnkmcd, "01"));
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), kesnkmcd));
        code.setCodnamC(name);
        code.setCdkan02(shiharaijiki.getValue());
        JkhnPrintTestSupport.save(meisk, kkval, code);
    }

    @Test
    public void deductionsOfThreeMonthsAreFoundAndUpdated() {
        GtjiKjhuAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKjhuAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String k1 = "Q" + id % 1000 + "A";
        String k2 = "Q" + id % 1000 + "B";
        item(k1, "駐車場代", 2, KubunJkcmn.SHIHARAIJIKI_TOGETSU);
        item(k2, "親睦会費", 1, KubunJkcmn.SHIHARAIJIKI_YOKUGETSU);

        List<JHndkj> none = Collections.emptyList();
        service.updateJHndkj(java.util.Arrays.asList(hndkj(id, syrdy(9), k1, 1000), hndkj(id, syrdy(8), k2, 300),
                hndkj(id, syrdy(5), k1, 999)), none, none);

        GtjiKjhuJHndkjRequest request = new GtjiKjhuJHndkjRequest();
        request.setKojinId(id);
        request.setJSyrdy(syrdy(9));
        request.setZenJsyrdy(syrdy(8));
        request.setZenzenJsyrdy(syrdy(7));
        List<GtjiKjhuJHndkjResponse> list = service.findGtjiKjhuJHndkjList(request);
        assertEquals(2, list.size());
        assertEquals("親睦会費", list.get(0).getKskmsnam());
        assertEquals(300, list.get(0).getJhndkj().getValue().intValue());
        assertEquals(k1, list.get(1).getKsnkmkcd());

        JHndkj changed = list.get(1).getJhndkj();
        changed.setValue(new BigDecimal(1500));
        service.updateJHndkj(none, Collections.singletonList(changed), Collections.singletonList(list.get(0).getJhndkj()));
        list = service.findGtjiKjhuJHndkjList(request);
        assertEquals(1, list.size());
        assertTrue(new BigDecimal(1500).compareTo(list.get(0).getJhndkj().getValue()) == 0);
    }

    /**
     * Each month's rows are those of the items paid from it: this month's for 当月払 items, last month's for
     * 翌月払, the month before's for 翌々月払. The screen holds one row per item (its entry dialog refuses a
     * second) and labels each row's month by the item's timing, so last month's row of a 当月払 item is not
     * listed.
     */
    @Test
    public void rowsOfAMonthAreThoseOfItemsPaidFromIt() {
        GtjiKjhuAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKjhuAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String togetsu = "Q" + id % 1000 + "C";
        String yokugetsu = "Q" + id % 1000 + "D";
        item(togetsu, "当月", 1, KubunJkcmn.SHIHARAIJIKI_TOGETSU);
        item(yokugetsu, "翌月", 2, KubunJkcmn.SHIHARAIJIKI_YOKUGETSU);
        List<JHndkj> none = Collections.emptyList();
        service.updateJHndkj(java.util.Arrays.asList(hndkj(id, syrdy(9), togetsu, 1000),
                hndkj(id, syrdy(8), togetsu, 900), hndkj(id, syrdy(9), yokugetsu, 300),
                hndkj(id, syrdy(8), yokugetsu, 200)), none, none);

        GtjiKjhuJHndkjRequest request = new GtjiKjhuJHndkjRequest();
        request.setKojinId(id);
        request.setJSyrdy(syrdy(9));
        request.setZenJsyrdy(syrdy(8));
        request.setZenzenJsyrdy(syrdy(7));
        List<GtjiKjhuJHndkjResponse> list = service.findGtjiKjhuJHndkjList(request);
        assertEquals(2, list.size());
        assertEquals(1000, list.get(0).getJhndkj().getValue().intValue());
        assertEquals(200, list.get(1).getJhndkj().getValue().intValue());
    }
}
