/*
 * Assembles the search-condition tabs: a department tab holding a required department tree, an
 * asset-kind tab, and an extension tab that is added only when extension items exist, giving two
 * or three tabs. Children are created on first getter call and cached. The department tree is
 * built once from the current user's environment, and then registered as a component the
 * department tab checks for input.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

/**
 *
 * このクラスは、検索条件タブグループを表すＧＵＩ部品です。
 *
 */
public class KanzSsnuFindTabbedPane extends CTabbedPane {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -7983479628786912715L;

    private CTabPanel bmonInfoTabPanel;

    private HojnBumonTreeComPanel bumonTreePanel;

    private SribtFindPanel syruibetuInfoTabPanel;

    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタ。
     */
    public KanzSsnuFindTabbedPane() {
        // The constructor calls the overridable initialize, so subclass overrides run before
        // subclass fields are set.
        initialize();
    }

    /**
     * 部品を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(304, 275));
        this.addTab("kanzssnu.tabtitle.bmoninfo", getBmonInfoTabPanel());
        this.addTab("kanzssnu.tabtitle.syruibetuinfo", getSyruibetuInfoTabPanel());
        // getExtendFindPanel is called even when the tab is not added, so the extension panel is
        // always created. With an empty extension list only two tabs appear.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab("kanzssnu.tabtitle.extendinfo", getExtendFindPanel());
        }
        // getBumonTreePanel returns the cached tree already placed inside the department tab, so
        // the tab checks that same instance rather than a new one.
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel() });
    }

    /**
     * 「部門・職務分掌」タブを返します。
     *
     * @return 「部門・職務分掌」タブ。
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * 「部門ツリー」共通部品パネルを返します。
     *
     * @return 「部門ツリー」共通部品パネル。
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setLocation(new Point(6, 6));
            bumonTreePanel.setSize(new Dimension(289, 234));
            // Marking the tree required, together with its registration as an input-checked
            // component in initialize, ties the department tab's input check to it.
            bumonTreePanel.setInputRequired(true);
            // The tree is built here, on first call only, from the current user's environment
            // value under key kaisyocd for UNYOU_KANZAI. It is not rebuilt later if that user or
            // value changes.
            User user = UserManager.get();
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
            // The name is the tab title's message key itself, not resolved label text as used for
            // names in the other panels.
            bumonTreePanel.setName("kanzssnu.tabtitle.bmoninfo");
        }
        return bumonTreePanel;
    }

    /**
     * 「資産種別」タブを返します。
     *
     * @return 「資産種別」タブ。
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (syruibetuInfoTabPanel == null) {
            syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return syruibetuInfoTabPanel;
    }

    /**
     * 「拡張」タブを返します。
     *
     * @return 「拡張」タブ。
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Extension items are taken for the TABLE_HSISAN table. Their count decides whether
            // initialize adds the extension tab.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // Five item rows step 27 pixels down from y 6, ending at 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // The era type comes from ExtendDateUtil for UNYOU_KANZAI, the same kind value passed
            // to the department tree build.
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

}
