/*
 * Creates period codes and three periods under a fresh time-zone code, then checks that the
 * check-box lookup for that code returns only the periods that have a period code, with period 1
 * first.
 */
package com.belnonex.campus.system.jikan.sist.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jikn.jgnu.app.JiknJgnuAppService;
import com.belnonex.campus.system.jikan.sist.common.app.JigenSiteCheckBoxAppService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * 時限チェックボックス: the periods of the chosen period time-zone code are the check boxes.
 */
public class JigenSiteCheckBoxAppServiceTest {

    @Test
    public void periodsOfTheTimeZoneCodeAreListed() {
        UserManager.registerGlobal(new DummyUser("h44dtest"));
        // n is spliced into every code the test creates, e.g. n = 7 gives the time-zone code "Z7"
        // and the periods "J71", "J72" and "J73".
        long n = TestIds.unique(0, 1000, 1);
        String jgntimcd = "Z" + n;
        List<KCmnjt> periods = new ArrayList<KCmnjt>();
        // period codes (JW008) 1 and 2 exist; period 3 has no code and is left out
        for (String[] p : new String[][] {{"1", "0900", "1030"}, {"2", "1040", "1210"}, {"3", "1300", "1430"}}) {
            // Period 3 gets no Code row but still gets a KCmnjt row below, so it is stored and yet
            // must be dropped by the lookup.
            if (!"3".equals(p[0])) {
                Code code = new Code();
                // The code key pairs the period-code kind with the same "J" + n + number string
                // used as the period's jigencd below, which is what ties a period to its code.
                code.setComp_id(new CodePK(KubunJikan.CODE_SISETU_JIGEN.getValue(), "J" + n + p[0]));
                code.setCodnamC("jigen " + p[0]);
                // Sort numbers follow the period numbers, so period 1 sorts before period 2.
                code.setSortNo(Integer.valueOf(p[0]));
                ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class).createCode(code);
            }
            KCmnjt kCmnjt = new KCmnjt();
            kCmnjt.setComp_id(new KCmnjtPK(jgntimcd, "J" + n + p[0]));
            kCmnjt.setStime(p[1]);
            kCmnjt.setEtime(p[2]);
            periods.add(kCmnjt);
        }
        // All three periods, including the one without a code, are saved in one call under
        // jgntimcd.
        ApplicationServiceRegistry.getServiceObject(JiknJgnuAppService.class).createKCmnjtList(jgntimcd, periods);

        List<KCmnjt> found = ApplicationServiceRegistry.getServiceObject(JigenSiteCheckBoxAppService.class)
                .findJigenCheckBoxKCmnjtList(jgntimcd);
        // Two rather than three, because period 3 has no code row.
        assertEquals(2, found.size());
        assertEquals("J" + n + "1", found.get(0).getComp_id().getJigencd());
    }
}
