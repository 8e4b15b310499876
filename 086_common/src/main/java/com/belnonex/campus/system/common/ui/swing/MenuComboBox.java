/*
 * A combo box that loads menus from MenuAppService with an empty FindMenuListRequest, sorts them
 * by four level codes and then sort number, and shows each name indented by depth. repaintMenuList
 * keeps the combo items index-aligned with menuList, adding exactly one item per menu, so
 * getSelectedMenu can read menuList at the selected index. An optional shared EMPTY_MENU sentinel
 * at index 0 stands for no choice. Item events from the combo are re-sent as ChangeEvents to the
 * listeners registered through addChangeListener.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 大項目-中項目-小項目-詳細メニュー選択用のコンボボックスです。
 */
public class MenuComboBox extends CComboBox implements RequestMapper,
		ResponseMapper, InputCheckable, ItemListener {

	private static final long serialVersionUID = 702386233909734821L;

	/** 再初期化の場合、空白メニューも同じインスタンス */
	private static final Menu EMPTY_MENU = new Menu();
	/**
	 * One indentation step; a menu at depth n, counting from 1, gets n - 1 copies, so a level-3
	 * menu is prefixed by four spaces.
	 */
	private static final String BLANK = "  ";

	/**
	 * Notified in registration order from itemStateChanged.
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	private CodeDisplayType codeDisplayType;
	private boolean displayFirstEmptyItem;
	/**
	 * Kept index-aligned with the combo items; index 0 holds EMPTY_MENU while the blank first item
	 * is enabled.
	 */
	private List<Menu> menuList = new ArrayList<Menu>();

	public MenuComboBox() {
		initialize();
	}

	/** 部品の内容を初期化する。 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		// 部品のサイズを固定する
		this.setSize(new Dimension(250, 21));
		this.setPreferredSize(new Dimension(250, 21));

		// Runs before this object registers itself as an item listener, so this first repaint does
		// not reach itemStateChanged.
		this.setDisplayFirstEmptyItem(false);

		// 値の選択をチェンジリスナへ通知する
		this.addItemListener(this);
		// 空白アイテムは出さない
		this.setDisplayFirstEmptyItem(false);
		// setCodeDisplayType also repaints, but menuList is still empty until the service load
		// after the mapping names are set.
		this.setCodeDisplayType(CodeDisplayType.CODNAM_C);
		// マッピングするプロパティ名は"menuId"に割り当てる
		this.setMappingToItemPropertyName("menuId");
		this.setMappingPropertyName("menuId");
		// サービスからデータを取得し、プルダウンに表示する
		setMenuList(getMenuService().findMenuList(new FindMenuListRequest()));
	}

	/** {@inheritDoc} */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * false時、空白アイテムは削除され、true時、空白アイテムが追加されます。
	 * */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		// The flag must be stored before repaintMenuList, which reads it through
		// isDisplayFirstEmptyItem to decide on the sentinel.
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		repaintMenuList();
		displayFirstEmptyItemChanged();
	}

	/**
	 * Rebuilds every item from menuList. Example: levels (A, TEISU_MENUMI, TEISU_MENUMI,
	 * TEISU_MENUMI) show the name unindented; (A, B, TEISU_MENUMI, TEISU_MENUMI) get two spaces;
	 * (A, B, C, TEISU_MENUMI) get four; any other combination falls to the last branch with six.
	 */
	protected void repaintMenuList() {
		// メニューリストが変化するので、選択されているアイテムが無くなるので強制ItemStateChange
		super.removeAllItems();

		// 先頭の空白アイテムを追加または削除する。
		if (isDisplayFirstEmptyItem()) {
			// The identity check stops repeated repaints, as initialize performs, from inserting
			// the sentinel twice.
			if (!isAlreadyFirstSetEmptyItem()) {
				menuList.add(0, EMPTY_MENU);
			}
		} else {
			if (isAlreadyFirstSetEmptyItem()) {
				menuList.remove(0);
			}
		}

		// プルダウンに表示するフォーマットを設定する
		for (Menu menu : menuList) {
			//nullならばブランクにする
			if (menu.getMenuId() == null) {
				// A menu with a null id still gets one item, an empty string, so item positions
				// stay aligned with menuList.
				super.addItem("");
			} else if (!KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv1())
					&& KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv2())
					&& KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv3())
					&& KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv4())) {
				super.addItem(menu.getMennamC());
			} else if (!KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv1()) &&
					!KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv2()) &&
					KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv3()) &&
					KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv4())) {
				super.addItem(BLANK + menu.getMennamC());
			} else if (!KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv1()) &&
					!KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv2()) &&
					!KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv3()) &&
					KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv4())) {
				super.addItem(BLANK + BLANK + menu.getMennamC());
			} else {
				super.addItem(BLANK + BLANK + BLANK + menu.getMennamC());
			}
		}
	}

	protected MenuAppService getMenuService() {
		return (MenuAppService)ApplicationServiceRegistry.getServiceObject(MenuAppService.class);
	}

	/**
	 * Menu一覧を取得します。
	 */
	protected List<Menu> getMenuList() {
		return this.menuList;
	}

	/**
	 * Menu一覧を並び替えて設定し、表示を更新します。
	 */
	protected void setMenuList(List<Menu> menuList) {
		// Collections.sort reorders the given list in place and that same list is kept, so the
		// caller's list becomes the backing list. Any earlier sentinel is gone with the old list
		// and is re-added by the repaint if the flag is set.
		this.menuList = sortMenuList(menuList);
		repaintMenuList();
	}

	/**
	 * A TEISU_MENUMI level sorts before any set level. Example: (A, TEISU_MENUMI, …) against (A,
	 * B, …) ties on level 1 and returns -1 on level 2, so a parent precedes its children.
	 */
	protected final static List<Menu> sortMenuList(List<Menu> menuList) {
		Collections.sort(menuList, new Comparator<Menu>() {
			public int compare(Menu menu1, Menu menu2) {
				String menu1Lv1 = menu1.getMenulv1();
				String menu2Lv1 = menu2.getMenulv1();
				int result = compareMenulv(menu1Lv1, menu2Lv1);

				if (result == 0) {
					String menu1Lv2 = menu1.getMenulv2();
					String menu2Lv2 = menu2.getMenulv2();
					result = compareMenulv(menu1Lv2, menu2Lv2);

					if (result == 0) {
						String menu1Lv3 = menu1.getMenulv3();
						String menu2Lv3 = menu2.getMenulv3();
						result = compareMenulv(menu1Lv3, menu2Lv3);

						if (result == 0) {
							String menu1Lv4 = menu1.getMenulv4();
							String menu2Lv4 = menu2.getMenulv4();
							result = compareMenulv(menu1Lv4, menu2Lv4);
							if (result == 0) {
								Integer sortNo1 = menu1.getSortNo();
								Integer sortNo2 = menu2.getSortNo();
								result = compareSortNo(sortNo1, sortNo2);
							}
						}
					}
				}
				return result;
			}

			protected int compareMenulv(String menulv1, String menulv2) {
				int result = 0;

				if ((!KubunCommon.TEISU_MENUMI.valueEquals(menulv1))
						&& (!KubunCommon.TEISU_MENUMI.valueEquals(menulv2))) {
					result = menulv1.compareTo(menulv2);
				} else if (KubunCommon.TEISU_MENUMI.valueEquals(menulv1)
						&& KubunCommon.TEISU_MENUMI.valueEquals(menulv2)) {
					result = 0;
				} else if (KubunCommon.TEISU_MENUMI.valueEquals(menulv1)) {
					result = -1;
				} else if (KubunCommon.TEISU_MENUMI.valueEquals(menulv2)) {
					result = 1;
				}
				return result;
			}

			protected int compareSortNo(Integer sortNo1, Integer sortNo2) {
				// Menus tied on all four levels order by sort number, with a null sort number
				// placed first.
				if ((sortNo1 == null) && (sortNo2 == null)) {
					return 0;
				}

				if (sortNo1 == null) {
					return -1;
				}
				if (sortNo2 == null) {
					return 1;
				}
				return sortNo1.compareTo(sortNo2);
			}
		});

		return menuList;
	}

	/**
	 * 選択されたメニューを取得します。
	 */
	public Menu getSelectedMenu() {
		// 取得対象が未選択の場合は、選択無しを表す唯一のインスタンスを返す
		if (getSelectedIndex() == -1) {
			// With the blank first item enabled, index 0 also returns this same instance, so the
			// blank item and no selection look alike to callers.
			return EMPTY_MENU;
		} else {
			// 選択されたインデックス番目に存在するメニューを返す
			return (Menu) (getMenuList().get(getSelectedIndex()));
		}
	}

	public void setSelectedMenu(Menu menu) {
	}

	/**
	 * メニューが選択されているかを返します。
	 */
	public boolean isSelected() {

		// Identity comparison: both the -1 index and the blank first item yield EMPTY_MENU, so
		// both count as not selected.
		if (getSelectedMenu() == EMPTY_MENU) {
			return false;
		} else {
			return true;
		}
	}

	public CodeDisplayType getCodeDisplayType() {
		return codeDisplayType;
	}

	public void setCodeDisplayType(CodeDisplayType codeDisplayType) {
		this.codeDisplayType = codeDisplayType;
		repaintMenuList();
	}

	/**
	 * 先頭に空白メニューが設定済みかを返します。
	 */
	public boolean isAlreadyFirstSetEmptyItem() {
		// Compares by identity, so a different Menu with equal contents at index 0 is not treated
		// as the sentinel.
		return (getMenuList().size() > 0 && getMenuList().get(0) == EMPTY_MENU);
	}

	/**
	 * このメソッド内では内容に変更を加えていない。ただし引数自体に変更が発生している可能性がある。
	 */
	@SuppressWarnings("rawtypes")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Assert.state is given whether an item property name is configured (initialize sets
		// "menuId"); the request itself is returned as passed in.
		Assert.state(getMappingToItemPropertyName() != null,"リクエストマッピングに使用するコードのプロパティ名を必ず指定する必要があります");
		//リクエストに自動マッピングするメソッドとなるため、この実装を行う
		return request;
	}

	/**
	 * このメソッド内では内容に変更を加えていない。ただし引数自体に変更が発生している可能性がある。
	 */
	@SuppressWarnings("rawtypes")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return response;
	}

	public boolean isInputed() {
		// The blank first item counts as no input, because isSelected treats it the same as no
		// selection.
		return isSelected();
	}

	/**
	 * チェンジリスナを追加します。
	 */
	public void addChangeListener(ChangeListener listener) {
		// Duplicates are kept: a listener added twice is notified twice, and each
		// removeChangeListener call removes one occurrence.
		listeners.add(listener);
	}

	/**
	 * 登録されているチェンジリスナを取得します。
	 */
	public ChangeListener[] getChangeListeners() {
		return listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/**
	 * チェンジリスナを削除します。
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
			// The original ItemEvent becomes the ChangeEvent source; Swing reports a selection
			// change as separate deselect and select item events, so listeners can run twice per
			// change.
			ChangeEvent ce = new ChangeEvent(e);
			for (ChangeListener listener: listeners) {
				listener.stateChanged(ce);
			}
	}
}
