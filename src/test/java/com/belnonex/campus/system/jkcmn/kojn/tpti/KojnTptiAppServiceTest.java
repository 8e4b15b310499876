/*
 * Tests KojnTptiAppService on JTknsp pattern rows of JAgmti staff. findKojnTptiList serves two
 * searches. One finds, by kysykNos among 在職 staff, the row valid on yukoSysdate. The other takes a
 * list of JTknspPK with null dates and a rirekiChkDate, and finds the rows starting from that
 * date. updateTsukinSyudan takes deleted, updated and created lists, in the order the test passes
 * them. Each test registers a dummy user first and uses its own id from TestIds.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.tpti.app.KojnTptiAppService;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiRequest;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 支給パターン一括設定: the pattern valid today is listed, the patterns from the entered date on are found for the
 * listed persons, and one save deletes those, closes the current one and registers the new one.
 */
public class KojnTptiAppServiceTest {

    private static final Date Y2000 = DateUtil.getDate(2000, 4, 1);
    private static final Date Y9999 = DateUtil.getDate(9999, 12, 31);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46htest"));
    }

    /**
     * Builds a pattern row for one person, valid from `from` to `to`. The id fills both the key
     * and kojinId.
     */
    private static JTknsp jtknsp(int id, Date from, Date to, String sikyuptn) {
        JTknsp t = new JTknsp();
        t.setComp_id(new JTknspPK(id, from));
        t.setTekenddy(to);
        t.setKojinId(id);
        t.setSikyuptn(sikyuptn);
        return t;
    }

    @Test
    public void patternsAreListedAndReplacedFromADate() {
        KojnTptiAppService service = ApplicationServiceRegistry.getServiceObject(KojnTptiAppService.class);
        int id = TestIds.unique(963000, 1000, 1);
        String no = "T" + id;
        Date y2090 = DateUtil.getDate(2090, 4, 1);

        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y9999);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y9999);
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("支給 一郎");
        jagmti.setKszknamr("総務");
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // Pattern 1 runs to 2090-03-31 and pattern 2 takes over from 2090-04-01, so today only
        // pattern 1 is in force.
        JkhnPrintTestSupport.save(jagmti, jtknsp(id, Y2000, DateUtil.getDate(2090, 3, 31), "1"),
                jtknsp(id, y2090, Y9999, "2"));

        KojnTptiRequest request = new KojnTptiRequest();
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        request.setKysykNos(new String[] {no});
        // Searches as of today, which falls in pattern 1's range.
        request.setYukoSysdate(new Date());
        // as the screen's 在職区分 panel maps it
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        List<KojnTptiResponse> list = service.findKojnTptiList(request);
        assertEquals(1, list.size());
        assertEquals("1", list.get(0).getJtknsp().getSikyuptn());

        // from 2080: the 2090 pattern is a future one
        KojnTptiRequest mirai = new KojnTptiRequest();
        mirai.setDate(new Date());
        // The null date in the key below lets every row of the person be considered. Only pattern
        // 2 starts on or after 2080-04-01.
        mirai.setRirekiChkDate(DateUtil.getDate(2080, 4, 1));
        mirai.setJtknspPKs(Arrays.asList(new JTknspPK(id, null)));
        List<KojnTptiResponse> future = service.findKojnTptiList(mirai);
        assertEquals(1, future.size());
        assertEquals("2", future.get(0).getJtknsp().getSikyuptn());

        // The current row is ended in memory on 2080-03-31, the day before the new pattern 3. The
        // save then deletes pattern 2, updates pattern 1 and inserts pattern 3.
        JTknsp current = list.get(0).getJtknsp();
        current.setTekenddy(DateUtil.getDate(2080, 3, 31));
        service.updateTsukinSyudan(Arrays.asList(future.get(0).getJtknsp()), Arrays.asList(current),
                Arrays.asList(jtknsp(id, DateUtil.getDate(2080, 4, 1), Y9999, "3")));

        // Pattern 3 starts exactly on rirekiChkDate and is found, so the bound is inclusive.
        // Pattern 2 no longer exists.
        future = service.findKojnTptiList(mirai);
        assertEquals(1, future.size());
        assertEquals("3", future.get(0).getJtknsp().getSikyuptn());
        list = service.findKojnTptiList(request);
        // Compares millisecond values rather than Date objects.
        assertEquals(DateUtil.getDate(2080, 3, 31).getTime(), list.get(0).getJtknsp().getTekenddy().getTime());
    }

    /**
     * A staff member with two contracts in force has one pattern row: listed once, and found once as a future
     * pattern, so the save closes and deletes it once (twice failed the save).
     */
    @Test
    public void aStaffMemberWithTwoContractsHasOneRow() {
        KojnTptiAppService service = ApplicationServiceRegistry.getServiceObject(KojnTptiAppService.class);
        int id = TestIds.unique(964000, 1000, 1);
        String no = "T" + id;
        // The two staff rows differ only in the last key part, so the person has two contracts in
        // force but one pattern row.
        JAgmti first = agmti(id, no, 1);
        JAgmti second = agmti(id, no, 2);
        JkhnPrintTestSupport.save(first, second, jtknsp(id, Y2000, Y9999, "1"));

        KojnTptiRequest request = new KojnTptiRequest();
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        request.setKysykNos(new String[] {no});
        request.setYukoSysdate(new Date());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        // The person is listed once even though two contracts match.
        assertEquals(1, service.findKojnTptiList(request).size());

        KojnTptiRequest mirai = new KojnTptiRequest();
        mirai.setDate(new Date());
        // A check date of 1999-04-01 comes before the pattern's start in 2000, so the pattern
        // counts as a future row.
        mirai.setRirekiChkDate(DateUtil.getDate(1999, 4, 1));
        // The same key is given twice, and the search must still return the one row only once.
        mirai.setJtknspPKs(Arrays.asList(new JTknspPK(id, null), new JTknspPK(id, null)));
        assertEquals(1, service.findKojnTptiList(mirai).size());
    }

    /**
     * Staff row in force from 2000 with no end and in 在職 state. keyakNo is the last key part, so
     * calls that differ only in it give the same person two contracts.
     */
    private static JAgmti agmti(int id, String no, int keyakNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, keyakNo));
        jagmti.setTekenddy(Y9999);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y9999);
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("支給 二郎");
        jagmti.setKszknamr("総務");
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        return jagmti;
    }
}
