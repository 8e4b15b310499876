/*
 * Shows an item label and a combo box offering an empty first entry plus the JISSEKI and MIJISSEKI
 * selection modes, placed at fixed positions in a null layout. mappingToRequest copies the chosen
 * mode into the request property taisyosya through SwingUtil, but only when something has been
 * chosen.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyuyo.common.bean.TaisyosyaSelectionMode;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 「対象者」コンポーネント
 */
public class TaisyosyaPanel extends CPanel implements RequestMapper {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 719168819789939504L;

    /** 「対象者」項目名称ラベル */
    private CItemLabel taisyosyaLabel;

    /** 「対象者」コンボボックスコンポーネント */
    private CComboBox taisyosyaComboBox;

    /**
     * インスタンス生成。
     */
    public TaisyosyaPanel() {
        super();
        // initialize builds the label and the combo box at once, so getTaisyosyaComboBox returns a
        // ready component after construction.
        initialize();
    }
    
    /** 画面を生成します。 */
    private void initialize() {
        // 対象者項目名称ラベル設定
        this.taisyosyaLabel = new CItemLabel();
        this.taisyosyaLabel.setBounds(new Rectangle(0, 0, 81, 21));
        this.taisyosyaLabel.setText(MessageManager.getMessage(getLocale(), "gtjiknmp.ilabel.taisyosya"));

        this.setLayout(null);
        this.setPreferredSize(new Dimension(191, 21));
        // Within this 285-pixel-wide area, the label covers x 0 to 81 and the combo box covers x
        // 87 to 198.
        this.setBounds(new Rectangle(0, 0, 285, 21));

        this.add(taisyosyaLabel, null);
        this.add(getTaisyosyaComboBox(), null);
    }

    /**
     * 「対象者」コンボボックスを取得します。
     * 
     * @return 「対象者」コンボボックス
     */
    public CComboBox getTaisyosyaComboBox() {
        // The null check creates and fills the combo box only once, so its two entries are never
        // added twice.
        if (taisyosyaComboBox == null) {
            taisyosyaComboBox = new CComboBox();
            this.taisyosyaComboBox.setBounds(new Rectangle(87, 0, 111, 21));
            // trueは任意項目。対象者を選択しないに対応。
            taisyosyaComboBox.setDisplayFirstEmptyItem(true);
            taisyosyaComboBox.addItem(TaisyosyaSelectionMode.JISSEKI);
            taisyosyaComboBox.addItem(TaisyosyaSelectionMode.MIJISSEKI);
            // This name is the request property that SwingUtil.mappingComponentToRequest writes in
            // mappingToRequest.
            taisyosyaComboBox.setMappingPropertyName("taisyosya");
        }
        return taisyosyaComboBox;
    }
    /**
     * 対象者よりリクエストオブジェクトへフィールドをマッピングします。
     * 
     * @param <T>
     *            リクエストオブジェクトの型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException 
     *             リクエストオブジェクトへのプロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // If the empty first entry is still selected, the request is returned without touching its
        // taisyosya property, so it keeps whatever value it already had.
        if (this.getTaisyosyaComboBox().isInputed()) {

            // 対象者
            SwingUtil.mappingComponentToRequest(request, this.getTaisyosyaComboBox());
        }

        return request;
    }
}
