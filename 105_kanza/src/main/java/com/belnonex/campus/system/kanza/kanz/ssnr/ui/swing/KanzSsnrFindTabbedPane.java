/*
 * Builds the search tab pane with a department tree tab and a type-specific search tab, plus an
 * extension-item tab that is added only when at least one extension item is registered. Each child
 * panel is created lazily by its getter and then reused on later calls. The fiscal year in
 * dateSitei must be set before the tree panel is first requested, because getBumonTreePanel passes
 * it into the tree's build call.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.JComponent;

/**
 * 検索タブペインです。
 *
 */
public class KanzSsnrFindTabbedPane extends CTabbedPane {

    /** serialVersionUID */
    private static final long serialVersionUID = 3688088808382181604L;

    /** 部門情報タブ */
    private CTabPanel bmonInfoTabPanel;

    /** 部門木パネル */
    private HojnBumonTreeComPanel bumonTreePanel;

    /** 種類別情報タブ */
    private SribtFindPanel syruibetuInfoTabPanel;

    /** 登録済拡張項目パネル */
    private ExtendFindPanel extendFindPanel;

    /** 部門木の基準年度 */
    private Integer dateSitei;

    /**
     * コンストラクタです。<br>
     */
    public KanzSsnrFindTabbedPane() {
        initialize();
    }

    /**
     * 検索タブペインを初期化する（コンポーネントの実サイズを指定する）。
     */
    protected void initialize() {
        // This must run before the addTab calls below. The first addTab reaches getBumonTreePanel,
        // which reads dateSitei when it builds the tree.
        setDateSitei();
        this.setBounds(new Rectangle(0, 0, 304, 270));
        addTab("kanzssnr.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        addTab("kanzssnr.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
        // 登録されている拡張項目が1件もない場合、拡張項目タブペインを非表示にする。
        if (getExtendFindPanel().getExtndList().size() != 0) {
            // The condition above has already created and laid out the extension panel, so it
            // exists even when this tab is skipped.
            addTab("kanzssnr.tabtitle.find.extendinfo", getExtendFindPanel());
        }
        // Registers the tree panel, which is marked input-required, as a component the department
        // tab checks for input.
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] {getBumonTreePanel()});
    }

    /**
     * Stores the fiscal year of the current date as the base year of the department tree;
     * overriding this changes the year passed to build.
     */
    protected void setDateSitei() {
        this.dateSitei = DateUtil.getNendo(new Date());
    }

    /**
     * 部門情報のタブペインを初期化する。
     *
     * @return 部門情報のタブペイン
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();

            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            // Created once; build takes the company code from the user's environment for the
            // operation kubun, the base fiscal year, and the operation and system kubun values.
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
            bumonTreePanel.setInputRequired(true);
            User user = UserManager.get();
            bumonTreePanel.build(
                user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                this.dateSitei,
                KubunCommon.UNYOU_KANZAI.getValue(),
                KubunCommon.SYSTEM_KZ.getValue());
            // The component name reuses the department tab's title key.
            bumonTreePanel.setName("kanzssnr.tabtitle.find.bmoninfo");
        }
        return bumonTreePanel;
    }

    /**
     * 種類別情報のパネルを初期化する。
     *
     * @return 種類別情報のパネル
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (syruibetuInfoTabPanel == null) {
            syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return syruibetuInfoTabPanel;
    }

    /**
     * 登録済拡張項目のタブ用パネルを初期化する。
     *
     * @return 登録済拡張項目のタブ用パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extension panel is bound to the TABLE_HSISAN table kubun. Its five item panels
            // are stacked 27 pixels apart, at y = 6, 33, 60, 87 and 114.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));

            // 和暦／西暦の表示区分を設定
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }
}
