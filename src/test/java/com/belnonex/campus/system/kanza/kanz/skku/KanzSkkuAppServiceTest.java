package com.belnonex.campus.system.kanza.kanz.skku;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.skku.app.KanzSkkuAppService;

/**
 * 償却情報更新: the asset list, the selected asset's movement in force and its division name.
 */
@SuppressWarnings("deprecation")
public class KanzSkkuAppServiceTest {

    private final long sisanId = TestIds.unique(940000, 1000, 1);

    private final String sri = "Q" + sisanId % 1000;

    @Before
    public void setUp() throws Exception {
        UserManager.registerGlobal(new DummyUser("xxtest"));
        sql("INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES (?, '01', '00', '00', '1', 'desks', 1)", sri);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, "H50E" + sisanId, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SBRDAICD, SUURYOU, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, ?, '01', 3, 1000, 1)",
                sisanId, sisanId, "H50E" + sisanId, sri);
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SBRDAICD, SUURYOU, SYUTKYEN, UPDATENO) VALUES (?, 2, ?, ?, ?, '01', 5, 1000, 1)",
                sisanId, sisanId, "H50E" + sisanId, sri);
    }

    @Test
    public void findsAssetItsLatestMovementAndDivision() {
        KanzSkkuAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class);

        boolean listed = false;
        for (FindSykykListResponse row : service.findSearchList(new FindSykykListRequest())) {
            if (Long.valueOf(sisanId).equals(row.getSisanId())) {
                listed = true;
                assertEquals("desk", row.getSisannam());
            }
        }
        assertTrue(listed);

        FindSsnIdoRequest request = new FindSsnIdoRequest();
        request.setSisanId(sisanId);
        request.setSsnidnen(2020);
        FindSsnIdoResponse ido = service.findSearch(request);
        assertEquals("H50E" + sisanId, ido.getSisanNo());
        assertEquals(Integer.valueOf(2), ido.getSsnidono());
        assertEquals(Integer.valueOf(5), ido.getSuuryou());

        HSsnbr key = new HSsnbr();
        key.setSsnsricd(sri);
        key.setSbrdaicd("01");
        key.setSbrcyucd("00");
        key.setSbrsyocd("00");
        key.setSsnblvkn("1");
        assertEquals("desks", service.findHSsnbr(key).getSbrnamR());
    }

    @Test
    public void searchListTakesTheScreensConditions() throws Exception {
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ?, GYOUSYA = 'acme co', SSNSYO1 = 'room 1', SSNSYO2 = 'shelf', SSNSTKCD = '1', HOJOKNCD = '2', LESTSYKN = '1', SSNGRPCD = '3' WHERE SISAN_ID = ?", "O" + sisanId, sisanId);
        KanzSkkuAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class);
        FindSykykListRequest request = new FindSykykListRequest();
        request.setSisanNo("H50E" + sisanId);
        request.setSsnsricd(sri);
        request.setSbrdaicd("01");
        request.setSyutkyenTo(new java.math.BigDecimal(1000));
        request.setOldssnnoFrom("O" + sisanId);
        request.setSsnstkcd("1");
        request.setHojokncd("2");
        request.setSsngrpcd("3");
        assertEquals(1, service.findSearchList(request).size());
        request.setSsnstkcd("9");
        assertTrue(service.findSearchList(request).isEmpty());
        request.setSsnstkcd("1");
        request.setSbrdaicd("02");
        assertTrue(service.findSearchList(request).isEmpty());
    }
}
