/*
 * Shows four checkboxes in one row, one for each company review category from KubunSyusy, and all
 * of them start out checked. Each getter builds its checkbox on the first call and returns that
 * same instance afterwards, so the boxes on screen are the ones that mapping and clear read and
 * reset. mappingToRequest collects the values of the checked boxes in a fixed order and writes
 * them to the request's "ksinsakns" property as a String array. clear returns the panel to its
 * starting state with every box checked.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 企業審査区分チェックボックス表示パネルです。
 *
 */
public class KigyousinsaknPanel extends CPanel implements RequestMapper {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 2132381157815898338L;

    /**
     * 未審査チェックボックス
     *
     */
    private CCheckBox misinsaCheckBox;

    /**
     * Ｙ．可チェックボックス
     */

    private CCheckBox yesCheckBox;

    /**
     * Ｈ．保留チェックボックス
     *
     */
    private CCheckBox horyuuCheckBox;

    /**
     * Ｎ．不可チェックボックス
     *
     */
    private CCheckBox noCheckBox;

    /**
     * デフォルトコンストラクタ
     */
    public KigyousinsaknPanel() {
        initialize();
    }

    /**
     * 初期化を実施します。
     */
    public void initialize() {
        // The panel is 411 wide and 21 high. The checkboxes are each 81 wide and sit at x 0, 87,
        // 174 and 261, a step of 87 that leaves a 6 pixel gap between them. The last box ends at x
        // 342, inside the panel width.
        this.setBounds(new Rectangle(93, 15, 411, 21));
        // Each getter creates its checkbox on first use, so these calls build the four boxes and
        // add them in left-to-right order.
        this.add(getMisinsaCheckBox(), null);
        this.add(getYesCheckBox(), null);
        this.add(getHoryuuCheckBox(), null);
        this.add(getNoCheckBox(), null);
    }

    /**
     * 未審査チェックボックスを返します。
     *
     * @return 未審査チェックボックス
     */
    protected CCheckBox getMisinsaCheckBox() {
        // The box is created only while the field is null, so every later caller gets the same
        // instance that was added to the panel.
        if (misinsaCheckBox == null) {
            misinsaCheckBox = new CCheckBox();
        	misinsaCheckBox.setBounds(new Rectangle(0, 0, 81, 21));
            misinsaCheckBox.setText(KubunSyusy.KIGYOUSINSA_MISINSA.getName());
            // The box starts checked, so a request built before the user changes anything carries
            // all four category values.
            misinsaCheckBox.setSelected(true);
        }
        return misinsaCheckBox;
    }


    /**
     * Ｙ．可チェックボックスを返します。
     *
     * @return Ｙ．可チェックボックス
     */
    protected CCheckBox getYesCheckBox() {
        if (yesCheckBox == null) {
            yesCheckBox = new CCheckBox();
        	yesCheckBox.setBounds(new Rectangle(87, 0, 81, 21));
            yesCheckBox.setText(KubunSyusy.KIGYOUSINSA_YES.getName());
            yesCheckBox.setSelected(true);
        }
        return yesCheckBox;
    }

    /**
     * Ｈ．保留チェックボックスを返します。
     *
     * @return Ｈ．保留チェックボックス
     */
    protected CCheckBox getHoryuuCheckBox() {
        if (horyuuCheckBox == null) {
            horyuuCheckBox = new CCheckBox();
            horyuuCheckBox.setBounds(new Rectangle(174, 0, 81, 21));
            horyuuCheckBox.setText(KubunSyusy.KIGYOUSINSA_HORYUU.getName());
            horyuuCheckBox.setSelected(true);
        }
        return horyuuCheckBox;
    }

    /**
     * Ｎ．不可チェックボックスを返します。
     *
     * @return Ｎ．不可チェックボックス
     */
    protected CCheckBox getNoCheckBox() {
        if (noCheckBox == null) {
            noCheckBox = new CCheckBox();
            noCheckBox.setBounds(new Rectangle(261, 0, 81, 21));
            noCheckBox.setText(KubunSyusy.KIGYOUSINSA_NO.getName());
            noCheckBox.setSelected(true);
        }
        return noCheckBox;
    }

    /**
     * 当パネルの設定状況に応じて、リクエストオブジェクトへプロパティを設定します。<br>
     * <br>
     * @param <T> リクエストオブジェクトの型
     * @param request リクエストオブジェクト
     * @return プロパティを設定したリクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトへのプロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The request must have a writable "ksinsakns" property that accepts a String array.
            // Any exception from PropertyUtil is wrapped in an IllegalArgumentException that keeps
            // the original as its cause.
            PropertyUtil.setProperty(request, "ksinsakns", getSelectedKigyousinsa());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 選択された企業審査区分チェックボックスから、リクエストオブジェクトに設定すべき文字列の配列を生成して返します。<br>
     *
     * @return 選択された項目の区分値（文字列の配列）
     */
    public String[] getSelectedKigyousinsa() {
        // Values are added in the fixed order misinsa, yes, horyuu, no. If only Y and N are
        // checked, the result has two elements: the YES value followed by the NO value. If nothing
        // is checked, the result is an empty array, not null.
        List<String> selected = new ArrayList<String>();
        if (this.getMisinsaCheckBox().isSelected()) {
        	selected.add(KubunSyusy.KIGYOUSINSA_MISINSA.getValue());
        }
        if (this.getYesCheckBox().isSelected()) {
            selected.add(KubunSyusy.KIGYOUSINSA_YES.getValue());
        }
        if (this.getHoryuuCheckBox().isSelected()) {
            selected.add(KubunSyusy.KIGYOUSINSA_HORYUU.getValue());
        }
        if (this.getNoCheckBox().isSelected()) {
            selected.add(KubunSyusy.KIGYOUSINSA_NO.getValue());
        }
        return selected.toArray(new String[0]);
    }

    /**
     * パネル上の選択状況をクリアします。<br>
     *
     */
    @Override
    public void clear() {
    	// A cleared panel has every box checked, the same as a newly built one, so clearing sends
    	// all categories rather than none.
    	getMisinsaCheckBox().setSelected(true);
        getYesCheckBox().setSelected(true);
        getHoryuuCheckBox().setSelected(true);
        getNoCheckBox().setSelected(true);
    }
}
