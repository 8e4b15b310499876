/*
 * Drives YnhnRyuuAppService as the 流用 screen does. findYnhnRyuuMoysnList reads a part with its
 * budget rows, and updateYnhnRyuu takes a request built from those rows, with the amounts already
 * moved and a new id from findRyuyouid. Each part is looked up by its level-2 purpose code, "21"
 * for saki and "22" for moto. The budget rows keep the UPDATENO they were read with, so the
 * refusal test makes the request stale without touching it. Other tests check the existence
 * queries, the role-authority filter, the purposes under a second 予算書, and the length of the text
 * fields.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.YnhnRyuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuExtendsHMoysn;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuFindHMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuUpdateRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 流用: the budget parts of the chosen purposes are found with their budget items and remaining budget (budget
 * less what is executed on the part, H_MOJSKTBL); a transfer of 200 is registered with its header and both sides and
 * moves the amounts; a budget row changed in between refuses the transfer; purposes whose transfer is not free
 * are offered only with an authority of the user's role.
 */
public class YnhnRyuuAppServiceTest {

    /**
     * Fixture with the company, unit, year and level codes; setUp creates a new one for each test.
     */
    private YnhnBudgetTestSupport budget;
    /**
     * MOBUN_ID of the receiving part (purpose "21"), which holds 1000 in item 1.
     */
    private Long saki;
    /**
     * MOBUN_ID of the giving part (purpose "22"), which holds 5000 in item 1 and is the only part
     * with a H_MOJSKTBL row.
     */
    private Long moto;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69atest"));
        this.budget = new YnhnBudgetTestSupport();
        budget.nullBook();
        this.saki = budget.mobun("01", "教育", "21", "備品費");
        this.moto = budget.mobun("01", "教育", "22", "消耗品費");
        budget.moysn(1, saki, 1, "予算", 1000);
        budget.moysn(1, moto, 1, "予算", 5000);
        // Amounts of 1500 and 1000 recorded against moto's 5000 budget, so the remaining budget
        // read back is 5000 − 1500 − 1000 = 2500.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MOJSKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, TAISYKKN, UNKAMKCD, BUMONCD, MOBUN_ID, UPDATENO, KRSIKYEN, JISEKYEN)"
                + " VALUES (?, ?, 4, '1', 'U1', 'B1', ?, 0, 1500, 1000)", budget.kaisyocd, budget.kaikenen, moto);
    }

    /**
     * Looks the service up in the registry on every call instead of keeping it in a field.
     */
    private static YnhnRyuuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(YnhnRyuuAppService.class);
    }

    /**
     * Filters by a single FindMobunIdMocod that pairs the level-2 code mokknrcd2 with the given
     * purpose code, and fails unless exactly one part comes back.
     */
    private YnhnRyuuMoysnResponse find(String moktkicd2) {
        YnhnRyuuRequest request = new YnhnRyuuRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd2);
        mocod.setMoktkicd(moktkicd2);
        request.setMocodList(new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod)));
        List<YnhnRyuuMoysnResponse> list = service().findYnhnRyuuMoysnList(request);
        assertEquals(1, list.size());
        return list.get(0);
    }

    /**
     * Builds a transfer of yen from item 1 of from to item 1 of to. It holds the header, one
     * receiving row (HRsysn) and one giving row (HRmysn), both numbered 1, plus the two budget
     * rows with YOSANYEN changed. The budget rows are changed in place inside the passed
     * responses, so passing the same responses again would move the amount twice.
     */
    private YnhnRyuuUpdateRequest transfer(YnhnRyuuMoysnResponse to, YnhnRyuuMoysnResponse from, long yen) {
        // The same id goes on the header and on both side rows; the refusal test uses it to look
        // for a leftover header.
        Integer ryuyouid = service().findRyuyouid();
        YnhnRyuuUpdateRequest request = new YnhnRyuuUpdateRequest();
        HRyuyo hryuyo = new HRyuyo();
        hryuyo.setRyuyouid(ryuyouid);
        hryuyo.setKaisyocd(budget.kaisyocd);
        hryuyo.setKaikenen(budget.kaikenen);
        hryuyo.setYosanNo(1);
        hryuyo.setRyuriyuu("備品購入");
        request.setHryuyo(hryuyo);
        HRsysn hrsysn = new HRsysn();
        hrsysn.setRyuyouid(ryuyouid);
        hrsysn.setRyuyosno(1);
        hrsysn.setMobunId(to.getMobunId());
        hrsysn.setYskomkno(1);
        hrsysn.setRyuyoyen(BigDecimal.valueOf(yen));
        request.setHrsysnList(Arrays.asList(hrsysn));
        HRmysn hrmysn = new HRmysn();
        hrmysn.setRyuyouid(ryuyouid);
        hrmysn.setRyuyomno(1);
        hrmysn.setMobunId(from.getMobunId());
        hrmysn.setYskomkno(1);
        hrmysn.setRyuyoyen(BigDecimal.valueOf(yen));
        request.setHrmysnList(Arrays.asList(hrmysn));
        // Only the first budget row of each part is changed; each part here has just item 1.
        YnhnRyuuExtendsHMoysn toRow = to.getHmoysnList().get(0);
        // For 200, saki goes from 1000 to 1200 and moto from 5000 to 4800, the amounts the first
        // test reads back.
        toRow.setYosanyen(toRow.getYosanyen().add(BigDecimal.valueOf(yen)));
        YnhnRyuuExtendsHMoysn fromRow = from.getHmoysnList().get(0);
        fromRow.setYosanyen(fromRow.getYosanyen().subtract(BigDecimal.valueOf(yen)));
        // The receiving row comes first, so index 0 is saki's row;
        // transferKeepsTextsOfTheScreensFullLength relies on this order.
        request.setHmoysnList(Arrays.<HMoysn>asList(toRow, fromRow));
        return request;
    }

    @Test
    public void transferMovesTheAmounts() {
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(budget.kaisyocd);
        key.setYsntkecd(budget.ysntkecd);
        // The fixture's company and budget unit must be found before parts are read.
        assertTrue(service().isExistsHYsntk(key));

        YnhnRyuuMoysnResponse to = find("21");
        YnhnRyuuMoysnResponse from = find("22");
        assertEquals("消耗品費", from.getMoknamC2());
        assertEquals(1, from.getHmoysnList().size());
        // getYosanyenk gives the 5000 budget, and getYosanzan gives the 2500 derived from the
        // H_MOJSKTBL row in setUp.
        assertEquals(0, new BigDecimal(5000).compareTo(from.getYosanyenk()));
        assertEquals(0, new BigDecimal(2500).compareTo(from.getYosanzan()));

        assertTrue(service().updateYnhnRyuu(transfer(to, from, 200)));
        // Fresh reads after the update show the moved amounts, and exactly one giving row now
        // exists on moto.
        assertEquals(0, new BigDecimal(1200).compareTo(find("21").getYosanyenk()));
        assertEquals(0, new BigDecimal(4800).compareTo(find("22").getYosanyenk()));
        assertEquals(1, ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM H_RMYSNTBL WHERE MOBUN_ID = ?", moto)).intValue());
    }

    @Test
    public void budgetChangedInBetweenRefusesTheTransfer() {
        YnhnRyuuMoysnResponse to = find("21");
        YnhnRyuuMoysnResponse from = find("22");
        // Raises UPDATENO of moto's budget row after the reads, so fromRow in the request carries
        // the old number.
        YnhnBudgetTestSupport.exec("UPDATE H_MOYSNTBL SET UPDATENO = UPDATENO + 1 WHERE MOBUN_ID = ?", moto);
        YnhnRyuuUpdateRequest request = transfer(to, from, 200);
        // The whole transfer is refused: saki stays at 1000, and no header is stored under the id
        // the request carried.
        assertFalse(service().updateYnhnRyuu(request));
        // The screen shows 排他エラー and keeps its input for a retry: nothing of the refused transfer is kept
        assertEquals(0, new BigDecimal(1000).compareTo(find("21").getYosanyenk()));
        assertEquals(0, ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM H_RYUYOTBL WHERE RYUYOUID = ?",
                request.getHryuyo().getRyuyouid())).intValue());
    }

    @Test
    public void partsWithoutBudgetOfTheYearAreNotOffered() {
        YnhnRyuuFindHMoysnRequest request = new YnhnRyuuFindHMoysnRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd2);
        mocod.setMoktkicd("21");
        // Depends on the request starting with a list that can be modified, because the purpose is
        // added to it rather than set.
        request.getMocodList().add(mocod);
        assertTrue(service().isExistsHMoysn(request));
        request.setYosanNo(2);
        // setUp stores budget rows only under 予算番号 1, so the same purpose finds nothing under 2.
        assertFalse(service().isExistsHMoysn(request));
    }

    @Test
    public void purposesWithoutAuthorityOfTheRoleAreLeftOut() {
        // Grants role R1 the update authority under YOSANKENGEN_HENSEI for purpose "21" on level
        // mokknrcd2.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, UPDATENO, OPERATKN)"
                + " VALUES (?, ?, ?, ?, ?, '21', 'R1', 0, ?)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen,
                KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), budget.mokknrcd2, KubunCommon.OPERATE_UPDATE.getValue());
        YnhnRyuuRequest request = new YnhnRyuuRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        request.setYakuwacdList(Arrays.asList("R1"));
        // Puts level mokknrcd2 under the authority check; with no purpose list set, moto ("22")
        // has no grant and is left out, so only saki remains for R1.
        request.setNotFreeMokknrcdList(Arrays.asList(budget.mokknrcd2));
        List<YnhnRyuuMoysnResponse> list = service().findYnhnRyuuMoysnList(request);
        assertEquals(1, list.size());
        assertEquals(saki, list.get(0).getMobunId());

        request.setYakuwacdList(Arrays.asList("R2"));
        // No grant exists for R2, so nothing is offered.
        assertTrue(service().findYnhnRyuuMoysnList(request).isEmpty());
    }

    /**
     * A 予算書 registered with the levels the other way round: the parts keep the purposes of the unit's own levels,
     * which the screen's purpose panel shows and pairs with the codes, not a mix of both books' levels.
     */
    @Test
    public void purposesFollowTheUnitsLevelsWhenAnotherBudgetBookExists() {
        // A second 予算書 'S2' for the same budget unit, with 2 levels.
        YnhnBudgetTestSupport.exec("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, UPDATENO, YSTNAM_C, KAISONUM, INPLVLNO)"
                + " VALUES (?, ?, 'S2', 0, '科目別', 2, 2)", budget.kaisyocd, budget.ysntkecd);
        // Level 1 of 'S2' is mokknrcd2 and level 2 is mokknrcd1, which is the reverse of the
        // unit's own order.
        for (int lv = 1; lv <= 2; lv++) {
            YnhnBudgetTestSupport.exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD)"
                    + " VALUES (?, ?, 'S2', ?, ?, 0, ?)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen, lv,
                    lv == 1 ? budget.mokknrcd2 : budget.mokknrcd1);
        }
        YnhnRyuuMoysnResponse to = find("21");
        // Expected pairing, as the part was created: level 1 is mokknrcd1 with 01 教育, and level 2
        // is mokknrcd2 with 21 備品費.
        assertEquals(budget.mokknrcd1 + ":01:教育 " + budget.mokknrcd2 + ":21:備品費",
                to.getMokknrcd1() + ":" + to.getMoktkicd1() + ":" + to.getMoknamC1() + " "
                + to.getMokknrcd2() + ":" + to.getMoktkicd2() + ":" + to.getMoknamC2());
    }

    /** The メモ area of the screen and the 詳細備考 area of its item dialog take 1000 characters each. */
    @Test
    public void transferKeepsTextsOfTheScreensFullLength() {
        // A string of 1000 'あ' characters, made by filling a char array of NULs and replacing each
        // one.
        String text = new String(new char[1000]).replace('\0', 'あ');
        // Moves 100 from moto to saki; only the texts are checked in this test.
        YnhnRyuuUpdateRequest request = transfer(find("21"), find("22"), 100);
        request.getHryuyo().setMemo(text);
        // Index 0 is saki's budget row, the one read back through find("21").
        request.getHmoysnList().get(0).setMyssyrmk(text);
        assertTrue(service().updateYnhnRyuu(request));
        // The memo is read back by SQL from the header, while the 詳細備考 is read back through the
        // service.
        assertEquals(text, YnhnBudgetTestSupport.value("SELECT MEMO FROM H_RYUYOTBL WHERE RYUYOUID = ?",
                request.getHryuyo().getRyuyouid()));
        assertEquals(text, find("21").getHmoysnList().get(0).getMyssyrmk());
    }
}
