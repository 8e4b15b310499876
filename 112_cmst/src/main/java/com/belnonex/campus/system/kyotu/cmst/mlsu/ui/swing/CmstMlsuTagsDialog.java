/*
 * Shows a single-select list of embedding strings, which are configured under the umekomimoji key
 * in the user's environment. Each entry is formatted through a message template before it is
 * shown. Picking a row, by the select button or by a double click, stores that row's displayed
 * value in selectedItem and disposes the dialog. Callers read the choice with getSelectedItem,
 * which stays null if the dialog was closed without a pick. The select button's enabled state
 * follows the table selection through the shared selection model's listener.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 「メール情報一括更新を行う」の埋め込み文字選択ダイアログ
 * 
 */
public class CmstMlsuTagsDialog extends CDialog implements CListSelectedListener {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8672205736448691782L;
    
    /** 埋め込み文字の運用機能パラメータキー */
    private static final String KNPRP_KEY_UMEKOMIMOJI = "umekomimoji";
    
    /** baseContentPanel */
    private CPanel baseContentPanel;
    
    /** mainSplitPane */
    private JSplitPane mainSplitPane;
    
    /** tagsPanel */
    private CPanel tagsPanel;
    
    /** tagsTableScrollPane */
    private CTableScrollPane tagsTableScrollPane;
    
    /** tagsListTable */
    private CListTable<TagBean> tagsListTable;
    
    /** selectionModel */
    private DefaultListSelectionModel selectionModel;
    
    /** messagePanel */
    private MessagePanel messagePanel;
    
    /** closeButton */
    private CButton closeButton;
    
    /** selectionButton */
    private CButton selectionButton;
    
    /** 選択した文字を格納 */
    private String selectedItem;
    
    /**
     * コンストラクタ
     */
    public CmstMlsuTagsDialog() {
        super();
        initialize();
    }
    
    /**
     * コンストラクタ
     * 
     * @param owner
     *            親のフレーム
     */
    public CmstMlsuTagsDialog(Frame owner) {
        super(owner);
        initialize();
    }
    
    protected void initialize() {
        // The window is 301 by 491 and holds a split pane of 297 by 461.
        this.setSize(301, 491);
        this.setTitle(MessageManager.getMessage("cmstmlsu.title.tags", new Object[0]));
        this.setContentPane(getBaseContentPanel());
        
    }
    
    /**
     * getBaseContentPanel
     * 
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getMainSplitPane());
        }
        return baseContentPanel;
    }
    
    /**
     * getMainSplitPane
     * 
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            // The table and buttons get the top 387 pixels and the message panel takes the rest;
            // the divider is fixed because the pane is disabled.
            mainSplitPane.setDividerLocation(387);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(297, 461));
            mainSplitPane.setTopComponent(getTagsPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }
    
    /**
     * getTagsPanel
     * 
     * @return tagsPanel
     */
    protected CPanel getTagsPanel() {
        if (tagsPanel == null) {
            tagsPanel = new CPanel();
            tagsPanel.add(getTagsTableScrollPane());
            tagsPanel.add(getCloseButton());
            tagsPanel.add(getSelectionButton());
        }
        return tagsPanel;
    }
    
    /**
     * getTagsTableScrollPane
     * 
     * @return tagsTableScrollPane
     */
    protected CTableScrollPane getTagsTableScrollPane() {
        if (tagsTableScrollPane == null) {
            tagsTableScrollPane = new CTableScrollPane();
            tagsTableScrollPane.setLocation(new Point(6, 6));
            tagsTableScrollPane.setSize(new Dimension(283, 341));
            tagsTableScrollPane.setViewportView(getTagsListTable());
        }
        return tagsTableScrollPane;
    }
    
    /**
     * getTagsListTable
     * 
     * @return 埋め込み文字一覧テーブル
     */
    protected CListTable<TagBean> getTagsListTable() {
        if (tagsListTable == null) {
            tagsListTable = new CListTable<TagBean>();
            // The shared selection model is installed before the selection mode is set, so single
            // selection applies to the model that drives the select button.
            tagsListTable.setSelectionModel(getSelectionModel());
            tagsListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The single column reads each TagBean's value property, and the column header uses
            // the given message key.
            tagsListTable.addItem("cmstmlsu.tableheader.item", "value");
            // A double click on a row calls this dialog's selected method.
            tagsListTable.addListDClickListener(this);
            // Data is loaded once, when the table is first built; later changes to the environment
            // do not show until a new dialog is created.
            tagsListTable.setDataList(createDataList());
        }
        return tagsListTable;
    }
    
    /**
     * getSelectionModel
     * 
     * @return selectionModel
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events fired during a drag are ignored, and only the final
                    // selection updates the button.
                    if (e.getValueIsAdjusting()) {
                        return;
                    } else {
                        int index = getTagsListTable().getSelectedRow();
                        // A selected row of -1 means nothing is selected, so the button is
                        // disabled and selectionButtonAction never runs without a row.
                        if (index == -1) {
                            getSelectionButton().setEnabled(false);
                        } else {
                            getSelectionButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return selectionModel;
    }
    
    /**
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * getCloseButton
     * 
     * @return closeButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(6, 356));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }
    
    /**
     * getSelectionButton
     * 
     * @return selectionButton
     */
    protected CButton getSelectionButton() {
        if (selectionButton == null) {
            selectionButton = new CButton();
            selectionButton.setLocation(new Point(138, 356));
            selectionButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // The button starts disabled because no row is selected when the dialog opens.
            selectionButton.setEnabled(false);
            selectionButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectionButtonAction();
                }
            });
        }
        return selectionButton;
    }
    
    /**
     * 「閉じる」ボタンアクション
     */
    protected void closeButtonAction() {
        // Closing only disposes, so selectedItem stays null unless a value was picked before.
        dispose();
    }
    
    /**
     * 「選択」ボタンアクション
     */
    protected void selectionButtonAction() {
        // Uses the model row index, which is what getData takes, rather than the view row used by
        // the selection listener.
        int modelIndex = getTagsListTable().getSelectedModelRow();
        setSelectedItem(getTagsListTable().getData(modelIndex).getValue());
        dispose();
    }
    
    /**
     * createDataList
     * 
     * @return 一覧のデータリスト
     */
    protected List<TagBean> createDataList() {
        // Every configured string becomes one row, in array order.
        String[] strs = UserManager.get().getEnv()
                .getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_UMEKOMIMOJI);
        List<TagBean> dataList = new ArrayList<TagBean>();
        
        for (String str : strs) {
            TagBean data = new TagBean();
            // The stored value is the formatted message with the string as its argument, so
            // getSelectedItem returns this formatted text rather than the raw setting.
            data.setValue(MessageManager.getMessage("cmstmlsu.label.item", new Object[] { str }));
            dataList.add(data);
        }
        
        return dataList;
    }
    
    /**
     * 選択した値を返す
     * 
     * @return 選択値
     */
    public String getSelectedItem() {
        return selectedItem;
    }
    
    /**
     * 選択した値をセットする
     * 
     * @param item
     *            選択した値
     */
    protected void setSelectedItem(String item) {
        this.selectedItem = item;
    }
    
    /**
     * 一覧からのadapter
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     * 
     * @param e
     */
    public void selected(CListSelectedEvent e) {
        // Follows the same path as the select button, but takes the model index from the event
        // instead of from the current selection.
        int modelIndex = e.getModelIndex();
        setSelectedItem(getTagsListTable().getData(modelIndex).getValue());
        dispose();
    }
    
    /**
     * データを格納するインナークラス(Beanクラス)
     * 
     * 
     */
    public class TagBean {
        
        /** 表示値 */
        private String value;
        
        /**
         * getter
         * 
         * @return value
         */
        public String getValue() {
            return value;
        }
        
        /**
         * setter
         * 
         * @param value
         *            セットする value
         */
        public void setValue(String value) {
            this.value = value;
        }
        
    }
    
}
