/*
 * Checks the processing-date service. The first test replaces a year's dates with the screen's
 * list and then deletes them. The second test saves two years in turn, each with one row marked
 * current. It checks how rows without a number get numbered, and that the current mark moves to
 * the newer year. The finally block removes both years so the marked rows do not outlast the test.
 */
package com.belnonex.campus.system.kyuyo.kkhn.sydu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.sydu.app.KkhnSyduAppService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 処理日付管理: the processing dates of the year are replaced by the list of the screen, and deleted.
 */
public class KkhnSyduAppServiceTest {

    @Test
    public void processingDatesOfTheYearAreReplacedAndDeleted() {
        KkhnTestSupport.registerUser("KkhnSydu");
        // The year comes from TestIds.unique, so the rows of this test can be looked up by year
        // alone.
        String syorinen = String.valueOf(TestIds.unique(3000, 6000, 1));
        JSyrdy old = syrdy(syorinen, 1, "/01/25");
        KkhnTestSupport.save(old);

        KkhnSyduAppService service = ApplicationServiceRegistry.getServiceObject(KkhnSyduAppService.class);
        service.deleteCreateJSyrdy(new JSyrdyPK(syorinen, null, null, null),
                Arrays.asList(syrdy(syorinen, 1, "/01/20"), syrdy(syorinen, 2, "/02/20")));
        JSyrdyAppService jsyrdyService = ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        List<JSyrdy> list = jsyrdyService.findJSyrdyListBySyorinen(syorinen);
        assertEquals(2, list.size());
        // Two rows remain and the first has the new 01/20 date, so the stored 01/25 row was
        // removed.
        assertEquals(DateUtil.convertStringToDate(syorinen + "/01/20"), list.get(0).getComp_id().getSyoritdy());

        // A key with only the year set deletes every date of that year.
        service.deleteJSyrdy(new JSyrdyPK(syorinen, null, null, null));
        assertEquals(0, jsyrdyService.findJSyrdyListBySyorinen(syorinen).size());
    }

    @Test
    public void rowsOfTheScreenAreNumberedAndTheSelectedOneIsTheOnlyCurrentDate() {
        KkhnTestSupport.registerUser("KkhnSydu");
        int nen = TestIds.unique(2200, 400, 2);
        String nen1 = String.valueOf(nen);
        String nen2 = String.valueOf(nen + 1);
        KkhnSyduAppService service = ApplicationServiceRegistry.getServiceObject(KkhnSyduAppService.class);
        JSyrdyAppService jsyrdyService = ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        // Both years are deleted in finally, so a failed assert does not leave rows that carry the
        // current mark.
        try {
            JSyrdy first = syrdy(nen1, null, "/12/20");
            // The first year's single row is marked as the current processing date.
            first.setTogsyflg(KubunCommon.TAISYOU_YES.getValue());
            service.deleteCreateJSyrdy(new JSyrdyPK(nen1, null, null, null), Arrays.asList(first));
            // The lookup of the marked row returns a single row, here the one of the first year.
            assertEquals(nen1, jsyrdyService.findJSyrdyByTogsyflgOn().getComp_id().getSyorinen());

            // the screen sends its rows without processing number, in the order of its list
            JSyrdy feb = syrdy(nen2, null, "/02/20");
            JSyrdy jan = syrdy(nen2, null, "/01/20");
            jan.setTogsyflg(KubunCommon.TAISYOU_YES.getValue());
            // feb comes first in the list and jan second; both lack a processing number.
            service.deleteCreateJSyrdy(new JSyrdyPK(nen2, null, null, null), Arrays.asList(feb, jan));
            JSyrdy current = jsyrdyService.findJSyrdyByTogsyflgOn();
            assertEquals(nen2, current.getComp_id().getSyorinen());
            // jan, second in the list, got number 2, so rows are numbered in list order: feb is 1
            // and jan is 2.
            assertEquals(Integer.valueOf(2), current.getComp_id().getSyoritno());
            assertEquals(DateUtil.convertStringToDate(nen2 + "/02/20"),
                    jsyrdyService.findJSyrdyListBySyorinen(nen2).get(0).getComp_id().getSyoritdy());
            // Marking a row of the second year cleared the mark on the first year's row, so only
            // one row stays current.
            assertNull(jsyrdyService.findJSyrdyListBySyorinen(nen1).get(0).getTogsyflg());
        } finally {
            service.deleteJSyrdy(new JSyrdyPK(nen1, null, null, null));
            service.deleteJSyrdy(new JSyrdyPK(nen2, null, null, null));
        }
    }

    /**
     * Builds a row keyed by year, number (which may be null), the year's date and kind "1"; the
     * base date and the pay date are that same date.
     */
    private static JSyrdy syrdy(String syorinen, Integer syoritno, String monthDay) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(syorinen, syoritno, DateUtil.convertStringToDate(syorinen + monthDay), "1"));
        jsyrdy.setKijunDy(DateUtil.convertStringToDate(syorinen + monthDay));
        jsyrdy.setShikyudy(DateUtil.convertStringToDate(syorinen + monthDay));
        return jsyrdy;
    }
}
