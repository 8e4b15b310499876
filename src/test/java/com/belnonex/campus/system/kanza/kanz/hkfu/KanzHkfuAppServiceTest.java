/*
 * Checks the re-journal update of the 取得登録 service against rows inserted by SQL. Each test first
 * inserts an asset with a single movement row (number 1) carrying 1000 and then calls update with
 * the request built by request(). The results are read back either by SQL or through the asset
 * maintenance service, KanzSsnuAppService. The last test calls update for an id that has no rows
 * and expects false with nothing written.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.hkfu.app.KanzHkfuAppService;
import com.belnonex.campus.system.kanza.kanz.hkfu.bean.KanzHkfuUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

/**
 * 取得登録: the re-journal writes a minus movement on the old row and a plus movement on a new one.
 */
public class KanzHkfuAppServiceTest {

    /**
     * JUnit 4 creates a new instance for each test method, so this field is evaluated once per
     * test. The tests reuse the value as the movement id of the asset's first row.
     */
    private final long sisanId = TestIds.unique(900000, 1000, 1);

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("xxtest");
        // the operation settings (運用設定) the asset screens read, as the client's user has them
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
    }

    /**
     * The minus movement takes number 2 on the existing movement id and carries -1000, which
     * cancels row 1's 1000. The plus movement is number 1 and sets no movement id of its own. It
     * points back to the minus row through idmotId/idmotino and carries 1000 again. plusSisan
     * changes the acquisition year to 2026.
     */
    private KanzHkfuUpdateRequest request(long ssnidId, Date newDay) {
        KanzHkfuUpdateRequest request = new KanzHkfuUpdateRequest();
        HSsnid minus = new HSsnid();
        minus.setSsnidId(ssnidId);
        minus.setSsnidono(2);
        minus.setSisanId(sisanId);
        minus.setSisanNo("H50C" + sisanId);
        minus.setSyutkyen(-1000L);
        minus.setSsnidody(newDay);
        minus.setUpdateno(1);
        request.setMinusSsnid(minus);
        HSykyk minusSykyk = new HSykyk();
        minusSykyk.setSsnidId(ssnidId);
        minusSykyk.setSsnidono(2);
        minusSykyk.setKaikenen(2026);
        minusSykyk.setUpdateno(1);
        request.setMinusSykyk(minusSykyk);
        // The minus side sends an empty asset bean; only the plus side sets asset values.
        request.setMinusSisan(new HSisan());
        HSisan plusSisan = new HSisan();
        plusSisan.setSyutokdy(newDay);
        plusSisan.setSyutknen(2026);
        request.setPlusSisan(plusSisan);
        HSsnid plus = new HSsnid();
        plus.setSsnidono(1);
        plus.setSisanId(sisanId);
        plus.setSyutkyen(1000L);
        plus.setSsnidody(newDay);
        plus.setIdmotId(ssnidId);
        plus.setIdmotino(2);
        plus.setUpdateno(1);
        request.setPlusSsnid(plus);
        HSykyk plusSykyk = new HSykyk();
        plusSykyk.setSsnidono(1);
        plusSykyk.setKaikenen(2026);
        plusSykyk.setUpdateno(1);
        request.setPlusSykyk(plusSykyk);
        return request;
    }

    @Test
    public void updateWritesMinusAndPlusMovements() throws Exception {
        long ssnidId = sisanId;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 2020, ?, 1)",
                sisanId, "H50C" + sisanId, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, 1000, 1)",
                ssnidId, sisanId, "H50C" + sisanId);
        // Cutting the milliseconds to a whole multiple of 86400000 gives midnight UTC of the
        // current day.
        Date newDay = new Timestamp(System.currentTimeMillis() / 86400000L * 86400000L);

        assertTrue(ApplicationServiceRegistry.getServiceObject(KanzHkfuAppService.class).update(request(ssnidId, newDay)));

        // The plus asset's year, 2026, replaces the 2020 that was inserted.
        assertEquals(2026, ((Number) sql("SELECT SYUTKNEN FROM H_SISANTBL WHERE SISAN_ID = ?", sisanId)).intValue());
        // The three rows are the original number 1, the minus number 2, and the new plus movement.
        assertEquals(3, ((Number) sql("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SISAN_ID = ?", sisanId)).intValue());
        // The minus row's IDSAK_ID holds the id the service gave the plus movement, and the next
        // two checks read that movement by it.
        Number plusId = (Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", ssnidId);
        // The plus movement carries the full 1000 that the minus row cancelled.
        assertEquals(1000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ?", plusId.longValue())).longValue());
        assertEquals(1, ((Number) sql("SELECT COUNT(*) FROM H_SYKYKTBL WHERE SSNID_ID = ?", plusId.longValue())).intValue());
        // The minus row gets its own H_SYKYKTBL row as well.
        assertEquals(1, ((Number) sql("SELECT COUNT(*) FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", ssnidId)).intValue());
    }

    /**
     * 取得登録 → 資産保守: the asset's valid detail rows (部署・所在) move with it to the new movement, so the asset screens
     * still show them (before, the new movement had none).
     */
    @Test
    public void detailRowsFollowTheAssetToTheNewMovement() throws Exception {
        long ssnidId = sisanId;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 2020, ?, 1)",
                sisanId, "H50C" + sisanId, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, 1000, 1)",
                ssnidId, sisanId, "H50C" + sisanId);
        // The inserted row is a valid (YUKRECKN_YUKO) H_SSNMSTBL row on movement 1, with
        // department B1 and BUSYOCD K1.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', ?, 1, 'B1', 'K1', ?, 1)",
                ssnidId, KubunCommon.YUKRECKN_YUKO.getValue());

        assertTrue(ApplicationServiceRegistry.getServiceObject(KanzHkfuAppService.class).update(request(ssnidId, new Date())));

        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        // The detail rows are read through the asset maintenance service rather than by SQL.
        List<FindHSsnmsListResponse> rows = ApplicationServiceRegistry.getServiceObject(KanzSsnuAppService.class).findSisanInfo(byId)
                .getSsnmsList();
        // Exactly one detail row is expected, and it is the one inserted on movement 1.
        assertEquals(1, rows.size());
        assertEquals("K1", rows.get(0).getBusyocd());
    }

    /**
     * 取得登録 → 資産保守: the panel sends the new (plus) movement without a number; the asset keeps its number on it,
     * so a search by the number still lists the asset with it.
     */
    @Test
    public void reJournaledAssetIsListedByItsNumber() throws Exception {
        long ssnidId = sisanId;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 2020, ?, 1)",
                sisanId, "H50C" + sisanId, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, 1000, 1)",
                ssnidId, sisanId, "H50C" + sisanId);

        assertTrue(ApplicationServiceRegistry.getServiceObject(KanzHkfuAppService.class).update(request(ssnidId, new Date())));

        FindHSisanListRequest byNo = new FindHSisanListRequest();
        // The search is by the number inserted for the asset, even though request() sets no number
        // on the plus movement.
        byNo.setSisanNos(new String[] { "H50C" + sisanId });
        List<FindHSisanListResponse> listed = ApplicationServiceRegistry.getServiceObject(KanzSsnuAppService.class)
                .findHSisanList(byNo);
        // Exactly one entry is expected, although the asset now has three movement rows.
        assertEquals(1, listed.size());
        assertEquals("H50C" + sisanId, listed.get(0).getSisanNo());
    }

    @Test
    public void updateOfMissingAssetWritesNothing() throws Exception {
        // No rows are inserted for this id, so update finds nothing to re-journal. It must return
        // false and leave H_SSNIDTBL without rows for the id.
        long missing = TestIds.unique(900000, 1000, 1);
        assertFalse(ApplicationServiceRegistry.getServiceObject(KanzHkfuAppService.class).update(request(missing, new Date())));
        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SISAN_ID = ?", missing)).intValue());
    }
}
