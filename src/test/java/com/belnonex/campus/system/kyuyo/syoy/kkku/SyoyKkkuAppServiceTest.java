/*
 * Tests of the bonus term-end setting. SyoyKkkuAppService.findSyoyKkkuList searches JAgmtr staff
 * rows by number or name, optionally keeping only those whose SYONOFLG is null.
 * updateSyoyKkkuTables saves the create and update lists collected in a SyoyKkkuUpdateRequest, and
 * one request can mix JKykmk and JKykk rows. Saved JKykmk rows are read back by primary key
 * through JKykmkAppService. Each test takes its id from TestIds.unique and builds staff numbers
 * and names from it.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkku;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykkPK;
import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.app.JKykmkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.syoy.kkku.app.SyoyKkkuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kkku.bean.SyoyKkkuUpdateRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/**
 * 賞与期末設定: the staff member is found; the personal term-end setting and the income adjustment are
 * created, then the setting is updated.
 */
public class SyoyKkkuAppServiceTest {

    @Test
    public void staffIsFoundAndTermEndSettingsAreSaved() {
        GtjiPrintTestSupport.registerUser("SyoyKkku");
        // The id serves as both leading JAgmtr key values and later as the kojinId of the setting.
        int id = TestIds.unique(950000, 1000, 2);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date june = DateUtil.getDate(2025, 6, 1);
        JAgmtr jagmtr = new JAgmtr();
        // The key is the id twice, 2000/04/01, 1 and 2000/04/01 again.
        jagmtr.setComp_id(new JAgmtrPK(id, id, y2000, 1, y2000));
        jagmtr.setKysykNo("K" + id);
        jagmtr.setShimeiC("期末 " + id);
        JkhnPrintTestSupport.save(jagmtr);
        SyoyKkkuAppService service = ApplicationServiceRegistry.getServiceObject(SyoyKkkuAppService.class);

        FindJKysykListRequest find = new FindJKysykListRequest();
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        find.setKysykNo("K" + id);
        // The staff found by number is the saved one, since its kyosyoid equals the id put in the
        // key.
        assertEquals(Integer.valueOf(id), service.findSyoyKkkuList(find).get(0).getKyosyoid());

        // the screen's name condition and "not yet set" flag: a staff member of the same name already set
        // (SYONOFLG) is left out
        JAgmtr done = new JAgmtr();
        // A second staff member gets id + 1 and the same name, with SYONOFLG set to "1".
        done.setComp_id(new JAgmtrPK(id + 1, id + 1, y2000, 1, y2000));
        done.setKysykNo("K" + (id + 1));
        done.setShimeiC("期末 " + id);
        done.setSyonoflg("1");
        JkhnPrintTestSupport.save(done);
        FindJKysykListRequest byName = new FindJKysykListRequest();
        byName.setFromName("JAgmtr");
        byName.setFromAliasName("jagmtr");
        byName.setShimei("期末 " + id);
        // Without the flag filter, both staff members of that name match.
        assertEquals(2, service.findSyoyKkkuList(byName).size());
        // syonoflgIsNull leaves out the staff member whose SYONOFLG is "1", so only the first
        // remains.
        byName.setSyonoflgIsNull(true);
        assertEquals(Integer.valueOf(id), service.findSyoyKkkuList(byName).get(0).getKyosyoid());
        assertEquals(1, service.findSyoyKkkuList(byName).size());

        JKykmk jkykmk = new JKykmk();
        // The JKykmk key is the id, "2025", the June date, "2" and 1, and kojinId repeats the id.
        jkykmk.setComp_id(new JKykmkPK(id, "2025", june, "2", 1));
        jkykmk.setKojinId(id);
        jkykmk.setSikyurit(new BigDecimal("1.5"));
        JKykk jkykk = new JKykk();
        // JKykk uses the same values as the JKykmk key without its last number.
        jkykk.setComp_id(new JKykkPK(id, "2025", june, "2"));
        jkykk.setSyotchri(80);
        SyoyKkkuUpdateRequest create = new SyoyKkkuUpdateRequest();
        // Both row types go into one create list and are saved by a single updateSyoyKkkuTables
        // call.
        create.addCreateDataList(jkykmk);
        create.addCreateDataList(jkykk);
        service.updateSyoyKkkuTables(create);

        JKykmkAppService jkykmkService = ApplicationServiceRegistry.getServiceObject(JKykmkAppService.class);
        // The saved setting is read back, and its rate is changed from 1.5 to 2.0 before going
        // into the update list.
        JKykmk saved = jkykmkService.findUniqueJKykmkByPrimaryKey(jkykmk.getComp_id());
        saved.setSikyurit(new BigDecimal("2.0"));
        SyoyKkkuUpdateRequest update = new SyoyKkkuUpdateRequest();
        update.addUpdateDataList(saved);
        service.updateSyoyKkkuTables(update);
        // compareTo is used so the scale stored for 2.0 does not matter.
        assertEquals(0, new BigDecimal("2.0").compareTo(
                jkykmkService.findUniqueJKykmkByPrimaryKey(jkykmk.getComp_id()).getSikyurit()));
    }

    /** The 支給率 field of the screen takes three decimals (up to 9.999). */
    @Test
    public void bonusRateKeepsTheScreensThreeDecimals() {
        GtjiPrintTestSupport.registerUser("SyoyKkku");
        int id = TestIds.unique(950000, 1000, 2);
        JKykmk jkykmk = new JKykmk();
        // A fresh id, and only a JKykmk row is created.
        jkykmk.setComp_id(new JKykmkPK(id, "2025", DateUtil.getDate(2025, 6, 1), "2", 1));
        jkykmk.setKojinId(id);
        jkykmk.setSikyurit(new BigDecimal("9.999"));
        SyoyKkkuUpdateRequest create = new SyoyKkkuUpdateRequest();
        create.addCreateDataList(jkykmk);
        ApplicationServiceRegistry.getServiceObject(SyoyKkkuAppService.class).updateSyoyKkkuTables(create);
        // The rate reads back by key as 9.999, with no rounding.
        assertEquals(0, new BigDecimal("9.999").compareTo(ApplicationServiceRegistry.getServiceObject(
                JKykmkAppService.class).findUniqueJKykmkByPrimaryKey(jkykmk.getComp_id()).getSikyurit()));
    }
}
