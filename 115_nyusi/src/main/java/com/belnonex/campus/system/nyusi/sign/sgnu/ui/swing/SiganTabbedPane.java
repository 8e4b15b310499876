/*
 * Builds the tab set for the signature-intake screen and enables, disables or removes tabs by the
 * logged-in user's authority. The constructor runs initialize, which adds the panels in a fixed
 * order, and then changeDisplayEnabled, which walks the tabs already added. Each panel is created
 * on its getter's first call and cached in its field, so later calls return the same instance. The
 * extend tab is added only when extend definitions exist for the NSgnjy table. Panels that carry
 * an item number are matched against the user's per-item authority entries for the signature
 * category.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.RenrakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.ShikakuPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy.NyusiOtherGakkoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;
import java.util.Map;

/**
 * 署名書類取込画面のタブを管理するパネル。
 */
public class SiganTabbedPane extends CTabbedPane {

    /** entry */
    protected static final String ENTRY = "entry";

    /** serialVersionUID */
    private static final long serialVersionUID = -3516256172330964044L;

    /** 個人パネル */
    private SignSgnuPersonalPanel personalPanel;
    /** 住所パネル */
    private JyusyPanel jyusyPanel;
    /** 連絡先パネル */
    private RenrakuPanel renrakuPanel;
    /** 出身校パネル */
    private SignSgnuKoukouInfoPanel koukouPanel;
    /** その他の出身校パネル */
    private NyusiOtherGakkoPanel otherGakkoPanel;
    /** 受験情報パネル */
    private SignSgnuJyukenInfoPanel jyukenPanel;
    /** 併願情報パネル */
    private SignSgnuHeiganInfoPanel heiganPanel;
    /** 資格パネル */
    private ShikakuPanel shikakuPanel;
    /** 備考パネル */
    private BikouPanel bikouPanel;
    /** エクステンド情報パネル */
    private SignSgnuExtendPanel extendPanel;

    /**
     * コンストラクタ。
     */
    public SiganTabbedPane() {

        // initialize must run first: changeDisplayEnabled iterates getComponents() and removes
        // tabs by index, so with no tabs added it would control nothing.
        initialize();

        changeDisplayEnabled();
    }

    /**
     * タブコンポーネントを作成する。
     */
    public void initialize() {

        setSize(new Dimension(923, 220));

        // 個人
        addTab("signsgnu.title.personaltab", null, getPersonalPanel(), null);
        // 住所
        addTab("signsgnu.title.jyusytab", null, getJyusyPanel(), null);
        // 連絡先
        addTab("signsgnu.title.renrakutab", null, getRenrakuPanel(), null);
        // 出身校
        addTab("signsgnu.title.syusinkoukoutab", null, getKoukouPanel(), null);
        // その他の出身校
        addTab("signsgnu.title.sonotasyusinkikantab", null, getOtherGakkoPanel(), null);
        // 受験情報
        addTab("signsgnu.title.jyukeninfotab", null, getJyukenPanel(), null);
        // 併願情報
        addTab("signsgnu.title.heiganinfotab", null, getHeiganPanel(), null);
        // 資格
        addTab("signsgnu.title.shikakutab", null, getShikakuPanel(), null);
        // 備考
        addTab("signsgnu.title.bikotab", null, getBikouPanel(), null);

        // エクステンド情報
        if (isVisibleExtend()) {
            // isVisibleExtend does a service lookup on every initialize call; the extend panel is
            // added and registered as an input component only when it returns true.
            addTab("signsgnu.title.extendtab", null, getExtendPanel(), null);
            addChildInputComponents(getExtendPanel());
        }

        // Of the panels added above, only the personal panel and the optional extend panel are
        // registered through addChildInputComponents here.
        addChildInputComponents(getPersonalPanel());

        // Gives the exam-info panel a back-reference to this pane, so it is wired to the same
        // instance that holds it as a tab.
        getJyukenPanel().setSiganTabbedPane(this);
    }

    /**
     * 個人パネルのインスタンスを返す。<br />
     * <br />
     * @return 個人パネル
     */
    protected SignSgnuPersonalPanel getPersonalPanel() {

        // The first call creates the panel; every later call returns the cached one, so initialize
        // and later callers share one instance.
        if (personalPanel == null) {

            // 個人パネル
            personalPanel = new SignSgnuPersonalPanel();
        }

        return personalPanel;
    }

    /**
     * 住所パネルのインスタンスを返す。<br />
     * <br />
     * @return 住所パネル
     */
    protected JyusyPanel getJyusyPanel() {

        if (jyusyPanel == null) {

            // 住所パネル
            jyusyPanel = new JyusyPanel();

            // The item number is what changeDisplayEnabled reads through getItemNo() for
            // AbstractKojinPanel tabs, to find this tab's authority entry.
            jyusyPanel.setItemNo(KubunNyusi.SIGANKENGEN_JYUSYO.getValue());
        }

        return jyusyPanel;
    }

    /**
     * 連絡先パネルのインスタンスを返す。<br />
     * <br />
     * @return 連絡先パネル
     */
    public RenrakuPanel getRenrakuPanel() {

        if (renrakuPanel == null) {

            // 連絡先パネル
            renrakuPanel = new RenrakuPanel();

            renrakuPanel.setItemNo(KubunNyusi.SIGANKENGEN_RENRAKU.getValue());
        }

        return renrakuPanel;
    }

    /**
     * 出身校パネルのインスタンスを返す。<br />
     * <br />
     * @return 出身校パネル
     */
    protected SignSgnuKoukouInfoPanel getKoukouPanel() {

        if (koukouPanel == null) {

            // 出身校パネル
            koukouPanel = new SignSgnuKoukouInfoPanel();
        }

        return koukouPanel;
    }

    /**
     * その他の出身校パネルのインスタンスを返す。<br />
     * <br />
     * @return その他の出身校パネル
     */
    protected NyusiOtherGakkoPanel getOtherGakkoPanel() {

        if (otherGakkoPanel == null) {

            // その他の出身校パネル
            otherGakkoPanel = new NyusiOtherGakkoPanel();
        }

        return otherGakkoPanel;
    }

    /**
     * 受験情報パネルのインスタンスを返す。<br />
     * <br />
     * @return 受験情報パネル
     */
    protected SignSgnuJyukenInfoPanel getJyukenPanel() {

        if (jyukenPanel == null) {

            // 受験情報パネル
            jyukenPanel = new SignSgnuJyukenInfoPanel();
        }

        return jyukenPanel;
    }

    /**
     * 併願情報パネルのインスタンスを返す。<br />
     * <br />
     * @return 併願情報パネル
     */
    protected SignSgnuHeiganInfoPanel getHeiganPanel() {

        if (heiganPanel == null) {

            // 併願情報パネル
            heiganPanel = new SignSgnuHeiganInfoPanel();
        }

        return heiganPanel;
    }

    /**
     * 資格パネルのインスタンスを返す。<br />
     * <br />
     * @return 資格パネル
     */
    protected ShikakuPanel getShikakuPanel() {

        if (shikakuPanel == null) {

            // 資格パネル
            shikakuPanel = new ShikakuPanel();

            shikakuPanel.setItemNo(KubunNyusi.SIGANKENGEN_SIKAKU.getValue());
        }

        return shikakuPanel;
    }

    /**
     * 備考パネルのインスタンスを返す。<br />
     * <br />
     * @return 備考パネル
     */
    protected BikouPanel getBikouPanel() {

        if (bikouPanel == null) {

            // 備考パネル
            bikouPanel = new BikouPanel(NSgnjy.class);

            // The backing class NSgnjy is passed at construction; the item number is then set the
            // same way as on the other authority-controlled panels.
            bikouPanel.setItemNo(KubunNyusi.SIGANKENGEN_BIKOU.getValue());
        }

        return bikouPanel;
    }

    /**
     * エクステンド情報パネルのインスタンスを返す。<br />
     * <br />
     * @return エクステンド情報パネル
     */
    protected SignSgnuExtendPanel getExtendPanel() {

        // Only reached from initialize when isVisibleExtend is true, so in other cases the field
        // stays null unless another caller asks for it.
        if (extendPanel == null) {

            // エクステンド情報パネル
            extendPanel = new SignSgnuExtendPanel();
        }

        return extendPanel;
    }


    /**
     * 署名者基本情報パネルを各タブにセットする。<br>
     *
     * @param sgnjyBasePanel 署名者基本情報パネル
     */
    public void setSgnjyBasePanelToTabs(SignSgnuSgnjyBaseInfoPanel sgnjyBasePanel) {

        // 個人パネル
        getPersonalPanel().setSignBaseInfoPanel(sgnjyBasePanel);
    }

    /**
     * エクステンド情報タブの表示/非表示を判断する。
     *
     * テーブル：NSgnjyに対するエクステンド定義の有無で判断する。
     *
     * @return 表示=true、非表示=false
     */
    protected boolean isVisibleExtend() {

        // Asks the registered ExtndAppService for the extend definitions of the NSgnjy table.
        List<Extnd> extendList =
            ((ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class))
                .findExtndList(KubunCommon.TABLE_NSGNJY.getValue());

        // Any non-empty list shows the tab: one or more definitions give true, zero give false.
        if (extendList.size() != 0) {
            return true;
        }

        return false;
    }

    /**
     * 利用権限により、パネルの表示制御を行う。<br />
     * <p>
     */
    protected void changeDisplayEnabled() {

        // 運用機能の登録画面系ボタンの押下可否
        boolean entry = isEntry();

        // If there is no user or the user is not a KikanUser, the block below is skipped and every
        // tab keeps the state set during initialize.
        User user = UserManager.get();

        Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;

        // 機関系ユーザの場合
        if ((user != null) && (user instanceof KikanUser)) {

            KikanUser kikanUser = (KikanUser) user;

            // 利用権限Map 署名者取込
            itemUseAuthorityMap = kikanUser.getCategoryKengenMap(KubunCommon.KENGENCATEGORY_SIGAN);

            // 個人情報パネル
            for (Component comp : getComponents()) {

                // Only AbstractKojinPanel children are controlled; any other component in the pane
                // is left as it is.
                if (comp instanceof AbstractKojinPanel) {

                    // 全カテゴリにアクセス可能なユーザの場合
                    if (kikanUser.canAllCategoryAccess()) {

                        // 登録可否に応じて有効/無効を設定
                        ((AbstractKojinPanel) comp).setTabEnabled(entry);

                    // 全カテゴリにアクセスできないユーザの場合
                    } else {

                        // 項目に対する利用権限がある場合
                        String itemNo = ((AbstractKojinPanel) comp).getItemNo();
                        // Removing a tab inside this loop still lets the loop visit the rest,
                        // because getComponents() returns an array copy; a panel with no entry for
                        // its item number is removed outright instead of disabled.
                        if (itemUseAuthorityMap.containsKey(itemNo)) {

                            // An update-type entry lets the entry flag decide: the tab is enabled
                            // only when isEntry() is true. A reference-type entry always disables
                            // it.
                            ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);

                            // 更新系の場合
                            if (KubunCommon.OPERATE_UPDATE.valueEquals(item.getOperatkn())) {

                                // 登録可否に応じて有効/無効を設定
                                ((AbstractKojinPanel) comp).setTabEnabled(entry);

                            // 参照の場合
                            } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(item.getOperatkn())) {

                                // すべてのコンポーネントの表示の無効化
                                ((AbstractKojinPanel) comp).setTabEnabled(false);

                            } else {
                                // Any other operation code stops processing through the assertion,
                                // with the unexpected value in the message.
                                Assert.fail(String.format("存在しない権限区分値が定義されています[%s]", item.getOperatkn()));
                            }

                        // 項目に対する利用権限が無い場合
                        } else {

                            // 該当タブを非表示にする
                            removeTabAt(indexOfComponent(comp));
                        }
                    }

                }
            }
        }
    }

    /**
     * 認証ユーザに○登録＞登録フラグが設定されているか判定する。<br />
     * <p>
     * @return true:設定あり、false:設定なし
     */
    protected boolean isEntry() {

        // false:設定なし
        boolean entry = false;

        // 総合認証ユーザを取得
        User user = UserManager.get();

        // ○登録＞登録フラグのON/OFF設定がない場合は、設定なしとする
        if ((user != null) && (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY))) {

            // ○登録＞登録フラグ判定
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
        }

        // Returns false when there is no user or the key is absent, and true only when the stored
        // value equals FLAG_ON. For example, a user with update authority but no entry setting
        // still gets update tabs disabled.
        return entry;
    }
}
