/*
 * Builds the Swing screen that searches Obog records, lists the hits in a table and edits one
 * chosen record; it offers no way to create records. Each component is built lazily by its getter
 * and cached in a field, and the constructor's call to initialize builds the whole tree through
 * getMainSplitPane. A search maps the condition tab's components into a FindObogListRequest, caps
 * it with findResultLimitter and passes it to findObogList. findData turns a list row into the
 * full SotugyoseiReqResBean by its student ID, and setEditData and getUpdateExistDataRequest copy
 * that bean into the edit tab and back. Most methods are hooks overridden from
 * AbstractRegisterPanel.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.domain.obogs.bean.FindObogListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseBasePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseExtendPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseTabbedPane;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgGakseBaseInfoSearchPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgInfoSearchPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgKinmusakiSearchPanel;
import com.belnonex.campus.system.syusy.sotg.sotu.app.SotgSotuAppService;
import com.belnonex.campus.system.syusy.sotg.sotu.bean.SotugyoseiReqResBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 学生_卒業生登録のGUIです。
 */
public class SotgSotuPanel
		extends
		AbstractRegisterPanel<FindObogListResponse, FindObogListRequest, SotugyoseiReqResBean> {

	/** serialVersionUID */
	private static final long serialVersionUID = 1563372120684221278L;

	/** 全角かっこ＜左＞ */
	private static final String LEFT_KAKKO = "（";
	/** 全角かっこ＜右＞ */
	private static final String RIGHT_KAKKO = "）";
	/** 一般的な半角スペース */
	private static final String SPACE = " ";
	/** 入力パネルでの勤務先位置の標準 */
	private static final int STANDARD_KINMUSAKIPANEL_POSITION = 5;
	/** 卒業生顔写真ファイルカテゴリーID */
	private static final String OBOG_PHOTO_FILE_CATEGORY_ID =
	KubunCommon.FILECATEGORYID_PHOTO_OBOG.getValue();

	// GUIコンポーネント
	/** メインスプリットパネル */
	private JSplitPane mainSplitPane;

	/** メインタブパネル */
	private CTabbedPane mainTabbedPane;

	/** 条件指定パネル */
	private CPanel conditionPanel;

	/** 入力編集パネル */
	private CPanel editPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 検索ボタン */
	private CButton searchButton;

	/** データリスト表示エリアパネル */
	private CPanel dataListPanel;

	/** 検索結果ヘッダパネル */
	private CPanel searchResultListHeaderPanel;

	/** 検索結果表示カウントラベル */
	private CLabel dataListHeaderCountLabel;

	/** 検索結果リスト表示切替ボタン */
	private CButton displayListButton;

	/** 更新ボタン */
	private CButton updateButton;

	/** 前へボタン */
	private CButton preButton;

	/** 次へボタン */
	private CButton nextButton;

	/** カウントラベル */
	private CLabel countLabel;

	/** 卒業生一覧スクロールパネル */
	private CTableScrollPane dataListTableScrollPane;

	/** 学生名簿基本情報検索パネル */
	private SotgGakseBaseInfoSearchPanel sotgGakseBaseInfoSearchPanel;

	/** 学籍基本情報検索パネル */
	private SotgInfoSearchPanel sotgInfoSearchPanel;

	/** 卒業年検索ラベル */
	private CItemLabel sotgynenItemLabel;

	/** 所属情報パネル */
	private CPanel syozokuInfoPanel;

	/** 所属パネル */
	private SyozkPanel syozkPanel;

	/** 学籍グループ情報パネル */
	private CPanel gakseGroupInfoPanel;

	/** 学籍グループパネル */
	private GakseGroupPanel gakseiGroupPanel;

	/** 学籍共通パネル */
	private GakseTabbedPane gakseTabbedPane;

	/** 勤務先条件指定パネル */
	private SotgKinmusakiSearchPanel sotgKinmusakiSearchPanel;

	/** 勤務先入力パネル */
	private SotgSotuKinmusakiPanel kinmusakiPanel;

	/** 卒業生用学籍基本情報入力パネル */
	private SotgSotuGakseBasePanel sotgSotuGakseBasePanel;

	/** 卒業生一覧 */
	private CListTable<FindObogListResponse> dataListTable;

	/** 卒業生顔写真ラベル */
	private PhotoLabel gaksePhotoLabel;

	/**
	 * このクラスのインスタンスを構築します。<br>
	 */
	public SotgSotuPanel() {
		super();
		// initialize runs only after super() returns, so the fields declared here are still null
		// when it starts and each getter builds its component on first use.
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {

		// The fixed size and location suit absolute placement, which the child panels use through
		// setLocation and setSize. The same method also creates findResultLimitter from
		// getFindMaxCount(), so it must run before any search.
		setSize(new Dimension(952, 573));
		setLocation(new Point(0, 0));
		// This single call builds nearly the whole component tree: the split pane asks for the tab
		// pane and the list panel, and they ask for their own children in turn.
		add(getMainSplitPane(), null);

		// メニューの修正
		getDelMenuItem().setText(
				MessageManager.getMessage("sotgsotu.menuitem.delete"));

		// 検索件数制限クラス生成
		findResultLimitter = new FindResultLimitter(getFindMaxCount());
	}

	/**
	 * 学生顔写真ラベルを取得します。
	 * 
	 * @return 学生顔写真ラベル
	 */
	protected PhotoLabel getGaksePhotoLabel() {

		// Built once and then reused. setEditData fills it only when the record has a personal ID.
		if (gaksePhotoLabel == null) {
			gaksePhotoLabel = new PhotoLabel();
			gaksePhotoLabel.setLocation(new Point(833, 11));
			gaksePhotoLabel.setSize(new Dimension(75, 85));
			// The label is bound to the gaksekno property, so mappingFromResponse looks up the
			// image by that value of the bean it is given.
			gaksePhotoLabel.setMappingFromPropertyName("gaksekno");
			// 学生顔写真画像の差し替えを許可しない
			gaksePhotoLabel.setEditable(false);
			// The category ID comes from OBOG_PHOTO_FILE_CATEGORY_ID, so the label looks up photos
			// in the Obog category and not the general student one.
			gaksePhotoLabel.setFileCategoryId(OBOG_PHOTO_FILE_CATEGORY_ID);
		}
		return gaksePhotoLabel;
	}

	/**
	 * メインスプリットパネルを取得します。
	 * 
	 * @return JSplitPane
	 */
	@Override
	protected JSplitPane getMainSplitPane() {
		// Vertical split: the tab pane sits on top and the result list below.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(950, 573));
			// Of the 573-pixel height, 414 go to the tabs and 5 to the divider, which leaves 573 −
			// 414 − 5 = 154 pixels for the result list.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getDataListPanel());
			mainSplitPane.setLocation(new Point(1, 0));
		}
		return mainSplitPane;
	}

	/**
	 * メインタブパネルを取得します。
	 * 
	 * @return CTabbedPane
	 */
	@Override
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setPreferredSize(new Dimension(78, 48));
			// The condition tab is added first and so takes index 0, and the edit tab takes index
			// 1. The strings are message keys, not literal titles.
			mainTabbedPane.addTab("sotgsotu.tabtitle.condition", null,
					getConditionPanel(), null);
			mainTabbedPane.addTab("sotgsotu.tabtitle.sotgyinfo", null,
					getEditPanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * 条件指定パネルを取得します。
	 * 
	 * @return CPanel
	 */
	@Override
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new Dimension(1, 1));
			conditionPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// The two search panels sit side by side at x 9 and x 318 on the top row. The
			// belonging, group and workplace panels fill the rows below, and the buttons sit at
			// the bottom edge.
			conditionPanel.add(getSotgInfoSearchPanel(), null);
			conditionPanel.add(getSotgGakseBaseInfoSearchPanel(), null);
			conditionPanel.add(getSyozokuInfoPanel(), null);
			conditionPanel.add(getGakseGroupInfoPanel(), null);
			conditionPanel.add(getSotgKinmusakiInfoPanel(), null);
			conditionPanel.add(getSearchButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 入力編集パネルを取得します。
	 * 
	 * @return CPanel
	 */
	@Override
	protected CPanel getEditPanel() {
		if (editPanel == null) {
			editPanel = new CPanel();
			editPanel.setPreferredSize(new Dimension(1, 1));
			// This base panel instance is also handed to getGakseTabbedPane through
			// setGakseBasePanelToTabs, so both places share one object.
			editPanel.add(getSotgSotuGakseBasePanel(), null);
			editPanel.add(getGaksePhotoLabel(), null);
			editPanel.add(getGakseTabbedPane(), null);
			editPanel.add(getPreButton(), null);
			editPanel.add(getCountLabel(), null);
			editPanel.add(getNextButton(), null);
			editPanel.add(getUpdateButton(), null);
		}
		return editPanel;
	}

	/**
	 * カウントラベル
	 * 
	 * @return CLabel
	 */
	@Override
	protected CLabel getCountLabel() {
		// Placed between the two paging buttons: the previous button spans x 9 to 120, this label
		// spans 123 to 179, and the next button starts at 183.
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(123, 354));
			countLabel.setSize(new Dimension(56, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Clear at x 699 sits beside search at x 783 on the condition tab. The update button
			// uses the same spot on the edit tab, and only one tab shows at a time.
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを取得します。
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new CButton();
			searchButton.setLocation(new Point(783, 354));
			searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
		}
		return searchButton;
	}

	/**
	 * リスト表示エリアパネルを取得します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getDataListPanel() {
		if (dataListPanel == null) {
			dataListPanel = new CPanel();
			// BorderLayout lets the table's scroll pane take all space below the fixed-height
			// header.
			dataListPanel.setLayout(new BorderLayout());
			dataListPanel.add(getSearchResultListHeaderPanel(),
					BorderLayout.NORTH);
			dataListPanel
					.add(getDataListTableScrollPane(), BorderLayout.CENTER);
		}
		return dataListPanel;
	}

	/**
	 * 検索結果ヘッダパネルを取得します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getSearchResultListHeaderPanel() {
		if (searchResultListHeaderPanel == null) {
			searchResultListHeaderPanel = new CPanel();
			// Width 1 is a placeholder that BorderLayout.NORTH stretches to full width. Only the
			// 25-pixel height matters.
			searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			searchResultListHeaderPanel.add(getDataListHeaderCountLabel(),
					null);
			searchResultListHeaderPanel.add(getDisplayListButton(), null);
		}
		return searchResultListHeaderPanel;
	}

	/**
	 * 検索結果表示カウントラベルを取得します。
	 * 
	 * @return CLabel
	 */
	@Override
	protected CLabel getDataListHeaderCountLabel() {
		if (dataListHeaderCountLabel == null) {
			dataListHeaderCountLabel = new CLabel();
			dataListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			// Shows the result count message with 0 until a search supplies a real count.
			dataListHeaderCountLabel.setMessageWithParams(
					"find.message.findresult", 0);
		}
		return dataListHeaderCountLabel;
	}

	/**
	 * 検索結果リスト表示切替ボタンを取得します。
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			// The icon path is itself read from the message bundle under "prev.img" for the
			// panel's locale, then loaded as a class resource.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(getLocale(), "prev.img"))));
			displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			// Starts disabled, since no result list exists yet to toggle.
			displayListButton.setEnabled(false);
		}
		return displayListButton;
	}

	/**
	 * 更新ボタンを取得します。
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
		}
		return updateButton;
	}

	/**
	 * 前へボタンを取得します。
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setSize(new Dimension(111, 24));
			preButton.setLocation(new Point(9, 354));
			// As with the other icons, the resource path is taken from a locale-dependent message
			// key.
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(getLocale(), "arrowl.img"))));
			preButton.setMessage("pre.button");
		}
		return preButton;
	}

	/**
	 * 次へボタンを取得します。
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			// LEADING places the text before the icon, so the right arrow appears after the label,
			// the mirror of the previous button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.setLocation(new Point(183, 354));
			nextButton.setSize(new Dimension(111, 24));
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(getLocale(), "arrowr.img"))));
			nextButton.setMessage("next.button");
		}
		return nextButton;
	}

	/**
	 * 卒業生一覧スクロールパネルを取得します。
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getDataListTableScrollPane() {
		if (dataListTableScrollPane == null) {
			dataListTableScrollPane = new CTableScrollPane();
			// getDataListTable in turn calls this getter through setPane. The field is assigned
			// before setViewportView runs, so the nested call returns this pane and does not build
			// a second one. The same holds in the opposite order, because getDataListTable assigns
			// its field before calling setPane.
			dataListTableScrollPane.setViewportView(getDataListTable());
		}
		return dataListTableScrollPane;
	}

	/**
	 * 学籍検索パネルを取得します。
	 * 
	 * @return SotgGakseBaseInfoSearchPanel
	 */
	protected SotgGakseBaseInfoSearchPanel getSotgGakseBaseInfoSearchPanel() {
		if (sotgGakseBaseInfoSearchPanel == null) {
			sotgGakseBaseInfoSearchPanel = new SotgGakseBaseInfoSearchPanel();
			sotgGakseBaseInfoSearchPanel.setLocation(new Point(318, 6));
		}
		return sotgGakseBaseInfoSearchPanel;
	}

	/**
	 * 対象者検索パネルを取得します。
	 * 
	 * @return SotgInfoSearchPanel
	 */
	protected SotgInfoSearchPanel getSotgInfoSearchPanel() {
		if (sotgInfoSearchPanel == null) {
			sotgInfoSearchPanel = new SotgInfoSearchPanel();
			sotgInfoSearchPanel.setLocation(new Point(9, 6));
		}
		return sotgInfoSearchPanel;
	}

	/**
	 * 卒業年検索ラベルを取得します。
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSotugynenItemLabel() {
		if (sotgynenItemLabel == null) {
			sotgynenItemLabel = new CItemLabel();
			sotgynenItemLabel.setLocation(new Point(6, 15));
			sotgynenItemLabel.setMessage("sotgsotu.label.sotgynen");
			sotgynenItemLabel.setSize(new Dimension(81, 21));
		}
		return sotgynenItemLabel;
	}

	/**
	 * 所属情報パネルを取得します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getSyozokuInfoPanel() {
		if (syozokuInfoPanel == null) {
			syozokuInfoPanel = new CPanel();
			syozokuInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
			syozokuInfoPanel.setLocation(new Point(9, 80));
			syozokuInfoPanel.setSize(new Dimension(304, 217));
			syozokuInfoPanel.add(getSyozkPanel(), null);
		}
		return syozokuInfoPanel;
	}

	/**
	 * 所属パネルを取得します。
	 * 
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			// The year spinner inside the belonging panel maps to the request property "saisynen"
			// rather than its default name.
			syozkPanel.setMappingToRequestNameForNendoSpinner("saisynen");
			syozkPanel.setSize(new Dimension(288, 183));
		}
		return syozkPanel;
	}

	/**
	 * 学籍グループ情報パネルを取得します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getGakseGroupInfoPanel() {
		if (gakseGroupInfoPanel == null) {
			gakseGroupInfoPanel = new CPanel();
			gakseGroupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
			gakseGroupInfoPanel.setLocation(new Point(9, 299));
			gakseGroupInfoPanel.setSize(new Dimension(307, 80));
			// The group panel sits in a titled frame, just as the belonging panel does above it.
			gakseGroupInfoPanel.add(getGakseiGroupPanel(), null);
		}
		return gakseGroupInfoPanel;
	}

	/**
	 * 学籍グループパネルを取得します。
	 * 
	 * @return GakseGroupPanel
	 */
	protected GakseGroupPanel getGakseiGroupPanel() {
		if (gakseiGroupPanel == null) {
			gakseiGroupPanel = new GakseGroupPanel();
			gakseiGroupPanel.setLocation(new Point(6, 15));
		}
		return gakseiGroupPanel;
	}

	/**
	 * 学籍共通タブパネルを取得します。
	 * 
	 * @return GakseTabbedPane
	 */
	protected GakseTabbedPane getGakseTabbedPane() {
		if (gakseTabbedPane == null) {
			gakseTabbedPane = new GakseTabbedPane();
			gakseTabbedPane.setLocation(new Point(9, 114));
			// The base panel is registered before the workplace tab is inserted, so the insert
			// position below is computed from the tab count as it stands after this call.
			gakseTabbedPane.setGakseBasePanelToTabs(getSotgSotuGakseBasePanel());
			// The workplace tab is placed with insertTab at a computed index rather than appended,
			// so that it can sit before a trailing extension tab.
			gakseTabbedPane
					.insertTab(
							"sotgsotu.tabtitle.kinmusaki",
							null,
							getKinmusakiPanel(),
							null,
							getKinmusakiPanelPositionAtGakseTabbedPane(gakseTabbedPane));
		}
		return gakseTabbedPane;
	}

	/**
	 * 学籍共通タブの勤務先情報パネル位置を取得します。
	 * 
	 * @param gakseTabbedPane
	 *            学籍共通タブ
	 * @return 勤務先情報パネル位置
	 */
	protected int getKinmusakiPanelPositionAtGakseTabbedPane(
			GakseTabbedPane gakseTabbedPane) {

		// 標準の位置に設定できる場合
		if (gakseTabbedPane.getTabCount() >= STANDARD_KINMUSAKIPANEL_POSITION) {
			// With 5 or more tabs the workplace tab goes at index 5. For 7 tabs it becomes the
			// sixth, and for exactly 5 it lands at the end.
			return STANDARD_KINMUSAKIPANEL_POSITION;
		}
		// タブが存在しない場合
		if (gakseTabbedPane.getTabCount() == 0) {
			// An empty pane can only take index 0.
			return 0;
		}
		// 末尾が拡張パネルの場合は、その前に追加
		if (gakseTabbedPane.getComponentAt(gakseTabbedPane.getTabCount() - 1) instanceof GakseExtendPanel) {
			// For example, with 3 tabs whose last is a GakseExtendPanel this returns 2, so the
			// extension tab stays last. With 3 tabs and no extension last, the next line returns 3
			// and the tab is appended.
			return gakseTabbedPane.getTabCount() - 1;
		}
		// それ以外の場合は、末尾に追加
		return gakseTabbedPane.getTabCount();

	}

	/**
	 * 勤務先情報パネルを取得します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getKinmusakiPanel() {
		// Declared as CPanel but holds a SotgSotuKinmusakiPanel. The same instance is used for
		// insertion, for exclusion from the shared mapping, and for the separate mapping against
		// getObog().
		if (kinmusakiPanel == null) {
			kinmusakiPanel = new SotgSotuKinmusakiPanel();
		}
		return kinmusakiPanel;
	}

	/**
	 * 勤務先情報検索パネルを取得します。
	 * 
	 * @return SotgKinmusakiSearchPanel
	 */
	protected SotgKinmusakiSearchPanel getSotgKinmusakiInfoPanel() {
		if (sotgKinmusakiSearchPanel == null) {
			sotgKinmusakiSearchPanel = new SotgKinmusakiSearchPanel();
			sotgKinmusakiSearchPanel.setSize(new Dimension(304, 299));
			// Placed in the second column beside the belonging and group frames, spanning their
			// combined height.
			sotgKinmusakiSearchPanel.setLocation(new Point(318, 80));
		}
		return sotgKinmusakiSearchPanel;
	}

	/**
	 * 卒業生用学籍基本情報入力パネルを取得します。
	 * 
	 * @return SotgSotuGakseBasePanel
	 */
	protected SotgSotuGakseBasePanel getSotgSotuGakseBasePanel() {
		if (sotgSotuGakseBasePanel == null) {
			sotgSotuGakseBasePanel = new SotgSotuGakseBasePanel();
			sotgSotuGakseBasePanel.setLocation(new Point(9, 6));
			// Fixed to UPDATE because this screen only edits existing records.
			sotgSotuGakseBasePanel
					.setOperationType(GakseBasePanel.OPERATION_TYPE.UPDATE);
		}
		return sotgSotuGakseBasePanel;
	}

	/**
	 * 卒業生一覧を取得します。
	 * 
	 * @return CListTable
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected CListTable<FindObogListResponse> getDataListTable() {
		if (dataListTable == null) {
			dataListTable = new CListTable<FindObogListResponse>();
			dataListTable.setMinimumSize(new Dimension(668, 90));
			// Resizing columns changes the widths of the columns that follow, so the table keeps
			// its overall width.
			dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			dataListTable.setEnabled(true);
			dataListTable.setRequestFocusEnabled(true);
			dataListTable.setOpaque(true);
			dataListTable.setColumnSelectionAllowed(false);
			// Single selection means at most one row is chosen at a time, which is what
			// getSelectedData and the paging buttons work with.
			dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			dataListTable.setShowGrid(true);
			dataListTable.setShowHorizontalLines(true);
			dataListTable.setShowVerticalLines(true);
			dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Links the table back to its scroll pane. This call is what makes the two getters
			// call each other, as described at getDataListTableScrollPane.
			dataListTable.setPane(getDataListTableScrollPane());

			// カテゴリ情報を組み立てる
			// 卒業年(学期)
			dataListTable
					.addItem(
							"sotgsotu.listlabel.sotgynen",
							new DefaultPropertyOperator<FindObogListResponse>("") {
								@Override
								public Object getProperty(FindObogListResponse r) {
									// The year cell depends on the season setting. In semester
									// mode, a year N and a semester code whose category name is S
									// show as "N S", joined by SPACE. Otherwise the cell holds the
									// year alone.
									if (SeasonUtil.getInstance().isSemester()) {
										return r.getSotgynen()
												+ SPACE
												+ KubunCommonCategory.SEMESTER
														.getKubun(
																r.getStgsemkn())
														.getName();
									} else {
										return r.getSotgynen();
									}
								}
							}, false, null);
			// 学籍番号
			dataListTable.addItem("sotgsotu.listlabel.gaksekno", "gaksekno");
			// 氏名（就）
			dataListTable.addItem("sotgsotu.listlabel.shimeiC",
					new DefaultPropertyOperator<FindObogListResponse>("") {
						@Override
						public Object getProperty(FindObogListResponse r) {
							// Both parts pass through nullToEmpty, so a missing current name shows
							// as an empty string. When the old name is missing getOldShimei
							// returns null, which also shows as nothing. A current name X with old
							// name Y shows as "X（Y）".
							return StringUtil.nullToEmpty(r.getShimeiC())
									+ StringUtil
											.nullToEmpty(getOldShimei(r));
						}
					}, false, null);
			// 生年月日
			dataListTable.addDateItem("sotgsotu.listlabel.birthday",
						"birthday",	DateUtil.EraType.CHRISTIAN_ERA);
			// 所属
			dataListTable.addItem("sotgsotu.listlabel.szknamC", "szknamC");
		}
		return dataListTable;
	}

	/**
	 * （旧）氏名を取得します。<br>
	 * 旧氏名がない場合はnullを返します。
	 * 
	 * @param r
	 *            一覧レスポンスデータ
	 * @return 旧氏名
	 */
	protected String getOldShimei(FindObogListResponse r) {
		// 旧氏名="（"+値+"）"　という文字列を返す
		StringBuilder old = new StringBuilder();
		// When the old name is Y this returns "（Y）" in full-width brackets. When it is null the
		// method returns null, not an empty string, so callers must handle null.
		if (r.getOldsmiC() != null) {
			old.append(LEFT_KAKKO);
			old.append(r.getOldsmiC());
			old.append(RIGHT_KAKKO);
			return old.toString();
		}
		return null;
	}

	/**
	 * 新規データを作成します。<br>
	 * 卒業生登録パネルは新規登録をサポートしないため、なにもしません。
	 * 
	 * @param request
	 *            新規作成のリクエストデータ
	 */
	@Override
	protected void createData(SotugyoseiReqResBean request) {
		// 新規作成はサポートしていない
	}

	/**
	 * 選択されているデータを削除します。
	 * 
	 * @return 削除成功時はtrue
	 */
	@Override
	protected boolean deleteData() {

		// The delete key is the personal ID from the selected bean's student and person chain, not
		// the student ID that findData uses.
		Integer kojinId = getSelectedData().getGakse().getKojin()
				.getKojinId();
		getSotgSotuAppService().deleteObog(kojinId);
		// Returns true once deleteObog returns. If the call throws, the exception propagates and
		// no result is returned.
		return true;
	}

	/**
	 * 新規追加ボタンが押下された時のダイアログを表示します。
	 * 
	 * @param type
	 *            ダイアログのタイプ（卒業生登録ではサポートしない）
	 */
	@Override
	protected void displayNewDialog(AbstractRegisterPanel.DIALOG_TYPE type) {
		// 新規作成はサポートしていない
	}

	/**
	 * 選択されているデータのオリジナルデータを取得します。
	 * 
	 * @param dataBean
	 *            データ情報（リストからの選択データ）
	 * @return 選択されているデータのオリジナルデータ
	 */
	@Override
	protected SotugyoseiReqResBean findData(FindObogListResponse dataBean) {
		// サービス呼び出し
		SotugyoseiReqResBean response = getSotgSotuAppService().findObog(
				dataBean.getGakseId());
		// レスポンスデータを返す
		return response;
	}

	/**
	 * 卒業生一覧を取得します。
	 * 
	 * @return 卒業生一覧
	 */
	@Override
	protected List<FindObogListResponse> findDataList() {
		// 卒業生一覧検索リクエストbean生成
		FindObogListRequest request = new FindObogListRequest();

		// 条件指定パネルのコンポーネントをリクエストにマッピングする
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());

		// サービス呼び出しのリクエストに表示カウントを設定する
		findResultLimitter.setCount(request);

		// サービス呼び出しのレスポンスデータを返す
		return getSotgSotuAppService().findObogList(request);
	}

	/**
	 * 新規作成ボタンとしてnullを返します。
	 * 
	 * @return null
	 */
	@Override
	protected CButton getCreateButton() {
		// No create button exists on this screen, so null is returned in its place.
		return null;
	}

	/**
	 * エントリーボタンとしてnullを返します。
	 * 
	 * @return null
	 */
	@Override
	protected CButton getEntryButton() {
		// Likewise there is no entry button.
		return null;
	}

	/**
	 * 新規登録用の更新リクエストを取得します。<br>
	 * 卒業生登録パネルは新規登録をサポートしないため、nullを返します。
	 * 
	 * @return nullを返します
	 */
	@Override
	protected SotugyoseiReqResBean getUpdateRequest() {
		// New registration is not offered, so no request is built for it.
		return null;
	}

	/**
	 * 選択データに入力内容をマッピングした更新リクエストを取得します。
	 * 
	 * @return 更新リクエスト
	 */
	@Override
	protected SotugyoseiReqResBean getUpdateExistDataRequest() {
		// 選択データを取得
		SotugyoseiReqResBean request = getSelectedData();

		// 学籍基本情報をマッピング
		SwingUtil
				.mappingComponentToRequest(request, getSotgSotuGakseBasePanel());

		// 学籍共通タブの勤務先パネル以外のパネルをマッピング
		SwingUtil.mappingComponentsToRequest(request.getGakse(), getGakseTabbedPane()
				.getPartOfComponents(new Component[] { getKinmusakiPanel() }));

		// 勤務先パネルをマッピング
		SwingUtil.mappingComponentToRequest(request.getObog(), getKinmusakiPanel());

		// マッピングしたデータを返す
		return request;

	}

	/**
	 * 編集するデータを画面に設定します。
	 * 
	 * @param response
	 *            編集するデータ
	 */
	@Override
	protected void setEditData(SotugyoseiReqResBean response) {

		// 学籍基本情報をマッピング
		SwingUtil.mappingComponentFromResponse(response,
				getSotgSotuGakseBasePanel());

		// 学籍共通タブの勤務先パネル以外のパネルをマッピング
		SwingUtil.mappingComponentsFromResponse(response.getGakse(),
				getGakseTabbedPane().getPartOfComponents(new Component[] { getKinmusakiPanel() }));

		// The workplace panel maps against getObog(), while the other tabs map against getGakse().
		// That is why the tabbed-pane mapping above excludes it through getPartOfComponents.
		// getUpdateExistDataRequest applies the same split in reverse, writing into the object
		// that getSelectedData returns.
		SwingUtil.mappingComponentFromResponse(response.getObog(), getKinmusakiPanel());

		// 個人IDがあれば顔写真をマッピング
		Integer kojinId = response.getGakse().getKojin().getKojinId();
		// The photo is mapped only when a personal ID is present. Without one, the photo label is
		// left untouched.
		if (kojinId != null) {
			getGaksePhotoLabel().mappingFromResponse(response.getGakse());
		}
	}

	/**
	 * 卒業生情報をサービス経由で更新します。
	 * 
	 * @param request
	 *            更新リクエスト
	 */
	@Override
	protected void updateData(SotugyoseiReqResBean request) {
		// Sends the request built by getUpdateExistDataRequest straight to the service. Any
		// validation has already been done through verifyEdit.
		getSotgSotuAppService().updateObog(request);

	}

	/**
	 * 卒業生登録用アプリケーションサービスを取得します。
	 * 
	 * @return 卒業生登録用アプリケーションサービス
	 */
	protected SotgSotuAppService getSotgSotuAppService() {
		// Each call looks the service up in the registry again rather than caching it in a field.
		return (SotgSotuAppService) ApplicationServiceRegistry
				.getServiceObject(SotgSotuAppService.class);
	}

	/**
	 * 基本情報登録用アプリケーションサービスを取得します。<br>
	 * 
	 * @return 基本情報登録用アプリケーションサービス
	 */
	protected GakseAppService getGakseAppService() {
		// Uses the same registry lookup as the service getter above.
		return (GakseAppService) ApplicationServiceRegistry
				.getServiceObject(GakseAppService.class);
	}

	/**
	 * 編集状態を設定します。
	 * 
	 * @param state
	 *            編集状態
	 */
	@Override
	protected void changeOperationType(AbstractRegisterPanel.OPERATION_TYPE state) {

		// Only the update state is acted on: it shows the update and paging controls and records
		// the state in editstate. Any other state leaves both as they are.
		if (state == OPERATION_TYPE.UPDATE) {
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);
			editstate = OPERATION_TYPE.UPDATE;
		}
	}

	/**
	 * 編集しているデータをリスト表示データに変換します。
	 * 
	 * @param selectedData
	 *            編集しているデータ
	 * @return 変換後のリスト表示データ
	 */
	@Override
	protected FindObogListResponse convertSelectedDataToListData(
			SotugyoseiReqResBean selectedData) {

		// Builds a list row from the edited bean, filling exactly the fields the table columns and
		// findData read. These are the student ID for findData, the number, the current and old
		// names, the year and semester, the belonging name and the birthday.
		FindObogListResponse res = new FindObogListResponse();

		// 変換に必要なプロパティをコピーして、データを生成する
		// 学生ID
		res.setGakseId(selectedData.getGakse().getGakseId());

		// 学籍番号
		res.setGaksekno(selectedData.getGakse().getGaksekno());

		// 氏名（就）
		res.setShimeiC(selectedData.getGakse().getKojin().getShimeiC());
		// （旧）氏名
		res.setOldsmiC(selectedData.getGakse().getKojin().getOldsmiC());

		// 卒業年・学期
		res.setSotgynen(selectedData.getObog().getSotgynen());
		// The semester code is copied along with the year so that the year column can rebuild its
		// "year semester" text in semester mode.
		res.setStgsemkn(selectedData.getObog().getStgsemkn());

		// 所属名称
		res.setSzknamC(selectedData.getGakse().getSyozk().getSzknamC());

		// 誕生日
		res.setBirthday(selectedData.getGakse().getKojin().getBirthday());

		// 設定したデータを返す
		return res;
	}

	/**
	 * 更新情報入力画面で入力したデータの妥当性チェックを行います。
	 * 
	 * @param messageViewer
	 *            メッセージ表示先
	 * @return 妥当性検証結果
	 */
	@Override
	public boolean verifyEdit(MessageViewer messageViewer) {

		// 入力パネルにあるコンポーネントの妥当性検証
		boolean result = true;
		// The compound &= always evaluates its right side, so both checks run and report their
		// messages even when the first one fails. The state-code combo box inside the base panel
		// is then checked on its own.
		result &= SwingUtil.verifyStates(messageViewer, getEditPanel()
				.getComponents());

		// 学籍基本情報パネルの状態コードコンボボックスを検証する
		result &= SwingUtil
				.verifyStates(messageViewer, new Component[] { getSotgSotuGakseBasePanel()
						.getJyotaicdCodeComboBox() });

		// 結果を返す
		return result;
	}
}
