/*
 * Checks the asset settings of one budget subject, 98401 of company 984, through
 * KzrnUkmuAppService. A setting row is created, read, changed, refused when stale, and deleted. A
 * CODE_TBL row of kind KubunKanza.CODE_SSNSRI is saved through Hibernate first, so the listing has
 * a code 984A1 whose names it can show. Every change goes through update or delete with a
 * KzrnUkmuMappingRequest that holds HYskkz rows in its create or update list, and the find helper
 * picks the 984A1 entry out of the listing.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.app.KzrnUkmuAppService;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuMappingRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 講座リンク受講生簿 予算科目設定: register, find, update and delete as KzrnUkmuYskkzPanel and HojnUkmu do.
 */
public class KzrnUkmuAppServiceTest {

    @Test
    public void registerFindUpdateDeleteYskkz() {
        UserManager.registerGlobal(new DummyUser("s4test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Code code = new Code();
        // The code kind and number form the composite key. CodnamR is the value the listing later
        // returns as getCodnamR.
        code.setComp_id(new CodePK(KubunKanza.CODE_SSNSRI.getValue(), "984A1"));
        code.setCodnamC("資産処理S4");
        code.setCodnamR("資産S4");
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        session.save(code);
        session.getTransaction().commit();
        session.close();
        KzrnUkmuAppService service = ApplicationServiceRegistry.getServiceObject(KzrnUkmuAppService.class);

        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd("984");
        hunkmk.setUnkamkcd("98401");
        KzrnUkmuMappingRequest create = new KzrnUkmuMappingRequest();
        create.setHUnkmk(hunkmk);
        HYskkz row = new HYskkz();
        row.setKaisyocd("984");
        row.setUnkamkcd("98401");
        row.setSsnsricd("984A1");
        row.setSykitskn(KubunHojin.TAIHTIKN_YES.getValue());
        create.getCreateList().add(row);
        // The setting is created with TAIHTIKN_YES, so the listing shows the code as selected
        // (getTaisy is true).
        assertTrue(service.update(create));

        KzrnUkmuYskkzResponse found = find(service);
        assertEquals("資産S4", found.getCodnamR());
        assertEquals(KubunHojin.TAIHTIKN_YES.getValue(), found.getSykitskn());
        assertTrue(found.getTaisy());

        KzrnUkmuMappingRequest update = new KzrnUkmuMappingRequest();
        update.setHUnkmk(hunkmk);
        // The changed row carries only the new value plus the update number and row id read back,
        // which identify the stored row.
        HYskkz changed = new HYskkz();
        changed.setSykitskn(KubunHojin.TAIHTIKN_NO.getValue());
        changed.setUpdateno(found.getUpdateno());
        changed.setRowid(found.getRowid());
        update.getUpdateList().add(changed);
        assertTrue(service.update(update));
        assertEquals(KubunHojin.TAIHTIKN_NO.getValue(), find(service).getSykitskn());
        // the row's update number moved on, so the old copy is refused
        changed.setUpdateno(found.getUpdateno());
        assertFalse(service.update(update));

        // delete takes the same request. Afterwards 984A1 is still listed, but with no row id and
        // not selected.
        assertTrue(service.delete(update));
        found = find(service);
        assertNull(found.getRowid());
        assertFalse(found.getTaisy());
    }

    /**
     * Returns the listing entry for 984A1 and throws AssertionError when the code is absent. The
     * listing includes the code even when no setting is stored for it.
     */
    private static KzrnUkmuYskkzResponse find(KzrnUkmuAppService service) {
        KzrnUkmuYskkzRequest request = new KzrnUkmuYskkzRequest();
        request.setKaisyocd("984");
        request.setUnkamkcd("98401");
        List<KzrnUkmuYskkzResponse> list = service.findKzrnUkmuYskkzList(request);
        for (KzrnUkmuYskkzResponse response : list) {
            if ("984A1".equals(response.getCodeNo())) {
                return response;
            }
        }
        throw new AssertionError("984A1 not listed");
    }
}
