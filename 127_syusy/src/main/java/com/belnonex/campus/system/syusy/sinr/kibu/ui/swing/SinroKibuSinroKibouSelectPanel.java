/*
 * One career-wish row: a code combo box over the CODE_SINROKIBOU category with a blank first
 * entry, a right-aligned label and a free-text field for other wishes. The panel sets no mapping
 * property names itself. The owning panel assigns them to the combo box and the text field.
 * mappingToRequest and mappingFromResponse hand this panel's own child components to SwingUtil,
 * and clear() does the same with SwingUtil.clearState.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 進路希望選択パネルクラス
 */
public class SinroKibuSinroKibouSelectPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 8806581031248817772L;

    /**
     * その他テキストフィールド
     */
    private CTextField otherTextField;

    /**
     * 職種コードコンボボックス
     */
    private CodeComboBox sinkicdCodeComboBox;

    /**
     * その他ラベル
     */
    private CLabel otherLabel;

    /**
     * コンストラクタ
     */
    public SinroKibuSinroKibouSelectPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The row is 814x22: combo at x 0 to 217, label at x 222 to 303, and text field at x 306
        // to 805.
        this.setSize(new Dimension(814, 22));
        this.setPreferredSize(new Dimension(814, 22));
        this.add(getSinkicdCodeComboBox(), null);
        this.add(getOtherLabel(), null);
        this.add(getOtherTextField(), null);
    }

    /**
     * その他ラベルを取得します。
     *
     * @return その他ラベル
     */
    protected CLabel getOtherLabel() {
        if (otherLabel == null) {
            otherLabel = new CLabel();
            otherLabel.setLocation(new Point(222, 0));
            otherLabel.setSize(new Dimension(81, 21));
            otherLabel.setMessage("sinrkibu.label.other");
            otherLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return otherLabel;
    }

    /**
     * その他テキストフィールドを取得します。
     *
     * @return その他テキストフィールド
     */
    protected CTextField getOtherTextField() {
        if (otherTextField == null) {
            otherTextField = new CTextField();
            otherTextField.setLocation(new Point(306, 0));
            otherTextField.setSize(new Dimension(499, 21));
            // The field's name comes from the label text, so the label getter runs first and
            // creates the label if needed.
            otherTextField.setName(getOtherLabel().getText());
            otherTextField.setKanjiInputMode(true);
            // Entries in the other-wish text are limited to 25 characters.
            otherTextField.setLimitLength(25);
        }
        return otherTextField;
    }

    @Override
    public void clear() {
        SwingUtil.clearState(getComponents());
    }

    /**
     * 進路希望選択コンボボックスを取得します。
     *
     * @return 進路希望選択コンボボックス
     */
    protected CodeComboBox getSinkicdCodeComboBox() {
        if (sinkicdCodeComboBox == null) {
            sinkicdCodeComboBox = new CodeComboBox();
            sinkicdCodeComboBox.setBounds(new Rectangle(0, 0, 217, 21));

            sinkicdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINROKIBOU);
            // 先頭に空白アイテムを設定
            sinkicdCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return sinkicdCodeComboBox;
    }

    /**
     * @param <T> 画面用レスポンスクラス
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed: the combo box, the label and the text
        // field.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @param <T> 画面用レスポンスクラス
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
