package com.belnonex.campus.system.kaike.kaik.hjob;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kaik.hjob.app.KaikHjobAppService;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobBatchRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * KaikHjob: slip detail rows found with their sub-code, and the changed sub-codes written by the batch.
 */
public class KaikHjobAppServiceTest {

    private KaikHjobAppService service;
    private String kaisyocd;
    private long id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("hjobtest"));
        UserManager.get().getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        service = ApplicationServiceRegistry.getServiceObject(KaikHjobAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "J" + (n % 100000);
        id = TestIds.unique(920000, 10000, 1);
        sql("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, DNPJYOKN,"
                + " UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 5, DATE '2024-05-10', 'H0000001', '01', '3', 1)",
                "INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, HOJOKNCD, UPDATENO)"
                + " VALUES (" + id + ", 1, '1', 'U1', 'B1', 500, 'H1', 1)");
    }

    /** The row is found; its changed sub-code is written by the batch and found again. */
    @Test
    public void subCodeIsChanged() throws Exception {
        List<KaikHjobResponse> list = service.findKaikHjobList(request("H1"));
        assertEquals(1, list.size());
        assertEquals("H0000001", list.get(0).getDenpyono());

        KaikHjobResponse row = list.get(0);
        row.setHojocd("H2");
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(row));
        assertEquals(0, service.findKaikHjobList(request("H1")).size());
        assertEquals(1, service.findKaikHjobList(request("H2")).size());

        // the same row again with its old update number: changed meanwhile, the batch refuses it
        row.setHojocd("H3");
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), run(row));
        assertEquals(1, service.findKaikHjobList(request("H2")).size());
    }

    /** 伝票番号 複数指定: only the slips of the numbers listed are found. */
    @Test
    public void multipleSlipNumbersPickTheirSlips() throws Exception {
        KaikHjobRequest request = request(null);
        request.setDenpyonos(new String[] {"H0000002", "H0000003"});
        assertEquals(0, service.findKaikHjobList(request).size());
        request.setDenpyonos(new String[] {"H0000002", "H0000001"});
        assertEquals(1, service.findKaikHjobList(request).size());
    }

    /** 伝票番号 前方一致 (the panel's first mode): the slips whose number begins with the text typed are found. */
    @Test
    public void slipNumberBeginningFindsTheSlip() throws Exception {
        KaikHjobRequest request = request(null);
        request.setDenpyono("H00000");
        assertEquals(1, service.findKaikHjobList(request).size());
    }

    /** 目的 (budget unit and purpose codes): only the details whose purpose class holds the codes chosen are found,
     *  with that class in the 目・節 column. */
    @Test
    public void purposeCodesPickTheirDetails() throws Exception {
        sql("INSERT INTO H_MOBUNTBL (MOBUN_ID, KAISYOCD, YSNTKECD, MOKKNRCD, MOKTKICD, UPDATENO) VALUES (" + id
                + ", '" + kaisyocd + "', 'Y1', '" + kaisyocd + "', 'T1', 0), (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', '"
                + kaisyocd + "', 'T2', 0)", "UPDATE H_DNPMSTBL SET MOBUN1ID = " + id + " WHERE DENPY_ID = " + id,
                "INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, HOJOKNCD, MOBUN1ID,"
                + " UPDATENO) VALUES (" + id + ", 2, '1', 'U1', 'B1', 700, 'H1', " + (id + 1) + ", 1)",
                "INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + kaisyocd + "', 'Y1', '****', 2024, 1, '" + kaisyocd + "', 1)");
        KaikHjobRequest request = request(null);
        request.setYsntkecd("Y1");
        request.setMocodList(Collections.singletonList(new FindMobunIdMocod(kaisyocd, "T1")));
        List<KaikHjobResponse> list = service.findKaikHjobList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getDnprowno());
        assertEquals("T1", list.get(0).getMoktkiInfo1().getMoktkicd1());
    }

    /** 補助 コード未設定: the details without a sub-code are found. */
    @Test
    public void noSubCodeFindsTheDetailsWithout() throws Exception {
        sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, UPDATENO) VALUES (" + id
                + ", 2, '1', 'U1', 'B1', 700, 1)");
        List<KaikHjobResponse> list = service.findKaikHjobList(request(KubunHojin.TEISUKN_CODENOSET.getValue()));
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2), list.get(0).getDnprowno());
    }

    /** 一括変更 with no target code (the panel clears the sub-code): the batch clears it, and the detail is then found
     *  as コード未設定 and no longer under its old code. */
    @Test
    public void clearedSubCodeIsFoundAsNotSet() throws Exception {
        KaikHjobResponse row = service.findKaikHjobList(request("H1")).get(0);
        row.setHojocd(null);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(row));
        assertEquals(0, service.findKaikHjobList(request("H1")).size());
        assertEquals(1, service.findKaikHjobList(request(KubunHojin.TEISUKN_CODENOSET.getValue())).size());
    }

    /** The screen's search limit (2) caps the list: 4 details show the first 2 with the over-limit warning. */
    @Test
    public void searchLimitCapsTheList() throws Exception {
        for (int row = 2; row <= 4; row++) {
            sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, HOJOKNCD, UPDATENO)"
                    + " VALUES (" + id + ", " + row + ", '1', 'U1', 'B1', 500, 'H1', 1)");
        }
        KaikHjobRequest request = request("H1");
        FindResultLimitter limitter = new FindResultLimitter(2);
        limitter.setCount(request);
        List<KaikHjobResponse> list = service.findKaikHjobList(request);
        assertFalse(limitter.adjust(list));
        assertEquals(2, list.size());
        assertEquals(Integer.valueOf(2), list.get(1).getDnprowno());
    }

    private KaikHjobRequest request(String hojocd) {
        KaikHjobRequest request = new KaikHjobRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setHojocd(hojocd);
        return request;
    }

    private String run(KaikHjobResponse row) throws Exception {
        KaikHjobBatchRequest request = new KaikHjobBatchRequest();
        request.setCodeKn("HJ450");
        request.setDenpyoList(Collections.singletonList(row));
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        return batst.getBatjyokn();
    }
}
