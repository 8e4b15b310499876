/*
 * Implements a Swing screen for budget assessment (査定) figures. The top tab gathers search
 * conditions, the list in the lower half shows the matching 費目／目的 codes, and the second tab edits
 * the chosen code's assessment data through YnhnStiuSateiPanel. A search stores findRequest, which
 * every later step reads: existence checks, the hierarchy text and the assessment lookup. So a
 * search must come before any row selection. When the budget system has one hierarchy level, the
 * list is skipped and setEditHMocod() loads the data directly. beforeSelectedRow remembers the row
 * being edited, both for reverting a cancelled row change and for moving on after an update.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.LocalAttachedFileData;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YosanInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.app.YnhnStiuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

/**
 * 予算の査定情報を検索・更新するSwingのパネルを表すクラスです。
 */
public class YnhnStiuPanel extends CPanel implements PropertyChangeListener, RowSwitchable, StateVerifiable,
        StateChangeChecker {

    private static final long serialVersionUID = 4251788897203047362L;

    /** 目的別のテーブル設定 */
    private static final int[] COLSIZE_MOCOD = {113, 287, 224, 307};

    /** メイン分割ペイン */
    private JSplitPane mainSplitPane;
    /** 検索ボディパネル（参照／更新画面） */
    private CTabbedPane bodyTabbedPane;
    /** （コンテンツ）条件エリア用パネル */
    private CPanel conditionPanel;

    //条件パネル
    /** 予算基本情報 */
    private CPanel yosanConditionPanel;
    /** 予算体系コード */
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    /** 対象予算Label */
    private CItemLabel taisyoYosanItemLabel;
    /** 対象予算 */
    private MoysnNoComboBox taisyoYosanComboBox;
    /** 入力方法Label */
    private CItemLabel inputTypeItemLabel;
    /** 入力方法 */
    private ExclusiveButtonGroupPanel inputTypePanel;
    /** 査定額ボタン */
    private KubunRadioButton sateigkRadioButton;
    /** 増減額ボタン */
    private KubunRadioButton zgngkRadioButton;
    /** 前回予算Label */
    private CItemLabel zenkaiYosanItemLabel;
    /** 前回予算 */
    private MoysnNoComboBox zenkaiYosanComboBox;
    /** 前年度予算Label */
    private CItemLabel zennendoYosanItemLabel;
    /** 前年度予算 */
    private MoysnNoComboBox zennendoYosanComboBox;

    //目的別選択
    /** 目的別選択 */
    private CPanel mobunInfoConBorderPanel;
    /** 目的別選択 */
    private MokutekiBunruiPanel mobunInfoListTablePanel;

    /** (コンテンツ）編集エリア */
    private CPanel editPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;

    /** 予算基本情報 */
    private YosanInfoPanel yosanInfoPanel;
    /** 階層パネル */
    private CPanel moklvlPanel;
    /** 階層用テキストエリア */
    private CTextArea moklvlTextArea;
    /** 査定情報パネル */
    private YnhnStiuSateiPanel sateiPanel;
    /** 更新処理ボタン */
    private CButton updateButton;

    /** 検索結果パネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /** 費目目的情報一覧パネル */
    private CPanel moysnInfoListPanel;
    /** 費目目的情報一覧用スクロールペイン */
    private CTableScrollPane mocodInfoListTableScrollPane;
    /** 費目／目的情報（テーブル） */
    private CListTable<HMocod> mocodInfoListTable;

    /** 検索条件（View） */
    private YnhnStiuFindRequest findRequest;
    /** 検索結果制御オブジェクト */
    private FindResultLimitter findResultLimitter;
    /** 変更前選択行 */
    private int beforeSelectedRow;
    /** 費目情報リスト */
    private List<HMocod> hMocodList;

    /**
     * コンストラクタ
     */
    public YnhnStiuPanel() {
        // All building happens in initialize, so a subclass overriding initialize or
        // initializeComponents changes what the constructor produces.
        initialize();
    }

    /**
     * Component初期化
     */
    protected void initialize() {
        // The panel's own size comes from the shared HJConst screen constants, so it matches the
        // other main panels that use them.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // Calling getMainSplitPane builds the whole component tree through the lazy getters, so
        // every component field exists before initializeComponents reads from them.
        this.add(getMainSplitPane());

        // 検索結果制限オブジェクト生成
        findResultLimitter = new FindResultLimitterForYsnsk();

        // Runs last because it fills the 目的別 panel and the three budget combo boxes from the
        // company, budget-system code and year held by the budget-system panel, which only exists
        // after the tree is built.
        initializeComponents();
    }

    /**
     * Componentの中身を初期化
     * （1）予算体系コードを元に、目的別選択を構築し、入力必須数を設定する
     * （2）対象予算、前回予算、前年度予算のコンボボックスを構築する
     * （3）テーブル列の幅を定義
     */
    protected void initializeComponents() {
        // 目的別
        getMobunInfoListTablePanel().build(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(), getYsntkecdPanel().getKaikenen());
        // The number of required 目的別 entries is the level count minus two, and a missing level
        // count is treated as 0. For example, 4 levels give 2 required entries, while a null count
        // gives -2. propertyChange applies the same formula when the code changes.
        if (getYsntkecdPanel().getKaisyocd() != null && getYsntkecdPanel().getYsntkecd() != null) {
            //目的別入力必須設定
            getMobunInfoListTablePanel().setInputRequiredNum(((Integer) ValueUtil.convertWhenNull(
                    HYsntkUtil.getKaisonum(getYsntkecdPanel().getKaisyocd(),
                            getYsntkecdPanel().getYsntkecd(),
                            KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue()),
                            0)).intValue() - 2);
        }

        // 対象予算
        getTaisyoYosanComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());

        // 前回予算
        getZenkaiYosanComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());

        // 前年度予算
        getZennendoYosanComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen() - 1);

        //目的別一覧
        getMocodInfoListTable().setColumnWidth(COLSIZE_MOCOD);


    }

    /**
     * 費目目的情報一覧テーブル初期化
     */
    protected void initializeMoysnInfoListTable() {

        // Each column header is prefixed with the short name of the searched 目的別管理 code, so the
        // headers follow the code searched for. Before the first search there is no request, so
        // the prefix is the empty string.
        String mokknrcdName;
        // getFindRequest is null only until the first search, and on the first call made while the
        // table itself is being created.
        if (getFindRequest() == null) {
            mokknrcdName = "";
        } else {
            // The name comes from the code table KubunHojin.CODE_MOKKNR, looked up with the
            // searched management code.
            mokknrcdName = CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getFindRequest().getMokknrcd());
        }

        // This runs on every list search, so the table is cleared before the four columns are
        // added again. The second argument of each addItem names the HMocod property that the
        // column shows.
        getMocodInfoListTable().clearAll();
        getMocodInfoListTable().addItem(mokknrcdName
                + MessageManager.getMessage("ynhnstiu.columnhead.code"), "moktkicd");
        getMocodInfoListTable().addItem(mokknrcdName
                + MessageManager.getMessage("ynhnstiu.columnhead.moknamc"), "moknamC");
        getMocodInfoListTable().addItem(mokknrcdName
                + MessageManager.getMessage("ynhnstiu.columnhead.moknamr"), "moknamR");
        getMocodInfoListTable().addItem(mokknrcdName
                + MessageManager.getMessage("ynhnstiu.columnhead.moknamk"), "moknamK");

        // Widths are set again because the columns were just rebuilt. The four entries of
        // COLSIZE_MOCOD line up with the four columns added above.
        getMocodInfoListTable().setColumnWidth(COLSIZE_MOCOD);
    }

    /**
     * Component作成
     *
     * @return 取得したコンポーネント
     */
    protected JSplitPane getMainSplitPane() {
        // The pane splits vertically: the condition and edit tabs on top, the result list below,
        // with the divider at a fixed HJConst location.
        if (mainSplitPane == null) {
            // The field is assigned before the children are attached. getSearchListHeaderComPanel,
            // reached through setBottomComponent, calls this getter again and must receive this
            // same instance rather than creating a second pane.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getMoysnInfoListPanel());
            // A disabled JSplitPane does not let the user drag its divider, so the split stays at
            // the configured location.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * ボディ部のタブペイン取得
     *
     * @return コンポーネント
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The first tab holds the search conditions and the second holds the editing area.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnstiu.tabtitle.condition"),
                    getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnstiu.tabtitle.sateiinfo"),
                    getEditPanel());

            // The edit tab starts disabled and is enabled only by setEditHMocod once a record is
            // loaded. clear, a failed search check, a multi-row result and an emptied list disable
            // it again.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * （コンテンツ）条件エリア用パネル
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // The condition tab holds the budget conditions, the 目的別 selection and the clear and
        // search buttons. findButtonAction maps the whole of this panel into the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYosanConditionPanel());
            conditionPanel.add(getMobunInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    //予算基本情報

    /**
     * 予算基本情報
     *
     * @return コンポーネント
     */
    protected CPanel getYosanConditionPanel() {
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            // The title is given as a message key, like the labels below, so the text comes from
            // MessageManager.
            yosanConditionPanel.setTitleLetterMessage("ynhnstiu.ptitle.yosanbaseinfo");
            yosanConditionPanel.setLocation(new Point(9, 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 234));
            yosanConditionPanel.add(getYsntkecdPanel());
            yosanConditionPanel.add(getTaisyoYosanItemLabel());
            yosanConditionPanel.add(getTaisyoYosanComboBox());
            yosanConditionPanel.add(getInputTypeItemLabel());
            yosanConditionPanel.add(getInputTypePanel());
            yosanConditionPanel.add(getZenkaiYosanItemLabel());
            yosanConditionPanel.add(getZenkaiYosanComboBox());
            yosanConditionPanel.add(getZennendoYosanItemLabel());
            yosanConditionPanel.add(getZennendoYosanComboBox());

        }
        return yosanConditionPanel;
    }

    //予算体系コード

    /**
     * YsnskKengenYsntkecdPanel実装。
     *
     * @return コンポーネント
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        // This panel supplies the company code, budget-system code and year that every build and
        // search on this screen reads.
        if (ysntkecdPanel == null) {
            ysntkecdPanel = new YsnskKengenYsntkecdPanel();
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            // Marking it required makes a missing budget-system code fail verify before any search
            // runs.
            ysntkecdPanel.setInputRequired(true);
            // This screen listens for the panel's property changes. propertyChange reacts only to
            // "ysntkecd" and rebuilds the dependent lists from it.
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }

    /**
     * 前年度を取得
     *
     * @param year 会計年度
     * @return 前年度（会計年度がnullの場合はnull）
     */
    protected Integer getLastYear(Integer year) {
        // A null-safe previous year, used by propertyChange to build the previous-year budget
        // list. A null year stays null; any other value n gives n - 1.
        if (year == null) {
            return null;
        }

        return year - 1;
    }

    //対象予算

    /**
     * 対象予算Label
     *
     * @return CItemLabel
     */
    protected CItemLabel getTaisyoYosanItemLabel() {
        // The label's text also serves as the name of the target-budget combo box, so it is
        // created before that combo.
        if (taisyoYosanItemLabel == null) {
            taisyoYosanItemLabel = new CItemLabel();
            taisyoYosanItemLabel.setMessage("ynhnstiu.ilabel.taisyoyosan");
            taisyoYosanItemLabel.setLocation(6, 96);
        }
        return taisyoYosanItemLabel;
    }

    /**
     * 対象予算
     *
     * @return コンポーネント
     */
    protected MoysnNoComboBox getTaisyoYosanComboBox() {
        // The target budget is the only required combo of the three. The previous-budget and
        // previous-year combos both start with an empty first entry.
        if (taisyoYosanComboBox == null) {
            taisyoYosanComboBox = new MoysnNoComboBox();
            taisyoYosanComboBox.setLocation(new Point(93, 96));
            taisyoYosanComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoYosanComboBox.setInputRequired(true);
            taisyoYosanComboBox.setExceptsm(true);
            // The component name is taken from its label's text rather than a message key of its
            // own.
            taisyoYosanComboBox.setName(getTaisyoYosanItemLabel().getText());
            // The mapping names used here and on the other inputs (yosanNo, inputType,
            // zenkaiYosanNo, zennendoYosanNo) are request properties.
            // SwingUtil.mappingComponentsToRequest fills them, and setEditHMocod reads them back
            // through getYosanNo, getInputType and the like.
            taisyoYosanComboBox.setMappingPropertyName("yosanNo");
        }
        return taisyoYosanComboBox;
    }

    //入力方法

    /**
     * 入力方法Label
     *
     * @return CItemLabel
     */
    protected CItemLabel getInputTypeItemLabel() {
        if (inputTypeItemLabel == null) {
            inputTypeItemLabel = new CItemLabel();
            inputTypeItemLabel.setLocation(6, 123);
            inputTypeItemLabel.setMessage("ynhnstiu.ilabel.inputmethod");
        }
        return inputTypeItemLabel;
    }

    /**
     * 入力方法
     *
     * @return コンポーネント
     */
    protected ExclusiveButtonGroupPanel getInputTypePanel() {
        if (inputTypePanel == null) {
            inputTypePanel = new ExclusiveButtonGroupPanel();
            // The two radio buttons sit inside this bordered group, which allows only one of them
            // to be selected at a time.
            inputTypePanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            inputTypePanel.setBounds(new Rectangle(93, 123, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            inputTypePanel.add(getSateigkRadioButton());
            inputTypePanel.add(getZgngkRadioButton());
            // The assessment-amount button is the default choice. The chosen button's kubun value
            // becomes the request's inputType, which setEditHMocod passes to setSateiList.
            inputTypePanel.setDefaultSelectedButton(getSateigkRadioButton());
            inputTypePanel.setMappingPropertyName("inputType");
        }
        return inputTypePanel;
    }

    /**
     * 査定額ボタン
     *
     * @return KubunRadioButton
     */
    protected KubunRadioButton getSateigkRadioButton() {
        if (sateigkRadioButton == null) {
            sateigkRadioButton = new KubunRadioButton();
            sateigkRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The kubun carried by each radio button is the value written into inputType when that
            // button is selected.
            sateigkRadioButton.setKubun(KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK);
            sateigkRadioButton.setSelected(true);
        }
        return sateigkRadioButton;
    }

    /**
     * 増減額ボタン
     *
     * @return KubunRadioButton
     */
    protected KubunRadioButton getZgngkRadioButton() {
        if (zgngkRadioButton == null) {
            zgngkRadioButton = new KubunRadioButton();
            zgngkRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The second input method uses the YSNSATEIINPHOUHOU_ZGNGK kubun, in place of
            // YSNSATEIINPHOUHOU_SATEIGK on the first button.
            zgngkRadioButton.setKubun(KubunYsnsk.YSNSATEIINPHOUHOU_ZGNGK);
        }
        return zgngkRadioButton;
    }

    //前回予算

    /**
     * 前回予算Label
     *
     * @return CItemLabel
     */
    protected CItemLabel getZenkaiYosanItemLabel() {
        if (zenkaiYosanItemLabel == null) {
            zenkaiYosanItemLabel = new CItemLabel();
            zenkaiYosanItemLabel.setMessage("ynhnstiu.ilabel.zenkaiyosan");
            zenkaiYosanItemLabel.setLocation(6, 150);
        }
        return zenkaiYosanItemLabel;
    }

    /**
     * 前回予算
     *
     * @return コンポーネント
     */
    protected MoysnNoComboBox getZenkaiYosanComboBox() {
        if (zenkaiYosanComboBox == null) {
            zenkaiYosanComboBox = new MoysnNoComboBox();
            zenkaiYosanComboBox.setBounds(new Rectangle(93, 150,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // An empty first entry lets the user leave the previous budget unset. setEditHMocod
            // passes whether getZenkaiYosanNo() is non-null to the assessment panel.
            zenkaiYosanComboBox.setDisplayFirstEmptyItem(true);
            zenkaiYosanComboBox.setYosanhno(-1);
            zenkaiYosanComboBox.setMappingPropertyName("zenkaiYosanNo");
        }
        return zenkaiYosanComboBox;
    }

    //前年度予算

    /**
     * 前年度予算Label
     *
     * @return CItemLabel
     */
    protected CItemLabel getZennendoYosanItemLabel() {
        if (zennendoYosanItemLabel == null) {
            zennendoYosanItemLabel = new CItemLabel();
            zennendoYosanItemLabel.setMessage("ynhnstiu.ilabel.zennenyosan");
            zennendoYosanItemLabel.setLocation(6, 177);
        }
        return zennendoYosanItemLabel;
    }

    /**
     * 前年度予算
     *
     * @return コンポーネント
     */
    protected MoysnNoComboBox getZennendoYosanComboBox() {
        if (zennendoYosanComboBox == null) {
            zennendoYosanComboBox = new MoysnNoComboBox();
            zennendoYosanComboBox.setLocation(new Point(93, 177));
            zennendoYosanComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Works like the previous-budget combo: its list is built for the year before the
            // selected one, and setEditHMocod reports whether getZennendoYosanNo() is non-null.
            zennendoYosanComboBox.setDisplayFirstEmptyItem(true);
            zennendoYosanComboBox.setMappingPropertyName("zennendoYosanNo");
        }
        return zennendoYosanComboBox;
    }

    //目的別選択

    /**
     * 目的別選択のコンポーネント取得
     *
     * @return CPanel
     */
    protected CPanel getMobunInfoConBorderPanel() {
        if (mobunInfoConBorderPanel == null) {
            mobunInfoConBorderPanel = new CPanel();
            mobunInfoConBorderPanel.setLocation(new Point(319, 6));
            // Holds the 目的別 selection that findButtonAction maps into the request's mocodList and
            // related properties.
            mobunInfoConBorderPanel.setTitleLetterMessage("ynhnstiu.ptitle.mobuninfo");
            mobunInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 234));
            mobunInfoConBorderPanel.add(getMobunInfoListTablePanel());
        }
        return mobunInfoConBorderPanel;
    }

    /**
     * MokutekiBunruiPanel実装。
     *
     * @return MokutekiBunruiPanel
     */
    protected MokutekiBunruiPanel getMobunInfoListTablePanel() {
        if (mobunInfoListTablePanel == null) {
            mobunInfoListTablePanel = new MokutekiBunruiPanel();
            mobunInfoListTablePanel.setLocation(new Point(6, 15));
            // This screen listens to the 目的別 panel as well, but propertyChange ignores every
            // property name other than "ysntkecd".
            mobunInfoListTablePanel.addPropertyChangeListener(this);
            mobunInfoListTablePanel.setLastMoktkicdEnabled(false);
            mobunInfoListTablePanel.setUseConditionPanel(true);
        }
        return mobunInfoListTablePanel;
    }

    /**
     * クリアボタン
     *
     * @return コンポーネント
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            // The CLEAR attribute sets the button's standard appearance; the click itself goes to
            // clearButtonAction.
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
     * クリアボタン押下時処理
     */
    protected void clearButtonAction() {
        // Clearing the conditions also resets the row bookkeeping and disables the edit tab,
        // through this screen's override of clear.
        clear();
    }

    /**
     * 検索ボタン
     *
     * @return コンポーネント
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // The search button sits at the same HJConst position as the update button on the edit
            // tab.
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
     * 検索ボタン押下時処理。
     * （1）入力チェックを行い、エラーの場合はエラー情報を表示する
     * （2）費目／目的の階数が1の場合、直接編集画面に表示する
     * （3）それ以外の場合、検索条件を元に費目／目的一覧を検索して表示する
     * 検索結果が1件の場合は、その費目／目的を選択状態にして編集画面に表示する
     */
    protected void findButtonAction() {
        //メッセージの消去
        getMessageViewer().clear();
        // The assessment panel is reset first, so it is reset even when the search stops at
        // verification or at the existence check.
        getSateiPanel().clear();

        // 入力チェック処理
        if (!verify(getMessageViewer())) {
            // 入力チェックエラーメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            // verify checks only the selected tab's component, which is the condition tab when
            // this button is clicked. On failure the edit tab is disabled, keeping the user on the
            // conditions.
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            return;
        }

        // 費目／目的の階数が1の場合、一覧を検索せずに編集画面に表示する
        Integer kaisonum = HYsntkUtil.getKaisonum(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
        // With a single level there is no 目的別 list to choose from, so setEditHMocod() builds its
        // own request and loads the assessment at once. A null level count falls through to the
        // list search.
        if (kaisonum != null && kaisonum == 1) {

            setEditHMocod();
            return;
        }

        //検索条件
        setFindRequest(new YnhnStiuFindRequest());
        // The whole condition tab is mapped here, including the 目的別 selection, whereas
        // setEditHMocod() maps only the part selected through getPartOfComponents.
        SwingUtil.mappingComponentsToRequest(getFindRequest(), new Component[] {getConditionPanel()});
        //権限キーの値を検索条件に設定する
        setKengenRepuest(getFindRequest());

        // 存在チェック
        if (getYnhnStiuAppService().isExsitYosanTaikei(getFindRequest()) == false) {
            // 該当データなしを表示
            SwingUtil.showNoSearchResultDialog(this);
            // Returns before the table is rebuilt, so the list from any earlier search stays on
            // screen under the new conditions.
            return;
        }

        //費目／目的一覧のリクエストを組み立て
        FindHMocodListRequest request = new FindHMocodListRequest();
        // The list request repeats the search keys and the permission keys that setKengenRepuest
        // just set. isExist builds the same request plus one moktkicd, so any change here has to
        // be mirrored there to keep the recheck consistent with the list.
        request.setKaisyocd(getFindRequest().getKaisyocd());
        request.setYsntkecd(getFindRequest().getYsntkecd());
        request.setKaikenen(getFindRequest().getKaikenen());
        request.setMokknrcd(getFindRequest().getMokknrcd());
        request.setMocodList(getFindRequest().getMocodList());
        request.setYosnkgkn(getFindRequest().getYosnkgkn());
        request.setOperatkn(getFindRequest().getOperatkn());
        request.setKyosyoid(getFindRequest().getKyosyoid());
        request.setYakuwacdList(getFindRequest().getYakuwacdList());
        // The three HMkykgUtil lists are all derived from company, budget-system code, year and
        // budget permission class. They restrict the management codes by their flag settings.
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getKaikenen(),
                getFindRequest().getYosnkgkn()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getKaikenen(),
                getFindRequest().getYosnkgkn()));
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getKaikenen(),
                getFindRequest().getYosnkgkn()));
        // The result limiter is applied to the request before the search and checked again on the
        // result in setHMocodList.
        findResultLimitter.setCount(request);

        //　費目目的情報一覧テーブル初期化
        initializeMoysnInfoListTable();
        // 検索開始
        setHMocodList(getYnhnStiuAppService().findHMocodList(request));

        // Zero rows show a dialog only. Exactly one row is selected and opened at once. Several
        // rows leave the edit tab disabled until the user picks one from the list.
        if (getHMocodList().size() == 0) {
            // 該当データなしメッセージをダイアログ表示
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {
            if (getHMocodList().size() == 1) {
                // selectHMocodAt rechecks the row, loads it into the edit tab and switches to that
                // tab.
                selectHMocodAt(0);
                getSearchListHeaderComPanel().updateControls();
            } else {
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            }
        }
    }

    /**
     * 権限キーの値をリクエストに設定する。
     * 1）予算権限区分（編成）
     * 2）操作区分（更新）
     * 3）ログインユーザの個人IDから取得した教職員ID
     * 4）ログインユーザの役割コードリスト（0件の場合は空文字1件のリスト）
     *
     * @param <T> リクエストの型
     * @param request リクエスト
     */
    protected <T> void setKengenRepuest(T request) {
        // 予算権限区分
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        // 操作区分
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_UPDATE.getValue());

        // 教職員ID
        KikanUser user = (KikanUser) UserManager.get();
        // Values are written by property name through PropertyUtil, so any request type with these
        // properties works. The list search passes YnhnStiuFindRequest and setEditHMocod() passes
        // YnhnStiuSateiRequest. The 教職員 id is looked up from the logged-in KikanUser's personal id
        // through YsnskComAppService.
        PropertyUtil.setProperty(request, "kyosyoid", getYsnskComAppService().findKyosyoidByKojinId(
                user.getKojinId()));
        // 役割コードリスト
        if (user.getYakuwacdList().isEmpty()) {
            //リストの件数が0の場合、空文字一つのリストを作成
            List<String> dummyList = new ArrayList<String>();
            // An empty role list is replaced by a list holding one empty string, so the request
            // never carries an empty yakuwacdList.
            dummyList.add("");
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
        } else {
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }
    }

    /**
     * 指定行の費目／目的選択状態に設定
     *
     * @param viewIndex 行番号
     * @return 選択した費目／目的が存在し、編集画面に表示した場合、trueを返す
     */
    protected boolean selectHMocodAt(int viewIndex) {
        // The row is recorded before anything else, so it is remembered even if the record turns
        // out to be gone. searchListTableAction restores this row when a move is cancelled, and
        // updateButtonAction reselects it after saving.
        setBeforeSelectedRow(viewIndex);

        //費目／目的一覧の行を選択
        getMocodInfoListTable().setCListRowSelectionInterval(viewIndex);

        // The row's data is rechecked against the database with the current search conditions
        // before loading, since it may no longer match them.
        HMocod selectedHMocod = getMocodInfoListTable().getViewData(viewIndex);
        if (isExist(selectedHMocod.getMoktkicd()) == false) {
            // 該当データなしメッセージ表示
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("ynhnstiu.msg.nodata"));

            SwingUtil.showErrorInfoDialog(this);

            // 一覧からデータを除外
            getMessageViewer().clear();
            // The vanished row is taken out of the table's view data only. The message viewer is
            // cleared again because the error was already shown in the dialog.
            getMocodInfoListTable().removeViewData(viewIndex);

            // 移動先を決定
            if (getMocodInfoListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // Example with 5 rows: removing index 4 leaves 4 rows, so index 3 is tried next.
                // Removing index 2 leaves the former row 3 at index 2, which is tried next. The
                // call repeats the check, so several vanished rows in a row are each removed in
                // turn.
                if (viewIndex >= getMocodInfoListTable().getRowCount()) {
                    selectHMocodAt(viewIndex - 1);
                } else {
                    selectHMocodAt(viewIndex);
                }
            }

            // false tells the caller that the requested row was not the one finally shown.
            return false;
        }

        setEditHMocod(selectedHMocod);
        return true;
    }

    /**
     * 目的別分類コードが存在するかどうか判断。
     *
     * @param moktkicd 目的別分類コード
     * @return 存在の場合 true
     */
    protected boolean isExist(String moktkicd) {
        // Uses the same keys as findButtonAction's list request plus setMoktkicd. A non-empty
        // result therefore means this code still passes the same filters and permissions.
        FindHMocodListRequest request = new FindHMocodListRequest();
        request.setKaisyocd(getFindRequest().getKaisyocd());
        request.setYsntkecd(getFindRequest().getYsntkecd());
        request.setKaikenen(getFindRequest().getKaikenen());
        request.setMokknrcd(getFindRequest().getMokknrcd());
        // 目的別分類コード設定
        request.setMoktkicd(moktkicd);
        request.setMocodList(getFindRequest().getMocodList());
        request.setYosnkgkn(getFindRequest().getYosnkgkn());
        request.setOperatkn(getFindRequest().getOperatkn());
        request.setKyosyoid(getFindRequest().getKyosyoid());
        request.setYakuwacdList(getFindRequest().getYakuwacdList());
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getKaikenen(),
                getFindRequest().getYosnkgkn()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getKaikenen(),
                getFindRequest().getYosnkgkn()));
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getKaikenen(),
                getFindRequest().getYosnkgkn()));

        // Only whether the result is empty matters. The rows themselves are discarded.
        return getYnhnStiuAppService().findHMocodList(request).size() > 0;
    }

    /**
     * 選択した費目／目的を編集部品に表示
     * （1）予算基本情報を表示する
     * （2）階層経路（コード:目的別分類名R > ...）を表示する
     * （3）査定情報検索のリクエストを生成し、査定情報を取得して表示する
     *
     * @param hmocod 選択した費目／目的
     */
    protected void setEditHMocod(HMocod hmocod) {
        //査定情報をクリア
        getSateiPanel().clearKeepingData();
        //予算基本情報に表示
        HYsntk hYsntk = HYsntkUtil.getHYsntk(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(),
                KubunCommon.SYSTEM_YS.getValue());
        // The basic budget info shows the budget-system record with the searched target budget
        // number and year.
        getYosanInfoPanel().setYosanInfo(hYsntk, getFindRequest().getYosanNo(), getFindRequest().getKaikenen());

        //階層を表示
        if (hmocod != null) {
            //選択した目的別の階層
            List<String> mocodStrList = new ArrayList<String>();
            //途中の目的別の名称に設定
            for (int i = 0; i < getFindRequest().getHmocodList().size() - 2; i++) {
                // The first size minus 2 entries of the request's hmocodList form the ancestor
                // path, followed by the selected code. With 4 entries, entries 0 and 1 are used,
                // giving "a:X > b:Y > c:Z". With 2 or fewer entries only the selected code
                // appears.
                mocodStrList.add(getHMocodDisplayStr(getFindRequest().getHmocodList().get(i)));
            }
            mocodStrList.add(getHMocodDisplayStr(hmocod));
            getMoklvlTextArea().setText(StringUtil.collectionToDelimitedList(mocodStrList, " > "));
        }

        //目的別名称をセット
        getSateiPanel().setMokknrcdName(getFindRequest().getMokknrcdBottom().getCodnamR());

        //査定情報取得
        YnhnStiuSateiRequest request = new YnhnStiuSateiRequest();
        // copyProperty carries all search and permission values across, which is why
        // setKengenRepuest is not called again on this path, unlike in setEditHMocod().
        PropertyUtil.copyProperty(request, getFindRequest());

        //選択した目的別を検索条件に追加
        Integer kaisonum = HYsntkUtil.getKaisonum(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(),
                KubunCommon.SYSTEM_YS.getValue());
        // The selected code is appended as a 目的別 key only while the copied list is shorter than
        // the level count minus one. For example, with 4 levels and 2 keys copied, the list grows
        // to 3; a list already holding 3 keys is left as it is.
        if (request.getMocodList().size() < kaisonum - 1) {
            request.getMocodList().add(new FindMobunIdMocod(getFindRequest().getMokknrcd(), hmocod.getMoktkicd()));
        }

        //目的別コードをセット
        request.setMokknrcd(getFindRequest().getMokknrcdBottom().getComp_id().getCodeNo());
        // mokknrcd was replaced just above by the bottom-level management code. The three
        // HMkykgUtil lists are recomputed from the assessment request's own keys.
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));

        //査定情報取得
        getSateiPanel().setSateiList(getYnhnStiuAppService().findSateiList(request),
                getFindRequest().getInputType(),
                getFindRequest().getZenkaiYosanNo() != null,
                getFindRequest().getZennendoYosanNo() != null);

        //階層をセット
        getSateiPanel().setMoklvlStr(getMoklvlTextArea().getText());
        //査定情報検索のリクエストを設定(更新処理時に使う）
        getSateiPanel().setSateiRequest(request);

        // The edit tab is enabled and shown only after the data is loaded. The request stored in
        // the assessment panel just above is the one it keeps for the later update.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        // The header panel is told that a row is now open, so it can switch its display for the
        // selected table.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 編集部品に表示
     * 費目／目的の階数が1の場合、一覧を経由せずに査定情報を表示する
     * （1）予算基本情報を表示する
     * （2）先頭の目的別管理コードを取得する
     * （3）査定情報検索のリクエストを生成し、査定情報を取得して表示する
     */
    protected void setEditHMocod() {

        //メッセージを消去
        getMessageViewer().clear();

        //査定情報をクリアする
        getSateiPanel().clearKeepingData();

        //費目／目的一覧初期化
        getMoysnInfoListPanel().clear();

        //検索条件
        setFindRequest(new YnhnStiuFindRequest());
        // A fresh request is built from the condition panel's components as narrowed by
        // getPartOfComponents with the 目的別 panel. The old list was cleared above because this path
        // shows no list.
        SwingUtil.mappingComponentsToRequest(getFindRequest(), getConditionPanel().getPartOfComponents(
                new Component[] {getMobunInfoConBorderPanel()}));

        // 存在チェック
        if (getYnhnStiuAppService().isExsitYosanTaikei(getFindRequest()) == false) {
            // 該当データなしを表示
            SwingUtil.showNoSearchResultDialog(this);
            // This existence check runs on a request without permission keys, since
            // setKengenRepuest is applied only later to the assessment request.
            return;
        }

        //予算基本情報に表示
        HYsntk hYsntk = HYsntkUtil.getHYsntk(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(),
                KubunCommon.SYSTEM_YS.getValue());
        // The basic budget info uses the same lookup as the list path.
        getYosanInfoPanel().setYosanInfo(hYsntk, getFindRequest().getYosanNo(), getFindRequest().getKaikenen());
        //階層をクリア
        getMoklvlTextArea().setText("");

        //先頭の目的別管理コードを取得する
        Code mokknrcd = getYsnskComAppService().findYstlvMokknrcdList(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                KubunHojin.TEISUKN_NULLYSNSYO.getValue(),
                getFindRequest().getKaikenen()).get(0);
        // The first code of the level list becomes the bottom management code. get(0) requires the
        // service to return at least one entry.
        getFindRequest().setMokknrcdBottom(mokknrcd);

        //目的別名称をセット
        getSateiPanel().setMokknrcdName(getFindRequest().getMokknrcdBottom().getCodnamR());

        //査定情報取得
        YnhnStiuSateiRequest request = new YnhnStiuSateiRequest();
        // Unlike the list path, the request is filled through copyPartOfProperty with the
        // 目的別-related property names given here. It then receives its permission keys from
        // setKengenRepuest.
        PropertyUtil.copyPartOfProperty(request, getFindRequest(), new String[] {
                "moktkicdList", "mocodList", "moktkicdList", "mokknrcd", "moktkicd", "mokknrcdBottom",
                "mokknrcds", "hmocodList"});

        //目的別コードをセット
        request.setMokknrcd(getFindRequest().getMokknrcdBottom().getComp_id().getCodeNo());
        setKengenRepuest(request);
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));

        //査定情報取得
        getSateiPanel().setSateiList(getYnhnStiuAppService().findKaiso1SateiList(request),
                getFindRequest().getInputType(),
                getFindRequest().getZenkaiYosanNo() != null,
                getFindRequest().getZennendoYosanNo() != null);

        //階層をセット
        getSateiPanel().setMoklvlStr(getMoklvlTextArea().getText());
        //査定情報検索のリクエストを設定(更新処理時に使う）
        getSateiPanel().setSateiRequest(request);

        // Ends like the list path: edit tab enabled and selected, and the header panel switched to
        // its selected-row display.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 費目／目的の表示するテキストを取得します。
     *
     * @param hmocod 費目／目的
     * @return 取得したテキスト
     */
    protected String getHMocodDisplayStr(HMocod  hmocod) {
        // Builds "code:short name". For example, moktkicd "01" with moknamR "X" gives "01:X".
        // These strings are joined with " > " in the hierarchy text.
        StringBuilder sb = new StringBuilder();
        sb.append(hmocod.getMoktkicd());
        sb.append(":");
        sb.append(hmocod.getMoknamR());
        return sb.toString();
    }

    /**
     * 費目情報リストを取得します。
     *
     * @return 費目情報リスト
     */
    protected List<HMocod> getHMocodList() {
        return hMocodList;
    }

    /**
     * 費目情報リストを設定します。
     *
     * @param hMocodList 費目情報リスト
     */
    protected void setHMocodList(List<HMocod> hMocodList) {
        // 検索結果をチェックし、切り詰める
        if (!findResultLimitter.adjust(hMocodList)) {
            // A false result from adjust adds a warning carrying the maximum count. The list is
            // still stored and shown.
            addWarnMessage(null, "ynhnstiu.excess.error.message", findResultLimitter.getFindMaxCount());
        }

        // This is the only place the list is stored. getTotalNo reports its size to the
        // row-switching header.
        this.hMocodList = hMocodList;

        //テーブルリストに設定
        getMocodInfoListTable().setDataList(hMocodList);

        // New rows mean no row is being edited, so the remembered row is reset to -1. Header
        // controls are refreshed to match the new list.
        setBeforeSelectedRow(-1);
        //費目／目的列のボタン更新
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索条件を取得します。
     *
     * @return 検索条件
     */
    protected YnhnStiuFindRequest getFindRequest() {
        return findRequest;
    }

    /**
     * 検索条件を設定します。
     *
     * @param findRequest 検索条件
     */
    protected void setFindRequest(YnhnStiuFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * 変更前選択行を取得します。
     *
     * @return 変更前選択行
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 変更前選択行を設定します。
     *
     * @param beforeSelectedRow 変更前選択行
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    //(コンテンツ）編集エリア

    /**
     * (コンテンツ）編集エリア実装。
     *
     * @return コンポーネント
     */
    protected CPanel getEditPanel() {
        // The edit tab stacks the basic budget info, the hierarchy text and the assessment panel,
        // with the update button last.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            // Children are added with a null constraint and placed through the locations each
            // getter sets.
            editPanel.add(getYosanInfoPanel(), null);
            editPanel.add(getMoklvlPanel(), null);
            editPanel.add(getSateiPanel(), null);
            editPanel.add(getUpdateButton(), null);
        }
        return editPanel;
    }

    /**
     * 予算基本情報実装。
     *
     * @return コンポーネント
     */
    protected YosanInfoPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new YosanInfoPanel();
            yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }
        return yosanInfoPanel;
    }

    /**
     * 階層パネル実装。
     *
     * @return コンポーネント
     */
    protected CPanel getMoklvlPanel() {
        if (moklvlPanel == null) {
            moklvlPanel = new CPanel();
            moklvlPanel.setTitleLetterMessage("ynhnstiu.ptitle.kaiso");
            moklvlPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
            // The hierarchy panel is fixed at 52 pixels high, enough for the 28-pixel text area
            // placed inside it.
            moklvlPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 52));
            moklvlPanel.add(getMoklvlTextArea(), null);
        }
        return moklvlPanel;
    }

    /**
     * 階層用テキストエリア実装。
     *
     * @return テキストエリア
     */
    protected CTextArea getMoklvlTextArea() {
        if (moklvlTextArea == null) {
            moklvlTextArea = new CTextArea();
            moklvlTextArea.setLocation(new Point(6, 15));
            moklvlTextArea.setSize(new Dimension(912, 28));
            moklvlTextArea.setKanjiInputMode(true);
            moklvlTextArea.setLineWrap(true);
            // Long hierarchy paths wrap at word boundaries within the fixed 912 by 28 area.
            moklvlTextArea.setWrapStyleWord(true);
            //読み取り専用
            moklvlTextArea.setEnabled(false);
            // Black disabled text keeps the read-only hierarchy legible instead of greyed out.
            moklvlTextArea.setDisabledTextColor(Color.BLACK);

        }
        return moklvlTextArea;
    }

    /**
     * 査定情報パネル実装。
     *
     * @return コンポーネント
     */
    protected YnhnStiuSateiPanel getSateiPanel() {
        if (sateiPanel == null) {
            sateiPanel = new YnhnStiuSateiPanel();
            // The assessment panel sits below the hierarchy panel, sharing its x position with the
            // other edit-area panels.
            sateiPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 134));
        }
        return sateiPanel;
    }

    /**
     * 更新ボタン実装。
     *
     * @return ボタンのコンポーネント
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // The UPDATE attribute sets the button's standard appearance; the click goes to
            // updateButtonAction.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時処理
     */
    protected void updateButtonAction() {
        //メッセージの消去
        getMessageViewer().clear();
        // 入力チェック処理
        if (!verify(getMessageViewer())) {
            // 入力チェックエラーメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            // Stops before the confirmation dialog. verify checked only the selected tab, which is
            // the edit tab when this button is pressed.
            return;
        }

        // 更新処理を行うかどうか確認
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("ynhnstiu.update.dialog.message"),
                MessageManager.getMessage("ynhnstiu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, cancels the update.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新処理パラメータを取得します。
        YnhnStiuUpdateRequest updateRequest = getSateiPanel().mappingToRequest(new YnhnStiuUpdateRequest());

        // 更新
        if (getYnhnStiuAppService().updateSateiInfo(updateRequest) == false) {
            // 排他失敗エラーメッセージ表示
            SwingUtil.showExclusiveErrorDialog(this);
            // A false result from updateSateiInfo is reported as an exclusive-control failure.
            // Nothing further runs, including the attachment saving below.
            return;
        }

        // Attachments are written only after the database update succeeded. Each new attachment
        // that still has a local file is saved under its new file id.
        for (YnhnStiuMoysnResponse ysnKomok : updateRequest.getInsertMoysnInfoList()) {
            for (HMynfi hMynfi : ysnKomok.getHmynfiList()) {
                // Only entries of the local-attachment type have a file to upload. All other
                // HMynfi entries are skipped.
                if (hMynfi instanceof LocalAttachedFileData) {
                    LocalAttachedFileData localData = (LocalAttachedFileData) hMynfi;
                    String fileId = localData.getNewFileId();
                    File localFile = localData.getLocalFile();

                    // 保存に成功した場合のみローカルファイルの参照を解除する
                    if (getDataFileManager().saveDataFileByBytes(fileId,
                            FileUtil.toByteArray(localFile))) {
                        // The local reference is cleared only on success, so a file that failed to
                        // save keeps its reference.
                        localData.setLocalFile(null);
                    }
                }
            }
        }

        // The level count is read again to choose how to refresh. A single level reloads through
        // setEditHMocod(), which rebuilds its request from the current conditions.
        Integer kaisonum = HYsntkUtil.getKaisonum(getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(),
                KubunCommon.SYSTEM_YS.getValue());
        // In the list case the updated row is reselected first, which reloads its saved values.
        // When beforeSelectedRow is -1, neither branch runs and no completion dialog appears.
        if (kaisonum != null && kaisonum == 1) {
            // 実行完了情報をダイアログ表示
            JOptionPane
                    .showMessageDialog(this,
                            MessageManager.getMessage("ynhnstiu.update.dialog.result.message"),
                            MessageManager.getMessage("ynhnstiu.update.dialog.result.title"),
                            JOptionPane.INFORMATION_MESSAGE);
            //編集画面に表示
            setEditHMocod();

        } else if (getBeforeSelectedRow() != -1) {
            //選択行がある場合

            // 今回行のロケーション
            int selectedRow = getBeforeSelectedRow();
            //更新した行を再選択する
            selectHMocodAt(selectedRow);

            //次の行に移動しますか。
            int nextRow = selectedRow + 1;

            //　最後の行の場合
            if (nextRow >= getMocodInfoListTable().getRowCount()) {
                // 実行完了情報をダイアログ表示
                JOptionPane
                        .showMessageDialog(this,
                                MessageManager.getMessage("ynhnstiu.update.dialog.result.message"),
                                MessageManager.getMessage("ynhnstiu.update.dialog.result.title"),
                                JOptionPane.INFORMATION_MESSAGE);

            } else {
                // Example: after updating row 2 of 5, nextRow is 3 and this two-button dialog is
                // shown. After updating row 4 of 5, nextRow 5 equals the row count, so only the
                // plain completion message appears.
                Object[] option = new Object[] {
                        MessageManager.getMessage("ynhnstiu.button.agree"),
                        MessageManager.getMessage("ynhnstiu.msg.nextyosanD") };
                // showOptionDialog returns the index of the pressed button, so 1 means the second
                // option. A 0 or a closed dialog (-1) stays on the updated row.
                result = JOptionPane.showOptionDialog(this,
                        MessageManager.getMessage("ynhnstiu.update.dialog.result.message"),
                        MessageManager.getMessage("ynhnstiu.update.dialog.result.title"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

                // ボタンを取得し,処理を行う
                if (result == 1) {
                    // Moves straight to the next row without canMoveNext, since the current row
                    // was just saved.
                    selectHMocodAt(nextRow);
                    // 費目／目的列のボタン更新
                    getSearchListHeaderComPanel().updateControls();
                }
            }
        }
    }

    /**
     * DataFileManagerのインスタンスを取得します。
     *
     * @return DataFileManagerのインスタンス
     */
    protected DataFileManager getDataFileManager() {
        // Looked up from the registry on every call; nothing is cached in this panel.
        return (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
    }

    //検索結果パネル

    /**
     * 費目目的情報一覧パネル実装。
     *
     * @return コンポーネント
     */
    protected CPanel getMoysnInfoListPanel() {
        if (moysnInfoListPanel == null) {
            moysnInfoListPanel = new CPanel();
            // The header strip sits above the table, and the table fills the rest of the lower
            // pane.
            moysnInfoListPanel.setLayout(new BorderLayout());
            moysnInfoListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            moysnInfoListPanel.add(getMocodInfoListTableScrollPane(), BorderLayout.CENTER);
        }
        return moysnInfoListPanel;
    }

    /**
     * ヘッダーグループ実装。
     *
     * @return コンポーネント
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this screen, which implements RowSwitchable, together with the split pane
            // and the result table. It calls this screen's getCurrentNo, getTotalNo, next and
            // previous.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getMocodInfoListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 費目目的情報一覧用スクロールペイン実装。
     *
     * @return コンポーネント
     */
    protected CTableScrollPane getMocodInfoListTableScrollPane() {
        if (mocodInfoListTableScrollPane == null) {
            mocodInfoListTableScrollPane = new CTableScrollPane();
            mocodInfoListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            mocodInfoListTableScrollPane.setViewportView(getMocodInfoListTable());
            // The vertical scroll bar is always shown, so the table's visible width does not
            // change as rows are added.
            mocodInfoListTableScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return mocodInfoListTableScrollPane;
    }

    /**
     * 費目／目的情報（テーブル）実装。
     *
     * @return テーブル
     */
    protected CListTable<HMocod> getMocodInfoListTable() {
        if (mocodInfoListTable == null) {
            mocodInfoListTable = new CListTable<HMocod>();
            // Single selection keeps exactly one row tied to beforeSelectedRow and the edit tab.
            mocodInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mocodInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mocodInfoListTable.setAutoResizeColumnWidth(false);
            //行選択時イベント
            mocodInfoListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    // Every selection change goes through searchListTableAction, which may put the
                    // selection back when the user refuses to leave unsaved changes.
                    searchListTableAction(e.getViewIndex());
                }
            });
            //ヘッダクリックイベント
            mocodInfoListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            // mocodInfoListTable was already assigned above, so the getter call inside
            // initializeMoysnInfoListTable returns this table. No search has run yet, so the
            // headers get no prefix.
            initializeMoysnInfoListTable();
        }
        return mocodInfoListTable;
    }

    /**
     * 選択行を操作する
     *
     * @param viewIndex 選択行番号
     */
    protected void searchListTableAction(int viewIndex) {

        // Leaves the current row only if nothing changed or the user confirms discarding the
        // changes. Otherwise the selection is set back to beforeSelectedRow.
        if (canMoveNext()) {
            // Old messages are cleared only when the move goes ahead; on a cancelled move they
            // stay visible.
            getMessageViewer().clear();
            //選択行が変わる場合、次のデータに移動できる
            selectHMocodAt(viewIndex);
        } else {
            //キャンセルの場合、もとの行に戻る
            getMocodInfoListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // 費目／目的列のボタンを更新します。
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 他のデータに移動することができるかどうか
     *
     * @return 移動可能な場合trueを返す
     */
    protected boolean canMoveNext() {
        //変更が発生し、他のデータに移動しようとしたら、確認を表示する
        if (isChanged()) {
            // The confirmation appears only when isChanged reports edits in the assessment panel.
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("ynhnstiu.move.dialog.message"),
                    MessageManager.getMessage("ynhnstiu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                //キャンセルの場合、falseを返す
                return false;
            }
        }
        // Returns true when nothing changed or the user answered Yes.
        return true;
    }

    /**
     * 費目目的情報一覧テーブルヘッダクリック時処理
     *
     * @param e イベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The click's source is the table header, from which the table and its selected row are
        // read.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // The remembered row is synced to the table's current selection, giving -1 when nothing is
        // selected.
        setBeforeSelectedRow(rowIndex);

        // Header controls are refreshed only when a row is selected.
        if (rowIndex >= 0) {
            // 費目／目的列のボタンの状態を更新
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * YnhnStiuAppServiceのサービスインスタンスを取得します。
     *
     * @return サービスインスタンス
     */
    protected YnhnStiuAppService getYnhnStiuAppService() {
        // Each call fetches the service instance from ApplicationServiceRegistry by class; the
        // panel keeps no reference to it.
        return (YnhnStiuAppService) ApplicationServiceRegistry.getServiceObject(YnhnStiuAppService.class);
    }

    /**
     * YsnskComAppServiceのサービスインスタンスを取得します。
     *
     * @return サービスインスタンス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * KyosyAppServiceのサービスインスタンスを取得します。
     *
     * @return サービスインスタンス
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    //共通メソッド
    /**
     * （1）親クラスのクリア処理を呼び出す
     * （2）メッセージを消去する
     * （3）コンポーネントを初期化する
     * （4）変更前選択行を初期化する
     * （5）編集タブを非活性化する
     */
    @Override
    public void clear() {
        // After the base clear, messages are erased and the lists rebuilt from the budget-system
        // panel's current values. No row is marked as edited and the edit tab is disabled.
        super.clear();

        getMessageViewer().clear();

        // Re-running initializeComponents rebuilds the 目的別 panel and the three combo lists and
        // resets the required count.
        initializeComponents();
        setBeforeSelectedRow(-1);
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
    }

    /**
     * 査定情報パネルの変更有無を返す
     */
    @Override
    public boolean isChanged() {
        // canMoveNext relies on this to decide whether leaving a row needs confirmation.
        return getSateiPanel().isChanged();
    }

    /**
     * 現在の処理対象の番号を取得します。
     * <p>
     * RowSwitchable実装メソッド。
     *
     */
    public Integer getCurrentNo() {
        // Returns a 1-based position, so no selection (-1) gives 0.
        return getMocodInfoListTable().getSelectedRow() + 1;
    }

    /**
     * 処理対象の総数を取得します。
     * <p>
     * RowSwitchable実装メソッド。
     *
     */
    public Integer getTotalNo() {
        // Counts the stored list as kept after setHMocodList applied the limiter.
        return getHMocodList().size();
    }

    /**
     * 次の処理対象に移動します。
     * <p>
     * RowSwitchable実装メソッド。
     *
     */
    public void next() {
        // 費目／目的のテーブルの選択位置移動
        searchListTableAction(getMocodInfoListTable().getSelectedRow() + 1);
    }

    /**
     * 前の処理対象に移動します。
     * <p>
     * RowSwitchable実装メソッド。
     *
     */
    public void previous() {
        // 費目／目的のテーブルの選択位置移動
        searchListTableAction(getMocodInfoListTable().getSelectedRow() - 1);
    }

    /**
     * ボディ部のタブが選択されているタブのコンポーネントのverifyStates()を呼び出す。
     *
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the component of the selected tab is verified: the conditions during a search, the
        // assessment data during an update.
        return SwingUtil
                .verifyStates(messageViewer, new Component[]{getBodyTabbedPane().getSelectedComponent()});
    }

    //イベント

    /**
     * 予算体系コードが変更された場合、目的別選択と各予算コンボボックスを再構築する
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the budget-system code matters here. Other properties, including those from the 目的別
        // panel, are ignored.
        if (evt.getPropertyName().equals("ysntkecd")) {
            // The new code comes from the event, while company and year come from the
            // budget-system panel.
            String ysntkecd = (String) evt.getNewValue();

            getMobunInfoListTablePanel().build(getYsntkecdPanel().getKaisyocd(),
                    ysntkecd,
                    getYsntkecdPanel().getKaikenen());
            getTaisyoYosanComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                    ysntkecd,
                    getYsntkecdPanel().getKaikenen());
            getZenkaiYosanComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                    ysntkecd,
                    getYsntkecdPanel().getKaikenen());
            // The previous-year list uses getLastYear, so a null year stays null instead of having
            // 1 subtracted.
            getZennendoYosanComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                    ysntkecd,
                    getLastYear(getYsntkecdPanel().getKaikenen()));

            //目的別の階数を取得し、階数－2を入力必須数に設定
            if (evt.getNewValue() != null && StringUtil.notEmpty(getYsntkecdPanel().getKaisyocd())) {
                // The required count is recomputed only when the new code is non-null and the
                // company is non-empty; otherwise the earlier count stays. For example, 3 levels
                // give 1 required entry, and a null level count gives -2.
                Integer kaisonum = HYsntkUtil.getKaisonum(
                        getYsntkecdPanel().getKaisyocd(),
                        (String) evt.getNewValue(),
                        KubunHojin.SETTEIKN_NO.getValue(),
                        KubunCommon.SYSTEM_YS.getValue());
                getMobunInfoListTablePanel().setInputRequiredNum(
                        ((Integer) ValueUtil.convertWhenNull(kaisonum, 0)) - 2);
            }
        }
    }

}
