/*
 * Saves three period codes that share period ONE but differ in their half (whole, first, second).
 * It then compares two date-and-period beans for the same date, so only the periods decide equals:
 * the whole period matches its first half, while the first and second halves do not match.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 授業日設定: a date and period entered twice is found through the period code's slots (period in cdkan01, half in
 * cdkan02, as the period code master writes them): a whole period overlaps its halves, the two halves do not.
 */
public class DateJigenBeanTest {

    @Test
    public void periodsCompareByTheirCodesPeriodAndHalf() {
        UserManager.registerGlobal(new DummyUser("jigentest"));
        // 46656 is 36 cubed, so the base-36 text is at most three characters. The W, F and L
        // prefixes make three distinct code numbers from it.
        String no = Long.toString(TestIds.unique(0, 46656, 1), 36);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(jigen("W" + no, KubunKyomu.JIKANZENGO_TSUJYO));
        session.save(jigen("F" + no, KubunKyomu.JIKANZENGO_ZENHAN));
        session.save(jigen("L" + no, KubunKyomu.JIKANZENGO_KOUHAN));
        session.getTransaction().commit();
        session.close();
        // The code cache for this thread is cleared after the commit, so the comparisons below
        // read the three codes just saved.
        CodeUtil.clearThreadLocalCache();

        // Both beans in each comparison share this date, so only the period codes can make them
        // differ.
        Date date = new Date();
        assertTrue(bean(date, "W" + no).equals(bean(date, "F" + no)));
        assertFalse(bean(date, "F" + no).equals(bean(date, "L" + no)));
    }

    private static Code jigen(String codeNo, KubunKyomu zengo) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunKyomu.CODE_JIGEN.getValue(), codeNo));
        // Every period code gets display kind "1" and period ONE in cdkan01. Only cdkan02, the
        // half, differs between them.
        code.setHyoujikn("1");
        code.setCdkan01(KubunKyomu.JIGEN_ONE.getValue());
        code.setCdkan02(zengo.getValue());
        return code;
    }

    private static DateJigenBean bean(Date date, String jigen) {
        DateJigenBean bean = new DateJigenBean();
        bean.setDate(date);
        bean.setJigen(jigen);
        return bean;
    }
}
