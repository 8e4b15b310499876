/*
 * Shows one row with a message label and a check box whose checked value is
 * KubunCommon.TAISYOU_YES.getValue() and whose unchecked value is "". Both are mapped as the
 * property "taisyflg". Unlike the neighbouring panels, the label is built directly in initialize
 * with no getter, while the check box is built lazily. The check box starts selected, and clear
 * selects it again. Request mapping turns any failure into an IllegalArgumentException after
 * logging, and getSelectedTaisyflg offers a separate string read of the check box state.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教員対象フラグパネル<br>
 * 
 */
public class KyosyTaisyflgPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    /** logger。 */
    protected static final Logger logger = Logger.getLogger(KyosyTaisyflgPanel.class);

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = 5044906588628301583L;

    /** 教員対象フラグラベル。 */
    private CItemLabel taisyflgLabel = null;

    /** 教員対象フラグチェックボックス。 */
    private CCheckBox taisyflgCheckBox = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosyTaisyflgPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        taisyflgLabel = new CItemLabel();
        taisyflgLabel.setMessage("kyosy.taisyflg");
        taisyflgLabel.setLocation(new Point(0, 0));
        // A fixed 81 px label width leaves a 6 px gap before the check box at x 87.
        taisyflgLabel.setSize(new Dimension(81, 21));
        add(taisyflgLabel, null);
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));
        // Adding the check box after setSize does not affect the layout, because the check box has
        // its own fixed location and size.
        add(getTaisyflgCheckBox(), null);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        T object;
        try {
            // Any exception from SwingUtil, including an IllegalArgumentException, is logged and
            // wrapped in a new IllegalArgumentException that keeps the original as its cause.
            object = (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        } catch (Exception e) {
            logger.error("リクエストマッピングで異常が発生", new Object[0]);
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return object;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Unlike mappingToRequest, this method has no try/catch, so exceptions from SwingUtil pass
        // through unchanged.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * リクエストの対象フラグとして選択された値を取得します。
     * @return 対象フラグの値
     */
    public String getSelectedTaisyflg() {
        // When the box is selected the result is "". When it is not selected, the result is the
        // MessageManager text looked up with TAISYOU_YES.getValue() as the key. This does not use
        // the check box's own checked and unchecked values.
        if (this.getTaisyflgCheckBox().isSelected()) {
            return "";
        } else {
            return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Clearing selects the box again, which matches the initial state set in
        // getTaisyflgCheckBox.
        this.getTaisyflgCheckBox().setSelected(true);
    }

    /** チェックボックスを取得します。
     * 
     * @return 教員対象フラグチェックボックス。
     */
    public CCheckBox getTaisyflgCheckBox() {
        if (taisyflgCheckBox == null) {
            taisyflgCheckBox = new CCheckBox();
            // The box is selected by default, so a new panel starts in the checked state.
            taisyflgCheckBox.setSelected(true);
            taisyflgCheckBox
                    .setText(MessageManager.getMessage(this.getLocale(), "kyosy.taisyflg.remove"));
            taisyflgCheckBox.setSize(new Dimension(120, 21));
            taisyflgCheckBox.setLocation(new Point(87, 0));
            // These two values decide what the "taisyflg" property gets: TAISYOU_YES.getValue()
            // when checked and "" when unchecked.
            taisyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taisyflgCheckBox.setUncheckedValue("");
            taisyflgCheckBox.setMappingPropertyName("taisyflg");
            taisyflgCheckBox.setActionCommand("");
            taisyflgCheckBox.setEnabled(true);
        }
        return taisyflgCheckBox;
    }

}
