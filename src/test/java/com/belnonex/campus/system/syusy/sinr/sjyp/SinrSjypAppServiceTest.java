/*
 * Tests printing the course-state survey: students are counted and printed by their course state
 * for the year, with an address of a chosen kind and a first wish. Setup registers a dummy user
 * whose function properties supply the menu title, and the printed CSV lines are expected to start
 * with that title. Each test writes fixture rows through SinrTestData and committed Hibernate
 * sessions, then builds a PrintSinrSjypRequest and narrows it step by step. It checks the count
 * from getCourseSituationListCount and, in the first test, the lines from SinrTestData.print.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.sjyp.app.SinrSjypAppService;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 進路状況調査票出力: students are picked by their course state of the year; each sheet carries
 * the course and the address of the chosen kind.
 */
public class SinrSjypAppServiceTest {

    /**
     * Set below as the menu title and expected as the first field of every printed line.
     */
    private static final String TITLE = "\u9032\u8def\u72b6\u6cc1\u8abf\u67fb\u7968";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrSjyp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        // maxcount is set to "1" for the UNYOU_SYUSYOKU group, the same as in the other print
        // tests in this package.
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void sheetsOfStudentsInTheChosenStateWithTheirAddress() throws Exception {
        // Three students with states offer, decided and in progress, in that order; the assertions
        // take them to be base, base+1 and base+2, so only base+1 is decided.
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                KubunSyusy.SINROJOKYO_KETTEI.getValue(), KubunSyusy.SINROJOKYO_JUKENTYU.getValue()}, null);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Adds an address of kind "X9" with the flag set to yes for base+1 only; the printed line
        // must end with this zip code and address.
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(data.base + 1, "X9", 1));
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("\u6771\u4eac\u90fd");
        session.save(jyusy);
        session.getTransaction().commit();
        session.close();
        // base+1 is in two student groups: still counted and printed once
        SinrTestData.inTwoGroups(data.base + 1);

        PrintSinrSjypRequest request = new PrintSinrSjypRequest();
        request.setSyusynen(2026);
        request.setGakseknos(new String[] {"SN" + data.base, "SN" + (data.base + 1), "SN" + (data.base + 2)});
        SinrSjypAppService service = ApplicationServiceRegistry.getServiceObject(SinrSjypAppService.class);
        // With only year and student numbers set, all three students count, and the two groups of
        // base+1 do not raise the total above 3.
        assertEquals(Long.valueOf(3), service.getCourseSituationListCount(request));
        // Adding the decided state and address kind "X9" leaves only base+1, which has both.
        request.setSnrjkykn(KubunSyusy.SINROJOKYO_KETTEI.getValue());
        request.setAddressType("X9");
        assertEquals(Long.valueOf(1), service.getCourseSituationListCount(request));
        String[] lines = SinrTestData.print(service, request);
        assertEquals(1, lines.length);
        // The fixed fields after the year, "S,65,00,00,00,00", come before the student number and
        // the fixture's name with suffix 1.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2026,S,65,00,00,00,00,SN" + (data.base + 1) + ",\u9032\u8def\u592a\u90ce1,"));
        // The decided state is followed by one empty field and then the fixture's company name
        // with suffix 1.
        assertTrue(lines[0], lines[0].contains("," + KubunSyusy.SINROJOKYO_KETTEI.getValue() + ",,\u4f01\u696d1,"));
        assertTrue(lines[0], lines[0].endsWith(",1000001,\u6771\u4eac\u90fd,"));
    }

    @Test
    public void firstWishIsTheLatestRegistration() throws Exception {
        // One student with an offer state; the two wish rows below both belong to it.
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Wish sequence 1 gets code "X" and sequence 2 gets "Y", both for 2026, saved in one
        // committed transaction.
        for (int skbseqno = 1; skbseqno <= 2; skbseqno++) {
            SSinki sinki = new SSinki();
            sinki.setComp_id(new SSinkiPK(data.base, skbseqno));
            sinki.setSyusynen(2026);
            sinki.setSinkicd1(skbseqno == 1 ? "X" : "Y");
            session.save(sinki);
        }
        session.getTransaction().commit();
        session.close();

        PrintSinrSjypRequest request = new PrintSinrSjypRequest();
        request.setSyusynen(2026);
        request.setGakseknos(new String[] {"SN" + data.base});
        request.setSinkicd("X");
        SinrSjypAppService service = ApplicationServiceRegistry.getServiceObject(SinrSjypAppService.class);
        // Filtering by "X", the older wish, finds nobody, and "Y" finds the student, so only the
        // wish with the highest sequence number counts as the first wish.
        assertEquals(Long.valueOf(0), service.getCourseSituationListCount(request));
        request.setSinkicd("Y");
        assertEquals(Long.valueOf(1), service.getCourseSituationListCount(request));
    }
}
