/*
 * Builds a two-tab Swing screen for searching budget lists and showing the budget detail of one
 * result row. findButtonAction checks the condition tab and maps its components into a new
 * YnhnSinrFindRequest, which is kept in the request field. It copies that request into a
 * FindMoktekRequest, calls the application service, and turns the response into FindResultBean
 * rows for the list table. A row is chosen by a click, by next/previous, or automatically when
 * there is exactly one result. Each choice goes through selectDataAt, which combines the stored
 * request with the row's break codes, fetches the detail and fills the second tab. Property-change
 * events from the settings-code and purpose panels rebuild the combos and the break list.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoysnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiReferPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YosanInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sinr.app.YnhnSinrAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinr.bean.YnhnSinrFindRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 費用返納申請画面。
 */
public class YnhnSinrPanel extends HojnExtractConPreservePanel implements
        StateVerifiable,RequestMapper,PropertyChangeListener,RowSwitchable {
    private static final long serialVersionUID = 328669057033619726L;
    
    /**
     * Width of the single list column created in initializeFindResultListTable; the table's
     * auto-resize is turned off, so this width is used as is.
     */
    private static final int [] COLSIZE = {931};
    
    /**
     * Separator placed between the budget book code and its name in the row text at break level 0.
     */
    private final static String YSNSYO_DELIMITER = ":";
    
    private final static int COUNTER_MAX=10;
    
    /** 最大予算単位階層 */
    private static final int MAX_YSTLVLNO = 9;
    
    /**
     * Each component field from here down is null until its getter first runs; the getter creates
     * it, sets it up and stores it.
     */
    private JSplitPane mainSplitPane;   
    private CTabbedPane bodyTabbedPane; 
    private CPanel conditionPanel;            
    private CPanel yosanConditionPanel;            
    private YsnskKengenYsntkecdPanel ysntkecdPanel;            
    private CItemLabel yosanNoItemLabel;            
    private MoysnNoComboBox yosanNoComboBox;            
    private CItemLabel zenkaiItemLabel;            
    private MoysnNoComboBox zenkaiComboBox;            
    private CItemLabel zennenItemLabel;            
    private MoysnNoComboBox zennenComboBox;            
    private MokutekiBunruiReferPanel mokuekiBunruiPanel;            
    private CPanel outputPanel;            
    private CItemLabel ysnkomokItemLabel;            
    private CPanel ysnkomokPanel;            
    private CCheckBox outputCheckBox;            
    private CButton clearButton;            
    private CButton findButton;            
    private CPanel findResultListPanel;            
    private SearchListHeaderComPanel searchListHeaderComPanel;            
    private CTableScrollPane findResultListScrollPane;            
    private CListTable<FindResultBean> findResultListTable;            
    private BreakPanel breakPanel;            
    private CPanel editPanel;            
    private YosanInfoPanel yosanInfoPanel;            
    private YnhnSinrYosanPanel yosanReferPanel;            
    
    
    
    /**
     * Replaced by a fresh request at the start of every search and read again when rows are
     * converted and selected. It is null before the first search, which
     * getFindResultListTableColomnName checks for.
     */
    private YnhnSinrFindRequest request;
    /**
     * Reset to null on each search; nothing in this class assigns it any other value.
     */
    private FindResultBean selectFindResult;
    /**
     * Created in initialize and used by findButtonAction to set the limit on the list query and to
     * trim the returned list.
     */
    private FindResultLimitter findResultLimitter;
    
    /**
     * コンストラクター
     */
    public YnhnSinrPanel() {
        // Builds the whole component tree before the constructor returns, so every lazy getter has
        // run once by then.
        initialize();
    }

    /**
     * 初期処理
     */
    protected void initialize() {
        // initializeConditions comes before add(getMainSplitPane()). Its getter calls already
        // create the condition components, so the later split-pane build reuses those same
        // instances.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
        initializeConditions();
        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForYsnsk();
    }
    
    /**
     * 抽出条件初期処理
     */
    protected void initializeConditions() {
        //目的分類区分を設定
        getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(), getYsntkecdPanel().getKaikenen());
        //出力フラグを設定
        getOutputCheckBox().setSelected(true);
        //「予算情報」タブを非活性化
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        
        //予算番号
        getYosanNoComboBox().buildList(
                getYsntkecdPanel().getKaisyocd(), 
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());
        //前回予算
        getZenkaiComboBox().buildList(
                getYsntkecdPanel().getKaisyocd(), 
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen(),-1);
        //前年予算
        getZennenComboBox().buildList(
                getYsntkecdPanel().getKaisyocd(), 
                getYsntkecdPanel().getYsntkecd(),
                Integer.valueOf(getYsntkecdPanel().getKaikenen().intValue() - 1));
        //検索結果一覧テーブルを初期化
        initializeFindResultListTable();
    }
    
    /**
     * 「メインスプリットパネル」を返します。
     * @return 
     */
    protected JSplitPane getMainSplitPane() {
        // Lazily builds the vertical split: the tabbed condition/detail area on top, the result
        // list with its navigation header below.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            // Disabling the split pane stops the user from dragging the divider, which stays at
            // DIVIDER_LOCATION. The pane is also handed to SearchListHeaderComPanel.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }
    
    /**
     * 「ボディタブのペーン」を返します。
     * @return
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The condition tab is added first and the detail tab second.
        // setEnabledComponent(getEditPanel(), ...) elsewhere toggles only the second tab.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinr.tabtitle.condition"), getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinr.tabtitle.yosaninfo"), getEditPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 初期パネルを取得します。
     * @return
     */
    protected CPanel getConditionPanel() {
        // Holds every component that verify checks and mappingToRequest maps, including the break
        // panel whose combo index becomes the request's ystlvlno.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYosanConditionPanel(), null);
            conditionPanel.add(getMokutekiBunruiPanel(), null);
            conditionPanel.add(getOutputPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }
    /**
     * 初期パネルを取得します。
     * @return
     */
    protected CPanel getYosanConditionPanel() {
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("ynhnsinr.ptitle.baseinfo");
            yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 258));
            yosanConditionPanel.add(getYsntkecdPanel(), null);
            yosanConditionPanel.add(getYosanNoItemLabel(), null);
            yosanConditionPanel.add(getYosanNoComboBox(), null);
            yosanConditionPanel.add(getZenkaiItemLabel(), null);
            yosanConditionPanel.add(getZenkaiComboBox(), null);
            yosanConditionPanel.add(getZennenItemLabel(), null);
            yosanConditionPanel.add(getZennenComboBox(), null);
        }
        return yosanConditionPanel;
    }
    /**
     * 「予算設定権限設定コードパネル」を取得します。
     * 
     * @return
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        // Built with the compilation authority and the reference operation kind, the same two
        // values setKengenRepuest later writes into each request.
        if (ysntkecdPanel == null) {
            //予算権限：編成
            //操作区分：参照         
            ysntkecdPanel = new YsnskKengenYsntkecdPanel(
                    YsnskKengenYsntkecdPanel.NendoType.HENSENEN,
                    KubunYsnsk.YOSANKENGEN_HENSEI.getValue(),
                    KubunCommon.OPERATE_REFERENCE.getValue());
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            ysntkecdPanel.setInputRequired(true);
            ysntkecdPanel.setKengenYukoflg(true);
            // Lets this panel receive the panel's "ysntkecd" change, which rebuilds the purpose
            // panel and all three budget-number combos.
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }
    /**
     * 「予算番号ラベル」を取得します。
     * @return
     */
    protected CItemLabel getYosanNoItemLabel() {
        if (yosanNoItemLabel == null) {
            yosanNoItemLabel = new CItemLabel();
            yosanNoItemLabel.setMessage("ynhnsinr.ilabel.yosanNo");
            yosanNoItemLabel.setLocation(6, 96);
        }
        return yosanNoItemLabel;
    }
    /**
     * 「予算番号コンボボックス」を取得します。
     * @return
     */
    protected MoysnNoComboBox getYosanNoComboBox() {
        if (yosanNoComboBox == null) {
            yosanNoComboBox = new MoysnNoComboBox();
            yosanNoComboBox.setLocation(new Point(93, 96));
            yosanNoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo's component name is taken from its label text.
            yosanNoComboBox.setName(getYosanNoItemLabel().getText());
            yosanNoComboBox.setInputRequired(true);
            // The mapping name ties the selected value to the request property yosanNo. That
            // property later reaches FindMoktekYosanRequest.setYosanNo through
            // createFindMoysnRequest.
            yosanNoComboBox.setMappingPropertyName("yosanNo");
            // Events from this combo reach propertyChange, which only acts on the property names
            // "ysntkecd" and "ysnsyocd".
            yosanNoComboBox.addPropertyChangeListener(this);
        }
        return yosanNoComboBox;
    }
    /**
     * 「前回予算ラベル」を取得します。
     * @return
     */
    protected CItemLabel getZenkaiItemLabel() {
        if (zenkaiItemLabel == null) {
            zenkaiItemLabel = new CItemLabel();
            zenkaiItemLabel.setMessage("ynhnsinr.ilabel.zenkaiyosan");
            zenkaiItemLabel.setLocation(6, 123);
        }
        return zenkaiItemLabel;
    }
    /**
     * 「前回予算コンボボックス」を取得します。
     * @return
     */
    protected MoysnNoComboBox getZenkaiComboBox() {
        if (zenkaiComboBox == null) {
            zenkaiComboBox = new MoysnNoComboBox();
            zenkaiComboBox.setLocation(new Point(93, 123));
            zenkaiComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the required budget-number combo, this one starts with an empty first entry,
            // so no previous budget is a valid choice.
            zenkaiComboBox.setDisplayFirstEmptyItem(true);
            zenkaiComboBox.setMappingPropertyName("zenkaiYosan");
        }
        return zenkaiComboBox;
    }
    /**
     * 「前年予算ラベル」を取得します。
     * @return
     */
    protected CItemLabel getZennenItemLabel() {
        if (zennenItemLabel == null) {
            zennenItemLabel = new CItemLabel();
            zennenItemLabel.setMessage("ynhnsinr.ilabel.zennenyosan");
            zennenItemLabel.setLocation(6, 150);
        }
        return zennenItemLabel;
    }
    /**
     * 「前年予算コンボボックス」を取得します。
     * @return
     */
    protected MoysnNoComboBox getZennenComboBox() {
        if (zennenComboBox == null) {
            zennenComboBox = new MoysnNoComboBox();
            zennenComboBox.setLocation(new Point(93, 150));
            zennenComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zennenComboBox.setDisplayFirstEmptyItem(true);
            // Filled with the lists of the year before the selected fiscal year, both in
            // initializeConditions and in propertyChange.
            zennenComboBox.setMappingPropertyName("zennenYosan");
        }
        return zennenComboBox;
    }
    /**
     * 「目的分類」を取得します。
     * @return
     */
    protected MokutekiBunruiReferPanel getMokutekiBunruiPanel() {
        if (mokuekiBunruiPanel == null) {
            mokuekiBunruiPanel = new MokutekiBunruiReferPanel();
            mokuekiBunruiPanel.setLocation(new Point(319, 6));
            mokuekiBunruiPanel.setKengenYukoflg(true);
            // Its "ysnsyocd" change event makes propertyChange rebuild the break list from the
            // newly chosen budget book.
            mokuekiBunruiPanel.addPropertyChangeListener(this);
        }
        return mokuekiBunruiPanel;
    }
    /**
     * 「出力項目」を取得します。
     * @return
     */
    protected CPanel getOutputPanel() {
        if (outputPanel == null) {
            outputPanel = new CPanel();
            outputPanel.setTitleLetterMessage("ynhnsinr.ptitle.output");
            outputPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 266));
            outputPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            outputPanel.add(getYsnkomokLabel(), null);
            outputPanel.add(getYsnkomokPanel(), null);
        }
        return outputPanel;
    }
    /**
     * 「出力項目ラベル」を取得します。
     * @return
     */
    protected CItemLabel getYsnkomokLabel() {
        if (ysnkomokItemLabel == null) {
            ysnkomokItemLabel = new CItemLabel();
            ysnkomokItemLabel.setLocation(new Point(6, 15));
            ysnkomokItemLabel.setMessage("ynhnsinr.ilabel.ysnkomok");
        }
        return ysnkomokItemLabel;
    }

    /**
     * 「出力項目パネル」を取得します。
     * @return
     */
    protected CPanel getYsnkomokPanel() {
        if (ysnkomokPanel == null) {
            ysnkomokPanel = new CPanel();
            ysnkomokPanel.setLocation(new Point(93, 15));
            ysnkomokPanel.setSize(new Dimension(122, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysnkomokPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            ysnkomokPanel.add(getOutputCheckBox(), null);
        }
        return ysnkomokPanel;
    }
    /**
     * 「出力有フラグ」を取得します。
     * @return
     */
    protected CCheckBox getOutputCheckBox() {
        if (outputCheckBox == null) {
            outputCheckBox = new CCheckBox();
            // Checked by default; initializeConditions sets it checked again on every clear.
            outputCheckBox.setSelected(true);
            outputCheckBox.setText(MessageManager.getMessage("ynhnsinr.ilabel.outputflg"));
            outputCheckBox.setSize(new Dimension(120, 19));
            outputCheckBox.setLocation(new Point(1, 1));
            // The two values make the "output" request property a Boolean. selectDataAt forwards
            // it through setOutput.
            outputCheckBox.setCheckedValue(Boolean.TRUE);
            outputCheckBox.setUncheckedValue(Boolean.FALSE);
            outputCheckBox.setMappingPropertyName("output");
        }
        return outputCheckBox;
    }

    /**
     * 「ブレークパネル」を取得します。
     * @return
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // The selected index of this panel's combo is the break level, read by getBreakLevel.
            // Index 0 is the overall entry that buildBreakList always adds first.
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), 330));
            breakPanel.setTitleLetterMessage("ynhnsinr.ptitle.refercondition");
        }
        return breakPanel;
    }
    
    /**
     *「クリアボタン」を取得します。
     * @return
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clearButtonAction, which only calls the overridden clear().
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 「クリア」ボタン押下処理
     */
    protected void clearButtonAction() {
        // Runs the full reset in clear(): it rebuilds the conditions and the break list and
        // empties the result table.
        clear();
    }

    /**
     *「抽出ボタン」を取得します。
     * @return
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 「検索」ボタン押下処理
     */
    protected void findButtonAction() {
        //必須項目チェック
        if(!verify(getMessageViewer())){
            // When verification fails, an error dialog is shown and the previous request, table
            // and tabs are left unchanged.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //初期化
        setRequest(new YnhnSinrFindRequest()); 
        // A new request is made on each search, so nothing from an earlier search or selection
        // carries over.
        this.setSelectFindResult(null);

        //画面上の値をRequestに設定
        mappingToRequest(getRequest());
        //目的一覧の取得
        FindMoktekRequest findRequest = new FindMoktekRequest(); 
        //findRequestに設定
        findRequest.setKaisyocd(getRequest().getKaisyocd());
        // Copies the mapped search fields into the list query request, one by one.
        findRequest.setYsntkecd(getRequest().getYsntkecd());
        findRequest.setKaikenen(getRequest().getKaikenen()); 
        findRequest.setYsnsyocd(getRequest().getYsnsyocd());
        findRequest.setMocodList(getRequest().getMocodList());
        // The break level is not copied from a same-named field; it comes from the request's
        // ystlvlno, which mappingToRequest took from the break combo index.
        findRequest.setSyushiYstlvlno(getRequest().getSyushiYstlvlno());
        //ブレイク階層
        findRequest.setBreakYstlvlno(getRequest().getYstlvlno());
        //予算権限
        findRequest.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        //共通項目
        findRequest.setKyosyoid(getRequest().getKyosyoid());
        // The role code list filled by setKengenRepuest; it holds one empty string when the user
        // has no roles, so it is never empty here.
        findRequest.setYakuwacdList(getRequest().getYakuwacdList());
        //経費無償フラグのオフの目的番号リスト
        findRequest.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                findRequest.getKaisyocd(), 
                findRequest.getYsntkecd(), 
                findRequest.getKaikenen(), 
                findRequest.getYosnkgkn()));
        //部署権限フラグのオンの目的番号リスト
        findRequest.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                findRequest.getKaisyocd(), 
                findRequest.getYsntkecd(), 
                findRequest.getKaikenen(), 
                findRequest.getYosnkgkn()));
        //拠点権限フラグのオンの目的番号リスト
        findRequest.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                findRequest.getKaisyocd(), 
                findRequest.getYsntkecd(), 
                findRequest.getKaikenen(), 
                findRequest.getYosnkgkn()));
        
        //事業予算目的リスト取得
        findResultLimitter.setCount(findRequest);
        // setCount is given the query request before the call, and adjust is applied to the
        // returned list after it. When adjust returns false, a warning with the maximum count is
        // added and the list is still displayed.
        List<FindMoktekResponse> list=getYnhnSinrAppService().findMoktkList(findRequest);
        if(!findResultLimitter.adjust(list)){
            this.addWarnMessage(null,"ynhnsinr.msg.excesserror",new Object[]{findResultLimitter.getFindMaxCount()});
        }
        
        //「検索結果一覧」を更新
        initializeFindResultListTable();
        // The call just before this line rebuilt the column, with a heading chosen from the new
        // request's break level. Emptying the data and disabling the detail tab clears what the
        // previous search showed.
        getFindResultListTable().setDataList(new ArrayList<FindResultBean>());
        //「詳細情報」タブを非活性化
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        //List→Beanクラスに設定
        getFindResultListTable().setDataList(this.convertMobunToFindResultBean(list));
        // Refreshes the navigation header after the new rows are loaded. With zero rows a
        // no-result dialog is shown; with exactly one row it is opened at once in the detail tab;
        // with more rows the user picks one.
        getSearchListHeaderComPanel().updateControls();
        if(list.size()==0){
            SwingUtil.showNoSearchResultDialog(this);
        }else if(list.size()==1){
            this.selectDataAt(0);
            // Updated a second time, because selecting row 0 changed the current-row state that
            // the header displays.
            getSearchListHeaderComPanel().updateControls();
        }
    }
    /**
     * 「検索結果一覧ペーン」を取得します。
     * @return
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return findResultListPanel;
    }
    /**
     * 検索結果一覧ヘッダー共通パネルを取得します。
     * @return
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel as the row switcher, whose getCurrentNo, getTotalNo, next and
            // previous are defined near the end of the class, plus the split pane and the table it
            // navigates.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }
    /**
     * 検索結果一覧スクロールペーンを取得します。
     * @return
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Always shows the vertical scrollbar, so the list width does not change as rows are
            // added.
            findResultListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }
    /**
     * 予算費目検索結果一覧テーブルを取得します。
     * @return
     */
    protected CListTable<FindResultBean> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<FindResultBean>();
            // Column widths come only from COLSIZE because automatic resizing is turned off.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // Every selection change in the table, by view index, goes through
                    // searchListTableAction and so loads the detail for that row.
                    searchListTableAction(e.getViewIndex());
                }
            });
            // The field is assigned before this call, so when initializeFindResultListTable calls
            // the getter again it gets this instance and does not recurse.
            initializeFindResultListTable();
        }
        return findResultListTable;
    }
    /**
     * 検索結果一覧テーブルを初期化します。
     */
    protected void initializeFindResultListTable() {
        // Removes all columns and data, then adds one column bound to the bean property "item"
        // with the heading from getFindResultListTableColomnName.
        getFindResultListTable().clearAll();
        getFindResultListTable().addItem(getFindResultListTableColomnName(), "item");
        getFindResultListTable().setColumnWidth(COLSIZE);
    }
    /**
     * 検索結果一覧テーブルのカラム名を取得します。
     * @return 
     */
    protected String getFindResultListTableColomnName() {
        // Before the first search (request null), and for any break level other than 0, the
        // purpose-classification heading is used. Break level 0 lists the budget book itself and
        // uses the budget name heading.
        if (getRequest() != null && getRequest().getYstlvlno().intValue() == 0) {
            return MessageManager.getMessage("ynhnsinr.columnhead.ystnamC");
        } else {
            return MessageManager.getMessage("ynhnsinr.columnhead.mobunnamC");
        }
    }
    /**
     * 「検索結果一覧行」選択時処理
     * @param viewIndex 選択行
     */
    protected void searchListTableAction(int viewIndex) {
        
        // Clicks and next/previous both end up here; selectDataAt loads the detail before the
        // header refreshes its counter.
        this.selectDataAt(viewIndex);
        //ナビヘッダの更新
        getSearchListHeaderComPanel().updateControls();
        
    }

    
    //---------------------------------------------------------------------
    // 詳細
    //---------------------------------------------------------------------
    /**
     * 「編集」ペーンを取得します。
     * @return
     */
    protected CPanel getEditPanel() {
        // Second tab, disabled until selectDataAt gets data for a row, and disabled again when the
        // search changes or the last row is removed.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            editPanel.add(getYosanInfoPanel(), null);
            editPanel.add(getYosanReferPanel(), null);
        }
        return editPanel;
    }
    /**
     * 「予算情報パネル」を取得します。
     * 
     * @return
     */
    protected YosanInfoPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new YosanInfoPanel();
            yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }
        return yosanInfoPanel;
    }
    /**
     * 「返納申請予算詳細パネル」を取得します。
     * @return
     */
    protected YnhnSinrYosanPanel getYosanReferPanel() {
        if (yosanReferPanel == null) {
            yosanReferPanel = new YnhnSinrYosanPanel();
            // Placed below the budget info panel, which sits at y 6.
            yosanReferPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
        }
        return yosanReferPanel;
    }
    
    //---------------------------------------------------------------------
    // 共通
    //---------------------------------------------------------------------
    /**
     * 総合時のList<FindMoktekResponse>を画面表示用Beanに変換
     * @param moktkList
     * @return 画面表示用Bean
     */
    protected List<FindResultBean> convertMobunToFindResultBean(
            List<FindMoktekResponse> moktkList) {
        // Builds one display bean per response row, in the response order.
        List<FindResultBean> list = new ArrayList<>();
        for (FindMoktekResponse moktk : moktkList) {
            FindResultBean bean = new FindResultBean();
            StringBuilder sb = new StringBuilder();
            //一覧の項目欄を設定
            if (getBreakLevel() == 0) {
                // At break level 0 the budget book named in the request is looked up for each row.
                // Every row therefore gets the same code and name text, for example "01:General"
                // for code 01 and name General.
                HYsntk ysntk = HYsntkUtil.getHYsntkOfYsnsyo(getRequest().getKaisyocd(), getRequest().getYsntkecd(), 
                        getRequest().getYsnsyocd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
                sb.append(ysntk.getYsnsyocd() + YSNSYO_DELIMITER + ysntk.getYstnamC());
            } else {
                // At other break levels the row's own break-level name is used.
                sb.append(moktk.getBreakMoklvnam());
            }
            // 区分がある場合は区分名称を連結
            if (StringUtil.notEmpty(moktk.getSyushikn())) {
                // A non-empty income/expense kind adds two spaces and its category name, so
                // "01:General" becomes "01:General" plus two spaces plus that name.
                sb.append(StringUtil.getSpaceString(2));
                sb.append(KubunHojinCategory.SYUSHIKN.getKubun(moktk.getSyushikn()).getName());
            }
            bean.setItem(sb.toString());
            // ブレークコードがある場合
            if (StringUtil.notEmpty(moktk.getBreakMoklvcd())) {
                // The slash-separated break codes go, in order, into moktkicd1, moktkicd2 and so
                // on by property name. For example "10/20" sets moktkicd1 to "10" and moktkicd2 to
                // "20" and leaves the rest null.
                String[] moktkicds = moktk.getBreakMoklvcd().split("/");
                for (int i = 0; i < moktkicds.length; i++) {
                    PropertyUtil.setProperty(bean, "moktkicd" + (i + 1), moktkicds[i]);
                }
            }
            // Kept on the bean so selectDataAt can pass the row's kind to the detail query.
            bean.setSyushikn(moktk.getSyushikn());
            list.add(bean);
        }
        return list;
    }
    
    /**
     * 検索結果のリスト画面のレスポンスからリクエストに変更し、予算情報画面に切り替え<br>
     * @param viewIndex 選択された行
     */
    protected void selectDataAt(int viewIndex) {
        // Selects the row first, so getSelectedRow, which getCurrentNo and next/previous use,
        // already points at it while the detail loads.
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        // Reads by view index, so a sorted or filtered table still gives the bean the user sees at
        // that position.
        FindResultBean selectedResponse = (FindResultBean) getFindResultListTable().getViewData(viewIndex);
        //予算費目リクエスト設定
        FindMoysnRequest moysnRequest = this.createFindMoysnRequest(selectedResponse);
        
        // Field-by-field copy from the detail request into the query request. Only syushikn is
        // taken from the selected row itself.
        FindMoktekYosanRequest findRequest = new FindMoktekYosanRequest();
        findRequest.setKaisyocd(moysnRequest.getKaisyocd());
        findRequest.setYsntkecd(moysnRequest.getYsntkecd());
        findRequest.setKaikenen(moysnRequest.getKaikenen());
        findRequest.setYosanNo(moysnRequest.getYosanNo());
        findRequest.setZenkaiYosan(moysnRequest.getZenkaiYosan());
        findRequest.setZennenYosan(moysnRequest.getZennenYosan());
        findRequest.setYsnsyocd(moysnRequest.getYsnsyocd());
        // The hierarchy depth of the budget book, computed by getYstlvlno from the request's
        // mokknrcds, is sent as kaisonum.
        findRequest.setKaisonum(moysnRequest.getYsnsyoYsntlvlno());
        findRequest.setMocodList(moysnRequest.getMocodList());
        findRequest.setSyushiYstlvlno(moysnRequest.getSyushiYstlvlno());
        findRequest.setOutput(moysnRequest.getOutput());
        findRequest.setBreakYstlvlno(moysnRequest.getYstlvlno());
        findRequest.setSyushikn(selectedResponse.getSyushikn());
        findRequest.setYnhnynipdispzero(moysnRequest.getYnhnynipdispzero());
        findRequest.setYakuwacdList(moysnRequest.getYakuwacdList());
        findRequest.setKyosyoid(moysnRequest.getKyosyoid());
        //部署権限フラグのオンの目的番号リスト
        findRequest.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                moysnRequest.getKaisyocd(), 
                moysnRequest.getYsntkecd(), 
                moysnRequest.getKaikenen(), 
                moysnRequest.getYosnkgkn()));
        //拠点権限フラグのオンの目的番号リスト
        findRequest.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                moysnRequest.getKaisyocd(), 
                moysnRequest.getYsntkecd(), 
                moysnRequest.getKaikenen(), 
                moysnRequest.getYosnkgkn()));
        //経費無償フラグのオフの目的番号リスト
        findRequest.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                moysnRequest.getKaisyocd(), 
                moysnRequest.getYsntkecd(), 
                moysnRequest.getKaikenen(), 
                moysnRequest.getYosnkgkn()));
        // An empty answer means the row has no detail to show.
        List<FindMoktekYosanResponse> moysnList = getYnhnSinrAppService().findMoysnList(findRequest);
        // レスポンスの存在チェック
        if (moysnList.size() == 0) {
            // 対象データなし
            getMessageViewer().clear();
            // The viewer is cleared on both sides of the error dialog, so only this message
            // appears in it and nothing is left afterwards.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("ynhnsinr.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // The empty row is then removed and the selection moves on recursively until a row
            // with data is found or none is left. With 3 rows, an empty last row (index 2) leaves
            // 2 rows, and since 2 >= 2 row 1 is tried. An empty row 0 leaves the old row 1 at
            // index 0, and index 0 is tried again.
            getMessageViewer().clear();
            // 以下はこのメソッドが繰り返し呼ばれることを前提とした処理
            getFindResultListTable().removeViewData(viewIndex);
            // 行数がゼロの場合
            if (getFindResultListTable().getRowCount() == 0) {
                // 検索条件画面に戻る
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                // With no rows left, the detail tab is disabled and the condition tab is shown.
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // indexが範囲外の場合
            } else if (viewIndex >= getFindResultListTable().getRowCount()) {
                // 前の行を選択
                selectDataAt(viewIndex - 1);
            // indexが範囲内の場合
            } else {
                // 同じ位置の行を選択
                selectDataAt(viewIndex);
            }
            // Stops here, since any remaining row was handled by the recursive call above.
            return;
        }
        // 予算情報を表示
        this.setYosanInfo(moysnList, moysnRequest);
        //前後ボタンの初期化
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();
        //詳細情報画面に切り替え
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
    }
    /**
     * 検索結果のリスト画面のレスポンスからリクエストを作成
     * @param selectedResponse
     * @return 予算情報の抽出条件となるリクエスト
     */
    protected FindMoysnRequest createFindMoysnRequest(FindResultBean selectedResponse) {
        // Starts from a copy of the stored search request's properties, passing maxResults and
        // firstResult as the property-name list to copyPartOfProperty.
        FindMoysnRequest moysnRequest = new FindMoysnRequest();
        // 予算提出情報リクエスト設定
        PropertyUtil.copyPartOfProperty(moysnRequest, getRequest(), new String[] {"maxResults","firstResult"});
        //ブレークコード設定
        if (getBreakLevel() != 0) {
            // For each level up to MAX_YSTLVLNO, the row's break code is taken unless the search
            // request had a non-empty code at that level; the loop stops at the first empty code.
            // Example: row codes "10","20" and request codes "","25" give level 1 "10", level 2
            // "25", and stop at level 3.
            List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
            for (int i = 0; i < MAX_YSTLVLNO; i++) {
                String moktkicd = (String)PropertyUtil.getProperty(selectedResponse, "moktkicd" + String.valueOf(i + 1), String.class);
                if (getRequest().getMocodList() != null && getRequest().getMocodList().size() > i && StringUtil.notEmpty((getRequest().getMocodList().get(i)).getMoktkicd())) {
                    moktkicd = (getRequest().getMocodList().get(i)).getMoktkicd();
                }
                if (StringUtil.isEmpty(moktkicd)) {
                    break;
                }
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                // 目的階層に対応した予算科目コード
                mocod.setMokknrcd(moysnRequest.getMokknrcds()[i]);
                mocod.setMoktkicd(moktkicd);
                mocodList.add(mocod);
            }
            moysnRequest.setMocodList(mocodList);
        //ブレークイベントが総合時の場合、予算書コード設定
        } else {
            // At break level 0 the detail is limited by the budget book code instead of a break
            // code list.
            moysnRequest.setYsnsyocd(getRequest().getYsnsyocd());
        }
        //総合予算書階層レベルを設定
        String[] mokknrcds = getRequest().getMokknrcds();
        // Depth of the budget book, the index of the first empty settings code. For example
        // {"A","B","",...} gives 2.
        moysnRequest.setYsnsyoYsntlvlno(getYstlvlno(mokknrcds));
        //並び順を設定
        List<String> sortList = new ArrayList<>();
        // Sorts on moktkicd1 through moktkicd9. Only the level matching the break (combo index
        // i-1) is sorted without "nulls first". At break level 2, moktkicd3 is plain and the other
        // eight carry "nulls first".
        for(int i=1;i<10;i++){
            if (this.getBreakLevel() == i-1){
                sortList.add("moktkicd"+String.valueOf(i));
            }else{
                sortList.add("moktkicd"+String.valueOf(i)+" nulls first");
            }
        }
        moysnRequest.setSortList(sortList);
        return moysnRequest;
    }
    /**
     * 予算情報を設定
     * @param resultList 指定のヘッダ情報に紐付く予算提出費目情報一覧
     * @param request リクエスト
     */
    protected void setYosanInfo(List<FindMoktekYosanResponse> resultList, FindMoysnRequest request) {
        // 予算情報パネルに予算情報を表示
        HYsntk ysntk = HYsntkUtil.getHYsntk(request.getKaisyocd(), request.getYsntkecd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
        // Fills the header panel from the settings record looked up by company and settings code,
        // together with the request's budget number and fiscal year.
        getYosanInfoPanel().setYosanInfo(ysntk, request.getYosanNo(), request.getKaikenen());
        // 返納申請予算詳細パネルにRequestを設定
        getYosanReferPanel().setFindRequest(request);
        // 返納申請予算明細パネルを初期化
        getYosanReferPanel().initializeYosanTable();
        // The detail panel gets the request and then resets both of its tables before receiving
        // the rows, the break level and the income/expense level.
        getYosanReferPanel().initializeTotalTable();
        // 返納申請予算明細パネルに予算情報を表示
        getYosanReferPanel().setDataList(resultList, request.getYstlvlno(), request.getSyushiYstlvlno());
        //「詳細」タブを活性化
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        // Shows the detail tab, which selectDataAt also does right after this call.
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
    }
    /**
     * ブレークリストをセットします
     */
    protected void buildBreakList() {
        //リストの初期化
        getBreakPanel().getBreakComboBox().removeAllItems();
        //レベル0「総合別」の追加
        BreakKeyItem item1 = new BreakKeyItem("", ""); // lvl=0の区分用キー
        // The empty-keyed first entry is index 0, the overall level. Because getBreakLevel returns
        // the index, each later entry's index is its break level.
        getBreakPanel().addBreakKeyItems(item1);
        String kaisyocd     = getMokutekiBunruiPanel().getKaisyocd();
        String ysntkecd     = getMokutekiBunruiPanel().getYsntkecd();
        String ysnsyocd     = getMokutekiBunruiPanel().getYsnsyocd();
        Integer kaikenen    = getYsntkecdPanel().getKaikenen();
        //目的分類、予算書種類、会計年度の入力が不完全な場合はリストを生成しない
        if (StringUtil.isEmpty(kaisyocd) 
                || StringUtil.isEmpty(ysntkecd)
                || StringUtil.isEmpty(getMokutekiBunruiPanel().getYsnsyocd()) 
                || kaikenen == null) {
            // When the company, settings code, budget book or fiscal year is missing, only the
            // overall entry is left in the list.
            return;
        }
        //目的名称を取得、設定
        List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);
        // 「最下位レベル」を除いた全階層の名前を画面に表示
        for (int i = 0; i < codeList.size() - 1; i++) {
            // Adds every level except the last, so 4 returned codes give combo entries 1 to 3 for
            // codes 0 to 2. Each name is resolved as a message key in the panel's locale.
            BreakKeyItem bk = new BreakKeyItem(codeList.get(i).getComp_id().getCodeNo(), 
                             MessageManager.getMessage(getLocale(), codeList.get(i).getCodnamR()));
            getBreakPanel().addBreakKeyItems(bk);
        }
        //初期ブレークの階層を設定
        if(codeList.size() > 1) {
            // With at least two levels, the first real break level (index 1) is selected instead
            // of the overall entry.
            getBreakPanel().getBreakComboBox().
            setSelectedIndex(1);
        }
    }
    
    
    //---------------------------------------------------------------------
    // getter & setter
    //---------------------------------------------------------------------
    /**
     * リクエスト
     * @return request
     */
    protected YnhnSinrFindRequest getRequest() {
        return request;
    }
    /**
     * 選択された検索結果
     * @return selectFindResult
     */
    protected FindResultBean getSelectFindResult() {
        return selectFindResult;
    }
    /**
     * 選択された検索結果
     * @param selectFindResult セットする selectFindResult
     */
    protected void setSelectFindResult(FindResultBean selectFindResult) {
        this.selectFindResult = selectFindResult;
    }
    /**
     * リクエスト
     * @param request セットする request
     */
    protected void setRequest(YnhnSinrFindRequest request) {
        this.request = request;
    }
    /**
     * 予算階層レベルNoを取得
     * @param mokknrcds
     * @return 予算階層レベルNo
     */
    protected Integer getYstlvlno(String[] mokknrcds) {
        // Returns the index of the first null or empty code, or MAX_YSTLVLNO when all are filled.
        // For example {"A","",...} gives 1.
        for (int i = 0; i < mokknrcds.length; i++) {
            if (StringUtil.isEmpty(mokknrcds[i])) {
                return i;
            }
        }
        return MAX_YSTLVLNO;
    }
    
    /**
     * ブレーク階層を取得
     * @return ブレークコンボボックスの選択インデックス
     */
    protected int getBreakLevel() {
        
        // Equals the break level by construction of buildBreakList: 0 is the overall entry. It is
        // read live from the combo each time it is called.
        return this.getBreakPanel().getBreakComboBox().getSelectedIndex();
        
    }
    
    /**
     * 一年前の年を取得
     * @param year 年
     * @return 一年前の年
     */
    protected Integer getLastYear(Integer year) {
        // Null-safe step back one year, used for the prior-year combo in propertyChange.
        if (year == null) {
            return null;
        }
        // The int result is autoboxed back to Integer.
        return year.intValue() - 1;
    }
    
    protected YnhnSinrAppService getYnhnSinrAppService() {
        // Looks the service up in the registry on every call instead of caching it.
        return (YnhnSinrAppService) ApplicationServiceRegistry.getServiceObject(YnhnSinrAppService.class);
    }

    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
    

    //---------------------------------------------------------------------
    // 継承のオーバーライド
    //---------------------------------------------------------------------
    @Override
    public void clear() {
        // Runs the inherited reset, clears messages, then rebuilds the conditions. The break list
        // is built last, from the purpose panel after it has been rebuilt.
        super.clear();
        getMessageViewer().clear();
        initializeConditions();
        //ブレークコンボボックスの初期化
        this.buildBreakList();
    }
    /* ************************************************************************
     * 以下、impliment
     * ************************************************************************ */
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages before checking the components of the condition panel, so only the
        // results of this check remain.
        messageViewer.clear();
        return  SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel()
                });
    }
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies component values into the request by mapping name. ystlvlno is set afterwards
        // from the break combo index, so that index is the value the request carries, followed by
        // the authority and user fields.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        PropertyUtil.setProperty(request, "ystlvlno", getBreakLevel());
        this.setKengenRepuest(request);
        return request;
    }
    
    /**
     * 権限に関して共通項目をセットします。
     * @param request リクエスト
     */
    protected <T> void setKengenRepuest(T request) {
        // 予算権限を設定する
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        //操作区分を設定
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_REFERENCE.getValue());
        //対象ユーザー情報を設定
        KikanUser user = (KikanUser) UserManager.get();
        // Casts the current user to KikanUser to get the target id and the role code list.
        PropertyUtil.setProperty(request, "kyosyoid", user.getTaisyId());
        // A user without roles gets a list holding one empty string, so the request's role list is
        // never empty.
        if(user.getYakuwacdList().isEmpty()){
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
        }else{
            //共通項目
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }
        
        
    }
    
    /**
     * Handles only two property names; events from other sources and with other names are ignored.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // A new settings code rebuilds the purpose panel and all three budget-number combos with
        // that code. The prior-year combo gets the fiscal year minus one through getLastYear.
        if (evt.getPropertyName().equals("ysntkecd")) {
            String ysntkecd = (String)evt.getNewValue();
            //目的分類
            getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
            //予算番号
            getYosanNoComboBox().buildList(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
            //前回予算
            getZenkaiComboBox().buildList(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
            //前年予算
            getZennenComboBox().buildList(getYsntkecdPanel().getKaisyocd(), ysntkecd, getLastYear(getYsntkecdPanel().getKaikenen()));
        }else if (evt.getPropertyName().equals("ysnsyocd")) {
            // A new budget book changes the available hierarchy levels, so the break combo entries
            // are rebuilt.
            buildBreakList();
        }
    }

    protected Object getFindRequest() {
        // Returns a new empty FindMoysnRequest on every call.
        return new FindMoysnRequest();
    }

    /**
     * The body tabbed pane that contains the condition and detail tabs.
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // Restores the basic-info, purpose and output panels from a saved request. The break panel
        // is not in this component list.
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] {getYosanConditionPanel(),getMokutekiBunruiPanel(),getOutputPanel()});
    }
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Saving goes through mappingToRequest, so the saved object also gets ystlvlno and the
        // authority and user fields.
        this.mappingToRequest(requestObj);
        return requestObj;
    }
    

    /**
     * 検索結果一覧データの選択状態設定・取得（indexは１から開始）
     */
    public Integer getCurrentNo() {
        // One-based position for the header. With no selection getSelectedRow returns -1, which
        // gives 0.
        return getFindResultListTable().getSelectedRow() + 1;
    }
    /**
     * 検索結果一覧データの選択状態設定・取得
     */
    public Integer getTotalNo() {
        // The row count shrinks when selectDataAt removes rows that have no detail.
        return getFindResultListTable().getRowCount();
    }
    /**
     * 次の行に選択状態を変更する
     */
    public void next() {
        // Moves one row down by passing the next view index to the same path as a click; the index
        // is not checked against the row count here.
        this.searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }
    /**
     * 前の行に選択状態を変更する
     */
    public void previous() {
        // Moves one row up the same way; the index is not checked against 0 here.
        this.searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

    /**
     * 画面表示用のBean
     */
    public class FindResultBean {
        /**
         * コンストラクタ
         */
        public FindResultBean() {
        }
        //ブレークコード
        private String moktkicd1;
        /**
         * moktkicd1 to moktkicd9 are written and read only through PropertyUtil by the names
         * "moktkicd" plus a number, so renaming them breaks convertMobunToFindResultBean and
         * createFindMoysnRequest.
         */
        private String moktkicd2;
        private String moktkicd3;
        private String moktkicd4;
        private String moktkicd5;
        private String moktkicd6;
        private String moktkicd7;
        private String moktkicd8;
        private String moktkicd9;
        //予算書名
        private String item;
        //種還元区分
        private String syushikn;
        
        /**
         * ブレークコード取得
         * @return moktkicd1
         */
        public String getMoktkicd1() {
            // These accessors are what PropertyUtil uses when it reads and writes the break codes
            // by name.
            return moktkicd1;
        }
        /**
         * ブレークコード設定
         * @param moktkicd1 セットする moktkicd1
         */
        public void setMoktkicd1(String moktkicd1) {
            this.moktkicd1 = moktkicd1;
        }
        /**
         * ブレークコード取得
         * @return moktkicd2
         */
        public String getMoktkicd2() {
            return moktkicd2;
        }
        /**
         * ブレークコード設定
         * @param moktkicd2 セットする moktkicd2
         */
        public void setMoktkicd2(String moktkicd2) {
            this.moktkicd2 = moktkicd2;
        }
        /**
         * ブレークコード取得
         * @return moktkicd3
         */
        public String getMoktkicd3() {
            return moktkicd3;
        }
        /**
         * ブレークコード設定
         * @param moktkicd3 セットする moktkicd3
         */
        public void setMoktkicd3(String moktkicd3) {
            this.moktkicd3 = moktkicd3;
        }
        /**
         * ブレークコード取得
         * @return moktkicd4
         */
        public String getMoktkicd4() {
            return moktkicd4;
        }
        /**
         * ブレークコード設定
         * @param moktkicd4 セットする moktkicd4
         */
        public void setMoktkicd4(String moktkicd4) {
            this.moktkicd4 = moktkicd4;
        }
        /**
         * ブレークコード取得
         * @return moktkicd5
         */
        public String getMoktkicd5() {
            return moktkicd5;
        }
        /**
         * ブレークコード設定
         * @param moktkicd5 セットする moktkicd5
         */
        public void setMoktkicd5(String moktkicd5) {
            this.moktkicd5 = moktkicd5;
        }
        /**
         * ブレークコード取得
         * @return moktkicd6
         */
        public String getMoktkicd6() {
            return moktkicd6;
        }
        /**
         * ブレークコード設定
         * @param moktkicd6 セットする moktkicd6
         */
        public void setMoktkicd6(String moktkicd6) {
            this.moktkicd6 = moktkicd6;
        }
        /**
         * ブレークコード取得
         * @return moktkicd7
         */
        public String getMoktkicd7() {
            return moktkicd7;
        }
        /**
         * ブレークコード設定
         * @param moktkicd7 セットする moktkicd7
         */
        public void setMoktkicd7(String moktkicd7) {
            this.moktkicd7 = moktkicd7;
        }
        /**
         * ブレークコード取得
         * @return moktkicd8
         */
        public String getMoktkicd8() {
            return moktkicd8;
        }
        /**
         * ブレークコード設定
         * @param moktkicd8 セットする moktkicd8
         */
        public void setMoktkicd8(String moktkicd8) {
            this.moktkicd8 = moktkicd8;
        }
        /**
         * ブレークコード取得
         * @return moktkicd9
         */
        public String getMoktkicd9() {
            return moktkicd9;
        }
        /**
         * ブレークコード設定
         * @param moktkicd9 セットする moktkicd9
         */
        public void setMoktkicd9(String moktkicd9) {
            this.moktkicd9 = moktkicd9;
        }
        /**
         * 予算書名取得
         * @return item
         */
        public String getItem() {
            // Read by the table column bound to the property name "item".
            return item;
        }
        /**
         * 予算書名設定
         * @param item セットする item
         */
        public void setItem(String item) {
            this.item = item;
        }
        /**
         * 種還元区分取得
         * @return syushikn
         */
        public String getSyushikn() {
            // Passed to FindMoktekYosanRequest.setSyushikn when the row is selected.
            return syushikn;
        }
        /**
         * 種還元区分設定
         * @param syushikn セットする syushikn
         */
        public void setSyushikn(String syushikn) {
            this.syushikn = syushikn;
        }
    }
}
