/*
 * Three JUnit tests run the deduction bulk-entry services against saved rows. The first searches
 * staff through SykjSkjiAppService, the second looks up a staff number through JKyosyAppService
 * over the JPsnli view, and the third creates, updates and deletes JSykoj rows through
 * JSykojAppService. Each test builds its staff number or deduction key from SnteTestSupport.newId,
 * and its assertions count only rows that carry that id. Every service is taken from
 * ApplicationServiceRegistry after setUp has registered the user.
 */
package com.belnonex.campus.system.kyuyo.sykj.skji;

import static org.junit.Assert.assertEquals;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.jkysy.app.JSykojAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.framework.util.DateUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.sykj.skji.app.SykjSkjiAppService;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 諸控除情報（一括入力）: the staff of the search conditions are found (the screen then reads their deductions).
 */
public class SykjSkjiAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, so every service call below is made with this user registered.
        SnteTestSupport.registerUser("SykjSkji");
    }

    @Test
    public void staffFound() {
        int id = SnteTestSupport.newId();
        // The staff number is "SJ" followed by the id, so an id of 1234 gives "SJ1234". The search
        // at setKysykNo uses this exact number, so one row is expected.
        String no = "SJ" + id;
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "控除 三郎"));

        SykjSkjiAppService service = ApplicationServiceRegistry.getServiceObject(SykjSkjiAppService.class);
        SykjSkjiRequest request = new SykjSkjiRequest();
        // The request names the table to search, JAgmtr, and the alias jagmtr it goes by.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        List<JKysykBaseResponse> list = service.findSykjSkjiList(request);
        // The single match must be the staff saved above, identified by its kojinId equal to the
        // id.
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(id), list.get(0).getKojinId());
    }
    /** the new-entry dialog finds the staff member of the 教職員番号 in the person view (JPsnli) */
    @Test
    public void newEntryFindsTheStaffOfTheNumber() {
        int id = SnteTestSupport.newId();
        String no = "SP" + id;
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "控除 四郎"));

        FindJKysykListRequest request = new FindJKysykListRequest();
        request.setKysykNos(new String[] {no});
        // Two in-service statuses are passed, current and planned, and a staff member in either
        // one matches.
        request.setZaisykkns(new String[] {KubunJkcmn.ZAISYOKU_YES.getValue(), KubunJkcmn.ZAISYOKU_YOTEI.getValue()});
        // The validity window is April 2025, and the staff saved above must fall inside it to be
        // the one match.
        request.setTekiydyFrom(DateUtil.convertStringToDate("2025/04/01"));
        request.setTekiydyTo(DateUtil.convertStringToDate("2025/04/30"));
        request.setFromName("JPsnli");
        request.setFromAliasName("jpsnli");
        // Each selected item is written with the jpsnli alias set just above, followed by the
        // field path.
        request.setSelectItems(new ArrayList<String>(Arrays.asList("jpsnli.id.kojinId", "jpsnli.kysykNo",
                "jpsnli.shimeiC", "jpsnli.shimeiK")));
        List<JKysykBaseResponse> list =
                ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class).findKyosyList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(id), list.get(0).getKojinId());
    }

    /** the register button: new deductions are created, changed ones updated and removed ones deleted */
    @Test
    public void deductionsCreatedUpdatedAndDeleted() {
        int id = SnteTestSupport.newId();
        JSykojAppService service = ApplicationServiceRegistry.getServiceObject(JSykojAppService.class);
        JSykoj first = new JSykoj();
        // The key combines the id with the codes "01" and "001" and the number 1. The second row
        // below differs only in that last number.
        first.setComp_id(new JSykojPK(id, "01", "001", 1));
        first.setKojsttdy(DateUtil.convertStringToDate("2025/04/01"));
        // The end date is DateUtil.getMaximumDate, so the row stays valid past any date range
        // searched here.
        first.setKojenddy(DateUtil.getMaximumDate());
        first.setKojgetug(1000);
        // updateJSykojTables takes a create list, an update list and a delete list. This first
        // call fills only the create list.
        service.updateJSykojTables(Collections.singletonList(first), new ArrayList<JSykoj>(), new ArrayList<JSykoj>());
        // The filter is kojinId, both codes and April 2025. Both rows start on 2025/04/01 and end
        // at the maximum date, so both fall inside it.
        JSykojRequest request = new JSykojRequest();
        request.setKojinId(id);
        request.setKojsyucd("01");
        request.setKojkaicd("001");
        request.setDateFrom(DateUtil.convertStringToDate("2025/04/01"));
        request.setDateTo(DateUtil.convertStringToDate("2025/04/30"));

        // The only row stored so far is the one created above, so get(0) is that row.
        JSykoj stored = service.findJSykojList(request).get(0);
        // The amount is changed from 1000 to 2000 on the read-back row, which then goes into the
        // update list.
        stored.setKojgetug(2000);
        JSykoj second = new JSykoj();
        // Same id and codes, number 2, and no amount set.
        second.setComp_id(new JSykojPK(id, "01", "001", 2));
        second.setKojsttdy(DateUtil.convertStringToDate("2025/04/01"));
        second.setKojenddy(DateUtil.getMaximumDate());
        // One call both creates the second row and updates the first.
        service.updateJSykojTables(Collections.singletonList(second), Collections.singletonList(stored),
                new ArrayList<JSykoj>());
        List<JSykoj> list = service.findJSykojList(request);
        assertEquals(2, list.size());
        // The assertion expects the updated row 1, now holding 2000, to come first in the result.
        assertEquals(Integer.valueOf(2000), list.get(0).getKojgetug());

        // With row 1 first, list.get(1) is row 2. Passing it alone in the delete list leaves one
        // row.
        service.updateJSykojTables(new ArrayList<JSykoj>(), new ArrayList<JSykoj>(), Collections.singletonList(list.get(1)));
        assertEquals(1, service.findJSykojList(request).size());
    }
}
