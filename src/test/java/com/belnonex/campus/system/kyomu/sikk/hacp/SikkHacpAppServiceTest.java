package com.belnonex.campus.system.kyomu.sikk.hacp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.haku.app.SikkHakuAppService;
import com.belnonex.campus.system.kyomu.sikk.hacp.app.SikkHacpAppService;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

/**
 * 教職資格判定結果リスト: the print writes one row per student of the qualification with the
 * result of the chosen judgement; narrowed to a result it writes only those students.
 */
public class SikkHacpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkHacp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u6559\u8077\u8cc7\u683c\u5224\u5b9a\u7d50\u679c\u30ea\u30b9\u30c8");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    private static SikkHacpPrintRequest request(SikkTestData data) {
        SikkHacpPrintRequest request = new SikkHacpPrintRequest();
        request.setHntjknkn(KubunGakse.HANTEI_SHIKAKU.getValue());
        request.setCrclumcd(data.crclumcd);
        request.setGakskkcd(data.sikakcd);
        return request;
    }

    @Test
    public void printsJudgementResultOfEachStudent() throws Exception {
        SikkTestData data = new SikkTestData();
        Skksn skksn = new Skksn();
        skksn.setComp_id(new SkksnPK(data.gakseId2, data.sikakcd));
        skksn.setHanteikn(KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        ApplicationServiceRegistry.getServiceObject(SikkHakuAppService.class)
                .updateHanteiListForGakse(Collections.singletonList(skksn));
        SikkHacpAppService service = ApplicationServiceRegistry.getServiceObject(SikkHacpAppService.class);

        // sorted by result (descending), then student number
        SikkHacpPrintRequest request = request(data);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(SikkHacpPrintRequest.SORT_HANTEIKEKKA, "", SortItem.ORDER.DESC));
        request.setSort(sort);
        String[] lines = SikkTestData.print(service, request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("\u6559\u8077\u8cc7\u683c\u5224\u5b9a\u7d50\u679c\u30ea\u30b9\u30c8," + data.gaksekno2 + ","));
        assertTrue(lines[0], lines[0].contains("," + data.sikakcd + ",1,"));

        request = request(data);
        request.setHntkekkns(Collections.<Kubun>singletonList(KubunGakse.HANTEIKEKKA_GOKAKU));
        lines = SikkTestData.print(service, request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(data.gaksekno2));
    }
}
