/*
 * Pairs a label with a combo box of SETAINUSHI category kubun shown by name, so the user can pick
 * a head-of-household kind. mappingToRequest delegates to the combo box, which writes its
 * selection under the property name "setainkn" set when it is built. Callers can preselect a value
 * with setSelectedSetainkn, and clear resets the panel's children through SwingUtil. The combo box
 * is created lazily but always during construction, via initialize.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * 世帯主区分を入力可能なパネルです。<br>
 */
public class SetainknPanel extends CPanel implements
        StateClearable, RequestMapper {

    private static final long serialVersionUID = 6035561840367774388L;

    /** 世帯主区分のラベル */
    private CItemLabel setainknLabel;

    /** 世帯主区分を表す ComboBox */
    private KubunComboBox setainknComboBox;

    /**
     * コンストラクタ
     */
    public SetainknPanel() {

        initialize();
    }


    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {

        setainknLabel = new CItemLabel();
        setainknLabel.setLocation(new Point(0, 0));
        setainknLabel.setSize(new Dimension(81, 21));
        // The label text comes from a message key, resolved with the panel's locale once at
        // construction.
        setainknLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.setainkn"));

        // Width 211 covers the combo box at x 87 with width 121, which ends at 208.
        this.setSize(211, 21);
        this.setPreferredSize(new Dimension(111, 21));
        this.add(setainknLabel, null);
        this.add(getSetainknComboBox(), null);
    }
    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {

        SwingUtil.clearState(this.getComponents());
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {

            // The combo box uses the property name set below; any exception, including an
            // IllegalArgumentException it throws itself, is wrapped again into a new
            // IllegalArgumentException.
            return getSetainknComboBox().mappingToRequest(request);

        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * @return the setainknComboBox
     */
    public KubunComboBox getSetainknComboBox() {

        if (setainknComboBox == null) {

            setainknComboBox = new KubunComboBox();
            setainknComboBox.setDisplayFirstEmptyItem(true);
            // The NAME display type makes the list show kubun names rather than codes.
            setainknComboBox.setKubunDisplayType(KubunDisplayType.NAME);
            setainknComboBox.setLocation(new Point(87, 0));
            setainknComboBox.setSize(new Dimension(121, 21));
            setainknComboBox.setKubunCategory(KubunJkcmnCategory.SETAINUSHI);
            // This name is the request property that mappingToRequest fills through the combo box.
            setainknComboBox.setMappingToPropertyName("setainkn");
        }
        return setainknComboBox;
    }

    /**
     * 世帯主区分選択する
     *
     * @param setainkn
     *            世帯主区分
     */
    public void setSelectedSetainkn(KubunJkcmn setainkn) {
        // Selection goes through the combo box's kubun API, so the kubun passed should belong to
        // the SETAINUSHI category the box was loaded with.
        this.getSetainknComboBox().setSelectedKubun(setainkn);
    }

}
