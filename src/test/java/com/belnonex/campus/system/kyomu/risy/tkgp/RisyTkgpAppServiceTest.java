/*
 * Checks the 選択授業一覧表 print against lottery rows inserted by the shared lottery helper for year
 * 2092. The request and the print run come from the same helper, with this function's id and menu
 * title.
 */
package com.belnonex.campus.system.kyomu.risy.tkgp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyomu.risy.RisyTyusnTestSupport;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tkgp.app.RisyTkgpAppService;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 選択授業一覧表: one row per lecture that has lottery entries, with its wish/won counts per call and the rest.
 */
public class RisyTkgpAppServiceTest {

    /**
     * Base for the lecture code; the same value is passed to the helper for the rows it inserts.
     */
    private static final int ID = TestIds.unique(5310000, 100000, 1);

    private static final String KOUGICD = "TG" + ID;

    @BeforeClass
    public static void insertRows() {
        // The fourth argument, KOUGICD + "X", is the code that the test then adds to the lecture
        // list.
        RisyTyusnTestSupport.insertLottery(2092, KOUGICD, ID, KOUGICD + "X");
    }

    @Test
    public void printsLecturesWithEntriesAndTheirCounts() throws Exception {
        RisyTyusnRequest request = request();
        // The list then names KOUGICD + "X" in addition to whatever request() put in, yet only one
        // row is printed, the row for KOUGICD.
        request.getKougicdList().add(KOUGICD + "X");
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The whole row is compared, so any change to the helper's data or to the column order
        // breaks this line.
        assertEquals("選択授業一覧表,2092,1," + KOUGICD + ",抽選講義,,A0001,管理者,10,,2,1,1,1,8", lines[0]);
    }

    private static RisyTyusnRequest request() {
        return RisyTyusnTestSupport.request(2092, KOUGICD);
    }

    private static String[] print(RisyTyusnRequest request) throws Exception {
        return RisyTyusnTestSupport.print(ApplicationServiceRegistry.getServiceObject(RisyTkgpAppService.class),
                "RisyTkgp", "選択授業一覧表", request);
    }
}
