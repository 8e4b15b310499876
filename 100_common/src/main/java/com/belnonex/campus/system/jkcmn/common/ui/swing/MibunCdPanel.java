/*
 * Shows a caption label and a CodeComboBox that loads the KubunCommon.CODE_KYOUINMIBUN code
 * category, with a blank first item. Mapping to a request is delegated entirely to the combo box,
 * which writes the "mibunCd" property. clear() selects index 0, which is the blank entry because
 * the combo is told to display a first empty item. Both depend on getMibunCdComboBox() returning
 * the same lazily built instance.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * ◆ 教員身分のコンポーネント<br>
 *
 * <ul>
 * <li>教員の身分を選択するコンポーネント。 <br>
 *     身分データをコードコンボボックスにセットして表示する。<br>
 * </ul>
 *
 */
public class MibunCdPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = 6045475400695190144L;
    private CItemLabel mibunCdLabel = null;
    private CodeComboBox mibunCdComboBox = null;

    /**
     * インスタンスを生成します。
     */
    public MibunCdPanel() {
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        mibunCdLabel = new CItemLabel();
        // With the null layout set below, this preferred size has no effect on placement; the
        // later setSize gives the label its real 81x21 bounds.
        mibunCdLabel.setPreferredSize(new Dimension(28, 18));
        mibunCdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The caption is resolved once from the locale current at construction and is not updated
        // later.
        mibunCdLabel.setText(MessageManager.getMessage(getLocale(), "jKysyk.mibunCd"));
        mibunCdLabel.setLocation(new Point(0, 0));
        mibunCdLabel.setSize(new Dimension(81, 21));
        mibunCdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        this.setLayout(null);
        this.add(mibunCdLabel, null);
        // The combo at x=87 and 131 wide ends at 218, matching the panel width set next.
        this.add(getMibunCdComboBox(), null);
        this.setSize(218, 21);
        this.setPreferredSize(new Dimension(0, 0));
    }

    /**
     * This method initializes mibunCdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    public CodeComboBox getMibunCdComboBox() {
        if (mibunCdComboBox == null) {
            mibunCdComboBox = new CodeComboBox();
            // The blank first item makes index 0 mean "nothing chosen", which clear() relies on.
            mibunCdComboBox.setDisplayFirstEmptyItem(true);
            mibunCdComboBox.setLocation(new Point(87, 0));
            mibunCdComboBox.setSize(new Dimension(131, 21));
            // This property name is what the combo's own mappingToRequest writes into the request.
            mibunCdComboBox.setMappingToPropertyName("mibunCd");
            mibunCdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN);
        }
        return mibunCdComboBox;
    }

    /**
     * リクエストオブジェクトに選択データ(mibunCd)をセットします。
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The combo decides the value and any exception; this panel adds no handling.
        return getMibunCdComboBox().mappingToRequest(request);

    }

    /**
     * 選択状態を初期化します。（初期値：未選択）
     */
    public void clear() {
        // Index 0 is the blank item enabled by setDisplayFirstEmptyItem(true), not the first real
        // code.
        getMibunCdComboBox().setSelectedIndex(0);

    }

}
