/*
 * Checks the print of role authorities. setUp gives each run a fresh company code, loads the
 * print's default function properties and a menu title into a dummy user, and registers roles R1
 * and R2 with one budget-system authority each. A test may first register names through other
 * screens' services and extra authorities through HKywkgAppService. It then starts the print,
 * waits for the batch with BatchTestSupport.waitForEnd and reads the batch's form data as text.
 * Its assertions look for names that must or must not appear there.
 */
package com.belnonex.campus.system.hojin.hojn.kykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.kykp.app.HojnKykpAppService;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.app.HojnSktuAppService;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.app.KkmgDpsuAppService;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.app.KkmgTkyuAppService;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuUpdateRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 会計役割権限確認表: the print lists the authorities of the chosen company, kind and roles and ends with its form
 * data; a role without authorities prints nothing.
 */
public class HojnKykpAppServiceTest {

    /**
     * Set anew in setUp, so rows written under other company codes do not reach the print.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h95test");
        // The menu title set next is the text the first test expects to find in the form data.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnKykp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "会計役割権限確認表");
        UserManager.registerGlobal(user);
        kaisyocd = "Y" + TestIds.unique(0, 10000, 1);
        // All three lists are set before rows are added; this request creates only and has no
        // updates or deletes.
        HKywkgUpdateRequest request = new HKywkgUpdateRequest();
        request.setCreateHKywkgList(new ArrayList<HKywkg>());
        request.setUpdateHKywkgList(new ArrayList<HKywkg>());
        request.setDeleteHKywkgList(new ArrayList<HKywkg>());
        // R1 holds authority on YT01 and R2 on YT02, so a print of R2 tells the two roles apart.
        request.getCreateHKywkgList().add(kywkg("R1", "YT01"));
        request.getCreateHKywkgList().add(kywkg("R2", "YT02"));
        assertTrue(ApplicationServiceRegistry.getServiceObject(HKywkgAppService.class).processHKywkg(request));
    }

    /**
     * Builds an authority of this company's role on one code: a budget-system authority with
     * operation "1" in the KK system. Callers change the kind for other subjects.
     */
    private HKywkg kywkg(String yakuwacd, String codeCd) {
        HKywkg k = new HKywkg();
        k.setKaisyocd(kaisyocd);
        k.setYakuwacd(yakuwacd);
        k.setCodeCd(codeCd);
        k.setCodsbtkn(KubunHojin.CODSBTKN_YSNTK.getValue());
        k.setOperatkn("1");
        k.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        return k;
    }

    /**
     * Print request for the budget-system kind and the given roles. Data mode with PDF preview
     * format makes the batch leave form data that can be read as text.
     */
    private HojnKykpRequest request(String... yakuwacd) {
        HojnKykpRequest request = new HojnKykpRequest();
        request.setKaisyocd(kaisyocd);
        request.setCodsbtkn(KubunHojin.CODSBTKN_YSNTK.getValue());
        request.setYakuwacdList(Arrays.asList(yakuwacd));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsTheAuthoritiesOfTheChosenRoles() throws Exception {
        HojnKykpAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykpAppService.class);
        // waitForEnd gives the finished batch, and formData returns its form data as a string.
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request("R2"))));
        // After trimming, the data split on LF or CRLF gives exactly one line. R2 has one
        // authority, YT02, and that line also carries the menu title.
        assertEquals(1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("会計役割権限確認表") && data.contains("YT02") && !data.contains("YT01"));

        // R9 has no authorities, so the batch ends in the user-error state instead of printing.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(service.print(request("R9"))).getBatjyokn());
    }

    /** The name of a 予算体系 is its own row's (予算所属 "****"), not that of a 予算所属 under it. */
    @Test
    public void printsTheNameOfTheBudgetSystemNotOfAUnitUnderIt() throws Exception {
        HojnSktuAppService sktu = ApplicationServiceRegistry.getServiceObject(HojnSktuAppService.class);
        // Budget system YT02 gets its own row, holding the null-unit value and named A体系, and a
        // unit S1 named Z所属. The print must take its name from the first of these.
        for (String[] row : new String[][] { { KubunHojin.TEISUKN_NULLYSNSYO.getValue(), "A体系" }, { "S1", "Z所属" } }) {
            HYsntk unit = new HYsntk();
            unit.setKaisyocd(kaisyocd);
            unit.setYsntkecd("YT02");
            unit.setYsnsyocd(row[0]);
            unit.setYstnamC(row[1]);
            unit.setYstnamR(row[1]);
            unit.setKaisonum(1);
            HojnSktuUpdateRequest create = new HojnSktuUpdateRequest();
            create.setCreateHYsntk(unit);
            assertTrue(sktu.update(create));
        }
        HojnKykpAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykpAppService.class);
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request("R2"))));
        assertTrue(data, data.contains("A体系") && !data.contains("Z所属"));
    }

    /** A department renamed in a later year prints with the name of its latest year, not the one that sorts last. */
    @Test
    public void printsTheNameOfTheDepartmentsLatestYear() throws Exception {
        HojnBmnuUpdateRequest bumons = new HojnBmnuUpdateRequest();
        // BM01 is 総務部 in 2025 and 管理部 in 2026. 管理部 sorts before 総務部 by character code, so picking
        // the greatest name would print the older one.
        for (String[] row : new String[][] { { "2025", "総務部" }, { "2026", "管理部" } }) {
            HBumon b = new HBumon();
            b.setKaisyocd(kaisyocd);
            b.setKaikenen(Integer.valueOf(row[0]));
            b.setBumoncd("BM01");
            b.setBmnnamC(row[1]);
            b.setBmnnamR(row[1]);
            bumons.getCreateHBumonList().add(b);
        }
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class).update(bumons));
        // R3 holds a department authority on BM01, and the request's kind is switched to match it.
        HKywkgUpdateRequest kywkgs = new HKywkgUpdateRequest();
        HKywkg kywkg = kywkg("R3", "BM01");
        kywkg.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        kywkgs.getCreateHKywkgList().add(kywkg);
        assertTrue(ApplicationServiceRegistry.getServiceObject(HKywkgAppService.class).processHKywkg(kywkgs));

        HojnKykpRequest request = request("R3");
        request.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        HojnKykpAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykpAppService.class);
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        assertTrue(data, data.contains("管理部") && !data.contains("総務部"));
    }

    /** The screen also offers 摘要 and 伝票種別: their authorities print with the name of the description or slip type. */
    @Test
    public void printsTheNamesOfDescriptionsAndSlipTypes() throws Exception {
        // Registers a description T01 and a slip type D01 that has a long name 振替伝票 and a short
        // name 振替. R4 then gets one authority on each, with the kinds changed after building.
        HTekyo tekyo = new HTekyo();
        tekyo.setKaisyocd(kaisyocd);
        tekyo.setTekiyocd("T01");
        tekyo.setTekiyoC("消耗品購入");
        KkmgTkyuUpdateRequest tkyu = new KkmgTkyuUpdateRequest();
        tkyu.setCreateHTekyo(tekyo);
        assertTrue(ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class).update(tkyu));
        HDnpsb dnpsb = new HDnpsb();
        dnpsb.setKaisyocd(kaisyocd);
        dnpsb.setDnpsbtcd("D01");
        dnpsb.setDsbnamC("振替伝票");
        dnpsb.setDsbnamR("振替");
        KkmgDpsuUpdateRequest dpsu = new KkmgDpsuUpdateRequest();
        dpsu.setCreateHDnpsb(dnpsb);
        assertTrue(ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class).update(dpsu));
        HKywkgUpdateRequest kywkgs = new HKywkgUpdateRequest();
        kywkgs.getCreateHKywkgList().add(kywkg("R4", "T01"));
        kywkgs.getCreateHKywkgList().add(kywkg("R4", "D01"));
        kywkgs.getCreateHKywkgList().get(0).setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
        kywkgs.getCreateHKywkgList().get(1).setCodsbtkn(KubunHojin.CODSBTKN_DNPSB.getValue());
        assertTrue(ApplicationServiceRegistry.getServiceObject(HKywkgAppService.class).processHKywkg(kywkgs));

        HojnKykpAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykpAppService.class);
        HojnKykpRequest request = request("R4");
        request.setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        assertTrue(data, data.contains("消耗品購入"));
        // A fresh request is made for each kind. The slip-type print must hold the short name.
        // Because the long name contains the short one, only the absence of 振替伝票 tells the two
        // apart.
        request = request("R4");
        request.setCodsbtkn(KubunHojin.CODSBTKN_DNPSB.getValue());
        data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        assertTrue(data, data.contains("振替") && !data.contains("振替伝票"));
    }
}
