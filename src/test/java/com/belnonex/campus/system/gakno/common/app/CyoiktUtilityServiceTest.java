/*
 * Tests the adjustment-amount calculation. reason builds one request per adjustment with fixed
 * item and reason codes, an increase or decrease kind, a setting kind and a base amount. The test
 * passes lists of these, with a rounding kind and a digit position, to calcCyosyyen. Results come
 * back one per request, in input order.
 */
package com.belnonex.campus.system.gakno.common.app;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenRequest;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 調整額算出 as the charge screen (GknoCyku) asks for it when a pattern is chosen: rate, fraction, amount and unit
 * price, increase and decrease, rounding by the pattern's 端数処理.
 */
public class CyoiktUtilityServiceTest {

    /**
     * Item M1 and reason U1 are the same for every request, and the reason code is echoed in each
     * response.
     */
    private static CyoiktCyosyyenRequest reason(String zougenkn, String zgnsetkn, long kihonyen) {
        CyoiktCyosyyenRequest r = new CyoiktCyosyyenRequest();
        r.setCyokmkcd("M1");
        r.setCyouwkcd("U1");
        r.setZougenkn(zougenkn);
        r.setZgnsetkn(zgnsetkn);
        r.setKihonyen(kihonyen);
        return r;
    }

    @Test
    public void amountsOfEachKind() {
        UserManager.registerGlobal(new DummyUser("g1test"));
        CyoiktUtilityService service = ApplicationServiceRegistry.getServiceObject(CyoiktUtilityService.class);
        // A decrease of 10 percent of 12345 is 1234.5, negated because it is a decrease.
        CyoiktCyosyyenRequest rate = reason(KubunHojin.ZOUGENKN_DOWN.getValue(), KubunHojin.ZGNSETKN_HIRITU.getValue(), 12345);
        rate.setZgnritsu(10);
        // An increase of one third of 10000 is 3333.33…
        CyoiktCyosyyenRequest fraction = reason(KubunHojin.ZOUGENKN_UP.getValue(), KubunHojin.ZGNSETKN_BUNSU.getValue(), 10000);
        fraction.setZgnbunsi(1);
        fraction.setZgnbunbo(3);
        // A unit price of 500 times 3 units gives 1500. The base of 0 does not enter the result.
        CyoiktCyosyyenRequest unit = reason(KubunHojin.ZOUGENKN_UP.getValue(), KubunHojin.ZGNSETKN_TANKA.getValue(), 0);
        unit.setZogenyen(500);
        unit.setCytanisu(3);
        // The delete kind, with no setting kind, yields 0.
        CyoiktCyosyyenRequest del = reason(KubunHojin.ZOUGENKN_DEL.getValue(), null, 8000);

        // 切捨て at the tens: 1234.5 -> 1230 (a decrease), 3333.3 -> 3330
        List<CyoiktCyosyyenResponse> list = service.calcCyosyyen(Arrays.asList(rate, fraction, unit, del),
                KubunHojin.HASUSRKN_KIRIST.getValue(), 1);
        // Digit position 1 cuts at the tens. The decrease -1234.5 becomes -1230, cut toward zero.
        assertEquals(Long.valueOf(-1230), list.get(0).getCyosyyen());
        assertEquals(Long.valueOf(3330), list.get(1).getCyosyyen());
        assertEquals(Long.valueOf(1500), list.get(2).getCyosyyen());
        assertEquals(Long.valueOf(0), list.get(3).getCyosyyen());
        assertEquals("U1", list.get(0).getCyouwkcd());

        // 切上げ and 四捨五入 at the yen
        assertEquals(Long.valueOf(3334), service.calcCyosyyen(Arrays.asList(fraction), KubunHojin.HASUSRKN_KIRIAG.getValue(), 0).get(0).getCyosyyen());
        // At digit position 0, rounding the decrease turns 1234.5 into 1235, negated to -1235.
        // Rounding the one-third increase up turns 3333.33… into 3334.
        assertEquals(Long.valueOf(-1235), service.calcCyosyyen(Arrays.asList(rate), KubunHojin.HASUSRKN_ROUND.getValue(), 0).get(0).getCyosyyen());
    }
}
