package com.belnonex.campus.system.kanza.kanz.bktu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * 資産分割 (KanzBktuPanel): one of the asset's two pieces (1500 of 3000 yen) is split off; the old asset keeps the
 * rest and the split-off piece becomes a new asset with a new asset number.
 */
public class KanzBktuTest {

    @Test
    public void splitOffPieceBecomesANewAssetWithItsOwnNumber() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(961000, 1000, 1);
        String sisanNo = "K6" + sisanId;
        insertAsset(sisanId, sisanNo, "K61");
        // numbering rule of the asset kind: its code and a 6-digit serial number
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, 'K61', 1, ?, 3, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), KubunKanza.FBNJYOKN_SSNSRI.getValue());
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, 'K61', 2, ?, 6, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), KubunKanza.FBNJYOKN_RENBAN.getValue());
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        find.setSsnidonen(2026);
        find.setSsnidodyTo(DateUtil.getEndDate(2026));
        FindSsnIdoResponse ido = service.findSearchList(find).getSsnIdoResponse();
        Timestamp idody = Timestamp.valueOf("2026-10-01 00:00:00");

        // as KanzBktuPanel maps it: 1 piece and 1500 yen split off, 1 piece left
        KanzIdouUpdateRequest request = new KanzIdouUpdateRequest();
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        HSsnid m = new HSsnid();
        PropertyUtil.copyProperty(m, ido.getSsnid());
        m.setSsnidono(ido.getSsnidono() + 1);
        m.setSsnidody(idody);
        m.setSsnidocd("K61");
        m.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        m.setSyutkyen(-1500L);
        m.setGnkruyen(0L);
        m.setZgsykyen(ido.getSykykyen().negate().longValue());
        m.setSuuryou(-1 * (ido.getSuuryou() - 1));
        m.setIdmotId(ido.getSsnidId());
        m.setIdmotino(ido.getSsnidono());
        m.setIdsakino(1);
        minus.setSsnid(m);
        HSykyk ms = new HSykyk();
        PropertyUtil.copyProperty(ms, ido.getSykyk());
        ms.setSsnidId(ido.getSsnidId());
        ms.setSsnidono(ido.getSsnidono() + 1);
        ms.setKaikenen(2026);
        ms.setZgstkyen(ido.getZgstkyen().longValue() - 1500L);
        ms.setZgruiyen(ido.getZgruiyen().longValue());
        minus.setSykyk(ms);
        request.setMinusSisanRequest(minus);

        KanzIdouPlusSisanRequest plus = new KanzIdouPlusSisanRequest();
        HSisan sisan = new HSisan();
        sisan.setSyutknen(ido.getSyutknen());
        sisan.setUpdateno(ido.getUpdateno());
        sisan.setRowid(ido.getRowid());
        plus.setSisan(sisan);
        HSsnid p = new HSsnid();
        PropertyUtil.copyProperty(p, ido.getSsnid());
        p.setSsnidId(null);
        p.setSsnidono(1);
        p.setSsnidody(idody);
        p.setSsnidocd("K61");
        p.setSuuryou(1);
        p.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        p.setSisanNo(null);
        p.setSyutkyen(1500L);
        p.setGnkruyen(0L);
        p.setIdmotId(ido.getSsnidId());
        p.setIdmotino(ido.getSsnidono() + 1);
        plus.setSsnid(p);
        HSykyk ps = new HSykyk();
        PropertyUtil.copyProperty(ps, ido.getSykyk());
        ps.setSsnidono(1);
        ps.setKaikenen(2026);
        ps.setKsstkyen(0L);
        ps.setKsruiyen(0L);
        plus.setSykyk(ps);
        request.setPlusSisanRequest(plus);

        KanzIdouUpdateResponse response = service.insert(request);

        assertTrue(response.isResult());
        assertEquals(-1, response.getUpdateResponse().getSuuryou().intValue());
        String newNo = response.getSakssnno();
        assertEquals("K61", newNo.substring(0, 3));
        assertFalse(sisanNo.equals(newNo));
        Long newId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        Long newSisanId = ((Number) sql("SELECT SISAN_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).longValue();
        assertTrue(newSisanId.longValue() != sisanId);
        assertEquals(newNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(1, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).intValue());
        assertEquals(1500L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 1 AND KAIKENEN = 2026",
                newId)).longValue());
        assertEquals(1L, ((Number) sql("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = ?", newSisanId)).longValue());
    }
}
