/*
 * Checks the 抽選結果確認表 batch: RisyTyusnTestSupport seeds a lottery for year 2093, and print() runs
 * RisyTykpAppService under function "RisyTykp" with its menu title and returns the output lines.
 * The tests share the lecture seeded once in insertRows, filter it by call (bosyukn) or by result
 * (torakukn), and a third test seeds a lecture of its own to check the period name in the
 * timetable column.
 */
package com.belnonex.campus.system.kyomu.risy.tykp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.kyomu.risy.RisyTyusnTestSupport;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpAppService;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 抽選結果確認表: one row per lottery entry of the lecture, with the lecture's wish/won counts and rest.
 */
public class RisyTykpAppServiceTest {

    private static final int ID = TestIds.unique(5300000, 100000, 1);

    private static final String KOUGICD = "TK" + ID;

    @BeforeClass
    public static void insertRows() {
        // The shared lecture and its entries are seeded once for all tests, with null as the last
        // argument.
        RisyTyusnTestSupport.insertLottery(2093, KOUGICD, ID, null);
    }

    @Test
    public void printsTheFirstCallEntriesWithTheLectureCounts() throws Exception {
        RisyTyusnRequest request = request();
        request.setBosyukn("1");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // With bosyukn "1" both entries are kept; the line ends with the call (1) and then the
        // result, 1 for student 0 and 2 for student 1.
        assertTrue(lines[0], lines[0].startsWith("抽選結果確認表,2093,1," + KOUGICD + ",抽選講義,A0001,管理者,10,2,1,1,1,8,,G"
                + ID + "0,学生0,ガクセイ0,,1,,1,1"));
        assertTrue(lines[1], lines[1].endsWith(",G" + ID + "1,学生1,ガクセイ1,,1,,1,2"));
    }

    /** The won/lost condition keeps only the entries of that result, of both calls. */
    @Test
    public void torakuConditionKeepsOnlyWonEntries() throws Exception {
        RisyTyusnRequest request = request();
        // Only torakukn is set, so entries of both calls are kept: the line endings show call 1
        // and call 2, each with result 1.
        request.setTorakukn("1");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",1,1"));
        assertTrue(lines[1], lines[1].endsWith(",2,1"));
    }

    /** The 時間割 column names the period (時限) as the lottery screens do, not its code. */
    @Test
    public void timetableShowsThePeriodName() throws Exception {
        // A third value from TestIds gives a separate lecture, so its lines don't mix with those
        // of KOUGICD.
        int id = TestIds.unique(5300000, 100000, 3);
        String kougicd = "TJ" + id;
        // The period code keeps the last five digits of id, for example id 5312345 gives J12345.
        String jigencd = "J" + id % 100000;
        RisyTyusnTestSupport.insertLottery(2093, kougicd, id, null);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A CODE_JIGEN row names this period, with 2限 as its short name, which the timetable
        // column must print.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, HYOUJIKN, UPDATENO)"
                + " VALUES ('" + KubunKyomu.CODE_JIGEN.getValue() + "', '" + jigencd + "', '2時限', '2限', 1, '1', 0)")
                .executeUpdate();
        Jikan jikan = new Jikan();
        jikan.setComp_id(new JikanPK(Integer.valueOf(2093), "1", kougicd, Integer.valueOf(1)));
        jikan.setYobikn(KubunCommon.YOBI_MON.getValue());
        jikan.setJigencd(jigencd);
        session.save(jikan);
        session.getTransaction().commit();
        session.close();

        String[] lines = print(RisyTyusnTestSupport.request(2093, kougicd));
        // Monday's slot with this period must print as 月2限, the day followed by the short name
        // rather than the code.
        assertTrue(lines[0], lines[0].contains(",月2限,G" + id + "0,"));
    }

    private static RisyTyusnRequest request() {
        return RisyTyusnTestSupport.request(2093, KOUGICD);
    }

    private static String[] print(RisyTyusnRequest request) throws Exception {
        return RisyTyusnTestSupport.print(ApplicationServiceRegistry.getServiceObject(RisyTykpAppService.class),
                "RisyTykp", "抽選結果確認表出力", request);
    }
}
