/*
 * Shows one row with a message label and a code combo box whose entries come from
 * KubunCommon.CODE_KYOSYOYAKUSYOKU, narrowed by a KsyakcdFilter in SYOKIN mode. The getters create
 * and cache each child, and initialize adds them in order. Request and response mapping pass all
 * children to SwingUtil, where the combo box uses the property name "ksyakcd". KyosySyokuinPanel
 * places this panel at y 54.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教員役職パネル<br>
 */
public class KyosySyoykPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    /** serialVersionUID。 */
    private static final long serialVersionUID = -6208768787121234522L;

    /** 教員役職ラベル。 */
    private CItemLabel syoykCdLabel = null;

    /** 教員役職コンボボックス。 */
    private CodeComboBox syoykCdComboBox = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosySyoykPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        add(getSyoykCdLabel(), null);
        add(getSyoykCdComboBox(), null);
        // The combo box at x 87 with width 201 ends exactly at the panel width of 288.
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));

    }

    /** 教員役職ラベルを取得します。
     * 
     * @return 教員役職ラベル。 */
    protected CItemLabel getSyoykCdLabel() {
        if (syoykCdLabel == null) {
            syoykCdLabel = new CItemLabel();
            syoykCdLabel.setLocation(new Point(0, 0));
            syoykCdLabel.setMessage("kyosy.syoykCd");
        }
        return syoykCdLabel;
    }

    /** 教員役職コンボボックスを取得します。
     * 
     * @return 教員役職コンボボックス。 */
    public CodeComboBox getSyoykCdComboBox() {
        if (syoykCdComboBox == null) {
            syoykCdComboBox = new CodeComboBox();
            // A filter is passed together with the code category, so the combo box offers only the
            // codes that the filter lets through for DISPLAY_TYPE.SYOKIN.
            syoykCdComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU,
                    new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.SYOKIN));
            syoykCdComboBox.setDisplayFirstEmptyItem(true);
            syoykCdComboBox.setLocation(new Point(87, 0));
            syoykCdComboBox.setSize(new Dimension(201, 21));
            // The combo box name is copied from the label, which the getter creates and gives its
            // message first.
            syoykCdComboBox.setName(getSyoykCdLabel().getText());
            // The mapping name "ksyakcd" differs from the field and label key (syoykCd), and
            // requests and responses are matched on "ksyakcd".
            syoykCdComboBox.setMappingPropertyName("ksyakcd");
        }
        return syoykCdComboBox;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes both children to SwingUtil and casts the result back to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Sets the combo box from the response's "ksyakcd" value, using the same children as the
        // request mapping.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * 画面要素をクリアします。
     */
    @Override
    public void clear() {
        // This is CPanel's clear with nothing added.
        super.clear();
    }

}
