/*
 * Specializes the dpjb slip panel by supplying a two-button processing-type group and the
 * application service the panel talks to. The group holds the 実績 and 取消 radio buttons, each built
 * on first access and tagged with its own KubunKaike value, with 実績 chosen at start. The service
 * hook looks up NijiKktbAppService in the registry and returns it as the base NijiDpjbAppService
 * type, which it extends.
 */
package com.belnonex.campus.system.kaike.niji.kktb.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.niji.dpjb.app.NijiDpjbAppService;
import com.belnonex.campus.system.kaike.niji.dpjb.ui.swing.NijiDpjbPanel;
import com.belnonex.campus.system.kaike.niji.kktb.app.NijiKktbAppService;

import java.awt.Rectangle;

/**
 * <p>見込振替</p>
 */
public class NijiKktbPanel extends NijiDpjbPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 5435842653487013048L;

    /** 実績ラジオボタン */
    private KubunRadioButton  jissekiRadioButton;

    /** 取消ラジオボタン */
    private KubunRadioButton  torikesiRadioButton;

    /**
     * @return 処理区分グループパネル
     */
    protected ExclusiveButtonGroupPanel createSyoriknConGroupPanel() {

        // Both buttons are fetched through their getters, so the group and any other caller share
        // the same lazily built instances.
        ExclusiveButtonGroupPanel syoriknConGroupPanel = new ExclusiveButtonGroupPanel();

        syoriknConGroupPanel.add(getJissekiRadioButton());
        syoriknConGroupPanel.add(getTorikesiRadioButton());
        // Besides making 実績 the group default, it is also selected right away, so 実績 is already
        // chosen when the group is first shown.
        syoriknConGroupPanel.setDefaultSelectedButton(getJissekiRadioButton());
        getJissekiRadioButton().setSelected(true);
        return syoriknConGroupPanel;
    }

    /**
     * 実績ラジオボタンを取得します。
     * @return JissekiRadioButton 実績ラジオボタン
     */
    protected KubunRadioButton getJissekiRadioButton() {
        // Built on the first call only; later calls return the same button, so its bounds and
        // kubun are set once.
        if (jissekiRadioButton == null) {
            jissekiRadioButton = new KubunRadioButton();
            jissekiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            jissekiRadioButton.setKubun(KubunKaike.DNPRRKKN_DNPKKT);
        }
        return jissekiRadioButton;
    }

    /**
     * 取消ラジオボタンを取得します。
     * @return torikesiRadioButton 取消ラジオボタン
     */
    protected KubunRadioButton getTorikesiRadioButton() {
        if (torikesiRadioButton == null) {
            torikesiRadioButton = new KubunRadioButton();
            // Same row as 実績 (y 3, height 15) and the same width, but at its own x offset.
            torikesiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            torikesiRadioButton.setKubun(KubunKaike.DNPRRKKN_KKTTRK);
        }
        return torikesiRadioButton;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.kaike.niji.dpjb.ui.swing.NijiDpjbPanel#getNijiDpjbAppService()
     */
    protected NijiDpjbAppService getNijiDpjbAppService() {
        // The cast holds because NijiKktbAppService extends NijiDpjbAppService, so base-panel code
        // gets the 見込計上 service through the type it already knows.
        return (NijiDpjbAppService) ApplicationServiceRegistry.getServiceObject(NijiKktbAppService.class);
    }
}
