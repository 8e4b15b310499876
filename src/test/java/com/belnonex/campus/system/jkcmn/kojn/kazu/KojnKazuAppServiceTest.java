package com.belnonex.campus.system.jkcmn.kojn.kazu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.kazu.app.KojnKazuAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * 家族情報: family records created, changed and deleted in one call.
 */
public class KojnKazuAppServiceTest {

    @Test
    public void familyRecordsCreatedUpdatedDeleted() {
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnKazuAppService service = ApplicationServiceRegistry.getServiceObject(KojnKazuAppService.class);
        JKazokAppService jkazok = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class);
        int kojinId = TestIds.unique(942000, 1000, 1);
        List<JKazok> none = Collections.emptyList();
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(kojinId);
        JkhnPrintTestSupport.save(jjnkjn);

        service.updateJKazok(none, Arrays.asList(kazok(kojinId, 2020, "1000"), kazok(kojinId, 2021, "2000")), none);
        List<JKazok> stored = jkazok.findJKazokListByKojinId(kojinId);
        assertEquals(2, stored.size());

        JKazok changed = stored.get(0);
        changed.setShikyugk("1500");
        service.updateJKazok(Arrays.asList(changed), none, Arrays.asList(stored.get(1)));
        stored = jkazok.findJKazokListByKojinId(kojinId);
        assertEquals(1, stored.size());
        assertEquals("1500", stored.get(0).getShikyugk());
    }

    private static JKazok kazok(int kojinId, int year, String shikyugk) {
        JKazok k = new JKazok();
        k.setComp_id(new JKazokPK(kojinId, DateUtil.getDate(year, 4, 1)));
        k.setTekenddy(DateUtil.getDate(year + 1, 3, 31));
        k.setShikyugk(shikyugk);
        return k;
    }
}
