/*
 * Tests the category authority matrix: two saves through createCategoryKengen and a read-back
 * through findCategoryKengen, plus a check that the panel offers every KENGENCATEGORY kind. The
 * first test creates its staff-department and role codes through the code service. It does so
 * before saving rights that refer to those codes by number. The bsctg and ywctg helpers key every
 * row by the same category kind CTKGSYKN and the 個人 authority kind. That shared key is why the
 * read-back request needs only CTKGSYKN.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.BsctgPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.domain.YwctgPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;
import com.belnonex.campus.system.kyotu.cmst.ctgu.app.CmstCtguAppService;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.CmstCtguBean;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.FindCmstCtguBeanRequest;
import com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing.CmstCtguPanel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * カテゴリ権限設定: save the matrix and read it back as CmstCtguPanel does.
 */
public class CmstCtguAppServiceTest {

    /**
     * The category kind is shared by every row the helpers build and by the read-back request, so
     * the saves and the find address the same matrix.
     */
    private static final String CTKGSYKN = KubunCommonCategory.KYOSYOKUINKENGEN.getValue();

    @Test
    public void saveReplacesEditableRowsAndKeepsAllCategoryBusyo() {
        UserManager.registerGlobal(new DummyUser("c4test"));
        CmstCoduAppService codu = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        // C4A has no cdkan01, so it is an editable busyo whose rows each save replaces.
        codu.create(busyo("C4A", null));
        // a busyo whose cdkan01 is set (all-category access) is not editable on the screen and keeps its rows
        codu.create(busyo("C4Z", KubunCommon.TAISYOU_YES.getValue()));
        // The role code reuses the busyo helper and then switches kind to 役割, and its number C4 is
        // the yakuwacd the ywctg rows use.
        Code yakuwari = busyo("C4", null);
        yakuwari.getComp_id().setCodeKn(KubunCommon.CODE_YAKUWARI.getValue());
        codu.create(yakuwari);

        CmstCtguAppService service = ApplicationServiceRegistry.getServiceObject(CmstCtguAppService.class);
        CmstCtguBean bean = new CmstCtguBean();
        bean.setCtkgsykn(KubunCommonCategory.KYOSYOKUINKENGEN);
        // The first save grants both busyo operatkn 1 and role C4 operatkn 2.
        bean.setBsctgList(Arrays.asList(bsctg("C4A", "1"), bsctg("C4Z", "1")));
        bean.setYwctgList(Arrays.asList(ywctg("C4", "2")));
        service.createCategoryKengen(bean);

        // second save: the editable busyo loses its right, the locked one is not sent
        bean.setBsctgList(Collections.<Bsctg>emptyList());
        // The role row is sent again with operatkn 1, so the read-back must show this value and
        // not the 2 of the first save.
        bean.setYwctgList(Arrays.asList(ywctg("C4", "1")));
        service.createCategoryKengen(bean);

        FindCmstCtguBeanRequest request = new FindCmstCtguBeanRequest();
        request.setCtkgsykn(CTKGSYKN);
        CmstCtguBean found = service.findCategoryKengen(request);
        // Only C4Z remains: the empty list dropped C4A, and C4Z was kept although the second save
        // left it out.
        assertEquals(1, found.getBsctgList().size());
        assertEquals("C4Z", found.getBsctgList().get(0).getComp_id().getSybsycd());
        assertEquals(1, found.getYwctgList().size());
        // One role row with the second save's value shows the first save's row was replaced, not
        // added to.
        assertEquals("1", found.getYwctgList().get(0).getOperatkn());
    }

    /** The screen offers every 権限カテゴリ種別 whose authorities the 志願者, 募集, 企業 and 人給個人 screens read. */
    @Test
    public void screenOffersEveryKengenCategory() {
        DummyUser user = new DummyUser("c4test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstCtgu");
        UserManager.registerGlobal(user);
        // The anonymous subclass exposes getKubunCategoryMap, the category kinds the panel offers,
        // built for a user holding the CmstCtgu function properties.
        java.util.Map<Kubun, ?> offered = new CmstCtguPanel() {
            private static final long serialVersionUID = 1L;
            java.util.Map<Kubun, ?> offered() {
                return getKubunCategoryMap();
            }
        }.offered();
        // Every kind of KENGENCATEGORY must be a key of the map, and the assertion message names
        // the kind that is missing.
        for (Kubun kind : KubunCommonCategory.KENGENCATEGORY.getKubuns()) {
            assertTrue(kind.getName(), offered.containsKey(kind));
        }
    }

    /**
     * Builds a staff-department code whose cdkan01 is passed through, so null gives an editable
     * busyo and TAISYOU_YES an all-category one.
     */
    private static Code busyo(String no, String cdkan01) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_SYOKUINBUSYO.getValue(), no));
        code.setCodnamC(no);
        code.setSortNo(1);
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        code.setCdkan01(cdkan01);
        return code;
    }

    /**
     * Builds a department right on CTKGSYKN with the 個人 authority kind, where sybsycd is the busyo
     * code number.
     */
    private static Bsctg bsctg(String sybsycd, String operatkn) {
        BsctgPK pk = new BsctgPK();
        pk.setSybsycd(sybsycd);
        pk.setCtgkgnkn(KubunCommon.KYOSYOKUINKENGEN_KOJIN.getValue());
        pk.setCtkgsykn(CTKGSYKN);
        Bsctg bsctg = new Bsctg();
        bsctg.setComp_id(pk);
        bsctg.setOperatkn(operatkn);
        return bsctg;
    }

    /**
     * Builds a role right keyed like bsctg, with the role code number in place of the busyo.
     */
    private static Ywctg ywctg(String yakuwacd, String operatkn) {
        YwctgPK pk = new YwctgPK();
        pk.setYakuwacd(yakuwacd);
        pk.setCtgkgnkn(KubunCommon.KYOSYOKUINKENGEN_KOJIN.getValue());
        pk.setCtkgsykn(CTKGSYKN);
        Ywctg ywctg = new Ywctg();
        ywctg.setComp_id(pk);
        ywctg.setOperatkn(operatkn);
        return ywctg;
    }
}
