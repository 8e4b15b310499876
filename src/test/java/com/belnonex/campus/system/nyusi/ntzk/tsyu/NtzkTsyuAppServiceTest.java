/*
 * Exercises the document receipt service directly, with no batch involved. createOrDeleteSyruiList
 * takes a delete list and then a create list of NSyrui rows keyed by application id and document
 * code. findNSyruiList reads those rows back for given ids and codes, and
 * findNSgnjyListByDocumentState lists applications filtered by submitted and unsubmitted codes.
 * The single test registers rows, queries, deletes a row and queries again, so each step relies on
 * the state left by the step before it.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.domain.NSyruiPK;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.app.NtzkTsyuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuNSyruiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 入学手続書類受付(NtzkTsyu)のテスト。
 */
public class NtzkTsyuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("xxtest"));
    }

    /**
     * Builds a row that carries only its composite key of application id and document code, which
     * is all the create and delete calls receive here.
     */
    private NSyrui syrui(int siganId, String syoruicd) {
        NSyrui syrui = new NSyrui();
        syrui.setComp_id(new NSyruiPK(Integer.valueOf(siganId), syoruicd));
        return syrui;
    }

    /**
     * Returns each response's SIGAN ID in list order, so the assertions check the order of the
     * result as well as its members.
     */
    private List<Integer> jyukennoOf(List<NtzkTsyuResponse> list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (NtzkTsyuResponse r : list) {
            ids.add(r.getSiganId());
        }
        return ids;
    }

    /**
     * 書類の提出を登録・削除し、提出済み・未提出の条件で出願者を検索する。
     */
    @Test
    public void registerDocumentsAndFindByState() {
        NtzkTestData data = new NtzkTestData();
        String gokaku = KubunNyusi.NYUJYOKYO_GOKAKU.getValue();
        int a = data.sgnjy("S1", gokaku, null);
        int b = data.sgnjy("S2", gokaku, null);
        NtzkTsyuAppService service = ApplicationServiceRegistry.getServiceObject(NtzkTsyuAppService.class);

        // 登録: aは01と02、bは01を提出
        service.createOrDeleteSyruiList(new ArrayList<NSyrui>(),
                Arrays.asList(syrui(a, "01"), syrui(a, "02"), syrui(b, "01")));
        NtzkTsyuNSyruiRequest syruiRequest = new NtzkTsyuNSyruiRequest();
        syruiRequest.setSiganIdList(Arrays.asList(a, b));
        syruiRequest.setSyoruicdList(Arrays.asList("01", "02"));
        // Three rows exist: a/01, a/02 and b/01.
        assertEquals(3, service.findNSyruiList(syruiRequest).size());

        NtzkTsyuRequest request = new NtzkTsyuRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.getTargets().addAll(Arrays.asList("01", "02"));
        // With no state filter, both applications are returned, a before b.
        assertEquals(Arrays.asList(a, b), jyukennoOf(service.findNSgnjyListByDocumentState(request)));
        NtzkTsyuResponse first = service.findNSgnjyListByDocumentState(request).get(0);
        assertEquals("S1", first.getJyukenno());
        assertEquals("\u5165\u8a66\u592a\u90ce" + a, first.getShimeiC());

        // 01と02の両方を提出済み
        request.getSubmitStates().addAll(Arrays.asList("01", "02"));
        // Listing both codes as submitted requires all of them. b has 01 but not 02, so only a is
        // returned.
        assertEquals(Arrays.asList(a), jyukennoOf(service.findNSgnjyListByDocumentState(request)));
        // 02が未提出
        request.getSubmitStates().clear();
        // Clearing the submitted codes first leaves this query filtering on the unsubmitted code
        // 02 alone, which only b lacks.
        request.getUnsubmitStates().add("02");
        assertEquals(Arrays.asList(b), jyukennoOf(service.findNSgnjyListByDocumentState(request)));

        // 削除: aの02を取り消すと、両者とも02が未提出
        service.createOrDeleteSyruiList(Arrays.asList(syrui(a, "02")), new ArrayList<NSyrui>());
        // Removing a/02 leaves a/01 and b/01.
        assertEquals(2, service.findNSyruiList(syruiRequest).size());
        assertEquals(Arrays.asList(a, b), jyukennoOf(service.findNSgnjyListByDocumentState(request)));
    }
}
