/*
 * Walks one zuiji santei period through JSanteAppService.updateJSante, whose three list arguments
 * are the added, changed and removed periods in that order. After each call the period is read
 * back with findAllJSanteList through find.
 */
package com.belnonex.campus.system.kyuyo.snte.stsu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.app.JSanteAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 算定期設定: the screen saves its added, changed and removed santei periods in one call and reads them all back.
 */
public class SnteStsuAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteStsu");
    }

    /**
     * Scans every stored period and returns the first whose start date equals sansttdy, whatever
     * its kind. It returns null when none does, which the last assertion depends on.
     */
    private static JSante find(JSanteAppService service, Date sansttdy) {
        for (JSante jsante : service.findAllJSanteList()) {
            if (sansttdy.equals(jsante.getComp_id().getSansttdy())) {
                return jsante;
            }
        }
        return null;
    }

    @Test
    public void periodAddedChangedAndRemoved() {
        JSanteAppService service = ApplicationServiceRegistry.getServiceObject(JSanteAppService.class);
        // The start year is 2900 plus newId modulo 90, so 2900 to 2989 for a non-negative id; id
        // 12345 gives 12345 % 90 = 15, so 2915/04/01.
        Date sansttdy = DateUtil.getDate(2900 + SnteTestSupport.newId() % 90, 4, 1);
        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_ZUIJI.getValue(), sansttdy));
        // The end date is three months and the applied date four months after the start.
        jsante.setSanenddy(DateUtil.getChangedDateMonth(sansttdy, 3));
        jsante.setTekiyody(DateUtil.getChangedDateMonth(sansttdy, 4));
        jsante.setGaitoflg("0");
        List<JSante> none = Collections.<JSante>emptyList();
        service.updateJSante(new ArrayList<JSante>(Collections.singletonList(jsante)), none, none);

        JSante saved = find(service, sansttdy);
        assertEquals(jsante.getTekiyody(), saved.getTekiyody());

        // The read-back entity itself is changed and passed as the changed list.
        saved.setKisonisu(17);
        service.updateJSante(none, new ArrayList<JSante>(Collections.singletonList(saved)), none);
        saved = find(service, sansttdy);
        assertEquals(Integer.valueOf(17), saved.getKisonisu());

        // Passed as the removed list; find then returns null.
        service.updateJSante(none, none, new ArrayList<JSante>(Collections.singletonList(saved)));
        assertEquals(null, find(service, sansttdy));
    }
}
