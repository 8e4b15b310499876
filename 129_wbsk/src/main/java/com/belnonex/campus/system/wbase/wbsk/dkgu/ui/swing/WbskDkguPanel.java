/*
 * Builds and runs a Swing editor for one Doikk record, whose key is fixed by createDoikkPK. On
 * construction the component tree is built through lazily caching getters. The record is then
 * loaded through WbskDkguAppService.findDoikk and handed to setDoikkInfo, which sets the shared
 * targetDoikk and editstate fields and fills the screen. Bound text fields and areas are copied to
 * and from the Doikk by SwingUtil's mapping helpers. A CListTable holds the title/content rows,
 * which are flattened into the numbered properties title1C through cntxt5E. Preview, update and
 * delete all work on targetDoikk after verification or confirmation, and update and delete then
 * reload or reset the panel through setDoikkInfo.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu.ui.swing;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.wbase.wbsk.dkgu.app.WbskDkguAppService;
import com.belnonex.campus.system.wbase.wbsk.dkgu.bean.WbskDkguItemInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * ディスクリプションパネル<br>
 */
public class WbskDkguPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable, CListSelectedListener,
        FunctionMenuBarGettable {

    private static final long serialVersionUID = -6674597617057927906L;

    /** 登録コンテンツ名。 */
    private static final String CONTENAM_WRSPTBLU = "wrsptblu";

    /** ディスク登録可能なタイトル・内容の最大件数。 */
    private static final int MAX_ITEM_INFO = 5;

    /** ディスクタイトル・内容情報テーブルの表示カラム幅。 */
    private static final int[] ITEM_INFO_COLSIZE = new int[] { 21, 439, 439 };
    	/** メインタブペイン。 */
    private CTabbedPane mainTabbedPane;
    	/** メインパネル。 */
    private CPanel mainPanel;
		/** 基本情報パネル。 */
    private CPanel baseInfoPanel;
			/** 中文ラベル。 */
    private CItemLabel mtitleCItemLabel;
			/** 中文テキストフィールド。 */
    private CTextField mtitleCTextField;
			/** 英文ラベル。 */
    private CItemLabel mtitleEItemLabel;
			/** 英文テキストフィールド。 */
    private CTextField mtitleETextField;
			/** 中文ラベル。 */
    private CItemLabel btnameCItemLabel;
			/** 中文テキストフィールド。 */
    private CTextField btnameCTextField;
			/** 英文ラベル。 */
    private CItemLabel btnameEItemLabel;
			/** 英文テキストフィールド。 */
    private CTextField btnameETextField;
		/** Doiskタブペイン。 */
    private CTabbedPane doikkTabbedPane;
			/** ディスプレイアイテムパネル。 */
    private CPanel dispItemPanel;
				/** 説明ラベル。 */
    private CLabel descriptionLabel;
				/** ↑ボタン。 */
    private CButton sortUpButton;
				/** ▼ボタン。 */
    private CButton sortDownButton;
				/** 新規作成ボタン。 */
    private CButton newItemInfoButton;
				/** ディクリプション出力情報テーブルスクロールパネル。 */
    private CTableScrollPane itemInfoTableScrollPane;
			/** ディクリプション出力情報テーブル。 */
    private CListTable<WbskDkguItemInfoResponse> itemInfoListTable;
			/** 説明パネル。 */
    private CPanel agreetPanel;
			/** 中文ラベル。 */
    private CItemLabel agreetCItemLabel;
			/** スクロールペイン。 */
    private CScrollPane agreetCScrollPane;
			/** 	説明テキストエリア。 */
    private CTextArea agreetCTextArea;
			/** 英文ラベル。 */
    private CItemLabel agreetEItemLabel;
			/**  スクロールペイン。 */
    private CScrollPane agreetEScrollPane;
			/** 	説明テキストエリア。 */
    private CTextArea agreetETextArea;
		/** プレビューボタン。 */
    private CButton previewButton;
		/** 更新ボタン。 */
    private CButton updateButton;
		/** 削除メニューアイテム。 */
    private JMenuItem delMenuItem;

    /** ディスクリプション情報。 */
    private Doikk targetDoikk;
    /** 編集状態。 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
     * 編集状態。
     */
    enum OPERATION_TYPE {
        /**
         * setDoikkInfo sets ENTRY when it receives null and builds a fresh Doikk, and sets UPDATE
         * when it is given an existing record; the delete menu item is enabled only in UPDATE.
         */
        ENTRY, UPDATE,
    };

    /**
     * インスタンスを構築します。
     */
    public WbskDkguPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // Children are placed with explicit locations and sizes, so this size frames the 950x573
        // main tab pane added next.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane());
        // This load must come after the tab pane is added, because the mapping done in
        // setDoikkInfo walks getComponents(), and children not yet added to this panel would
        // receive no values; setDoikkInfo treats a null result as "no stored record".
        Doikk doik = getWbskDkguAppService().findDoikk(createDoikkPK());

        setDoikkInfo(doik);
    }

	/**
	 * メインタブペインを取得します。
	 *
	 * @return メインタブペイン
	 */
    protected CTabbedPane getMainTabbedPane() {
        // Like every component getter in this panel, this builds the component on the first call
        // and caches it in its field, so later calls return the same instance and the tree is
        // wired only once.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("wbskdkgu.title.maintab", getMainPanel());
        }
        return mainTabbedPane;
    }

	/**
	 * メインパネルを取得します。
	 *
	 * @return メインパネル
	 */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setBevelBorder(true);
            // The base info panel, the inner tab pane and both bottom buttons are direct children
            // of mainPanel, and each is positioned by its own getter.
            mainPanel.add(getBaseInfoPanel());
            mainPanel.add(getDoikkTabbedPane());
            mainPanel.add(getPreviewButton());
            mainPanel.add(getUpdateButton());
        }
        return mainPanel;
    }

	/**
	 * 基本情報タブペインを取得します。
	 *
	 * @return 基本情報タブペイン
	 */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(924, 72));
            baseInfoPanel.setTitleLetterMessage("wbskdkgu.title.baseinfo");
            baseInfoPanel.add(getMtitleCItemLabel());
            baseInfoPanel.add(getMtitleCTextField());
            baseInfoPanel.add(getMtitleEItemLabel());
            baseInfoPanel.add(getMtitleETextField());
            baseInfoPanel.add(getBtnameCItemLabel());
            baseInfoPanel.add(getBtnameCTextField());
            baseInfoPanel.add(getBtnameEItemLabel());
            baseInfoPanel.add(getBtnameETextField());
        }
        return baseInfoPanel;
    }

	/**
	 * 中文ラベルを取得します。
	 *
	 * @return 中文ラベル
	 */
    protected CItemLabel getMtitleCItemLabel() {
        if (null == mtitleCItemLabel) {
            mtitleCItemLabel = new CItemLabel();
            mtitleCItemLabel.setLocation(new Point(6, 15));
            mtitleCItemLabel.setMessage("wbskdkgu.ilabel.mtitlec");
        }
        return mtitleCItemLabel;
    }

	/**
	 * 中文テキストフィールドを取得します。
	 *
	 * @return 中文テキストフィールド
	 */
    protected CTextField getMtitleCTextField() {
        if (null == mtitleCTextField) {
            mtitleCTextField = new CTextField();
            mtitleCTextField.setLocation(new Point(93, 15));
            mtitleCTextField.setSize(new Dimension(366, 21));
            // The field takes the label's displayed text as its component name, so the label
            // getter runs first and builds the label if needed.
            mtitleCTextField.setName(getMtitleCItemLabel().getText());
            // Names the Doikk property this field is bound to when SwingUtil maps components from
            // and to the record; the four base fields use mtitleC, mtitleE, btnameC and btnameE.
            mtitleCTextField.setMappingPropertyName("mtitleC");
            // The Chinese title takes up to 50 characters in kanji input mode and is marked
            // required, so verify can reject it when it is empty.
            mtitleCTextField.setLimitLength(50);
            mtitleCTextField.setKanjiInputMode(true);
            mtitleCTextField.setInputRequired(true);
        }
        return mtitleCTextField;
    }

	/**
	 * 英文ラベルを取得します。
	 *
	 * @return 英文ラベル
	 */
    protected CItemLabel getMtitleEItemLabel() {
        if (null == mtitleEItemLabel) {
            mtitleEItemLabel = new CItemLabel();
            mtitleEItemLabel.setLocation(new Point(465, 15));
            mtitleEItemLabel.setMessage("wbskdkgu.ilabel.mtitlee");
        }
        return mtitleEItemLabel;
    }

	/**
	 * 英文テキストフィールドを取得します。
	 *
	 * @return 英文テキストフィールド
	 */
    protected CTextField getMtitleETextField() {
        if (null == mtitleETextField) {
            mtitleETextField = new CTextField();
            mtitleETextField.setLocation(new Point(552, 15));
            mtitleETextField.setSize(new Dimension(366, 21));
            mtitleETextField.setName(getMtitleEItemLabel().getText());
            mtitleETextField.setMappingPropertyName("mtitleE");
            mtitleETextField.setLimitLength(50);
            // Unlike its Chinese counterpart, the English title is not marked required; it is
            // limited to ASCII input and its characters are checked as ASCII.
            mtitleETextField.setAsciiInputMode(true);
            mtitleETextField.setCheckAsciiChars(true);
        }
        return mtitleETextField;
    }

	/**
	 * 中文ラベルを取得します。
	 *
	 * @return 中文ラベル
	 */
    protected CItemLabel getBtnameCItemLabel() {
        if (null == btnameCItemLabel) {
            btnameCItemLabel = new CItemLabel();
            btnameCItemLabel.setLocation(new Point(6, 42));
            btnameCItemLabel.setMessage("wbskdkgu.ilabel.btnamec");
        }
        return btnameCItemLabel;
    }

	/**
	 * 中文テキストフィールドを取得します。
	 *
	 * @return 中文テキストフィールド
	 */
    protected CTextField getBtnameCTextField() {
        if (null == btnameCTextField) {
            btnameCTextField = new CTextField();
            btnameCTextField.setLocation(new Point(93, 42));
            btnameCTextField.setSize(new Dimension(366, 21));
            btnameCTextField.setName(getBtnameCItemLabel().getText());
            btnameCTextField.setMappingPropertyName("btnameC");
            // The button name fields are limited to 15 characters, against 50 for the title fields
            // above; the Chinese one is required and the English one is not.
            btnameCTextField.setLimitLength(15);
            btnameCTextField.setKanjiInputMode(true);
            btnameCTextField.setInputRequired(true);
        }
        return btnameCTextField;
    }

	/**
	 * 英文ラベルを取得します。
	 *
	 * @return 英文ラベル
	 */
    protected CItemLabel getBtnameEItemLabel() {
        if (null == btnameEItemLabel) {
            btnameEItemLabel = new CItemLabel();
            btnameEItemLabel.setLocation(new Point(465, 42));
            btnameEItemLabel.setMessage("wbskdkgu.ilabel.btnamee");
        }
        return btnameEItemLabel;
    }

	/**
	 * 英文テキストフィールドを取得します。
	 *
	 * @return 英文テキストフィールド
	 */
    protected CTextField getBtnameETextField() {
        if (null == btnameETextField) {
            btnameETextField = new CTextField();
            btnameETextField.setLocation(new Point(552, 42));
            btnameETextField.setSize(new Dimension(366, 21));
            btnameETextField.setName(getBtnameEItemLabel().getText());
            btnameETextField.setMappingPropertyName("btnameE");
            btnameETextField.setLimitLength(15);
            btnameETextField.setAsciiInputMode(true);
            btnameETextField.setCheckAsciiChars(true);
        }
        return btnameETextField;
    }

	/**
	 * Doiskタブペインを取得します。
	 *
	 * @return Doiskタブペイン
	 */
    protected CTabbedPane getDoikkTabbedPane() {
        if (null == doikkTabbedPane) {
            doikkTabbedPane = new CTabbedPane();
            doikkTabbedPane.setLocation(new Point(9, 78));
            doikkTabbedPane.setSize(new Dimension(923, 274));
            doikkTabbedPane.addTab("wbskdkgu.title.dispitem", getDispItemPanel());
            doikkTabbedPane.addTab("wbskdkgu.title.agreet", getAgreetPanel());
            // The description panel's inputs are registered with this tab pane, and
            // setInputRequiredAgreetCTextArea removes and re-adds this registration whenever the
            // Chinese area's required flag changes.
            doikkTabbedPane.addChildInputComponents(getAgreetPanel());
        }
        return doikkTabbedPane;
    }
    
	/**
	 * ディスプレイアイテムパネルを取得します。
	 *
	 * @return ディスプレイアイテムパネル
	 */
    protected CPanel getDispItemPanel() {
        if (null == dispItemPanel) {
            dispItemPanel = new CPanel();
            dispItemPanel.add(getDescriptionLabel());
            dispItemPanel.add(getSortUpButton());
            dispItemPanel.add(getSortDownButton());
            dispItemPanel.add(getNewItemInfoButton());
            dispItemPanel.add(getItemInfoTableScrollPane());
        }
        return dispItemPanel;
    }

	/**
	 * 説明ラベルを取得します。
	 *
	 * @return 説明ラベル
	 */
    protected CLabel getDescriptionLabel() {
        if (descriptionLabel == null) {
            descriptionLabel = new CLabel();
            descriptionLabel.setLocation(new Point(9, 9));
            descriptionLabel.setSize(new Dimension(201, 21));
            descriptionLabel.setMessage("wbskdkgu.label.description");
        }
        return descriptionLabel;
    }

	/**
	 * ↑ボタンを取得します。
	 *
	 * @return ↑ボタン
	 */
    protected CButton getSortUpButton() {
        if (null == sortUpButton) {
            sortUpButton = new CButton();
            sortUpButton.setLocation(new Point(677, 6));
            sortUpButton.setSize(new Dimension(40, 24));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            // アイコンを表示
            sortUpButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "wbskdkgu.img.arrowa"))));
            // リスナーを追加
            sortUpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sortUpAction();
                }
            });
        }
        return sortUpButton;
    }

	/**
	 * 並べ替え（↑）アクションを処理します。
	 */
    protected void sortUpAction() {
        // 最上位でないならば
        if (getItemInfoListTable().getSelectedRow() != -1 && 0 != getItemInfoListTable().getSelectedRow()
                && 1 < getItemInfoListTable().getRowCount()) {
            // The guard above skips when nothing is selected (-1), when the top row is selected,
            // or when there are fewer than two rows; view rows are converted to model indexes
            // before the swap so the right list entries move.
            int selRow = getItemInfoListTable().getSelectedRow();
            int base = getItemInfoListTable().modelIndex(selRow);
            int cmp = getItemInfoListTable().modelIndex(selRow - 1);
            // The swap acts on the table's backing list, and buildList then redraws from it. For
            // example, with rows A,B,C and row 2 selected, the list becomes A,C,B and the
            // selection moves to row 1.
            Collections.swap(getItemInfoListTable().getDataList(), base, cmp);
            getItemInfoListTable().buildList();
            // Moving the selection along with the item lets repeated clicks keep moving the same
            // entry upward until it reaches row 0.
            getItemInfoListTable().setCListRowSelectionInterval(selRow - 1);
        }
    }

	/**
	 * ▼ボタンを取得します。
	 *
	 * @return ▼ボタン
	 */
    protected CButton getSortDownButton() {
        if (null == sortDownButton) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(715, 6));
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            // アイコンを表示
            sortDownButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "wbskdkgu.img.arrowb"))));
            // リスナーを追加
            sortDownButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sortDownAction();
                }
            });
        }
        return sortDownButton;
    }

	/**
	 * 並び替え（▼）アクションを処理します。
	 */
    protected void sortDownAction() {
        // The guard skips when nothing is selected, when the last row is selected, or when there
        // are fewer than two rows. For example, with three rows, selecting row 2 does nothing and
        // selecting row 0 swaps it with row 1 and selects row 1.
        if (getItemInfoListTable().getSelectedRow() != -1 && getItemInfoListTable().getSelectedRow() != getItemInfoListTable()
                .getRowCount()
                - 1
                && 1 < getItemInfoListTable().getRowCount()) {
            int selRow = getItemInfoListTable().getSelectedRow();
            int base = getItemInfoListTable().modelIndex(selRow);
            int cmp = getItemInfoListTable().modelIndex(selRow + 1);
            // As in sortUpAction, the backing list is swapped and then rebuilt, so this new order
            // is the order mappingItemInfoList later writes into the numbered slots.
            Collections.swap(getItemInfoListTable().getDataList(), base, cmp);
            getItemInfoListTable().buildList();
            getItemInfoListTable().setCListRowSelectionInterval(selRow + 1);
        }
    }

	/**
	 * ディスプレイアイテム新規作成ボタンを取得します。
	 *
	 * @return ディスプレイアイテム新規作成ボタン
	 */
    protected CButton getNewItemInfoButton() {
        if (newItemInfoButton == null) {
            newItemInfoButton = new CButton();
            newItemInfoButton.setLocation(new Point(759, 6));
            newItemInfoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);

            newItemInfoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    newItemInfoAction();
                }
            });
        }
        return newItemInfoButton;
    }

    /**
     * ディスプレイアイテム登録処理。
     */
    protected void newItemInfoAction() {

        // The dialog is opened empty, to create one new title/content entry.
        WbskDkguItemInfoDialog dialog = new WbskDkguItemInfoDialog();
        dialog.setLocationRelativeTo(WbskDkguPanel.this);
        dialog.toFront();
        // setModal comes before setVisible so that setVisible(true) blocks until the dialog
        // closes, and the flags below are read only after the user is done.
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel nothing is added and the button state is left as it was.
        if (dialog.isCancelFlg()) {
            return;
        }

        // The dialog's response is appended as a new last row, and the column widths are applied
        // again after the data change, as at every other place the list changes.
        getItemInfoListTable().addData(dialog.getTargetResponse());
        // カラム幅を調整
        getItemInfoListTable().setColumnWidth(ITEM_INFO_COLSIZE);

        // The button must be re-evaluated here, because this add may have brought the list up to
        // MAX_ITEM_INFO.
        setEnabledNewItemInfoButton();
    }

    /**
     * タイトル・内容入力エリア新規作成ボタンのボタン活性状態を設定します。
     */
    protected void setEnabledNewItemInfoButton() {
        // The button is disabled only when the list size equals MAX_ITEM_INFO. For example, with 4
        // rows it is enabled, after a fifth add it is disabled, and a delete in
        // selectedItemInfoAction enables it again.
        getNewItemInfoButton().setEnabled((MAX_ITEM_INFO != getItemInfoListTable().getDataList().size()));
    }

	/**
	 * ディクリプション出力情報テーブルのスクロールペインを取得します。
	 *
	 * @return ディクリプション出力情報テーブルのスクロールペイン
	 */
    protected CTableScrollPane getItemInfoTableScrollPane() {
        if (null == itemInfoTableScrollPane) {
            itemInfoTableScrollPane = new CTableScrollPane();
            itemInfoTableScrollPane.setLocation(new Point(6, 36));
            itemInfoTableScrollPane.setSize(new Dimension(907, 206));
            // The scroll pane and the table refer to each other. This works because the field is
            // assigned before getItemInfoListTable is called, and that method's setPane call then
            // gets this cached pane back instead of recursing.
            itemInfoTableScrollPane.setViewportView(getItemInfoListTable());
        }
        return itemInfoTableScrollPane;
    }

	/**
	 * ディクリプション出力情報テーブルを取得します。
	 *
	 * @return ディクリプション出力情報テーブル
	 */
    protected CListTable<WbskDkguItemInfoResponse> getItemInfoListTable() {
        if (null == itemInfoListTable) {
            // The field is assigned before setPane below calls getItemInfoTableScrollPane, so if
            // the table is built first, the pane's getter receives this same table instance.
            itemInfoListTable = new CListTable<WbskDkguItemInfoResponse>();
            itemInfoListTable.setSize(new Dimension(899, 80));
            itemInfoListTable.setAutoResizeColumnWidth(false);
            itemInfoListTable.setEnabled(true);
            // Sorting and column reordering are off, so the rows on screen stay in the list order
            // that the up/down buttons arrange and that mappingItemInfoList writes out.
            itemInfoListTable.setSortable(false);
            itemInfoListTable.getTableHeader().setReorderingAllowed(false);
            itemInfoListTable.setRequestFocusEnabled(true);

            itemInfoListTable.setOpaque(true);
            itemInfoListTable.setColumnSelectionAllowed(false);
            itemInfoListTable.setShowGrid(true);
            itemInfoListTable.setShowHorizontalLines(true);
            itemInfoListTable.setShowVerticalLines(true);
            itemInfoListTable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
            // Single selection matches the up/down actions, which each act on one getSelectedRow
            // value.
            itemInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            itemInfoListTable.setPane(getItemInfoTableScrollPane());
            // Registers this panel as the listener for the row select button, so pressing it
            // reaches selected() and opens the edit dialog for that row.
            itemInfoListTable.addSelectButton("", "select", new CListSelectedListener[] { this });

            // Only the two title columns are shown; the content values cntxtC and cntxtE are
            // carried in each WbskDkguItemInfoResponse without being displayed.
            itemInfoListTable.addItem("wbskdkgu.label.titlec", "titleC");
            itemInfoListTable.addItem("wbskdkgu.label.titlee", "titleE");

            // リスナーを追加
            itemInfoListTable.addListDClickListener(this);

            // カラム幅を調整
            itemInfoListTable.setColumnWidth(ITEM_INFO_COLSIZE);
        }
        return itemInfoListTable;
    }

	/**
	 * タイトル・内容情報テーブルに対するリスナーです。
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
    public void selected(CListSelectedEvent e) {
        // The event source is cast to the row's response object; this panel is registered both for
        // the select button and for double-clicks, so both paths end in the same edit dialog.
        selectedItemInfoAction((WbskDkguItemInfoResponse) e.getSource());
    }

    /**
     * タイトル・内容情報テーブルが選択された際の処理。
     * 
     * @param response
     *            選択された行のレスポンスデータ
     */
    protected void selectedItemInfoAction(WbskDkguItemInfoResponse response) {

        // The dialog is seeded with the selected row's response object itself, and is made modal
        // before it is shown so the flags are read after it closes.
        WbskDkguItemInfoDialog dialog = new WbskDkguItemInfoDialog(response);
        dialog.setLocationRelativeTo(WbskDkguPanel.this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (dialog.isCancelFlg()) {
            return;
        }

        // Deleting removes that same response instance from the list and re-enables the new-item
        // button, since the list is now below the limit.
        if (dialog.isDeleteFlg()) {
            getItemInfoListTable().removeData(response);
            setEnabledNewItemInfoButton();
        }
        // When the dialog is neither cancelled nor deleted, the row object stays in the list and
        // the table is redrawn from it.
        getItemInfoListTable().buildList();
        // カラム幅を調整
        getItemInfoListTable().setColumnWidth(ITEM_INFO_COLSIZE);
    }

	/**
	 * 説明パネルを取得します。
	 *
	 * @return 説明パネル
	 */
    protected CPanel getAgreetPanel() {
        if (null == agreetPanel) {
            agreetPanel = new CPanel();
            agreetPanel.add(getAgreetCItemLabel());
            agreetPanel.add(getAgreetCScrollPane());
            agreetPanel.add(getAgreetEItemLabel());
            agreetPanel.add(getAgreetEScrollPane());
        }
        return agreetPanel;
    }

	/**
	 * 中文ラベルを取得します。
	 *
	 * @return 中文ラベル
	 */
    protected CItemLabel getAgreetCItemLabel() {
        if (null == agreetCItemLabel) {
            agreetCItemLabel = new CItemLabel();
            agreetCItemLabel.setLocation(new Point(3, 6));
            agreetCItemLabel.setMessage("wbskdkgu.ilabel.agreetc");
        }
        return agreetCItemLabel;
    }

	/**
	 * スクロールペインを取得します。
	 *
	 * @return スクロールペイン
	 */
    protected CScrollPane getAgreetCScrollPane() {
        if (null == agreetCScrollPane) {
            agreetCScrollPane = new CScrollPane();
            agreetCScrollPane.setLocation(new Point(90, 6));
            agreetCScrollPane.setSize(new Dimension(366, 238));
            // The vertical scroll bar is always shown on both description areas, whatever the
            // amount of text.
            agreetCScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            agreetCScrollPane.setViewportView(getAgreetCTextArea());
        }
        return agreetCScrollPane;
    }

	/**
	 * 説明テキストエリアを取得します。
	 *
	 * @return 説明テキストエリア
	 */
    protected CTextArea getAgreetCTextArea() {
        if (null == agreetCTextArea) {
            agreetCTextArea = new CTextArea();
            agreetCTextArea.setName(getAgreetCItemLabel().getText());
            agreetCTextArea.setMappingPropertyName("agreetC");
            // The Chinese description allows up to 1000 characters in kanji mode; whether it is
            // required is decided at run time by setInputRequiredAgreetCTextArea.
            agreetCTextArea.setLimitLength(1000);
            agreetCTextArea.setKanjiInputMode(true);
        }
        return agreetCTextArea;
    }

	/**
	 * 英文ラベルを取得します。
	 *
	 * @return 英文ラベル
	 */
    protected CItemLabel getAgreetEItemLabel() {
        if (null == agreetEItemLabel) {
            agreetEItemLabel = new CItemLabel();
            agreetEItemLabel.setLocation(new Point(462, 6));
            agreetEItemLabel.setMessage("wbskdkgu.ilabel.agreete");
        }
        return agreetEItemLabel;
    }

	/**
	 * スクロールペインを取得します。
	 *
	 * @return スクロールペイン
	 */
    protected CScrollPane getAgreetEScrollPane() {
        if (null == agreetEScrollPane) {
            agreetEScrollPane = new CScrollPane();
            agreetEScrollPane.setLocation(new Point(549, 6));
            agreetEScrollPane.setSize(new Dimension(366, 238));
            agreetEScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            agreetEScrollPane.setViewportView(getAgreetETextArea());
        }
        return agreetEScrollPane;
    }

	/**
	 * 説明テキストエリアを取得します。
	 *
	 * @return 説明テキストエリア
	 */
    protected CTextArea getAgreetETextArea() {
        if (null == agreetETextArea) {
            agreetETextArea = new CTextArea();
            agreetETextArea.setName(getAgreetEItemLabel().getText());
            agreetETextArea.setMappingPropertyName("agreetE");
            agreetETextArea.setLimitLength(1000);
            agreetETextArea.setAsciiInputMode(true);
            agreetETextArea.setCheckAsciiChars(true);
            // Each key release in the English description recomputes whether the Chinese
            // description is required, so the rule follows typing as it happens.
            agreetETextArea.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    setInputRequiredAgreetCTextArea();
                }
            });

        }
        return agreetETextArea;
    }

	/**
	 * プレビューボタンを取得します。
	 *
	 * @return プレビューボタン
	 */
    protected CButton getPreviewButton() {
        if (null == previewButton) {
            previewButton = new CButton();
            previewButton.setLocation(new Point(673, 513));
            previewButton.setSize(new Dimension(108, 24));
            previewButton.setMessage("wbskdkgu.button.preview");

            previewButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    previewAction();
                }
            });
        }
        return previewButton;
    }

    /**
     * ディスクリプションプレビュー画面を表示する。
     */
    protected void previewAction() {

        // Preview is refused unless every bound input passes verify; the error dialog reports what
        // verify collected.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // mappingToRequest writes into targetDoikk itself, because mappingItemInfoList sets its
        // numbered properties directly, so previewing also moves the unsaved table rows into the
        // held record.
        WbskDkguPreviewDialog dialog = new WbskDkguPreviewDialog(mappingToRequest(getTargetDoikk()));
        dialog.setLocationRelativeTo(WbskDkguPanel.this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

	
	/**
	 * 更新ボタンを取得します。
	 *
	 * @return 更新ボタン
	 */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(787, 513));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * ディスクリプション更新処理。
     */
    protected void updateAction() {

        // Inputs are verified before the confirmation is shown, so an invalid screen never reaches
        // the service.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 入力データを関連テーブルへ登録
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("wbskdkgu.msg.update"),
                MessageManager.getMessage("wbskdkgu.title.update"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, ends the update without saving.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // createOrUpdateDoikk receives targetDoikk after the current inputs have been mapped into
        // it.
        try {
            // 更新
            getWbskDkguAppService().createOrUpdateDoikk(mappingToRequest(getTargetDoikk()));
        } catch (StaleObjectStateException cnfe) {
            // A stale-object error and a constraint violation are handled the same way: the
            // messages are cleared, the exclusive error dialog is shown, and the panel is left as
            // it was without a reload.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException cnfe) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // After the success message, the record is read again by targetDoikk's key and passed to
        // setDoikkInfo, so a record first saved in ENTRY state comes back in UPDATE state when
        // findDoikk returns it.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("wbskdkgu.msg.updateresult"),
                MessageManager.getMessage("wbskdkgu.title.updateresult"), JOptionPane.INFORMATION_MESSAGE);

        // データを再取得
        setDoikkInfo(getWbskDkguAppService().findDoikk(getTargetDoikk().getComp_id()));
    }

	/**
	 * 機能メニューバーを取得します。
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
	 * @return 機能メニューバー
	 */
    public JMenuBar getMenuBar() {
        // Each call builds a new bar and menu around the one cached delete item.
        JMenuBar menuBar = new JMenuBar();
        final JMenu menu = new JMenu(MessageManager.getMessage("wbskdkgu.menu.edit"));
        menu.add(getDelMenuItem());
        // 更新モードでのみ削除は有効
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The enabled state is decided each time the menu opens, so it follows editstate
                // changes made by setDoikkInfo without other code touching the item.
                getDelMenuItem().setEnabled(OPERATION_TYPE.UPDATE.equals(getEditstate()));
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

	/**
	 * 削除メニューアイテムを取得します。
	 *
	 * @return 削除メニューアイテム
	 */
    protected JMenuItem getDelMenuItem() {
        if (null == delMenuItem) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("wbskdkgu.label.delete"));
            // リスナーを追加します。
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * ディスクリプション削除処理。
     */
    protected void deleteAction() {
        // Old messages are cleared before the confirmation, because deletion does not run verify,
        // which would otherwise do it.
        getMessageViewer().clear();
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("wbskdkgu.msg.delete"),
                MessageManager.getMessage("wbskdkgu.title.delete"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The service is given targetDoikk as it stands; screen edits are not mapped into it
            // before deletion.
            getWbskDkguAppService().deleteDoikk(getTargetDoikk());
        } catch (StaleObjectStateException cnfe) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException cnfe) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // On success the panel returns to ENTRY: setDoikkInfo(null) installs a fresh Doikk with
        // the same fixed key and maps it onto the screen, and focus then moves to the first
        // component.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("wbskdkgu.msg.deleteresult"),
                MessageManager.getMessage("wbskdkgu.title.deleteresult"), JOptionPane.INFORMATION_MESSAGE);
        // 初期状態へ戻す
        setDoikkInfo(null);
        // フォーカスを先頭にする。
        SwingUtil.focusFirstComponent(this);
    }

    /**
     * ディスプレイアイテム当関係入力エリアに連動して必須入力チェックを設定します。
     */
    protected void setInputRequiredAgreetCTextArea() {
        // The panel is removed from the tab pane's input registration before the required flag
        // changes and re-added afterwards, so the registration reflects the new flag.
        getDoikkTabbedPane().removeChildInputComponents(getAgreetPanel());
        // The Chinese area becomes required exactly when the English area has text; for example,
        // "abc" in the English area makes it required, and an empty English area makes it
        // optional.
        getAgreetCTextArea().setInputRequired(StringUtil.notEmpty(getAgreetETextArea().getText()));
        getDoikkTabbedPane().addChildInputComponents(getAgreetPanel());
    }

    /**
     * 入力内容を検査します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     * @param messageViewer
     *            メッセージビューア
     * @return 検査結果がOKの場合は <code>true</code>
     */
    public boolean verify(MessageViewer messageViewer) {

        // Messages from earlier checks are cleared, then this panel's direct children are passed
        // to SwingUtil.verifyStates, whose result is returned unchanged.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * レスポンスからデータ・バインド対応コンポーネントへマッピングします。
     * 
     * @param <T>
     *            マッピング元のオブジェクトタイプ
     * @param response
     *            レスポンス
     * @return マッピング元オブジェクト
     * @exception IllegalArgumentException
     *                引数がNULLの場合、スローされます。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // ディクリプション出力情報設定
        getItemInfoListTable().setDataList(createItemInfoList((Doikk) response));
        // カラム幅を調整
        getItemInfoListTable().setColumnWidth(ITEM_INFO_COLSIZE);

        // The table has already been filled from the numbered slots, and this call then fills the
        // bound fields and areas from the same object; the unchecked casts assume the argument is
        // a Doikk.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * Doikkからディクリプション出力情報レスポンスリストを生成して返します。
     * 
     * @param doikk
     *            doikk
     * @return 編集項目レスポンスリスト
     */
    protected List<WbskDkguItemInfoResponse> createItemInfoList(Doikk doikk) {

        List<WbskDkguItemInfoResponse> responseList = new ArrayList<WbskDkguItemInfoResponse>();

        // Property names are built from the slot number. For example, i=0 reads title1C, title1E,
        // cntxt1C and cntxt1E, and i=4 reads the slot-5 names.
        for (int i = 0; i < MAX_ITEM_INFO; i++) {
            String titleC = PropertyUtil
                    .getProperty(doikk, String.format("title%dC", (i + 1)), String.class);
            String titleE = PropertyUtil
                    .getProperty(doikk, String.format("title%dE", (i + 1)), String.class);
            String cntxtC = PropertyUtil
                    .getProperty(doikk, String.format("cntxt%dC", (i + 1)), String.class);
            String cntxtE = PropertyUtil
                    .getProperty(doikk, String.format("cntxt%dE", (i + 1)), String.class);

            // A slot becomes a row only when its Chinese content is not empty, so slots holding
            // only titles or only English content are dropped. Gaps also close: if slots 1 and 3
            // are filled, two rows result, and they are written back later into slots 1 and 2.
            if (StringUtil.notEmpty(cntxtC)) {
                WbskDkguItemInfoResponse itemResponse = new WbskDkguItemInfoResponse();
                itemResponse.setTitleC(titleC);
                itemResponse.setTitleE(titleE);
                itemResponse.setCntxtC(cntxtC);
                itemResponse.setCntxtE(cntxtE);
                responseList.add(itemResponse);
            }
        }

        return responseList;
    }

    /**
     * データ・バインド対応コンポーネントからリクエストへマッピングします。
     * 
     * @param request
     *            リクエスト
     * @return マッピング先オブジェクト
     * @exception IllegalArgumentException
     *                引数がNULLの場合、スローされます。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // テーブルの項目を先に反映
        mappingItemInfoList((Doikk) request);
        // The numbered item slots are written into the Doikk before the bound components are
        // mapped; the casts assume the request is a Doikk.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 項目情報リストを更新モデルに設定します。
     * 
     * @param doikk
     *            doikk
     */
    protected void mappingItemInfoList(Doikk doikk) {

        // All MAX_ITEM_INFO slots are cleared first, so rows removed from the list leave no old
        // values. For example, saving three rows where five were stored leaves slots 4 and 5 null.
        for (int i = 0; i < MAX_ITEM_INFO; i++) {
            PropertyUtil.setProperty(doikk,
                    String.format("title%dC", (i + 1)), null);
            PropertyUtil.setProperty(doikk,
                    String.format("title%dE", (i + 1)), null);
            PropertyUtil.setProperty(doikk,
                    String.format("cntxt%dC", (i + 1)), null);
            PropertyUtil.setProperty(doikk,
                    String.format("cntxt%dE", (i + 1)), null);
        }

        // テーブルに追加された入力データをリストに追加状態にします。
        getItemInfoListTable().commit();

        // After commit, row i is written to slot i+1 in current list order, which is the order set
        // by the up/down buttons.
        for (int i = 0; i < getItemInfoListTable().getDataList().size(); i++) {
            WbskDkguItemInfoResponse response = getItemInfoListTable().getDataList().get(i);
            PropertyUtil.setProperty(doikk,
                    String.format("title%dC", (i + 1)), response.getTitleC());
            PropertyUtil.setProperty(doikk,
                    String.format("title%dE", (i + 1)), response.getTitleE());
            PropertyUtil.setProperty(doikk,
                    String.format("cntxt%dC", (i + 1)), response.getCntxtC());
            PropertyUtil.setProperty(doikk,
                    String.format("cntxt%dE", (i + 1)), response.getCntxtE());
        }
    }
    
    /**
     * 情報をマッピングします。
     * 
     * @param doikk
     *          doikk
     */
    protected void setDoikkInfo(Doikk doikk) {
        // A null argument means no stored record, so a new Doikk carrying only the fixed key is
        // held and the state becomes ENTRY; otherwise the given record is held and the state
        // becomes UPDATE.
        if (null == doikk) {
            // 通常
            setTargetDoikk(createDoikk());
            setEditstate(OPERATION_TYPE.ENTRY);
        } else {
            // 更新
            setTargetDoikk(doikk);
            setEditstate(OPERATION_TYPE.UPDATE);
        }
        // The target and state are set before mapping; the new-item button and the Chinese area's
        // required flag are then recomputed, because both depend on the data just mapped.
        mappingFromResponse(getTargetDoikk());
        setEnabledNewItemInfoButton();
        setInputRequiredAgreetCTextArea();
    }
    
    /**
     * doikk情報を生成
     * 
     * @return Doikk
     */
    protected Doikk createDoikk() {
        // The new record carries only its key, so mapping it clears every bound input and leaves
        // the table empty.
        Doikk doikk = new Doikk();
        doikk.setComp_id(createDoikkPK());
        return doikk;
    }
    
    /**
     * PKを生成します
     * 
     * @return DoikkPK
     */
    protected DoikkPK createDoikkPK() {
        // Each call builds an equal key from the same three constant values, so initialize and the
        // ENTRY path both address the same single record.
        DoikkPK doikkPk = new DoikkPK();
        doikkPk.setKjnsyucd(KubunCommon.TEISU_KOJINSYU.getValue());
        doikkPk.setDevicekn(KubunWbase.DEVICE_SP.getValue());
        doikkPk.setContenam(CONTENAM_WRSPTBLU);
        return doikkPk;
    }
    
    /**
     * targetDoikkを取得します
     * 
     * @return targetDoikk
     */
    public Doikk getTargetDoikk() {
        return targetDoikk;
    }
    
    /**
     * targetDoikkを設定します
     * 
     * @param targetDoikk
     *            targetDoikk
     */
    public void setTargetDoikk(Doikk targetDoikk) {
        // Set by setDoikkInfo; preview, update and delete all act on whatever record is held here.
        this.targetDoikk = targetDoikk;
    }
    
    /**
     * editstateを取得します
     * 
     * @return editstate
     */
    public OPERATION_TYPE getEditstate() {
        return editstate;
    }
    
    /**
     * editstateを設定します
     * 
     * @param editstate
     *            editstate
     */
    public void setEditstate(OPERATION_TYPE editstate) {
        // getMenuBar reads this value each time the edit menu opens, to enable or disable
        // deletion.
        this.editstate = editstate;
    }
    

    /**
     * ディスクリプションManagerを取得します。
     * 
     * @return ディスクリプションManager
     */
    protected WbskDkguAppService getWbskDkguAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (WbskDkguAppService) ApplicationServiceRegistry.getServiceObject(WbskDkguAppService.class);
    }
}
