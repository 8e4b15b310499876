/*
 * Provides the Swing screen for reviewing the vouchers of one account (kamoku) and saving an
 * increase/decrease code (fzmszgkn) for each voucher row, plus one summary text (ktitekyo) for the
 * account. The user sets a company code, fiscal year, ksnsyocd and department on the condition tab
 * and presses find, which fills the account list through KesnKsnuAppService. Selecting an account
 * row enriches the shared request, loads a KesnKsnuResponse, paints the target tab and enables it.
 * Update writes the edited voucher codes and summary back through the service. The fields request,
 * response and beforeSelectedRow carry state between these steps, so find must run before
 * selection and selection before update.
 */
package com.belnonex.campus.system.kaike.kesn.ksnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKtity;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.common.app.KaikKamokComAppService;
import com.belnonex.campus.system.kaike.hdnpsb.bean.HDnpsbUtilityRequest;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.kesn.ksnu.app.KesnKsnuAppService;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuResponse;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuUnkmkRequest;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 科目ごとの伝票の増減区分と摘要を更新するUIクラス<br>
 * 
 */
public class KesnKsnuPanel extends CPanel implements StateVerifiable, StateChangeChecker, RowSwitchable {
	private static final long serialVersionUID = -4116195331321683178L;
	private static final Logger logger = Logger.getLogger(KesnKsnuPanel.class);
    /**
     * Widths for the four account-list columns, in the order initialKamokListTable adds them:
     * level, name, short name (ksinamR) and the ksinamK name.
     */
    private static final int[] COLSIZE_KAMOK = { 115, 315, 185, 316 };
    /**
     * Widths for the seven voucher-table columns, in the order initializeDenpyoTable adds them.
     * Index 6 is the increase/decrease combo column that COLUMN_FZMSZGKN points at, and indexes 4
     * and 5 are the debit and credit amount columns.
     */
    private static final int[] TABLE_DENPYO_COLSIZE = { 65, 70, 105, 344, 105, 105, 100 };
    
    /** 証憑の増減区分のカラム位置 */
    private static final int COLUMN_FZMSZGKN = 6;
    // ↓↓ 部品 ↓↓
    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel taisyPanel;
    private CPanel kaikeiBaseInfoConPanel;
    private CItemLabel kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox hojnKaisyocdConComComboBox;
    private CItemLabel kaikenenConItemLabel;
    private YearSpinnerPanel kaikenenConSpinnerPanel;
    private CLabel nendoConLabel;
    private CPanel kamokInfoConPanel;
    private CItemLabel ksnsyocdConItemLabel;
    private KsnsyocdComboBox ksnsyocdConComboBox;
    private CPanel bumonInfoConPanel;
    private HojnBumonTreeComPanel hojnBumonTreeComPanel;
    private CButton clearButton;
    private CButton findButton;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel kamokListPanel;
    private CTableScrollPane kamokListScrollPane;
    private CListTable<KamokInfo> kamokListTable;
    private CPanel koteishisanInfoBorderPanel;
    private CItemLabel kaikesyoriItemLabel;
    private CLabel kaikesyoriLabel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;
    private CItemLabel kamokuItemLabel;
    private CLabel kamokuLabel;
    private CPanel denpyoInfoTablePanel;
    private CTableScrollPane denpyoInfoScrollPane;
    private CListTable<FindDnpmsZogenknResponse> denpyoInfoTable;
    private CPanel tekiyoInfoTablePanel;
    private CItemLabel tekiyoConItemLabel;
    private CTextField tekiyoConTextField;
    private CButton updateButton;
    // ↑↑ 部品
    /** 科目一覧選択が切り替わる前の選択科目の行 */
    private int beforeSelectedRow;
    /**
     * Set from the condition tab on each find and enriched with the selected account's properties
     * on each selection. It is null after clear(), and the voucher-type column and selectKamokAt
     * both read it.
     */
    private KesnKsnuRequest request;
    /**
     * Result of findKesnKsnuInfo for the selected account. The index order of its
     * DmpmsZogenknInfoList matches the voucher-table rows; the update mapping and the change
     * checks pair the two by index.
     */
    private KesnKsnuResponse response;
    // ↓↓サービス ↓↓
    private KesnKsnuAppService kesnKsnuAppService;
    private KaikKamokComAppService kaikKamokComAppService;


    // ↑↑サービス ↑↑

  
    /**
     * コンストラクタ。
     */
    public KesnKsnuPanel() {
        super();
        // Builds the whole component tree through the lazy getters and then fetches the services.
        initialize();
    }

    /**
     * 画面初期化。
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
        // The services are fetched only after the component tree is attached, so getters that run
        // during construction must not call these services.
        setKesnKsnuAppService((KesnKsnuAppService) ApplicationServiceRegistry.getServiceObject(KesnKsnuAppService.class));
        setKaikKamokComAppService((KaikKamokComAppService) ApplicationServiceRegistry.getServiceObject(KaikKamokComAppService.class));
    }

    // ##########################################################
    // Panel
    // ##########################################################
    /*
     * メインパネルの構成。
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // The field is assigned before any child is attached, so the nested call from
            // getSearchListHeaderComPanel back into getMainSplitPane gets this same split pane
            // instead of creating another one.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(true);
            mainSplitPane.setLocation(new Point(1, 0));
            // The condition/target tabs sit on top and the account list at the bottom, so the list
            // stays visible while one account is being edited.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKamokListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }
    /*
     * 条件パネルと対象パネルのタブ。
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab is added first, giving it index 0, which isChanged uses to tell
            // that no account is being edited.
            bodyTabbedPane.addTab(MessageManager.getMessage("kesnksnu.tabtitle.condition"), getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("kesnksnu.tabtitle.taisy"), getTaisyPanel());
            // The target tab stays disabled until selectKamokAt loads an account; find and clear
            // disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            bodyTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return bodyTabbedPane;
    }
    /*
     * 条件パネル。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeiBaseInfoConPanel());
            conditionPanel.add(getKamokInfoConPanel());
            conditionPanel.add(getBumonInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }
    /*
     * 会計基本情報条件パネル。
     */
    protected CPanel getKaikeiBaseInfoConPanel() {
        if (kaikeiBaseInfoConPanel == null) {
            kaikeiBaseInfoConPanel = new CPanel();
            kaikeiBaseInfoConPanel.setTitleLetterMessage("kesnksnu.ptitle.kaikebaseinfo");
            kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeiBaseInfoConPanel.add(getHojnKaisyocdConComComboBox());
            kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
            kaikeiBaseInfoConPanel.add(getKaikenenConSpinnerPanel());
            kaikeiBaseInfoConPanel.add(getNendoConLabel());
        }
        return kaikeiBaseInfoConPanel;
    }
    /*
     * 法人会計コードラべル（会計基本情報条件パネルに配置)。
     */
    public CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("kesnksnu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }
    /*
     * 法人会計コードコンボボックス（会計基本情報条件パネルに配置)。
     */
    public HojnKaisyocdComComboBox getHojnKaisyocdConComComboBox() {
        if (hojnKaisyocdConComComboBox == null) {
            // The company code list is built for the SYSTEM_KK system value.
            hojnKaisyocdConComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdConComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdConComComboBox.setInputRequired(true);
            hojnKaisyocdConComComboBox.setName(getKaisyocdConItemLabel().getMessage());
            // Any change of company code is pushed to the ksnsyocd combo and the department tree,
            // so those lists follow the chosen company.
            hojnKaisyocdConComComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdConComComboBox;
    }

    /*
     * 会計年度ラべル（会計基本情報条件パネルに配置)。
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("kesnksnu.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenenConItemLabel;
    }
    /*
     * 会計年度スピンボックス（会計基本情報条件パネルに配置)。
     */
    protected YearSpinnerPanel getKaikenenConSpinnerPanel() {
        if (kaikenenConSpinnerPanel == null) {
            kaikenenConSpinnerPanel = new YearSpinnerPanel();
            kaikenenConSpinnerPanel.setName(getKaikenenConItemLabel().getMessage());
            kaikenenConSpinnerPanel.setLocation(new Point(93, 42));
            // Names the request property this spinner maps to when mappingConditionInfoToRequest
            // copies the condition tab into the request.
            kaikenenConSpinnerPanel.setMappingPropertyName("kaikenen");
            kaikenenConSpinnerPanel.setInputRequired(true);
            // The era is taken from the accounting operation setting (UNYOU_KAIKEI), the same one
            // the voucher date column and the target-tab year label use.
            kaikenenConSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Spinner clicks and focus loss on the typed text both re-propagate the year, so a
            // year that is typed in and left also reaches the dependent combo and tree.
            kaikenenConSpinnerPanel.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            kaikenenConSpinnerPanel.getTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // The initial year is the fiscal year from the user's accounting operation
            // environment; clear() restores the same value.
            kaikenenConSpinnerPanel.setYear(this.getUnyouKaikenen());
        }
        return kaikenenConSpinnerPanel;
    }
    /*
     * 年度ラベル（会計基本情報条件パネルに配置)。
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage("kesnksnu.label.nendo");
            nendoConLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoConLabel;
    }
    /**
     * 科目情報条件パネル。
     */
    protected CPanel getKamokInfoConPanel() {
        if (kamokInfoConPanel == null) {
            kamokInfoConPanel = new CPanel();
            kamokInfoConPanel.setTitleLetterMessage("kesnksnu.ilabel.kamokinfo");
            kamokInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kamokInfoConPanel.add(getKsnsyocdConItemLabel());
            kamokInfoConPanel.add(getKsnsyocdConComboBox());
        }
        return kamokInfoConPanel;
    }
    /**
     * 科目執行部門ラべル（科目情報条件パネルに配置)。
     */
    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("kesnksnu.ilabel.ksnsyocd");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }
    /**
     * 科目執行部門コンボボックス（科目情報条件パネルに配置)。
     */
    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            ksnsyocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getMessage());
            // The list is built from whatever company code and year are selected at creation time;
            // later changes arrive through setKaisyocd and setKaikenen.
            ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return ksnsyocdConComboBox;
    }
    /**
     * 部門情報条件パネル。
     */
    protected CPanel getBumonInfoConPanel() {
        if (bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("kesnksnu.ptitle.bumoninfo");
            bumonInfoConPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            bumonInfoConPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoConPanel;
    }
    /**
     * 法人部門ツリーコンポーネント（部門情報条件パネルに配置）。
     */
    protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
            // bumonInfoConPanel is already assigned and titled when it asks for this tree, so
            // getBumonInfoConPanel returns that panel instead of recursing, and the name reads its
            // title.
            hojnBumonTreeComPanel.setName(getBumonInfoConPanel().getTitleLetterMessage());
            hojnBumonTreeComPanel.setInputRequired(true);
            // The tree is built for the current company code and year, the accounting operation
            // value and the SYSTEM_KK system value.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }
    /**
     * クリアボタン（条件パネルに配置）。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }
    /**
     * 検索ボタン（条件パネルに配置）。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }
    /**
     * 科目一覧パネル。
     */
    protected CPanel getKamokListPanel() {
        if (kamokListPanel == null) {
            kamokListPanel = new CPanel();
            kamokListPanel.setLayout(new BorderLayout());
            kamokListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            kamokListPanel.add(getKamokListScrollPane(), BorderLayout.CENTER);
        }
        return kamokListPanel;
    }
    /**
     * 検索－一覧ヘッダパネル。
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel (for row switching), the split pane and the
            // account table. getMainSplitPane returns the split pane that is still being built,
            // because its field is already set.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getKamokListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }
    /**
     * 検索－一覧パネルのスクロールパネル。
     */
    protected CTableScrollPane getKamokListScrollPane() {
        if (kamokListScrollPane == null) {
            kamokListScrollPane = new CTableScrollPane();
            kamokListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kamokListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            kamokListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kamokListScrollPane.setViewportView(getKamokListTable());
        }
        return kamokListScrollPane;
    }
    /**
     * 科目一覧テーブル（条件パネル、検索ボタンを押下時に一覧パネルに配置）
     */
    @SuppressWarnings("unchecked")
    protected CListTable<KamokInfo> getKamokListTable() {
        if (kamokListTable == null) {
            kamokListTable = new CListTable();
            kamokListTable.setSize(new Dimension(668, 90));
            kamokListTable.setEnabled(true);
            kamokListTable.setRequestFocusEnabled(true);
            kamokListTable.setOpaque(true);
            kamokListTable.setColumnSelectionAllowed(false);
            // Single selection lets selectKamokAt, beforeSelectedRow and the RowSwitchable methods
            // all work with one row index.
            kamokListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kamokListTable.setShowGrid(true);
            kamokListTable.setShowHorizontalLines(true);
            kamokListTable.setShowVerticalLines(true);
            kamokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kamokListTable.setMinimumSize(new Dimension(668, 90));
            kamokListTable.setAutoResizeColumnWidth(false);
            // kamokListTable is already assigned here, so initialKamokListTable's calls to
            // getKamokListTable return this table instead of re-entering creation.
            initialKamokListTable();
            kamokListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index is passed on, so the row the user sees is the one loaded.
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks go to a separate handler that re-records the selected row index.
            kamokListTable.getTableHeader().addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    cyokkrListTableHeaderAction(e);
                }
            });
        }
        return kamokListTable;
    }

    /*
     * 対象パネル。
     */
    public CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getKoteishisanInfoBorderPanel());
            taisyPanel.add(getDenpyoInfoTablePanel());
            taisyPanel.add(getTekiyoInfoTablePanel());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }
    /*
     * 選択科目情報パネル。
     */
    public CPanel getKoteishisanInfoBorderPanel() {
        if (koteishisanInfoBorderPanel == null) {
            koteishisanInfoBorderPanel = new CPanel();
            koteishisanInfoBorderPanel.setTitleLetterMessage("kesnksnu.ptitle.ktissnbaseinfo");
            koteishisanInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
            koteishisanInfoBorderPanel.add(getKaikesyoriItemLabel());
            koteishisanInfoBorderPanel.add(getKaikesyoriLabel());
            koteishisanInfoBorderPanel.add(getKaikenenItemLabel());
            koteishisanInfoBorderPanel.add(getKaikenenLabel());
            koteishisanInfoBorderPanel.add(getKamokuItemLabel());
            koteishisanInfoBorderPanel.add(getKamokuLabel());
        }
        return koteishisanInfoBorderPanel;
    }
    /*
     * 会計処理ラべル（選択科目情報パネルに配置)。
     */
    public CItemLabel getKaikesyoriItemLabel() {
        if (kaikesyoriItemLabel == null) {
            kaikesyoriItemLabel = new CItemLabel();
            kaikesyoriItemLabel.setLocation(new Point(6, 15));
            kaikesyoriItemLabel.setMessage("kesnksnu.ilabel.kaisyocd");
        }
        return kaikesyoriItemLabel;
    }
    /*
     * 会計処理（選択科目情報パネルに配置)。
     */
    public CLabel getKaikesyoriLabel() {
        if (kaikesyoriLabel == null) {
            kaikesyoriLabel = new CLabel();
            kaikesyoriLabel.setBounds(93, 15, 216, 21);
        }
        return kaikesyoriLabel;
    }
    /*
     * 会計年度ラべル（選択科目情報パネルに配置)。
     */
    public CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(315, 15));
            kaikenenItemLabel.setMessage("kesnksnu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }
    /*
     * 会計年度（選択科目情報パネルに配置)。
     */
    public CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(402, 15, 216, 21);
        }
        return kaikenenLabel;
    }
    /*
     * 科目ラべル（選択科目情報パネルに配置)。
     */
    public CItemLabel getKamokuItemLabel() {
        if (kamokuItemLabel == null) {
            kamokuItemLabel = new CItemLabel();
            kamokuItemLabel.setLocation(new Point(624, 15));
            kamokuItemLabel.setMessage("kesnksnu.ilabel.kamok");
        }
        return kamokuItemLabel;
    }
    /*
     * 科目（選択科目情報パネルに配置)。
     */
    public CLabel getKamokuLabel() {
        if (kamokuLabel == null) {
            kamokuLabel = new CLabel();
            kamokuLabel.setBounds(711, 15, 210, 21);
        }
        return kamokuLabel;
    }
    /**
     * 伝票情報テーブルパネル。
     */
    protected CPanel getDenpyoInfoTablePanel() {
        if (denpyoInfoTablePanel == null) {
            denpyoInfoTablePanel = new CPanel();
            denpyoInfoTablePanel.setTitleLetterMessage("kesnksnu.ptitle.dnpmsinfo");
            denpyoInfoTablePanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 237));
            denpyoInfoTablePanel.add(getDenpyoInfoScrollPane());
        }
        return denpyoInfoTablePanel;
    }
    /**
     * 伝票情報テーブルのスクロールパネル。
     */
    protected CTableScrollPane getDenpyoInfoScrollPane() {
        if (denpyoInfoScrollPane == null) {
            denpyoInfoScrollPane = new CTableScrollPane();
            denpyoInfoScrollPane.setBounds(new Rectangle(6, 15, 912, 213));
            denpyoInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            denpyoInfoScrollPane.setViewportView(getDenpyoInfoTable());
        }
        return denpyoInfoScrollPane;
    }
    /**
     * 伝票情報テーブル。
     */
    protected CListTable<FindDnpmsZogenknResponse> getDenpyoInfoTable() {
        if (denpyoInfoTable == null) {
            denpyoInfoTable = new CListTable<FindDnpmsZogenknResponse>();
            denpyoInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            denpyoInfoTable.setRowSelectionAllowed(true);
            denpyoInfoTable.setColumnSelectionAllowed(false);
            denpyoInfoTable.getTableHeader().setReorderingAllowed(false);
            denpyoInfoTable.setAutoResizeColumnWidth(false);
            // Sorting is off, so view rows stay in the order of the response list;
            // getZougenComboBox(idx) and isChangeHDnpmsZogenkn(idx) rely on that when they pair
            // view row idx with list element idx.
            denpyoInfoTable.setSortable(false);
            denpyoInfoTable.setTableHeaderHeight(21);
            denpyoInfoTable.setRowHeight(21);
            // A double-click on a voucher row opens the voucher function dialog for that row.
            denpyoInfoTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    denpyoTableDClickAction();
                }
            });
            // Uses the denpyoInfoTable field directly; it is already assigned above.
            initializeDenpyoTable();
        }
        return denpyoInfoTable;
    }
    /*
     * 摘要情報パネル。
     */
    protected CPanel getTekiyoInfoTablePanel() {
        if (tekiyoInfoTablePanel == null) {
            tekiyoInfoTablePanel = new CPanel();
            tekiyoInfoTablePanel.setTitleLetterMessage("kesnksnu.ptitle.ktissntkinfo");
            tekiyoInfoTablePanel.setBounds(new Rectangle(9, 292, 924, 45));
            tekiyoInfoTablePanel.add(getTekiyoConItemLabel());
            tekiyoInfoTablePanel.add(getTekiyoConTextField());
        }
        return tekiyoInfoTablePanel;
    }

    /**
     * 摘要コンテキストラべル（摘要情報パネルに配置)。
     */
    protected CItemLabel getTekiyoConItemLabel() {
        if (tekiyoConItemLabel == null) {
            tekiyoConItemLabel = new CItemLabel();
            tekiyoConItemLabel.setMessage("kesnksnu.ilabel.tekiyo");
            tekiyoConItemLabel.setLocation(new Point(6, 15));
        }
        return tekiyoConItemLabel;
    }
    /**
     * 摘要コンテキスト（摘要情報パネルに配置)。
     */
    protected CTextField getTekiyoConTextField() {
        if (tekiyoConTextField == null) {
            tekiyoConTextField = new CTextField();
            tekiyoConTextField.setBounds(new Rectangle(93, 15, 305, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tekiyoConTextField.setKanjiInputMode(true);
            tekiyoConTextField.setName(getTekiyoConItemLabel().getText());
            // The summary is limited to 25 characters and typed in kanji input mode.
            tekiyoConTextField.setLimitLength(25);
        }
        return tekiyoConTextField;
    }
    /*
     * 更新ボタン（対象パネルに配置）。
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }  
    
    //アクセサ
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }
    
      
    protected KesnKsnuRequest getRequest() {
        return request;
    }

    protected void setRequest(KesnKsnuRequest request) {
        this.request = request;
    }
    
    protected KesnKsnuAppService getKesnKsnuAppService() {
        return kesnKsnuAppService;
    }

    protected void setKesnKsnuAppService(KesnKsnuAppService kesnKsnuAppService) {
        this.kesnKsnuAppService = kesnKsnuAppService;
    }

    protected KaikKamokComAppService getKaikKamokComAppService() {
        return kaikKamokComAppService;
    }

    protected void setKaikKamokComAppService(KaikKamokComAppService kaikKamokComAppService) {
        this.kaikKamokComAppService = kaikKamokComAppService;
    }
    
    protected KesnKsnuResponse getResponse() {
        return response;
    }

    protected void setResponse(KesnKsnuResponse response) {
        this.response = response;
    }
    
    

    /*
     * アクション。
     */
 
    /**
     * 検索ボタン押下処理。
     */
    protected void findButtonAction() {
        // Only the condition tab's components are checked; on failure the error dialog is shown
        // and nothing is searched.
        if(!verify(getMessageViewer())){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Old results are dropped and the target tab is locked before the query, so a failed or
        // empty search leaves no stale account open.
        getKamokListTable().removeAllRows();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // Rebuilds the request from the current condition inputs, replacing any account data left
        // by an earlier selection.
        mappingConditionInfoToRequest();
        try {
            List<KamokInfo> responseList = findKamokInfoList();
            if (responseList.size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            getKamokListTable().setDataList(responseList);
            // With exactly one hit the account is opened at once. selectKamokAt switches to the
            // target tab, so no click is needed.
            if (responseList.size() == 1) {
                selectKamokAt(0);
            }
            getSearchListHeaderComPanel().updateControls();
        } catch (Exception e) {
            logger.error(e, "\u79d1\u76ee\u60c5\u5831\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
        }
    }
    /*
     * 条件パネルに画面入力された情報をリクエストにマッピングする mappingConditionInfoToRequest。
     */
    protected void mappingConditionInfoToRequest() {
        // A fresh request is created on each find, so properties copied from a previously selected
        // account do not carry over.
        setRequest(new KesnKsnuRequest());
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
    }
    
    /**
     * ＤＢアクセス処理 - メイン画面に出力する科目情報を取得する。
     */
    public List<KamokInfo> findKamokInfoList() {
        KamokInfoFindRequest findRequest = new KamokInfoFindRequest();
        // Properties of the shared request are copied by name into the find request, then handed
        // to the service.
        PropertyUtil.copyProperty(findRequest, getRequest());
        return getKesnKsnuAppService().findKamokInfoList(findRequest);
    }
    /**
    * 更新ボタン押下処理。
    */
    protected void updateButtonAction() {
        // The update only runs after the user answers YES to the confirmation; any other answer,
        // including closing the dialog, returns without saving.
        getMessageViewer().clear();
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kesnksnu.update.dialog.message"),
                MessageManager.getMessage("kesnksnu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Both update objects are built from the current response and the on-screen values, so the
        // response must belong to the account now shown.
        List<HDnpms> udDnpmsList = mappingDnpmsInfoForUpdate();
        HKtity udHktity = mappingHktityInfoForUpdate();
        // A false result from the service shows the exclusive-error dialog and reloads the row
        // stored in beforeSelectedRow, discarding the on-screen edits.
        if (!getKesnKsnuAppService().updateKesnksnu(udDnpmsList, udHktity)) {
             SwingUtil.showExclusiveErrorDialog(this);
             selectKamokAt(getBeforeSelectedRow());
             return;
        }      
        
        // After a successful save the same account is loaded again, so the table and summary show
        // the stored values and the response holds fresh data.
        int selectedRow = getKamokListTable().getSelectedRow();
        selectKamokAt(selectedRow);

        // If the saved row is the last one, only a plain result message appears. For example, with
        // 5 rows and row 4 saved, nextRow is 5, which is not less than 5.
        int nextRow = selectedRow + 1;
        if (nextRow >= getKamokListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kesnksnu.update.dialog.result.message")
                    , MessageManager.getMessage("kesnksnu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // The option dialog returns the index of the chosen button. Index 1 (the second,
            // "next" button) equals NO_OPTION, so choosing it opens the following row. The first
            // button or closing the dialog stays on the current row.
            Object[] option = {MessageManager.getMessage("kesnksnu.button.agree"),
                    MessageManager.getMessage("kesnksnu.update.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kesnksnu.update.dialog.result.message")
                    , MessageManager.getMessage("kesnksnu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                  JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            if(result == JOptionPane.NO_OPTION){
                selectKamokAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        } 
    }
      
    /*
     * 摘要情報を更新用に編集する mappingHktityInfoForUpdate。
     */
    protected HKtity mappingHktityInfoForUpdate() {
        HKtity newHKtity  = new HKtity();
        // With no stored summary, a new record is made only if text was entered. With no stored
        // summary and empty text, the returned HKtity has nothing set.
        if(getResponse().getHktity() == null && StringUtil.notEmpty(getTekiyoConTextField().getText())) {
            createNewHKtity(newHKtity);
        } else if (getResponse().getHktity() != null){
            PropertyUtil.copyProperty(newHKtity, getResponse().getHktity());
            if(StringUtil.notEmpty(getTekiyoConTextField().getText())){    
                newHKtity.setKtitekyo(getTekiyoConTextField().getText());
            } else {
                newHKtity.setKtitekyo(null);
            }
        }
          
        return newHKtity;
    }
          
    protected void createNewHKtity(HKtity newHKtity) {
        // Key properties come from the shared request, which holds the selected account's
        // properties. The rowid is set to null after the copy so the object does not point at an
        // existing row.
        PropertyUtil.copyProperty(newHKtity, getRequest());
        newHKtity.setKtitekyo(getTekiyoConTextField().getText());
        newHKtity.setRowid(null);
    }
    /*
     * 伝票情報を更新用に編集する mappingDnpmsInfoForUpdate。
     */
    protected List<HDnpms> mappingDnpmsInfoForUpdate() {
        List<HDnpms> newList = new ArrayList<HDnpms>();
        // Each voucher in the response becomes one HDnpms that carries only its rowid, its
        // updateno and the code now picked in the combo at the same row index.
        for(int idx = 0; idx < getResponse().getDmpmsZogenknInfoList().size(); idx++) {
            HDnpms hdnpms  = new HDnpms();
            hdnpms.setRowid(getResponse().getDmpmsZogenknInfoList().get(idx).getRowid());
            hdnpms.setUpdateno(getResponse().getDmpmsZogenknInfoList().get(idx).getUpdateno());
            hdnpms.setFzmszgkn(getZougenComboBox(idx).getSelectedKubun().getValue());
            newList.add(hdnpms);
        }          
        return newList;
    }
    
    
    
    
 

    /**
     * 条件パネル - クリアボタン押下処理。
     */
    protected void clearButtonAction() {
        clear();
    }
    
    /**
     * 科目一覧テーブルの初期化を行う initialKamokListTable。
     */
    protected void initialKamokListTable() {
        getKamokListTable().clearAll();
        // The level column shows the KMKLVLKN kubun name for the kmklvlkn property; the other
        // three columns read plain properties of KamokInfo.
        getKamokListTable().addKubunItem("kesnksnu.title.kmklvnam", "kmklvlkn",
                KubunHojinCategory.KMKLVLKN);
        getKamokListTable().addItem("kesnksnu.title.kmknam", "ksinamC");
        getKamokListTable().addItem("kesnksnu.title.kmknamr", "ksinamR");
        getKamokListTable().addItem("kesnksnu.title.kmknamk", "ksinamK");
        // Applied after the columns exist, because COLSIZE_KAMOK is indexed by column position.
        getKamokListTable().setColumnWidth(COLSIZE_KAMOK);
    }

    /**
     * 伝票情報テーブルの初期化を行う initializeDenpyoTable。
     */
    protected void initializeDenpyoTable() {
        // The date column uses the era from the accounting operation setting.
        denpyoInfoTable.addDateItem("kesnkriu.title.hiduk", "denpyody", ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        denpyoInfoTable.addItem("kesnkriu.title.dnpsbt",
                new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // The voucher-type name is looked up for each rendered row from the voucher type
                // code, the request's company code and the user's dsbkgskn environment value, so
                // the request must be set whenever the table paints.
                HDnpsbUtilityRequest req = new HDnpsbUtilityRequest();
                req.setDnpsbtcd(data.getDnpsbtcd());
                req.setKaisyocd(getRequest().getKaisyocd());
                req.setDsbkgskn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "dsbkgskn"));
                return HDnpsbUtil.getDsbnamR(req.getKaisyocd(), req.getDnpsbtcd(), req.getDsbkgskn());
            }
                });
        denpyoInfoTable.addItem("kesnkriu.title.dnpyno", "denpyono", JLabel.LEFT);
        denpyoInfoTable.addItem("kesnkriu.title.tekiyo",
                new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // Nulls in the two summary parts become empty strings before they are joined with
                // "/" by the helper.
                return HJStringUtil.stringsToDelimitedListExceptEmpty("/",
                        new String[] { StringUtil.nullToEmpty(data.getMstekyo1()), StringUtil.nullToEmpty(data.getMstekyo2()) });
            }
        });
        // 借方金額を書式付きの文字列に変換
        denpyoInfoTable.addItem("kesnkriu.title.karkat",
                new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // The amount appears only in the column that matches the row's side: a KARI row
                // shows it in the debit column and an empty string in the credit column, and a
                // KASI row the other way round.
                if (data.getTaisykkn().equals(KubunHojin.TAISYKKN_KARI.getValue())) {
                    return HJNumberUtil.convertToNumberFormatString(data.getDnpyoyen(),
                            true);
                }
                return "";
            }
        }, JLabel.RIGHT);
        // 貸方金額を書式付きの文字列に変換
        denpyoInfoTable.addItem("kesnkriu.title.kaskat",
                new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {
            public Object getProperty(FindDnpmsZogenknResponse data) {
                if (data.getTaisykkn().equals(KubunHojin.TAISYKKN_KASI.getValue())) {
                    return HJNumberUtil.convertToNumberFormatString(data.getDnpyoyen(),
                            true);
                }
                return "";
            }
        }, JLabel.RIGHT);
        
        denpyoInfoTable.addItem("kesnkriu.title.zogen",
                new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // A stored code is turned into its FZMSZGKN kubun; a null code stays null so that
                // createZougenComboBox picks a default from the side.
                Kubun fzmszgkn = null;
                if(data.getFzmszgkn() != null){
                    fzmszgkn = KubunKaikeCategory.FZMSZGKN.getKubun(data.getFzmszgkn());
                }
                return createZougenComboBox(fzmszgkn, data.getTaisykkn());
            }
        });
        
        // Re-applies the seven widths once all columns are added; paintDenpyoInfoTablePane applies
        // them again after each reload.
        resetDenpyoInfoTableColSize();
    }
    /**
     * 伝票情報テーブルのカラムサイズを設定し直す resetDenpyoInfoTableColSize。
     */
    protected void resetDenpyoInfoTableColSize() {
        getDenpyoInfoTable().setColumnWidth(TABLE_DENPYO_COLSIZE);
    }
    /**
     * 増減区分コンボボックスを作成する。
     * @param kubun
     * @return
     */
    protected KubunComboBox createZougenComboBox(Kubun kubun, final String taisykkn) {
        Kubun daitaiKubun = null;
        // When no code is stored, the default follows the side: KARI preselects FZMSZGKN_ZOUKA,
        // KASI preselects FZMSZGKN_GENSY, and any other side value goes to Assert.fail.
        if(kubun == null){
            if(taisykkn.equals(KubunHojin.TAISYKKN_KARI.getValue())){
                daitaiKubun = KubunKaike.FZMSZGKN_ZOUKA;
            }else if(taisykkn.equals(KubunHojin.TAISYKKN_KASI.getValue())){
                daitaiKubun = KubunKaike.FZMSZGKN_GENSY;
            }else{
                Assert.fail("\u8cb8\u501f\u533a\u5206\u306b\u8cb8\u501f\u4ee5\u5916\u306e\u533a\u5206\u5024\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u8cb8\u501f\u533a\u5206\u5024\uff1a" + taisykkn);
            }
        }
        KubunComboBox cboZougen = new KubunComboBox();
        // Only the GENSY and ZOUKA kubuns of the FZMSZGKN category are offered; every other value
        // in the category is filtered out.
        cboZougen.setKubunCategory(KubunKaikeCategory.FZMSZGKN, new Filter<Kubun>() {
            public boolean accept(Kubun kubun) {
                if (kubun.valueEquals(KubunKaike.FZMSZGKN_GENSY.getValue())
                        || kubun.valueEquals(KubunKaike.FZMSZGKN_ZOUKA.getValue())) {
                    return true;
                }
                return false;
            }
        });
        cboZougen.setPreferredSize(new Dimension(100, 21));
        // An empty first item is shown, so the combo can also be set to nothing.
        cboZougen.setDisplayFirstEmptyItem(true);
        // The stored code wins over the side-based default. isChangeHDnpmsZogenkn compares against
        // the same default, so an untouched default does not count as a change.
        cboZougen.setSelectedKubun(kubun == null ? daitaiKubun : kubun);
        return cboZougen;
    }
    /**
     * 増減区分を取得する。
     * @param idx
     * @return
     */
    protected KubunComboBox getZougenComboBox(int idx) {
        // Reads the cell in column 6 (the seventh column, added last in initializeDenpyoTable) and
        // casts it to the combo that the column's property operator returns.
        return (KubunComboBox)getDenpyoInfoTable().getValueAt(idx, COLUMN_FZMSZGKN);
    }

    /**
     * 貸借額用の値ラベルを作成します。
     * @param number
     * @return
     */
    protected CLabel getValueLabel(Long number) {
        // The 105 width and right alignment match the debit and credit columns of
        // TABLE_DENPYO_COLSIZE; the number gets the same formatting those columns use.
        CLabel label = new CLabel();
        label.setSize(new Dimension(105, 21));
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setText(HJNumberUtil.convertToNumberFormatString(number, true));
        return label;
    }
    


    /**
     * 科目一覧リスト ヘッダクリック処理。
     * @param e
     */
    protected void cyokkrListTableHeaderAction(final MouseEvent e) {
        // On a single header click, the table's selected row index at that moment is stored, so a
        // later refusal in searchListTableAction restores the selection by the index valid after
        // the click.
        if (e.getClickCount() == 1) {
            JTableHeader tableHeader = (JTableHeader) e.getSource();
            int rowIndex = tableHeader.getTable().getSelectedRow();
            if (rowIndex >= 0) {
                setBeforeSelectedRow(rowIndex);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }
    /**
     * 科目一覧テーブル クリック処理。
     */
    protected void searchListTableAction(int viewIndex) {
        // Unsaved edits on the target tab need confirmation. If the user declines, the selection
        // goes back to beforeSelectedRow and the shown account stays loaded.
        if (canMoveNextCode()) {
            selectKamokAt(viewIndex);
        } else {
            getKamokListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // Runs in both branches so the header panel's controls match the final selection.
        getSearchListHeaderComPanel().updateControls();
    }
    /**
     * 次の科目に移動できるかどうかを判断する
     * @return
     */
    protected boolean canMoveNextCode() {
        // isChanged returns false while the condition tab is selected, so no dialog appears there;
        // only a YES answer allows leaving edited data.
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("kesnksnu.move.dialog.message"), MessageManager
                    .getMessage("kesnksnu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Tells whether the code in row idx differs from what is stored for that voucher, treating a
     * stored null as the default that createZougenComboBox preselects.
     */
    protected boolean isChangeHDnpmsZogenkn(int idx) {
        boolean result = false;
        FindDnpmsZogenknResponse res = getResponse().getDmpmsZogenknInfoList().get(idx);
        String cmpVal = getZougenComboBox(idx).getSelectedKubun().getValue();
        // With no stored code, a KARI row counts as changed unless ZOUKA is selected, and any
        // other side counts as changed unless GENSY is selected.
        if(res.getFzmszgkn() == null){
            if(res.getTaisykkn().equals(KubunHojin.TAISYKKN_KARI.getValue())) {
                result = !cmpVal.equals(KubunKaike.FZMSZGKN_ZOUKA.getValue());    
            }else{
                result = !cmpVal.equals(KubunKaike.FZMSZGKN_GENSY.getValue());    
            }
            
        }else{
            // With a stored code, an empty selection counts as a change. Otherwise the two codes
            // are compared, e.g. stored GENSY and selected ZOUKA gives true.
            if(cmpVal == null) {
                result = true;
            }else{
                result = !res.getFzmszgkn().equals(getZougenComboBox(idx).getSelectedKubun().getValue()); 
                
            }  
        }
        return result;
    }
    /**
     * Compares the stored summary with the text field. With no stored record, any non-empty text
     * counts as a change.
     */
    protected boolean isChangeKtitekyo() {
        boolean result ;
        if(getResponse().getHktity() != null){
            result = !getResponse().getHktity().getKtitekyo().equals(getTekiyoConTextField().getText());
        } else {
            result = !getTekiyoConTextField().getText().equals("");
        }
        return result;
    }

    /**
     * 科目一覧テーブルでviewIndexの科目を選択完了について再表示する。
     * @param viewIndex
     */
    protected void selectKamokAt(int viewIndex) {
        // The voucher rows and summary of the previous account are cleared before loading, so none
        // of the old account's values stay visible.
        getDenpyoInfoTable().removeAllRows();
        getTekiyoConTextField().clear();
        // Recorded before anything else reads it: paintKoteishisanInfoBorderPanel takes the
        // account name from this row, and update failures and refused moves restore it.
        setBeforeSelectedRow(viewIndex);
        getKamokListTable().setCListRowSelectionInterval(viewIndex);
        // The shared request is enriched from the selected KamokInfo before the service call, so
        // findKesnKsnuInfo receives the chosen account.
        mappingKamokInfoToRequest((KamokInfo) getKamokListTable().getViewData(viewIndex));
        setResponse(getKesnKsnuAppService().findKesnKsnuInfo(getRequest()));
        paintKoteisisanInfoToTaisyPanel();
        // The target tab is enabled and shown only after the response is painted.
        this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }
    /**
     * 選択された科目をリクエストにマッピングする。 mappingKamokInfoToRequest
     * @param viewData
     */
    protected void mappingKamokInfoToRequest(KamokInfo viewData) {
        
        // The sub-account lookup uses the company code and ksnsyocd from the current request
        // together with the row's unkamkcdList.
        KesnKsnuUnkmkRequest findRequest = new KesnKsnuUnkmkRequest();
        findRequest.setKaisyocd(getRequest().getKaisyocd());
        findRequest.setKsnsyocd(getRequest().getKsnsyocd());
        findRequest.setUnkamkcdList(viewData.getUnkamkcdList());

        // The request must already hold a company code, so a find must have run before any
        // selection.
        List<String> unkamkcdList = getKesnKsnuAppService().findUnkamkcdList(findRequest);
        PropertyUtil.copyPartOfProperty(getRequest(), viewData, new String[] {"unkamkcd"});
        // All matching properties of the row are copied into the request. The service's unkamkcd
        // list is set last, so it replaces any list that came from the row.
        PropertyUtil.copyProperty(getRequest(), viewData);
        getRequest().setUnkamkcdList(unkamkcdList);  
        
    }
    /**
     * 科目選択完了時に選択科目情報、伝票情報、摘要を対象パネルに表示する。 paintKoteisisanInfoToTaisyPanel
     */
    protected void paintKoteisisanInfoToTaisyPanel() {
        // Order of painting: the header labels, then the voucher rows, then the summary text.
        paintKoteishisanInfoBorderPanel();
        paintDenpyoInfoTablePane();
        paintTekiyoConTextField();
    }
    
    protected void paintTekiyoConTextField (){
        // With no stored summary the field is left as is; selectKamokAt has already cleared it.
        if(getResponse().getHktity() != null ){
            getTekiyoConTextField().setText(getResponse().getHktity().getKtitekyo());
        }
    }
    
    /**
     * 伝票情報を画面に表示する。 paintDenpyoInfoTablePane
     */
    protected void paintDenpyoInfoTablePane() {
        // The table shows the response list itself, which keeps view rows and list indexes in step
        // for the index-based update mapping.
        getDenpyoInfoTable().setDataList(getResponse().getDmpmsZogenknInfoList());
        resetDenpyoInfoTableColSize();
        getDenpyoInfoTable().repaint();
    }

    /**
     * 選択科目情報パネルに会計処理、会計年度、科目名を表示する。
     */
    protected void paintKoteishisanInfoBorderPanel() {
        // Shows the short name of the company code from the code master, and the fiscal year
        // formatted in the accounting operation era.
        getKaikesyoriLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getRequest().getKaisyocd()));
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(getRequest().getKaikenen(),
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        // The account name comes from the list row stored in beforeSelectedRow, which
        // selectKamokAt sets before painting.
        getKamokuLabel().setText(
                ((KamokInfo) getKamokListTable().getViewData(getBeforeSelectedRow())).getKsinamR());
    }
    
    /**
     * 法人会計コードが変わったとき。
     */
    protected void hojnKaisyocdChangedAction() {
        // The ksnsyocd combo and the department tree get the new company code, so their contents
        // match the condition that will be searched.
        String kaisyocd = getSelectedKaisyocd();
        getKsnsyocdConComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }
    /**
     * 会計年度スピンが変わったとき。
     */
    protected void kaikenenSpinnerChangedAction() {
        // The year from the spinner is passed on to both dependent components, as the company code
        // change is.
        Integer kaikenen = getInputedKaikenen();
        getKsnsyocdConComboBox().setKaikenen(kaikenen);
        getHojnBumonTreeComPanel().setKaikenen(kaikenen);
    }
    /**
     * 選択された法人会計コードを取得する。
     * @return
     */
    protected String getSelectedKaisyocd() {
        // Returns the code number of the selected company code entry.
        return getHojnKaisyocdConComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 入力された会計年度を取得する。
     * @return
     */
    protected Integer getInputedKaikenen() {
        return getKaikenenConSpinnerPanel().getYear();
    }

    /**
     * ユーザーの運用情報から会計年度を取得する。
     * @return
     */
    protected Integer getUnyouKaikenen() {
        // Reads the kaikenen integer from the user's accounting operation environment; it is used
        // at spinner creation and in clear().
        return (Integer) UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }
    /**
     * 伝票情報テーブルをダブルクリックした時の処理を行う denpyoTableDClickAction。
     */
    protected void denpyoTableDClickAction() {
        // Reads the voucher behind the selected model row and passes its id, voucher type, row
        // number and the request's company code to the "NijiDnprCF" function dialog.
        FindDnpmsZogenknResponse data = getDenpyoInfoTable().getData(getDenpyoInfoTable().getSelectedModelRow());
        Map<String, Object> funcRequest = new HashMap<String, Object>();
        funcRequest.put("denpyId", data.getDenpyId());
        funcRequest.put("kaisyocd", getRequest().getKaisyocd());
        funcRequest.put("dnpsbtcd", data.getDnpsbtcd());
        funcRequest.put("dnprowno", data.getDnprowno());
        FunctionUtil.showFunctionDialog("NijiDnprCF", funcRequest, this);
    }
    
    // ##########################################################
    // [StateChangeChecker, StateVerifiable]
    // ##########################################################
    /**
     * 画面をクリアする。
     */
    public void clear() {
        // Returns the screen to its first state: target tab locked, voucher rows removed, request
        // and response dropped, and component states cleared.
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        getDenpyoInfoTable().removeAllRows();
        setRequest(null);
        setResponse(null);
        SwingUtil.clearState(this.getComponents());
        // After the generic clear, the year is set back to the user's operating year.
        getKaikenenConSpinnerPanel().setYear(getUnyouKaikenen());
        // Re-propagates the company code and year so the ksnsyocd combo and department tree match
        // the reset inputs.
        hojnKaisyocdChangedAction();
        kaikenenSpinnerChangedAction();
    }
    /**
     * 画面を検証する。
     * @param messageViewer
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared before the condition tab's components are checked, so only
        // the current errors are shown.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }
    
    
    // ##########################################################
    // [RowSwitchable]
    // ##########################################################
    /**
     * 次の科目に移動します。
     */
    public void next() {
        // Moves through the same path as a click, so unsaved edits are confirmed first. For
        // example, with row 2 selected, row 3 is requested.
        searchListTableAction(getKamokListTable().getSelectedRow() + 1);
    }
    /**
     * 前の科目に移動します。
     */
    public void previous() {
        // Requests the row before the selected one, again through the click path with its
        // confirmation.
        searchListTableAction(getKamokListTable().getSelectedRow() - 1);
    }
    /**
     * 現在表示されている行番号を返します（1オリジン）
     * @return 行番号
     */
    public Integer getCurrentNo() {
        // Converts the 0-based selected row to the 1-based number shown; selected row 0 is
        // reported as 1.
        return getKamokListTable().getSelectedRow() + 1;
    }
    /**
     * 表示データの総数を返します。
     * @return データの総数
     */
    public Integer getTotalNo() {
        // The total is the size of the data list set by the last find.
        return getKamokListTable().getDataList().size();
    }

    /**
     * 画面上に変更された項目があったらtrue を返します。
     * @return 状況
     */
    public boolean isChanged() {
        // Earlier messages are cleared first.
        getMessageViewer().clear();
        // Index 0 is the condition tab; while it is selected no account edit is compared, even if
        // an account was loaded earlier.
        if(getBodyTabbedPane().getSelectedIndex() == 0){
            return false;   
        }
        
        // The summary is checked before the voucher rows, and the first difference found ends the
        // check.
        if(isChangeKtitekyo()){
            return true;
        }
        // Each voucher row is compared by index with its stored code; the first changed row
        // returns true.
        for(int idx=0; idx < getResponse().getDmpmsZogenknInfoList().size(); idx++){
            if (isChangeHDnpmsZogenkn(idx)){
                return true;
            }
        }
        return false;
    }
}
