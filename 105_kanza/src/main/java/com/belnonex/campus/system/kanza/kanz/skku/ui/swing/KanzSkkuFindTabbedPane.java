/*
 * Builds the left-hand tabbed search pane: a department tree tab, an asset-type tab, and an
 * extension-item tab that is added only when extension items exist. Children are created lazily by
 * their getters and reused. mappingToRequest hands every tab component to the shared mapper, and
 * setKaikenen pushes a new fiscal year into the department tree only when it differs from the last
 * one applied.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 検索画面（一覧・CSV） 左入力パネル。
 * 
 */
public class KanzSkkuFindTabbedPane extends CTabbedPane implements RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -5212385789216290547L;

    /** 部門タブレイアウト「bmInfoTabLayout」 */
    private CTabPanel bumonInfoTabPanel;

    /** 部門ツリー「bmTree」 */
    private HojnBumonTreeComPanel bumonTreePanel;

    /** 資産タブレイアウト「syruibetuInfoTabLayout」 */
    private SribtFindPanel syruibetuInfoTabPanel;

    /** 拡張タブ「extendTabPanel」 */
    private ExtendFindPanel extendFindPanel;

    /** 保持年度 */
    private Integer beforeKaikenen;

    /**
     * コンストラクタ。
     */
    public KanzSkkuFindTabbedPane() {
        initialize();
    }

    /**
     * 各コンポーネントの初期化を行います。<br>
     */
    protected void initialize() {

        this.setBounds(new Rectangle(0, 0, 304, 270));
        this.addTab("kanzskku.tabtitle.find.bmoninfo", getBumonInfoTabPanel());
        this.addTab("kanzskku.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
        // With an empty extension list the tab is never added, so the extension panel is still
        // built but is not a child of the pane, and mappingToRequest does not see it.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab("kanzskku.tabtitle.find.extendinfo", getExtendFindPanel());
        }

        // Registers the tree, which is marked required, as an input-checked component of its tab.
        getBumonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel() });

    }

    /**
     * 部門パネルを戻します。
     * 
     * @return 「部門パネル」
     */
    protected CTabPanel getBumonInfoTabPanel() {
        if (bumonInfoTabPanel == null) {
            bumonInfoTabPanel = new CTabPanel();
            bumonInfoTabPanel.add(getBumonTreePanel());
        }
        return bumonInfoTabPanel;
    }

    /**
     * 部門ツリーコンポーネントを戻します。
     * 
     * @return 「部門ツリー」
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
            bumonTreePanel.setInputRequired(true);

            User user = UserManager.get();
            // The tree is built for the company code stored in the user's environment under
            // UNYOU_KANZAI with key kaisyocd, together with the UNYOU_KANZAI and SYSTEM_KZ values.
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
            // Unlike the search panels, which take their label's text as the name, the tree's name
            // is set to the tab-title message key.
            bumonTreePanel.setName("kanzskku.tabtitle.find.bmoninfo");
		}
        return bumonTreePanel;
    }

    /**
     * 資産パネルを戻します。
     * 
     * @return 「資産パネル」
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (syruibetuInfoTabPanel == null) {
        	syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return syruibetuInfoTabPanel;
    }

    /**
     * 拡張パネルを戻します。
     * 
     * @return 「clsjhModalExtablePanel」
     */
    protected ExtendFindPanel getExtendFindPanel() {
    	
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five extension item rows are stacked 27 pixels apart, at y 6, 33, 60, 87 and
            // 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Passes the pane's direct children, which are the tab panels added in initialize, so only
        // tabs that were actually added contribute to the request.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;
    }

    /**
     * 会計年度をセットします。
     * 
     * @param newKaikenen 会計年度
     */
    public void setKaikenen(Integer newKaikenen) {
        // Null is ignored and a repeated year is skipped, so the tree is updated once per distinct
        // value. For example, passing the same year twice in a row calls setKaikenen on the tree
        // once, and passing null leaves the stored year as it was.
        if (newKaikenen != null && !newKaikenen.equals(beforeKaikenen)) {
            getBumonTreePanel().setKaikenen(newKaikenen);
            beforeKaikenen = newKaikenen;
        }
    }
}
