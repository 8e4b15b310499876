/*
 * Exercises SyoySymuAppService.findSyoySymuList, which returns SyoySymuResponse rows, and the
 * create, find, update and delete calls of JKmkinAppService. Staff are JAgmti rows built by
 * jagmti() with open-ended validity and the MIBUN_CD code, saved through JkhnPrintTestSupport
 * after a user is registered through GtjiPrintTestSupport. Each list request names the unit
 * through a JSyrdy, a base date through setYukoKijundy, the alias jagmtr and a staff-number range.
 * One request is first filled by ZaisykknPanel.mappingToRequest. The rate tests create a JKmkin,
 * read it back by primary key and delete it again.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKmkinAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.syoy.symu.app.SyoySymuAppService;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuRequest;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 賞与算出管理: staff valid on the unit's base date are listed with the term-end/diligence rates stored
 * for that unit; one without stored rates is listed with none.
 */
public class SyoySymuAppServiceTest {

    /** the 身分 code of the staff rows, one no seed row of CODE_TBL 007 has; its name comes from CODE_TBL */
    private static final String MIBUN_CD = "SYMU";

    /**
     * Keys the row with id in both id parts, a fixed start date and number 1. tekenddy and
     * keienddy run to the maximum date so that the row is valid on any later base date. kysykNo is
     * "S"+id, which is what the request ranges select on.
     */
    private static JAgmti jagmti(int id, String shimei) {
        JAgmti jagmti = new JAgmti();
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        jagmti.setComp_id(new JAgmtiPK(id, id, y2000, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo("S" + id);
        jagmti.setShimeiC(shimei);
        jagmti.setMibunCd(MIBUN_CD);
        jagmti.setMcodnamr("教授");
        return jagmti;
    }

    @Test
    public void staffAreListedWithTheirBonusRates() {
        GtjiPrintTestSupport.registerUser("SyoySymu");
        int id = TestIds.unique(960000, 1000, 2);
        Date june = DateUtil.getDate(2025, 6, 1);
        // The JKmkin below uses the year, date and kind "2" of this JSyrdy key, so its rates are
        // the ones stored for this unit.
        JSyrdy jsyrdy = new JSyrdy(new JSyrdyPK("2025", 6, june, "2"), "0", june, june, "1", "2");
        JKmkin jkmkin = new JKmkin();
        jkmkin.setComp_id(new JKmkinPK(id, "2025", june, "2"));
        jkmkin.setKojinId(id);
        jkmkin.setKmsikyur(new BigDecimal("1.3"));
        jkmkin.setSyotokur(90);
        // The Code of the CODE_KYOUINMIBUN kind under MIBUN_CD gives the mibunName 教授 checked
        // below. Only staff member id gets a JKmkin.
        JkhnPrintTestSupport.save(new Code(new CodePK(KubunCommon.CODE_KYOUINMIBUN.getValue(), MIBUN_CD), "教授", "教授",
                "1"), jagmti(id, "賞与 一郎"), jagmti(id + 1, "賞与 二郎"), jkmkin);

        SyoySymuRequest request = new SyoySymuRequest();
        request.setJsyrdy(jsyrdy);
        request.setYukoKijundy(june);
        request.setFromAliasName("jagmtr");
        // The range from "S"+id to "S"+(id + 1) covers just the two staff members saved here.
        request.setKysykNoFrom("S" + id);
        request.setKysykNoTo("S" + (id + 1));
        List<SyoySymuResponse> list = ApplicationServiceRegistry.getServiceObject(SyoySymuAppService.class)
                .findSyoySymuList(request);

        assertEquals(2, list.size());
        assertEquals("賞与 一郎", list.get(0).getShimeiC());
        assertEquals("教授", list.get(0).getMibunName());
        // compareTo checks the value regardless of scale, so a stored 1.3000000 still matches 1.3.
        assertEquals(0, new BigDecimal("1.3").compareTo(list.get(0).getKmsikyur()));
        assertEquals(Integer.valueOf(90), list.get(0).getSyotokur());
        // The second staff member has no JKmkin, so its rate comes back null rather than zero.
        assertNull(list.get(1).getKmsikyur());
    }

    /** The screen's 在籍区分 panel (pattern B, 在籍 chosen) is mapped onto the request with the alias the screen sets. */
    @Test
    public void staffAreListedByTheScreensZaisykkn() {
        GtjiPrintTestSupport.registerUser("SyoySymu");
        int id = TestIds.unique(960000, 1000, 1);
        Date june = DateUtil.getDate(2025, 6, 1);
        JAgmti jagmti = jagmti(id, "賞与 三郎");
        // keisttdy and zaisykkn are set only in this test, so the staff row matches the panel's 在籍
        // choice.
        jagmti.setKeisttdy(DateUtil.getDate(2000, 4, 1));
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JkhnPrintTestSupport.save(jagmti);

        ZaisykknPanel zaisykknPanel = new ZaisykknPanel();
        zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
        zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // The panel fills a fresh request first, and the other fields are set on the request it
        // returns.
        SyoySymuRequest request = zaisykknPanel.mappingToRequest(new SyoySymuRequest());
        request.setJsyrdy(new JSyrdy(new JSyrdyPK("2025", 6, june, "2"), "0", june, june, "1", "2"));
        request.setYukoKijundy(june);
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom("S" + id);
        // From and To are equal, a range of the single staff number.
        request.setKysykNoTo("S" + id);
        List<SyoySymuResponse> list = ApplicationServiceRegistry.getServiceObject(SyoySymuAppService.class)
                .findSyoySymuList(request);

        assertEquals(1, list.size());
        assertEquals("賞与 三郎", list.get(0).getShimeiC());
    }

    @Test
    public void bonusRatesCreatedUpdatedAndDeleted() {
        GtjiPrintTestSupport.registerUser("SyoySymu");
        int id = TestIds.unique(960000, 1000, 1);
        Date june = DateUtil.getDate(2025, 6, 1);
        JKmkinAppService service = ApplicationServiceRegistry.getServiceObject(JKmkinAppService.class);
        JKmkinPK pk = new JKmkinPK(id, "2025", june, "2");
        JKmkin jkmkin = new JKmkin();
        jkmkin.setComp_id(pk);
        jkmkin.setKojinId(id);
        jkmkin.setKmsikyur(new BigDecimal("1.3"));
        service.createJKmkin(jkmkin);

        JKmkin stored = service.findUniqueJKmkinByPrimaryKey(pk);
        stored.setSyotokur(90);
        service.updateJKmkin(stored);
        // Reading the row again checks that the update reached storage and not just the object in
        // hand.
        stored = service.findUniqueJKmkinByPrimaryKey(pk);
        assertEquals(Integer.valueOf(90), stored.getSyotokur());

        service.deleteJKmkin(stored);
        // After the delete, finding by the same key returns null.
        assertNull(service.findUniqueJKmkinByPrimaryKey(pk));
    }

    /** The 支給率 fields of the screen take seven decimals (up to 9.9999999). */
    @Test
    public void bonusRatesKeepTheScreensSevenDecimals() {
        GtjiPrintTestSupport.registerUser("SyoySymu");
        int id = TestIds.unique(960000, 1000, 1);
        JKmkinAppService service = ApplicationServiceRegistry.getServiceObject(JKmkinAppService.class);
        JKmkinPK pk = new JKmkinPK(id, "2025", DateUtil.getDate(2025, 6, 1), "2");
        JKmkin jkmkin = new JKmkin();
        jkmkin.setComp_id(pk);
        jkmkin.setKojinId(id);
        // Seven decimals on both rates, the second at 9.9999999; compareTo checks that both come
        // back unchanged.
        jkmkin.setKmsikyur(new BigDecimal("1.2345678"));
        jkmkin.setKbsikyur(new BigDecimal("9.9999999"));
        service.createJKmkin(jkmkin);
        JKmkin stored = service.findUniqueJKmkinByPrimaryKey(pk);
        assertEquals(0, new BigDecimal("1.2345678").compareTo(stored.getKmsikyur()));
        assertEquals(0, new BigDecimal("9.9999999").compareTo(stored.getKbsikyur()));
        // Deletes the row so that no stored rate is left under this id.
        service.deleteJKmkin(stored);
    }
}
