/*
 * Tests how SikkHakuAppService lists and writes qualification judgements, using SikkTestData
 * fixtures. request() builds a list request for one judgement kind, with the fixture's curriculum
 * and qualification and a page starting at row 0. The first test lists both students and writes a
 * passed result with a date for the first one through updateHanteiListForGakse. It then reads that
 * result back in both judgement kinds and through a result filter. The second test writes from a
 * copy of a listed row and checks the application year stays null.
 */
package com.belnonex.campus.system.kyomu.sikk.haku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.haku.app.SikkHakuAppService;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListRequest;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListResponse;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Before;
import org.junit.Test;

/**
 * 資格取得判定: the students of a curriculum and qualification are listed; the result written by the
 * screen goes to the judgement (資格判定) or the prospect column (資格見込判定) and is read back there.
 */
public class SikkHakuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h53ctest"));
    }

    private static FindHakuListRequest request(SikkTestData data, KubunGakse hntjknkn) {
        FindHakuListRequest request = new FindHakuListRequest();
        request.setHntjknkn(hntjknkn.getValue());
        request.setCrclumcd(data.crclumcd);
        request.setGakskkcd(data.sikakcd);
        // A page from row 0 of up to 100 rows covers both fixture students.
        request.setFirstResult(0);
        request.setMaxResults(100);
        return request;
    }

    @Test
    public void judgementIsListedWrittenAndReadBackInItsColumn() {
        SikkTestData data = new SikkTestData();
        SikkHakuAppService service = ApplicationServiceRegistry.getServiceObject(SikkHakuAppService.class);
        List<FindHakuListResponse> found = service.findHakuListForGakse(request(data, KubunGakse.HANTEI_SHIKAKU));
        // Both students are listed before anything is written, and row 0 has no result yet.
        assertEquals(2, found.size());
        assertNull(found.get(0).getHntkekkn());

        Date hanteidy = new Date(1765756800000L);
        Skksn skksn = new Skksn();
        skksn.setComp_id(new SkksnPK(data.gakseId1, data.sikakcd));
        skksn.setHanteikn(KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        // The date is written as syutkDy and comes back in the list as hanteidy.
        skksn.setSyutkDy(hanteidy);
        service.updateHanteiListForGakse(Collections.singletonList(skksn));

        found = service.findHakuListForGakse(request(data, KubunGakse.HANTEI_SHIKAKU));
        assertEquals(KubunGakse.HANTEIKEKKA_GOKAKU.getValue(), found.get(0).getHntkekkn());
        // Compared as milliseconds, so only the instant matters, not the Date subclass the list
        // returns.
        assertEquals(hanteidy.getTime(), found.get(0).getHanteidy().getTime());
        // the prospect judgement reads its own column
        assertNull(service.findHakuListForGakse(request(data, KubunGakse.HANTEI_SHIKAKUMI)).get(0).getHntkekkn());
        // narrowed to a result
        FindHakuListRequest request = request(data, KubunGakse.HANTEI_SHIKAKU);
        request.setHntkekkns(Collections.<Kubun>singletonList(KubunGakse.HANTEIKEKKA_GOKAKU));
        found = service.findHakuListForGakse(request);
        // Only the first student was written as passed, so the filter returns just that student's
        // number.
        assertEquals(1, found.size());
        assertEquals(data.gaksekno1, found.get(0).getGaksekno());
    }

    @Test
    public void judgementKeepsTheMissingApplicationYear() throws Exception {
        SikkTestData data = new SikkTestData();
        SikkHakuAppService service = ApplicationServiceRegistry.getServiceObject(SikkHakuAppService.class);
        // Row 0 has not been judged yet.
        FindHakuListResponse res = service.findHakuListForGakse(request(data, KubunGakse.HANTEI_SHIKAKU)).get(0);
        // the screen copies the listed row onto the entity and sets the chosen result
        SkksnPK pk = new SkksnPK();
        Skksn skksn = new Skksn();
        // Copies the same-named properties of the listed row onto the key and the entity, as the
        // screen does; properties the row lacks stay unset on the entity.
        PropertyUtils.copyProperties(pk, res);
        PropertyUtils.copyProperties(skksn, res);
        skksn.setComp_id(pk);
        skksn.setHanteikn(KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        skksn.setSyutkDy(new Date(1765756800000L));
        service.updateHanteiListForGakse(Collections.singletonList(skksn));

        // The fixture saved no application year, and writing from the copied row must not fill one
        // in.
        assertNull(SikkTestData.readSkksn(data.gakseId1, data.sikakcd).getSinsenen());
    }
}
