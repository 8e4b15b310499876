/*
 * Shows and edits a person's affiliation details in three tabs: an affiliation tab (affiliation
 * and grade panels), a detail tab (admission department, enrollment panel and four admission
 * fields), and a student-group tab. Each child component is built on its getter's first call and
 * cached in a field, so later calls return that same instance. setTaisyokn switches between the
 * application mode (admission fields shown, enrollment panel hidden, group tab removed) and any
 * other mode, where the reverse holds; clear later rebuilds the tabs from the enrollment panel's
 * visibility. setCyosynen loads the selection-group and exam-category lists for a year, and
 * picking a selection group reloads the exam-category list filtered by that group.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.NSdgrp;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 対象者所属詳細タブペイン<br>
 */
public class HojnTaisySzkDtlComTabbedPane extends CTabbedPane implements StateClearable,
StateVerifiable, RequestMapper, ResponseMapper {

    /** シリアル番号 */
    private static final long serialVersionUID = -2345845303893284695L;

    /** 所属情報枠パネル */
    private CPanel syozkInfoBorderPanel = null;

    /** 所属パネル */
    private HojnSyozkPanel syozkComPanel = null;

    /** 学年パネル */
    private HojnGknenComPanel gknenComPanel = null;

    /** 詳細情報パネル */
    private CPanel sysaiInfoiPanel = null;

    /** 入学学科パネル */
    private HojnNyugkComPanel nyugkComPanel = null;

    /** 在籍パネル */
    private GakseZaisekiPanel zaisekiComPanel = null;

    /** 判定区分ラベル */
    private CItemLabel hanteicdItemLabel = null;

    /** 判定区分 */
    private CodeComboBox hanteicdComboBox = null;

    /** 手続状況区分ラベル */
    private CItemLabel tetuzkcdItemLabel = null;

    /** 手続状況区分 */
    private CodeComboBox tetuzkcdComboBox = null;

    /** 選考グループラベル */
    private CItemLabel sedgrpcdItemLabel = null;

    /** 選考グループコンボボックス */
    private BeanListComboBox<NSdgrp> sedgrpcdComboBox = null;

    /** 入試区分ラベル */
    private CItemLabel nyusedcdItemLabel = null;

    /** 入試区分コンボボックス */
    private NysedComboBox nyusedcdComboBox = null;

    /** 学籍グループ枠 */
    private CPanel gkgrpInfoBorderPanel = null;

    /** 学籍グループ */
    private GakseGroupPanel gkgrpGroupPanel = null;

    /* 対象年度 */
    private Integer cyosynen = null;

    /* 在籍（初期値） */
    private String initZaikn = null;

    /**
     * コンストラクタ<br>
     *
     */
    public HojnTaisySzkDtlComTabbedPane() {
        // All layout and default state is set up here, so a new pane already has its tabs and the
        // default enrollment choice.
        initialize() ;
    }
    /**
     * Applies the default enrollment value before adding the tabs, so the enrollment panel is
     * already created with the enrolled flag set when the detail tab adds it. Tabs are added in a
     * fixed order: affiliation, detail, group.
     */
    public void initialize(){
        this.setSize(new Dimension(304, 261));
        // setInitZaikn also calls setZaikn, which marks only the enrolled flag for this value.
        setInitZaikn(KubunGakse.ZAISEKI_YES.getValue());
        addTab("hojntaisyszkdtl.tabtitle.syozk", getSyozkInfoBorderPanel());
        addTab("hojntaisyszkdtl.tabtitle.syosai", getSysaiinfoPanel());
        addTab("hojntaisyszkdtl.tabtitle.group", getGkgrpInfoBorderPanel());
    }

    /**
     * プロパティ：所属情報枠パネル取得<br>
     *
     * @return 所属情報枠パネル
     */
    protected CPanel getSyozkInfoBorderPanel() {
        // Builds the panel on the first call and returns the cached one afterwards; the getters
        // below follow the same pattern.
        if (syozkInfoBorderPanel == null) {
            syozkInfoBorderPanel = new CPanel();
            syozkInfoBorderPanel.setBevelBorder(true);
            syozkInfoBorderPanel.setBounds(new java.awt.Rectangle(0,0,HJConst.PANEL_WIDTH_13.getIntValue(),183));
            syozkInfoBorderPanel.add(getHojnSyozkPanel());
            syozkInfoBorderPanel.add(getHojnGknenComPanel());
        }
        return syozkInfoBorderPanel;
    }

    /**
     * プロパティ：所属パネル取得<br>
     *
     * @return 所属パネル
     */
    protected HojnSyozkPanel getHojnSyozkPanel() {
        if (syozkComPanel == null) {
            syozkComPanel = new HojnSyozkPanel();
            syozkComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            syozkComPanel.setBounds(new java.awt.Rectangle(6, 6, 290, 156));
            // The era type comes from the operation settings when the panel is built; setEraType
            // can replace it later.
            syozkComPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return syozkComPanel;
    }

    /**
     * プロパティ：学年パネル取得<br>
     *
     * @return 学年パネル
     */
    protected HojnGknenComPanel getHojnGknenComPanel() {
        if (gknenComPanel == null) {
            gknenComPanel = new HojnGknenComPanel();
            gknenComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gknenComPanel.setBounds(new java.awt.Rectangle(6, 168, 290, 48));
            gknenComPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return gknenComPanel;
    }

    /**
     * プロパティ：詳細情報パネル取得<br>
     *
     * @return 詳細情報パネル
     */
    protected CPanel getSysaiinfoPanel() {
        // The admission label and combo box rows sit at y 60, 87, 114 and 141, inside the
        // enrollment panel's area of y 60 to 187. They do not clash because setTaisyokn makes only
        // one of the two groups visible.
        if (sysaiInfoiPanel == null) {
            sysaiInfoiPanel = new CPanel();
            sysaiInfoiPanel.setBevelBorder(true);
            sysaiInfoiPanel.setBounds(new java.awt.Rectangle(310,0,HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            sysaiInfoiPanel.add(getNyugkComPanel());
            sysaiInfoiPanel.add(getGakseZaisekiPanel());
            sysaiInfoiPanel.add(getHanteicdItemLabel());
            sysaiInfoiPanel.add(getHanteicdComboBox());
            sysaiInfoiPanel.add(getTetuzkcdItemLabel());
            sysaiInfoiPanel.add(getTetuzkcdComboBox());
            sysaiInfoiPanel.add(getSedgrpcdItemLabel());
            sysaiInfoiPanel.add(getSedgrpcdComboBox());
            sysaiInfoiPanel.add(getNyusedcdItemLabel());
            sysaiInfoiPanel.add(getNyusedcdComboBox());
        }
        return sysaiInfoiPanel;
    }

    /**
     * プロパティ：入学学科パネル取得<br>
     *
     * @return 入学学科パネル
     */
    protected HojnNyugkComPanel getNyugkComPanel() {
        if (nyugkComPanel == null) {
            nyugkComPanel = new HojnNyugkComPanel();
            nyugkComPanel.setBounds(new java.awt.Rectangle(6, 6, 291, 48));
            nyugkComPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return nyugkComPanel;
    }

    /**
     * プロパティ：在籍パネル取得<br>
     *
     * @return在籍パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (zaisekiComPanel == null) {
            zaisekiComPanel = new GakseZaisekiPanel();
            zaisekiComPanel.setBounds(new java.awt.Rectangle(6, 60, 291, 127));
        }
        return zaisekiComPanel;
    }

    /**
     * プロパティ：判定区分ラベル取得<br>
     *
     * @return 判定区分ラベル
     */
    protected CItemLabel getHanteicdItemLabel() {
        if (hanteicdItemLabel == null) {
            hanteicdItemLabel = new CItemLabel();
            hanteicdItemLabel.setBounds(new java.awt.Rectangle(6,60,81,21));
            hanteicdItemLabel.setMessage("hojntaisyszkdtl.ilabel.hanteicd");
        }
        return hanteicdItemLabel;
    }

    /**
     * プロパティ：判定区分取得<br>
     *
     * @return 判定区分
     */
    protected CodeComboBox getHanteicdComboBox() {
        if (hanteicdComboBox == null) {
            hanteicdComboBox = new CodeComboBox();
            hanteicdComboBox.setBounds(new java.awt.Rectangle(93,60,201,21));
            // A leading empty item lets the code be left unselected, and the mapping property name
            // ties the box to the hanteicd property during request and response mapping.
            hanteicdComboBox.setDisplayFirstEmptyItem(true);
            hanteicdComboBox.setMappingPropertyName("hanteicd");
            hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
            // The component name is read from the label text, which the label getter sets from its
            // message key when it creates the label.
            hanteicdComboBox.setName(getHanteicdItemLabel().getText());
        }
        return hanteicdComboBox;
    }

    /**
     * プロパティ：手続状況区分ラベル取得<br>
     *
     * @return 手続状況区分ラベル
     */
    protected CItemLabel getTetuzkcdItemLabel() {
        if (tetuzkcdItemLabel == null) {
            tetuzkcdItemLabel = new CItemLabel();
            tetuzkcdItemLabel.setBounds(new java.awt.Rectangle(6,87,81,21));
            tetuzkcdItemLabel.setMessage("hojntaisyszkdtl.ilabel.tetuzkcd");
        }
        return tetuzkcdItemLabel;
    }

    /**
     * プロパティ：手続状況区分取得<br>
     *
     * @return 手続状況区分
     */
    protected CodeComboBox getTetuzkcdComboBox() {
        if (tetuzkcdComboBox == null) {
            tetuzkcdComboBox = new CodeComboBox();
            tetuzkcdComboBox.setBounds(new java.awt.Rectangle(93,87,201,21));
            tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
            tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
            // Same setup as the judgement box, but bound to the tetuzkcd property and the
            // admission-procedure code category.
            tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
            tetuzkcdComboBox.setName(getTetuzkcdItemLabel().getText());
        }
        return tetuzkcdComboBox;
    }

    /**
     * プロパティ：選考グループラベル取得<br>
     *
     * @return 選考グループラベル
     */
    private CItemLabel getSedgrpcdItemLabel() {
        if (sedgrpcdItemLabel == null) {
            sedgrpcdItemLabel = new CItemLabel();
            sedgrpcdItemLabel.setBounds(new java.awt.Rectangle(6, 114, 81, 21));
            sedgrpcdItemLabel.setMessage("hojntaisyszkdtl.ilabel.sedgrpcd");
        }
        return sedgrpcdItemLabel;
    }

    /**
     * プロパティ：選考グループ取得<br>
     *
     * @return 選考グループ
     */
    private BeanListComboBox<NSdgrp> getSedgrpcdComboBox() {
        if (sedgrpcdComboBox == null) {
            sedgrpcdComboBox = new BeanListComboBox<NSdgrp>();
            sedgrpcdComboBox.setBounds(new java.awt.Rectangle(93, 114, 201, 21));
            sedgrpcdComboBox.setName(getSedgrpcdItemLabel().getText());
            sedgrpcdComboBox.setDisplayFirstEmptyItem(true);
            // Both the item match and the request/response mapping use the bean's sedgrpcd, and
            // each item shows its grpnamR property along with its sedgrpcd.
            sedgrpcdComboBox.setMappingToItemPropertyName("sedgrpcd");
            sedgrpcdComboBox.setMappingPropertyName("sedgrpcd");
            sedgrpcdComboBox.setDisplayType(new BeanPropertiesDisplayType("grpnamR", new String[]{"sedgrpcd"}));
            sedgrpcdComboBox.addItemListener(new ItemListener(){
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events run the action, so a change of choice, which also fires
                    // a DESELECTED event for the old item, reloads the exam-category list once.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        sedgrpcdComboBoxAction(e);
                    }
                }
            });
        }
        return sedgrpcdComboBox;
    }

    /**
     * プロパティ：入試区分ラベル取得<br>
     *
     * @return 入試区分ラベル
     */
    private CItemLabel getNyusedcdItemLabel() {
        if (nyusedcdItemLabel == null) {
            nyusedcdItemLabel = new CItemLabel();
            nyusedcdItemLabel.setBounds(new java.awt.Rectangle(6, 141, 81, 21));
            nyusedcdItemLabel.setMessage("hojntaisyszkdtl.ilabel.nyusedcd");
        }
        return nyusedcdItemLabel;
    }

    /**
     * プロパティ：入試区分取得<br>
     *
     * @return 入試区分
     */
    private NysedComboBox getNyusedcdComboBox() {
        if (nyusedcdComboBox == null) {
            nyusedcdComboBox = new NysedComboBox();
            nyusedcdComboBox.setBounds(new java.awt.Rectangle(93, 141, 201, 21));
            nyusedcdComboBox.setDisplayFirstEmptyItem(true);
            nyusedcdComboBox.setName(getNyusedcdItemLabel().getText());
            // Bound to the nyusedcd property for both the item match and the mapping, like the
            // selection-group box.
            nyusedcdComboBox.setMappingToItemPropertyName("nyusedcd");
            nyusedcdComboBox.setMappingPropertyName("nyusedcd");
        }
        return nyusedcdComboBox;
    }

    /**
     * プロパティ： 学籍グループ枠取得<br>
     *
     * @return 学籍グループ枠
     */
    protected CPanel getGkgrpInfoBorderPanel() {
        if (gkgrpInfoBorderPanel == null) {
            gkgrpInfoBorderPanel = new CPanel();
            gkgrpInfoBorderPanel.setBevelBorder(true);
            // Its width comes from the same shared constant as the other tab panels.
            gkgrpInfoBorderPanel.setBounds(new java.awt.Rectangle(0,186,HJConst.PANEL_WIDTH_13.getIntValue(),75));
            gkgrpInfoBorderPanel.add(getGakseGroupPanel());
        }
        return gkgrpInfoBorderPanel;
    }
    /**
     * プロパティ：学籍グループパネル取得<br>
     *
     * @return 学籍グループパネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setBounds(new java.awt.Rectangle(6, 6, 291, 48));
        }
        return gkgrpGroupPanel;
    }

    /**
     * 法人系共通サービスの取得<br>
     * @return HojnComAppService
     */
    protected HojnComAppService getHojnComAppService() {
        // The service is fetched from the registry on every call instead of being kept in a field.
        return (HojnComAppService)ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * 対象状況の設定<br>
     * (志願対象時は、在籍項目を非表示にする)
     *
     * @param taisyokn 対象状況
     */
    public void setTaisyokn(Kubun taisyokn) {
        // The mode goes to the child panels first, so they can adjust their own items before this
        // pane changes its visibility and tabs.
        getNyugkComPanel().setTaisyokn(taisyokn);
        getHojnGknenComPanel().setTaisyokn(taisyokn);

        // 対象区分が志願時は
        if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            // 在籍項目を非表示にする
            getGakseZaisekiPanel().setVisible(false);
            getHanteicdItemLabel().setVisible(true);
            getHanteicdComboBox().setVisible(true);
            getTetuzkcdItemLabel().setVisible(true);
            getTetuzkcdComboBox().setVisible(true);
            getSedgrpcdItemLabel().setVisible(true);
            getSedgrpcdComboBox().setVisible(true);
            getNyusedcdItemLabel().setVisible(true);
            getNyusedcdComboBox().setVisible(true);

            // 学籍グループタブを除去する
            if (indexOfComponent(getGkgrpInfoBorderPanel()) != -1) {
                remove(indexOfComponent(getGkgrpInfoBorderPanel()));
            }
        } else {
            // In any mode other than application, the enrollment panel takes the place of the four
            // admission rows in the detail tab.
            getGakseZaisekiPanel().setVisible(true);
            getHanteicdItemLabel().setVisible(false);
            getHanteicdComboBox().setVisible(false);
            getTetuzkcdItemLabel().setVisible(false);
            getTetuzkcdComboBox().setVisible(false);
            getSedgrpcdItemLabel().setVisible(false);
            getSedgrpcdComboBox().setVisible(false);
            getNyusedcdItemLabel().setVisible(false);
            getNyusedcdComboBox().setVisible(false);
            // 学籍グループタブを追加する
            if (indexOfComponent(getGkgrpInfoBorderPanel()) == -1) {
                addTab("hojntaisyszkdtl.tabtitle.group", getGkgrpInfoBorderPanel());
            }
        }

    }

    /**
     * 対象年度の取得<br>
     *
     * @return 対象年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 対象年度の設定<br>
     *
     * @param cyosynen 対象年度を設定する。
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
        // The affiliation panel gets the year even when it is null.
        getHojnSyozkPanel().setCyosynen(cyosynen);

        if (cyosynen != null) {
            // The list starts empty, so when the admission system is not installed the
            // selection-group box is cleared and disabled below.
            List<NSdgrp> nsdgrpList = new ArrayList<NSdgrp>();
            if (SystemInstallUtil.existSystem(KubunCommon.SYSTEM_NY)) {
                getNyusedcdComboBox().setNyusinen(cyosynen);
                getNyusedcdComboBox().makeNysedListComboBox(false);
                // Selection groups are looked up for the given year; an empty result also disables
                // the box.
                nsdgrpList = getHojnComAppService().findNSdgrpList(cyosynen);
            }
            if (nsdgrpList.isEmpty()) {
                getSedgrpcdComboBox().removeAllItems();
                getSedgrpcdComboBox().setEnabled(false);
            } else {
                getSedgrpcdComboBox().setBeanList(nsdgrpList);
                getSedgrpcdComboBox().setEnabled(true);
            }
        } else {
            // Without a year, both year-bound lists are emptied and disabled, so nothing can be
            // chosen until a year is set.
            getNyusedcdComboBox().removeAllItems();
            getNyusedcdComboBox().setEnabled(false);
            getSedgrpcdComboBox().removeAllItems();
            getSedgrpcdComboBox().setEnabled(false);
        }

    }

    /**
     * 在籍（初期値）の取得<br>
     *
     * @return 在籍（初期値）
     */
    public String getInitZaikn() {
        return initZaikn;
    }

    /**
     * 在籍（初期値）の設定<br>
     *
     * @param initZaikn 在籍（初期値）を設定する。
     */
    public void setInitZaikn(String initZaikn) {
        // The value is kept so that clear can restore it, and setZaikn applies it to the
        // enrollment panel at once.
        this.initZaikn = initZaikn;
        setZaikn(initZaikn);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Verification covers every direct child of the pane, which are the panels of the tabs
        // present right now.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only tabs present right now are mapped, so while the group tab is removed in application
        // mode its fields are not written to the request.
        for (int i = 0; i < this.getTabCount(); i++) {
            Component tab = this.getComponentAt(i);
            SwingUtil.mappingComponentsToRequest(request, new Component[]{tab});
        }
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // As with the request, fields on a removed group tab are not filled from the response.
        for (int i = 0; i < this.getTabCount(); i++) {
            Component tab = this.getComponentAt(i);
            SwingUtil.mappingComponentsFromResponse(response, new Component[]{tab});
        }
        return response;
    }

    @Override
    public void clear() {
        // Clears the field states first. For the group tab it clears the inner group panel
        // directly, even if that tab is not present at the moment.
        SwingUtil.clearState(getSyozkInfoBorderPanel());
        SwingUtil.clearState(getSysaiinfoPanel());
        SwingUtil.clearState(getGakseGroupPanel());
        // The tabs are rebuilt in their fixed order, and the group tab comes back only while the
        // enrollment panel is visible, which setTaisyokn allows only outside application mode.
        this.removeAll();
        addTab("hojntaisyszkdtl.tabtitle.syozk", getSyozkInfoBorderPanel());
        addTab("hojntaisyszkdtl.tabtitle.syosai", getSysaiinfoPanel());
        if (getGakseZaisekiPanel().isVisible()) {
            addTab("hojntaisyszkdtl.tabtitle.group", getGkgrpInfoBorderPanel());
        }
        // The enrollment flags are set again from the stored default after the states were cleared
        // above.
        setZaikn(initZaikn);
    }

    /**
     * 所属コード関連項目設定<br>
     *
     * @param response 所属コードレスポンス情報
     *
     * @return 所属コードレスポンス情報
     */
    public <T> T setSyozk(T response) {

        // Only the affiliation panel is filled from the response; the response object itself is
        // returned.
        getHojnSyozkPanel().mappingFromResponse(response);

        return response;
    }

    /**
     * 学年と学級コードの設定<br>
     * @param gradeCd 学年|学級コード
     */
    public void setGradeCd(String gradeCd) {
        // Reaches through the grade panel's nested grade panel to select the grade/class code on
        // its combo box.
        getHojnGknenComPanel().getHojnGradeComPanel().getGradeCdComboBox().setSelectedCode(gradeCd);
    }

    /**
     * 入学時の学年の設定<br>
     * @param nyugknen 入学時の学年
     */
    public void setNyugknen(Integer nyugknen) {
        // The admission year goes into the grade panel's year spinner; the semester setter below
        // uses the same panel.
        getHojnGknenComPanel().getNyugknenSpinner().setYear(nyugknen);
    }

    /**
     * 入学時の入学学期の設定<br>
     * @param ngksemkn 入学時の入学学期
     */
    public void setNgksemkn(String ngksemkn) {
        getHojnGknenComPanel().getNgksemComboBox().setSelectedKubun(ngksemkn);
    }

    /**
     * 入学学科年度の設定<br>
     * @param nygkstnd 入学学科年度
     */
    public void setNygkstnd(Integer nygkstnd) {
        // The department year goes into the admission-department panel's spinner.
        getNyugkComPanel().getNygkstndSpinner().setYear(nygkstnd);
    }

    /**
     * 判定コードの設定<br>
     * @param hanteicd 判定コード
     */
    public void setHanteicd(String hanteicd) {
        getHanteicdComboBox().setSelectedCode(hanteicd);
    }

    /**
     * 在籍の設定<br>
     * @param zaikn 在籍
     */
    public void setZaikn(String zaikn) {
        // Both flags are cleared before one branch sets them. Null sets both enrolled and not
        // enrolled, the ZAISEKI_YES value sets only enrolled, the ZAISEKI_NO value sets only not
        // enrolled, and any other value leaves both unset.
        getGakseZaisekiPanel().setZaiseki(false);
        getGakseZaisekiPanel().setHiZaiseki(false);

        if (zaikn == null) {
            getGakseZaisekiPanel().setZaiseki(true);
            getGakseZaisekiPanel().setHiZaiseki(true);
        } else if (KubunGakse.ZAISEKI_YES.valueEquals(zaikn)) {
            getGakseZaisekiPanel().setZaiseki(true);
        } else if (KubunGakse.ZAISEKI_NO.valueEquals(zaikn)) {
            getGakseZaisekiPanel().setHiZaiseki(true);
        }
    }

    /**
     * 学科コードの設定<br>
     *
     * @param response 学科
     *
     * @return 学科
     */
    public <T> T setGaksyucd(T response) {

        // Delegates to the department panel inside the admission-department panel and returns the
        // same response.
        getNyugkComPanel().getGakseGaksyuPanel().mappingFromResponse(response);

        return response;
    }
    /**
     * 制度
     *
     * @param response 学科
     *
     * @return 学科
     */
    public <T> T setGakseikn(T response) {
        // Maps the response through the same department panel as setGaksyucd.
        getNyugkComPanel().getGakseGaksyuPanel().mappingFromResponse(response);
        return response;
    }
    /**
     * 元号の変換<br>
     * @param type 年表示タイプ
     */
    public void setEraType(DateUtil.EraType type) {
        // Every year-showing child is given the new era type, so all tabs show years the same way.
        getHojnSyozkPanel().setEraType(type);
        getHojnGknenComPanel().setEraType(type);
        getNyugkComPanel().setEraType(type);
        getGakseGroupPanel().getGroupNendoYearSpinner().setEraType(type);
        // The group spinner's current year is set again after its era type changes, so that year
        // is applied under the new era type.
        getGakseGroupPanel().getGroupNendoYearSpinner().setYear(
            getGakseGroupPanel().getGroupNendoYearSpinner().getYear());
        getGakseZaisekiPanel().getNendoSpinner().setEraType(type);
    }

    public void setSettiSelectedChangedListener(SettiSelectedChangedListener settiSelectedChangedListener) {
        // Only the affiliation panel receives the listener.
        getHojnSyozkPanel().setSettiSelectedChangedListener(settiSelectedChangedListener);
    }

    /**
     * 選考グループコンボボックスの選択時アクション
     *
     * @param e イベント
     */
    protected void sedgrpcdComboBoxAction(ItemEvent e) {
        // The cast holds because this action is wired only to the selection-group box's item
        // listener.
        @SuppressWarnings("unchecked")
        BeanListComboBox<NSdgrp> comboBox = (BeanListComboBox<NSdgrp>)e.getSource();
        NSdgrp nsdgrp = null;
        String nysedgrp = null;
        // When nothing is chosen, the group stays null, which clears the filter on the
        // exam-category box.
        if (comboBox.isInputed()) {
            nsdgrp = (NSdgrp)comboBox.getSelectedBean();
            nysedgrp = nsdgrp.getSedgrpcd();
        }
        // The filter is set before the list is rebuilt, and the rebuild happens only while a
        // target year is set, using that year as the admission year.
        getNyusedcdComboBox().setNysedgrp(nysedgrp);
        if (getCyosynen() != null) {
            getNyusedcdComboBox().setNyusinen(getCyosynen());
            getNyusedcdComboBox().makeNysedListComboBox(false);
         }
    }

}
