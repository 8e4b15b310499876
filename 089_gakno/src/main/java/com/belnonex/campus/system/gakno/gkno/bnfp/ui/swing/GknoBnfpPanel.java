/*
 * Builds the Swing screen that collects conditions for a batch print and shows its preview in a
 * second tab. Every component comes from a lazy getter that creates and configures it on first
 * call and then returns the same instance, so initialize builds the whole tree through
 * getMainTabbedPane. A taisyokn change raised by the CysykiComPanel listener is pushed into the
 * base-info panel, the detail tabbed pane, the sort combo lists and the shared HojnSyozkFilter.
 * The print button verifies the condition panel, asks for confirmation, maps the components into a
 * GknoBnfpRequest and hands it to GknoBnfpAppService.print, whose Long result is previewed. Saving
 * and restoring conditions map the same seven panels in both directions.
 */
package com.belnonex.campus.system.gakno.gkno.bnfp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyohskComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.gkno.bnfp.app.GknoBnfpAppService;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 分納納付書発行TOP画面のクラス.<br>
 * ・印刷処理は、確認ダイアログを利用<br>
 * <br>
 * 「条件部」<br>
 * 以下のように分かれる<br>
 * <table>
 * <tr><td>対象条件部(左)</td><td>対象条件部(中央)</td><td>対象条件部(右)</td></tr>
 * <tr><td>印刷条件部</td><td></td><td></td></tr>
 * </table>
 */
public class GknoBnfpPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    private static final long serialVersionUID = -9213610025104645412L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GknoBnfpPanel.class);

    /** メインのタブ */
    private CTabbedPane mainTabbedPane;

    /** 条件部 */
    private CPanel conditionPanel;

    /** 徴収情報(左上)Panel */
    private CPanel cyosyuInfoConBorderPanel;
    /** 賦課期・対象区分 */
    private CysykiComPanel conCysykiComPanel;
    /** 徴収方法 */
    private CyptsbComPanel conCyptsbComPanel;
    /** 分納コードラベル */
    private CItemLabel bunnoucdConItemLabel;
    /** 分納コード */
    private CodeComboBox bunnoucdConComboBox;

    /** 収納情報(中央)Panel */
    private CPanel syunouInfoConBorderPanel;
    /** 納入状況 */
    private NonyjkComPanel conNonyjkComPanel;

    /** 納付情報(右上)Panel */
    private CPanel nofuInfoConBorderPanel;
    /** 徴収・方法 */
    private CyohskComPanel conCyohskComPanel;

    /** 対象他基本情報 */
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;

    /** 印刷条件部：発行情報(左下)Panel */
    private CPanel hakkouInfoConBorderPanel;
    /** 文書ラベル */
    private CItemLabel bunsyocdConItemLabel;
    /** 文書 */
    private BunsyoComboBox conBunsyoComboBox;
    /** 発行年月日 */
    private CItemLabel hakkoudyConItemLabel;
    /** 発行年月日入力欄 */
    private DateTextFieldPanel hakkoudyConTextFieldPanel;
    /** 出力日 */
    private CItemLabel syukgndyItemLabel;
    /** 出力日FromTo */
    private DateTextFieldFromToPanel syukgndyConFromToPanel;
    /** 学校 */
    private GakkozcdComboBoxPanel conGakkozcdComboBoxPanel;
    /** 印刷位置 */
    private CItemLabel prtposknConItemLabel;
    /** 印刷位置ボタングループ */
    private ButtonGroupPanel prtposknConGroupPanel;
    /** 印刷位置(上) */
    private CCheckBox upperConCheckBox;
    /** 印刷位置(中) */
    private CCheckBox middleConCheckBox;
    /** 印刷位置(下) */
    private CCheckBox lowerConCheckBox;

    /** 対象基本情報 */
    private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;
    /** 並替条件部 */
    private HojnSortComPanel hojnSortComPanel;

    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;

    /** 分納納付書発行PrintPreviewPanel */
    private PrintPreviewPanel printPreviewPanel;

    /** 所属絞込み用フィルタ */
    private HojnSyozkFilter hojnSyozkFilter;

    /** 学生用並替リスト（第1・第2キー用） */
    private List<SortItem> gakseSortList12 = new ArrayList<SortItem>();
    /** 志願者用並替リスト（第1・第2キー用） */
    private List<SortItem> siganSortList12 = new ArrayList<SortItem>();
    /** 学生用並替リスト（第3キー用） */
    private List<SortItem> gakseSortList3 = new ArrayList<SortItem>();
    /** 志願者用並替リスト（第3キー用） */
    private List<SortItem> siganSortList3 = new ArrayList<SortItem>();

    /** コンストラクタ */
    public GknoBnfpPanel() {
        initialize();
    }

    /** 初期化 */
    protected void initialize() {
        // The panel takes the main width and height from HJConst; the tabbed pane below uses the
        // same height but the split-pane width.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.setAutoscrolls(true);
        // This one call creates every component through the nested getters, so all component
        // fields are non-null after it returns.
        add(getMainTabbedPane());
        // The sort lists are filled before the selection action below runs, so any taisyoknChanged
        // callback that action triggers finds the lists populated when rebuildSortComboBoxList
        // hands them to the sort panel.
        createSortItemList();
        // Runs the selection action once at start-up; whatever taisyokn or cyosynen change it
        // reports reaches the dependent panels through the listener registered in
        // getConCysykiComPanel.
        getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
        // The issue date starts as the adjusted current system date; clear sets the same value
        // again after a reset.
        getHakkoudyConTextFieldPanel().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
    }

    /**
     * メインのタブを返します。
     * 
     * @return 作成したメインのタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Same lazy pattern as every getter here: build on the first call, reuse afterwards, so a
        // component is never added to its parent twice.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Tab titles are passed as message keys rather than display text.
            mainTabbedPane.addTab("gknobnfp.tabtitle.condition", getConditionPanel());
            mainTabbedPane.addTab("gknobnfp.tabtitle.result", getPrintPreviewPanel());
            // The result tab stays disabled until a print succeeds; printButtonAction enables it
            // and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件部を返します。
     * 
     * @return 作成した条件部
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The children added below are the roots that verify checks and printGknoBnfp maps
            // into the request, so a component left out of this panel is neither validated nor
            // sent to the service.
            conditionPanel.setBevelBorder(true);

            // Top row: the collection panel (left), the receipt panel (centre) and the payment
            // panel (right), followed by the detail tabbed pane.
            conditionPanel.add(getCyosyuInfoConBorderPanel()); // 徴収情報(左上)Panel
            conditionPanel.add(getSyunouInfoConBorderPanel()); // 収納情報(中央)Panel
            conditionPanel.add(getNofuInfoConBorderPanel()); // 納付情報(右上)Panel

            conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane()); // 対象他基本情報

            // The issue panel, base info and sort panel sit below the top row; the buttons are
            // added last.
            conditionPanel.add(getHakkouInfoConBorderPanel()); // 発行情報(左下)Panel
            conditionPanel.add(getConTaisyBaseInfoComPanel()); // 対象基本情報
            conditionPanel.add(getHojnSortComPanel()); // 並替条件部
            conditionPanel.add(getClearButton()); // クリアボタン
            conditionPanel.add(getPrintButton()); // 印刷ボタン
        }
        return conditionPanel;
    }

    /**
     * 徴収情報(左上部)パネル
     * 
     * @return 作成した徴収情報(左上部)パネル
     */
    protected CPanel getCyosyuInfoConBorderPanel() {
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage("gknobnfp.ptitle.cyosyuinfo");
            // Bounds are absolute pixel rectangles in the parent's coordinates, as they are for
            // every component on this screen.
            cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6, 304, 261));
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());// 賦課期・対象区分
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());// 徴収方法
            cyosyuInfoConBorderPanel.add(getBunnoucdConItemLabel());
            cyosyuInfoConBorderPanel.add(getBunnoucdConComboBox());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 賦課期・対象区分パネル
     * 
     * @return 作成した賦課期・対象区分パネル
     */
    protected CysykiComPanel getConCysykiComPanel() {
        if (conCysykiComPanel == null) {
            // Both input checks below are switched on for this panel; the flag passed to the
            // constructor is used as it stands.
            conCysykiComPanel = new CysykiComPanel(true);
            conCysykiComPanel.setBounds(new Rectangle(6, 15, 288, 102));
            conCysykiComPanel.setInputCheckCytanicd(true);
            conCysykiComPanel.setInputCheckCyosynen(true);
            // 対象区分と、調定年度のリスナ(対象他基本情報Panelへの関連付けのため)
            conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                public void taisyoknChanged(Kubun taisyokn) {
                    // Delegates to an overridable hook so that subclasses can change how a new
                    // taisyokn spreads to the other panels.
                    taisyoknChangedAction(taisyokn);
                }

                public void cyosynenChanged(Integer cyosynen) {
                    cyosynenChangedAction(cyosynen);
                }
            });
        }
        return conCysykiComPanel;
    }

    /**
     * 徴収方法パネル
     * 
     * @return 作成した徴収方法パネル
     */
    protected CyptsbComPanel getConCyptsbComPanel() {
        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();
            conCyptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
            // The callback edits the list it receives in place: one entry goes to the front and
            // one to the end. For example, [A, B] becomes [all, A, B, noset].
            conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
                private static final long serialVersionUID = -4111416928632958181L;

                public void make(List<Code> beanList) {
                    // 先頭に「全て」、末尾に「未設定」を追加
                    Code code1 = new Code();
                    // Both added codes carry a null first key part in CodePK; only the second
                    // part, taken from KubunHojin, tells them apart.
                    code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
                    code1.setCodnamR(MessageManager.getMessage("gknobnfp.ilabel.all"));
                    Code code2 = new Code();
                    code2.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
                    code2.setCodnamR(MessageManager.getMessage("gknobnfp.ilabel.noset"));
                    beanList.add(0, code1);
                    // Adding at index size() is the same as appending, so the noset entry always
                    // ends up last, whatever the list held before.
                    beanList.add(beanList.size(), code2);
                }
            });
            // The HCyptn list receives only a trailing noset entry and no leading entry; its code
            // comes from the same TEISUKN_CODENOSET value used in the code list above.
            conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
                private static final long serialVersionUID = 2094301328086422639L;

                public void make(List<HCyptn> beanList) {
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknobnfp.ilabel.noset"));
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return conCyptsbComPanel;
    }

    /**
     * 分納コードラベル
     * 
     * @return 作成した分納コードラベル
     */
    public CItemLabel getBunnoucdConItemLabel() {
        if (bunnoucdConItemLabel == null) {
            bunnoucdConItemLabel = new CItemLabel();
            bunnoucdConItemLabel.setBounds(new Rectangle(6, 177, 81, 21));
            // The label text comes from a message key; later getters reuse a label's text to name
            // their fields.
            bunnoucdConItemLabel.setMessage("gknobnfp.ilabel.bunnoucd");
        }
        return bunnoucdConItemLabel;
    }

    /**
     * 分納コードコンボボックス
     * 
     * @return 作成した分納コードコンボボックス
     */
    protected CodeComboBox getBunnoucdConComboBox() {
        if (bunnoucdConComboBox == null) {
            bunnoucdConComboBox = new CodeComboBox();
            bunnoucdConComboBox.setBounds(new Rectangle(93, 177, 201, 21));
            // 空白行を作成する
            bunnoucdConComboBox.setDisplayFirstEmptyItem(true);
            // The selected code is written to the request property with this name when components
            // are mapped.
            bunnoucdConComboBox.setMappingPropertyName("bunnoucd");
            // Codes in the CODE_BNOENO category pass only if their cdkan01 equals BNOENOKN_BUNNO;
            // any other value drops the code from the combo.
            bunnoucdConComboBox.setCodeCategory(KubunGakno.CODE_BNOENO, new Filter<Code>() {
                public boolean accept(Code code) {
                    // 拡張区分１（Code.getCdkan01）が分納のコードのみ対象
                    if (StringUtil.nullToEmpty(code.getCdkan01()).equals(KubunGakno.BNOENOKN_BUNNO.getValue())) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return bunnoucdConComboBox;
    }

    /**
     * 収納情報(中央部)パネル
     * 
     * @return 作成した収納情報(中央部)パネル
     */
    protected CPanel getSyunouInfoConBorderPanel() {
        if (syunouInfoConBorderPanel == null) {
            syunouInfoConBorderPanel = new CPanel();
            syunouInfoConBorderPanel.setTitleLetterMessage("gknobnfp.ptitle.syunouinfo");
            syunouInfoConBorderPanel.setBounds(new Rectangle(319, 6, 304, 187));
            // The centre panel holds a single child, the payment-status panel, which brings its
            // own fields.
            syunouInfoConBorderPanel.add(getConNonyjkComPanel());// 納入状況
        }
        return syunouInfoConBorderPanel;
    }

    /**
     * 納入状況パネル
     * 
     * @return 作成した納入状況パネル
     */
    protected NonyjkComPanel getConNonyjkComPanel() {
        if (conNonyjkComPanel == null) {
            conNonyjkComPanel = new NonyjkComPanel();
            conNonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
        }
        return conNonyjkComPanel;
    }

    /**
     * 納付情報(右上部)パネル
     * 
     * @return 作成した納付情報(右上部)パネル
     */
    protected CPanel getNofuInfoConBorderPanel() {
        if (nofuInfoConBorderPanel == null) {
            nofuInfoConBorderPanel = new CPanel();
            nofuInfoConBorderPanel.setTitleLetterMessage("gknobnfp.ptitle.nofuinfo");
            nofuInfoConBorderPanel.setBounds(new Rectangle(319, 195, 304, 72));
            // The right-hand panel also holds a single child, the CyohskComPanel.
            nofuInfoConBorderPanel.add(getConCyohskComPanel());// 徴収方法
        }
        return nofuInfoConBorderPanel;
    }

    /**
     * 徴収方法パネル
     * 
     * @return 作成した徴収方法パネル
     */
    protected CyohskComPanel getConCyohskComPanel() {
        if (conCyohskComPanel == null) {
            conCyohskComPanel = new CyohskComPanel();
            conCyohskComPanel.setBounds(new Rectangle(6, 15, 288, 48));
        }
        return conCyohskComPanel;
    }

    /**
     * 対象他基本情報パネル
     * 
     * @return 作成したパネル
     */
    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
        if (conHojnTaisySzkDtlComTabbedPane == null) {
            conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conHojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629, 6, 304, 261));
            // Setti selection changes go to the lazily shared hojnSyozkFilter, the same instance
            // that taisyoknChangedAction rebuilds, so both sides work on one filter.
            conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
            // The era type comes from the UNYOU_GAKUNOU setting, the same source the issue date
            // and the output date fields use.
            conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return conHojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 発行情報(左下部)パネル
     * 
     * @return 作成した発行情報(左下部)パネル
     */
    protected CPanel getHakkouInfoConBorderPanel() {
        if (hakkouInfoConBorderPanel == null) {
            hakkouInfoConBorderPanel = new CPanel();
            hakkouInfoConBorderPanel.setTitleLetterMessage("gknobnfp.ptitle.hakkouinfo");
            // This panel spans the full condition width (924) and holds the document, issue date,
            // output date range, school and print-position inputs.
            hakkouInfoConBorderPanel.setBounds(new Rectangle(9, 269, 924, 72));
            hakkouInfoConBorderPanel.add(getBunsyocdConItemLabel());// 文書
            hakkouInfoConBorderPanel.add(getConBunsyoComboBox());
            hakkouInfoConBorderPanel.add(getHakkoudyConItemLabel());// 発行年月日
            hakkouInfoConBorderPanel.add(getHakkoudyConTextFieldPanel());
            hakkouInfoConBorderPanel.add(getSyukgndyItemLabel());// 出力日
            hakkouInfoConBorderPanel.add(getSyukgndyConFromToPanel());
            hakkouInfoConBorderPanel.add(getConGakkozcdComboBoxPanel());// 学校
            hakkouInfoConBorderPanel.add(getPrtposknConItemLabel());// 印刷位置
            hakkouInfoConBorderPanel.add(getPrtposknConGroupPanel());// 印刷位置
        }
        return hakkouInfoConBorderPanel;
    }

    /**
     * 文書ラベル
     * 
     * @return 作成した文書ラベル
     */
    protected CItemLabel getBunsyocdConItemLabel() {
        if (bunsyocdConItemLabel == null) {
            bunsyocdConItemLabel = new CItemLabel();
            bunsyocdConItemLabel.setMessage("gknobnfp.ilabel.bunsyo"); // 文書
            bunsyocdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return bunsyocdConItemLabel;
    }

    /**
     * 文書コンボボックス
     * 
     * @return 作成した文書コンボボックス
     */
    protected BunsyoComboBox getConBunsyoComboBox() {
        if (conBunsyoComboBox == null) {
            conBunsyoComboBox = new BunsyoComboBox();
            conBunsyoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The document is mandatory, and its message is copied from the label so that
            // validation output names the field the same way the screen does.
            conBunsyoComboBox.setInputRequired(true);
            conBunsyoComboBox.setMessage(getBunsyocdConItemLabel().getMessage());
            // Only documents of system SYSTEM_GN and kind BUNSYUKN_BUNNF are offered.
            conBunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_GN, KubunGakno.BUNSYUKN_BUNNF);
        }
        return conBunsyoComboBox;
    }

    /**
     * 発行年月日ラベル
     * 
     * @return 作成した発行年月日ラベル
     */
    protected CItemLabel getHakkoudyConItemLabel() {
        if (hakkoudyConItemLabel == null) {
            hakkoudyConItemLabel = new CItemLabel();
            hakkoudyConItemLabel.setMessage("gknobnfp.ilabel.hakkoudy");// 発行年月日
            hakkoudyConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return hakkoudyConItemLabel;
    }

    /**
     * 発行年月日パネル
     * 
     * @return 作成した発行年月日パネル
     */
    protected DateTextFieldPanel getHakkoudyConTextFieldPanel() {
        if (hakkoudyConTextFieldPanel == null) {
            hakkoudyConTextFieldPanel = new DateTextFieldPanel();
            // The field's name is copied from its label, which is why getHakkoudyConItemLabel must
            // already have its message set.
            hakkoudyConTextFieldPanel.setName(getHakkoudyConItemLabel().getText());
            hakkoudyConTextFieldPanel.setBounds(new Rectangle(93, 42, 92, 21));
            // The date is written to the request property hakkoudy, and input is required.
            hakkoudyConTextFieldPanel.setMappingPropertyName("hakkoudy");
            hakkoudyConTextFieldPanel.setInputRequired(true);
            hakkoudyConTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return hakkoudyConTextFieldPanel;
    }

    /**
     * 出力日ラベル
     * 
     * @return 作成した出力日ラベル
     */
    protected CItemLabel getSyukgndyItemLabel() {
        if (syukgndyItemLabel == null) {
            syukgndyItemLabel = new CItemLabel();
            syukgndyItemLabel.setMessage("gknobnfp.ilabel.syukgndy");// 出力日
            syukgndyItemLabel.setBounds(new Rectangle(316, 15, 81, 21));
        }
        return syukgndyItemLabel;
    }

    /**
     * 出力日FromToパネル
     * 
     * @return 作成した出力日FromToパネル
     */
    protected DateTextFieldFromToPanel getSyukgndyConFromToPanel() {
        if (syukgndyConFromToPanel == null) {
            syukgndyConFromToPanel = new DateTextFieldFromToPanel();
            // Only a location is set; the from/to panel keeps its own size.
            syukgndyConFromToPanel.setLocation(new Point(403, 15));
            syukgndyConFromToPanel.setMappingPropertyNameFromDate("syukgndyFrom");
            syukgndyConFromToPanel.setMappingPropertyNameToDate("syukgndyTo");
            // The names of both ends are built from message keys with the label text passed as an
            // argument, so each end can be named separately.
            syukgndyConFromToPanel.setNameFromDate(MessageManager.getMessage("gknobnfp.ilabel.syukgndyfrom", getSyukgndyItemLabel().getText()));
            syukgndyConFromToPanel.setNameToDate(MessageManager.getMessage("gknobnfp.ilabel.syukgndyto", getSyukgndyItemLabel().getText()));
            syukgndyConFromToPanel.setName(getSyukgndyItemLabel().getText());
            // Both ends of the output date range are required, so an open-ended range fails
            // verification.
            syukgndyConFromToPanel.setInputRequiredFromDate(true);
            syukgndyConFromToPanel.setInputRequiredToDate(true);
            syukgndyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syukgndyConFromToPanel;
    }

    /**
     * 学校コンボボックスパネル
     * 
     * @return 作成した学校コンボボックスパネル
     */
    protected GakkozcdComboBoxPanel getConGakkozcdComboBoxPanel() {
        if (conGakkozcdComboBoxPanel == null) {
            // The anonymous subclass overrides mappingToRequest to also put the selected bean into
            // the request property hgkkoz before super maps its own fields, so the request class
            // must have an hgkkoz property.
            conGakkozcdComboBoxPanel = new GakkozcdComboBoxPanel() {
                private static final long serialVersionUID = -1347174680743278437L;

                @Override
                public <T> T mappingToRequest(T request) throws IllegalArgumentException {
                    // PropertyUtil sets the property by name; the bean's type comes from
                    // getSelectedBean as it is.
                    PropertyUtil.setProperty(request, "hgkkoz", getGakkozcdComboBox().getSelectedBean());
                    return super.mappingToRequest(request);
                }
            };
            conGakkozcdComboBoxPanel.setBounds(new Rectangle(316, 42, 288, 21));
            // An empty first item is shown, so no school need be chosen.
            conGakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return conGakkozcdComboBoxPanel;
    }

    /**
     * 印刷位置ラベル
     * 
     * @return 作成した印刷位置ラベル
     */
    public CItemLabel getPrtposknConItemLabel() {
        if (prtposknConItemLabel == null) {
            prtposknConItemLabel = new CItemLabel();
            prtposknConItemLabel.setBounds(new Rectangle(626, 15, 81, 21));
            prtposknConItemLabel.setMessage("gknobnfp.ilabel.prtposkn");
        }
        return prtposknConItemLabel;
    }

    /**
     * 印刷位置ボタングループパネル
     * 
     * @return 作成した印刷位置ボタングループパネル
     */
    protected ButtonGroupPanel getPrtposknConGroupPanel() {
        if (prtposknConGroupPanel == null) {
            prtposknConGroupPanel = new ButtonGroupPanel();
            // The group is named after the label text, so messages about the required choice name
            // the print-position field.
            prtposknConGroupPanel.setName(getPrtposknConItemLabel().getText());
            prtposknConGroupPanel.setBounds(new Rectangle(713, 15, 201, 21));
            prtposknConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The three check boxes map to the boolean request properties upper, middle and lower,
            // each true when checked and false when not.
            prtposknConGroupPanel.add(getUpperConCheckBox());
            prtposknConGroupPanel.add(getMiddleConCheckBox());
            prtposknConGroupPanel.add(getLowerConCheckBox());
            // The group as a whole is required, so verify rejects it when no position is checked.
            prtposknConGroupPanel.setInputRequired(true);
        }
        return prtposknConGroupPanel;
    }

    /**
     * 印刷位置(上)チェックボックス
     * 
     * @return 作成した印刷位置(上)チェックボックス
     */
    protected CCheckBox getUpperConCheckBox() {
        if (upperConCheckBox == null) {
            upperConCheckBox = new CCheckBox();
            // The x positions come from three HJConst constants and all share one width, so the
            // boxes line up left to right in order.
            upperConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            upperConCheckBox.setText(KubunHojin.PRTPOSKN_UPPER.getName());
            upperConCheckBox.setMappingPropertyName("upper");
            upperConCheckBox.setCheckedValue(true);
            upperConCheckBox.setUncheckedValue(false);
        }
        return upperConCheckBox;
    }

    /**
     * 印刷位置(中)チェックボックス
     * 
     * @return 作成した印刷位置(中)チェックボックス
     */
    protected CCheckBox getMiddleConCheckBox() {
        if (middleConCheckBox == null) {
            middleConCheckBox = new CCheckBox();
            middleConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            middleConCheckBox.setText(KubunHojin.PRTPOSKN_MIDDLE.getName());
            middleConCheckBox.setMappingPropertyName("middle");
            middleConCheckBox.setCheckedValue(true);
            middleConCheckBox.setUncheckedValue(false);
        }
        return middleConCheckBox;
    }

    /**
     * 印刷位置(下)チェックボックス
     * 
     * @return 作成した印刷位置(下)チェックボックス
     */
    protected CCheckBox getLowerConCheckBox() {
        if (lowerConCheckBox == null) {
            lowerConCheckBox = new CCheckBox();
            lowerConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X3_13.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            lowerConCheckBox.setText(KubunHojin.PRTPOSKN_LOWER.getName());
            lowerConCheckBox.setMappingPropertyName("lower");
            lowerConCheckBox.setCheckedValue(true);
            lowerConCheckBox.setUncheckedValue(false);
        }
        return lowerConCheckBox;
    }

    /**
     * 対象基本情報パネル
     * 
     * @return 作成した対象基本情報パネル
     */
    protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
        if (conTaisyBaseInfoComPanel == null) {
            // Starts with TAISYOKN_GAKSE; taisyoknChangedAction replaces it whenever the selection
            // changes.
            conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
            conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 343));
        }
        return conTaisyBaseInfoComPanel;
    }

    /**
     * 並替条件部パネル
     * 
     * @return 作成した並替条件部パネル
     */
    protected HojnSortComPanel getHojnSortComPanel() {
        if (hojnSortComPanel == null) {
            hojnSortComPanel = new HojnSortComPanel();
            hojnSortComPanel.setBounds(new Rectangle(9, 403 + 14, 924, 48));
        }
        return hojnSortComPanel;
    }

    /**
     * クリアボタン
     * 
     * @return 作成したクリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The CLEAR attribute is passed to CButton as a preset, and the click goes to the
            // overridable clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン
     * 
     * @return 作成した印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // The PRINT attribute is passed in the same way, and the click is handled by
            // printButtonAction.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷プレビューパネル
     * 
     * @return 作成した印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // The preview panel fills the result tab and is emptied before each new preview.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 所属絞込み用フィルタを返します。
     * 
     * @return 所属絞込み用フィルタ
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {
        // One filter instance is created on demand and shared by the detail tabbed pane and
        // taisyoknChangedAction.
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    /**
     * 対象区分の選択状態が変更されたときの処理です。
     * 
     * @param taisyokn 選択状態の対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // The order is base info, detail pane, sort lists, then filter; the filter is rebuilt last
        // so it receives the sort panel after its lists have been replaced.
        getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
        getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        rebuildSortComboBoxList(taisyokn);
        // The first two arguments are passed as null.
        getHojnSyozkFilter().rebuild(null, null, getHojnSortComPanel());
    }

    /**
     * 調定年度の選択状態が変更されたときの処理です。
     * 
     * @param cyosynen 選択状態の調定年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // Only the detail tabbed pane reacts to cyosynen; nothing else on the screen is updated.
        getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * クリアボタン押下処理です。
     */
    protected void clearButtonAction() {
        // Delegates to clear so the button and any caller of clear reset the screen the same way.
        clear();
    }

    /**
     * 印刷ボタン押下処理です。
     */
    protected void printButtonAction() {
        // 入力内容チェック
        if (!verify(getMessageViewer())) {
            // On a failed check the messages gathered by verify are shown over the condition
            // panel, and no dialog, request or service call follows.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage("gknobnfp.print.dialog.message") };
        // A Yes/No dialog; the message is wrapped in an Object array as JOptionPane accepts.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("gknobnfp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so Yes proceeds, while No or
        // closing the dialog (CLOSED_OPTION, -1) does nothing.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // The old preview is cleared before the new one starts, so a failing print leaves
                // an empty preview rather than the previous result.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGknoBnfp());
                // The result tab is enabled and selected only after startPreview returns normally;
                // if an exception occurs earlier the tab keeps its former state.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "分納納付書出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 分納納付書を出力します。<br>
     * 
     * @return プレビュー対象の印刷結果ID
     * @throws Exception 何らかの例外
     */
    protected Long printGknoBnfp() throws Exception {
        // フォームの項目取得
        GknoBnfpRequest request = new GknoBnfpRequest();
        // Every component under the condition panel writes its mapped property (bunnoucd,
        // hakkoudy, syukgndyFrom/To, upper/middle/lower, hgkkoz and the shared panels' fields)
        // into the fresh request.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());

        // The service is looked up from the registry on every print rather than held in a field.
        GknoBnfpAppService service = ApplicationServiceRegistry.getServiceObject(GknoBnfpAppService.class);
        // The Long returned by the service is the print result ID that startPreview receives.
        return service.print(request);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so that only the results of this check remain;
        // verifyStates then walks the top-level children of the condition panel.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * フォームの項目を初期化します。<br>
     * 発行年月日には現在日付を設定します。
     */
    public void clear() {
        // super.clear runs first and the date is set after it, so whatever the base reset does to
        // the field, the issue date ends as today.
        super.clear();
        getMessageViewer().clear();
        // 印刷タブ：無効状態
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // システム日付を取得
        getHakkoudyConTextFieldPanel().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
    }

    /**
     * 並替条件(Code及びDescription)のリストを作成します。
     * <ul>第1・第2キー：空白、所属、学年・入学年度等（学生用）／空白、所属、志願学年（志願者用）</ul>
     * <ul>第3キー：学籍番号・氏名（学生用）／受験番号・氏名（志願者用）</ul>
     */
    protected void createSortItemList() {
        // 共通項目
        SortItem sortItem01 = new SortItem("", "");
        // Each SortItem pairs the column code used for sorting with its display text from a
        // message key; sortItem01 is placed first in both first/second-key lists.
        SortItem sortItem02 = new SortItem("grade_cd", MessageManager.getMessage("gknobnfp.sort.gradecd"));
        SortItem sortItem03 = new SortItem("nyugknen", MessageManager.getMessage("gknobnfp.sort.nyugknen"));
        SortItem sortItem04 = new SortItem("ngksemkn", MessageManager.getMessage("gknobnfp.sort.ngksemkn"));
        SortItem sortItem05 = new SortItem("ngkgrdcd", MessageManager.getMessage("gknobnfp.sort.ngkgrdcd"));

        SortItem sortItem06 = new SortItem("gaksekno", MessageManager.getMessage("gknobnfp.sort.gaksekno"));
        SortItem sortItem07 = new SortItem("jyukenno", MessageManager.getMessage("gknobnfp.sort.jyukenno"));
        SortItem sortItem08 = new SortItem("shimei_k", MessageManager.getMessage("gknobnfp.sort.shimeiK"));

        // The same affiliation SortItem instances go into both the student and the applicant
        // lists.
        List<SortItem> syozkSortList = getSyozkSortList();

        // 第1・第2キー用
        gakseSortList12.add(sortItem01);
        gakseSortList12.addAll(syozkSortList);
        gakseSortList12.add(sortItem02);
        gakseSortList12.add(sortItem03);
        gakseSortList12.add(sortItem04);
        siganSortList12.add(sortItem01);
        siganSortList12.addAll(syozkSortList);
        siganSortList12.add(sortItem05);

        // 第3キー用
        gakseSortList3.add(sortItem06);
        gakseSortList3.add(sortItem08);
        siganSortList3.add(sortItem07);
        siganSortList3.add(sortItem08);
    }

    /**
     * 所属Sortコンポリストです。
     * 
     * @return 所属Sortコンポリスト
     */
    protected List<SortItem> getSyozkSortList() {
        // A new list is built on each call; setti_cd comes first, then syozkcd1 to syozkcd5 in
        // order.
        List<SortItem> syozkSortList = new ArrayList<SortItem>();
        syozkSortList.add(new SortItem("setti_cd", MessageManager.getMessage("gknobnfp.sort.settiCD")));
        syozkSortList.add(new SortItem("syozkcd1", MessageManager.getMessage("gknobnfp.sort.syozkcd1")));
        syozkSortList.add(new SortItem("syozkcd2", MessageManager.getMessage("gknobnfp.sort.syozkcd2")));
        syozkSortList.add(new SortItem("syozkcd3", MessageManager.getMessage("gknobnfp.sort.syozkcd3")));
        syozkSortList.add(new SortItem("syozkcd4", MessageManager.getMessage("gknobnfp.sort.syozkcd4")));
        syozkSortList.add(new SortItem("syozkcd5", MessageManager.getMessage("gknobnfp.sort.syozkcd5")));
        return syozkSortList;
    }

    /**
     * 条件に対応した並替条件のコンボボックスのリストを再構築します。
     * 
     * @param taisyokn 対象区分
     */
    protected void rebuildSortComboBoxList(Kubun taisyokn) {
        // Existing items are removed first so that switching taisyokn replaces the lists instead
        // of adding to them.
        getHojnSortComPanel().removeAllSortItems();
        // taisyokn must not be null, because equals is called on it; any value other than
        // TAISYOKN_GAKSE gets the applicant lists.
        if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {
            // The same list instance serves both the first and the second key, and the third key
            // uses its own shorter list.
            getHojnSortComPanel().setSortItemLists(gakseSortList12, gakseSortList12, gakseSortList3);
        } else {
            getHojnSortComPanel().setSortItemLists(siganSortList12, siganSortList12, siganSortList3);
        }
    }

    /**
     * 条件保存用のリクエストを作成します。
     * 
     * @return 条件保存用のリクエスト
     */
    protected Object getFindRequest() {
        // Returns a new, empty GknoBnfpRequest on each call.
        return new GknoBnfpRequest();
    }

    /**
     * 対象のタブを返します。
     * 
     * @return メインのタブ
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane, which holds both the condition and the result tabs, is returned as
        // the target tab.
        return getMainTabbedPane();
    }

    /**
     * 画面の条件を保存用のリクエストへ設定します。
     * 
     * @param requestObj 設定先のリクエスト
     * @return 設定後のリクエスト
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The seven panels are listed one by one instead of using conditionPanel, so the buttons
        // are left out. The list and its order must match setMappingPanelFromXml, or saved values
        // will not be restored.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
                getCyosyuInfoConBorderPanel(), // 徴収情報(左上)Panel
                getSyunouInfoConBorderPanel(), // 収納情報(中央)Panel
                getNofuInfoConBorderPanel(), // 納付情報(右上)Panel
                getConHojnTaisySzkDtlComTabbedPane(), // 対象他基本情報
                getHakkouInfoConBorderPanel(), // 発行情報(左下)Panel
                getConTaisyBaseInfoComPanel(), // 対象基本情報
                getHojnSortComPanel() // 並替条件部
        });
        // The same object is returned after it has been filled, not a copy.
        return requestObj;
    }

    /**
     * 保存された条件を画面へ設定します。
     * 
     * @param request 保存された条件
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Restores into the same seven panels in the same order as setMappingPanelToXml, so a
        // panel added to one list must be added to the other.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {
                getCyosyuInfoConBorderPanel(), // 徴収情報(左上)Panel
                getSyunouInfoConBorderPanel(), // 収納情報(中央)Panel
                getNofuInfoConBorderPanel(), // 納付情報(右上)Panel
                getConHojnTaisySzkDtlComTabbedPane(), // 対象他基本情報
                getHakkouInfoConBorderPanel(), // 発行情報(左下)Panel
                getConTaisyBaseInfoComPanel(), // 対象基本情報
                getHojnSortComPanel() // 並替条件部
        });
    }

}
