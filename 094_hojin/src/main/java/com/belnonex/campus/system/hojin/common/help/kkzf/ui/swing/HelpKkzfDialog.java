/*
 * Swing dialog that lists a person's bank accounts in a table and lets the user pick one or more,
 * recording the picks for the caller to read after it closes. Every component is built lazily by
 * its getter on first call, so initialize setting the content pane builds the whole tree with
 * absolute bounds. A caller typically constructs it, calls setBaseInfo for the header labels,
 * setResultListTable to load rows through the application service, then optionally
 * setInitialSelectedKozrenno and setSelectionMode. A select-button press or a row double-click
 * (the selected callback) appends rows to selectedResultList and disposes the dialog; the close
 * button disposes without adding anything, so getSelectedResult then returns null.
 */
package com.belnonex.campus.system.hojin.common.help.kkzf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.help.kkzf.app.HelpKkzfAppService;
import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 口座情報ヘルプダイアログ.
 *
 */
public class HelpKkzfDialog extends CDialog implements CListSelectedListener  {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -7165918009002210201L;

    /**
     * カラムヘッダ幅.
     */
    private static final int[] COLSIZE = {
        70, 125, 125, 70, 70, 245
    };

    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CPanel baseInfoPanel;
    private CItemLabel gakseknoItemLabel;
    private CLabel gakseknoLabel;
    private CItemLabel shimeiCItemLabel;
    private CLabel shimeiCLabel;
    private CPanel kouzaInfoPanel;
    private CScrollPane kjkozListTableScrollPane;
    /**
     * Rows are HelpKkzfResponse objects; each column reads one of their properties by name, so the
     * derived getters such as getKozrennoString are usable as columns.
     */
    private CListTable<HelpKkzfResponse> kjkozListTable;
    private DefaultListSelectionModel selectionModel;
    private CButton closeButton;
    private CButton selectButton;
    /**
     * Starts empty and is only appended to, by selectButtonAction and selected; nothing in this
     * class clears it, so it is read after the dialog is disposed.
     */
    private List<HelpKkzfResponse> selectedResultList = new ArrayList<HelpKkzfResponse>();

    /**
     * 口座情報ヘルプダイアログのインスタンスを生成する.
     * @param owner 親フレーム
     */
    public HelpKkzfDialog(Frame owner) {
        super(owner);
        // Runs after the CDialog constructor so the owner is set before the size, title and
        // content pane are applied.
        initialize();
}

    /**
     * 口座情報ヘルプダイアログのインスタンスを生成する.
     */
    public HelpKkzfDialog() {
        // A null owner is passed straight to the Frame constructor, giving a dialog with no parent
        // frame.
        this(null);
    }

    /**
     * 初期化を行う.
     */
    protected void initialize() {
        setSize(new java.awt.Dimension(758, 322));
        setTitle(MessageManager.getMessage("helpkkzf.dtitle.kouzainfo"));
        // Calling the content-pane getter here triggers the lazy creation of every nested panel,
        // label, table and button.
        setContentPane(getBaseContentPanel());
    }

    /**
     * メインコンテンツ用のベースパネルを取得する.
     * @return メインコンテンツ用のベースパネル
     */
    protected CPanel getBaseContentPanel() {
        // Same lazy pattern as all getters below: the first call creates and configures the
        // component, later calls return the same instance.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 画面のボディ部分のスプリットパネルを取得する.
     * @return 画面のボディ部分のスプリットパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Divider at 218 px gives the main panel the top part; the buttons at y=187 with a
            // preferred height fit inside it, the message panel takes the rest of the 292 px
            // height.
            bodySplitPane.setDividerLocation(218);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new java.awt.Dimension(754, 292));
            // Disabling the split pane keeps the user from dragging the divider and hiding the
            // buttons or messages.
            bodySplitPane.setEnabled(false);

            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルパネルを取得する.
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 明細
            mainPanel.add(getBaseInfoPanel());
            mainPanel.add(getKouzaInfoPanel());
            // ボタン
            mainPanel.add(getCloseButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    /**
     * 基本情報パネルを取得する.
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setBounds(new Rectangle(6, 6, 738, 45));
            baseInfoPanel.setTitleLetterMessage("helpkkzf.ptitle.baseinfo");
            // 学籍番号ラベル
            baseInfoPanel.add(getGakseknoItemLabel());
            baseInfoPanel.add(getGakseknoLabel());
            baseInfoPanel.add(getShimeiCItemLabel());
            baseInfoPanel.add(getShimeiCLabel());
        }
        return baseInfoPanel;
    }

    /**
     * 学生ID項目ラベルを取得する.
     * @return 学生ID項目ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            // Starts with the student-number label key; setBaseInfo may replace it with staff or
            // trading-partner keys.
            gakseknoItemLabel.setMessage("helpkkzf.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学生IDラベルを取得する.
     * @return 学生IDラベル
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setBounds(new Rectangle(93, 15, 128, 21));
        }
        return gakseknoLabel;
    }

    /**
     * 学生氏名項目ラベルを取得する.
     * @return 学生氏名項目ラベル
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setBounds(new Rectangle(375, 15, 81, 21));
            shimeiCItemLabel.setMessage("helpkkzf.ilabel.gakseknm");
        }
        return shimeiCItemLabel;
    }

    /**
     * 学生氏名ラベルを取得する.
     * @return 学生氏名ラベル
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setBounds(new Rectangle(462, 15, 128, 21));
        }
        return shimeiCLabel;
    }

    /**
     * 口座情報パネルを取得する.
     * @return 口座情報パネル
     */
    protected CPanel getKouzaInfoPanel() {
        if (kouzaInfoPanel == null) {
            kouzaInfoPanel = new CPanel();
            kouzaInfoPanel.setBounds(new Rectangle(6, 53, 738, 125));
            kouzaInfoPanel.setTitleLetterMessage("helpkkzf.ptitle.kouzainfo");

            // 口座情報一覧
            kouzaInfoPanel.add(getKjkozListTableScrollPane());
        }
        return kouzaInfoPanel;
    }

    /**
     * 口座情報一覧スクロールパネルを取得する.
     * @return 口座情報一覧スクロールパネル
     */
    protected CScrollPane getKjkozListTableScrollPane() {
        if (kjkozListTableScrollPane == null) {
            kjkozListTableScrollPane = new CScrollPane();
            // The scroll pane sits inside the account panel's 738x125 bounds with a 6 px left
            // margin and a 15 px top offset for the panel title.
            kjkozListTableScrollPane.setBounds(new Rectangle(6, 15, 723, 101));
            kjkozListTableScrollPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            kjkozListTableScrollPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kjkozListTableScrollPane.setViewportView(getResultListTable());
        }
        return kjkozListTableScrollPane;
    }

    /**
     * ヘルプ検索結果リステーブルを取得する.
     *
     * @return ヘルプ検索結果リステーブル
     */
    protected CListTable<HelpKkzfResponse> getResultListTable() {
        if (kjkozListTable == null) {
            kjkozListTable = new CListTable<HelpKkzfResponse>();
            // With auto-resize off the COLSIZE widths (70+125+125+70+70+245 = 705 px) are kept as
            // set, and the horizontal scroll bar shows only if they exceed the viewport.
            kjkozListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kjkozListTable.setAutoResizeColumnWidth(false); // 自動幅調整しない
            kjkozListTable.setRowSelectionAllowed(true);
            kjkozListTable.setColumnSelectionAllowed(false);
            // A double-click on a row calls this dialog's selected method, which records that row
            // and closes.
            kjkozListTable.addListDClickListener(this);
            // The custom selection model is installed before the selection mode is set, so
            // SINGLE_SELECTION (and any later setSelectionMode call) applies to the model whose
            // listener drives the select button.
            kjkozListTable.setSelectionModel(getSelectionModel());
            kjkozListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Six columns are added in the same order as the six COLSIZE widths; the first reads
            // getKozrennoString so a missing sequence number shows as the unset name,
            // right-aligned.
            kjkozListTable.addItem("helpkkzf.columnhead.kozrenno",
                "kozrennoString", JLabel.RIGHT);
            // addCodeItem passes a code-table constant along with the property, unlike the plain
            // addItem columns that show the property value as is.
            kjkozListTable.addCodeItem("helpkkzf.columnhead.kinyuucd",
                "kinyuucd", KubunHojin.CODE_KINYUU);
            kjkozListTable.addItem("helpkkzf.columnhead.hstnamr", "hstnamR");
            kjkozListTable.addCodeItem("helpkkzf.columnhead.yknsmkcd",
                "yknsmkcd", KubunHojin.CODE_YKNSMK);
            kjkozListTable.addItem("helpkkzf.columnhead.kouzano", "kouzaNo");
            kjkozListTable.addItem("helpkkzf.columnhead.kmgnamk", "kmgnamK");

            // Applied after all columns exist so each COLSIZE entry lines up with the column at
            // the same position.
            kjkozListTable.setColumnWidth(COLSIZE);
        }
        return kjkozListTable;
    }

    /**
     * 口座情報一覧の行選択モデルを取得する.
     * @return 口座情報一覧の行選択モデル
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events during a drag are skipped; only the final state decides,
                    // and -1 from getSelectedRow means no row is selected, which disables the
                    // select button.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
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
     * 閉じるボタンを取得する.
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setLocation(new Point(6, 187));
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 選択ボタンを取得する.
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.setLocation(new Point(594, 187));
            // Starts disabled because no row is selected when the table is first built; the
            // selection model listener enables it later.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * メッセージパネルを取得する.
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so messages shown through the
            // dialog appear in the bottom half of the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    // /////////////////////////////////////////////////////////////////////
    // ボタン制御
    // /////////////////////////////////////////////////////////////////////
    /**
     * 閉じるボタン押下時の処理.
     */
    protected void closeButtonAction() {
        // Disposes without touching selectedResultList, so a caller sees an empty list and
        // getSelectedResult returns null.
        dispose();
    }

    /**
     * 選択ボタン押下時の処理.
     */
    protected void selectButtonAction() {
        // Selected rows come back as model indices, which is what getData expects even when the
        // view order differs; in MULTI mode every selected row is appended in the returned order.
        int[] selectedIndexes = getResultListTable().getSelectedModelRows();
        for (int index : selectedIndexes) {
            getSelectedResultList().add(getResultListTable().getData(index));
        }
        dispose();
    }

    // /////////////////////////////////////////////////////////////////////
    // ダイアログ上でのPublicメソッド
    // /////////////////////////////////////////////////////////////////////
    /**
     * 基本情報タイトルをセットする.
     * @param taisyokn 対象区分
     * @param taisyono 対象ID
     * @param taisyonm 対象者名
     */
    public void setBaseInfo(String taisyokn, String taisyono, String taisyonm) {
        // Labelメッセージ設定
        String taisyonoMessage;
        String taisyonmMessage;
        // Picks the label keys by subject type: staff and trading partner get their own keys, and
        // any other value, including null, falls back to the student keys.
        if (KubunCommon.TAISYOSYA_KYOSY.valueEquals(taisyokn)) {
            taisyonoMessage = "helpkkzf.ilabel.staffno";
            taisyonmMessage = "helpkkzf.ilabel.staffnm";
        } else if (KubunCommon.TAISYOSYA_TRHKS.valueEquals(taisyokn)) {
            taisyonoMessage = "helpkkzf.ilabel.trhkskcd";
            taisyonmMessage = "helpkkzf.ilabel.trhksknm";
        } else {
            taisyonoMessage = "helpkkzf.ilabel.gaksekno";
            taisyonmMessage = "helpkkzf.ilabel.gakseknm";
        }
        getGakseknoItemLabel().setMessage(taisyonoMessage);
        getShimeiCItemLabel().setMessage(taisyonmMessage);

        // Labelテキスト設定
        getGakseknoLabel().setText(taisyono);
        getShimeiCLabel().setText(taisyonm);
    }

    /**
     * 一覧テーブルを設定する.
     * @param kojinId 個人ID
     */
    public void setResultListTable(Integer kojinId) {
        // Fetches the accounts for the given person id on each call and replaces the table's whole
        // data list, so calling it again reloads rather than appends.
        List<HelpKkzfResponse> hkjkozList = getHelpKkzfAppService()
                .findHKjkozList(kojinId);
        getResultListTable().setDataList(hkjkozList);
    }

    /**
     * 一覧テーブルの初期選択口座を設定する.
     * @param kozrenno 口座連番
     */
    public void setInitialSelectedKozrenno(String kozrenno) {
        // With no rows nothing is selected, leaving the select button disabled; otherwise row 0 is
        // the default choice.
        if (!getResultListTable().getDataList().isEmpty()) {
            int selectedRow = 0;
            if (StringUtil.notEmpty(kozrenno)) {
                // Walks rows in view order and converts each to a model index, because getData is
                // indexed by model while the selection below is by view row.
                for (int viewIndex = 0;
                     viewIndex < getResultListTable().getRowCount();
                     viewIndex++) {
                    int modelIndex = getResultListTable().modelIndex(
                            viewIndex);
                    String kozrennoString =
                        getResultListTable().getData(modelIndex)
                            .getKozrennoString();
                    // Compares against getKozrennoString, so passing "2" selects the row whose
                    // sequence number is 2, and no match or an empty kozrenno keeps the first view
                    // row selected.
                    if (kozrennoString.equals(kozrenno)) {
                        selectedRow = viewIndex;
                        break;
                    }
                }
            }
            // The row index is a view index, matching how selectedRow was taken from the loop
            // above.
            getResultListTable().setCListRowSelectionInterval(selectedRow);
        }
    }

    /**
     * 選択モードを設定する.
     * @param selectionMode 選択モード
     */
    public void setSelectionMode(SearchResultSelectionMode selectionMode) {
        // Any value other than SINGLE or MULTI, including null, leaves the current mode,
        // SINGLE_SELECTION from table setup, unchanged.
        if (selectionMode == SearchResultSelectionMode.SINGLE) {
            getResultListTable().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        } else if (selectionMode == SearchResultSelectionMode.MULTI) {
            getResultListTable().setSelectionMode(
                ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    /**
     * 選択された検索結果リストを取得する.
     * @return 選択された検索結果リスト
     */
    public List<HelpKkzfResponse> getSelectedResultList() {
        return selectedResultList;
    }

    /**
     * 選択された検索結果エンティティを取得する.
     * <p>
     * 「選択された検索結果リスト」リストの先頭から1つ取得する.
     * </p>
     * @return 選択された検索結果エンティティ
     */
    public HelpKkzfResponse getSelectedResult() {
        if (!getSelectedResultList().isEmpty()) {
            // In MULTI mode only the first recorded row is returned; callers wanting all picks use
            // getSelectedResultList.
            return getSelectedResultList().get(0);
        }
        return null;
    }

    // /////////////////////////////////////////////////////////////////////
    // 各コンポーネントのGetter
    // /////////////////////////////////////////////////////////////////////
    /**
     * 口座情報ヘルプアプリケーションサービスを取得する.
     * @return 口座情報ヘルプアプリケーションサービス
     */
    protected HelpKkzfAppService getHelpKkzfAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(
            HelpKkzfAppService.class);
    }

    /**
     * CListSelectedListenerインタフェースのselectedメソッドをオーバーライド.
     * @param e イベント引数
     */
    public void selected(CListSelectedEvent e) {
        // The event carries a model index, so getData can use it directly; the double-clicked row
        // is recorded and the dialog closes whatever the selection mode is.
        int modelIndx = e.getModelIndex();
        getSelectedResultList().add(getResultListTable().getData(modelIndx));

        dispose();
    }

}
