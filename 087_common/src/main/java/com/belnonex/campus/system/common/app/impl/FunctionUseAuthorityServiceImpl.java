/*
 * Filters a menu list down to the entries the current user may use. The user's department codes,
 * resolved from the teacher record by target ID or by personal ID, select department permission
 * rows. The user's role codes select personal permission rows, and mergeMenu combines the two into
 * one set of menu IDs. Each granted ID also pulls in the IDs of its ancestor menus, found by
 * matching their menulv1 to menulv3 codes, so a granted entry keeps its parent entries. The
 * current user comes from UserManager and must be a KikanUser, and all four application services
 * must be injected through their @ApplicationService setters first.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.app.BsknuAppService;
import com.belnonex.campus.domain.kengn.app.YwknuAppService;
import com.belnonex.campus.domain.kengn.bean.FindBsknuListRequest;
import com.belnonex.campus.domain.kengn.bean.FindYwknuListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.FunctionUseAuthorityService;
import com.belnonex.campus.system.common.login.app.LoginAppService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 機能使用権限サービスクラス
 * <p>
 */
public class FunctionUseAuthorityServiceImpl implements FunctionUseAuthorityService {

    /**
     * Levels returned by getMenuTreeLevel and compared in createMenuIdByLevels; a menu's level is
     * the depth of the last menulv code it has set.
     */
    private static final int MENULEVEL1 = 1;
    private static final int MENULEVEL2 = 2;
    private static final int MENULEVEL3 = 3;
    private static final int MENULEVEL4 = 4;
    /** 部局使用権限Application Service */
    private BsknuAppService bsknuAppService;
    /** 機能使用権限マスター(個人向け)のapp service */
    private YwknuAppService ywknuAppService;
    /** 教員データのApplication Service */
    private KyosyAppService kyosyAppService;
    /** ログイン情報 */
    private LoginAppService loginAppService;

    /**
     * {@inheritDoc}
     * <p>
     * 部局使用権限と機能使用権限マスター(個人向け)をマージし、使用できるメニューの抽出を行う。
     *
     */
    @Override
    public List<Menu> filteringMenuListByFunctionUseAuthority(List<Menu> menuList) {

        // A null list fails here, before any permission lookup runs.
        Assert.notNull(menuList, "menuListにnullを指定することはできません");
        
        // 部局使用権限（部局マスター）
        List<Bsknu> bsknuList = getBsknuList();
        // 機能使用権限マスター(個人向け)
        List<Ywknu> ywknuList = getYwknuList();

        // Menuをレベル毎に分けて保持
        List<Menu> menuList1 = MenuUtil.createMenuLevel1List(menuList);
        List<Menu> menuList2 = MenuUtil.createMenuLevel2List(menuList);
        List<Menu> menuList3 = MenuUtil.createMenuLevel3List(menuList);

        // マージしたメニューの把握用
        Set<Integer> useMenuIds = new HashSet<Integer>();

        // mergeMenu returns a set, so each granted ID is processed once; ancestor IDs shared by
        // several children go into useMenuIds many times but are kept once.
        for (Integer menuId : mergeMenu(bsknuList, ywknuList)) {
            // 上位階層のメニューIDを追加する
            createMenuIdByLevels(menuId, useMenuIds, menuList, menuList1, menuList2, menuList3);
            // The granted ID is added even when no Menu in menuList has it; such an ID simply
            // matches nothing in the final pass.
            useMenuIds.add(menuId);
        }

        // Walks the input list rather than the ID set, so the result keeps the input order. If the
        // input holds duplicate Menu entries with a granted ID, the duplicates stay.
        List<Menu> filteringMenuList = new ArrayList<Menu>();
        for (Menu menu : menuList) {
            if (useMenuIds.contains(menu.getMenuId())) {
                filteringMenuList.add(menu);
            }
        }

        return filteringMenuList;
    }

    /**
     * 下位のメニューIdから上位のメニューを検索し、そのメニューIdを追加する
     *
     * @param menuId
     *            メニュー管理id
     * @param menuIds
     *            メニュー一覧
     * @param menuList
     *            メニュー管理マスタ情報リスト
     * @param menuList1
     *            メニュー管理マスタ情報リストのレベル1のデータ
     * @param menuList2
     *            メニュー管理マスタ情報リストのレベル2のデータ
     * @param menuList3
     *            メニュー管理マスタ情報リストのレベル3のデータ
     */
    protected void createMenuIdByLevels(Integer menuId, Set<Integer> menuIds, List<Menu> menuList, List<Menu> menuList1, List<Menu> menuList2,
            List<Menu> menuList3) {

        // マージするMenuを取得
        Menu menu = getMenuByMenuId(menuId, menuList);

        // A granted ID with no Menu in menuList adds no ancestors.
        if (menu == null) {
            return;
        }

        // Menuの下位のレベルを判定
        int level = getMenuTreeLevel(menu);

        // Example: a menu whose menulv3 equals TEISU_MENUMI is level 2, so only its level-1 parent
        // is added; a level-4 menu adds its level-1, level-2 and level-3 ancestors. Each ancestor
        // is looked up in the list for its level by the child's leading codes.
        if (level > MENULEVEL1) {
            menuIds.add(getMenuLevel1(menu.getMenulv1(), menuList1).getMenuId());
        }
        if (level > MENULEVEL2) {
            menuIds.add(getMenuLevel2(menu.getMenulv1(), menu.getMenulv2(), menuList2).getMenuId());
        }
        if (level > MENULEVEL3) {
            menuIds.add(getMenuLevel3(menu.getMenulv1(), menu.getMenulv2(), menu.getMenulv3(), menuList3).getMenuId());
        }
    }

    /**
     * メニューリストより、メニューIdが一致するMenuを取得する
     *
     * @param menuId
     *            機能メニューID
     * @param menuList
     *            メニュー一覧
     * @return 一致したMenu ない場合、 null
     */
    protected Menu getMenuByMenuId(Integer menuId, List<Menu> menuList) {

        // Linear scan where the first Menu with an equal ID wins. menuId must not be null, because
        // equals is called on it.
        for (Menu menu : menuList) {
            if (menuId.equals(menu.getMenuId())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * 機能メニューID第1階層を基に上位のデータを取得する
     *
     * @param menulv1
     *            機能メニューID第1階層
     * @param menuList
     *            対象のMenu一覧
     * @return 機能メニューID第1階層で一致したデータ、ない場合 null
     */
    protected Menu getMenuLevel1(String menulv1, List<Menu> menuList) {

        for (Menu menu : menuList) {
            // Matches on menulv1 alone, so the first entry in the level-1 list with that code is
            // taken as the parent.
            if (menulv1.equals(menu.getMenulv1())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * 機能メニューID第1階層と2の階層を基に上位のデータを取得する
     *
     * @param menulv1
     *            機能メニューID第1階層
     * @param menulv2
     *            機能メニューID第2階層
     * @param menuList
     *            対象のMenu一覧
     * @return 機能メニューID第1階層と2の階層で一致したデータ、ない場合 null
     */
    protected Menu getMenuLevel2(String menulv1, String menulv2, List<Menu> menuList) {

        for (Menu menu : menuList) {
            // Both codes must match, which picks the level-2 ancestor on the same path as the
            // child; the first match wins.
            if (menulv1.equals(menu.getMenulv1()) && menulv2.equals(menu.getMenulv2())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * 機能メニューID第1階層と2の階層,3の階層を基に上位のデータを取得する
     *
     * @param menulv1
     *            機能メニューID第1階層
     * @param menulv2
     *            機能メニューID第2階層
     * @param menulv3
     *            機能メニューID第3階層
     * @param menuList
     *            対象のMenu一覧
     * @return {@link Menu} 機能メニューID第1階層と2の階層,3の階層で一致したデータ、ない場合 null
     */
    protected Menu getMenuLevel3(String menulv1, String menulv2, String menulv3, List<Menu> menuList) {

        for (Menu menu : menuList) {
            // All three codes must match, which picks the level-3 ancestor on the child's path;
            // the first match wins.
            if (menulv1.equals(menu.getMenulv1()) && menulv2.equals(menu.getMenulv2()) && menulv3.equals(menu.getMenulv3())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * Menuのレベルを取得する
     *
     * @param menu
     *            対象のMenu
     * @return Menuのレベル1-4
     */
    protected int getMenuTreeLevel(Menu menu) {

        // Checks run from the top. The first of menulv2, menulv3 and menulv4 that equals
        // TEISU_MENUMI marks where the path ends, so a menu whose menulv2 equals it is level 1
        // whatever its lower codes hold.
        if (KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv2())) {
            return MENULEVEL1;
        }

        if (KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv3())) {
            return 2;
        }

        if (KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv4())) {
            return 3;
        }

        // None of the lower codes equals TEISU_MENUMI, so the menu uses all four levels.
        return 4;
    }

    /**
     * 部局使用権限(部局マスター)より対象のMenuIdを抽出し、機能使用権限マスター(個人向け)の
     * 公開フラグが対象の場合は削除、それ以外の場合は別に保持して最後に追加する
     *
     * @param bsknuList
     *            部局使用権限(部局マスター)
     * @param ywknuList
     *            個人向け機能使用権限マスター
     * @return 重複するMenuIdを除いた機能使用権限リスト
     */
    private Set<Integer> mergeMenu(List<Bsknu> bsknuList, List<Ywknu> ywknuList) {

        // Starts from the department grants; the set removes repeated menu IDs across departments.
        Set<Integer> menuIds = new HashSet<Integer>();
        // 部局使用権限の機能を取得
        for (Bsknu bsknu : bsknuList) {
            menuIds.add(bsknu.getComp_id().getMenuId());
        }

        // 個人データで管理されるMenuIds
        Set<Integer> ywknuMenuIds = new HashSet<Integer>();
        // 公開フラグが対象のMenuIdは削除し、それ以外は保持する
        for (Ywknu ywknu : ywknuList) {

            // A role row whose open flag equals TAISYOU_YES takes its menu ID away from the
            // department grants and adds nothing.
            if (KubunCommon.TAISYOU_YES.valueEquals(ywknu.getOpengflg())) {
                menuIds.remove(ywknu.getComp_id().getMenuId());
                continue;
            }

            ywknuMenuIds.add(ywknu.getComp_id().getMenuId());
        }

        // 部局マスターに登録が無い場合を考慮に入れ機能使用権限マスター(個人向け)を最終的にmenuIdsに追加
        menuIds.addAll(ywknuMenuIds);

        // Personal IDs are added only after the loop, so an unflagged role row for an ID outweighs
        // a flagged row for the same ID. Example: department rows 10 and 20, a flagged role row 20
        // and an unflagged role row 30 give {10, 30}.
        return menuIds;
    }

    /**
     * ログイン区分で対象の部局使用権限(部局マスター)を取得する
     *
     * @return 部局使用権限(部局マスター)のリスト
     */
    protected List<Bsknu> getBsknuList() {

        List<String> sybsycdList = getSybsycdList();

        // With no department codes the query is skipped and only personal grants can remain after
        // the merge.
        if (sybsycdList.isEmpty()) {
            return new ArrayList<Bsknu>();
        }

        FindBsknuListRequest bsknuRequest = new FindBsknuListRequest();
        bsknuRequest.setSybsycdList(sybsycdList);

        return this.getBsknuAppService().findBsknuList(bsknuRequest);
    }

    /**
     * 機能使用権限マスター(個人宛)のリストを取得する
     *
     * @return 機能使用権限マスター(個人宛)のリスト
     */
    protected List<Ywknu> getYwknuList() {

        // The role codes come from the session user, not from the teacher record; the cast
        // requires that user to be a KikanUser.
        List<String> yakuwacdList = ((KikanUser) UserManager.get()).getYakuwacdList();
        
        // An empty role list skips the query, so no personal grants or removals apply.
        if (yakuwacdList.isEmpty()) {
            return new ArrayList<Ywknu>();
        }

        FindYwknuListRequest ywknuRequest = new FindYwknuListRequest();
        ywknuRequest.setYakuwacdList(yakuwacdList);

        return this.getYwknuAppService().findYwknuList(ywknuRequest);
    }

    /**
     * ログインユーザーが持つ部門コードを取得する
     *
     * @return 部門コードのリスト
     */
    protected List<String> getSybsycdList() {

        KikanUser user = (KikanUser) UserManager.get();
        Kyosy kyosy = null;
        // A set target ID picks the teacher record directly. Otherwise the record is resolved from
        // the personal ID through the login service. Both paths feed the same department-code
        // lookup below.
        if (user.getTaisyId() != null) {
            kyosy = this.getKyosyAppService().findUniqueKyosyByKyosyoId(user.getTaisyId());
        } else {
            // 個人IDからログイン情報を取得
            kyosy = this.getLoginAppService().findLoginInfoByKojinId(user.getKojinId());
        }

        // 機能使用権限の対象者の部門コードリストを取得
        return this.getKyosyAppService().getSybsycdList(kyosy);
    }

    /**
     * 部局使用権限(部局マスター)検索AppService
     *
     * @return 部局使用権限(部局マスター)検索AppService
     */
    public BsknuAppService getBsknuAppService() {
        return bsknuAppService;
    }

    /**
     * 部局使用権限(部局マスター)検索AppService
     *
     * @param bsknuAppService
     *            部局使用権限(部局マスター)検索AppService
     */
    @ApplicationService
    public void setBsknuAppService(BsknuAppService bsknuAppService) {
        // getBsknuList reads this service through the getter, so it must be injected before
        // filtering.
        this.bsknuAppService = bsknuAppService;
    }

    /**
     * 機能使用権限マスター(個人宛)を取得するAppService
     *
     * @return 機能使用権限マスター(個人宛)を取得するAppService
     */
    public YwknuAppService getYwknuAppService() {
        return ywknuAppService;
    }

    /**
     * 機能使用権限マスター(個人宛)を取得するAppService
     *
     * @param ywknuAppService
     *            機能使用権限マスター(個人宛)を取得するAppService
     */
    @ApplicationService
    public void setYwknuAppService(YwknuAppService ywknuAppService) {
        // getYwknuList reads this service through the getter, so it must be injected before
        // filtering.
        this.ywknuAppService = ywknuAppService;
    }

    /**
     * 教員データのApplication Service
     *
     * @return 教員データのApplication Service
     */
    public KyosyAppService getKyosyAppService() {
        return kyosyAppService;
    }

    /**
     * 教員データのApplication Service
     *
     * @param kyosyAppService
     *            教員データのApplication Service
     */
    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        // Used both for the target-ID lookup and for turning any teacher record into department
        // codes.
        this.kyosyAppService = kyosyAppService;
    }

    /**
     * ログイン情報 Application Service
     *
     * @return ログイン情報 Application Service
     */
    public LoginAppService getLoginAppService() {
        return loginAppService;
    }

    /**
     * ログイン情報 Application Service
     *
     * @param loginAppService
     *            ログイン情報 Application Service
     */
    @ApplicationService
    public void setLoginAppService(LoginAppService loginAppService) {
        // Needed only when the current user has no target ID.
        this.loginAppService = loginAppService;
    }


}
