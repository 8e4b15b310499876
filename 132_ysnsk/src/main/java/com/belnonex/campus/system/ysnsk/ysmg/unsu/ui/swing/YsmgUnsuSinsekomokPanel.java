/*
 * Shows two check boxes on a tab panel and moves their values between the screen and an HSinki
 * record. Each box maps to one property, skysnflg or syhzeflg. A checked box gives
 * KubunCommon.TAISYOU_YES and an unchecked box gives null. setSinkiResponse stores a loaded
 * record, pushes its values into the boxes and makes it the selected record. mappingToSelectSinki
 * then writes the screen values into the selected record, or builds a new one from the key passed
 * to setSelectedKaisyKey when none is selected. getNowHSinkiInfo returns a new HSinki filled from
 * the stored response with the current screen values laid over it.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * *   クラス概要       予算編成（継続）-申請項目の表示パネルクラス
 */
public class YsmgUnsuSinsekomokPanel extends CTabPanel
    implements StateClearable {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 1222872933111368683L;
    
    private CItemLabel shikkoyosanItemLabel;
    
    private CPanel skysnCheckBoxPanel;
    
    /**
     * A checked box maps to TAISYOU_YES and an unchecked box to null.
     */
    private CCheckBox shikkoyosancCheckBox;
    
    private CItemLabel syhzeiItemLabel;
    
    private CPanel syhzeiCheckBoxPanel;

    private CCheckBox syhzeiCheckBox;
    
    /**
     * Record that screen values are written into; mappingComRes points it at the loaded response,
     * and setSinkiResponse(null) clears it.
     */
    private HSinki selectSinki;
    
    /**
     * Supplies kaisyocd and sinssykn when mappingToSelectSinki must build a new record.
     */
    private YsmgUnsuFindRequest kaisyKey;
    
    /**
     * Last loaded response; getNowHSinkiInfo uses it as the base of the record it returns.
     */
    private HSinki sinkiRes;

    /**
     * デフォルトコンストラクタ
     */
    public YsmgUnsuSinsekomokPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // The width comes from HJConst; the height is fixed at 291 pixels.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 291));
        this.add(getShikkoyosanItemLabel());
        this.add(getSkysnCheckBoxPanel());
        this.add(getSyhzeiItemLabel());
        this.add(getSyhzeiCheckBoxPanel());
        this.add(getSyhzeiCheckBoxPanel());
    }

    /**
     * @return 執行予算の計上ラベル
     */
    protected CItemLabel getShikkoyosanItemLabel() {
        if (shikkoyosanItemLabel == null) {
            shikkoyosanItemLabel = new CItemLabel();
            shikkoyosanItemLabel.setLocation(new Point(6, 6));
            shikkoyosanItemLabel.setMessage("ysmgunsu.ilabel.shikkoysn");
        }
        return shikkoyosanItemLabel;
    }

    /**
     * @return 執行予算チェックボックスのパネル
     */
    protected CPanel getSkysnCheckBoxPanel() {
        if (skysnCheckBoxPanel == null) {
            skysnCheckBoxPanel = new CPanel();
            skysnCheckBoxPanel.setLocation(new Point(93, 6));
            // The panel is 201 pixels wide with a 1-pixel border, and the box at x 1 is 199 wide,
            // so 1 + 199 + 1 fills it exactly.
            skysnCheckBoxPanel.setSize(new Dimension(201,HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skysnCheckBoxPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY,1));
            skysnCheckBoxPanel.add(getShikkoyosancCheckBox(),null);
        }
        return skysnCheckBoxPanel;
    }

    /**
     * @return 執行予算計上チェックボックス
     */
    protected CCheckBox getShikkoyosancCheckBox() {
        if (shikkoyosancCheckBox == null) {
            shikkoyosancCheckBox = new CCheckBox();
            shikkoyosancCheckBox.setBounds(1, 1, 199, 19);
            shikkoyosancCheckBox
                    .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            shikkoyosancCheckBox.setUncheckedValue(null);
            shikkoyosancCheckBox.setMessage("ysmgunsu.checkbox.shikkoysn");
            shikkoyosancCheckBox.setMappingPropertyName("skysnflg");
        }
        return shikkoyosancCheckBox;
    }

    /**
     * @return 消費税・地方消費税ラベル
     */
    protected CItemLabel getSyhzeiItemLabel() {
        if (syhzeiItemLabel == null) {
            syhzeiItemLabel = new CItemLabel();
            syhzeiItemLabel.setLocation(new Point(6, 33));
            syhzeiItemLabel.setMessage("ysmgunsu.ilabel.syhzei");
        }
        return syhzeiItemLabel;
    }

    /**
     * @return 消費税・地方消費税チェックボックスパネル
     */
    protected CPanel getSyhzeiCheckBoxPanel() {
        if (syhzeiCheckBoxPanel == null) {
            syhzeiCheckBoxPanel = new CPanel();
            syhzeiCheckBoxPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY,1));
            syhzeiCheckBoxPanel.setLocation(new Point(93, 33));
            syhzeiCheckBoxPanel.setSize(new Dimension(201,HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeiCheckBoxPanel.add(getSyhzeiCheckBox(),null);
        }
        return syhzeiCheckBoxPanel;
    }

    /**
     * @return 消費税・地方消費税チェックボックス
     */
    protected CCheckBox getSyhzeiCheckBox() {
        if (syhzeiCheckBox == null) {
            syhzeiCheckBox = new CCheckBox();
            syhzeiCheckBox.setBounds(1, 1, 199, 19);
            syhzeiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syhzeiCheckBox.setUncheckedValue(null);
            syhzeiCheckBox.setMessage("ysmgunsu.checkbox.syhzei");
            syhzeiCheckBox.setMappingPropertyName("syhzeflg");
        }
        return syhzeiCheckBox;
    }
    
    /**
     * 該当し新規申請情報を選択している際にの選択申請情報を設定します。   
     */
    protected void mappingToSelectSinki() {
        // With a record already selected, only the check box values are written into it.
        if (selectSinki != null) {
            // 該当し新規申請情報を選択している際に、画面項目をリクエストにマッペングする。
            mappingComReqest(selectSinki);
        } else {
            // 該当した新規申請が無いあるので、選択した会出処情報を引いて、新しい新規申請情報を作成する
            HSinki hSinki = new HSinki();
            // A selected key must be set beforehand, or these calls fail on a null key.
            hSinki.setKaisyocd(getSelectedKaisyKey().getKaisyocd());
            hSinki.setSinssykn(getSelectedKaisyKey().getSinssykn());
            // 選択した新規申請情報を作成新規申請情報を指す
            selectSinki = hSinki;
            // 新たに作成した新規申請情報の中にinputしたの値を設定
            mappingComReqest(selectSinki);
            // 初期で選択した新規申請のレスポンスを作成新規申請情報を指す
            setSinkiResponse(selectSinki);
        }
    }
    
    /**
     * 現在の新規申請情報を取得します。
     * @return 現在の新規申請情報
     */
    public HSinki getNowHSinkiInfo() {
        HSinki hSinki = new HSinki();
        // The base values are copied into a new object, so the overlay below writes into hSinki
        // and not into sinkiRes.
        PropertyUtil.copyProperty(hSinki, getSinkiResponse());
        // 新規申請リクエストに選択された新規申請情報を上書きする
        mappingComReqest(hSinki);
        return hSinki;
    }
    
    /**
     * 画面項目内容を後続のAPIのリクエストに設定します。
     */
    protected void mappingComReqest(HSinki request) {
        // 要求を受け取って画面項目内容を後続のAPIのリクエストに紐づける
        SwingUtil.mappingComponentsToRequest(request,new Component[] { getShikkoyosancCheckBox(), getSyhzeiCheckBox()});
    }

    /**
     * 画面項目内容を後続のAPIのリクエストからマッペングします。
     * @param selectRes 後続のAPIのリクエスト
     */
    protected void mappingComRes(HSinki selectRes) {
        // 要求のレスポンスに基づいて画面項目内容を更新します
        SwingUtil.mappingComponentsFromResponse(selectRes, new Component[] {
                getShikkoyosancCheckBox(), getSyhzeiCheckBox() });
        // After loading, the selected record is the stored response itself, so a later
        // mappingToSelectSinki updates the object held in sinkiRes.
        selectSinki = selectRes;
    }

    /**
     * @return sinkiRes
     */
    protected HSinki getSinkiResponse() {
        return sinkiRes;
    }

    /**
     * @param sinkiRes sinkiRes
     */
    protected void setSinkiResponse(HSinki sinkiRes) {
        // 新規申請情報が有る場合に、新規申請詳細リクエストを後続のAPIのリクエストに設定する
        this.sinkiRes = sinkiRes;
        // Passing null clears the selection, so the next mappingToSelectSinki builds a new record
        // from the key.
        if (sinkiRes != null) {
            // 現在選択された新規申請情報を設定する
            mappingComRes(sinkiRes);
        } else {
            selectSinki = null;
        }
    }
    
    /**
     * @return kaisyKey
     */
    protected YsmgUnsuFindRequest getSelectedKaisyKey() {
        return kaisyKey;
    }

    /**
     * @param kaisyKey セットする kaisyKey
     */
    protected void setSelectedKaisyKey(YsmgUnsuFindRequest kaisyKey) {
        this.kaisyKey = kaisyKey;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Clears messages and component states only; the selected record, stored response and key
        // are kept.
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
    }

}
