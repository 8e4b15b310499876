/*
 * Decides Tab and Shift+Tab order inside a DnpmsPanel, which holds two meisai panels told apart by
 * a taisykkn value. Moves within one meisai panel come from that panel's component manager. At the
 * end of a side, focus crosses to the opposite side. Crossing forward from the TAISYKKN_KASI side,
 * or backward from the TAISYKKN_KARI side, first asks the panel to display the next or previous
 * row number. Every target passes through getChildComponent, which descends nested CPanels to a
 * leaf field or button, and any container other than a DnpmsPanel gets null from every query.
 */
package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsNumTextField;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsTextField;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.MstkycdPanel;
import com.belnonex.campus.system.kaike.common.dnpms.util.DnpmsUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * DnpmsFocusTraversalPolicy<br>
 * 画面内TAB移動ロジック
 */
public class DnpmsFocusTraversalPolicy extends FocusTraversalPolicy {

    @Override
    public Component getComponentAfter(Container aContainer, Component aComponent) {
        // 次のフォーカスコンポーネントを取得

        // フォーカスを持つコンポーネントがDNPMS画面以外の場合、処理を行わない
        if (aContainer instanceof DnpmsPanel) {
            // A field inside an MstkycdPanel lets that panel choose the next field first; the
            // general meisai logic runs only when it returns null.
            Component parent = aComponent.getParent();
            if (parent instanceof MstkycdPanel) {
                // 名寄せキーであるとき
                Component afterComp = ((MstkycdPanel) parent).getComponentAfter();
                if (afterComp != null) {
                    return afterComp;
                }
            }

            DnpmsPanel dnpmsPanel = (DnpmsPanel) aContainer;

            // 次のフォーカスコンポーネントを取得
            DnpmsMeisaiPanel meisaiPanel = DnpmsUtil.getPanel(aComponent, DnpmsMeisaiPanel.class);
            // The manager is queried with the field's parent, so ordering is by the panels
            // wrapping each field rather than by the fields themselves.
            Component nextComp = meisaiPanel.getCompManager().getComponentAfter(aComponent.getParent());

            // 取得できなかった場合、次のDNPMS移動を行う
            if (nextComp == null) {
                // Forward order therefore runs KARI side, then KASI side, then the KARI side of
                // row number plus one. If displayDnpms reports that row cannot be shown, focus
                // stays on aComponent. From the KARI side the crossing happens without changing
                // rows.
                if (KubunHojin.TAISYKKN_KASI.valueEquals(dnpmsPanel.getTaisykkn(meisaiPanel))) {
                    // 貸方の場合は、次のDNPMSが無い場合、処理を行わない
                    if (!dnpmsPanel.displayDnpms(dnpmsPanel.getCurrentDnprowno().intValue() + 1, false)) {
                        return aComponent;
                    }
                }

                // 取得できなかった場合、自分の反対側の仕訳パネルの最初のコンポーネントを取得
                nextComp = DnpmsUtil.getOterMeisaiPanel(meisaiPanel).getCompManager().getFirstComponent();
            }
            return getChildComponent(nextComp, false);

        } else {
            return null;
        }

    }

    @Override
    public Component getComponentBefore(Container aContainer, Component aComponent) {
        // 前のフォーカスコンポーネントを取得

        // フォーカスを持つコンポーネントがDNPMS画面以外の場合、処理を行わない
        if (aContainer instanceof DnpmsPanel) {

            Component parent = aComponent.getParent();
            if (parent instanceof MstkycdPanel) {
                // 名寄せキーであるとき
                Component beforeComp = ((MstkycdPanel) parent).getComponentBefore();
                if (beforeComp != null) {
                    return beforeComp;
                }
            }

            DnpmsPanel dnpmsPanel = (DnpmsPanel) aContainer;

            // 前のフォーカスコンポーネントを取得
            DnpmsMeisaiPanel meisaiPanel = DnpmsUtil.getPanel(aComponent, DnpmsMeisaiPanel.class);
            Component beforeComp = meisaiPanel.getCompManager().getComponentBefore(aComponent.getParent());

            // 取得できなかった場合、前のDNPMS移動を行う
            if (beforeComp == null) {
                // Mirrors the forward case. For example, at the first field of the KARI side in
                // row 3, Shift+Tab displays row 2 and lands on the KASI side's last component. If
                // that row cannot be displayed, focus stays put.
                if (KubunHojin.TAISYKKN_KARI.valueEquals(dnpmsPanel.getTaisykkn(meisaiPanel))) {
                    // 借方の場合は、前のDNPMSが無い場合、処理を行わない
                    if (!dnpmsPanel.displayDnpms(dnpmsPanel.getCurrentDnprowno().intValue() - 1, false)) {
                        return aComponent;
                    }
                }

                // 取得できなかった場合、自分の反対側の仕訳パネルの最後のコンポーネントを取得
                beforeComp = DnpmsUtil.getOterMeisaiPanel(meisaiPanel).getCompManager().getLastComponent();
            }
            return getChildComponent(beforeComp, true);

        } else {
            return null;
        }

    }

    @Override
    public Component getDefaultComponent(Container aContainer) {
        // デフォルトのフォーカスコンポーネントを取得

        if (aContainer instanceof DnpmsPanel) {

            // 前回のフォーカスコンポーネントを設定
            Component comp = getFirstComponent(aContainer);
            // 取得できなかった場合は、指定のフォーカスコンポーネント
            if (comp == null) {
                comp = getChildComponent(((DnpmsPanel) aContainer).getDefaultFocusComp(), false);
            }

            return comp;

        } else {
            return null;
        }

    }

    @Override
    public Component getFirstComponent(Container aContainer) {
        // 最初のフォーカスコンポーネントを取得

        if (aContainer instanceof DnpmsPanel) {

            DnpmsPanel dnpmsPanel = (DnpmsPanel) aContainer;

            // 前回のフォーカスコンポーネントを設定
            KubunHojin taisykkn = dnpmsPanel.getLastTaisykkn();
            // With no side recorded yet, the KARI side is used, so the first entry into a fresh
            // panel lands there.
            if (taisykkn == null) {
                // 履歴無い場合、借方から
                taisykkn = KubunHojin.TAISYKKN_KARI;
            }

            // 前回のフォーカスコンポーネントを設定
            Component comp = dnpmsPanel.getMeisaiPanel(taisykkn).getLastFocusComp();
            return getChildComponent(comp, false);

        } else {
            return null;
        }
    }

    @Override
    public Component getLastComponent(Container aContainer) {
        // 最後のフォーカスコンポーネントを取得

        if (aContainer instanceof DnpmsPanel) {
            // 借方の最後のコンポーネント

            DnpmsPanel dnpmsPanel = (DnpmsPanel) aContainer;
            // Always the KARI side, regardless of which side was used last.
            Component comp = dnpmsPanel.getMeisaiPanel(KubunHojin.TAISYKKN_KARI).getCompManager().getLastComponent();
            return getChildComponent(comp, true);
        } else {
            return null;
        }
    }

    /**
     * 子フォーカスコンポーネントを取得
     * 
     * @param comp
     *            コンポーネント
     * @param desc
     *            順序
     * @return
     */
    protected Component getChildComponent(Component comp, boolean desc) {

        // Recurses until comp is no longer a CPanel. At each level desc true takes the last
        // eligible child (backward moves) and false the first. Non-panel components and null are
        // returned as given.
        if (comp instanceof CPanel) {
            List<Component> childList = this.getComponents((CPanel) comp);

            Component child;
            if (desc) {
                child = childList.get(childList.size() - 1);
            } else {
                child = childList.get(0);
            }

            return this.getChildComponent(child, desc);
        }

        return comp;
    }

    /**
     * パネル内コンポーネントを取得
     * 
     * @param panel
     * @return
     */
    protected List<Component> getComponents(CPanel panel) {

        List<Component> compList = new ArrayList<Component>();

        // Only text fields, numeric fields, buttons and nested CPanels count, in the order
        // Container.getComponents reports them; labels and other children are ignored.
        for (Component comp : panel.getComponents()) {
            if ((comp instanceof DnpmsTextField) || (comp instanceof DnpmsNumTextField) || (comp instanceof CButton) || (comp instanceof CPanel)) {
                compList.add(comp);
            }
        }

        return compList;
    }

}
