/*
 * Builds a panel with a caption label and a group of two radio buttons for choosing the 1st or 2nd
 * recruitment round, and exposes that choice to the framework's validation and DTO mapping. The
 * constructor calls initialize, which fetches each child through its lazy getter. The group-panel
 * getter in turn creates both radio buttons on first use. Validation, request mapping and response
 * mapping all pass the panel's direct children to SwingUtil. Those children are the label and the
 * group panel, which is mapped under the property name bosyukn.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *
 * <span class="japanese">
 * 募集区分（1次募集／2次募集）を選択するコンポーネント。
 * </span>
 */
public class BosyuknPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1708521157816932478L;

    /** 募集区分ラベル */
    private CItemLabel bosyuknItemLabel = null;

    /** ラジオボタングループ */
    private ExclusiveButtonGroupPanel bosyuknPanel = null;

    /** ラジオボタン */
    private CRadioButton radioButton1ji = null;

    /** ラジオボタン */
    private CRadioButton radioButton2ji = null;

    /**
     * <span class="japanese">
     * インスタンス生成
     * </span><br />
     * <span lang="en">
     * Create instance
     * </span>
     */
    public BosyuknPanel() {
        super();
        // Builds and adds the children. The getters cache each child in its field, so later getter
        // calls return these same instances.
        initialize();
    }

    /**
     * <span class="japanese">
     * 初期化
     * </span><br />
     * <span lang="en">
     * Initialization
     * </span>
     */
    protected void initialize() {
        // The panel is 304x46. The children get explicit positions: the label at x 6 and the group
        // at x 91, both at y 15, with widths 81 and 201. Resizing one means checking that it does
        // not run into the other.
        setSize(new Dimension(304, 46));
        add(getKaikoKubunItemLabel(), null);
        add(getKaikoKubunPanel(), null);
        setVisible(true);
    }

    /**
     * <span class="japanese">
     * ラベル取得
     * </span>
     * @return a Label
     */
    public CItemLabel getKaikoKubunItemLabel() {
        // Created on the first call and cached afterwards. The caption is set through a message
        // key rather than literal text.
        if (bosyuknItemLabel == null) {
            bosyuknItemLabel = new CItemLabel();
            bosyuknItemLabel.setMessage("tyusenbosyu.ilabel.bosyukn");
            bosyuknItemLabel.setSize(new Dimension(81, 21));
            bosyuknItemLabel.setLocation(new Point(6, 15));
        }
        return bosyuknItemLabel;
    }
    /**
     * <span class="japanese">
     * ボタン生成
     * </span>
     * @return a ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getKaikoKubunPanel() {
        // Built once. Both buttons are added to this single group panel, and the 1st-round button
        // is named as its default selection, which matches the setSelected(true) in that button's
        // own getter.
        if (bosyuknPanel == null) {
            bosyuknPanel = new ExclusiveButtonGroupPanel();
            bosyuknPanel.setBounds(new Rectangle(91, 15, 201, 21));
            bosyuknPanel.add(getRadioButton1ji(), null);
            bosyuknPanel.add(getRadioButton2ji(), null);
            bosyuknPanel.setDefaultSelectedButton(getRadioButton1ji());
            // bosyukn is the DTO property name the group panel carries, used when the SwingUtil
            // mapping calls below pass it through.
            bosyuknPanel.setMappingPropertyName("bosyukn");
        }
        return bosyuknPanel;
    }

    /**
     * <span class="japanese">
     * 1次募集ボタン取得
     * </span>
     * @return 1次募集ボタン
     */
    protected CRadioButton getRadioButton1ji() {
        if (radioButton1ji == null) {
            radioButton1ji = new CRadioButton();
            radioButton1ji.setBounds(new Rectangle(5, 1, 69, 19));
            radioButton1ji.setMessage("tyusenbosyu.label.bosyu1ji");
            // Each button holds its KubunKyomu code value; that value, not the caption, identifies
            // which round the button stands for.
            radioButton1ji.setValue(KubunKyomu.BOSYU_1JIBOSYU.getValue());
            // Starts selected, so the panel shows a choice before any response has been mapped
            // into it.
            radioButton1ji.setSelected(true);
        }
        return radioButton1ji;
    }

    /**
     * <span class="japanese">
     * 2次募集ボタン取得
     * </span>
     * @return 2次募集ボタン
     */
    protected CRadioButton getRadioButton2ji() {
        if (radioButton2ji == null) {
            radioButton2ji = new CRadioButton();
            radioButton2ji.setBounds(new Rectangle(100, 1, 69, 19));
            radioButton2ji.setMessage("tyusenbosyu.label.bosyu2ji");
            radioButton2ji.setValue(KubunKyomu.BOSYU_2JIBOSYU.getValue());
        }
        return radioButton2ji;
    }

    /**
     * <span class="japanese">
     * 入力チェック
     * </span>
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     *
     * @param messageViewer メッセージ表示先
     * @return 子コンポーネントの検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil over the direct children. Only the label and the group panel are
        // added, so they are what get checked.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * <span class="japanese">
     * DTO マッピング処理
     * </span>
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     *
     * @param <T> リクエスト型
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request is filled in place and the same object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * <span class="japanese">
     * コンポーネントへのマッピング
     * </span>
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     *
     * @param <T> レスポンス型
     * @param response マッピング対象のレスポンスDTO
     * @return マッピング対象のレスポンスDTO
     */
    public <T> T mappingFromResponse(T response) throws  IllegalArgumentException {
        // Returns whatever SwingUtil hands back, cast to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
