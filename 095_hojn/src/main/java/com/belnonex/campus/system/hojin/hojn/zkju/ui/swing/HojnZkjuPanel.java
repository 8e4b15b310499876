/*
 * Builds a Swing screen that searches records through HojnZkjuAppService and lists them in a table
 * in the bottom half of a fixed vertical split. One record at a time is edited in a grid of number
 * fields, with a one-row totals table beneath it. Control reaches settingResponseToEdit from the
 * find button, from a row click or from the new-entry dialog. That method fills the labels, builds
 * grid columns from the ZAIKJY code list and rows from HBumon records or two fixed kubun values,
 * and snapshots the loaded beans into a change checker. Commit, update and delete turn grid cells
 * into create, update and delete lists for the service, then refresh the list. The field
 * canMoveNext uses that checker to stop row switches from silently dropping unsaved edits.
 */
package com.belnonex.campus.system.hojin.hojn.zkju.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.zkju.app.HojnZkjuAppService;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Implements StateVerifiable, FunctionMenuBarGettable and RowSwitchable, so an outer frame can
 * call verify, clear, getMenuBar, next, previous, getCurrentNo and getTotalNo on this panel. Most
 * components are created lazily by their getters; each getter assigns its field before wiring in
 * other components, so getters that refer to each other terminate.
 */
public class HojnZkjuPanel extends CPanel implements StateVerifiable,
		FunctionMenuBarGettable, RowSwitchable {

    private static final long serialVersionUID = 5145485842271009310L;
    
	/**
	 * 検索一覧テーブルの列幅定義。
	 */
	private static final int[] COLSIZE_CODE = {87, 267, 106, 267, 204};

    /**
     * Row sources for the grid when the record's ksnptnkn is not the bumon value: each kubun gives
     * one row, its value is the row key looked up in dataMap and its name is the row title.
     */
    private static final Kubun[] ZIKJ_KHISBTKN = {
        KubunHojin.KHISBTKN_KYOIK,
        KubunHojin.KHISBTKN_KANRI
    };
    
    /**
     * 在籍数一覧の固定列数。
     */
    private static final int COLFIX_CONT = 1;

	private JSplitPane mainSplitPane;	// メイン画面分割ペイン。
	private CTabbedPane bodyTabbedPane;	// 本体画面タブ。
	private CPanel conditionPanel;	// 検索パネル。
	private CPanel taisyPanel;	// 対象パネル。
	private CPanel skkijnInfoConPanel;
	private HojnZkjuConPanel zaikjConPanel;
	private CPanel searchListPanel;	// リストパネル。
	private SearchListHeaderComPanel searchListHeaderComPanel;	// 検索ヘッダーパネル。
	private CTableScrollPane searchListScrollPane;	// 一覧スクロールペイン。
	private CListTable<HojnZaikjInfoResponse> searchListTable;	// リストテーブル。
	private CButton createButton;	// 新規ボタン。
	private CButton clearButton;	// クリアボタン。
	private CButton findButton;	// 検索ボタン。
	private CPanel skkijnInfoPanel;	// 企画情報パネル。
	private CItemLabel kaikenenItemLabel;	// 会計年度項目ラベル。
	private CLabel kaikenenLabel;	// 会計年度ラベル。
	private CItemLabel kaisyoItemLabel;	// 会計項目ラベル。
	private CLabel kaisyoLabel;	// 会計ラベル。
	private CItemLabel skkijnItemLabel;	// 事業企画項目ラベル。
	private CLabel skkijnLabel;	// 事業企画ラベル。
	private CPanel zaikjInfoBorderPanel;	// 在籍数一覧ボーダーパネル。
	/**
	 * Editable grid: column 0 is the row title and columns 1..n hold one NumTextField per code in
	 * getZaikjycdList, so table column c maps to code index c - 1.
	 */
	private CFixedColumnTable<HZaikjDataSet> zaikjListScrollPane;	// 在籍数一覧スクロールペイン。
	/**
	 * Single-row totals table whose columns mirror the grid; its horizontal scroll bar is the only
	 * one visible, and it drives the grid's scroll position.
	 */
	private CFixedColumnTable<HZaikjDataSet> zaikjTotalTable;	// 在籍数合計表。
	private CButton commitButton;	// 新規登録時の確定ボタン。
    private CButton updateButton;	// 更新時の確定ボタン。
    private JMenuItem deleteMenuItem;	// 削除メニュー項目。
	/**
	 * Row the user was on before the current selection change; -1 means no row, which
	 * setSearchList sets after every list replacement.
	 */
	private int beforeSelectedRow;	// 検索一覧テーブルの選択変更前の行番。
	/**
	 * Transient, so it is not part of the panel's serialized state; initialize creates it, and
	 * findButtonAction and setSearchList use it to cap and report the result count.
	 */
	private transient FindResultLimitter findResultLimitter;
	private List<HojnZaikjInfoResponse> searchList = new ArrayList<HojnZaikjInfoResponse>();
	/**
	 * Last request built by a search or by the new-entry dialog; displayNewDialog reuses it in
	 * CONTINUE mode after blanking three of its keys.
	 */
	private HojnZaikjInfoRequest zaikjInfoRequest;
	/**
	 * Record currently open in the edit tab; mappingToUpdateList and convertHojnZkjuRowData read
	 * its key fields, so it must be set before either runs.
	 */
	private HojnZaikjInfoResponse zaikjInfoResponse;
	/**
	 * Snapshot of the loaded beans used by isChanged; find, delete, commit and clear replace it
	 * with the getNull() instance, and settingChecker builds a real one for each opened record.
	 */
	private BeanListStateChangedChecker<HZaikj> checker;
	/**
	 * Loaded beans indexed first by ksnptncd (the row key) and then by zaikjycd (the column code);
	 * createDataMap rebuilds it for every opened record.
	 */
	private Map<String, Map<String, HZaikj>> dataMap;
	/**
	 * null until a record is opened; INSERT after the new-entry dialog and UPDATE after selecting
	 * a search row. It decides which confirm button is visible and whether delete is enabled.
	 */
	private OperationType operationType;
	
	/**
	 * 初期化パラメータ設定
	 */
	public HojnZkjuPanel() {
	    // Builds the whole component tree at once through getMainSplitPane, so every lazy getter
	    // has run before the constructor returns.
	    initialize();
	}
	
	/**
	 * 初期化処理を行います。
	 */
    protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
		        HJConst.MAINPANEL_HEIGHT.getIntValue()));
    	add(getMainSplitPane());
    	// Created after the component tree is built; setSearchList dereferences it, so nothing in
    	// the tree construction may call setSearchList.
    	findResultLimitter = new FindResultLimitterForHojin();
    }
    
	/**
	 * 削除メニュー項目を取得します。
	 *
	 * @return 削除メニュー項目。
	 */
	protected JMenuItem getDeleteMenuItem() {
		// Created once and shared by every menu bar that getMenuBar builds; menuSelectedAction
		// later overrides the enabled state set here each time the menu opens.
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(
			        MessageManager.getMessage("hojnzkju.menuber.delete"));
			deleteMenuItem.setEnabled(true);
			deleteMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}

	/**
	 * メイン画面分割ペインを取得します。
	 * 
	 * @return 画面分割ペイン。
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(
			        HJConst.SPRITPANE_WIDTH.getIntValue(),
			        HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new Point(
			        HJConst.LOCATION_X.getIntValue(),
			        HJConst.LOCATION_Y.getIntValue()));
			mainSplitPane.setDividerLocation(
			        HJConst.DIVIDER_LOCATION.getIntValue());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerSize(
			        HJConst.DIVIDER_SIZE.getIntValue());
			// Disabling the split pane stops the user from dragging the divider; the position is
			// fixed by the constant set above.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
		}
		return mainSplitPane;
	}
	
	/**
	 * 本体画面タブを取得します。
	 * 
	 * @return 本体画面タブ。
	 */	
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("hojnzkju.tabtitle.condition",
			        getConditionPanel());
			bodyTabbedPane.addTab("hojnzkju.tabtitle.taisy",
			        getTaisyPanel());
			// The edit tab starts disabled and is enabled only once a record is opened or a new
			// entry is confirmed in the dialog.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}
	
	/**
     * 検索パネルを取得します。
     *
     * @return 検索パネル。
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSkkijnInfoConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}

	/**
	 * 対象パネルを取得します。
	 * 
	 * @return 対象パネル。
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getSkkijnInfoPanel());
			taisyPanel.add(getZaikjInfoBorderPanel());
			taisyPanel.add(getCommitButton());
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}

	/**
	 * 企画情報（検索条件パネル）を取得します。
	 * 
	 * @return 企画情報（検索条件パネル）。
	 */
	protected CPanel getSkkijnInfoConPanel() {
	    if (skkijnInfoConPanel == null) {
            skkijnInfoConPanel = new CPanel();
            skkijnInfoConPanel.setTitleLetterMessage("hojnzkju.ptitle.skkijn");
            // This panel and the edit-tab info panel share the same title key and top-left
            // position but live on different tabs, so they never overlap on screen.
            skkijnInfoConPanel.setBounds(new Rectangle(9, 6, 459, 128));
            skkijnInfoConPanel.add(getZaikjConPanel());
        }
	    return skkijnInfoConPanel;
	}
	
	/**
	 * 企画情報検索条件パネルを取得します。
	 * 
	 * @return 企画情報検索条件パネル。
	 */
	protected HojnZkjuConPanel getZaikjConPanel() {
		if (zaikjConPanel == null) {
			zaikjConPanel = new HojnZkjuConPanel();
		}
		return zaikjConPanel;
	}
	
	/**
	 * 新規ボタンを取得します。
	 *
	 * @return 新規ボタン。
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point(
			        HJConst.CREATEBUTTON_X.getIntValue(),
			        HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}
	
	/**
	 * クリアボタンを取得します。
     *
	 * @return クリアボタン。
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(
			        HJConst.CLEARBUTTON_X.getIntValue(),
			        HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * 検索ボタンを取得します。
     *
	 * @return 検索ボタン。
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(
			        HJConst.CONBUTTON_X.getIntValue(),
			        HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}
	
	/**
	 * 企画情報パネルを取得します。
	 * 
	 * @return 企画情報パネル。
	 */
	protected CPanel getSkkijnInfoPanel() {
		if (skkijnInfoPanel == null) {
			skkijnInfoPanel = new CPanel();
			skkijnInfoPanel.setBounds(new Rectangle(9, 6, 924, 46));
			skkijnInfoPanel.setTitleLetterMessage("hojnzkju.ptitle.skkijn");
			skkijnInfoPanel.add(getKaikenenItemLabel());
			skkijnInfoPanel.add(getKaisyoItemLabel());
			skkijnInfoPanel.add(getSkkijnItemLabel());
			skkijnInfoPanel.add(getKaikenenLabel());
			skkijnInfoPanel.add(getKaisyoLabel());
			skkijnInfoPanel.add(getSkkijnLabel());
		}
		return skkijnInfoPanel;
	}

	/**
	 * 会計年度項目ラベルを取得します。
     *
	 * @return 会計年度項目ラベル。
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("hojnzkju.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(6, 15));
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年度ラベルを取得します。
     *
	 * @return 会計年度ラベル。
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new Rectangle(94, 15, 81, 22));
		}
		return kaikenenLabel;
	}

	/**
	 * 会計項目ラベルを取得します。
     *
	 * @return 会計項目ラベル。
	 */
	protected CItemLabel getKaisyoItemLabel() {
		if (kaisyoItemLabel == null) {
			kaisyoItemLabel = new CItemLabel();
			kaisyoItemLabel.setLocation(new Point(316, 15));
			kaisyoItemLabel.setMessage("hojnzkju.ilabel.kaisyo");
		}
		return kaisyoItemLabel;
	}

	/**
	 * 会計ラベルを取得します。
	 *
	 * @return 会計ラベル。
	 */
	protected CLabel getKaisyoLabel() {
		if (kaisyoLabel == null) {
			kaisyoLabel = new CLabel();
			kaisyoLabel.setBounds(new Rectangle(404, 15, 201,
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaisyoLabel;
	}

	/**
	 * 事業企画項目ラベルを取得します。
     *
	 * @return 事業企画項目ラベル。
	 */
	protected CItemLabel getSkkijnItemLabel() {
		if (skkijnItemLabel == null) {
			skkijnItemLabel = new CItemLabel();
			skkijnItemLabel.setLocation(new Point(620, 15));
			skkijnItemLabel.setMessage("hojnzkju.ilabel.skkijn");
		}
		return skkijnItemLabel;
	}

	/**
	 * 事業企画ラベルを取得します。
     *
	 * @return 事業企画ラベル。
	 */
	protected CLabel getSkkijnLabel() {
		if (skkijnLabel == null) {
			skkijnLabel = new CLabel();
			skkijnLabel.setBounds(new Rectangle(714, 15, 201,
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return skkijnLabel;
	}

    /**
     * 在籍数一覧ボーダーパネルを取得します。
     *
     * @return 在籍数一覧ボーダーパネル。
     */
	protected CPanel getZaikjInfoBorderPanel() {
		if (zaikjInfoBorderPanel == null) {
			zaikjInfoBorderPanel = new CPanel();
			zaikjInfoBorderPanel.setTitleLetter(
			        MessageManager.getMessage("hojnzkju.zaikjinfo.table.title"));
			zaikjInfoBorderPanel.setBounds(new Rectangle(9, 61, 924, 276));
			zaikjInfoBorderPanel.add(getZaikjListScrollPane());
			zaikjInfoBorderPanel.add(getZaikjTotalTable());
		}
		return zaikjInfoBorderPanel;
	}

    /**
     * 在籍数一覧スクロールペインを取得します。
     *
     * @return 在籍数一覧スクロールペイン。
     */
    protected CFixedColumnTable<HZaikjDataSet> getZaikjListScrollPane() {
        if (zaikjListScrollPane == null) {
            zaikjListScrollPane = new CFixedColumnTable<HZaikjDataSet>();
            zaikjListScrollPane.setBounds(new Rectangle(6, 15, 912, 213));
            zaikjListScrollPane.setHorizontalScrollBarPolicy(
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            zaikjListScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            zaikjListScrollPane.getTable().setAutoResizeMode(
                    JTable.AUTO_RESIZE_OFF);
            zaikjListScrollPane.getTable().setRowHeight(21);
            zaikjListScrollPane.getTable().setTableHeaderHeight(21);
            // The totals table is created here if needed; this is safe because zaikjListScrollPane
            // is already assigned, so the totals getter's call back into this method returns at
            // once instead of recursing.
            final JScrollBar scrollBar1 =
                    getZaikjTotalTable().getMainPane().getHorizontalScrollBar();
            JScrollBar scrollBar2 =
                    zaikjListScrollPane.getMainPane().getHorizontalScrollBar();
            // Mirrors this table's horizontal position onto the totals table; because this bar
            // uses HORIZONTAL_SCROLLBAR_NEVER, scrolling normally starts from the totals bar and
            // reaches here via its own listener.
            scrollBar2.addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                }
            });
            // Keeps the totals table's column widths equal to the grid's whenever a grid column is
            // resized, so totals stay under their columns.
            zaikjListScrollPane.getContent().getColumnModel().addColumnModelListener(
                    new HojnZkjuTableColumnModelListener());
        }
        return zaikjListScrollPane;
    }
	
	/**
     * 在籍数合計表を取得します。
     *
     * @return 在籍数合計表。
	 */
	protected CFixedColumnTable<HZaikjDataSet> getZaikjTotalTable() {
		if (zaikjTotalTable == null) {
			zaikjTotalTable = new CFixedColumnTable<HZaikjDataSet>();
			zaikjTotalTable.setBounds(new Rectangle(6, 228, 912, 39));
			zaikjTotalTable.setHorizontalScrollBarPolicy(
	                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			zaikjTotalTable.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			zaikjTotalTable.getTable().setAutoResizeMode(
			        JTable.AUTO_RESIZE_OFF);
            // A zero header height hides the header, so the single totals row sits directly under
            // the grid, whose header names the columns.
            zaikjTotalTable.getTable().setTableHeaderHeight(0);
            zaikjTotalTable.getTable().setRowHeight(21);
            // Columns are added here once and reused for every record, so the totals table assumes
            // the ZAIKJY code list has the same length for every record opened.
            initializeZaikjTotalTable();
            final JScrollBar scrollBar1 =
                    getZaikjListScrollPane().getMainPane().getHorizontalScrollBar();
            JScrollBar scrollBar2 =
                    zaikjTotalTable.getMainPane().getHorizontalScrollBar();
            // Counterpart of the grid's listener: moving this visible bar sets the grid's hidden
            // bar to the same value, keeping both tables aligned.
            scrollBar2.addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                }
            });
		}
		return zaikjTotalTable;
	}

    /**
	 * 新規登録時の確定ボタンを取得します。
	 *
	 * @return 新規登録時の確定ボタン。
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			// Commit and update buttons share one position; setOperationType shows exactly one of
			// them for INSERT or UPDATE, and before either is set both keep their default
			// visibility.
			commitButton.setLocation(new Point(
			        HJConst.CONBUTTON_X.getIntValue(),
			        HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}
	
    /**
     * 更新時の確定ボタンを取得します。
     * 
     * @return 更新時の確定ボタン。
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }
    
	/**
	 * 検索一覧パネルを取得します。
	 *
	 * @return 検索一覧パネル。
	 */
	protected CPanel getSearchListPanel() {
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(),
			        BorderLayout.NORTH);
			searchListPanel.add(getZaikjInfoListScrollPane(),
			        BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * 検索一覧ヘッダーパネルを取得します。
	 *
	 * @return 検索一覧ヘッダーパネル。
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel receives this panel, the split pane and the list table, and its
			// updateControls is called after every selection or list change made here.
			searchListHeaderComPanel = new SearchListHeaderComPanel(
			        this, getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(
			        BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * 検索一覧スクロールペインを取得します。
	 *
	 * @return 検索一覧スクロールペイン。
	 */
	protected CTableScrollPane getZaikjInfoListScrollPane() {
	    if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(
			        BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane.setHorizontalScrollBarPolicy(
			        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane.setVerticalScrollBarPolicy(
			        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * 検索一覧テーブルを取得します。
	 *
	 * @return 検索一覧テーブル。
	 */
	protected CListTable<HojnZaikjInfoResponse> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<HojnZaikjInfoResponse>();
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			searchListTable.setSelectionMode(
			        ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			// Columns must exist before the listeners below can fire on selection, and clear calls
			// initializeSearchListTable again to reset them.
			initializeSearchListTable();
			searchListTable.addListSelectedChangeListener(
			        new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					// Row clicks go through searchListTableAction, so unsaved edits in the open
					// record are checked before the selection is accepted.
					searchListTableAction(e.getViewIndex());
				}
			});
			searchListTable.addListTableHeaderClickListener(
			        new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	/**
	 * 検索一覧テーブルにヘッダーを設定します。
	 */
	protected void initializeSearchListTable() {
		// Rebuilds the columns from scratch: clearAll drops any previous set, so calling this
		// repeatedly from clear does not stack duplicate columns.
		getSearchListTable().clearAll();
		getSearchListTable().addItem("hojnzkju.columnhead.kaikenen",
                new NendoPropertyOperator("kaikenen",
                ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())));
		getSearchListTable().addCodeItem("hojnzkju.columnhead.kaisyo",
		        "kaisyocd", KubunHojin.CODE_KAISYO, CodeDisplayType.CODNAM_R);
		// Three columns read skkjyncd: the raw code here, then its CODNAM_C and CODNAM_R names,
		// giving five columns in all to match COLSIZE_CODE.
		getSearchListTable().addItem(
		        MessageManager.getMessage("hojnzkju.columnhead.skkijncd"),
		        "skkjyncd");
		getSearchListTable().addCodeItem("hojnzkju.columnhead.skkijnnamC",
		        "skkjyncd", KubunHojin.CODE_SKKJYN, CodeDisplayType.CODNAM_C);
		getSearchListTable().addCodeItem("hojnzkju.columnhead.skkijnnamR",
		        "skkjyncd", KubunHojin.CODE_SKKJYN, CodeDisplayType.CODNAM_R);
		searchListTable.setColumnWidth(COLSIZE_CODE);
	}

	/**
	 * 検索一覧を取得します。
	 *
	 * @return 検索一覧。
	 */
	protected List<HojnZaikjInfoResponse> getSearchList() {
		return searchList;
	}

	/**
	 * 検索一覧を設定します。
	 *
	 * @param searchList 検索一覧。
	 */
	protected void setSearchList(List<HojnZaikjInfoResponse> searchList) {
		// A false return from adjust triggers a warning that shows getFindMaxCount; the list is
		// stored and shown either way.
		if (!findResultLimitter.adjust(searchList)) {
			addWarnMessage(null, "hojnzkju.excess.error.message",
			        new Object[] {findResultLimitter.getFindMaxCount()});
		}
		this.searchList = searchList;
		getSearchListTable().setDataList(searchList);
		// Any earlier row index is meaningless for the new list, so the previous selection is
		// reset to -1 before the header controls refresh.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}
	
    /**
     * 在籍数情報を取得します。
     *
     * @return 在籍数情報。
     */
    protected HojnZaikjInfoResponse getZaikjInfoResponse() {
        return zaikjInfoResponse;
    }

    /**
     * 在籍数情報を設定します。
     *
     * @param zaikjInfoResponse 在籍数情報。
     */
    protected void setZaikjInfoResponse(
            HojnZaikjInfoResponse zaikjInfoResponse) {
        this.zaikjInfoResponse = zaikjInfoResponse;
        // null is accepted so clear can reset the field without touching the labels or grid
        // columns; a non-null record rebuilds both.
        if (zaikjInfoResponse != null) {
            displayBaseInfoPanel(zaikjInfoResponse);
            initializeZaikjInfoTable(zaikjInfoResponse);
        }
    }
    
	/**
	 * 選択行番の変更前データを取得します。
	 * 
	 * @return 選択行番の変更前データ。
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 選択行番の変更前データを設定します。
	 * 
	 * @param beforeSelectedRow 選択行番の変更前データ。
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}
	
    /**
     * 行操作種別を取得します。
     * 
     * @return 行操作種別。
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 行操作種別を設定します。
     * 
     * @param operationType 行操作種別。
     */
    protected void setOperationType(
            OperationType operationType) {
        this.operationType = operationType;
        // Any other value, including null, leaves both buttons' visibility unchanged.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }
	
	/**
	 * 法人の在籍数ALSを取得します。
	 * 
	 * @return 法人の在籍数ALS。
	 */
	protected HojnZkjuAppService getHojnZkjuAppService() {
		return ApplicationServiceRegistry.getServiceObject(
		        HojnZkjuAppService.class);
	}
	
	/**
	 * 一覧ヘッダー押下時処理。
	 * 
	 * @param e イベント。
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// Remembers the selection current when a header is clicked, which is presumably after
		// re-sorting, so searchListTableAction can restore the same row if a later switch is
		// refused.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		setBeforeSelectedRow(rowIndex);
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}
	
	/**
	 * 検索一覧行押下時処理。
	 *
	 * @param viewIndex 行数。
	 */
	protected void searchListTableAction(int viewIndex) {
		// Three outcomes: when no unsaved edits remain or the user agrees to discard them, the
		// clicked row opens. When the user refuses, the previous row is reselected; if there was
		// none, the clicked row is deselected and focus moves to the first component.
		if (canMoveNext()) {
			getMessageViewer().clear();
			selectSearchAt(viewIndex);
		} else if (getBeforeSelectedRow() >= 0) {
			getSearchListTable().setCListRowSelectionInterval(
			        getBeforeSelectedRow());
		} else {
			getSearchListTable().removeRowSelectionInterval(
			        viewIndex, viewIndex);
	        SwingUtil.focusFirstComponent(this);
		}
		getSearchListHeaderComPanel().updateControls();
	}
	
	/**
	 * 「編集」メニュー押下時処理。
	 */
	protected void menuSelectedAction() {
		// Delete is offered only while the edit tab is showing a record loaded from the search
		// list; a new, uncommitted entry is in INSERT mode and keeps delete disabled.
		if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
		        && getOperationType() == OperationType.UPDATE) {
			getDeleteMenuItem().setEnabled(true);
		} else {
			getDeleteMenuItem().setEnabled(false);
		}
	}
	
	/**
	 * 新規ボタン押下時処理。
	 */
	protected void createButtonAction() {
	    getMessageViewer().clear();
	    displayNewDialog(DialogType.NEW);
	}
	
	/**
	 * 法人団体在籍数管理新規ダイアログ表示。
	 * 
	 * @param dialogType ダイアログ種別。
	 */
	protected void displayNewDialog(DialogType dialogType) {
	    Frame parentFrame = SwingUtil.getParentFrame(this);
	    HojnZkjuNewDialog newDialog = new HojnZkjuNewDialog(parentFrame);
	    // CONTINUE mode starts the dialog from the last request with kaisyocd, skkjyncd and
	    // ksnptnkn blanked, so the next entry keeps the other keys.
	    if (dialogType.equals(DialogType.CONTINUE)) {
            zaikjInfoRequest.setKaisyocd(null);
            zaikjInfoRequest.setSkkjyncd(null);
            zaikjInfoRequest.setKsnptnkn(null);
            newDialog.setContinueMode(zaikjInfoRequest);
	    }
	    newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        newDialog.setVisible(true);
        // On confirmation, NEW wipes the screen first, while CONTINUE keeps the search list so the
        // record just committed stays listed. Both paths then switch to INSERT and open an empty
        // grid built from the dialog's response.
        if (newDialog.getDetermineFlg()) {
            if (dialogType.equals(DialogType.NEW)) {
                clear();
            }
            setOperationType(OperationType.INSERT);
            zaikjInfoRequest = new HojnZaikjInfoRequest();
            newDialog.mappingToRequest(zaikjInfoRequest);
            zaikjInfoRequest.setKaisyocdList(
                    newDialog.getKaisyoCodeComboBox().getCodeList());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // An empty response list leaves dataMap empty, so every cell gets a fresh bean with no
            // value, and the checker starts with no beans.
            settingResponseToEdit(new ArrayList<HojnZaikListResponse>(),
                    newDialog.getZaikjInfo());
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());         
        }
	}
	
	/**
	 * クリアボタン押下時処理。
	 */
	protected void clearButtonAction() {
		clear();
	}

    /**
     * 検索ボタンの処理。
     */
    protected void findButtonAction() {
        getMessageViewer().clear();
        zaikjInfoRequest = new HojnZaikjInfoRequest();
        // The request is filled from the condition panel's components; the combo's code list is
        // added separately because it is not mapped from the components.
        SwingUtil.mappingComponentsToRequest(zaikjInfoRequest, getConditionPanel());
        zaikjInfoRequest.setKaisyocdList(
                getZaikjConPanel().getKaisyoCodeComboBox().getCodeList());
        findResultLimitter.setCount(zaikjInfoRequest);
        // Reset before the new list is shown so that the old record's edits are no longer tracked.
        checker = BeanListStateChangedChecker.getNull();
        setSearchList(getHojnZkjuAppService().findHojnZaikjInfoResponse(zaikjInfoRequest));
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // A single hit opens straight into the edit tab; zero or many hits leave the edit tab
        // disabled until the user picks a row.
        if (getSearchList().size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

	/**
	 * 削除メニュー項目押下時処理。
	 */
	protected void deleteMenuItemAction() {
		//確認ダイアログの表示判定。
		int result = JOptionPane.showConfirmDialog(this,
		        MessageManager.getMessage("hojnzkju.delete.dialog.message"),
		        MessageManager.getMessage("hojnzkju.delete.dialog.title"),
		        JOptionPane.YES_NO_OPTION);
		// With YES_NO_OPTION, Yes returns YES_OPTION, which has the same value as OK_OPTION, so
		// only Yes proceeds; No and closing the dialog both return here.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		//削除処理。
		if (!getHojnZkjuAppService().deleteHZaikj(getZaikjInfoResponse().getKaisyocd(),
				getZaikjInfoResponse().getKaikenen(),
				getZaikjInfoResponse().getSkkjyncd(),
                getZaikjInfoResponse().getKsnptnkn())) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		//結果メッセージ出力。
		JOptionPane.showMessageDialog(this,
		        MessageManager.getMessage(
		                "hojnzkju.delete.dialog.result.message"),
		        MessageManager.getMessage(
		                "hojnzkju.delete.dialog.result.title"),
		        JOptionPane.INFORMATION_MESSAGE);
		
		//対象のレコードを画面上からも削除し、検索一覧を再表示する。
		getMessageViewer().clear();
		int selectedRow = getSearchListTable().getSelectedRow();
		// Removes the row from the table view; the size check below relies on this also shortening
		// getSearchList.
		getSearchListTable().removeViewData(selectedRow);
		// Replaced before the reselect below, because searchListTableAction runs canMoveNext
		// against the deleted record's grid.
		checker = BeanListStateChangedChecker.getNull();
		if (getSearchList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			setSearchList(new ArrayList<HojnZaikjInfoResponse>());
		} else {
			// Keeps the same index, or steps back one if the last row was deleted. For example,
			// with three rows and index 2 deleted, the size becomes 2, and since 2 >= 2 the row at
			// index 1 opens.
			if (selectedRow >= getSearchList().size()) {
				searchListTableAction(selectedRow - 1);
			} else {
				searchListTableAction(selectedRow);
			}
		}
	}
	
	/**
	 * 新規登録時の確定ボタン押下時処理。
	 */
	protected void commitButtonAction() {
	    if (!verify(getMessageViewer())) {
	        SwingUtil.showErrorInfoDialog(this);
	        return;
	    }
		List<HZaikj> createList = new ArrayList<HZaikj>();
		// In INSERT mode every cell comes from a fresh bean with a null value, so only the create
		// branch of mappingToUpdateList can run, and the null update and delete lists are never
		// touched.
		mappingToUpdateList(createList, null, null);

		int result = JOptionPane.showConfirmDialog(
		        this,
		        MessageManager.getMessage(
		                "hojnzkju.commit.dialog.message"),
		        MessageManager.getMessage(
		                "hojnzkju.commit.dialog.title"),
		        JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		if (!getHojnZkjuAppService().createZaikj(createList)) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// The open record is appended to the list and the list is re-set, which also reapplies the
		// result limit and resets the previous selection.
		getSearchList().add(getZaikjInfoResponse());
		setSearchList(getSearchList());
		getSearchListTable().setDataList(getSearchList());
		checker = BeanListStateChangedChecker.getNull();
		
		Object[] option = {
		        MessageManager.getMessage("hojnzkju.button.agree"),
		        MessageManager.getMessage("hojnzkju.commit.dialog.next.message")
		};

		result = JOptionPane.showOptionDialog(this,
		        MessageManager.getMessage("hojnzkju.commit.dialog.result.message"),
		        MessageManager.getMessage("hojnzkju.commit.dialog.result.title"),
		        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
		        null, option, option[0]);
        // The second option is at index 1, which equals NO_OPTION, so choosing it opens the dialog
        // again in CONTINUE mode. The first option or closing the dialog (CLOSED_OPTION) returns
        // to the condition tab.
        if (result == JOptionPane.NO_OPTION) {
            displayNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
		getSearchListHeaderComPanel().updateControls();
	}
	
    /**
     * 更新時の確定ボタン押下時処理。
     */
    protected void updateButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("hojnzkju.update.dialog.message"),
                MessageManager.getMessage("hojnzkju.update.dialog.title"),
		        JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        List<HZaikj> createList = new ArrayList<HZaikj>();
        List<HZaikj> updateList = new ArrayList<HZaikj>();
        List<HZaikj> deleteList = new ArrayList<HZaikj>();
        // Every grid cell is sorted into one of the three lists, compared against the beans loaded
        // when the record was opened.
        mappingToUpdateList(createList, updateList, deleteList);
        if (!getHojnZkjuAppService().updateZaikj(createList, updateList, deleteList)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        int selectedRow = getSearchListTable().getSelectedRow();
        // Reopens the same row so the grid, dataMap and checker are rebuilt from the saved data;
        // otherwise the just-saved edits would still count as unsaved.
        selectSearchAt(selectedRow);

        int nextRow = selectedRow + 1;
        // On the last row only a plain result message appears; otherwise the user may press the
        // second option (NO_OPTION, index 1) to open the next row directly.
        if (nextRow >= getSearchListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this,
			        MessageManager.getMessage("hojnzkju.update.dialog.result.message"),
			        MessageManager.getMessage("hojnzkju.update.dialog.result.title"),
			        JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = {
                    MessageManager.getMessage("hojnzkju.button.agree"),
                    MessageManager.getMessage("hojnzkju.update.dialog.next.message")
            };
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("hojnzkju.update.dialog.result.message"),
                    MessageManager.getMessage("hojnzkju.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
			if (result == JOptionPane.NO_OPTION) {
				selectSearchAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
        }
    }

    /**
     * 更新用Listにマッピングします。
     * 
     * @param createList 作成用リスト。
     * @param updateList 更新用リスト。
     * @param deleteList 削除用リスト。
     */
    protected void mappingToUpdateList(List<HZaikj> createList,
            List<HZaikj> updateList, List<HZaikj> deleteList) {
        // Walks every data cell, skipping column 0, and compares the stored bean with the field
        // value. An old empty cell that now has a value creates a new bean copying the record keys
        // and the cell's two codes. A changed value updates the stored bean in place, and a
        // cleared value deletes it. For example, 10 to 12 is an update, 10 to blank a delete,
        // blank to 7 a create, and 10 to 10 nothing.
        for (int row = 0; row < getZaikjListScrollPane().getTable().getRowCount(); row++) {
            // 1列分はタイトル列なのでcolは1開始。
            for (int col = 1; col < getZaikjListScrollPane().getTable().getColumnCount(); col++) {
                HZaikjDataSet data =
                        (HZaikjDataSet) getZaikjListScrollPane().getTable().getData(row);
                // Grid column col is code index col - 1, which is the map key used by
                // convertHojnZkjuRowData, so column 1 reads key "0".
                HZaikj oldZaikj = data.getMap().get(String.valueOf(col - 1));
                BigDecimal oldValue = null;
                if (oldZaikj.getZmkjynum() != null) {
                    oldValue = BigDecimal.valueOf(oldZaikj.getZmkjynum());
                }
                BigDecimal newValue = getZaikjnumNumTextFieldAt(row, col).getValue();
                if (oldValue == null && newValue != null) {
                    HZaikj zaikj = new HZaikj();
                    zaikj.setKaikenen(getZaikjInfoResponse().getKaikenen());
                    zaikj.setKaisyocd(getZaikjInfoResponse().getKaisyocd());
                    zaikj.setSkkjyncd(getZaikjInfoResponse().getSkkjyncd());
                    zaikj.setKsnptnkn(getZaikjInfoResponse().getKsnptnkn());
                    zaikj.setKsnptncd(oldZaikj.getKsnptncd());
                    zaikj.setZaikjycd(oldZaikj.getZaikjycd());
                    zaikj.setZmkjynum(newValue.longValue());
                    createList.add(zaikj);
                } else if (oldValue != null) {
                    // compareTo ignores scale, so a stored 10 and an entered 10.0 count as
                    // unchanged and produce no update.
                    if (newValue != null && oldValue.compareTo(newValue) != 0) {
                        oldZaikj.setZmkjynum(newValue.longValue());
                        updateList.add(oldZaikj);
                    } else if (newValue == null) {
                        deleteList.add(oldZaikj);
                    }
                }
            }
        }
    }
    
    /**
     * 在籍数企画情報パネルに情報を表示します。
     * 
     * @param response 在籍数情報DTO。
     */
    protected void displayBaseInfoPanel(HojnZaikjInfoResponse response) {
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(response.getKaikenen()));
        getKaisyoLabel().setText(CodeUtil.getCodnamR(
                KubunHojin.CODE_KAISYO, response.getKaisyocd()));
        getSkkijnLabel().setText(CodeUtil.getCodnamR(
                KubunHojin.CODE_SKKJYN, response.getSkkjyncd()));
    }

	/**
	 * 検索リスト処理中のデータを最新の状態にします。
	 *
	 * @param viewIndex 表示上の行数。
	 */
	protected void rebuildSearchListTable(int viewIndex) {
		// The view index is converted to a model index, so the bean that gets updated is correct
		// even when the list is sorted.
		int modelIndex = getSearchListTable().modelIndex(viewIndex);
        SwingUtil.mappingComponentsToRequest(
                getSearchListTable().getData(modelIndex));
		getSearchListTable().buildList();
	}
	
    /**
     * 検索一覧選択時処理。
     *
     * @param viewIndex 行数。
     */
    protected void selectSearchAt(int viewIndex) {
        // Recorded first so that a later refused switch in searchListTableAction can return to
        // this row.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        
        HojnZaikjInfoResponse response =
                (HojnZaikjInfoResponse)getSearchListTable().getViewData(viewIndex);
        List<HojnZaikListResponse> responseList =
                getHojnZkjuAppService().findHojnZaikListResponse(response);
        // An empty result means the record is no longer present. An error is shown, the row is
        // removed, and a neighbour is tried recursively: the same index, or the one before it if
        // the last row was removed. Each pass removes a row, so the recursion stops at the first
        // row with data or when the list is empty.
        if (responseList.size() == 0) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"),
                    new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
               getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
               getBodyTabbedPane().setSelectedComponent(getConditionPanel()); 
            } else {
               if (viewIndex >= getSearchListTable().getRowCount()) {
                   selectSearchAt(viewIndex - 1);
               } else {
                   selectSearchAt(viewIndex);
               }
            }
            return;
        }
        settingResponseToEdit(responseList, response);
        setOperationType(OperationType.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // Only after a successful load does the header panel switch display mode for the selected
        // table.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * レスポンスから編集画面に設定します。
     *
     * @param responseList レスポンスリスト。
     * @param response レスポンスDTO。
     */
    protected void settingResponseToEdit(List<HojnZaikListResponse> responseList,
            HojnZaikjInfoResponse response) {
        // Must come first: it sets zaikjInfoResponse and rebuilds the grid columns, and
        // convertHojnZkjuRowData reads that field and needs the columns before data is loaded.
        setZaikjInfoResponse(response);
        settingChecker(responseList);
        getZaikjListScrollPane().getTable().setDataList(
                convertHojnZkjuRowData(response, responseList));
        getZaikjTotalTable().getTable().setDataList(createTotalRowData());
        // Starts at 1 because column 0 holds the title. Each column's total is recomputed once the
        // grid's fields exist, since the loaded values are not summed any other way.
        for (int i = 1; i < getZaikjTotalTable().getTable().getColumnCount(); i++) {
            calcTotal(i);
        }
    }
	
	/**
	 * メインパネル内のレコードが更新された、画面上にデータが存在する場合、
	 * 次へ進むことができるかどうかチェックします。
	 *
	 * @return チェック結果。
	 */
	protected boolean canMoveNext() {
		// Prompts only when isChanged reports edits; Yes discards them, while No or closing the
		// dialog returns false and keeps the current record.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(
			        this,
			        MessageManager.getMessage(
	                        "hojnzkju.move.dialog.message"),
			        MessageManager.getMessage(
                            "hojnzkju.move.dialog.title"),
			        JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.OK_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * テーブル上の在籍数テキストフィールドを取得します。
	 *
	 * @param row 行番号
	 * @param col カラム番号
	 * @return 在籍数テキストフィールド
	 */
	protected NumTextField getZaikjnumNumTextFieldAt (int row, int col) {
	    // The grid cell holds the input component itself rather than a value; the assertion fails
	    // for column 0, which holds the title, so callers start at column 1.
	    Object obj = getZaikjListScrollPane().getTable().getValueAt(row, col);
	    Assert.isTrue(obj instanceof NumTextField);
	    return (NumTextField) obj;
	}
	
	/**
	 * 在籍数Checkerオブジェクトの設定します。
	 */
	protected void settingChecker(List<HojnZaikListResponse> zaikListResponseList) {
	    // Only beans that came back from the service are compared, and isChanged likewise collects
	    // only non-blank cells, so empty cells on both sides never count as changes.
	    List<HZaikj> beforeBeanList = new ArrayList<HZaikj>();
	    // 空のデータをCheckerの対象外とするため保持していたHZaikj一覧を、
	    // そのまま比較対象のBean一覧として使う。
	    for (HojnZaikListResponse zaikListResponse : zaikListResponseList) {
	        for (HZaikj hzaikj : zaikListResponse.getHzaikjList()) {
	            beforeBeanList.add(hzaikj);
	        }
	    }
        checker = new BeanListStateChangedChecker<HZaikj>();
        // Just the two codes and the number are compared; these are the three properties isChanged
        // copies into its beans, so the record key fields play no part.
        checker.setPropertyNames(new String[] {"zaikjycd", "ksnptncd", "zmkjynum"});
        checker.setBeforeBeanList(beforeBeanList);
    }

	/**
	 * 表示するメニューバーを取得します。
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public JMenuBar getMenuBar() {
		// A new menu and listener are built on each call, but every menu shares the single delete
		// item.
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("hojnzkju.menu.edit"));
		menu.add(getDeleteMenuItem());
		menu.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(MenuEvent e) {
				menuSelectedAction();
			}
			@Override
			public void menuDeselected(MenuEvent e) {
				// 未使用。
			}
			@Override
			public void menuCanceled(MenuEvent e) {
				// 未使用。
			}
		});
		
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getCurrentNo() {
		// Returns 0 when no row is selected, because getSelectedRow returns -1.
		return getSearchListTable().getSelectedRow() + 1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getTotalNo() {
		return getSearchList().size();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void next() {
		// The next and previous moves go through searchListTableAction, so unsaved edits are
		// checked exactly as for a mouse click.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void previous()	{
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
	    messageViewer.clear();
	    // An empty component array is passed, so only the messages it may add and its result
	    // count. The scan below adds the rule that at least one grid cell must hold a value.
	    boolean result = SwingUtil.verifyStates(messageViewer, new Component[0]);
	    //　在籍数列のいずれかは入力必須とする。
	    boolean emptyFlg = true;
	    for (int i = 0; i < getZaikjListScrollPane().getTable().getRowCount(); i++) {
	        for (int j = 1; j < getZaikjListScrollPane().getTable().getColumnCount(); j++) {
	            if (getZaikjnumNumTextFieldAt(i, j).getValue() != null) {
	                emptyFlg = false;
	            }
	        }
	    }
	    if (emptyFlg) {
	        MessageUtil.addErrorMessage(getMessageViewer(), getTaisyPanel(),
	                "input.required.message",
	                new Object[]{MessageManager.getMessage(
	                        "hojnzkju.label.zkjuNum")});
	        result = false;
	    }
		return result;
	}

    /**
     * {@link HojnZkjuPanel}に設定されたデータに変更があるかをチェックします。
     * 
     * @return チェック結果。
     */
	public boolean isChanged() {
	    // Builds the current state from non-blank cells only, with the same three properties the
	    // checker compares; a cell cleared back to blank therefore appears as a missing bean.
	    List<HZaikj> afterBeanList = new ArrayList<HZaikj>();
	    for (int row = 0; row < getZaikjListScrollPane().getTable().getRowCount(); row++) {
	        for (int col = 1; col < getZaikjListScrollPane().getTable().getColumnCount(); col++) {
                HZaikjDataSet data =
                        (HZaikjDataSet) getZaikjListScrollPane().getTable().getData(row);
                HZaikj oldZaikj = data.getMap().get(String.valueOf(col - 1));
                BigDecimal value = getZaikjnumNumTextFieldAt(row, col).getValue();
                if (value != null) {
                    HZaikj zaikj = new HZaikj();
                    zaikj.setZaikjycd(oldZaikj.getZaikjycd());
                    zaikj.setKsnptncd(oldZaikj.getKsnptncd());
                    zaikj.setZmkjynum(value.longValue());
                    afterBeanList.add(zaikj);
                }
	        }
	    }
	    return checker.isChanged(afterBeanList);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Columns are rebuilt before the empty list is set. setZaikjInfoResponse(null) only clears
		// the field, and the grid keeps its last columns until the next record opens.
		initializeSearchListTable();
		setZaikjInfoResponse(null);
		setSearchList(new ArrayList<HojnZaikjInfoResponse>());
		checker = BeanListStateChangedChecker.getNull();
		operationType = null;
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getMessageViewer().clear();
		// The superclass clear runs last, after this panel's state is reset.
		super.clear();
	}
	
    /**
     * 在籍数リストを設定します。
     *
     * @param response レスポンスDTO。
     * @param responseList レスポンスリスト。
     * @return 在籍数リスト。
     */
    protected List<HZaikjDataSet> convertHojnZkjuRowData(HojnZaikjInfoResponse response,
            List<HojnZaikListResponse> responseList) {
        createDataMap(responseList);
        List<HZaikjDataSet> dataList = new ArrayList<HZaikjDataSet>();
        List<Code> cols = getZaikjycdList();
        // Grid rows come from the HBumon list for the record's kaisyocd and kaikenen when ksnptnkn
        // equals the bumon value, and from ZIKJ_KHISBTKN otherwise. Columns always come from the
        // ZAIKJY code list, each keyed by its position.
        if (KubunHojin.KSNPTNKN_BUMON.valueEquals(
                getZaikjInfoResponse().getKsnptnkn())) {
            List<HBumon> rows = getHojnZkjuAppService().findHBumonList(
                    getZaikjInfoResponse().getKaisyocd(),
                    getZaikjInfoResponse().getKaikenen());
            for (HBumon row: rows) {
                String rowkey = row.getBumoncd();
                HZaikjDataSet data = new HZaikjDataSet();
                Map<String, HZaikj> map = new HashMap<String, HZaikj>();
                for (int col = 0; col < cols.size(); col++) {
                    String colkey = cols.get(col).getComp_id().getCodeNo();
                    // The row key (bumoncd or kubun value) is matched against ksnptncd and the
                    // column code against zaikjycd; a missing pair yields an empty bean carrying
                    // both keys.
                    map.put(String.valueOf(col), getHZaikjFromDataMap(rowkey, colkey));
                }
                data.setTitle(row.getBmnnamR());
                data.setMap(map);
                dataList.add(data);
            }
        } else {
            for (Kubun row: ZIKJ_KHISBTKN) {
                String rowkey = row.getValue();
                HZaikjDataSet data = new HZaikjDataSet();
                Map<String, HZaikj> map = new HashMap<String, HZaikj>();
                for (int col = 0; col < cols.size(); col++) {
                    String colkey = cols.get(col).getComp_id().getCodeNo();
                    map.put(String.valueOf(col), getHZaikjFromDataMap(rowkey, colkey));
                }
                data.setTitle(row.getName());
                data.setMap(map);
                dataList.add(data);
            }
        }
        return dataList;
    }
    
    /**
     * 在籍数のMapデータを作成します。
     * 
     * @param responseList レスポンスリスト。
     */
    protected void createDataMap(List<HojnZaikListResponse> responseList) {
        dataMap = new HashMap<String, Map<String, HZaikj>>();
        for (HojnZaikListResponse res: responseList) {
            Map<String, HZaikj> colMap = new HashMap<String, HZaikj>();
            for (HZaikj hzaikj: res.getHzaikjList()) {
                // A later bean with the same zaikjycd in one response replaces the earlier one,
                // and a later response with the same ksnptncd replaces the whole inner map.
                colMap.put(hzaikj.getZaikjycd(), hzaikj);
            }
            dataMap.put(res.getKsnptncd(), colMap);
        }
    }
    
    /**
     * 対象の在籍数情報をMapデータから取得します。
     * 
     * @param rowkey 行キー。
     * @param colkey カラムキー。
     * @return 在籍数情報
     */
    protected HZaikj getHZaikjFromDataMap(String rowkey, String colkey) {
        // Checks dataMap for null because it stays unset until the first record is opened.
        if (dataMap != null && dataMap.containsKey(rowkey)
                && dataMap.get(rowkey).containsKey(colkey)) {
            return dataMap.get(rowkey).get(colkey);
        } else {
            // The fresh bean carries only the two codes; mappingToUpdateList fills in the record
            // keys if the user enters a value for it.
            HZaikj hzaikj = new HZaikj();
            hzaikj.setKsnptncd(rowkey);
            hzaikj.setZaikjycd(colkey);
            return hzaikj;
        }
    }

    /**
     * 在籍数リストテーブルにヘッダーを設定します。<br>
     * 
     * @param response レスポンスDTO。
     */
    protected void initializeZaikjInfoTable(HojnZaikjInfoResponse response) {
        getZaikjListScrollPane().getTable().clearAll();
        getZaikjListScrollPane().getTable().addItem(
                getKubunName(KubunHojinCategory.KSNPTNKN, response.getKsnptnkn()), "title");
        List<Code> codeList = getZaikjycdList();
        for (int i = 0; i < codeList.size(); i++) {
            // Copied into a final local so that each column's creator passes its own code index to
            // getInputComponent.
            final int col = i;
            getZaikjListScrollPane().getTable().addInputItem(
                    codeList.get(i).getCodnamR(),
                    null,
                    new InputComponentCreator<HZaikjDataSet>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HZaikjDataSet> operator, HZaikjDataSet data) {
                            return getInputComponent(row, col, data);
                        }
            });
        }
        // Title column width 269 matches the totals table's first column; each code column gets
        // 125.
        getZaikjListScrollPane().getTable().setColumnWidth(0, 269);
        for (int i = 1; i <= codeList.size(); i++) {
            getZaikjListScrollPane().getTable().setColumnWidth(i, 125);
        }
        getZaikjListScrollPane().setFixedColumns(COLFIX_CONT);
    }

    /**
     * 在籍数合計表テーブルにヘッダーを設定します。<br>
     */
    protected void initializeZaikjTotalTable() {
        getZaikjTotalTable().getTable().clearAll();
        getZaikjTotalTable().getTable().addItem("","title");
        Map<String, HZaikj> map = new HashMap<String, HZaikj>();
        for (int i = 0; i < getZaikjycdList().size(); i++) {
            // Each totals column reads map.<i>.zmkjynum from the single totals row, the same path
            // the grid fields map to.
            getZaikjTotalTable().getTable().addItem("",
                    new NumberPropertyOperator("map." + i + ".zmkjynum"));
            map.put(String.valueOf(i), new HZaikj());
        }
        getZaikjTotalTable().getTable().setColumnWidth(0, 269);
        getZaikjTotalTable().setFixedColumns(COLFIX_CONT);
    }
    
    /**
     * 在籍数合計表用のリストデータを作成します。
     * 
     * @return 在籍数合計表リストデータ。
     */
    protected List<HZaikjDataSet> createTotalRowData() {
        Map<String, HZaikj> map = new HashMap<String, HZaikj>();
        for (int i = 0; i < getZaikjycdList().size(); i++) {
            // One empty bean per code index, so calcTotal can always find an entry to write each
            // column's sum into.
            map.put(String.valueOf(i), new HZaikj());
        }
        HZaikjDataSet data = new HZaikjDataSet();
        data.setTitle(MessageManager.getMessage("hojnzkju.rowhead.total"));
        data.setMap(map);
        List<HZaikjDataSet> totalRow = new ArrayList<HZaikjDataSet>();
        totalRow.add(data);
        return totalRow;
    }
    
    /**
     * 入力コンポーネントを設定します。
     * 
     * @param row 行番号。
     * @param col 列番号。
     * @param data データオブジェクト。
     * @return 入力コンポーネント。
     */
	protected JComponent getInputComponent(int row, int col, HZaikjDataSet data) {
	    String index = String.valueOf(col);
		NumTextField field = new NumTextField();
		field.setComma(true);
        // Accepts whole values from 1 to 999999999999; a blank field yields null, which
        // mappingToUpdateList treats as no value.
        field.setMax(new BigDecimal("999999999999"));
        field.setMin(new BigDecimal("1"));
        field.setName(getZaikjycdList().get(col).getCodnamR());
        // Binds the field to the bean at map key col in its row, the key that
        // convertHojnZkjuRowData assigned to this code index.
        field.setMappingPropertyName("map." + index + ".zmkjynum");
        final int colIndex = col + 1; //判定用の列番号は、項目列を含めて算出する。
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Recalculating on focus loss keeps the totals row current as the user moves
                // between cells.
                numTextFieldFocusLostAction(colIndex);
            }
        });
		return field;
	}

	/**
	 * 在籍数テキストのフォーカスロスト時処理。
     * 
     * @param colIndex 列番号。
	 */
	protected void numTextFieldFocusLostAction(int colIndex) {
	    calcTotal(colIndex);
	}

    /**
	 * 在籍数合計を算出します。
	 * 
	 * @param colIndex 列番号。
	 */
	protected void calcTotal(int colIndex) {
	    // Stays null while every cell is blank, so a column with no entries shows an empty total
	    // instead of 0. For example, cells 5, blank and 7 give 12, and all blank gives null.
	    BigDecimal total = null;
	    for (int rowIndex = 0; rowIndex < getZaikjListScrollPane().getTable().getRowCount(); rowIndex++) {
	        NumTextField field =
                (NumTextField) getZaikjListScrollPane().getTable().getValueAt(rowIndex, colIndex);
	        // Parsing the field's text rather than getValue picks up a number the user has typed
	        // but not yet committed, as happens during focus loss.
	        BigDecimal value = HJNumberUtil.convertStringToBigDecimal(field.getText());	        
	        if (value != null) {
	            if (total == null) {
                    total = BigDecimal.ZERO;
	            }
                total = total.add(value);
	        }
	    }
	    Long zmkjynum = null;
	    if (total != null) {
	        zmkjynum = total.longValue();
	    }
	    ((HZaikj) ((HZaikjDataSet) getZaikjTotalTable().getTable().getData(0)).getMap().get(String.valueOf(colIndex - 1)))
	            .setZmkjynum(zmkjynum);
	    getZaikjTotalTable().getTable().showCell(0, colIndex);
	}
    
    /**
     * 指定された区分値に対する、区分名を取得します。
     * 
     * @param category 区分種別。
     * @param value 区分値。
     * @return 区分名。
     */
    protected String getKubunName(KubunCategory category, String value) {
        // Returns an empty string for an empty value or a value the category does not contain, so
        // a header is never null.
        if (!StringUtil.isEmpty(value) && category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return "";
    }

	/**
	 * 在籍数区分一覧を取得します。
	 * @return 在籍数区分。
	 */
	protected List<Code> getZaikjycdList() {
        // Called again for each header, field and totals row, so the column-index keys only line
        // up if this returns the codes in the same order every time.
        return CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);
	}
	
	/**
	 * 在籍数一覧テーブルデータセットDTO。
	 */
	public class HZaikjDataSet implements Serializable {

        private static final long serialVersionUID = -5076970646049509077L;

	    /**
	     * 見出し。
	     */
        private String title;

        /**
         * 列番号をキーとする在籍数Map。
         */
        private Map<String, HZaikj> map;

	    public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Map<String, HZaikj> getMap() {
            return map;
        }

        public void setMap(Map<String, HZaikj> map) {
            this.map = map;
        }
        
	}
	
	/**
	 * 法人団体在籍数管理のJTableのColumnModelリスナです。
	 */
	protected class HojnZkjuTableColumnModelListener implements TableColumnModelListener {
	    /**
	     * {@inheritDoc}
	     */
	    @Override
        public void columnSelectionChanged(ListSelectionEvent e) {
	        // Do nothing.
	    }
	    /**
	     * {@inheritDoc}
	     */
	    @Override
        public void columnRemoved(TableColumnModelEvent e) {
	        // Do nothing.
	    }
	    /**
	     * {@inheritDoc}
	     */
	    @Override
	    public void columnMoved(TableColumnModelEvent e) {
	        // Do nothing.
	    }
	    /**
	     * {@inheritDoc}
	     */
	    @Override
	    public void columnMarginChanged(ChangeEvent e) {
	        // Copies each column width from the resized grid's column model by index, so totals
	        // column i always matches grid column i, including the fixed title column.
	        for (int i = 0; i < getZaikjTotalTable().getContent().getColumnCount(); i++) {
	            getZaikjTotalTable().getContent().setColumnWidth(
	                    i, ((TableColumnModel)e.getSource()).getColumn(i).getWidth());
	        }
        }
	    /**
	     * {@inheritDoc}
	     */
	    @Override
        public void columnAdded(TableColumnModelEvent e) {
	        // Do nothing.
	    }
	}
	
}
