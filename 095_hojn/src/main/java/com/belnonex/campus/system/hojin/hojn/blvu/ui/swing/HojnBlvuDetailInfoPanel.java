/*
 * Builds the detail box of the edit screen: one on/off display setting, chosen with two radio
 * buttons inside an exclusive button group panel, plus its caption. Components are created lazily
 * by their getters and cached. initialize adds only the caption and the group panel, and the
 * buttons sit inside the group. Both mapping methods move the value only through the group panel,
 * and mappingFromResponse first locks the whole setting for company-level records.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 
 * <p>
 * 幹部履歴　詳細情報入力パネル
 * </p>
 *
 */
public class HojnBlvuDetailInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    // ==============================================================================
    // 01_フレームワーク領域
    // ==============================================================================

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2550211950363684983L;

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /** 表示設定(項目ラベル) */
    private CItemLabel hyoujiknItemLabel;

    /** 表示設定(ボタングループ) */
    private ExclusiveButtonGroupPanel hyoujiknPanel;

    /** 表示設定(オンラジオボタン) */
    private KubunRadioButton hyoujiknOnRadioButton;

    /** 表示設定(オフラジオボタン) */
    private KubunRadioButton hyoujiknOffRadioButton;

    /**
     * コンストラクタ
     */
    public HojnBlvuDetailInfoPanel() {

        // 初期化処理
        initialize();
    }

    /**
     * コンポーネント初期化処理
     */
    protected void initialize() {

        setTitleLetterMessage("hojnblvu.ptitle.detailinfo");

        // Placed at x 474 like the basic box, starting at y 161, two pixels below that box's
        // bottom edge at 159, and 190 pixels tall.
        setBounds(new Rectangle(474, 161, 459, 190));
        add(getHyoujiknItemLabel());

        add(getHyoujiknPanel());
    }

    /**
     * 表示設定(項目ラベル)の取得処理
     * 
     * @return 表示設定(項目ラベル)
     */
    protected CItemLabel getHyoujiknItemLabel() {
        if (hyoujiknItemLabel == null) {
            hyoujiknItemLabel = new CItemLabel();
            hyoujiknItemLabel.setLocation(new Point(6, 15));
            hyoujiknItemLabel.setMessage("hojnblvu.ilabel.hyoujikn");
        }
        return hyoujiknItemLabel;
    }

    /**
     * 表示設定(ボタングループ)の取得処理
     * 
     * @return 表示設定(ボタングループ)
     */
    protected ExclusiveButtonGroupPanel getHyoujiknPanel() {
        if (hyoujiknPanel == null) {
            hyoujiknPanel = new ExclusiveButtonGroupPanel();
            hyoujiknPanel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hyoujiknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The group panel and both buttons all carry the hyoujikn property name, but only the
            // group panel is passed to the mapping calls.
            hyoujiknPanel.setMappingPropertyName("hyoujikn");
            // Calling the on-button getter here creates that button before it is added and marks
            // it as the group's default selection.
            hyoujiknPanel.setDefaultSelectedButton(getHyoujiknOnRadioButton());
            hyoujiknPanel.add(getHyoujiknOnRadioButton());
            hyoujiknPanel.add(getHyoujiknOffRadioButton());
        }
        return hyoujiknPanel;
    }

    /**
     * 表示設定(オンラジオボタン)の取得処理
     * 
     * @return 表示設定(オンラジオボタン)
     */
    protected CRadioButton getHyoujiknOnRadioButton() {
        if (hyoujiknOnRadioButton == null) {
            hyoujiknOnRadioButton = new KubunRadioButton();
            hyoujiknOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hyoujiknOnRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Since the display type is NAME, the button shows the name of its kubun; this one
            // stands for KubunCommon.HYOUJI_YES.
            hyoujiknOnRadioButton.setKubun(KubunCommon.HYOUJI_YES);
            hyoujiknOnRadioButton.setMappingPropertyName("hyoujikn");
        }
        return hyoujiknOnRadioButton;
    }

    /**
     * 表示設定(オフラジオボタン)の取得処理
     * 
     * @return 表示設定(オフラジオボタン)
     */
    protected CRadioButton getHyoujiknOffRadioButton() {
        if (hyoujiknOffRadioButton == null) {
            hyoujiknOffRadioButton = new KubunRadioButton();
            // The off button shares the on button's width, its 15-pixel height and its y of 3
            // inside the group panel; it differs only in its x constant and its HYOUJI_NO kubun.
            hyoujiknOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hyoujiknOffRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            hyoujiknOffRadioButton.setKubun(KubunCommon.HYOUJI_NO);
            hyoujiknOffRadioButton.setMappingPropertyName("hyoujikn");
        }
        return hyoujiknOffRadioButton;
    }

    /**
     * Requestへ画面値をマッピングする。（Response以外の項目については、欲しい場合は加えるだけでRequestにマッピングされる）
     * 
     * @param request Requestオブジェクト
     * @return 画面値を保持したRequest
     * @throws IllegalArgumentException パラメータが不正な場合
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only the group panel is passed, so the caption and the individual buttons are never
        // mapped on their own.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getHyoujiknPanel() });

        return request;
    }

    /**
     * 画面に情報をセットする。
     * 
     * @param response キーの情報を格納したresponseオブジェクト
     * @return レスポンス情報を格納したオブジェクト
     * @throws IllegalArgumentException パラメータが不正な場合
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The response must be an HBmnlv; any other object throws ClassCastException.
        HBmnlv hbmnlv = (HBmnlv) response;

        // 部門レベル区分が会社の場合は表示設定を変更不可とする
        boolean enable = true;
        // toString is called on the level, so the record must have a non-null level here; a null
        // level throws NullPointerException.
        if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
            enable = false;
        }
        // The caption, the group and both buttons all get the same flag, and the flag is true
        // again for non-company records, so a reused panel is unlocked.
        getHyoujiknItemLabel().setEnabled(enable);
        getHyoujiknPanel().setEnabled(enable);
        getHyoujiknOnRadioButton().setEnabled(enable);
        getHyoujiknOffRadioButton().setEnabled(enable);

        // The stored value is mapped whatever the flag is, so a locked setting still shows the
        // record's value.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getHyoujiknPanel() });

        return response;
    }
}
