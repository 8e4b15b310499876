/*
 * Builds a Swing screen with two tabs: a print-condition form and a print preview that stays
 * disabled until a print succeeds. Every child component is created lazily by its getter on first
 * call and placed at fixed coordinates, so the getters can be called in any order and each returns
 * the same instance on later calls. When the target category or year in the CysykiComPanel
 * changes, its listener pushes the value into the target tabbed pane, the base-info panel, the
 * sort combo boxes and the HojnSyozkFilter. The print button verifies the form, asks for
 * confirmation, maps the components into a GknoNsypRequest, calls GknoNsypAppService.print and
 * hands the returned job ID to the preview. The overridden hooks let the superclass map the
 * conditions to and from a request object.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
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
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyohskComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.gkno.nsyp.app.GknoNsypAppService;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.enums.UtiwakhyoOptions;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 納入額証明書発行受付のメインパネルです。<br/>
 * <br/>
 * 本パネルに含まれている各パネルのレイアウトは本パネルで設定しています。<br/>
 *
 */
public class GknoNsypPanel extends HojnExtractConPreservePanel implements
        StateVerifiable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 5137635782871236728L;

    /** ログ. */
    private static final Logger logger = Logger.getLogger(GknoNsypPanel.class);

    // -------- 以上クラス共通定義 -----------------------------------------------------

    /** メインタブペーン. */
    private CTabbedPane mainTabbedPane;
    /** 印刷条件パネル. */
    private CPanel printConditionPanel;
    /** 印刷プレビューパネル. */
    private PrintPreviewPanel printPreviewPanel;
    /** 異動情報ボーダーパネル. */
    private CPanel cyosyInfoBorderPanel;
    /** 指示機ラベル＆コンボボックスコントロールグループパネル. */
    private CysykiComPanel cysykiComPanel;
    /** 指示内容ラベル＆コンボボックスコントロールグループパネル. */
    private CyptsbComPanel cyptsbComPanel;
    /** 文書番号ラベル＆フォーマットコントロールグループパネル. */
    private BnoenoComPanel bnoenoComPanel;
    /** 収納情報ボーダーパネル. */
    private CPanel syunoInfoBorderPanel;
    /** 入力時期ラベル＆コンボボックスコントロールグループパネル. */
    private NonyjkComPanel nonyjkComPanel;
    /** 納付情報ボーダーパネル. */
    private CPanel noufuInfoBorderPanel;
    /** 検索条件八法ラベル＆コンボボックスコントロールグループパネル. */
    private CyohskComPanel cyohskComPanel;
    /** 対象者・設置者タブペーン. */
    private HojnTaisySzkDtlComTabbedPane hojnTaisySzkDtlComTabbedPane;
    /** 発行詳細情報ボーダーパネル. */
    private CPanel hakkouDetailBorderPanel;
    /** 文書番号ラベル. */
    private CItemLabel bunsyoItemLabel;
    /** 文書番号コンボボックス. */
    private BunsyoComboBox bunsyoComboBox;
    /** 発行日ラベル. */
    private CItemLabel hakkoudyItemLabel;
    /** 発行日テキストフィールド. */
    private DateTextFieldPanel hakkoudyTextFieldPanel;
    /** 配布先ラベル＆フォーマットコントロールグループパネル. */
    private HojnJyusyuComPanel hojnJyusyuComPanel;
    /** 打出対象帳票ラベル＆ラジオボタングループパネル. */
    private CItemLabel utiwkhyoItemLabel;
    /** 打出対象帳票ラベル＆ラジオボタングループパネル. */
    private ExclusiveButtonGroupPanel utiwkhyoGroupPanel;
    /** 異動ラジオボタン. */
    private CRadioButton cyokmkcdRadioButton;
    /** 異動予約ラジオボタン. */
    private CRadioButton cyouwkcdRadioButton;
    /** ＵＳＥチェックボックスコントロールグループパネル. */
    private GknoNsypOutputynPanel outputynPanel;
    /** 対象者基本情報フォーマットコントロール. */
    private HojnTaisyBaseInfoComPanel hojnTaisyBaseInfoComPanel;
    /** ソートフォーマットコントロールグループパネル. */
    private HojnSortComPanel hojnSortComPanel;
    /** ＣＬＥＡＲボタン. */
    private CButton clearButton;
    /** 印刷ボタン. */
    private CButton printButton;

    /** ソートリスト(設者／対象者)(学籍準拠、年度・学年・組・番号順のソートキー候補. */
    private List<SortItem> gakseSortList12 = null;
    /** ソートリスト(対象者)(学籍準拠、氏名カナ順・生年月日順順のソートキー候補. */
    private List<SortItem> gakseSortList3 = null;

    /** ソートリスト(設者／対象者)(志願準拠、年度・学年・組・番号順のソートキー候補. */
    private List<SortItem> siganSortList12 = null;
    /** ソートリスト(対象者)(志願準拠、氏名カナ順・生年月日順順のソートキー候補. */
    private List<SortItem> siganSortList3 = null;

    /** ファイルフィルタ. */
    private HojnSyozkFilter hojnSyozkFilter;

    /** デフォルトコンストラクタ. */
    public GknoNsypPanel() {

        // The superclass is constructed first and initialize runs after it; because initialize is
        // protected and called from the constructor, an override in a subclass would run before
        // that subclass's own field initializers.
        super();

        // Only the main tabbed pane is added here; every other component is reached through the
        // getter chain that getMainTabbedPane starts.
        initialize();

    }

    /**
     * 初期設定を行います。
     */
    protected void initialize() {

        // サイズの設定
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // メインタブペーンの設定
        add(getMainTabbedPane());
    }

    /**
     * メインタブペーンを取得します。
     *
     * @return
     */
    protected CTabbedPane getMainTabbedPane() {

        // メインタブペーンが無ければ
        if (mainTabbedPane == null) {

            // インスタンスの生成
            mainTabbedPane = new CTabbedPane();
            // Location and width come from shared HJConst layout constants, and the height reuses
            // MAINPANEL_HEIGHT, the same height initialize gives the whole panel.
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
                    .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // With both dimensions taken from constants, the tabbed pane's bounds move only when
            // those shared constants change.
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

            // 印刷条件パネルの設定
            mainTabbedPane.addTab("gknonsyp.tabtitle.condition",
                    getPrintConditionPanel());

            // 印刷プレビューパネルの設定
            mainTabbedPane.addTab("gknonsyp.tabtitle.result",
                    getPrintPreviewPanel());
            // The preview tab starts disabled; printButtonAction enables it only after
            // startPreview returns, and clear disables it again, so the user can reach it only
            // after a successful print.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(),
                    false);

        }

        // Later calls return the existing pane, so the two tabs are added only once however often
        // this getter is called.
        return mainTabbedPane;
    }

    /**
     * 印刷条件パネルを返します。
     *
     * @return 印刷条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        // 画面条件用のパネルが empty ならば
        if (printConditionPanel == null) {
            // インスタンス初期化
            printConditionPanel = new CPanel();
            // 入力検索条件を表すborder
            printConditionPanel.setBevelBorder(true);
            // Children are added in this order, each built by its own getter; since every child is
            // given an absolute location, the order decides when each is constructed rather than
            // where it is placed.
            printConditionPanel.add(getCyosyInfoBorderPanel());
            printConditionPanel.add(getSyunoInfoBorderPanel());
            printConditionPanel.add(getNoufuInfoBorderPanel());
            // The tabbed pane may already exist at this point, because the CysykiComPanel listener
            // can call getHojnTaisySzkDtlComTabbedPane while getCyosyInfoBorderPanel is building;
            // the lazy getter then simply returns that instance.
            printConditionPanel.add(getHojnTaisySzkDtlComTabbedPane());
            printConditionPanel.add(getHakkouDetailBorderPanel());
            printConditionPanel.add(getHojnTaisyBaseInfoComPanel());
            // The sort panel can likewise already exist if a category change reached
            // rebuildSortComboBoxList during construction; its getter also builds the candidate
            // sort lists on first use.
            printConditionPanel.add(getHojnSortComPanel());
            printConditionPanel.add(getClearButton());
            // The CLEAR and print buttons are the last children added; their listeners only
            // delegate to clearButtonAction and printButtonAction.
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印刷プレビューを返します。
     *
     * @return 印刷プレビュー
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        // 印刷プレビューパネルが無ければ
        if (printPreviewPanel == null) {
            // Created with no further setup here; its content changes only through clear and
            // startPreview in printButtonAction.
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;

    }

    /**
     * 異動情報ボーダーパネルを取得します。
     *
     * @return
     */
    protected CPanel getCyosyInfoBorderPanel() {

        // 異動情報ボーダーパネルが無ければ
        if (cyosyInfoBorderPanel == null) {

            // インスタンスの生成
            cyosyInfoBorderPanel = new CPanel();

            // タイトルの設定
            cyosyInfoBorderPanel.setTitleLetterMessage("gknonsyp.ptitle.cyosyinfo");

            // 位置、サイズの設定
            cyosyInfoBorderPanel.setLocation(new Point(9, 6));
            // The panel starts at y 6 with height 261, so its bottom is at y 267, exactly where
            // the issue-detail panel begins; its three child panels sit at y 15, 123 and 177
            // inside it.
            cyosyInfoBorderPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_13.getIntValue(), 261));

            // 指示機ラベル＆コンボボックスコントロールグループパネルの設定
            cyosyInfoBorderPanel.add(getCysykiComPanel());

            // 指示内容ラベル＆コンボボックスコントロールグループパネルの設定
            cyosyInfoBorderPanel.add(getCyptsbComPanel());

            // 文書番号ラベル＆フォーマットコントロールグループパネルの設定
            cyosyInfoBorderPanel.add(getBnoenoComPanel());

        }

        return cyosyInfoBorderPanel;

    }

    /**
     * 指示機ラベル＆コンボボックスコントロールグループパネルを取得します。
     *
     * @return
     */
    protected CysykiComPanel getCysykiComPanel() {

        // 指示機ラベル＆コンボボックスコントロールグループパネルが無ければ
        if (cysykiComPanel == null) {

            // インスタンスの生成
            cysykiComPanel = new CysykiComPanel(true);

            // 位置の設定
            cysykiComPanel.setLocation(new Point(6, 15));

            cysykiComPanel.setInputCheckCytanicd(true);
            cysykiComPanel.setInputCheckCyosynen(true);
            // The adapter forwards just two notifications, a changed target category and a changed
            // year, to this panel's protected action methods.
            cysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                @Override
                public void taisyoknChanged(Kubun taisyokn) {
                    // A category change fans out to the target tabbed pane, the base-info panel,
                    // the sort combo boxes and the HojnSyozkFilter, in that order.
                    taisyoknChangedAction(taisyokn);
                }
                @Override
                public void cyosynenChanged(Integer cyosynen) {
                    // A year change is passed only to the target tabbed pane.
                    cyosynenChangedAction(cyosynen);
                }
            });

            // The selection action is invoked after the listener is registered, so any change
            // notification it raises during construction already reaches taisyoknChangedAction and
            // cyosynenChangedAction.
            cysykiComPanel.cyokkrcdComboBoxSelectedAction();
        }

        return cysykiComPanel;

    }

    /**
     * 指示内容ラベル＆コンボボックスコントロールグループパネルを取得します。
     *
     * @return
     */
    protected CyptsbComPanel getCyptsbComPanel() {

        // 指示内容ラベル＆コンボボックスコントロールグループパネルが無ければ
        if (cyptsbComPanel == null) {

            // インスタンスの生成
            cyptsbComPanel = new CyptsbComPanel();

            // 位置の設定
            cyptsbComPanel.setLocation(new Point(6, 123));

            // リスナーの設定
            cyptsbComPanel
                    .setMakeCodeListListener(new MakeBeanListListener<Code>() {

                        private static final long serialVersionUID = -757360929618684906L;

                        // The list is edited in place: an "all" entry built from TEISUKN_CODEALL
                        // is inserted at index 0 and a "not set" entry built from
                        // TEISUKN_CODENOSET is appended, so codes [A, B] become [all, A, B, not
                        // set].
                        public void make(List<Code> beanList) {

                            // 全て
                            Code code1 = new Code();
                            // The key's first part is left null and only the code number is set
                            // from the Kubun value.
                            code1.setComp_id(new CodePK(null,
                                    KubunHojin.TEISUKN_CODEALL.getValue()));
                            // Labels for both added entries come from message resources with an
                            // empty argument array.
                            code1.setCodnamR(MessageManager.getMessage(
                                    "gknonsyp.label.cyptsbcd.all",
                                    new Object[] {}));

                            // 未設定
                            Code code2 = new Code();
                            code2.setComp_id(new CodePK(null,
                                    KubunHojin.TEISUKN_CODENOSET.getValue()));
                            code2.setCodnamR(MessageManager.getMessage(
                                    "gknonsyp.label.cyptsbcd.noset",
                                    new Object[] {}));

                            beanList.add(0, code1);
                            // Adding at index beanList.size() appends, so the "not set" entry
                            // always ends up after the codes supplied by the caller.
                            beanList.add(beanList.size(), code2);

                        }
                    });
            cyptsbComPanel
                    .setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

                        private static final long serialVersionUID = 1618750833428576301L;

                        // Only a "not set" pattern entry is appended here; unlike the code list,
                        // no "all" entry is added, so patterns [P, Q] become [P, Q, not set].
                        public void make(List<HCyptn> beanList) {

                            // 未設定
                            HCyptn hcyptn = new HCyptn();
                            // The same TEISUKN_CODENOSET value marks the "not set" choice in both
                            // the code list and the pattern list.
                            hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                            hcyptn.setCptnamR(MessageManager.getMessage(
                                    "gknonsyp.label.cyoptncd.noset",
                                    new Object[] {}));

                            beanList.add(beanList.size(), hcyptn);
                        }
                    });
        }

        return cyptsbComPanel;

    }

    /**
     * 文書番号ラベル＆フォーマットコントロールグループパネルを取得します。
     *
     * @return
     */
    protected BnoenoComPanel getBnoenoComPanel() {

        // 文書番号ラベル＆フォーマットコントロールグループパネルが無ければ
        if (bnoenoComPanel == null) {

            // インスタンスの生成
            bnoenoComPanel = new BnoenoComPanel();

            // 位置の設定
            bnoenoComPanel.setLocation(new Point(6, 177));

        }

        // Created with a location only, at y 177 as the third panel in the transfer-information
        // column.
        return bnoenoComPanel;

    }

    /**
     * 収納情報ボーダーパネルを取得します。
     *
     * @return
     */
    protected CPanel getSyunoInfoBorderPanel() {

        // 収納情報ボーダーパネルが無ければ
        if (syunoInfoBorderPanel == null) {

            // インスタンスの生成
            syunoInfoBorderPanel = new CPanel();

            // 位置、サイズの設定
            syunoInfoBorderPanel.setLocation(new Point(319, 6));
            // The receipt panel sits at x 319 beside the transfer panel and spans y 6 to 195 with
            // height 189; the payment panel below starts at exactly y 195.
            syunoInfoBorderPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_13.getIntValue(), 189));

            // タイトルの設定
            syunoInfoBorderPanel.setTitleLetterMessage("gknonsyp.ptitle.syunoinfo");

            // 入力時期ラベル＆コンボボックスコントロールグループパネルの設定
            syunoInfoBorderPanel.add(getNonyjkComPanel());

        }

        return syunoInfoBorderPanel;

    }

    /**
     * 入力時期ラベル＆コンボボックスコントロールグループパネルを取得します。
     *
     * @return
     */
    protected NonyjkComPanel getNonyjkComPanel() {

        // 入力時期ラベル＆コンボボックスコントロールグループパネルが無ければ
        if (nonyjkComPanel == null) {

            // インスタンスの生成
            nonyjkComPanel = new NonyjkComPanel();

            // 位置の設定
            nonyjkComPanel.setLocation(new Point(6, 15));

        }

        return nonyjkComPanel;

    }

    /**
     * 納付情報ボーダーパネルを取得します。
     *
     * @return
     */
    protected CPanel getNoufuInfoBorderPanel() {

        // 納付情報ボーダーパネルが無ければ
        if (noufuInfoBorderPanel == null) {

            // インスタンスの生成
            noufuInfoBorderPanel = new CPanel();

            // 位置、サイズの設定
            noufuInfoBorderPanel.setLocation(new Point(319, 195));
            // Height 72 from y 195 ends at y 267, level with the bottom of the left-hand transfer
            // panel, so the issue-detail panel at y 267 starts below both columns.
            noufuInfoBorderPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_13.getIntValue(), 72));

            // タイトルの設定
            noufuInfoBorderPanel.setTitleLetterMessage("gknonsyp.ptitle.noufuinfo");

            // 八法ラベル＆コンボボックスコントロールグループパネルの設定
            noufuInfoBorderPanel.add(getCyohskComPanel());

        }

        return noufuInfoBorderPanel;

    }

    /**
     * 八法ラベル＆コンボボックスコントロールグループパネルを取得します。
     *
     * @return
     */
    protected CyohskComPanel getCyohskComPanel() {

        // 八法ラベル＆コンボボックスコントロールグループパネルが無ければ
        if (cyohskComPanel == null) {

            // インスタンスの生成
            cyohskComPanel = new CyohskComPanel();

            // 位置の設定
            cyohskComPanel.setLocation(new Point(6, 15));

        }

        return cyohskComPanel;

    }

    /**
     * 設置者、対象者ラベル＆タブペーンコントロールグループパネルを取得します。
     *
     * @return
     */
    protected HojnTaisySzkDtlComTabbedPane getHojnTaisySzkDtlComTabbedPane() {

        // 設置者、対象者ラベル＆タブペーンコントロールグループパネルが無ければ
        if (hojnTaisySzkDtlComTabbedPane == null) {

            // インスタンスの生成
            hojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();

            // 位置の設定
            hojnTaisySzkDtlComTabbedPane.setLocation(new Point(629, 6));

            // 元号種別
            hojnTaisySzkDtlComTabbedPane.setEraType(getUnprpEraType());
            hojnTaisySzkDtlComTabbedPane
                    .setEraType(ExtendDateUtil.getEraFromUnprp(
                            KubunCommon.UNYOU_GAKUNOU));

            hojnTaisySzkDtlComTabbedPane.setInitZaikn(null);

            // リスナー設定
            hojnTaisySzkDtlComTabbedPane
                    .setSettiSelectedChangedListener(getHojnSyozkFilter());

        }

        // The returned pane reports changes of its selected setti entry to the HojnSyozkFilter
        // from getHojnSyozkFilter, the same instance that taisyoknChangedAction rebuilds.
        return hojnTaisySzkDtlComTabbedPane;

    }

    /**
     * 発行詳細情報ボーダーパネルを取得します。
     *
     * @return
     */
    protected CPanel getHakkouDetailBorderPanel() {

        // 発行詳細情報ボーダーパネルが無ければ
        if (hakkouDetailBorderPanel == null) {

            // インスタンスの生成
            hakkouDetailBorderPanel = new CPanel();

            // タイトルの設定
            hakkouDetailBorderPanel.setTitleLetterMessage("gknonsyp.ptitle.hakkoudetail");

            // 位置、サイズの設定
            hakkouDetailBorderPanel.setLocation(new Point(9, 267));
            // This panel uses PANEL_WIDTH rather than PANEL_WIDTH_13; starting at y 267 with
            // height 72, its bottom is at y 339.
            hakkouDetailBorderPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH.getIntValue(), 72));

            // 文書番号ラベルの設定
            hakkouDetailBorderPanel.add(getBunsyoItemLabel());

            // 文書番号コンボボックスの設定
            hakkouDetailBorderPanel.add(getBunsyoComboBox());

            // 発行日ラベルの設定
            hakkouDetailBorderPanel.add(getHakkoudyItemLabel());

            // 発行日テキストフィールドの設定
            hakkouDetailBorderPanel.add(getHakkoudyTextFieldPanel());

            // 配布先ラベル＆コンボボックスパネルの設定
            hakkouDetailBorderPanel.add(getHojnJyusyuComPanel());

            // 打出対象帳票ラベルの設定
            hakkouDetailBorderPanel.add(getUtiwkhyoItemLabel());

            // 打出対象帳票ラジオボタングループパネルの設定
            hakkouDetailBorderPanel.add(getUtiwkhyoGroupPanel());

            // USEチェックボックスの設定
            hakkouDetailBorderPanel.add(getOutputynPanel());

        }

        // Inside it, the x 6/93 column holds the document and issue-date controls, the x 316/403
        // column holds the recipient and output-form controls, and the use-check panel sits at x
        // 626.
        return hakkouDetailBorderPanel;

    }

    /**
     * 文書番号ラベルを取得します。
     *
     * @return
     */
    protected CItemLabel getBunsyoItemLabel() {

        // 文書番号ラベルが無ければ
        if (bunsyoItemLabel == null) {

            // インスタンスの生成
            bunsyoItemLabel = new CItemLabel();

            // メッセージの設定
            bunsyoItemLabel.setMessage("gknonsyp.ilabel.bunsyo");

            // 位置の設定
            bunsyoItemLabel.setLocation(new Point(6, 15));

        }

        return bunsyoItemLabel;

    }

    /**
     * 文書番号コンボボックスを取得します。
     *
     * @return
     */
    protected BunsyoComboBox getBunsyoComboBox() {

        // 文書番号コンボボックスが無ければ
        if (bunsyoComboBox == null) {

            // インスタンスの生成
            bunsyoComboBox = new BunsyoComboBox();

            // 位置、サイズの設定
            bunsyoComboBox.setLocation(new Point(93, 15));
            // The combo box has the same 201 by 21 size as the output-form radio group at x 403.
            bunsyoComboBox.setSize(new Dimension(201, 21));

            // 名称の設定
            bunsyoComboBox.setName(getBunsyoItemLabel().getText());

            // 入力必須の指定
            bunsyoComboBox.setInputRequired(true);

            // 表示項目の設定
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_GN,
                    KubunGakno.BUNSYUKN_NNYSM);  // 納入証明書

        }

        // Its name is copied from the label text through getBunsyoItemLabel, which creates the
        // label first if needed; the box is required and limited to one document category for the
        // system and the BUNSYUKN_NNYSM kind.
        return bunsyoComboBox;

    }

    /**
     * 発行日ラベルを返します。
     *
     * @return 発行日ラベル
     */
    protected CItemLabel getHakkoudyItemLabel() {

        // 発行日ラベルが無ければ
        if (hakkoudyItemLabel == null) {

            // インスタンスの生成
            hakkoudyItemLabel = new CItemLabel();

            // 位置の設定
            hakkoudyItemLabel.setLocation(new Point(6, 42));

            // メッセージの設定
            hakkoudyItemLabel.setMessage("gknonsyp.ilabel.hakkoudy");

        }

        return hakkoudyItemLabel;
    }

    /**
     * 発行日テキストフィールドを取得します。
     *
     * @return
     */
    protected DateTextFieldPanel getHakkoudyTextFieldPanel() {

        // 発行日テキストフィールドが無ければ
        if (hakkoudyTextFieldPanel == null) {

            // インスタンスの生成
            hakkoudyTextFieldPanel = new DateTextFieldPanel();

            // 位置、サイズの設定
            hakkoudyTextFieldPanel.setLocation(new Point(93, 42));
            // As with the combo box, the field's name is read from its label, and
            // getHakkoudyItemLabel creates that label if it does not yet exist.
            hakkoudyTextFieldPanel.setSize(new Dimension(92, 21));

            // プロパティ名の設定
            hakkoudyTextFieldPanel.setMappingPropertyName("hakkoudy");

            // 名称の設定
            hakkoudyTextFieldPanel.setName(getHakkoudyItemLabel().getText());

            // 入力必須の指定
            hakkoudyTextFieldPanel.setInputRequired(true);

            // 元号概念を設定
            hakkoudyTextFieldPanel.setEraType(getUnprpEraType());

            // 現在、システム日付を設定します。（年月日）
            hakkoudyTextFieldPanel.setDate(
                    DateUtil.adjustDate(DateUtil.getNowSystemDate()));

        }
        // The field starts at the current system date passed through DateUtil.adjustDate, and
        // clear sets the same value again, so a cleared form still has a default issue date.
        return hakkoudyTextFieldPanel;

    }

    /**
     * 配布先ラベル＆コンボボックスパネルを取得します。
     *
     * @return
     */
    protected HojnJyusyuComPanel getHojnJyusyuComPanel() {

        // 配布先ラベル＆コンボボックスパネルが無ければ
        if (hojnJyusyuComPanel == null) {

            // インスタンスの生成
            hojnJyusyuComPanel = new HojnJyusyuComPanel();

            // 位置の設定
            hojnJyusyuComPanel.setLocation(new Point(316, 15));

            // 配布先ラベル
            hojnJyusyuComPanel.setJyusyucdItemLabelMessage("gknonsyp.ilabel.jyusyucd");

            // プロパティ名の設定
            hojnJyusyuComPanel.setJyusyucdComboBoxMappingPropertyName("atesaki");
        }
        // The recipient combo box is mapped under the property name atesaki, which differs from
        // this panel's field name.
        return hojnJyusyuComPanel;

    }

    /**
     * 打出対象帳票ラベルを取得します。
     *
     * @return
     */
    protected CItemLabel getUtiwkhyoItemLabel() {

        // 打出対象帳票ラベルが無ければ
        if (utiwkhyoItemLabel == null) {

            // インスタンスの生成
            utiwkhyoItemLabel = new CItemLabel();

            // メッセージの設定
            utiwkhyoItemLabel.setMessage("gknonsyp.ilabel.utiwkhyo");

            // 位置の設定
            utiwkhyoItemLabel.setLocation(new Point(316, 42));

        }

        return utiwkhyoItemLabel;

    }

    /**
     * 打出対象帳票ラジオボタングループパネルを取得します。
     *
     * @return
     */
    protected ExclusiveButtonGroupPanel getUtiwkhyoGroupPanel() {

        // 打出対象帳票ラジオボタングループパネルが無ければ
        if (utiwkhyoGroupPanel == null) {

            // インスタンスの生成
            utiwkhyoGroupPanel = new ExclusiveButtonGroupPanel();

            // 位置、サイズの設定
            utiwkhyoGroupPanel.setLocation(new Point(403, 42));
            // A gray one-pixel line border frames the two radio buttons inside the group.
            utiwkhyoGroupPanel.setSize(new Dimension(201, 21));

            // ボーダーの設定
            utiwkhyoGroupPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));

            // ラジオボタンの設定
            utiwkhyoGroupPanel.add(getCyokmkcdRadioButton());
            // Both buttons go into one ExclusiveButtonGroupPanel, so only one output form can be
            // chosen; each button carries its own UtiwakhyoOptions value.
            utiwkhyoGroupPanel.add(getCyouwkcdRadioButton());

            // プロパティ名の設定
            utiwkhyoGroupPanel.setMappingPropertyName("utiwkhyo");

            // デフォルトの選択項目の設定
            utiwkhyoGroupPanel.setDefaultSelectedButton(getCyokmkcdRadioButton());
        }

        // The CYOKMK button is both selected on creation and set as the group's default button, so
        // the transfer form is the initial choice.
        return utiwkhyoGroupPanel;

    }

    /**
     * 異動ラジオボタンを取得します。
     *
     * @return
     */
    protected CRadioButton getCyokmkcdRadioButton() {

        // 異動ラジオボタンが無ければ
        if (cyokmkcdRadioButton == null) {

            // インスタンスの生成
            cyokmkcdRadioButton = new CRadioButton();

            // 位置、サイズの設定
            cyokmkcdRadioButton.setLocation(new Point(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            // Both buttons share TOGGLEBUTTON_WIDTH_12 and the same y of 3; they differ only in
            // their x constant.
            cyokmkcdRadioButton.setSize(new Dimension(
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));

            // メッセージの設定
            cyokmkcdRadioButton.setMessage("gknonsyp.label.cyokmkcd");

            // 値の設定
            cyokmkcdRadioButton.setValue(UtiwakhyoOptions.CYOKMK.toString());

            // 選択状態の設定
            cyokmkcdRadioButton.setSelected(true);

        }

        // Its value is the string form of UtiwakhyoOptions.CYOKMK, so changing that enum
        // constant's string form changes the value this choice carries.
        return cyokmkcdRadioButton;

    }

    /**
     * 異動予約ラジオボタンを取得します。
     *
     * @return
     */
    protected CRadioButton getCyouwkcdRadioButton() {

        // 異動予約ラジオボタンが無ければ
        if (cyouwkcdRadioButton == null) {

            // インスタンスの生成
            cyouwkcdRadioButton = new CRadioButton();

            // 位置、サイズの設定
            cyouwkcdRadioButton.setLocation(new Point(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            // This button is not preselected, leaving CYOKMK as the initial choice.
            cyouwkcdRadioButton.setSize(new Dimension(
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));

            // メッセージの設定
            cyouwkcdRadioButton.setMessage("gknonsyp.label.cyouwkcd");

            // 値の設定
            cyouwkcdRadioButton.setValue(UtiwakhyoOptions.CYOUWK.toString());

        }

        // Its value is the string form of UtiwakhyoOptions.CYOUWK.
        return cyouwkcdRadioButton;

    }

    /**
     * ＵＳＥチェックパネル（異動）を取得します。
     *
     * @return
     */
    protected GknoNsypOutputynPanel getOutputynPanel() {

        // ＵＳＥチェックパネル（異動）が無ければ
        if (outputynPanel == null) {

            // インスタンスの生成
            outputynPanel = new GknoNsypOutputynPanel();

            // 位置の設定
            outputynPanel.setLocation(new Point(626, 15));

        }

        // The use-check panel is only given a location here.
        return outputynPanel;

    }

    /**
     * 対象者基本情報パネルを取得します。
     *
     * @return
     */
    protected HojnTaisyBaseInfoComPanel getHojnTaisyBaseInfoComPanel() {

        // 対象者基本情報パネルが無ければ
        if (hojnTaisyBaseInfoComPanel == null) {

            // インスタンスの生成
            hojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();

            // 位置の設定
            hojnTaisyBaseInfoComPanel
                    .setLocation(new Point(HJConst.BASEINFOCOMPANEL_X
                            .getIntValue(),
                                           HJConst.BASEINFOCOMPANEL_NOSPLIT_Y
                            .getIntValue()));

        }

        // Its location uses the NOSPLIT_Y constant, as the CLEAR and print buttons do.
        return hojnTaisyBaseInfoComPanel;

    }

    /**
     * ソートパネルを取得します。
     *
     * @return
     */
    protected HojnSortComPanel getHojnSortComPanel() {

        // ソートパネルが無ければ
        if (hojnSortComPanel == null) {

            // インスタンスの生成
            hojnSortComPanel = new HojnSortComPanel();

            // 位置の設定
            hojnSortComPanel.setLocation(new Point(9, HJConst.SORTPANEL_Y
                    .getIntValue()));

            // 初期表示用にダミーのリストをセットします。
            List<SortItem> dummyList = new ArrayList<SortItem>();
            // One blank item is installed for all three sort levels so the combo boxes have
            // content before any target category is chosen; the real lists are installed later by
            // rebuildSortComboBoxList.
            dummyList.add(new SortItem("", ""));
            // The same list object is passed for all three levels.
            hojnSortComPanel.setSortItemLists(dummyList, dummyList, dummyList);

            // ソートコンボボックス初期化（再作成）
            createSortItemList();

        }

        // createSortItemList runs only when this panel is first created, so the four candidate
        // lists already exist by the time rebuildSortComboBoxList, which calls this getter first,
        // reads them.
        return hojnSortComPanel;

    }

    /**
     * 「CLEAR」ボタンを取得します。
     *
     * @return
     */
    protected CButton getClearButton() {

        // 「CLEAR」ボタンが無ければ
        if (clearButton == null) {

            // インスタンスの生成
            clearButton = new CButton();

            // 種類の設定
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            // 位置の設定
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));

            // アクションリスナーの設定
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button only delegates; the actual reset is done in clear.
                    clearButtonAction();
                }
            });

        }

        return clearButton;

    }

    /**
     * 「印刷」ボタンを取得します。
     *
     * @return
     */
    protected CButton getPrintButton() {

        // 「印刷」ボタンが無ければ
        if (printButton == null) {

            // インスタンスの生成
            printButton = new CButton();

            // 種類の設定
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

            // 位置の設定
            printButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));

            // アクションリスナーの設定
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The handler runs on the Swing event thread, so the service call reached
                    // through printGknoTkspList also runs there and the screen waits until it
                    // returns.
                    printButtonAction();
                }
            });

        }

        return printButton;

    }

    /**
     * 設置者ファイルフィルタを取得します。
     *
     * @return 設置者ファイルフィルタ
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {

        // 設置者ファイルフィルタが無ければ
        if (hojnSyozkFilter == null) {

            // インスタンス化
            hojnSyozkFilter = new HojnSyozkFilter();

        }

        // One filter is created and shared: the target tabbed pane reports to it, and
        // taisyoknChangedAction rebuilds it against the sort panel with the two other arguments
        // null.
        return hojnSyozkFilter;

    }

    /**
     * 対象区分変更時アクション
     *
     * @param taisyokn 対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {

        // タブペーンの対象区分を設定します。
        getHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);

        // 対象者基本情報パネルの対象区分を設定します。
        getHojnTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

        // ソートコンボボックスリスト再構成
        rebuildSortComboBoxList(taisyokn);

        // 設置者ファイルフィルタ再構成
        getHojnSyozkFilter().rebuild(null, null, getHojnSortComPanel());

    }

    /**
     * 異動年度変更時アクション
     *
     * @param cyosynen 異動年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {

        // タブペーンの年度を設定します。
        getHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);

    }

    /**
     * 「CLEAR」ボタンが選択された場合の制御処理です。
     */
    protected void clearButtonAction() {

        // 画面をクリア
        clear();

    }

    /**
     * 「印刷」ボタンが選択された場合の制御処理です。
     *
     */
    protected void printButtonAction() {

        // 印刷条件入力チェック
        if (!verify(getMessageViewer())) {

            // エラーがあったのでエラーダイアログ表示
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());

        } else {

            // 内容確認ダイアログ表示
            Object[] msg = { MessageManager.getMessage(
                    "gknonsyp.print.dialog.message",
                    new Object[] {}) };

            // The dialog offers YES and NO; closing it returns CLOSED_OPTION, which like NO leaves
            // the preview untouched.
            int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
                    msg, MessageManager.getMessage("gknonsyp.print.dialog.title",
                            new Object[] {}), JOptionPane.YES_NO_OPTION);

            // Only an explicit YES starts printing.
            if (result == JOptionPane.YES_OPTION) {

                // The preview is cleared first, then started with the job ID, and only then is its
                // tab enabled and selected; if printGknoTkspList or startPreview throws, the
                // preview is already cleared but the tab keeps its previous enabled state.
                try {

                    // プレビュークリア
                    getPrintPreviewPanel().clear();
                    // プレビュー出力
                    getPrintPreviewPanel().startPreview(printGknoTkspList());
                    // プレビュータブ活性化
                    getMainTabbedPane().setEnabledComponent(
                            getPrintPreviewPanel(), true);

                    // プレビュータブへフォーカス移動
                    getMainTabbedPane().setSelectedComponent(
                            getPrintPreviewPanel());

                } catch (Exception e) {
                    // Apart from this log entry nothing reports the failure to the user.
                    logger.error(e, "納入額証明書出力中にエラーが発生しました。");
                }
            }

        }

    }

    /**
     * ソートコンボボックスリスト作成
     */
    protected void createSortItemList() {

        // An empty key and label; placed first in both base/first-sort lists, it gives a blank
        // choice at the top of those combo boxes.
        SortItem sortItem01 = new SortItem("",
                "");
        // Each item pairs a sort key, the first argument, with a label taken from message
        // resources.
        SortItem sortItem02 = new SortItem("setti_cd",
                MessageManager.getMessage("gknonsyp.sort.setticd",
                        new Object[] {}));
        SortItem sortItem03 = new SortItem("syozkcd1",
                MessageManager.getMessage("gknonsyp.sort.syozkcd1",
                        new Object[] {}));
        SortItem sortItem04 = new SortItem("syozkcd2",
                MessageManager.getMessage("gknonsyp.sort.syozkcd2",
                        new Object[] {}));
        SortItem sortItem05 = new SortItem("syozkcd3",
                MessageManager.getMessage("gknonsyp.sort.syozkcd3",
                        new Object[] {}));
        SortItem sortItem06 = new SortItem("syozkcd4",
                MessageManager.getMessage("gknonsyp.sort.syozkcd4",
                        new Object[] {}));
        SortItem sortItem07 = new SortItem("syozkcd5",
                MessageManager.getMessage("gknonsyp.sort.syozkcd5",
                        new Object[] {}));
        // Items 08, 09 and 10 appear only in the gakse lists.
        SortItem sortItem08 = new SortItem("grade_cd",
                MessageManager.getMessage("gknonsyp.sort.gradecd",
                        new Object[] {}));
        SortItem sortItem09 = new SortItem("nyugknen",
                MessageManager.getMessage("gknonsyp.sort.nyugknen",
                        new Object[] {}));
        SortItem sortItem10 = new SortItem("ngksemkn",
                MessageManager.getMessage("gknonsyp.sort.ngksemkn",
                        new Object[] {}));
        // Item 11 appears only in the sigan list.
        SortItem sortItem11 = new SortItem("ngkgrdcd",
                MessageManager.getMessage("gknonsyp.sort.ngkgrdcd",
                        new Object[] {}));
        // Items 12 and 13 share the key taisyono but carry different labels, so the same key is
        // offered under one label in the gakse third-sort list and another in the sigan one.
        SortItem sortItem12 = new SortItem("taisyono",
                MessageManager.getMessage("gknonsyp.sort.gaksekno",
                        new Object[] {}));
        SortItem sortItem13 = new SortItem("taisyono",
                MessageManager.getMessage("gknonsyp.sort.jyukenno",
                        new Object[] {}));
        // Item 14 appears in both third-sort lists.
        SortItem sortItem14 = new SortItem("shimei_k",
                MessageManager.getMessage("gknonsyp.sort.shimeik",
                        new Object[] {}));

        // 設者／対象者のソートキー
        gakseSortList12 = Arrays.asList(new SortItem[] {
                sortItem01,
                sortItem02,
                sortItem03,
                sortItem04,
                sortItem05,
                sortItem06,
                sortItem07,
                sortItem08,
                sortItem09,
                sortItem10,
        });
        // The gakse lists hold 10 entries (items 01 to 10) for the base and first sort, and two
        // entries (items 12 and 14) for the third.
        gakseSortList3 = Arrays.asList(new SortItem[] {
                sortItem12,
                sortItem14,
        });

        // 設者／対象者(志願準拠)のソートキー
        siganSortList12 = Arrays.asList(new SortItem[] {
                sortItem01,
                sortItem02,
                sortItem03,
                sortItem04,
                sortItem05,
                sortItem06,
                sortItem07,
                sortItem11,
        });
        // The sigan lists hold 8 entries (items 01 to 07 and 11) and two entries (items 13 and
        // 14); Arrays.asList gives fixed-size lists, so adding to or removing from any of the four
        // throws UnsupportedOperationException.
        siganSortList3 = Arrays.asList(new SortItem[] {
                sortItem13,
                sortItem14,
        });

    }

    /**
     * ソートコンボボックスリスト作成 基本ソート,1ソート,2ソートは共通の為、同じリストをセットします。
     * 3ソートのみ、対象区分により、リストを切り替えます。
     *
     * @param taisyokn 対象区分
     */
    protected void rebuildSortComboBoxList(Kubun taisyokn) {

        // Existing items are removed first so the new lists take the place of the previous ones;
        // calling this getter also ensures the candidate lists have been built.
        getHojnSortComPanel().removeAllSortItems();

        // 対象区分が学籍区分の場合
        if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {

            // For TAISYOKN_GAKSE the gakse lists are used, with the same list passed for the base
            // and first sort; taisyokn must not be null, since equals is called on it.
            getHojnSortComPanel().setSortItemLists(gakseSortList12,
                    gakseSortList12, gakseSortList3);

        } else {

            // Every other category falls through to the sigan lists.
            getHojnSortComPanel().setSortItemLists(siganSortList12,
                    siganSortList12, siganSortList3);

        }

    }

    /**
     * 納入額証明書印刷リストを返します。
     *
     * @return 印刷ジョブID
     * @throws Exception 予期せぬ例外が発生した際
     */
    protected Long printGknoTkspList() throws Exception {

        // リクエストの生成
        GknoNsypRequest request = new GknoNsypRequest();

        // コンポーネントをマッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // コードを考慮しながら指示機コード配列を取得する
        String mappingPropertyName = getCysykiComPanel().getCysykiCdComboBox()
                .getMappingPropertyName();
        // While the loop runs, the combo box's mapping property name is switched to its item
        // property name, so hasBean is evaluated under that name; the saved original is put back
        // once the list is built.
        getCysykiComPanel().getCysykiCdComboBox().setMappingPropertyName(
                getCysykiComPanel().getCysykiCdComboBox()
                        .getMappingToItemPropertyName());

        // The list starts empty, so if no code matches the request receives an empty list.
        List<String> cysykicdList = new ArrayList<String>();
        // The CYSYKI code list is walked in its own order and a code is kept only when the combo
        // box reports it through hasBean; for codes [A, B, C] where the box has A and C, the
        // request gets [A, C].
        for (Code code : CodeUtil.getCodeList(KubunGakno.CODE_CYSYKI, true)) {
            // The code number is taken from each code's composite key.
            String cysykicd = code.getComp_id().getCodeNo();
            if (getCysykiComPanel().getCysykiCdComboBox().hasBean(cysykicd)) {
                cysykicdList.add(cysykicd);
            }
        }
        // Set after mappingComponentsToRequest, so this list is what the request holds for that
        // property whatever the general mapping step wrote.
        request.setCysykicdList(cysykicdList);
        // The property name saved before the swap is restored here.
        getCysykiComPanel().getCysykiCdComboBox().setMappingPropertyName(
                mappingPropertyName);

        // サービス取得
        GknoNsypAppService service =
                (GknoNsypAppService) ApplicationServiceRegistry
                        .getServiceObject(GknoNsypAppService.class);

        // 実行
        return service.print(request);

    }

    /**
     * 元号種別を取得します。本画面は、学年年度基準の為、元号種別は学年年度を設定します。
     *
     * @return 元号種別
     */
    protected DateUtil.EraType getUnprpEraType() {

        // The era type is derived from the UNYOU_GAKUNOU operation type; the issue-date field uses
        // it.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU);

    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // The viewer is cleared first so messages from an earlier check do not mix with this one.
        messageViewer.clear();

        // Only the print condition panel's components are checked, not the preview tab;
        // printButtonAction treats a false result as failed input and shows the error dialog.
        return SwingUtil.verifyStates(messageViewer,
                getPrintConditionPanel().getComponents());

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {

        // 抽出条件パネルをクリア
        super.clear();

        // メッセージクリア
        getMessageViewer().clear();

        // プレビュータブを無効化
        getMainTabbedPane()
                .setEnabledComponent(getPrintPreviewPanel(), false);

        // 発行日をセット
        getHakkoudyTextFieldPanel().setDate(
                DateUtil.adjustDate(DateUtil.getNowSystemDate()));

    }

    /**
     * 各種バインドの設定に必要なrequest BeanをXMLに保持するためにインスタンス化する
     *
     * @return 印刷リクエスト
     */
    @Override
    protected Object getFindRequest() {
        // A new empty request is returned on each call; it supplies the bean type that the
        // superclass binds against.
        return new GknoNsypRequest();
    }

    /**
     * 本画面の抽出条件を選択するタブ
     *
     * @return 本画面の抽出条件を選択するタブ
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane is what the superclass receives as this screen's condition tab
        // pane.
        return getMainTabbedPane();
    }

    /**
     * パネルのマッピングをセットします。
     * <p>
     * 本パネルのコンポーネントをリクエストにマッピングします。<br>
     * </p>
     *
     * @return パネルのマッピング後のBean
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Values flow from this panel's components onto the given object, and the result is cast
        // to Serializable; a result that is not serializable would make the cast throw
        // ClassCastException.
        return (Serializable) SwingUtil.mappingComponentsToRequest(requestObj,
                getComponents());
    }

    /**
     * パネルのマッピングを取得します。
     *
     * <p>
     * リクエストの内容を本パネルのコンポーネントにマッピングします。<br>
     * </p>
     *
     * @param request これからバインドするリクエスト
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // The reverse direction: values in the request are written back into this panel's
        // components.
        SwingUtil.mappingComponentsFromResponse(request, getComponents());
    }

}
