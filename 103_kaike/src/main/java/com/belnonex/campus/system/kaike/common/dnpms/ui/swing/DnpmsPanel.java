/*
 * Shows and edits the journal detail rows of one slip one row at a time, with a debit panel and a
 * credit panel side by side and a vertical scroll bar that chooses the row. Row data lives in
 * meisaiBeanList and skynoList, while the two panels hold only the row on screen. commit copies
 * panel values back into the lists, and displayDnpms fills the panels from them. meisaiKeyList and
 * initSkynoList keep the loaded state so isChanged and mappingToRequest can tell new, changed and
 * removed rows apart. rebuild lays out the fields once kaisyocd and dnpsbtcd are both set, and
 * panel focus decides which edit functions the FocusChangeListeners may enable.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.domain.kaike.app.HDpkmjAppService;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.denpy.app.DenpyVerifyAppService;
import com.belnonex.campus.system.kaike.common.denpy.bean.DenpyVerifyResult;
import com.belnonex.campus.system.kaike.common.denpy.util.DenpyUtil;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.BalanceCheckBean;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiKey;
import com.belnonex.campus.system.kaike.common.dnpms.event.DnpmsFocusTraversalPolicy;
import com.belnonex.campus.system.kaike.common.dnpms.event.FocusChangeListener;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.ComponentManager;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsTextField;
import com.belnonex.campus.system.kaike.common.dnpms.util.DnpmsUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 伝票明細共通部品
 *
 */
public class DnpmsPanel extends CPanel implements StateChangeChecker, StateVerifiable, RequestMapper, DocumentListener, ChangeListener {

    /** SerialNo. */
    private static final long serialVersionUID = -7376353481088307868L;

    /** 入力無効関連情報.(プロパティキー) */
    private static final String KNPRP_INPUTDISABLED = "inputDisabled";

    /** 1明細の高さ */
    private static final int MEISAI_HEIGHT = 20;

    /** 1画面辺りに表示可能な明細数 */
    private static final int MAX_KOUMOKU = 14;

    /** 仕訳明細行数 */
    private static final int MAX_DENPYONO = 999;

    /** boundSupport */
    private PropertyChangeSupport boundSupport;

    /** 仕訳明細行スクロールバー */
    private JScrollBar denpyoMesaiScrollBar;

    /** 仕訳明細行番号 */
    private CItemLabel dnprownoItemLabel;

    /** 計上会計 */
    private CItemLabel unkamkcdItemLabel;
    /** 部門 */
    private CItemLabel bumoncdItemLabel;
    /** 補助科目 */
    private CItemLabel bmnabncdItemLabel;
    /** 支払先 */
    private CItemLabel siharacdItemLabel;
    /** 予算単位1 */
    private CItemLabel ysntkecd1ItemLabel;
    /** 目的分類1 */
    private CItemLabel mobun1ItemLabel;
    /** 予算単位2 */
    private CItemLabel ysntkecd2ItemLabel;
    /** 目的分類2 */
    private CItemLabel mobun2ItemLabel;
    /** 消費税CD */
    private CItemLabel syhzeicdItemLabel;
    /** 補助金CD */
    private CItemLabel hojokncdItemLabel;
    /** マスタ摘要1 */
    private CItemLabel mstky1cdItemLabel;
    /** マスタ摘要2 */
    private CItemLabel mstky2cdItemLabel;
    /** 伝票金額 */
    private CItemLabel dnpyoyenItemLabel;
    /** 請求番号 */
    private CItemLabel seikyunoItemLabel;
    /** 合計 */
    private CItemLabel totalItemLabel;

    /** 借方入力パネル */
    private DnpmsMeisaiPanel kariPanel;
    /** 貸方入力パネル */
    private DnpmsMeisaiPanel kasiPanel;

    /** コンポーネントMAP */
    private Map<String, CItemLabel> compMap;

    /** 画面の仕訳明細キー */
    private List<DnpmsMeisaiKey> meisaiKeyList = new ArrayList<DnpmsMeisaiKey>();
    /** 画面の仕訳明細 */
    private List<DnpmsMeisaiBean> meisaiBeanList = new ArrayList<DnpmsMeisaiBean>();

    /** 画面の請求情報 */
    private List<FindSkynoListResponse> skynoList = new ArrayList<FindSkynoListResponse>();
    /** 画面表示時の請求情報 */
    private List<FindSkynoListResponse> initSkynoList = new ArrayList<FindSkynoListResponse>();

    /** 会計所CD */
    private String kaisyocd;
    /** 会計年 */
    private Integer kaikenen;

    /** 起票場所区分 */
    private String dnpsbtcd;

    /** 出納区分 */
    private String shtanicd;

    /** 入力不可か否か. true:入力不可 */
    private boolean notInput;

    /** 入力必須か否か.true:入力必須 */
    private boolean inputRequired;

    /** 学納入力か否か */
    private boolean forSwkpt;

    /** 現在選択されている仕訳行番号. 0:未選択 */
    private Integer currentDnprowno;

    /** 最大の仕訳行番号 */
    private Integer maxDnprowno;

    /** 現在選択されている貸借区分 */
    private KubunHojin currentTaisykkn;

    /** 最後に選択されていた貸借区分 */
    private KubunHojin lastTaisykkn;

    /** コピーされた仕訳明細 */
    private DnpmsMeisaiBean copiedMeisaiBean;

    /** ファンクションの有効無効を変更するイベントを通知する */
    private List<FocusChangeListener> focusChangeListeners = new ArrayList<FocusChangeListener>();

    /** 最大行変更中か否か */
    private boolean changeMaxrowno;

    /**
     * Resets the children and the fixed layout without touching the row data; the height is 14
     * rows × 20 + 20 + 21 = 321 pixels. currentDnprowno is assigned directly rather than through
     * setCurrentDnprowno, so no property change is fired, and commit treats 0 as no row shown.
     * focusChangedAction(null) clears the selected side, so every isXEnabled check returns false
     * and all edit functions are reported as disabled. rebuild calls this before the sub-panels
     * add their fields.
     */
    protected void initialize() {
        // 初期化
        // 全コンポーネントの削除
        removeAll();

        // パネルサイズ変更
        setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue() - 10 - 2, MAX_KOUMOKU * MEISAI_HEIGHT + MEISAI_HEIGHT + 21));

        // パネルに仕訳明細行番号追加
        add(getDnprownoItemLabel());

        // 借方入力パネル追加
        add(getKariPanel());
        // 貸方入力パネル追加
        add(getKasiPanel());

        // パネルにスクロールバー追加
        add(getDenpyoMesaiScrollBar());

        // トータルラベル
        add(getTotalItemLabel());

        // The custom traversal policy together with making this panel a focus cycle root keeps
        // keyboard focus traversal cycling among this panel's components.
        setFocusTraversalPolicy(new DnpmsFocusTraversalPolicy());
        setFocusCycleRoot(true);

        // 現在明細行番号設定
        currentDnprowno = 0;
        // フォーカス変更アクション
        focusChangedAction(null);
    }

    /**
     * 仕訳明細行スクロールバー
     *
     * @return denpyoMesaiScrollBar
     */
    protected JScrollBar getDenpyoMesaiScrollBar() {
        // Created lazily so that initialize, which starts with removeAll, re-adds the same
        // instance with its listener and current value kept.
        if (denpyoMesaiScrollBar == null) {
            denpyoMesaiScrollBar = new JScrollBar(JScrollBar.VERTICAL);
            // Starts 14 × 20 = 280 pixels tall; rebuild later resizes it to the number of item
            // rows actually laid out.
            denpyoMesaiScrollBar.setBounds(new Rectangle(581, 21, 18, MAX_KOUMOKU * MEISAI_HEIGHT));
            // With a visible amount of 1 and a minimum of 1, the value equals a row number.
            // JScrollBar limits the value to maximum minus visible amount, so until setMaxDnprowno
            // narrows it the range is 1 to 998.
            denpyoMesaiScrollBar.setVisibleAmount(1);
            denpyoMesaiScrollBar.setMinimum(1);
            denpyoMesaiScrollBar.setMaximum(MAX_DENPYONO);
            denpyoMesaiScrollBar.addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    // setMaxDnprowno raises this flag around setMaximum, because a new maximum can
                    // clamp the value and fire this event; without the guard that would commit the
                    // row and switch rows as a side effect.
                    if (changeMaxrowno == false) {
                        denpyoMeisaiScrollBarAction(e);
                    }
                }
            });
        }
        return denpyoMesaiScrollBar;
    }

    /**
     * 明細行番号
     *
     * @return dnprownoItemLabel
     */
    protected CItemLabel getDnprownoItemLabel() {
        // displayDnpms writes the current row number into this label; it spans the whole item area
        // at x 0.
        if (dnprownoItemLabel == null) {
            dnprownoItemLabel = new CItemLabel();
            dnprownoItemLabel.setBounds(new Rectangle(0, 21, 20, MAX_KOUMOKU * MEISAI_HEIGHT));
        }
        return dnprownoItemLabel;
    }

    /**
     * 計上会計ラベル
     *
     * @return unkamkcdItemLabel
     */
    protected CItemLabel getUnkamkcdItemLabel() {
        if (unkamkcdItemLabel == null) {
            unkamkcdItemLabel = new CItemLabel();
            // Every item label is created at the origin; addComponents moves it to its row, and a
            // label whose item kind is not in the configured list is not added to the panel.
            unkamkcdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            unkamkcdItemLabel.setMessage("dnpmspanel.ilabel.unkamkcd");
        }
        return unkamkcdItemLabel;
    }

    /**
     * 部門
     *
     * @return bumoncdItemLabel
     */
    protected CItemLabel getBumoncdItemLabel() {
        if (bumoncdItemLabel == null) {
            bumoncdItemLabel = new CItemLabel();
            bumoncdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            bumoncdItemLabel.setMessage("dnpmspanel.ilabel.bumoncd");
        }
        return bumoncdItemLabel;
    }

    /**
     * 補助科目
     *
     * @return bmnabncdItemLabel
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            bmnabncdItemLabel.setMessage("dnpmspanel.ilabel.bmnabncd");
        }
        return bmnabncdItemLabel;
    }

    /**
     * 支払先
     *
     * @return siharacdItemLabel
     */
    protected CItemLabel getSiharacdItemLabel() {
        if (siharacdItemLabel == null) {
            siharacdItemLabel = new CItemLabel();
            siharacdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            siharacdItemLabel.setMessage("dnpmspanel.ilabel.siharacd");
        }
        return siharacdItemLabel;
    }

    /**
     * 予算単位1
     *
     * @return ysntkecd1ItemLabel
     */
    protected CItemLabel getYsntkecd1ItemLabel() {
        if (ysntkecd1ItemLabel == null) {
            ysntkecd1ItemLabel = new CItemLabel();
            ysntkecd1ItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            ysntkecd1ItemLabel.setMessage("dnpmspanel.ilabel.ysntkecd1");
        }
        return ysntkecd1ItemLabel;
    }

    /**
     * 目的分類1
     *
     * @return mobun1ItemLabel
     */
    protected CItemLabel getMobun1ItemLabel() {
        if (mobun1ItemLabel == null) {
            mobun1ItemLabel = new CItemLabel();
            mobun1ItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            mobun1ItemLabel.setMessage("dnpmspanel.ilabel.mobun1");
        }
        return mobun1ItemLabel;
    }

    /**
     * 予算単位2
     *
     * @return ysntkecd2ItemLabel
     */
    protected CItemLabel getYsntkecd2ItemLabel() {
        if (ysntkecd2ItemLabel == null) {
            ysntkecd2ItemLabel = new CItemLabel();
            ysntkecd2ItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            ysntkecd2ItemLabel.setMessage("dnpmspanel.ilabel.ysntkecd2");
        }
        return ysntkecd2ItemLabel;
    }

    /**
     * 目的分類2
     *
     * @return mobun2ItemLabel
     */
    protected CItemLabel getMobun2ItemLabel() {
        if (mobun2ItemLabel == null) {
            mobun2ItemLabel = new CItemLabel();
            mobun2ItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            mobun2ItemLabel.setMessage("dnpmspanel.ilabel.mobun2");
        }
        return mobun2ItemLabel;
    }

    /**
     * 消費税
     *
     * @return syhzeicdItemLabel
     */
    protected CItemLabel getSyhzeicdItemLabel() {
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            // Unlike most labels, the message is the name of a KubunHojin constant rather than a
            // dnpmspanel key string.
            syhzeicdItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
        }
        return syhzeicdItemLabel;
    }

    /**
     * 補助金
     *
     * @return hojokncdItemLabel
     */
    protected CItemLabel getHojokncdItemLabel() {
        if (hojokncdItemLabel == null) {
            hojokncdItemLabel = new CItemLabel();
            hojokncdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            hojokncdItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
        }
        return hojokncdItemLabel;
    }

    /**
     * マスタ摘要1
     *
     * @return mstky1cdItemLabel
     */
    protected CItemLabel getMstky1cdItemLabel() {
        if (mstky1cdItemLabel == null) {
            mstky1cdItemLabel = new CItemLabel();
            mstky1cdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            mstky1cdItemLabel.setMessage("dnpmspanel.ilabel.mstky1cd");
        }
        return mstky1cdItemLabel;
    }

    /**
     * マスタ摘要2
     *
     * @return mstky2cdItemLabel
     */
    protected CItemLabel getMstky2cdItemLabel() {
        if (mstky2cdItemLabel == null) {
            mstky2cdItemLabel = new CItemLabel();
            mstky2cdItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            mstky2cdItemLabel.setMessage("dnpmspanel.ilabel.mstky2cd");
        }
        return mstky2cdItemLabel;
    }

    /**
     * 伝票金額
     *
     * @return dnpyoyenItemLabel
     */
    protected CItemLabel getDnpyoyenItemLabel() {
        if (dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            dnpyoyenItemLabel.setMessage("dnpmspanel.ilabel.denyoyen");
        }
        return dnpyoyenItemLabel;
    }

    /**
     * 請求番号
     *
     * @return seikyunoItemLabel
     */
    protected CItemLabel getSeikyunoItemLabel() {
        if (seikyunoItemLabel == null) {
            seikyunoItemLabel = new CItemLabel();
            seikyunoItemLabel.setBounds(new Rectangle(0, 0, 81, MEISAI_HEIGHT));
            seikyunoItemLabel.setMessage("dnpmspanel.ilabel.seikyuno");
        }
        return seikyunoItemLabel;
    }

    /**
     * 合計
     *
     * @return totalItemLabel
     */
    protected CItemLabel getTotalItemLabel() {
        if (totalItemLabel == null) {
            totalItemLabel = new CItemLabel();
            // Placed below the 14-row item area at y 14 × 20 + 22 = 302, in the same column that
            // addComponents uses for the item labels through DnpmsUtil.getNextX.
            totalItemLabel.setBounds(new Rectangle(DnpmsUtil.getNextX(getDnprownoItemLabel()), MAX_KOUMOKU * MEISAI_HEIGHT + 22, 81, MEISAI_HEIGHT));
            totalItemLabel.setMessage("dnpmspanel.ilabel.total");
        }
        return totalItemLabel;
    }

    /**
     * 借方入力パネル
     *
     * @return kariPanel
     */
    protected DnpmsMeisaiPanel getKariPanel() {
        if (kariPanel == null) {
            kariPanel = new DnpmsMeisaiPanel();
            // The debit panel starts at x 102 and the credit panel at x 342; both start at y 0.
            kariPanel.setLocation(new Point(100 + 2, 0));
            kariPanel.setTitleMessage("dnpmspanel.ilabel.kari");
            // Focus entering the debit panel selects the debit side and records it as the last
            // side; losing focus clears only the current side, so functions that need a side are
            // disabled until focus returns while lastTaisykkn keeps the debit side.
            kariPanel.addFocusListener(new FocusListener() {
                @Override
                public void focusGained(FocusEvent e) {
                    focusChangedAction(KubunHojin.TAISYKKN_KARI);
                }
                @Override
                public void focusLost(FocusEvent e) {
                    focusChangedAction(null);
                }
            });
        }
        return kariPanel;
    }

    /**
     * 貸方入力パネル
     *
     * @return kasiPanel
     */
    protected DnpmsMeisaiPanel getKasiPanel() {
        if (kasiPanel == null) {
            kasiPanel = new DnpmsMeisaiPanel();
            kasiPanel.setLocation(new Point(342, 0));
            kasiPanel.setTitleMessage("dnpmspanel.ilabel.kasi");
            // Mirrors the debit panel's listener with the credit side.
            kasiPanel.addFocusListener(new FocusListener() {
                @Override
                public void focusGained(FocusEvent e) {
                    focusChangedAction(KubunHojin.TAISYKKN_KASI);
                }
                @Override
                public void focusLost(FocusEvent e) {
                    focusChangedAction(null);
                }
            });
        }
        return kasiPanel;
    }

    /**
     * 仕訳明細データセットします。<br>
     * 既存のデータは消えます。
     *
     * @param dnpmsList 仕訳明細データ
     * @param isRefered 参照か否か
     */
    public void setDnpmsList(List<FindDnpmsListResponse> dnpmsList, boolean isRefered) {
        // リスト初期化
        meisaiKeyList = new ArrayList<DnpmsMeisaiKey>();
        // Both lists are replaced rather than cleared, so a list handed out earlier by
        // getMeisaiKeyList or getMeisaiBeanList keeps the old rows.
        meisaiBeanList = new ArrayList<DnpmsMeisaiBean>();
        // 明細初期化
        copiedMeisaiBean = null;

        // reponseをBeanとKeyにセット
        if (dnpmsList == null || dnpmsList.isEmpty()) {
            // 最大仕訳行番号0
            setMaxDnprowno(0);
            // 現在明細番号
            setCurrentDnprowno(1);

        } else {
            // Each response becomes one bean; the key built from the same response keeps the
            // loaded row number, side, update number and row id for the later comparison in
            // mappingToRequest and isChangedMeisai.
            for (FindDnpmsListResponse response : dnpmsList) {
                // 明細情報をセット
                DnpmsMeisaiBean meisai = new DnpmsMeisaiBean(response);
                // In reference mode no keys are recorded and meisaiKeyList stays empty, so
                // isChangedMeisai sees differing list sizes as soon as beans were loaded, and
                // mappingToRequest lists every bean as a create.
                if (isRefered == false) {
                    meisaiKeyList.add(
                        new DnpmsMeisaiKey(response.getDnprowno(), response.getTaisykkn(), response.getUpdateno(), response.getRowid(), meisai));
                }
                meisaiBeanList.add(meisai);
            }

            // 最大仕訳行番号を保持
            setMaxDnprowno(dnpmsList.get(0).getMaxDnprowno());
            // 明細表示(最小行)
            displayDnpms(1, false);
        }
    }

    /**
     * 仕訳明細キーデータ取得します。
     *
     * @return meisaiKeyList
     */
    public List<DnpmsMeisaiKey> getMeisaiKeyList() {
        // Returns the live list itself; mappingToRequest and isChangedMeisai read it as the loaded
        // state.
        return meisaiKeyList;
    }

    /**
     * 仕訳明細キーデータセットします。
     *
     * @param meisaiKeyList 仕訳明細キーデータ
     */
    public void setMeisaiKeyList(List<DnpmsMeisaiKey> meisaiKeyList) {
        this.meisaiKeyList = meisaiKeyList;
    }

    /**
     * 仕訳明細データ取得します。
     *
     * @return meisaiBeanList 仕訳明細データ
     */
    public List<DnpmsMeisaiBean> getMeisaiBeanList() {
        // Returns the live list; callers that add or remove beans change what commit, calcTotal,
        // the change checks and mappingToRequest see.
        return meisaiBeanList;
    }

    /**
     * 仕訳明細データセットします。
     *
     * @param meisaiBeanList 仕訳明細データ
     */
    public void setMeisaiBeanList(List<DnpmsMeisaiBean> meisaiBeanList) {
        // Replaces only the reference; the panels show the new data only after displayDnpms runs.
        this.meisaiBeanList = meisaiBeanList;
    }

    /**
     * 請求書リスト取得します。
     *
     * @return skynoList
     */
    public List<FindSkynoListResponse> getSkynoList() {
        return skynoList;
    }

    /**
     * 請求番号リスト をセットします。
     *
     * @param skynoList 請求番号リスト
     */
    public void setSkynoList(List<FindSkynoListResponse> skynoList) {
        // The list is kept by reference, so commit writes seikyuno edits into the caller's
        // objects, while initSkynoList receives new response objects as the baseline for
        // isChangedSkyno. When no row is shown yet (current row 0), the redisplay below is
        // rejected by the range check in displayDnpms.
        this.skynoList = skynoList;
        // コピーを保持しておく
        initSkynoList = copySkynoList(skynoList);

        // 請求番号を表示
        displayDnpms(getCurrentDnprowno(), true);
    }

    /**
     * 画面表示時の請求書リスト取得します。
     *
     * @return initSkynoList
     */
    public List<FindSkynoListResponse> getInitSkynoList() {
        return initSkynoList;
    }

    /**
     * Replaces the baseline that isChangedSkyno compares skynoList against; passing the live
     * skynoList itself would make both sides of that comparison the same objects.
     */
    public void setInitSkynoList(List<FindSkynoListResponse> initSkynoList) {
        this.initSkynoList = initSkynoList;
    }

    /**
     * 会計所CD取得します。
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計所CDをセットします。
     *
     * @param kaisyocd 会計所CD
     */
    public void setKaisyocd(String kaisyocd) {
        // Both sub-panels receive the code before rebuild runs and adds their fields.
        this.kaisyocd = kaisyocd;
        // 会計所CDを渡す
        getKariPanel().setKaisyocd(kaisyocd);
        getKasiPanel().setKaisyocd(kaisyocd);

        // 会計所CDが変更されると表示も変わるので再表示
        rebuild();
    }

    /**
     * 会計年
     *
     * @return kaikenen 会計年
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年
     *
     * @param kaikenen 会計年
     */
    public void setKaikenen(Integer kaikenen) {
        // Unlike kaisyocd, the year is only passed on to the sub-panels and does not rebuild the
        // layout.
        this.kaikenen = kaikenen;
        // 会計年を渡す
        getKariPanel().setKaikenen(kaikenen);
        getKasiPanel().setKaikenen(kaikenen);
    }

    /**
     * 起票場所区分取得します。
     *
     * @return dnpsbtcd
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 起票場所区分をセットします。
     *
     * @param dnpsbtcd 起票場所区分
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        // Stored before rebuild because rebuild reads it for the item list lookup; rebuild does
        // nothing while kaisyocd is still empty.
        this.dnpsbtcd = dnpsbtcd;

        // 起票場所区分が変わると表示が変わるので再表示
        rebuild();
    }

    /**
     * 出納区分取得します。
     *
     * @return shtanicd
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 出納区分
     *
     * @param shtanicd shtanicd
     */
    public void setShtanicd(String shtanicd) {
        // Only forwarded to both sub-panels; validate also reads it for the verify service call.
        this.shtanicd = shtanicd;
        // 出納区分を渡す
        getKariPanel().setShtanicd(shtanicd);
        getKasiPanel().setShtanicd(shtanicd);
    }

    /**
     * 明細追加可能か否か
     *
     * @return true if 明細追加可
     */
    public boolean isAddableToDnpms() {
        // 入力可能か否か
        if (isNotInput()) {
            // A panel that does not accept input does not offer the extra blank row after the last
            // one.
            return false;
        }

        // 伝票会計関連の無効情報をチェック
        List<String> inputDisabledComps = new ArrayList<String>();
        // Disabled items come from the user's environment properties, as a string array under
        // UNYOU_KINOU and the key inputDisabled; without that key no item counts as disabled.
        EnvProperties env = UserManager.get().getEnv();
        if (env.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_INPUTDISABLED)) {
            String[] inputDisabled = env.getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_INPUTDISABLED);
            inputDisabledComps = Arrays.asList(inputDisabled);
        }

        boolean addable = true;
        // If any of these three items is disabled, rows cannot be added. Example: inputDisabled =
        // {"bumoncd", "mobun1"} matches bumoncd, so the method returns false, while {"mobun1"}
        // alone leaves it true.
        for (String comp : new String[] {
            "unkamkcd", "bumoncd", "dnpyoyen"
        }) {
            if (inputDisabledComps.contains(comp)) {
                addable = false;
                break;
            }
        }

        return addable;
    }

    /**
     * 入力不可か否か 取得します。
     *
     * @return notInput
     */
    public boolean isNotInput() {
        return notInput;
    }

    /**
     * 入力不可か否かをセットします。
     *
     * @param notInput 入力不可か否か
     */
    public void setNotInput(boolean notInput) {
        // Calls rebuild because the fields are recreated in read-only or editable state, and the
        // change listeners are attached only when editable.
        this.notInput = notInput;

        // 入力不可か否かが変わると表示が変わるので再表示
        rebuild();
    }

    /**
     * 入力必須か否か 取得します。
     *
     * @return inputRequired
     */
    public boolean isInputRequired() {
        return inputRequired;
    }

    /**
     * 入力必須か否かをセットします。
     *
     * @param inputRequired 入力必須か否か
     */
    public void setInputRequired(boolean inputRequired) {
        // Read by validate on the next check; setting it does not re-run any validation.
        this.inputRequired = inputRequired;
    }

    /**
     * 学納入力か否か取得します。
     *
     * @return forSwkpt
     */
    public boolean isForSwkpt() {
        return forSwkpt;
    }

    /**
     * 学納入力か否かを設定します。
     *
     * @param forSwkpt 学納入力か否か
     */
    public void setForSwkpt(boolean forSwkpt) {
        // Takes effect on the next rebuild, both for skipping the seikyuno label and for the
        // sub-panels, so it has to be set before the setter that triggers rebuild for the layout
        // to reflect it.
        this.forSwkpt = forSwkpt;
    }

    /**
     * 現在選択されている仕訳明細行取得.
     *
     * @return currentDnprowno
     */
    public Integer getCurrentDnprowno() {
        return currentDnprowno;
    }

    /**
     * 現在選択されている仕訳明細行番号をセットします。
     *
     * @param currentDnprowno 現在選択されている仕訳明細行番号
     */
    public void setCurrentDnprowno(Integer currentDnprowno) {
        // The event is fired before the field changes, so a listener that calls getCurrentDnprowno
        // during the event still reads the old row; PropertyChangeSupport sends nothing when old
        // and new are equal and non-null.
        getBoundSupport().firePropertyChange("currentDnprowno", this.currentDnprowno, currentDnprowno);
        this.currentDnprowno = currentDnprowno;
    }

    /**
     * A null maximum, before anything was set, is reported as 1, so displayDnpms then accepts rows
     * 1 and 2.
     */
    public Integer getMaxDnprowno() {
        if (maxDnprowno == null) {
            return 1;
        } else {
            return maxDnprowno;
        }
    }

    /**
     * 最大の仕訳明細行をセットします。
     *
     * @param maxDnprowno 最大の仕訳明細行
     */
    public void setMaxDnprowno(Integer maxDnprowno) {
        // As in setCurrentDnprowno, listeners are notified before the field is assigned.
        getBoundSupport().firePropertyChange("maxDnprowno", this.maxDnprowno, maxDnprowno);
        this.maxDnprowno = maxDnprowno;
        // The scroll maximum is the last row plus the visible amount of 1, plus one more when rows
        // may be added, which makes exactly one blank row after the last reachable. Example:
        // maxDnprowno 5 and addable gives maximum 7, so scroll values run 1 to 6; not addable
        // gives 6, so values run 1 to 5.
        int maximum = maxDnprowno + getDenpyoMesaiScrollBar().getVisibleAmount();
        if (isAddableToDnpms()) {
            maximum = maximum + 1;
        }
        // The flag stops the adjustment listener from treating a clamped value as a user scroll.
        changeMaxrowno = true;
        getDenpyoMesaiScrollBar().setMaximum(maximum);
        changeMaxrowno = false;
    }

    /**
     * 現在選択されている貸借区分取得します。
     *
     * @return currentTaisykkn
     */
    public KubunHojin getCurrentTaisykkn() {
        return currentTaisykkn;
    }

    /**
     * 現在選択されている貸借区分をセットします。
     *
     * @param currentTaisykkn 現在選択されている貸借区分
     */
    public void setCurrentTaisykkn(KubunHojin currentTaisykkn) {
        // Plain setter; unlike focusChangedAction it neither records lastTaisykkn nor notifies the
        // FocusChangeListeners.
        this.currentTaisykkn = currentTaisykkn;
    }

    /**
     * 最後に選択されていた貸借区分
     *
     * @return lastTaisykkn
     */
    public KubunHojin getLastTaisykkn() {
        return lastTaisykkn;
    }

    /**
     * 最後に選択されていた貸借区分をセットします。
     *
     * @param lastTaisykkn 最後に選択されていた貸借区分
     */
    public void setLastTaisykkn(KubunHojin lastTaisykkn) {
        this.lastTaisykkn = lastTaisykkn;
    }

    /**
     * コピーされた仕訳明細 取得します。
     *
     * @return copiedMeisaiBean
     */
    public DnpmsMeisaiBean getCopiedMeisaiBean() {
        return copiedMeisaiBean;
    }

    /**
     * コピーされた仕訳明細をセットします。
     *
     * @param copiedMeisaiBean コピーされた仕訳明細
     */
    public void setCopiedMeisaiBean(DnpmsMeisaiBean copiedMeisaiBean) {
        // Plain assignment; isPasteEnabled only checks whether this is non-null.
        this.copiedMeisaiBean = copiedMeisaiBean;
    }

    /**
     * 伝票マスタ サービス を取得します。
     *
     * @return HDpkmjAppService 伝票マスタ サービス
     */
    protected HDpkmjAppService getHDpkmjAppService() {
        // The service is looked up in ApplicationServiceRegistry on each call and not kept in a
        // field.
        return (HDpkmjAppService) ApplicationServiceRegistry.getServiceObject(HDpkmjAppService.class);
    }

    /**
     * 仕訳明細 サービス を取得します。
     *
     * @return DnpmsAppService 仕訳明細サービス
     */
    protected DnpmsAppService getDnpmsAppService() {
        return (DnpmsAppService) ApplicationServiceRegistry.getServiceObject(DnpmsAppService.class);
    }

    /**
     * 伝票チェックロジック サービス を取得します。
     *
     * @return DenpyVerifyAppService 伝票チェックロジック サービス
     */
    protected DenpyVerifyAppService getDenpyVerifyAppService() {
        return (DenpyVerifyAppService) ApplicationServiceRegistry.getServiceObject(DenpyVerifyAppService.class);
    }

    /**
     * 仕訳明細行切替時のListner
     *
     * @param listener FocusChangeListener
     */
    public void addDnpmsListener(FocusChangeListener listener) {
        // Listeners are only ever added; each receives all six enable flags whenever
        // focusChangedAction runs, and the paste flag again after copyMeisai.
        focusChangeListeners.add(listener);
    }

    /**
     * 仕訳明細スクロールアクション
     *
     * @param evt AdjustmentEvent
     */
    protected void denpyoMeisaiScrollBarAction(AdjustmentEvent evt) {
        // The function flags are refreshed before the row switch; displayDnpms may refuse the move
        // and put the bar back when the current row fails validation.
        focusChangedAction();
        // 選択行変更
        displayDnpms(evt.getValue(), false);
    }

    /**
     * フォーカス変更アクション
     *
     * @param taisykkn 貸借区分
     */
    protected void focusChangedAction(KubunHojin taisykkn) {
        // 貸借区分をセット
        setCurrentTaisykkn(taisykkn);
        // A null side, from a focus loss, clears the current side but leaves lastTaisykkn at the
        // side used most recently.
        if (taisykkn != null) {
            setLastTaisykkn(taisykkn);
        }
        focusChangedAction();
    }

    /**
     * フォーカス変更アクション
     */
    protected void focusChangedAction() {
        // ファンクションの有効無効を変更する
        for (FocusChangeListener listener : focusChangeListeners) {
            // 追加
            listener.setInsertEnabled(isInsertEnabled());
            // 削除
            listener.setDeleteEnabled(isDeleteEnabled());
            // 取消
            listener.setClearEnabled(isClearEnabled());
            // コピー
            listener.setCopyEnabled(isCopyEnabled());
            // ペースト
            listener.setPasteEnabled(isPasteEnabled());
            // 摘要置換
            listener.setReplaceEnabled(isReplaceEnabled());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Listeners are registered both on the component and on boundSupport, because the
        // currentDnprowno and maxDnprowno events are fired only through boundSupport.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    /** {@inheritDoc} */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        // Removes from both places so a listener added through addPropertyChangeListener stops
        // receiving either kind of event.
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * 変更有無チェック(contains childs)
     *
     * @return result
     */
    public boolean isChanged() {
        // 明細初期化時
        if (meisaiBeanList == null) {
            // Guards against a list set to null through setMeisaiBeanList; commit below must run
            // first so edits still in the visible row's fields are part of the comparison.
            return false;
        }

        // 値をBeanに戻す
        commit();
        // 仕訳明細が変更されているか否か
        if (isChangedMeisai()) {
            // Detail changes are checked before seikyuno changes, and either one alone makes the
            // result true.
            return true;
        }
        // 請求番号が変更されているか否か
        if (isChangedSkyno()) {
            return true;
        }

        return false;
    }

    /**
     * 検証処理. 行ごとに検証,全体検証
     *
     * @param messageViewer MessageViewer
     *
     * @return true if 検証OK
     */
    public boolean verify(MessageViewer messageViewer) {
        // 値をBeanに戻す
        commit();
        // Every bean is validated, not only the visible row; no component manager is passed, so
        // row errors are reported without a field to attach to.
        boolean result = true;
        // 行ごと検証
        result &= verifyInput(messageViewer, getMeisaiBeanList(), null);

        // 全体検証
        if (getMeisaiBeanList().isEmpty()) {
            // An empty row list is an error of its own, added after the row checks have already
            // run.
            MessageUtil.addErrorMessage(messageViewer, this, "input.required.message", new Object[] {
                "dnpmspanel.label.dnpmsinfo"
            });
            result = false;
            return result;
        }

        return result;
    }

    /**
     * マッピング処理
     *
     * @param request request
     * @param <T> request type
     * @return request
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // commit runs first so the row on screen is included in the create, update and delete
        // lists.
        commit();
        // The slip summary is derived from the first bean that has a master summary, or null when
        // none has one.
        PropertyUtil.setProperty(request, "dnptekyo", getDnptekyo(), true);

        List<DnpmsMeisaiBean> createList = new ArrayList<DnpmsMeisaiBean>();
        List<DnpmsMeisaiBean> updateList = new ArrayList<DnpmsMeisaiBean>();
        List<DnpmsMeisaiBean> deleteList = new ArrayList<DnpmsMeisaiBean>();
        // Each loaded key is matched to a current bean by row number and side. Example: keys (1,
        // debit) and (2, credit) with beans (1, debit, edited) and (3, debit) give update [(1,
        // debit)], delete [(2, credit)] and create [(3, debit)].
        for (DnpmsMeisaiKey key : getMeisaiKeyList()) {
            Integer dnprowno = key.getDnprowno();
            String taisykkn = key.getTaisykkn();
            // The key stores the side as its code string, so it is turned back into a KubunHojin
            // through the TAISYKKN category.
            DnpmsMeisaiBean bean = getMeisaiBean(dnprowno, (KubunHojin) KubunHojinCategory.TAISYKKN.getKubun(taisykkn));
            if (bean == null) {
                // A key without a bean means that row and side were removed; a bean rebuilt from
                // the key carries the loaded identifiers into the delete list.
                deleteList.add(new DnpmsMeisaiBean(key));
                continue;
            }
            if (key.isChanged(bean)) {
                // The update number and row id come from the key, so the update carries the values
                // the row was loaded with.
                bean.setUpdateno(key.getUpdateno());
                bean.setRowid(key.getRowid());
                updateList.add(bean);
            }
            // Matched beans are removed from the live meisaiBeanList, so after this method the
            // panel's list holds only the beans being created.
            getMeisaiBeanList().remove(bean);
        }
        // Whatever remains had no loaded key and is sent as new.
        for (DnpmsMeisaiBean meisai : getMeisaiBeanList()) {
            createList.add(meisai);
        }

        PropertyUtil.setProperty(request, "createMeisaiBeanList", createList);
        PropertyUtil.setProperty(request, "updateMeisaiBeanList", updateList);
        PropertyUtil.setProperty(request, "deleteMeisaiBeanList", deleteList);

        // Each seikyuno number becomes its own HSkyno record, numbered from 1 in list order.
        // Example: a debit row 2 with numbers [N1, N2] yields two records with skyodrno 1 and 2.
        List<HSkyno> hskynoList = new ArrayList<HSkyno>();

        // 請求書番号をHSkynoへ引渡し
        for (FindSkynoListResponse response : getSkynoList()) {
            for (int i = 0; i < response.getSeikyunoList().size(); i++) {
                HSkyno hskyno = new HSkyno();
                hskyno.setDnprowno(response.getDnprowno());
                hskyno.setTaisykkn(response.getTaisykkn());
                hskyno.setSkyodrno(i + 1);
                hskyno.setSeikyuno(response.getSeikyunoList().get(i));

                hskynoList.add(hskyno);
            }
        }
        PropertyUtil.setProperty(request, "hskynoList", hskynoList, true);

        return request;
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Resets the row data and the copy buffer after the superclass clears its state;
        // currentDnprowno and maxDnprowno keep their values.
        super.clear();
        meisaiBeanList = new ArrayList<DnpmsMeisaiBean>();
        meisaiKeyList = new ArrayList<DnpmsMeisaiKey>();
        skynoList = new ArrayList<FindSkynoListResponse>();
        initSkynoList = new ArrayList<FindSkynoListResponse>();
        copiedMeisaiBean = null;
        // The setter only stores null; the current side stays as it is.
        setLastTaisykkn(null);
    }

    /**
     * 仕訳明細が変更されているか否か
     *
     * @return true if 変更有り
     */
    protected boolean isChangedMeisai() {
        // Differing counts mean a row side was added or removed, which is reported without
        // comparing contents.
        if (getMeisaiKeyList().size() != getMeisaiBeanList().size()) {
            return true;
        }

        for (DnpmsMeisaiKey key : getMeisaiKeyList()) {
            // The key's side string is mapped back to a KubunHojin; if no bean is found at the
            // key's row and side, as happens after rows were shifted by insert or delete, the
            // check reports a change.
            DnpmsMeisaiBean meisaiBean = getMeisaiBean(key.getDnprowno(), (KubunHojin) KubunHojinCategory.TAISYKKN.getKubun(key.getTaisykkn()));
            if (meisaiBean == null || key.isChanged(meisaiBean)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 請求番号が変更されているか否か
     *
     * @return true if 変更有り
     */
    protected boolean isChangedSkyno() {
        // Same structure for seikyuno: the counts must match, each baseline entry must find a
        // current entry at the same row and side, and the number lists must match in length and
        // element by element with equals, so order matters. Example: [A, B] against [B, A] is a
        // change.
        if (getInitSkynoList().size() != getSkynoList().size()) {
            return true;
        }

        for (FindSkynoListResponse initResponse : getInitSkynoList()) {
            FindSkynoListResponse response = getSkynoResponse(initResponse.getDnprowno(), (KubunHojin) KubunHojinCategory.TAISYKKN.getKubun(initResponse.getTaisykkn()));
            if (response == null) {
                return true;
            }

            if (initResponse.getSeikyunoList().size() != response.getSeikyunoList().size()) {
                return true;
            }
            for (int i = 0; i < initResponse.getSeikyunoList().size(); i++) {
                if (!initResponse.getSeikyunoList().get(i).equals(response.getSeikyunoList().get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * boundSupport 取得します。
     *
     * @return boundSupport
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created lazily so the listeners registered through addPropertyChangeListener and the
        // setters that fire events share one support object.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /**
     * コンポーネントMAPの作成
     */
    protected void createCompMap() {
        // A new map is built on each call, but the labels in it are the same lazily created
        // instances. Keys are the item-kind code values, the same form as the strings in the list
        // that rebuild gets from the slip master service, so addComponents can look up one label
        // per configured item.
        compMap = new HashMap<String, CItemLabel>();
        // 計上会計
        compMap.put(KubunKaike.DNPKMKKN_UNKAMK.getValue(), getUnkamkcdItemLabel());
        // 部門
        compMap.put(KubunKaike.DNPKMKKN_BUMON.getValue(), getBumoncdItemLabel());
        // 補助科目
        compMap.put(KubunKaike.DNPKMKKN_BMNABN.getValue(), getBmnabncdItemLabel());
        // 支払先
        compMap.put(KubunKaike.DNPKMKKN_SIHARA.getValue(), getSiharacdItemLabel());
        // 予算単位1
        compMap.put(KubunKaike.DNPKMKKN_YSNTK1.getValue(), getYsntkecd1ItemLabel());
        // 目的分類1
        compMap.put(KubunKaike.DNPKMKKN_MOBUN1.getValue(), getMobun1ItemLabel());
        // 予算単位2
        compMap.put(KubunKaike.DNPKMKKN_YSNTK2.getValue(), getYsntkecd2ItemLabel());
        // 目的分類2
        compMap.put(KubunKaike.DNPKMKKN_MOBUN2.getValue(), getMobun2ItemLabel());
        // 消費税
        compMap.put(KubunKaike.DNPKMKKN_SYHZEI.getValue(), getSyhzeicdItemLabel());
        // 補助金
        compMap.put(KubunKaike.DNPKMKKN_HOJOKN.getValue(), getHojokncdItemLabel());
        // マスタ摘要1
        compMap.put(KubunKaike.DNPKMKKN_MSTKY1.getValue(), getMstky1cdItemLabel());
        // マスタ摘要2
        compMap.put(KubunKaike.DNPKMKKN_MSTKY2.getValue(), getMstky2cdItemLabel());
        // 伝票金額
        compMap.put(KubunKaike.DNPKMKKN_DNPYEN.getValue(), getDnpyoyenItemLabel());
        // 請求番号
        compMap.put(KubunKaike.DNPKMKKN_SEKYNO.getValue(), getSeikyunoItemLabel());
    }

    /**
     * 部品の作り直し
     */
    protected void rebuild() {
        // 必須情報がセットされていない場合は処理しない
        if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(dnpsbtcd)) {
            // Both codes are needed for the item list lookup, so the setters that call rebuild
            // change nothing visible until both are set, in either order. After this guard the
            // order is: initialize, sub-panel initialize, item list from the slip master service,
            // labels and fields, field state, change listeners only when editable, then the row
            // label and scroll bar are resized to the item count.
            return;
        }

        // 初期化
        initialize();

        // 借方入力パネル初期化
        getKariPanel().initialize(isForSwkpt());
        // 貸方入力パネル初期化
        getKasiPanel().initialize(isForSwkpt());

        // 伝票項目取得
        List<String> dnpkmkknList = getHDpkmjAppService().findDnpkmkknList(getKaisyocd(), getDnpsbtcd());
        // パネルにコンポーネントの追加
        int index = addComponents(dnpkmkknList);
        // 借方入力パネルにコンポーネントの追加
        getKariPanel().addComponents(dnpkmkknList, isNotInput(), isForSwkpt());
        // 貸方入力パネルにコンポーネントの追加
        getKasiPanel().addComponents(dnpkmkknList, isNotInput(), isForSwkpt());

        // 借方コンポーネント変更
        getKariPanel().getCompManager().changeStateComponents(isNotInput());
        // 貸方コンポーネント変更
        getKasiPanel().getCompManager().changeStateComponents(isNotInput());

        // 入力状態の場合はリスナーを追加
        if (isNotInput() == false) {
            // 借方コンポーネントにDnpms変更イベントを追加
            getKariPanel().getCompManager().addListenerToComponents(this);
            // 貸方コンポーネントにDnpms変更イベントを追加
            getKasiPanel().getCompManager().addListenerToComponents(this);
        }

        // 仕訳明細行番号の高さを設定
        getDnprownoItemLabel().setSize(getDnprownoItemLabel().getWidth(), index * MEISAI_HEIGHT);
        // スクロールバーの高さを設定
        getDenpyoMesaiScrollBar().setSize(getDenpyoMesaiScrollBar().getWidth(), index * MEISAI_HEIGHT);
        // 再描画
        updateUI();
    }

    /**
     * 伝票項目により、ラベルの追加
     *
     * @param dnpkmkknList 伝票項目
     * @return 追加したラベル数
     */
    protected int addComponents(List<String> dnpkmkknList) {
        // index counts the labels added and decides each label's row; its final value is returned
        // for sizing.
        int index = 0;
        // コンポーネントMAP作成
        createCompMap();
        // 項目をPanelに追加
        for (String dnpkmkkn : dnpkmkknList) {
            // 請求番号の場合
            if (KubunKaike.DNPKMKKN_SEKYNO.valueEquals(dnpkmkkn) && isForSwkpt()) {
                // 学納入力の時は処理しない
                continue;
            }
            CItemLabel label = compMap.get(dnpkmkkn);
            // Labels are stacked 20 pixels apart starting at y 22. Example: three configured
            // items, with the seikyuno item skipped in forSwkpt mode, land at y 22, 42 and 62 and
            // return 3, so rebuild sizes the row label and the scroll bar to 3 × 20 = 60.
            label.setLocation(DnpmsUtil.getNextX(getDnprownoItemLabel()), 21 + index * MEISAI_HEIGHT + 1);
            // 画面に追加
            add(label);
            // 次の配置
            index += 1;
        }
        return index;
    }

    /**
     * 明細表示
     *
     * @param dnprowno 明細番号
     * @param repaint 再描画か否か
     * @return true if 変更可能
     */
    public boolean displayDnpms(Integer dnprowno, boolean repaint) {
        // 1～最大行+1の範囲以外は無視
        if (dnprowno < 1 || dnprowno > (getMaxDnprowno() + 1) || dnprowno > 999) {
            // Rows outside 1 to maxDnprowno + 1 are rejected, which allows one blank row after the
            // last, and 999 is a hard upper bound. Example: with a maximum of 5, rows 1 to 6 can
            // be shown and row 7 returns false; the current row 0 set by initialize is also
            // rejected.
            return false;
        }

        // 再描画以外での同じ明細行に遷移し無視
        if (!repaint && getCurrentDnprowno().equals(dnprowno)) {
            // Moving to the row already shown does nothing unless repaint is requested; this is
            // also where the adjustment event fired by setValue for the same row ends.
            return false;
        }

        // 一時的にフォーカスを変更
        Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        if (focusOwner != null && focusOwner instanceof DnpmsTextField) {
            // A focus-lost event is sent to a focused text field so that its own focus-lost
            // handling runs before commit reads the panels.
            focusOwner.dispatchEvent(new FocusEvent(focusOwner, FocusEvent.FOCUS_LOST));
        }

        // 値をBeanに戻す
        if (!repaint) {
            // 初回表示の場合は処理しない
            if (getCurrentDnprowno() > 0) {
                // Row 0 means nothing has been shown yet, so there is nothing to commit or
                // validate.
                commit();
                getMessageViewer().clear();
                // Only a move forward is validated, since equal rows already returned above;
                // moving back to an earlier row skips the checks. Both sides of the current row go
                // to the service in one call.
                if (dnprowno >= getCurrentDnprowno()) {
                    // 現在行の点検をする
                    // LIST作成
                    List<DnpmsMeisaiBean> beanList = new ArrayList<DnpmsMeisaiBean>();
                    DnpmsMeisaiBean kari = getMeisaiBean(getCurrentDnprowno(), KubunHojin.TAISYKKN_KARI);
                    DnpmsMeisaiBean kasi = getMeisaiBean(getCurrentDnprowno(), KubunHojin.TAISYKKN_KASI);
                    for (DnpmsMeisaiBean meisai : new DnpmsMeisaiBean[] {
                        kari, kasi
                    }) {
                        // A side without a bean for the current row is not checked.
                        if (meisai != null) {
                            beanList.add(meisai);
                        }
                    }
                    // 検証
                    if (!verifyInput(getMessageViewer(), beanList, getKariPanel().getCompManager())) {
                        // エラー時スクロールバーの選択行を現在表示されている行に戻す
                        getDenpyoMesaiScrollBar().setValue(getCurrentDnprowno());
                        // setValue puts the bar back on the current row; the adjustment event it
                        // fires ends at the same-row check above, and false tells the caller the
                        // move was refused.
                        return false;
                    }
                }
            }
        }

        // クリア
        SwingUtil.clearState(getKariPanel());
        // Both panels are cleared first, so a side with no bean for the new row appears empty
        // instead of keeping the previous row's values.
        SwingUtil.clearState(getKasiPanel());

        // The current row is set before setValue below, so any adjustment event that setValue
        // fires sees the same row and returns early.
        setCurrentDnprowno(dnprowno);
        getDnprownoItemLabel().setText(dnprowno.toString());

        // Kariに表示
        mappingMeisaiFromResponse(dnprowno, KubunHojin.TAISYKKN_KARI);
        // Kasiに表示
        mappingMeisaiFromResponse(dnprowno, KubunHojin.TAISYKKN_KASI);
        // 合計計算
        calcTotal();

        // 請求書情報を表示
        mappingSkynoFromResponse(dnprowno, KubunHojin.TAISYKKN_KARI);
        mappingSkynoFromResponse(dnprowno, KubunHojin.TAISYKKN_KASI);

        // スクロールバーの選択行変更
        getDenpyoMesaiScrollBar().setValue(dnprowno);
        return true;
    }

    /**
     * 指定した貸借のパネルの最後のコンポーネントにフォーカスをセットします.
     *
     * @param taisykkn 貸借指定
     */
    protected void requestFocus(KubunHojin taisykkn) {
        // Any other value, including null, requests no focus.
        if (KubunHojin.TAISYKKN_KARI.equals(taisykkn)) {
            getKariPanel().requestFocusLastComponent();
        } else if (KubunHojin.TAISYKKN_KASI.equals(taisykkn)) {
            getKasiPanel().requestFocusLastComponent();
        }
    }

    /**
     * 仕訳明細Beanを取得します.
     *
     * @param dnprowno 明細番号
     * @param taisykkn 貸借区分
     *
     * @return 該当仕訳明細Bean, 無ければnull
     */
    protected DnpmsMeisaiBean getMeisaiBean(Integer dnprowno, KubunHojin taisykkn) {
        // Linear search that returns the first bean whose row and side match; taisykkn must not be
        // null because valueEquals is called on it.
        for (DnpmsMeisaiBean response : getMeisaiBeanList()) {
            if (dnprowno.equals(response.getDnprowno()) && (taisykkn.valueEquals(response.getTaisykkn()))) {
                return response;
            }
        }
        return null;
    }

    /**
     * 請求番号Listを取得します.
     *
     * @param dnprowno 明細番号
     * @param taisykkn 貸借区分
     *
     * @return 該当請求番号List, 無ければnull
     */
    protected FindSkynoListResponse getSkynoResponse(Integer dnprowno, KubunHojin taisykkn) {
        // Same search rules as getMeisaiBean, over skynoList.
        for (FindSkynoListResponse response : getSkynoList()) {
            if (dnprowno.equals(response.getDnprowno()) && (taisykkn.valueEquals(response.getTaisykkn()))) {
                return response;
            }
        }

        return null;
    }

    /**
     * 合計計算.
     */
    protected void calcTotal() {
        // Totals cover every row in meisaiBeanList, not only the one on screen; beans without an
        // amount or with another side code are skipped. Example: debit 1000 and 500 with credit
        // 1500 show 1500 on both panels.
        Long kariTotal = 0l;
        Long kasiTotal = 0l;

        for (DnpmsMeisaiBean response : getMeisaiBeanList()) {
            Long dnpyoyen = response.getDnpyoyen();
            if (dnpyoyen != null) {
                if (KubunHojin.TAISYKKN_KARI.valueEquals(response.getTaisykkn())) {
                    kariTotal += dnpyoyen;
                } else {
                    if (KubunHojin.TAISYKKN_KASI.valueEquals(response.getTaisykkn())) {
                        kasiTotal += dnpyoyen;
                    }
                }
            }
        }

        getKariPanel().setTotal(kariTotal);
        getKasiPanel().setTotal(kasiTotal);
    }

    /**
     * 表示値をBeanに戻します.
     */
    protected void commit() {
        Integer dnprowno = getCurrentDnprowno();
        // 0 is the value initialize sets before any row has been displayed.
        if (dnprowno == null || dnprowno == 0) {
            // 行が未選択の場合は処理しない
            return;
        }
        // 借方をBeanに戻す
        mappingMeisaiToMeisaiBean(dnprowno, KubunHojin.TAISYKKN_KARI);

        // 貸方をBeanに戻す
        mappingMeisaiToMeisaiBean(dnprowno, KubunHojin.TAISYKKN_KASI);

        // 請求番号をBeanに戻す
        mappingSkynoToResponse(dnprowno, KubunHojin.TAISYKKN_KARI);
        mappingSkynoToResponse(dnprowno, KubunHojin.TAISYKKN_KASI);
    }

    /**
     * 貸借区分に応じ明細をPanelに表示.
     *
     * @param dnprowno 仕訳明細行番号
     * @param taisykkn 貸借区分
     */
    protected void mappingMeisaiFromResponse(Integer dnprowno, KubunHojin taisykkn) {
        // Without a bean the panel keeps the cleared state that displayDnpms set before calling
        // this.
        DnpmsMeisaiBean meisaiBean = getMeisaiBean(dnprowno, taisykkn);
        if (meisaiBean != null) {
            // 借方に表示
            if (taisykkn.equals(KubunHojin.TAISYKKN_KARI)) {
                SwingUtil.mappingComponentsFromResponse(meisaiBean, new Component[] {getKariPanel()});
            } else if (taisykkn.equals(KubunHojin.TAISYKKN_KASI)) {
                // 貸方に表示
                SwingUtil.mappingComponentsFromResponse(meisaiBean, new Component[] {getKasiPanel()});
            }
        }
    }

    /**
     * 貸借区分に応じ請求番号をPanelに表示.
     *
     * @param dnprowno 仕訳明細行番号
     * @param taisykkn 貸借区分
     */
    protected void mappingSkynoFromResponse(Integer dnprowno, KubunHojin taisykkn) {
        FindSkynoListResponse response = getSkynoResponse(dnprowno, taisykkn);
        if (response != null) {
            // 借方に表示
            if (taisykkn.equals(KubunHojin.TAISYKKN_KARI)) {
                SwingUtil.mappingComponentsFromResponse(response, new Component[] {getKariPanel()});
            } else if (taisykkn.equals(KubunHojin.TAISYKKN_KASI)) {
                // 貸方に表示
                SwingUtil.mappingComponentsFromResponse(response, new Component[] {getKasiPanel()});
            }
        }
    }

    /**
     * 貸借区分をもとに選択された明細をBeanに戻します.
     *
     * @param dnprowno 仕訳明細行番号
     * @param taisykkn 貸借区分
     */
    protected void mappingMeisaiToMeisaiBean(Integer dnprowno, KubunHojin taisykkn) {
        // 表示されている明細に入力されている場合
        boolean isInputed = false;
        // The side's own component manager decides whether any detail field of that side holds
        // input.
        if (KubunHojin.TAISYKKN_KARI.equals(taisykkn)) {
            isInputed = getKariPanel().getCompManager().isInputedMeisai();
        } else if (KubunHojin.TAISYKKN_KASI.equals(taisykkn)) {
            isInputed = getKasiPanel().getCompManager().isInputedMeisai();
        }

        DnpmsMeisaiBean meisaiBean = getMeisaiBean(dnprowno, taisykkn);
        // 対象がない場合は、入力されている場合は、追加して、そうではないなら何もしない
        if (meisaiBean == null) {
            // A side that had no bean and now has input gets a new bean for this row, which is
            // added to the list and then filled from the panel.
            if (isInputed) {
                meisaiBean = new DnpmsMeisaiBean(dnprowno, taisykkn);
                meisaiBeanList.add(meisaiBean);
            } else {
                return;
            }
        } else {
            // 対象あり且つ入力されていないの場合は、対象を削除する
            if (!isInputed) {
                // Clearing every field of a side removes its bean, which is how clearMeisai and
                // the blank row drop a row side.
                meisaiBeanList.remove(meisaiBean);
                return;
            }
        }

        // 借方からBeanに戻す
        if (taisykkn.equals(KubunHojin.TAISYKKN_KARI)) {
            SwingUtil.mappingComponentToRequest(meisaiBean, getKariPanel());
        } else if (taisykkn.equals(KubunHojin.TAISYKKN_KASI)) {
            // 貸方からBeanに戻す
            SwingUtil.mappingComponentToRequest(meisaiBean, getKasiPanel());
        }
    }

    /**
     * 貸借区分をもとに選択された請求番号をBeanに戻します.
     *
     * @param dnprowno 仕訳明細行番号
     * @param taisykkn 貸借区分
     */
    protected void mappingSkynoToResponse(Integer dnprowno, KubunHojin taisykkn) {
        boolean isInputed = false;
        if (KubunHojin.TAISYKKN_KARI.equals(taisykkn)) {
            isInputed = getKariPanel().getCompManager().isInputedSeikyuno();
        } else if (KubunHojin.TAISYKKN_KASI.equals(taisykkn)) {
            isInputed = getKasiPanel().getCompManager().isInputedSeikyuno();
        }

        FindSkynoListResponse response = getSkynoResponse(dnprowno, taisykkn);
        // 対象がない場合は、入力されている場合は、追加して、そうではないなら何もしない
        if (response == null) {
            // Unlike the detail beans, an existing seikyuno entry is not removed when the field is
            // empty; it is overwritten from the panel instead.
            if (isInputed) {
                response = new FindSkynoListResponse();
                response.setDnprowno(dnprowno);
                // The side is stored as its code string, matching how getSkynoResponse compares
                // with valueEquals.
                response.setTaisykkn(taisykkn.getValue());
                skynoList.add(response);
            } else {
                return;
            }
        }

        // 借方からBeanに戻す
        if (taisykkn.equals(KubunHojin.TAISYKKN_KARI)) {
            SwingUtil.mappingComponentToRequest(response, getKariPanel());
        } else if (taisykkn.equals(KubunHojin.TAISYKKN_KASI)) {
            // 貸方からBeanに戻す
            SwingUtil.mappingComponentToRequest(response, getKasiPanel());
        }
    }

    /**
     * 追加可能か否か
     *
     * @return true if 追加可能
     */
    protected boolean isInsertEnabled() {
        // Besides needing a selected side, insertion shifts that side's rows up by one, so it is
        // refused on row 999 and when that side already has a bean at 999, which would move to
        // 1000. Example: with row 10 current and a debit bean at 999, insertion on the debit side
        // is disabled.
        boolean result = true;

        // 非選択時は無効
        result &= (getCurrentTaisykkn() != null);

        if (result) {
            // 最大行時は無効
            result &= !getCurrentDnprowno().equals(MAX_DENPYONO);

            // 最大行にデータがすでに存在する場合は無効
            result &= (getMeisaiBean(MAX_DENPYONO, getCurrentTaisykkn()) == null);
        }
        return result;
    }

    /**
     * 削除可能か否か
     *
     * @return true if 削除可能
     */
    protected boolean isDeleteEnabled() {
        // Delete, clear, copy and replace each depend only on a side being selected.
        boolean result = true;

        // 非選択時は無効
        result &= (getCurrentTaisykkn() != null);

        return result;
    }

    /**
     * 取消可能か否か
     *
     * @return true if 取消可能
     */
    protected boolean isClearEnabled() {
        boolean result = true;

        // 非選択時は無効
        result &= (getCurrentTaisykkn() != null);

        return result;
    }

    /**
     * コピー可能か否か
     *
     * @return true if コピー可能
     */
    protected boolean isCopyEnabled() {
        boolean result = true;

        // 非選択時は無効
        result &= (getCurrentTaisykkn() != null);

        return result;
    }

    /**
     * ペースト可能か否か
     * @return true if ペースト可能
     */
    protected boolean isPasteEnabled() {
        // Paste also needs a copied bean, which copyMeisai leaves null when the copied side had no
        // row.
        boolean result = true;

        // 非選択時は無効
        result &= (getCurrentTaisykkn() != null);

        // コピーされた明細がない場合は無効
        result &= (getCopiedMeisaiBean() != null);

        return result;
    }

    /**
     * 摘要置換可能か否か
     * @return true if 摘要置換可能
     */
    protected boolean isReplaceEnabled() {
        boolean result = true;

        // 非選択時は無効
        result &= (getCurrentTaisykkn() != null);

        return result;
    }

    /**
     * 選択された明細取消
     *
     * @param taisykkn 貸借区分
     */
    protected void clearMeisai(KubunHojin taisykkn) {
        // A null side clears both panels.
        if (taisykkn == null) {
            SwingUtil.clearState(getKariPanel());
            SwingUtil.clearState(getKasiPanel());
        } else {
            if (taisykkn.equals(KubunHojin.TAISYKKN_KARI)) {
                SwingUtil.clearState(getKariPanel());
            } else if (taisykkn.equals(KubunHojin.TAISYKKN_KASI)) {
                SwingUtil.clearState(getKasiPanel());
            }
        }

        // Committing after clearing means the cleared side has no input, so its bean is removed
        // from meisaiBeanList before the totals are recalculated.
        commit();

        // 合計計算
        calcTotal();
    }

    /**
     * 明細を追加します.<br>
     * 選択中の貸借区分で現在行以降の行番号を1つずらし、現在行を空けます。
     */
    public void insertMeisai() {
        // 現在行以降の行番号をずらす
        incrementDnprowno(1);

        // 現在行の取消
        clearMeisai(getCurrentTaisykkn());

        // 画面の表示処理.
        displayDnpms(getCurrentDnprowno(), false);
        // After the shift the largest row number may exceed the old maximum, and changeMaxDnprowno
        // raises it. Example: debit rows 1 to 3 with row 2 current become 1, 3 and 4, and the
        // maximum goes from 3 to 4.
        changeMaxDnprowno();

        focusChangedAction();
    }

    /**
     * 明細削除
     *
     */
    public void deleteMeisai() {
        // 値をBeanに戻す
        commit();

        // 当前的借贷区分的明细部分删除
        DnpmsMeisaiBean meisaiBean = getMeisaiBean(getCurrentDnprowno(), getCurrentTaisykkn());
        // commit has already written the visible values, so the bean removed here matches what was
        // on screen.
        if (meisaiBean != null) {
            getMeisaiBeanList().remove(meisaiBean);
        }

        // 当前的借贷区分的请求书部分删除
        FindSkynoListResponse response = getSkynoResponse(getCurrentDnprowno(), getCurrentTaisykkn());
        if (response != null) {
            getSkynoList().remove(response);
        }

        // 表示リセット
        clearMeisai(getCurrentTaisykkn());

        // Rows after the deleted one on this side move down by one to close the gap; the maximum
        // row number is not lowered. Example: debit rows 1, 2 and 3 with row 2 deleted become 1
        // and 2, and the old row 3 is shown as row 2.
        incrementDnprowno(-1);
        // 画面表示
        displayDnpms(getCurrentDnprowno(), true);
    }

    /**
     * 明細を取消します.
     *
     */
    public void clearMeisai() {
        // 値をBeanに戻す
        commit();

        // 当前的借贷区分的明细部分删除
        DnpmsMeisaiBean meisaiBean = getMeisaiBean(getCurrentDnprowno(), getCurrentTaisykkn());
        // Same removal as in deleteMeisai, but the following rows are not shifted, so this row
        // stays with its side empty.
        if (meisaiBean != null) {
            getMeisaiBeanList().remove(meisaiBean);
        }

        // 当前的借贷区分的请求书部分删除
        FindSkynoListResponse response = getSkynoResponse(getCurrentDnprowno(), getCurrentTaisykkn());
        if (response != null) {
            getSkynoList().remove(response);
        }

        //明细削除处理(共通)
        getMeisaiBeanList().remove(meisaiBean);

        // 表示リセット
        clearMeisai(getCurrentTaisykkn());
        // 画面表示
        displayDnpms(getCurrentDnprowno(), true);
    }

    /**
     * 明細をコピーします.
     *
     */
    public void copyMeisai() {
        // commit first so the copied bean reflects what is on screen.
        commit();
        // The stored object is the list's bean itself, or null when the current side has no row.
        setCopiedMeisaiBean(getMeisaiBean(getCurrentDnprowno(), getCurrentTaisykkn()));
        // Only the paste flag is refreshed, since copying changes no other function's state.
        for (FocusChangeListener listener : focusChangeListeners) {
            // ペーストの活性
            listener.setPasteEnabled(isPasteEnabled());
        }
    }

    /**
     * コピーされた明細をペーストします.
     *
     */
    public void pasteMeisai() {
        // 画面表示
        if (KubunHojin.TAISYKKN_KARI.equals(getCurrentTaisykkn())) {
            // The copied values are put into the panel and then committed, so the target row's own
            // bean, created if missing, receives them; with no side selected nothing is put into
            // either panel.
            SwingUtil.mappingComponentFromResponse(getCopiedMeisaiBean(), getKariPanel());
        } else if (KubunHojin.TAISYKKN_KASI.equals(getCurrentTaisykkn())) {
            SwingUtil.mappingComponentFromResponse(getCopiedMeisaiBean(), getKasiPanel());
        }
        commit();

        // 合計計算
        calcTotal();

        // 変更アクション.
        dnpmsChangeAction();
    }

    /**
     * 摘要置換
     *
     * @param oldStr 旧摘要文字
     * @param newStr 新摘要文字
     * @param replaceAll すべて置換か否か true:すべて置換
     */
    public void replaceMstekyo(String oldStr, String newStr, boolean replaceAll) {
        // 値をBeanに戻す
        commit();
        // 置換後の摘要が30桁を超えるか否か
        boolean result = true;
        // Every affected bean is checked before any is changed, so a failed replacement leaves no
        // row partly replaced.
        getMessageViewer().clear();
        // 全件置換の場合
        if (replaceAll) {
            // The check loop stops at the first bean whose summaries would be too long.
            for (DnpmsMeisaiBean bean : getMeisaiBeanList()) {
                result = isWithinLimitsMstekyo(bean, oldStr, newStr);
                if (!result) {
                    break;
                }
            }
        } else {
            // 現在行置換の場合
            for (Kubun kubun : KubunHojinCategory.TAISYKKN.getKubuns()) {
                // Both sides of the current row are checked; a side without a bean is skipped.
                DnpmsMeisaiBean meisaiBean = getMeisaiBean(getCurrentDnprowno(), (KubunHojin) kubun);
                if (meisaiBean != null) {
                    result = isWithinLimitsMstekyo(meisaiBean, oldStr, newStr);
                    if (!result) {
                        break;
                    }
                }
            }
        }

        // 摘要が30桁を超えるか否か確認
        if (!result) {
            // 置換できない場合 メッセージ出力し、処理しない
            MessageUtil.addErrorMessage(getMessageViewer(), this, "dnpmspanel.msg.tekyoreplace", new Object[0]);
            // The error is shown in a dialog and nothing is replaced.
            SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
            return;
        }

        // 置換実行
        // 全件置換の場合
        if (replaceAll) {
            // The replacement visits the same beans as the check above.
            for (DnpmsMeisaiBean bean : getMeisaiBeanList()) {
                replaceMstekyo(bean, oldStr, newStr);
            }
        } else {
            // 現在行置換の場合
            for (Kubun kubun : KubunHojinCategory.TAISYKKN.getKubuns()) {
                DnpmsMeisaiBean meisaiBean = getMeisaiBean(getCurrentDnprowno(), (KubunHojin) kubun);
                if (meisaiBean == null) {
                    continue;
                }
                replaceMstekyo(meisaiBean, oldStr, newStr);
            }
        }
        // 画面表示
        displayDnpms(getCurrentDnprowno(), true);
    }

    /**
     * 摘要置換
     *
     * @param meisaiBean 明細Bean
     * @param oldStr 旧摘要文字
     * @param newStr 新摘要文字
     */
    protected void replaceMstekyo(DnpmsMeisaiBean meisaiBean, String oldStr, String newStr) {
        // String.replace swaps every literal occurrence, not a pattern. Example: "AAB" with "A"
        // replaced by "XY" becomes "XYXYB". Empty summaries are left as they are.
        if (StringUtil.notEmpty(meisaiBean.getMstekyo1())) {
            String mstekyo1 = meisaiBean.getMstekyo1();
            meisaiBean.setMstekyo1(mstekyo1.replace(oldStr, newStr));
        }
        if (StringUtil.notEmpty(meisaiBean.getMstekyo2())) {
            String mstekyo2 = meisaiBean.getMstekyo2();
            meisaiBean.setMstekyo2(mstekyo2.replace(oldStr, newStr));
        }
    }

    /**
     * 置換後摘要30桁を超えるか否か
     *
     * @param meisaiBean 明細Bean
     * @param oldStr 旧摘要文字
     * @param newStr 新摘要文字
     * @return true if 30桁を超えない
     */
    protected boolean isWithinLimitsMstekyo(DnpmsMeisaiBean meisaiBean, String oldStr, String newStr) {
        boolean result = true;
        // The same replacement is applied to a temporary string and checked against a limit of 30
        // with ValidateUtil.isWithinLimitsF; both summaries must pass.
        if (StringUtil.notEmpty(meisaiBean.getMstekyo1())) {
            String newteky1 = meisaiBean.getMstekyo1().replace(oldStr, newStr);
            result &= ValidateUtil.isWithinLimitsF(newteky1, 30);
        }

        if (StringUtil.notEmpty(meisaiBean.getMstekyo2())) {
            String newteky2 = meisaiBean.getMstekyo2().replace(oldStr, newStr);
            result &= ValidateUtil.isWithinLimitsF(newteky2, 30);
        }

        return result;
    }

    /**
     * <p>
     * 反対貸借区分から貸借区分に明細をコピー・ペーストする<br />
     * 指定の明細項目だけコピーする
     * </p>
     *
     * @param copyPropertys コピー対象プロパティ
     */
    public void copyAndPasteMeisai(String... copyPropertys) {
        // A null array, possible with an explicit null argument, does nothing; an empty array
        // still commits and refills the current side's panel.
        if (copyPropertys == null) {
            return;
        }

        KubunHojin other;

        // 反対側の貸借区分
        if (KubunHojin.TAISYKKN_KARI.equals(getCurrentTaisykkn())) {
            // When the current side is debit the credit side is the source, and otherwise the
            // debit side is.
            other = KubunHojin.TAISYKKN_KASI;
        } else {
            other = KubunHojin.TAISYKKN_KARI;
        }

        // 値をBeanに戻す
        commit();

        // コピー元とコピー先の明細を用意する
        DnpmsMeisaiBean moto = getMeisaiBean(getCurrentDnprowno(), other);
        // A missing source row is replaced by a new bean created for that row and side, and the
        // properties are copied from it.
        if (moto == null) {
            moto = new DnpmsMeisaiBean(getCurrentDnprowno(), other);
        }
        DnpmsMeisaiBean saki = getMeisaiBean(getCurrentDnprowno(), getCurrentTaisykkn());
        if (saki == null) {
            // A new target bean is not in meisaiBeanList; its values reach the list only through
            // the final commit, and only if the panel then shows input. An existing target bean is
            // changed in place.
            saki = new DnpmsMeisaiBean(getCurrentDnprowno(), getCurrentTaisykkn());
        }

        // 指定の項目をコピーする
        for (String property : copyPropertys) {
            // Each named property is read from the source and written to the target through
            // PropertyUtil, so the names must match bean property names.
            PropertyUtil.setProperty(saki, property, PropertyUtil.getProperty(moto, property, Object.class));
        }

        // コピーした値で反映する
        if (KubunHojin.TAISYKKN_KARI.equals(getCurrentTaisykkn())) {
            // The panel is refilled from the target so the final commit reads the copied values
            // back into the list.
            SwingUtil.mappingComponentFromResponse(saki, getKariPanel());
        } else {
            SwingUtil.mappingComponentFromResponse(saki, getKasiPanel());
        }

        // 値をBeanのListに戻す
        commit();
    }

    /**
     * <p>
     * 現在の貸借区分で現在行以降の仕訳明細と請求書リストの行番号にvalueを加算する
     * </p>
     *
     * @param value 加算値
     */
    public void incrementDnprowno(int value) {
        // Applies to the current side only, and getCurrentTaisykkn must not be null. Example: with
        // the debit side current at row 4 and value 1, debit rows 4 and 7 become 5 and 8, while a
        // credit row 4 stays 4.
        int dnprowno = getCurrentDnprowno();
        String taisykkn = getCurrentTaisykkn().getValue();

        // 仕訳明細加算
        for (DnpmsMeisaiBean bean : getMeisaiBeanList()) {
            if (bean.getTaisykkn().equals(taisykkn) && bean.getDnprowno() >= dnprowno) {
                bean.setDnprowno(bean.getDnprowno() + value);
            }
        }

        // 請求書リスト加算
        for (FindSkynoListResponse response : getSkynoList()) {
            // Seikyuno entries move together with their rows so they stay attached to the same
            // detail.
            if (response.getTaisykkn().equals(taisykkn) && response.getDnprowno() >= dnprowno) {
                response.setDnprowno(response.getDnprowno() + value);
            }
        }
    }

    /**
     * <p>
     * 指定の仕訳明細に対して検証する
     * </p>
     *
     * @param messageViewer MessageViewer
     * @param meisai 仕訳明細データ
     * @param componentManager 部品マネージャ
     * @return true if 検証成功
     */
    public boolean verifyInput(MessageViewer messageViewer, DnpmsMeisaiBean meisai, ComponentManager componentManager) {
        List<DnpmsMeisaiBean> meisaiList = new ArrayList<DnpmsMeisaiBean>();
        // A null bean yields an empty list, which the list overload accepts as valid.
        if (meisai != null) {
            meisaiList.add(meisai);
        }
        return verifyInput(messageViewer, meisaiList, componentManager);
    }

    /**
     * <p>
     * 伝票チェック処理 サービス呼び出して、その結果出力する
     * </p>
     *
     * @param messageViewer MessageViewer
     * @param meisaiList 仕訳明細リスト
     * @param componentManager 部品マネージャ
     *
     * @return true if 検証成功
     */
    public boolean verifyInput(MessageViewer messageViewer, List<DnpmsMeisaiBean> meisaiList, ComponentManager componentManager) {
        boolean result = true;
        // Nothing is checked for an empty list or a panel that does not accept input, and the
        // result is true.
        if (meisaiList.isEmpty() || isNotInput()) {
            return result;
        }

        // The service returns one result list per bean in the same order, so index i pairs its
        // results with meisaiList.get(i).
        List<List<DnpmsCodeValidatorResult>> dnprltList = validate(meisaiList);

        for (int i = 0; i < dnprltList.size(); i++) {
            DnpmsMeisaiBean meisai = meisaiList.get(i);
            List<DnpmsCodeValidatorResult> dmsrltList = dnprltList.get(i);
            for (DnpmsCodeValidatorResult validatorResult : dmsrltList) {
                if (!validatorResult.isResult()) {
                    CPanel comp = null;
                    if (componentManager != null) {
                        // With a component manager the error is attached to the field for the
                        // failing item kind; without one it has no component.
                        comp = (CPanel) componentManager.get(validatorResult.getDnpkmkkn(), false);
                    }
                    MessageUtil.addErrorMessage(messageViewer, comp, validatorResult.getErrormsg(), new Object[0]);
                    result = false;
                }

                // Every result, passing or failing, is copied into the bean through
                // setResultToMeisai.
                setResultToMeisai(meisai, validatorResult);
            }
        }
        return result;
    }

    /**
     * 各項目の結果を明細にセットする
     *
     * @param meisai MeisaiBean
     * @param validatorResult 各項目の結果
     */
    protected void setResultToMeisai(DnpmsMeisaiBean meisai, DnpmsCodeValidatorResult validatorResult) {
        // 目的分類1
        if (KubunKaike.DNPKMKKN_MOBUN1.valueEquals(validatorResult.getDnpkmkkn()) && meisai.getMobun1id() == null) {
            // The id and value are filled only while the bean has no id yet, so a value already
            // set is kept.
            meisai.setMobun1id(validatorResult.getMobun1id());
            meisai.setMobun1(validatorResult.getMobun1());
        }

        // 目的分類2
        if (KubunKaike.DNPKMKKN_MOBUN2.valueEquals(validatorResult.getDnpkmkkn()) && meisai.getMobun2id() == null) {
            meisai.setMobun2id(validatorResult.getMobun2id());
            meisai.setMobun2(validatorResult.getMobun2());
        }

        // 支払先
        if (KubunKaike.DNPKMKKN_SIHARA.valueEquals(validatorResult.getDnpkmkkn())) {
            // siharakn and the id are overwritten each time; kozrenno and shrnamR only when the
            // result carries a non-null value.
            meisai.setSiharakn(validatorResult.getSiharakn());
            meisai.setSiharId(validatorResult.getSiharId()); // 支払ID
            if (validatorResult.getKozrenno() != null) {
                meisai.setKozrenno(validatorResult.getKozrenno());
            }
            if (validatorResult.getShrnamR() != null) {
                meisai.setShrnamR(validatorResult.getShrnamR());
            }
        }
    }

    /**
     * <p>
     * 仕訳明細情報列を検証する
     * </p>
     *
     * @param meisaiList 仕訳明細情報
     * @return 各明細毎による検証結果
     */
    protected List<List<DnpmsCodeValidatorResult>> validate(List<DnpmsMeisaiBean> meisaiList) {
        List<List<DnpmsCodeValidatorResult>> list;
        // 入力必須の場合
        if (isInputRequired()) {
            // When input is required, UNKAMK, BUMON and DNPYEN are passed as extra arguments to
            // verifyDmpms; otherwise only the codes and beans are passed.
            list =
                getDenpyVerifyAppService().verifyDmpms(
                    getKaisyocd(),
                    getKaikenen(),
                    getShtanicd(),
                    meisaiList,
                    KubunKaike.DNPKMKKN_UNKAMK,
                    KubunKaike.DNPKMKKN_BUMON,
                    KubunKaike.DNPKMKKN_DNPYEN);
        } else {
            list = getDenpyVerifyAppService().verifyDmpms(getKaisyocd(), getKaikenen(), getShtanicd(), meisaiList);
        }

        return list;
    }

    /**
     * 支払データのチェック
     *
     * @param messageViewer MessageViewer
     *
     * @return true if チェックOK
     */
    public boolean verifyShrdp(MessageViewer messageViewer) {
        // commit first so the visible row is part of the check; the service receives every bean.
        commit();
        List<DenpyVerifyResult> resultList = getDenpyVerifyAppService().verifyShrdp(getKaisyocd(), getKaikenen(), getMeisaiBeanList());

        // An empty result list means the check passed; otherwise each result becomes an error
        // message without a component and the result is false.
        if (resultList.isEmpty()) {
            return true;
        }

        for (DenpyVerifyResult result : resultList) {
            MessageUtil.addErrorMessage(messageViewer, null, result.getMessage(), new Object[0]);
        }
        return false;
    }

    /**
     * 貸借バランスのチェック
     *
     * @param messageViewer MessageViewer
     *
     * @return true if チェックOK
     */
    public boolean verifyBalance(MessageViewer messageViewer) {
        // Same flow as verifyShrdp, with the balance service call.
        commit();
        List<DenpyVerifyResult> resultList = getDenpyVerifyAppService().verifyBalance(getKaisyocd(), getKaikenen(), getMeisaiBeanList());

        if (resultList.isEmpty()) {
            return true;
        }

        for (DenpyVerifyResult result : resultList) {
            MessageUtil.addErrorMessage(messageViewer, null, result.getMessage(), new Object[0]);
        }
        return false;
    }

    /**
     * kaitnicd に該当するバランスチェックBeanを取得します.<br>
     * 無ければ作成してリストに追加します.
     *
     * @param kaitnicd 検索キー
     * @param checkBeanList バランスチェックBeanリスト
     * @return BalanceCheckBean
     */
    protected BalanceCheckBean getBalanceCheckBean(String kaitnicd, List<BalanceCheckBean> checkBeanList) {
        // Find-or-create by kaitnicd: a new bean is appended to the caller's list, so later calls
        // with the same code reuse it; kaitnicd must not be null.
        for (BalanceCheckBean bean : checkBeanList) {
            if (kaitnicd.equals(bean.getKaitnicd())) {
                return bean;
            }
        }

        BalanceCheckBean bean = new BalanceCheckBean();
        bean.setKaitnicd(kaitnicd);
        checkBeanList.add(bean);
        return bean;
    }

    /**
     * 対向パネルを取得<br>
     *
     * @param meisaiPanel 指定パネル
     *
     * @return 対向パネルを返却
      */
    public DnpmsMeisaiPanel getOtherMeisaiPanel(DnpmsMeisaiPanel meisaiPanel) {
        // Compared with equals through an Object cast; a panel that is neither side gives null.
        if (((Object) meisaiPanel).equals(getKariPanel())) {
            return getKasiPanel();
        } else if (((Object) meisaiPanel).equals(getKasiPanel())) {
            return getKariPanel();
        }
        return null;
    }

    /**
     * 指定パネルの属する貸借区分を取得<br>
     *
     * @param meisaiPanel 指定パネル
     *
     * @return 貸借区分の値
      */
    public String getTaisykkn(DnpmsMeisaiPanel meisaiPanel) {
        // Returns the side's code string, or null for any other panel.
        if (((Object) meisaiPanel).equals(getKariPanel())) {
            return KubunHojin.TAISYKKN_KARI.getValue();
        } else if (((Object) meisaiPanel).equals(getKasiPanel())) {
            return KubunHojin.TAISYKKN_KASI.getValue();
        }
        return null;
    }

    /**
     * 指定の貸借区分のパネルを取得<br>
     *
     * @param taisykkn 貸借区分
     *
     * @return 指定の貸借区分のパネルを返却
      */
    public DnpmsMeisaiPanel getMeisaiPanel(KubunHojin taisykkn) {
        // A null or unknown side gives null.
        if (KubunHojin.TAISYKKN_KARI.equals(taisykkn)) {
            return getKariPanel();
        } else if (KubunHojin.TAISYKKN_KASI.equals(taisykkn)) {
            return getKasiPanel();
        }
        return null;
    }

    /**
     * デフォルトのフォーカスコンポーネントを取得
     *
     * @return デフォルトのフォーカスコンポーネント
      */
    public Component getDefaultFocusComp() {
        // The first field of the debit panel, which exists only after rebuild has added the
        // fields.
        return getKariPanel().getCompManager().getFirstComponent();
    }

    /**
     * 伝票摘要を取得します.
     *
     * @return 伝票摘要
     */
    protected String getDnptekyo() {
        // 摘要を持っている一番目の明細を取得する
        DnpmsMeisaiBean meisai = getFirstMeisaiHasMstekyo();
        // Only this single bean is passed to DenpyUtil.getDnptekyo, so the summary comes from the
        // first row, in row order, that has a master summary.
        if (meisai != null) {
            List<DnpmsMeisaiBean> dnpmsList = new ArrayList<DnpmsMeisaiBean>();
            dnpmsList.add(meisai);
            return DenpyUtil.getDnptekyo(dnpmsList);
        } else {
            return null;
        }
    }

    /**
     * 摘要を持っている一番目の明細を取得する
     *
     * @return 明細データ
     */
    protected DnpmsMeisaiBean getFirstMeisaiHasMstekyo() {
        // Rows are scanned in order from 1 to 999 and, within each row, over the kinds of the
        // TAIHTIKN category, so the lowest row wins; each step is a linear search of
        // meisaiBeanList.
        for (int i = 1; i <= MAX_DENPYONO; i++) {
            for (Kubun taisykkn : KubunHojinCategory.TAIHTIKN.getKubuns()) {
                DnpmsMeisaiBean meisai = getMeisaiBean(i, (KubunHojin) taisykkn);
                if (meisai != null && (StringUtil.notEmpty(meisai.getMstekyo1()) || StringUtil.notEmpty(meisai.getMstekyo2()))) {
                    return meisai;
                }
            }
        }

        return null;
    }

    /**
     * 伝票金額変更アクション
     *
     */
    public void dnpyoyenChanged() {
        // commit first so the changed amount is in the bean that calcTotal sums.
        commit();

        // 合計計算
        calcTotal();
    }

    /**
     * 請求番号リストのコピー取得します.
     *
     * @param skynoList 請求番号リスト
     * @return コピーされた請求番号リスト
     */
    protected List<FindSkynoListResponse> copySkynoList(List<FindSkynoListResponse> skynoList) {
        // Each response is a new object filled by PropertyUtil.copyProperty, so setting fields on
        // the live entries later does not change the copy.
        List<FindSkynoListResponse> returnList = new ArrayList<FindSkynoListResponse>();
        for (FindSkynoListResponse response : skynoList) {
            FindSkynoListResponse copyResponse = new FindSkynoListResponse();
            PropertyUtil.copyProperty(copyResponse, response);
            returnList.add(copyResponse);
        }

        return returnList;
    }

    /** {@inheritDoc} */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Every text insertion in a registered field runs dnpmsChangeAction, so typing into the
        // blank row raises the maximum at once.
        dnpmsChangeAction();
    }

    /** {@inheritDoc} */
    @Override
    public void removeUpdate(DocumentEvent e) {
        dnpmsChangeAction();
    }

    /** {@inheritDoc} */
    @Override
    public void changedUpdate(DocumentEvent e) {
        dnpmsChangeAction();
    }

    /** {@inheritDoc} */
    @Override
    public void stateChanged(ChangeEvent e) {
        // Change events from registered components take the same path as text edits.
        dnpmsChangeAction();
    }

    /**
     * 変更アクション.<br>
     * 最大行+1の行に入力があった場合、最大行番号を見直す。
     */
    public void dnpmsChangeAction() {
        // Only the blank row after the last one matters; the Integer is unboxed, so values are
        // compared. Example: with a maximum of 5 and row 6 current, the first input sets the
        // maximum to 6, and with rows addable the scroll bar then reaches row 7.
        if (getCurrentDnprowno() == getMaxDnprowno() + 1) {
            boolean inputed = false;
            // Input on either side, in the detail fields or the seikyuno field, is enough.
            inputed |= getKariPanel().getCompManager().isInputedMeisai();
            inputed |= getKariPanel().getCompManager().isInputedSeikyuno();
            inputed |= getKasiPanel().getCompManager().isInputedMeisai();
            inputed |= getKasiPanel().getCompManager().isInputedSeikyuno();
            if (inputed) {
                setMaxDnprowno(getCurrentDnprowno());
            }
        }
    }

    /**
     * 最大行番号変更アクション.<br>
     * 明細と現在行から最大行番号を求め、現在の最大行番号を超える場合は更新する
     */
    protected void changeMaxDnprowno() {
        // Starts from 0, takes the largest bean row and then the current row, so an empty list
        // with row 1 current yields 1.
        Integer dnprowno = 0;

        // 一番大きい明細の番号を求める
        for (DnpmsMeisaiBean bean : getMeisaiBeanList()) {
            if (dnprowno < bean.getDnprowno()) {
                dnprowno = bean.getDnprowno();
            }
        }

        // 現在選択されている行の番号と比較
        if (dnprowno < getCurrentDnprowno()) {
            dnprowno = getCurrentDnprowno();
        }

        // 現在の最大行の番号を超える場合、最大行の番号を変更する
        if (dnprowno > getMaxDnprowno()) {
            // The maximum is only raised here, never lowered.
            setMaxDnprowno(dnprowno);
        }
    }
}
