/*
 * Tests the overtime bulk-entry service against stored rows. Each test saves a JK020 code item, a
 * calculation pattern holding it and staff contracts, then lists staff for the December payment
 * over a staff-number range. The first test also calls updateJHendo with three lists: first to add
 * hours, then to change one row and drop another, reading the list back each time. The second test
 * stores two contracts under one staff number and checks which one is listed. Every code and staff
 * number is built from the per-test id, so ranges such as cd+"A" to cd+"B" pick up only this
 * test's rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgi;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.app.GtjiJkgiAppService;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 時間外情報一括更新: staff whose pattern has an overtime item are listed once per main item with the
 * overtime hours of the payment (rates normal..holiday night); a staff member without a main item gets
 * one disabled row; hours entered are saved and read back.
 */
public class GtjiJkgiAppServiceTest {

    /**
     * Start of every pattern, item and contract row below; all of them run to
     * DateUtil.getMaximumDate(), so they are in force on the processing date.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    /**
     * Processing date of the payment. It is both the JSyrdy key date and its 基準日, and the hours
     * rows are keyed by it, so the listing can match them to this payment.
     */
    private static final Date D20251221 = DateUtil.convertStringToDate("2025/12/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiJkgi");
    }

    /**
     * Returns a new JSyrdy on each call, so the request's two payment fields never share one
     * instance.
     */
    private static JSyrdy syrdy() {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251221, "1"));
        jsyrdy.setKijunDy(D20251221);
        jsyrdy.setSyouyokn("0");
        return jsyrdy;
    }

    /**
     * Builds contract 1 of person and staff id id, from 2024-04-01 with no end, under the given
     * staff number and pattern code. The name "時間 "+id keeps rows of different ids apart in the
     * output.
     */
    private static JAgmti agmti(int id, String kysykNo, String ksnptncd) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("時間 " + id);
        jagmti.setKsnptncd(ksnptncd);
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * The key holds staff id, contract 1 and the payment of D20251221, then the item, the kskmsycd
     * code and the himokucd code passed in. The value is stored as a whole-number BigDecimal.
     */
    private static JHendo hendo(int id, String kesnkmcd, String kskmsycd, String himokucd, int value) {
        JHendo jhendo = new JHendo(new JHendoPK(id, 1, "2025", D20251221, "1", kesnkmcd, kskmsycd, himokucd), id, 1L);
        jhendo.setValue(new BigDecimal(value));
        return jhendo;
    }

    @Test
    public void overtimeIsListedAndSaved() {
        GtjiJkgiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJkgiAppService.class);
        // Both id and id+1 are used as person ids below.
        int id = TestIds.unique(940000, 25000, 2);
        String cd = "J" + id;
        // The item code cd; the pattern row below names cd as both its pattern code and its item,
        // and both contracts use pattern cd.
        Code code = new Code(new CodePK("JK020", cd), "時間外", "時間外", "1");
        code.setCdkan02("1");
        code.setCdkan04("15");
        JKsptn ksptn = new JKsptn(new JKsptnPK(cd, "1", "0", cd, D20240401), DateUtil.getMaximumDate(), "1");
        // Contract record for person id only; person id+1 gets no JKeyak or JKykhm.
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKojinId(id);
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        // The 本務 cost item cd+"H". JKykhm ties contract 1 of person id to it with syuhmflg "1".
        // Person id+1 has no such link, which is why the second listed row has neither item nor
        // hours.
        JHimok himok = new JHimok(new JHimokPK(cd + "H", D20240401), DateUtil.getMaximumDate(), "本務", "本務");
        JKykhm kykhm = new JKykhm(new JKykhmPK(id, 1, cd + "H"), id);
        kykhm.setSyuhmflg("1");
        // Staff numbers cd+"A" (person id) and cd+"B" (person id+1) both fall inside the A..B
        // request range.
        JkhnPrintTestSupport.save(code, ksptn, keyak, agmti(id, cd + "A", cd), agmti(id + 1, cd + "B", cd), himok,
                kykhm);

        // One shared empty list fills the unused slots of updateJHendo.
        List<JHendo> none = Collections.emptyList();
        // Inserts two hours rows for item cd and cost item cd+"H": kskmsycd "1" with 10 and "4"
        // with 2. These become the two JHendo entries of the first listed row.
        service.updateJHendo(java.util.Arrays.asList(hendo(id, cd, "1", cd + "H", 10), hendo(id, cd, "4", cd + "H", 2)),
                none, none);

        GtjiJkgiRequest request = new GtjiJkgiRequest();
        request.setKysykNoFrom(cd + "A");
        request.setKysykNoTo(cd + "B");
        request.setFindJSyrdyInfo(syrdy());
        request.setJsyrdy(syrdy());
        // The staff member with the main item is listed first, so row 0 is person id and row 1 is
        // person id+1.
        List<GtjiJkgiResponse> list = service.findGtjiJkgiList(request);
        assertEquals(2, list.size());
        GtjiJkgiResponse row = list.get(0);
        assertEquals(cd + "H", row.getHimokucd());
        assertEquals(cd, row.getKsnkmkcd());
        assertEquals("1", row.getShiharaijiki());
        assertEquals(2, row.getJHendoList().size());
        // the second staff member has no main item: one row without item and hours
        assertNull(list.get(1).getHimokrya());
        assertTrue(list.get(1).getJHendoList().isEmpty());

        // The first returned hours row is set to 15 and passed as an update, while the other row
        // is passed as a delete. Re-reading therefore leaves exactly one row, holding 15.
        JHendo changed = row.getJHendoList().get(0);
        changed.setValue(new BigDecimal(15));
        service.updateJHendo(none, Collections.singletonList(changed),
                Collections.singletonList(row.getJHendoList().get(1)));
        row = service.findGtjiJkgiList(request).get(0);
        assertEquals(1, row.getJHendoList().size());
        assertEquals(15, row.getJHendoList().get(0).getValue().intValue());
    }

    /** A contract that ended before the processing date's 基準日 is not listed for overtime input. */
    @Test
    public void endedContractIsNotListed() {
        GtjiJkgiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJkgiAppService.class);
        int id = TestIds.unique(940000, 25000, 2);
        String cd = "J" + id;
        Code code = new Code(new CodePK("JK020", cd), "時間外", "時間外", "1");
        code.setCdkan02("1");
        code.setCdkan04("15");
        JKsptn ksptn = new JKsptn(new JKsptnPK(cd, "1", "0", cd, D20240401), DateUtil.getMaximumDate(), "1");
        // A second contract of the same person: setKeyakNo(2) keeps its key apart from contract 1,
        // and its end 2025-03-31 lies before the 基準日 D20251221.
        JAgmti ended = agmti(id, cd + "A", cd);
        ended.getComp_id().setKeyakNo(2);
        ended.setKeienddy(DateUtil.convertStringToDate("2025/03/31"));
        // Both contracts carry staff number cd+"A". The single expected row must be contract 1,
        // which has no end date.
        JkhnPrintTestSupport.save(code, ksptn, agmti(id, cd + "A", cd), ended);

        GtjiJkgiRequest request = new GtjiJkgiRequest();
        request.setKysykNoFrom(cd + "A");
        request.setKysykNoTo(cd + "A");
        request.setFindJSyrdyInfo(syrdy());
        request.setJsyrdy(syrdy());
        List<GtjiJkgiResponse> list = service.findGtjiJkgiList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getKeyakNo());
    }
}
