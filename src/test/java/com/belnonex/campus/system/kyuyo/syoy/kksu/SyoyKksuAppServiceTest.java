/*
 * Tests of the contract term-end setting. SyoyKksuAppService.findSyoyKksuList pairs each JSyrdy
 * processing date of a year with the JKykm setting stored for the payment form and job code.
 * JKykmsAppService stores, finds and deletes JKykm rows. Two SyoyKksuPanel subclasses set the
 * search request and then call the screen's protected previous-year copy methods. Each test
 * registers the user and keys its rows by a year from TestIds.unique.
 */
package com.belnonex.campus.system.kyuyo.syoy.kksu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.app.JKykmsAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.syoy.kksu.app.SyoyKksuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuResponse;
import com.belnonex.campus.system.kyuyo.syoy.kksu.ui.swing.SyoyKksuPanel;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 契約期末設定: the bonus processing dates of the year are listed, each with the setting stored for the
 * payment form and the job code (another job's setting is not taken).
 */
public class SyoyKksuAppServiceTest {

    @Test
    public void bonusDatesAreListedWithTheSettingOfTheJob() {
        GtjiPrintTestSupport.registerUser("SyoyKksu");
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        Date june = DateUtil.getDate(y, 6, 1);
        Date dec = DateUtil.getDate(y, 12, 1);
        JKykm own = new JKykm();
        // The own setting is for job "01" on the June date, and the other setting is for job "02"
        // on the December date.
        own.setComp_id(new JKykmPK(nen, june, "2", "1", "01"));
        own.setKoyodayn(20);
        JKykm other = new JKykm();
        other.setComp_id(new JKykmPK(nen, dec, "2", "1", "02"));
        other.setKoyodayn(30);
        JkhnPrintTestSupport.save(new JSyrdy(new JSyrdyPK(nen, 6, june, "2"), "0", june, june, "1", "2"),
                new JSyrdy(new JSyrdyPK(nen, 12, dec, "2"), "0", dec, dec, "1", "2"), own, other);

        SyoyKksuRequest request = new SyoyKksuRequest();
        request.setSyorinen(nen);
        request.setSkeitakn("1");
        // With job "01", the June row gets the own setting. December's only setting is for job
        // "02", so it is not taken.
        request.setSyoksycd("01");
        List<SyoyKksuResponse> list = ApplicationServiceRegistry.getServiceObject(SyoyKksuAppService.class)
                .findSyoyKksuList(request);

        assertEquals(2, list.size());
        assertEquals(Integer.valueOf(20), list.get(0).getJKykm().getKoyodayn());
        // December is still listed, with no setting, although a setting of another job exists for
        // that date.
        assertEquals(dec, list.get(1).getSyoritdy());
        assertNull(list.get(1).getJKykm());
    }

    @Test
    public void settingsOfTheJobDeleted() {
        GtjiPrintTestSupport.registerUser("SyoyKksu");
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        Date june = DateUtil.getDate(Integer.parseInt(nen), 6, 1);
        JKykm own = new JKykm();
        own.setComp_id(new JKykmPK(nen, june, "2", "1", "01"));
        own.setKoyodayn(20);
        JkhnPrintTestSupport.save(own);
        JKykmsAppService service = ApplicationServiceRegistry.getServiceObject(JKykmsAppService.class);

        // The key has a null date and a null job, and the date array supplies June, which finds
        // the one row saved.
        List<JKykm> found = service.findJKykmsList(new JKykmPK(nen, null, "2", "1", null), new Date[] {june});
        assertEquals(1, found.size());
        // After deleting what was found, the same search returns nothing.
        service.deleteJKykms(found);
        assertEquals(0, service.findJKykmsList(new JKykmPK(nen, null, "2", "1", null), new Date[] {june}).size());
    }

    /** The 支給率 column of the screen takes three decimals (up to 9.999); the list reads them back. */
    @Test
    public void bonusRateKeepsTheScreensThreeDecimals() {
        GtjiPrintTestSupport.registerUser("SyoyKksu");
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        Date june = DateUtil.getDate(Integer.parseInt(nen), 6, 1);
        JkhnPrintTestSupport.save(new JSyrdy(new JSyrdyPK(nen, 6, june, "2"), "0", june, june, "1", "2"));
        JKykm jkykm = new JKykm();
        jkykm.setComp_id(new JKykmPK(nen, june, "2", "1", "01"));
        // 9.999 is the largest value with three decimals that the screen takes.
        jkykm.setSikyurit(new BigDecimal("9.999"));
        ApplicationServiceRegistry.getServiceObject(JKykmsAppService.class).updateJKykms(Arrays.asList(jkykm),
                new ArrayList<JKykm>(), new ArrayList<JKykm>());

        SyoyKksuRequest request = new SyoyKksuRequest();
        request.setSyorinen(nen);
        request.setSkeitakn("1");
        request.setSyoksycd("01");
        List<SyoyKksuResponse> list = ApplicationServiceRegistry.getServiceObject(SyoyKksuAppService.class)
                .findSyoyKksuList(request);
        assertEquals(0, new BigDecimal("9.999").compareTo(list.get(0).getJKykm().getSikyurit()));
    }

    /** the screen's 前年度複写 reads each row's setting of the year before for the searched job */
    private static class Panel extends SyoyKksuPanel {
        /**
         * Sets the request first, then asks for the previous-year setting of the given processing
         * date.
         */
        JKykm zennen(SyoyKksuRequest request, Date syoritdy) {
            setSelectRequest(request);
            return getZennenJKykm(syoritdy);
        }
    }

    @Test
    public void previousYearsSettingOfTheJobIsCopied() {
        GtjiPrintTestSupport.registerUser("SyoyKksu");
        // y is one more than the value returned, so the row stored for y - 1 is the year before
        // the searched year.
        int y = TestIds.unique(5000, 2000, 2) + 1;
        JKykm last = new JKykm();
        last.setComp_id(new JKykmPK(String.valueOf(y - 1), DateUtil.getDate(y - 1, 6, 1), "2", "1", "01"));
        last.setKoyodayn(20);
        ApplicationServiceRegistry.getServiceObject(JKykmsAppService.class).updateJKykms(Arrays.asList(last),
                new ArrayList<JKykm>(), new ArrayList<JKykm>());

        SyoyKksuRequest request = new SyoyKksuRequest();
        request.setSyorinen(String.valueOf(y));
        request.setSkeitakn("1");
        request.setSyoksycd("01");
        // June of y, job "01", copies last year's June setting, whose koyodayn is 20.
        assertEquals(Integer.valueOf(20), new Panel().zennen(request, DateUtil.getDate(y, 6, 1)).getKoyodayn());
    }

    /** the screen's 前年度複写 first asks whether the searched job had settings the year before */
    private static class CopyCheckPanel extends SyoyKksuPanel {
        /**
         * These are the rows returned by the overridden getSyoyKksuList, so isExistZennenJKykm
         * checks the test's rows rather than the screen's.
         */
        private List<SyoyKksuResponse> rows;
        boolean zennenExists(SyoyKksuRequest request, List<SyoyKksuResponse> rows) {
            setSelectRequest(request);
            this.rows = rows;
            // The request must be set before the rows are checked.
            return isExistZennenJKykm();
        }
        @Override
        protected List<SyoyKksuResponse> getSyoyKksuList() {
            return rows;
        }
    }

    @Test
    public void previousYearsSettingOfAnotherJobIsNoCopySource() {
        GtjiPrintTestSupport.registerUser("SyoyKksu");
        int y = TestIds.unique(5000, 2000, 2) + 1;
        JKykm last = new JKykm();
        last.setComp_id(new JKykmPK(String.valueOf(y - 1), DateUtil.getDate(y - 1, 6, 1), "2", "1", "01"));
        last.setKoyodayn(20);
        ApplicationServiceRegistry.getServiceObject(JKykmsAppService.class).updateJKykms(Arrays.asList(last),
                new ArrayList<JKykm>(), new ArrayList<JKykm>());

        SyoyKksuRequest request = new SyoyKksuRequest();
        request.setSyorinen(String.valueOf(y));
        request.setSkeitakn("1");
        // Job "02" is searched, while last year's only row is for job "01".
        request.setSyoksycd("02");
        SyoyKksuResponse row = new SyoyKksuResponse();
        row.setSyoritdy(DateUtil.getDate(y, 6, 1));
        // A previous-year setting of another job is not a copy source, so the check returns false.
        assertEquals(false, new CopyCheckPanel().zennenExists(request, Arrays.asList(row)));
    }
}
