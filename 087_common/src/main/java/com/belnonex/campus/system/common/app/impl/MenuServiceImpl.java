/*
 * Builds the tree of menu entries that pass function authority filtering, up to four levels deep,
 * and resolves environment properties for a single menu. constructMenuTree loads every menu
 * through MenuAppService and lets FunctionUseAuthorityService drop entries. MenuUtil then splits
 * the remaining entries into four level lists. The tree is built from level 1 down to level 4, and
 * each child is attached only under the parent whose higher level codes match its own. Each node
 * is a MenuResponse filled by createMenuResponse, setKinouInfo and the level builder that sets its
 * level codes. The three services start as null and must be injected through their setters before
 * use.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.system.common.app.FunctionUseAuthorityService;
import com.belnonex.campus.system.common.app.MenuResponse;
import com.belnonex.campus.system.common.app.MenuService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanPredicate;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.functors.AllPredicate;
import org.apache.commons.collections.functors.EqualPredicate;

/**
 * メニューサービスクラスです。
 * 
 */
public class MenuServiceImpl implements MenuService {

  /**
   * ロガーを保持します。
   */
  private static final Logger logger = Logger.getLogger(MenuServiceImpl.class);

  /**
   * メニューアプリケーションサービスを保持します。
   */
  private MenuAppService menuAppService;

  /**
   * 機能アプリケーションサービスを保持します。
   */
  private KinouAppService kinouAppService;

  @Override
  public List<Menu> findAllSystemMenu() {
    // An empty FindMenuListRequest is passed, and the order of the returned list carries through
    // every later filter into the tree.
    return menuAppService.findMenuList(new FindMenuListRequest());
  }

  public MenuAppService getMenuAppService() {
    return menuAppService;
  }

  @ApplicationService
  public void setMenuAppService(MenuAppService menuAppService) {
    this.menuAppService = menuAppService;
  }

  public KinouAppService getKinouAppService() {
    return kinouAppService;
  }

  @ApplicationService
  public void setKinouAppService(KinouAppService kinouAppService) {
    this.kinouAppService = kinouAppService;
  }

  @Override
  public List<MenuResponse> constructMenuTree() {

    // メニューDB層よりメニュー情報を取得します
    List<Menu> menuList = findAllSystemMenu();

    // 機能別利用権限でフィルタ処理を実施する
    menuList = getFunctionUseAuthorityService().filteringMenuListByFunctionUseAuthority(menuList);

    // 各レベル用のリストを作成します
    // レベル1
    List<Menu> menuLevel1DataList = MenuUtil.createMenuLevel1List(menuList);
    // レベル2
    List<Menu> menuLevel2DataList = MenuUtil.createMenuLevel2List(menuList);
    // レベル3
    List<Menu> menuLevel3DataList = MenuUtil.createMenuLevel3List(menuList);
    // レベル4
    List<Menu> menuLevel4DataList = MenuUtil.createMenuLevel4List(menuList);

    // レベル1のメニューを取得
    List<MenuResponse> menuLevel1List = constructMenuLevel1(menuLevel1DataList);
    // The level 2 to 4 lists are filtered again for every parent, so each deeper call scans its
    // whole level list. A child whose codes match no surviving parent is never attached and does
    // not appear in the result.
    for (MenuResponse menuLevel1 : menuLevel1List) {

      String menulv1 = menuLevel1.getMenulv1();

      // レベル2のメニューを取得
      List<MenuResponse> menuLevel2List = constructMenuLevel2(menulv1, menuLevel2DataList);
      // Each level-2 node is added to its parent before its own children are built; the children
      // are added later to the same object, so the parent sees them.
      for (MenuResponse menuLevel2 : menuLevel2List) {

        String menulv2 = menuLevel2.getMenulv2();

        // 子供要素に追加
        menuLevel1.addChild(menuLevel2);

        // レベル3のメニューを取得
        List<MenuResponse> menuLevel3List = constructMenuLevel3(menulv1, menulv2, menuLevel3DataList);
        for (MenuResponse menuLevel3 : menuLevel3List) {

          // The level-4 lookup passes all three parent codes, so a level-4 row attaches only under
          // the level-3 node whose menulv1, menulv2 and menulv3 all match.
          String menulv3 = menuLevel3.getMenulv3();

          // 子供要素に追加
          menuLevel2.addChild(menuLevel3);

          // レベル4のメニューを取得
          List<MenuResponse> menuLevel4List = constructMenuLevel4(menulv1, menulv2, menulv3, menuLevel4DataList);
          for (MenuResponse menuLevel4 : menuLevel4List) {
            menuLevel3.addChild(menuLevel4);
          }
        }
      }
    }

    // Only level-1 nodes are returned, and every deeper node is reached through child lists. An
    // empty filtered menu list gives an empty result.
    return menuLevel1List;
  }

  /**
   * メニューに紐づく機能の情報をレスポンスにセットします。
   * 
   * @param menu メニュー
   * @param response メニューレスポンス
   */
  protected void setKinouInfo(Menu menu, MenuResponse response) {

    // 機能が存在しない場合、処理を無視する
    if (menu.getKinou() == null) {
      // A menu without a Kinou leaves the name, file and class fields of its response unset.
      // Levels 1 to 3 allow this, while level 4 asserts against it before calling here.
      return;
    }

    Kinou kinou = menu.getKinou();

    // 機能名称
    response.setKinounam(kinou.getKinounam());
    // 実行ファイル
    response.setExecFile(kinou.getExecfile());
    // 機能区分
    if (StringUtil.notEmpty(kinou.getKinouKn())) {
      // The function class code is converted only when it is non-empty; an empty or null code
      // leaves kinouKn unset instead of attempting the lookup.
      response.setKinouKn(KubunCommonCategory.KINOU.getKubun(kinou.getKinouKn()));
    }
  }

  /**
   * メニューからメニューレスポンスを作成します。
   * 
   * @param menu メニュー
   * @return メニューレスポンス
   */
  protected MenuResponse createMenuResponse(Menu menu) {

    // Only the id, the three names and knmsg are copied here. The level codes and function data
    // are set by the constructMenuLevel methods, which know the node's depth.
    MenuResponse response = new MenuResponse();

    // メニュードメインのIDをセットします
    response.setMenuId(menu.getMenuId());

    // メニュードメインのメニュー名称をセットします
    response.setNameC(menu.getMennamC());
    response.setNameR(menu.getMennamR());
    response.setNameE(menu.getMennamE());

    // 区分メッセージ
    response.setKnmsg(menu.getKnmsg());

    return response;
  }

  /**
   * Builds top-level nodes in input order and takes menulv1 from the menu itself, because a
   * level-1 node has no parent code to copy.
   */
  protected List<MenuResponse> constructMenuLevel1(List<Menu> menuLevel1DataList) {

    List<MenuResponse> responseList = new ArrayList<MenuResponse>();

    for (Menu menu : menuLevel1DataList) {
      MenuResponse response = createMenuResponse(menu);
      // メニューレベルをセットします
      response.setMenulv1(menu.getMenulv1());

      responseList.add(response);
      setKinouInfo(menu, response);
      // Each built node is logged at info level with its name and sort number; the same happens at
      // every level.
      logger.info("メニューレベル１：メニュー名[%s]-ソート順[%d]", new Object[] {menu.getMennamC(), menu.getSortNo()});
    }

    return responseList;
  }

  protected List<MenuResponse> constructMenuLevel2(String menulv1, List<Menu> menuLevel2DataList) {

    // Keeps only the level-2 rows whose menulv1 equals the parent's code. By that filter, the
    // parent code written to each child equals the row's own value.
    List<Menu> menuList = filteringMenuListByMenulv1(menulv1, menuLevel2DataList);

    List<MenuResponse> responseList = new ArrayList<MenuResponse>();

    for (Menu menu : menuList) {
      MenuResponse response = createMenuResponse(menu);
      // メニューレベルをセットします
      response.setMenulv1(menulv1);
      response.setMenulv2(menu.getMenulv2());

      responseList.add(response);
      setKinouInfo(menu, response);

      logger.info("メニューレベル２：メニュー名[%s]-ソート順[%d]", new Object[] {menu.getMennamC(), menu.getSortNo()});
    }

    return responseList;
  }

  protected List<MenuResponse> constructMenuLevel3(String menulv1, String menulv2, List<Menu> menuLevel3DataList) {

    // Keeps only the level-3 rows whose menulv1 and menulv2 both equal the parent's codes.
    List<Menu> menuList = filteringMenuListByMenulv2(menulv1, menulv2, menuLevel3DataList);

    List<MenuResponse> responseList = new ArrayList<MenuResponse>();

    for (Menu menu : menuList) {
      MenuResponse response = createMenuResponse(menu);
      // メニューレベルをセットします
      response.setMenulv1(menulv1);
      response.setMenulv2(menulv2);
      response.setMenulv3(menu.getMenulv3());

      responseList.add(response);
      setKinouInfo(menu, response);

      logger.info("メニューレベル３：メニュー名[%s]-ソート順[%d]", new Object[] {menu.getMennamC(), menu.getSortNo()});
    }

    return responseList;
  }

  protected List<MenuResponse> constructMenuLevel4(String menulv1, String menulv2, String menulv3, List<Menu> menuLevel4DataList) {

    List<Menu> menuList = filteringMenuListByMenulv3(menulv1, menulv2, menulv3, menuLevel4DataList);

    List<MenuResponse> responseList = new ArrayList<MenuResponse>();

    for (Menu menu : menuList) {
      MenuResponse response = createMenuResponse(menu);
      // メニューレベルをセットします
      response.setMenulv1(menulv1);
      response.setMenulv2(menulv2);
      response.setMenulv3(menulv3);
      response.setMenulv4(menu.getMenulv4());

      responseList.add(response);

      // Every level-4 row must have a Kinou, and a missing one makes the whole tree build fail
      // here. The node is already added to the list, but the thrown assertion discards that list.
      Assert.notNull(menu.getKinou(), "機能情報の取得に失敗しました。データを確認してください。");
      setKinouInfo(menu, response);

      logger.info("メニューレベル４：メニュー名[%s]-ソート順[%d]", new Object[] {menu.getMennamC(), menu.getSortNo()});
    }

    return responseList;
  }

  /**
   * メニュー情報から、条件に一致するレベル2のメニュー情報を取得します。<br/>
   * 
   * @param menulv1 メニューレベル１
   * @param menuLevel2DataList メニュー情報リスト
   * @return レベル2のメニューリスト
   * @throws IllegalArgumentException もし、パラメータ.引数がnullの場合
   */
  protected List<Menu> filteringMenuListByMenulv1(final String menulv1, List<Menu> menuLevel2DataList)
    throws IllegalArgumentException {

    // menulv1 must be non-null. EqualPredicate compares it with equals against each row's menulv1,
    // which BeanPredicate reads as a bean property through its getter.
    Assert.notNull(menulv1, "menulv1にnullを指定することはできません");

    List<Predicate> preList = new ArrayList<Predicate>();
    // menulv1
    preList.add(new BeanPredicate("menulv1", new EqualPredicate(menulv1)));

    // AllPredicate accepts a row only if every predicate in the array is true; here the array
    // holds just the menulv1 match.
    Predicate pre = new AllPredicate(preList.toArray(new Predicate[0]));

    // CollectionUtils.select returns a raw collection in input order, so it is copied into a typed
    // ArrayList, which needs the unchecked suppression.
    @SuppressWarnings("unchecked")
    List<Menu> menuList = new ArrayList<Menu>(CollectionUtils.select(menuLevel2DataList, pre));
    return menuList;
  }

  /**
   * メニュー情報から、条件に一致するレベル3のメニュー情報を取得します。<br/>
   * 
   * @param menulv1 メニューレベル１
   * @param menulv2 メニューレベル２
   * @param menuLevel3DataList メニュー情報リスト
   * @return レベル3のメニューリスト
   * @throws IllegalArgumentException もし、パラメータ.引数がnullの場合
   */
  public List<Menu> filteringMenuListByMenulv2(final String menulv1, final String menulv2, List<Menu> menuLevel3DataList)
    throws IllegalArgumentException {

    Assert.notNull(menulv1, "menulv1にnullを指定することはできません");
    Assert.notNull(menulv2, "menulv2にnullを指定することはできません");

    List<Predicate> preList = new ArrayList<Predicate>();
    // menulv1
    preList.add(new BeanPredicate("menulv1", new EqualPredicate(menulv1)));
    // menulv2
    preList.add(new BeanPredicate("menulv2", new EqualPredicate(menulv2)));

    // Both codes must match, so level-3 rows with the same menulv2 under a different menulv1 are
    // excluded.
    Predicate pre = new AllPredicate(preList.toArray(new Predicate[0]));

    @SuppressWarnings("unchecked")
    List<Menu> menuList = new ArrayList<Menu>(CollectionUtils.select(menuLevel3DataList, pre));
    return menuList;
  }

  /**
   * メニュー情報から、条件に一致するレベル4のメニュー情報を取得します。<br/>
   * 
   * @param menulv1 メニューレベル１
   * @param menulv2 メニューレベル２
   * @param menulv3 メニューレベル３
   * @param menuLevel4DataList メニュー情報リスト
   * @return レベル4のメニューリスト
   * @throws IllegalArgumentException もし、パラメータ.引数がnullの場合
   */
  public List<Menu> filteringMenuListByMenulv3(final String menulv1,
                                               final String menulv2,
                                               final String menulv3,
                                               List<Menu> menuLevel4DataList)
    throws IllegalArgumentException {

    Assert.notNull(menulv1, "menulv1にnullを指定することはできません");
    Assert.notNull(menulv2, "menulv2にnullを指定することはできません");
    Assert.notNull(menulv3, "menulv3にnullを指定することはできません");

    List<Predicate> preList = new ArrayList<Predicate>();
    // menulv1
    preList.add(new BeanPredicate("menulv1", new EqualPredicate(menulv1)));
    // menulv2
    preList.add(new BeanPredicate("menulv2", new EqualPredicate(menulv2)));
    // menulv3
    preList.add(new BeanPredicate("menulv3", new EqualPredicate(menulv3)));

    // All three parent codes must match for a level-4 row to be selected.
    Predicate pre = new AllPredicate(preList.toArray(new Predicate[0]));

    @SuppressWarnings("unchecked")
    List<Menu> menuList = new ArrayList<Menu>(CollectionUtils.select(menuLevel4DataList, pre));
    return menuList;
  }

  @Override
  public EnvProperties findEnvPropertiesByMenu(Integer menuId) {

    // The menu is loaded by primary key with an empty String array as the second argument, then
    // passed whole to KinouAppService, whose result is returned as is.
    Menu menu = getMenuAppService().findUniqueMenuByPrimaryKey(menuId, new String[0]);

    return getKinouAppService().findEnvPropertiesByMenu(menu);
  }

  /**
   * 機能別利用権限サービスを保持します
   */
  private FunctionUseAuthorityService functionUseAuthorityService;

  /**
   * constructMenuTree filters menus through this service before splitting levels, so it must be
   * set first or that call fails with a NullPointerException.
   */
  public FunctionUseAuthorityService getFunctionUseAuthorityService() {
    return functionUseAuthorityService;
  }

  @ApplicationService
  public void setFunctionUseAuthorityService(FunctionUseAuthorityService functionUseAuthorityService) {
    this.functionUseAuthorityService = functionUseAuthorityService;
  }
}
