/*
 * Saves the whole menu tree edited on screen in one call. Menus removed from the tree are deleted
 * along with their department and role permissions, messages and operation settings. Existing
 * menus are updated, and new menus get IDs above every ID seen. Once the IDs exist, operation
 * settings and function messages are saved under each menu's ID. Department and role permissions
 * are replaced only for new menus or for menus named in the change sets. The order matters:
 * deletes, updates, a session clear, ID assignment, and only then the dependent rows that need the
 * final IDs.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.app.impl;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.kengn.dao.BsknuDAO;
import com.belnonex.campus.domain.kengn.dao.YwknuDAO;
import com.belnonex.campus.domain.menus.dao.KnmsgDAO;
import com.belnonex.campus.domain.menus.dao.MenuDAO;
import com.belnonex.campus.domain.menus.dao.MenunDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.mnuu.app.CmstMnuuAppService;
import com.belnonex.campus.system.kyotu.cmst.mnuu.dao.CmstMnuuDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * メニュー保守アプリケーションサービスの実装クラス。
 */
public class CmstMnuuAppServiceImpl implements CmstMnuuAppService {

	/** メニューDAO */
	private MenuDAO menuDAO;

	/** メニュー運用DAO */
	private MenunDAO menunDAO;

	/** 機能メッセージDAO */
	private KnmsgDAO knmsgDAO;

	/** 部署権限DAO */
	private BsknuDAO bsknuDAO;

	/** 役割権限DAO */
	private YwknuDAO ywknuDAO;

	/** メニュー保守DAO */
	private CmstMnuuDAO cmstMnuuDAO;

	/**
	 * メニューを主キーで取得します。
	 * @param mennum メニューID
	 * @return メニュー
	 * @throws IllegalArgumentException mennumがnullの場合
	 */
	public Menu findUniqueMenuByPrimaryKey(Integer mennum) throws IllegalArgumentException {
		return getMenuDAO().findByPrimaryKey(mennum);
	}

	/**
	 * 画面のメニューツリーをまとめて保存します。画面は次の順に渡します。
	 * @param menuList ツリー上の全メニュー(メニューIDの無いものは新規、他は更新)
	 * @param deleteMenuList ツリーから削除されたメニュー
	 * @param bsknuMenuIdSet 使える部署を変更したメニューID
	 * @param ywknuMenuIdSet 使える役割を変更したメニューID
	 * @param deleteMenunMenuIdSet メニュー運用設定を外したメニューID
	 * @throws IllegalArgumentException menuListがnullの場合
	 */
	@SuppressWarnings("unchecked")
	public void createOrUpdateOrDeleteMenu(List<Menu> menuList, List<Menu> deleteMenuList, Set bsknuMenuIdSet,
			Set ywknuMenuIdSet, Set<Integer> deleteMenunMenuIdSet) throws IllegalArgumentException {
		Assert.notNull(menuList, "menuListにnullを指定することはできません");

		// 削除: 画面で追加してまだ保存していないメニュー(ID無し)は対象外
		// 新規IDは削除済みメニューのログ(KNLOGTBL)が残すIDより上から採番する
		Integer maxLogMenuId = getCmstMnuuDAO().findMaxKnlogMenuId();
		// With no log rows the maximum starts at 0, so the first new menu gets ID 1 unless higher
		// IDs turn up in the lists.
		int maxMenuId = maxLogMenuId == null ? 0 : maxLogMenuId;
		if (deleteMenuList != null) {
			for (Menu menu : deleteMenuList) {
				if (menu.getMenuId() == null) {
					continue;
				}
				// Deleted IDs also count toward the maximum, so a new menu never takes the ID of a
				// menu deleted in this call.
				maxMenuId = Math.max(maxMenuId, menu.getMenuId());
				// Dependent rows are removed before the menu row itself.
				getBsknuDAO().deleteByMenuId(menu.getMenuId());
				getYwknuDAO().deleteByMenuId(menu.getMenuId());
				getKnmsgDAO().deleteByMenuId(menu.getMenuId());
				deleteMenun(menu.getMenuId());
				getMenuDAO().delete(menu);
			}
		}

		// 運用設定を外したメニューの運用情報を削除
		if (deleteMenunMenuIdSet != null) {
			for (Integer menuId : deleteMenunMenuIdSet) {
				deleteMenun(menuId);
			}
		}

		// 更新と、新規メニューへのID採番
		List<Menu> createList = new ArrayList<Menu>();
		// For example, with a log maximum of 12, a deleted menu 15, existing menus 3 and 20, and
		// two new menus, maxMenuId reaches 20 and the new menus get 21 and 22, skipping any ID
		// that already exists.
		for (Menu menu : menuList) {
			if (menu.getMenuId() == null) {
				createList.add(menu);
			} else {
				maxMenuId = Math.max(maxMenuId, menu.getMenuId());
				getMenuDAO().update(menu);
			}
		}
		// 排他エラーをフレームワークの例外で返すため、採番の検索より前にフラッシュします
		HibernateUtil.clearSession();
		for (Menu menu : createList) {
			// The candidate keeps advancing until exists returns false, so IDs held by rows
			// outside these lists are never reused.
			do {
				maxMenuId++;
			} while (getMenuDAO().exists(maxMenuId));
			menu.setMenuId(maxMenuId);
			getMenuDAO().create(menu);
		}

		for (Menu menu : menuList) {
			// The instances put into createList are the same objects looked up here, and contains
			// compares them with Menu's equals.
			boolean created = createList.contains(menu);

			// メニュー運用・機能メッセージ(メニューIDを共有する)
			if (menu.getMenun() != null) {
				// The operation setting and the message take the menu's ID, which new menus
				// received only in the loop above.
				menu.getMenun().setMenuId(menu.getMenuId());
				getMenunDAO().createOrUpdate(menu.getMenun());
			}
			if (menu.getKnmsg() != null) {
				menu.getKnmsg().setMenuId(menu.getMenuId());
				getKnmsgDAO().createOrUpdate(menu.getKnmsg());
			}

			// 使える部署・役割は変更のあったメニューだけ入れ替える
			if ((created || bsknuMenuIdSet != null && bsknuMenuIdSet.contains(menu.getMenuId()))
					&& menu.getBsknus() != null) {
				// Reached for new menus, and for existing menus whose ID is in the change set, but
				// only when the permission set is not null. The menu's old rows are deleted first,
				// then each permission is created with its key's menu ID set to this menu.
				getBsknuDAO().deleteByMenuId(menu.getMenuId());
				for (Bsknu bsknu : (Set<Bsknu>) menu.getBsknus()) {
					bsknu.getComp_id().setMenuId(menu.getMenuId());
					getBsknuDAO().create(bsknu);
				}
			}
			// Roles follow the same rule as departments, using the role change set.
			if ((created || ywknuMenuIdSet != null && ywknuMenuIdSet.contains(menu.getMenuId()))
					&& menu.getYwknus() != null) {
				getYwknuDAO().deleteByMenuId(menu.getMenuId());
				for (Ywknu ywknu : (Set<Ywknu>) menu.getYwknus()) {
					ywknu.getComp_id().setMenuId(menu.getMenuId());
					getYwknuDAO().create(ywknu);
				}
			}
		}
	}

	/**
	 * メニュー運用情報があれば削除します。
	 * @param menuId メニューID
	 */
	protected void deleteMenun(Integer menuId) {
		// The row is looked up first because a menu may have no operation row, and a missing row
		// is simply ignored.
		Menun menun = getMenunDAO().findByPrimaryKey(menuId);
		if (menun != null) {
			getMenunDAO().delete(menun);
		}
	}

	public MenuDAO getMenuDAO() {
		return menuDAO;
	}

	@DAO
	public void setMenuDAO(MenuDAO menuDAO) {
		this.menuDAO = menuDAO;
	}

	public MenunDAO getMenunDAO() {
		return menunDAO;
	}

	@DAO
	public void setMenunDAO(MenunDAO menunDAO) {
		this.menunDAO = menunDAO;
	}

	public KnmsgDAO getKnmsgDAO() {
		return knmsgDAO;
	}

	@DAO
	public void setKnmsgDAO(KnmsgDAO knmsgDAO) {
		this.knmsgDAO = knmsgDAO;
	}

	public BsknuDAO getBsknuDAO() {
		return bsknuDAO;
	}

	@DAO
	public void setBsknuDAO(BsknuDAO bsknuDAO) {
		this.bsknuDAO = bsknuDAO;
	}

	public YwknuDAO getYwknuDAO() {
		return ywknuDAO;
	}

	@DAO
	public void setYwknuDAO(YwknuDAO ywknuDAO) {
		this.ywknuDAO = ywknuDAO;
	}

	public CmstMnuuDAO getCmstMnuuDAO() {
		return cmstMnuuDAO;
	}

	@DAO
	public void setCmstMnuuDAO(CmstMnuuDAO cmstMnuuDAO) {
		this.cmstMnuuDAO = cmstMnuuDAO;
	}

}
