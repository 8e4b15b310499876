/*
 * Builds a Swing screen with a condition tab and a batch result tab that copies a Mot-side
 * selection to a Sak-side selection by launching a batch through GkmgSyjbAppService. Components
 * are created lazily by their getters, and initialize builds the tab pane first and then fires the
 * selection action of both common panels so their listeners fill the lists. On the Mot side the
 * code panel, year spinner, period combo and item list form a chain: a change upstream rebuilds
 * the combo and then the list, and the cyosynen field suppresses repeat rebuilds when the year has
 * not changed. Execution runs verify, collects warnings that do not block, asks for confirmation,
 * maps the controls into a GkmgSyjbRequest and shows the run in the result tab. The same mapping
 * methods also save and restore the conditions.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbAppService;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.ConfirmDialogUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * 収納情報複写画面のパネルクラスです。
 * </p>
 *
 */
public class GkmgSyjbPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper,
    ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1023898030425781445L;

    /**
     * ログ向け宣言
     */
    private static final Logger logger = Logger.getLogger(GkmgSyjbPanel.class);

    /** タブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 条件指定アクション領域 */
    private CPanel conditionPanel;

    /** バッチステータス表示領域 */
    private BatchResultPanel batchResultPanel;

    /** コントロール配置-「複写元条件」ボーダー領域 */
    private CPanel copyMotConBorderPanel;

    /** ★共通パネル-校務系対象区分指定(条件) */
    private CyokkrComPanel conCyokkrComPanel;

    /** ラベル-「○○年度」 */
    private CItemLabel cyosynenConItemLabel;

    /** 年度スピナー(条件) */
    private YearSpinnerPanel cyosynenConSpinner;

    /** 前回の調査年度 */
    private Integer cyosynen;

    /** 年度 */
    private CLabel cyosynenConLabel;

    /** 調査期別コードラベル(条件) */
    private CItemLabel cysykicdConItemLabel;

    /** 調査期別コードコンボボックス(条件) */
    private BeanListComboBox<Code> cysykicdConComboBox;

    /** 調査項目ラベル(条件) */
    private CItemLabel cytanicdConItemLabel;

    /** 調査項目リスト(条件) */
    private BeanListScrollPane<GkmgSyjbHCytniResponse> cytanicdConListScrollPane;

    /** コントロール配置-「複写先条件」ボーダー領域 */
    private CPanel copySakConBorderPanel;

    /** 共通パネル-調査期指定Panel(条件) */
    private CysykiComPanel conCysykiComPanel;

    /** ラベル-「収納日」 */
    private CItemLabel syunoudyConItemLabel;

    /** 背景境界(収納日) */
    private CPanel syunoudyConBorderPanel;

    /** 複写元と同一選択チェックボックス(収納日) */
    private CCheckBox syunoudyConCheckBox;

    /** 日付テキストフィールドパネル(収納日) */
    private DateTextFieldPanel syunoudyConDatePanel;

    /** ラベル-「学校口座」 */
    private CItemLabel gakkozcdConItemLabel;

    /** 背景境界(学校口座) */
    private CPanel gakkozcdConBorderPanel;

    /** 複写元と同一選択チェックボックス(学校口座) */
    private CCheckBox gakkozcdConCheckBox;

    /** 学校口座指定コンボボックス */
    private BeanListComboBox<HGkkoz> gakkozcdConComboBox;

    /** 所属指定領域 */
    private HojnSyozkPanel hojnSyozkPanel;

    /** 実行ボタン */
    private CButton execButton;

    /** クリアボタン */
    private CButton clearButton;

    /**
     * コンストラクタ
     */
    public GkmgSyjbPanel() {
        // Builds the whole screen. Each getter reached from here creates its component once and
        // caches it in its field, so later calls return the same instance.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Sizes the panel from the shared HJConst dimensions before adding the tab pane, whose
        // height uses the same constant.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tab pane calls every getter in the tree, so all listeners are registered
        // before the initial selection actions below fire.
        this.add(getBodyTabbedPane());
        // 初期表示
        // 複写元・複写先の調査区分選択時処理を実行
        getConCyokkrComPanel().cyokkrcdComboBoxSelectedAction();
        // Firing the selection action on both common panels lets the listeners registered in
        // getConCyokkrComPanel and getConCysykiComPanel run with the initial codes. Without these
        // calls the Mot period combo and item list would stay empty until the user changed
        // something.
        getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /**
     * タブペインを返します。
     *
     * @return タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The pane and both tabs are built only once. Tab titles are passed as message keys, and
        // the condition tab is added first.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
            bodyTabbedPane.addTab("gkmgsyjb.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("gkmgsyjb.tabtitle.result", getBatchResultPanel());
            // The result tab starts disabled. Only executeButtonAction enables it, after a batch
            // starts, and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件指定アクション領域を返します。
     *
     * @return 条件指定アクション領域
     */
    protected CPanel getConditionPanel() {
        // Holds the Mot and Sak condition areas plus the clear and execute buttons. The buttons
        // take HJConst positions, while the two areas use fixed bounds.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCopyMotConBorderPanel());
            conditionPanel.add(getCopySakConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecButton());
        }
        return conditionPanel;
    }

    /**
     * <p>
     * バッチステータス表示領域を返します。
     * </p>
     * 
     * @return バッチステータス表示領域
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Created once. executeButtonAction clears it before each run and then hands it the
        // process ID returned by executeBatch.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * コントロール配置-「複写元条件」ボーダー領域を返します。
     * 
     * @return コントロール配置-「複写元条件」ボーダー領域
     */
    protected CPanel getCopyMotConBorderPanel() {
        // This panel is the component root that createCysykicdList, createCytanicdList, verify and
        // both mapping methods read from or write into. Any Mot control whose value must reach the
        // request has to be added here.
        if (copyMotConBorderPanel == null) {
            copyMotConBorderPanel = new CPanel();
            copyMotConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 321));
            copyMotConBorderPanel.setTitleLetterMessage("gkmgsyjb.ptitle.copymotocon");
            copyMotConBorderPanel.add(getConCyokkrComPanel());
            copyMotConBorderPanel.add(getCyosynenConItemLabel());
            copyMotConBorderPanel.add(getCyosynenConSpinner());
            copyMotConBorderPanel.add(getCyosynenConLabel());
            copyMotConBorderPanel.add(getCysykicdConItemLabel());
            copyMotConBorderPanel.add(getCysykicdConComboBox());
            copyMotConBorderPanel.add(getCytanicdConItemLabel());
            copyMotConBorderPanel.add(getCytanicdConListScrollPane());
        }
        return copyMotConBorderPanel;
    }

    /**
     * ★共通パネル-校務系対象区分指定(条件)を返します。
     *
     * @return ★共通パネル-校務系対象区分指定(条件)
     */
    protected CyokkrComPanel getConCyokkrComPanel() {
        if (conCyokkrComPanel == null) {
            // The code panel maps its code as cyokkrcdMot. Its year is copied into the spinner by
            // the listener below, and the spinner maps it as cyosynenMot.
            conCyokkrComPanel = new CyokkrComPanel(false);
            conCyokkrComPanel.setLocation(new Point(6, 15));
            conCyokkrComPanel.setMappingPropertyNameCyokkrcd("cyokkrcdMot");
            conCyokkrComPanel.addCyokkrcdListener(
                new CyokkrcdAdapter() {
                // On a code change, the spinner takes the common panel's year, the stored cyosynen
                // is synced to the spinner, and both dependent lists are rebuilt. The rebuild
                // happens even when the year is unchanged, because a new code alone changes which
                // periods and items apply.
                public void cyokkrcdChanged(String newCyokkrcd) {
                    // コントロール配置-★共通パネル-校務系対象区分指定(条件)より「調査年度」の取得値をスピナーにセット
                    cyosynenChangedAction(getConCyokkrComPanel().getCyosynen());
                    // Recording the spinner's year here means that a later spinner change or focus
                    // loss at this same year counts as no change in
                    // cyosynenConSpinnerChangedAction, so it does not trigger a second rebuild.
                    setCyosynen(getCyosynenConSpinner().getYear());
                    // 複写元(条件)の調査期別・調査項目の生成
                    createCysykicdList();
                    createCytanicdList();
                }

                // A year change from the common panel goes through the guarded path, so the lists
                // are rebuilt only if the new year differs from the stored cyosynen.
                public void cyosynenChanged(Integer newCyosynenNum) {
                    // コントロール配置-★共通パネル-校務系対象区分指定(条件)より取得設定された「調査年度」
                    // の取得値をスピナーにセット
                    cyosynenChangedAction(newCyosynenNum);
                    // 年度が変わった場合は再検索を実施
                    cyosynenConSpinnerChangedAction();
                }
            }
            );
        }
        return conCyokkrComPanel;
    }

    /**
     * 複写元条件領域の「○○年度」ラベルを返します。
     *
     * @return 「○○年度」ラベル
     */
    protected CItemLabel getCyosynenConItemLabel() {
        if (cyosynenConItemLabel == null) {
            cyosynenConItemLabel = new CItemLabel();
            cyosynenConItemLabel.setMessage("gkmgsyjb.ilabel.cyosynen");
            cyosynenConItemLabel.setLocation(new Point(6, 42));
        }
        return cyosynenConItemLabel;
    }

    /**
     * 調査年度スピナーを返します（複写元(条件）用）。
     *
     * @return 年度スピナー（複写元(条件）用）
     */
    protected YearSpinnerPanel getCyosynenConSpinner() {
        // The spinner is required and maps as cyosynenMot. It is the only control whose null value
        // disables the period combo in createCysykicdList.
        if (cyosynenConSpinner == null) {
            cyosynenConSpinner = new YearSpinnerPanel();
            cyosynenConSpinner.setLocation(new Point(93, 42));
            cyosynenConSpinner.setMappingPropertyName("cyosynenMot");
            // Calling the label getter creates the label first if needed, so its text has already
            // been set from its message key when it is read. The other input controls here follow
            // the same pattern.
            cyosynenConSpinner.setName(getCyosynenConItemLabel().getText());
            cyosynenConSpinner.setInputRequired(true);
            // 学納運用の年号区分を設定
            cyosynenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // スピナーの変更を検知データに反映
            cyosynenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                // This change listener and the focus listener below call the same guarded action.
                // Comparing against the stored cyosynen stops a year that has already been applied
                // from rebuilding the lists again.
                public void stateChanged(ChangeEvent e) {
                    // 複写元(条件)の再生成
                    cyosynenConSpinnerChangedAction();
                }
            });
            
            // フォーカス喪失時にも年度の変更を反映する
            cyosynenConSpinner.getTextField().addFocusListener(
                new FocusAdapter() {
                // Applies a year typed into the text field when focus leaves it. If nothing
                // changed, the guard makes this call do nothing.
                public void focusLost(FocusEvent e) {
                    cyosynenConSpinnerChangedAction();
                }
            }
            );          
        }
        return cyosynenConSpinner;
    }

    /**
     * 複写元条件領域の年度ラベルを返します。
     *
     * @return 年度ラベル
     */
    protected CLabel getCyosynenConLabel() {
        if (cyosynenConLabel == null) {
            cyosynenConLabel = new CLabel();
            cyosynenConLabel.setMessage("gkmgsyjb.label.nendo");
            cyosynenConLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return cyosynenConLabel;
    }

    /**
     * 複写元条件領域の「調査期別コード」ラベルを返します。
     *
     * @return 調査期別コードラベル(条件)
     */
    protected CItemLabel getCysykicdConItemLabel() {
        if (cysykicdConItemLabel == null) {
            cysykicdConItemLabel = new CItemLabel();
            cysykicdConItemLabel.setMessage("gkmgsyjb.ilabel.cysykicd");
            cysykicdConItemLabel.setLocation(new Point(6, 69));
        }
        return cysykicdConItemLabel;
    }

    /**
     * 複写元条件領域の「調査期別コード」選択用コンボボックスを返します。
     *
     * @return 「調査期別コード」選択用コンボボックス
     */
    protected BeanListComboBox<Code> getCysykicdConComboBox() {
        // A combo of Code beans that shows codnamR and maps the selected bean's comp_id.codeNo as
        // cysykicdMot. It starts disabled, and createCysykicdList enables it only while the
        // spinner holds a year.
        if (cysykicdConComboBox == null) {
            cysykicdConComboBox = new BeanListComboBox<Code>();
            cysykicdConComboBox.setBounds(new Rectangle(93, 69, 201, 21));
            cysykicdConComboBox.setName(getCysykicdConItemLabel().getText());
            cysykicdConComboBox.setInputRequired(true);
            cysykicdConComboBox.setMappingToItemPropertyName("comp_id.codeNo");
            cysykicdConComboBox.setPropertyNameForDisplay("codnamR");
            cysykicdConComboBox.setMappingPropertyName("cysykicdMot");
            cysykicdConComboBox.setEnabled(false);
            // アイテムイベントの登録
            cysykicdConComboBox.addItemListener(new ItemListener() {
                // Only SELECTED events rebuild the item list. A selection change also raises a
                // DESELECTED event for the old item, and reacting to both would query the service
                // twice.
                public void itemStateChanged(ItemEvent e) {
                    // 選択された場合
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // 調査項目リストの作成
                        createCytanicdList();
                    }
                }
            });
        }
        return cysykicdConComboBox;
    }

    /**
     * 複写元条件領域の「調査項目」ラベルを返します。
     *
     * @return 調査項目ラベル(条件)
     */
    protected CItemLabel getCytanicdConItemLabel() {
        if (cytanicdConItemLabel == null) {
            cytanicdConItemLabel = new CItemLabel();
            cytanicdConItemLabel.setLocation(new Point(6, 96));
            cytanicdConItemLabel.setMessage("gkmgsyjb.ilabel.cytanicd");
        }
        return cytanicdConItemLabel;
    }

    /**
     * 複写元条件領域の「調査項目」選択用リストを返します。
     *
     * @return 「調査項目」選択用リスト
     */
    protected BeanListScrollPane<GkmgSyjbHCytniResponse> getCytanicdConListScrollPane() {
        // Each row shows cytnamR together with cytanicd. The selected items map as the list
        // property cytanicdMotList, which isEqualConditions walks item by item.
        if (cytanicdConListScrollPane == null) {
            cytanicdConListScrollPane = new BeanListScrollPane<GkmgSyjbHCytniResponse>();
            cytanicdConListScrollPane.setBounds(new Rectangle(93, 96, 201, 216));
            cytanicdConListScrollPane.setInputRequired(true);
            cytanicdConListScrollPane.setDisplayType(new BeanPropertiesDisplayType(
                "cytnamR",
                new String[] { "cytanicd" }));
            cytanicdConListScrollPane.setMappingPropertyName("cytanicdMotList");
            cytanicdConListScrollPane.setName(getCytanicdConItemLabel().getText());
        }
        return cytanicdConListScrollPane;
    }

    /**
     * コントロール配置-「複写先条件」ボーダー領域を返します。
     * 
     * @return コントロール配置-「複写先条件」ボーダー領域
     */
    protected CPanel getCopySakConBorderPanel() {
        // The Sak-side root. verify checks only the common period panel from it, plus whichever
        // optional fields are shown. mappingFromResponse maps this panel except for the two check
        // box border panels.
        if (copySakConBorderPanel == null) {
            copySakConBorderPanel = new CPanel();
            copySakConBorderPanel.setBounds(new Rectangle(316, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 321));
            copySakConBorderPanel.setTitleLetterMessage("gkmgsyjb.ptitle.copysakicon");
            copySakConBorderPanel.add(getConCysykiComPanel());
            copySakConBorderPanel.add(getSyunoudyConItemLabel());
            copySakConBorderPanel.add(getSyunoudyConBorderPanel());
            copySakConBorderPanel.add(getSyunoudyConDatePanel());
            copySakConBorderPanel.add(getGakkozcdConItemLabel());
            copySakConBorderPanel.add(getGakkozcdConBorderPanel());
            copySakConBorderPanel.add(getGakkozcdConComboBox());
            copySakConBorderPanel.add(getHojnSyozkPanel());
        }
        return copySakConBorderPanel;
    }

    /**
     * 複写先条件領域の共通パネル-調査期指定Panel(条件)を返します。
     *
     * @return 調査期指定Panel(条件)
     */
    protected CysykiComPanel getConCysykiComPanel() {
        if (conCysykiComPanel == null) {
            // Input checks are enabled for the item, year and period. The panel maps its values as
            // cyokkrcdSak, cytanicdSak, cyosynenSak and cysykicdSak, which are the values
            // isEqualConditions compares against the Mot side.
            conCysykiComPanel = new CysykiComPanel(false);
            conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 102));
            conCysykiComPanel.setInputCheckCytanicd(true);
            conCysykiComPanel.setInputCheckCyosynen(true);
            conCysykiComPanel.setInputCheckCysykicd(true);
            conCysykiComPanel.setMappingPropertyNameCyokkrcd("cyokkrcdSak");
            conCysykiComPanel.setMappingPropertyNameCytanicd("cytanicdSak");
            conCysykiComPanel.setMappingPropertyNameCyosynen("cyosynenSak");
            conCysykiComPanel.setMappingPropertyNameCysykicd("cysykicdSak");
            conCysykiComPanel.addCyokkrcdListener(
                new CyokkrcdAdapter() {
                // Only the year change is handled here. It forwards the new year to the
                // affiliation panel, so that panel is given the Sak year, not the Mot spinner's
                // year.
                public void cyosynenChanged(Integer newCyosynenNum) {
                    // 年度変更時に所属指定領域へ年度を反映
                    cyosynenSakiChangedAction(newCyosynenNum);
                }
            }
            );
        }
        return conCysykiComPanel;
    }

    /**
     * 収納日ラベル（複写先(条件)用）を返します。
     *
     * @return 日付ラベル(収納日)
     */
    protected CItemLabel getSyunoudyConItemLabel() {
        if (syunoudyConItemLabel == null) {
            syunoudyConItemLabel = new CItemLabel();
            syunoudyConItemLabel.setLocation(new Point(6, 123));
            syunoudyConItemLabel.setMessage("gkmgsyjb.ilabel.syunoudy");
        }
        return syunoudyConItemLabel;
    }

    /**
     * 収納日ボーダーパネル（複写先(条件)用）を返します。
     *
     * @return 収納日ボーダーパネル（複写先(条件)用）
     */
    protected CPanel getSyunoudyConBorderPanel() {
        if (syunoudyConBorderPanel == null) {
            syunoudyConBorderPanel = new CPanel();
            syunoudyConBorderPanel.setLocation(new Point(93, 123));
            syunoudyConBorderPanel.setSize(new Dimension(201, 21));
            // A grey line border as wide as the date field and combos, holding only the check box.
            // mappingFromResponse excludes this panel, so the box state is derived from the
            // response instead of being mapped.
            syunoudyConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));

            syunoudyConBorderPanel.add(getSyunoudyConCheckBox());
        }
        return syunoudyConBorderPanel;
    }

    /**
     * 収納日「複写元と同じ」チェックボックス（複写先(条件)用）を返します。
     *
     * @return 収納日「複写元と同じ」チェックボックス（複写先(条件)用）
     */
    protected CCheckBox getSyunoudyConCheckBox() {
        if (syunoudyConCheckBox == null) {
            syunoudyConCheckBox = new CCheckBox();
            syunoudyConCheckBox.setMessage("gkmgsyjb.label.syunoudymotofirst");
            syunoudyConCheckBox.setBounds(new Rectangle(6, 1, 138, 19));
            // Checked by default to match the date panel starting hidden. The two must start in
            // step, because the listener only runs when the state changes.
            syunoudyConCheckBox.setSelected(true);
            // 複写先(条件)へ反映
            syunoudyConCheckBox.addItemListener(new ItemListener() {
                // Any toggle, whether to checked or unchecked, reruns the visibility and
                // requirement update.
                public void itemStateChanged(ItemEvent e) {
                    syunoudyConCheckBoxAction();
                }
            });
        }
        return syunoudyConCheckBox;
    }

    /**
     * 収納日の日付パネル（複写先(条件)用）を返します。
     *
     * @return 収納日の日付パネル（複写先(条件)用）
     */
    protected DateTextFieldPanel getSyunoudyConDatePanel() {
        if (syunoudyConDatePanel == null) {
            syunoudyConDatePanel = new DateTextFieldPanel();
            syunoudyConDatePanel.setName(getSyunoudyConItemLabel().getText());
            syunoudyConDatePanel.setBounds(new Rectangle(93, 150, 92, 21));
            // Maps as syunoudySak, but mappingToRequest reads this panel only while the check box
            // is unchecked. Otherwise syunoudySak keeps whatever value the passed request already
            // had.
            syunoudyConDatePanel.setMappingPropertyName("syunoudySak");
            syunoudyConDatePanel.setVisible(false);
            syunoudyConDatePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syunoudyConDatePanel;
    }

    /**
     * 学校口座ラベルを返します（複写先(条件)用）。
     *
     * @return 学校口座ラベル(複写先(条件)用).
     */
    protected CItemLabel getGakkozcdConItemLabel() {
        if (gakkozcdConItemLabel == null) {
            gakkozcdConItemLabel = new CItemLabel();
            gakkozcdConItemLabel.setMessage("gkmgsyjb.ilabel.gakkozcd");
            gakkozcdConItemLabel.setLocation(new Point(6, 177));
        }
        return gakkozcdConItemLabel;
    }

    /**
     * 学校口座ボーダーパネル（複写先(条件)用）を返します。
     *
     * @return 学校口座ボーダーパネル（複写先(条件)用）
     */
    protected CPanel getGakkozcdConBorderPanel() {
        if (gakkozcdConBorderPanel == null) {
            gakkozcdConBorderPanel = new CPanel();
            gakkozcdConBorderPanel.setLocation(new Point(93, 177));
            gakkozcdConBorderPanel.setSize(new Dimension(201, 21));
            gakkozcdConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));

            gakkozcdConBorderPanel.add(getGakkozcdConCheckBox());
        }
        return gakkozcdConBorderPanel;
    }

    /**
     * 学校口座「複写元と同じ」チェックボックス（複写先(条件)用）を返します。
     *
     * @return 学校口座「複写元と同じ」チェックボックス（複写先(条件)用）
     */
    protected CCheckBox getGakkozcdConCheckBox() {
        if (gakkozcdConCheckBox == null) {
            gakkozcdConCheckBox = new CCheckBox();
            gakkozcdConCheckBox.setMessage("gkmgsyjb.label.gakkozcdmotofirst");
            gakkozcdConCheckBox.setBounds(new Rectangle(6, 1, 138, 19));
            // Checked by default to match the account combo starting hidden, for the same reason
            // as the date check box.
            gakkozcdConCheckBox.setSelected(true);
            // 複写先(条件)へ反映
            gakkozcdConCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    gakkozcdConCheckBoxAction();
                }
            });
        }
        return gakkozcdConCheckBox;
    }

    /**
     * 学校口座コンボボックスを返します（複写先(条件)用）。
     *
     * @return 学校口座コンボボックス（複写先(条件)用）.
     */
    protected BeanListComboBox<HGkkoz> getGakkozcdConComboBox() {
        if (gakkozcdConComboBox == null) {
            gakkozcdConComboBox = new BeanListComboBox<HGkkoz>();
            gakkozcdConComboBox.setBounds(new Rectangle(93, 204, 201, 21));
            // A leading empty entry lets the combo show no account. Once the check box is
            // unchecked, the combo also becomes required.
            gakkozcdConComboBox.setDisplayFirstEmptyItem(true);
            gakkozcdConComboBox.setName(getGakkozcdConItemLabel().getText());
            gakkozcdConComboBox.setMappingToItemPropertyName("gakkozcd");
            gakkozcdConComboBox.setMappingPropertyName("gakkozcdSak");
            gakkozcdConComboBox.setPropertyNameForDisplay("koznamR");
            // The account list is loaded once, when the combo is first created. It is not
            // refreshed by clear or by any code or year change.
            gakkozcdConComboBox.setBeanList(getGknoComAppService().findHGkkozList());
            // Hidden at start, in step with the checked gakkozcdConCheckBox.
            gakkozcdConComboBox.setVisible(false);
        }
        return gakkozcdConComboBox;
    }

    /**
     * 所属指定領域を返します。
     *
     * @return 所属指定領域
     */
    protected HojnSyozkPanel getHojnSyozkPanel() {
        if (hojnSyozkPanel == null) {
            hojnSyozkPanel = new HojnSyozkPanel();
            hojnSyozkPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Placed inside the Sak border panel. Its year comes from cyosynenSakiChangedAction,
            // not from the Mot spinner.
            hojnSyozkPanel.setBounds(new Rectangle(316, 15, 290, 156));
            // 学納運用の年号区分を設定
            hojnSyozkPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return hojnSyozkPanel;
    }

    /**
     * クリアボタンを返します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(
                HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // Delegates to clear, which resets the two check boxes, the result tab and the spinner
            // on top of the inherited clearing.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを返します。
     *
     * @return 実行ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            execButton.setLocation(new Point(
                HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // Validation, warnings and confirmation all happen before any batch call; see
            // executeButtonAction.
            execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return execButton;
    }

    /**
     * (学納共通)アプリケーションサービスオブジェクト を返します。
     * 
     * @return Object アプリケーションサービスオブジェクト
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up from the registry on every call rather than cached. It supplies
        // the account list and the period code list.
        return (GknoComAppService) ApplicationServiceRegistry
            .getServiceObject(GknoComAppService.class);
    }

    /**
     * 「対象年度」変更時処理を行います。
     * 
     * @param newCyosynenNum 変更後の選択年度
     */
    protected void cyosynenChangedAction(Integer newCyosynenNum) {
        // Both branches pass the value straight to the spinner, so a null year empties it. A later
        // rebuild then leaves the period combo disabled.
        if (newCyosynenNum != null) {
            // コントロール配置-「複写元条件」の「○○年度」スピナー
            getCyosynenConSpinner().setYear(newCyosynenNum);
        }
        else {
            // 年度が未選択の場合
            getCyosynenConSpinner().setYear(null);
        }
    }

    /**
     * 調査年度スピナー変更時(条件) の処理。
     */
    protected void cyosynenConSpinnerChangedAction() {
        // 基準値チェック（前回の検索値と一致する場合は検索処理しない）
        if (!StringUtil.nullToEmpty(getCyosynen()).equals(StringUtil.nullToEmpty(getCyosynenConSpinner().getYear()))) {
            // Values are compared as strings after nullToEmpty, so two nulls also count as equal.
            // Example: with cyosynen stored as 2023 and the spinner now at 2024, the strings
            // differ, so 2024 is stored and the combo and list are rebuilt; a second event still
            // at 2024 compares equal and does nothing.
            setCyosynen(getCyosynenConSpinner().getYear());

            // 調査期コンボ作成（スピナーの値が空の場合は、選択不可状態のコンボを作成する）
            createCysykicdList();
            // 調査項目生成
            createCytanicdList();
        }
    }

    /**
     * 複写先(条件)コントロールの「調査年度」変更時の処理を行います。
     * 
     * @param newCyosynenNum 変更後の調査年度
     */
    protected void cyosynenSakiChangedAction(Integer newCyosynenNum) {
        // 所属指定領域に年度を設定
        getHojnSyozkPanel().setCyosynen(newCyosynenNum);
    }

    /**
     * 前回の調査年度（複写元）を返します。
     *
     * @return 基準値
     */
    protected Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 前回の調査年度（複写元）をセットします。
     *
     * @param cyosynen 基準値/前回の値
     */
    protected void setCyosynen(Integer cyosynen) {
        // Written by the code-change listener and by cyosynenConSpinnerChangedAction; clear does
        // not reset it.
        this.cyosynen = cyosynen;
    }

    /**
     * 調査期別コンボ作成(複写元(条件))
     */
    protected void createCysykicdList() {
        // 値取得用のリクエスト生成
        GkmgSyjbRequest request = (GkmgSyjbRequest) SwingUtil.mappingComponentsToRequest(
            new GkmgSyjbRequest(), new Component[] { getCopyMotConBorderPanel() });

        // The request is mapped from the Mot border panel only. Data is fetched when the code is
        // non-empty or the year is non-null; with both missing, the combo gets an empty list. The
        // item argument is passed as null, so periods are not narrowed by item.
        List<Code> cysykiCodeList = new ArrayList<Code>();
        // 調査区分または調査年度が指定されている時はデータ取得（それ以外は空のリスト）
        if (StringUtil.notEmpty(request.getCyokkrcdMot()) || request.getCyosynenMot() != null) {
            // 指定の条件で調査期別コードを取得
            cysykiCodeList = getGknoComAppService().findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(request
                .getCyokkrcdMot(), null, request.getCyosynenMot());
        }

        // 調査期コンボを作成
        getCysykicdConComboBox().setBeanList(cysykiCodeList);
        
        // 年度スピナーの値が空の場合は、コンボの選択を不可にする
        if (getCyosynenConSpinner().getYear() != null) {
            // Enabling depends only on the spinner. Example: with a code set but an empty year,
            // periods are still fetched with a null year, yet the branch below leaves the combo
            // disabled, unfocusable and not required.
            getCysykicdConComboBox().setFocusable(true);
            getCysykicdConComboBox().setEnabled(true);
            getCysykicdConComboBox().setInputRequired(true);
            getCysykicdConComboBox().setDisplayFirstEmptyItem(true);
        }
        else {
            // Closes any open popup before the combo is disabled, so the list does not stay on
            // screen.
            getCysykicdConComboBox().setPopupVisible(false);
            getCysykicdConComboBox().setFocusable(false);
            getCysykicdConComboBox().setEnabled(false);
            getCysykicdConComboBox().setInputRequired(false);
            getCysykicdConComboBox().setDisplayFirstEmptyItem(true);
        }
    }

    /**
     * 調査項目リスト作成(複写元(条件))
     */
    protected void createCytanicdList() {
        // Runs after createCysykicdList has reset the combo, so it reads whatever period the
        // rebuilt combo now holds.
        GkmgSyjbRequest request = (GkmgSyjbRequest) SwingUtil
            .mappingComponentsToRequest(new GkmgSyjbRequest(), new Component[] { getCopyMotConBorderPanel() });
        // Stays empty unless the code, year and period are all given. The empty array then clears
        // the list box, so items from an earlier code never remain selectable.
        List<GkmgSyjbHCytniResponse> list = new ArrayList<GkmgSyjbHCytniResponse>();
        // 調査区分・調査年度・調査期別コードがすべて指定されている場合
        if (StringUtil.notEmpty(request.getCyokkrcdMot())
            && request.getCyosynenMot() != null && StringUtil.notEmpty(request.getCysykicdMot())) {
            // アプリケーションサービス生成
            GkmgSyjbAppService service = (GkmgSyjbAppService) ApplicationServiceRegistry
                .getServiceObject(GkmgSyjbAppService.class);

            // 調査項目リストを取得
            list = service.findHCytniListByCyokkrcdCyosynenCysykicd(request.getCyokkrcdMot(), request.getCyosynenMot(), request.getCysykicdMot());
        }
        // 調査項目リストボックスを作成
        getCytanicdConListScrollPane().setListData(list.toArray());

    }

    /**
     * 「収納日」チェックボックスの変更時処理を行います。
     */
    protected void syunoudyConCheckBoxAction() {
        // 日付コントロールの表示・必須項目の制御
        getSyunoudyConDatePanel().setVisible(!getSyunoudyConCheckBox().isSelected());
        // Visibility and the required flag are both set from the inverse of the check box. Checked
        // means the date panel is hidden and not required; unchecked means it is shown and must be
        // filled.
        getSyunoudyConDatePanel().setInputRequired(!getSyunoudyConCheckBox().isSelected());
    }

    /**
     * 「学校口座」チェックボックスの変更時処理を行います。
     */
    protected void gakkozcdConCheckBoxAction() {
        // 学校口座コンボの表示・必須項目の制御
        getGakkozcdConComboBox().setVisible(!getGakkozcdConCheckBox().isSelected());
        // Same rule as the date panel: the account combo is shown and required exactly when its
        // check box is unchecked.
        getGakkozcdConComboBox().setInputRequired(!getGakkozcdConCheckBox().isSelected());
    }

    /**
     * 画面をクリアに戻します。
     */
    protected void clearButtonAction() {
        // 各パネルのクリア
        clear();
    }

    /**
     * 各パネルをクリアします。
     */
    public void clear() {
        // The inherited clear runs first, and the steps below then restore this screen's own
        // defaults on top of it.
        super.clear();

        // メッセージのクリア
        getMessageViewer().clear();
        // Re-checking the boxes fires their listeners whenever the state actually changes, which
        // hides the date panel and account combo and makes them optional again.
        getSyunoudyConCheckBox().setSelected(true);
        getGakkozcdConCheckBox().setSelected(true);
        // The result tab is disabled again, as at start-up; its content is cleared only at the
        // next execution. The following step puts the common panel's year back into the Mot
        // spinner.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // 複写元の調査年度をスピナーに再設定
        cyosynenChangedAction(getConCyokkrComPanel().getCyosynen());
    }

    /**
     * 実行ボタンの押下時処理を行います。
     */
    protected void executeButtonAction() {
        // コントロールの妥当性チェックを行う
        if (!verify(getMessageViewer())) {
            // A failed verify leaves its messages in the message viewer and only shows the error
            // dialog. No warnings or confirmation follow.
            SwingUtil.showErrorInfoDialog(this);
        }
        else {
            // 警告メッセージの作成
            List<String> warnmsgs = new ArrayList<String>();
            // 複写元/先の「調査年度」のチェック
            if (isWarningCyosynen()) {
                // Warnings do not stop the run; they are only listed in the confirmation dialog.
                // Example: a Mot year of 2023 with a Sak year of 2024 adds the year warning.
                warnmsgs.add(MessageManager.getMessage("gkmgsyjb.warnmsg.cyosynen"));
            }
            // 複写元/先の「調査期別コード」のチェック
            if (isWarningCysykicd()) {
                warnmsgs.add(MessageManager.getMessage("gkmgsyjb.warnmsg.cysykicd"));
            }

            // 確認ダイアログを表示
            int result = ConfirmDialogUtil.showConfirmDialog(this, MessageManager
                .getMessage("gkmgsyjb.batch.dialog.message"), MessageManager
                .getMessage("gkmgsyjb.batch.dialog.title"), warnmsgs.toArray(new String [warnmsgs.size()]));
            // Any answer other than OK leaves the screen as it is, and no batch is started.
            if (result == JOptionPane.OK_OPTION) {
                // The result panel is cleared before the new process ID goes to startPreview, and
                // only then is the tab enabled and selected. If any step throws, the error is only
                // logged, no dialog appears, and the remaining steps are skipped.
                try {
                    // バッチステータス表示領域をクリア
                    getBatchResultPanel().clear();
                    // バッチ実行
                    getBatchResultPanel().startPreview(executeBatch());
                    // タブを有効化
                    getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                    getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
                } catch (Exception ex) {
                    // 想定外の例外をログに出力
                    logger.error(ex, "収納情報複写中にエラーが発生しました。");
                }
            }
        }
    }

    /**
     * 「調査年度」が異なるかをチェックします。
     * 
     * @return true:調査年度が異なる、false:調査年度は同じ
     */
    protected boolean isWarningCyosynen() {

        // Called only after verify has succeeded, at which point both years are required; a null
        // year would make compareTo throw. A non-zero result means the two years differ.
        return getCyosynenConSpinner().getYear().compareTo(getConCysykiComPanel().getCyosynen()) != 0;
    }

    /**
     * 「調査期別コード」が異なるかをチェックします。
     * 
     * @return true:調査期別コードが異なる、false:調査期別コードは同じ
     */
    protected boolean isWarningCysykicd() {

        // Compares the codeNo of the two selected Code beans, so a missing selection on either
        // side would throw; this too runs only after verify. Example: Mot period 01 against Sak
        // period 02 adds the period warning.
        return ((Code) getCysykicdConComboBox().getSelectedBean()).getComp_id().getCodeNo().compareTo(
            ((Code) getConCysykiComPanel().getCysykiCdComboBox().getSelectedBean()).getComp_id().getCodeNo()) != 0;
    }

    /**
     * コントロールの妥当性チェックを行います。
     * 
     * @param messageViewer コントロールエラーを含むメッセージエリア
     * @return true:成功 / false:失敗
     */
    public boolean verify(MessageViewer messageViewer) {
        // Every check uses &= instead of returning early, so the right-hand side is always
        // evaluated and all failing components add their messages in one pass.
        boolean result = true;
        // エラーメッセージ領域のクリア
        messageViewer.clear();
        // The Mot border panel and the Sak common panel are always checked. The affiliation panel
        // is not included in this check.
        result &= SwingUtil.verifyStates(
            messageViewer,
            new Component[] { getCopyMotConBorderPanel(), getConCysykiComPanel()});
        // 「収納日」項目のチェック
        if (!getSyunoudyConCheckBox().isSelected()) {
            // An optional field is checked only while its check box is unchecked, which is also
            // when it is visible and required.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSyunoudyConDatePanel() });
        }
        // 「学校口座」項目のチェック
        if (!getGakkozcdConCheckBox().isSelected()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getGakkozcdConComboBox() });
        }
        // The cross-field rules run only when every field check has passed, because
        // mappingToRequest looks up Code entries for the mapped codes and reads the selected
        // account bean.
        if (result) {
            // リクエストに変換
            GkmgSyjbRequest request = this.mappingToRequest(new GkmgSyjbRequest());

            // 複写元と複写先の対象区分の組み合わせが不正な場合にエラー
            if (KubunHojin.TAISYOKN_GAKSE.valueEquals(request.getTaisyoknMot())
                && KubunHojin.TAISYOKN_SIGAN.valueEquals(request.getTaisyoknSak())) {
                // エラー追加
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getConCyokkrComPanel().getCyokkrcdComboBox(),
                    MessageManager.getMessage("gkmgsyjb.msg.errortaisyokn"),
                    new Object[] {});
                // Example: a Mot code whose cdkan01 equals TAISYOKN_GAKSE paired with a Sak code
                // whose cdkan01 equals TAISYOKN_SIGAN fails, while the reverse pairing is allowed.
                // The message is attached to the Mot code combo.
                result = false;
            }
            
            // 複写元と複写先の条件が同一の場合はエラーとする
            if (isEqualConditions(request)) {
                // エラー追加
                MessageUtil.addErrorMessage(
                    messageViewer,
                    getConCyokkrComPanel().getCyokkrcdComboBox(),
                    MessageManager.getMessage("gkmgsyjb.msg.errorcondition"),
                    new Object[] {});
                // The two cross-field rules are checked independently, so one request can fail
                // with both messages, each anchored on the Mot code combo.
                result = false;
            }
        }
        // True only when every field check and both cross-field rules passed.
        return result;
    }

    /**
     * 複写元と複写先の条件が一致するかをチェックします。<br>
     * @param request リクエストオブジェクト
     * @return boolean true:条件指定が一致する false:1つでも条件指定に差がある
     */
    protected boolean isEqualConditions(GkmgSyjbRequest request) {

        // Returns true as soon as any selected Mot item has the same cytanicd as the Sak item
        // while the code, year and period also match on both sides. Example: Mot items A and B
        // with Sak item B, and the same code, year and period, returns true; an empty list returns
        // false. equals is called on the Mot values, so they must be non-null.
        for (GkmgSyjbHCytniResponse cytanicdMot : request.getCytanicdMotList()) {
            // 調査区分・調査項目・調査年度・調査期別コードがすべて一致するか
            if (request.getCyokkrcdMot().equals(request.getCyokkrcdSak())
                && cytanicdMot.getCytanicd().equals(request.getCytanicdSak())
                && request.getCyosynenMot().equals(request.getCyosynenSak())
                && request.getCysykicdMot().equals(request.getCysykicdSak())) {
                // 同じ条件の場合、エラーとする
                return true;
            }
        }

        // No selected Mot item matches the Sak condition set, so the copy is allowed.
        return false;
    }

    /**
     * バッチ実行処理を行います。
     * 
     * @return Long プロセスID
     * @throws Exception バッチ実行失敗時
     */
    protected Long executeBatch() throws Exception {
        // リクエストに変換
        GkmgSyjbRequest request = this.mappingToRequest(new GkmgSyjbRequest());

        // アプリケーションサービス生成
        GkmgSyjbAppService service = (GkmgSyjbAppService) ApplicationServiceRegistry
            .getServiceObject(GkmgSyjbAppService.class);

        // バッチを実行
        return service.execute(request);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The argument must be a GkmgSyjbRequest: Assert rejects null, and any other type fails
        // the cast. The same object is filled in place and returned.
        Assert.notNull(request, "requestにnullを指定することはできません");
        GkmgSyjbRequest req = (GkmgSyjbRequest) request;

        // リクエストに自動マッピング
        SwingUtil.mappingComponentsToRequest(req, new Component[] {
            getCopyMotConBorderPanel(),
            getConCysykiComPanel(),
            getHojnSyozkPanel()});

        // 対象区分の設定
        Code taisyoMot = CodeUtil.getCode(KubunGakno.CODE_CYOKKR, req.getCyokkrcdMot());
        // The kind for each side is the cdkan01 of the Code looked up under KubunGakno.CODE_CYOKKR
        // for that side's code. verify's combination rule reads taisyoknMot and taisyoknSak.
        req.setTaisyoknMot(taisyoMot.getCdkan01());

        Code taisyoSak = CodeUtil.getCode(KubunGakno.CODE_CYOKKR, req.getCyokkrcdSak());
        req.setTaisyoknSak(taisyoSak.getCdkan01());

        // 調査期別の設定
        Code semekiMot = CodeUtil.getCode(KubunGakno.CODE_CYSYKI, req.getCysykicdMot());
        // In the same way, each side's period code is looked up under KubunGakno.CODE_CYSYKI, and
        // its cdkan01 is stored as semekiknMot or semekiknSak.
        req.setSemekiknMot(semekiMot.getCdkan01());

        Code semekiSak = CodeUtil.getCode(KubunGakno.CODE_CYSYKI, req.getCysykicdSak());
        req.setSemekiknSak(semekiSak.getCdkan01());

        // When the box is checked, the date panel is not mapped at all, so syunoudySak keeps the
        // passed request's value. mappingFromResponse reads a null syunoudySak back as a checked
        // box.
        if (!getSyunoudyConCheckBox().isSelected()) {
            // 複写元と同じチェックなし:日付パネルよりマッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyunoudyConDatePanel() });
        }
        if (!getGakkozcdConCheckBox().isSelected()) {
            // 複写元と同じチェックなし:コンボよりマッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getGakkozcdConComboBox() });
            // The mapping above transfers only gakkozcd, so the account's display name is copied
            // from the selected HGkkoz. This runs only while the box is unchecked.
            req.setKoznamRSak(((HGkkoz) getGakkozcdConComboBox().getSelectedBean()).getKoznamR());
        }
        // request and req are the same object, so returning request hands back every field set
        // above.
        return request;
    }

    /**
     * 条件コントロールのマッピング処理を行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     * @param response マッピング元のデータ
     * @param <T> Genericsを利用しないとキャストを行う必要があるため使用
     * @return T レスポンスデータ
     * @throws IllegalArgumentException パラメータがアサートされた場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 条件コントロールに絞ってマッピング
        SwingUtil.mappingComponentFromResponse(response, getCopyMotConBorderPanel());
        // The Mot border panel is restored whole. For the Sak border panel, getPartOfComponents
        // leaves out the two check box border panels, whose box states are set from the response
        // values below.
        SwingUtil.mappingComponentsFromResponse(response, getCopySakConBorderPanel().getPartOfComponents(
            new Component[] {
                getSyunoudyConBorderPanel() /* 収納日チェックボックスのパネルを除外 */,
                getGakkozcdConBorderPanel() /* 学校口座チェックボックスのパネルを除外 */}));

        // 画面表示に反映
        GkmgSyjbRequest syjbResponse = (GkmgSyjbRequest) response;
        // A null syunoudySak is restored as a checked box. Setting the box fires its listener
        // whenever the state changes, which also shows or hides the date panel.
        getSyunoudyConCheckBox().setSelected(syjbResponse.getSyunoudySak() == null);
        // Likewise, an empty gakkozcdSak restores a checked account box and hides the combo. A
        // non-empty one unchecks the box and shows the restored selection.
        getGakkozcdConCheckBox().setSelected(StringUtil.isEmpty(syjbResponse.getGakkozcdSak()));
        return response;
    }

    /**
     * 空の検索条件オブジェクトを返します。
     * 
     * @return 空の検索条件オブジェクト
     */
    protected Object getFindRequest() {
        // A fresh request with no conditions set.
        return new GkmgSyjbRequest();
    }

    /**
     * タブペインを返します。
     *
     * @return タブペイン
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same pane as getBodyTabbedPane; there is no separate target pane.
        return getBodyTabbedPane();
    }

    /**
     * {@inheritDoc}
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Saving reuses mappingToRequest, so the stored object carries the same mapped and
        // cdkan01-derived fields that executeBatch sends.
        return this.mappingToRequest(requestObj);
    }

    /**
     * {@inheritDoc}
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Restoring reuses mappingFromResponse, which also re-derives both check box states from
        // the stored values.
        this.mappingFromResponse(request);
    }
}
