/*
 * Modal dialog listing HTekyo records, fetched through HelpKtyfAppService for a company code and a
 * code whose display name is shown at the top, with a label showing the row count. The user picks
 * rows in one of three ways. The select button copies all selected rows into selectedResultList. A
 * double click on a row appends that single row through selected(CListSelectedEvent). The tekiyo
 * button opens HelpTkyfDialog and, if it returns a non-empty string, stores that string and
 * closes. getSelectedResult returns the stored string when non-empty, and otherwise joins the
 * tekiyocd values of selectedResultList. The dialog also implements InitialRowSelect, supplying
 * DialogEventAdapter with the initial code, a per-row code and the table.
 */
package com.belnonex.campus.system.kaike.common.help.ktyf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.DialogEventAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.InitialRowSelect;
import com.belnonex.campus.system.kaike.common.help.ktyf.app.HelpKtyfAppService;
import com.belnonex.campus.system.kaike.common.help.tkyf.ui.swing.HelpTkyfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * @see Ktyf摘要
 */
public class HelpKtyfDialog extends AbstractSearchDialog 
implements CListSelectedListener, InitialRowSelect<HTekyo> {

    
    private static final long serialVersionUID = -7110477485437623780L;

    /**
     * @see 各列の幅
     */
    private static final int[] COLSIZE =   
    {
        101, // 摘要コード
        347, // 摘要Ｃ
        348 // 摘要Ｋ
    };
    
    private CPanel baseContentPanel;
    /**
     *  内容界面は２つ部分に分けます、上の部分は主画面、下の部分はメッセージビューです。
     */
    private JSplitPane bodySplitPane;

    /**     
     * 主画面
     */
    private CPanel mainPanel;

    /**
     * メッセージビュー
     */
    private MessagePanel messagePanel;
    
    /** 科目名項目ラベル*/
    private CItemLabel ukanamRItemLabel;
    
    /*科目名ラベル*/
    private CLabel ukanamRLabel;

    /**検索結果数表示ラベル */
    private CLabel searchListCountLabel;

    /**検索結果スクロールペイン */
    private CTableScrollPane searchListScrollPane;

    /**検索結果リスト */
    private CListTable<HTekyo> searchListTable;
    
    /**リスト選択*/
    private DefaultListSelectionModel selectionModel;
    
    /**閉じるボタン */
    private CButton closeButton;

    /**摘要代用ボタン */
    private CButton tekiyoButton;
    
    /**選択ボタン */
    private CButton selectButton;
    /** 会社コード*/
    private String kaisyocd;

    /**
     * 選択した摘要情報リスト
     */
    private List<HTekyo>  selectedResultList = new ArrayList<HTekyo>();

    /**
     * String taken from the substitute dialog in tekiyoButtonAction. When non-empty, it takes
     * precedence over selectedResultList in getSelectedResult.
     */
    private String selectedResult;

    /**
     * The mstkycd constructor argument, exposed to DialogEventAdapter through
     * getInitialSelectedCode.
     */
    private String initialSelectedCode;

    
    /**
     * コンストラクタ
     */
    public HelpKtyfDialog(Frame owner, String kaisyocd,String unkamkcd,String mstkycd) {
        super(owner);
        initialize(kaisyocd, unkamkcd, mstkycd);
    }

    /**
     * Calls the superclass's no-argument constructor implicitly, so no owner frame is set.
     */
    public HelpKtyfDialog(String kaisyocd,String unkamkcd,String mstkycd) {
        initialize(kaisyocd, unkamkcd, mstkycd);
    }


    /**
     * The content pane, and with it every lazily built component, is created before data loading,
     * so the label and table already exist when they are filled below. unkamkcd is used only in
     * this method and is not stored.
     */
    protected void initialize(String kaisyocd,String unkamkcd,String mstkycd) {
        this.setSize(837, 440);
        this.setContentPane(getBaseContentPanel());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("helpktyf.dtitle.title"));
        // The adapter receives this dialog, which also serves as its InitialRowSelect source.
        addWindowListener(new DialogEventAdapter<HTekyo>(this));
        this.kaisyocd = kaisyocd;
        
        initialSelectedCode = mstkycd;
        
        // The displayed name comes from HUnkmkUtil, using a setting read from the user environment
        // and the system kind value.
        this.getUkanamRLabel().setText(HUnkmkUtil.getUkanamR(
            kaisyocd, unkamkcd,
            UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"),
            KubunCommon.SYSTEM_KK.getValue()));
        
        // The table is filled once, at construction; nothing in the dialog reloads it. The count
        // label then shows the table's row count.
        this.getSearchListTable().setDataList(getHelpKtyfAppService().findHTekyoList(kaisyocd,unkamkcd));
        
        displayResultListCount(this.getSearchListTable().getRowCount());
    }
    
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }
    
    /**
     * コンポーネントを戻り
     * @return
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider sits at 335 within a pane 409 high, and the pane is disabled so the user
            // cannot drag it.
            bodySplitPane.setDividerLocation(335);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(833, 409));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }
    
    /**
     * コンポーネントを戻り
     * @return
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getUkanamRItemLabel());
            mainPanel.add(getUkanamRLabel());
            mainPanel.add(getSearchListCountLabel());
            mainPanel.add(getSearchListScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getTekiyoButton());
            mainPanel.add(getSelectButton());            
        }
        return mainPanel;
    }
    
    public CItemLabel getUkanamRItemLabel() {
        if (ukanamRItemLabel == null) {
            ukanamRItemLabel = new CItemLabel();
            ukanamRItemLabel.setMessage("helpktyf.ilabel.unkamkcd");
            ukanamRItemLabel.setLocation(9, 9);
        }
        return ukanamRItemLabel;
    }
    
    public CLabel getUkanamRLabel() {
        if (ukanamRLabel == null) {
            ukanamRLabel = new CLabel();
            ukanamRLabel.setBounds(new Rectangle(96, 9, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        
        return ukanamRLabel;
    }
    /**
     * 検索結果数表示ラベルを取得します。
     * @return 検索結果数表示ラベル
     */
    protected CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            searchListCountLabel.setBounds(new Rectangle(715, 20, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }
    
    /**
     * コンポーネントを取得します。
     * @return コンポーネント
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBounds(new Rectangle(9, 36, 814, 261));
            // The vertical bar is always shown, so the viewport width stays the same whether or
            // not rows overflow.
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 摘要代用検索結果リストを取得します。
     * @return 摘要代用検索結果リスト
     */
    protected CListTable<HTekyo> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HTekyo>();
            // Auto-resize is off so the COLSIZE widths apply as given rather than being stretched
            // to the pane width.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.getTableHeader().setReorderingAllowed(false);
            // Registers this dialog for row double clicks, which arrive in
            // selected(CListSelectedEvent).
            searchListTable.addListDClickListener(this);
            // A DefaultListSelectionModel allows multiple intervals by default, which is why
            // selectButtonAction handles several rows.
            searchListTable.setSelectionModel(getSelectionModel());
            searchListTable.addItem("helpktyf.columnhead.tekiyocd",
                                    "tekiyocd");//摘要コード
            searchListTable.addItem("helpktyf.columnhead.tekiyoc",
                                    "tekiyoC");//摘要Ｃ
            searchListTable.addItem("helpktyf.columnhead.tekiyok",
                                    "tekiyoK");//摘要Ｋ
            searchListTable.setColumnWidth(COLSIZE);
        }
        return searchListTable;
    }


    /**
     * @return 選択モデル
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel
                    .addListSelectionListener(new ListSelectionListener() {
                        @Override
                        public void valueChanged(ListSelectionEvent e) {
                            // Ignores intermediate events while a selection is still being
                            // adjusted. The select button is enabled exactly when at least one row
                            // is selected, since getSelectedRow returns -1 otherwise.
                            if (!e.getValueIsAdjusting()) {
                                int index = getResultListTable()
                                        .getSelectedRow();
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
     * getCloseボタンを取得します。
     * 
     * @return CBbuttonインスタンス
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 303));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }
    
    /**
     * 摘要代用ボタンを取得します。
     * @return 摘要代用ボタン
     */
    protected CButton getTekiyoButton() {
        if (tekiyoButton == null) {
            tekiyoButton = new CButton();
            tekiyoButton.setLocation(new Point(517, 303));
            tekiyoButton.setSize(new Dimension(150, 24));
            tekiyoButton.setMessage("helpktyf.button.tekiyo");
            tekiyoButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/i_mark_search_b.gif")));
            tekiyoButton.setShortCutKey('T');
            tekiyoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    tekiyoButtonAction();
                }
            });
        }
        return tekiyoButton;
    }
    
    /**
     * 選択ボタンを取得します。
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(673, 303));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * メッセージパネルを取得します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // メッセージ領域を設定します。
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * @return コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * コードを設定します。
     * @param kaisyocd コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @see 選択した摘要情報リストを取得します。
     * @return 選択した摘要情報リスト
     */
    public List<HTekyo> getSelectedResultList() {
        return selectedResultList;
    }

    /**
     * @see 選択した摘要情報リストを設定します。
     * @param selectedResultList 選択した摘要情報リスト
     */
    public void setSelectedResultList(List<HTekyo> selectedResultList) {
        // Replaces the list reference outright rather than copying the given entries.
        this.selectedResultList = selectedResultList;
    }
    
    /**
     * 摘要ヘルプのアプリケーションサービスを取得します。
     * @return アプリケーションサービス
     */
    protected HelpKtyfAppService getHelpKtyfAppService() {
        return (HelpKtyfAppService)ApplicationServiceRegistry.getServiceObject(HelpKtyfAppService.class);
    }


    /**
     * 閉じるボタン押下イベントを実行します。
     */
    protected void closeButtonAction() {
        // Closes without touching selectedResultList or selectedResult, so the caller sees
        // whatever they already held.
        dispose();
    }
    
    /**
     * 摘要代用ボタン押下イベントを実行します。
     */
    protected void tekiyoButtonAction() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Passes this dialog's company code and null as the last argument, and restricts the child
        // dialog to single selection.
        HelpTkyfDialog dialog = new HelpTkyfDialog(parentFrame, getKaisyocd(), null);
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // The child's result is read after setVisible returns. Only a non-empty result closes this
        // dialog; otherwise it stays open for another choice.
        if(StringUtil.notEmpty(dialog.getSelectedResult())) {
            setSelectedResult(dialog.getSelectedResult());
            this.dispose();
        }
    }
    
    /**
     * 選択ボタン押下イベントを実行します。
     */
    protected void selectButtonAction() {
        int[] selectedIndexes = getSearchListTable().getSelectedRows();
        // A fresh list is created on every press, so repeated presses never accumulate rows. With
        // no rows selected, the list ends up empty and the dialog still closes.
        setSelectedResultList(new ArrayList<HTekyo>());
        for (int index : selectedIndexes) {
            // Each view row is converted with modelIndex so getData reads the record at its model
            // position, not its displayed position.
            int modexIndex = getSearchListTable().modelIndex(index);
            getSelectedResultList().add(getSearchListTable().getData(modexIndex));
        }
        dispose();
    }

    @Override
    public JTable getResultListTable() {
       return getSearchListTable();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog#getSelectedResult()
     */
    @Override
    public String getSelectedResult() {
        // Example: if the selected list holds records with tekiyocd codes A and B, the two codes
        // are joined by StringUtil with the comma delimiter. Only a non-empty selectedResult
        // bypasses this path.
        if (StringUtil.isEmpty(selectedResult)) {
            String[] tekiyocds = new String[getSelectedResultList().size()];
            for (int i = 0; i < getSelectedResultList().size(); i++) {
                tekiyocds[i] = getSelectedResultList().get(i).getTekiyocd();
            }
            return StringUtil.stringArrayToDelimitedList(tekiyocds, ",");
        } else {
            return selectedResult;
        }
    }

    /**
     *  @param selectedResult 選択した結果
     */
    protected void setSelectedResult(String selectedResult) {
        this.selectedResult = selectedResult;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selected(CListSelectedEvent e) {
        int viewIndex = e.getViewIndex();
        // The double-clicked view row is converted to a model index, and the record is appended to
        // the current list rather than replacing it before the dialog closes.
        int modelIndx = getSearchListTable().modelIndex(viewIndex);
        addSelectedResultList( getSearchListTable().getData(modelIndx));
        dispose();
    }

    @Override
    public String getCodeNo(int row) {
        // Unlike the other lookups, this one reads by view row through getViewData, so row counts
        // in displayed order.
        return ((HTekyo)getSearchListTable().getViewData(row)).getTekiyocd();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kaike.common.dnpms.event.InitialRowSelect#getInitialSelectedCode()
     */
    @SuppressWarnings("hiding")
    @Override
    public String getInitialSelectedCode() {
        return initialSelectedCode;
    }

    @Override
    public CListTable<HTekyo> getListTable() {
        return getSearchListTable();
    }

    protected void addSelectedResultList(HTekyo htekyo) {
        // Appends to whichever list is currently held, including one set earlier through
        // setSelectedResultList.
        getSelectedResultList().add(htekyo);
    }
    
    /**
     * 摘要検索結果数を画面に表示します。
     * 
     * @param count
     *            総数
     */
    protected void displayResultListCount(int count) {
        // The count is passed as the argument to the message text under the key
        // helpktyf.label.findresult.
        getSearchListCountLabel().setText(MessageManager.getMessage("helpktyf.label.findresult",count));
    }
}
