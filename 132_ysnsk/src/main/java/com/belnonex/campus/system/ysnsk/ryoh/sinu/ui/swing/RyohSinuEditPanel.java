/*
 * Drives a Swing screen for editing one travel expense application: it lays out a basic-info
 * panel, info tabs, detail tabs for route, daily allowance, lodging and other costs, amount labels
 * and workflow buttons, each built lazily by its getter and placed at fixed coordinates. Data
 * comes in through RyohSinuAppService.findRyohiInfo (on edit, refer or copy), passes through
 * setSinseInfo into the panels and labels, and goes back out through mappingToUpdateRequest.
 * Budget requests (ZanCheckRequest, MojskControlRequest) are built from the execution-budget panel
 * and the other-costs table. Many branches depend on whether a counterpart application (aitsinse)
 * is linked, and on settlement mode, read from the user environment under the key "seisan". Fields
 * such as beforeKingaku and beforeHSinse are captured when a record loads and read later when the
 * before-state budget list is built.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HKeiroKey;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HNittoKey;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.app.MojskCalculationType;
import com.belnonex.campus.system.ysnsk.common.app.YsrnKrdnpAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;
import com.belnonex.campus.system.ysnsk.common.help.snsf.ui.swing.HelpSnsfDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseEditPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.NewSinseDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseHosokuInfoTabbedPane;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseTempFilePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseisyChangeListener;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.app.RyohSinuAppService;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuAitInfoResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 旅費申請の編集パネルのクラスです。<br>
 */
public class RyohSinuEditPanel extends AbstractSinseEditPanel<FindHRyohiListRequest, RyohSinuFindResponse,
	RyohSinuRyohiResponse, RyohSinuUpdateRequest> implements SinseisyChangeListener {

    /**
     * シリアル版数
     */
    private static final long serialVersionUID = 3049581320299825657L;

    /**
     * 運用機能の精算設定キー
     */
    private static final String SEISAN = "seisan";

    /**
     * 基準値
     */
    private static final int ONE = 1;

    /**
     * 申請情報パネル
     */
    private SinseInfoPanel sinseInfoPanel;

    /**
     * 旅費情報タブ
     */
    private CTabbedPane ryohiInfoTabbedPane;

    /**
     * 旅費情報1パネル
     */
    private RyohSinuRyohiBaseInfo1Panel ryohiInfo1Panel;

    /**
     * Second tab of ryohiInfoTabbedPane. Its values are filled and read with the other panels in
     * setSinseInfo and mappingToUpdateRequest, but it is not registered through
     * addChildInputComponents the way the first panel and the extend panel are.
     */
    private RyohSinuRyohiBaseInfo2Panel ryohiInfo2Panel;

    /** 旅費情報 拡張タブ欄 用の情報  */
    private RyohSinuExtendPanel ryohiExtendPanel;

    /** 申請時補足情報パネル */
    private SinseHosokuInfoTabbedPane sinseHosokuInfoTabbedPane;

    /** 旅費明細タブ */
    private CTabbedPane ryohiDetailTabbedPane;

    /**
     * 経路パネル
     */
    private RyohSinuKeiroPanel keiroPanel;

    /**
     * 日当パネル
     */
    private RyohSinuNittoPanel nittoPanel;

    /**
     * 宿泊パネル
     */
    private RyohSinuSyukuhakuPanel syukuhakuPanel;

    /**
     * 旅行雑費パネル
     */
    private RyohSinuRyetcPanel ryetcPanel;

    /** 金額パネル */
    private CPanel kingakuPanel;

    /** 交通費項目ラベル */
    private CItemLabel koutsuItemLabel;

    /** 交通費金額ラベル */
    private NumberLabel<BigDecimal> koutsuLabel;

    /** 日当項目ラベル */
    private CItemLabel nittouItemLabel;

    /** 日当金額ラベル */
    private NumberLabel<BigDecimal> nittouLabel;

    /** 宿泊項目ラベル */
    private CItemLabel syukuhakuItemLabel;

    /** 宿泊金額ラベル */
    private NumberLabel<BigDecimal> syukuhakuLabel;

    /** その他項目ラベル */
    private CItemLabel etcItemLabel;

    /** その他金額ラベル */
    private NumberLabel<BigDecimal> etcLabel;

    /** 合計パネル */
    private CPanel totalPanel;

    /** 合計項目ラベル */
    private CItemLabel totalItemLabel;

    /** 合計金額ラベル */
    private NumberLabel<BigDecimal> totalLabel;

    /** 精算額項目ラベル */
    private CItemLabel seisngakItemLabel;

    /** 精算額金額ラベル */
    private NumberLabel<BigDecimal> seisngakLabel;

    /** 進捗ボタン */
    private CButton progressButton;

    /** 参照ボタン */
    private CButton referButton;

    /** コピーボタン */
    private CButton copyButton;

    /** 一時保存ボタン */
    private CButton saveButton;

    /** 申請ボタン */
    private CButton sinseiButton;

    /** 引戻ボタン(申請情報) */
    private CButton backButton;

    /** 確認ボタン */
    private CButton kakuninButton;

    /** 承認ボタン */
    private CButton syoninButton;

    /** 却下ボタン */
    private CButton kyakkaButton;

    /** 差戻ボタン */
    private CButton sendbackButton;

    /** 引戻ボタン(決裁情報) */
    private CButton backkessaiButton;

    /** 援用した情報 */
    private HRyohi aitHRyohi;

    /**
     * The first info panel's amount as it stood right after setEditInfo showed the loaded record.
     * getBeforeMojskList later uses it as the amount of the before-state budget request for that
     * panel, so it reflects the stored state rather than the user's edits.
     */
    private BigDecimal beforeKingaku;

    /**
     * Taken from the response's getSinseyen in setSinseInfo. calcSeisan subtracts it from the
     * displayed total to get the settlement difference, and a null here counts as zero.
     */
    private BigDecimal sinseKingaku;

    /**
     * A property copy of the HSinse loaded in setEditInfo. Because it is a separate object, later
     * edits on screen do not reach it, and getBeforeMojskList reads its skmnthkn for the
     * before-state request.
     */
    private HSinse beforeHSinse;

    /**
     * Starts as an empty response, so getBeforeAiteHSinse returns a non-null object unless the
     * setter is given null. mappingToUpdateRequest reads the counterpart HRyohi rowid and updateno
     * from it. When that rowid is null, no counterpart stub is sent.
     */
    private RyohSinuFindResponse beforeAiteHSinse = new RyohSinuFindResponse();

    /** 届出・精算区分 */
    private String tdkssnkn = null;

    /**
     * 申請種別区分
     */
    private String sinssykn = null;

    /**
     * 援用対象区分
     */
    private String ysfindkn = null;

    /**
     * コンストラクタです。<br>
     */
    public RyohSinuEditPanel() {
        // The superclass receives the update request type. The default constructor leaves
        // tdkssnkn, sinssykn and ysfindkn null, so their getters fall back to values derived from
        // the function mode, the cooperative parameter and the user environment.
        super(RyohSinuUpdateRequest.class);
        initialize();
    }

    /**
     * コンストラクタです。<br>
     *
     * @param tdkssnkn 届出精算区分
     * @param sinssykn 申請種別区分
     * @param ysfindkn 援用対象区分
     */
    public RyohSinuEditPanel(String tdkssnkn, String sinssykn, String ysfindkn) {
        super(RyohSinuUpdateRequest.class);
        // These must be assigned before initialize runs. Building the layout calls
        // getSinseInfoPanel, which reads getYsfindkn, and that getter returns the ysfindkn field
        // when it is set. Running initialize first would give the info panel the derived default
        // instead of the value passed in.
        this.tdkssnkn = tdkssnkn;
        this.sinssykn = sinssykn;
        this.ysfindkn = ysfindkn;

        // initialize builds and adds every child component, so the panel can be used as soon as
        // construction ends.
        initialize();
    }

    /**
     * 画面の初期化処理を行います。<br>
     */
    protected void initialize() {
        // SUPPRESS CHECKSTYLE
        this.setLocation(new Point(0, 0));
        // SUPPRESS CHECKSTYLE
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 660));
        // Each getter creates its component on first call, so this sequence is where the whole
        // tree is built. Creating the info tabs also creates the route panel, because the first
        // info panel registers it as a property listener.
        this.add(getSinseInfoPanel(), null);
        this.add(getRyohiInfoTabbedPane(), null);
        this.add(getSinseHosokuInfoTabbedPane(), null);
        this.add(getRyohiDetailTabbedPane(), null);
        this.add(getKingakuPanel(), null);
        this.add(getTotalPanel(), null);
        this.add(getProgressButton(), null);
        this.add(getReferButton(), null);
        this.add(getCopyButton(), null);
        this.add(getSaveButton(), null);
        this.add(getSinseiButton(), null);
        this.add(getBackButton(), null);
        this.add(getBackkessaiButton(), null);
        this.add(getKakuninButton(), null);
        this.add(getSyouninButton(), null);
        this.add(getKyakkaButton(), null);
        this.add(getSendbackButton(), null);
        // Registers this panel through addSinseisyChangeListener, so its sinseisyChanged
        // implementation below receives applicant-change notifications.
        this.addSinseisyChangeListener(this);
    }

    /**
     * 申請情報パネルのインスタンスを返します。<br>
     *
     * @return 申請情報パネル
     */
    protected SinseInfoPanel getSinseInfoPanel() {
        if (sinseInfoPanel == null) {
            sinseInfoPanel = new SinseInfoPanel();
            sinseInfoPanel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            // ysfindkn is handed over only when the panel is first created. Changes to the inputs
            // of getYsfindkn after that are not pushed to the panel again.
            sinseInfoPanel.setYsfindkn(this.getYsfindkn());
        }
        return sinseInfoPanel;
    }

    /**
     * 旅費情報タブのインスタンスを返します。<br>
     *
     * @return 旅費情報タブ
     */
    protected CTabbedPane getRyohiInfoTabbedPane() {
        if (ryohiInfoTabbedPane == null) {
            ryohiInfoTabbedPane = new CTabbedPane();
            ryohiInfoTabbedPane.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_23.getIntValue(), 165));
            ryohiInfoTabbedPane.setLocation(new Point(9, 134));
            ryohiInfoTabbedPane.addTab(
                    "ryohsinu.tabtitle.ryohibaseinfo1", null,
                    getRyohiInfo1Panel(), null);
            // Only the first info panel and the extend panel are registered as child input
            // components of this tab pane.
            ryohiInfoTabbedPane.addChildInputComponents(getRyohiInfo1Panel());
            ryohiInfoTabbedPane.addTab(
                    "ryohsinu.tabtitle.ryohibaseinfo2", null,
                    getRyohiInfo2Panel(), null);
            // The extension tab is added only when the extend panel's field list is non-empty.
            // Without it, isChanged and changeEditEnable, which walk this pane's tabs and
            // components, simply never see that panel.
            if (!getRyohiExtendPanel().getUpdateExtendPanel().getExtndList().isEmpty()) {
                ryohiInfoTabbedPane.addTab(
                        "ryohsinu.tabtitle.extendinfo", getRyohiExtendPanel());
                ryohiInfoTabbedPane.addChildInputComponents(getRyohiExtendPanel());
            }
        }
        return ryohiInfoTabbedPane;
    }

    /**
     * 旅費情報1パネルのインスタンスを返します。<br>
     *
     * @return 旅費情報1パネル
     */
    protected RyohSinuRyohiBaseInfo1Panel getRyohiInfo1Panel() {
        if (ryohiInfo1Panel == null) {
            // This panel is passed into the first info panel's constructor. The route panel
            // listens to property changes on the first info panel, so changes made there can reach
            // the route details.
            ryohiInfo1Panel = new RyohSinuRyohiBaseInfo1Panel(this);
            ryohiInfo1Panel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 107));
            // Calling getKeiroPanel here creates the route panel, with its change listener, before
            // the detail tab pane asks for it.
            ryohiInfo1Panel.addPropertyChangeListener(getKeiroPanel());
        }

        return ryohiInfo1Panel;
    }

    /**
     * Lazily created second info panel, placed at the same base X and Y as the first one because
     * both sit in the same tab pane.
     */
    protected RyohSinuRyohiBaseInfo2Panel getRyohiInfo2Panel() {
        if (ryohiInfo2Panel == null) {
            ryohiInfo2Panel = new RyohSinuRyohiBaseInfo2Panel();
            ryohiInfo2Panel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 107));
        }
        return ryohiInfo2Panel;
    }

    /**
     * 拡張タブ欄のインスタンスを返します。<br>
     *
     * @return 旅費情報 拡張タブパネル
     */
    protected RyohSinuExtendPanel getRyohiExtendPanel() {
        if (ryohiExtendPanel == null) {
            ryohiExtendPanel = new RyohSinuExtendPanel();
        }
        return ryohiExtendPanel;
    }

    /**
     * 申請時補足情報タブのインスタンスを返します。<br>
     *
     * @return 申請時補足情報タブ
     */
    protected SinseHosokuInfoTabbedPane getSinseHosokuInfoTabbedPane() {
        if (sinseHosokuInfoTabbedPane == null) {
            sinseHosokuInfoTabbedPane = new SinseHosokuInfoTabbedPane();
            sinseHosokuInfoTabbedPane.setLocation(new Point(629, 134));
        }

        return sinseHosokuInfoTabbedPane;
    }

    /**
     * Holds the four detail panels in the order route, daily allowance, lodging, other costs.
     * isChanged and changeEditEnable walk its tabs in this order. Its normal position and size are
     * reset by normalComponentsVisibleAndSize.
     */
    protected CTabbedPane getRyohiDetailTabbedPane() {
        if (ryohiDetailTabbedPane == null) {
            ryohiDetailTabbedPane = new CTabbedPane();
            ryohiDetailTabbedPane.addTab(
                    "ryohsinu.tabtitle.keiro", null, getKeiroPanel(), null);
            ryohiDetailTabbedPane.addTab(
                    "ryohsinu.tabtitle.nitto", null, getNittoPanel(), null);
            ryohiDetailTabbedPane.addTab(
                    "ryohsinu.tabtitle.syukuhaku", null, getSyukuhakuPanel(),
                    null);
            ryohiDetailTabbedPane.addTab(
                    "ryohsinu.tabtitle.ryetc", null, getRyetcPanel(), null);
            ryohiDetailTabbedPane.setLocation(new Point(9, 301));
            ryohiDetailTabbedPane.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_23.getIntValue(), 200));
        }

        return ryohiDetailTabbedPane;
    }

    protected RyohSinuKeiroPanel getKeiroPanel() {
        if (keiroPanel == null) {
            keiroPanel = new RyohSinuKeiroPanel();
            // Every state change reported by the route panel toggles the layout between normal and
            // expanded through keiroPanelStateChanged.
            keiroPanel.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    keiroPanelStateChanged();
                }
            });
        }
        return keiroPanel;
    }

    protected RyohSinuNittoPanel getNittoPanel() {
        if (nittoPanel == null) {
            nittoPanel = new RyohSinuNittoPanel();
        }
        return nittoPanel;
    }

    protected RyohSinuSyukuhakuPanel getSyukuhakuPanel() {
        if (syukuhakuPanel == null) {
            syukuhakuPanel = new RyohSinuSyukuhakuPanel();
        }
        return syukuhakuPanel;
    }

    protected RyohSinuRyetcPanel getRyetcPanel() {
        if (ryetcPanel == null) {
            ryetcPanel = new RyohSinuRyetcPanel();
        }
        return ryetcPanel;
    }

    protected CPanel getKingakuPanel() {
        if (kingakuPanel == null) {
            kingakuPanel = new CPanel();
            kingakuPanel.setTitleLetterMessage("ryohsinu.ptitle.kingaku");
            kingakuPanel.setLocation(new Point(629, 301));
            kingakuPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 126));
            kingakuPanel.add(getKoutsuItemLabel(), null);
            kingakuPanel.add(getKoutsuLabel(), null);
            kingakuPanel.add(getNittouItemLabel(), null);
            kingakuPanel.add(getNittouLabel(), null);
            kingakuPanel.add(getSyukuhakuItemLabel(), null);
            kingakuPanel.add(getSyukuhakuLabel(), null);
            kingakuPanel.add(getEtcItemLabel(), null);
            kingakuPanel.add(getEtcLabel(), null);
        }

        return kingakuPanel;
    }

    protected CItemLabel getKoutsuItemLabel() {
        if (koutsuItemLabel == null) {
            koutsuItemLabel = new CItemLabel();
            koutsuItemLabel.setLocation(new Point(6, 15));
            koutsuItemLabel.setMessage("ryohsinu.ilabel.koutsu");
        }
        return koutsuItemLabel;
    }

    protected NumberLabel<BigDecimal> getKoutsuLabel() {
        if (koutsuLabel == null) {
            koutsuLabel = new NumberLabel<BigDecimal>();
            koutsuLabel.setLocation(new Point(93, 15));
            koutsuLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            koutsuLabel.setComma(true);
            koutsuLabel.setAppendYen(true);
            koutsuLabel.setDispZero(true);
            koutsuLabel.setHorizontalAlignment(4);
        }
        return koutsuLabel;
    }

    protected CItemLabel getNittouItemLabel() {
        if (nittouItemLabel == null) {
            nittouItemLabel = new CItemLabel();
            nittouItemLabel.setLocation(new Point(6, 42));
            nittouItemLabel.setMessage("ryohsinu.ilabel.nittou");
        }
        return nittouItemLabel;
    }

    protected NumberLabel<BigDecimal> getNittouLabel() {
        if (nittouLabel == null) {
            nittouLabel = new NumberLabel<BigDecimal>();
            nittouLabel.setLocation(new Point(93, 42));
            nittouLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nittouLabel.setComma(true);
            nittouLabel.setAppendYen(true);
            nittouLabel.setDispZero(true);
            nittouLabel.setHorizontalAlignment(4);
        }
        return nittouLabel;
    }

    protected CItemLabel getSyukuhakuItemLabel() {
        if (syukuhakuItemLabel == null) {
            syukuhakuItemLabel = new CItemLabel();
            syukuhakuItemLabel.setLocation(new Point(6, 69));
            syukuhakuItemLabel.setMessage("ryohsinu.ilabel.syukuhaku");
        }
        return syukuhakuItemLabel;
    }

    protected NumberLabel<BigDecimal> getSyukuhakuLabel() {
        if (syukuhakuLabel == null) {
            syukuhakuLabel = new NumberLabel<BigDecimal>();
            syukuhakuLabel.setLocation(new Point(93, 69));
            syukuhakuLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syukuhakuLabel.setComma(true);
            syukuhakuLabel.setAppendYen(true);
            syukuhakuLabel.setDispZero(true);
            syukuhakuLabel.setHorizontalAlignment(4);
        }
        return syukuhakuLabel;
    }

    protected CItemLabel getEtcItemLabel() {
        if (etcItemLabel == null) {
            etcItemLabel = new CItemLabel();
            etcItemLabel.setLocation(new Point(6, 96));
            etcItemLabel.setMessage("ryohsinu.ilabel.etc");
        }
        return etcItemLabel;
    }

    protected NumberLabel<BigDecimal> getEtcLabel() {
        if (etcLabel == null) {
            etcLabel = new NumberLabel<BigDecimal>();
            etcLabel.setLocation(new Point(93, 96));
            etcLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            etcLabel.setComma(true);
            etcLabel.setAppendYen(true);
            etcLabel.setDispZero(true);
            etcLabel.setHorizontalAlignment(4);
        }
        return etcLabel;
    }

    protected CPanel getTotalPanel() {
        if (totalPanel == null) {
            totalPanel = new CPanel();
            totalPanel.setTitleLetterMessage("ryohsinu.ptitle.total");
            totalPanel.setLocation(new Point(629, 429));
            totalPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            totalPanel.add(getTotalItemLabel(), null);
            totalPanel.add(getTotalLabel(), null);
            totalPanel.add(getSeisngakItemLabel(), null);
            totalPanel.add(getSeisngakLabel(), null);
        }

        return totalPanel;
    }

    protected CItemLabel getTotalItemLabel() {
        if (totalItemLabel == null) {
            totalItemLabel = new CItemLabel();
            totalItemLabel.setLocation(new Point(6, 15));
            totalItemLabel.setMessage("ryohsinu.ilabel.total");
        }

        return totalItemLabel;
    }

    protected NumberLabel<BigDecimal> getTotalLabel() {
        if (totalLabel == null) {
            totalLabel = new NumberLabel<BigDecimal>();
            totalLabel.setLocation(new Point(93, 15));
            totalLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            totalLabel.setComma(true);
            totalLabel.setAppendYen(true);
            totalLabel.setDispZero(true);
            totalLabel.setHorizontalAlignment(4);
        }
        return totalLabel;
    }

    protected CItemLabel getSeisngakItemLabel() {
        if (seisngakItemLabel == null) {
            seisngakItemLabel = new CItemLabel();
            seisngakItemLabel.setLocation(new Point(6, 42));
            seisngakItemLabel.setMessage("ryohsinu.ilabel.seisngak");
        }
        return seisngakItemLabel;
    }

    protected NumberLabel<BigDecimal> getSeisngakLabel() {
        if (seisngakLabel == null) {
            seisngakLabel = new NumberLabel<BigDecimal>();
            seisngakLabel.setLocation(new Point(93, 42));
            seisngakLabel.setSize(new Dimension(HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            seisngakLabel.setComma(true);
            seisngakLabel.setAppendYen(true);
            seisngakLabel.setDispZero(true);
            seisngakLabel.setHorizontalAlignment(4);
        }
        return seisngakLabel;
    }

    /**
     * Works as a toggle. In normal layout both panes are visible, so the next route event hides
     * the info tabs and expands the details. That leaves the info tab pane hidden, so the
     * following event takes the else branch and restores the normal layout.
     */
    protected void keiroPanelStateChanged() {
        if (getRyohiInfoTabbedPane().isVisible() && getSinseHosokuInfoTabbedPane().isVisible()) {
            displayComponentsVisibleAndSize();
        } else {
            normalComponentsVisibleAndSize();
        }
    }

    /**
     * 通常表示
     */
    protected void normalComponentsVisibleAndSize() {
        getRyohiInfoTabbedPane().setVisible(true);
        // The normal layout puts the detail pane at y=301 with height 200, so its bottom edge is
        // at 501.
        getRyohiDetailTabbedPane().setLocation(new Point(9, 301));
        getRyohiDetailTabbedPane().setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 200));
        getNittoPanel().normalComponentsSize();
        getRyetcPanel().normalComponentsSize();
    }

    /**
     * 表示範囲を広くする
     */
    protected void displayComponentsVisibleAndSize() {
        getRyohiInfoTabbedPane().setVisible(false);
        // The expanded layout moves the pane up to y=134 and grows it to height 367, so the bottom
        // edge stays at 134+367=501 and the space freed by the hidden info tabs is reused.
        getRyohiDetailTabbedPane().setLocation(new Point(9, 134));
        getRyohiDetailTabbedPane().setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 367));
        getNittoPanel().displayComponentsSize();
        getRyetcPanel().displayComponentsSize();
    }

    /**
     * タイトルが「精算額」の、項目の表示・非表示を変える
     */
    protected void changeSeisngakItemVisible(String sinssykn) {
        // Shows the settlement item label and amount label only when isCalcSeisan is true for the
        // given application type, and hides both otherwise.
        SwingUtil.setVisibleToComponents(isCalcSeisan(sinssykn), new Component[]{getSeisngakItemLabel(), getSeisngakLabel()});
    }

    protected CButton getProgressButton() {
        if (progressButton == null) {
            progressButton = new CButton();
            progressButton.setLocation(new Point(9, 510));
            progressButton.setMessage("ryohsinu.button.progress");
            // The shortcut key is the first character of a message resource. An empty message
            // would make charAt(0) throw StringIndexOutOfBoundsException. Every button getter
            // below follows this pattern.
            progressButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.progress.shortcut", new Object[]{}).charAt(0));
            progressButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            progressButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    progressButtonAction();
                }
            });
        }
        return progressButton;
    }

    protected CButton getReferButton() {
        if (referButton == null) {
            referButton = new CButton();
            referButton.setLocation(new Point(168, 510));
            referButton.setMessage("ryohsinu.button.refer");
            referButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.refer.shortcut", new Object[]{}).charAt(0));
            referButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            referButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    referButtonAction();
                }
            });
        }
        return referButton;
    }

    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            // Shares the coordinates (168, 510) with referButton.
            copyButton.setLocation(new Point(168, 510));
            // SUPPRESS CHECKSTYLE
            copyButton.setSize(new Dimension(165, 24));
            copyButton.setMessage("ryohsinu.button.copy");
            copyButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.copy.shortcut", new Object[] { }).
                    charAt(0));
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * 一時保存ボタンのインスタンスを返します。<br>
     *
     * @return 一時保存ボタン
     */
    protected CButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new CButton();
            saveButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(),
                    YSConst.SAVEBUTTON_Y.getIntValue()));
            saveButton.setType(CButton.BUTTON_TYPE.COMMIT);
            saveButton.setMessage("ryohsinu.button.save");
            saveButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.save.shortcut", new Object[] { })
                    .charAt(0));
            saveButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    saveButtonAction();
                }
            });
        }
        return saveButton;
    }

    /**
     * 申請ボタンのインスタンスを返します。<br>
     *
     * @return 申請ボタン
     */
    protected CButton getSinseiButton() {
        if (sinseiButton == null) {
            sinseiButton = new CButton();
            sinseiButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            sinseiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // UNCOMMIT is set first and replaced by COMMIT only when isDirectKanryou is true. The
            // type is fixed when the button is first built and is not re-evaluated later.
            if (this.isDirectKanryou()) {
                sinseiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            }
            sinseiButton.setMessage("ryohsinu.button.sinsei");
            sinseiButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.sinsei.shortcut", new Object[] { })
                    .charAt(0));
            sinseiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    sinseiButtonAction();
                }
            });
        }
        return sinseiButton;
    }

    /**
     * 引戻ボタン(申請情報)のインスタンスを返します。<br>
     *
     * @return 引戻ボタン(申請情報)
     */
    protected CButton getBackButton() {
        if (backButton == null) {
            backButton = new CButton();
            backButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            backButton.setType(CButton.BUTTON_TYPE.COMMIT);
            backButton.setMessage("ryohsinu.button.back");
            backButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.back.shortcut", new Object[] { })
                    .charAt(0));
            backButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    backButtonAction();
                }
            });
        }
        return backButton;
    }

    /**
     * 確認ボタンのインスタンスを返します。<br>
     *
     * @return 確認ボタン
     */
    protected CButton getKakuninButton() {
        if (kakuninButton == null) {
            kakuninButton = new CButton();
            kakuninButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            kakuninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kakuninButton.setMessage("ryohsinu.button.kakunin");
            kakuninButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.kakunin.shortcut", new Object[] { })
                    .charAt(0));
            kakuninButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    kakuninButtonAction();
                }
            });
        }
        return kakuninButton;
    }

    /**
     * 承認ボタンのインスタンスを返します。<br>
     *
     * @return 承認ボタン
     */
    protected CButton getSyouninButton() {
        if (syoninButton == null) {
            syoninButton = new CButton();
            syoninButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            syoninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            syoninButton.setMessage("ryohsinu.button.syounin");
            syoninButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.syounin.shortcut", new Object[] { })
                    .charAt(0));
            syoninButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    syouninButtonAction();
                }
            });
        }
        return syoninButton;
    }

    /**
     * 却下ボタンのインスタンスを返します。<br>
     *
     * @return 却下ボタン
     */
    protected CButton getKyakkaButton() {
        if (kyakkaButton == null) {
            kyakkaButton = new CButton();
            // Takes its X from the save button position and its Y from the update button position.
            kyakkaButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            kyakkaButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kyakkaButton.setMessage("ryohsinu.button.kyakka");
            kyakkaButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.kyakka.shortcut", new Object[] { })
                    .charAt(0));
            kyakkaButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    kyakkaButtonAction();
                }
            });
        }
        return kyakkaButton;
    }

    /**
     * This panel supplies no update button: the method returns null instead of creating one.
     */
    protected CButton getUpdateButton() {
        return null;
    }

    protected CButton getSendbackButton() {
        if (sendbackButton == null) {
            sendbackButton = new CButton();
            // The send-back button is placed at fixed coordinates rather than the shared update or
            // save button positions.
            sendbackButton.setLocation(new Point(464, 510));
            sendbackButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            sendbackButton.setMessage("ryohsinu.button.sendback");
            sendbackButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.sendback.shortcut", new Object[] { })
                    .charAt(0));
            sendbackButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    sendbackButtonAction();
                }
            });
        }
        return sendbackButton;
    }

    /**
     * 引戻ボタン(決裁情報)のインスタンスを返します。<br>
     *
     * @return 引戻ボタン(決裁情報)
     */
    protected CButton getBackkessaiButton() {
        if (backkessaiButton == null) {
            backkessaiButton = new CButton();
            // Uses the same coordinates as sinseiButton, backButton, kakuninButton and
            // syoninButton. It also uses the same message key and shortcut key as backButton.
            backkessaiButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            backkessaiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            backkessaiButton.setMessage("ryohsinu.button.back");
            backkessaiButton.setShortCutKey(MessageManager.getMessage(
                    "ryohsinu.button.back.shortcut", new Object[] { })
                    .charAt(0));
            backkessaiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    backkessaiButtonAction();
                }
            });
        }
        return backkessaiButton;
    }

    /**
     * 参照ボタン押下時のイベント処理を行います。<br>
     */
    protected void referButtonAction() {
        Component parent = FunctionUtil.getParent(this);

        // ヘルプダイアログの表示
        Set<String> exceptedSinseinos = new HashSet<String>();

        // 自分自身を援用は除く
        exceptedSinseinos.add(getHSinseInfo().getSinseino());

        // The current application number was put into the excluded set just above, so the help
        // search cannot offer the record being edited. The dialog is created in single-selection
        // mode with its completed-state checkbox ticked and enabled.
        HelpSnsfDialog dialog = new HelpSnsfDialog(SwingUtil.getParentFrame(this),
                getHSinseInfo().getSinssykn(), null, exceptedSinseinos, true);
        dialog.getJyotaiPanel().setSelectedKanryouCheckBox(true);
        dialog.getJyotaiPanel().setEnabledKanryouCheckBox(true);

        dialog.setLocationRelativeTo(parent);
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        dialog.setYsfindkn(getYsfindkn());
        dialog.setKinouchange(getKinouchange());
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so this call blocks until the user closes it, and the selection is
        // read afterwards.
        dialog.setVisible(true);

        List<HelpSnsfResponse> list = dialog.getSelectedHSinseList();
        // Closing the dialog without a selection leaves the screen and the message viewer
        // untouched.
        if (list.isEmpty()) {
            return ;
        }

        getMessageViewer().clear();

        RyohSinuRyohiRequest request = new RyohSinuRyohiRequest();

        // Only the first selected entry is used, which matches SearchResultSelectionMode.SINGLE.
        // Company code and fiscal year come from the record being edited, not from the selected
        // one.
        request.setSinseiid(list.get(0).getSinseiid());

        request.setKaisyocd(getHSinseInfo().getKaisyocd());

        request.setKaikenen(getHSinseInfo().getKaikenen());

        request.setExecuteType(RyohSinuRyohiRequest.EXECUTE_TYPE.REFER);

        // A null response means the selected record could not be loaded. A no-data dialog is shown
        // and the screen is left as it was.
        final RyohSinuRyohiResponse response = getSinseAppService().findRyohiInfo(request);

        if (response == null) {
            showNodataErrorInfoDialog(parent);
            return;
        }

        // レスポンスからHSinseInfoResponseを取得
        HSinseInfoResponse hSinse = response.getHSinse();
        // The loaded application takes its issuer fields from the current getKyosy, and its
        // attachment list is replaced by an empty one, so attachments of the referenced record are
        // not carried over.
        hSinse.setKihyousy(getKyosy().getKyosyoid());
        hSinse.setKihyouStaffNo(getKyosy().getStaffNo());
        hSinse.setKihyouShimeiC(getKyosy().getKojin().getShimeiC());
        // Next, every property of the loaded info except the listed key, workflow and timestamp
        // fields (such as sinseiid, sinseino, nowphase, updateno, rowid) is copied into the
        // current HSinseInfo. That object then becomes the response's HSinse, so the screen keeps
        // its own identity and phase and takes only the content.
        hSinse.setHSinfiList(new ArrayList<>());

        // 項目をコピー
        PropertyUtil.copyPartOfProperty(getHSinseInfo(), hSinse,
                new String[]{"kaisyocd", "kaikenen", "sinseiid", "sinseino", "sinseidy",
                "routeCd", "nowphase", "siharady", "kanryody", "denpyId",
                "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid"});

        // レスポンスにHSinseInfoを格納
        response.setHSinse(getHSinseInfo());

        // HRyohi系、HSykhkをコピー
        copyRyohi(response, null, RyohSinuRyohiRequest.EXECUTE_TYPE.REFER);

        // copyRyohi in REFER mode writes into the screen's own HRyohi and HSykhk beans with no
        // counterpart link. setSinseInfo then redisplays everything and the totals are recomputed
        // from the referenced detail lists.
        setSinseInfo(response);
        getSinseInfoPanel().setSiharadyInfo();
    }

    /**
     * コピーボタン押下時のイベント処理を行います。<br>
     */
    protected void copyButtonAction() {
        Component parent = FunctionUtil.getParent(this);
        // The source ID is read before the dialog opens, because further down the current
        // selection is cleared.
        Integer sinseiid = getHSinseInfo().getSinseiid();

        // 申請画面用新規作成ダイアログを表示
        NewSinseDialog dialog = new NewSinseDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // A cancelled dialog leaves the screen unchanged.
        if (dialog.isCancelFlg()) {
            return;
        }

        getMessageViewer().clear();

        RyohSinuRyohiRequest request = new RyohSinuRyohiRequest();

        request.setKaisyocd(dialog.getKaisyocd());
        request.setKaikenen(dialog.getKaikenen());
        request.setSinseiid(sinseiid);
        request.setExecuteType(RyohSinuRyohiRequest.EXECUTE_TYPE.COPY);

        final RyohSinuRyohiResponse response = getSinseAppService().findRyohiInfo(request);

        if (response == null) {
            showNodataErrorInfoDialog(parent);
            return;
        }

        // Unless the screen runs in cooperative mode, the list screen's search conditions and
        // result table are cleared and its remembered row reset to 0. This requires getMainPanel
        // to be a RyohSinuPanel, because it is cast without a check.
        if (!isCooperativeflg()) {
            // 一覧画面の検索条件と検索結果をクリア
            RyohSinuPanel mainPanel = (RyohSinuPanel)getMainPanel();
            // Clears the search conditions on the list screen.
            SwingUtil.clearState(mainPanel.getConditionPanel());
            mainPanel.getFindResultListTable().setDataList(new ArrayList<>());
            mainPanel.getSearchListHeaderComPanel().updateControls();
            mainPanel.setBeforeSelectedRow(0);
        }

        // 選択情報を一度クリアする
        setSelectedSinseInfo(null);

        // 申請基本情報を選択情報として設定
        HSinseInfoResponse newHSinse = getNewHSinseInfo();
        // The new record gets the company and year chosen in the dialog. Only summary, applicant,
        // sybsycd, sinbuncd and memo come from the source, and the type comes from getSinssykn, so
        // the copy starts as a fresh application with no number or phase.
        newHSinse.setKaisyocd(dialog.getKaisyocd());
        newHSinse.setKaikenen(dialog.getKaikenen());
        newHSinse.setGaiyou(response.getHSinse().getGaiyou());

        newHSinse.setSinssykn(getSinssykn());
        newHSinse.setSinseisy(response.getHSinse().getSinseisy());
        newHSinse.setSybsycd(response.getHSinse().getSybsycd());
        newHSinse.setSinbuncd(response.getHSinse().getSinbuncd());
        newHSinse.setMemo(response.getHSinse().getMemo());
        // The response now carries the new HSinse, so setSinseInfo displays the copy as an unsaved
        // record.
        response.setHSinse(newHSinse);

        // HRyohi系、HSykhkをコピー
        copyRyohi(response, null, RyohSinuRyohiRequest.EXECUTE_TYPE.COPY);

        // 画面に反映
        setSinseInfo(response);
        getSinseInfoPanel().setSiharadyInfo();
    }

    /**
     * 編集情報の取得を行います。<br>
     *
     * @param sinseiid
     *            申請ID
     * @return 申請詳細編集情報
     */
    @Override
    protected RyohSinuRyohiResponse getEditInfo(Integer sinseiid) {
        RyohSinuRyohiRequest request = new RyohSinuRyohiRequest();
        // Only the ID is set. Company, year and execute type stay at the request's defaults,
        // unlike the refer and copy paths.
        request.setSinseiid(sinseiid);
        return getSinseAppService().findRyohiInfo(request);
    }

    /**
     * 編集情報を設定します。<br>
     *
     * @param ryohi
     *            編集情報のレスポンスBean
     */
    @Override
    protected void setEditInfo(RyohSinuRyohiResponse ryohi) {
        // clear resets the superclass state and nulls every amount label before the new record is
        // loaded.
        clear();

        // The selection is set before setSinseInfo so that isChanged, which returns false without
        // a selection, can compare against the loaded record.
        setSelectedSinseInfo(ryohi.getHSinse());

        // beforeHSinseに基本情報のレスポンスを設定
        setBeforeHSinse(new HSinse());
        // Copies the loaded HSinse into a new object, so beforeHSinse keeps the values as loaded
        // even while the user edits the screen.
        PropertyUtil.copyProperty(getBeforeHSinse(), ryohi.getHSinse());

        // After this call the amount labels hold the loaded totals, and beforeKingaku on the next
        // line captures the first info panel's amount as displayed.
        setSinseInfo(ryohi);

        // 画面に表示された金額を保持
        setBeforeKingaku(getRyohiInfo1Panel().getKingaku());
        // 経路情報の表示を標準にする
        normalComponentsVisibleAndSize();
        // 事前金額を初期化
        getRyohiInfo1Panel().setBeforeKingaku(BigDecimal.ZERO);
        // 一時保存以外のフェーズ、または相手申請ありの場合は、交通費・日当・宿泊の合算値を事前金額とする
        if (StringUtil.notEmpty(getHSinseInfo().getNowphase())
                && !KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())
                || getRyohiInfo1Panel().getHRyohi().getAitsinse() != null) {
            // The condition reads as (phase set and not SAVE) or counterpart linked, because &&
            // binds tighter than ||. For example, a saved draft with a counterpart still gets the
            // route plus allowance plus lodging sum, while a new record with no phase and no
            // counterpart keeps zero.
            getRyohiInfo1Panel().setBeforeKingaku(getExceptRyetcKingaku());
        }
    }

    /**
     * 旅費系データ(出張情報以外)をコピーします。<br>
     *
     * @param ryohi
     *            旅費系情報のレスポンスBean
     */
    protected void copyRyohi(final RyohSinuRyohiResponse ryohi, Integer aitsinse, RyohSinuRyohiRequest.EXECUTE_TYPE type) {
        // コピー先のbeanを新規作成
        HRyohi newHRyohi = new HRyohi();
        // By default, fresh beans receive the data. This avoids sharing objects with the response.
        HSykhk newHSykhk = new HSykhk();
        // 参照時は画面のbeanをコピー先とする
        if (type.equals(RyohSinuRyohiRequest.EXECUTE_TYPE.REFER)) {
            // In REFER mode the copy lands in the beans the screen already holds, so their
            // identity fields (sinseiid, updateno, rowid and so on, which are excluded from the
            // copy) are kept.
            newHRyohi = getRyohiInfo1Panel().getHRyohi();
            newHSykhk = getSyukuhakuPanel().getTargetSykhk();
        }

        // Copies everything except the key, optimistic-lock and audit columns and editFlg, so the
        // copy carries none of the source's identity or edit marker.
        PropertyUtil.copyPartOfProperty(newHRyohi, ryohi.getHRyohi(),
                new String[]{"sinseiid", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid", "editFlg"});
        // The counterpart link is always overwritten with the argument. Both callers here pass
        // null, which drops any link the source record had.
        newHRyohi.setAitsinse(aitsinse);
        // For COPY and REFER the ryohkbkn value is not taken from the source. These are the only
        // types passed by the callers shown, so it is always cleared on these paths.
        if (type.equals(RyohSinuRyohiRequest.EXECUTE_TYPE.COPY)
                || type.equals(RyohSinuRyohiRequest.EXECUTE_TYPE.REFER)) {
            newHRyohi.setRyohkbkn(null);
        }

        // The lodging record is copied with the same exclusion list, minus editFlg.
        PropertyUtil.copyPartOfProperty(newHSykhk, ryohi.getHSykhk(),
                new String[]{"sinseiid", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid"});

        List<HKeiro> newHKeiroList = new ArrayList<HKeiro>();
        List<HNitto> newHNittoList = new ArrayList<HNitto>();
        List<RyohSinuHRyetcResponse> newHRyetcList = new ArrayList<RyohSinuHRyetcResponse>();

        // ひもづくデータ系についてもレスポンスから新しい方に移す
        copyHKeiroList(newHKeiroList, ryohi.getHKeiroList());
        // Route, allowance and other-cost lists are rebuilt element by element into new objects
        // without keys. A null source list would throw NullPointerException in the for-each loops.
        copyHNittoList(newHNittoList, ryohi.getHNittoList());
        copyHRyetcList(newHRyetcList, ryohi.getHRyetcList());

        // The response is changed in place, so the caller's response object now carries the copied
        // beans and lists that setSinseInfo displays.
        ryohi.setHRyohi(newHRyohi);
        ryohi.setHSykhk(newHSykhk);
        ryohi.setHKeiroList(newHKeiroList);
        ryohi.setHNittoList(newHNittoList);
        ryohi.setHRyetcList(newHRyetcList);
    }

    /**
     * 経路系データをコピーします。<br>
     *
     * @param destHKeiroList
     *            コピー先経路リスト
     * @param sorceHKeiroList
     *            コピー元経路リスト
     */
    protected void copyHKeiroList(List<HKeiro> destHKeiroList, List<HKeiro> sorceHKeiroList) {
        // Order is kept, and one new HKeiro is made per source entry. An empty source leaves the
        // destination empty.
        for (HKeiro sorceHKeiro : sorceHKeiroList) {
            HKeiro destHKeiro = new HKeiro();
            // PKや排他系以外を新しい方に移す
            PropertyUtil.copyPartOfProperty(destHKeiro, sorceHKeiro,
                    new String[]{"sinseiid", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid"});
            destHKeiroList.add(destHKeiro);
        }
    }

    /**
     * 日当系データをコピーします。<br>
     *
     * @param destHNittoList
     *            コピー先日当リスト
     * @param sorceHNittoList
     *            コピー元日当リスト
     */
    protected void copyHNittoList(List<HNitto> destHNittoList, List<HNitto> sorceHNittoList) {
        // Same pattern as the route list: one new HNitto per entry, without key or audit fields.
        for (HNitto sorceHNitto : sorceHNittoList) {
            HNitto destHNitto = new HNitto();
            // PKや排他系以外を新しい方に移す
            PropertyUtil.copyPartOfProperty(destHNitto, sorceHNitto,
                    new String[]{"sinseiid", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid"});
            destHNittoList.add(destHNitto);
        }
    }
    /**
     * 旅行雑費系データをコピーします。<br>
     *
     * @param destHRyetcList
     *            コピー先旅行雑費リスト
     * @param sorceHRyetcList
     *            コピー元旅行雑費リスト
     */
    protected void copyHRyetcList(List<RyohSinuHRyetcResponse> destHRyetcList,
            List<RyohSinuHRyetcResponse> sorceHRyetcList) {
        // Besides key and audit fields, skysnId is also left out, so copied other-cost rows do not
        // point at the source's budget record.
        for (RyohSinuHRyetcResponse sorceHRyetc : sorceHRyetcList) {
            RyohSinuHRyetcResponse destHRyetc = new RyohSinuHRyetcResponse();
            // PKや排他系、および仮想資産IDは新しい方に移さない
            PropertyUtil.copyPartOfProperty(destHRyetc, sorceHRyetc,
                    new String[]{"sinseiid", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid", "skysnId"});
            destHRyetcList.add(destHRyetc);
        }
    }

    /**
     * 旅費系データ(出張情報以外)を表示します。<br>
     *
     * @param ryohi
     *            旅費系情報のレスポンスBean
     */
    protected void setSinseInfo(final RyohSinuRyohiResponse ryohi) {
        // clear runs again here because refer and copy call this method directly, without going
        // through setEditInfo.
        clear();

        // 申請基本情報の表示
        SwingUtil.mappingComponentsFromResponse(ryohi.getHSinse(), new Component[]{getSinseInfoPanel()});
        // changeEditPanelControl runs right after the basic info is mapped, before the detail
        // panels are filled.
        super.changeEditPanelControl();

        // 申請時補足情報の表示
        SwingUtil.mappingComponentsFromResponse(ryohi.getHSinse(), new Component[]{getSinseHosokuInfoTabbedPane()});

        // 旅費情報の表示
        SwingUtil.mappingComponentsFromResponse(ryohi, new Component[]{
                getRyohiInfo1Panel(), getRyohiInfo2Panel(), getRyohiExtendPanel(),
                getKeiroPanel(),
                getNittoPanel(),
                getSyukuhakuPanel(), getRyetcPanel()
        });

        // 合計金額
        getKoutsuLabel().setValue(getTotal(ryohi.getHKeiroList()));
        getNittouLabel().setValue(getTotal(ryohi.getHNittoList()));
        getSyukuhakuLabel().setValue(HJNumberUtil.nullToZero(ryohi.getHSykhk().getKingaku()));
        getEtcLabel().setValue(getTotal(ryohi.getHRyetcList()));
        // getTotal never returns null, so after the four setValue calls isKingakuExist is true and
        // the grand total is their sum. For example, routes 1200 and 800 give 2000, allowance
        // 3000, lodging null gives 0, other 500, so the total is 5500.
        BigDecimal total = calcGrandTotal();
        getTotalLabel().setValue(HJNumberUtil.nullToZero(total));

        // The requested amount is stored before calcSeisan reads it. With the example above and
        // sinseyen 4000, the settlement label would show 5500-4000=1500.
        setSinseKingaku(ryohi.getSinseyen());

        // 精算額
        if (isCalcSeisan(ryohi.getHSinse().getSinssykn())) {
            // The settlement difference is computed only when isCalcSeisan holds. Otherwise the
            // settlement label stays null after clear.
            calcSeisan();
        }

        // 申請情報参照でない、かつ精算ではない、かつ相手申請有りの場合、引戻しボタンは表示しない
        if (!KubunYsnsk.KINOUCHANGE_REFER.valueEquals(getKinouchange())
                && !isSeisan()
                && ryohi.getHRyohi().getAitsinse() != null) {
            // When not in refer mode, not in settlement mode, and a counterpart is linked, the
            // decision pull-back button is both disabled and hidden.
            getBackkessaiButton().setEnabled(false);
            getBackkessaiButton().setVisible(false);
        }
        // 申請情報参照でない、かつ精算の場合、かつ相手申請有りの場合、参照ボタンは表示しない
        if (!KubunYsnsk.KINOUCHANGE_REFER.valueEquals(getKinouchange())
                && isSeisan()
                && ryohi.getHRyohi().getAitsinse() != null) {
            // In settlement mode with a counterpart linked (again outside refer mode), the refer
            // button is disabled and hidden.
            getReferButton().setEnabled(false);
            getReferButton().setVisible(false);
        }
        // タイトルが「精算額」の、項目の表示・非表示を変える
        changeSeisngakItemVisible(ryohi.getHSinse().getSinssykn());
    }

    /**
     * 合計を計算します。<br>
     *
     * @return 旅費合計
     */
    protected BigDecimal calcGrandTotal() {
        // Stays null only when all four amount labels are null, as right after clear. If any label
        // has a value, the others count as zero.
        BigDecimal grandTotal = null;
        // 金額が存在すれば計算
        if (isKingakuExist()) {
            BigDecimal koutuTotal = (BigDecimal) ValueUtil.convertWhenNull(
                    getKoutsuLabel().getValue(), BigDecimal.ZERO);
            BigDecimal nittoTotal = (BigDecimal) ValueUtil.convertWhenNull(
                    getNittouLabel().getValue(), BigDecimal.ZERO);
            BigDecimal sykhkTotal = (BigDecimal) ValueUtil.convertWhenNull(
                    getSyukuhakuLabel().getValue(), BigDecimal.ZERO);
            BigDecimal etcTotal = (BigDecimal) ValueUtil.convertWhenNull(
                    getEtcLabel().getValue(), BigDecimal.ZERO);

            // Adds in the order route, allowance, lodging, other costs. The order does not affect
            // the BigDecimal result.
            grandTotal = koutuTotal.add(nittoTotal).add(sykhkTotal).add(etcTotal);
        }
        return grandTotal;
    }

    /**
     * 精算額を計算します。<br>
     */
    protected void calcSeisan() {
        // A null requested amount counts as zero, so the difference equals the total.
        BigDecimal sinseKingak = (BigDecimal) ValueUtil.convertWhenNull(
                getSinseKingaku(), BigDecimal.ZERO);
        BigDecimal total = (BigDecimal) getTotalLabel().getValue();
        BigDecimal seisan = null;
        // With a null total the settlement label is set to null rather than a negative value.
        if (total != null) {
            seisan = total.subtract(sinseKingak);
        }
        getSeisngakLabel().setValue(seisan);
    }

    /**
     * 負担情報の金額が存在するかチェックします。<br>
     *
     * @return true:存在する、false:存在しない
     */
    protected boolean isKingakuExist() {
        // Returns true as soon as any one of the four labels holds a value, checked in the order
        // route, allowance, lodging, other costs.
        if (getKoutsuLabel().getValue() != null) {
            return true;
        } else if (getNittouLabel().getValue() != null) {
            return true;
        } else if (getSyukuhakuLabel().getValue() != null) {
            return true;
        } else if (getEtcLabel().getValue() != null) {
            return true;
        }
        return false;
    }

    /**
     * 合計を返します。<br>
     *
     * @param list
     *            旅費負担情報リスト
     * @return 旅費合計
     */
    protected BigDecimal getTotal(List list) {
        // Starts from zero, so null or empty lists give 0, never null.
        BigDecimal total = BigDecimal.ZERO;

        if (list == null || list.isEmpty()) {
            return total;
        } else {
            for (Object obj : list) {
                // Reads each element's kingaku property by name, so any bean type with that
                // property works. Elements whose amount is null are skipped. For example, amounts
                // 100, null and 250 give 350.
                BigDecimal value = (BigDecimal) PropertyUtil.getProperty(obj, "kingaku", BigDecimal.class);
                if (value != null) {
                    total = total.add(value);
                }
            }
        }

        return total;
    }

    /**
    * 交通費、日当、宿泊の合算値を取得します。<br>
    *
    * @return　交通費、日当、宿泊の合算値
    */
    public BigDecimal getExceptRyetcKingaku() {
       // Sum of the route, allowance and lodging labels, with nulls counting as zero. Other costs
       // are left out. For example, 2000 + 3000 + 0 gives 5000.
       return ((BigDecimal) ValueUtil.convertWhenNull(getKoutsuLabel().getValue(), BigDecimal.ZERO))
               .add(((BigDecimal) ValueUtil.convertWhenNull(getNittouLabel().getValue(), BigDecimal.ZERO))
                .add((BigDecimal) ValueUtil.convertWhenNull(getSyukuhakuLabel().getValue(), BigDecimal.ZERO)));
    }

    /**
     * {@inheritDoc}
     */
    protected List<ZanCheckRequest> getZanCheckRequestList() {
        // The list may end up empty when neither the first info panel nor any other-cost row
        // carries budget input.
        List<ZanCheckRequest> list = new ArrayList<ZanCheckRequest>();

        // Adds one balance check for the main budget entry, with the first info panel's amount and
        // the label text as the item name.
        if (getRyohiInfo1Panel().getShikkoyosanPanel().isInputHSkysn()) {
            ZanCheckRequest request = new ZanCheckRequest();
            PropertyUtil.copyProperty(request, getRyohiInfo1Panel().getShikkoyosanPanel().getHSkysn());
            request.setKaisyocd(getHSinseInfo().getKaisyocd());
            request.setKaikenen(getHSinseInfo().getKaikenen());
            request.setMoknamR(
                    getRyohiInfo1Panel().getShikkoyosanPanel().getShikkoyosanLabel().getText());
            request.setKingaku(getRyohiInfo1Panel().getKingaku());
            list.add(request);
        }

        // Loops by the table's row count and reads the same index from its data list and from
        // getMoknamR.
        for (int i = 0; i < getRyetcPanel().getRyetcListTable().getRowCount(); i++) {
            HRyetc data = (HRyetc) getRyetcPanel().getRyetcListTable().getDataList().get(i);
            // Only rows whose budget record has a mobunId are checked. Rows with a budget record
            // but no mobunId are skipped.
            if (data.getHSkysn() != null && data.getHSkysn().getMobunId() != null) {
                ZanCheckRequest request = new ZanCheckRequest();
                PropertyUtil.copyProperty(request, data.getHSkysn());
                request.setKaisyocd(getHSinseInfo().getKaisyocd());
                request.setKaikenen(getHSinseInfo().getKaikenen());
                request.setMoknamR(getRyetcPanel().getMoknamR(i));
                request.setKingaku(data.getKingaku());
                list.add(request);
            }
        }

        return list;
    }

    /**
     * {@inheritDoc}
     */
    protected List<MojskControlRequest> getBeforeMojskList() {
        // Three outcomes: built from the counterpart on submission with a counterpart linked,
        // built from the stored before-state on other non-draft phases, or an empty list for new
        // or saved-draft records.
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();
        // 該当申請に相手申請あり かつ　申請の場合
        if (getRyohiInfo1Panel().getHRyohi().getAitsinse() != null
                && SYORI_TYPE.SINSEI.equals(getSyoriType())) {
            // Fetches the counterpart record by its ID from the first info panel's HRyohi.
            RyohSinuAitInfoResponse aitInfo = getSinseAppService().findAiteInfo(
                    getRyohiInfo1Panel().getHRyohi().getAitsinse());
            BigDecimal ryetcKingaku = BigDecimal.ZERO;
            // The fiscal-management type comes from the counterpart's info, not from the current
            // record.
            int skmnthkn = aitInfo.getHSinseInfo().getSkmnthkn();
            for (HRyetc data : aitInfo.getHRyetcList()) {
                if (data.getHSkysn() != null) {
                    list.add(createMojskControlRequest(skmnthkn, data.getHSkysn(), data.getKingaku()));
                }
                // Sums every counterpart other-cost amount, including rows without a budget
                // record. This sum is taken off the counterpart total for the main entry.
                ryetcKingaku = ryetcKingaku.add(data.getKingaku());
            }
            // The main budget request gets the counterpart total minus the other-cost sum. For
            // example, total 10000 with other costs 1500 and 500 gives 8000. A null total counts
            // as zero.
            if (aitInfo.getHRyohi().getHSkysn() != null) {
                list.add(createMojskControlRequest(
                        skmnthkn, aitInfo.getHRyohi().getHSkysn(),
                        ((BigDecimal) ValueUtil.convertWhenNull(
                                aitInfo.getHSinseInfo().getTotalgak(),
                                BigDecimal.ZERO)).subtract(ryetcKingaku)));
            }

        // 上記以外で、一時保存以外のフェーズの場合
        } else if (StringUtil.notEmpty(getHSinseInfo().getNowphase())
                && !KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())) {
            // Takes the before-state requests that the other-cost panel itself keeps.
            for (MojskControlRequest request : getRyetcPanel().getBeforeMojskList()) {
                list.add(request);
            }
            // The main entry's before-state request gets beforeKingaku and the skmnthkn of
            // beforeHSinse, which are both captured in setEditInfo. So setEditInfo must have run
            // for this branch to work.
            if (getRyohiInfo1Panel().getShikkoyosanPanel().getBeforeMojsk() != null) {
                MojskControlRequest request = getRyohiInfo1Panel().getShikkoyosanPanel().getBeforeMojsk();
                // The request object returned by the budget panel is modified directly rather than
                // copied here.
                request.setKingaku(getBeforeKingaku());
                request.setSkmnthkn(getBeforeHSinse().getSkmnthkn());
                list.add(request);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    protected List<MojskControlRequest> getAfterMojskList() {
        // Builds the after-change budget requests. Which source is used depends on the processing
        // type and the approval count.
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();
        // The counterpart is used only if one is linked and the processing is a pull-back, a
        // rejection, or a send-back or decision pull-back while the approval count is zero. For
        // example, a send-back after one approval falls to the else branch and uses the screen
        // values.
        if (getRyohiInfo1Panel().getHRyohi().getAitsinse() != null &&
                (SYORI_TYPE.BACK.equals(getSyoriType())
                || (isSyoninCountZero()
                        && SYORI_TYPE.SENDBACK.equals(getSyoriType()))
                || (SYORI_TYPE.KYAKKA.equals(getSyoriType())
                || (isSyoninCountZero()
                        && SYORI_TYPE.BACKKESSAI.equals(getSyoriType()))))) {

            // 相手申請ありの引戻し・差戻し・却下時は相手申請の情報から作成
            RyohSinuAitInfoResponse aitInfo = getSinseAppService().findAiteInfo(
                    getRyohiInfo1Panel().getHRyohi().getAitsinse());
            BigDecimal ryetcKingaku = BigDecimal.ZERO;
            // Here skmnthkn is derived from the counterpart info and the next phase, unlike the
            // before-list, which reads it straight from the info.
            int skmnthkn = getSinseAppService().getSkmnthknByDenpyody(aitInfo.getHSinseInfo(), getNextPhase());
            for (HRyetc data : aitInfo.getHRyetcList()) {
                if (data.getHSkysn() != null) {
                    list.add(createMojskControlRequest(skmnthkn, data.getHSkysn(), data.getKingaku()));
                }
                ryetcKingaku = ryetcKingaku.add(data.getKingaku());
            }
            if (aitInfo.getHRyohi().getHSkysn() != null) {
                list.add(createMojskControlRequest(
                        skmnthkn, aitInfo.getHRyohi().getHSkysn(),
                        ((BigDecimal) ValueUtil.convertWhenNull(
                                aitInfo.getHSinseInfo().getTotalgak(),
                                BigDecimal.ZERO)).subtract(ryetcKingaku)));
            }
        } else {
            // この前処理で画面に表示されている金額をinfoにセットする必要がある
            getHSinseInfo().setTotalgak((BigDecimal) getTotalLabel().getValue());
            // The total is written into the info object just above, before this call, because
            // getSkmnthknByDenpyody is given that object. Reversing the two steps would pass the
            // stale total.
            int skmnthkn = getSinseAppService().getSkmnthknByDenpyody(getHSinseInfo(), getNextPhase());

            // Every other-cost row with a budget record is included, even those without a mobunId,
            // unlike the balance check.
            for (Object obj : getRyetcPanel().getRyetcListTable().getDataList()) {
                RyohSinuHRyetcResponse data = (RyohSinuHRyetcResponse) obj;
                if (data.getHSkysn() != null) {
                    list.add(createMojskControlRequest(skmnthkn, data.getHSkysn(), data.getKingaku()));
                }
            }
            // The main entry uses the first info panel's current amount, not beforeKingaku.
            if (getRyohiInfo1Panel().getShikkoyosanPanel().getHSkysn() != null) {
                HSkysn skysn = getRyohiInfo1Panel().getShikkoyosanPanel().getHSkysn();
                list.add(createMojskControlRequest(
                        skmnthkn, skysn, getRyohiInfo1Panel().getKingaku()));
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, List<Object>> getRouteConditionMap() {
        // Keys are route-condition field names, and each maps to a one-element list.
        Map<String, List<Object>> map = new HashMap<String, List<Object>>();
        // The values are taken from a fresh update request built from the screen.
        // mappingToUpdateRequest may also query the service and store the counterpart HRyohi.
        RyohSinuUpdateRequest request = mappingToUpdateRequest(new RyohSinuUpdateRequest());

        List<Object> list = new ArrayList<Object>();
        // The same list object is stored under kingaku, kingakuF and kingakuT, so all three share
        // the total.
        list.add(request.getHSinse().getTotalgak());
        map.put("kingaku", list);
        map.put("kingakuF", list);
        map.put("kingakuT", list);

        list = new ArrayList<Object>();
        // Free-text departure wins. When it is empty, the code name of syupatcd in the
        // CODE_IKISAKI code table is used.
        if (StringUtil.notEmpty(request.getHRyohi().getSyupatti())) {
            list.add(request.getHRyohi().getSyupatti());
        } else {
            list.add(CodeUtil.getCodnamR(KubunYsnsk.CODE_IKISAKI, request.getHRyohi().getSyupatcd()));
        }
        map.put("syupatti", list);

        list = new ArrayList<Object>();
        // The destination follows the same rule as the departure point, using mokutkcd.
        if (StringUtil.notEmpty(request.getHRyohi().getMokutkti())) {
            list.add(request.getHRyohi().getMokutkti());
        } else {
            list.add(CodeUtil.getCodnamR(KubunYsnsk.CODE_IKISAKI, request.getHRyohi().getMokutkcd()));
        }
        map.put("mokutkti", list);

        list = new ArrayList<Object>();
        // Summary and memo are passed through as they are, including null.
        list.add(request.getHSinse().getGaiyou());
        map.put("gaiyou", list);
        list = new ArrayList<Object>();
        list.add(request.getHSinse().getMemo());
        map.put("memo", list);

        return map;
    }

    /**
     * 情報からMojskControlRequestを生成します
     *
     * @param skmnthkn 年度管理区分
     * @param skysn 仮想資産
     * @param kingaku 金額
     * @return MojskControlRequest
     */
    protected MojskControlRequest createMojskControlRequest(int skmnthkn, HSkysn skysn, BigDecimal kingaku) {
        // Company and year come from the current info even when the budget record and amount come
        // from a counterpart.
        MojskControlRequest request = new MojskControlRequest();
        request.setKaisyocd(getHSinseInfo().getKaisyocd());
        request.setKaikenen(getHSinseInfo().getKaikenen());
        request.setSkmnthkn(skmnthkn);
        // Every request created here uses the TAISYKKN_KARI target type.
        request.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        // A null account code or department code is replaced by the TEISU_NULLUNKMK and
        // TEISU_NULLBUMON constants, so these two fields are never null in the request.
        request.setUnkamkcd((String) ValueUtil.convertWhenNull(
                skysn.getUnkamkcd(), KubunYsnsk.TEISU_NULLUNKMK.getValue()));
        request.setBumoncd((String) ValueUtil.convertWhenNull(
                skysn.getBumoncd(), KubunYsnsk.TEISU_NULLBUMON.getValue()));
        request.setMobunId(skysn.getMobunId());
        request.setKingaku(kingaku);
        return request;
    }

    // 印刷処理

    protected void executeRyohSyopPrint(Integer sinseiid) {
        // Opens the voucher print function for one application after a confirmation.
        Component parent = FunctionUtil.getParent(this);

        // The print function must exist in the function table. Assert.notNull stops here when it
        // does not.
        Kinou kinou = getKinouAppService().findByPrimaryKey("RyohSyopCF");
        Assert.notNull(kinou, "\u6307\u5b9a\u3055\u308c\u305f\u6a5f\u80fd\u304c\u5b58\u5728\u3057\u307e\u305b\u3093");

        // 機能名種別取得
        String title = kinou.getKnonamC();
        String kinounam = kinou.getKinounam();

        // 帳票印刷確認ダイアログを表示します
        if (showRyohSyopPrintConfirmDialog(parent, title) != JOptionPane.YES_OPTION) {
            // Anything other than YES ends the print without further lookups.
            return;
        }

        // 種別コードの取得
        List<Bunsy> bunsyList = getBunuAppService().findAllBunsyList(
                KubunCommon.SYSTEM_YS, KubunYsnsk.BUNSYUKN_SYOHYO);

        // パラメータダイアログの準備
        RyohSinuPrintDialog dialog = new RyohSinuPrintDialog();
        RyohSyopRequest request = new RyohSyopRequest();
        // With exactly ONE document type, its code is used directly and no dialog is shown. With
        // zero or several, the parameter dialog opens and the request is filled from it.
        if (bunsyList.size() != ONE) {

            dialog.setLocationRelativeTo(parent);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);

            if (dialog.isCancelFlg()) {
                return;
            }

            // Request fields are copied from the dialog's components.
            SwingUtil.mappingComponentToRequest(request, dialog);

        } else {

            // Takes the code from the composite key of the only document type.
            request.setBunsyocd(bunsyList.get(0).getComp_id().getBunsyocd());
        }

        // These settings are applied whichever branch filled the document code.
        request.setSinseiid(sinseiid);
        setKengenRequest(request);
        // The print always runs in refer mode with the settlement lookup type.
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue());
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        //機能呼び出し
        FunctionUtil.showFunctionDialog(kinounam, request, parent);
    }

    /**
     * Prints the request-side detail list for one application.
     */
    protected void executeRyohRympPrint(Integer sinseiid, String kaisyocd, Integer kaikenen) {
        Component parent = FunctionUtil.getParent(this);

        // RyohRympCF must be registered, or Assert.notNull fails.
        Kinou kinou = getKinouAppService().findByPrimaryKey("RyohRympCF");
        Assert.notNull(kinou, "\u6307\u5b9a\u3055\u308c\u305f\u6a5f\u80fd\u304c\u5b58\u5728\u3057\u307e\u305b\u3093");

        // 機能名種別取得
        String title = kinou.getKnonamC();
        String kinounam = kinou.getKinounam();

        // 帳票印刷確認ダイアログを表示します
        if (showMeisaiPrintConfirmDialog(parent, title) != JOptionPane.YES_OPTION) {
            return;
        }

        // The function named by knkinnam is loaded, and its execfile class is instantiated as a
        // CPanel without being shown.
        Kinou knkinou = getKinouAppService().findByPrimaryKey(kinou.getKnkinnam());
        // The instantiation is cast to CPanel, so the execfile must name a CPanel subclass.
        CPanel panel = (CPanel) ObjectUtil.getInstance(knkinou.getExecfile(), CPanel.class);

        RyohRympRequest request = new RyohRympRequest();
        // Copies the initial values of that panel's components into the request as its baseline
        // conditions. The fixed settings below then override the listed fields.
        SwingUtil.mappingComponentsToRequest(request, panel.getComponents());

        request.setSinseiid(sinseiid);
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        // An empty phase array and includeSyounin false are always sent, whatever the panel
        // defaults were.
        request.setPhaseKns(new String[]{});
        request.setIncludeSyounin(false);
        setKengenRequest(request);
        // These values mark the list as the notification side, with the request lookup type, in
        // refer mode.
        request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue());
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        //機能呼び出し
        FunctionUtil.showFunctionDialog(kinounam, request, parent);
    }

    /**
     * Same flow as executeRyohRympPrint, but for the settlement-side list under the RyohSempCF
     * function.
     */
    protected void executeRyohSempPrint(Integer sinseiid, String kaisyocd, Integer kaikenen) {
        Component parent = FunctionUtil.getParent(this);

        Kinou kinou = getKinouAppService().findByPrimaryKey("RyohSempCF");
        Assert.notNull(kinou, "\u6307\u5b9a\u3055\u308c\u305f\u6a5f\u80fd\u304c\u5b58\u5728\u3057\u307e\u305b\u3093");

        // 機能名種別取得
        String title = kinou.getKnonamC();
        String kinounam = kinou.getKinounam();

        // 帳票印刷確認ダイアログを表示します
        if (showMeisaiPrintConfirmDialog(parent, title) != JOptionPane.YES_OPTION) {
            return;
        }

        Kinou knkinou = getKinouAppService().findByPrimaryKey(kinou.getKnkinnam());
        CPanel panel = (CPanel) ObjectUtil.getInstance(knkinou.getExecfile(), CPanel.class);

        RyohRympRequest request = new RyohRympRequest();
        SwingUtil.mappingComponentsToRequest(request, panel.getComponents());

        request.setSinseiid(sinseiid);
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        request.setPhaseKns(new String[]{});
        request.setIncludeSyounin(false);
        setKengenRequest(request);
        request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue());
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        //機能呼び出し
        FunctionUtil.showFunctionDialog(kinounam, request, parent);
    }

    /**
     * {@inheritDoc}
     */
    public void sinseisyChanged() {
        // result turns false when any budget input existed before clearing. It decides whether the
        // user is told.
        boolean result = true;
        // Either check on the first info panel's budget entry counts, including input without a
        // mobunId.
        if (getRyohiInfo1Panel().getShikkoyosanPanel().isInputHSkysn() ||
                getRyohiInfo1Panel().getShikkoyosanPanel().isInputHSkysnForNullMobunId()) {

            result = false;
        }
        // Budget data is cleared unconditionally: the panel, plus the HRyohi's budget record and
        // its ID.
        getRyohiInfo1Panel().getShikkoyosanPanel().clear();
        getRyohiInfo1Panel().getHRyohi().setHSkysn(null);
        getRyohiInfo1Panel().getHRyohi().setSkysnId(null);

        // Each row is changed in place, and the same list is set back on the table afterwards.
        List<RyohSinuHRyetcResponse> ryetcList = getRyetcPanel().getRyetcListTable().getDataList();
        for (RyohSinuHRyetcResponse ryetc : ryetcList) {

            if (ryetc.getHSkysn() != null) {
                // A row counts as having had input if its budget record has a mobunId, or if
                // YSShikkoUtil reports input from its ysntkecd, unkamkcd and bumoncd.
                if (ryetc.getHSkysn().getMobunId() != null
                        || YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(
                                ryetc.getHSkysn().getYsntkecd(),
                                ryetc.getHSkysn().getUnkamkcd(), ryetc.getHSkysn().getBumoncd())) {
                    result = false;
                }
            }

            // Budget record, its ID and item name are cleared on every row, including rows that
            // had none.
            ryetc.setHSkysn(null);
            ryetc.setSkysnId(null);
            ryetc.setMoknamR(null);
        }
        // Setting the list again and resizing the columns refreshes the table after the in-place
        // changes.
        getRyetcPanel().getRyetcListTable().setDataList(ryetcList);
        getRyetcPanel().resizeTableCol();

        // 仮想資産をクリアされた場合のメッセージ表示
        if (!result) {
            // The notice appears only when something was actually cleared. An applicant change
            // with no budget input clears silently.
            showSinseisyChangeDialog(FunctionUtil.getParent(this));
        }
    }

    /**
     * 登録/更新対象の画面項目について検証を行います。<br>
     *
     * @param messageViewer
     *            エラーメッセージを通知するメッセージビューア
     * @return true:エラーなし、false:エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is emptied first, so only this run's messages remain.
        messageViewer.clear();
        boolean result = true;
        // result &= keeps later checks running after a failure, so all problems are reported
        // together.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 申請対象部署チェック
        if (checkShriSinseTaisyo()) {
            // A true result from checkShriSinseTaisyo means an error. The message is attached to
            // the department combo box.
            addErrorMessage(getSinseInfoPanel().getSinbuncdComboBox(), "ryohsinu.msg.sinbuncderro", new Object[0]);
            result &= false;
        }

        // 合計の上下限チェック
        if (!ValidateUtil.isWithinRange(
                new BigDecimal("-999999999999"), new BigDecimal("999999999999"),
                HJNumberUtil.nullToZero((BigDecimal) getTotalLabel().getValue()))) {
            // The total must lie within plus or minus 999,999,999,999, with bounds inclusive as
            // given to isWithinRange. A null total counts as 0 and passes.
            addErrorMessage(null, "ryohsinu.msg.totalfromtoerro",
                    new Object[]{"-999,999,999,999", "999,999,999,999"});
            result &= false;
        }

        // True only if component verification and both checks passed.
        return result;
    }

    /**
     * 申請対象部課のチェックを行う。<br>
     *
     * @return true:申請対象部署エラー、false: 申請対象部署チェックエラーなし
     */
    protected boolean checkShriSinseTaisyo() {
        // A department must be selected, because its cdkan01 and cdkan02 are read without a null
        // check.
        Code selectedSinbuncd = getSinseInfoPanel().getSinbuncdComboBox().getSelectedCode();

        // The service is looked up under a name taken from a message resource rather than by class
        // alone.
        YsrnKrdnpAppService ysrnKrdnpAppService = (YsrnKrdnpAppService) ApplicationServiceRegistry.getServiceObject(
                MessageManager.getMessage("ysnsk.app.createkrdnp", new Object[0]),
                YsrnKrdnpAppService.class);
        // Returns the service's verdict directly. true means the selected department is not
        // allowed.
        boolean result = ysrnKrdnpAppService.checkShtsinknShri(selectedSinbuncd.getCdkan01(),
                selectedSinbuncd.getCdkan02());

        return result;
    }

    /**
     * 変更フラグを返します。<br>
     *
     * @return true:変更あり、false:変更なし
     */
    public boolean isChanged() {

        // 何も選択されていない状態では変更なし
        if (getSelectedSinseInfo() == null) {
            // With nothing selected, for example after copy clears the selection, this method
            // reports no change.
            return false;
        }

        // 申請基本情報のチェック
        if (getSinseInfoPanel().isChanged()) {
            // Checks run from the top of the screen down and stop at the first change found.
            return true;
        }

        // 申請時補足情報のチェック
        for (int i = 0; i < getSinseHosokuInfoTabbedPane().getTabCount(); i++) {
            // Only tabs implementing StateChangeChecker take part. Other tabs are ignored.
            Component tab = getSinseHosokuInfoTabbedPane().getComponentAt(i);
            if (tab instanceof StateChangeChecker) {
                // 各タブで状態が変わっていたら変更フラグon
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }

        // 旅費情報のタブ群のチェック
        for (int i = 0; i < getRyohiInfoTabbedPane().getTabCount(); i++) {
            // If the extend tab was not added, it is not part of this loop.
            Component tab = getRyohiInfoTabbedPane().getComponentAt(i);
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }

        // 経路・日当・宿泊・その他旅費のチェック
        for (int i = 0; i < getRyohiDetailTabbedPane().getTabCount(); i++) {
            // Covers route, allowance, lodging and other-cost tabs in their tab order.
            Component tab = getRyohiDetailTabbedPane().getComponentAt(i);
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 画面項目から更新用Beanにマッピングします。<br>
     *
     * @param request
     *            画面の入力内容を設定する更新用Bean
     * @return 画面の入力内容を設定した更新用Bean
     * @throws IllegalArgumentException
     *             引数がRyohSinuUpdateRequestのインスタンスでないとき発生
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any other request type fails in Assert.isTrue, as declared by the throws clause.
        Assert.isTrue((request instanceof RyohSinuUpdateRequest),
                "request\u304cRyohSinuUpdateRequest\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002");
        // The unchecked cast is sound because T was just confirmed to be RyohSinuUpdateRequest.
        return (T) mappingToUpdateRequest((RyohSinuUpdateRequest) request);
    }

    /**
     * 画面項目から更新用Beanにマッピングします。<br>
     *
     * @param request
     *            画面の入力内容を設定する更新用Bean
     * @return 画面の入力内容を設定した更新用Bean
     */
    protected RyohSinuUpdateRequest mappingToUpdateRequest(RyohSinuUpdateRequest request) {
        // 各タブパネルの内容をマッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[]{
                getSinseInfoPanel(),
                getSinseHosokuInfoTabbedPane(),
                getRyohiInfo1Panel(), getRyohiInfo2Panel(), getRyohiExtendPanel(),
                getKeiroPanel(),
                getNittoPanel(),
                getSyukuhakuPanel(), getRyetcPanel()
        });
        // 対象基本情報に合計を入れる
        request.getHSinse().setTotalgak(HJNumberUtil.nullToZero((BigDecimal) getTotalLabel().getValue()));
        // The total is stored as zero rather than null. tdkssnkn comes from the constructor value
        // or the mode-derived default.
        request.getHRyohi().setTdkssnkn(getTdkssnkn());

        // In settlement mode the application type is forced to travel settlement, whatever the
        // screen showed.
        if (isSeisan()) {
            request.getHSinse().setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
            // 相手申請あり
            if (request.getHRyohi().getAitsinse() != null) {
                // A minimal counterpart HRyohi is built from the key and lock values held in
                // beforeAiteHSinse.
                HRyohi aitRyohi = new HRyohi();
                // Without a stored rowid, the counterpart stub is dropped and null is sent.
                if (getBeforeAiteHSinse().getRowidHRyohi() != null) {
                    aitRyohi.setSinseiid(request.getHRyohi().getAitsinse());
                    aitRyohi.setUpdateno(getBeforeAiteHSinse().getUpdatenoHRyohi());
                    aitRyohi.setRowid(getBeforeAiteHSinse().getRowidHRyohi());
                } else {
                    // This replaces the stub, so no partly filled counterpart is sent.
                    aitRyohi = null;
                }
                // Set before the rejection branch, so a rejection still sends the counterpart stub
                // while unlinking it below.
                request.setAitHRyohi(aitRyohi);
                // 却下の場合には、相手申請を外す
                if (SYORI_TYPE.KYAKKA.equals(getSyoriType())) {
                    // On rejection the link is removed. isChangedFromAitSinse then sees a null ID
                    // and returns false, so editFlg ends up null.
                    request.getHRyohi().setAitsinse(null);
                }
            }

            // editFlg is set to TAISYOU_YES when any compared field differs from the counterpart,
            // and null otherwise.
            if (isChangedFromAitSinse(request)) {
                // 変更フラグを立てる
                request.getHRyohi().setEditFlg(KubunCommon.TAISYOU_YES.getValue());
            } else {
                // 変更フラグを寝かす
                request.getHRyohi().setEditFlg(null);
            }
        } else {
            // Outside settlement mode, no counterpart link or edit flag is ever sent.
            request.getHRyohi().setAitsinse(null);
            request.getHRyohi().setEditFlg(null);
        }
        return request;
    }

    /**
     * @param updateRequest 画面情報
     * @return 相手申請から変更があればtrue
     */
    protected boolean isChangedFromAitSinse(RyohSinuUpdateRequest updateRequest) {
        // Without a counterpart there is nothing to compare.
        Integer aitSinseiid = updateRequest.getHRyohi().getAitsinse();
        if (aitSinseiid == null) {
            return false;
        }

        // Each comparison is ORed with |=, which on boolean always evaluates the right side, so
        // every lookup below runs even after a difference is found.
        boolean status = false;

        // 申請基本情報を比較
        HSinse aitHSinse = getSinseAppService().findHSinseInfoBySinseiid(aitSinseiid);
        // Only summary and memo of the basic info are compared.
        BeanStateChangedChecker<HSinse> hSinseChecker = new BeanStateChangedChecker<HSinse>();
        hSinseChecker.setPropertyNames(new String[]{
            "gaiyou",
            "memo"
        });
        hSinseChecker.setBeforeBean(aitHSinse);
        // The counterpart HSinse is the before bean, and the request's HSinse is checked against
        // it.
        status |= hSinseChecker.isChanged(updateRequest.getHSinse());

        // 旅費情報を比較
        setAitHRyohi(getSinseAppService().findHRyohiBySinseiid(aitSinseiid));

        // The counterpart HRyohi was stored through setAitHRyohi just above. It is compared on
        // period, place, settlement date, subsidy code and tax code.
        BeanStateChangedChecker<HRyohi> hRyohiChecker = new BeanStateChangedChecker<HRyohi>();
        hRyohiChecker.setPropertyNames(new String[]{
                "kikandyf",
                "kikandyt",
                "kikanhhf",
                "kikanmmf",
                "kikanhht",
                "kikanmmt",
                "syupatcd",
                "syupatti",
                "mokutkcd",
                "mokutkti",
                "seisnydy",
                "hojokncd",
                "syhzeicd"
        });
        hRyohiChecker.setBeforeBean(getAitHRyohi());
        status |= hRyohiChecker.isChanged(updateRequest.getHRyohi());

        // 旅費の仮想資産を比較
        status |= isChangedHSkysn(getAitHRyohi().getHSkysn(), updateRequest.getHRyohi().getHSkysn());

        // 相手申請の経路
        HKeiroKey hKeiroKey = new HKeiroKey();
        // The route list of the counterpart is loaded by application ID and compared property by
        // property with the request's list.
        hKeiroKey.setSinseiid(aitSinseiid);
        List<HKeiro> aitHKeiroList = getSinseAppService().findHKeiroList(hKeiroKey);
        // 経路リストを比較
        BeanListStateChangedChecker<HKeiro> hKeiroListChecker = new BeanListStateChangedChecker<HKeiro>();
        hKeiroListChecker.setPropertyNames(new String[]{
            "idody", "idosyudn", "idokknF", "idokknT",
            "oufukukn", "jousyken", "jkincflg", "tokkyken", "tkincflg", "kingaku",
            "jousyubt", "seksyukn", "seksyubt", "kyori", "teikiflg", "remark"
        });
        hKeiroListChecker.setBeforeBeanList(aitHKeiroList);
        // How order or length differences count is decided by BeanListStateChangedChecker.
        status |= hKeiroListChecker.isChanged(updateRequest.getHKeiroList());

        // 相手申請の日当
        HNittoKey hNittoKey = new HNittoKey();
        hNittoKey.setSinseiid(aitSinseiid);
        List<HNitto> aitHNittoList = getSinseAppService().findHNittolist(hNittoKey);

        // 日当リストを比較
        BeanListStateChangedChecker<HNitto> hNittoListChecker = new BeanListStateChangedChecker<HNitto>();
        hNittoListChecker.setPropertyNames(new String[]{
            "nittoCd",
            "nittokcd",
            "nissu",
            "freeFlg",
            "kingaku"
        });
        hNittoListChecker.setBeforeBeanList(aitHNittoList);
        status |= hNittoListChecker.isChanged(updateRequest.getHNittoList());

        // 宿泊情報を比較
        HSykhk aitHSykhk = getSinseAppService().findNSykhkByPrimaryKey(aitSinseiid);
        // Lodging is compared on code, nights, free flag, amount and remark.
        BeanStateChangedChecker<HSykhk> hSykhkChecker = new BeanStateChangedChecker<HSykhk>();
        hSykhkChecker.setPropertyNames(new String[]{
                "sykhkCd",
                "hakusu",
                "freeFlg",
                "kingaku",
                "remark"
        });
        hSykhkChecker.setBeforeBean(aitHSykhk);
        status |= hSykhkChecker.isChanged(updateRequest.getHSykhk());

        // 旅行雑費リストを比較
        HRyetcKey hRyohiKey = new HRyetcKey();
        hRyohiKey.setSinseiid(aitSinseiid);
        // This lookup also returns each row's budget record, which the index-wise check below
        // needs.
        List<HRyetc> aitHRyetcList = getSinseAppService().findHRyetcWithHSkysnList(hRyohiKey);
        BeanListStateChangedChecker<HRyetc> hRyetcListChecker = new BeanListStateChangedChecker<HRyetc>();
        hRyetcListChecker.setPropertyNames(new String[]{
                "hojokncd",
                "syhzeicd",
                "kingaku",
                "remark"
        });
        hRyetcListChecker.setBeforeBeanList(aitHRyetcList);
        status |= hRyetcListChecker.isChanged(updateRequest.getHRyetcList());

        // 旅行雑費は一個一個に仮想資産の情報も見比べる
        List<HSkysn> aitHRyetcHSkysnList = new ArrayList<HSkysn>();
        List<HSkysn> reqHRyetcHSkysnList = new ArrayList<HSkysn>();
        // Each side's budget records are collected in list order, including nulls for rows without
        // one.
        for (HRyetc hRyetc : aitHRyetcList) {
            aitHRyetcHSkysnList.add(hRyetc.getHSkysn());
        }
        for (HRyetc hRyetc : updateRequest.getHRyetcList()) {
            reqHRyetcHSkysnList.add(hRyetc.getHSkysn());
        }
        // 申請リストと相手申請リストの数はまず一致するか？
        if (aitHRyetcHSkysnList.size() == reqHRyetcHSkysnList.size()) {
            // Pairs are compared by index. For example, swapping two rows' budget records counts
            // as a change even when the sets match.
            for (int i = 0; i < aitHRyetcHSkysnList.size(); i++) {
                status |= isChangedHSkysn(aitHRyetcHSkysnList.get(i), reqHRyetcHSkysnList.get(i));
            }
        } else {
            // Different row counts, such as 2 in the counterpart and 3 in the request, count as a
            // change without comparing pairs.
            status |= true;
        }

        return status;
    }

    /**
     * 仮想資産のデータを比較。<br>
     * @param beforeHSkysn 相手申請の仮想資産
     * @param afterHSkysn 変更された申請の仮想資産
     * @return 変更があればtrue
     */
    protected boolean isChangedHSkysn(HSkysn beforeHSkysn, HSkysn afterHSkysn) {
        // Both null gives no change, and exactly one null gives a change. Otherwise only mobunId,
        // ysntkecd, unkamkcd and bumoncd are compared.
        if (beforeHSkysn != null) {
            if (afterHSkysn != null) {
                BeanStateChangedChecker<HSkysn> hSkysnChecker = new BeanStateChangedChecker<HSkysn>();
                hSkysnChecker.setPropertyNames(new String[]{
                    "mobunId",
                    "ysntkecd",
                    "unkamkcd",
                    "bumoncd"
                });
                hSkysnChecker.setBeforeBean(beforeHSkysn);
                return hSkysnChecker.isChanged(afterHSkysn);
            } else {
                return true;
            }
        } else {
            if (afterHSkysn != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * パネル自体の編集可否の制御を行います。<br>
     *
     * @param enable true:編集可能、false:編集不可
     */
    protected void changeEditEnable(boolean enable) {
        // 申請情報パネル・金額・合計パネルを一括で状態変更
        SwingUtil.setEnabledToComponentsExceptedLabel(enable,
                new Component[]{
                    getSinseInfoPanel(), getKingakuPanel(), getTotalPanel() });

        // 各タブの状態を一括で変更
        for (Component comp : getSinseHosokuInfoTabbedPane().getComponents()) {
            // Every tab panel of the three tab panes that is an AbstractSinseTabPanel gets the
            // same enabled state.
            if (comp instanceof AbstractSinseTabPanel) {
                ((AbstractSinseTabPanel) comp).setTabEnabled(enable);
            }
        }

        // The detail tabs are switched the same way.
        for (Component comp : getRyohiDetailTabbedPane().getComponents()) {
            if (comp instanceof AbstractSinseTabPanel) {
                ((AbstractSinseTabPanel) comp).setTabEnabled(enable);
            }
        }
        for (Component comp : getRyohiInfoTabbedPane().getComponents()) {
            if (comp instanceof AbstractSinseTabPanel) {
                ((AbstractSinseTabPanel) comp).setTabEnabled(enable);
            }
        }

        // 支払予算援用の入力・参照のON/OFF
        getRyohiInfo1Panel().getShikkoyosanPanel().setHelpSynfReferflg(!enable);

        // 添付ファイル一覧の初期化
        for (Component comp : getSinseHosokuInfoTabbedPane().getComponents()) {
            // The attachment table is reinitialized only for the first SinseTempFilePanel found.
            // The break stops the search there.
            if (comp instanceof SinseTempFilePanel) {
                ((SinseTempFilePanel) comp).initializeHSinfiTable();
                // The earlier setHelpSynfReferflg call gets the inverse of enable, so help lookups
                // switch to refer-only when editing is off.
                break;
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The superclass clears its state first. Then every amount label is nulled, which makes
        // isKingakuExist false and calcGrandTotal return null until new values are set.
        super.clear();
        // Clearing the labels also makes calcSeisan show null until a total is displayed again.
        getKoutsuLabel().setValue(null);
        getSyukuhakuLabel().setValue(null);
        getNittouLabel().setValue(null);
        getEtcLabel().setValue(null);
        getTotalLabel().setValue(null);
        getSeisngakLabel().setValue(null);
    }

    /**
     * 引戻決裁処理か判定します。<br>
     *
     * @return true:引戻決裁処理、false:引戻決裁処理ではない
     */
    protected boolean isBackKessaiSyoriType() {
        // True only for BACKKESSAI. All other processing types give false.
        if (SYORI_TYPE.BACKKESSAI.equals(getSyoriType())) {
            return true;
        }
        return false;
    }

    /**
     * 精算処理かどうか
     * @param sinssykn 申請種別区分
     * @return true:申請情報が精算の場合、false:申請情報が精算では無い場合
     */
    protected boolean isCalcSeisan(String sinssykn) {
        // In refer mode the record's own application type decides. Otherwise the user's settlement
        // setting decides, and the sinssykn argument is ignored.
        if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(getKinouchange())) {
            return isSinssyknSeisan(sinssykn);
        } else {
            return isSeisan();
        }
    }

    /**
     * 精算処理かどうか
     * @return true:申請情報が精算の場合、false:申請情報が精算では無い場合
     */
    protected boolean isSeisan() {
        // Without the environment key, settlement mode is off.
        boolean result = false;
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SEISAN)) {
            result = KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_KINOU, SEISAN));
        }
        return result;
    }

    /**
     * 申請種別区分が旅費精算かどうか
     * @param sinssykn 申請種別区分
     * @return true：旅費精算、false：それ以外
     */
    protected boolean isSinssyknSeisan(String sinssykn) {
        // A plain equality test of the application type against SINSESYUBETSU_RYOHISEISAN.
        return KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(sinssykn);
    }

    /**
     * 届出・精算種別区分を返します。
     * @return 届出・精算種別区分
     */
    protected String getTdkssnkn() {
        // A value given to the constructor always wins over the derived defaults below.
        if (tdkssnkn == null) {
            if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(getKinouchange())) {
                if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
                    return KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue();
                } else {
                    return KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue();
                }
            } else {
                // Outside refer mode the raw environment setting is returned. isSeisan, by
                // contrast, first checks that the key exists.
                return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, SEISAN);
            }
        } else {
            return tdkssnkn;
        }
    }

    /**
     * 申請種別区分を返します。
     * @return 申請種別区分
     */
    protected String getSinssykn() {
        // Without a constructor value, the cooperative parameter supplies the application type.
        if (sinssykn == null) {
            return getCooperativeParamSinssykn();
        } else {
            return sinssykn;
        }
    }

    /**
     * 援用対象区分を返します。<br>
     *
     * @return 援用対象区分
     */
    protected String getYsfindkn() {
        // Without a constructor value, the settlement type maps to the settlement lookup type, and
        // anything else to the request lookup type.
        if (ysfindkn == null) {
            if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
                return KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue();
            } else {
                return KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue();
            }
        } else {
            return ysfindkn;
        }
    }

    /**
     * 申請時に使用する無条件資産の計算処理タイプを返します。
     * この値がNONEまたは、nullの場合は無条件資産の計算は行われません。
     * @return 計算処理タイプ
     */
    @Override
    protected MojskCalculationType getSinseiMojskCalculationType() {
        // With a counterpart linked, submission uses REPLACE. Otherwise the superclass decides.
        if (getRyohiInfo1Panel().getHRyohi().getAitsinse() != null) {
            return MojskCalculationType.REPLACE;
        } else {
            return super.getSinseiMojskCalculationType();
        }
    }

    /**
     * 引き戻し時に使用する無条件資産の計算処理タイプを返します。
     * この値がNONEまたは、nullの場合は無条件資産の計算は行われません。
     * @return 計算処理タイプ
     */
    @Override
    protected MojskCalculationType getBackMojskCalculationType() {
        // Pull-back follows the same counterpart rule as submission.
        if (getRyohiInfo1Panel().getHRyohi().getAitsinse() != null) {
            return MojskCalculationType.REPLACE;
        } else {
            return super.getBackMojskCalculationType();
        }
    }

    /**
     * 却下時に使用する無条件資産の計算処理タイプを返します。
     * この値がNONEまたは、nullの場合は無条件資産の計算は行われません。
     * @return 計算処理タイプ
     */
    @Override
    protected MojskCalculationType getKyakkaMojskCalculationType() {
        // Rejection also uses REPLACE when a counterpart is linked.
        if (getRyohiInfo1Panel().getHRyohi().getAitsinse() != null) {
            return MojskCalculationType.REPLACE;
        } else {
            return super.getKyakkaMojskCalculationType();
        }
    }

    /**
     * Set in setEditInfo and read by getBeforeMojskList for the first info panel's before-state
     * amount.
     */
    protected BigDecimal getBeforeKingaku() {
        return beforeKingaku;
    }

    protected void setBeforeKingaku(BigDecimal beforeKingaku) {
        this.beforeKingaku = beforeKingaku;
    }

    /**
     * Public access to the HSinse snapshot taken when the record was loaded.
     */
    public HSinse getBeforeHSinse() {
        return beforeHSinse;
    }

    public void setBeforeHSinse(HSinse beforeHSinse) {
        this.beforeHSinse = beforeHSinse;
    }

    /**
     * Read by mappingToUpdateRequest for the counterpart rowid and updateno.
     */
    protected RyohSinuFindResponse getBeforeAiteHSinse() {
        return beforeAiteHSinse;
    }

    protected void setBeforeAiteHSinse(RyohSinuFindResponse beforeAiteHSinse) {
        this.beforeAiteHSinse = beforeAiteHSinse;
    }

    /**
     * Requested amount that calcSeisan subtracts from the total.
     */
    public BigDecimal getSinseKingaku() {
        return sinseKingaku;
    }

    public void setSinseKingaku(BigDecimal sinseKingaku) {
        this.sinseKingaku = sinseKingaku;
    }

    /**
     * Written by isChangedFromAitSinse each time it compares against a counterpart.
     */
    protected void setAitHRyohi(HRyohi aitHRyohi) {
        this.aitHRyohi = aitHRyohi;
    }

    /**
     * 申請援用時の申請旅費情報を返します。<br>
     *
     * @return aitHRyohi 申請援用の時の申請旅費情報
     */
    protected HRyohi getAitHRyohi() {
        return aitHRyohi;
    }

    /**
     * 申請者の変更で仮想資産をクリアした時にダイアログを出します。
     * @param component ダイアログの親コンポーネント
     */
    protected void showSinseisyChangeDialog(Component component) {
        // Shown only after sinseisyChanged has actually removed budget input. It is purely
        // informational and offers no choice.
        JOptionPane.showMessageDialog(component,
                MessageManager.getMessage(
                        "ryohsinu.warn.dialog.message.skysnclear",
                        new Object[] { }),
                MessageManager.getMessage("ryohsinu.warn.dialog.title",
                        new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 帳票印刷確認ダイアログを表示します。<br>
     *
     * @param component
     *            ダイアログの親パネル
     * @param title
     *            機能名
     * @return ユーザの選択肢
     */
    protected int showRyohSyopPrintConfirmDialog(Component component, String title) {
        // The function title is passed as the message argument. The caller continues only on
        // YES_OPTION.
        return JOptionPane.showConfirmDialog(component,
                MessageManager.getMessage("ryohsinu.print.dialog.message", new Object[]{title}),
                MessageManager.getMessage("ryohsinu.print.dialog.title", new Object[0]),
                JOptionPane.YES_NO_OPTION);
    }

    // ------------------
    // Getter-Setter
    // ------------------

    /**
     * アプリケーションサービスを取得します。<br>
     *
     * @return RyohSinuAppService
     */
    @Override
    protected RyohSinuAppService getSinseAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (RyohSinuAppService) ApplicationServiceRegistry
        .getServiceObject(RyohSinuAppService.class);
    }

    /**
     * 分類アプリケーションサービスを取得します。<br>
     *
     * @return BunuAppService 分類アプリケーションサービス
     */
    protected BunsyAppService getBunuAppService() {
        // Like the main service, this one is looked up on each call. It supplies the document-type
        // list for voucher printing.
        return (BunsyAppService) ApplicationServiceRegistry
        .getServiceObject(BunsyAppService.class);
    }

}
