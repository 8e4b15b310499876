package com.belnonex.campus.system.pdp.pdpk.pscu.ui.swing;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.pdp.pdpk.pscu.app.PdpkPscuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 画面クラスです<br />
 * (PdpkPscuPanel)
 *
 * @generated
 */
public class PdpkPscuPanel extends CPanel
    implements StateVerifiable
             , FunctionMenuBarGettable
             , StateChangeChecker
             , CListSelectedChangeListener
             , CListTableHeaderClickListener
             , RequestMapper
             , ResponseMapper {

    /** デフォルトの列幅 */
    protected static final int[] COLSIZE = { 200, 750 };

    /**
     * Version of this class for deserialization.
     *
     */
    private static final long serialVersionUID = -3456633948771760678L;

    /**
     * メイン分割ペイン
     *
     * @generated
     */
    private JSplitPane mainSplitPane;

    /**
     * 検索/編集のタブ
     *
     * @generated
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 検索条件画面パネル
     *
     * @generated
     */
    private CPanel conditionPanel;

    /**
     * 検索ボタン
     *
     * @generated
     */
    private CButton findButton;

    /**
     * 新規ボタン
     *
     * @generated
     */
    private CButton newButton;

    /**
     * 一覧表示パネル
     *
     * @generated
     */
    private CPanel psochListPanel;

    /**
     * 一覧表示ヘッダパネル
     *
     * @generated
     */
    private CPanel psochListHeaderPanel;

    /**
     * 一覧表示件数ラベル
     *
     * @generated
     */
    private CLabel psochListHeaderCountLabel;

    /**
     * 一覧表示ボタン
     *
     * @generated
     */
    private CButton displayListButton;

    /**
     * psochListスクロールペイン。
     *
     * @generated
     */
    private CTableScrollPane psochListScrollPane;

    /**
     * psochListテーブル。
     *
     * @generated
     */
    private CListTable<PsochResponse> psochListTable;

    /**
     * 編集画面パネル
     *
     * @generated
     */
    private CPanel editPanel;

    /**
     * 基本情報枠パネル
     *
     * @generated
     */
    private CPanel basePanel;

    /**
     * 層地ＩＤ項目ラベル
     *
     * @generated
     */
    private CItemLabel souchiIdItemLabel;

    /**
     * 層地ＩＤラベル
     *
     * @generated
     */
    private CLabel souchiIdLabel;

    /**
     * 層地名項目ラベル
     *
     * @generated
     */
    private CItemLabel sochinamItemLabel;

    /**
     * 層地名テキスト
     *
     * @generated
     */
    private CTextField sochinamTextField;

    /**
     * 件数ラベル("3/50"などと表示する)
     *
     * @generated
     */
    private CLabel countLabel;

    /**
     * 戻るボタン
     *
     * @generated
     */
    private CButton preButton;

    /**
     * 次へボタン
     *
     * @generated
     */
    private CButton nextButton;

    /**
     * 新規登録ボタン
     *
     * @generated
     */
    private CButton createButton;

    /**
     * 項目更新ボタン
     *
     * @generated
     */
    private CButton updateButton;

    /**
     * 項目削除メニュー
     *
     * @generated
     */
    private JMenuItem delMenuItem;

    private FindResultLimitter findResultLimitter;

    /** 選択されたPsoch */
    private Psoch selectedPsoch;

    protected enum OPERATION_TYPE { CREATE, UPDATE }

    protected enum DIALOG_TYPE { NEW, CONTINUE }

    /**
     * 検索結果一覧。
     */
    private List<PsochResponse> psochList = new ArrayList<>();

    /** 選択されていたRow */
    private int beforeSelectedRow;
    private OPERATION_TYPE editstate = OPERATION_TYPE.CREATE;

    private BeanStateChangedChecker<Psoch> stateChangedChecker =
            BeanStateChangedChecker.getNull();


    /**
     * コンストラクタです。
     *
     */
    public PdpkPscuPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setSize (new Dimension( 952, 573 ));
        this.add( this.getMainSplitPane() );
        setFindResultLimitter(new FindResultLimitterForWebBase());
    }

    /**
     * mainSplitPane を返します。
     *
     * @generated
     */
    protected JSplitPane getMainSplitPane() {
        if ( this.mainSplitPane == null ) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setLocation( new Point( 1, 0 ));
            this.mainSplitPane.setSize( new Dimension( 950, 573 ));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation( 414 );
            this.mainSplitPane.setDividerSize(5);
            this.mainSplitPane.setEnabled( false );
            this.mainSplitPane.setTopComponent(
                        this.getBodyTabbedPane() );
            this.mainSplitPane.setBottomComponent(
                        this.getPsochListPanel() );
        }
        return this.mainSplitPane;
    }

    /**
     * bodyTabbedPane を返します。
     *
     * @generated
     */
    protected CTabbedPane getBodyTabbedPane() {
        if ( this.bodyTabbedPane == null ) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            this.bodyTabbedPane.addTab( "pdpkpscu.find.condition.title"
                                      , this.getConditionPanel() );
            this.bodyTabbedPane.addTab( "pdpkpscu.title.basic"
                                      , this.getEditPanel() );
            this.bodyTabbedPane.setSelectedComponent(this.getConditionPanel());
            this.bodyTabbedPane.setEnabledComponent(this.getEditPanel(),
                    false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * conditionPanel を返します。
     *
     * @generated
     */
    protected CPanel getConditionPanel() {
        if ( this.conditionPanel == null ) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add( this.getFindButton() );
            this.conditionPanel.add( this.getNewButton() );
        }
        return this.conditionPanel;
    }

    /**
     * findButton を返します。
     *
     * @generated
     */
    protected CButton getFindButton() {
        if ( this.findButton == null ) {
            this.findButton = new CButton();
            this.findButton.setLocation( new Point( 783, 354 ));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタンのアクション
     * 一覧を検索して表示する。1件のみの場合はその項目を選択する。
     */
    protected void findAction() {
        this.getMessageViewer().clear();
        this.setSelectedPsoch(null);
        PsochRequest request = new PsochRequest();
        findResultLimitter.setCount(request);
        this.setDataListToTable(
                this.getPdpkPscuAppService().findPsochList(request));
        if (this.getPsochList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        }
        if (this.getPsochList().size() == 1) {
            selectPsochAt(0);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);
        }
    }

    /**
     * newButton を返します。
     *
     * @generated
     */
    protected CButton getNewButton() {
        if ( this.newButton == null ) {
            this.newButton = new CButton();
            this.newButton.setLocation( new Point( 783, 13 ));
            this.newButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.newButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    newAction(DIALOG_TYPE.NEW);
                }
            });
        }
        return this.newButton;
    }

    protected void newAction(DIALOG_TYPE dialogType) {
        this.getMessageViewer().clear();
        if (DIALOG_TYPE.NEW.equals(dialogType)) {
            this.clear();
        }
        setSelectedPsoch(new Psoch());
        this.mappingFromResponse(getSelectedPsoch());
        this.changeOperationType(OPERATION_TYPE.CREATE);
        this.getBodyTabbedPane().setEnabledComponent(
                this.getEditPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(this.getEditPanel());
    }

    @Override
    public void clear() {
        super.clear();

        this.getMessageViewer().clear();
        this.setSelectedPsoch(null);
        this.setDataListToTable(new ArrayList<PsochResponse>());
        this.getBodyTabbedPane().setEnabledComponent(
                this.getEditPanel(), false);
    }

    /**
     * psochListPanel を返します。
     *
     * @generated
     */
    protected CPanel getPsochListPanel() {
        if ( this.psochListPanel == null ) {
            this.psochListPanel = new CPanel();
            this.psochListPanel.setLayout( new BorderLayout() );
            this.psochListPanel.setPreferredSize( new Dimension( 1, 25 ));
            this.psochListPanel.add( this.getPsochListHeaderPanel()
                                   , BorderLayout.NORTH );
            this.psochListPanel.add( this.getPsochListScrollPane()
                                   , BorderLayout.CENTER );
        }
        return this.psochListPanel;
    }

    /**
     * psochListHeaderPanel を返します。
     *
     * @generated
     */
    protected CPanel getPsochListHeaderPanel() {
        if ( this.psochListHeaderPanel == null ) {
            this.psochListHeaderPanel = new CPanel();
            this.psochListHeaderPanel.setPreferredSize( new Dimension( 1, 25 ));
            this.psochListHeaderPanel.add( this.getPsochListHeaderCountLabel() );
            this.psochListHeaderPanel.add( this.getDisplayListButton() );
        }
        return this.psochListHeaderPanel;
    }

    /**
     * psochListHeaderCountLabel を返します。
     *
     * @generated
     */
    protected CLabel getPsochListHeaderCountLabel() {
        if ( this.psochListHeaderCountLabel == null ) {
            this.psochListHeaderCountLabel = new CLabel();
            this.psochListHeaderCountLabel.setLocation( new Point( 5, 5 ));
            this.psochListHeaderCountLabel.setSize( new Dimension( 107, 16 ));
            setPsochCount(0);
        }
        return this.psochListHeaderCountLabel;
    }

    /**
     * 見つかった一覧の件数を表示する。<br />
     * （形式が合っているかとかは見ていないので注意）
     *
     * @param count 件数
     */
    protected void setPsochCount(int count) {
        this.getPsochListHeaderCountLabel().setMessageWithParams(
                "pdpkpscu.title.findresult", new Object[]{ count });
    }

    /**
     * displayListButton を返します。
     *
     * @generated
     */
    protected CButton getDisplayListButton() {
        if ( this.displayListButton == null ) {
            this.displayListButton = new CButton();
            this.displayListButton.setLocation( new Point( 114, 6 ));
            this.displayListButton.setSize( new Dimension( 36, 16 ));
            this.displayListButton.setIcon(
                        new ImageIcon( getClass().getResource(
                                MessageManager.getMessage(
                                        "pdpkpscu.img.selectprev") ))
                        );
            this.displayListButton.setEnabled( false );
            this.displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }

                }
            });
        }
        return this.displayListButton;
    }

    /**
     * psochListScrollPane を返します。
     *
     * @generated
     */
    protected CTableScrollPane getPsochListScrollPane() {
        if ( this.psochListScrollPane == null ) {
            this.psochListScrollPane = new CTableScrollPane();
            this.psochListScrollPane.setViewportView(this.getPsochListTable());
        }
        return this.psochListScrollPane;
    }

    /**
     * psochListTable を返します。
     *
     * @generated
     */
    protected CListTable<PsochResponse> getPsochListTable() {
        if ( this.psochListTable == null ) {
            this.psochListTable = new CListTable<PsochResponse>();
            this.psochListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.psochListTable.setAutoResizeColumnWidth(false);
            this.psochListTable.setEnabled(true);
            this.psochListTable.setRequestFocusEnabled(true);
            this.psochListTable.setOpaque(true);
            this.psochListTable.setColumnSelectionAllowed(false);
            this.psochListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.psochListTable.setShowGrid(true);
            this.psochListTable.setShowHorizontalLines(true);
            this.psochListTable.setShowVerticalLines(true);
            this.psochListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.psochListTable.addListTableHeaderClickListener(this);
            this.psochListTable.addListSelectedChangeListener(this);
            this.psochListTable.setPane(this.getPsochListScrollPane());
            this.psochListTable.addItem("pdpkpscu.label.souchiid", "souchiid");
            this.psochListTable.addItem("pdpkpscu.label.souchinam", "sochinam");
            this.psochListTable.setColumnWidth(COLSIZE);
        }
        return this.psochListTable;
    }

    /**
     * editPanel を返します。
     *
     * @generated
     */
    protected CPanel getEditPanel() {
        if ( this.editPanel == null ) {
            this.editPanel = new CPanel();
            this.editPanel.setBevelBorder(true);
            this.editPanel.add(this.getBasePanel());
            this.editPanel.add(this.getPreButton(), null);
            this.editPanel.add(this.getNextButton(), null);
            this.editPanel.add(this.getUpdateButton(), null);
            this.editPanel.add(this.getCreateButton(), null);
            this.editPanel.add( this.getCountLabel() );
        }
        return this.editPanel;
    }

    /**
     * basePanel を返します。
     *
     * @generated
     */
    protected CPanel getBasePanel() {
        if ( this.basePanel == null ) {
            this.basePanel = new CPanel();
            this.basePanel.setBounds(new Rectangle(5, 8, 467, 75));
            this.basePanel.setTitleLetterMessage("pdpkpscu.label.basic");
            this.basePanel.add(this.getSouchiIdItemLabel(), null);
            this.basePanel.add(this.getSouchiIdLabel(), null);
            this.basePanel.add(this.getSochinamItemLabel(), null);
            this.basePanel.add(this.getSochinamTextField(), null);
        }
        return this.basePanel;
    }

    /**
     * 層地ＩＤ項目ラベルを返します。
     *
     * @return {@link #souchiIdItemLabel}
     */
    protected CItemLabel getSouchiIdItemLabel() {
        if (souchiIdItemLabel == null) {
            souchiIdItemLabel = new CItemLabel();
            souchiIdItemLabel.setBounds(new Rectangle(9, 20, 126, 21));
            souchiIdItemLabel.setMessage("pdpkpscu.label.souchiid");
        }
        return souchiIdItemLabel;
    }


    /**
     * 層地ＩＤラベルを返します。
     *
     * @return {@link #souchiIdLabel}
     */
    protected CLabel getSouchiIdLabel() {
        if (souchiIdLabel == null) {
            souchiIdLabel = new CLabel();
            souchiIdLabel.setBounds(new Rectangle(141, 20, 200, 21));
            souchiIdLabel.setMappingFromPropertyName("souchiid");
        }
        return souchiIdLabel;
    }

    /**
     * 層地名項目ラベルを返します。
     *
     * @return {@link #sochinamItemLabel}
     */
    protected CItemLabel getSochinamItemLabel() {
        if (sochinamItemLabel == null) {
            sochinamItemLabel = new CItemLabel();
            sochinamItemLabel.setBounds(new Rectangle(9, 46, 126, 21));
            sochinamItemLabel.setMessage("pdpkpscu.label.souchinam");
        }
        return sochinamItemLabel;
    }

    /**
     * 層地名テキストを返します。
     *
     * @return {@link #sochinamTextField}
     */
    protected CTextField getSochinamTextField() {
        if (sochinamTextField == null) {
            sochinamTextField = new CTextField();
            sochinamTextField.setBounds(new Rectangle(141, 47, 296, 21));
            sochinamTextField.setMappingPropertyName("sochinam");
            sochinamTextField.setLimitLength(16);
            sochinamTextField.setInputRequired(true);
            sochinamTextField.setKanjiInputMode(true);
            sochinamTextField.setName(getSochinamItemLabel().getText());
        }
        return sochinamTextField;
    }

    /**
     * countLabel を返します。
     */
    protected CLabel getCountLabel() {
        if ( this.countLabel == null ) {
            this.countLabel = new CLabel();
            this.countLabel.setLocation( new Point( 117, 351 ));
            this.countLabel.setSize( new Dimension( 58, 26 ));
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.countLabel;
    }

    /**
     * preButton を返します。
     *
     * @generated
     */
    protected CButton getPreButton() {
        if ( this.preButton == null ) {
            this.preButton = new CButton();
            this.preButton.setLocation( new Point( 9, 354 ));
            this.preButton.setSize( new Dimension( 100, 24 ));
            this.preButton.setMessage("pdpkpscu.label.pre");
            this.preButton.setIcon(
                        new ImageIcon( getClass().getResource(
                                MessageManager.getMessage(
                                    "pdpkpscu.img.pre_psoch") ))
                        );
            this.preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // パネル変更時、操作状態に合わせて警告を出す
                    if (canMoveNextPsoch()) {
                        int selectedRow = getSelectedPsochIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getPsochListTable().getRowCount();
                        selectPsochAt(preRow);
                    }

                }
            });
        }
        return this.preButton;
    }

    /**
     * nextButton を返します。
     *
     * @generated
     */
    protected CButton getNextButton() {
        if ( this.nextButton == null ) {
            this.nextButton = new CButton();
            this.nextButton.setLocation( new Point( 183, 354 ));
            this.nextButton.setSize( new Dimension( 100, 24 ));
            this.nextButton.setMessage("pdpkpscu.label.next");
            this.nextButton.setIcon(
                        new ImageIcon( getClass().getResource(
                                MessageManager.getMessage(
                                    "pdpkpscu.img.next_psoch") ))
                        );
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // パネル変更時、操作状態に合わせて警告を出す
                    if (canMoveNextPsoch()) {
                        int selectedRow = getSelectedPsochIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getPsochListTable().getRowCount();
                        selectPsochAt(nextRow);
                    }
                }
            });
        }
        return this.nextButton;
    }

    protected int getSelectedPsochIndex() {
        return getPsochListTable().getSelectedRow();
    }

    protected boolean canMoveNextPsoch() {
        if ((getPsochListTable().getRowCount() != 1) ||
                OPERATION_TYPE.CREATE.equals(getEditstate())) {
            if (isChanged()) {
                int result =
                    JOptionPane.showConfirmDialog(
                            this,
                            MessageManager.getMessage(
                                    "pdpkpscu.msg.movedialog"),
                            MessageManager.getMessage(
                                    "pdpkpscu.title.movedialog"),
                            JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * createButton を返します。
     *
     * @generated
     */
    protected CButton getCreateButton() {
        if ( this.createButton == null ) {
            this.createButton = new CButton();
            this.createButton.setLocation( new Point( 783, 354 ));
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createPsochAction();
                }
            });
        }
        return this.createButton;
    }

    /**
     * 新規登録処理
     */
    protected void createPsochAction() {
        // 基本情報チェック
       if (!verify(this.getMessageViewer())) {
          SwingUtil.showErrorInfoDialog(this);
          return;
       }

       // 確認ダイアログの表示
       int result = JOptionPane.showConfirmDialog(this,
               MessageManager.getMessage("commit.daialog.message"),
               MessageManager.getMessage("commit.daialog.title"),
               JOptionPane.YES_NO_OPTION);
       if (result != JOptionPane.YES_OPTION) {
           return;
       }

       // 新規登録処理
       try {
           createPsoch();

       } catch (ConstraintViolationException e) {
           this.getMessageViewer().clear();
           this.addErrorMessage(
                   null
                  ,"pdpkpscu.msg.errorunique"
                  ,new Object[]{getSelectedPsoch().getSochinam()});
           SwingUtil.showErrorInfoDialog(this);
           return;
       }
       /* createで付与されたものをこのクラスに入れる */
       this.mappingFromResponse(getSelectedPsoch());
       this.getPsochList().add(convertEntityToPsochResponse(getSelectedPsoch()));
       this.setDataListToTable(this.getPsochList());

       Object[] option = new Object[]{
               MessageManager.getMessage("agree.button"),
               MessageManager.getMessage("commit.daialog.next.message") };
       int nextChoice = JOptionPane.showOptionDialog(
                this, MessageManager.getMessage("commit.daialog.result.message"),
                MessageManager.getMessage("commit.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                 JOptionPane.INFORMATION_MESSAGE,
                 null, option, option[0]);
        if (nextChoice == 1) {
            newAction(DIALOG_TYPE.CONTINUE);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(
                    this.getEditPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
    }

    protected PsochResponse convertEntityToPsochResponse(Psoch psoch) {
        PsochResponse response = new PsochResponse();
        PropertyUtil.copyProperty(response, psoch);
        return response;
    }

    /**
     * Psochを新規登録します。
     */
    protected void createPsoch() {
        mappingToRequest(getSelectedPsoch());
        Integer souchiid =
            getPdpkPscuAppService().createPsoch(getSelectedPsoch());
        getSelectedPsoch().setSouchiid(souchiid);
    }


    /**
     * updateButton を返します。
     *
     * @generated
     */
    protected CButton getUpdateButton() {
        if ( this.updateButton == null ) {
            this.updateButton = new CButton();
            this.updateButton.setLocation( new Point( 783, 354 ));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updatePsochAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 項目更新アクション<br />
     * <pre>
     * 1.必須チェック          (ng : 入力エラーです。)
     * 2.確認ダイアログNo      (ng : なにもせずシカトする。)
     * 3.項目更新処理
     * ng : 項目更新時の例外
     * (1)StaleObjectStateException
     *    排他エラーダイアログを表示
     * (2)ConstraintViolationException
     *    排他エラーダイアログを表示
     * 4.更新完了ダイアログ
     * 次がある場合 : 次を更新するか選択する
     * </pre>
     */
    protected void updatePsochAction() {
        // 基本情報チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新ボタン処理
        try {
            updatePsoch();

        // 例外処理2
        } catch (StaleObjectStateException e) {
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;

        // 例外処理3
        } catch (ConstraintViolationException e) {
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        /* 正常更新終了 */
        int selectedRow = this.getSelectedPsochIndex();
        // 再表示を行いselectRow未表示
        updatePsochListRow(selectedRow);
        // 次パネルへの変更チェック用に編集で変更された内容にする。
        this.selectPsochAt(selectedRow);
        // 次が無い場合
        int nextRow = selectedRow + 1;
        if (nextRow >= getPsochListTable().getRowCount()) {
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        // 次がある場合
        } else {
            Object[] option = new Object[]{
                    MessageManager.getMessage("agree.button"),
                    MessageManager.getMessage("pdpkpscu.msg.nextupdateD") };
            result = JOptionPane.showOptionDialog(
                     this, MessageManager.getMessage("update.daialog.result.message"),
                     MessageManager.getMessage("update.daialog.result.title"),
                     JOptionPane.DEFAULT_OPTION,
                     JOptionPane.INFORMATION_MESSAGE,
                     null,
                     option,
                     option[0]);
           // 次を更新する場合
            if (result == 1) {
                selectPsochAt(nextRow);
            }
        }
    }

    /**
     * Psochを更新します。
     */
    protected void updatePsoch() {
        mappingToRequest(getSelectedPsoch());
        getPdpkPscuAppService().updatePsoch(getSelectedPsoch());
    }

    /**
     * delMenuItem を返します。
     *
     * @generated
     */
    protected JMenuItem getDelMenuItem() {
        if ( this.delMenuItem == null ){
            this.delMenuItem = new JMenuItem(
                    MessageManager.getMessage("pdpkpscu.menuitem.delete"));
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteInfoAction();
                }
            });
        }
        return this.delMenuItem;
    }

    /**
     * 項目削除アクション<br />
     * <pre>
     * 1.確認ダイアログ
     * 　ng : なにもせずシカトする
     * 　ok : 項目削除処理<br>
     * 2.項目削除処理<br>
     * 　ng : StaleObjectStateException　排他エラーダイアログを表示
     * 3.削除処理完了ダイアログ
     * </pre>
     *
     */
    protected void deleteInfoAction() {
        int selectedPsochIndex = 0;
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("delete.dialog.confirm"),
                MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        this.getMessageViewer().clear();
        try {
            deletePsoch();
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 削除正常終了
        JOptionPane.showMessageDialog(
                this,
                MessageManager.getMessage("delete.dialog.result"),
                MessageManager.getMessage("delete.dialog.resulttitle"),
                JOptionPane.INFORMATION_MESSAGE);
        selectedPsochIndex = getSelectedPsochIndex();
        getPsochListTable().removeViewData(selectedPsochIndex);
        this.getMessageViewer().clear();
        this.setPsochCount(getPsochList().size());

        if (getPsochList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            return;
        }

        // 削除した行が末尾だった場合は一つ前を選択する
        if (selectedPsochIndex >= getPsochList().size()) {
            selectPsochAt(selectedPsochIndex - 1);
        } else {
            selectPsochAt(selectedPsochIndex);
        }

        if (getPsochList().size() == 1) {
            this.getBodyTabbedPane().setSelectedComponent(this.getEditPanel());
        }
    }

    /**
     * delete機能。
     */
    protected void deletePsoch() {
        Psoch psoch = getSelectedPsoch();
        getPdpkPscuAppService().deletePsoch(psoch);
    }

    /**
     * Psochを選択します。
     * @param psochListIndex listからのindex
     */
    protected void selectPsochAt(int psochListIndex) {
        getMessageViewer().clear();
        setBeforeSelectedRow(psochListIndex);
        getPsochListTable().setCListRowSelectionInterval(psochListIndex);
        changePreNextButtonDisplay(psochListIndex);

        PsochResponse response =
            getPsochListTable().getViewData(psochListIndex);
        Integer souchiid = response.getSouchiid();
        Psoch psoch =
            getPdpkPscuAppService().findPsochByPrimaryKey(souchiid);
        if (psoch == null) {
            SwingUtil.showNotExistErrorDialog(this);
            getPsochListTable().removeViewData(psochListIndex);
            this.setPsochCountText(getPsochListTable().getRowCount());
            if (getPsochListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
                return;
            }

            // 削除した行が末尾だった場合は一つ前を選択する
            if (psochListIndex >= getPsochListTable().getRowCount()) {
                selectPsochAt(psochListIndex - 1);
            } else {
                selectPsochAt(psochListIndex);
            }
            return;
        }

        setSelectedPsoch(psoch);
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(this.getEditPanel());
        if (this.isListDisplayMode()) {
            this.changeToBasicDisplayMode();
        }
        // 値を設定。
        this.mappingFromResponse(psoch);
    }



    /**
     * 操作種別に合わせてボタン等の表示を切り替える。
     * @param state 操作種別
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        if (state == OPERATION_TYPE.CREATE) {
            getCreateButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            getCreateButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
        setEditstate(state);
    }

    protected void updatePsochListRow(int index) {
        int modelIndex = getPsochListTable().modelIndex(index);
        PsochResponse response =
            getPsochListTable().getData(modelIndex);

        response.setSouchiid(getSelectedPsoch().getSouchiid());
        response.setSochinam(getSelectedPsoch().getSochinam());

        getPsochListTable().showRow(modelIndex); // 画面描写
    }

    protected void changePreNextButtonDisplay(int psochListIndex) {
        if (psochListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            PsochResponse psoch =
                (PsochResponse) getPsochListTable().getViewData(psochListIndex - 1);
            getPreButton().setToolTipText(psoch.getSouchiid().toString());
            getPreButton().setEnabled(true);
        }

        if (psochListIndex == (getPsochList().size() - 1)) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            PsochResponse psoch =
                (PsochResponse) getPsochListTable().getViewData(psochListIndex + 1);
            getNextButton().setToolTipText(psoch.getSouchiid().toString());
            getNextButton().setEnabled(true);
        }

        if (getPsochList().size() > 0) {
            getCountLabel().setText(
                    String.format(
                    "%s / %s", psochListIndex + 1, getPsochList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * リスト表示モードか否か
     * @return モード　true:リスト表示モード
     *                false:ベーシック表示モード
     */
    protected boolean isListDisplayMode() {
        return (this.getMainSplitPane().getDividerLocation()) == 1;
    }

    /**
     * ベーシック表示モードか否か
     * @return モード　true:ベーシック表示モード
     *                false:リスト表示モード
     */
    protected boolean isBasicDisplayMode() {
        return !this.isListDisplayMode();
    }

    /**
     * リスト表示モードへ変更。
     */
    protected void changeToListDisplayMode() {
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("pdpkpscu.img.selectnext"))));
    }

    /**
     * ベーシック表示モードへ変更。
     */
    protected void changeToBasicDisplayMode() {
        this.getMainSplitPane().setDividerLocation(
                this.getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("pdpkpscu.img.selectprev"))));
    }

    /**
     * リストに値を設定し、影響するボタンの状態を設定します。
     * @param psochList リスト
     */
    protected void setDataListToTable(List<PsochResponse> psochList) {
        if (!this.getFindResultLimitter().adjust(psochList)) {
            addWarnMessage(
                    null
                   ,"excess.error.message"
                   ,new Object[]{getFindResultLimitter().getFindMaxCount()});
        }
        this.setPsochList(psochList);
        getPsochListTable().setDataList(psochList);
        if (psochList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        this.setPsochCountText(psochList.size());
    }

    /**
     * 選択された場合の処理
     *
     * @param selectedRow 選択したRowの行数
     */
    protected void selectNowSelectedRow(int selectedRow) {
        if (canMoveNextPsoch()) {
            selectPsochAt(selectedRow);
        } else {
            if (OPERATION_TYPE.CREATE.equals(getEditstate())) {
                setDataListToTable(getPsochList());
            } else {
                getPsochListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
                changePreNextButtonDisplay(getBeforeSelectedRow());
            }
        }

    }

    /** PdpkPscuAppServiceを返します。
     *
     * @return service クラス
     */
    protected PdpkPscuAppService getPdpkPscuAppService() {
        return (PdpkPscuAppService) ApplicationServiceRegistry.getServiceObject(
                PdpkPscuAppService.class);
    }


    /** {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response,
                this.getEditPanel().getComponents());
        setStateChangedChecker(new BeanStateChangedChecker<>());
        getStateChangedChecker().setBeforeBean(getPresentPsoch());
        return response;
    }

    /** {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request,
                this.getEditPanel().getComponents());
    }

    /** {@inheritDoc}
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if(rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /** {@inheritDoc}
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        selectNowSelectedRow(e.getViewIndex());
    }

    /** {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        if (getSelectedPsoch() == null) {
            return false;
        }
        return getStateChangedChecker().isChanged(getPresentPsoch());
    }

    /**
     * @return present state psoch
     */
    protected Psoch getPresentPsoch() {
        return SwingUtil.mappingComponentsToRequest(
                new Psoch(), this.getComponents());
    }


    /** {@inheritDoc}
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(
                MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(this.getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューの出し入れ
     */
    protected void menuItemChangeaction() {
        if (this.getEditPanel().equals(this.getBodyTabbedPane().getSelectedComponent()) &&
                OPERATION_TYPE.UPDATE.equals(getEditstate())) {
            this.getDelMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                new Component[]{this.getEditPanel()});
    }

    /**
     * 一覧の件数を表示します。
     */
    protected void setPsochCountText(int count) {
        this.getPsochListHeaderCountLabel().setMessageWithParams(
                "pdpkpscu.title.findresult", new Object[] {count});
    }


    /**
     * @return findResultLimitter
     */
    protected FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    /**
     * @param findResultLimitter 設定する findResultLimitter
     */
    protected void setFindResultLimitter(
            FindResultLimitter findResultLimitter) {
        this.findResultLimitter = findResultLimitter;
    }

    /**
     * @return selectedPsoch
     */
    protected Psoch getSelectedPsoch() {
        return selectedPsoch;
    }

    /**
     * @param selectedPsoch 設定する selectedPsoch
     */
    protected void setSelectedPsoch(Psoch selectedPsoch) {
        this.selectedPsoch = selectedPsoch;
    }

    /**
     * @return psochList
     */
    protected List<PsochResponse> getPsochList() {
        return psochList;
    }

    /**
     * @param psochList 設定する psochList
     */
    protected void setPsochList(List<PsochResponse> psochList) {
        this.psochList = psochList;
    }

    /**
     * @return beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * @param beforeSelectedRow 設定する beforeSelectedRow
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * @return editstate
     */
    protected OPERATION_TYPE getEditstate() {
        return editstate;
    }

    /**
     * @param editstate 設定する editstate
     */
    protected void setEditstate(OPERATION_TYPE editstate) {
        this.editstate = editstate;
    }

    /**
     * @return stateChangedChecker
     */
    protected BeanStateChangedChecker<Psoch> getStateChangedChecker() {
        return stateChangedChecker;
    }

    /**
     * @param stateChangedChecker 設定する stateChangedChecker
     */
    protected void setStateChangedChecker(
            BeanStateChangedChecker<Psoch> stateChangedChecker) {
        this.stateChangedChecker = stateChangedChecker;
    }

}
