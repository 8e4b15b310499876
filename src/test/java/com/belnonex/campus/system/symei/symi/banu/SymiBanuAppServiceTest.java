/*
 * Checks the number setting service for one certificate code. The code is first linked to the
 * shared affiliation through the affiliation service. Then the affiliations of that code are
 * listed, and a number is saved for the affiliation and year and read back. It is shown to be
 * absent in another year and finally deleted. updateSybanList takes a list of rows to save and a
 * list of keys to delete, and the test uses each list on its own.
 */
package com.belnonex.campus.system.symei.symi.banu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.banu.app.SymiBanuAppService;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuSyszkResponse;
import com.belnonex.campus.system.symei.symi.szku.SymiSzkuAppServiceTest;
import com.belnonex.campus.system.symei.symi.szku.app.SymiSzkuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * 証明書番号付与 (SymiBanuPanel): the affiliations of a code are listed, a number is stored for one, read back,
 * and deleted again when the screen sends its key (number 0 or empty).
 */
public class SymiBanuAppServiceTest {

    @Test
    public void storesReadsAndDeletesTheNumberOfAnAffiliation() {
        SymiTestData.registerUser("SymiBanu");
        Syozk syozk = SymiTestData.syozk();
        String syomeicd = SymiTestData.unique("B");
        // Linking the code to the affiliation is what makes findSyszkList return one row; a fresh
        // code keeps other tests' links out of the count.
        ApplicationServiceRegistry.getServiceObject(SymiSzkuAppService.class)
                .updateSyszk(syomeicd, Arrays.asList(SymiSzkuAppServiceTest.syszk(syomeicd, syozk)));
        SymiBanuAppService service = ApplicationServiceRegistry.getServiceObject(SymiBanuAppService.class);
        SymiBanuRequest request = new SymiBanuRequest();
        request.setHakkonen(2026);
        request.setSyomeicd(syomeicd);
        request.setSettiCd("S");

        List<SymiBanuSyszkResponse> syszks = service.findSyszkList(request);
        assertEquals(1, syszks.size());
        assertEquals("64", syszks.get(0).getSyozkcd1());
        assertEquals(0, service.findSybanList(request).size());

        // The key is the issuing year, the six affiliation levels and the code; year 2026 matches
        // the request's hakkonen.
        SybanPK pk = new SybanPK(2026, "S", "64", "00", "00", "00", "00", syomeicd);
        Syban syban = new Syban();
        syban.setComp_id(pk);
        syban.setSyomeino(120);
        service.updateSybanList(Arrays.asList(syban), new ArrayList<SybanPK>());
        List<Syban> found = service.findSybanList(request);
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(120), found.get(0).getSyomeino());
        // another year has its own numbers
        request.setHakkonen(2025);
        assertEquals(0, service.findSybanList(request).size());

        request.setHakkonen(2026);
        // An empty save list with this key in the delete list removes the row saved above.
        service.updateSybanList(new ArrayList<Syban>(), Collections.singletonList(pk));
        assertEquals(0, service.findSybanList(request).size());
    }
}
