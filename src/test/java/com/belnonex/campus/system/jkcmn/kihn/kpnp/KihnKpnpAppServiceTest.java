/*
 * Saves JKsptn pattern rows through JkhnPrintTestSupport and calls KihnKpnpAppService.print with a
 * KihnKpnpRequest naming the pattern and a date. It then checks the lines that
 * JkhnPrintTestSupport.printed extracts from the result. Each pattern code is built from
 * TestIds.unique, so only the test's own rows match. The checks cover which rows fall on the date,
 * the order without a sort, and the order when the request carries a sort item.
 */
package com.belnonex.campus.system.jkcmn.kihn.kpnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.app.KihnKpnpAppService;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 計算パターン一覧印刷: the pattern's rows valid on the date are printed in their order.
 */
public class KihnKpnpAppServiceTest {

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("KihnKpnp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * The key fixes its second and third parts to "1" and "0", and mesainam is "明細" plus the item
     * code. junjoNo gives the order the first test expects when no sort is given.
     */
    private static JKsptn row(String ksnptncd, String ksnkmkcd, Date teksttdy, Date tekenddy, int junjoNo) {
        JKsptn jksptn = new JKsptn();
        jksptn.setComp_id(new JKsptnPK(ksnptncd, "1", "0", ksnkmkcd, teksttdy));
        jksptn.setTekenddy(tekenddy);
        jksptn.setJunjoNo(junjoNo);
        jksptn.setMesainam("明細" + ksnkmkcd);
        return jksptn;
    }

    @Test
    public void patternRowsOfTheDateArePrinted() throws Exception {
        KihnKpnpAppService service = ApplicationServiceRegistry.getServiceObject(KihnKpnpAppService.class);
        String ksnptncd = "P" + TestIds.unique(0, 100000, 1);
        Date d2020 = new GregorianCalendar(2020, 3, 1).getTime();
        Date d9999 = new GregorianCalendar(9999, 11, 31).getTime();
        // Rows are saved as B1, A1, C1, so the save order differs from junjoNo 2, 1, 3; C1 ends on
        // 31 May 2020 (month 4 is May).
        JkhnPrintTestSupport.save(row(ksnptncd, "B1", d2020, d9999, 2), row(ksnptncd, "A1", d2020, d9999, 1),
                row(ksnptncd, "C1", d2020, new GregorianCalendar(2020, 4, 31).getTime(), 3));

        KihnKpnpRequest request = new KihnKpnpRequest();
        request.setKsnptncd(ksnptncd);
        // On 1 January 2021, A1 and B1 are still open to 9999 while C1 has ended, so 2 lines are
        // expected. A1 comes first by junjoNo, and its line also carries 計算パターン一覧.
        request.setTekiyody(new GregorianCalendar(2021, 0, 1).getTime());
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        // The printed line is the assertion message, so a failure shows what was printed.
        assertTrue(lines.get(0), lines.get(0).contains("A1") && lines.get(0).contains("計算パターン一覧"));
        assertTrue(lines.get(1), lines.get(1).contains("B1"));
    }

    /** the screen's one order, 明細No: a pattern's rows come in 明細No order, not in their calculation order */
    @Test
    public void theRowsComeInTheDetailNumberOrder() throws Exception {
        String ksnptncd = "M" + TestIds.unique(0, 100000, 1);
        Date d2020 = new GregorianCalendar(2020, 3, 1).getTime();
        Date d9999 = new GregorianCalendar(9999, 11, 31).getTime();
        JKsptn first = row(ksnptncd, "A1", d2020, d9999, 1);
        // meisaino runs opposite to junjoNo: A1 has junjoNo 1 and meisaino 2, B1 has junjoNo 2 and
        // meisaino 1, so the two orders give different results.
        first.setMeisaino(2);
        JKsptn second = row(ksnptncd, "B1", d2020, d9999, 2);
        second.setMeisaino(1);
        JkhnPrintTestSupport.save(first, second);

        KihnKpnpRequest request = new KihnKpnpRequest();
        request.setKsnptncd(ksnptncd);
        request.setTekiyody(new GregorianCalendar(2021, 0, 1).getTime());
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("meisaino", "明細No"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(ApplicationServiceRegistry.getServiceObject(
                KihnKpnpAppService.class).print(request));
        assertEquals(2, lines.size());
        // B1 coming first shows that the request's meisaino sort was applied instead of junjoNo.
        assertTrue(lines.get(0), lines.get(0).contains("B1"));
        assertTrue(lines.get(1), lines.get(1).contains("A1"));
    }
}
