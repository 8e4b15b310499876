/*
 * Builds a 924x72 titled panel of search conditions: an update-date from/to range and a checkbox
 * that limits results to the logged-in user's updates. initialize adds four components, each made
 * by its getter on first call and cached in a field, so later calls return the same instance. The
 * date panel and the checkbox are given mapping property names (kousinhidukefrom, kousinhiduketo,
 * loginuserflag) that link their values to those properties. The date panel takes its names from
 * the update-day label's text, and its getter fetches that label itself, so the label always
 * exists first.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 更新情報Panel
 */
public class KanzSsnpUpdateInfoPanel extends CPanel {

    private static final long serialVersionUID = 597447829667624798L;

	/**
     * 更新日ラベル扱いラベル
     */
    private CItemLabel updateDayItemLabel;

    /**
     * 更新日日付パネル
     */
    private DateTextFieldFromToPanel updateDayDatePanel;

    /**
     * 更新担当者ラベル扱いラベル
     */
    private CItemLabel updateManItemLabel;

    /**
     * 更新担当者チェックボタン付枠
     */
    private ButtonGroupPanel updateManBorderPanel;

    /**
     * 更新担当者チェックボタン
     */
    private CCheckBox updateManCheckBox;

    /**
     * コンストラクタ
     */
    public KanzSsnpUpdateInfoPanel() {
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers.
        initialize();
    }

    /**
     * パネルの初期化を行う。
     */
    protected void initialize() {
        // Panelのサイズを設定する
        setBounds(new java.awt.Rectangle(0, 0, 924, 72));
        // Preferred size matches the bounds, so layouts that use preferred size also keep the
        // panel at 924x72.
        setPreferredSize(new java.awt.Dimension(924, 72));
        setTitleLetterMessage("kanzssnp.ptitle.updateinfo");

        // Each getter builds its component on first call, so these adds also create the whole
        // component tree.
        add(getUpdateDayItemLabel());
        add(getUpdateDayDatePanel());
        add(getUpdateManItemLabel());
        add(getUpdateManBorderPanel());
    }

    /**
     * 更新日ラベル扱いラベル
     *
     * @return 更新日ラベル扱いラベル
     */
    protected CItemLabel getUpdateDayItemLabel() {
        // The null check makes the getter build the label only once; initialize and
        // getUpdateDayDatePanel both use it.
        if (updateDayItemLabel == null) {
            updateDayItemLabel = new CItemLabel();
            // Row one sits at y=15; the label spans x=6 to 87, and the field begins at x=93,
            // leaving a 6px gap.
            updateDayItemLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            updateDayItemLabel.setMessage("kanzssnp.ilabel.updatedy");
        }
        return updateDayItemLabel;
    }

    /**
     * 更新日日付パネル
     *
     * @return 更新日日付パネル
     */
    protected DateTextFieldFromToPanel getUpdateDayDatePanel() {
        if (updateDayDatePanel == null) {
            updateDayDatePanel = new DateTextFieldFromToPanel();
            updateDayDatePanel.setMappingPropertyNameFromDate("kousinhidukefrom");
            updateDayDatePanel.setMappingPropertyNameToDate("kousinhiduketo");
            updateDayDatePanel.setBounds(new java.awt.Rectangle(93, 15, 201, 21));
            // The label's current text is reused here and, in the from/to names below, passed as
            // the message parameter.
            updateDayDatePanel.setName(getUpdateDayItemLabel().getText());
            // タイトルを更新日(from)、(to)に変更
            updateDayDatePanel.setNameFromDate(MessageManager.getMessage("kanzssnp.datetextfieldfromtopanel.label.from",
                    new Object[] { getUpdateDayItemLabel().getText() }));
            updateDayDatePanel.setNameToDate(MessageManager.getMessage("kanzssnp.datetextfieldfromtopanel.label.to",
                    new Object[] { getUpdateDayItemLabel().getText() }));
            // The era shown in the date fields comes from the operation division UNYOU_KANZAI.
            updateDayDatePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return updateDayDatePanel;
    }

    /**
     * 更新担当者ラベル扱いラベル
     *
     * @return 更新担当者ラベル扱いラベル
     */
    protected CItemLabel getUpdateManItemLabel() {
        if (updateManItemLabel == null) {
            updateManItemLabel = new CItemLabel();
            // Row two starts at y=42, which is 15 + 21 + 6, so it sits one row height plus a 6px
            // gap below row one.
            updateManItemLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            updateManItemLabel.setMessage("kanzssnp.ilabel.updatuid");
        }
        return updateManItemLabel;
    }

    /**
     * 更新担当者チェックボタン付枠
     *
     * @return 更新担当者チェックボタン付枠
     */
    protected ButtonGroupPanel getUpdateManBorderPanel() {
        if (updateManBorderPanel == null) {
            updateManBorderPanel = new ButtonGroupPanel();
            updateManBorderPanel.setBounds(new java.awt.Rectangle(93, 42, 201, 21));
            updateManBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The checkbox is nested inside this bordered group panel rather than added to the
            // outer panel directly.
            updateManBorderPanel.add(getUpdateManCheckBox());
        }
        return updateManBorderPanel;
    }

    /**
     * 更新担当者チェックボタン
     *
     * @return 更新担当者チェックボタン
     */
    protected CCheckBox getUpdateManCheckBox() {
        if (updateManCheckBox == null) {
            updateManCheckBox = new CCheckBox();
            // The checkbox is 15px high at y=3 inside the 21px frame, which leaves 3px of space
            // below it.
            updateManCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 180, 15));

            // ユーザーを取得します。
            User user = UserManager.get();

            // Only a KikanUser supplies a name for the label; for any other user, or none, no
            // label message is set here.
            if ((user != null) && (user instanceof KikanUser)) {
                // ユーザ-マネージャーから取得したユーザに機関ユーザが入っていた場合
                // 表示名の置き換えを行う
                // メッセージの「%0:担当者名%」の「%0:担当者名%」にあたる部分を置き換える
                updateManCheckBox.setMessageWithParams("kanzssnp.label.loginusername",
                        new Object[] { ((KikanUser) user).getShimei() });
            }
            // Checked maps to true and unchecked to false under loginuserflag, and the box starts
            // unchecked.
            updateManCheckBox.setMappingPropertyName("loginuserflag");
            updateManCheckBox.setCheckedValue(true);
            updateManCheckBox.setUncheckedValue(false);
            updateManCheckBox.setSelected(false);
            updateManCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return updateManCheckBox;
    }

}
