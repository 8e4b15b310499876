/*
 * Drives SiknKnkuAppService through three steps on one exam system: find the exam kinds, read the
 * subjects of one kind, and save a changed weight. The request is widened step by step, from year
 * and system to department, course and exam kind, before the subjects are read.
 */
package com.belnonex.campus.system.nyusi.sikn.knku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.knku.app.SiknKnkuAppService;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 試験区分換算: the exam is found, its subjects are read and their weights are saved.
 */
public class SiknKnkuAppServiceTest {

    private SiknKnkuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h60test"));
        service = ApplicationServiceRegistry.getServiceObject(SiknKnkuAppService.class);
    }

    @Test
    public void findsExamAndSavesSubjectWeights() {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Only data's exam system is set, and it has one exam kind, data.sikenkn.
        List<FindNyksyInfoResponse> nyksys = service.findNyksyInfoList(request);
        assertEquals(1, nyksys.size());
        assertEquals(data.sikenkn, nyksys.get(0).getSikenkn());

        request.setNyugabcd(data.nyugabcd);
        request.setNyugakcd(data.nyugakcd);
        request.setSikenkn(data.sikenkn);
        List<NNykam> nykams = service.findNykamList(request);
        assertEquals(1, nykams.size());
        // Changes the weight on the object read back and saves it; the list is then read again to
        // see the stored value.
        nykams.get(0).setKeisyaJ(new BigDecimal("1.5"));
        service.updateNykam(nykams);

        // compareTo is used because BigDecimal equals also compares scale, and the stored value
        // may come back as 1.50.
        assertEquals(0, new BigDecimal("1.5").compareTo(service.findNykamList(request).get(0).getKeisyaJ()));
    }
}
