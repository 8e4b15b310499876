/*
 * Drives NnchHkjuAppService. findNnchHkjuList searches staff through the view named in the
 * request. updateJNchko and updateJHknsy apply insert, update and delete in that argument order.
 * Each write is checked by reading back by primary key through JNchkoAppService and
 * JHknsyAppService. setUp registers a user before each test. The second test filters by a base
 * date and the ZAISYOKU_YES value to check that a person with two staff entries comes back once.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JHknsyAppService;
import com.belnonex.campus.domain.jkysy.app.JNchkoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.hkju.app.NnchHkjuAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkju.bean.NnchHkjuRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 保険料・配当・住宅控除入力: staff are found in the staff view as the screen asks (J_AGMTRVIW); the insurance rows
 * and the year-end deduction record are registered, updated and deleted.
 */
public class NnchHkjuAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchHkju");
    }

    @Test
    public void staffFoundAndDeductionsWritten() {
        int id = TestIds.unique(955000, 4000, 1);
        String no = "HJ" + id;
        // Only a staff row is saved and no JNchko exists yet, so the first updateJNchko call
        // inserts.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "控除 太郎"));

        NnchHkjuAppService service = ApplicationServiceRegistry.getServiceObject(NnchHkjuAppService.class);
        NnchHkjuRequest request = new NnchHkjuRequest();
        // The source is the view J_AGMTRVIW, still aliased jagmtr.
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        List<JKysykBaseResponse> list = service.findNnchHkjuList(request);
        assertEquals(1, list.size());
        assertEquals("控除 太郎", list.get(0).getShimeiC());

        JNchko jnchko = new JNchko();
        jnchko.setComp_id(new JNchkoPK(id, "2025"));
        jnchko.setSehokjgk(40000);
        // The first argument carries the row to insert; the other two are null.
        service.updateJNchko(jnchko, null, null);
        JNchkoAppService jnchkoService = ApplicationServiceRegistry.getServiceObject(JNchkoAppService.class);
        JNchko stored = jnchkoService.findUniqueJNchkoByPrimaryKey(new JNchkoPK(id, "2025"));
        assertEquals(Integer.valueOf(40000), stored.getSehokjgk());
        stored.setSehokjgk(50000);
        // Passed as the second argument, the stored row with sehokjgk 50000 replaces 40000.
        service.updateJNchko(null, stored, null);
        stored = jnchkoService.findUniqueJNchkoByPrimaryKey(new JNchkoPK(id, "2025"));
        assertEquals(Integer.valueOf(50000), stored.getSehokjgk());
        // Passed as the third argument, the row is deleted, so the lookup by key then returns
        // null.
        service.updateJNchko(null, null, stored);
        assertNull(jnchkoService.findUniqueJNchkoByPrimaryKey(new JNchkoPK(id, "2025")));

        // updateJHknsy takes lists in the same insert, update, delete order; an empty list leaves
        // that step with nothing to do.
        List<JHknsy> none = Collections.emptyList();
        JHknsy jhknsy = new JHknsy();
        jhknsy.setComp_id(new JHknsyPK(id, "2025", "1", 1));
        service.updateJHknsy(Arrays.asList(jhknsy), none, none);
        JHknsyAppService jhknsyService = ApplicationServiceRegistry.getServiceObject(JHknsyAppService.class);
        JHknsy hoken = jhknsyService.findUniqueJHknsyByPrimaryKey(new JHknsyPK(id, "2025", "1", 1));
        // The row read back by key is the one deleted.
        service.updateJHknsy(none, none, Arrays.asList(hoken));
        assertNull(jhknsyService.findUniqueJHknsyByPrimaryKey(new JHknsyPK(id, "2025", "1", 1)));
    }

    /** A person with a second contract in force is listed once. */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(960000, 4000, 2);
        String no = "HJ" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "控除 二郎");
        // The same person id with kyosyoid id + 1 makes a second staff entry.
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "控除 二郎"), second);

        NnchHkjuRequest request = new NnchHkjuRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        // The base date is the getKijunDy value of NnchTestSupport.syrdy().
        request.setYukoKijundy(NnchTestSupport.syrdy().getKijunDy());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // ZAISYOKU_YES is both the chosen value and a key in the useZaisykkn map, with an empty
        // string as its value.
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setKysykNo(no);
        // Both entries match the filters, yet one row is expected.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(NnchHkjuAppService.class)
                .findNnchHkjuList(request).size());
    }
}
