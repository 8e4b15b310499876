/*
 * Tests KihnSyhsAppService on the JSyzhm items of one department. Item histories are saved as
 * JHimok rows through JkhnPrintTestSupport: two histories for item A and one expired history for
 * item B. Both items are then linked to a department whose first code is the test id. The list is
 * read back through a request that fills every department level and is checked for the name and
 * dates taken from the item histories. A second updateJSyzhm then updates one item and deletes the
 * other.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.syhs.app.KihnSyhsAppService;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsResponse;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 所属費目設定: a department's items are registered, listed with the name of the item history valid today,
 * flagged and deleted as the screen does.
 */
public class KihnSyhsAppServiceTest {

    /**
     * Item A's old history runs from D2000 to D2009 and its current one from D2010 to D9999; item
     * B has only a D2000 to D2009 history, so no history of B is valid today.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D2009 = new GregorianCalendar(2009, 11, 31).getTime();
    private static final Date D2010 = new GregorianCalendar(2010, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("KihnSyhs");
    }

    private static JSyzhm jsyzhm(String syozkcd1, String himokucd) {
        // The key is built from "1", the given department code, four "0" values and the item code;
        // the request below filters on the same "1" and "0" values.
        return new JSyzhm(new JSyzhmPK("1", syozkcd1, "0", "0", "0", "0", himokucd));
    }

    @Test
    public void itemsAreRegisteredListedFlaggedAndDeleted() {
        KihnSyhsAppService service = ApplicationServiceRegistry.getServiceObject(KihnSyhsAppService.class);
        String id = String.valueOf(TestIds.unique(900000, 1000, 1));
        String himokuA = "A" + id;
        String himokuB = "B" + id;
        JkhnPrintTestSupport.save(new JHimok(new JHimokPK(himokuA, D2000), D2009, "旧費目", "旧略称"),
                new JHimok(new JHimokPK(himokuA, D2010), D9999, "費目A", "略称A"),
                new JHimok(new JHimokPK(himokuB, D2000), D2009, "費目B", "略称B"));

        // B is passed before A, yet A comes back first below, so the result order does not follow
        // the order of saving.
        service.updateJSyzhm(java.util.Arrays.asList(jsyzhm(id, himokuB), jsyzhm(id, himokuA)),
                Collections.<JSyzhm>emptyList(), Collections.<JSyzhmPK>emptyList());

        KihnSyhsRequest request = new KihnSyhsRequest();
        request.setSettiCd("1");
        request.setSyozkcd1(id);
        request.setSyozkcd2("0");
        request.setSyozkcd3("0");
        request.setSyozkcd4("0");
        request.setSyozkcd5("0");
        List<KihnSyhsResponse> list = service.findKihnSyhsSyzhmkList(request);
        assertEquals(2, list.size());
        // the history valid today gives the name; an item with no valid history shows its latest one
        assertEquals(himokuA, list.get(0).getHimokucd());
        assertEquals("略称A", list.get(0).getHimokrya());
        // The start date D2010 shows that A's name came from its current history, not from the
        // D2000 one.
        assertEquals(D2010, list.get(0).getTeksttdy());
        assertEquals("略称B", list.get(1).getHimokrya());
        // B's end date D2009 shows that its single expired history is the one used.
        assertEquals(D2009, list.get(1).getTekenddy());

        JSyzhm main = list.get(0).getJsyzhm();
        main.setSyuhmflg("1");
        // updateJSyzhm takes rows to add, rows to update and keys to delete; here A is updated
        // with the main-item flag and B is deleted by its key in one call.
        service.updateJSyzhm(Collections.<JSyzhm>emptyList(), Collections.singletonList(main),
                Collections.singletonList(list.get(1).getJsyzhm().getComp_id()));
        list = service.findKihnSyhsSyzhmkList(request);
        assertEquals(1, list.size());
        assertEquals("1", list.get(0).getSyuhmflg());
    }
}
