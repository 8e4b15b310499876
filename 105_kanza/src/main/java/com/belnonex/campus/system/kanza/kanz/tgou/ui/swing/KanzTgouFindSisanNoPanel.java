/*
 * Builds a small search-condition panel with two label-and-input rows, creating each child lazily
 * in its getter and adding all four from initialize, which the constructor runs. Both inputs are
 * various panels placed at x=93 with the same 459 by 21 size, and the second has its search button
 * hidden. mappingToRequest hands the panel's direct children to
 * SwingUtil.mappingComponentsToRequest to fill the caller's request, then returns that same
 * object.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索条件パネル（資産番号情報）クラス
 */
public class KanzTgouFindSisanNoPanel extends CPanel implements RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -1002458540022886327L;

    /** Util_資産番号ラベル */
    private CItemLabel sisanNoItemLabel = null;
    /** Util_資産番号バリアスパネル */
    private SisanNoVariousPanel sisanNoVariousPanel = null;
    /** Util_旧資産番号ラベル */
    private CItemLabel oldSisanNoItemLabel = null;
    /** Util_旧資産番号バリアスパネル */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel = null;

    /**
     * コンストラクタ
     */
    public KanzTgouFindSisanNoPanel() {
        // initialize runs here, so all four children exist and are added by the time the
        // constructor returns.
        initialize();
    }

    /**
     * このコンポーネントを初期化する。
     *
     */
    protected void initialize() {
        // BEGIN ----------------------------------------------------------------------------------

        this.setBounds(new Rectangle(0, 0, 615, 72));
        // The preferred size matches the 615 by 72 bounds, which fit two rows, at y=15 and y=42.
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanztgou.ptitle.sisanNoinfo");
        // The order of the add calls also sets the order of the getComponents() array that
        // mappingToRequest passes on.
        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_資産番号ラベル」を取得する。
     *
     * @return 「Util_資産番号ラベル」
     */
    protected CItemLabel getSisanNoItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanztgou.ilabel.sisanNo");
            // The label at (6,15) lines up with its various panel at (93,15) on the first row.
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_資産番号バリアスパネル」を取得する。
     *
     * @return 「Util_資産番号バリアスパネル」
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (sisanNoVariousPanel == null) {
            // Only size and location are set here; this getter sets no mapping property name, so
            // any mapping of its values depends on SisanNoVariousPanel itself.
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // A width of 459 from x=93 ends at x=552, within the 615-pixel panel width.
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_旧資産番号ラベル」を取得する。
     *
     * @return 「Util_旧資産番号ラベル」
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanztgou.ilabel.oldssnno");
            // The second row sits at y=42, 27 pixels below the first.
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_旧資産番号バリアスパネル」を取得する。
     *
     * @return 「Util_旧資産番号バリアスパネル」
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        // BEGIN ----------------------------------------------------------------------------------

        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            // The panel gets the same 459 by 21 size as sisanNoVariousPanel, so the two input rows
            // line up.
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));

            // 検索ボタンを非表示にする
            oldSisanNoVariousPanel.setSearchButtonVisible(false);

        }
        return oldSisanNoVariousPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * このコンポーネントが持つBeanを引数のrequestにプロパティのマッピングを行う。
     *
     * @param request リクエストボディー
     * @return 引数のrequestと同じオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // There is no null check here: request is handed to SwingUtil as it is, and the same
        // reference is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }
}
