/*
 * Builds a Swing condition panel with two labelled inputs, one for a route code and one for a
 * route name, laid out in two rows. The constructor calls initialize, which creates each label and
 * field lazily through its getter and adds it to the panel. verify and mappingToRequest both work
 * on whatever children the panel holds, so the inputs take part in checking and request mapping
 * only after initialize has added them.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

/**
 * <P>
 * *ルート情報登録(YSMGROTU)の抽出詳細条件のルート情報パネル情報
 * </P>
 */
public class YsmgRotuRouteConditionPanel extends CPanel implements StateVerifiable, RequestMapper {

    /** デフォルトシリアルID */
    private static final long serialVersionUID = -2832855236611040469L;

    private CItemLabel routeCdItemLabel = null;

    private CTextField routeCdTextField = null;

    private CItemLabel routenamItemLabel = null;

    private CTextField routenamTextField = null;

    /**
     * コンストラクタ
     */
    public YsmgRotuRouteConditionPanel() {
        super();
        initialize();
    }

    /**
     * メインパネルの設定
     */
    protected void initialize() {
        // The height of 72 covers both rows, which sit at y 15 and y 42.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 72));
        this.setTitleLetterMessage("ysmgrotu.ptitle.routeinfo"); // ルート情報

        // Each label is added just before its field, which gives the pair order 'label, field' in
        // getComponents.
        this.add(getRouteCdItemLabel(), null);
        this.add(getRouteCdTextField(), null);

        this.add(getRoutenamItemLabel(), null);
        this.add(getRoutenamTextField(), null);
    }

    /**
     * *ルートコード項目ラベルの取得
     */
    protected CItemLabel getRouteCdItemLabel() {
        if (this.routeCdItemLabel == null) {
            this.routeCdItemLabel = new CItemLabel();
            this.routeCdItemLabel.setMessage("ysmgrotu.ilabel.routeCd"); //ルートコード
            // Labels sit at x 6 and fields at x 93, so the two rows line up in two columns.
            this.routeCdItemLabel.setLocation(6, 15);
        }
        return this.routeCdItemLabel;
    }

    /**
     * *ルートコードテキストフィールドの取得
     */
    protected CTextField getRouteCdTextField() {
        if (routeCdTextField == null) {
            routeCdTextField = new CTextField();
            routeCdTextField.setLocation(new java.awt.Point(93, 15));
            routeCdTextField.setSize(HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Calling the label getter creates the label first if it is not there yet, so its text
            // is already set when it is read here.
            routeCdTextField.setMessage(getRouteCdItemLabel().getText());
            // mappingToRequest uses this property name to decide where the field's value goes in
            // the request bean.
            routeCdTextField.setMappingPropertyName("routeCd");
            routeCdTextField.setAsciiInputMode(true);
        }
        return this.routeCdTextField;
    }

    /**
     * *ルート名称項目ラベルの取得
     */
    protected CItemLabel getRoutenamItemLabel() {
        if (this.routenamItemLabel == null) {
            this.routenamItemLabel = new CItemLabel();
            this.routenamItemLabel.setLocation(new java.awt.Point(6, 42));
            this.routenamItemLabel.setMessage("ysmgrotu.ilabel.routenam"); // ルート名称
        }
        return this.routenamItemLabel;
    }

    /**
     * *ルート名称テキストフィールドの取得
     */
    protected CTextField getRoutenamTextField() {
        if (routenamTextField == null) {
            routenamTextField = new CTextField();
            routenamTextField.setLocation(new java.awt.Point(93, 42));
            routenamTextField.setSize(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The route name field takes the label text through setName, while the route code
            // field takes it through setMessage.
            routenamTextField.setName(getRoutenamItemLabel().getText());
            routenamTextField.setMappingPropertyName("routenam");
            routenamTextField.setKanjiInputMode(true);
        }
        return this.routenamTextField;
    }

    /**
     * ルート条件パネルの入力チェック
     * 
     * @param messageViewer
     *            エラーメッセージビュアー
     * @return true: チェックOK<BR>
     *         false:チェックNG
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns the four children added in initialize, so both text fields are
        // checked together in one call.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * パネルとリクエストBeanのマッピング
     * 
     * @param request
     *            リクエストBean
     * @return リクエストBean
     * @throws IllegalArgumentException
     *             ArgumentErrorがある場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The result is cast back to T unchecked, so the caller gets the same type it passed in.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
