/*
 * Builds a three-tab Swing screen for issuing reports: a condition tab, a tab listing the target
 * students, and a print preview tab. Pressing the find button checks the conditions, maps the
 * condition tab into a fresh findRequest, asks GkseHskpAppService for the target list, fills the
 * student tab and opens it. Pressing print builds a request from findRequest plus the student
 * tab's selections, confirms with the user, and shows the service's print output in the preview
 * tab. Which fields mappingToRequest reads depends on the selected tab or on mappingFlg, so calls
 * must happen with the intended tab showing. Saved conditions are written and restored through
 * mappingPanelToXml and mappingPanelFromXml, which can re-run the search.
 */
package com.belnonex.campus.system.gakse.gkse.hskp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.hskp.app.GkseHskpAppService;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 報告書発行画面のパネルクラスです。
 *
 */
public class GkseHskpPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4784009974255456550L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GkseHskpPanel.class);

    /** 条件表示用タブの位置 */
    private static final int CONDITIONPANEL_INDEX = 0;

    /** 対象学生一覧表示用タブの位置 */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /** タブ(mainTabbedPane) */
    private CTabbedPane mainTabbedPane;

    /** 条件表示パネル(conditionPanel) */
    private CPanel conditionPanel;

    /** 分掌情報パネル(bunsyoInfoPanel) */
    private CPanel bunsyoInfoPanel;

    /** 分掌ラベル(bunsyoItemLabel) */
    private CItemLabel bunsyoItemLabel;

    /** 分掌コンボボックス(bunsyoComboBox) */
    private BeanListComboBox<Bunsy> bunsyoComboBox;

    /** 印字日付パネル(injiDatePanel) */
    private CPanel injiDatePanel;

    /** 発行日ラベル(hakkoItemLabel) */
    private CItemLabel hakkoItemLabel;

    /** 発行日テキストパネル(hakkoDatePanel) */
    private DateTextFieldPanel hakkoDatePanel;

    /** 許可ラベル(kyokaItemLabel) */
    private CItemLabel kyokaItemLabel;

    /** 許可日テキストパネル(kyokaDatePanel) */
    private DateTextFieldPanel kyokaDatePanel;

    /** 基本情報パネル(baseInfoPanel) */
    private CPanel baseInfoPanel;
    /** 学生番号ラベル(gakseknoItemLabel) */
    private CItemLabel gakseknoItemLabel;

    /** 学生番号パネル(gakseknoVariousPanel) */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 入学情報パネル(nyugkInfoPanel) */
    private CPanel nyugkInfoPanel;

    /** 入学日ラベル(nyugkItemLabel) */
    private CItemLabel nyugkItemLabel;

    /** 入学日(自)日付パネル(nyugkDateFromPanel) */
    private DateTextFieldPanel nyugkDateFromPanel;

    /** 波線ラベル(wavedashLabel) */
    private CLabel wavedashLabel;

    /** 入学日(至)日付パネル(nyugkDateToPanel) */
    private DateTextFieldPanel nyugkDateToPanel;

    /** 所属情報パネル(syozkBPanel) */
    private CPanel syozkBPanel;

    /** 所属パネル(syozkPanel) */
    private SyozkPanel syozkPanel;

    /** 詳細情報パネル(detailInfoPanel) */
    private CPanel detailInfoPanel;

    /** 学年情報パネル(gakseGaksyuPanel) */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 在籍状況パネル(gakseZaisekiPanel) */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** 拡張情報パネル(extendFindPanel) */
    private ExtendFindPanel extendFindPanel;

    /** 表示順パネル(sortPanel) */
    private SortPanel sortPanel;

    /** クリアボタン(clearButton) */
    private CButton clearButton;

    /** 作成ボタン(findButton) */
    private CButton findButton;

    /** 対象学生一覧パネル(gakseSelectPanel) */
    private GkseHskpGakseSelectPanel gakseSelectPanel;

    /** 印刷プレビューパネル(printPreviewPanel) */
    private PrintPreviewPanel printPreviewPanel;

    /** 印刷ボタン(printButton) */
    private CButton printButton;

    /** 作成結果(hskpList) */
    private List<GkseHskpFindResponse> hskpList;

    /** 報告書発行対象GET用リクエスト(findRequest) */
    private GkseHskpRequest findRequest;

    /** 報告書発行印刷用リクエスト(printRequest) */
    private GkseHskpRequest printRequest;

    /*
     * 選択中のタブに関わらず検索条件をリクエストにマッピングさせるためのフラグ。
     * 条件抽出読込時に設定する。
     */
    private boolean mappingFlg;

    /** 表示件数リミッター(findResultLimitter) */
    private FindResultLimitter findResultLimitter;


    /**
     * 報告書発行画面のコンストラクタです。
     *
     */
    public GkseHskpPanel() {
        // The parent is set up first, then initialize builds the whole component tree at once
        // rather than waiting for first display.
        super();
        initialize();
    }

    /**
     * 画面のレイアウトを初期化します。
     *
     */
    protected void initialize() {
        // The tab pane is placed at x=1 with width 950, so it ends at x=951 inside this 952-wide
        // panel.
        this.setSize(new Dimension(952, 573));
        // Adding the tab pane runs every lazy getter, including getBunsyoComboBox, which calls
        // getBunsyList and so the application service. The service registry must therefore be
        // usable when this panel is constructed.
        this.add(getMainTabbedPane(), null);

        // 表示件数のリミット値
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * タブを返します。
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Created once and reused. Tab order is fixed by the addTab calls: 0 is conditions, 1 is
        // the student list and 2 is the preview. findAction(Integer) and mappingPanelFromXml rely
        // on indices 0 and 1.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("gksehskp.title.maintab1", getConditionPanel());
            mainTabbedPane.addTab("gksehskp.title.maintab2", getGakseSelectPanel());
            mainTabbedPane.addTab("gksehskp.title.resulttab",getPrintPreviewPanel());
            // 操作不要なタブの無効化
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // Only the condition tab starts enabled. findAction enables the student tab and
            // printAction enables the preview, so the user cannot reach a tab before it has data.
            mainTabbedPane.setEnabledComponent(getGakseSelectPanel(), false);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
            // 条件入力タブを選択
            mainTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return mainTabbedPane;
    }

    /**
     * 各入力パネルをまとめる程のパネルを返します。
     * 検索前の条件入力画面になります。
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // Everything added below is what mappingToRequest, mappingPanelToXml and
        // mappingPanelFromXml read or write, because they pass only conditionPanel as the
        // component root for the search conditions.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBunsyoInfoPanel(), null);
            conditionPanel.add(getInjiDatePanel(), null);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getNyugkInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 分掌情報パネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getBunsyoInfoPanel() {
        if (bunsyoInfoPanel == null) {
            bunsyoInfoPanel = new CPanel();
            // Panels use absolute positions. The left column starts at x=9 and the right column at
            // x=474, so two 460-wide panels sit side by side with a 5-pixel gap (9+460=469).
            bunsyoInfoPanel.setLocation(new Point(9, 6));
            bunsyoInfoPanel.setSize(new Dimension(460, 70));
            bunsyoInfoPanel.setTitleLetterMessage("gksehskp.title.bunsyinfo");
            bunsyoInfoPanel.add(getBunsyoItemLabel(), null);
            bunsyoInfoPanel.add(getBunsyoComboBox(), null);
        }
        return bunsyoInfoPanel;
    }

    /**
     * 分掌コンポーネントのラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getBunsyoItemLabel() {
        if (bunsyoItemLabel == null) {
            bunsyoItemLabel = new CItemLabel();
            bunsyoItemLabel.setLocation(new Point(6, 15));
            bunsyoItemLabel.setMessage("gksehskp.ilabel.bunsy");
        }
        return bunsyoItemLabel;
    }

    /**
     * 分掌コンポーネントのコンボボックスを返します。
     *
     * @return BeanListComboBox
     */
    protected BeanListComboBox<Bunsy> getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BeanListComboBox<>();
            bunsyoComboBox.setLocation(new Point(93, 15));
            bunsyoComboBox.setSize(new Dimension(201, 21));
            // Marked as required. verify passes bunsyoInfoPanel to SwingUtil.verifyStates, which
            // is where this flag takes effect.
            bunsyoComboBox.setInputRequired(true);
            // 実際にはリクエストに詰める時に使用
            bunsyoComboBox.setMappingPropertyName("bunsyocd");
            // リクエストに詰めた値をこの項目に設定する
            bunsyoComboBox.setMappingToItemPropertyName("comp_id.bunsyocd");
            // コンボボックスに表示する項目
            bunsyoComboBox.setPropertyNameForDisplay("bunnamC");
            // コンボボックスに設定するデータ
            bunsyoComboBox.setBeanList(getBunsyList());
            // コンポーネントの名前を設定
            bunsyoComboBox.setName(getBunsyoItemLabel().getText());
        }
        return bunsyoComboBox;
    }

    /**
     * コンボボックスに表示する分掌を返します。
     *
     * @return 分掌リスト
     */
    protected List<Bunsy> getBunsyList() {
        // Called only once, when the combo box is created. The choices are limited to SYSTEM_GK
        // and BUNSYUKN_HISEIKISEI, and clear does not reload them.
        return getGkseHskpAppService().findAllBunsyList(KubunCommon.SYSTEM_GK,
                KubunGakse.BUNSYUKN_HISEIKISEI);
    }

    /**
     * 印字日付パネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getInjiDatePanel() {
        if (injiDatePanel == null) {
            injiDatePanel = new CPanel();
            // Right-hand column, level with the division panel at y=6.
            injiDatePanel.setLocation(new Point(474, 6));
            injiDatePanel.setSize(new Dimension(460, 70));
            injiDatePanel.setTitleLetterMessage("gksehskp.title.injidy");
            injiDatePanel.add(getHakkoItemLabel(),null);
            injiDatePanel.add(getHakkoDatePanel(), null);
            injiDatePanel.add(getKyokaItemLabel(), null);
            injiDatePanel.add(getKyokaDatePanel(), null);
        }
        return injiDatePanel;
    }

    /**
     * 発行日ラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getHakkoItemLabel() {
        if (hakkoItemLabel == null) {
            hakkoItemLabel = new CItemLabel();
            hakkoItemLabel.setLocation(new Point(6, 15));
            hakkoItemLabel.setMessage("gksehskp.ilabel.hakkody");
        }
        return hakkoItemLabel;
    }

    /**
     * 発行日テキストパネルを返します。
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getHakkoDatePanel() {
        if (hakkoDatePanel == null) {
            hakkoDatePanel = new DateTextFieldPanel();
            hakkoDatePanel.setLocation(new Point(93, 15));
            // Required, and defaulted to the current system date below. clear sets it back to the
            // current date, so the default is recomputed each time the panel is cleared.
            hakkoDatePanel.setInputRequired(true);
            // The date is written to the request property hakkoDy when the condition panel is
            // mapped.
            hakkoDatePanel.setMappingPropertyName("hakkoDy");
            hakkoDatePanel.setName(getHakkoItemLabel().getText());
            // システム日時をデフォルト値に
            hakkoDatePanel.getDateTextField().setDate(DateUtil.getNowSystemDate());
        }
        return hakkoDatePanel;
    }

    /**
     * 許可日ラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getKyokaItemLabel() {
        if (kyokaItemLabel == null) {
            kyokaItemLabel = new CItemLabel();
            kyokaItemLabel.setLocation(new Point(6, 42));
            kyokaItemLabel.setMessage("gksehskp.ilabel.kyokady");
        }
        return kyokaItemLabel;
    }

    /**
     * 許可日テキストパネルを返します。
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getKyokaDatePanel() {
        if (kyokaDatePanel == null) {
            kyokaDatePanel = new DateTextFieldPanel();
            kyokaDatePanel.setSize(new Dimension(97, 25));
            kyokaDatePanel.setLocation(new Point(93, 42));
            // Required, with no default value. clear in this class does not reset it explicitly.
            kyokaDatePanel.setInputRequired(true);
            kyokaDatePanel.setMappingPropertyName("kyokaDy");
            kyokaDatePanel.setName(getKyokaItemLabel().getText());
        }
        return kyokaDatePanel;
    }

    /**
     * 基本情報パネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            // The student number label is built inline instead of through its own getter, so this
            // field stays null until getBaseInfoPanel has run.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("gksehskp.ilabel.gaksekno");
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 81));
            baseInfoPanel.setSize(new Dimension(460, 43));
            baseInfoPanel.setTitleLetterMessage("gksehskp.title.baseinfo");
            baseInfoPanel.add(gakseknoItemLabel, null);
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 学生番号可変パネルを返します。
     *
     * @return GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 入学情報パネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getNyugkInfoPanel() {
        if (nyugkInfoPanel == null) {
            // The from and to date fields sit on either side of this label: from runs from x=93 to
            // 190 (width 97), the label from 198 to 214, and the to field starts at 221.
            wavedashLabel = new CLabel();
            wavedashLabel.setSize(new Dimension(16, 21));
            wavedashLabel.setLocation(new Point(198, 15));
            wavedashLabel.setMessage("gksehskp.label.wavedash");
            nyugkInfoPanel = new CPanel();
            nyugkInfoPanel.setLocation(new Point(474, 81));
            nyugkInfoPanel.setSize(new Dimension(460, 43));
            nyugkInfoPanel.setTitleLetterMessage("gksehskp.title.nyugkinfo");
            nyugkInfoPanel.add(getNyugkItemLabel(), null);
            nyugkInfoPanel.add(getNyugkDateFromPanel(), null);
            nyugkInfoPanel.add(wavedashLabel, null);
            nyugkInfoPanel.add(getNyugkDateToPanel(), null);
        }
        return nyugkInfoPanel;
    }

    /**
     * 入学日のラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getNyugkItemLabel() {
        if (nyugkItemLabel == null) {
            nyugkItemLabel = new CItemLabel();
            nyugkItemLabel.setLocation(new Point(6, 15));
            nyugkItemLabel.setMessage("gksehskp.ilabel.nyugkdy");
        }
        return nyugkItemLabel;
    }

    /**
     * 入学日（自）のテキストパネルを返します。
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getNyugkDateFromPanel() {
        if (nyugkDateFromPanel == null) {
            nyugkDateFromPanel = new DateTextFieldPanel();
            nyugkDateFromPanel.setSize(new Dimension(97, 25));
            nyugkDateFromPanel.setLocation(new Point(93, 15));
            // Mapped as nyugkDyFrom. verifyNyugkDyFromTo compares it with the to field before a
            // search is allowed.
            nyugkDateFromPanel.setMappingPropertyName("nyugkDyFrom");
            nyugkDateFromPanel.setName(MessageManager.getMessage("gksehskp.msg.nyugkdyFrom"));
            // デフォルト値
            nyugkDateFromPanel.setDate(getStartDate());
        }
        return nyugkDateFromPanel;
    }

    /**
     * 入学日（至）のテキストパネルを返します。
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getNyugkDateToPanel() {
        // Created once. Its default comes from getEndDate, the end date for the same environment
        // year that getStartDate uses for the from field.
        if (nyugkDateToPanel == null) {
            nyugkDateToPanel = new DateTextFieldPanel();
            nyugkDateToPanel.setSize(new Dimension(97, 25));
            nyugkDateToPanel.setLocation(new Point(221, 15));
            // Mapped as nyugkDyTo, the upper bound of the admission date range.
            nyugkDateToPanel.setMappingPropertyName("nyugkDyTo");
            nyugkDateToPanel.setName(MessageManager.getMessage("gksehskp.msg.nyugkdyTo"));
            // デフォルト値
            nyugkDateToPanel.setDate(getEndDate());
        }
        return nyugkDateToPanel;
    }

    /**
     * 所属Bパネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            // Left of three 304-wide panels in the middle row at y=129: x=9, 318 and 629, each 5
            // pixels after the previous one ends.
            syozkBPanel.setLocation(new Point(9, 129));
            syozkBPanel.setSize(new Dimension(304, 223));
            syozkBPanel.setTitleLetterMessage("gksehskp.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 所属パネルを返します。
     *
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(318, 129));
            detailInfoPanel.setSize(new Dimension(304, 223));
            detailInfoPanel.setTitleLetterMessage("gksehskp.title.detailinfo");
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
            detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 学年情報パネルを返します。
     *
     * @return GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 15));
            // 学生区分を固定化
            gakseGaksyuPanel.setSelectedGakseikn(KubunGakse.GAKUSEI_HISEIKI);
            gakseGaksyuPanel.setEnabledGakseiknComboBox(false);
        }
        return gakseGaksyuPanel;
    }

    /**
     * 在籍状況パネルを返します。
     *
     * @return GakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 42));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 拡張情報パネルを返します。
     *
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Bound to KubunCommon.TABLE_GAKSE, so the extended conditions apply to the student
            // table.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 129));
            extendFindPanel.setSize(new Dimension(304, 223));
            extendFindPanel.setTitleLetterMessage("gksehskp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 表示順パネルを取得します。
     *
     * @return SortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Two sort choices are registered: student number alone, and kana name with student
            // number as the second key.
            sortPanel.setLocation(new Point(9, 357));

            // 単独でソートする場合
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager
                    .getMessage("sort.gaksekno"));
            // キーと共にソートする場合
            SortItem sortItem2 = new SortItem("gakse.syomeiK", MessageManager
                    .getMessage("sort.kana"));

            // 単独でソートする場合
            sortPanel.addSortItems(new SortItem[] {sortItem1 });
            // キーと共にソートする場合
            sortPanel.addSortItems(new SortItem[] {sortItem2, sortItem1 });
        }
        return sortPanel;
    }

    /**
     * クリアボタンを返します。
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Sits next to the find button at x=780. The print button on the student tab uses that
            // same position, 780,510.
            clearButton.setLocation(new java.awt.Point(696, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * このパネルをクリア状態にします。
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#clear()
     */
    @Override
    public void clear() {
        // The parent's clear runs first, and the defaults below are set afterwards, so they
        // replace whatever the parent left in those fields.
        super.clear();
        // メッセージ表示欄
        getMessageViewer().clear();
        // 対象学生一覧のクリア
        getGakseSelectPanel().clear();
        // リクエストの初期化
        // 検索リクエスト
        findRequest = new GkseHskpRequest();
        // 印刷リクエスト
        printRequest = new GkseHskpRequest();
        // 作成結果
        hskpList = new ArrayList<GkseHskpFindResponse>();

        // デフォルト値を復帰
        getNyugkDateFromPanel().setDate(getStartDate());        // 入学日(自)を学生開始日に
        // Both admission dates are recomputed from the environment year, not restored from a value
        // kept earlier.
        getNyugkDateToPanel().setDate(getEndDate());            // 入学日(至)を学生終了日に
        getHakkoDatePanel().setDate(DateUtil.getNowSystemDate());   // 発行日をシステムの現在日付に
        // After the defaults, clear replaces findRequest, printRequest and hskpList, returns to
        // the condition tab and resets mappingFlg. A restored mapping state does not survive a
        // clear.
        getGakseGaksyuPanel().setSelectedGakseikn(                  // 学生を選択状態に
                KubunGakse.GAKUSEI_HISEIKI);

        // 画面の初期化
        initializeTabs();

        // マッピングFlgを初期化
        setMappingFlg(false);
    }

    /**
     * 「次へ」ボタン押下前まで操作可能にします。
     *
     */
    protected void initializeTabs() {
        // Selects the condition tab before disabling the other two, leaving only the condition tab
        // usable.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getGakseSelectPanel(), false);
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 「作成」ボタンを作成します。
     *
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(780, 510));
            // The button runs findAction(), which always targets tab index 1, the student list.
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     *
     * 「次へ」ボタン押下時の処理です。
     *
     */
    protected void findAction() {
        // 対象学生一覧タブへ遷移
        findAction(Integer.valueOf(1));
    }

    /**
     * 指定されたタブインデックスで次へボタンを押下したあとの
     * 次画面を処理します
     *
     * @param tabIndex
     */
    protected void findAction(Integer tabIndex) {
        // メッセージクリア
        getMessageViewer().clear();

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // When any check fails, the error dialog is shown and no search runs. Tabs and the
            // previous list stay as they were.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 対象学生のリストを取得
        hskpList = findGkseHskpList();

        // 学生データの有無チェック
        if (hskpList.size() == 0) {
            // 条件入力画面を表示にする
            initializeTabs();
            // With no hits, the screen returns to the condition tab and the student and preview
            // tabs are disabled again, so the previous results are no longer reachable.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }

        // リミッター追加
        // リミットを超えたらエラーにしない
        if (!findResultLimitter.adjust(hskpList)) {
            // Exceeding the limit is a warning, not an error. When adjust returns false, the
            // maximum count is reported and processing continues with hskpList as adjust left it.
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter
                    .getFindMaxCount() });
        }

        // 一度リストに対して「TargetListData」が設定されているものは
        // 全てを初期化
        getGakseSelectPanel().clear();

        // 一覧のマッピング
        getGakseSelectPanel().mappingListTable(hskpList);

        // 件数を表示
        getGakseSelectPanel().setResultCount(hskpList.size());

        // タブの操作をコントロール
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        // The student tab opens for the new list. The preview stays disabled because any earlier
        // preview belongs to an older print run. tabIndex is 1 from the button, or 0 or 1 when
        // restoring saved conditions.
        getMainTabbedPane().setEnabledComponent(getGakseSelectPanel(), true);
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 次画面へ遷移
        getMainTabbedPane().setSelectedIndex(tabIndex);
    }

    /**
     * 報告書発行対象リストを取得します。
     *
     * @return 報告書発行対象リスト
     */
    protected List<GkseHskpFindResponse> findGkseHskpList() {
        // 検索時のリクエストを生成
        findRequest = new GkseHskpRequest();
        // 表示件数の設定
        findResultLimitter.setCount(findRequest);
        // findRequest is replaced before every search and kept afterwards, because
        // mappingToPrintRequest copies it into the print request. Printing uses the conditions of
        // the last successful search, not whatever the condition tab holds at print time. The
        // mapping takes the condition branch because the condition tab is selected, or mappingFlg
        // is set.
        return getGkseHskpAppService().findGkseHskpList(mappingToRequest(findRequest));
    }

    /**
     * 対象学生選択パネルを取得します。
     *
     * @return GkseHskpGakseSelectPanel
     */
    protected GkseHskpGakseSelectPanel getGakseSelectPanel() {
        if (gakseSelectPanel == null) {
            gakseSelectPanel = new GkseHskpGakseSelectPanel();
            // 印刷ボタンをボトムに表示するために画面に追加
            gakseSelectPanel.add(getPrintButton(), null);
        }
        return gakseSelectPanel;
    }

    /**
     * 印刷確認パネルを取得します。
     *
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷ボタンを返します。
     *
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(780, 510));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時のアクションです。
     *
     */
    protected void printAction() {
        // メッセージクリア
        getMessageViewer().clear();

        // 対象学生タブのチェック
        if (!verifyGakseSelectPanel(getMessageViewer())) {
            // The student tab's own checks run first. When they fail, nothing is mapped and the
            // error dialog is anchored to that tab.
            SwingUtil.showErrorInfoDialog(getGakseSelectPanel());
            return;
        }

        // リクエスト作成
        printRequest = mappingToRequest(new GkseHskpRequest());

        // 印刷対象が選択されているかチェック
        if (!verifyPrintTarget()) {
            // This check reads the student panel's selected targets directly, not the request just
            // built. With zero checked students, printing stops here.
            SwingUtil.showErrorInfoDialog(getGakseSelectPanel());
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(getGakseSelectPanel(),
                new Object[] {MessageManager.getMessage("gksehskp.msg.printD") },
                MessageManager.getMessage("gksehskp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // Only a Yes answer prints. No, or closing the dialog, leaves printRequest built but the
        // tabs unchanged.
        if (result == JOptionPane.YES_OPTION) {
            // 印刷プレビューを初期化
            getPrintPreviewPanel().clear();
            // 印刷プレビューイメージ文字列取得
            getPrintPreviewPanel().startPreview(getGkseHskpAppService().print(printRequest));

            // タブの操作をコントロール
            getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
            getMainTabbedPane().setEnabledComponent(getGakseSelectPanel(), true);
            // All three tabs are enabled after a print, and the preview tab is selected.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);

            // 次画面へ遷移
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
    }

    /**
     * 印刷選択タブの入力チェックを行います。<br>
     * 印刷対象が選択されているかチェックします。
     *
     * @return true:正常、false:不正.
     */
    protected boolean verifyPrintTarget() {
        boolean result = true;

        // 印刷対象がない場合はエラー
        if (getGakseSelectPanel().getPrintTargetList().size() == 0) {
            // The message is formatted with the print-target label key before being passed, so the
            // extra argument array is empty. No component is given, so the error is not tied to a
            // field.
            addErrorMessage(null, MessageManager.getMessage("input.select.message", new Object[] {
                    "gksehskp.label.printtarget" }), new Object[0]);
            result = false;
        }
        return result;
    }

    /**
     * 対象学生選択画面のバリデータを行います。
     *
     * @param messageViewer the messageViewer
     *
     * @return true:正常、false:不正.
     */
    protected boolean verifyGakseSelectPanel(MessageViewer messageViewer) {
        // 対象学生選択のバリデータ
        return getGakseSelectPanel().verify(messageViewer);
    }

    /**
     * 存在するデータの初期の学生開始日付を返します。
     *
     * @return 学生開始日付
     */
    protected Date getStartDate() {
        // The year is the integer "risyunen" from the user's environment under UNYOU_GAKUMU. It is
        // read again on every call, so a changed environment year shows up on the next clear.
        return DateUtil.getStartDate(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU,
                "risyunen"));
    }

    /**
     * 存在するデータの初期の学生最終日付を返します。
     *
     * @return 学生最終日付
     */
    protected Date getEndDate() {
        // Uses the same environment year as getStartDate, so by default the from and to fields
        // frame one year.
        return DateUtil.getEndDate(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU,
                "risyunen"));
    }

    /**
     * アプリケーションサービスを返します.
     *
     * @return 報告書発行アプリケーションサービス
     */
    protected GkseHskpAppService getGkseHskpAppService() {
        // The service is looked up in the registry on every call and not cached in a field.
        return (GkseHskpAppService) ApplicationServiceRegistry
                .getServiceObject(GkseHskpAppService.class);
    }

    /**
     * リクエストに対してマッピング処理を行います。<br>
     * 各コンポーネントの値をリクエストにマッピングして、そのリクエストを戻り値として返します。
     *
     * @param <T> the generic type
     * @param request 検索条件を格納するリクエスト
     *
     * @return 画面入力値が設定されたリクエスト
     *
     * @throws IllegalArgumentException the illegal argument exception
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {

        // 「次へ」ボタン押下処理
        if ((getMainTabbedPane().getSelectedComponent() == getConditionPanel()) || isMappingFlg()) {
            // Condition branch. It is taken when the condition tab is selected, or when mappingFlg
            // forces it during a restore. Example: restoring saved tab 1 while the student tab is
            // showing would otherwise fall into the print branch.
            logger.debug("検索条件をリクエストにマッピングします。");
            // The flag is cleared as soon as it is used, so only one mapping call is forced. Later
            // calls go back to choosing by the selected tab.
            setMappingFlg(false);
            return (T)SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    getConditionPanel() });
        }
        // 印刷処理
        else if (getMainTabbedPane().getSelectedComponent() == getGakseSelectPanel()) {
            logger.debug("印刷対象となる学生情報をリクエストにマッピングします。");
            // Print branch, used by printAction while the student tab is selected.
            return mappingToPrintRequest(request);
        }
        // 上記以外(マッピングを行わない。)
        else {
            logger.debug("マッピングを行わずリクエストをそのまま返します。");
            // With the preview tab selected, the request comes back with nothing mapped into it.
            return request;
        }
    }

    /**
     * 印刷時のリクエストマッピングを行います。
     *
     * @param <T> the generic type
     * @param request データ引き渡し用クラス
     *
     * @return リクエスト
     */
    protected <T> T mappingToPrintRequest(T request) {
        // 作成時のリクエストをマップ
        PropertyUtil.copyProperty(request, findRequest);
        // Runs after findRequest's properties are copied into request, so any property that the
        // student panel also maps ends up with the student panel's value.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getGakseSelectPanel() });
        return request;
    }

    /**
     * 対象学生のバリデータを行います。
     *
     * @param messageViewer the messageViewer
     * @return true:正常、false:不正.
     */
    public boolean verify(MessageViewer messageViewer) {
        // 戻り値(DEFAULTでtrue)
        boolean result = true;

        // 各パネルの入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getBunsyoInfoPanel(), getInjiDatePanel(), getBaseInfoPanel(), getNyugkInfoPanel() });

        // 入学日の範囲チェック
        result &= verifyNyugkDyFromTo(messageViewer);

        // Every check is combined with &=, which does not short-circuit, so all panels are checked
        // and every message is collected even after an earlier failure. Messages appear in this
        // order: the first four panels, the date range, then these four.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getSyozkBPanel(), getDetailInfoPanel(), getExtendFindPanel(), getSortPanel() });
        return result;
    }

    /**
     * 入学日のFrom-Toの範囲チェックを行います。
     *
     * @param messageViewer the messageViewer
     *
     * @return true:正常、false:不正.
     */
    protected boolean verifyNyugkDyFromTo(MessageViewer messageViewer) {
        boolean result = true;
        // When DateUtil.compareTo returns false for the from and to dates, the error is attached
        // to the from field's text field and names the admission date label.
        if (!DateUtil.compareTo(getNyugkDateFromPanel().getDate(), getNyugkDateToPanel().getDate())) {
            MessageUtil.addErrorMessage(messageViewer, getNyugkDateFromPanel()
                    .getDateTextField(), MessageManager.getMessage("input.fromTo.message",
                    new Object[] {getNyugkItemLabel().getText() }));
            result = false;
        }
        return result;
    }

    /**
     * 条件抽出画面で表示するリクエストを取得します.<br>
     * 本メソッドで返却するリクエストを元に条件抽出画面が表示されます.
     *
     * @return 表示するリクエスト
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Saved conditions always start from an empty GkseHskpRequest. mappingPanelFromXml relies
        // on this type when it casts.
        return new GkseHskpRequest();
    }

    /**
     * 条件抽出画面で検索条件を格納しているタブを取得します.
     *
     * @return 検索タブ
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * 条件抽出画面で保存情報に格納する検索条件パネルを取得します.
     *
     * @return 検索条件保存パネル
     */
    @Override
    protected Component[] getConditionPanels() {
        // Both the condition panel and the student list panel are handed to the saved-condition
        // handling.
        return new Component[] {getConditionPanel(), getGakseSelectPanel() };
    }

    /**
     * 条件抽出設定ボタンが押下された際のバリデータを実行します.<br>
     * 条件抽出設定を行うことができない場合は False を返してください.
     *
     * @param messageViewer メッセージビューワ
     * @return true:不正なし、false:不正発見
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {
        boolean result = true;
        // Only enabled tabs are checked. Before any search, only the condition tab is validated.
        if (getMainTabbedPane().isEnabledComponent(getConditionPanel())) {
            result &= verify(messageViewer);
        }

        if (getMainTabbedPane().isEnabledComponent(getGakseSelectPanel())) {
            // Once the student tab is enabled, saving also needs at least one student checked for
            // printing, because verifyPrintTarget fails on an empty target list.
            result &= verifyGakseSelectPanel(messageViewer);
            result &= verifyPrintTarget();
        }

        return result;
    }

    /**
     * 条件抽出時にパネルの内容を保存情報に設定します.
     *
     * @param request 表示するリクエスト
     * @return 保存するリクエスト
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // 検索条件パネルをリクエストにバリデート無しでマッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});

        // 対象学生が選択されていれば、保存情報に追加する
        if (getMainTabbedPane().isEnabledComponent(getGakseSelectPanel())) {
            // 既に検索終了済みのため、条件抽出画面が呼ばれた後には必ず検索は実行済みとする
            PropertyUtil.setProperty(request, "executeFind", Boolean.valueOf(true));
            // 既に処理したページが分かるように選択タブ情報も記録
            PropertyUtil.setProperty(request, "selectedTabIndex",
                                     Integer.valueOf(getMainTabbedPane().getSelectedIndex()));
            // Before this point, executeFind is set to true and the current tab index is stored.
            // The selected student IDs are stored only when the list is non-empty, so nothing is
            // written for zero selections.
            List<Integer> selectedGakseIdList = getGakseSelectPanel().getPrintTargetList();
            if (ListUtil.notEmpty(selectedGakseIdList)) {
                PropertyUtil.setProperty(request, "selectedGakseIdList", selectedGakseIdList);
            }
        }

        // The same object passed in is returned, now carrying the condition values and, after a
        // search, the restore data.
        return request;
    }

    /**
     * 条件抽出読込時に保存情報をパネルにマッピングします.<br>
     * 検索を実行したことがない条件には、デフォルト値をマッピングしてください.
     *
     * @param response レスポンス
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // 検索条件パネルをバリデート無しでマッピング
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getConditionPanel()});

        // Assumes the saved object is a GkseHskpRequest, the type created by
        // getExtractConditionRequest.
        GkseHskpRequest request = (GkseHskpRequest)response;
        // 検索を実行済なら、処理後の画面を保存状態と同じ表示にする
        if (request.isExecuteFind()) {
            // A missing saved index is treated as 0, the condition tab.
            Integer tabIndex = (Integer) ValueUtil.convertWhenNull(request.getSelectedTabIndex(), 0);
            // Only indices 0 and 1 are passed on. A saved 2, the preview tab, becomes 0, since a
            // preview is only produced by printing.
            if (tabIndex != 0 && tabIndex != 1) {
                tabIndex = 0;
            }

            // Set just before findAction so the search mapping inside findGkseHskpList reads the
            // condition panel whichever tab is showing. mappingToRequest clears it again.
            setMappingFlg(true);
            // The search runs again against current data, so the list can differ from when the
            // conditions were saved. Saved checks are applied after this call because they need
            // the new rows in place.
            findAction(tabIndex);

            // 対象学生がチェックされている場合、選択状態にする
            getGakseSelectPanel().mappingSelectedGakseIdList(request.getSelectedGakseIdList());
        }
        // 検索を実行していない場合はクリア
        else {
            // When the saved conditions were never searched, the student list is emptied and only
            // the condition tab is left usable.
            getGakseSelectPanel().clear();
            initializeTabs();
        }
    }

    /**
     * mappingFlgを返します。
     * @return mappingFlg
     */
    public boolean isMappingFlg() {
        // Read by mappingToRequest to decide whether the condition branch is forced.
        return mappingFlg;
    }

    /**
     * mappingFlgを設定します。
     * @param mappingFlg
     */
    public void setMappingFlg(boolean mappingFlg) {
        // Set to true only by mappingPanelFromXml. clear and mappingToRequest set it back to
        // false.
        this.mappingFlg = mappingFlg;
    }
}
