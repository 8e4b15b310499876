/*
 * Prices the housing allowance through JukyoteateCalcAppService against two parameter rows written
 * under a new pattern code. parameters() stores the rows through KihnKprsAppService, and jukyo()
 * builds a housing record with its kind, householder flag and date. calculate takes that record,
 * the pattern code and DAY. The tests cover an owned home of the householder at two dates, the
 * cases that pay nothing but still succeed, and the cases where isResult is false.
 */
package com.belnonex.campus.system.jkcmn.common.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.common.calc.app.JukyoteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.JukyoteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.kihn.kprs.app.KihnKprsAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 住居手当計算: an owner-occupied home of the householder priced by its age from the housing parameters.
 */
public class JukyoteateCalcAppServiceTest {

    /**
     * 2024-06-01 is both the day each calculation is made for and the day the housing record is
     * keyed on.
     */
    private static final Date DAY = DateUtil.getDate(2024, 6, 1);

    private JukyoteateCalcAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        service = ApplicationServiceRegistry.getServiceObject(JukyoteateCalcAppService.class);
    }

    @Test
    public void ownHomeOfHouseholderPricedByAge() {
        String ksnptncd = parameters();
        // A home dated 2019-06-02 is priced by the CHIKUMANGONENIKA row. Its 2500.50 comes back as
        // "2500", so the result string drops the fraction.
        JukyoteateCalcResultResponse young = service.calculate(
            jukyo(KubunJkcmn.JKJYUKYO_MOCHIIE, KubunJkcmn.SETAINUSHI_YES, DateUtil.getDate(2019, 6, 2)), ksnptncd, DAY);
        assertTrue(young.isResult());
        assertEquals("2500", young.getJukyoteate());
        // A home dated 2018-01-01 falls under the other row and gets 1000.
        JukyoteateCalcResultResponse old = service.calculate(
            jukyo(KubunJkcmn.JKJYUKYO_MOCHIIE, KubunJkcmn.SETAINUSHI_YES, DateUtil.getDate(2018, 1, 1)), ksnptncd, DAY);
        assertEquals("1000", old.getJukyoteate());
    }

    @Test
    public void noAllowanceOrNoResult() {
        String ksnptncd = parameters();
        // 世帯主以外・住居無しは支給なし
        JukyoteateCalcResultResponse notHead = service.calculate(
            jukyo(KubunJkcmn.JKJYUKYO_MOCHIIE, KubunJkcmn.SETAINUSHI_NO, DAY), ksnptncd, DAY);
        // A home whose holder is not the householder still counts as a result; only the amount is
        // empty.
        assertTrue(notHead.isResult());
        assertEquals("", notHead.getJukyoteate());
        // With JKJYUKYO_NO and no date, the amount is empty as well.
        assertEquals("", service.calculate(
            jukyo(KubunJkcmn.JKJYUKYO_NO, KubunJkcmn.SETAINUSHI_YES, null), ksnptncd, DAY).getJukyoteate());
        // パラメータのないパターン、借家（算定式なし）は計算できない
        assertFalse(service.calculate(jukyo(KubunJkcmn.JKJYUKYO_MOCHIIE, KubunJkcmn.SETAINUSHI_YES, DAY),
            "N" + TestIds.unique(10000, 90000, 1), DAY).isResult());
        // The SYAKUYA kind gets no result even though the pattern's rows exist.
        assertFalse(service.calculate(jukyo(KubunJkcmn.JKJYUKYO_SYAKUYA, KubunJkcmn.SETAINUSHI_YES, null),
            ksnptncd, DAY).isResult());
    }

    private static String parameters() {
        // The J prefix means this code never equals the N code of the missing-pattern case.
        String ksnptncd = "J" + TestIds.unique(100000, 900000, 1);
        List<JKeipr> rows = new ArrayList<JKeipr>();
        // Only two rows are written, one for each age band. The value is given as a decimal
        // string, so 2500.50 keeps its fraction in komkval1.
        rows.add(keipr(ksnptncd, KubunJkcmn.JUKYOTEATESETTEI_CHIKUMANGONENIKA, "2500.50"));
        rows.add(keipr(ksnptncd, KubunJkcmn.JUKYOTEATESETTEI_CHIKUMANGONENCHO, "1000"));
        List<JKeipr> none = Collections.emptyList();
        ApplicationServiceRegistry.getServiceObject(KihnKprsAppService.class).updateJKeiprList(rows, none, none);
        return ksnptncd;
    }

    private static JKeipr keipr(String ksnptncd, KubunJkcmn settei, String value) {
        JKeipr jkeipr = new JKeipr();
        jkeipr.setComp_id(new JKeiprPK(DateUtil.getDate(2020, 4, 1), ksnptncd,
                KubunJkcmn.KEISANPARAMETER_JUKYO.getValue(), settei.getValue()));
        // Each row covers 2020-04-01 to 2999-12-31, which includes DAY.
        jkeipr.setTekenddy(DateUtil.getDate(2999, 12, 31));
        jkeipr.setKomkval1(new BigDecimal(value));
        return jkeipr;
    }

    private static JJukyo jukyo(KubunJkcmn jukyoKn, KubunJkcmn setainkn, Date hasseidy) {
        JJukyo jjukyo = new JJukyo();
        // Every record has the key (1, DAY); hasseidy may be null for the kinds that need no date.
        jjukyo.setComp_id(new JJukyoPK(1, DAY));
        jjukyo.setJukyoKn(jukyoKn.getValue());
        jjukyo.setSetainkn(setainkn.getValue());
        jjukyo.setHasseidy(hasseidy);
        return jjukyo;
    }
}
