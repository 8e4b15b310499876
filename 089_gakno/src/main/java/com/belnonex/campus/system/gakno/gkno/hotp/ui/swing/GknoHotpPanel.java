/*
 * Builds a Swing screen that collects print conditions, sends them to GknoHotpAppService.print and
 * shows the returned task id in a preview tab. Each child component is built lazily by its getter
 * on first call and cached in a field, so the many getters can be called again by layout, mapping
 * and verification code and always return the same instance. initialize builds the tree through
 * the main tabbed pane, sets hakkoudy to today and fires the cyokkrcd selection once, so the
 * adapter pushes taisyokn and cyosynen into the dependent components. Printing runs verify, a
 * yes/no confirmation, request mapping and the service call. Saving and restoring conditions go
 * through the two mapping overrides, which use the same six component groups.
 */
package com.belnonex.campus.system.gakno.gkno.hotp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.hotp.app.GknoHotpAppService;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;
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
 * <p>
 * クラス名: GknoHotpPanel
 * </p>
 * <p>
 * 概要: 引落通知書の出力画面
 * </p>
 *
 */
public class GknoHotpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -3076463556655343347L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(GknoHotpPanel.class);

    /** 入力部のタブペイン */
    private CTabbedPane mainTabbedPane;
    /** 条件部のパネル */
    private CPanel conditionPanel;
    /** 結果印刷プレビュータブ部のパネル */
    private PrintPreviewPanel printPreviewPanel;
    /** 条件部の徴収情報のパネル */
    private CPanel cyosyuInfoConBorderPanel;
    /** 徴収期パネル部品 */
    private CysykiComPanel conCysykiComPanel;
    /** 徴収方法選択パネル部品 */
    private CyptsbComPanel conCyptsbComPanel;
    /** 納付期限パネル部品 */
    private BnoenoComPanel conBnoenoComPanel;
    /** 条件部の「出金期限」ラベル */
    private CItemLabel syukgndyConItemLabel;
    /** 条件部の「出金期限」(自～至) */
    private DateTextFieldFromToPanel syukgndyTextFieldFromToPanel;
    /** 条件部の引落情報のパネル */
    private CPanel pulldropConBorderPanel;
    /** 引落日用のラベル */
    private CItemLabel pulldropdayConItemLabel;
    /** 引落日用のテキストフィールド */
    private DateTextFieldPanel pulldropdayConDateTextFieldPanel;
    /** 条件部の学校コードのラベル */
    private CItemLabel gakkozcdConItemLabel;
    /** 条件部の学校コードのリスト */
    private BeanListScrollPane<GknoHotpHGkkoz> gakkozcdListScrollPane;
    /** 条件部の関連する所属選択パネル部品 */
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;
    /** 条件部の帳票内容のパネル */
    private CPanel printNaiyoConBorderPanel;
    /** 条件部の文書名のラベル */
    private CItemLabel bunsyocdItemLabel;
    /** 条件部の文書名のコンボボックス */
    private BunsyoComboBox bunsyocdComboBox;
    /** 条件部の内訳のラベル */
    private CItemLabel uchiwakeConItemLabel;
    /** 条件部の内訳用のラジオボタン */
    private ExclusiveButtonGroupPanel uchiwakeConButtonGroupPanel;
    /** 条件部の科目単位用のラジオボタン */
    private CRadioButton cyokmkcdConRadioButton;
    /** 条件部の徴象別用のラジオボタン */
    private CRadioButton cyouwkcdConRadioButton;
    /** 条件部の発行日のラベル */
    private CItemLabel hakkoudyConItemLabel;
    /** 条件部のテキストフィールド発行日 */
    private DateTextFieldPanel hakkoudyConDateTextFieldPanel;
    /** 条件部の対象者基本情報コンボボックス部品 */
    private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;
    /** 条件部のソートパネル */
    private HojnSortComPanel conHojnSortComPanel;
    /** 「印刷」ボタン */
    private CButton printButton;
    /** 「クリア」ボタン */
    private CButton clearButton;
    /** 条件部の所属フィルター */
    private HojnSyozkFilter hojnSyozkFilter;

    /** 内訳 ラジオボタン */
    public enum GKNOHOTP_UCHIWAKE {
        /** 科目単位 */
        cyokmkcd,
        /** 徴象別 */
        cyouwkcd
    }

    /**
     * コンストラクタ
     */
    public GknoHotpPanel() {
        // The superclass must be fully built before initialize runs, because initialize adds
        // components to this panel and reads state the superclass sets up.
        super();
        // This call builds the whole component tree, so every field below is non-null once the
        // constructor returns.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {

        // パネルのサイズを設定
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // メインのタブペイン
        add(getMainTabbedPane());

        // Runs after the tree is added, so the date field already exists. The same call is
        // repeated by clearButtonAction to restore the default after a clear.
        initializeHakkoudy();
        
        // 徴収期コンポーネントの件数にかかわらず、イベントが発火される
        getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();

    }

    /**
     * <p>
     * メソッド名: getMainTabbedPane
     * </p>
     * <p>
     * 概要: 入力部のタブペイン
     * </p>
     * 
     * @return 入力部のタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // CTabbedPane
        if (mainTabbedPane == null) {
            // Built once; later calls reuse this pane, and getTaisyoTabbedPane hands the same
            // instance to the superclass.
            mainTabbedPane = new CTabbedPane();
            // The width comes from SPRITPANE_WIDTH and the height from MAINPANEL_HEIGHT, so the
            // pane fills the panel height set in initialize.
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 条件
            mainTabbedPane.addTab("gknohotp.tabtitle.condition", getConditionPanel());
            // 結果
            mainTabbedPane.addTab("gknohotp.tabtitle.result", getPrintPreviewPanel());
            // 印刷プレビュータブの「無効化」
            mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        // Each caller gets the cached instance, including the superclass through
        // getTaisyoTabbedPane.
        return mainTabbedPane;
    }

    /**
     * <p>
     * メソッド名: getConditionPanel
     * </p>
     * <p>
     * 概要: 条件部のパネル
     * </p>
     * 
     * @return 条件部のパネル
     */
    protected CPanel getConditionPanel() {
        // Adding a group here calls its getter, which builds that whole subtree. Building the
        // condition panel therefore builds every input, including the gakkozcd list that calls the
        // service.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCyosyuInfoConBorderPanel());
            conditionPanel.add(getPulldropConBorderPanel());
            // The two buttons are added last, after all the input groups that verify and the
            // mapping methods walk through.
            conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane()); // 対象者所属
            conditionPanel.add(getPrintNaiyoConBorderPanel());
            conditionPanel.add(getConTaisyBaseInfoComPanel());
            conditionPanel.add(getConHojnSortComPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * <p>
     * メソッド名: getPrintPreviewPanel
     * </p>
     * <p>
     * 概要: 結果印刷プレビュータブ部のパネル
     * </p>
     * 
     * @return 結果プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // One preview panel serves every print; printButtonAction clears it before each new
        // preview rather than replacing it.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * <p>
     * メソッド名: getCyosyuInfoConBorderPanel
     * </p>
     * <p>
     * 概要: 条件部の徴収情報のパネル
     * </p>
     * 
     * @return 徴収情報パネル
     */
    protected CPanel getCyosyuInfoConBorderPanel() {
        // The groups sit side by side with a 6-pixel gap: this one spans x 9 to 313, the pulldrop
        // group starts at 319 (9 + 304 + 6), and the affiliation tabbed pane at 629 (319 + 304 +
        // 6).
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage("cyocom.ptitle.cyosyinfo");
            cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6, 304, 261));
            // Children are stacked vertically with small gaps: cysyki at y 15 to 123, cyptsb at
            // 123 to 171, bnoeno at 177 and the syukgndy row at 204 (177 + 21 + 6).
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
            cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConItemLabel());
            cyosyuInfoConBorderPanel.add(getSyukgndyTextFieldFromToPanel());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * <p>
     * メソッド名: getConCysykiComPanel
     * </p>
     * <p>
     * 概要: 条件パネルの徴収期パネル部品
     * </p>
     * 
     * @return 徴収期パネル
     */
    protected CysykiComPanel getConCysykiComPanel() {
        // The adapter is registered at creation, so the explicit cyokkrcdComboBoxSelectedAction
        // call in initialize reaches this panel's taisyoknChangedAction and cyosynenChangedAction.
        if (conCysykiComPanel == null) {
            conCysykiComPanel = new CysykiComPanel(true);
            conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 108));
            // All three input checks are switched on, so verify reports an error when any of
            // cytanicd, cyosynen or cysykicd is left empty.
            conCysykiComPanel.setInputCheckCytanicd(true);
            conCysykiComPanel.setInputCheckCyosynen(true);
            conCysykiComPanel.setInputCheckCysykicd(true);
            // The adapter is an inner class and calls back into this panel instance, so the
            // listener and this panel must stay paired.
            conCysykiComPanel.addCyokkrcdListener(new GknoHotpCyokkrcdAdapter());

            // 徴収科目の対象区分「学生」のみをセット
            conCysykiComPanel.filterCyokkrcdByTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        }
        return conCysykiComPanel;
    }

    /**
     * <p>
     * メソッド名: getConCyptsbComPanel
     * </p>
     * <p>
     * 概要: 徴収方法選択部品
     * </p>
     * 
     * @return 徴収方法コンボボックス
     */
    protected CyptsbComPanel getConCyptsbComPanel() {
        // Two list hooks are installed here, one for the Code list and one for the HCyptn list, so
        // each list gets its own extra entries.
        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();
            conCyptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
            // 「全て」用のコンボを作成
            conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
                // The anonymous listener is Serializable through MakeBeanListListener, so it
                // declares its own serialVersionUID.
                private static final long serialVersionUID = -6597081766181151553L;

                // The hook edits the list in place, so the loaded codes keep their order between
                // the two added entries. For example, three loaded codes become five entries:
                // TEISUKN_CODEALL at index 0, the three codes at 1 to 3, and TEISUKN_CODENOSET at
                // index 4.
                public void make(List<Code> beanList) {
                    // 徴収方法コンボボックスに「全て」を追加
                    beanList.add(
                            0,
                            new Code(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()), null, MessageManager
                                    .getMessage("gknohotp.label.all", new Object[0]), null));

                    // 徴収方法コンボボックスに「徴収方法設定なし」を追加
                    beanList.add(
                            beanList.size(),
                            new Code(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()), null, MessageManager
                                    .getMessage("gknohotp.label.noset", new Object[0]), null));
                }
            });

            // Unlike the Code list, the HCyptn list gets no "all" entry at the front; it only gets
            // the TEISUKN_CODENOSET entry.
            conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
                private static final long serialVersionUID = 3159171978964084428L;

                // This hook gets the loaded HCyptn beans and appends one synthetic bean at the
                // end.
                public void make(List<HCyptn> beanList) {
                    // The synthetic bean only sets cyoptncd and cptnamR; every other property
                    // keeps the HCyptn default.
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknohotp.label.noset",
                            new Object[0]));
                    // Appending at beanList.size() keeps the synthetic entry after all loaded
                    // ones; on an empty list it becomes the only entry.
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return conCyptsbComPanel;
    }

    /**
     * <p>
     * メソッド名: getConBnoenoComPanel
     * </p>
     * <p>
     * 概要: 条件パネルの納付期限パネル部品
     * </p>
     * 
     * @return 納付期限パネル
     */
    protected BnoenoComPanel getConBnoenoComPanel() {
        // Bounds start at y 177, six pixels below the bottom of the cyptsb panel (123 + 48 = 171).
        if (conBnoenoComPanel == null) {
            conBnoenoComPanel = new BnoenoComPanel();
            conBnoenoComPanel.setBounds(new Rectangle(6, 177, 294, 21));
        }
        return conBnoenoComPanel;
    }

    /**
     * <p>
     * メソッド名: getSyukgndyConItemLabel
     * </p>
     * <p>
     * 概要: 条件部の「出金期限」ラベル
     * </p>
     * 
     * @return 「出金期限」ラベル
     */
    protected CItemLabel getSyukgndyConItemLabel() {
        // The field getters use this label's text as their display name, so the label must carry
        // its message before those getters read getText.
        if (syukgndyConItemLabel == null) {
            syukgndyConItemLabel = new CItemLabel();
            syukgndyConItemLabel.setBounds(new Rectangle(6, 204, 81, 21));
            syukgndyConItemLabel.setMessage("gknohotp.ilabel.syukgndy");
        }
        return syukgndyConItemLabel;
    }

    /**
     * <p>
     * メソッド名: getSyukgndyTextFieldFromToPanel
     * </p>
     * <p>
     * 概要: 条件部の「出金期限」(自～至)テキストフィールド
     * </p>
     * 
     * @return 「出金期限」(自～至)テキストフィールド
     */
    protected DateTextFieldFromToPanel getSyukgndyTextFieldFromToPanel() {
        // The from and to dates are registered under separate property names, syukgndyFrom and
        // syukgndyTo, rather than one property.
        if (syukgndyTextFieldFromToPanel == null) {
            syukgndyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // x 93 is the label's x plus its width plus a gap (6 + 81 + 6). Every label-and-field
            // row in this screen uses this column.
            syukgndyTextFieldFromToPanel.setLocation(93, 204);
            syukgndyTextFieldFromToPanel.setMappingPropertyNameFromDate("syukgndyFrom");
            syukgndyTextFieldFromToPanel.setMappingPropertyNameToDate("syukgndyTo");
            // Calling getSyukgndyConItemLabel here builds the label first if needed, so its
            // translated text can fill the message parameter.
            syukgndyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "gknohotp.label.syukgndyfrom", new Object[] { getSyukgndyConItemLabel()
                            .getText() }));
            syukgndyTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "gknohotp.label.syukgndyto", new Object[] { getSyukgndyConItemLabel()
                            .getText() }));
            // The whole from/to panel is named after the label text, while the two fields get the
            // from and to names formatted above.
            syukgndyTextFieldFromToPanel.setName(getSyukgndyConItemLabel().getText());
            // The era type comes from the same KubunCommon.UNYOU_GAKUNOU setting for every date
            // field on this screen, so all dates share one era format.
            syukgndyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syukgndyTextFieldFromToPanel;
    }

    /**
     * <p>
     * メソッド名: getPulldropConBorderPanel
     * </p>
     * <p>
     * 概要: 条件部の引落情報のパネル
     * </p>
     * 
     * @return 引落情報のパネル
     */
    protected CPanel getPulldropConBorderPanel() {
        // The group shares the cyosyu group's y and size (6, 304 x 261) and sits one column to the
        // right.
        if (pulldropConBorderPanel == null) {
            pulldropConBorderPanel = new CPanel();

            pulldropConBorderPanel.setBounds(new Rectangle(319, 6, 304, 261));
            pulldropConBorderPanel.setTitleLetterMessage("gknohotp.ptitle.pulldropinfo");
            pulldropConBorderPanel.add(getPulldropdayConItemLabel());
            pulldropConBorderPanel.add(getPulldropdayConDateTextFieldPanel());
            pulldropConBorderPanel.add(getGakkozcdConItemLabel());
            pulldropConBorderPanel.add(getGakkozcdListScrollPane());
        }
        return pulldropConBorderPanel;
    }

    /**
     * <p>
     * メソッド名: getPulldropdayConItemLabel
     * </p>
     * <p>
     * 概要: 条件部の「引落日」用のラベル
     * </p>
     * 
     * @return 「引落日」用のラベル
     */
    protected CItemLabel getPulldropdayConItemLabel() {
        if (pulldropdayConItemLabel == null) {
            pulldropdayConItemLabel = new CItemLabel();
            // Rows in this group step by 27 pixels: this label at y 15 and the gakkozcd row at y
            // 42.
            pulldropdayConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            pulldropdayConItemLabel.setMessage("gknohotp.ilabel.pulldropday");
        }
        return pulldropdayConItemLabel;
    }

    /**
     * <p>
     * メソッド名: getPulldropdayConDateTextFieldPanel
     * </p>
     * <p>
     * 概要: 条件部の「引落日」用のテキストフィールド
     * </p>
     * 
     * @return 「引落日」用のテキストフィールド
     */
    protected DateTextFieldPanel getPulldropdayConDateTextFieldPanel() {
        // Required input, so an empty date makes verify fail and blocks printing.
        if (pulldropdayConDateTextFieldPanel == null) {
            pulldropdayConDateTextFieldPanel = new DateTextFieldPanel();
            pulldropdayConDateTextFieldPanel.setBounds(new Rectangle(93, 15, 92, 21));
            pulldropdayConDateTextFieldPanel.setMappingPropertyName("pulldropday");
            // name属性にラベルを使用する
            pulldropdayConDateTextFieldPanel.setName(getPulldropdayConItemLabel().getText());
            pulldropdayConDateTextFieldPanel.setInputRequired(true);
            pulldropdayConDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }

        return pulldropdayConDateTextFieldPanel;
    }

    /**
     * <p>
     * メソッド名: getGakkozcdConItemLabel
     * </p>
     * <p>
     * 概要: 条件部の「学校コード」のラベル
     * </p>
     * 
     * @return 「学校コード」のラベル
     */
    protected CItemLabel getGakkozcdConItemLabel() {
        if (gakkozcdConItemLabel == null) {
            gakkozcdConItemLabel = new CItemLabel();
            gakkozcdConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            gakkozcdConItemLabel.setMessage("gknohotp.ilabel.gakkozcd");
        }
        return gakkozcdConItemLabel;
    }

    /**
     * <p>
     * メソッド名: getGakkozcdListScrollPane
     * </p>
     * <p>
     * 概要: 条件部の「学校コード」のリスト
     * </p>
     * 
     * @return 「学校コード」のリスト
     */
    protected BeanListScrollPane<GknoHotpHGkkoz> getGakkozcdListScrollPane() {
        // The list is filled only once, when the component is created. findGakkozcdList calls the
        // application service, so building this pane needs the service registry to be ready.
        if (gakkozcdListScrollPane == null) {
            gakkozcdListScrollPane = new BeanListScrollPane<GknoHotpHGkkoz>();
            gakkozcdListScrollPane.setBounds(new Rectangle(93, 42, 201, 50));
            // Required, so verify fails when no entry is selected.
            gakkozcdListScrollPane.setInputRequired(true);
            gakkozcdListScrollPane.setListData(findGakkozcdList().toArray());
            // The property gakkozcdList names the whole selection, and gakkozcd names the property
            // read from each selected item.
            gakkozcdListScrollPane.setMappingPropertyName("gakkozcdList");
            gakkozcdListScrollPane.setMappingToItemPropertyName("gakkozcd");
            gakkozcdListScrollPane.setName(getGakkozcdConItemLabel().getText());
        }
        return gakkozcdListScrollPane;
    }

    /**
     * <p>
     * メソッド名: getConHojnTaisySzkDtlComTabbedPane
     * </p>
     * <p>
     * 概要: 条件部の関連する所属選択パネル部品
     * </p>
     * 
     * @return 関連する所属選択パネル部品
     */
    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
        // The initial taisyokn is TAISYOKN_GAKSE; later changes come in through
        // taisyoknChangedAction and cyosynenChangedAction from the cysyki adapter.
        if (conHojnTaisySzkDtlComTabbedPane == null) {
            conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conHojnTaisySzkDtlComTabbedPane.setLocation(629, 6);
            conHojnTaisySzkDtlComTabbedPane.setTaisyokn(KubunHojin.TAISYOKN_GAKSE);
            conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // The filter passed here is the same cached instance that taisyoknChangedAction later
            // rebuilds with the sort panel, which links affiliation selection and sorting.
            conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
        }
        return conHojnTaisySzkDtlComTabbedPane;
    }

    /**
     * <p>
     * メソッド名: getPrintNaiyoConBorderPanel
     * </p>
     * <p>
     * 概要: 条件部の帳票内容のパネル
     * </p>
     * 
     * @return 帳票内容のパネル
     */
    protected CPanel getPrintNaiyoConBorderPanel() {
        if (printNaiyoConBorderPanel == null) {
            printNaiyoConBorderPanel = new CPanel();
            // y 267 is the bottom of the two upper groups (6 + 261), and the width comes from
            // PANEL_WIDTH rather than a literal.
            printNaiyoConBorderPanel.setBounds(new Rectangle(9, 267, HJConst.PANEL_WIDTH.getIntValue(), 72));
            printNaiyoConBorderPanel.setTitleLetterMessage("gknohotp.ptitle.naiyo");
            printNaiyoConBorderPanel.add(getBunsyocdItemLabel());
            printNaiyoConBorderPanel.add(getBunsyocdComboBox());
            printNaiyoConBorderPanel.add(getHakkoudyConItemLabel());
            printNaiyoConBorderPanel.add(getHakkoudyConDateTextFieldPanel());
            printNaiyoConBorderPanel.add(getUchiwakeConItemLabel());
            printNaiyoConBorderPanel.add(getUchiwakeConButtonGroupPanel());
        }
        return printNaiyoConBorderPanel;
    }

    /**
     * <p>
     * メソッド名: getBunsyocdItemLabel
     * </p>
     * <p>
     * 概要: 条件部の文書名のラベル
     * </p>
     * 
     * @return 文書名のラベル
     */
    protected CItemLabel getBunsyocdItemLabel() {
        if (bunsyocdItemLabel == null) {
            bunsyocdItemLabel = new CItemLabel();
            bunsyocdItemLabel.setMessage("gknohotp.ilabel.bunsyocd");
            bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return bunsyocdItemLabel;
    }

    /**
     * <p>
     * メソッド名: getBunsyocdComboBox
     * </p>
     * <p>
     * 概要: 条件部の文書名のコンボボックス
     * </p>
     * 
     * @return 文書名のコンボボックス
     */
    protected BunsyoComboBox getBunsyocdComboBox() {
        // Required; verify reports an error when no document is chosen.
        if (bunsyocdComboBox == null) {
            bunsyocdComboBox = new BunsyoComboBox();
            bunsyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The combo is limited to one category, given by KubunCommon.SYSTEM_GN and
            // KubunGakno.BUNSYUKN_HKOTS.
            bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_GN, KubunGakno.BUNSYUKN_HKOTS);
            bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
            bunsyocdComboBox.setInputRequired(true);
        }
        return bunsyocdComboBox;
    }

    /**
     * <p>
     * メソッド名: getUchiwakeConItemLabel
     * </p>
     * <p>
     * 概要: 条件部の内訳のラベル
     * </p>
     * 
     * @return 内訳のラベル
     */
    protected CItemLabel getUchiwakeConItemLabel() {
        if (uchiwakeConItemLabel == null) {
            uchiwakeConItemLabel = new CItemLabel();
            uchiwakeConItemLabel.setMessage("gknohotp.ilabel.uchiwake");
            // This label sits in a second column of the group at x 316, and its radio group at x
            // 403 (316 + 81 + 6).
            uchiwakeConItemLabel.setBounds(new Rectangle(316, 15, 81, 21));
        }
        return uchiwakeConItemLabel;
    }

    /**
     * <p>
     * メソッド名: getUchiwakeConButtonGroupPanel
     * </p>
     * <p>
     * 概要: 条件部の内訳用のラジオボタン
     * </p>
     * 
     * @return 内訳のラジオボタン
     */
    protected ExclusiveButtonGroupPanel getUchiwakeConButtonGroupPanel() {
        // The group panel and both radio buttons share the property uchiwakeString, so the
        // selected button's value, an enum constant name, is the value mapped.
        if (uchiwakeConButtonGroupPanel == null) {
            uchiwakeConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            uchiwakeConButtonGroupPanel.setBounds(new Rectangle(403, 15, 201, 21));
            uchiwakeConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            uchiwakeConButtonGroupPanel.setMappingPropertyName("uchiwakeString");

            uchiwakeConButtonGroupPanel.add(getCyokmkcdConRadioButton());
            uchiwakeConButtonGroupPanel.add(getCyouwkcdConRadioButton());

            // Making cyokmkcd the default matches its setSelected(true) at creation, so a fresh
            // screen and a cleared screen should both start on cyokmkcd.
            uchiwakeConButtonGroupPanel.setDefaultSelectedButton(getCyokmkcdConRadioButton());
        }
        return uchiwakeConButtonGroupPanel;
    }

    /**
     * <p>
     * メソッド名: getCyokmkcdConRadioButton
     * </p>
     * <p>
     * 概要: 条件部の科目単位用のラジオボタン
     * </p>
     * 
     * @return 科目単位用のラジオボタン
     */
    protected CRadioButton getCyokmkcdConRadioButton() {
        if (cyokmkcdConRadioButton == null) {
            cyokmkcdConRadioButton = new CRadioButton();
            cyokmkcdConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cyokmkcdConRadioButton.setMessage("gknohotp.label.cyokmkcd");
            cyokmkcdConRadioButton.setMappingPropertyName("uchiwakeString");
            // The value is the enum constant's name, "cyokmkcd", so whatever reads uchiwakeString
            // must compare it against GKNOHOTP_UCHIWAKE names.
            cyokmkcdConRadioButton.setValue(GKNOHOTP_UCHIWAKE.cyokmkcd.name());
            // This is the only button selected at creation; cyouwkcd starts unselected.
            cyokmkcdConRadioButton.setSelected(true);
        }
        return cyokmkcdConRadioButton;
    }

    /**
     * <p>
     * メソッド名: getCyouwkcdConRadioButton
     * </p>
     * <p>
     * 概要: 条件部の徴象別用のラジオボタン
     * </p>
     * 
     * @return 徴象別用のラジオボタン
     */
    protected CRadioButton getCyouwkcdConRadioButton() {
        if (cyouwkcdConRadioButton == null) {
            cyouwkcdConRadioButton = new CRadioButton();
            // The x position comes from TOGGLEBUTTON_X2_12 and the width from
            // TOGGLEBUTTON_WIDTH_12, so this button sits to the right of cyokmkcd in the same row.
            cyouwkcdConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cyouwkcdConRadioButton.setMessage("gknohotp.label.cyouwkcd");
            cyouwkcdConRadioButton.setMappingPropertyName("uchiwakeString");
            // Stores "cyouwkcd", the other constant name in GKNOHOTP_UCHIWAKE.
            cyouwkcdConRadioButton.setValue(GKNOHOTP_UCHIWAKE.cyouwkcd.name());

        }
        return cyouwkcdConRadioButton;
    }

    /**
     * <p>
     * メソッド名: getHakkoudyConItemLabel
     * </p>
     * <p>
     * 概要: 条件部の発行日のラベル
     * </p>
     * 
     * @return 発行日のラベル
     */
    protected CItemLabel getHakkoudyConItemLabel() {
        if (hakkoudyConItemLabel == null) {
            hakkoudyConItemLabel = new CItemLabel();
            hakkoudyConItemLabel.setMessage("gknohotp.ilabel.hakkoudy");
            hakkoudyConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }

        return hakkoudyConItemLabel;
    }

    /**
     * <p>
     * メソッド名: getHakkoudyConDateTextFieldPanel
     * </p>
     * <p>
     * 概要: 条件部のテキストフィールド発行日
     * </p>
     * 
     * @return テキストフィールド発行日
     */
    protected DateTextFieldPanel getHakkoudyConDateTextFieldPanel() {
        // Unlike the other date fields, this one takes the label's message through setMessage
        // instead of a name built from the label text.
        if (hakkoudyConDateTextFieldPanel == null) {
            hakkoudyConDateTextFieldPanel = new DateTextFieldPanel();
            hakkoudyConDateTextFieldPanel.setBounds(new Rectangle(93, 42, 92, 21));
            hakkoudyConDateTextFieldPanel.setMappingPropertyName("hakkoudy");
            hakkoudyConDateTextFieldPanel.setMessage(getHakkoudyConItemLabel().getMessage());
            hakkoudyConDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // Required, but initialize and clearButtonAction both fill it with today's date, so it
            // is only empty if the user deletes it.
            hakkoudyConDateTextFieldPanel.setInputRequired(true);
        }

        return hakkoudyConDateTextFieldPanel;
    }


    /**
     * <p>
     * メソッド名: getConTaisyBaseInfoComPanel
     * </p>
     * <p>
     * 概要: 条件部の対象者基本情報コンボボックス部品
     * </p>
     * 
     * @return 対象者基本情報コンボボックス
     */
    protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
        // The panel is created for TAISYOKN_GAKSE and later switched through setTaisyokn in
        // taisyoknChangedAction.
        if (conTaisyBaseInfoComPanel == null) {
            conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
            conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
        }
        return conTaisyBaseInfoComPanel;
    }

    /**
     * ソートパネル部品
     * 
     * @return ソートパネル部品
     */
    protected HojnSortComPanel getConHojnSortComPanel() {
        // The sort item lists are not set here; they are filled by rebuildSortComboBoxList when
        // the first taisyokn change arrives from initialize.
        if (conHojnSortComPanel == null) {
            conHojnSortComPanel = new HojnSortComPanel();
            conHojnSortComPanel.setLocation(9, HJConst.SORTPANEL_Y.getIntValue());
        }
        return conHojnSortComPanel;
    }

    /**
     * <p>
     * メソッド名: getClearButton
     * </p>
     * <p>
     * 概要: クリアボタン
     * </p>
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The listener only delegates, so subclasses can change the behaviour by overriding
            // clearButtonAction.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>
     * メソッド名: getPrintButton
     * </p>
     * <p>
     * 概要: 印刷ボタン
     * </p>
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The listener only delegates to printButtonAction, which does the checks and the
            // service call.
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * <p>
     * メソッド名: getHojnSyozkFilter
     * </p>
     * <p>
     * 概要: HojnSyozkFilter
     * </p>
     * 
     * @return the hojnSyozkFilter
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {
        // One filter serves the affiliation pane and the sort rebuild; creating a second one would
        // separate them.
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    /**
     * @return 学生共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // Looked up from the registry on every call rather than cached. The cast relies on the
        // registry returning an object of the requested class.
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * 対象区分変更イベント処理
     * 
     * @param taisyokn 対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // 対象区分を設定後に更新
        getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        // Both affiliation components get the new taisyokn before the sort lists are rebuilt.
        getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
        // ✽ソートコンポーネントを更新する必要あり
        rebuildSortComboBoxList(taisyokn);
        // Runs after the sort lists are replaced and passes the sort panel with two null
        // arguments.
        getHojnSyozkFilter().rebuild(null, null, getConHojnSortComPanel());
    }

    /**
     * CYOSYNENの値変更イベント処理。(CysykiPanel用)
     * 
     * @param cyosynen 徴収年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // 所属選択部品に徴収年度をセット
        getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * 「クリア」ボタン押下のイベント処理
     * 
     * <pre>
     * ・画面表示を初期値に戻す。
     * </pre>
     */
    protected void clearButtonAction() {
        // パネルをクリア
        clear();
        // メッセージをクリア
        getMessageViewer().clear();
        // 「発行日」の初期化
        initializeHakkoudy();
        // 結果タブを無効化
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 「印刷」ボタン押下時のイベント
     * 
     */
    protected void printButtonAction() {

        // verify clears the message viewer first, so only errors from this attempt are shown. On
        // failure nothing is sent to the service and the preview tab is left as it was.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 確認ダイアログの表示
        Object[] msg = { MessageManager.getMessage("gknohotp.print.dialog.message", new Object[0]) };
        // The service is called only when the user answers yes; closing the dialog or answering no
        // leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("gknohotp.print.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new task id is passed to startPreview.
                getPrintPreviewPanel().clear();
                // printHojnHotpList maps the current inputs into a new request and returns the
                // task id from the service.
                getPrintPreviewPanel().startPreview(printHojnHotpList());

                // The tab is enabled and selected only after startPreview returns without an
                // exception.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any failure in mapping, printing or preview is only logged; no dialog is shown,
                // and the preview tab keeps its earlier enabled state.
                logger.error(e, "引落通知書出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * <p>
     * メソッド名: findGakkozcdList
     * </p>
     * <p>
     * 概要: 全学校コードコードリストを取得する。
     * </p>
     * 
     * @return 全学校コードリスト
     */
    protected List<GknoHotpHGkkoz> findGakkozcdList() {

        // A new list is built on each call, so callers may change it freely.
        List<GknoHotpHGkkoz> returnList = new ArrayList<GknoHotpHGkkoz>();

        // Each call goes to the service; the result is used once, when the gakkozcd list is
        // created.
        List<HGkkoz> hgkkozList = getGknoComAppService().findHGkkozList();

        for (HGkkoz hgkkoz : hgkkozList) {
            // Each HGkkoz is wrapped in GknoHotpHGkkoz, whose toString returns koznamR, so list
            // entries show that name. An empty service list gives an empty, selectable-nothing
            // list.
            returnList.add(new GknoHotpHGkkoz(hgkkoz));
        }

        return returnList;

    }

    /**
     * <p>
     * メソッド名: initializeHakkoudy
     * </p>
     * <p>
     * 概要: 「発行日」の初期化
     * </p>
     */
    protected void initializeHakkoudy() {

        // Uses the system date from DateUtil, so the default hakkoudy follows the date of each
        // call, not the date the screen was opened.
        getHakkoudyConDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
    }

    /**
     * <p>
     * メソッド名: rebuildSortComboBoxList
     * </p>
     * <p>
     * 概要: HojnSortComPanelのコンボボックスを再設定する。
     * </p>
     * 
     * @param taisyokn 対象区分
     */
    protected void rebuildSortComboBoxList(Kubun taisyokn) {
        // ソート再設定
        getConHojnSortComPanel().removeAllSortItems();
        // The old items are removed before the new lists are set, so items from an earlier
        // taisyokn do not remain. Each getter builds its own list, so the three combos never share
        // a list.
        getConHojnSortComPanel().setSortItemLists(getSortItemList1(taisyokn), getSortItemList2(taisyokn),
                getSortItemList3(taisyokn));
    }

    /**
     * <p>
     * メソッド名: getSortItemList1
     * </p>
     * <p>
     * 概要: 条件部のソート部の左のコンボボックス用の内容を取得
     * </p>
     * 
     * @param taisyokn 対象区分
     * @return 左のコンボボックス用の内容
     */
    protected List<SortItem> getSortItemList1(Kubun taisyokn) {

        // Starts with a blank item, so the first and second combos allow no sort key.
        List<SortItem> returnList = new ArrayList<SortItem>();

        // ソート第1に設定可能な項目を定義する
        returnList.add(new SortItem("", ""));
        // Eight items are always present (the blank one, gakkozcd, setti_cd and syozkcd1 to
        // syozkcd5). TAISYOKN_GAKSE adds three for 11 in all, TAISYOKN_SIGAN adds one for 9, and
        // any other taisyokn keeps 8.
        returnList.add(new SortItem("gakkozcd", MessageManager.getMessage("gknohotp.sort.gakkozcd", new Object[0])));
        returnList.add(new SortItem("setti_cd", MessageManager.getMessage("gknohotp.sort.setticd", new Object[0])));
        returnList.add(new SortItem("syozkcd1", MessageManager.getMessage("gknohotp.sort.syozkcd1", new Object[0])));
        returnList.add(new SortItem("syozkcd2", MessageManager.getMessage("gknohotp.sort.syozkcd2", new Object[0])));
        returnList.add(new SortItem("syozkcd3", MessageManager.getMessage("gknohotp.sort.syozkcd3", new Object[0])));
        returnList.add(new SortItem("syozkcd4", MessageManager.getMessage("gknohotp.sort.syozkcd4", new Object[0])));
        returnList.add(new SortItem("syozkcd5", MessageManager.getMessage("gknohotp.sort.syozkcd5", new Object[0])));
        // equals is called on the constant, so a null taisyokn falls through both branches and
        // keeps only the eight common items.
        if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
            returnList.add(new SortItem("grade_cd", MessageManager.getMessage("gknohotp.sort.gradecd", new Object[0])));
            returnList.add(new SortItem("nyugknen", MessageManager.getMessage("gknohotp.sort.nyugknen", new Object[0])));
            returnList.add(new SortItem("ngksemkn", MessageManager.getMessage("gknohotp.sort.ngksemkn", new Object[0])));
        } else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            returnList.add(new SortItem("ngkgrdcd", MessageManager.getMessage("gknohotp.sort.ngkgrdcd", new Object[0])));
        }
        // The first element is always the blank item, whichever taisyokn was given.
        return returnList;
    }

    /**
     * <p>
     * メソッド名: getSortItemList2
     * </p>
     * <p>
     * 概要: 条件部のソート部の中央のコンボボックス用の内容を取得
     * </p>
     * 
     * @param taisyokn 対象区分
     * @return 中央のコンボボックス用の内容
     */
    protected List<SortItem> getSortItemList2(Kubun taisyokn) {

        // Calling getSortItemList1 again returns a new list with the same items, so the middle
        // combo offers the same choices as the left one.
        return getSortItemList1(taisyokn);

    }

    /**
     * <p>
     * メソッド名: getSortItemList3
     * </p>
     * <p>
     * 概要: 条件部のソート部の右のコンボボックス用の内容を取得
     * </p>
     * 
     * @param taisyokn 対象区分
     * @return 右のコンボボックス用の内容
     */
    protected List<SortItem> getSortItemList3(Kubun taisyokn) {
        // Unlike the other two lists, this one has no blank item, so the right combo always has a
        // key selected.
        List<SortItem> returnList = new ArrayList<SortItem>();

        // TAISYOKN_GAKSE gives gaksekno then shimei_k (two items). TAISYOKN_SIGAN gives jyukenno
        // then shimei_k. Any other value, null included, gives shimei_k alone.
        if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
            returnList.add(new SortItem("gaksekno", MessageManager.getMessage("gknohotp.sort.gaksekno", new Object[0])));
        } else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            returnList
                    .add(new SortItem("jyukenno", MessageManager.getMessage("gknohotp.sort.jyukenno", new Object[0])));
        }

        // shimei_k is appended in every case, so it is always the last item.
        returnList.add(new SortItem("shimei_k", MessageManager.getMessage("gknohotp.sort.shimeik", new Object[0])));
        return returnList;

    }

    /**
     * <p>
     * メソッド名: printHojnHotpList
     * </p>
     * <p>
     * 概要: 引落通知書を印刷する。
     * </p>
     * 
     * @return タスクID
     */
    protected Long printHojnHotpList() {

        // 条件Requestを生成
        GknoHotpRequest request = new GknoHotpRequest();
        // マッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The service is looked up on each print, and the returned Long is passed to the preview
        // panel as the task id.
        GknoHotpAppService service = (GknoHotpAppService) ApplicationServiceRegistry.getServiceObject(GknoHotpAppService.class);
        // The request is mapped from getComponents() of this panel, which includes the main tabbed
        // pane, not the six-group array that setMappingPanelToXml uses.
        return service.print(request);
    }

    /**
     * <p>
     * メソッド名: verify
     * </p>
     * <p>
     * 概要: コンポーネント入力チェック。 確認結果をmessageViewerに返す。
     * </p>
     * 
     * @param messageViewer メッセージビュー
     * 
     * @return 結果、入力状態、出力状態、プロパティ状態、バリデーション状態が正常の場合、true。その他はfalse。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared before checking, so the viewer holds only this check's results.
        messageViewer.clear();
        // Only the condition panel's components are checked; the preview tab is not part of the
        // check.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * <p>
     * クラス名: GknoHotpHGkkoz
     * </p>
     * <p>
     * 概要: 学校コードリスト表示用の口座情報
     * </p>
     * 
     */
    protected static class GknoHotpHGkkoz extends HGkkoz {
        /** シリアルバージョン */
        private static final long serialVersionUID = 7435551176602267703L;

        /**
         * <p>
         * コンストラクタ.
         * </p>
         * 
         * @param hgkkoz HGkkoz
         */
        public GknoHotpHGkkoz(HGkkoz hgkkoz) {
            // The bean starts empty, and copyProperty then fills it from the given HGkkoz.
            super();
            // The arguments are the target (this) and then the source (hgkkoz).
            PropertyUtil.copyProperty(this, hgkkoz);
        }

        /**
         * 口座名(略称)を返す
         * 
         * @return 口座名(略称)
         */
        @Override
        public String toString() {
            // The list shows this value, so an HGkkoz with no koznamR shows as null or empty.
            return getKoznamR();
        }
    }

    /**
     * 徴収期コンポーネントのリスナークラス
     * 
     */
    protected class GknoHotpCyokkrcdAdapter extends CyokkrcdAdapter {

        /**
         * Runs on this panel's instance, so the screen updates its own affiliation, base-info and
         * sort components.
         */
        public void taisyoknChanged(Kubun taisyokn) {
            GknoHotpPanel.this.taisyoknChangedAction(taisyokn);
        }

        /**
         * Only the affiliation pane receives cyosynen; other components do not.
         */
        public void cyosynenChanged(Integer cyosynen) {
            GknoHotpPanel.this.cyosynenChangedAction(cyosynen);
        }
    }

    /**
     * 検索Requestを取得する.
     * 
     * @return findRequest 検索Request
     */
    @Override
    protected Object getFindRequest() {
        // A new, empty request is returned on each call; the superclass fills it.
        return new GknoHotpRequest();
    }

    /**
     * タブペインを取得する。
     * 
     * @return タブペイン
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The superclass works on the same main tabbed pane that the user sees.
        return getMainTabbedPane();
    }

    /**
     * Requestクラスに各画面部品から値をセットする。
     * 
     * @param requestObj Requestクラス
     * @return requestObj Requestクラス
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The six groups listed here are the condition inputs without the two buttons. Keep this
        // array in step with the one in setMappingPanelFromXml, so that every saved field is also
        // restored.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getCyosyuInfoConBorderPanel(),
                getPulldropConBorderPanel(), getConHojnTaisySzkDtlComTabbedPane(), getPrintNaiyoConBorderPanel(),
                getConTaisyBaseInfoComPanel(), getConHojnSortComPanel() });
        // The object is filled in place and returned as the same object.
        return requestObj;
    }

    /**
     * Responseクラスから値を取得し、各画面部品にセットする。
     * 
     * @param response Responseクラス
     */
    @Override
    protected void setMappingPanelFromXml(Serializable response) {
        // This array must list the same groups as setMappingPanelToXml, so that every field that
        // was saved can be restored.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getCyosyuInfoConBorderPanel(),
                getPulldropConBorderPanel(), getConHojnTaisySzkDtlComTabbedPane(), getPrintNaiyoConBorderPanel(),
                getConTaisyBaseInfoComPanel(), getConHojnSortComPanel() });
    }

}
