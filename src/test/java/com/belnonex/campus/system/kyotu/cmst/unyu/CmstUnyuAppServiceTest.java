/*
 * Reads the operation settings of a management kubun into an empty bean, where values not yet
 * stored come from the kubun's defaults, saves changed values as operation properties and reads
 * them back into a new bean. Each test registers the dummy user and fetches the service itself.
 * The date and comment tests put back the value they found, so their first read gives the same
 * result on the next run.
 */
package com.belnonex.campus.system.kyotu.cmst.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.unyu.bean.GakmuUnyouBean;
import com.belnonex.campus.system.kyotu.cmst.cuyu.bean.CmstCuyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.bean.CommonUnyouBean;
import com.belnonex.campus.system.kyomu.common.unyu.bean.GakmuUnyouKyomuBean;

import org.junit.Test;

/**
 * 基幹システムの利用初期登録 (and its plug-in 共通保守連携): the settings of a management kubun are
 * shown with their defaults, saved as operation properties and read back.
 */
public class CmstUnyuAppServiceTest {

    @Test
    public void showSaveAndReadBackCommonSettings() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        // The call fills the bean it is given and returns it, so the cast is to the class that was
        // passed in.
        CommonUnyouBean bean = (CommonUnyouBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_ALL, new CommonUnyouBean());
        // defaults from the UNYOU_ALL settings file
        assertEquals(Integer.valueOf(4), bean.getPaswdMinNum());
        // No property of this kubun is stored yet, so every value shown comes from the defaults.
        assertEquals(0, bean.getUnprpList().size());

        bean.setPaswdMinNum(6);
        bean.setSemekikn("1");
        service.updateUnprp(KubunCommon.UNYOU_ALL, bean);
        bean.setPaswdMinNum(7);
        // The second save of the same bean overwrites the first: the read gives 7, and the kubun
        // set for the first save stays.
        service.updateUnprp(KubunCommon.UNYOU_ALL, bean);

        CommonUnyouBean read = (CommonUnyouBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_ALL, new CommonUnyouBean());
        assertEquals(Integer.valueOf(7), read.getPaswdMinNum());
        assertEquals("1", read.getSemekikn());
    }

    @Test
    public void pluginSettingsAreKeptUnderTheirOwnKubun() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        CmstCuyuBean bean = (CmstCuyuBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_KYOUTSU, new CmstCuyuBean());
        assertEquals(Integer.valueOf(1000), bean.getFindcount());
        // findcount has a default while maxcount has none and stays null until saved.
        assertNull(bean.getMaxcount());

        bean.setMaxcount(300);
        service.updateUnprp(KubunCommon.UNYOU_KYOUTSU, bean);
        CmstCuyuBean read = (CmstCuyuBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_KYOUTSU, new CmstCuyuBean());
        assertEquals(Integer.valueOf(300), read.getMaxcount());
        // After the save the read bean lists two stored properties of this kubun.
        assertEquals(2, read.getUnprpList().size());
    }

    /** 学務運用設定 (CommonUnyu): a date setting is read from its yyyy/MM/dd text and saved back in it. */
    @Test
    public void academicDateSettingsRoundTrip() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        GakmuUnyouKyomuBean bean = (GakmuUnyouKyomuBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_GAKUMU, new GakmuUnyouKyomuBean());
        // The date is kept as yyyy/MM/dd text and turned into a Date when read.
        assertEquals("2027/04/01", DateUtil.convertDateToString(bean.getSinkyudy()));

        bean.setSinkyudy(DateUtil.convertStringToDate("2028/04/01"));
        service.updateUnprp(KubunCommon.UNYOU_GAKUMU, bean);
        GakmuUnyouKyomuBean read = (GakmuUnyouKyomuBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_GAKUMU, new GakmuUnyouKyomuBean());
        assertEquals("2028/04/01", DateUtil.convertDateToString(read.getSinkyudy()));
        read.setSinkyudy(DateUtil.convertStringToDate("2027/04/01"));
        // Restores the date this test expects on its first read.
        service.updateUnprp(KubunCommon.UNYOU_GAKUMU, read);
    }

    /** The 学務 学生 tab's 学籍簿 comments take 1000 characters; a comment of that length is saved whole. */
    @Test
    public void studentRecordCommentOfTheFieldsFullLengthIsSaved() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        GakmuUnyouBean bean = (GakmuUnyouBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_GAKUMU, new GakmuUnyouBean());
        // Kept so the stored comment can be put back at the end.
        String before = bean.getGksekmtb_hantei();
        // A fresh char array holds only NUL characters, so the replace gives exactly 1000 copies
        // of one character.
        String comment = new String(new char[1000]).replace('\0', '\u5224');
        bean.setGksekmtb_hantei(comment);
        service.updateUnprp(KubunCommon.UNYOU_GAKUMU, bean);
        GakmuUnyouBean read = (GakmuUnyouBean) service.findUnprpByMangrKn(KubunCommon.UNYOU_GAKUMU, new GakmuUnyouBean());
        assertEquals(comment, read.getGksekmtb_hantei());
        read.setGksekmtb_hantei(before);
        // Saves back the comment found before the test.
        service.updateUnprp(KubunCommon.UNYOU_GAKUMU, read);
    }
}
