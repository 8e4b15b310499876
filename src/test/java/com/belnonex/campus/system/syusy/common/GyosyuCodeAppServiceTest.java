/*
 * Tests the industry-code service against six 業種 codes written by setUp. The tree is read
 * top-down: first the large level, then the middle level under 97000, then the small level under
 * 97100, each step reusing one request with a new level and parent. A level lists neither its
 * parent nor a hidden code. The service-industry code S97 is converted back to the industry codes
 * that carry it.
 */
package com.belnonex.campus.system.syusy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.app.GyosyuCodeAppService;
import com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest;
import com.belnonex.campus.system.syusy.common.util.GyosyuCodeType;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 業種コード: the industry tree is read level by level (large, middle, small) as GyosyuTreePanel does, a
 * level never listing its parent nor a code the 業種 combo hides (非表示); a service industry code converts
 * to the industry codes tied to it.
 */
public class GyosyuCodeAppServiceTest {

    @Before
    public void setUp() {
        // Registers a global user before the session is opened, so the service calls below run as
        // that user.
        UserManager.registerGlobal(new DummyUser("h65test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Fixed codes: 97000 is the large level; 97100, 97200 and 97300 are middle codes under it;
        // 97110 and 97120 are small codes under 97100.
        for (String no : new String[] { "97000", "97100", "97110", "97120", "97200", "97300" }) {
            Code code = new Code();
            code.setComp_id(new CodePK(KubunSyusy.CODE_GYOUSYU.getValue(), no));
            code.setCodnamC("業種" + no);
            // Only codes starting with 971 (97100, 97110, 97120) carry the service-industry code
            // S97, which the conversion step searches for.
            code.setCdkan03(no.startsWith("971") ? "S97" : null);
            // 97300 は非表示（業種コンボに出ない）
            code.setHyoujikn("97300".equals(no) ? KubunCommon.HYOUJI_NO.getValue() : KubunCommon.HYOUJI_YES.getValue());
            // saveOrUpdate rather than save, because setUp writes the same fixed keys before every
            // test and on every run.
            session.saveOrUpdate(code);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Reduces the returned codes to their code numbers, kept in the order the service returned
     * them.
     */
    private static List<String> codeNos(List<Code> codes) {
        List<String> nos = new ArrayList<String>();
        for (Code code : codes) {
            nos.add(code.getComp_id().getCodeNo());
        }
        return nos;
    }

    @Test
    public void industryTreeIsReadLevelByLevel() {
        GyosyuCodeAppService service = ApplicationServiceRegistry.getServiceObject(GyosyuCodeAppService.class);

        FindGyosyuCodeListRequest request = new FindGyosyuCodeListRequest();
        request.setGyosyuCodeType(GyosyuCodeType.DAI_GYOSYU);
        List<String> dai = codeNos(service.findGyosyuCodeList(request));
        assertTrue(dai.contains("97000"));
        // The middle code 97100 must not show up on the large level.
        assertFalse(dai.contains("97100"));

        request.setGyosyuCodeType(GyosyuCodeType.TYU_GYOSYU);
        request.setCodeNo("97000");
        List<String> tyu = codeNos(service.findGyosyuCodeList(request));
        // Exactly two: 97100 and 97200. The hidden 97300 is left out, and so is the parent 97000.
        assertEquals(tyu.toString(), 2, tyu.size());
        assertTrue(tyu.contains("97100") && tyu.contains("97200"));

        request.setGyosyuCodeType(GyosyuCodeType.SYO_GYOSYU);
        request.setCodeNo("97100");
        // Under 97100 come only the two small codes, 97110 and 97120.
        assertEquals(2, codeNos(service.findGyosyuCodeList(request)).size());

        List<String> converted = service.convertServiceGyosyuCode("S97");
        assertTrue(converted.contains("97110") && converted.contains("97120"));
    }
}
