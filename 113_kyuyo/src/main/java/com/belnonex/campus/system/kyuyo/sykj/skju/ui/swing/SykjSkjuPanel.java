/*
 * Builds a Swing screen with a tabbed area on top and a result list below, split by a vertical
 * divider. The top area holds the search conditions and the JSykoj rows of one chosen
 * JKysykBaseResponse. A search runs from the find button through mappingToRequest and
 * JKyosyAppService into the result list. Choosing a row, whether by click, the pre/next buttons or
 * a single hit, calls selectKysykAt, which loads that row's JSykoj records through
 * SykjSkjuAppService and enables the second tab. Create, copy, edit and delete change only the
 * in-memory jsykojList and jsykojDeleteList and set editFlg, and saving sends both through
 * JSykojAppService before reloading. A MessageViewer must be supplied through setMessageViewer
 * before searching, clearing or selecting, because those paths call clear on it.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.jsokjo.app.JSokjoAppService;
import com.belnonex.campus.domain.jkysy.app.JSykojAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.bean.JSykojMaxKuchiNoResponse;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TotalKeiyakuKojoInfoPanel;
import com.belnonex.campus.system.kyuyo.sykj.skju.app.SykjSkjuAppService;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 諸控除登録画面
 */
public class SykjSkjuPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, StateClearable,
        StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, CListSelectedListener {

    /**
     * Fixed serialization id for this Swing component.
     */
    private static final long serialVersionUID = -8430919671262598479L;

    /**
     * Shared logger; findAction writes the search time here and copyAction reports copy failures
     * here.
     */
    private static final Logger logger = Logger.getLogger( SykjSkjuPanel.class );

    /**
     * One width per column of kysykListTable, in the order the five columns are added in
     * getKysykListTable.
     */
    private static final int[] COLSIZE_KYSYKLIST = new int[] { 100, 250, 250, 250, 100 };

    /**
     * One width per column of syokojoTable, matching its fifteen columns in order: the select
     * button, the code, the kojkaicd name, kuchiNo, eight amounts, the two dates and syokenno.
     */
    private static final int[] COLSIZE_SYOKOJOLIST = new int[] { 10, 100, 140, 50, 100, 100, 120, 120, 120, 120, 120,
            130, 100, 100, 90 };

    /**
     * Upper bound for a kuchiNo; copyAction refuses a copy whose next kuchiNo would exceed it, and
     * getMaxKuchiNo exposes it.
     */
    private static final int MAX_KUCHINO = 99;

    /**
     * Supplied from outside through setMessageViewer; clear, findAction, selectKysykAt and verify
     * all call methods on it, so it must be set before any of them runs.
     */
    private MessageViewer messageViewer;

    protected enum OPERATION_TYPE {
        ENTRY, UPDATE
    };

    /**
     * Vertical split whose divider position also encodes the display mode: location 1 means the
     * result list fills the screen.
     */
    private javax.swing.JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel syokoujyoPanel = null;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    private CPanel syozkInfoPanel = null;

    private SyozkPanel syozkPanel = null;

    private CPanel syosaiinfoPanel = null;

    private CItemLabel hyoujiLabel = null;

    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;

    private CRadioButton tougetuRadioButton = null;

    private CRadioButton allRadioButton = null;

    private MibunCdPanel mibunCdPanel = null;

    private JyokinknPanel jyokinknPanel = null;

    private ZaisykknPanel zaisykknPanel = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CPanel kysykListPanel = null;

    private CListTable<JKysykBaseResponse> kysykListTable = null;

    private CPanel kysykListHeaderPanel = null;

    private CTableScrollPane kysykListTableScrollPane = null;

    private CLabel kysykListHeaderCountLabel = null;

    /**
     * Current search results, shared by the result table, the pre/next buttons and the count
     * label; rows are read through modelIndex because the table view may be sorted.
     */
    private List<JKysykBaseResponse> sykjSkjuJKysykList = null;

    /**
     * Last view row the user was allowed to stay on, used to put the selection back when they
     * decline to leave unsaved edits.
     */
    private int beforeKysykSelectedRow;

    /**
     * Person whose JSykoj rows are shown; its kojinId drives loading, next kuchiNo lookup and the
     * id given to new rows on save.
     */
    private JKysykBaseResponse selectedSykjSkjuJKysyk = null;

    private KihonInfoPanel kojinBaseInfoPanel = null;

    private CPanel syokojoPanel = null;

    private CListTable<JSykoj> syokojoTable = null;

    private CTableScrollPane syokojoTableScrollPane = null;

    private TotalKeiyakuKojoInfoPanel totalKeiyakuKojoInfoPanel = null;

    /**
     * Same list object that is handed to syokojoTable, so create, copy and delete edit it in place
     * and then redisplay it.
     */
    private List<JSykoj> jsykojList = null;

    /**
     * Persisted rows removed on screen and not yet saved; created once, passed whole to the save
     * call, and cleared on every selectKysykAt.
     */
    private List<JSykoj> jsykojDeleteList = null;

    /**
     * Shows "selected / total" for the result list; built inside getSyokoujyoPanel, so it is null
     * until that getter has run.
     */
    private CLabel countLabel;

    /**
     * 表示ボタン
     */
    private CButton displayListButton;

    private CButton updateButton = null;

    private CButton createButton = null;

    private CButton copyButton = null;

    private CButton preButton;

    private CButton nextButton;

    /** 諸控除登録画面アプリケーションサービス */
    private SykjSkjuAppService sykjSkjuAppService;

    /** 諸控除種別・会社アプリケーションサービス */
    private JSokjoAppService jsokjoAppService;

    /** 諸控除アプリケーションサービス */
    private JSykojAppService jsykojAppService;

    /**
     * Dirty flag behind isChanged: set by create, copy, edit and delete, cleared by clear,
     * findAction, selectKysykAt and just before saving.
     */
    private boolean editFlg;

    /**
     * Caps the search request size and trims the returned list; created in initialize before any
     * search can run.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * All child components are built lazily through their getters, starting from getMainSplitPane
     * in initialize.
     */
    public SykjSkjuPanel() {
        initialize();
    }

    /**
     * Builds the component tree first, then looks up the three application services and creates
     * the limiter and delete list that later actions expect to be non-null.
     */
    private void initialize() {
        this.setBounds( new Rectangle( 0, 0, 952, 573 ) );
        this.add( getMainSplitPane(), null );

        // Allocated once here; later code only clears or appends to it, never replaces it.
        jsykojDeleteList = new ArrayList<JSykoj>();

        // アプリケーションサービスを設定
        this.sykjSkjuAppService = ApplicationServiceRegistry.getServiceObject( SykjSkjuAppService.class );
        // Registry lookups happen once; the getters below return these cached instances.
        this.jsokjoAppService = ApplicationServiceRegistry.getServiceObject( JSokjoAppService.class );
        this.jsykojAppService = ApplicationServiceRegistry.getServiceObject( JSykojAppService.class );

        this.findResultLimitter = new FindResultLimitterForJinkyu();

        // Starts with no unsaved changes, so the first row selection asks no confirmation.
        editFlg = false;

    }

    /**
     * Returns the service cached in initialize; findSykjSkjuJKysykList, findJSykojList and
     * getJSykojMaxKuchiNo all go through this getter.
     */
    public SykjSkjuAppService getSykjSkjuAppService() {
        return sykjSkjuAppService;
    }

    public JSokjoAppService getJSokjoAppService() {
        return jsokjoAppService;
    }

    public JSykojAppService getJSykojAppService() {
        return jsykojAppService;
    }

    /**
     * mainSplitPane
     * 
     * @return
     */
    private JSplitPane getMainSplitPane() {
        // Top holds the tabbed pane and bottom holds the result list; the divider at 440 is the
        // basic display mode that changeToBasicDisplayMode later restores from.
        if ( mainSplitPane == null ) {
            mainSplitPane = new javax.swing.JSplitPane();
            mainSplitPane.setBounds( new Rectangle( 1, 0, 950, 573 ) );
            mainSplitPane.setDividerLocation( 440 );
            mainSplitPane.setDividerSize( 5 );
            mainSplitPane.setPreferredSize( new Dimension( 455, 483 ) );
            mainSplitPane.setTopComponent( getBodyTabbedPane() );
            mainSplitPane.setBottomComponent( getKysykListPanel() );
            mainSplitPane.setOrientation( javax.swing.JSplitPane.VERTICAL_SPLIT );
        }
        return mainSplitPane;
    }

    /**
     * bodyTabbedPane
     * 
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // The second tab starts disabled and is enabled only by selectKysykAt, so it cannot be
        // opened before a person is chosen.
        if ( bodyTabbedPane == null ) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab( "検索条件", null, getConditionPanel(), null );
            bodyTabbedPane.addTab( "諸控除情報", null, getSyokoujyoPanel(), null );
            bodyTabbedPane.setEnabledComponent( getSyokoujyoPanel(), false );
        }
        return bodyTabbedPane;
    }

    /**
     * conditionPanel
     * 
     * @return CPanel
     */
    private CPanel getConditionPanel() {
        // Groups the search inputs whose components mappingToRequest reads; clear resets this
        // whole panel with SwingUtil.clearState.
        if ( conditionPanel == null ) {
            conditionPanel = new CPanel();
            conditionPanel.add( getKojinFindConditionBasePanel(), null );
            conditionPanel.add( getSyozkInfoPanel(), null );
            conditionPanel.add( getSyosaiinfoPanel(), null );
            conditionPanel.add( getClearButton(), null );
            conditionPanel.add( getFindButton(), null );
        }
        return conditionPanel;
    }

    /**
     * syokoujyouPanel
     * 
     * @return CPanel
     */
    private CPanel getSyokoujyoPanel() {
        // Holds the per-person view: base info, the JSykoj table with totals, the count label, the
        // pre/next buttons and the save button.
        if ( syokoujyoPanel == null ) {
            countLabel = new CLabel();
            countLabel.setBounds( new Rectangle( 123, 380, 81, 24 ) );
            countLabel.setHorizontalAlignment( SwingConstants.CENTER );
            // Placeholder text until changePreNextButtonDisplay writes the real position.
            countLabel.setText( "*/*" );
            syokoujyoPanel = new CPanel();
            syokoujyoPanel.add( getKojinBaseInfoPanel(), null );
            syokoujyoPanel.add( getSyokojoPanel(), null );
            syokoujyoPanel.add( countLabel, null );
            syokoujyoPanel.add( getPreButton(), null );
            syokoujyoPanel.add( getNextButton(), null );
            syokoujyoPanel.add( getUpdateButton(), null );
        }
        return syokoujyoPanel;
    }

    /**
     * kojinFindConditionBasePanel
     * 
     * @return KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        // Supplies the personal search fields, and verifyFind validates only this panel before a
        // search.
        if ( kojinFindConditionBasePanel == null ) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds( new Rectangle( 9, 6, 924, 72 ) );
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * syozkinfoPanel
     * 
     * @return
     */
    private CPanel getSyozkInfoPanel() {
        if ( syozkInfoPanel == null ) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter( MessageManager.getMessage( getLocale(), "title.syozk" ) );
            syozkInfoPanel.add( getSyozkPanel(), null );
            syozkInfoPanel.setBounds( new Rectangle( 9, 80, 304, 275 ) );
        }
        return syozkInfoPanel;
    }

    /**
     * syozkPanel
     * 
     * @return
     */
    private SyozkPanel getSyozkPanel() {
        // Shows its fields in the KYOSY layout, uses the era type from JKDateUtil for the year
        // spinner, and is cleared once on creation.
        if ( syozkPanel == null ) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation( new Point( 6, 15 ) );
            syozkPanel.setDispSyozkType( SyozkPanel.DISPSYOZK_TYPE.KYOSY );
            syozkPanel.getNendoYearSpinner().setEraType( JKDateUtil.getEraType() );
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * syosaiinfoPanel
     * 
     * @return CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        // Holds the filter inputs: the two-way radio choice plus the mibunCd, jyokinkn and
        // zaisykkn panels, all mapped into the search request.
        if ( syosaiinfoPanel == null ) {
            hyoujiLabel = new CItemLabel();
            hyoujiLabel.setBounds( new Rectangle( 6, 15, 81, 21 ) );
            hyoujiLabel.setText( MessageManager.getMessage( getLocale(), "sykjskju.ilabel.hyouji" ) );
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds( new Rectangle( 320, 80, 304, 275 ) );
            syosaiinfoPanel.setTitleLetter( MessageManager.getMessage( getLocale(), "sykjskju.title.detailinfo" ) );
            syosaiinfoPanel.add( hyoujiLabel, null );
            syosaiinfoPanel.add( getExclusiveButtonGroupPanel(), null );
            syosaiinfoPanel.add( getMibunCdPanel(), null );
            syosaiinfoPanel.add( getJyokinknPanel(), null );
            syosaiinfoPanel.add( getZaisykknPanel(), null );
        }
        return syosaiinfoPanel;
    }

    /**
     * exclusiveButtonGroupPanel
     * 
     * @return
     */
    private ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        // Radio group for tougetu or all; tougetu is the default and is selected at creation, and
        // findJSykojList reads which one is chosen.
        if ( exclusiveButtonGroupPanel == null ) {
            FlowLayout flowLayout = new FlowLayout();
            flowLayout.setVgap( 0 );
            flowLayout.setHgap( 0 );
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setPreferredSize( new Dimension( 59, 23 ) );
            exclusiveButtonGroupPanel.setLayout( flowLayout );
            exclusiveButtonGroupPanel.setBounds( new Rectangle( 93, 14, 147, 23 ) );
            exclusiveButtonGroupPanel.setBorder( BorderFactory.createLineBorder( Color.gray, 1 ) );
            exclusiveButtonGroupPanel.setDefaultSelectedButton( getTougetuRadioButton() );
            exclusiveButtonGroupPanel.add( getTougetuRadioButton(), null );
            exclusiveButtonGroupPanel.add( getAllRadioButton(), null );
            exclusiveButtonGroupPanel.getDefaultSelectedButton().setSelected( true );
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * tougetuRadioButton
     * 
     * @return CRadioButton
     */
    private CRadioButton getTougetuRadioButton() {
        // When this button is selected, findJSykojList sets tougetuFlg on the request.
        if ( tougetuRadioButton == null ) {
            tougetuRadioButton = new CRadioButton();
            tougetuRadioButton.setText( MessageManager.getMessage( getLocale(), "sykjskju.title.tougetu" ) );
        }
        return tougetuRadioButton;
    }

    /**
     * allRadioButton
     * 
     * @return
     */
    private CRadioButton getAllRadioButton() {
        if ( allRadioButton == null ) {
            allRadioButton = new CRadioButton();
            allRadioButton.setText( MessageManager.getMessage( getLocale(), "sykjskju.title.all" ) );
        }
        return allRadioButton;
    }

    /**
     * mibunCdPanel
     * 
     * @return MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if ( mibunCdPanel == null ) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds( new Rectangle( 6, 42, 218, 21 ) );
        }
        return mibunCdPanel;
    }

    /**
     * jyokinknPanel
     * 
     * @return JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if ( jyokinknPanel == null ) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds( new Rectangle( 6, 69, 171, 21 ) );
        }
        return jyokinknPanel;
    }

    /**
     * zaisykknPanel
     * 
     * @return
     */
    private ZaisykknPanel getZaisykknPanel() {
        // Configured with year selection off, the A pattern and ZAISYOKU_YES preselected; clear
        // selects ZAISYOKU_YES again.
        if ( zaisykknPanel == null ) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds( new Rectangle( 6, 96, 290, 21 ) );
            zaisykknPanel.setNenShitei( false );
            zaisykknPanel.setNenShiteiSaiyo( false );
            zaisykknPanel.setPattern( ZaisykknPanel.ZaisykknPattern.APattern );
            zaisykknPanel.setSelectedZaisykkn( KubunJkcmn.ZAISYOKU_YES );
        }
        return zaisykknPanel;
    }

    /**
     * clearButton
     * 
     * @return
     */
    private CButton getClearButton() {
        // Not focusable, so clicking it leaves focus on whatever input the user was editing.
        if ( clearButton == null ) {
            clearButton = new CButton();
            clearButton.setBounds( new Rectangle( 699, 380, 75, 24 ) );
            clearButton.setMessage( "sykjskju.button.clear" );
            clearButton.setFocusable( false );
            clearButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    clear();
                }
            } );
        }
        return clearButton;
    }

    /**
     * 条件項目をクリアする。
     */
    public void clear() {

        // 検索結果クリア
        setSykjSkjuJKysykList( new ArrayList<JKysykBaseResponse>() );
        // Disabled here because the result list it depends on was just emptied.
        setEnabled( getBodyTabbedPane(), getSyokoujyoPanel(), false );

        // メッセージクリア
        getMessageViewer().clear();

        // 【条件】パネルをクリア
        SwingUtil.clearState( getConditionPanel() );

        // 変更フラグ初期化
        setEditFlg( false );

        // Set after clearState so this default, the one the panel gets at creation, is what
        // remains.
        getZaisykknPanel().setSelectedZaisykkn( KubunJkcmn.ZAISYOKU_YES );

        // 業務メニュー再設定
        reconfigureSyrdyMenu();
    }

    /**
     * 指定されたコンポーネントの表示を制御・変更する。<br>
     * 
     * @param tabbedPane
     *            対象となるタブパネル
     * @param component
     *            対象となるコンポーネント
     * @param enabled
     *            タブの活性状態
     */
    protected void setEnabled( CTabbedPane tabbedPane, Component component, boolean enabled ) {
        Assert.notNull( tabbedPane, "tabbedPaneにnullを指定することはできません" );

        // Both arguments are checked before use, so a null fails through Assert rather than inside
        // indexOfComponent.
        Assert.notNull( component, "componentにnullを指定することはできません" );

        // 指定されたコンポーネントのインデックスを取得
        int index = tabbedPane.indexOfComponent( component );

        // indexが有効値（インデックスが0以上）であること
        Assert.isTrue( index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。" );

        // コンポーネントの有効化
        tabbedPane.setEnabledAt( index, enabled );
    }

    /**
     * 検索ボタン
     * 
     * @return CButton
     */
    private CButton getFindButton() {
        // Uses the FIND button type and routes clicks to findAction.
        if ( findButton == null ) {
            findButton = new CButton();
            findButton.setBounds( new Rectangle( 783, 380, 150, 24 ) );
            findButton.setMessage( "sykjskju.button.find" );
            findButton.setType( CButton.BUTTON_TYPE.FIND );

            findButton.addActionListener( new ActionListener() {

                @Override
                public void actionPerformed( ActionEvent e ) {
                    findAction();
                }
            } );
        }
        return findButton;
    }

    /**
     * findAction
     */
    protected void findAction() {

        // 処理時間計測
        long start = System.currentTimeMillis();

        if ( verifyFind() ) {

            // Cleared before replacing the list, since the previous person's edits no longer
            // apply.
            setEditFlg( false );

            // 選択された共用教職員情報をクリアする。
            setSelectedSykjSkjuJKysyk( null );

            // 条件の検索結果を履歴一覧に設定する。
            setSykjSkjuJKysykList( findSykjSkjuJKysykList() );

            // 0件の場合
            if ( getSykjSkjuJKysykList().size() == 0 ) {
                // 条件に一致するデータが存在しないので、エラーメッセージを表示
                SwingUtil.showNoSearchResultDialog( this );
            }

            // With exactly one hit, selectKysykAt(0) loads that person and enables the tab, so the
            // user skips picking from the list.
            if ( getSykjSkjuJKysykList().size() == 1 ) {
                // 1件の場合
                // (条件一致データが1件なので、一覧の1行目(index = 0)を選択する)
                selectKysykAt( 0 );
            } else {
                // 0件または、2件以上の場合
                // (条件一致データが0件または、2件以上なので、一覧の表示切替を行う。)
                setEnabled( getBodyTabbedPane(), getSyokoujyoPanel(), false );
            }
        } else {
            // エラーメッセージを表示する
            SwingUtil.showErrorInfoDialog( this );
        }

        // Elapsed time from start to here, including verification and any dialogs, is logged in
        // milliseconds.
        long stop = System.currentTimeMillis();

        logger.warn( "【諸控除登録-検索時間： " + ( stop - start ) + " ミリ秒】", new Object[] { "" } );
    }

    /**
     * verifyFind
     * 
     * @return boolean
     */
    private boolean verifyFind() {
        // Clears old messages first; only the personal condition panel is verified, and its
        // messages go to messageViewer.
        boolean result = true;
        getMessageViewer().clear();
        result &= getKojinFindConditionBasePanel().verify( messageViewer );
        return result;
    }

    /**
     * 共用の検索処理
     * 
     * @return 検索結果
     */
    protected List<JKysykBaseResponse> findSykjSkjuJKysykList() {

        // Fails fast if initialize did not obtain the service.
        Assert.state( getSykjSkjuAppService() != null );

        // リクエストクラスを設定する。
        FindJKysykListRequest request = mappingToRequest( new FindJKysykListRequest() );

        // 現在有効基準日を設定する。
        request.setYukoKijundy( getSyrdyMenu().getJsyrdy().getKijunDy() );

        request.setFromName( "JAgmtr" );
        request.setFromAliasName( "jagmtr" );

        // 取得件数を設定する。
        findResultLimitter.setCount( request );

        // 履歴一覧の検索外部アクセスをする。
        return getJKyosyAppService().findKyosyList( request );
    }

    /**
     * 共用教職員サービスを取得する。
     * 
     * @return 共用教職員サービス
     */
    protected JKyosyAppService getJKyosyAppService() {
        // Looked up from the registry on every call instead of being cached like the other
        // services.
        return ApplicationServiceRegistry.getServiceObject( JKyosyAppService.class );
    }

    /**
     * セットした共用一覧を画面に表示する。
     * 
     * @param resultSykjSkjuList
     *            セットする共用一覧
     */
    protected void setSykjSkjuJKysykList( List<JKysykBaseResponse> resultSykjSkjuList ) {

        // 設定可能な範囲に収める。
        if ( !findResultLimitter.adjust( resultSykjSkjuList ) ) {
            // 収められなかった場合、エラーメッセージを出す。
            addErrorMessage( null, "excess.error.message", findResultLimitter.getFindMaxCount() );
        }

        // The same list object is kept and shown, so getSykjSkjuJKysykList reflects any trimming
        // adjust did.
        this.sykjSkjuJKysykList = resultSykjSkjuList;

        getKysykListTable().setDataList( sykjSkjuJKysykList );

        if ( resultSykjSkjuList.size() > 0 ) {
            getDisplayListButton().setEnabled( true );
        } else {
            getDisplayListButton().setEnabled( false );
        }

        // 履歴一覧の合計件数表示をセットする。
        setKysykCountText( getSykjSkjuJKysykList().size() );
    }

    /**
     * 履歴一覧リストを取得する。
     * 
     * @return 履歴一覧リスト
     */
    protected List<JKysykBaseResponse> getSykjSkjuJKysykList() {
        return sykjSkjuJKysykList;
    }

    /**
     * 共用一覧の合計件数表示をセットする。
     * 
     * @param count
     *            設定する合計件数
     */
    protected void setKysykCountText( int count ) {
        // Requires getKysykListHeaderPanel to have run first, because that is where the count
        // label is created.
        kysykListHeaderCountLabel.setText( MessageManager.getMessage( getLocale(), "find.count.message", count ) );
    }

    /**
     * kysykListPanel
     * 
     * @return CPanel
     */
    private CPanel getKysykListPanel() {
        // BorderLayout keeps the count header fixed on top while the scroll pane takes the
        // remaining space.
        if ( kysykListPanel == null ) {
            kysykListPanel = new CPanel();
            kysykListPanel.setLayout( new BorderLayout() );
            kysykListPanel.add( getKysykListHeaderPanel(), java.awt.BorderLayout.NORTH );
            kysykListPanel.add( getKysykListTableScrollPane(), java.awt.BorderLayout.CENTER );
        }
        return kysykListPanel;
    }

    /**
     * kysykListTabel
     * 
     * @return CListTabel
     */
    private CListTable<JKysykBaseResponse> getKysykListTable() {
        // Single selection only, with five columns read by property name; mibunCd is shown through
        // a code table and zaisykkn through a kubun category.
        if ( kysykListTable == null ) {
            kysykListTable = new CListTable<JKysykBaseResponse>();
            kysykListTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            kysykListTable.addItem( "jKysyk.kysykNo", "kysykNo" );
            kysykListTable.addItem( "kojin.shimeiC", "shimeiC" );
            kysykListTable.addItem( "title.syozk", "kszknamr" );
            kysykListTable.addCodeItem( "jKysyk.mibunCd", "mibunCd",
                    KubunCommon.CODE_KYOUINMIBUN );
            kysykListTable.addKubunItem( "jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU );

            kysykListTable.setColumnWidth( COLSIZE_KYSYKLIST );

            // This panel receives both selection changes (selectedChange) and header clicks
            // (tableHeaderClick).
            kysykListTable.addListSelectedChangeListener( this );

            kysykListTable.addListTableHeaderClickListener( this );
        }
        return kysykListTable;
    }

    /**
     * 共用教職員選択のリスナ。
     */
    @Override
    public void selectedChange( CListSelectedEvent e ) {
        // Every row change goes through the unsaved-edit check before the person is loaded.
        selectNowSelectedRowKyosy();
    }

    /**
     * 共用一覧のヘッダークリック時のイベントリスナ。
     */
    @Override
    public void tableHeaderClick( MouseEvent e ) {
        // After a header click sorts the table, the selected row may sit at a new view index; this
        // refreshes the pre/next buttons and the remembered row for that index.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Without a selection there is nothing to recompute, so the click is ignored.
        if ( rowIndex < 0 ) { // 行選択されていない場合
            return;
        }
        changePreNextButtonDisplay( rowIndex );
        beforeKysykSelectedRow = rowIndex;
    }

    /**
     * 内部リストの共用教職員選択に変更する場合と、共用一覧の行選択変更を契機に呼ばれる。
     */
    protected void selectNowSelectedRowKyosy() {
        // Accepts the newly selected view row, or restores the previous row and its button states
        // when the user refuses to drop unsaved edits.
        int selectedRow = getSelectedKysykIndex();
        if ( canMoveNextKysyk() ) {
            selectKysykAt( selectedRow );
        } else {
            // Puts the highlight back on the last accepted row, so the list and the shown person
            // stay in step.
            getKysykListTable().setCListRowSelectionInterval( getBeforeKysykSelectedRow() );
            changePreNextButtonDisplay( getBeforeKysykSelectedRow() );
        }
    }

    /**
     * 次の共用教職員へ移動可能か
     * 
     * @return
     */
    protected boolean canMoveNextKysyk() {
        // Returns true when nothing is unsaved; otherwise asks a yes/no question and returns true
        // only for yes, so closing the dialog counts as no.
        if ( isChanged() ) {
            int result = JOptionPane.showConfirmDialog( getSyokoujyoPanel(),
                    MessageManager.getMessage( getLocale(), "sykjskju.move.dialog.msg" ),
                    MessageManager.getMessage( getLocale(), "move.dialog.title" ), JOptionPane.YES_NO_OPTION );
            if ( result != JOptionPane.YES_OPTION ) {
                return false;
            }
        }
        return true;
    }

    /**
     * 共用一覧の選択されたインデックスを取得する。
     * 
     * @return 選択されたインデックス
     */
    protected int getSelectedKysykIndex() {
        // Returns a view index, which callers convert with modelIndex when reading the list.
        return getKysykListTable().getSelectedRow();
    }

    /**
     * jkysyListHeaderPanel
     * 
     * @return CPanel
     */
    private CPanel getKysykListHeaderPanel() {
        if ( kysykListHeaderPanel == null ) {
            // Created here rather than in its own getter, so setKysykCountText depends on this
            // panel having been built.
            kysykListHeaderCountLabel = new CLabel();
            kysykListHeaderCountLabel.setBounds( new Rectangle( 5, 5, 86, 16 ) );
            kysykListHeaderCountLabel.setText( MessageManager.getMessage( "find.result.count.title", 0 ) );

            kysykListHeaderPanel = new CPanel();
            kysykListHeaderPanel.setPreferredSize( new Dimension( 1, 25 ) );
            kysykListHeaderPanel.add( kysykListHeaderCountLabel, null );
            kysykListHeaderPanel.add( getDisplayListButton(), null );
        }
        return kysykListHeaderPanel;
    }

    /**
     * kojinListTableScrollPane
     * 
     * @return CTableScrollPane
     */
    private CTableScrollPane getKysykListTableScrollPane() {
        if ( kysykListTableScrollPane == null ) {
            kysykListTableScrollPane = new CTableScrollPane();
            // The vertical bar is always shown, so the column layout does not shift when rows are
            // added.
            kysykListTableScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
            kysykListTableScrollPane.setViewportView( getKysykListTable() );
        }
        return kysykListTableScrollPane;
    }

    /**
     * displayListButton
     * 
     * @return CButton
     */
    private CButton getDisplayListButton() {
        if ( displayListButton == null ) {
            displayListButton = new CButton();
            displayListButton.setBounds( new Rectangle( 95, 5, 36, 16 ) );
            // The icon path comes from a message key; the button starts disabled and
            // setSykjSkjuJKysykList enables it once there are results.
            displayListButton.setIcon( new ImageIcon( getClass().getResource(
                    MessageManager.getMessage( getLocale(), "sykjskju.img.select_prev" ) ) ) );
            displayListButton.setHorizontalAlignment( SwingConstants.CENTER );
            displayListButton.setEnabled( false );

            displayListButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    // Toggles between the two modes, which differ only in divider position and
                    // button icon.
                    if ( isBasicDisplayMode() ) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            } );

        }
        return displayListButton;
    }

    /**
     * 個人選択表示モードか
     * 
     * @return 個人選択表示モードの場合 true そうでない場合 false
     */
    protected boolean isKojinListDisplayMode() {
        // Divider position 1 collapses the upper pane, which is the only state treated as list
        // mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本情報表示モードか
     * 
     * @return 基本情報表示モードの場合true それ以外の場合 false
     */
    protected boolean isBasicDisplayMode() {
        return !isKojinListDisplayMode();
    }

    /**
     * 基本情報表示モードから履歴一覧選択表示モードに遷移する。
     * 
     */
    protected void changeToKyosyListDisplayMode() {
        // Moving the divider to 1 makes the result list fill the split pane; the icon switches so
        // the button shows the way back.
        getMainSplitPane().setDividerLocation( 1 );
        getDisplayListButton().setIcon(
                new ImageIcon( getClass().getResource( "/img/select_next.gif" ) ) );
    }

    /**
     * 共用リスト表示モードか
     * 
     * @return 共用リスト表示モードの場合 true そうでない場合 false
     */
    protected boolean isKyosyListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 履歴一覧選択表示モードから基本情報表示モードに遷移する。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the previous divider location, so this returns to wherever the
        // divider was before list mode.
        getMainSplitPane().setDividerLocation( getMainSplitPane().getLastDividerLocation() );
        getDisplayListButton().setIcon(
                new ImageIcon( getClass().getResource( "/img/select_prev.gif" ) ) );
    }

    /**
     * 検索条件パネルからリクエストへのマッピングを行う。<br>
     * 
     * @param request
     *            マッピング先のリクエスト
     * @param <T>
     *            リクエストの種類
     * @return マッピングされたリクエスト
     * @throws IllegalArgumentException
     *             マッピング処理に失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest( T request ) throws IllegalArgumentException {
        // Copies values from each condition panel in turn into the request; any exception from
        // mapping is wrapped in IllegalArgumentException.
        try {
            logger.debug( "リクエストへのマッピングを開始します。", new Object[0] );

            // 【個人基本】-＞リクエストへマッピング
            SwingUtil.mappingComponentsToRequest( request, new Component[] { getKojinFindConditionBasePanel() } );

            // 【所属】-＞リクエストへマッピング
            SwingUtil.mappingComponentsToRequest( request, new Component[] { getSyozkPanel() } );

            // 【身分】-＞リクエストへマッピング
            SwingUtil.mappingComponentsToRequest( request, new Component[] { getMibunCdPanel() } );

            // 【常勤】-＞リクエストへマッピング
            SwingUtil.mappingComponentsToRequest( request, new Component[] { getJyokinknPanel() } );

            // 【在職】-＞リクエストへマッピング
            SwingUtil.mappingComponentsToRequest( request, new Component[] { getZaisykknPanel() } );

            logger.debug( "リクエストへのマッピングを完了しました。", new Object[0] );

            return request;

        } catch ( Exception e ) {
            // The original exception is kept as the cause.
            throw new IllegalArgumentException( "リクエストオブジェクトへのプロパティの設定に失敗しました", e );
        }
    }

    /**
     * kysykListTableの指定した行の共用教職員を選択し、詳細情報を表示する。
     * 
     * @param kysykListIndex
     *            選択する行のインデックス
     */
    protected void selectKysykAt( int kysykListIndex ) {

        // データ件数を超えて指定された場合
        Assert.isTrue( kysykListIndex < getSykjSkjuJKysykList().size() );

        // 人事基本一覧の選択行を指定した行に変更する。
        getKysykListTable().setCListRowSelectionInterval( kysykListIndex );

        // 選択データをレスポンスとして取得する。
        JKysykBaseResponse response = getSykjSkjuJKysykList().get( getKysykListTable().modelIndex( kysykListIndex ) );
        // Must come before setKysykBaseInfo and findJSykojList, both of which read the selected
        // person.
        setSelectedSykjSkjuJKysyk( response );

        // メッセージビューアーをクリアにする。
        getMessageViewer().clear();

        // 選択された共用の基本情報を【共用基本情報】パネルに設定する。
        setKysykBaseInfo();

        // 諸控除情報を設定する。
        printJSykojList( findJSykojList() );

        // 【諸控除情報】タブパネルを有効にする。
        setEnabled( getBodyTabbedPane(), getSyokoujyoPanel(), true );

        // 【諸控除情報】タブパネルを選択する。
        getBodyTabbedPane().setSelectedComponent( getSyokoujyoPanel() );

        // 移動ボタン状態を変更する。
        changePreNextButtonDisplay( kysykListIndex );

        // 表示モードの変更(共用選択表示モードの場合、基本情報表示モードに遷移すべき)
        if ( isKyosyListDisplayMode() ) {
            // After picking from a full-screen list, the divider returns so the loaded details are
            // visible.
            changeToBasicDisplayMode();
        }
        // メッセージのクリア
        getMessageViewer().clear();
        // Deletions queued for the previous person are dropped here, so they are never sent under
        // the new one.
        getJSykojDeleteList().clear();

        // 変更フラグをクリア
        setEditFlg( false );
    }

    public JKysykBaseResponse getSelectedSykjSkjuJKysyk() {
        return selectedSykjSkjuJKysyk;
    }

    public void setSelectedSykjSkjuJKysyk( JKysykBaseResponse selectedSykjSkjuJKysyk ) {
        this.selectedSykjSkjuJKysyk = selectedSykjSkjuJKysyk;
    }

    public int getBeforeKysykSelectedRow() {
        return beforeKysykSelectedRow;
    }

    public void setBeforeKysykSelectedRow( int beforeKysykSelectedRow ) {
        this.beforeKysykSelectedRow = beforeKysykSelectedRow;
    }

    /**
     * 選択された共用教職員の諸控除一覧を取得する。
     * 
     * @return 諸控除一覧
     */
    protected List<JSykoj> findJSykojList() {

        // Queries rows for the selected person's kojinId; tougetuFlg is set only when the tougetu
        // button is chosen and is left untouched otherwise.
        Assert.state( getSykjSkjuAppService() != null );

        SykjSkjuJSykojRequest request = new SykjSkjuJSykojRequest();
        request.setKojinId( getSelectedSykjSkjuJKysyk().getKojinId() );

        // Compares against the button object itself, so any other selection counts as all.
        if ( getExclusiveButtonGroupPanel().getSelectedButton().equals( getTougetuRadioButton() ) ) {
            request.setTougetuFlg( true );
        }

        return getSykjSkjuAppService().findJSykojList( request );
    }

    /**
     * 諸控除一覧を【諸控除】パネルに設定し、合計を表示する。
     * 
     * @param resultJSykojList
     *            設定する諸控除一覧
     */
    protected void printJSykojList( List<JSykoj> resultJSykojList ) {

        // 諸控除一覧が存在する場合
        if ( resultJSykojList.size() > 0 ) {
            // Copy needs a row to copy from, so it is enabled only when the list is not empty.
            getCopyButton().setEnabled( true );
        } else { // 存在しない場合
            getCopyButton().setEnabled( false );
        }

        // Eight running totals, one for each amount column, summed over every row.
        Integer keiyakugetukei = 0;
        Integer keiyaku6kimakei = 0;
        Integer keiyaku12kimakei = 0;
        Integer keiyaku3kimakei = 0;
        Integer kojogetukei = 0;
        Integer kojo6kimakei = 0;
        Integer kojo12kimakei = 0;
        Integer kojo3kimakei = 0;

        // テーブルの表示列を設定する。
        jsykojList = resultJSykojList;
        // The table shares this list object, and the widths are set again each time new data is
        // set.
        getSyokojoTable().setDataList( jsykojList );
        getSyokojoTable().setColumnWidth( COLSIZE_SYOKOJOLIST );

        // A null amount counts as 0; for example keigetug values 1000, null and 500 give a
        // keiyakugetukei of 1500.
        for ( JSykoj jsykoj : resultJSykojList ) {
            keiyakugetukei = keiyakugetukei + nullToEmptyInteger( jsykoj.getKeigetug() );
            keiyaku6kimakei = keiyaku6kimakei + nullToEmptyInteger( jsykoj.getKei6kima() );
            keiyaku12kimakei = keiyaku12kimakei + nullToEmptyInteger( jsykoj.getKei12kim() );
            keiyaku3kimakei = keiyaku3kimakei + nullToEmptyInteger( jsykoj.getKei3kima() );
            kojogetukei = kojogetukei + nullToEmptyInteger( jsykoj.getKojgetug() );
            kojo6kimakei = kojo6kimakei + nullToEmptyInteger( jsykoj.getKoj6kima() );
            kojo12kimakei = kojo12kimakei + nullToEmptyInteger( jsykoj.getKoj12kim() );
            kojo3kimakei = kojo3kimakei + nullToEmptyInteger( jsykoj.getKoj3kima() );
        }

        // Pushes each total to the summary panel under the table.
        getTotalKeiyakuKojoInfoPanel().setKeiyakugetugokei( keiyakugetukei );
        getTotalKeiyakuKojoInfoPanel().setKeiyaku6kimagokei( keiyaku6kimakei );
        getTotalKeiyakuKojoInfoPanel().setKeiyaku12kimagokei( keiyaku12kimakei );
        getTotalKeiyakuKojoInfoPanel().setKeiyaku3kimagokei( keiyaku3kimakei );
        getTotalKeiyakuKojoInfoPanel().setKojogetugokei( kojogetukei );
        getTotalKeiyakuKojoInfoPanel().setKojo6kimagokei( kojo6kimakei );
        getTotalKeiyakuKojoInfoPanel().setKojo12kimagokei( kojo12kimakei );
        getTotalKeiyakuKojoInfoPanel().setKojo3kimagokei( kojo3kimakei );
    }

    /**
     * 「前」「次」ボタンの活性状態と件数表示を変更する。
     * 
     * @param kysykListIndex
     *            現在選択されている共用教職員一覧のインデックス
     */
    private void changePreNextButtonDisplay( int kysykListIndex ) {

        // Records the row as accepted, then sets each button's enabled state and tooltip from its
        // neighbour, and writes the position label.
        setBeforeKysykSelectedRow( kysykListIndex );

        // 先頭行の場合
        if ( kysykListIndex == 0 ) {
            // 移動ボタンを非活性にする。
            getPreButton().setToolTipText( "" );
            // At view row 0 there is no previous person, so the button is disabled and its tooltip
            // emptied.
            getPreButton().setEnabled( false );
        } else { // 先頭行でない場合
            // キー番号ボタン（前）を活性にする。
            int modelIndex = getKysykListTable().modelIndex( kysykListIndex - 1 );
            JKysykBaseResponse preKysyk = getSykjSkjuJKysykList().get( modelIndex );
            getPreButton().setToolTipText( preKysyk.getKysykNo() );
            getPreButton().setEnabled( true );
        }

        // 次の行が共用一覧のデータ数を超える場合（最終データにいる場合）
        if ( kysykListIndex == getSykjSkjuJKysykList().size() - 1 ) {
            // On the last view row the next button is disabled; with three rows, index 2 disables
            // it.
            getNextButton().setToolTipText( "" );
            // 移動ボタンを非活性にする。
            getNextButton().setEnabled( false );
        } else { // 次の行が共用一覧のデータ数を超えない場合（最終データにいない場合）
            // キー番号ボタン（次）を活性にする。
            int modelIndex = getKysykListTable().modelIndex( kysykListIndex + 1 );
            JKysykBaseResponse nextKysyk = getSykjSkjuJKysykList().get( modelIndex );
            getNextButton().setToolTipText( nextKysyk.getKysykNo() );
            getNextButton().setEnabled( true );
        }

        if ( getSykjSkjuJKysykList().size() > 0 ) {
            // Shown 1-based; view index 0 of 3 rows displays "1 / 3".
            int selectedKysykNo = kysykListIndex + 1;
            countLabel.setText( String.format( "%s / %s", selectedKysykNo, getSykjSkjuJKysykList().size() ) );

            countLabel.setVisible( true );
        } else {
            countLabel.setVisible( false );
        }
    }

    /**
     * 【共用基本情報】パネルを取得する。
     * 
     * @return 【共用基本情報】パネル
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        if ( kojinBaseInfoPanel == null ) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds( new Rectangle( 9, 6, 924, 45 ) );
        }
        return kojinBaseInfoPanel;
    }

    /**
     * 【共用基本情報】パネルに、共用基本情報をセットする。
     */
    protected void setKysykBaseInfo() {
        // Builds the key for the base info panel from four fields of the selected person.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId( getSelectedSykjSkjuJKysyk().getKojinId() );
        agmtiPK.setKyosyoid( getSelectedSykjSkjuJKysyk().getKyosyoid() );
        agmtiPK.setKeyakNo( getSelectedSykjSkjuJKysyk().getKeyakNo() );
        agmtiPK.setTeksttdy( getSelectedSykjSkjuJKysyk().getTeksttdy() );
        getKojinBaseInfoPanel().setJAgmtiPK( agmtiPK );
    }

    /**
     * 【諸控除】パネルを取得する。
     * 
     * @return 【諸控除】パネル
     */
    private CPanel getSyokojoPanel() {
        // Groups the JSykoj table, the totals panel and the copy and create buttons.
        if ( syokojoPanel == null ) {
            syokojoPanel = new CPanel();
            syokojoPanel.setBounds( new Rectangle( 9, 53, 924, 298 ) );
            syokojoPanel.setTitleLetter( MessageManager.getMessage( getLocale(), "sykjskju.title.syokojo" ) );

            syokojoPanel.add( getSyokojoTableScrollPane(), null );
            syokojoPanel.add( getTotalKeiyakuKojoInfoPanel(), null );
            syokojoPanel.add( getCopyButton(), null );
            syokojoPanel.add( getCreateButton(), null );
        }
        return syokojoPanel;
    }

    protected TotalKeiyakuKojoInfoPanel getTotalKeiyakuKojoInfoPanel() {
        if ( totalKeiyakuKojoInfoPanel == null ) {
            totalKeiyakuKojoInfoPanel = new TotalKeiyakuKojoInfoPanel();
            // Filled by printJSykojList with the eight summed amounts.
            totalKeiyakuKojoInfoPanel.setBounds( new Rectangle( 6, 240, 900, 50 ) );
        }
        return totalKeiyakuKojoInfoPanel;
    }

    /**
     * 【諸控除】パネル内にある諸控除のテーブル部分のスクロールペインを取得する。
     * 
     * @return 【諸控除】パネル内にある諸控除のテーブル部分のスクロールペイン
     */
    private CTableScrollPane getSyokojoTableScrollPane() {
        if ( syokojoTableScrollPane == null ) {
            syokojoTableScrollPane = new CTableScrollPane();

            // Both bars are always shown, since the fifteen fixed-width columns do not
            // auto-resize.
            syokojoTableScrollPane.setBounds( new Rectangle( 6, 45, 912, 189 ) );
            syokojoTableScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
            syokojoTableScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
            syokojoTableScrollPane.setViewportView( getSyokojoTable() );
        }
        return syokojoTableScrollPane;
    }

    /**
     * 【諸控除】一覧のテーブルを取得する。
     * 
     * @return 【諸控除】一覧のテーブル
     */
    private CListTable<JSykoj> getSyokojoTable() {
        if ( syokojoTable == null ) {
            syokojoTable = new CListTable<JSykoj>();
            syokojoTable.removeAll();
            // Auto-resize is off so the widths in COLSIZE_SYOKOJOLIST apply as given.
            syokojoTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
            syokojoTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

            // The first column is a select button that calls selected on this panel, which opens
            // the edit dialog.
            syokojoTable.addSelectButton( "", "select", new CListSelectedListener[] { this } );
            syokojoTable.addCodeItem( "sykjskju.tableheader.kojsyucd", "comp_id.kojsyucd",
                    KubunJkcmn.CODE_KOJOSYUBETSU );
            // Each time this cell value is requested, a service lookup runs through getKojkaiNamR.
            syokojoTable.addItem( "sykjskju.tableheader.kojkaicd", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return getKojkaiNamR( data );
                }
            } );
            syokojoTable.addItem( "sykjskju.tableheader.kuchiNo", "comp_id.kuchiNo" );
            // Amount columns are right-aligned and formatted through convertIntegerToGaku, so a
            // null amount shows as blank.
            syokojoTable.addItem( "sykjskju.tableheader.keigetug", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKeigetug() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.kojgetug", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKojgetug() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.kei6kima", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKei6kima() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.koj6kima", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKoj6kima() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.kei12kim", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKei12kim() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.koj12kim", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKoj12kim() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.kei3kima", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKei3kima() );
                }
            }, SwingConstants.RIGHT );
            syokojoTable.addItem( "sykjskju.tableheader.koj3kima", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertIntegerToGaku( data.getKoj3kima() );
                }
            }, SwingConstants.RIGHT );
            // Dates are shown as year and month only.
            syokojoTable.addItem( "sykjskju.tableheader.kojsttdy", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    return convertDateToFormattedString( data.getKojsttdy() );
                }
            } );
            syokojoTable.addItem( "sykjskju.tableheader.kojenddy", new DefaultPropertyOperator<JSykoj>() {
                public Object getProperty( JSykoj data ) {
                    // The end date equal to the sentinel written by updateAction for open-ended
                    // rows is shown blank.
                    if ( DateUtil.convertStringToDate( "9999/12/31" ).equals( data.getKojenddy() ) ) {
                        return "";
                    }
                    return convertDateToFormattedString( data.getKojenddy() );
                }
            } );
            syokojoTable.addItem( "sykjskju.tableheader.syokenno", "syokenno" );
            // Also registers this panel for double-click notification from the table.
            syokojoTable.addListDClickListener( this );
            syokojoTable.setColumnWidth( COLSIZE_SYOKOJOLIST );
        }
        return syokojoTable;
    }

    /**
     * 諸控除一覧の選択イベント処理
     * 
     * @param e
     */
    @Override
    public void selected( CListSelectedEvent e ) {
        // Every select-button click opens the edit dialog for that row.
        clickSyokojoTableAction();
    }

    /**
     * 選択された諸控除情報をクリックした場合の処理
     */
    protected void clickSyokojoTableAction() {

        // 選択された行を取得する。
        int sykojListIndex = getSyokojoTable().getSelectedRow();

        // Re-selects the clicked row so it stays highlighted while the modal dialog is open.
        getSyokojoTable().setRowSelectionInterval( sykojListIndex, sykojListIndex );

        SykjSkjuSyokojoDialog dialog = null;

        // 親画面が分かっているならば、コンストラクタを引数有りで呼ぶ
        Frame parentFrame = SwingUtil.getParentFrame( this );
        if ( parentFrame != null ) {
            dialog = new SykjSkjuSyokojoDialog( parentFrame );
        } else {
            // 親画面が分からないならば、コンストラクタを引数なしで呼ぶ。
            dialog = new SykjSkjuSyokojoDialog();
        }

        dialog.setType( SykjSkjuSyokojoDialog.OPERATION_TYPE.UPDATE );
        dialog.setLocationRelativeTo( getThis() );
        // Passes the row object from the list itself, converting the view row to a model index
        // first.
        dialog.setJSykoj( getJSykojList().get( getSyokojoTable().modelIndex( sykojListIndex ) ) );
        dialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and its flags can be read below.
        dialog.setModal( true );
        dialog.setVisible( true );

        // ダイアログが「キャンセル」ボタン以外で閉じられていれば
        if ( !dialog.isCancelFlg() ) {
            // 変更フラグをセットする。
            setEditFlg( true );

            // 諸控除一覧再表示
            printJSykojList( getJSykojList() );
        }

        // 削除ボタンが押された場合
        if ( dialog.isDeleteFlg() ) {
            // 変更フラグをセットする。
            setEditFlg( true );

            // 諸控除を削除する
            // 登録済み（IDが設定済み）のデータは削除リストに追加する
            if ( getJSykojList().get( getSyokojoTable().modelIndex( sykojListIndex ) ).getComp_id().getKojinId() != null ) {
                getJSykojDeleteList().add( getJSykojList().get( getSyokojoTable().modelIndex( sykojListIndex ) ) );
            }
            // テーブルからデータ削除
            getJSykojList().remove( getSyokojoTable().modelIndex( sykojListIndex ) );
            // Redisplay recomputes the totals and the copy button state after the removal.
            printJSykojList( getJSykojList() );
        }
    }

    /**
     * 複写ボタンを作成する。
     * 
     * @return 複写ボタン
     */
    private CButton getCopyButton() {
        // Disabled by printJSykojList whenever the table is empty.
        if ( copyButton == null ) {
            copyButton = new CButton();
            copyButton.setBounds( new Rectangle( 684, 15, 75, 24 ) );
            copyButton.setMessage( "sykjskju.button.copy" );
            copyButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    copyAction();
                }
            } );
        }
        return copyButton;
    }

    /**
     * 複写ボタン押下処理
     */
    protected void copyAction() {

        // Duplicates the selected row with a fresh key and the next kuchiNo, inserts it right
        // after the source in model order, and marks the screen changed; it does nothing but a
        // message when no row is selected.
        if ( getSyokojoTable().getSelectedRow() >= 0 ) {

            int sykojListIndex = getSyokojoTable().getSelectedRow();

            JSykoj newJSykoj = new JSykoj();

            // コピー元
            JSykoj srcJSykoj = getJSykojList().get( getSyokojoTable().modelIndex( sykojListIndex ) );

            try {
                // プロパティコピー
                PropertyUtils.copyProperties( newJSykoj, srcJSykoj );

                // プロパティに参照オブジェクトを設定
                newJSykoj.setComp_id( new JSykojPK() );
                // プロパティコピー
                PropertyUtils.copyProperties( newJSykoj.getComp_id(),
                        srcJSykoj.getComp_id() );

                // 次の口番号を取得
                Integer kuchiNo = getJSykojMaxKuchiNo( newJSykoj );
                // 口数オーバー
                if ( kuchiNo > MAX_KUCHINO ) {
                    // Over the limit, only a message is shown; the list and editFlg stay
                    // unchanged.
                    JOptionPane.showMessageDialog( this, MessageManager.getMessage( "sykjskju.error.addJSykoj" ) );
                } else {

                    newJSykoj.getComp_id().setKuchiNo( kuchiNo );

                    // A null kojinId marks the copy as unsaved, so save sends it in the create
                    // list and delete skips the delete queue.
                    newJSykoj.getComp_id().setKojinId( null );

                    // Insertion uses the model index plus one, so the copy follows its source in
                    // the underlying list.
                    getJSykojList().add( getSyokojoTable().modelIndex( sykojListIndex ) + 1, newJSykoj );
                    printJSykojList( getJSykojList() );

                    setEditFlg( true );
                }
            } catch ( Exception e ) {
                // Errors from the property copies or the kuchiNo lookup are logged and the list is
                // left as it was.
                logger.fatal( e, "諸控除情報のコピー処理で異常が発生しました", new Object[0] );
            }

        } else {
            // 諸控除一覧で行の選択がされていない場合
            JOptionPane.showMessageDialog( this,
                    MessageManager.getMessage( getLocale(), "sykjskju.button.copy.noselect" ) );
        }
    }

    /**
     * 作成ボタンを取得する。
     * 
     * @return 【作成】ボタン
     */
    private CButton getCreateButton() {
        if ( createButton == null ) {
            createButton = new CButton();
            createButton.setBounds( new Rectangle( 768, 15, 150, 24 ) );
            createButton.setMessage( "sykjskju.button.create" );
            // UNCOMMIT type: creating changes the screen only, while the save button commits.
            createButton.setType( CButton.BUTTON_TYPE.UNCOMMIT );
            createButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    createButtonAction();
                }
            } );
        }
        return createButton;
    }

    /**
     * 「作成」ボタンを押した際の処理。
     * 
     * <pre>
     * ダイアログの表示
     * ・親画面が取得できる場合 親画面を指定してダイアログを表示
     * ・上記以外の場合 親画面なしでダイアログを表示
     * </pre>
     * 
     */
    protected void createButtonAction() {

        SykjSkjuSyokojoDialog dialog = null;

        // 親画面が分かっているならば、コンストラクタを引数有りで呼ぶ
        Frame parentFrame = SwingUtil.getParentFrame( this );
        if ( parentFrame != null ) {
            dialog = new SykjSkjuSyokojoDialog( parentFrame );
        } else {
            // 親画面が分からないならば、コンストラクタを引数なしで呼ぶ。
            dialog = new SykjSkjuSyokojoDialog();
        }

        // Gives the dialog a reference back to this panel before it is shown.
        dialog.setSykjSkjuPanel( this );
        dialog.setType( SykjSkjuSyokojoDialog.OPERATION_TYPE.ENTRY );
        dialog.setLocationRelativeTo( getThis() );
        dialog.toFront();
        dialog.setModal( true );
        dialog.setVisible( true );

        // ダイアログが「キャンセル」ボタン以外で閉じられていれば
        if ( !dialog.isCancelFlg() ) {
            JSykoj newJSykoj = dialog.getJSykoj();

            // The returned row gets the next kuchiNo for its codes and is appended at the end of
            // the list.
            newJSykoj.getComp_id().setKuchiNo( getJSykojMaxKuchiNo( newJSykoj ) );
            getJSykojList().add( newJSykoj );
            printJSykojList( getJSykojList() );
            setEditFlg( true );
        }
    }

    /**
     * DBと画面上の諸控除の最大口番号から、次の口番号を取得する。
     * 
     * @param jsykoj
     *            対象諸控除
     * 
     * @return 最大口番号 + 1
     */
    public Integer getJSykojMaxKuchiNo( JSykoj jsykoj ) {
        // Returns one more than the larger of the database maximum and the on-screen maximum for
        // the same kojsyucd and kojkaicd under the selected person.
        Integer result = 0;

        // DBの最大口番号
        Integer dbMax = 0;
        // 画面の最大口番号
        Integer localMax = 0;

        JSykojPK jsykojPK = new JSykojPK();

        // キー値を設定
        jsykojPK.setKojsyucd( jsykoj.getComp_id().getKojsyucd() );
        jsykojPK.setKojkaicd( jsykoj.getComp_id().getKojkaicd() );

        // Uses the selected person's kojinId, so a person must be selected before this is called.
        jsykojPK.setKojinId( getSelectedSykjSkjuJKysyk().getKojinId() );

        JSykojMaxKuchiNoResponse response = getSykjSkjuAppService().findJSykojMaxKuchiNo( jsykojPK );

        // A null result leaves dbMax at 0; with no matching rows in the database or on screen the
        // result is 1.
        if ( response.getKuchiNo() != null ) {
            dbMax = response.getKuchiNo();
        }

        // テーブルにある口番号
        for ( JSykoj tblJSykoj : getJSykojList() ) {

            // Only rows sharing both codes count, and this includes unsaved rows that the database
            // query cannot see.
            if ( tblJSykoj.getComp_id().getKojsyucd().equals( jsykoj.getComp_id().getKojsyucd() )
                    && tblJSykoj.getComp_id().getKojkaicd().equals( jsykoj.getComp_id().getKojkaicd() ) ) {

                // 比較
                if ( localMax < Integer.valueOf( tblJSykoj.getComp_id().getKuchiNo() ) ) {
                    localMax = tblJSykoj.getComp_id().getKuchiNo();
                }
            }
        }

        // 比較して大きい方に1を加えて返却する。
        if ( dbMax > localMax ) {
            result = dbMax + 1;
        } else {
            result = localMax + 1;
        }
        return result;
    }

    /**
     * 「保存」ボタン
     * 
     * @return CButton
     */
    private CButton getUpdateButton() {
        if ( updateButton == null ) {
            updateButton = new CButton();
            updateButton.setBounds( new Rectangle( 783, 380, 150, 24 ) );
            updateButton.setMessage( "sykjskju.button.update" );
            // COMMIT type; the click runs verify first, which fails when nothing has changed.
            updateButton.setType( CButton.BUTTON_TYPE.COMMIT );
            updateButton.addActionListener( new ActionListener() {

                @Override
                public void actionPerformed( ActionEvent e ) {

                    if ( verify( getMessageViewer() ) ) {
                        updateAction();
                    } else {
                        // エラーメッセージを表示する
                        SwingUtil.showErrorInfoDialog( SykjSkjuPanel.this );
                    }
                }
            } );
        }
        return updateButton;
    }

    /**
     * 保存ボタン押下処理
     */
    private void updateAction() {
        int result = JOptionPane.showConfirmDialog( this,
                MessageManager.getMessage( getLocale(), "update.dialog.message" ),
                MessageManager.getMessage( getLocale(), "update.dialog.title" ), JOptionPane.YES_NO_OPTION );
        // 「いいえ」クリック時
        if ( result != JOptionPane.YES_OPTION ) {
            return;
        }

        List<JSykoj> jsykojCreateList = new ArrayList<JSykoj>();
        List<JSykoj> jsykojUpdateList = new ArrayList<JSykoj>();

        for ( JSykoj jsykoj : getJSykojList() ) {
            // Rows with no end date get the open-ended sentinel date before saving.
            if ( jsykoj.getKojenddy() == null ) {
                jsykoj.setKojenddy( DateUtil.convertStringToDate( "9999/12/31" ) );
            }

            // IDがnullの場合、新規データとして処理を行う。
            if ( jsykoj.getComp_id().getKojinId() == null ) {

                // 新規の諸控除にはIDを設定する。
                jsykoj.getComp_id().setKojinId( getSelectedSykjSkjuJKysyk().getKojinId() );

                // 新規にセット
                jsykojCreateList.add( jsykoj );

            } else {
                // 新規データ以外のIDはすでに設定されている。
                // 更新リストにセット
                jsykojUpdateList.add( jsykoj );
            }
        }

        try {
            // Cleared before saving so the reloads below pass canMoveNextKysyk without asking.
            setEditFlg( false );

            // 諸控除更新処理
            getJSykojAppService().updateJSykojTables( jsykojCreateList, jsykojUpdateList, getJSykojDeleteList() );

            int selectedRow = getSelectedKysykIndex();
            int nextRow = selectedRow + 1;

            // 最終行にいた場合
            if ( nextRow >= getKysykListTable().getRowCount() ) {

                JOptionPane.showMessageDialog( getThis(),
                        MessageManager.getMessage( getLocale(), "update.dialog.result.message" ),
                        MessageManager.getMessage( getLocale(), "update.dialog.result.title" ),
                        JOptionPane.INFORMATION_MESSAGE );
                selectNowSelectedRowKyosy();
                return;
            }

            // 「はい」ボタン
            Object[] option = new Object[] { MessageManager.getMessage( getLocale(), "button.agree" ),
                    MessageManager.getMessage( getLocale(), "update.dialog.nextkysyk.message" ) };

            // ダイアログ表示
            result = JOptionPane.showOptionDialog( this,
                    MessageManager.getMessage( getLocale(), "update.dialog.result.message" ),
                    MessageManager.getMessage( getLocale(), "update.dialog.result.title" ), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0] );

            // 次の共用教職員へ移動
            if ( result == JOptionPane.NO_OPTION ) {
                selectKysykAt( nextRow );
            } else {
                selectNowSelectedRowKyosy();
            }
        } catch ( StaleObjectStateException e ) {
            SwingUtil.showExclusiveErrorDialog( this );
            selectNowSelectedRowKyosy();
        } catch ( ConstraintViolationException e ) {
            SwingUtil.showExclusiveErrorDialog( this );
            selectNowSelectedRowKyosy();
        }
    }

    @Override
    public boolean verify( MessageViewer messageViewer ) {
        messageViewer.clear();
        boolean result = true;

        if ( !isChanged() ) {
            getMessageViewer().addMessage(
                    new MessageObject[] { MessageUtil.createMessage( this,
                            MessageManager.getMessage( getLocale(), "sykjskju.notupdate.error" ),
                            MessageLevel.ERROR ) } );
            result = false;
        }
        return result;
    }

    /**
     * preButton
     * 
     * @return
     */
    private CButton getPreButton() {
        // The icon path comes from a message key; clicking it moves up one view row after the
        // unsaved-edit check.
        if ( preButton == null ) {
            preButton = new CButton();
            preButton.setBounds( new Rectangle( 9, 380, 108, 24 ) );
            preButton.setMessage( "button.pre.jkysy" );
            preButton.setIcon( new ImageIcon( getClass().getResource(
                    MessageManager.getMessage( "button.previous.img" ) ) ) );
            preButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    if ( canMoveNextKysyk() ) {
                        int selectedRow = getSelectedKysykIndex();
                        int nextRow = selectedRow - 1;
                        // changePreNextButtonDisplay disables this button on row 0, so the
                        // previous row exists whenever it can be clicked.
                        assert nextRow >= 0;
                        selectKysykAt( nextRow );
                    }
                }
            } );
        }
        return preButton;
    }

    /**
     * nextButton
     * 
     * @return
     */
    private CButton getNextButton() {
        if ( nextButton == null ) {
            nextButton = new CButton();
            nextButton.setBounds( new Rectangle( 210, 380, 108, 24 ) );
            nextButton.setMessage( "button.next.jkysy" );
            nextButton.setIcon( new ImageIcon( getClass().getResource(
                    MessageManager.getMessage( "button.next.img" ) ) ) );
            // Text is placed before the icon, the reverse of the pre button.
            nextButton.setHorizontalTextPosition( SwingConstants.LEADING );
            nextButton.addActionListener( new java.awt.event.ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    if ( canMoveNextKysyk() ) {
                        int selectedRow = getSelectedKysykIndex();
                        int nextRow = selectedRow + 1;
                        // The next button is disabled on the last row, so the following row exists
                        // whenever it can be clicked.
                        assert nextRow < getKysykListTable().getRowCount();
                        selectKysykAt( nextRow );
                    }
                }
            } );
        }
        return nextButton;
    }

    /**
     * Returns this panel for anonymous listener code and dialog placement.
     */
    protected Component getThis() {
        return this;
    }

    /**
     * 諸控除種別・会社アプリケーションサービスを使用して諸控除種別・会社略名カナを取得する。
     * 
     * @param jsykoj
     *            諸控除管理
     * @return 諸控除種別・会社略名カナ
     */
    private String getKojkaiNamR( JSykoj jsykoj ) {
        // Looks up the JSokjo for the row's two codes and returns its getKojory value, or an empty
        // string when no record is found.
        String result = "";

        JSokjoPK jsokjoPK = new JSokjoPK();

        jsokjoPK.setKojkaicd( jsykoj.getComp_id().getKojkaicd() );
        jsokjoPK.setKojsyucd( jsykoj.getComp_id().getKojsyucd() );

        JSokjo jsokjo = getJSokjoAppService().findUniqueJSokjoByPrimaryKey( jsokjoPK );

        if ( jsokjo != null ) {
            result = jsokjo.getKojory();
        }

        return result;
    }

    /**
     * 数値がNULLの場合は、0に変換する。
     * 
     * @param num
     * @return
     */
    protected Integer nullToEmptyInteger( Integer num ) {
        // Lets printJSykojList add possibly missing amounts without unboxing a null.
        Integer result = num;
        if ( result == null ) {
            result = 0;
        }
        return result;
    }

    /**
     * 数値を画面表示用の文字列に変換する。
     * 
     * @param num
     *            対象数値
     * @return 画面表示用文字列
     */
    protected String convertIntegerToGaku( Integer num ) {
        // Formats with the default locale's number format; in a locale using comma grouping, 12345
        // becomes "12,345", and null becomes an empty string.
        String result = "";

        if ( num != null ) {
            result = NumberFormat.getNumberInstance().format( num );
        }
        return result;
    }

    @Override
    public boolean isChanged() {
        // Screen state counts as changed only through editFlg; selectNowSelectedRowKyosy,
        // canMoveNextKysyk and verify depend on it.
        return isEditFlg();
    }

    public boolean isEditFlg() {
        return editFlg;
    }

    public void setEditFlg( boolean editFlg ) {
        this.editFlg = editFlg;
    }

    /**
     * Returns the live list shown in the table, not a copy, so callers modify the table's data
     * directly.
     */
    public List<JSykoj> getJSykojList() {
        return jsykojList;
    }

    public List<JSykoj> getJSykojDeleteList() {
        return jsykojDeleteList;
    }

    @Override
    public void setMessageViewer( MessageViewer messageViewer ) {
        this.messageViewer = messageViewer;
    }

    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * 日付を年月形式の文字列にフォーマットする。
     * 
     * @param date
     *            対象日付
     * @return フォーマットされた日付文字列
     */
    private String convertDateToFormattedString( Date date ) {
        // Null dates become an empty string instead of being passed to JKDateUtil.
        String result = "";

        if ( date != null ) {
            result = JKDateUtil.convertDateToFormattedString( date, DateUtil.DisplayType.YEAR_MONTH );
        }

        return result;

    }

    /**
     * Exposes the kuchiNo limit to code outside this panel.
     */
    public int getMaxKuchiNo() {
        return MAX_KUCHINO;
    }
}
