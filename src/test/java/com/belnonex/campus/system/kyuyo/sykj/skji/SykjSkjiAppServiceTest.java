package com.belnonex.campus.system.kyuyo.sykj.skji;

import static org.junit.Assert.assertEquals;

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
        SnteTestSupport.registerUser("SykjSkji");
    }

    @Test
    public void staffFound() {
        int id = SnteTestSupport.newId();
        String no = "SJ" + id;
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "控除 三郎"));

        SykjSkjiAppService service = ApplicationServiceRegistry.getServiceObject(SykjSkjiAppService.class);
        SykjSkjiRequest request = new SykjSkjiRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        List<JKysykBaseResponse> list = service.findSykjSkjiList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(id), list.get(0).getKojinId());
    }
}
