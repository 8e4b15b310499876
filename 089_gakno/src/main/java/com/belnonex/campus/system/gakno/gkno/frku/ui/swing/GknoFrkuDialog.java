/*
 * Shows per-person records in a single-selection table and lets the user pick one of them. The
 * caller fills the rows with setGknoFrkuFindKojinCytanicdResponseList, sets the headers with
 * setTaisyokn, and reads getSelectedResponse after the dialog is disposed. Each component getter
 * builds its widget on first call and caches it in a field, so initialize builds the whole tree
 * through getBaseContentPanel. The select button stays disabled until a row is selected. A
 * double-click or the select button stores the row and disposes the dialog; the close button only
 * disposes it.
 */
package com.belnonex.campus.system.gakno.gkno.frku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * 個人別所属が複数いた場合、個人別所属を選択するダイアログ
 * 
 */
public class GknoFrkuDialog extends CDialog {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7575880905722709259L;

    /**
     * 個人別所属リストのカラムサイズ
     */
    private static final int[] COLSIZE = { 70, 130, 190 };

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CScrollPane kojinCytanicdTableScrollPane;

    private CListTable<GknoFrkuFindKojinCytanicdResponse> kojinCytanicdListTable;

    private DefaultListSelectionModel selectionModel;

    private CButton closeButton;

    private CButton selectButton;

    private MessagePanel messagePanel;

    /** 選択したレコード */
    private GknoFrkuFindKojinCytanicdResponse selectedResponse;

    /**
     * コンストラクタ
     */
    public GknoFrkuDialog() {
        // No owner frame is passed here, so the dialog is built without a parent.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param owner
     *            親フレーム
     */
    public GknoFrkuDialog(Frame owner) {
        super(owner);
        // Runs after super(owner), so the owner is already set when the components and title are
        // created.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // ダイアログサイズの設定
        setSize(434, 282);

        // タイトルの設定
        setTitle(MessageManager.getMessage("gknofrku.dtitle.frksklist"));

        // コンテントペインの設定
        setContentPane(getBaseContentPanel());

        // 選択ボタンの使用を抑止する(初期状態ではreadOnly)
        getSelectButton().setEnabled(false);
    }

    /**
     * CPanel
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The split pane's getter builds the main panel and the message panel in turn, so this
            // one call creates every component.
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * JSplitPane
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider sits 180 px from the top and is locked by setEnabled(false), so the user
            // cannot move it; the table and buttons stay above it and messages below.
            bodySplitPane.setDividerLocation(180);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(430, 252));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * CPanel
     * 
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            mainPanel.add(getKojinCytanicdTableScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    /**
     * MessagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Runs only on first creation, so the dialog's message viewer is registered once and
            // stays bound to this panel.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * CScrollPane
     * 
     * @return CScrollPane
     */
    protected CScrollPane getKojinCytanicdTableScrollPane() {
        if (kojinCytanicdTableScrollPane == null) {
            kojinCytanicdTableScrollPane = new CScrollPane();
            // The 408 px width must hold the three column widths (70 + 130 + 190 = 390) plus the
            // vertical scroll bar, which is always shown.
            kojinCytanicdTableScrollPane.setBounds(new Rectangle(9, 9, 408, 133));
            kojinCytanicdTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            kojinCytanicdTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinCytanicdTableScrollPane.setViewportView(getKojinCytanicdListTable());
        }
        return kojinCytanicdTableScrollPane;
    }

    /**
     * 個人別所属リストテーブル
     * 
     * @return 個人別所属リストテーブル
     */
    protected CListTable<GknoFrkuFindKojinCytanicdResponse> getKojinCytanicdListTable() {
        if (kojinCytanicdListTable == null) {
            kojinCytanicdListTable = new CListTable<GknoFrkuFindKojinCytanicdResponse>();
            kojinCytanicdListTable.setColumnSelectionAllowed(false);
            kojinCytanicdListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kojinCytanicdListTable.setAutoResizeColumnWidth(false);
            // The model is installed before the mode is set, so SINGLE_SELECTION applies to this
            // shared model, whose listener drives the select button.
            kojinCytanicdListTable.setSelectionModel(getSelectionModel());
            kojinCytanicdListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 選択ボタン
            kojinCytanicdListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    selectButtonAction();
                }
            });
            // ColumnHead
            kojinCytanicdListTable.addItem("", "taisyono");
            kojinCytanicdListTable.addItem("", "cytnamR");
            // The third column is computed rather than read from a property: it passes the row's
            // setti code and its five syozk codes to SyozkUtil.getSzknamR.
            kojinCytanicdListTable.addItem("", new DefaultPropertyOperator<GknoFrkuFindKojinCytanicdResponse>() {
                @Override
                public Object getProperty(GknoFrkuFindKojinCytanicdResponse data) {
                    return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(), data
                            .getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                }
            });
            // カラムサイズの設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // This assumes the table has at least COLSIZE.length (3) columns, which the three
                // addItem calls above provide.
                kojinCytanicdListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return kojinCytanicdListTable;
    }

    /**
     * 個人別所属リストテーブル選択モデルの設定
     * 
     * @return DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // 選択操作が確定したときのみ選択ボタンの状態を切り替える
                    if (!e.getValueIsAdjusting()) {
                        int index = getKojinCytanicdListTable().getSelectedRow();
                        // getSelectedRow returns -1 when no row is selected, for example after the
                        // data list is replaced, so the button is disabled again.
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }

        return selectionModel;
    }

    /**
     * 閉じるボタンの設定
     * 
     * @return CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE); // Swing専用
            closeButton.setLocation(new Point(9, 147));
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes the dialog without storing a record, so getSelectedResponse keeps
                    // whatever value it held before.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 選択ボタン
     * 
     * @return CButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION); // Swing専用
            selectButton.setLocation(new Point(267, 147));
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clicking the button takes the same path as a double-click on a row.
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * 選択するボタンを押した後の処理
     */
    protected void selectButtonAction() {
        // 選択行のインデックスを取得
        int index = getKojinCytanicdListTable().getSelectedRow();

        // 選択したレコードを保持
        setSelectedResponse((GknoFrkuFindKojinCytanicdResponse) getKojinCytanicdListTable().getViewData(index));

        // 終了
        dispose();
    }

    /**
     * 選択したレコードを返す
     * 
     * @return 選択したレコード
     */
    public GknoFrkuFindKojinCytanicdResponse getSelectedResponse() {
        // Stays null until a row has been chosen through the select button or a double-click.
        return selectedResponse;
    }

    /**
     * 選択したレコードを保持する
     * 
     * @param selectedResponse
     *            選択したレコード
     */
    protected void setSelectedResponse(GknoFrkuFindKojinCytanicdResponse selectedResponse) {
        this.selectedResponse = selectedResponse;
    }

    /**
     * [画面]個人別所属リストを格納する
     * 
     * @param responseList
     *            個人別所属リスト
     */
    public void setGknoFrkuFindKojinCytanicdResponseList(List<GknoFrkuFindKojinCytanicdResponse> responseList) {
        // This replaces the table's rows. The selection listener then decides whether the select
        // button is enabled.
        getKojinCytanicdListTable().setDataList(responseList);
    }

    /**
     * 選択条件により表示項目を切り替える
     */
    public void setTaisyokn(String taisyokn) {
        // If taisyokn matches neither kind, this key is passed to MessageManager.getMessage
        // unchanged for the first header.
        String columnName = "";
        // 画面に表示するカラムヘッダ
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) { // 学生
            columnName = "gknofrku.columnhead.gaksekno";
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) { // 志願者
            columnName = "gknofrku.columnhead.jyukenno";
        }

        List<String> headerList = new ArrayList<String>();
        headerList.add(MessageManager.getMessage(columnName));
        headerList.add(MessageManager.getMessage("gknofrku.columnhead.cytanicd"));
        headerList.add(MessageManager.getMessage("gknofrku.columnhead.syozk"));
        // The cast requires that CListTable's base model is a DefaultTableModel.
        DefaultTableModel model = (DefaultTableModel) getKojinCytanicdListTable().getBaseTableModel();

        // setColumnIdentifiers fires a structure change, and JTable rebuilds its columns when
        // column auto-creation is on. That would drop the preferred widths, which is why they are
        // set again below.
        model.setColumnIdentifiers(headerList.toArray(new String[0]));

        // カラムサイズの設定を設定
        for (int i = 0; i < COLSIZE.length; i++) {
            // The same widths as in getKojinCytanicdListTable are applied again so the columns
            // keep their sizes after the headers change.
            getKojinCytanicdListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }

    }

}
