/*
 * Checks three parts of GtjiGthuAppService on rows saved under one pattern code. For that pattern,
 * the count row headers must hold only the kind "6" item, and the amount row headers only the kind
 * "7" item. Two changes are then inserted through updateJHendo under the "K" item, one for a cost
 * item named as main and one for another cost item. findFukuhimokuJHendoList must return only the
 * other item as a sub item. It must return none when limited to cdkan02 "2", and none once that
 * change is deleted.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.GtjiGthuAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuFukuhimokuRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 個別給実実行: the count and amount row headers are the pattern's change items of that kind; the sub items
 * are the items with changes other than the contract's main items; changes entered are saved.
 */
public class GtjiGthuAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h57btest"));
    }

    private static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object e : entities) {
            session.save(e);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds the four rows one pattern item needs: its code row with cdkan02 "1" and kind
     * meisaisyubetsu, and its place junjo in pattern ksnptncd from 2024/04/01 with no end. The
     * other two are detail "01" and its value row, both named "細目" plus junjo.
     */
    private static Object[] item(String ksnptncd, String ksnkmkcd, String meisaisyubetsu, int junjo) {
        Code code = new Code(new CodePK("JK020", ksnkmkcd), "変動", "変動", "1");
        code.setCdkan02("1");
        code.setCdkan04(meisaisyubetsu);
        JKsptn ksptn = new JKsptn(new JKsptnPK(ksnptncd, "1", "0", ksnkmkcd, D20240401), DateUtil.getMaximumDate(),
                "1");
        ksptn.setJunjoNo(junjo);
        JMeisk meisk = new JMeisk(new JMeiskPK(ksnkmkcd, "01"), "細目" + junjo, "1");
        meisk.setSortNo(1);
        JKkval kkval = new JKkval(new JKkvalPK(ksnkmkcd, "01", D20240401), DateUtil.getMaximumDate(), "細目" + junjo,
                1, "1", "1");
        return new Object[] {code, ksptn, meisk, kkval};
    }

    @Test
    public void rowHeadersSubItemsAndChangesAreHandled() {
        GtjiGthuAppService service = ApplicationServiceRegistry.getServiceObject(GtjiGthuAppService.class);
        int id = TestIds.unique(910000, 80000, 1);
        String cd = "U" + id;
        // Pattern cd holds item cd + "K" of kind "6" at place 1 and item cd + "G" of kind "7" at
        // place 2.
        save(item(cd, cd + "K", "6", 1));
        save(item(cd, cd + "G", "7", 2));

        GtjiGthuMeiskRequest meiskRequest = new GtjiGthuMeiskRequest();
        meiskRequest.setDate(D20251201);
        meiskRequest.setKsnptncd(cd);
        // Shikyukn "1" and syouyokn "0" are the second and third key values of the JKsptn rows
        // saved by item, and the date lies within their validity.
        meiskRequest.setShikyukn("1");
        meiskRequest.setSyouyokn("0");
        List<ShisyutsuHimokuMeiskBean> kaisu = service.findGtjiGthuKaisuRowHeaderList(meiskRequest);
        assertEquals(1, kaisu.size());
        assertEquals(cd + "K", kaisu.get(0).getKsnkmkcd());
        // The header's payment timing equals the cdkan02 "1" set on the item's code row.
        assertEquals("1", kaisu.get(0).getShiharaijiki());
        List<ShisyutsuHimokuMeiskBean> kingaku = service.findGtjiGthuKingakuRowHeaderList(meiskRequest);
        assertEquals(1, kingaku.size());
        assertEquals(cd + "G", kingaku.get(0).getKsnkmkcd());

        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        save(keyak, new JHimok(new JHimokPK(cd + "M", D20240401), DateUtil.getMaximumDate(), "主", "主"),
                new JHimok(new JHimokPK(cd + "S", D20240401), DateUtil.getMaximumDate(), "副", "副"));
        // Both changes sit under calculation item "K"; "M" is the cost item the request will call
        // main, and "S" is the other one.
        JHendo main = hendo(id, cd + "K", cd + "M");
        JHendo sub = hendo(id, cd + "K", cd + "S");
        // Both changes are inserted through the first list; the second and third lists stay empty.
        service.updateJHendo(Arrays.asList(main, sub), Collections.<JHendo>emptyList(),
                Collections.<JHendo>emptyList());

        GtjiGthuFukuhimokuRequest request = new GtjiGthuFukuhimokuRequest();
        request.setKyosyoid(id);
        request.setKeyakNo(1);
        request.setSyorinen("2025");
        request.setSyoritdy(D20251201);
        request.setShikyukns(Arrays.asList("1", "3"));
        // Only "M" is named as a main item, so of the two changes only the one to "S" counts as a
        // sub item.
        request.setHimokucds(Collections.singletonList(cd + "M"));
        request.setKesnkmcds(Arrays.asList(cd + "K", cd + "G"));
        // Matches the cdkan02 "1" on the calculation items' code rows.
        request.setCdkan02("1");
        List<FukuhimokuJHendoResponse> subs = service.findFukuhimokuJHendoList(request);
        assertEquals(1, subs.size());
        assertEquals(cd + "S", subs.get(0).getHimokucd());
        assertEquals("副", subs.get(0).getHimokrya());
        // 翌月払の項目に絞ると該当なし
        request.setCdkan02("2");
        assertEquals(0, service.findFukuhimokuJHendoList(request).size());

        // 副項目の変動を削除
        service.updateJHendo(Collections.<JHendo>emptyList(), Collections.<JHendo>emptyList(),
                Collections.singletonList(sub));
        // Back to cdkan02 "1", the list is now empty only because the "S" change was deleted
        // through the third list.
        request.setCdkan02("1");
        assertEquals(0, service.findFukuhimokuJHendoList(request).size());
    }

    /**
     * Builds a December 2025 change of 1 for contract 1 of person id, calculation item kesnkmcd,
     * detail "01" and cost item himokucd.
     */
    private static JHendo hendo(int id, String kesnkmcd, String himokucd) {
        JHendo hendo = new JHendo();
        hendo.setComp_id(new JHendoPK(id, 1, "2025", D20251201, "1", kesnkmcd, "01", himokucd));
        hendo.setKojinId(id);
        hendo.setValue(BigDecimal.ONE);
        return hendo;
    }
}
