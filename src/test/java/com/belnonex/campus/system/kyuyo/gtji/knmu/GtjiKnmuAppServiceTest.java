/*
 * Checks GtjiKnmuAppService's wage item list and amount lookup, and JKykinAppService's insert,
 * update and delete. Three items in one pattern differ in detail type, payment timing and order.
 * Amounts are then saved for two expense items and read back by timing and expense item list.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.jkysy.app.JKykinAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.knmu.app.GtjiKnmuAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuJKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 契約勤務情報登録: the wage items of the contract's calculation pattern are its rows; the contract work
 * amounts of the asked payment timing and items are read, not those of other items or timings.
 */
public class GtjiKnmuAppServiceTest {

    /**
     * Pattern start date and the payment day used for every amount.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKnmu");
    }

    /**
     * Builds a code row with the payment timing in cdkan02 and the detail type in cdkan04, a
     * pattern row with the order, and sub-item 01 with a unit price named 時給 plus the order.
     */
    private static Object[] item(String ksnptncd, String ksnkmkcd, String meisaisyubetsu, String shiharaijiki,
            int junjo) {
        Code code = new Code(new CodePK("JK020", ksnkmkcd), "賃金", "賃金", "1");
        code.setCdkan02(shiharaijiki);
        code.setCdkan04(meisaisyubetsu);
        JKsptn ksptn = new JKsptn(new JKsptnPK(ksnptncd, "1", "0", ksnkmkcd, D20240401), DateUtil.getMaximumDate(),
                "1");
        ksptn.setJunjoNo(junjo);
        JMeisk meisk = new JMeisk(new JMeiskPK(ksnkmkcd, "01"), "細目" + junjo, "1");
        JKkval kkval = new JKkval(new JKkvalPK(ksnkmkcd, "01", D20240401), DateUtil.getMaximumDate(), "時給" + junjo,
                1, "1", "1");
        return new Object[] {code, ksptn, meisk, kkval};
    }

    /**
     * An amount for contract 1 on the 2025-12-01 payment, kind "1" and sub-item 01, for the given
     * item and expense item.
     */
    private static JKykin kykin(int id, String kesnkmcd, String himokucd, int value) {
        JKykin jkykin = new JKykin(new JKykinPK(id, 1, "2025", D20251201, "1", kesnkmcd, "01", himokucd), id);
        jkykin.setValue(new BigDecimal(value));
        return jkykin;
    }

    @Test
    public void wageItemsAndAmountsAreRead() {
        GtjiKnmuAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKnmuAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String cd = "W" + id;
        // A: type 2, timing 1, order 2; B: type 2, timing 2, order 1; C: type 7, timing 1, order
        // 3.
        JkhnPrintTestSupport.save(item(cd, cd + "A", "2", "1", 2));
        JkhnPrintTestSupport.save(item(cd, cd + "B", "2", "2", 1));
        JkhnPrintTestSupport.save(item(cd, cd + "C", "7", "1", 3));

        GtjiKnmuRequest request = new GtjiKnmuRequest();
        request.setKsnptncd(cd);
        request.setDate(D20251201);
        request.setShikyukn("1");
        request.setSyouyokn("0");
        List<ShisyutsuHimokuMeiskBean> items = service.findChinginList(request);
        // A and B, both type 2, come back in pattern order, B (order 1) before A; C, type 7, does
        // not.
        assertEquals(2, items.size());
        assertEquals(cd + "B", items.get(0).getKsnkmkcd());
        assertEquals("2", items.get(0).getShiharaijiki());
        // The second row is A, whose unit price is named 時給2.
        assertEquals("時給2", items.get(1).getKskmsnam());

        JkhnPrintTestSupport.save(kykin(id, cd + "A", "H1", 1200), kykin(id, cd + "A", "H2", 900),
                kykin(id, cd + "B", "H1", 50), kykin(id, cd + "C", "H1", 7));
        GtjiKnmuJKykinRequest kykinRequest = new GtjiKnmuJKykinRequest();
        kykinRequest.setKyosyoid(id);
        kykinRequest.setKeyakNo(1);
        kykinRequest.setSyorinen("2025");
        kykinRequest.setSyoritdy(D20251201);
        kykinRequest.setShikyukn("1");
        // Timing 1 with H1 returns A's 1200; C's H1 amount of 7 is not returned, though its timing
        // is also 1.
        kykinRequest.setShiharaijiki("1");
        kykinRequest.setHimokus("H1");
        List<JKykin> amounts = service.findJKykinList(kykinRequest);
        assertEquals(1, amounts.size());
        assertEquals(1200, amounts.get(0).getValue().intValue());
        // Timing 2 with H1 and H2 matches only B's 50, since A's H2 amount belongs to timing 1.
        kykinRequest.setShiharaijiki("2");
        kykinRequest.setHimokus("H1", "H2");
        amounts = service.findJKykinList(kykinRequest);
        assertEquals(1, amounts.size());
        assertEquals(cd + "B", amounts.get(0).getComp_id().getKesnkmcd());
    }

    @Test
    public void amountsCreatedUpdatedAndDeleted() {
        int id = TestIds.unique(940000, 50000, 1);
        JKykinAppService service = ApplicationServiceRegistry.getServiceObject(JKykinAppService.class);
        List<JKykin> none = new ArrayList<JKykin>();
        // The three lists are inserts, updates and deletes, in that order.
        service.updateJKykin(Arrays.asList(kykin(id, "A", "H1", 1200)), none, none);

        // A fresh row with the same key values supplies the key; its value of 0 plays no part.
        JKykinPK pk = kykin(id, "A", "H1", 0).getComp_id();
        JKykin stored = service.findUniqueJKykinByPrimaryKey(pk);
        stored.setValue(new BigDecimal(1300));
        service.updateJKykin(none, Arrays.asList(stored), none);
        stored = service.findUniqueJKykinByPrimaryKey(pk);
        assertEquals(1300, stored.getValue().intValue());

        service.updateJKykin(none, none, Arrays.asList(stored));
        // After the delete, the lookup returns null.
        assertEquals(null, service.findUniqueJKykinByPrimaryKey(pk));
    }
}
