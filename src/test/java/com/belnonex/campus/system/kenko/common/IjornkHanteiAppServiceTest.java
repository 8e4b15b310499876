/*
 * Tests rank judgement: for each measured value, the service picks the rank code of the
 * lowest-coded standard whose range, with both ends included, holds the value. Two standards are
 * created for a generated sex code. Rank 01 has BMI from 25.0 and systolic pressure from 140. Rank
 * 02 has BMI from 18.5 to 30.0 and systolic pressure up to 139. Two records are ranked in one
 * call, and the results are read from getKenkoList in input order.
 */
package com.belnonex.campus.system.kenko.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.kenko.app.MKijunAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.common.app.IjornkHanteiAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class IjornkHanteiAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h51btest"));
    }

    /** The lowest rank code whose range (ends included, an empty end open) holds the value wins; no range, no rank. */
    @Test
    public void ranksComeFromTheHighestPriorityRangeHoldingTheValue() {
        // A sex code of its own keeps these standards apart from others in the table.
        String seibetkn = "h" + TestIds.unique(0, 100000, 1);
        MKijunAppService kijunService = ApplicationServiceRegistry.getServiceObject(MKijunAppService.class);
        MKijun high = new MKijun(new MKijunPK("01", seibetkn));
        high.setBmiF(new BigDecimal("25.0"));
        high.setKetathF(Integer.valueOf(140));
        kijunService.create(high);
        MKijun normal = new MKijun(new MKijunPK("02", seibetkn));
        normal.setBmiF(new BigDecimal("18.5"));
        normal.setBmiT(new BigDecimal("30.0"));
        normal.setKetathT(Integer.valueOf(139));
        kijunService.create(normal);

        MKenko kenko = new MKenko(new MKenkoPK(1, 2026, "01", 1));
        // BMI 26.00 lies in both the 01 range (25.0 and up) and the 02 range (18.5–30.0); 01 is
        // the lower code, so it wins.
        kenko.setBmi(new BigDecimal("26.00"));
        // Pressure 139 is below 01's lower end of 140 but is within 02's range, whose upper end
        // 139 is included, so the rank is 02.
        kenko.setKetuatuh(Integer.valueOf(139));
        kenko.setRbc(new BigDecimal("4.50"));
        // Preset to "99"; no standard has an RBC range, so the result for this rank is null.
        kenko.setRbcRnk("99");
        MKenko thin = new MKenko(new MKenkoPK(1, 2026, "01", 2));
        // BMI 18.4 is below 02's lower end of 18.5 and 01's lower end of 25.0, so no rank is
        // given.
        thin.setBmi(new BigDecimal("18.4"));
        List<MKenko> list = new ArrayList<MKenko>();
        list.add(kenko);
        list.add(thin);

        List<MKenko> result = ApplicationServiceRegistry.getServiceObject(IjornkHanteiAppService.class)
                .ijornkHantei(list, seibetkn).getKenkoList();

        assertEquals("01", result.get(0).getBmiRnk());
        assertEquals("02", result.get(0).getKtathrnk());
        assertNull(result.get(0).getRbcRnk());
        assertNull(result.get(0).getKtatlrnk());
        assertNull(result.get(1).getBmiRnk());
    }
}
