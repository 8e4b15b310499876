/*
 * Tests replacing the affiliation links of a certificate code. A list with one link is stored and
 * read back through SyszkAppService, then an empty list leaves the code with none. The static
 * helper builds a link row from an affiliation object.
 */
package com.belnonex.campus.system.symei.symi.szku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.domain.symei.app.SyszkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.szku.app.SymiSzkuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 証明書と所属紐付 (SymiSzkuPanel): the affiliations of a certificate code are replaced by the screen's target list.
 */
public class SymiSzkuAppServiceTest {

    @Test
    public void replacesTheAffiliationsOfTheCode() {
        SymiTestData.registerUser("SymiSzku");
        Syozk syozk = SymiTestData.syozk();
        String syomeicd = SymiTestData.unique("Z");
        SymiSzkuAppService service = ApplicationServiceRegistry.getServiceObject(SymiSzkuAppService.class);
        SyszkAppService syszkService = ApplicationServiceRegistry.getServiceObject(SyszkAppService.class);

        service.updateSyszk(syomeicd, Arrays.asList(syszk(syomeicd, syozk)));
        List<Syszk> found = syszkService.findSyszkListBySyomeicd(syomeicd);
        assertEquals(1, found.size());
        // "64" is the first affiliation code of the SymiTestData.syozk affiliation, carried into
        // the key by the helper below.
        assertEquals("64", found.get(0).getComp_id().getSyozkcd1());

        // all rows moved out on the screen: the code keeps no affiliation
        service.updateSyszk(syomeicd, new ArrayList<Syszk>());
        assertEquals(0, syszkService.findSyszkListBySyomeicd(syomeicd).size());
    }

    /**
     * The key joins the certificate code with the affiliation's six key parts in order: setting
     * code first, then codes one to five. The affiliation object is set as well, so the key and
     * the reference name the same row.
     */
    public static Syszk syszk(String syomeicd, Syozk syozk) {
        Syszk syszk = new Syszk();
        syszk.setComp_id(new SyszkPK(syomeicd, syozk.getComp_id().getSettiCd(), syozk.getComp_id().getSyozkcd1(),
                syozk.getComp_id().getSyozkcd2(), syozk.getComp_id().getSyozkcd3(),
                syozk.getComp_id().getSyozkcd4(), syozk.getComp_id().getSyozkcd5()));
        syszk.setSyozk(syozk);
        return syszk;
    }
}
