/*
 * Checks the batch that copies a year's grade from each JTsktk row into the JTskzd foundation
 * records, starting from a base date. Each test saves its fixtures with JkhnPrintTestSupport and
 * builds a TskzKkhuRequest whose staff-number range covers the saved "T"+id numbers. It then
 * starts executeBatch and blocks on BatchTestSupport.waitForEnd for the finished Batst. The first
 * test reads the stored JTskzd rows back, and the other two count the staff numbers in the batch's
 * result log. The JTskzd, JTsktk and JJnkjn builders come from TskzKsdpAppServiceTest, and jagmtr
 * here adds contract dates those builders lack.
 */
package com.belnonex.campus.system.kyuyo.tskz.kkhu;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JTsktk;
import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.app.TskzKkhuAppService;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.NnchFkopAppServiceTest;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.TskzKsdpAppServiceTest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 定時改定反映処理: the year's grade is reflected from the base date; a foundation record running since
 * before is ended the day before and continued with the new grade, one starting on the base date is
 * rewritten, and a member without a record is left alone.
 */
public class TskzKkhuAppServiceTest {

    /**
     * Builds an open-ended staff contract. It uses id for both leading key fields and 2000/04/01
     * as both key dates, and sets every end date to DateUtil.getMaximumDate. The "T"+id staff
     * number is what the request's From/To range is matched against.
     */
    private static JAgmtr jagmtr(int id) {
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, y2000, 1, y2000));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKeisttdy(y2000);
        jagmtr.setKeienddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo("T" + id);
        jagmtr.setShimeiC("改定 " + id);
        return jagmtr;
    }

    @Test
    public void gradesAreReflectedFromTheBaseDate() throws Exception {
        // The maxcount setting is made before the batch starts, so the run is started with it in
        // the user's environment.
        GtjiPrintTestSupport.registerUser("TskzKkhu");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        // Three consecutive ids cover the three cases: id has a record running since 2000/04/01,
        // id+1 has one starting on the base date, and id+2 has none.
        int id = TestIds.unique(990000, 1000, 3);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        // The base date is April 1 of the test year. For example, nen "5123" gives 5123/04/01, and
        // the old record is then expected to end on 5123/03/31.
        Date kijundy = DateUtil.getDate(y, 4, 1);
        // The record is built like the others and then re-keyed to start on the base date. It is
        // the record the batch must rewrite in place rather than split.
        JTskzd starting = TskzKsdpAppServiceTest.jtskzd(id + 1, DateUtil.getMaximumDate());
        starting.setComp_id(new JTskzdPK(id + 1, kijundy));
        // All three persons and contracts are saved, but only id and id+1 get a JTskzd, which
        // leaves id+2 as the member without a record.
        JkhnPrintTestSupport.save(TskzKsdpAppServiceTest.jjnkjn(id), TskzKsdpAppServiceTest.jjnkjn(id + 1),
                TskzKsdpAppServiceTest.jjnkjn(id + 2), jagmtr(id), jagmtr(id + 1), jagmtr(id + 2),
                TskzKsdpAppServiceTest.jtskzd(id, DateUtil.getMaximumDate()), starting);
        // Every member, id+2 included, gets grade "3" for the year. This lets the test show that a
        // grade alone does not make the batch create a foundation record.
        for (int i = 0; i < 3; i++) {
            JTsktk jtsktk = TskzKsdpAppServiceTest.jtsktk(id + i, nen, 0);
            jtsktk.setToukyu("3");
            JkhnPrintTestSupport.save(jtsktk);
        }

        TskzKkhuRequest request = new TskzKkhuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // The range runs from the first to the third staff number, so all three members are
        // selected.
        request.setKysykNoFrom("T" + id);
        request.setKysykNoTo("T" + (id + 2));
        request.setTaisyonen(nen);
        // The applied date and both contract dates are the base date, and the split and the
        // rewrite are both expected on that day.
        request.setTekiydy(kijundy);
        request.setKeyakdy(kijundy);
        request.setKeyakrirekidy(kijundy);
        // executeBatch returns only a batch id. waitForEnd then blocks until the run finishes, and
        // its state is compared with normal end.
        long batchId = ApplicationServiceRegistry.getServiceObject(TskzKkhuAppService.class).executeBatch(request);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BatchTestSupport.waitForEnd(batchId).getBatjyokn());

        // A new session does the reads, and finally closes it even when an assertion fails.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The original record keeps its 2000/04/01 key, but its end date must now be the day
            // before the base date.
            JTskzd ended = (JTskzd) session.get(JTskzd.class, new JTskzdPK(id, DateUtil.getDate(2000, 4, 1)));
            assertEquals(0, DateUtil.getDate(y, 3, 31).compareTo(ended.getTekenddy()));
            // The continuation is keyed by the base date, carries the new grade, and keeps the
            // "Z"+id number of the record it continues.
            JTskzd continued = (JTskzd) session.get(JTskzd.class, new JTskzdPK(id, kijundy));
            assertEquals("3", continued.getToukyu());
            assertEquals("Z" + id, continued.getTsykzdno());
            // jtskzd sets no grade, so grade "3" here shows that id+1's record was rewritten.
            assertEquals("3", ((JTskzd) session.get(JTskzd.class, new JTskzdPK(id + 1, kijundy))).getToukyu());
            assertNull(session.get(JTskzd.class, new JTskzdPK(id + 2, kijundy)));
        } finally {
            session.close();
        }
    }

    /** A person holding two staff entries is reflected once, as the foundation record is the person's. */
    @Test
    public void aPersonWithTwoStaffEntriesIsReflectedOnce() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKkhu");
        int id = TestIds.unique(990000, 1000, 2);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        Date kijundy = DateUtil.getDate(Integer.parseInt(nen), 4, 1);
        JAgmtr second = jagmtr(id);
        // The second entry copies the first contract but changes its kyosyoid to id+1 and its
        // staff number to "T"+id+"B". Both entries still belong to the single person id, who has
        // one JTskzd.
        second.getComp_id().setKyosyoid(id + 1);
        second.setKysykNo("T" + id + "B");
        JTsktk jtsktk = TskzKsdpAppServiceTest.jtsktk(id, nen, 0);
        jtsktk.setToukyu("3");
        JkhnPrintTestSupport.save(TskzKsdpAppServiceTest.jjnkjn(id), jagmtr(id), second,
                TskzKsdpAppServiceTest.jtskzd(id, DateUtil.getMaximumDate()), jtsktk);

        TskzKkhuRequest request = new TskzKkhuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom("T" + id);
        // "T"+id is a prefix of "T"+id+"B", so this range takes in both staff entries.
        request.setKysykNoTo("T" + id + "B");
        request.setTaisyonen(nen);
        request.setTekiydy(kijundy);
        request.setKeyakdy(kijundy);
        request.setKeyakrirekidy(kijundy);
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKkhuAppService.class).executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // the result log names each staff member reflected
        String log = new String(ApplicationServiceRegistry.getServiceObject(BatchManager.class)
                .getBatchDataByBytes(batst.getBatchId() + ".log"), CharacterUtil.getSystemEncoding());
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences. For example, "xT5yT5" splits to ["x","y",""], which gives 2.
        // Since "T"+id+"B" also contains "T"+id, a count of 1 means only one of the two entries
        // was logged.
        assertEquals(log, 1, log.split("T" + id, -1).length - 1);
    }

    /** A staff entry holding two contracts at once (個人情報, then 雇用情報) is reflected once. */
    @Test
    public void aStaffEntryWithTwoContractsIsReflectedOnce() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKkhu");
        int id = TestIds.unique(990000, 1000, 2);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        Date kijundy = DateUtil.getDate(Integer.parseInt(nen), 4, 1);
        // The person and both contracts come from NnchFkopAppServiceTest.registerWithTwoContracts
        // under staff number "T"+id. Only the foundation record and the year's grade are saved
        // here.
        NnchFkopAppServiceTest.registerWithTwoContracts(id, "T" + id);
        JTsktk jtsktk = TskzKsdpAppServiceTest.jtsktk(id, nen, 0);
        jtsktk.setToukyu("3");
        JkhnPrintTestSupport.save(TskzKsdpAppServiceTest.jtskzd(id, DateUtil.getMaximumDate()), jtsktk);

        TskzKkhuRequest request = new TskzKkhuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom("T" + id);
        // From and To are the same number, so the single staff entry with two contracts is the
        // only one selected.
        request.setKysykNoTo("T" + id);
        request.setTaisyonen(nen);
        request.setTekiydy(kijundy);
        request.setKeyakdy(kijundy);
        request.setKeyakrirekidy(kijundy);
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKkhuAppService.class).executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String log = new String(ApplicationServiceRegistry.getServiceObject(BatchManager.class)
                .getBatchDataByBytes(batst.getBatchId() + ".log"), CharacterUtil.getSystemEncoding());
        // The log must name the staff number once, although the entry holds two contracts.
        assertEquals(log, 1, log.split("T" + id, -1).length - 1);
    }
}
