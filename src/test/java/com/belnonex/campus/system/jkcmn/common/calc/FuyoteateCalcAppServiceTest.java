/*
 * Prices the family allowance through FuyoteateCalcAppService against calculation parameters the
 * test writes itself. parameters() stores four JKeipr rows under a new pay pattern code, member()
 * builds one family member with an allowance kind and a support end date, and kazok() gathers
 * members into a household. calculate then takes the household, the pattern code and DAY. The
 * tests check the priced total, and that isResult turns false when the pattern or a needed setting
 * row is absent.
 */
package com.belnonex.campus.system.jkcmn.common.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.common.calc.app.FuyoteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.FuyoteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.kihn.kprs.app.KihnKprsAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 扶養手当計算: each member's allowance kind priced from the family-allowance parameters of the pay pattern.
 */
public class FuyoteateCalcAppServiceTest {

    /**
     * 2024-06-01 is the day every calculation is made for; a member whose support ended before it
     * drops out of the total.
     */
    private static final Date DAY = DateUtil.getDate(2024, 6, 1);

    private FuyoteateCalcAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w7ctest"));
        service = ApplicationServiceRegistry.getServiceObject(FuyoteateCalcAppService.class);
    }

    @Test
    public void membersSummedByKindAndFirstChildBySpouse() {
        String ksnptncd = parameters();
        // The expected 19500 is 6500 for the spouse, 6500 for the first child priced by the
        // with-spouse row, and 6500 for the second child. The FUYOTEATE_NO member adds nothing.
        // The third child's support ended 2024-03-31, before DAY, so that child is left out, which
        // is why the missing third-child setting row does not fail this call.
        JKazok withSpouse = kazok(member(KubunJkcmn.FUYOTEATE_HAIGUSYA, null),
                member(KubunJkcmn.FUYOTEATE_HITORIME, null), member(KubunJkcmn.FUYOTEATE_FUTARIME, null),
                member(KubunJkcmn.FUYOTEATE_NO, null),
                member(KubunJkcmn.FUYOTEATE_SANNINME, DateUtil.getDate(2024, 3, 31)));
        FuyoteateCalcResultResponse result = service.calculate(withSpouse, ksnptncd, DAY);
        assertTrue(result.isResult());
        assertEquals("19500", result.getFuyoteate().toString());

        // Without a spouse member, the first child is priced by the HITORIME_HAI_NO row alone,
        // 11000.
        JKazok noSpouse = kazok(member(KubunJkcmn.FUYOTEATE_HITORIME, null));
        assertEquals("11000", service.calculate(noSpouse, ksnptncd, DAY).getFuyoteate().toString());
    }

    @Test
    public void missingParametersGiveNoResult() {
        JKazok kazok = kazok(member(KubunJkcmn.FUYOTEATE_HITORIME, null));
        // The N prefix keeps this code apart from every F code that parameters() writes, so no
        // setting rows exist under it.
        assertFalse(service.calculate(kazok, "N" + TestIds.unique(0, 100000, 1), DAY).isResult());
        // a kind whose setting row is missing (３人目) cannot be priced either
        assertFalse(service.calculate(kazok(member(KubunJkcmn.FUYOTEATE_SANNINME, null)), parameters(), DAY)
                .isResult());
    }

    private static String parameters() {
        // The code is prefixed F and drawn from TestIds.unique, and every row below is stored
        // under it.
        String ksnptncd = "F" + TestIds.unique(0, 1000000, 1);
        List<JKeipr> rows = new ArrayList<JKeipr>();
        rows.add(keipr(ksnptncd, KubunJkcmn.FUYOTEATESETTEI_HAIGUSYA, 6500));
        rows.add(keipr(ksnptncd, KubunJkcmn.FUYOTEATESETTEI_HITORIME_HAI_NO, 11000));
        rows.add(keipr(ksnptncd, KubunJkcmn.FUYOTEATESETTEI_HITORIME_HAI_YES, 6500));
        // No row is written for the third child, and the second case of
        // missingParametersGiveNoResult relies on that.
        rows.add(keipr(ksnptncd, KubunJkcmn.FUYOTEATESETTEI_FUTARIME, 6500));
        List<JKeipr> none = Collections.emptyList();
        ApplicationServiceRegistry.getServiceObject(KihnKprsAppService.class).updateJKeiprList(rows, none, none);
        return ksnptncd;
    }

    private static JKeipr keipr(String ksnptncd, KubunJkcmn settei, int amount) {
        JKeipr jkeipr = new JKeipr();
        // Every row is valid from 2020-04-01 to 2999-12-31, a span that covers DAY; the amount
        // goes into komkval1.
        jkeipr.setComp_id(new JKeiprPK(DateUtil.getDate(2020, 4, 1), ksnptncd,
                KubunJkcmn.KEISANPARAMETER_FUYO.getValue(), settei.getValue()));
        jkeipr.setTekenddy(DateUtil.getDate(2999, 12, 31));
        jkeipr.setKomkval1(BigDecimal.valueOf(amount));
        return jkeipr;
    }

    private static JKzksy member(KubunJkcmn fuyottkn, Date fyoenddy) {
        JKzksy jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK());
        jkzksy.setFuyottkn(fuyottkn.getValue());
        // Support starts 2020-04-01; a null end date counts as still supported, as the priced
        // totals show.
        jkzksy.setFyosttdy(DateUtil.getDate(2020, 4, 1));
        jkzksy.setFyoenddy(fyoenddy);
        return jkzksy;
    }

    private static JKazok kazok(JKzksy... members) {
        JKazok kazok = new JKazok();
        kazok.setComp_id(new JKazokPK(1, DateUtil.getDate(2024, 4, 1)));
        HashSet<JKzksy> set = new HashSet<JKzksy>();
        for (int i = 0; i < members.length; i++) {
            // Members are numbered 1, 2, ... in argument order before they go into the set.
            members[i].getComp_id().setKazokNo(i + 1);
            set.add(members[i]);
        }
        kazok.setJKzksies(set);
        return kazok;
    }
}
