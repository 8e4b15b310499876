package com.belnonex.campus.system.kanza.kanz.kmfu;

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
 * 科目振替 (KanzKmfuPanel): the whole asset is transferred to another asset kind without continued management; the
 * asset stays, and its plus movement holds the new kind and a new asset number numbered by that kind.
 */
public class KanzKmfuTest {

    @Test
    public void wholeAssetTransferredToAnotherKindGetsANumberOfThatKind() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(962000, 1000, 1);
        String sisanNo = "F6" + sisanId;
        insertAsset(sisanId, sisanNo, "F61");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'F62', 'f62', 1, 0)");
        // numbering rule of the asset kind: its code and a 6-digit serial number
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, 'F62', 1, ?, 3, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), KubunKanza.FBNJYOKN_SSNSRI.getValue());
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, 'F62', 2, ?, 6, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), KubunKanza.FBNJYOKN_RENBAN.getValue());
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        find.setSsnidonen(2026);
        find.setSsnidodyTo(DateUtil.getEndDate(2026));
        FindSsnIdoResponse ido = service.findSearchList(find).getSsnIdoResponse();
        Timestamp idody = Timestamp.valueOf("2026-10-01 00:00:00");

        // as KanzKmfuPanel maps it: target "all", continued management "no", new asset kind F62
        KanzIdouUpdateRequest request = new KanzIdouUpdateRequest();
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        HSsnid m = new HSsnid();
        PropertyUtil.copyProperty(m, ido.getSsnid());
        m.setSsnidono(ido.getSsnidono() + 1);
        m.setSsnidody(idody);
        m.setSsnidocd("F61");
        m.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        m.setSyutkyen(-ido.getZgstkyen().longValue());
        m.setGnkruyen(0L);
        m.setZgsykyen(ido.getSykykyen().negate().longValue());
        m.setSuuryou(-ido.getSuuryou());
        m.setIdmotId(ido.getSsnidId());
        m.setIdmotino(ido.getSsnidono());
        m.setIdsakino(1);
        minus.setSsnid(m);
        HSykyk ms = new HSykyk();
        PropertyUtil.copyProperty(ms, ido.getSykyk());
        ms.setSsnidId(ido.getSsnidId());
        ms.setSsnidono(ido.getSsnidono() + 1);
        ms.setKaikenen(2026);
        ms.setZgstkyen(0L);
        ms.setZgruiyen(0L);
        minus.setSykyk(ms);
        request.setMinusSisanRequest(minus);

        KanzIdouPlusSisanRequest plus = new KanzIdouPlusSisanRequest();
        HSisan sisan = new HSisan();
        sisan.setSisanId(ido.getSisanId());
        sisan.setSyutknen(ido.getSyutknen());
        sisan.setUpdateno(ido.getUpdateno());
        sisan.setRowid(ido.getRowid());
        plus.setSisan(sisan);
        HSsnid p = new HSsnid();
        PropertyUtil.copyProperty(p, ido.getSsnid());
        p.setSsnidId(null);
        p.setSsnidono(1);
        p.setSsnidody(idody);
        p.setSsnidocd("F61");
        p.setSuuryou(ido.getSuuryou());
        p.setSsnsricd("F62");
        p.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        p.setSisanNo(null);
        p.setSyutkyen(ido.getZgstkyen().longValue());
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
        assertEquals(-2, response.getUpdateResponse().getSuuryou().intValue());
        String newNo = response.getSakssnno();
        assertEquals("F62", newNo.substring(0, 3));
        assertFalse(sisanNo.equals(newNo));
        Long newId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        assertEquals(sisanId, ((Number) sql("SELECT SISAN_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).longValue());
        assertEquals("F62", sql("SELECT SSNSRICD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(newNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(3000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 1 AND KAIKENEN = 2026",
                newId)).longValue());
    }
}
