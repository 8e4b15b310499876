/*
 * A modal Swing dialog that lists every Ptelp returned by PdpkSdtuAppService.findPtelpList in a
 * one-column table and lets the user pick one. The caller passes the items it already holds to
 * setSelectedList. Matching rows, compared by telop id, are marked disabled: the select button
 * stays off for them and selectItems skips them. Choosing through the select button or a table
 * event delivered to selected fills selectedItemList and disposes the dialog. The close button or
 * the window's close box sets the cancel flag instead. Components are built lazily by their
 * getters, and the constructor's call to init wires them together.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.ui.swing;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.pdp.pdpk.sdtu.app.PdpkSdtuAppService;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PdpkSdtuPtelopDialog extends CDialog implements CListSelectedListener {

    private static final long serialVersionUID = 4501421458125207682L;

    /**
     * Starts false and becomes true only through the close button or the window close box.
     * Selecting leaves it untouched, so after the modal dialog returns the caller can tell a
     * cancel from a selection. Nothing shown resets it.
     */
    private boolean cancelFlg;

    private CPanel mainPanel;

    private JSplitPane mainSplitPane;

    private MessagePanel messagePanel;

    private CPanel resultPanel;

    private CTableScrollPane resultListScrollPane;

    private CListTable<Ptelp> resultListTable;

    private CButton closeButton;

    private CButton selectButton;

    /**
     * Starts empty and is replaced by a new list on every selectItems call. If the user never
     * selects anything, getSelectedItemList returns an empty list.
     */
    private List<Ptelp> selectedItemList = new ArrayList<>();

    /**
     * The table and this field share one selection model. Its listener re-evaluates the select
     * button whenever the selection changes.
     */
    private DefaultListSelectionModel listSelectionModel;

    public PdpkSdtuPtelopDialog() {
        init();
    }

    protected void init() {
        setTitle(MessageManager.getMessage(getLocale(), "pdpksdtu.title.ptelptitle"));
        setSize(new Dimension(474, 430));
        setPreferredSize(new Dimension(474, 430));
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // getMainPanel builds the whole component tree here. This also registers the message panel
        // as the dialog's message viewer.
        setContentPane(getMainPanel());
        // 検索結果リストの選択モード
        setSelectionMode(SearchResultSelectionMode.SINGLE);

        /*
         * ウィンドウを閉じた時にキャンセルフラグを設定。
         */
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing through the title bar is treated like the close button, so the caller
                // sees a cancel.
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 選択可能項目の一覧を設定します。 また、選択済みリストに存在する項目は非活性とします。
     *
     * @param selectedList 選択済みリスト
     */
    protected void setSelectedList(List<Ptelp> selectedList) {

        // The full list is fetched from the service on every call. Each row's enabled state is set
        // by position before the data is handed to the table, so row i of setDataList gets the
        // state computed for item i of this same list.
        List<Ptelp> itemList = getPdpkSdtuAppService().findPtelpList();

        // 選択済みの項目は非活性にする
        if (!itemList.isEmpty()) {
            // Counts row positions alongside the for-each so setEnable addresses the matching row.
            int index = 0;
            for (Ptelp pptelp : itemList) {
                boolean selected = isSelected(pptelp, selectedList);
                getResultListTable().setEnable(index, !selected);
                index++;
            }
        }

        getResultListTable().setDataList(itemList);
    }

    /**
     * 選択済リストに含まれているかどうかを判定します
     *
     * @param target 処理対象項目
     * @param selectedList 選択済リスト
     * @return 選択済リストに含まれていればtrue
     */
    protected boolean isSelected(Ptelp target, List<Ptelp> selectedList) {

        // A linear scan that matches on getTelopid via equals. selectedList must not be null,
        // because the for-each would throw a NullPointerException. An empty list returns false,
        // which leaves every row enabled.
        for (Ptelp pptelp : selectedList) {
            if (pptelp.getTelopid().equals(target.getTelopid())) {
                return true;
            }
        }
        return false;
    }

    protected PdpkSdtuAppService getPdpkSdtuAppService() {
        // The service is looked up from the registry on every call and cast to its interface.
        return (PdpkSdtuAppService) ApplicationServiceRegistry.getServiceObject(PdpkSdtuAppService.class);
    }

    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.setBackground(new Color(204, 204, 255));
            // The main panel holds only the split pane, which is placed by its own setSize and
            // setLocation.
            this.mainPanel.add(getMainSplitPane(), null);
        }
        return this.mainPanel;
    }

    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(466, 400);
            this.mainSplitPane.setLocation(1, 1);
            this.mainSplitPane.setDividerSize(4);
            // The split is 400 px tall, so the divider at 326 leaves the top 326 px for the
            // results and the rest for messages. Disabling the split pane stops the user from
            // dragging the divider.
            this.mainSplitPane.setDividerLocation(326);
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setBackground(new Color(204, 204, 255));
            this.mainSplitPane.setTopComponent(getResultPanel());
            this.mainSplitPane.setBottomComponent(getMessagePanel());
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return this.mainSplitPane;
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Makes this panel the dialog's message viewer the first time it is built.
            setMessageViewer(messagePanel);
        }
        return this.messagePanel;
    }

    protected CPanel getResultPanel() {
        if (this.resultPanel == null) {
            this.resultPanel = new CPanel();
            this.resultPanel.add(getResultListScrollPane(), null);
            this.resultPanel.add(getCloseButton(), null);
            this.resultPanel.add(getSelectButton(), null);
        }
        return this.resultPanel;
    }

    protected CTableScrollPane getResultListScrollPane() {
        if (this.resultListScrollPane == null) {
            this.resultListScrollPane = new CTableScrollPane();
            // The table area ends at y 293 (3 + 290), just above the buttons at y 296.
            this.resultListScrollPane.setBounds(new Rectangle(3, 3, 460, 290));
            // リストテーブルの設定
            this.resultListScrollPane.setViewportView(getResultListTable());
        }
        return this.resultListScrollPane;
    }

    protected CListTable<Ptelp> getResultListTable() {
        if (this.resultListTable == null) {
            this.resultListTable = new CListTable<>();

            // デフォルト値を設定
            this.resultListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.resultListTable.setEnabled(true);
            this.resultListTable.setOpaque(true);
            this.resultListTable.setRequestFocusEnabled(true);
            this.resultListTable.setColumnSelectionAllowed(false);
            this.resultListTable.setShowGrid(true);
            this.resultListTable.setShowHorizontalLines(true);
            this.resultListTable.setShowVerticalLines(true);
            this.resultListTable.setCellSelectionEnabled(false);
            this.resultListTable.setRowSelectionAllowed(true);

            // The shared model is installed before the selection mode is set, so the mode applies
            // to this model.
            this.resultListTable.setSelectionModel(getListSelectionModel());
            this.resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.resultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Defines the single column, with a label key and the bean property telop.
            this.resultListTable.addItem("pdpksdtu.label.telop", "telop");

            // Registers the dialog so that table events reach selected.
            this.resultListTable.addListDClickListener(this);
        }
        return this.resultListTable;
    }

    protected CButton getCloseButton() {
        if (this.closeButton == null) {
            this.closeButton = new CButton();
            this.closeButton.setLocation(new Point(9, 296));
            this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so it is in place when the caller resumes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return this.closeButton;
    }

    protected CButton getSelectButton() {
        if (this.selectButton == null) {
            this.selectButton = new CButton();
            this.selectButton.setLocation(307, 296);
            this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // The button starts disabled until changeEnabled sees an enabled row selected.
            this.selectButton.setEnabled(false);
            this.selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The dialog stays open when nothing usable was chosen.
                    if (selectItems()) {
                        dispose();
                    }
                }
            });
        }
        return this.selectButton;
    }

    /**
     * 選択したアイテムを取得します
     *
     * @return true:選択アイテムあり false:なし
     */
    protected boolean selectItems() {

        // 選択結果を格納しているので、一覧クリア
        this.selectedItemList = new ArrayList<>();

        // The same model-row index is used for isEnable and for getDataList. For example, if rows
        // 0 and 2 are selected and row 2 is disabled, only row 0's item is kept and the method
        // returns true.
        int[] indexes = getResultListTable().getSelectedModelRows();
        for (int index : indexes) {
            if (getResultListTable().isEnable(index)) {
                this.selectedItemList.add(getResultListTable().getDataList().get(index));
            }
        }

        // The list is empty when nothing was selected or when every selected row is disabled.
        if (selectedItemList.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 選択モードを設定します。
     *
     * @param selectionMode SINGLE:単一選択 MULTI:複数選択可
     */
    protected void setSelectionMode(SearchResultSelectionMode selectionMode) {
        // 選択可能数を設定
        if (selectionMode == SearchResultSelectionMode.SINGLE) {
            // Any other value, including null, leaves the current mode unchanged.
            getResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } else if (selectionMode == SearchResultSelectionMode.MULTI) {
            getResultListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    /**
     * 選択したアイテムリストを取得します
     *
     * @return 選択したアイテムリスト
     */
    protected List<Ptelp> getSelectedItemList() {
        return this.selectedItemList;
    }

    protected DefaultListSelectionModel getListSelectionModel() {
        if (this.listSelectionModel == null) {
            this.listSelectionModel = new DefaultListSelectionModel();
            this.listSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Runs on every selection change, including intermediate adjusting events.
                    changeEnabled();
                }
            });
        }
        return this.listSelectionModel;
    }

    protected void changeEnabled() {
        // When there is no selection the button is disabled. Otherwise only the row from
        // getSelectedRow is checked, which is the first selected row in a multiple-selection mode.
        int count = getResultListTable().getSelectedRowCount();
        if (count <= 0) {
            getSelectButton().setEnabled(false);
        } else {
            int index = getResultListTable().getSelectedRow();
            if (getResultListTable().isEnable(index)) {
                getSelectButton().setEnabled(true);
            } else {
                getSelectButton().setEnabled(false);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void selected(CListSelectedEvent e) {
        // Follows the same path as the select button. The dialog closes only when an enabled row
        // was picked.
        if (selectItems()) {
            dispose();
        }
    }

}
