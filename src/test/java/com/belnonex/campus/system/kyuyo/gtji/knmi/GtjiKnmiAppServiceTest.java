/*
 * Checks how findGtjiKnmiList in GtjiKnmiAppService builds its rows from records saved through
 * JkhnPrintTestSupport. Each test saves a calculation code, a pattern, an item definition with its
 * value and one or more contracts, all keyed from one unique id. It then queries with the same
 * kysykNo, the December payroll as the current one, the November payroll as the previous one, and
 * the calculation item code. The first test checks that one row comes back per main item, that
 * amounts appear only where they were saved, and that a different item number gives no rows. The
 * second test checks that an ended contract drops out of the list.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.gtji.knmi.app.GtjiKnmiAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 月次計算額入力: the staff whose pattern has the item are listed once per main item of the contract, with
 * the contract work amount of the payment the item's timing points to (here the month before).
 */
public class GtjiKnmiAppServiceTest {

    /**
     * The first date is the start of every validity and contract range. The November and December
     * dates serve as the previous and current processing dates.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251121 = DateUtil.convertStringToDate("2025/11/21");
    private static final Date D20251221 = DateUtil.convertStringToDate("2025/12/21");

    @Before
    public void setUp() {
        // Registers a test user under this class's name before every test.
        JkhnPrintTestSupport.registerUser("GtjiKnmi");
    }

    /**
     * Builds a processing-date record for year "2025" with processing number no, using syoritdy as
     * both its key date and its 基準日. The remaining fields are the same in every call.
     */
    private static JSyrdy syrdy(int no, Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", no, syoritdy, "1"));
        jsyrdy.setKijunDy(syoritdy);
        jsyrdy.setSyouyokn("0");
        return jsyrdy;
    }

    @Test
    public void staffAreListedPerMainItemWithAmounts() {
        GtjiKnmiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKnmiAppService.class);
        // The unique id seeds every key in the test, so the saved rows and the request all meet on
        // "V"+id and "N"+id.
        int id = TestIds.unique(940000, 50000, 1);
        String cd = "V" + id;
        String kysykNo = "N" + id;

        Code code = new Code(new CodePK("JK020", cd), "時間給", "時間給", "1");
        // The test expects this cdkan02 value back as getShiharaijiki ("2") on each returned row.
        code.setCdkan02("2");
        code.setCdkan09("1");
        JKsptn ksptn = new JKsptn(new JKsptnPK(cd, "1", "0", cd, D20240401), DateUtil.getMaximumDate(), "1");
        JMeisk meisk = new JMeisk(new JMeiskPK(cd, "01"), "時間給", "1");
        // The value 1500 saved here is what the test expects from getValue on the first row.
        JKkval kkval = new JKkval(new JKkvalPK(cd, "01", D20240401), DateUtil.getMaximumDate(), "時間給", 1, "1", "2");
        kkval.setValue(new BigDecimal(1500));
        JAgmti jagmti = new JAgmti();
        // Contract 1 of person id carries the kysykNo the request searches by, and ksnptncd links
        // it to the pattern saved above.
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("勤務 次郎");
        jagmti.setKsnptncd(cd);
        jagmti.setShikyukn("1");
        jagmti.setZaisykkn("1");
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKojinId(id);
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        // Two items, cd+"1" and cd+"2". Both contract item rows set syuhmflg "1", so both count as
        // main items, and the rows are expected in that code order.
        JHimok himok1 = new JHimok(new JHimokPK(cd + "1", D20240401), DateUtil.getMaximumDate(), "科目一", "科一");
        JHimok himok2 = new JHimok(new JHimokPK(cd + "2", D20240401), DateUtil.getMaximumDate(), "科目二", "科二");
        JKykhm kykhm1 = new JKykhm(new JKykhmPK(id, 1, cd + "1"), id);
        kykhm1.setSyuhmflg("1");
        JKykhm kykhm2 = new JKykhm(new JKykhmPK(id, 1, cd + "2"), id);
        kykhm2.setSyuhmflg("1");
        // A contract work amount is saved only for item cd+"1", dated D20251121, which is the
        // previous payroll the request names. The second item therefore comes back with a null
        // getJkykin.
        JKykin kykin = new JKykin(new JKykinPK(id, 1, "2025", D20251121, "1", cd, "01", cd + "1"), id);
        kykin.setValue(new BigDecimal(12));
        JkhnPrintTestSupport.save(code, ksptn, meisk, kkval, keyak, jagmti, himok1, himok2, kykhm1, kykhm2, kykin);

        GtjiKnmiRequest request = new GtjiKnmiRequest();
        request.setKysykNo(kysykNo);
        // The find key and the current payroll are both December, and zengetsuJsyrdy is November.
        // The amount of 12 is expected to be read under November's date.
        request.setFindJSyrdyInfo(syrdy(12, D20251221));
        request.setJsyrdy(syrdy(12, D20251221));
        request.setZengetsuJsyrdy(syrdy(11, D20251121));
        request.setShikyuknNotNull(true);
        request.setKsnkmkcd(cd);
        request.setKskmsycd("01");
        List<GtjiKnmiResponse> list = service.findGtjiKnmiList(request);
        // One row per main item: the single contract yields two rows, cd+"1" and cd+"2".
        assertEquals(2, list.size());
        assertEquals(kysykNo, list.get(0).getKysykNo());
        assertEquals(cd + "1", list.get(0).getHimokucd());
        assertEquals("科一", list.get(0).getHimokrya());
        assertEquals("2", list.get(0).getShiharaijiki());
        assertEquals("2", list.get(0).getAtaikn());
        assertEquals(1500, list.get(0).getValue().intValue());
        assertEquals(12, list.get(0).getJkykin().getValue().intValue());
        assertEquals(cd + "2", list.get(1).getHimokucd());
        assertNull(list.get(1).getJkykin());

        // No item definition or value was saved under "02", since both use "01". Changing only
        // this field is therefore expected to empty the list.
        request.setKskmsycd("02");
        assertEquals(0, service.findGtjiKnmiList(request).size());
    }

    /** A contract that ended before the processing date's 基準日 is not listed for input. */
    @Test
    public void endedContractIsNotListed() {
        GtjiKnmiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKnmiAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String cd = "V" + id;
        String kysykNo = "N" + id;
        Code code = new Code(new CodePK("JK020", cd), "時間給", "時間給", "1");
        // This test saves no items or amounts, only the pattern, its definition and two contracts.
        code.setCdkan02("1");
        JKsptn ksptn = new JKsptn(new JKsptnPK(cd, "1", "0", cd, D20240401), DateUtil.getMaximumDate(), "1");
        JMeisk meisk = new JMeisk(new JMeiskPK(cd, "01"), "時間給", "1");
        JKkval kkval = new JKkval(new JKkvalPK(cd, "01", D20240401), DateUtil.getMaximumDate(), "時間給", 1, "1", "2");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setKsnptncd(cd);
        jagmti.setShikyukn("1");
        jagmti.setZaisykkn("1");
        // Contract 2 of the same person ends on 2025/03/31, before the December key date of the
        // request.
        JAgmti ended = new JAgmti();
        ended.setComp_id(new JAgmtiPK(id, id, D20240401, 2));
        ended.setKeisttdy(D20240401);
        ended.setKeienddy(DateUtil.convertStringToDate("2025/03/31"));
        ended.setShikyukn("1");
        JkhnPrintTestSupport.save(code, ksptn, meisk, kkval, jagmti, ended);

        GtjiKnmiRequest request = new GtjiKnmiRequest();
        request.setKysykNo(kysykNo);
        request.setFindJSyrdyInfo(syrdy(12, D20251221));
        request.setJsyrdy(syrdy(12, D20251221));
        request.setZengetsuJsyrdy(syrdy(11, D20251121));
        request.setShikyuknNotNull(true);
        request.setKsnkmkcd(cd);
        request.setKskmsycd("01");
        List<GtjiKnmiResponse> list = service.findGtjiKnmiList(request);
        // Only contract 1 is returned. Even with no item rows saved, it still gives exactly one
        // row.
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getKeyakNo());
    }
}
