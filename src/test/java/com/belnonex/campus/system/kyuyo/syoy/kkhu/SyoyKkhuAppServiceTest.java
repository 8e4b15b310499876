/*
 * Tests of the contract term-end standard. SyoyKkhuAppService.findSyoyKkhuList lists the JSyrdy
 * processing dates of a year, pairing each with its JKykmh standard or null. JKykmhAppService
 * creates, updates, finds and deletes JKykmh rows. Each test registers the user and keys its rows
 * by a year string taken from TestIds.unique. Rates are compared with BigDecimal.compareTo, so a
 * scale difference such as 1.5 against 1.50 does not fail the check.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.app.JKykmhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.app.SyoyKkhuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 契約期末標準設定: the bonus processing dates of the year are listed (monthly ones are not), each with
 * its stored standard for the payment form, if any.
 */
public class SyoyKkhuAppServiceTest {

    @Test
    public void bonusDatesAreListedWithTheirStandard() {
        GtjiPrintTestSupport.registerUser("SyoyKkhu");
        // nen is the year as a string for the keys, and y is the same year as an int for building
        // dates.
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        Date june = DateUtil.getDate(y, 6, 1);
        Date dec = DateUtil.getDate(y, 12, 1);
        JKykmh jkykmh = new JKykmh();
        // The standard has the same year and June date as the first JSyrdy below, with "2" and
        // "1". The request below searches with skeitakn "1".
        jkykmh.setComp_id(new JKykmhPK(nen, june, "2", "1"));
        jkykmh.setSikyurit(new BigDecimal("1.25"));
        // The June and December rows carry "2" as their last key part, and the May row carries
        // "1". The May row is the one left out of the list.
        JkhnPrintTestSupport.save(new JSyrdy(new JSyrdyPK(nen, 6, june, "2"), "0", june, june, "1", "2"),
                new JSyrdy(new JSyrdyPK(nen, 12, dec, "2"), "0", dec, dec, "1", "2"),
                new JSyrdy(new JSyrdyPK(nen, 5, DateUtil.getDate(y, 5, 1), "1"), "0", june, june, "1", "1"),
                jkykmh);

        SyoyKkhuRequest request = new SyoyKkhuRequest();
        request.setSyorinen(nen);
        request.setSkeitakn("1");
        List<SyoyKkhuResponse> list = ApplicationServiceRegistry.getServiceObject(SyoyKkhuAppService.class)
                .findSyoyKkhuList(request);

        // June and December are listed in date order, and May is left out.
        assertEquals(2, list.size());
        assertEquals(june, list.get(0).getSyoritdy());
        // compareTo returning 0 means the stored rate equals 1.25 whatever its scale.
        assertEquals(0, new BigDecimal("1.25").compareTo(list.get(0).getJKykmh().getSikyurit()));
        assertEquals(dec, list.get(1).getSyoritdy());
        // December has no stored standard, so its row carries null.
        assertNull(list.get(1).getJKykmh());
    }

    @Test
    public void standardCreatedUpdatedAndDeleted() {
        GtjiPrintTestSupport.registerUser("SyoyKkhu");
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        Date june = DateUtil.getDate(Integer.parseInt(nen), 6, 1);
        JKykmhAppService service = ApplicationServiceRegistry.getServiceObject(JKykmhAppService.class);
        JKykmhPK pk = new JKykmhPK(nen, june, "2", "1");
        JKykmh jkykmh = new JKykmh();
        jkykmh.setComp_id(pk);
        jkykmh.setSikyurit(new BigDecimal("1.25"));
        // Only the create list is filled.
        service.updateJKykmh(Arrays.asList(jkykmh), new ArrayList<JKykmh>(), new ArrayList<JKykmh>());

        // The row is read back by its key, and its rate is changed to 1.5 before going into the
        // update list.
        JKykmh stored = service.findUniqueJKykmhByPrimaryKey(pk);
        stored.setSikyurit(new BigDecimal("1.5"));
        service.updateJKykmh(new ArrayList<JKykmh>(), Arrays.asList(stored), new ArrayList<JKykmh>());
        // The key has a null date, and the date array supplies June, which finds the one row.
        List<JKykmh> found = service.findJKykmhList(new JKykmhPK(nen, null, "2", "1"), new Date[] {june});
        assertEquals(1, found.size());
        assertEquals(0, new BigDecimal("1.5").compareTo(found.get(0).getSikyurit()));

        // Deletes what was found. Looking up the key afterwards returns null.
        service.deleteJKykmh(found);
        assertNull(service.findUniqueJKykmhByPrimaryKey(pk));
    }

    /** The 支給率 column of the screen takes three decimals (up to 9.999); the list reads them back. */
    @Test
    public void bonusRateKeepsTheScreensThreeDecimals() {
        GtjiPrintTestSupport.registerUser("SyoyKkhu");
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        Date june = DateUtil.getDate(Integer.parseInt(nen), 6, 1);
        // Only the June JSyrdy is saved, so the list has a single row at index 0.
        JkhnPrintTestSupport.save(new JSyrdy(new JSyrdyPK(nen, 6, june, "2"), "0", june, june, "1", "2"));
        JKykmh jkykmh = new JKykmh();
        jkykmh.setComp_id(new JKykmhPK(nen, june, "2", "1"));
        // 9.999 is the largest value with three decimals that the screen takes.
        jkykmh.setSikyurit(new BigDecimal("9.999"));
        ApplicationServiceRegistry.getServiceObject(JKykmhAppService.class).updateJKykmh(Arrays.asList(jkykmh),
                new ArrayList<JKykmh>(), new ArrayList<JKykmh>());

        SyoyKkhuRequest request = new SyoyKkhuRequest();
        request.setSyorinen(nen);
        request.setSkeitakn("1");
        List<SyoyKkhuResponse> list = ApplicationServiceRegistry.getServiceObject(SyoyKkhuAppService.class)
                .findSyoyKkhuList(request);
        // The rate reads back as 9.999, with no rounding.
        assertEquals(0, new BigDecimal("9.999").compareTo(list.get(0).getJKykmh().getSikyurit()));
    }
}
