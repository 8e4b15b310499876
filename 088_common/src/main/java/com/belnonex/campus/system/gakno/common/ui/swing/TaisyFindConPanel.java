/*
 * Builds a fixed 924 by 333 search-condition panel for selecting target persons: two titled border
 * panels side by side at the top, a tabbed pane to their right, and a base-info panel underneath.
 * Each child is created on the first call to its getter and cached in its field, so every later
 * call returns the same instance. Taisyokn and cyosynen changes raised by the cysyki panel are
 * forwarded through an adapter, registered when that panel is created, to the tabbed pane and the
 * base-info panel. The public setters only delegate required-input flags and listeners to the
 * child that owns them.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * TaisyFindConPanel.java<br>
 * 対象者検索で使用する共通パネル
 */
public class TaisyFindConPanel extends CPanel {

    private static final long serialVersionUID = -7384063570482637906L;

    /**
     * 徴収情報共通パネル
     */
    private CPanel cyosyuInfoBorderPanel;

    /**
     * 徴収期共通パネル
     */
    private CysykiComPanel cysykiComPanel;

    /**
     * 徴収パターン共通パネル
     */
    private CyptsbComPanel cyptsbComPanel;

    /**
     * 督促パターン共通パネル
     */
    private BnoenoComPanel bnoenoComPanel;

    /**
     * 収入情報共通パネル
     */
    private CPanel syunouInfoBorderPanel;

    /**
     * 入金情報共通パネル
     */
    private NonyjkComPanel nonyjkComPanel;

    /**
     * Tabbed pane placed at x 620; it receives the taisyokn and cyosynen values forwarded from the
     * cysyki panel.
     */
    private HojnTaisySzkDtlComTabbedPane hojnTaisySzkDtlComTabbedPane;

    /**
     * Base-info panel placed below the two 261-high border panels; it receives only taisyokn
     * changes.
     */
    private HojnTaisyBaseInfoComPanel hojnTaisyBaseInfoComPanel;

    /**
     * コンストラクタ
     */
    public TaisyFindConPanel() {
        // initialize is protected and runs from the constructor, so a subclass override runs
        // before the subclass's own field initializers have been applied.
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // Size and preferred size are both set, so a container reading either value gets the same
        // dimensions.
        setSize(new Dimension(924, 333));
        setPreferredSize(new Dimension(924, 333));
        // Adding the children here triggers their lazy creation; the cysyki panel's listener is
        // therefore registered before initialize fires the combo action at its end.
        add(getCyosyuInfoBorderPanel());
        add(getSyunouInfoBorderPanel());
        add(getHojnTaisySzkDtlComTabbedPane());
        add(getHojnTaisyBaseInfoComPanel());

        // 予め、徴収区分選択時のアクションを発行
        getCysykiComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /**
     * 徴収情報共通パネルを取得します。
     * @return 徴収情報共通パネル
     */
    protected CPanel getCyosyuInfoBorderPanel() {
        // Creates the panel once; later calls return the cached panel with its three children
        // already added.
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            cyosyuInfoBorderPanel.setTitleLetterMessage("taisyfindcon.ptitle.cyosyuinfoCon");
            // Placed at the origin with a height of 261; the income border panel uses the same
            // width and height at x 310, and the base-info panel starts at y 261.
            cyosyuInfoBorderPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            // Children sit at y 15, 123 and 177 inside this border panel, in the order they are
            // added.
            cyosyuInfoBorderPanel.add(getCysykiComPanel());
            cyosyuInfoBorderPanel.add(getCyptsbComPanel());
            cyosyuInfoBorderPanel.add(getBnoenoComPanel());
        }
        return cyosyuInfoBorderPanel;
    }

    /**
     * 徴収期共通パネルを取得します。
     * @return 徴収期共通パネル
     */
    public CysykiComPanel getCysykiComPanel() {
        if (cysykiComPanel == null) {
            cysykiComPanel = new CysykiComPanel(true);

            cysykiComPanel.setLocation(new Point(6, 15));
            // The adapter overrides only the taisyokn and cyosynen callbacks and sends them to the
            // protected action methods, so a subclass can change the reaction by overriding those
            // methods.
            cysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {

                @Override
                public void taisyoknChanged(Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }

                @Override
                public void cyosynenChanged(Integer cyosynen) {
                    cyosynenChangedAction(cyosynen);
                }
            });
        }

        return cysykiComPanel;
    }

    /**
     * 徴収パターン共通パネルを取得します。<br>
     *
     * @return 徴収パターン共通パネル
     */
    protected CyptsbComPanel getCyptsbComPanel() {
        if (cyptsbComPanel == null) {
            // 徴収パターン共通パネル作成
            cyptsbComPanel = new CyptsbComPanel();
            // y 123 places this panel below the cysyki panel, which starts at y 15.
            cyptsbComPanel.setLocation(new Point(6, 123));

            // 「すべて」「未設定」の条件追加
            cyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {

                /** シリアルバージョンID */
                private static final long serialVersionUID = 452170851794740031L;

                // Puts the "all" entry at index 0 and the "not set" entry at the end, so a list
                // [A, B] becomes [all, A, B, not set]. Both entries have a null first key part and
                // only a code number and a message label.
                @Override
                public void make(List<Code> beanList) {
                    // 「すべて」の追加
                    beanList.add(0, new Code(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()), null, MessageManager
                            .getMessage("taisyfindcon.ilabel.all"), null));
                    // 「未設定」の追加
                    beanList.add(beanList.size(), new Code(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()), null,
                            MessageManager.getMessage("taisyfindcon.ilabel.noset"), null));
                }

            });

            // 「未設定」の条件追加
            cyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

                /** シリアルバージョンID */
                private static final long serialVersionUID = -7025712616087018737L;

                @Override
                public void make(List<HCyptn> beanList) {
                    // The appended bean has only its pattern code and short name set, with the
                    // code taken from the same not-set value used in the code list.
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("taisyfindcon.ilabel.noset"));
                    // Adding at index size appends, so the not-set entry is always last and no
                    // "all" entry is added to this list.
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return cyptsbComPanel;
    }

    /**
     * 督促パターン共通パネルを取得します。<br>
     *
     * @return 督促パターン共通パネル
     */
    protected BnoenoComPanel getBnoenoComPanel() {
        if (bnoenoComPanel == null) {
            // 督促パターン共通パネル作成
            bnoenoComPanel = new BnoenoComPanel();
            // y 177 places this panel below the cyptsb panel at y 123.
            bnoenoComPanel.setLocation(new Point(6, 177));
        }
        return bnoenoComPanel;
    }

    /**
     * 収入情報共通パネルを取得します。
     * @return 収入情報共通パネル
     */
    protected CPanel getSyunouInfoBorderPanel() {
        if (syunouInfoBorderPanel == null) {
            syunouInfoBorderPanel = new CPanel();
            // x 310 puts this panel to the right of the collection border panel, with the same
            // width and height.
            syunouInfoBorderPanel.setBounds(new Rectangle(310, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            syunouInfoBorderPanel.setTitleLetterMessage("taisyfindcon.ptitle.syunoinfoCon");
            syunouInfoBorderPanel.add(getNonyjkComPanel());
        }
        return syunouInfoBorderPanel;
    }

    /**
     * 入金情報共通パネルを取得します。
     * @return 入金情報共通パネル
     */
    protected NonyjkComPanel getNonyjkComPanel() {
        if (nonyjkComPanel == null) {
            nonyjkComPanel = new NonyjkComPanel();
            // The location is relative to the income border panel, just below its title area.
            nonyjkComPanel.setLocation(new Point(6, 15));
        }
        return nonyjkComPanel;
    }

    /**
     * 設定区分情報タブペインを取得します。
     * @return 設定区分情報タブペイン
     */
    protected HojnTaisySzkDtlComTabbedPane getHojnTaisySzkDtlComTabbedPane() {
        if (hojnTaisySzkDtlComTabbedPane == null) {
            hojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            // x 620 puts the tabbed pane to the right of the two border panels, at the top of this
            // panel.
            hojnTaisySzkDtlComTabbedPane.setLocation(new Point(620, 0));
            // 年度表示
            hojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return hojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 対象者基本情報共通パネルを取得します。
     * @return 対象者基本情報共通パネル
     */
    protected HojnTaisyBaseInfoComPanel getHojnTaisyBaseInfoComPanel() {
        if (hojnTaisyBaseInfoComPanel == null) {
            hojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
            // y 261 matches the height of the border panels, so this panel starts directly below
            // them.
            hojnTaisyBaseInfoComPanel.setLocation(new Point(0, 261));
        }
        return hojnTaisyBaseInfoComPanel;
    }

    /**
     * 対象選択を取得します。<br>
     *
     * @return 対象選択{@link Kubun}
     */
    public Kubun getTaisyokn() {
        // The value is read from the cysyki panel on each call, so it reflects that panel's
        // current selection.
        return getCysykiComPanel().getTaisyokn();
    }

    /**
     * 徴収担当者コードの入力チェックの設定変更
     * @param isCheck true：必須チェック有
     */
    public void setInputRequiredCytanicd(boolean isCheck) {
        // Only the cysyki panel's flag is changed; the same applies to the cyosynen and cysykicd
        // setters below.
        getCysykiComPanel().setInputCheckCytanicd(isCheck);
    }

    /**
     * 徴収年度の入力チェックの設定変更
     * @param isCheck true：必須チェック有
     */
    public void setInputRequiredCyosynen(boolean isCheck) {
        getCysykiComPanel().setInputCheckCyosynen(isCheck);
    }

    /**
     * 徴収期の入力チェックの設定変更
     * @param isCheck true：必須チェック有
     */
    public void setInputRequiredCysykicd(boolean isCheck) {
        getCysykiComPanel().setInputCheckCysykicd(isCheck);
    }

    /**
     * 初期在籍区分を設定します。<br>
     *
     * @param zaikn 初期在籍区分
     */
    public void setInitZaikn(String zaikn) {
        // Delegated as is to the tabbed pane.
        getHojnTaisySzkDtlComTabbedPane().setInitZaikn(zaikn);
    }

    /**
     * 対象者選択変更時のアクション。<br>
     *
     * @param taisyokn 対象者区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // 対象者選択変更
        getHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        // 対象者基本情報共通パネル
        getHojnTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
    }

    /**
     * 年度変更時のアクション.<br>
     *
     * @param cyosynen 年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // 学納設定区分情報タブペインの設定変更
        getHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * CyokkrcdListener定義
     * @param listener リスナー定義
     */
    public void addCyokkrcdListener(CyokkrcdListener listener) {
        // CysykiComPanelのリスナー登録
        getCysykiComPanel().addCyokkrcdListener(listener);
    }

    /**
     * 設定区分の選択イベント設定。
     * @param settiSelectedChangedListener リスナー
     */
    public void setSettiSelectedChangedListener(SettiSelectedChangedListener settiSelectedChangedListener) {
        // Replaces the tabbed pane's listener rather than adding a second one, according to the
        // setter's name.
        getHojnTaisySzkDtlComTabbedPane().setSettiSelectedChangedListener(settiSelectedChangedListener);
    }

}
