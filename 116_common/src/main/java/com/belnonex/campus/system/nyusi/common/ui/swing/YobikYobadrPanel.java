/*
 * Shows an item label and one CodeComboBox for the yobadrcd code, copies the chosen code into a
 * request, and clears both on demand. The combo box is created lazily by its getter, so
 * initialize, mappingToRequest and clear all work on the same instance. mappingToRequest fills the
 * request object in place and returns that same object.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 予備校住所コードパネルを提供します。
 *
 */
public class YobikYobadrPanel extends CPanel implements RequestMapper, StateClearable {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -5029876493818862923L;

    // CHECKSTYLE:ON

    /** 予備校住所コードラベルの項目ラベル */
    private CItemLabel yobadrcdLabel;

    /** 予備校住所コード表示・選択コンボボックス */
    private CodeComboBox yobadrcdComboBox;

    /**
     * 予備校住所コードパネルのコンストラクタです。<P>
     * 
     */
    public YobikYobadrPanel() {
        this.initialize();
    }

    /**
     * パネルの初期化を行います。<P>
     * 下位のコンポーネントは、項目ラベルとコンボボックスのみです。
     * 
     */
    protected void initialize() {

        yobadrcdLabel = new CItemLabel();
        yobadrcdLabel.setMessage("gakseyobadr.ilabel.yobadrcd");
        // Layout: the label sits at x 0 and the combo box at x 87 with width 201, ending at 288,
        // the panel width set below.
        yobadrcdLabel.setLocation(new Point(0, 0));
        this.add(yobadrcdLabel, null);

        // Added through the getter so that the lazily built instance is the one placed in the
        // panel.
        this.add(getYobadrcdComboBox(), null);

        this.setSize(288, 21);
        // setSize fixes the current bounds, and the preferred size reports the same 288 by 21 to
        // any layout manager that asks for it.
        this.setPreferredSize(new Dimension(288, 21));

    }

    /**
     * 予備校住所コード表示･選択コンボボックスを生成して返します。<P>
     * 
     * @return 予備校住所コード表示･選択コンボボックス
     */
    public CodeComboBox getYobadrcdComboBox() {
        if (yobadrcdComboBox == null) {
            yobadrcdComboBox = new CodeComboBox();
            yobadrcdComboBox.setDisplayFirstEmptyItem(true);
            yobadrcdComboBox.setLocation(new Point(87, 0));
            yobadrcdComboBox.setSize(new Dimension(201, 21));
            // Only a to-property is set, which names the request property this box writes. The box
            // lists codes of category KubunCommon.CODE_TODOFUKEN.
            yobadrcdComboBox.setMappingToPropertyName("yobadrcd");
            yobadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
        }
        return yobadrcdComboBox;
    }

    /**
     * SwingUtil.mappingComponentToRequestを呼び出して、リクエストに
     * 選択した値をコピーして返します。<P>
     *
     * @param <T>
     *            型
     * @param request リクエストのオブジェクト
     * @return 値をコピーしたリクエストのオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the combo box is mapped, because the label holds no value. An
        // IllegalArgumentException from the mapping passes to the caller.
        SwingUtil.mappingComponentToRequest(request, this.getYobadrcdComboBox());
        return request;
    }

    /**
     * このパネルの状態をクリアします。<P>
     * 
     * 状態のクリアは、コンポーネント単位で SwingUtilのclearState(Component[] components)を使用。
     * 
     */
    @Override
    public void clear() {
        // Passes every direct child, the label included, so a component added later is cleared as
        // well.
        SwingUtil.clearState(this.getComponents());
    }
}
