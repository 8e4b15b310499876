/*
 * Builds the data-entry tabs for the advanced-course transfer application and decides which tabs
 * the current user may use. The constructor adds all tabs in a fixed order, then
 * changeDisplayEnabled enables, disables or removes AbstractKojinPanel tabs. That decision uses
 * the user's category permission map for each panel's item number, and the "entry" setting in the
 * user's environment. The extension tab is added only when extension items are defined for the
 * NAosjy table. Sub-panels are created lazily by their getters and kept in fields, so each getter
 * always returns the same instance. setAosjyBasePanelToTabs passes the base info panel on to the
 * personal panel.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.NAosjy;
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

import javax.swing.JRadioButtonMenuItem;

/**
 * 専攻科転入学申請書情報入力-タブコンポーネントクラス
 *
 * タブ
 * <ul>
 * <li>1タブ　：　本人情報</li>
 * <li>2タブ　：　住所情報</li>
 * <li>3タブ　：　連絡先管理</li>
 * <li>4タブ　：　出身校</li>
 * <li>5タブ　：　その他出身機関</li>
 * <li>6タブ　：　受験科目</li>
 * <li>7タブ　：　併願情報</li>
 * <li>8タブ　：　資格</li>
 * <li>9タブ　：　備考情報</li>
 * <li>10タブ　：　拡張項目（定義がある場合のみ）</li>
 * </ul>
 *
 */
public class EntryTabbedPane extends CTabbedPane {

    /**
     * 入力モード
     */
    private static final String ENTRY = "entry";

    private static final long serialVersionUID = -3516256172330964044L;

    /** 本人情報 */
    private BssnEntuPersonalPanel personalPanel;

    /** 住所情報 */
    private JyusyPanel jyusyPanel;

    /** その他学校情報 */
    private NyusiOtherGakkoPanel otherGakkoPanel;

    /** 受験科目パネル */
    private BssnEntuJyukenInfoPanel jyukenPanel;

    /** 併願情報パネル */
    private BssnEntuHeiganInfoPanel heiganPanel;

    /** 拡張項目 */
    private BssnEntuExtendPanel extendPanel;

    /** 連絡先管理 */
    private RenrakuPanel renrakuPanel;

    private BssnEntuKoukouInfoPanel bssnEntuKoukouInfoPanel;
    /**
     * The tab and setEntryTabbedPane use this instance. getJyukenPanel creates and returns a
     * separate one held in jyukenPanel, which is never added as a tab.
     */
    private BssnEntuJyukenInfoPanel bssnEntuJyukenInfoPanel;

    private ShikakuPanel shikakuPanel;

    /** 備考 */
    private BikouPanel bikouPanel;

    /**
     * 仮評価変換をオンにするメニュー項目
     */
    private JRadioButtonMenuItem hyokaConvertOnMenuItem;

    /**
     * 専攻科転入学申請書情報入力タブコンポーネントのコンストラクタ
     */
    public EntryTabbedPane() {
        // Order matters: changeDisplayEnabled walks the components that initialize added as tabs,
        // so the tabs must exist first.
        initialize();
        this.changeDisplayEnabled();
    }

    /**
     * Panelを設定してタブの初期化。
     */
    public void initialize() {
        this.setSize(new Dimension(923, 220));
        // Tab indexes follow this call order: personal 0 through remarks 8, and extension 9 when
        // present. Removing a tab later shifts the indexes of those after it.
        this.addTab("bssnentu.title.personaltab", null, getPersonalPanel(), null);
        this.addTab("bssnentu.title.jyusytab", null, getJyusyPanel(), null);
        this.addTab("bssnentu.title.renrakutab", null, getRenrakuPanel(), null);
        this.addTab("bssnentu.title.syussinkoukotab", null, this.getBnnsEntuKoukouInfoPanel(), null);
        this.addTab("bssnentu.title.sonotasyusinkikantab", null, getOtherGakkoPanel(), null);
        this.addTab("bssnentu.title.jukenkamokutab", null, this.getBssnEntuJyukenInfoPanel(), null);
        this.addTab("bssnentu.title.heiganinfotab", null, getHeiganPanel(), null);
        this.addTab("bssnentu.title.shikakutab", null, this.getShikakuPanel(), null);
        this.addTab("bssnentu.title.bikotab", null, getBikouPanel(), null);
        // This queries ExtndAppService once, while the tabs are built; extension items defined
        // afterwards do not add the tab to an existing pane.
        if (this.isVisibleExtend()) {
            // 拡張項目のタブは項目が定義されている場合のみ表示
            this.addTab("bssnentu.title.extended", null, getExtendPanel(), null);
            // The extension panel is registered as a child input component only when its tab
            // exists; the personal panel is registered in every case.
            this.addChildInputComponents(getExtendPanel());
        }
        this.addChildInputComponents(getPersonalPanel());

        // Gives the exam-subject panel a reference back to this pane.
        getBssnEntuJyukenInfoPanel().setEntryTabbedPane(this);
    }

    protected ShikakuPanel getShikakuPanel() {
        if (this.shikakuPanel == null) {
            this.shikakuPanel = new ShikakuPanel();
            // The item number becomes the key that changeDisplayEnabled looks up in the user's
            // permission map, if this panel is an AbstractKojinPanel.
            this.shikakuPanel.setItemNo(KubunNyusi.SIGANKENGEN_SIKAKU.getValue());
        }

        return this.shikakuPanel;
    }

    protected BssnEntuJyukenInfoPanel getBssnEntuJyukenInfoPanel() {
        if (this.bssnEntuJyukenInfoPanel == null) {
            this.bssnEntuJyukenInfoPanel = new BssnEntuJyukenInfoPanel();
        }

        return this.bssnEntuJyukenInfoPanel;
    }

    /**
     * 本人情報パネル
     *
     * @return BssnEntuPersonalPanel
     */
    protected BssnEntuPersonalPanel getPersonalPanel() {
        if (personalPanel == null) {
            personalPanel = new BssnEntuPersonalPanel();
        }
        return personalPanel;
    }

    protected BssnEntuKoukouInfoPanel getBnnsEntuKoukouInfoPanel() {
        if (this.bssnEntuKoukouInfoPanel == null) {
            this.bssnEntuKoukouInfoPanel = new BssnEntuKoukouInfoPanel();
        }

        return this.bssnEntuKoukouInfoPanel;
    }

    /**
     * 連絡先JPanel
     *
     */
    public RenrakuPanel getRenrakuPanel() {
        if (renrakuPanel == null) {
            renrakuPanel = new RenrakuPanel();
            renrakuPanel.setItemNo(KubunNyusi.SIGANKENGEN_RENRAKU.getValue());
        }

        return renrakuPanel;

    }

    /**
     * 住所情報パネル
     *
     * @return JyusyPanel
     */
    protected JyusyPanel getJyusyPanel() {
        if (jyusyPanel == null) {
            jyusyPanel = new JyusyPanel();
            jyusyPanel.setItemNo(KubunNyusi.SIGANKENGEN_JYUSYO.getValue());
        }
        return jyusyPanel;
    }

    /**
     * 出身校など <br/>
     *
     * @return NyusiOtherGakkoPanel
     */
    protected NyusiOtherGakkoPanel getOtherGakkoPanel() {
        if (otherGakkoPanel == null) {
            otherGakkoPanel = new NyusiOtherGakkoPanel();
        }
        return otherGakkoPanel;
    }

    /**
     * 受験科目情報パネル
     *
     */
    protected BssnEntuJyukenInfoPanel getJyukenPanel() {
        if (jyukenPanel == null) {
            // This instance is separate from the one shown in the exam-subject tab
            // (getBssnEntuJyukenInfoPanel).
            jyukenPanel = new BssnEntuJyukenInfoPanel();
        }
        return jyukenPanel;
    }

    /**
     * 併願情報パネル
     *
     */
    protected BssnEntuHeiganInfoPanel getHeiganPanel() {
        if (heiganPanel == null) {
            heiganPanel = new BssnEntuHeiganInfoPanel();
        }
        return heiganPanel;
    }

    /**
     * 備考パネル
     */
    protected BikouPanel getBikouPanel() {
        if (bikouPanel == null) {
            // The remarks panel is bound to NAosjy, the bean type the other tabs also map.
            bikouPanel = new BikouPanel(NAosjy.class);
            bikouPanel.setItemNo(KubunNyusi.SIGANKENGEN_BIKOU.getValue());
        }
        return bikouPanel;
    }

    /**
     * 拡張項目パネル
     *
     * @return BssnEntuExtendPanel
     */
    protected BssnEntuExtendPanel getExtendPanel() {
        if (extendPanel == null) {
            extendPanel = new BssnEntuExtendPanel();
        }
        return extendPanel;
    }

    /**
     * 専攻科志願別基本情報パネルを各タブへ設定する
     *
     * @param aosjyBasePanel
     */
    public void setAosjyBasePanelToTabs(BssnEntuAosjyBaseInfoPanel aosjyBasePanel) {
        // Only the personal panel receives it; its copyShimei needs it to copy names into the
        // signature fields.
        this.getPersonalPanel().setAosjyBaseInfoPanel(aosjyBasePanel);
    }

    /**
     * 拡張項目の表示有無による判定
     *
     * @return true:表示する/false:表示しない
     */
    protected boolean isVisibleExtend() {
        ExtndAppService extndAppService = (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
        List<Extnd> extendList = extndAppService.findExtndList(KubunCommon.TABLE_NAOSJY.getValue());
        // Returns true when at least one extension definition exists for the NAosjy table name; an
        // empty list leaves the extension tab out.
        if (extendList.size() != 0) {
            return true;
        }
        return false;
    }

    /**
     * ユーザの権限と運用機能の"entry"の値によって、各タブの有効・無効を切り替える<br/>
     */
    protected void changeDisplayEnabled() {

        // Read once and applied to every tab. When it is false, even users with full or update
        // rights get disabled tabs.
        boolean entry = this.isEntry();

        User user = UserManager.get();
        Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;
        // With no user, or one that is not a KikanUser, nothing is changed and every tab stays as
        // initialize left it.
        if ((user != null) && (user instanceof KikanUser)) {
            KikanUser kikanUser = (KikanUser) user;
            itemUseAuthorityMap = kikanUser.getCategoryKengenMap(KubunCommon.KENGENCATEGORY_SIGAN);

            for (Component comp : this.getComponents()) {
                // Only AbstractKojinPanel tabs are touched; other tabs keep their default state
                // whatever the user's permissions.
                if (comp instanceof AbstractKojinPanel) {
                    // Users with access to every category skip the map lookup; their tabs are
                    // enabled exactly when entry is true.
                    if (kikanUser.canAllCategoryAccess()) {
                        // 全機能権限では、権限チェック不要
                        // -> 入力機能でない場合、すべてのタブを無効にする
                        ((AbstractKojinPanel) comp).setTabEnabled(entry);
                    } else {
                        // 各機能権限

                        String itemNo = ((AbstractKojinPanel) comp).getItemNo();

                        // Example: if the map has the address item number mapped to a
                        // reference-only bean, the address tab stays but is disabled. If that item
                        // number is absent, the tab is removed entirely.
                        if (itemUseAuthorityMap.containsKey(itemNo)) {
                            // 権限区分を設定する
                            ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
                            // Update rights enable the tab only in entry mode; reference rights
                            // disable it whatever the mode.
                            if (KubunCommon.OPERATE_UPDATE.valueEquals(item.getOperatkn())) {
                                // 更新の場合、更新も可能（入力タブを有効にする）
                                ((AbstractKojinPanel) comp).setTabEnabled(entry);
                            } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(item.getOperatkn())) {
                                // 参照の場合、更新不可（入力タブを無効にする）
                                ((AbstractKojinPanel) comp).setTabEnabled(false);
                            } else {
                                // Any other operation code is treated as a configuration error
                                // through Assert.fail.
                                Assert.fail(String.format("存在しない権限区分値が定義されています[%s]", item.getOperatkn()));
                            }
                        } else {
                            // 権限マップに含まれない場合、削除
                            this.removeTabAt(indexOfComponent(comp));
                        }
                    }
                }
            }
        }

    }

    /**
     * 入力機能（定数"entry"の値の取得）の判定<br/>
     *
     * @return true:入力可能/false:参照のみ
     */
    protected boolean isEntry() {
        // Defaults to false. It becomes true only when the user's environment holds the
        // UNYOU_KINOU "entry" key and its value equals FLAG_ON, so a missing key means view-only.
        boolean entry = false;
        User user = UserManager.get();
        if ((user != null) && (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY))) {
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
        }
        return entry;
    }

    /**
     * 仮評価変換をオンにするメニュー項目 取得
     *
     * @return hyokaConvertOnMenuItem
     */
    public JRadioButtonMenuItem getHyokaConvertOnMenuItem() {
        return hyokaConvertOnMenuItem;
    }

    /**
     * 仮評価変換をオンにするメニュー項目 設定
     *
     * @param hyokaConvertOnMenuItem 設定する hyokaConvertOnMenuItem
     */
    public void setHyokaConvertOnMenuItem(JRadioButtonMenuItem hyokaConvertOnMenuItem) {
        this.hyokaConvertOnMenuItem = hyokaConvertOnMenuItem;
    }
}
