package com.belnonex.campus.system.kyomu.sikk.common.hantei.util.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 資格判定パネル: the qualification codes of a curriculum come back as codes; a curriculum without
 * qualifications gives an empty list (the panel then shows all codes).
 */
public class SikakuHanteiInfoAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h53ctest"));
    }

    @Test
    public void qualificationCodesOfCurriculum() {
        SikkTestData data = new SikkTestData();
        SikakuHanteiInfoAppService service = ApplicationServiceRegistry
                .getServiceObject(SikakuHanteiInfoAppService.class);
        List<Code> codes = service.findShikakcdByCrclumcd(data.crclumcd);
        assertEquals(1, codes.size());
        assertEquals(data.sikakcd, codes.get(0).getComp_id().getCodeNo());
        assertTrue(service.findShikakcdByCrclumcd("X" + data.crclumcd).isEmpty());
    }
}
