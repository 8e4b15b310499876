/*
 * Builds and drives a Swing inquiry screen: a vertical split pane holds a tabbed pane with a
 * condition tab and a target tab on top, and a result list of KamokInfo rows below. Each component
 * is created lazily by its getter and then reused. Listeners on the company-code combo box, the
 * year spinner and the ksnsyocd combo box push new values into the components that depend on them.
 * The find button verifies the conditions, fetches rows through GejiMotrAppService and starts a
 * fresh GejiMotrRequest. Selecting a row copies row fields into that request, passes it to the
 * target panel and enables the target tab, so a search must come before any selection.
 */
package com.belnonex.campus.system.kaike.geji.motr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.geji.motr.app.GejiMotrAppService;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 期次問い合わせのメインパネルです。<br>
 *
 */
public class GejiMotrPanel extends HojnExtractConPreservePanel implements RowSwitchable, StateVerifiable {

    /** <code>serialVersionUID</code> */
    private static final long serialVersionUID = -8412480812774693872L;

    /** 検索一覧のカラムサイズ */
    private static final int[] COLSIZE_CODE = {115, 315, 185, 316};

    /** 画面の分割ペイン */
    private JSplitPane mainSplitPane;
    /** 条件部と対象部のタブペイン */
    private CTabbedPane bodyTabbedPane;
    /** 条件部パネル */
    private CPanel conditionPanel;
    /** 対象部パネル */
    private GejiMotrTaisyPanel taisyPanel;

    /* 開計基本情報条件部パネル用項目------- */
    /** 開計基本情報条件部パネル */
    private CPanel kaikeBaseInfoConPanel;
    /** 会社コードラベル(条件部) */
    private CItemLabel kaisyocdConItemLabel;
    /** 会社コードコンボボックス(条件部) */
    private HojnKaisyocdComComboBox kaisyocdConComboBox;
    /** 開計年ラベル(条件部) */
    private CItemLabel kaikenenConItemLabel;
    /** 開計年スピナーパネル(条件部) */
    private YearSpinnerPanel kaikenenConSpinner;
    /** 年ラベル(条件部) */
    private CLabel nendoConLabel;
    /** 開計処理月FromToコンポーネント群 (条件部) */
    private KaikSkmnthknFromToPanel conKaikSkmnthknFromToPanel;
    /** 伝票日ラベル(条件部) */
    private CItemLabel denpyodyConItemLabel;
    /** 伝票日FromToコンポーネント群 (条件部) */
    private DateTextFieldFromToPanel denpyodyConFromToPanel;
    /** 対象予算ラベル(条件部) */
    private CItemLabel taisyoYosanConItemLabel;
    /** 対象予算コンボボックス(条件部) */
    private YosanNoComboBox taisyoYosanConComboBox;
    /** 案分ラベル(条件部) */
    private CItemLabel anbunConItemLabel;
    /** 案分択一ボタン群 */
    private ExclusiveButtonGroupPanel anbunConGroupPanel;
    /** 案分・前 */
    private KubunRadioButton maeConRadioButton;
    /** 案分・後 */
    private KubunRadioButton atoConRadioButton;
    /* 勘定情報条件部パネル用項目------- */
    /** 勘定情報条件部パネル */
    private CPanel kamokInfoConPanel;
    /** 勘定設定コードラベル(条件部) */
    private CItemLabel ksnsyocdConItemLabel;
    /** 勘定設定コードコンボボックス */
    private KsnsyocdComboBox ksnsyocdConComboBox;
    /** 勘定科目レベル区分ラベル(条件部) */
    private CItemLabel kmklvlknConItemLabel;
    /** 勘定科目レベル区分コンボボックス(条件部) */
    private KubunComboBox kmklvlknConComboBox;
    /** レベル構成区分コンボボックス(条件部) */
    private KubunComboBox lvhnstknConComboBox;
    /* 配賦部門情報条件部パネル用項目------- */
    /** 配賦部門情報条件部パネル */
    private CPanel bumonInfoPanel;
    /** 配賦部門ツリーコンポーネント(条件部) */
    private HojnBumonTreeComPanel hojnBumonTreeComPanel;

    /* 共通部品 */
    /** 検索結果ヘッダ部パネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /* 勘定データ一覧項目------- */
    /** 勘定データ一覧パネル */
    private CPanel searchListPanel;
    /** 勘定データ一覧スクロールペイン */
    private CTableScrollPane searchListScrollPane;
    /** 勘定データ一覧テーブル */
    private CListTable<KamokInfo> searchListTable;
    /** 勘定データ一覧 */
    private List<KamokInfo> searchList = new ArrayList<>();

    /* 操作ボタン項目------- */
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;

    /** 期次問い合わせ要求 */
    private GejiMotrRequest gejiMotrRequest;

    /** 直前の審査一覧のインデックス項目 */
    private int beforeSelectedRow;

    /**
     * 期次問い合わせメインパネル({@link GejiMotrPanel})のインスタンスを構築します。<br>
     */
    public GejiMotrPanel() {
        // The superclass is constructed first; initialize then builds the whole component tree,
        // because adding the split pane pulls in every lazy getter beneath it.
        super();
        initialize();
    }

    /**
     * 初期処理。<br>
     *
     */
    protected void initialize() {
        // The panel size comes from shared HJConst layout constants, the same family used for the
        // split pane, divider and buttons.
        this.setSize(new Dimension(
                HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
    }

    /**
     * 本体分割ペインを取得する。<br>
     *
     * @return 画面の分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Every getter in this class follows the same pattern: build and configure on the first
        // call, then return the cached instance. Getters can therefore be called repeatedly and in
        // any order without creating duplicates.
        if (mainSplitPane == null) {
            // The field is assigned before it is configured. Building the bottom component reaches
            // getSearchListHeaderComPanel, which calls getMainSplitPane again. Because the field
            // is already non-null, that nested call returns this partly configured pane instead of
            // recursing without end.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane stops the user from dragging the divider, so the divider
            // stays where the code places it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            // Building the top component first creates all the condition widgets, including the
            // company combo box and year spinner that later getters read through
            // getSelectedKaisyocd and getInputedKaikenen.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 条件部・対象部のタブペインを取得する。<br>
     *
     * @return 条件部・対象部のタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("gejimotr.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("gejimotr.tabtitle.taisy", getTaisyPanel());
            // The target tab starts disabled. Only selectSearchAt enables it, and both clear and a
            // search that does not return exactly one row disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件部パネルを取得する。<br>
     *
     * @return 条件部パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeBaseInfoConPanel());
            conditionPanel.add(getKamokInfoConPanel());
            conditionPanel.add(getBumonInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 開計基本情報条件部パネルを取得する。<br>
     *
     * @return 開計基本情報条件部パネル
     */
    protected CPanel getKaikeBaseInfoConPanel() {
        if (kaikeBaseInfoConPanel == null) {
            kaikeBaseInfoConPanel = new CPanel();
            kaikeBaseInfoConPanel.setTitleLetterMessage("gejimotr.ptitle.kaikebaseinfo");
            // The three condition sub-panels share one width constant and the height 241. They sit
            // at x 9, 319 and 629, which places them 310 pixels apart, side by side in the
            // condition tab.
            kaikeBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            kaikeBaseInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeBaseInfoConPanel.add(getKaisyocdConComboBox());
            kaikeBaseInfoConPanel.add(getKaikenenConItemLabel());
            kaikeBaseInfoConPanel.add(getKaikenenConSpinner());
            kaikeBaseInfoConPanel.add(getNendoConLabel());
            kaikeBaseInfoConPanel.add(getConKaikSkmnthknFromToPanel());
            kaikeBaseInfoConPanel.add(getDenpyodyConItemLabel());
            kaikeBaseInfoConPanel.add(getDenpyodyConFromToPanel());
            kaikeBaseInfoConPanel.add(getTaisyoYosanConItemLabel());
            kaikeBaseInfoConPanel.add(getTaisyoYosanConComboBox());
            kaikeBaseInfoConPanel.add(getAnbunConItemLabel());
            kaikeBaseInfoConPanel.add(getAnbunConGroupPanel());
        }
        return kaikeBaseInfoConPanel;
    }

    /**
     * 勘定情報条件部パネルを取得する。<br>
     *
     * @return 勘定情報条件部パネル
     */
    protected CPanel getKamokInfoConPanel() {
        if (kamokInfoConPanel == null) {
            kamokInfoConPanel = new CPanel();
            kamokInfoConPanel.setTitleLetterMessage("gejimotr.ptitle.kamokinfo");
            kamokInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            kamokInfoConPanel.add(getKsnsyocdConItemLabel());
            kamokInfoConPanel.add(getKsnsyocdConComboBox());
            kamokInfoConPanel.add(getKmklvlknConItemLabel());
            kamokInfoConPanel.add(getKmklvlknConComboBox());
            kamokInfoConPanel.add(getLvhnstknConComboBox());
        }
        return kamokInfoConPanel;
    }

    /**
     * 配賦部門条件部パネルを取得する。<br>
     *
     * @return 配賦部門情報条件部パネル
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("gejimotr.ptitle.bumoninfo");
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            bumonInfoPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoPanel;
    }

    /**
     * 会社コードラベル(条件部)を取得する。<br>
     *
     * @return 会社コードラベル(条件部)
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("gejimotr.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 会社コードコンボボックス(条件部)を取得する。<br>
     *
     * @return 会社コードコンボボックス(条件部)
     */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
            // The combo box is built for the SYSTEM_KK value of KubunCommon, the same value later
            // passed to the bumon tree build.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            kaisyocdConComboBox.setInputRequired(true);
            // The component name is taken from the label's text, as with the other labelled
            // inputs. Calling the lazy label getter creates the label first if it does not exist
            // yet.
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            // The listener runs kaisyocdChangedAction for every item event, without checking
            // whether the event is a selection or a deselection.
            kaisyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdConComboBox;
    }

    /**
     * 開計年ラベル(条件部)を取得する。<br>
     *
     * @return 開計年ラベル(条件部)
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("gejimotr.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenenConItemLabel;
    }

    /**
     * 開計年スピナーパネル(条件部)を取得する。<br>
     *
     * @return 開計年スピナーパネル(条件部)
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenConSpinner.setLocation(new Point(93, 42));
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setInputRequired(true);
            // The era type comes from UNYOU_KAIKEI through getEraType, the same setting the
            // denpyody date range panel uses.
            kaikenenConSpinner.setEraType(getEraType());
            // The initial year is read from the kaikenen entry for UNYOU_KAIKEI in the user
            // environment; clear reads the same entry to restore it.
            kaikenenConSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // Spinner changes and, below, loss of focus on the year text field both run
            // kaikenenChangedAction, so a single edit can trigger the propagation more than once.
            kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenConSpinner;
    }

    /**
     * 年ラベル(条件部)を取得する。<br>
     *
     * @return 年ラベル(条件部)
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage("gejimotr.label.nen");
            // This 30-pixel caption sits to the right of the year spinner at the same y of 42.
            nendoConLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoConLabel;
    }

    /**
     * 開計処理月FromToコンポーネント群 (条件部)を取得する。<br>
     *
     * @return 開計処理月FromToコンポーネント群 (条件部)
     */
    protected KaikSkmnthknFromToPanel getConKaikSkmnthknFromToPanel() {
        if (conKaikSkmnthknFromToPanel == null) {
            conKaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
            conKaikSkmnthknFromToPanel.setLocation(new Point(6, 69));
            // The month range is preselected from the company's stored month through getDnpsimkn,
            // which reads the current company code and year. When getDnpsimkn returns null, this
            // code preselects no month.
            setSelectedInitValueToSkmnthkn();
        }
        return conKaikSkmnthknFromToPanel;
    }

    /**
     * 伝票日ラベル(条件部)を取得する。<br>
     *
     * @return 伝票日ラベル(条件部)
     */
    protected CItemLabel getDenpyodyConItemLabel() {
        if (denpyodyConItemLabel == null) {
            denpyodyConItemLabel = new CItemLabel();
            denpyodyConItemLabel.setMessage("gejimotr.ilabel.denpyody");
            denpyodyConItemLabel.setLocation(new Point(6, 123));
        }
        return denpyodyConItemLabel;
    }

    /**
     * 伝票日FromToコンポーネント群 (条件部)を取得する。<br>
     *
     * @return 伝票日FromToコンポーネント群 (条件部)
     */
    protected DateTextFieldFromToPanel getDenpyodyConFromToPanel() {
        if (denpyodyConFromToPanel == null) {
            denpyodyConFromToPanel = new DateTextFieldFromToPanel();
            denpyodyConFromToPanel.setBounds(new Rectangle(93, 123, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyConFromToPanel.setName(getDenpyodyConItemLabel().getText());
            // The from and to fields are named with message keys, and verifyDenpyody reads these
            // names back with getName when it builds its year-mismatch message.
            denpyodyConFromToPanel.setNameFromDate("gejimotr.ilabel.denpyodyfrom");
            denpyodyConFromToPanel.setNameToDate("gejimotr.ilabel.denpyodyto");
            // denpyodyFrom and denpyodyTo are the mapping property names for the two dates when
            // the condition panel is mapped into a request object.
            denpyodyConFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyConFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            denpyodyConFromToPanel.setEraType(getEraType());
        }
        return denpyodyConFromToPanel;
    }

    /**
     * 対象予算ラベル(条件部)を取得する。<br>
     *
     * @return 対象予算ラベル(条件部)
     */
    protected CItemLabel getTaisyoYosanConItemLabel() {
        if (taisyoYosanConItemLabel == null) {
            taisyoYosanConItemLabel = new CItemLabel();
            taisyoYosanConItemLabel.setMessage("gejimotr.ilabel.taisyoyosan");
            taisyoYosanConItemLabel.setLocation(new Point(6, 150));
        }
        return taisyoYosanConItemLabel;
    }

    /**
     * 対象予算コンボボックス(条件部)を取得する。<br>
     *
     * @return 対象予算コンボボックス(条件部)
     */
    protected YosanNoComboBox getTaisyoYosanConComboBox() {
        if (taisyoYosanConComboBox == null) {
            taisyoYosanConComboBox = new YosanNoComboBox();
            taisyoYosanConComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The empty first entry lets the user leave the budget unselected. The list is built
            // for the company and year selected at this moment, and clear rebuilds it.
            taisyoYosanConComboBox.setDisplayFirstEmptyItem(true);
            taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            taisyoYosanConComboBox.setMappingPropertyName("yosanNo");
            taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
            // Visibility depends on the ksnsyocd selection, so this call creates the ksnsyocd
            // combo box early if needed. The nested call back into this getter returns the field
            // already assigned above.
            setVisibleToYosanNoComps();
        }
        return taisyoYosanConComboBox;
    }

    /**
     * 案分ラベル(条件部)を取得する。<br>
     *
     * @return 案分ラベル(条件部)
     */
    protected CItemLabel getAnbunConItemLabel() {
        if (anbunConItemLabel == null) {
            anbunConItemLabel = new CItemLabel();
            anbunConItemLabel.setMessage("gejimotr.ilabel.anbun");
            anbunConItemLabel.setLocation(new Point(6, 177));
        }
        return anbunConItemLabel;
    }

    /**
     * 案分択一ボタン群を取得する。<br>
     *
     * @return 案分択一ボタン群
     */
    protected ExclusiveButtonGroupPanel getAnbunConGroupPanel() {
        if (anbunConGroupPanel == null) {
            anbunConGroupPanel = new ExclusiveButtonGroupPanel();
            anbunConGroupPanel.setBounds(new Rectangle(93, 177, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            anbunConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            anbunConGroupPanel.add(getMaeConRadioButton());
            anbunConGroupPanel.add(getAtoConRadioButton());
            anbunConGroupPanel.setMappingPropertyName("anbunkn");
            anbunConGroupPanel.setName(getAnbunConItemLabel().getText());
            // The group maps under anbunkn with ato as its default button.
            anbunConGroupPanel.setDefaultSelectedButton(getAtoConRadioButton());
        }
        return anbunConGroupPanel;
    }

    /**
     * 案分・前を取得する。<br>
     *
     * @return 案分・前
     */
    protected KubunRadioButton getMaeConRadioButton() {
        if (maeConRadioButton == null) {
            maeConRadioButton = new KubunRadioButton();
            maeConRadioButton.setBounds(
                    new Rectangle(
                            HJConst.TOGGLEBUTTON_X.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            maeConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Each radio button carries a KubunHojin value and shows the name of that value rather
            // than its code.
            maeConRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
        }
        return maeConRadioButton;
    }

    /**
     * 案分・後を取得する。<br>
     *
     * @return 案分・後
     */
    protected KubunRadioButton getAtoConRadioButton() {
        if (atoConRadioButton == null) {
            atoConRadioButton = new KubunRadioButton();
            atoConRadioButton.setBounds(
                    new Rectangle(
                            HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            atoConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            atoConRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
            // The ato button is also selected directly at creation, so it is the chosen option
            // when the panel first appears.
            atoConRadioButton.setSelected(true);
        }
        return atoConRadioButton;
    }

    /**
     * 勘定設定コードラベル(条件部)を取得する。<br>
     *
     * @return 勘定設定コードラベル(条件部)
     */
    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("gejimotr.ilabel.ksnsyocd");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }

    /**
     * 勘定設定コードコンボボックス(条件部)を取得する。<br>
     *
     * @return 勘定設定コードコンボボックス(条件部)
     */
    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            ksnsyocdConComboBox.setBounds(
                    new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getText());
            // The list is built for the current company and year. kaisyocdChangedAction and
            // kaikenenChangedAction later update it through setKaisyocd and setKaikenen, and clear
            // rebuilds it.
            ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            // A new selection re-evaluates whether the budget inputs are shown, because that
            // depends on the selected entry's zankrkkn.
            ksnsyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    ksnsyocdChangedAction();
                }
            });
        }
        return ksnsyocdConComboBox;
    }

    /**
     * 勘定科目レベル区分ラベル(条件部)を取得する。<br>
     *
     * @return 勘定科目レベル区分ラベル(条件部)
     */
    protected CItemLabel getKmklvlknConItemLabel() {
        if (kmklvlknConItemLabel == null) {
            kmklvlknConItemLabel = new CItemLabel();
            kmklvlknConItemLabel.setMessage("gejimotr.ilabel.kmklvlkn");
            kmklvlknConItemLabel.setLocation(new Point(6, 42));
        }
        return kmklvlknConItemLabel;
    }

    /**
     * 勘定科目レベル区分コンボボックス(条件部)を取得する。<br>
     *
     * @return 勘定科目レベル区分コンボボックス(条件部)
     */
    protected KubunComboBox getKmklvlknConComboBox() {
        if (kmklvlknConComboBox == null) {
            kmklvlknConComboBox = new KubunComboBox();
            kmklvlknConComboBox.setBounds(
                    new Rectangle(
                            93,
                            42,
                            HJConst.COMBO_WIDTH_5.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The filter keeps only entries whose value is not below the value of KMKLVLKN_SYOKMK
            // by compareTo, so entries ordered before it never appear in this combo box.
            kmklvlknConComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {

                public boolean accept(Kubun obj) {

                    return KubunHojin.KMKLVLKN_SYOKMK.getValue().compareTo(obj.getValue()) <= 0;
                }

            });
            kmklvlknConComboBox.setInputRequired(true);
            kmklvlknConComboBox.setMappingPropertyName("kmklvlkn");
            kmklvlknConComboBox.setName(getKmklvlknConItemLabel().getText());
            // KMKLVLKN_SYOKMK is both the lowest allowed entry and the default selection, and
            // clear restores it.
            kmklvlknConComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        }
        return kmklvlknConComboBox;
    }

    /**
     * レベル構成区分コンボボックス(条件部)を取得する。<br>
     *
     * @return レベル構成区分コンボボックス(条件部)
     */
    protected KubunComboBox getLvhnstknConComboBox() {
        if (lvhnstknConComboBox == null) {
            lvhnstknConComboBox = new KubunComboBox();
            lvhnstknConComboBox.setBounds(
                    new Rectangle(
                            196, 42, 98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lvhnstknConComboBox.setKubunCategory(KubunHojinCategory.LVHNSTKN);
            // This combo box offers an empty first entry and defaults to LVHNSTKN_IKASAI, which
            // clear restores.
            lvhnstknConComboBox.setDisplayFirstEmptyItem(true);
            lvhnstknConComboBox.setMappingPropertyName("lvhnstkn");
            lvhnstknConComboBox.setSelectedKubun(KubunHojin.LVHNSTKN_IKASAI);
            // It has no label of its own, so it is named with a message key directly instead of
            // with a label's text.
            lvhnstknConComboBox.setName("gejimotr.ilabel.lvhnstkn");
        }
        return lvhnstknConComboBox;
    }

    /**
     * 配賦部門情報ツリーコンポーネント(条件部)を取得する。<br>
     *
     * @return 配賦部門情報ツリーコンポーネント(条件部)
     */
    protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            hojnBumonTreeComPanel.setLocation(new Point(6, 15));
            hojnBumonTreeComPanel.setInputRequired(true);
            // The tree is built for the current company, with the entered year passed as both year
            // arguments, together with UNYOU_KAIKEI and SYSTEM_KK. Later company and year changes
            // reach the tree through setKaisyocd and setKaikenen.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), getInputedKaikenen(),
                    KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * クリアボタンを取得する。<br>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button delegates to clear(), the overridden reset further below.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得する。<br>
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // The find button runs findButtonAction, which verifies the inputs before it searches.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 勘定データ一覧パネルを取得する。<br>
     *
     * @return 勘定データ一覧パネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            // The header sits above the table in a border layout, and the scroll pane takes the
            // remaining centre space.
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * 検索結果ヘッダ部パネルを取得する。<br>
     *
     * @return 検索結果ヘッダ部パネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel, which implements RowSwitchable, along with the
            // split pane and the table. Its updateControls and changeDisplayModeForSelectedTable
            // methods are called from this class after selections and list changes.
            searchListHeaderComPanel =
                    new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 勘定データ一覧スクロールペインを取得する。<br>
     *
     * @return 勘定データ一覧スクロールペイン
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar is always shown; the horizontal one appears as needed, for
            // example when the fixed column widths exceed the view.
            searchListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 勘定データ一覧テーブルを取得する。<br>
     *
     * @return 勘定データ一覧テーブル
     */
    protected CListTable<KamokInfo> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection matches the rest of the class, which tracks one selected row index
            // through beforeSelectedRow.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // With auto resize off, the columns keep the fixed widths from COLSIZE_CODE instead of
            // being stretched to the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // Selection changes report a view index, and selectSearchAt reads the row with
            // getViewData using that same view index.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks only record the current selection and refresh the header controls; see
            // searchListTableHeaderAction.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            // Column setup calls getSearchListTable again; the field is already assigned, so that
            // call returns this table.
            initializeSearchListTable();
        }
        return searchListTable;
    }

    /**
     * 勘定データ一覧テーブルを初期化する。<br>
     *
     */
    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        // The first column shows each row's kmklvlkn as a name from the KMKLVLKN category. The
        // other three columns show the ksinamC, ksinamR and ksinamK properties.
        getSearchListTable().addKubunItem(
                "gejimotr.columnhead.kmklvlkn",
                "kmklvlkn",
                KubunHojinCategory.KMKLVLKN,
                KubunDisplayType.NAME);
        getSearchListTable().addItem("gejimotr.columnhead.ksinamc", "ksinamC");
        getSearchListTable().addItem("gejimotr.columnhead.ksinamr", "ksinamR");
        getSearchListTable().addItem("gejimotr.columnhead.ksinamk", "ksinamK");
        // The widths apply in column order: 115 for the level, 315 for ksinamC, 185 for ksinamR
        // and 316 for ksinamK, 931 pixels in total.
        getSearchListTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * 勘定情報一覧を取得する。<br>
     *
     * @return 勘定情報一覧
     */
    protected List<KamokInfo> getSearchList() {
        return searchList;
    }

    /**
     * 勘定情報一覧を設定する。<br>
     *
     * @param searchList 勘定情報一覧
     */
    protected void setSearchList(List<KamokInfo> searchList) {
        // Replacing the list also hands it to the table, resets beforeSelectedRow to -1 for no
        // selection and refreshes the header controls, so callers need no further steps after
        // setting a new result set.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 対象部パネルを取得する。<br>
     *
     * @return 対象部パネル
     */
    protected GejiMotrTaisyPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new GejiMotrTaisyPanel();
            taisyPanel.setBevelBorder(true);
        }
        return taisyPanel;
    }

    /**
     * 直前の検索一覧のインデックス項目を取得する。<br>
     *
     * @return 直前の審査一覧のインデックス項目
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 直前の検索一覧のインデックス項目を設定する。<br>
     *
     * @param beforeSelectedRow 直前の審査一覧のインデックス項目
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 問い合わせ要求を取得する。<br>
     *
     * @return 問い合わせ要求
     */
    protected GejiMotrRequest getGejiMotrRequest() {
        return gejiMotrRequest;
    }

    /**
     * 問い合わせ要求を設定する。<br>
     *
     * @param gejiMotrRequest 問い合わせ要求
     */
    protected void setGejiMotrRequest(GejiMotrRequest gejiMotrRequest) {
        this.gejiMotrRequest = gejiMotrRequest;
    }

    /**
     * 期次問い合わせのアプリケーションサービスを取得する。<br>
     *
     * @return 期次問い合わせのアプリケーションサービス
     */
    protected GejiMotrAppService getGejiMotrAppService() {
        // The service is looked up in ApplicationServiceRegistry on each call and cast to
        // GejiMotrAppService.
        return (GejiMotrAppService) ApplicationServiceRegistry.getServiceObject(GejiMotrAppService.class);
    }

    // ------------------------------------------------------------------------
    // Event Method
    /**
     * 会社コードコンボボックス(条件部)項目が変更された場合の処理を行う。<br>
     *
     */
    protected void kaisyocdChangedAction() {
        // The new company code goes to the budget combo box, the ksnsyocd combo box and the bumon
        // tree. The month range and the budget visibility are not recomputed here.
        String kaisyocd = getSelectedKaisyocd();
        getTaisyoYosanConComboBox().setKaisyocd(kaisyocd);
        getKsnsyocdConComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 開計年スピナーパネル(条件部)項目が変更された場合の処理を行う。<br>
     *
     */
    protected void kaikenenChangedAction() {
        // The spinner's year goes to the same three dependents as a company change.
        Integer kaikenen = getKaikenenConSpinner().getYear();
        getTaisyoYosanConComboBox().setKaikenen(kaikenen);
        getKsnsyocdConComboBox().setKaikenen(kaikenen);
        getHojnBumonTreeComPanel().setKaikenen(kaikenen);
    }

    /**
     * 勘定設定コードコンボボックス(条件部)項目が変更された場合の処理を行う。<br>
     *
     */
    protected void ksnsyocdChangedAction() {
        // Only the budget inputs depend on ksnsyocd, so a change here just re-evaluates their
        // visibility.
        setVisibleToYosanNoComps();
    }

    /**
     * 勘定データ一覧テーブル項目が選択された場合の処理を行う。<br>
     *
     * @param viewIndex 選択項目
     */
    protected void searchListTableAction(int viewIndex) {
        // Old messages are cleared before the new row is shown. next and previous also come
        // through here with the current row plus or minus one: with row 2 selected, next selects
        // row 3, and getCurrentNo then reports 4.
        getMessageViewer().clear();

        // クリックされた項目を選択
        selectSearchAt(viewIndex);

        // 次・前ボタンの制御
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 勘定データ一覧テーブルヘッダ項目が選択された場合の処理を行う。<br>
     *
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {

        // The event source is the table header, and the table and its selected row are read from
        // it. The row is -1 when nothing is selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // 選択項目インデックスの保持
        setBeforeSelectedRow(rowIndex);
        // The row is recorded even when it is -1, but the header controls are refreshed only when
        // a row is actually selected.
        if (rowIndex >= 0) {
            // 次・前ボタンの制御
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * クリアボタンが選択された場合の処理を行う。<br>
     *
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索ボタンが選択された場合の処理を行う。<br>
     *
     */
    protected void findButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // When verification fails, an error dialog is shown and the search stops, leaving the
            // previous list, request and selection unchanged.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 検索の要求の作成(勘定科目)
        KamokInfoFindRequest request = new KamokInfoFindRequest();
        // 要求にパネルの内容を反映する
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getKaisyocdConComboBox(),
            getKaikenenConSpinner(),
            getKsnsyocdConComboBox(),
            getKmklvlknConComboBox(),
            getLvhnstknConComboBox()
            });
        // 期次問い合わせ要求生成
        setGejiMotrRequest(new GejiMotrRequest());
        // 条件部の値を転写
        SwingUtil.mappingComponentsToRequest(getGejiMotrRequest(), new Component[] {
            getConditionPanel()
            });
        // データの取得
        setSearchList(getGejiMotrAppService().findKamokInfoList(request));

        // もし0件であれば
        if (getSearchList().size() == 0) {
            // 0件検索のメッセージを表示する
            SwingUtil.showNoSearchResultDialog(this);
        }
        // もし1件だけであれば
        if (getSearchList().size() == 1) {
            // Exactly one row is selected automatically, which enables and shows the target tab.
            // With zero rows the no-result dialog has already been shown, and in that case, as
            // with two or more rows, the target tab stays disabled until the user picks a row. The
            // GejiMotrRequest that selectSearchAt fills was created above from the whole condition
            // panel, while the find request maps only five components.
            selectSearchAt(0);
            // 次・前ボタンの制御
            getSearchListHeaderComPanel().updateControls();
        } else {
            // 対象タブを無効とする
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    // ------------------------------------------------------------------------
    // Interface Method

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // getSelectedRow is zero-based, so one is added: row 0 reports 1, and no selection (-1)
        // reports 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // The total comes from the list last passed to setSearchList.
        return getSearchList().size();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // 次の行を選択
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // 前の行を選択
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * The viewer is cleared first, so only messages from this run remain. Both checks always run,
     * because &= evaluates its right side every time, so all errors are collected in one pass:
     * first the component state checks over the condition panel, then verifyDenpyody.
     */
    public boolean verify(MessageViewer messageViewer) {

        messageViewer.clear();
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

        result &= verifyDenpyody(messageViewer);

        return result;
    }

    // ------------------------------------------------------------------------
    // Override Method
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The superclass reset runs first, and the remaining steps restore this panel's own
        // defaults. The year is restored before the rebuilds because the month range, the budget
        // list, the ksnsyocd list and the bumon tree all read it.
        super.clear();
        initializeSearchListTable();
        getMessageViewer().clear();

        // After a reset no row is selected, so the target tab is disabled again.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // The year is restored from the same environment entry as the spinner's initial value, and
        // getInputedKaikenen reads it in every later step of this reset.
        getKaikenenConSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        setSelectedInitValueToSkmnthkn();
        getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(), getInputedKaikenen());
        getKsnsyocdConComboBox().buildList(getSelectedKaisyocd(), getInputedKaikenen());
        getKmklvlknConComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        getLvhnstknConComboBox().setSelectedKubun(KubunHojin.LVHNSTKN_IKASAI);
        getHojnBumonTreeComPanel().build(
                getSelectedKaisyocd(),
                getInputedKaikenen(),
                getInputedKaikenen(),
                KubunCommon.UNYOU_KAIKEI.getValue(),
                KubunCommon.SYSTEM_KK.getValue());
        // This runs last because it reads the ksnsyocd selection that was rebuilt above.
        setVisibleToYosanNoComps();
    }

    /**
     * {@inheritDoc}
     */
    protected Object getFindRequest() {
        // A new, empty GejiMotrRequest is returned on each call.
        return new GejiMotrRequest();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getTaisyoTabbedPane()
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The body tabbed pane holds both the condition tab and the target tab.
        return getBodyTabbedPane();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The condition panel's components are mapped into the given object, and that same object
        // is returned.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getConditionPanel()});
        return requestObj;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // This is the reverse direction: values from the given object are mapped back into the
        // condition panel's components.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {getConditionPanel()});
    }

    // ------------------------------------------------------------------------
    /**
     * インデックス位置のデータを選択する。<br>
     * @param viewIndex インデックスの位置
     */
    protected void selectSearchAt(int viewIndex) {
        // The index is recorded before the row is selected. The method expects a valid view index
        // and a gejiMotrRequest already created by findButtonAction, which holds once a search has
        // filled the list.
        setBeforeSelectedRow(viewIndex);
        // テーブルインデックス位置の選択をおこなう。
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // 勘定情報の取得
        KamokInfo kamokInfo = (KamokInfo) getSearchListTable().getViewData(viewIndex);
        // 検索要求に勘定科目残勘区分、勘定科目、対象区分、前期残を保持
        getGejiMotrRequest().setKamokZankrkkn(kamokInfo.getZankrkkn());
        // These four row fields overwrite the same request on every selection, so the request
        // describes the latest selected row together with the search conditions.
        getGejiMotrRequest().setUnkamkcdList(kamokInfo.getUnkamkcdList());
        getGejiMotrRequest().setTaisykkn(kamokInfo.getTaisykkn());
        getGejiMotrRequest().setZanksnkn(kamokInfo.getZanksnkn());
        // 勘定情報から台帳表示情報セットへ変換
        getTaisyPanel().setReferLedgerInfo(getGejiMotrRequest(), kamokInfo);
        // 対象タブを有効とする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // The target tab is both enabled and brought to the front, so the row's details appear at
        // once.
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // 一覧の表示モードを切り替える
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 運用区分(会計)に対応する年号種別を取得する。<br>
     *
     * @return 年号種別
     */
    protected DateUtil.EraType getEraType() {
        // The year spinner and the date range panel both use this result, so they show years under
        // the same era setting.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * 会社情報から開計処理月FromToコンポーネント群 (条件部)の項目を設定する。<br>
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // getDnpsimkn can return null, and when it does neither end of the month range is changed.
        // Otherwise the from and to months are both set to the same month.
        if (getDnpsimkn() != null) {
            getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknFrom(getDnpsimkn());
            getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(getDnpsimkn());
        }
    }

    /**
     * 対象予算コンポーネント群の表示／非表示制御を行う。<br>
     */
    protected void setVisibleToYosanNoComps() {
        // The budget label and combo box share one flag: they are hidden when the selected
        // ksnsyocd entry's zankrkkn matches the value of KubunHojin.TAIHTIKN_YES, and shown
        // otherwise.
        boolean visible = !KubunHojin.TAIHTIKN_YES.valueEquals(getSelectedZankrkkn());
        // 対象予算ラベル(条件部)のvisibleを設定
        getTaisyoYosanConItemLabel().setVisible(visible);
        // 対象予算コンボボックス(条件部)のvisibleを設定
        getTaisyoYosanConComboBox().setVisible(visible);
    }

    /**
     * 対象会社情報.伝票日処理月を取得する。<br>
     * ※ SKMNTHKN_KSZAN を除く。
     * @return {@link KubunHojin#SKMNTHKN_KSZAN}以外の処理月
     */
    protected String getDnpsimkn() {
        // The lookup needs both a non-empty company code and a year; without either, the method
        // returns null.
        Integer dnpsimkn = null;
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }
        // A missing stored month and the SKMNTHKN_KSZAN month both give null, so
        // setSelectedInitValueToSkmnthkn never preselects that month. Any other value is returned
        // as its decimal string; for example, a stored 4 becomes "4".
        if (dnpsimkn == null || KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
            return null;
        }
        return dnpsimkn.toString();
    }

    /**
     * 会社コードコンボボックスで選択されている会社コードを取得する。<br>
     * @return 会社コード
     */
    protected String getSelectedKaisyocd() {
        // The chain reads the selected code's key without null checks, so it relies on the combo
        // box having a selection.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 開計年スピナーパネルの値を取得する。<br>
     * @return 開計年
     */
    protected Integer getInputedKaikenen() {
        // Returns the spinner's current year as an Integer; getDnpsimkn checks it for null before
        // using it.
        return getKaikenenConSpinner().getYear();
    }

    /**
     * 勘定設定コードコンボボックス(条件部)で選択されている条件の残勘区分を取得する。<br>
     * @return 残勘区分
     */
    public String getSelectedZankrkkn() {
        // Returns null when the ksnsyocd combo box has no input. Otherwise the selected bean is
        // cast to HKikmk and its zankrkkn is returned.
        String zankrkkn = null;
        if (getKsnsyocdConComboBox().isInputed()) {
            zankrkkn = ((HKikmk) getKsnsyocdConComboBox().getSelectedBean()).getZankrkkn();
        }
        return zankrkkn;
    }

    /**
     * 伝票日FromToを整合性チェックをする。<br>
     *
     * @param messageViewer メッセージ
     * @return true：OK
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {
        // Each check compares an entered date with the year spinner and the selected month range.
        // An empty date skips its own checks, so with both dates empty the method returns true.
        // Each failed check adds an error on the offending date field and clears result, but the
        // remaining checks still run.
        boolean result = true;
        // 開計処理月・FROM取得
        String skmnthknFrom = getConKaikSkmnthknFromToPanel().getSelectedKubunFromSkmnthknFrom().getValue();
        // 伝票日・FROM取得
        Date denpyodyFrom = getDenpyodyConFromToPanel().getDateTextFieldPanelFrom().getDate();
        // The from month is read before this null check, so the range panel must have a from
        // selection even when no from date is entered.
        if (denpyodyFrom != null) {
            // 開計年と伝票日入力中の年が不一致
            if (!getInputedKaikenen().equals(DateUtil.getNendo(denpyodyFrom))) {
                // The from date must fall in the entered year as computed by DateUtil.getNendo.
                // The message names the from-date field by its component name.
                MessageUtil.addErrorMessage(
                        messageViewer,
                        getDenpyodyConFromToPanel().getDateTextFieldPanelFrom(),
                        MessageManager.getMessage(
                                "gejimotr.errmsg.differnendo",
                                new Object[] {getDenpyodyConFromToPanel()
                                .getDateTextFieldPanelFrom().getName()}),
                        new Object[0]);
                result = false;
            }
            // 開計処理月と伝票日処理月が不一致
            if (!skmnthknFrom.equals(HJDateUtil.convertDateToSkmnthkn(denpyodyFrom))) {
                // The from month selected in the range panel must equal the month code that
                // HJDateUtil derives from the from date.
                MessageUtil.addErrorMessage(
                        messageViewer,
                        getDenpyodyConFromToPanel().getDateTextFieldPanelFrom(),
                        MessageManager.getMessage("gejimotr.errmsg.differskmnthfrom", new Object[0]),
                        new Object[0]);
                result = false;
            }
        }
        // 開計処理月・TO取得
        String skmnthknTo = getConKaikSkmnthknFromToPanel().getSelectedKubunFromSkmnthknTo().getValue();
        // 伝票日・TO取得
        Date denpyodyTo = getDenpyodyConFromToPanel().getDateTextFieldPanelTo().getDate();
        // The to date gets the same year check as the from date, with the to-date field named in
        // the message.
        if (denpyodyTo != null) {
            // 開計年と伝票日入力中の年が不一致
            if (!getInputedKaikenen().equals(DateUtil.getNendo(denpyodyTo))) {
                MessageUtil.addErrorMessage(
                        messageViewer,
                        getDenpyodyConFromToPanel().getDateTextFieldPanelTo(),
                        MessageManager.getMessage(
                                "gejimotr.errmsg.differnendo",
                                new Object[] {getDenpyodyConFromToPanel().getDateTextFieldPanelTo().getName()}),
                        new Object[0]);
                result = false;
            }
            // 伝票日入力中処理月が３月であり開計処理月が３月・決算以外
            if (KubunHojin.SKMNTHKN_MAR.valueEquals(HJDateUtil.convertDateToSkmnthkn(denpyodyTo))) {
                // A to date whose derived month is SKMNTHKN_MAR is accepted when the selected to
                // month is either SKMNTHKN_MAR or SKMNTHKN_KESAN, so a range that ends on the
                // KESAN month can end with such a date.
                if (!KubunHojin.SKMNTHKN_MAR.valueEquals(skmnthknTo)
                        && !KubunHojin.SKMNTHKN_KESAN.valueEquals(skmnthknTo)) {
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            getDenpyodyConFromToPanel().getDateTextFieldPanelTo(),
                            MessageManager.getMessage("gejimotr.errmsg.differskmnthto", new Object[0]),
                            new Object[0]);
                    result = false;
                }
            } else {
                // 開計処理月と伝票日処理月が不一致
                if (!HJDateUtil.convertDateToSkmnthkn(denpyodyTo).equals(skmnthknTo)) {
                    // Any other to date must derive exactly the selected to month.
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            getDenpyodyConFromToPanel().getDateTextFieldPanelTo(),
                            MessageManager.getMessage("gejimotr.errmsg.differskmnthto", new Object[0]),
                            new Object[0]);
                    result = false;
                }
            }
        }
        // The result is true only if every check that ran passed.
        return result;
    }
}
