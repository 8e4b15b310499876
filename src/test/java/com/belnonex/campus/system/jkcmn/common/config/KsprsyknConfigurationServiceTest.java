/*
 * Checks the definition that KsprsyknConfigurationService returns for every calculation parameter
 * kind, then pins two of the kinds to the category or code kind they read their rows from.
 */
package com.belnonex.campus.system.jkcmn.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jkcmn.common.config.app.KsprsyknConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.Ksprsykn;

import org.junit.Test;

/**
 * 計算パラメータ定義: every kind of the 基本設定 combo has rows (a kubun category or a code kind) and value
 * columns numbered from 1, as KihnKprs and the formula factory read them.
 */
public class KsprsyknConfigurationServiceTest {

    @Test
    public void everyCalculationParameterKindIsDefined() {
        KsprsyknConfigurationService service = ApplicationServiceRegistry.getServiceObject(KsprsyknConfigurationService.class);
        // Each kind of the KEISANPARAMETER category is looked up in turn. The assertion messages
        // carry the kind's defined name, so a failure names the kind.
        for (Kubun kubun : KubunJkcmnCategory.KEISANPARAMETER.getKubuns()) {
            Ksprsykn ksprsykn = service.getKsprsykn((KubunJkcmn) kubun);
            assertNotNull(kubun.getDefinedName(), ksprsykn);
            assertTrue(kubun.getDefinedName(), ksprsykn.getKubunCategory() != null || ksprsykn.getKubun() != null);
            // Items are read at keys 1 up to the item count, so each number in that range must
            // have an entry; key 0 is never looked at.
            for (int i = 1; i <= ksprsykn.getItemList().size(); i++) {
                assertNotNull(kubun.getDefinedName() + " item " + i, ksprsykn.getItemList().get(i));
            }
        }
        Ksprsykn fuyo = service.getKsprsykn(KubunJkcmn.KEISANPARAMETER_FUYO);
        // The family allowance kind takes its rows from the FUYOTEATESETTEI category, while the
        // overtime total kind takes them from a code kind instead.
        assertEquals(KubunJkcmnCategory.FUYOTEATESETTEI, fuyo.getKubunCategory());
        assertEquals(KubunJkcmn.CODE_RUDOJIKANSYUBETSU, service.getKsprsykn(KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU).getKubun());
    }
}
