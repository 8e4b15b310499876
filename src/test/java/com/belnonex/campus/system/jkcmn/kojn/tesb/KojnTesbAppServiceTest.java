/*
 * Drives KojnTesbAppService in two parts. findKojnTesbList looks up staff by kysykNo and returns
 * each person with the JSyoky record valid on the request's yukoSysdate.
 * getMiraiRirekiCountForList counts, per kyosyoid, the records starting on or after a given date.
 * executeKojnTesb runs as a batch: its id is checked for a normal end through
 * JkhnPrintTestSupport.state, and the stored history is then read back through JSyokyAppService.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.app.JSyokyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.tesb.app.KojnTesbAppService;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbUpdateRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 定期一括昇給: staff are found with their current raise record; future records are counted; the batch adds the new
 * record, ends the previous one the day before, ends the new one before a later record, and skips a staff member who
 * already has a record on the new date.
 */
public class KojnTesbAppServiceTest {

    /**
     * End date for records with no end.
     */
    private static final Date MAX = DateUtil.getDate(9999, 12, 31);

    private static final Date Y2020 = DateUtil.getDate(2020, 4, 1);

    private static final Date Y2030 = DateUtil.getDate(2030, 4, 1);

    private static final Date Y2031 = DateUtil.getDate(2031, 4, 1);

    /**
     * Saves one staff row in force from 2020-04-01 with no end and in 在職 state. Its kysykNo is the
     * prefix followed by the id, so request() finds exactly this person.
     */
    private static void staff(int id, String prefix) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2020, 1, Y2020));
        jagmtr.setKysykNo(prefix + id);
        jagmtr.setShimeiC("昇給 太郎");
        jagmtr.setBirthday(DateUtil.getDate(1980, 5, 5));
        jagmtr.setTekenddy(MAX);
        jagmtr.setKeisttdy(Y2020);
        jagmtr.setKeienddy(MAX);
        jagmtr.setKrkenddy(MAX);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JkhnPrintTestSupport.save(jagmtr);
    }

    /**
     * Builds a record valid from `from` to `to`, with kenmuNo 1, pay table T1 and kyu 3. Only gou
     * and kingaku vary, so the assertions tell records apart by those two fields.
     */
    private static JSyoky syoky(int id, Date from, Date to, int gou, int kingaku) {
        JSyokyPK pk = new JSyokyPK(id, from);
        pk.setKenmuNo(1);
        JSyoky s = new JSyoky(pk, to, id);
        s.setKyryhycd("T1");
        s.setKyu(3);
        s.setGou(gou);
        s.setKingaku(kingaku);
        return s;
    }

    /**
     * Searches one kysykNo among 在職 staff as of 2026-01-01. The 在職 value is both set and entered
     * in the useZaisykkn map.
     */
    private static FindJKysykListRequest request(String kysykNo) {
        FindJKysykListRequest request = new FindJKysykListRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(kysykNo);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setYukoSysdate(DateUtil.getDate(2026, 1, 1));
        return request;
    }

    @Test
    public void staffFoundWithCurrentRecordAndFutureCounted() {
        JkhnPrintTestSupport.registerUser("KojnTesb");
        KojnTesbAppService service = ApplicationServiceRegistry.getServiceObject(KojnTesbAppService.class);
        int id = TestIds.unique(962000, 1000, 1);
        staff(id, "T");
        // Three consecutive records: one ending 2020-03-31, one from 2020-04-01 to 2030-03-31, and
        // one from 2030-04-01 with no end.
        JkhnPrintTestSupport.save(syoky(id, DateUtil.getDate(2010, 4, 1), DateUtil.getDate(2020, 3, 31), 8, 200000),
            syoky(id, Y2020, DateUtil.getDate(2030, 3, 31), 12, 250000), syoky(id, Y2030, MAX, 16, 260000));

        // On 2026-01-01 the middle record is the one in force, which gives teksttdy 2020-04-01,
        // gou 12 and kingaku1 250000.
        List<KojnTesbResponse> found = service.findKojnTesbList(request("T" + id));
        assertEquals(1, found.size());
        KojnTesbResponse res = found.get(0);
        assertEquals(Integer.valueOf(id), res.getKyosyoid());
        assertEquals(Y2020, res.getTeksttdy());
        assertEquals(Integer.valueOf(12), res.getGou());
        assertEquals(Integer.valueOf(250000), res.getKingaku1());

        // The 2030-04-01 record starts exactly on the given date and is counted. Counting from
        // 2031-04-01 leaves none, and the id then has no entry at all rather than a zero.
        Map<Integer, Long> mirai = service.getMiraiRirekiCountForList(found, Y2030);
        assertEquals(Long.valueOf(1), mirai.get(id));
        assertNull(service.getMiraiRirekiCountForList(found, Y2031).get(id));
    }

    @Test
    public void batchAddsRecordsAndKeepsHistoryInOrder() throws Exception {
        JkhnPrintTestSupport.registerUser("KojnTesb");
        KojnTesbAppService service = ApplicationServiceRegistry.getServiceObject(KojnTesbAppService.class);
        JSyokyAppService jsyoky = ApplicationServiceRegistry.getServiceObject(JSyokyAppService.class);
        // Three ids in a row. plain has one open record, later has a record starting after the new
        // date, and same already has a record on the new date.
        int plain = TestIds.unique(963000, 1000, 3);
        int later = plain + 1;
        int same = plain + 2;
        // For later, the first record runs to 2031-04-01 and the next starts 2031-04-02.
        JkhnPrintTestSupport.save(syoky(plain, Y2020, MAX, 12, 250000), syoky(later, Y2020, Y2031, 12, 250000),
            syoky(later, DateUtil.getDate(2031, 4, 2), MAX, 20, 300000), syoky(same, Y2020, MAX, 12, 250000),
            syoky(same, Y2030, MAX, 12, 250000));

        List<KojnTesbResponse> list = new ArrayList<KojnTesbResponse>();
        for (int id : new int[] { plain, later, same }) {
            KojnTesbResponse res = new KojnTesbResponse();
            res.setKyosyoid(id);
            res.setKojinId(id);
            // Every person gets the same new record from 2030-04-01 with no end, gou 16 and
            // kingaku 260000. Its key has no kenmuNo set, yet the check on plain below expects the
            // stored row to have kenmuNo 1.
            JSyoky newJSyoky = new JSyoky(new JSyokyPK(id, Y2030), MAX, id);
            newJSyoky.setKyryhycd("T1");
            newJSyoky.setKyu(3);
            newJSyoky.setGou(16);
            newJSyoky.setKingaku(260000);
            res.setNewJSyoky(newJSyoky);
            list.add(res);
        }
        KojnTesbUpdateRequest request = new KojnTesbUpdateRequest();
        request.setKojnTesbResponseList(list);
        // Returns a batch id, not the result. The outcome is checked through the process state and
        // then through the stored rows.
        long batchId = service.executeKojnTesb(request);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), JkhnPrintTestSupport.state(batchId));

        // plain: the 2020 record now ends 2030-03-31, the day before the new one, and the new one
        // keeps its open end.
        List<JSyoky> rows = jsyoky.findJSyokyList(new JSyokyPK(plain, null));
        assertEquals(2, rows.size());
        assertEquals(DateUtil.getDate(2030, 3, 31), rows.get(0).getTekenddy());
        assertEquals(Integer.valueOf(16), rows.get(1).getGou());
        assertEquals(Integer.valueOf(1), rows.get(1).getComp_id().getKenmuNo());
        assertEquals(MAX, rows.get(1).getTekenddy());

        // later: the new record, second by date, ends 2031-04-01, the day before the record
        // starting 2031-04-02.
        rows = jsyoky.findJSyokyList(new JSyokyPK(later, null));
        assertEquals(3, rows.size());
        assertEquals(DateUtil.getDate(2031, 4, 1), rows.get(1).getTekenddy());

        // same: a record already starts on 2030-04-01, so nothing is added and gou stays 12 rather
        // than the batch's 16.
        rows = jsyoky.findJSyokyList(new JSyokyPK(same, null));
        assertEquals(2, rows.size());
        assertEquals(Integer.valueOf(12), rows.get(1).getGou());
    }
}
