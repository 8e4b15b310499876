/*
 * Covers lookups shared by the personnel screens. setUp saves one staff member under a fresh id
 * and department code in a single committed session. It writes the department assignment and
 * department (JKjnbu, JBusyo), the affiliation assignment and affiliation (JKjnsy, Syozk), and a
 * JAgmti contract with names, all valid from START to END. The tests look up names by contract and
 * date, and search the staff help by staff number, kana prefix and further conditions. The last
 * test reads a staff number back through a person.
 */
package com.belnonex.campus.system.jkcmn.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.domain.jkysy.app.JJnkjnAppService;
import com.belnonex.campus.system.jkcmn.common.app.JKjnbuJBusyoAppService;
import com.belnonex.campus.system.jkcmn.common.app.JKjnsySyozkAppService;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.app.HelpKjnfAppService;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

/**
 * 100_common: department / affiliation name lookup (KeiyakuNaiyoPanel) and the staff help (HelpKjnfDialog).
 */
public class JkcmnCommonAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * START and END bound the validity of every row setUp saves, so any date between them, such as
     * today, finds the rows.
     */
    private static final Date START = new Date(946684800000L); // 2000-01-01
    private static final Date END = new Date(4102358400000L); // 2099-12-31

    private int id;
    private String code;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46atest"));
        id = TestIds.unique(900000, 1000, 1);
        // code serves as department code 1, affiliation code 1 and the staff number. A search by
        // code therefore matches only this run's staff member.
        code = "Z" + TestIds.unique(10000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        JKjnbu jkjnbu = new JKjnbu();
        // Contract number 1. The tests look up contract 1 to find the row and contract 2 to find
        // nothing.
        jkjnbu.setComp_id(new JKjnbuPK(id, 1, 0, START));
        jkjnbu.setTekenddy(END);
        jkjnbu.setBusyocd1(code);
        jkjnbu.setBusyocd2("1");
        jkjnbu.setBusyocd3("1");
        jkjnbu.setBusyocd4("1");
        jkjnbu.setBusyocd5("1");
        session.save(jkjnbu);
        JBusyo jbusyo = new JBusyo();
        // The key is START followed by the same five codes as jkjnbu's busyocd1 to busyocd5. That
        // match is what lets the contract's lookup reach the name 総務課.
        jbusyo.setComp_id(new JBusyoPK(START, code, "1", "1", "1", "1"));
        jbusyo.setTekenddy(END);
        jbusyo.setBsynamC("総務部総務課");
        jbusyo.setBsynamR("総務課");
        session.save(jbusyo);
        JKjnsy jkjnsy = new JKjnsy();
        jkjnsy.setComp_id(new JKjnsyPK(id, 1, 0, START));
        jkjnsy.setTekenddy(END);
        // Establishment "01" and these five codes equal the Syozk key saved below, so the
        // affiliation lookup finds 日文.
        jkjnsy.setSettiCd("01");
        jkjnsy.setSyozkcd1(code);
        jkjnsy.setSyozkcd2("1");
        jkjnsy.setSyozkcd3("1");
        jkjnsy.setSyozkcd4("1");
        jkjnsy.setSyozkcd5("1");
        session.save(jkjnsy);
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("01", code, "1", "1", "1", "1"));
        syozk.setSzknamC("文学部日本文学科");
        syozk.setSzknamR("日文");
        session.save(syozk);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, START, 1));
        jagmti.setTekenddy(END);
        jagmti.setKysykNo(code);
        jagmti.setShimeiC("山田太郎");
        jagmti.setShimeiK("ヤマダタロウ");
        jagmti.setKszknamr("日文");
        jagmti.setKeisttdy(START);
        jagmti.setKeienddy(END);
        StaffTestSupport.save(session, jagmti);
        // The rows are committed and the session is closed before any test runs, so services
        // opening their own sessions can see them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void busyoAndSyozkNamesAreFoundForTheContractOnTheDate() {
        JKjnbuJBusyoAppService busyo = ApplicationServiceRegistry.getServiceObject(JKjnbuJBusyoAppService.class);
        // The key's date part is null. The date that must fall in the validity period is the first
        // argument, today.
        assertEquals("総務課", busyo.findJKjnbuJBusyo(new Date(), new JKjnbuPK(id, 1, 0, null)).getBsynamR());
        // no department row for another contract, and none before the period starts
        assertNull(busyo.findJKjnbuJBusyo(new Date(), new JKjnbuPK(id, 2, 0, null)));
        // One day (86400000 ms) before START is outside every saved period, so the lookup returns
        // null.
        assertNull(busyo.findJKjnbuJBusyo(new Date(START.getTime() - 86400000L), new JKjnbuPK(id, 1, 0, null)));

        JKjnsySyozkAppService syozk = ApplicationServiceRegistry.getServiceObject(JKjnsySyozkAppService.class);
        assertEquals("日文", syozk.findJKjnsySyozk(new Date(), new JKjnsyPK(id, 1, 0, null)).getSzknamR());
        assertNull(syozk.findJKjnsySyozk(new Date(), new JKjnsyPK(id, 2, 0, null)));
    }

    @Test
    public void helpFindsStaffByNumberAndKanaPrefix() {
        HelpKjnfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class);
        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setDate(new Date());
        request.setKysykNo(code);
        // The staff number alone finds the single contract, and the response carries its name and
        // staff id.
        List<HelpKjnfResponse> list = service.findHelpKjnfList(request);
        assertEquals(1, list.size());
        assertEquals("山田太郎", list.get(0).getShimeiC());
        assertEquals(Integer.valueOf(id), list.get(0).getKyosyoid());

        // "ヤマダ" is the start of ヤマダタロウ and finds the row. "タロウ" is only its end and finds nothing,
        // which shows the kana match is by prefix.
        request.setShimeiK("ヤマダ");
        assertEquals(1, service.findHelpKjnfList(request).size());
        request.setShimeiK("タロウ");
        assertEquals(0, service.findHelpKjnfList(request).size());
    }

    @Test
    public void helpAppliesPostMutualAidRemarkAndAgeConditionsOfTheDialog() {
        Date today = JKDateUtil.getThisDate();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // These native statements change or add rows keyed by id: the person's remark, a post "Y1"
        // and a mutual-aid entry G1/K123, both valid from START to END, and a birthday. They are
        // committed before the service queries.
        session.createSQLQuery("UPDATE J_JNKJNTBL SET KOJINREM = '育児休業中' WHERE KOJIN_ID = " + id).executeUpdate();
        session.createSQLQuery("INSERT INTO J_YAKSKTBL (KYOSYOID, YAKSYKNO, TEKSTTDY, TEKENDDY, KOJIN_ID, YAKSYKCD, UPDATENO)"
                + " VALUES (" + id + ", 1, :s, :e, " + id + ", 'Y1', 1)").setTimestamp("s", START).setTimestamp("e", END).executeUpdate();
        session.createSQLQuery("INSERT INTO J_KYSAITBL (KOJIN_ID, TEKSTTDY, TEKENDDY, GKKIGONO, KYOSAINO, UPDATENO)"
                + " VALUES (" + id + ", :s, :e, 'G1', 'K123', 1)").setTimestamp("s", START).setTimestamp("e", END).executeUpdate();
        // The birthday is today moved by -30 in the first argument of addDate, which the age
        // comment below treats as turning 30 today.
        session.createSQLQuery("UPDATE KOJINTBL SET BIRTHDAY = :b WHERE KOJIN_ID = " + id)
                .setTimestamp("b", DateUtil.addDate(today, -30, 0, 0)).executeUpdate();
        session.getTransaction().commit();
        session.close();
        HelpKjnfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class);
        HelpKjnfRequest request = new HelpKjnfRequest();
        // The request date is today, inside the post and mutual-aid periods, and it is also the
        // date the age is measured on.
        request.setDate(today);
        request.setKysykNo(code);
        request.setYaksykcd("Y1");
        assertEquals(1, service.findHelpKjnfList(request).size());
        request.setYaksykcd("Y2");
        assertEquals(0, service.findHelpKjnfList(request).size());
        // Each condition is cleared before the next is set. Only one extra condition applies at a
        // time, while the staff number keeps the search on this staff member.
        request.setYaksykcd(null);
        request.setGkkigono("G1");
        request.setKyosaino("K123");
        // Both the prefix G1 and the number K123 must match; changing only the number to K999
        // drops the row.
        assertEquals(1, service.findHelpKjnfList(request).size());
        request.setKyosaino("K999");
        assertEquals(0, service.findHelpKjnfList(request).size());
        request.setGkkigono(null);
        request.setKyosaino(null);
        // "休業" lies in the middle of the remark 育児休業中 and still matches, while "退職" does not occur
        // in it and finds nothing.
        request.setKojinrem("休業");
        assertEquals(1, service.findHelpKjnfList(request).size());
        request.setKojinrem("退職");
        assertEquals(0, service.findHelpKjnfList(request).size());
        request.setKojinrem(null);
        // turned 30 today: 30 to 30 keeps the row, from 31 or up to 29 drops it
        request.setAgeFrom(30);
        request.setAgeTo(30);
        assertEquals(1, service.findHelpKjnfList(request).size());
        // ageFrom of 31 alone drops a person aged 30, and ageTo of 29 alone drops them too.
        request.setAgeFrom(31);
        request.setAgeTo(null);
        assertEquals(0, service.findHelpKjnfList(request).size());
        request.setAgeFrom(null);
        request.setAgeTo(29);
        assertEquals(0, service.findHelpKjnfList(request).size());
    }

    /** 学校基本コード管理 (GakkokigonoCdKanriPanel) shows the 代表者's staff number from the staff member it reads. */
    @Test
    public void representativeStaffNumberIsReadFromTheStaffMember() {
        // a person of its own: setUp's staff member already has its person and period rows
        int id = TestIds.unique(900000, 1000, 1);
        // A separate committed session saves the new person and their staff number record before
        // the service reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        session.save(jjnkjn);
        JKysyk jkysyk = new JKysyk();
        // The staff number record is keyed by this id and START, is valid until END and is linked
        // to the person by kojinId. Its staff number is code.
        jkysyk.setComp_id(new JKysykPK(id, START));
        jkysyk.setTekenddy(END);
        jkysyk.setKojinId(id);
        jkysyk.setKysykNo(code);
        session.save(jkysyk);
        session.getTransaction().commit();
        session.close();

        // The person is read back by kojinId together with their staff number records. Only one
        // was saved, so the first element is the one checked.
        JJnkjn found = ApplicationServiceRegistry.getServiceObject(JJnkjnAppService.class).findJJnkjnByKojinId(id);
        assertEquals(code, ((JKysyk) found.getJKysyks().iterator().next()).getKysykNo());
    }
}
