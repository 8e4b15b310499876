/*
 * Runs KojnZfybAppService.executeBatch with a base date (kijunDy) and an age date (ageKijunDy),
 * then checks the JKazok history it leaves for each kojinId. The checks cover the eight counts
 * joined into one string, the start and end of history rows, the flags, and the members copied to
 * a new row. Each test registers a batch user, sets the UNYOU_JINKYU "maxcount" value to 1, and
 * saves persons, staff, households and members through JkhnPrintTestSupport. Each run must end in
 * a normal state. The default run takes 2013-01-01 as the base date and ages on 2014-01-01.
 */
package com.belnonex.campus.system.jkcmn.kojn.zfyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import com.belnonex.campus.system.jkcmn.kojn.zfyb.app.KojnZfybAppService;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 家族情報所得税扶養人数設定: the dependants of each household valid on January 1 of the year are counted by their age on
 * the next January 1 (16 and over, 70 and over living apart or together, special disability, 19 to 22) and the spouse
 * becomes elderly at 70; a household whose counts change gets a history from January 1 with its members copied, one
 * starting on that day is updated, one already right is left alone.
 */
public class KojnZfybAppServiceTest {

    private static final Date MAX = DateUtil.getDate(9999, 12, 31);

    /**
     * Default base date: households valid on this day are processed, and new histories start on
     * it.
     */
    private static final Date KIJUN = DateUtil.getDate(2013, 1, 1);

    /**
     * Person row with only kojinId set. Each test saves one per person.
     */
    private static JJnkjn jnkjn(int id) {
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        return jjnkjn;
    }

    /**
     * Staff row in force from `from` with no end. It is returned as Object, so tests that change
     * it cast it back to JAgmtr.
     */
    private static Object agmtr(int id, Date from) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, from, 1, from));
        jagmtr.setKysykNo("Z" + id);
        jagmtr.setShimeiC("扶養 太郎");
        jagmtr.setTekenddy(MAX);
        jagmtr.setKeisttdy(from);
        jagmtr.setKeienddy(MAX);
        jagmtr.setKrkenddy(MAX);
        return jagmtr;
    }

    /**
     * Household from `from` with no end, flag TAISYOU_YES and every count zero. Any nonzero count
     * after a run was therefore written by the batch.
     */
    private static JKazok kazok(int id, Date from) {
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, from));
        jkazok.setTekenddy(MAX);
        jkazok.setKazstflg(KubunCommon.TAISYOU_YES.getValue());
        jkazok.setFuyosysu(0);
        jkazok.setFurojnsu(0);
        jkazok.setFurodosu(0);
        jkazok.setFusyogsu(0);
        jkazok.setFusytbsu(0);
        jkazok.setFusydtsu(0);
        jkazok.setFutotesu(0);
        return jkazok;
    }

    /**
     * Member `no` of the household that starts on `from`, marked SYOTOKUZEI_FUYOSYA. The
     * disability and living-together values may be null.
     */
    private static JKzksy member(int id, Date from, int no, Date birthday, String syogaikn, String doukyokn) {
        JKzksy jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK(id, from, no));
        jkzksy.setSyotkzkn(KubunJkcmn.SYOTOKUZEI_FUYOSYA.getValue());
        jkzksy.setBirthday(birthday);
        jkzksy.setSyogaikn(syogaikn);
        jkzksy.setDoukyokn(doukyokn);
        return jkzksy;
    }

    @Test
    public void dependantsCountedAndHistoryWritten() throws Exception {
        JkhnPrintTestSupport.registerUser("KojnZfyb");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int a = TestIds.unique(964000, 1000, 2);
        int b = a + 1;
        Date from = DateUtil.getDate(2010, 4, 1);
        JKazok kazokA = kazok(a, from);
        kazokA.setKojtaflg(KubunCommon.TAISYOU_YES.getValue());
        // The spouse, born 1940-06-01, is 73 on 2014-01-01, past 70, so the new history must clear
        // kojtaflg and set kojroflg.
        kazokA.setHaibirdy(DateUtil.getDate(1940, 6, 1));
        // Member 5 has no income-tax value, so it counts toward none of the totals but is still
        // copied to the new history.
        JKzksy other = member(a, from, 5, DateUtil.getDate(1995, 1, 1), null, null);
        other.setSyotkzkn(null);
        // On 2014-01-01 the members of a are 16, 20, 79 living together, and 9 with special
        // disability living together. So 3 are 16 and over, one is 70 and over living together,
        // one has special disability and one is 19 to 22. For b, the household starts on the base
        // date itself.
        JkhnPrintTestSupport.save(jnkjn(a), jnkjn(b), agmtr(a, from), kazokA,
            member(a, from, 1, DateUtil.getDate(1997, 5, 1), null, null),
            member(a, from, 2, DateUtil.getDate(1993, 5, 1), null, null),
            member(a, from, 3, DateUtil.getDate(1935, 1, 1), null, KubunJkcmn.DOKYO_YES.getValue()),
            member(a, from, 4, DateUtil.getDate(2005, 1, 1), KubunJkcmn.SYOGAI_TOKUBETSU.getValue(),
                KubunJkcmn.DOKYO_YES.getValue()), other,
            agmtr(b, from), kazok(b, KIJUN), member(b, KIJUN, 1, DateUtil.getDate(1993, 5, 1), null, null));

        run();
        JKazokAppService kazu = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class);
        List<JKazok> history = kazu.findJKazokListByKojinId(a);
        assertEquals(2, history.size());
        // The old row is closed on 2012-12-31, the day before the base date, and keeps its zero
        // counts.
        assertEquals(DateUtil.getDate(2012, 12, 31), history.get(0).getTekenddy());
        assertEquals(Integer.valueOf(0), history.get(0).getFuyosysu());
        JKazok added = history.get(1);
        assertEquals(KIJUN, added.getComp_id().getTeksttdy());
        assertEquals("3,0,1,0,1,1,1,7", counts(added));
        assertNull(added.getKojtaflg());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), added.getKojroflg());
        // All five members, including the non-dependant, are copied under the new start date.
        assertEquals("5", members(a));

        // b's household already starts on the base date, so it is updated in place and stays a
        // single row.
        history = kazu.findJKazokListByKojinId(b);
        assertEquals(1, history.size());
        assertEquals("1,0,0,0,0,0,1,2", counts(history.get(0)));

        // counts already right: nothing more is written
        run();
        assertEquals(2, kazu.findJKazokListByKojinId(a).size());
    }

    @Test
    public void beforeTheReformEveryDependantCountsAndSixteenIsSpecific() throws Exception {
        JkhnPrintTestSupport.registerUser("KojnZfyb");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int c = TestIds.unique(965000, 1000, 1);
        // Base date 2010-01-01 with ages taken on 2011-01-01. The members are then 9 and 16, and
        // the household starts on the base date, so it is updated rather than given a second row.
        Date kijun = DateUtil.getDate(2010, 1, 1);
        JkhnPrintTestSupport.save(jnkjn(c), agmtr(c, kijun), kazok(c, kijun),
            member(c, kijun, 1, DateUtil.getDate(2001, 5, 1), null, null),
            member(c, kijun, 2, DateUtil.getDate(1994, 5, 1), null, null));

        run(kijun, DateUtil.getDate(2011, 1, 1));
        List<JKazok> history = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class).findJKazokListByKojinId(c);
        assertEquals(1, history.size());
        // the child of 9 counts as a dependant, the one of 16 is already specific
        assertEquals("2,0,0,0,0,0,1,3", counts(history.get(0)));
    }

    @Test
    public void aStaffMemberWithARecordHistoryGetsOneHistory() throws Exception {
        JkhnPrintTestSupport.registerUser("KojnZfyb");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int d = TestIds.unique(966000, 1000, 1);
        Date from = DateUtil.getDate(2010, 4, 1);
        // Two staff rows for the same contract differ only in the last key date (2010-04-01 and
        // 2012-01-01), and the older one has krkenddy 2011-12-31. The person must still get one
        // new history, not one per row.
        JAgmtr old = (JAgmtr) agmtr(d, from);
        old.setShimeiC("扶養 花子");
        old.setKrkenddy(DateUtil.getDate(2011, 12, 31));
        JAgmtr now = (JAgmtr) agmtr(d, from);
        now.setComp_id(new JAgmtrPK(d, d, from, 1, DateUtil.getDate(2012, 1, 1)));
        JkhnPrintTestSupport.save(jnkjn(d), old, now, kazok(d, from),
            member(d, from, 1, DateUtil.getDate(1993, 5, 1), null, null));

        run();
        List<JKazok> history = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class).findJKazokListByKojinId(d);
        assertEquals(2, history.size());
        // The single 20-year-old member gives the same counts as household b in the first test.
        assertEquals("1,0,0,0,0,0,1,2", counts(history.get(1)));
    }

    @Test
    public void aPersonWithTwoContractsInForceGetsOneHistory() throws Exception {
        JkhnPrintTestSupport.registerUser("KojnZfyb");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int e = TestIds.unique(967000, 1000, 2);
        Date from = DateUtil.getDate(2010, 4, 1);
        // A second staff row in force for the same person, under a different second key value and
        // kysykNo. The batch must add one history, not two.
        JAgmtr second = (JAgmtr) agmtr(e, from);
        second.setComp_id(new JAgmtrPK(e, e + 1, from, 1, from));
        second.setKysykNo("Z" + (e + 1));
        JkhnPrintTestSupport.save(jnkjn(e), agmtr(e, from), second, kazok(e, from),
            member(e, from, 1, DateUtil.getDate(1993, 5, 1), null, null));

        run();
        List<JKazok> history = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class).findJKazokListByKojinId(e);
        assertEquals(2, history.size());
        assertEquals("1,0,0,0,0,0,1,2", counts(history.get(1)));
    }

    /**
     * Joins the eight counts in a fixed order so one assertion checks them all. A null count shows
     * as "null".
     */
    private static String counts(JKazok k) {
        return k.getFuyosysu() + "," + k.getFurojnsu() + "," + k.getFurodosu() + "," + k.getFusyogsu() + ","
            + k.getFusytbsu() + "," + k.getFusydtsu() + "," + k.getFutotesu() + "," + k.getFuyosisu();
    }

    /**
     * Counts, with plain SQL, the person's J_KZKSYTBL rows that start on 2013-01-01, which are the
     * members copied into the new history. It opens its own session and closes it in finally.
     */
    private static String members(int kojinId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return String.valueOf(session.createSQLQuery("SELECT COUNT(*) FROM J_KZKSYTBL WHERE KOJIN_ID = " + kojinId
                + " AND KAZSTTDY = DATE '2013-01-01'").uniqueResult());
        } finally {
            session.close();
        }
    }

    private static void run() throws Exception {
        run(KIJUN, DateUtil.getDate(2014, 1, 1));
    }

    /**
     * Fails the test unless the batch's process state is a normal end.
     */
    private static void run(Date kijunDy, Date ageKijunDy) throws Exception {
        KojnZfybRequest request = new KojnZfybRequest();
        request.setKijunDy(kijunDy);
        request.setAgeKijunDy(ageKijunDy);
        long batchId = ApplicationServiceRegistry.getServiceObject(KojnZfybAppService.class).executeBatch(request);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), JkhnPrintTestSupport.state(batchId));
    }
}
