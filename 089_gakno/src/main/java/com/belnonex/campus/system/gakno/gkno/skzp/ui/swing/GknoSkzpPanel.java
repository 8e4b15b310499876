/*
 * Builds a Swing screen that collects print conditions for the student account list report, runs
 * the report, and shows its preview in a second tab. Every component is made lazily by its getter
 * on first call, so adding the main tabbed pane in initialize builds the whole tree. That tree has
 * collection, account, target-person, base-info, break, sort and print panels. The print button
 * validates the condition panel, asks for confirmation, and fills a new GknoSkzpRequest from the
 * components. It passes the request to GknoSkzpAppService.print and previews the returned report
 * id. One HojnSyozkFilter instance is shared by the detail tabbed pane, as its listener, and by
 * the break panel rebuild. The two setMappingPanel methods copy the same condition components to
 * and from a request object.
 */
package com.belnonex.campus.system.gakno.gkno.skzp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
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
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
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
import com.belnonex.campus.system.gakno.gkno.skzp.app.GknoSkzpAppService;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * verify is the StateVerifiable method here; clear and getMessageViewer come from the
 * HojnExtractConPreservePanel base class, and clear is overridden below to also reset the preview
 * tab.
 */
public class GknoSkzpPanel extends HojnExtractConPreservePanel implements
                                               StateVerifiable {

    /**
     * Used only in printButtonAction, to record an exception thrown while printing or previewing.
     */
    private static final Logger logger = Logger.getLogger(GknoSkzpPanel.class);

    private static final long serialVersionUID = -3256683287074916974L;

    /**
     * Each component field stays null until its getter first runs, and the getter then keeps that
     * instance. Code should call the getter rather than read the field, since a field read before
     * its getter has run is still null.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel printConditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel cyosyuInfoConBorderPanel;
    private CysykiComPanel conCysykiComPanel;
    private CyptsbComPanel conCyptsbComPanel;
    private BnoenoComPanel conBnoenoComPanel;
    private CItemLabel gakkozcdConItemLabel;
    private BeanListComboBox<HGkkoz> gakkozcdConComboBox;
    private CPanel kozInfoConBorderPanel;
    private KinyuComPanel conKinyuComPanel;
    private CItemLabel koznewknConItemLabel;
    private KubunComboBox koznewknConComboBox;
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;
    private HojnTaisyBaseInfoComPanel conHojnTaisyBaseInfoComPanel;
    private MultiBreakPanel multiBreakPanel;
    private SortPanel sortPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;
    // 設置以外のフィルタ
    private HojnSyozkFilter hojnSyozkFilter;

    /**
     * コンストラクタ
     */
    public GknoSkzpPanel() {
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 内部初期化処理
     */
    protected void initialize() {
        // Width and height come from HJConst, the same constants the hojin screens use for their
        // main panels.
        setSize(new Dimension(
                HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tabbed pane triggers the lazy construction of every condition component,
        // including the break panel and the detail tabbed pane that registers the filter as its
        // listener. The filter rebuild that follows therefore works on the break panel already in
        // place.
        add(getMainTabbedPane());

        // 設置選択による絞込処理
        getHojnSyozkFilter().rebuild(
                getMultiBreakPanel(), null, null);
    }

    /**
     * 検索タブパネルを取得する。
     * @return TabbedPane 検索タブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means the two tabs are added once, even though clear, printButtonAction
        // and getTaisyoTabbedPane all call this getter repeatedly.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(
                    HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue(),
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("gknoskzp.tabtitle.condition",
                    getPrintConditionPanel());
            mainTabbedPane.addTab("gknoskzp.tabtitle.result",
                    getPrintPreviewPanel());
            // The preview tab starts disabled; only a successful preview in printButtonAction
            // enables it, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(),false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件パネルを取得する。
     * @return CPanel 検索条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        // verify checks the components of this panel, so every condition component that must be
        // validated has to be added here.
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getCyosyuInfoConBorderPanel());
            printConditionPanel.add(getKozInfoConBorderPanel());
            printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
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
     * 徴収情報(条件)ボーダーパネルを取得する。
     * @return CPanel 徴収情報(条件)ボーダーパネル
     */
    protected CPanel getCyosyuInfoConBorderPanel() {
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage(
                    "gknoskzp.ptitle.cyosyuinfoCon");
            // The three top blocks sit side by side, 261 pixels tall from y=6: this one at x=9,
            // the account block at x=319, and the target-person tabbed pane at x=629 with width
            // 304.
            cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
            cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
            cyosyuInfoConBorderPanel.add(getGakkozcdConItemLabel());
            cyosyuInfoConBorderPanel.add(getGakkozcdConComboBox());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 徴収期間指定コンポーネントを取得する。
     * @return CysykiComPanel 徴収期間指定コンポーネント
     */
    protected CysykiComPanel getConCysykiComPanel() {
        if (conCysykiComPanel == null) {
            conCysykiComPanel = new CysykiComPanel(true);
            conCysykiComPanel.setLocation(new Point(6,15));
            conCysykiComPanel.setInputCheckCytanicd(true);
            conCysykiComPanel.setInputCheckCyosynen(true);
            conCysykiComPanel.setInputCheckCysykicd(true);
            // Both callbacks forward to protected methods, so a subclass can change the reaction
            // by overriding taisyoknChangedAction, which does nothing here, or
            // cyosynenChangedAction.
            conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter(){
                public void taisyoknChanged(Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }
                public void cyosynenChanged(Integer cyosynen) {
                    cyosynenChangedAction(cyosynen);
                }
            });
            // デフォルトでは学生のみ有効
            conCysykiComPanel.filterCyokkrcdByTaisyokn(
                    KubunHojin.TAISYOKN_GAKSE.getValue());
        }
        return conCysykiComPanel;
    }

    /**
     * 徴収単位指定コンポーネントを取得する。
     * @return CyptsbComPanel 徴収単位指定コンポーネント
     */
    protected CyptsbComPanel getConCyptsbComPanel() {
        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();
            conCyptsbComPanel.setLocation(new Point(6,123));
            // The code list for the collection unit gets two extra entries around the loaded
            // codes. For loaded codes [A, B] the list becomes [all, A, B, not set].
            conCyptsbComPanel.setMakeCodeListListener(
                    new MakeBeanListListener<Code>() {
                private static final long serialVersionUID = 1378567305324662561L;

                public void make(List<Code> beanList) {
                    Code c = new Code(
                            new CodePK(
                                    null, KubunHojin.TEISUKN_CODEALL.getValue()),
                            null, MessageManager.getMessage(
                                    "gknoskzp.ilabel.all", new Object[]{}), null);
                    // Index 0 puts the "all" entry ahead of every loaded code.
                    beanList.add(0, c);
                    // 未設定の項目を追加(未設定が途中に来ないように最後の位置に表示)
                    c = new Code(
                           new CodePK(
                                   null, KubunHojin.TEISUKN_CODENOSET.getValue()),
                           null, MessageManager.getMessage(
                                   "gknoskzp.ilabel.noset",
                                   new Object[]{}), null);
                    // Adding at beanList.size() appends, which keeps the "not set" entry after all
                    // loaded codes.
                    beanList.add(beanList.size(), c);
                }
            });

            // Unlike the code list, the HCyptn list only gets a trailing "not set" entry and no
            // "all" entry.
            conCyptsbComPanel.setMakeHCyptnListListener(
                    new MakeBeanListListener<HCyptn>() {
                private static final long serialVersionUID = -1159555152848965446L;

                public void make(List<HCyptn> beanList) {
                    HCyptn hcyptn = new HCyptn();
                    // This uses the same TEISUKN_CODENOSET value as the "not set" code entry above
                    // and the "not set" school below, so all three lists share one marker value
                    // for that choice.
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(
                            MessageManager.getMessage(
                                    "gknoskzp.ilabel.noset",
                                    new Object[]{}));
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return conCyptsbComPanel;
    }

    /**
     * 番号-枝番指定コンポーネントを取得する。
     * @return BnoenoComPanel 番号-枝番指定コンポーネント
     */
    protected BnoenoComPanel getConBnoenoComPanel() {
        if (conBnoenoComPanel == null) {
            conBnoenoComPanel = new BnoenoComPanel();
            conBnoenoComPanel.setLocation(new Point(6,177));
        }
        return conBnoenoComPanel;
    }

    /**
     * 学校名条件項目ラベルを取得する。
     * @return CItemLabel 学校名条件項目ラベル
     */
    protected CItemLabel getGakkozcdConItemLabel() {
        if (gakkozcdConItemLabel == null) {
            gakkozcdConItemLabel = new CItemLabel();
            gakkozcdConItemLabel.setMessage(
                    "gknoskzp.ilabel.gakkozcdCon");
            gakkozcdConItemLabel.setBounds(new Rectangle(6, 204, 81, 21));
        }
        return gakkozcdConItemLabel;
    }

    /**
     * 学校コードコンボボックスを取得する。
     * @return BeanListCombobox 学校コードコンボボックス
     */
    protected BeanListComboBox<HGkkoz> getGakkozcdConComboBox() {
        if (gakkozcdConComboBox == null) {
            gakkozcdConComboBox = new BeanListComboBox<HGkkoz>();
            gakkozcdConComboBox.setBounds(new Rectangle(93, 204, 201, 21));
            // With the first empty item shown, the combo can stay without a school selected.
            gakkozcdConComboBox.setDisplayFirstEmptyItem(true);
            gakkozcdConComboBox.setMappingToItemPropertyName("gakkozcd");
            gakkozcdConComboBox.setMappingPropertyName("gakkozcd");
            // Entries are displayed by their koznamR, which is why the added "not set" school only
            // needs gakkozcd and koznamR filled in.
            gakkozcdConComboBox.setPropertyNameForDisplay("koznamR");
            // The list is fetched once, when the combo is first built, so schools added later are
            // not seen until the panel is recreated. The returned list must be non-null and
            // modifiable, because an entry is appended to it below.
            List<HGkkoz> hgkkozList = getGknoComAppService().findHGkkozList();

            HGkkoz gkkoz = new HGkkoz();
            gkkoz.setGakkozcd(KubunHojin.TEISUKN_CODENOSET.getValue());
            gkkoz.setKoznamR(
                    MessageManager.getMessage("gknoskzp.ilabel.noset",
                                              new Object[]{}));
            // Appended last, so the "not set" school follows every school from the service.
            hgkkozList.add(gkkoz);

            // コンボボックスに対して学校リストを設定
            gakkozcdConComboBox.setBeanList(hgkkozList);
        }
        return gakkozcdConComboBox;
    }

    /**
     * 対象者情報指定コンポーネントを取得する。
     * @return HojnTaisySzkDtlComTabbedPane 対象者情報指定コンポーネント
     */
    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
        if (conHojnTaisySzkDtlComTabbedPane == null) {
            conHojnTaisySzkDtlComTabbedPane =
                new HojnTaisySzkDtlComTabbedPane();
            // This pane is the right-hand block of the three top columns and receives the
            // collection year from cyosynenChangedAction.
            conHojnTaisySzkDtlComTabbedPane.setBounds(
                    new Rectangle(629, 6, 304, 261));
            // とりあえずデフォルト値で学年暦から求める
            conHojnTaisySzkDtlComTabbedPane.setEraType(
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // デフォルトで学生
            conHojnTaisySzkDtlComTabbedPane.setTaisyokn(
                    KubunHojin.TAISYOKN_GAKSE);
            // 設置選択による絞込処理
            conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(
                    getHojnSyozkFilter());
            conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
        }
        return conHojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 口座情報(条件)ボーダーパネルを取得する。
     * @return CPanel 口座情報(条件)ボーダーパネル
     */
    protected CPanel getKozInfoConBorderPanel() {
        if (kozInfoConBorderPanel == null) {
            kozInfoConBorderPanel = new CPanel();
            kozInfoConBorderPanel.setTitleLetterMessage(
                    "gknoskzp.ptitle.kozinfoCon");
            // Placed at x=319, right after the collection block, which starts at x=9 and has the
            // same HJConst width.
            kozInfoConBorderPanel.setBounds(new Rectangle(
                    319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            kozInfoConBorderPanel.add(getConKinyuComPanel());
            kozInfoConBorderPanel.add(getKoznewknConItemLabel());
            kozInfoConBorderPanel.add(getKoznewknConComboBox());
        }
        return kozInfoConBorderPanel;
    }

    /**
     * 金融機関情報コンポーネントを取得する。
     * @return KinyuComPanel 金融機関情報コンポーネント
     */
    protected KinyuComPanel getConKinyuComPanel() {
        if (conKinyuComPanel == null) {
            conKinyuComPanel = new KinyuComPanel();
            conKinyuComPanel.setLocation(new Point(6, 15));
        }
        return conKinyuComPanel;
    }

    /**
     * 口座新規区分条件項目ラベルを取得する。
     * @return CItemLabel 口座新規区分条件項目ラベル
     */
    protected CItemLabel getKoznewknConItemLabel() {
        if (koznewknConItemLabel == null) {
            koznewknConItemLabel = new CItemLabel();
            koznewknConItemLabel.setMessage(
                    "gknoskzp.ilabel.koznewknCon");
            // The label and its combo share y=69 and height 21, with the label 81 wide at x=6 and
            // the combo starting at x=93, the same layout as the school row at y=204.
            koznewknConItemLabel.setBounds(new Rectangle(6,69,81,21));
        }
        return koznewknConItemLabel;
    }

    /**
     * 口座新規区分コンボボックスを取得する。
     * @return KubunComboBox 口座新規区分コンボボックス
     */
    protected KubunComboBox getKoznewknConComboBox() {
        if (koznewknConComboBox == null) {
            koznewknConComboBox = new KubunComboBox();
            koznewknConComboBox.setBounds(new Rectangle(93,69,201,21));
            koznewknConComboBox.setDisplayFirstEmptyItem(true);
            // Its choices come from the KOZNEWKN category, and the selected value maps to the
            // request property koznewkn.
            koznewknConComboBox.setKubunCategory(
                    KubunHojinCategory.KOZNEWKN);
            koznewknConComboBox.setMappingPropertyName("koznewkn");
        }
        return koznewknConComboBox;
    }

    /**
     * 共通画面項目パネルを取得する。
     * @return HojnTaisyBaseInfoComPanel 共通画面項目パネル
     */
    protected HojnTaisyBaseInfoComPanel getConHojnTaisyBaseInfoComPanel() {
        if (conHojnTaisyBaseInfoComPanel == null) {
            conHojnTaisyBaseInfoComPanel =
                new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
            conHojnTaisyBaseInfoComPanel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(),
                    HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
        }
        return conHojnTaisyBaseInfoComPanel;
    }

    /**
     * 改頁コンポーネントを取得する。
     * @return MultiBreakPanel 改頁コンポーネント
     */
    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            multiBreakPanel.setLocation(new Point(
                    HJConst.BREAKPANEL_X1.getIntValue(),
                    HJConst.BREAKPANEL_Y.getIntValue()));
            // The field is assigned before this call, so the getMultiBreakPanel calls inside
            // createBreakKeyItemList return this new instance instead of recursing back into
            // construction.
            createBreakKeyItemList();
        }
        return multiBreakPanel;
    }

    /**
     * ソートコンポーネントを取得する。
     * @return SortPanel ソートコンポーネント
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setTitleLetterMessage("gknoskzp.ptitle.sort");
            sortPanel.setLocation(new Point(
                    HJConst.SORTPANEL_X1.getIntValue(),
                    HJConst.SORTPANEL_Y.getIntValue()));
            // The same order as the break panel applies: the field is set first, so getSortPanel
            // inside createSortItemList returns this instance.
            createSortItemList();
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを取得する。
     * @return PrintPanel 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(
                    HJConst.PRINTPANEL_X.getIntValue(),
                    HJConst.PRINTPANEL_Y.getIntValue(),
                    924,
                    48));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得する。
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(
                    HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The button only delegates, so clearing behavior lives in clearButtonAction and
            // clear.
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取得する。
     * @return CButton 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The button only delegates to printButtonAction, which holds the validation and
            // confirmation steps.
            printButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * PrintPreviewPanelを取得する。
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 学納共通処理サービスを取得する。
     * @return GknoComAppService サービス
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up from the registry on every call rather than cached; in this
        // class it is used only when the school combo is first built.
        return (GknoComAppService)
                ApplicationServiceRegistry.getServiceObject(
                        GknoComAppService.class);
    }

    /**
     * 対象区分選択時に呼ばれるメソッド(処理なし)
     * @param taisyokn 対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn){
        // 処理なし
    }


    /**
     * 徴収年度選択時に呼ばれるメソッド
     *
     * 対象者指定タブパネルに対して徴収年度を通知する。
     *
     * @param cyosynen 徴収年度
     */
    protected void cyosynenChangedAction(Integer cyosynen){
        // Calling the getter here also creates the detail tabbed pane if a year change arrives
        // before it has been built.
        getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }
    /**
     * クリアボタン押下時のアクションメソッド
     * （値をクリアします。）
     */
    protected void clearButtonAction() {
        // Goes to this class's clear override, so messages and the preview tab are reset before
        // the base class clears the inputs.
        clear();
    }

    /**
     * 印刷ボタン押下時のアクションメソッド
     */
    protected void printButtonAction() {
        // A failed check shows the error dialog over the condition panel and returns before the
        // confirmation dialog, so nothing is printed.
        if(!this.verify(getMessageViewer())){
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg = {
                MessageManager.getMessage("gknoskzp.print.dialog.message",
                                          new Object[] {})};

        // Any answer other than YES, including closing the dialog, leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(
                getPrintConditionPanel(),
                msg,
                MessageManager.getMessage("gknoskzp.print.dialog.title",
                                          new Object[] {}),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new report id is shown. If
                // printGknoSkzpList throws, the catch is reached after this clear, with the
                // preview tab left as it was.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGknoSkzpList());
                // The tab is enabled and selected only after startPreview returns, so a failed
                // print never switches the user to the preview.
                getMainTabbedPane().setEnabledComponent(
                        getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(
                        getPrintPreviewPanel());
            }
            catch (Exception e) {
                // The exception is only logged; no dialog is shown, and the user stays on the
                // condition tab.
                logger.error(e, "学生口座一覧表出力中にエラーが発生しました。",
                        new Object[] {});
            }
        }
    }

    /**
     * 学生口座一覧表を印刷する。
     *
     * @return Long レポートインスタンスID
     * @throws Exception 例外
     */
    protected Long printGknoSkzpList() throws Exception {
        // A new request is built for each print. It is filled from this panel's direct child
        // components, while verify and setMappingPanelToXml work from the condition panel's
        // component lists.
        GknoSkzpRequest request = new GknoSkzpRequest();
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        GknoSkzpAppService service = (GknoSkzpAppService)
            ApplicationServiceRegistry.getServiceObject(
                    GknoSkzpAppService.class);

        // The returned Long is the report instance id, which printButtonAction hands to
        // startPreview.
        return service.print(request);
    }
    /**
     * パネル上のコンポーネントの入力チェックをします。
     * @param messageViewer エラーメッセージ群表示パネル
     * @return boolean true:インスタンス表示条件あり false:インスタンス表示条件なし
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first, so the viewer shows only the errors from this check.
        messageViewer.clear();
        // The result covers every component added in getPrintConditionPanel, buttons included.
        boolean checkFlag =
            SwingUtil.verifyStates(
                    messageViewer, getPrintConditionPanel().getComponents());

        return checkFlag;
    }

    @Override
    public void clear() {
        getMessageViewer().clear();
        // Disabling the preview tab here means a cleared screen cannot show a preview that belongs
        // to the old conditions.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        super.clear();
    }

    /**
     * 改頁に使うキーの作成を行う。
     */
    protected void createBreakKeyItemList() {

        // The first key has an empty column name and an empty label. The second argument of
        // addBreakKeyItem is true only for the setti_cd and five syozkcd keys and false for this
        // key and the grade and entry keys.
        BreakKeyItem item01 = new BreakKeyItem(
                "",
                "");
        BreakKeyItem item02 = new BreakKeyItem(
                "setti_cd",
                MessageManager.getMessage("gknoskzp.break.settiCD",
                                          new Object[] {}));
        BreakKeyItem item03 = new BreakKeyItem(
                "syozkcd1",
                MessageManager.getMessage("gknoskzp.break.syozkcd1",
                                          new Object[] {}));
        BreakKeyItem item04 = new BreakKeyItem(
                "syozkcd2",
                MessageManager.getMessage("gknoskzp.break.syozkcd2",
                                          new Object[] {}));
        BreakKeyItem item05 = new BreakKeyItem(
                "syozkcd3",
                MessageManager.getMessage("gknoskzp.break.syozkcd3",
                                          new Object[] {}));
        BreakKeyItem item06 = new BreakKeyItem(
                "syozkcd4",
                MessageManager.getMessage("gknoskzp.break.syozkcd4",
                                          new Object[] {}));
        BreakKeyItem item07 = new BreakKeyItem(
                "syozkcd5",
                MessageManager.getMessage("gknoskzp.break.syozkcd5",
                                          new Object[] {}));
        BreakKeyItem item08 = new BreakKeyItem(
                "grade_cd",
                MessageManager.getMessage("gknoskzp.break.gradeCd",
                                          new Object[] {}));
        BreakKeyItem item09 = new BreakKeyItem(
                "nyugknen",
                MessageManager.getMessage("gknoskzp.break.nyugknen",
                                          new Object[] {}));
        BreakKeyItem item10 = new BreakKeyItem(
                "ngksemkn",
                MessageManager.getMessage("gknoskzp.break.ngksemkn",
                                          new Object[] {}));

        // Keys are added in this order, so the break panel lists them from the empty key through
        // ngksemkn.
        getMultiBreakPanel().addBreakKeyItem(item01, false);
        getMultiBreakPanel().addBreakKeyItem(item02, true);
        getMultiBreakPanel().addBreakKeyItem(item03, true);
        getMultiBreakPanel().addBreakKeyItem(item04, true);
        getMultiBreakPanel().addBreakKeyItem(item05, true);
        getMultiBreakPanel().addBreakKeyItem(item06, true);
        getMultiBreakPanel().addBreakKeyItem(item07, true);
        getMultiBreakPanel().addBreakKeyItem(item08, false);
        getMultiBreakPanel().addBreakKeyItem(item09, false);
        getMultiBreakPanel().addBreakKeyItem(item10, false);
    }

    /**
     * ソート順に使うキーの作成を行う。
     */
    protected void createSortItemList() {

        // Only two sort keys are offered: the number column taisyono and the name column shimei_k.
        SortItem item1 = new SortItem(
                "taisyono",
                MessageManager.getMessage("gknoskzp.sort.gaksekno",
                                          new Object[] {}));
        SortItem item2 = new SortItem(
                "shimei_k",
                MessageManager.getMessage("gknoskzp.sort.shimeiK",
                                          new Object[] {}));

        // Each key is added in its own call, taisyono first, so it comes before shimei_k in the
        // sort panel.
        getSortPanel().addSortItems(new SortItem[] {item1});
        getSortPanel().addSortItems(new SortItem[] {item2});
    }

    /**
     * 所属フィルタを取得する。
     * @return HojnSyozkFilter 所属フィルタ
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {
        // The same instance is set as the detail tabbed pane's setti listener and is rebuilt
        // against the break panel in initialize, so both must keep using this getter.
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }
    /**
     * Returns an empty request each time; the fields are filled separately by
     * setMappingPanelToXml.
     */
    protected Object getFindRequest() {
        return new GknoSkzpRequest();
    }

    /**
     * 親パネルでTabbingPaneが用意されているかぎり、
     * サブパネルでこのメソッドを使うことを極力推奨する。
     * @return CTabbedPane
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Subpanels get the main tabbed pane here, the same one that holds the condition and
        // preview tabs.
        return getMainTabbedPane();
    }


    /**
     * Fieldをpropagateするために呼ばれるメソッド。
     * ただし、まだPanelに対するPropagateの機能はないので
     * PanelのFieldを抽出するときにコールされる。
     * @return Serializable 抽出条件フィールドをセットしようとするRequestオブジェクト
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // ----------------------------------------------------------------
        // 共通項目取得処理
        // ----------------------------------------------------------------

        // パネルに保持しているフィールドで設定しているもの対する処理
        SwingUtil.mappingComponentsToRequest(
                requestObj,
                new Component[] {
                        getCyosyuInfoConBorderPanel(),
                        getKozInfoConBorderPanel(),
                        getConHojnTaisySzkDtlComTabbedPane(),
                        getConHojnTaisyBaseInfoComPanel()
                }
                );

        // The four condition blocks above are mapped generically. The break, sort and print panels
        // each need their own HojnExtractMappingUtil call, and the two buttons and the preview
        // panel are not mapped at all.
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(
                requestObj,
                getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(
                requestObj,
                getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(
                requestObj,
                getPrintPanel());

        // The same object passed in is filled in place and returned, not a copy.
        return requestObj;

    }

    /**
     * Fieldをpropagateするために呼ばれるメソッド。
     * ただし、まだPanelに対するPropagateの機能はないので
     * PanelへのFieldを適用するときにコールされる。
     * @param request 抽出条件フィールドを保持しているRequestオブジェクト
     */
    protected void setMappingPanelFromXml(Serializable request) {

        // ----------------------------------------------------------------
        // 共通項目設定処理
        // ----------------------------------------------------------------

        // パネルに保持しているフィールドで設定しているもの対する処理
        SwingUtil.mappingComponentsFromResponse(
                request,
                new Component[] {
                        getCyosyuInfoConBorderPanel(),
                        getKozInfoConBorderPanel(),
                        getConHojnTaisySzkDtlComTabbedPane(),
                        getConHojnTaisyBaseInfoComPanel()
                }
                );
        // These three calls mirror the ones in setMappingPanelToXml. A component added to one
        // method must also be added to the other, or a saved condition will not be restored in
        // full.
        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(
                request,
                getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(
                request,
                getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(
                request,
                getPrintPanel());
    }

}
