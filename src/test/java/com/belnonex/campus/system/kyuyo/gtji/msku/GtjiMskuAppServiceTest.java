/*
 * Tests that GtjiMskuAppService lists a payment's corrections on the tab for each item's payment
 * time. The test saves two item codes, one marked for this month and one for next month in
 * cdkan02. It stores one correction for each item through JKmksyAppService.updateJKmksyTables. It
 * then runs the same request twice, with search mode TOUGETU and then YOKUGETU. Each mode must
 * return exactly the correction of its own item.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKmksyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.gtji.msku.app.GtjiMskuAppService;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyRequest;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 明細項目修正: the corrections of a staff member's payment are listed on the tab of their item's payment
 * time (this month / next month).
 */
public class GtjiMskuAppServiceTest {

    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiMsku");
    }

    /**
     * The code number is used as the key and as both names. The payment time goes in cdkan02.
     */
    private static Code code(String codeNo, String shrijiki) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan02(shrijiki);
        return code;
    }

    /**
     * The cost code is always "H1" and the contract is 1. The key parts "2025", SYORITDY and "1"
     * are the same values the request sets below.
     */
    private static JKmksy kmksy(int id, String kesnkmcd, int value) {
        JKmksy jkmksy = new JKmksy(new JKmksyPK(id, "2025", SYORITDY, "1", 1, kesnkmcd, "H1"), id);
        jkmksy.setValue(new BigDecimal(value));
        return jkmksy;
    }

    @Test
    public void correctionsAreListedByPaymentTime() {
        int id = TestIds.unique(950000, 40000, 1);
        String togetsu = "U" + id;
        String yokugetsu = "Y" + id;
        JkhnPrintTestSupport.save(code(togetsu, KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue()),
                code(yokugetsu, KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue()));
        // The corrections go in the first list of updateJKmksyTables. The second and third lists
        // are passed empty.
        List<JKmksy> none = Collections.emptyList();
        ApplicationServiceRegistry.getServiceObject(JKmksyAppService.class).updateJKmksyTables(
                Arrays.asList(kmksy(id, togetsu, 1000), kmksy(id, yokugetsu, -200)), none, none);

        GtjiMskuAppService service = ApplicationServiceRegistry.getServiceObject(GtjiMskuAppService.class);
        GtjiMskuJKmksyRequest request = new GtjiMskuJKmksyRequest();
        // Each of these fields repeats a part of the saved correction key: id, contract 1, "2025",
        // SYORITDY and "1".
        request.setKyosyoid(id);
        request.setKeyakNo(1);
        request.setSyorinen("2025");
        request.setSyoritdy(SYORITDY);
        request.setShikyukn("1");
        request.setKijunDy(SYORITDY);
        request.setSearchMode(GtjiMskuJKmksyRequest.SEARCH_MODE.TOUGETU);
        List<GtjiMskuJKmksyResponse> list = service.findGtjiMskuJKmksyList(request);
        assertEquals(1, list.size());
        assertEquals(togetsu, list.get(0).getJkmksy().getComp_id().getKesnkmcd());
        // The stored 1000 must come back unchanged.
        assertEquals(1000, list.get(0).getJkmksy().getValue().intValue());

        // Only the search mode changes. This mode must return the next-month item, whose value is
        // -200.
        request.setSearchMode(GtjiMskuJKmksyRequest.SEARCH_MODE.YOKUGETU);
        list = service.findGtjiMskuJKmksyList(request);
        assertEquals(1, list.size());
        assertEquals(yokugetsu, list.get(0).getJkmksy().getComp_id().getKesnkmcd());
    }
}
