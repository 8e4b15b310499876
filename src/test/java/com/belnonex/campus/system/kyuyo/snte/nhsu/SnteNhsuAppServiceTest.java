/*
 * Tests SnteNhsuAppService.findKysykList, which searches staff by number and year through the
 * source named in fromName (J_AGMTRVIW, alias jagmtr). It also tests the create-then-update path
 * of JNkygkAppService that the register button uses. Each test registers a user, takes ids from
 * SnteTestSupport.newId, saves rows and reads them back through the services.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsu;

import static org.junit.Assert.assertEquals;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.jkysy.app.JNkygkAppService;
import org.apache.commons.beanutils.PropertyUtils;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.nhsu.app.SnteNhsuAppService;
import com.belnonex.campus.system.kyuyo.snte.nhsu.bean.SnteNhsuRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 算定基礎届作成: staff are found in the staff view the screen names (J_AGMTRVIW).
 */
public class SnteNhsuAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteNhsu");
    }

    @Test
    public void staffFoundInStaffView() {
        int id = SnteTestSupport.newId();
        String no = "NU" + id;
        // A single staff row; the search below must return its name and person id unchanged.
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "算定 花子"));

        SnteNhsuAppService service = ApplicationServiceRegistry.getServiceObject(SnteNhsuAppService.class);
        SnteNhsuRequest request = new SnteNhsuRequest();
        // fromName and fromAliasName name the source and alias the search reads staff from; the
        // other screens' tests in this package pass JAgmtr instead.
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setTekiyonen(2025);
        List<JKysykBaseResponse> list = service.findKysykList(request);
        assertEquals(1, list.size());
        assertEquals("算定 花子", list.get(0).getShimeiC());
        // kojinId comes back as the id the staff row was saved with.
        assertEquals(Integer.valueOf(id), list.get(0).getKojinId());
    }
    /** the register button: the year's monthly pay is created, then a copy of the stored row updates it */
    @Test
    public void yearlyPayCreatedThenUpdated() throws Exception {
        int id = SnteTestSupport.newId();
        JNkygkPK pk = new JNkygkPK(id, "2025");
        JNkygkAppService service = ApplicationServiceRegistry.getServiceObject(JNkygkAppService.class);
        JNkygk created = new JNkygk();
        // A second JNkygkPK equal to pk keys the new row; the lookups below use pk.
        created.setComp_id(new JNkygkPK(id, "2025"));
        created.setKihnkyo7(300000);
        service.createJNkygk(created);

        JNkygk copy = new JNkygk();
        PropertyUtils.copyProperties(copy, service.findUniqueJNkygkByPrimaryKey(pk));
        copy.setKihnkyo8(310000);
        service.updateJNkygk(copy);
        JNkygk stored = service.findUniqueJNkygkByPrimaryKey(pk);
        assertEquals(Integer.valueOf(300000), stored.getKihnkyo7());
        assertEquals(Integer.valueOf(310000), stored.getKihnkyo8());
    }

    /** A person whose contract was followed by a second one (a new 所属) is listed once, as the screen asks. */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = SnteTestSupport.newId();
        String no = "NC" + id;
        Date april = DateUtil.convertStringToDate("2025/04/01");
        JAgmtr first = SnteTestSupport.staff(id, no, "算定 二郎");
        // The first contract ends 2025/03/31 and the second starts 2025/04/01, so the two
        // contracts meet with no gap under the same id and staff number.
        first.setKeienddy(DateUtil.convertStringToDate("2025/03/31"));
        first.setKrkenddy(first.getKeienddy());
        JAgmtr second = SnteTestSupport.staff(id, no, "算定 二郎");
        // The second contract differs by keyakNo 2 and by its krksttdy and keisttdy of 2025/04/01.
        second.getComp_id().setKeyakNo(2);
        second.getComp_id().setKrksttdy(april);
        second.setKeisttdy(april);
        SnteTestSupport.save(first, second);

        SnteNhsuRequest request = new SnteNhsuRequest();
        request.setKysykNo(no);
        request.setTekiyonen(2025);
        request.setTekiyoapr(april);
        // tekiyoapr and tekiyojul get 2025/04/01 and 2025/07/01; the second contract is in force
        // on both dates.
        request.setTekiyojul(DateUtil.convertStringToDate("2025/07/01"));
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        // One row for the person, not one per contract.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(SnteNhsuAppService.class).findKysykList(request)
                .size());
    }
}
