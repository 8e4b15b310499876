/*
 * Tests the NnchNayu service. It lists staff of a year side by side and records, for a listed
 * staff entry, the staff number and kyosyoid given for it. Appointments (JAgmti) are saved with
 * one birthday and chosen kana names, so the name alone decides which rows count as the same
 * person. The tests also rebuild a row's key to read its appointment, and check that a
 * FindResultLimitter set on the request caps the list.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.domain.jkysy.app.JAgmtiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.nayu.app.NnchNayuAppService;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 名寄せ: staff of the year with the same kana name and birthday are listed together (only them when asked);
 * a typed staff number sets the person who does the year-end adjustment, an emptied one removes it.
 */
public class NnchNayuAppServiceTest {

    /**
     * Start date shared by every appointment built here; it is the key date and the start of the
     * contract.
     */
    private static final Date FROM = DateUtil.convertStringToDate("2024/04/01");

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchNayu");
    }

    public static JAgmti agmti(int id, String kysykNo, String shimeiK) {
        JAgmti jagmti = new JAgmti();
        // Both of the first two key parts take id, and the key date is FROM.
        jagmti.setComp_id(new JAgmtiPK(id, id, FROM, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(FROM);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC(shimeiK);
        jagmti.setShimeiK(shimeiK);
        // All appointments share this birthday, so only shimeiK tells rows apart when same names
        // are checked.
        jagmti.setBirthday(DateUtil.convertStringToDate("1980/05/05"));
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * Generic so that it fills a request of any subclass and returns it with its own type. Year
     * 2025, the staff range no + "1" to no + "3" and the same-name check "1" are set.
     */
    public static <T extends NnchNayuRequest> T request(T request, String no) {
        request.setTaisyonen("2025");
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "3");
        request.setSameNameCheckFlg("1");
        return request;
    }

    @Test
    public void sameNamesAreMerged() throws Exception {
        int id = TestIds.unique(760000, 3330, 3);
        String no = "M" + id;
        // The first two entries share the kana name "ナヨセ" + id; the third has another name and so
        // has no match.
        NnchTestSupport.save(agmti(id, no + "1", "ナヨセ" + id), agmti(id + 1, no + "2", "ナヨセ" + id),
                agmti(id + 2, no + "3", "ベツジン" + id));
        NnchNayuAppService service = ApplicationServiceRegistry.getServiceObject(NnchNayuAppService.class);

        NnchNayuRequest request = request(new NnchNayuRequest(), no);
        List<NnchNayuResponse> rows = service.findNnchNayuList(request);
        // With the same-name check on, only the two entries sharing a name come back, and no + "1"
        // is first.
        assertEquals(2, rows.size());
        assertEquals(no + "1", rows.get(0).getKysykNo());
        request.setSameNameCheckFlg(null);
        // With the flag cleared, all three entries in the range are listed.
        assertEquals(3, service.findNnchNayuList(request).size());

        assertEquals(Integer.valueOf(id), service.findNenkyosyoid(no + "1"));
        // no + "9" was never saved, so no kyosyoid is found and the result is null.
        assertNull(service.findNenkyosyoid(no + "9"));
        rows.get(1).setNenKysykNo(no + "1");
        rows.get(1).setNenKyosyoid(id);
        // Row 1 is the entry no + "2" of person id + 1. It now names no + "1" with kyosyoid id,
        // which stores a JKysnay for id + 1 and year 2025 whose nenkysid is id.
        service.updateNnchNayuList(rows, "2025");
        assertEquals(Integer.valueOf(id), service.findJKysnay(new JKysnayPK(id + 1, "2025")).getNenkysid());
        rows = service.findNnchNayuList(request);
        // A new search shows the stored staff number on the same row.
        assertEquals(no + "1", rows.get(1).getNenKysykNo());

        rows.get(1).setNenKysykNo("");
        // An empty staff number on the row removes the stored record, so the read for id + 1 and
        // 2025 returns null.
        service.updateNnchNayuList(rows, "2025");
        assertNull(service.findJKysnay(new JKysnayPK(id + 1, "2025")));
    }

    /** 詳細情報 of a listed row reads the person's appointment by the row's key, as the screen does. */
    @Test
    public void detailOfAListedRowIsFound() {
        int id = TestIds.unique(760000, 3330, 3);
        String no = "D" + id;
        NnchTestSupport.save(agmti(id, no + "1", "シヨウサイ" + id));
        NnchNayuRequest request = request(new NnchNayuRequest(), no);
        // The same-name check is cleared so that a single entry with no partner is listed.
        request.setSameNameCheckFlg(null);
        NnchNayuResponse row = ApplicationServiceRegistry.getServiceObject(NnchNayuAppService.class)
                .findNnchNayuList(request).get(0);
        JAgmtiPK pk = new JAgmtiPK();
        pk.setKojinId(row.getKojinId());
        pk.setKyosyoid(row.getKyosyoid());
        pk.setKeyakNo(row.getKeyakNo());
        // The key is rebuilt from four fields of the listed row: person, kyosyoid, contract number
        // and start date.
        pk.setTeksttdy(row.getTeksttdy());
        JAgmti found = ApplicationServiceRegistry.getServiceObject(JAgmtiAppService.class)
                .findUniqueJAgmtiByPrimaryKey(pk);
        // Testing found for null first makes a missing appointment fail this assertion with a null
        // instead of throwing.
        assertEquals(no + "1", found == null ? null : found.getKysykNo());
    }

    /** The search stops at the screen's limit: 3 staff over a limit of 1 is refused and 1 row is shown. */
    @Test
    public void searchStopsAtTheLimit() {
        int id = TestIds.unique(760000, 3330, 3);
        String no = "L" + id;
        NnchTestSupport.save(agmti(id, no + "1", "ア" + id), agmti(id + 1, no + "2", "イ" + id),
                agmti(id + 2, no + "3", "ウ" + id));
        NnchNayuRequest request = request(new NnchNayuRequest(), no);
        request.setSameNameCheckFlg(null);
        FindResultLimitter limitter = new FindResultLimitter(1);
        // The limit of 1 is set on the request before the search runs.
        limitter.setCount(request);
        List<NnchNayuResponse> rows = ApplicationServiceRegistry.getServiceObject(NnchNayuAppService.class)
                .findNnchNayuList(request);
        // Given three rows over a limit of 1, adjust returns false and cuts the list to one row.
        assertFalse(limitter.adjust(rows));
        assertEquals(1, rows.size());
    }
}
