/*
 * Shows one JAgmti record in three ViewPanels: the value of getKysykNo, the value of getShimeiC,
 * and the name of the ZAISYOKU category entry matching getZaisykkn. It also shows a button that
 * opens KojinInfoDialog for that record. There are three ways to feed the panel: setJAgmtiPK
 * fetches the record through JAgmtiAppService and passes it to setJAgmti; setJAgmti fills or
 * clears the views directly; setSaiyoInfo writes raw texts without touching the stored record. The
 * button is enabled only after setJAgmti receives a non-null record, and null or setSaiyoInfo
 * disables it. Child components are created lazily by their getters, and the setBounds override
 * keeps the button pinned near the right edge.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JAgmtiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * 共通基本情報表示パネル
 *
 */
public class KihonInfoPanel extends CPanel {

    /** シリアルIDです。 */
    private static final long serialVersionUID = -6882364976514268369L;

    /** 共通給与者ドメイン */
    private JAgmti jAgmti;

    /** 共通給与者ドメインのプライマリーキ－ */
    private JAgmtiPK jAgmtiPK;

    /** 人給情報 KysykNoViewPanel */
    private ViewPanel kysynoViewPanel;

    /** 人給情報 SimeiknjViewPanel */
    private ViewPanel simeiknjViewPanel;

    /** 人給情報 ZaistatViewPanel */
    private ViewPanel zaistatViewPanel;

    /** 個人情報ボタン */
    private CButton kojinInfoButton;

    /**
     * 基本情報表示パネルを初期化します。
     */
    public KihonInfoPanel() {
        super();
        initialize();
    }

    /**
     * 基本情報表示パネルを初期化します。
     */
    protected void initialize() {
        // Component.setSize goes through setBounds, so this call already runs
        // reconfiguredKojinInfoButton. It gives x = 780 - 150 - 9 = 621, the same x the button's
        // own bounds use.
        setSize(780, 99);
        this.setTitleLetter(MessageManager.getMessage(getLocale(), "kihoninfo.title"));
        add(getKysynoViewPanel());
        add(getSimeiknjViewPanel());
        add(getZaistatViewPanel());
        add(getKojinInfoButton());
    }

    /**
     * 個人情報ボタンを取得します。
     *
     * @return 個人情報ボタン
     */
    protected CButton getKojinInfoButton() {
        // The button is built once, so the action listener is attached only once however often the
        // getter is called.
        if (kojinInfoButton == null) {
            kojinInfoButton = new CButton();
            kojinInfoButton.setBounds(new Rectangle(621, 13, 150, 24));
            kojinInfoButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kojinInfoButton.setMessage("kihoninfo.button.kojninfo");
            // The icon path is read from the message resource "button.select.img" and resolved
            // against this class with getResource.
            kojinInfoButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.select.img"))));
            kojinInfoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each click builds a new dialog from whatever getJAgmti returns at that
                    // moment.
                    displayKojinInfoDialog();
                }
            });
        }
        return kojinInfoButton;
    }

    /**
     * 個人情報ボタン押下時、「KojinInfoDialog」を表示します。
     */
    protected void displayKojinInfoDialog() {
        KojinInfoDialog kojinInfoDialog = null;
        // The dialog is owned by the enclosing frame when one is found, and is created without an
        // owner otherwise.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kojinInfoDialog = new KojinInfoDialog(parentFrame);
        } else {
            kojinInfoDialog = new KojinInfoDialog();
        }
        kojinInfoDialog.setJAgmti(getJAgmti());
        // Passing null to setLocationRelativeTo centres the dialog on the screen rather than over
        // this panel.
        kojinInfoDialog.setLocationRelativeTo(null);
        kojinInfoDialog.toFront();
        // Modality is set before setVisible(true) so that the dialog is modal from the moment it
        // is shown.
        kojinInfoDialog.setModal(true);
        kojinInfoDialog.setVisible(true);
    }

    /**
     * The three views sit in one row with 6-pixel gaps: 6 + 165 = 171, plus 6 gives the name
     * view's x of 177, and 177 + 228 + 6 gives the status view's x of 411.
     */
    protected ViewPanel getKysynoViewPanel() {
        if (kysynoViewPanel == null) {
            kysynoViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kihoninfo.ilabel.kysyno"));
            kysynoViewPanel.setBounds(new Rectangle(6, 15, 165, 21));
            kysynoViewPanel.setValueLabelWidth(78);
            this.add(kysynoViewPanel, null);
        }
        return kysynoViewPanel;
    }

    protected ViewPanel getSimeiknjViewPanel() {
        if (simeiknjViewPanel == null) {
            simeiknjViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kihoninfo.ilabel.simeiknj"));
            simeiknjViewPanel
                    .setBounds(new Rectangle(177, 15, 228, 21));
            simeiknjViewPanel.setValueLabelWidth(141);
            this.add(simeiknjViewPanel, null);
        }
        return simeiknjViewPanel;
    }

    protected ViewPanel getZaistatViewPanel() {
        if (zaistatViewPanel == null) {
            zaistatViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kihoninfo.ilabel.zaistat"));
            zaistatViewPanel.setBounds(new Rectangle(411, 15, 165,
                    21));
            zaistatViewPanel.setValueLabelWidth(78);
            this.add(zaistatViewPanel, null);
        }
        return zaistatViewPanel;
    }

    protected JAgmti getJAgmti() {
        return jAgmti;
    }

    /**
     * 共通給与者情報をセットします。
     *
     * @param agmti
     *            共通給与者情報
     */
    protected void setJAgmti(JAgmti agmti) {
        // Null clears all three views and disables the button; any other record enables the button
        // and shows its three values.
        this.jAgmti = agmti;
        if (this.jAgmti == null) {
            getKysynoViewPanel().clear();
            getSimeiknjViewPanel().clear();
            getZaistatViewPanel().clear();
            getKojinInfoButton().setEnabled(false);
        } else {
            getKojinInfoButton().setEnabled(true);
            getKysynoViewPanel().setValueLabel(jAgmti.getKysykNo());
            getSimeiknjViewPanel().setValueLabel(jAgmti.getShimeiC());
            KubunJkcmnCategory category = KubunJkcmnCategory.ZAISYOKU;
            // The status text is the display name of the ZAISYOKU entry whose code equals
            // getZaisykkn(), not the raw code.
            getZaistatViewPanel().setValueLabel(category.getKubun(jAgmti.getZaisykkn()).getName());
        }
    }

    protected JAgmtiPK getJAgmtiPK() {
        return jAgmtiPK;
    }

    /**
     * 共通給与者ドメインのプライマリーキー情報をセットします。
     *
     * @param agmtiPK
     *            共通給与者ドメインのプライマリーキー情報
     */
    public void setJAgmtiPK(JAgmtiPK agmtiPK) {
        // The public variant always reloads, so giving it a key replaces the shown record with
        // whatever the service finds for that key.
        this.jAgmtiPK = agmtiPK;
        this.setJAgmtiPK(agmtiPK, true);
    }

    /**
     * 共通給与者ドメインのプライマリーキ－をセットします。(isSerchJAgmtiInfoがtrueの場合のみ、プライマリーキーを元に共通給与者情報を再設定します。)
     *
     * @param agmtiPK
     *            　主キー
     * @param isSerchJAgmtiInfo
     *            　主キーを元に共通給与者情報を再設定を行う場合、true.
     */
    protected void setJAgmtiPK(JAgmtiPK agmtiPK, boolean isSerchJAgmtiInfo) {
        this.jAgmtiPK = agmtiPK;
        // With false only the key is stored; the views and getJAgmti keep their previous content.
        if (isSerchJAgmtiInfo) {
            this.setJAgmtiInfoByPK(jAgmtiPK);
        }
    }

    /**
     * プライマリーキーを元に共通給与者情報をセットします。
     *
     * @param agmtiPK
     *            　共通給与者ドメインのプライマリーキー情報
     */
    protected void setJAgmtiInfoByPK(JAgmtiPK agmtiPK) {
        // The service result goes straight to setJAgmti, so a lookup that yields null clears the
        // views and disables the button.
        setJAgmti(getJAgmtiAppService().findUniqueJAgmtiByPrimaryKey(agmtiPK));
    }

    /**
     * JAgmtiAppServiceを取得します。
     *
     * @return JAgmtiAppService
     */
    protected JAgmtiAppService getJAgmtiAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (JAgmtiAppService) ApplicationServiceRegistry
                .getServiceObject(JAgmtiAppService.class);
    }

    @Override
    public void setBounds(int arg0, int arg1, int arg2, int arg3) {
        super.setBounds(arg0, arg1, arg2, arg3);
        // Recomputing on each bounds change keeps the button 9 pixels from the right edge for
        // whatever width a layout assigns.
        reconfiguredKojinInfoButton();
    }

    /**
     * 個人情報ボタンの座標を再設定します。
     */
    public void reconfiguredKojinInfoButton() {
        // y stays 13 and x is the panel width minus the button width minus 9; for example, a
        // 900-wide panel puts the 150-wide button at x = 741.
        getKojinInfoButton().setLocation(
                new Point(getWidth() - getKojinInfoButton().getWidth()
                        - 9, 13));
    }

    /**
     * 採用者情報をセットします。 １．個人情報ボタンを非活性にする。 ２．採用者IDを表示します。 ３. 氏名を表示します。 ４. 在籍状態を空にします。
     *
     * @param kysykNo
     *            採用者ID
     * @param shimeiC
     *            氏名
     */
    public void setSaiyoInfo(String kysykNo, String shimeiC) {
        // The stored JAgmti is not changed here, so getJAgmti still returns the previous record
        // while the views show the given texts.
        getKysynoViewPanel().setValueLabel(kysykNo);
        getSimeiknjViewPanel().setValueLabel(shimeiC);
        getZaistatViewPanel().setValueLabel("");
        getKojinInfoButton().setEnabled(false);
    }

}
