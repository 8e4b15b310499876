/*
 * Reads a person's type "01", item "001" deductions through SykjSkjuAppService. The first test
 * lists all of them and asks findJSykojMaxKuchiNo for the highest kuchi number of a type and item.
 * The second test sets tougetuFlg, which keeps only the rows valid on the current processing date.
 * It supplies that date by saving a JSyrdy row, which a finally block deletes.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.sykj.skju.app.SykjSkjuAppService;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 諸控除登録: a person's deductions are listed (all, or only those of the current processing month), and the next
 * account number follows the highest stored one.
 */
public class SykjSkjuAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SykjSkju");
    }

    /**
     * The amount is 1000 times kuchiNo, so kuchi 3 gives 3000.
     */
    private static JSykoj jsykoj(int id, int kuchiNo, String from, String to) {
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, "01", "001", kuchiNo));
        jsykoj.setKojsttdy(DateUtil.convertStringToDate(from));
        jsykoj.setKojenddy(DateUtil.convertStringToDate(to));
        jsykoj.setKojgetug(1000 * kuchiNo);
        return jsykoj;
    }

    @Test
    public void deductionsListedAndNextAccountNumber() {
        int id = SnteTestSupport.newId();
        // Kuchi 1 and 3 are stored with no kuchi 2, so the maximum, 3, differs from the row count,
        // 2.
        SnteTestSupport.save(jsykoj(id, 1, "2020/04/01", "2021/03/31"), jsykoj(id, 3, "2020/04/01", "2999/12/31"));

        SykjSkjuAppService service = ApplicationServiceRegistry.getServiceObject(SykjSkjuAppService.class);
        SykjSkjuJSykojRequest request = new SykjSkjuJSykojRequest();
        request.setKojinId(id);
        List<JSykoj> all = service.findJSykojList(request);
        assertEquals(2, all.size());
        assertEquals(Integer.valueOf(1), all.get(0).getComp_id().getKuchiNo());

        // The key leaves kuchiNo null. For type "02", which has no rows, the result is still an
        // object, but its kuchiNo is null.
        assertEquals(Integer.valueOf(3), service.findJSykojMaxKuchiNo(new JSykojPK(id, "01", "001", null)).getKuchiNo());
        assertNull(service.findJSykojMaxKuchiNo(new JSykojPK(id, "02", "001", null)).getKuchiNo());
    }

    @Test
    public void currentMonthKeepsDeductionsValidInIt() {
        int id = SnteTestSupport.newId();
        SnteTestSupport.save(jsykoj(id, 1, "2020/04/01", "2021/03/31"), jsykoj(id, 2, "2020/04/01", "2999/12/31"));
        // the seed has no current processing date: one is set for the test and put back
        Date dy = DateUtil.convertStringToDate("2025/12/01");
        JSyrdy jsyrdy = new JSyrdy();
        // The year is 9000 + id % 900, which runs from 9000 to 9899 for a non-negative id; id
        // 12345 gives 645, so "9645".
        jsyrdy.setComp_id(new JSyrdyPK(String.valueOf(9000 + id % 900), 12, dy, "1"));
        jsyrdy.setKijunDy(dy);
        jsyrdy.setTogsyflg(KubunCommon.TAISYOU_YES.getValue());
        SnteTestSupport.save(jsyrdy);
        try {
            SykjSkjuAppService service = ApplicationServiceRegistry.getServiceObject(SykjSkjuAppService.class);
            SykjSkjuJSykojRequest request = new SykjSkjuJSykojRequest();
            request.setKojinId(id);
            // Kuchi 1 ended 2021/03/31, before 2025/12/01, so only kuchi 2 is kept.
            request.setTougetuFlg(true);
            List<JSykoj> list = service.findJSykojList(request);
            assertEquals(1, list.size());
            assertEquals(Integer.valueOf(2), list.get(0).getComp_id().getKuchiNo());
        } finally {
            // Deletes by year alone. It runs even when an assertion fails, and it removes every
            // row of that year.
            SnteTestSupport.sql("DELETE FROM J_SYRDYTBL WHERE SYORINEN = '" + jsyrdy.getComp_id().getSyorinen() + "'");
        }
    }
}
