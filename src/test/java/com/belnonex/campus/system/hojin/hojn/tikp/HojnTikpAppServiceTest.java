/*
 * Prints the commuter pass section listing through HojnTikpAppService and counts the lines of its
 * data. The data are inserted once for the whole class: two staff members, each with a personal
 * record, a pass route and sections. The two differ in target flag, site code, affiliation code
 * and number of sections, so each filter can be checked by which staff numbers appear in the
 * output. Every test narrows the print to both staff by the common STAFF prefix and goes through
 * the print helper.
 */
package com.belnonex.campus.system.hojin.hojn.tikp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hojin.hojn.tikp.app.HojnTikpAppService;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 定期券区間一覧表: the sections of the commuter passes of staff are printed, one row per section, and found by the
 * pass route.
 */
public class HojnTikpAppServiceTest {

    /**
     * Built once when the class loads; the two staff use ID and ID + 1 as their personal, staff
     * and pass ids.
     */
    private static final int ID = 951000000 + (int) (TestIds.unique(0, 900000, 1));

    /**
     * The staff numbers are STAFF + "0" and STAFF + "1" (string concatenation), so STAFF is a
     * prefix of both. For example, ID 951000123 gives T9510001230 and T9510001231.
     */
    private static final String STAFF = "T" + ID;

    /**
     * Runs once before all tests, so every test shares these rows and none of them changes the
     * rows.
     */
    @BeforeClass
    public static void setUp() {
        DummyUser user = new DummyUser("h95dtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnTikp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "定期券区間一覧表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("定期" + i);
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(ID + i);
            kyosy.setStaffNo(STAFF + i);
            kyosy.setSyomeiC("定期" + i);
            // Only the second staff has the target flag set; the first leaves it null.
            kyosy.setTaisyflg(i == 1 ? "1" : null);
            // The two staff get site codes 90 and 91 and affiliations A and B.
            kyosy.setSettiCd("9" + i);
            kyosy.setSyozkcd1(i == 0 ? "A" : "B");
            kyosy.setKojin(kojin);
            session.save(kyosy);
            HTeiki teiki = new HTeiki();
            teiki.setKyosyoid(ID + i);
            // The routes differ so that a route search can tell the two staff apart.
            teiki.setKukan(i == 0 ? "新宿-渋谷" : "品川-大崎");
            teiki.setUpdateno(0);
            session.save(teiki);
            // The first staff gets sections 1 and 2 and the second only section 1, three rows in
            // all, with a fare of 1000 times the section number.
            for (int no = 1; no <= 2 - i; no++) {
                HTeiks teiks = new HTeiks();
                teiks.setKyosyoid(ID + i);
                teiks.setKukanNo(no);
                teiks.setLinename("線" + no);
                teiks.setTeiki1(new BigDecimal(1000 * no));
                teiks.setUpdateno(0);
                session.save(teiks);
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void sectionsOfStaffArePrintedAndFoundByRoute() throws Exception {
        HojnTikpRequest request = new HojnTikpRequest();
        request.setStaffNo(STAFF);
        String data = print(request);
        // Three lines, one per section of both staff.
        assertEquals(data, 3, data.trim().split("\r?\n").length);
        // In a data line the staff number is followed directly by the name field.
        assertTrue(data, data.contains(STAFF + "0,定期0"));
        assertTrue(data, data.contains("線2"));

        // The route filter cuts the output to the second staff's single section; the staff prefix
        // stays set.
        request.setKukan("品川");
        data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(STAFF + "1,"));
    }

    /** 対象外を除く (checked by default): staff whose KYOSYTBL.TAISYFLG is set (the second) are left out, as 定期券情報 finds staff. */
    @Test
    public void excludingNonTargetsLeavesOutStaffWithTheFlag() throws Exception {
        HojnTikpRequest request = new HojnTikpRequest();
        request.setStaffNo(STAFF);
        // With the target filter on, the flagged second staff is dropped, leaving the first
        // staff's two sections.
        request.setTaisyflg(KubunCommon.TAISYOU_YES.getValue());
        String data = print(request);
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(STAFF + "0,") && !data.contains(STAFF + "1,"));
    }

    /** 所属 (設置・所属コード of the 所属 panel) limits the staff printed. */
    @Test
    public void syozkLimitsTheStaffPrinted() throws Exception {
        HojnTikpRequest request = new HojnTikpRequest();
        request.setStaffNo(STAFF);
        // Site 91 belongs only to the second staff, so one line is printed.
        request.setSettiCd("91");
        String data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(STAFF + "1,"));

        // The same request is reused: site 90 with affiliation A picks the first staff's two
        // sections.
        request.setSettiCd("90");
        request.setSyozkcd1("A");
        data = print(request);
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        assertTrue(data, !data.contains(STAFF + "1,"));
    }

    /** 改頁 所属 (the break panel's choice, in printInfo): the staff are printed in 所属 order first. */
    @Test
    public void theSyozkBreakOrdersTheStaff() throws Exception {
        HojnTikpRequest request = new HojnTikpRequest();
        request.setStaffNo(STAFF);
        // A fresh break list is put on the print info before the affiliation key is added.
        request.getPrintInfo().setBreakPage(new BreakKeyItemList());
        request.getPrintInfo().getBreakPage().add(new BreakKeyItem("syozk", "所属"));
        SortItemList sort = new SortItemList();
        // Sorting by staff number descending alone would put the second staff first; the break on
        // affiliation, A before B, puts the first staff first instead.
        sort.add(new SortItem("staff_no", "職員番号", SortItem.ORDER.DESC));
        request.setSortItemList(sort);
        String data = print(request);
        // A data line starts with the menu title set in setUp, followed by the staff number.
        assertTrue(data, data.trim().startsWith("定期券区間一覧表," + STAFF + "0,"));
    }

    /**
     * Sets data mode and PDF preview on every call, so a reused request is set the same way each
     * time. Returns the data that BatchTestSupport.printedData reads for the print that was
     * started.
     */
    private String print(HojnTikpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        HojnTikpAppService service = ApplicationServiceRegistry.getServiceObject(HojnTikpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
