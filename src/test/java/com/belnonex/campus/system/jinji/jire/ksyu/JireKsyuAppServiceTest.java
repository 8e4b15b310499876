/*
 * Creates a staff member through JireKsyuAppService.createJireKsyu from a filled JireKsyuResponse.
 * It then reads the member back through JKKyosyAppService by staff number. The test checks that
 * exactly one Kyosy exists with the given status and affiliation codes, and that its linked Kojin
 * carries the name and sex given.
 */
package com.belnonex.campus.system.jinji.jire.ksyu;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.app.JKKyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.ksyu.app.JireKsyuAppService;
import com.belnonex.campus.system.jinji.jire.ksyu.bean.JireKsyuResponse;

/**
 * 教職員新規登録: a new staff member is registered with a person of their own and found by the staff number.
 */
public class JireKsyuAppServiceTest {

    @Before
    public void setUp() {
        // Only a global user is registered here; unlike the print tests, no environment value is
        // set.
        UserManager.registerGlobal(new DummyUser("h45test"));
    }

    @Test
    public void staffIsRegisteredWithTheirPerson() {
        // TestIds supplies the number, so the staff number "K" + number is meant to be unused, and
        // the lookup is expected to find only this registration.
        String kysykNo = "K" + (TestIds.unique(0, 100000000, 1));
        JireKsyuResponse response = new JireKsyuResponse();
        response.setKyosykno(kysykNo);
        response.setShimeiC("新規 教員");
        response.setShimeiK("シンキ キョウイン");
        response.setSeibetkn(KubunCommon.SEX_WOMAN.getValue());
        response.setMibunCd("01");
        response.setSettiCd("1");
        response.setSyozkcd1("10");
        ApplicationServiceRegistry.getServiceObject(JireKsyuAppService.class).createJireKsyu(response);

        List<Kyosy> list = ApplicationServiceRegistry.getServiceObject(JKKyosyAppService.class)
                .findKyosyListByStaffno(kysykNo);
        // One row is expected: the staff number was new, so the create added exactly one Kyosy.
        assertEquals(1, list.size());
        assertEquals("01", list.get(0).getMibunCd());
        assertEquals("10", list.get(0).getSyozkcd1());
        // The name and sex are read through getKojin(), showing that they were stored on the
        // person linked to the staff row.
        assertEquals("新規 教員", list.get(0).getKojin().getShimeiC());
        assertEquals(KubunCommon.SEX_WOMAN.getValue(), list.get(0).getKojin().getSeibetkn());
    }
}
