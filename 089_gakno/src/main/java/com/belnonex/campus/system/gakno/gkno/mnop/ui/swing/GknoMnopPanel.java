/*
 * Builds and runs the condition screen for the unpaid-persons list report (未納者一覧表): a tabbed pane
 * whose condition tab holds bordered groups of inputs, break and sort panels, print options and
 * the clear and print buttons, and whose result tab shows the preview. Every component is created
 * lazily by its getter and wired once. Changes in the adjustment-category panel switch the break
 * and sort choices between the student and applicant lists, and pass the category and year on to
 * the affiliation widgets. Printing verifies the inputs and asks for confirmation. It then copies
 * the components into a GknoMnopRequest, calls GknoMnopAppService.print and feeds the result to
 * the preview, while the XML mapping overrides save and restore the same conditions.
 */
package com.belnonex.campus.system.gakno.gkno.mnop.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyohskComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.mnop.app.GknoMnopAppService;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 *
 * 帳票出力【未納者一覧表】
 *
 *
 */
public class GknoMnopPanel extends HojnExtractConPreservePanel implements
        StateVerifiable {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GknoMnopPanel.class);

    private static final long serialVersionUID = 1145577606020487346L;

    /**
     * コンストラクタ
     */
    public GknoMnopPanel() {
        // Field initializers have already run before this body, so the break and sort lists exist
        // when initialize fills them.
        initialize();
    }

    /** 大枠のタブ */
    private CTabbedPane mainTabbedPane;

    /** 条件タブ */
    private CPanel printConditionPanel;

    /** 結果タブ */
    private PrintPreviewPanel printPreviewPanel;

    /** 印字内容枠 */
    private CPanel printNaiyoConBorderPanel;

    /** 指定異動日条件ラベル */
    private CItemLabel shiteidyConItemLabel;

    /** 指定異動日条件パネル */
    private DateTextFieldPanel shiteidyConDateTextField;

    /** 現在ラベル */
    private CLabel genzaiConLabel;

    /** 年度末取扱ラベル */
    private CItemLabel nendstknItemLabel;

    /** 年度末取扱パネル */
    private CPanel nendstknPanel;

    /** 年度末取扱チェックボックス */
    private CCheckBox nendstknCheckBox;

    /** 履修科目状況条件パネル */
    private CyoknGensyComPanel cyoknGenmnComPanel;

    /** 調整情報枠 */
    private CPanel cyosyuInfoConBorderPanel;

    /** 調整区分条件パネル */
    private CysykiComPanel conCysykiComPanel;

    /** 調整種別条件パネル */
    private CyptsbComPanel conCyptsbComPanel;

    /** 科目コード・回数条件パネル */
    private BnoenoComPanel conBnoenoComPanel;

    /** 出願期限日条件ラベル */
    private CItemLabel syukgndyConItemLabel;

    /** 出願期限日条件開始日終了日パネル */
    private DateTextFieldFromToPanel syukgndyConFromToPanel;

    /** 未納者情報枠 */
    private CPanel syunoInfoConBorderPanel;

    /** 未納者種別条件ラベル */
    private CItemLabel mnosysknConItemLabel;

    /** 未納者種別条件コンボボックス */
    private KubunComboBox mnosysknConComboBox;

    /** 履修科目状況パネル */
    private CyoknGensyComPanel cyoknGensyComPanel;

    /** 納付情報枠 */
    private CPanel noufuInfoConBorderPanel;

    /** 徴収区分条件パネル */
    private CyohskComPanel conCyohskComPanel;

    /** 対象者所属明細タブ */
    private HojnTaisySzkDtlComTabbedPane conTaisySzkDtlComTabbedPane;

    /** 対象者基本情報パネル */
    private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;

    /** 改頁パネル */
    private MultiBreakPanel multiBreakPanel;

    /** ソートパネル */
    private SortPanel sortPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 印刷ボタン */
    private CButton printButton;

    /** 改頁コンボボックスリスト(学籍) */
    private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

    /** 改頁コンボボックスリスト(志願) */
    private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

    /** 所属改頁キーリスト */
    private List<String> syozkBreakList;

    /** ソートコンボボックスリスト(学籍) */
    private List<SortItem> gakseSortList = new ArrayList<SortItem>();

    /** ソートコンボボックスリスト(志願) */
    private List<SortItem> siganSortList = new ArrayList<SortItem>();

    /** 所属権限用パネル制御クラス */
    private HojnSyozkFilter hojnSyozkFilter;

    /**
     * 初期化<br>
     *
     */
    protected void initialize() {
        // Sizes the screen from the shared HJConst layout constants before adding the main tabbed
        // pane, whose getter in turn builds every condition group through the other getters.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // 大枠のタブ
        add(getMainTabbedPane());

        // 改頁と並び順のコンボボックスリストの作成
        createBreakKeyItemList();
        // The break and sort lists are filled once here and only read afterwards by
        // rebuildBreakSortComboBoxList; a second call would append duplicates to them.
        createSortItemList();

        // Runs last, after the lists exist. If this selection action notifies the listener
        // registered in getConCysykiComPanel of a category change, taisyoknChangedAction rebuilds
        // the break and sort combo boxes from those lists, so the screen opens with choices
        // matching the initial category.
        getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /**
     * 大枠のタブを取得<br>
     *
     * @return 大枠のタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter in this class follows the same pattern: it creates and configures the
        // component on the first call and returns the same instance afterwards. The getters can
        // therefore be called in any order and repeatedly without duplicating components.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Tab titles are passed as message keys, the same way the other components pass keys
            // to setMessage and setTitleLetterMessage.
            mainTabbedPane.addTab("gknomnop.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("gknomnop.tabtitle.result", getPrintPreviewPanel());
            // The result tab starts disabled. printButtonAction enables and selects it only after
            // a preview has started, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件タブを取得<br>
     *
     * @return 条件タブ
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // Holds all condition groups, the break, sort and print panels and both buttons.
            // verify walks the components of this panel, so anything added here takes part in the
            // input check before printing.
            printConditionPanel.add(getPrintNaiyoConBorderPanel());
            printConditionPanel.add(getCyosyunoInfoConBorderPanel());
            printConditionPanel.add(getSyunoInfoConBorderPanel());
            printConditionPanel.add(getNoufuInfoConBorderPanel());
            printConditionPanel.add(getConTaisySzkDtlComTabbedPane());
            printConditionPanel.add(getConTaisyBaseInfoComPanel());
            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getSortPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印字内容枠を取得<br>
     *
     * @return 印字内容枠
     */
    protected CPanel getPrintNaiyoConBorderPanel() {
        if (printNaiyoConBorderPanel == null) {
            printNaiyoConBorderPanel = new CPanel();
            // Print-content group: the designated transfer date with its current-date label, the
            // year-end handling checkbox and the first course-status panel.
            printNaiyoConBorderPanel.setTitleLetterMessage("gknomnop.ptitle.printnaiyo");
            printNaiyoConBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));
            printNaiyoConBorderPanel.add(getShiteidyConItemLabel());
            printNaiyoConBorderPanel.add(getShiteidyConDateTextField());
            printNaiyoConBorderPanel.add(getGenzaiConLabel());
            printNaiyoConBorderPanel.add(getNendstknItemLabel());
            printNaiyoConBorderPanel.add(getNendstknPanel());
            printNaiyoConBorderPanel.add(getCyoknGenmnComPanel());
        }
        return printNaiyoConBorderPanel;
    }

    /**
     * 指定異動日条件ラベルを取得<br>
     *
     * @return 指定異動日条件ラベル
     */
    protected CItemLabel getShiteidyConItemLabel() {
        if (shiteidyConItemLabel == null) {
            shiteidyConItemLabel = new CItemLabel();
            shiteidyConItemLabel.setMessage("gknomnop.ilabel.shiteidy");
            shiteidyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));

        }
        return shiteidyConItemLabel;
    }

    /**
     * 指定異動日条件パネルを取得<br>
     *
     * @return 指定異動日条件パネル
     */
    protected DateTextFieldPanel getShiteidyConDateTextField() {
        if (shiteidyConDateTextField == null) {
            shiteidyConDateTextField = new DateTextFieldPanel();
            shiteidyConDateTextField.setBounds(new Rectangle(93, 15, 92, 21));
            // The mapping property name is the name under which the SwingUtil mapping calls copy
            // this field's value to and from the request object; the other setMappingPropertyName
            // calls work the same way.
            shiteidyConDateTextField.setMappingPropertyName("shiteidy");
            shiteidyConDateTextField.setMessage("gknomnop.ilabel.shiteidy");
            // The era used for date entry comes from the gakuno operation setting. The deadline
            // range and the affiliation tab use the same era source, so all dates on the screen
            // follow one era rule.
            shiteidyConDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return shiteidyConDateTextField;
    }

    /**
     * 年度末取扱ラベルを取得<br>
     *
     * @return 年度末取扱ラベル
     */
    protected CItemLabel getNendstknItemLabel() {
        if (nendstknItemLabel == null) {
            nendstknItemLabel = new CItemLabel();
            nendstknItemLabel.setMessage("gknomnop.ilabel.nendstkn");
            nendstknItemLabel.setLocation(new Point(6, 42));
        }
        return nendstknItemLabel;
    }

    /**
     * 年度末取扱パネルを取得<br>
     *
     * @return 年度末取扱パネル
     */
    protected CPanel getNendstknPanel() {
        if (nendstknPanel == null) {
            nendstknPanel = new CPanel();
            nendstknPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            nendstknPanel.setBounds(new Rectangle(93, 42, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nendstknPanel.add(getNendstknCheckBox());
        }
        return nendstknPanel;
    }

    /**
     * 年度末取扱チェックボックスを取得<br>
     *
     * @return 年度末取扱チェックボックス
     */
    protected CCheckBox getNendstknCheckBox() {
        if (nendstknCheckBox == null) {
            nendstknCheckBox = new CCheckBox();
            nendstknCheckBox.setBounds(new Rectangle(3, 3, 195, 15));
            // The caption is the name of TAIHTIKN_YES. When ticked, the mapped value is the value
            // of HANISTKN_IKA; when unticked it is null, so the request carries nothing for
            // nendstkn unless the box is ticked.
            nendstknCheckBox.setText(KubunHojin.TAIHTIKN_YES.getName());
            nendstknCheckBox.setMappingPropertyName("nendstkn");
            nendstknCheckBox.setCheckedValue(KubunHojin.HANISTKN_IKA.getValue());
            nendstknCheckBox.setUncheckedValue(null);
        }
        return nendstknCheckBox;
    }

    /**
     * 現在ラベルを取得<br>
     *
     * @return 現在ラベル
     */
    protected CLabel getGenzaiConLabel() {
        if (genzaiConLabel == null) {
            genzaiConLabel = new CLabel();
            genzaiConLabel.setMessage("gknomnop.ilabel.genzai");
            genzaiConLabel.setBounds(new Rectangle(187, 15, 40, 21));
        }
        return genzaiConLabel;
    }

    /**
     * 履修科目状況条件パネルを取得<br>
     *
     * @return 履修科目状況条件パネル
     */
    protected CyoknGensyComPanel getCyoknGenmnComPanel() {
        if (cyoknGenmnComPanel == null) {
            cyoknGenmnComPanel = new CyoknGensyComPanel();
            cyoknGenmnComPanel.setLocation(new Point(315, 15));
            // This course-status panel maps its combo boxes to stcyoskn and stptsbcd. That keeps
            // its values apart from the second CyoknGensyComPanel in the unpaid-person group,
            // which sets no such names here.
            cyoknGenmnComPanel.setCyosyuknComboBoxMappingPropertyName("stcyoskn");
            cyoknGenmnComPanel.setCyptsbcdComboBoxMappingPropertyName("stptsbcd");
        }
        return cyoknGenmnComPanel;
    }

    /**
     * 調整情報枠を取得<br>
     *
     * @return 調整情報枠
     */
    protected CPanel getCyosyunoInfoConBorderPanel() {
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage("gknomnop.ptitle.cyosyuinfo");
            // Adjustment group: the category panel, the adjustment-type panel, the subject code
            // and count panel, and the application deadline range.
            cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
            cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConItemLabel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConFromToPanel());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 調整区分条件パネルを取得<br>
     *
     * @return 調整区分条件パネル
     */
    protected CysykiComPanel getConCysykiComPanel() {
        if (conCysykiComPanel == null) {
            // Adjustment-category panel, built with the flag true and with its year input check
            // switched on. It is the source of the category and year changes that drive the rest
            // of the screen.
            conCysykiComPanel = new CysykiComPanel(true);
            conCysykiComPanel.setLocation(new Point(6, 15));
            conCysykiComPanel.setInputCheckCyosynen(true);
            // リスナーの追加
            conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                @Override
				public void taisyoknChanged(Kubun taisyokn) {
                    // taisyoknChangedAction rebuilds the break and sort combo boxes first, then
                    // sets the category on the affiliation tab and the base-info panel. Last, it
                    // rebuilds the affiliation filter against the break panel, so the filter works
                    // on the break items just added.
                    taisyoknChangedAction(taisyokn);
                }

                @Override
                public void cyosynenChanged(Integer cyosynen) {
                    // cyosynenChangedAction only passes the year on to the affiliation tab;
                    // nothing else on this screen reacts to it.
                    cyosynenChangedAction(cyosynen);
                }
            });
        }
        return conCysykiComPanel;
    }

    /**
     * 調整種別条件パネルを取得<br>
     *
     * @return 調整種別条件パネル
     */
    protected CyptsbComPanel getConCyptsbComPanel() {
        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();
            conCyptsbComPanel.setLocation(new Point(6, 123));
            // 徴収区分コンボボックス作成
            conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
                private static final long serialVersionUID = -8847803761857591320L;

                public void make(List<Code> beanList) {
                    // すべてを追加
                    Code code1 = new Code();
                    code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
                    code1.setCodnamR(MessageManager.getMessage("gknomnop.ilabel.all"));
                    // 選択なしを追加
                    Code code2 = new Code();
                    code2.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
                    code2.setCodnamR(MessageManager.getMessage("gknomnop.ilabel.noset"));
                    // リストに上詰で挿入します。
                    beanList.add(0, code1);
                    // リストに下詰で挿入します。
                    beanList.add(beanList.size(), code2);
                }
            });
            // 調整種別コンボボックス
            conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
                private static final long serialVersionUID = 4371792916571932885L;

                // Unlike the code list, the adjustment-type list gets no 'all' entry. It only gets
                // a 'not set' entry after the loaded rows, using the same TEISUKN_CODENOSET value
                // and message.
                public void make(List<HCyptn> beanList) {
                    // 選択なしを追加
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknomnop.ilabel.noset"));
                    // Adding at index beanList.size() is a plain append, so an empty loaded list
                    // ends up holding just the 'not set' entry.
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return conCyptsbComPanel;
    }

    /**
     * 科目コード・回数条件パネルを取得<br>
     *
     * @return 科目コード・回数条件パネル
     */
    protected BnoenoComPanel getConBnoenoComPanel() {
        if (conBnoenoComPanel == null) {
            conBnoenoComPanel = new BnoenoComPanel();
            conBnoenoComPanel.setLocation(new Point(6, 177));
        }
        return conBnoenoComPanel;
    }

    /**
     * 出願期限日条件ラベルを取得<br>
     *
     * @return 出願期限日条件ラベル
     */
    protected CItemLabel getSyukgndyConItemLabel() {
        if (syukgndyConItemLabel == null) {
            syukgndyConItemLabel = new CItemLabel();
            syukgndyConItemLabel.setMessage("gknomnop.ilabel.syukgndy");
            syukgndyConItemLabel.setBounds(new Rectangle(6, 204, 81, 21));
        }
        return syukgndyConItemLabel;
    }

    /**
     * 出願期限日条件開始日終了日パネルを取得<br>
     *
     * @return 出願期限日条件開始日終了日パネル
     */
    protected DateTextFieldFromToPanel getSyukgndyConFromToPanel() {
        if (syukgndyConFromToPanel == null) {
            syukgndyConFromToPanel = new DateTextFieldFromToPanel();
            syukgndyConFromToPanel.setLocation(new Point(93, 206));
            syukgndyConFromToPanel.setMappingPropertyNameFromDate("syukgndyFrom");
            syukgndyConFromToPanel.setMappingPropertyNameToDate("syukgndyTo");
            // Both ends are named by formatting their message with the deadline label's text, and
            // the whole panel also takes that text as its name. Calling the label getter here
            // creates the label first if it does not exist yet.
            syukgndyConFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "gknomnop.ilabel.syukgndyfrom", new Object[] { getSyukgndyConItemLabel()
                            .getText() }));
            syukgndyConFromToPanel.setNameToDate(MessageManager.getMessage(
                    "gknomnop.ilabel.syukgndyto", new Object[] { getSyukgndyConItemLabel()
                            .getText() }));
            syukgndyConFromToPanel.setName(getSyukgndyConItemLabel().getText());
            syukgndyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syukgndyConFromToPanel;
    }

    /**
     * 未納者情報枠を取得<br>
     *
     * @return 未納者情報枠
     */
    protected CPanel getSyunoInfoConBorderPanel() {
        if (syunoInfoConBorderPanel == null) {
            syunoInfoConBorderPanel = new CPanel();
            syunoInfoConBorderPanel.setTitleLetterMessage("gknomnop.ptitle.syunoInfo");
            // Unpaid-person group: a type combo box and a second course-status panel that starts
            // disabled and follows the combo box's selection.
            syunoInfoConBorderPanel.setBounds(new Rectangle(319, 78, 304, 189));
            syunoInfoConBorderPanel.add(getMnosysknConItemLabel());
            syunoInfoConBorderPanel.add(getMnosysknConComboBox());
            syunoInfoConBorderPanel.add(getCyoknGensyComPanel());
        }
        return syunoInfoConBorderPanel;
    }

    /**
     * 未納者種別条件ラベルを取得<br>
     *
     * @return 未納者種別条件ラベル
     */
    protected CItemLabel getMnosysknConItemLabel() {
        if (mnosysknConItemLabel == null) {
            mnosysknConItemLabel = new CItemLabel();
            mnosysknConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            mnosysknConItemLabel.setMessage("gknomnop.ilabel.mnosyskn");
        }
        return mnosysknConItemLabel;
    }

    /**
     * 未納者種別条件コンボボックスを取得<br>
     *
     * @return 未納者種別条件コンボボックス
     */
    protected KubunComboBox getMnosysknConComboBox() {
        if (mnosysknConComboBox == null) {
            mnosysknConComboBox = new KubunComboBox();
            mnosysknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // A leading empty item lets the type be left unchosen; the other choices come from the
            // MNOSYSKN category.
            mnosysknConComboBox.setDisplayFirstEmptyItem(true);
            mnosysknConComboBox.setKubunCategory(KubunGaknoCategory.MNOSYSKN);
            mnosysknConComboBox.setMappingPropertyName("mnosyskn");
            // Swing fires item events for both the deselected and the newly selected item on each
            // change. mnosysknComboBoxSelectedAction re-reads the combo box state each time, so
            // both calls leave the same result.
            mnosysknConComboBox.addItemListener(new ItemListener() {
                @Override
				public void itemStateChanged(ItemEvent e) {
                    mnosysknComboBoxSelectedAction(e);
                }
            });
        }
        return mnosysknConComboBox;
    }

    /**
     * 履修科目状況パネルを取得<br>
     *
     * @return 履修科目状況パネル
     */
    protected CyoknGensyComPanel getCyoknGensyComPanel() {
        if (cyoknGensyComPanel == null) {
            cyoknGensyComPanel = new CyoknGensyComPanel();
            cyoknGensyComPanel.setLocation(new Point(6, 42));
            // This panel's item labels are hidden because the group's own label and combo box sit
            // above it. It starts disabled until the type combo box enables it.
            cyoknGensyComPanel.setCyosyuknItemLabelVisible(false);
            cyoknGensyComPanel.setCyptsbcdItemLabelVisible(false);
            cyoknGensyComPanel.setEnabled(false);
        }
        return cyoknGensyComPanel;
    }

    /**
     * 納付情報枠を取得<br>
     *
     * @return 納付情報枠
     */
    protected CPanel getNoufuInfoConBorderPanel() {
        if (noufuInfoConBorderPanel == null) {
            noufuInfoConBorderPanel = new CPanel();
            noufuInfoConBorderPanel.setTitleLetterMessage("gknomnop.ptitle.noufuInfo");
            noufuInfoConBorderPanel.setBounds(new Rectangle(319, 267, 304, 72));
            // Payment group, holding only the collection-category panel.
            noufuInfoConBorderPanel.add(getConCyohskComPanel());
        }
        return noufuInfoConBorderPanel;
    }

    /**
     * 徴収区分条件パネルを取得<br>
     *
     * @return 徴収区分条件パネル
     */
    protected CyohskComPanel getConCyohskComPanel() {
        if (conCyohskComPanel == null) {
            conCyohskComPanel = new CyohskComPanel();
            conCyohskComPanel.setBounds(new Rectangle(6, 15, 288, 48));
        }
        return conCyohskComPanel;
    }

    /**
     * 対象者所属明細タブを取得<br>
     *
     * @return 対象者所属明細タブ
     */
    protected HojnTaisySzkDtlComTabbedPane getConTaisySzkDtlComTabbedPane() {
        if (conTaisySzkDtlComTabbedPane == null) {
            conTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conTaisySzkDtlComTabbedPane.setLocation(629, 78);
            conTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // 在籍区分の初期値は設定しない
            conTaisySzkDtlComTabbedPane.setInitZaikn(null);
            // The filter passed here as the establishment-selection listener is the same shared
            // instance that taisyoknChangedAction rebuilds, so both paths act on one object.
            conTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
        }
        return conTaisySzkDtlComTabbedPane;
    }

    /**
     * 対象者基本情報パネルを取得<br>
     *
     * @return 対象者基本情報パネル
     */
    protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
        if (conTaisyBaseInfoComPanel == null) {
            // Starts with the student category; taisyoknChangedAction later switches it to
            // whatever category the adjustment panel reports.
            conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
            conTaisyBaseInfoComPanel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(),
                    HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
        }
        return conTaisyBaseInfoComPanel;
    }


    /**
     * 改頁パネルを取得<br>
     *
     * @return 改頁パネル
     */
    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            // No break items are added here; rebuildBreakSortComboBoxList fills this panel each
            // time the category changes.
            multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
        }
        return multiBreakPanel;
    }

    /**
     * ソートパネルを取得<br>
     *
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setTitleLetterMessage("gknomnop.ptitle.sort");
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            // Sort choices are also filled by rebuildBreakSortComboBoxList, and the selected sort
            // items map to sortItemList.
            sortPanel.setMappingToPropertyName("sortItemList");
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを取得<br>
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The print options, like the break and sort panels, are saved and restored through
            // HojnExtractMappingUtil rather than the generic component mapping.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得<br>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));

            // Delegates to clearButtonAction, which only calls clear.
            clearButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取得<br>
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // Delegates to printButtonAction, the single entry point of the print flow.
            printButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 結果タブを取得<br>
     *
     * @return 結果タブ
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 対象区分変更時の処理を行います。
     * <p>
     *
     * @param taisyokn 対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // 改頁ComboBox、ソートComboBoxのリスト再構築
        rebuildBreakSortComboBoxList(taisyokn);
        // 対象者所属明細タブ
        getConTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        // 対象者基本情報パネル
        getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

        // 所属権限
        getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
    }

    /**
     * 調整年度変更時の処理を行います。
     * <p>
     *
     * @param cyosynen 調整年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // 対象者所属明細タブ
        getConTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * 未納者種別コンボボックスの選択動作を行います。
     * <p>
     *
     * @param e 選択イベント
     */
    protected void mnosysknComboBoxSelectedAction(ItemEvent e) {
        // The course-status panel is enabled exactly when isSelected on the source combo box
        // returns true, and disabled otherwise.
        getCyoknGensyComPanel().setEnabled(((KubunComboBox) e.getSource()).isSelected());
    }

    /**
     * クリアボタンのアクションを処理します。<br>
     *
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 印刷ボタンのアクションを処理します。<br>
     *
     */
    protected void printButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // A failed verification shows the error dialog over the condition tab and stops before
            // any confirmation or service call.
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage("gknomnop.print.dialog.message") };
        // Only YES continues; NO or closing the dialog leaves the screen untouched.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
                MessageManager.getMessage("gknomnop.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        //キャンセルは何もしない。
        if (result == JOptionPane.YES_OPTION){
	        try {
	            // The old preview is cleared before the service is called. If printGknoMnopList
	            // throws, the preview is left empty and the result tab keeps its previous enabled
	            // state.
	            getPrintPreviewPanel().clear();
	            // リスト取得
	            getPrintPreviewPanel().startPreview(printGknoMnopList());
	            // The result tab is enabled and selected only after startPreview has accepted the
	            // print result.
	            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
	            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
	        } catch (Exception ex) {
	            // Any exception from mapping, service lookup, printing or preview is logged here
	            // and not shown to the user. The selected tab stays as it was, because switching
	            // happens only on success.
	            logger.error(ex, "未納者一覧表出力中にエラーが発生しました。");
	        }

        }
    }

    /**
     * 未納者一覧表を取得<br>
     *
     * @return 出力結果
     * @throws Exception 例外
     */
    protected Long printGknoMnopList() throws Exception {

        GknoMnopRequest request = new GknoMnopRequest();
        // Copies values from the components held directly by this panel, which include the main
        // tabbed pane, into the request using the mapping property names set on them.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 印刷処理
        GknoMnopAppService service = (GknoMnopAppService) ApplicationServiceRegistry
                .getServiceObject(GknoMnopAppService.class);
        // The service is looked up from the registry on each print, and the Long it returns is
        // what startPreview receives.
        return service.print(request);
    }

    /**
     * すべてのコンポーネントの検証を行います。
     *
     * @param messageViewer the message viewer.
     * @return 検証が成功した場合にのみ、<i>true</i> を返します
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears this panel's own message viewer before checking, so messages from an earlier
        // check are removed first. Results are then reported into the viewer passed in, which
        // printButtonAction takes from getMessageViewer.
        getMessageViewer().clear();
        // Only the condition tab's components are verified, not the result tab. The return value
        // is whatever SwingUtil.verifyStates reports for them.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    /**
     * フォームのコンテンツをクリアします。
     *
     */
    @Override
	public void clear() {
        // The superclass clear runs first, then the messages are removed and the result tab is
        // disabled, so a fresh print is needed before the preview can be reached again.
        super.clear();
        // メッセージをクリア
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 改頁リストを作成します。
     * <p>
     */
    protected void createBreakKeyItemList() {
        // An item with an empty key and an empty label comes first in both lists, giving a 'no
        // break' choice.
        BreakKeyItem item01 = new BreakKeyItem("", "");
        BreakKeyItem item02 = new BreakKeyItem("setti_cd", MessageManager
                .getMessage("gknomnop.break.settiCD"));
        BreakKeyItem item03 = new BreakKeyItem("syozkcd1", MessageManager
                .getMessage("gknomnop.break.syozkcd1"));
        BreakKeyItem item04 = new BreakKeyItem("syozkcd2", MessageManager
                .getMessage("gknomnop.break.syozkcd2"));
        BreakKeyItem item05 = new BreakKeyItem("syozkcd3", MessageManager
                .getMessage("gknomnop.break.syozkcd3"));
        BreakKeyItem item06 = new BreakKeyItem("syozkcd4", MessageManager
                .getMessage("gknomnop.break.syozkcd4"));
        BreakKeyItem item07 = new BreakKeyItem("syozkcd5", MessageManager
                .getMessage("gknomnop.break.syozkcd5"));
        BreakKeyItem item08 = new BreakKeyItem("grade_cd", MessageManager
                .getMessage("gknomnop.break.gradeCd"));
        BreakKeyItem item09 = new BreakKeyItem("nyugknen", MessageManager
                .getMessage("gknomnop.break.nyugknen"));
        BreakKeyItem item10 = new BreakKeyItem("ngksemkn", MessageManager
                .getMessage("gknomnop.break.ngksemkn"));
        BreakKeyItem item11 = new BreakKeyItem("ngkgrdcd", MessageManager
                .getMessage("gknomnop.break.ngkgrdcd"));
        BreakKeyItem item12 = new BreakKeyItem("cytanicd", MessageManager
                .getMessage("gknomnop.break.cytanicd"));

        // Student list, 11 items: the empty item, cytanicd, setti_cd, syozkcd1 to syozkcd5,
        // grade_cd, nyugknen and ngksemkn.
        gakseBreakList.add(item01);
        gakseBreakList.add(item12);
        gakseBreakList.add(item02);
        gakseBreakList.add(item03);
        gakseBreakList.add(item04);
        gakseBreakList.add(item05);
        gakseBreakList.add(item06);
        gakseBreakList.add(item07);
        gakseBreakList.add(item08);
        gakseBreakList.add(item09);
        gakseBreakList.add(item10);

        // Applicant list, 9 items: the same first eight as the student list, then ngkgrdcd in
        // place of grade_cd, nyugknen and ngksemkn. Both lists share the same BreakKeyItem
        // instances.
        siganBreakList.add(item01);
        siganBreakList.add(item12);
        siganBreakList.add(item02);
        siganBreakList.add(item03);
        siganBreakList.add(item04);
        siganBreakList.add(item05);
        siganBreakList.add(item06);
        siganBreakList.add(item07);
        siganBreakList.add(item11);
    }

    /**
     * ソートリストを作成します。
     * <p>
     */
    protected void createSortItemList() {
        // The student-number and examinee-number items sort on the same key, taisyono, and differ
        // only in their label, so one request property serves both categories.
        SortItem item1 = new SortItem("taisyono", MessageManager.getMessage("gknomnop.sort.gaksekno"));
        SortItem item2 = new SortItem("taisyono", MessageManager.getMessage("gknomnop.sort.jyukenno"));
        SortItem item3 = new SortItem("shimeiK", MessageManager.getMessage("gknomnop.sort.shimei_k"));

        // Each category gets two sort choices: its own number item first, then the kana-name item
        // shared by both lists.
        gakseSortList.add(item1);
        gakseSortList.add(item3);
        siganSortList.add(item2);
        siganSortList.add(item3);
    }

    /**
     * 改頁ComboBox、ソートComboBoxのリストを再構築します<br>
     *
     * @param taisyokn the 対象区分
     */
    protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {
        // Both combo boxes are emptied first, so switching category replaces the choices instead
        // of appending to them.
        getMultiBreakPanel().removeAllItems();
        getSortPanel().getSortComboBox().removeAllItems();
        // taisyokn must not be null, because equals is called on it. Only TAISYOKN_SIGAN selects
        // the applicant lists; any other category gets the student lists.
        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            for (BreakKeyItem item : siganBreakList) {
                // Each break item is added with a flag saying whether it belongs to the
                // affiliation series. setti_cd or syozkcd1 gives true, while the empty item,
                // cytanicd, grade_cd and the rest give false.
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            for (SortItem item : siganSortList) {
                // Sort items are added one per call, each wrapped in a one-element array, in list
                // order.
                getSortPanel().addSortItems(new SortItem[] { item });
            }
        } else {
            for (BreakKeyItem item : gakseBreakList) {
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            for (SortItem item : gakseSortList) {
                getSortPanel().addSortItems(new SortItem[] { item });
            }
        }
    }

    /**
     * 改頁キー項目が所属系列の改頁かどうかを判断します。
     * <p>
     * @param item 改頁キー項目
     * @return 改頁キー項目が所属系列の場合のみ、<i>true</i> を返します
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
        // The six affiliation keys are built on the first call and kept afterwards. The check
        // compares the item's key string, so the empty 'no break' item and cytanicd do not count
        // as affiliation keys.
        if (syozkBreakList == null) {
            syozkBreakList = new ArrayList<String>();
            syozkBreakList.add("setti_cd");
            syozkBreakList.add("syozkcd1");
            syozkBreakList.add("syozkcd2");
            syozkBreakList.add("syozkcd3");
            syozkBreakList.add("syozkcd4");
            syozkBreakList.add("syozkcd5");
        }
        return syozkBreakList.contains(item.getItem());
    }

    /**
     * 所属権限用パネル制御クラスを取得します。
     * <p>
     * @return 所属権限用パネル制御クラス
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {
        // Created once and shared by the affiliation tab's establishment listener and by
        // taisyoknChangedAction.
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }


    /**
     * The superclass receives a new, empty GknoMnopRequest each time this is called.
     */
    @Override
	protected Object getFindRequest() {
        return new GknoMnopRequest();
    }

	/**
	 * Hands the main tabbed pane to the superclass.
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		return getMainTabbedPane();
	}

    /**
     * Copies the six condition groups into the given request object, then the break, sort and
     * print settings through their own mapping helpers, and returns the same object it was given.
     * The buttons and the preview are not mapped.
     */
    @Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
        //パネル
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[] {
                        getPrintNaiyoConBorderPanel(),
                        getCyosyunoInfoConBorderPanel(),
                        getSyunoInfoConBorderPanel(),
                        getNoufuInfoConBorderPanel(),
                        getConTaisySzkDtlComTabbedPane(),
                        getConTaisyBaseInfoComPanel()
                        }
                );
        // 改頁条件
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
        // ソート条件
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        // 印刷条件
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
	}

    /**
     * Reverses setMappingPanelToXml in the same order: the condition groups first, then break,
     * sort and print. If restoring the groups sets a new category that rebuilds the break and sort
     * lists, the saved break and sort choices are applied after that rebuild.
     */
    @Override
	protected void setMappingPanelFromXml(Serializable request) {
        //パネル
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] {
                        getPrintNaiyoConBorderPanel(),
                        getCyosyunoInfoConBorderPanel(),
                        getSyunoInfoConBorderPanel(),
                        getNoufuInfoConBorderPanel(),
                        getConTaisySzkDtlComTabbedPane(),
                        getConTaisyBaseInfoComPanel()
                        }
                );
        // 改頁条件
        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
 	    // ソート条件
 	    HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
 	    // 印刷条件
 	    HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
}
