/*
 * Builds the Swing screen for printing a split-payment list. It has a condition tab holding date,
 * collection, receipt, target-person, break-level, sort and print settings, and a preview tab that
 * opens after a print. Every component is created lazily by its getter, and `initialize` wires
 * them together. On print, the panel checks the inputs and asks for confirmation. It then copies
 * the screen values into a `GknoBnopRequest`, lets `GNRequestUtil` and `HJRequestUtil` add SQL
 * parameters, calls `GknoBnopAppService.print`, and hands the returned ID to the preview. The base
 * class saves and restores conditions through the two XML mapping hooks at the end.
 */
package com.belnonex.campus.system.gakno.gkno.bnop.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopAppService;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * [分納一覧表出力]メインパネル
 */
public class GknoBnopPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper{

    private static final long serialVersionUID = -2699926864680987542L;
    /**
     * Used only in `printButtonAction`, where a failed print is logged rather than shown to the
     * user.
     */
    private static final Logger logger = Logger.getLogger(GknoBnopPanel.class);

    /**
     * タブ部分を含めたメインパネル
     */
    private CTabbedPane mainTabbedPane;
    /**
     * 分納一覧表出力条件を含めたパネル
     */
    private CPanel printConditionPanel;
    /**
     * 分納一覧表出力結果を含めたパネル
     */
    private PrintPreviewPanel printPreviewPanel;
    /**
     * 出力情報条件メインパネル
     */
    private CPanel printInfoConBorderPanel;
    /**
     * 指定日
     */
    private CItemLabel shiteidyConItemLabel;
    /**
     * 指定日・テキスト
     */
    private DateTextFieldPanel shiteidyConTextFieldPanel;
    /**
     * 指定日・ラベル
     */
    private CLabel shiteidyConLabel;
    /**
     * 徴収情報条件メインパネル
     */
    private CPanel cyosyuInfoConBorderPanel;
    /**
     * 徴収区分コンボボックス付き徴収回数選択パネル
     */
    private CysykiComPanel conCysykiComPanel;
    /**
     * 徴収方法コンボボックス
     */
    private CyptsbComPanel conCyptsbComPanel;
    /**
     * 分納・延納コンボボックス
     */
    private BnoenoComPanel conBnoenoComPanel;
    /**
     * 終了月日・指定
     */
    private CItemLabel syukgndyConItemLabel;
    /**
     * 終了月日・テキスト
     */
    private DateTextFieldPanel syukgndyConTextFieldPanel;
    /**
     * 終了月日・ラベル
     */
    private CLabel beforeLabel;
    /**
     * 収納情報条件メインパネル
     */
    private CPanel syunouInfoConBorderPanel;
    /**
     * 入金状況コンボボックス
     */
    private NonyjkComPanel conNonyjkComPanel;
    /**
     * 学生個人情報選択画面パネルタブ
     */
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;
    /**
     * 分納対象者共通条件パネル
     */
    private HojnTaisyBaseInfoComPanel conHojnTaisyBaseInfoComPanel;
    /**
     * 選択レベルパネル
     */
    private MultiBreakPanel multiBreakPanel;
    /**
     * ソートパネル
     */
    private SortPanel sortPanel;
    /**
     * 印刷パネル
     */
    private PrintPanel printPanel;
    /**
     * [C] クリアボタン
     */
    private CButton clearButton;
    /**
     * [C] 分納一覧表出力ボタン
     */
    private CButton printButton;
    /**
     * 学籍対象者レベル選択リスト
     */
    private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();
    /**
     * 志願者対象者レベル選択リスト
     */
    private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();
    /**
     * 所属コードレベル選択リスト
     */
    private List<String> syozkBreakList;
    /**
     * 学籍対象者ソートリスト
     */
    private List<SortItem> gakseSortList = new ArrayList<SortItem>();
    /**
     * 志願者対象者ソートリスト
     */
    private List<SortItem> siganSortList = new ArrayList<SortItem>();
    /**
     * 所属フィルター
     */
    private HojnSyozkFilter hojnSyozkFilter;

    /**
     * 分納一覧表出力パネルコンストラクタ
     */
    public GknoBnopPanel() {
        // The whole component tree is built during construction. Because the getters are
        // protected, a subclass override of any of them runs at this point too.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Width and height come from shared `HJConst` layout constants, so this screen matches the
        // other screens that use them.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tab pane calls its getter, which in turn calls every condition getter, so the
        // full tree exists after this line.
        add(getMainTabbedPane());
        // Both item lists must be filled before the collection-code action below runs. A change of
        // target kind rebuilds the break and sort combos from these lists, and they would be empty
        // otherwise.
        createBreakKeyItemList();
        createSortItemList();
        //コンポーネントの初期化関連処理
        getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
        // The date field starts at today. `clear` calls the same method, so a clear also returns
        // the field to today.
        initializeShiteidy();
    }

    /**
     * タブ部分
     * @return タブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter in this class follows the same pattern: create the component on the first
        // call and return that same instance afterwards. Layout, listeners, checks and mapping
        // therefore all share one instance.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("gknobnop.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("gknobnop.tabtitle.result", getPrintPreviewPanel());
            // The condition tab is always usable. The preview tab stays disabled until a print
            // succeeds in `printButtonAction`, and `clear` disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 分納一覧表出力条件を含めたパネル
     * @return 分納一覧表出力条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);

            //printInfoConBorderPanel
            printConditionPanel.add(getPrintInfoConBorderPanel());
            //cyosyuInfoConBorderPanel
            printConditionPanel.add(getCyosyuInfoConBorderPanel());
            //syunouInfoConBorderPanel
            printConditionPanel.add(getSyunouInfoConBorderPanel());
            //conHojnTaisySzkDtlComTabbedPane
            printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
          //conHojnTaisyBaseInfoComPanel
            printConditionPanel.add(getConHojnTaisyBaseInfoComPanel());

            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getSortPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }

        return printConditionPanel;
    }

    /**
     * 分納一覧表出力結果を含めたパネル
     * @return 分納一覧表出力結果パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // The preview starts empty. `printButtonAction` clears it and fills it with the report
            // whose ID the service returns.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 出力情報条件メインパネル
     * @return 出力情報条件パネル
     */
    protected CPanel getPrintInfoConBorderPanel() {
        if (printInfoConBorderPanel == null) {
            printInfoConBorderPanel = new CPanel();
            printInfoConBorderPanel.setTitleLetterMessage("gknobnop.ptitle.printinfo");
            // The panel is 72 pixels high starting at y=6, so it ends at y=78. The collection and
            // receipt panels start exactly there.
            printInfoConBorderPanel.setBounds(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72);
            //shiteidyConItemLabel
            printInfoConBorderPanel.add(getShiteidyConItemLabel());
            //shiteidyConTextFieldPanel
            printInfoConBorderPanel.add(getShiteidyConTextFieldPanel());
            //shiteidyConLabel
            printInfoConBorderPanel.add(getShiteidyConLabel());
        }
        return printInfoConBorderPanel;
    }

    /**
     * 指定日
     * @return 指定日
     */
    protected CItemLabel getShiteidyConItemLabel() {
        if (shiteidyConItemLabel == null) {
            shiteidyConItemLabel = new CItemLabel();
            shiteidyConItemLabel.setMessage("gknobnop.ilabel.shiteidy");
            shiteidyConItemLabel.setLocation(6, 15);
        }
        return shiteidyConItemLabel;
    }

    /**
     * 指定日・テキスト
     * @return 指定日・テキスト
     */
    protected DateTextFieldPanel getShiteidyConTextFieldPanel() {
        if (shiteidyConTextFieldPanel == null) {
            shiteidyConTextFieldPanel = new DateTextFieldPanel();
            // The field is 92 pixels wide starting at x=93, so it ends at 185. The "current" label
            // is placed right after it at x=187 on the same row, y=15.
            shiteidyConTextFieldPanel.setBounds(93, 15, 92, 21);
            // `syunoudy` is the request property that this date is mapped to and restored from.
            shiteidyConTextFieldPanel.setMappingPropertyName("syunoudy");
            // The item label's text becomes the field's name. Calling the label getter here
            // creates the label first if `getPrintInfoConBorderPanel` has not done so yet.
            shiteidyConTextFieldPanel.setName(getShiteidyConItemLabel().getText());
            // The era type comes from the same operation setting (`UNYOU_GAKUNOU`) that the
            // end-date field and the target-person tab pane also use.
            shiteidyConTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return shiteidyConTextFieldPanel;
    }

    /**
     * 指定日・ラベル
     * @return 指定日・ラベル
     */
    protected CLabel getShiteidyConLabel() {
        if (shiteidyConLabel == null) {
            shiteidyConLabel = new CLabel();
            shiteidyConLabel.setBounds(187, 15, 40, 21);
            shiteidyConLabel.setMessage("gknobnop.label.genzai");
        }
        return shiteidyConLabel;
    }

    /**
     * 徴収情報条件メインパネル
     * @return 徴収情報条件パネル
     */
    protected CPanel getCyosyuInfoConBorderPanel() {
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            // x=9 and y=78 put this panel right under the print-info panel. Its width of 304 ends
            // at 313, and the receipt panel starts 6 pixels later at x=319.
            cyosyuInfoConBorderPanel.setBounds(9, 78, 304, 261);
            cyosyuInfoConBorderPanel.setTitleLetterMessage("gknobnop.ptitle.cyosyinfo");
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
            cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConItemLabel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConTextFieldPanel());
            cyosyuInfoConBorderPanel.add(getBeforeLabel());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 徴収区分コンボボックス付き徴収回数選択パネル
     * @return 徴収回数選択パネル
     */
    protected CysykiComPanel getConCysykiComPanel() {
        if (conCysykiComPanel == null) {
            conCysykiComPanel = new CysykiComPanel(true);
            conCysykiComPanel.setLocation(6, 15);
            conCysykiComPanel.setInputCheckCyosynen(true);
            // The adapter only forwards events: a target-kind change goes to
            // `taisyoknChangedAction` and a collection-year change goes to
            // `cyosynenChangedAction`.
            conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                public void taisyoknChanged(Kubun taisyokn) {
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
     * 徴収方法コンボボックス
     * @return 徴収方法コンボボックス
     */
    protected CyptsbComPanel getConCyptsbComPanel() {
        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();
            conCyptsbComPanel.setLocation(6, 123);
            // Decorates the collection-method code list before it reaches the combo: an "all"
            // entry goes in front and a "no setting" entry goes at the end.
            conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
                private static final long serialVersionUID = -8380639700597571805L;

                /**
                 * Code 先頭に「全て」を追加、また末尾に「設定なし」を追加
                 *
                 * @param beanList
                 *            Code リスト
                 */
                @Override
                public void make(List<Code> beanList) {
                    Code code1 = new Code();
                    // The code key is built with a null first part. Only the second part carries
                    // the `TEISUKN_CODEALL` value that the combo will report for this choice.
                    code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
                    code1.setCodnamR(MessageManager.getMessage("gknobnop.ilabel.all"));

                    Code code2 = new Code();
                    code2.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
                    code2.setCodnamR(MessageManager.getMessage("gknobnop.ilabel.noset"));

                    // The list must be mutable because it is changed in place. For example, a list
                    // of [A, B] becomes [all, A, B, no setting]; `add(size, x)` is the same as
                    // appending.
                    beanList.add(0, code1);
                    beanList.add(beanList.size(), code2);
                }
            });

            // The collection-method master list receives only the trailing "no setting" entry,
            // with no "all" entry. This differs from the code list above.
            conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
                private static final long serialVersionUID = 7991541222799855139L;

                /**
                 * HCyptn (徴収方法マスタ)一覧の末尾に「設定なし」を追加する
                 * @param beanList 徴収方法リスト
                 */
                @Override
                public void make(List<HCyptn> beanList) {
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknobnop.ilabel.noset"));
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return conCyptsbComPanel;
    }

    /**
     * 分納・延納
     * @return 分納・延納
     */
    protected BnoenoComPanel getConBnoenoComPanel() {
        if (conBnoenoComPanel == null) {
            //分納・延納コンボボックスに設定する値
            List<BnoenoComPanel.KubunBean> kubunBeanList = new ArrayList<BnoenoComPanel.KubunBean>();
            kubunBeanList.add(new BnoenoComPanel.KubunBean(KubunGakno.BNOENOKN_BUNNO));
            kubunBeanList.add(new BnoenoComPanel.KubunBean(KubunGakno.BNOENOKN_ENNOU));
            conBnoenoComPanel = new BnoenoComPanel();
            conBnoenoComPanel.setLocation(new Point(6, 177));
            conBnoenoComPanel.getBnoenoComboBox().setBeanList(kubunBeanList);
        }
        return conBnoenoComPanel;
    }

    /**
     * 終了月日指定
     * @return 終了月日指定
     */
    protected CItemLabel getSyukgndyConItemLabel() {
        if (syukgndyConItemLabel == null) {
            syukgndyConItemLabel = new CItemLabel();
            syukgndyConItemLabel.setLocation(6, 204);
            syukgndyConItemLabel.setMessage("gknobnop.ilabel.syukgndy");
        }
        return syukgndyConItemLabel;
    }

    /**
     * 終了月日_テキスト
     * @return 終了月日_テキスト
     */
    protected DateTextFieldPanel getSyukgndyConTextFieldPanel() {
        if (syukgndyConTextFieldPanel == null) {
            syukgndyConTextFieldPanel = new DateTextFieldPanel();
            syukgndyConTextFieldPanel.setBounds(93, 204, 92, 21);
            // Like the specified-date field, this one takes its name from its label. It also
            // reuses the label's message key, so both show the same wording.
            syukgndyConTextFieldPanel.setName(getSyukgndyConItemLabel().getText());
            syukgndyConTextFieldPanel.setMappingPropertyName("syukgndy");
            syukgndyConTextFieldPanel.setMessage(getSyukgndyConItemLabel().getMessage());
            // Uses the same operation-based era as the specified-date field, so both dates display
            // in the same calendar style.
            syukgndyConTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syukgndyConTextFieldPanel;
    }

    /**
     * 以前ラベル
     * @return 以前ラベル
     */
    protected CLabel getBeforeLabel() {
        if (beforeLabel == null) {
            beforeLabel = new CLabel();
            beforeLabel.setBounds(187, 203, 40, 21);
            beforeLabel.setMessage("gknobnop.label.izen");
        }
        return beforeLabel;
    }

    /**
     * 収納情報条件メインパネル
     * @return 収納情報パネル
     */
    protected CPanel getSyunouInfoConBorderPanel() {
        if (syunouInfoConBorderPanel == null) {
            syunouInfoConBorderPanel = new CPanel();
            syunouInfoConBorderPanel.setTitleLetterMessage("gknobnop.ptitle.syunoinfo");
            // x=319 continues the row after the collection panel (9 + 304 + 6). The height of 261
            // matches that panel, so the two sit side by side.
            syunouInfoConBorderPanel.setBounds(319, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261);
            syunouInfoConBorderPanel.add(getConNonyjkComPanel());
        }
        return syunouInfoConBorderPanel;
    }

    /**
     * 入金状況コンボボックス
     * @return 入金状況パネル
     */
    protected NonyjkComPanel getConNonyjkComPanel() {
        if (conNonyjkComPanel == null) {
            conNonyjkComPanel = new NonyjkComPanel();
            conNonyjkComPanel.setBounds(6, 15, 288, 75);
        }
        return conNonyjkComPanel;
    }

    /**
     * 学生個人情報選択画面パネルタブ
     * @return 学生個人選択パネルタブ
     */
    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
        if (conHojnTaisySzkDtlComTabbedPane == null) {
            conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conHojnTaisySzkDtlComTabbedPane.setLocation(629, 78);
            conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
            // The shared affiliation filter listens for changes of the top-level affiliation
            // selection in this tab pane. The same filter is rebuilt against the break panel in
            // `taisyoknChangedAction`.
            conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
        }
        return conHojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 分納対象者共通条件パネル
     * @return 分納対象者共通条件パネル
     */
    protected HojnTaisyBaseInfoComPanel getConHojnTaisyBaseInfoComPanel() {
        if (conHojnTaisyBaseInfoComPanel == null) {
            conHojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
            conHojnTaisyBaseInfoComPanel.setLocation(HJConst.BASEINFOCOMPANEL_X.getIntValue(), HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue());
        }
        return conHojnTaisyBaseInfoComPanel;
    }

    /**
     * 選択レベルパネル
     * @return 選択レベル選択パネル
     */
    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            multiBreakPanel.setLocation(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue());
        }
        return multiBreakPanel;
    }

    /**
     * ソートパネル
     * @return ソート選択パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(463, 5, 459, 48));
            // `setLocation` replaces the x and y set by `setBounds` on the line above, so only the
            // 459 x 48 size from that rectangle remains in effect.
            sortPanel.setLocation(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue());
            sortPanel.setTitleLetterMessage("gknobnop.ptitle.sortinfo");
            // The selected sort items are mapped to the request property `sortItemList`.
            sortPanel.setMappingToPropertyName("sortItemList");
        }
        return sortPanel;
    }

    /**
     * 印刷パネル
     * @return 印刷選択パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue());
        }
        return printPanel;
    }

    /**
     * [C] クリアボタン
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clicking Clear does the same as the base-class `clear` override below,
                    // including disabling the preview tab.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * [C] 分納一覧表出力ボタン
     * @return 分納一覧表出力ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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
     * 所属フィルター
     * @return 所属フィルター
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {
        if (hojnSyozkFilter == null) {
            // One filter instance is shared by the tab pane listener and the rebuild in
            // `taisyoknChangedAction`, so both act on the same state.
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    /**
     * 対象区分の変更に伴う関連処理
     * @param taisyokn 対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // The break and sort combos are rebuilt first. The target kind then goes to the
        // person-selection panels, and finally the filter is rebuilt against the freshly filled
        // break panel, with null for its other two arguments.
        rebuildBreakSortComboBoxList(taisyokn);
        getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        getConHojnTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
        //リビルド
        getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
    }

    /**
     * 徴収年度の変更に伴う関連処理
     * @param cyosynen 徴収年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // Only the target-person tab pane depends on the collection year. The break, sort and
        // base-info panels do not change when the year changes.
        getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * クリアボタン処理
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * [C] 分納一覧表出力
     */
    protected void printButtonAction() {
        // If any condition fails the check, an error dialog opens over the condition tab and
        // nothing is printed or confirmed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        //分納一覧表出力
        Object[] msg = {MessageManager.getMessage("gknobnop.print.dialog.message")};
        // Only an explicit Yes continues. No, or closing the dialog, returns without any change.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("gknobnop.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new report ID is loaded.
                // `printGknoBnopList` builds the request and calls the service inside this call.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGknoBnopList());
                // The preview tab is enabled and selected only after the preview has started. If
                // an exception occurs, it is logged, and the tabs keep their current state.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "分納一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 指定日の初期値設定(システム日付)
     */
    protected void initializeShiteidy() {
        //指定日にシステム日付
        getShiteidyConTextFieldPanel().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
    }

    /**
     * 学籍・志願者対象者ごとのレベル選択項目リストを作成する
     */
    protected void createBreakKeyItemList() {
        // This item is the first entry in both break lists.
        BreakKeyItem item01 = new BreakKeyItem("", "");
        BreakKeyItem item02 = new BreakKeyItem("setti_cd", MessageManager.getMessage("gknobnop.break.setticd"));
        BreakKeyItem item03 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknobnop.break.syozkcd1"));
        BreakKeyItem item04 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknobnop.break.syozkcd2"));
        BreakKeyItem item05 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknobnop.break.syozkcd3"));
        BreakKeyItem item06 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknobnop.break.syozkcd4"));
        BreakKeyItem item07 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknobnop.break.syozkcd5"));
        BreakKeyItem item08 = new BreakKeyItem("grade_cd", MessageManager.getMessage("gknobnop.break.gradecd"));
        BreakKeyItem item09 = new BreakKeyItem("nyugknen", MessageManager.getMessage("gknobnop.break.nyugknen"));
        BreakKeyItem item10 = new BreakKeyItem("ngksemkn", MessageManager.getMessage("gknobnop.break.ngksemkn"));
        BreakKeyItem item11 = new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknobnop.break.ngkgrdcd"));
        BreakKeyItem item12 = new BreakKeyItem("cytanicd", MessageManager.getMessage("gknobnop.break.cytanicd"));

        // The student list contains 11 items: the first item, `cytanicd`, `setti_cd`, `syozkcd1`
        // to `syozkcd5`, `grade_cd`, `nyugknen` and `ngksemkn`. The same item objects are shared
        // with the applicant list.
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

        // The applicant list contains 9 items. It shares its first 8 items with the student list
        // and ends with `ngkgrdcd` in place of grade, year and semester.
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
     * ソートの初期化
     */
    protected void createSortItemList() {
        //学籍番号
        SortItem item1 = new SortItem("taisyono", MessageManager.getMessage("gknobnop.sort.gaksekno"));
        //受験番号
        SortItem item2 = new SortItem("taisyono", MessageManager.getMessage("gknobnop.sort.jyukenno"));
        //氏名カナ
        SortItem item3 = new SortItem("shimei_k", MessageManager.getMessage("gknobnop.sort.shimeik"));

        // Both number sorts use the key `taisyono` and differ only in their labels: student number
        // for students, exam number for applicants. Both lists end with the kana-name sort.
        gakseSortList.add(item1);
        gakseSortList.add(item3);

        siganSortList.add(item2);
        siganSortList.add(item3);
    }

    /**
     * 対象区分ごとに選択レベルとソートコンボボックスを再構築
     * @param taisyokn 対象区分
     */
    protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {
        // Both combos are emptied first so that switching target kind replaces the items instead
        // of adding to them.
        getMultiBreakPanel().removeAllItems();
        getSortPanel().getSortComboBox().removeAllItems();

        // Only `TAISYOKN_SIGAN` selects the applicant lists, and every other kind falls through to
        // the student lists. A null `taisyokn` would throw `NullPointerException` here.
        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            for (BreakKeyItem item : siganBreakList) {
                // The second argument is true exactly for the six affiliation keys found by
                // `isSyozkBreakKeyItem`, and false for all other items.
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            for (SortItem item : siganSortList) {
                getSortPanel().addSortItems(item);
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
                getSortPanel().addSortItems(item);
            }
        }
    }

    /**
     * 所属レベル項目判定
     * @param item 選択項目
     * @return 所属レベル項目の場合true
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
        // The key list is built on the first call and reused after that. For example, `syozkcd3`
        // returns true, while `grade_cd` or `cytanicd` return false.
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
     * 分納一覧表出力
     * @return 帳票ID
     */
    protected Long printGknoBnopList() {
        //分納一覧表出力リクエスト
        GknoBnopRequest request = new GknoBnopRequest();
        //入力画面から設定
        mappingToRequest(request);
        //HJRequestUtilでパラメータをセットする
        HJRequestUtil.setParamTeisukn(request);
        //GNRequestUtil・HJRequestUtilでSQLパラメータをセットする
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        // These setters all work on the request after the screen values have been copied into it,
        // so each one sees the user's selections when it adds its SQL parameters.
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setParamCyosyukn(request);
        GNRequestUtil.setParamCodeKnCyptsb(request);
        GNRequestUtil.setParamCodeKnCysyki(request);
        GNRequestUtil.setParamKanrikn(request);
        HJRequestUtil.setParamSingi(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);

        //出力処理
        GknoBnopAppService service = ApplicationServiceRegistry.getServiceObject(GknoBnopAppService.class);
        // The service returns the ID of the produced report, which `printButtonAction` passes
        // straight to the preview panel.
        return service.print(request);
    }

    @Override
    public void clear() {
        // The base-class clear runs first, then old messages are removed. Next, the preview tab is
        // disabled so stale results cannot be opened, and finally the specified date is set to
        // today again.
        super.clear();
        getMessageViewer().clear();
        //クリア終了時のタブ選択制御
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        //指定日
        initializeShiteidy();
    }

    /**
     * 入力チェック
     *
     * @param messageViewer メッセージ表示
     * @return true:入力チェック成功 false:入力チェック失敗
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Messages from an earlier check are removed first, so the viewer shows only the results
        // of this run.
        messageViewer.clear();

        // Only the direct children of the condition panel are checked. This is why that panel's
        // add list also decides which components are validated.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    /**
     * 画面の値をリクエストに設定する
     * @see RequestMapper#mappingToRequest(Object)
     */
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        //画面から値をそのまま転送
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Values are copied from all components of this panel, and the same request object that
        // was passed in is returned, so callers can chain the call.
        return request;
    }

    /**
     * 検索用リクエストオブジェクト取得
     */
    @Override
    protected Object getFindRequest() {
        // The base class receives a fresh, empty request of the same type that printing uses.
        return new GknoBnopRequest();
    }

    /**
     * Tabを返す
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        return getMainTabbedPane();
    }
    /**
     * 現画面パネルから値を取得しセットする
     *
     * @param requestObj
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // Saves the conditions. The five condition containers are mapped generically, while the
        // break, sort and print panels need their own helpers. The preview and the buttons are not
        // saved.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getPrintInfoConBorderPanel(), getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel()
            , getConHojnTaisySzkDtlComTabbedPane(), getConHojnTaisyBaseInfoComPanel() });
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
    }

    /**
     * レスポンスオブジェクトから画面コンポーネントに値を設定する
     *
     * @param request
     *            レスポンスオブジェクト
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // Mirrors `setMappingPanelToXml` with the same component set and the same three helpers,
        // so a saved condition set restores into the same components.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getPrintInfoConBorderPanel(), getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel()
            , getConHojnTaisySzkDtlComTabbedPane(), getConHojnTaisyBaseInfoComPanel() });

        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
}
