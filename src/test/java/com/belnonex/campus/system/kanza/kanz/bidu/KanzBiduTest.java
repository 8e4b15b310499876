package com.belnonex.campus.system.kanza.kanz.bidu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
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
 * 資産振動処理 (KanzBiduPanel): the whole asset moves to another department and stays managed under its number;
 * the minus row closes the old movement and the plus row, under a new movement id, holds the new department and
 * the entered location.
 */
public class KanzBiduTest {

    @Test
    public void wholeAssetMovesToAnotherDepartmentUnderANewMovementId() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(960000, 1000, 1);
        String sisanNo = "B6" + sisanId;
        insertAsset(sisanId, sisanNo, "B61");
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        find.setSsnidonen(2026);
        find.setSsnidodyTo(DateUtil.getEndDate(2026));
        FindSsnIdoResponse ido = service.findSearchList(find).getSsnIdoResponse();
        Timestamp idody = Timestamp.valueOf("2026-10-01 00:00:00");

        // as KanzBiduPanel maps it: target "all", continued management "yes"
        KanzIdouUpdateRequest request = new KanzIdouUpdateRequest();
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        HSsnid m = new HSsnid();
        PropertyUtil.copyProperty(m, ido.getSsnid());
        m.setSsnidono(ido.getSsnidono() + 1);
        m.setSsnidody(idody);
        m.setSsnidocd("B61");
        m.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        m.setSyutkyen(-ido.getZgstkyen().longValue());
        m.setGnkruyen(-ido.getZgruiyen().longValue());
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
        sisan.setUpdateno(ido.getUpdateno());
        sisan.setRowid(ido.getRowid());
        plus.setSisan(sisan);
        HSsnid p = new HSsnid();
        PropertyUtil.copyProperty(p, ido.getSsnid());
        p.setSsnidId(null);
        p.setSsnidono(1);
        p.setSsnidody(idody);
        p.setSsnidocd("B61");
        p.setSuuryou(ido.getSuuryou());
        p.setBumoncd("D2");
        p.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        p.setSyutkyen(ido.getZgstkyen().longValue());
        p.setGnkruyen(ido.getZgruiyen().longValue());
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
        HSsnms ssnms = new HSsnms();
        ssnms.setBusyocd("B2");
        plus.setSsnms(ssnms);
        request.setPlusSisanRequest(plus);

        KanzIdouUpdateResponse response = service.insert(request);

        assertTrue(response.isResult());
        assertEquals(sisanNo, response.getSakssnno());
        Long newId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        assertTrue(newId.longValue() != sisanId);
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        assertEquals("D2", sql("SELECT BUMONCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(sisanId, ((Number) sql("SELECT SISAN_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).longValue());
        assertEquals(sisanNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(3000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 1 AND KAIKENEN = 2026",
                newId)).longValue());
    }
}
