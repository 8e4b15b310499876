/*
 * Tests of the standard monthly pay screen. findSnteHhguKysykList lists staff found by number only
 * when the person has a santei base row for the requested santei kind and start date. It lists a
 * person once even across two successive contracts. A separate test covers registering: a property
 * copy of the loaded base row gets new values and is written back through
 * JKystkAppService.updateJKystk, then read again.
 */
package com.belnonex.campus.system.kyuyo.snte.hhgu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.app.JKystkAppService;
import org.apache.commons.beanutils.PropertyUtils;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.hhgu.app.SnteHhguAppService;
import com.belnonex.campus.system.kyuyo.snte.hhgu.bean.SnteHhguRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 標準報酬月額情報: only staff holding a santei base row (J_KYSTKTBL) of the searched period are listed.
 */
public class SnteHhguAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteHhgu");
    }

    @Test
    public void staffWithSanteiBaseOfThePeriodFound() {
        int id = SnteTestSupport.newId();
        String no = "HH" + id;
        // The start date of the period searched; the base row below is keyed by person id, the
        // teiji kind and this date.
        Date sansttdy = DateUtil.convertStringToDate("2025/04/01");
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(new JKystkPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), sansttdy));
        // The second staff member (id + 1, number no + "X") gets no base row.
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "標準 太郎"),
                SnteTestSupport.staff(id + 1, no + "X", "標準 次郎"), jkystk);

        SnteHhguAppService service = ApplicationServiceRegistry.getServiceObject(SnteHhguAppService.class);
        SnteHhguRequest request = new SnteHhguRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSanteikn(KubunKyuyo.SANTEI_TEIJI.getValue());
        request.setSansttdy(sansttdy);
        List<JKysykBaseResponse> list = service.findSnteHhguKysykList(request);
        // One row, the first staff member's, identified by the name.
        assertEquals(1, list.size());
        assertEquals("標準 太郎", list.get(0).getShimeiC());

        // the second staff has no base row; another period finds nobody
        request.setKysykNo(no + "X");
        assertEquals(0, service.findSnteHhguKysykList(request).size());
        request.setKysykNo(no);
        request.setSansttdy(DateUtil.convertStringToDate("2024/04/01"));
        // The same person searched with start date 2024/04/01 has no base row for it, so the list
        // is empty.
        assertEquals(0, service.findSnteHhguKysykList(request).size());
    }
    /** the register button: a copy of the loaded base row, with the screen's values, is written over it */
    @Test
    public void santeiBaseUpdated() throws Exception {
        int id = SnteTestSupport.newId();
        JKystkPK pk = new JKystkPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), DateUtil.convertStringToDate("2025/04/01"));
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(pk);
        jkystk.setHeikingk(250000);
        SnteTestSupport.save(jkystk);
        JKystkAppService service = ApplicationServiceRegistry.getServiceObject(JKystkAppService.class);

        JKystk copy = new JKystk();
        // PropertyUtils.copyProperties copies each readable property of the loaded row, key
        // included, into a new object. updateJKystk therefore gets a separate instance carrying
        // the same key.
        PropertyUtils.copyProperties(copy, service.findUniqueJKystkByPrimaryKey(pk));
        copy.setKihnkyo1(240000);
        copy.setHeikingk(260000);
        // Both changed values, kihnkyo1 and heikingk (250000 raised to 260000), must come back
        // from a fresh read by key.
        service.updateJKystk(copy);
        JKystk stored = service.findUniqueJKystkByPrimaryKey(pk);
        assertEquals(Integer.valueOf(240000), stored.getKihnkyo1());
        assertEquals(Integer.valueOf(260000), stored.getHeikingk());
    }

    /** A person whose contract was followed by a second one (a new 所属) is listed once, as the screen asks. */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = SnteTestSupport.newId();
        String no = "HC" + id;
        Date sansttdy = DateUtil.convertStringToDate("2025/04/01");
        JAgmtr first = SnteTestSupport.staff(id, no, "標準 三郎");
        // The first contract ends 2025/03/31, the day before the period start, and its history end
        // date is set to the same day.
        first.setKeienddy(DateUtil.convertStringToDate("2025/03/31"));
        first.setKrkenddy(first.getKeienddy());
        JAgmtr second = SnteTestSupport.staff(id, no, "標準 三郎");
        // The second contract is number 2 of the same person and staff number, starting
        // 2025/04/01, the period start.
        second.getComp_id().setKeyakNo(2);
        second.getComp_id().setKrksttdy(sansttdy);
        second.setKeisttdy(sansttdy);
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(new JKystkPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), sansttdy));
        SnteTestSupport.save(first, second, jkystk);

        SnteHhguRequest request = new SnteHhguRequest();
        request.setKysykNo(no);
        request.setSanteikn(KubunKyuyo.SANTEI_TEIJI.getValue());
        request.setSansttdy(sansttdy);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // One row for the person, although two contract rows exist under the same number.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(SnteHhguAppService.class)
                .findSnteHhguKysykList(request).size());
    }
}
