/*
 * Panel pairing a localized label with a FrkmgpcdComboBox that shows formal group names, laid out
 * with absolute positions. The combo is created lazily and filled with every group on first
 * access, and request mapping is delegated to it.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 振替グループコードパネル
 */
public class FrkmgpcdPanel extends CPanel implements RequestMapper, StateClearable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 9163824172682259332L;

    /**
     * 振替グループラベル
     */
    private CItemLabel furkmgrLabel;

    /**
     * 振替グループコンボボックス
     */
    private FrkmgpcdComboBox furkmgrComboBox;

    /**
     * コンストラクタ
     */
    public FrkmgpcdPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.furkmgrLabel = new CItemLabel();
        this.furkmgrLabel.setBounds(new Rectangle(0, 0, 81, 21));
        this.furkmgrLabel.setText(MessageManager.getMessage(
                this.getLocale(), "gtjifkdp.ilabel.furkmgr"));
        // Absolute layout: label at x 0 with width 81 and combo at x 87 with width 195, both 21
        // high.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(191, 21));
        this.setBounds(new Rectangle(0, 0, 295, 21));
        this.add(this.furkmgrLabel, null);
        // The label must exist before getFurkmgrComboBox runs, because the combo takes its
        // component name from the label text.
        this.add(getFurkmgrComboBox(), null);
    }

    /**
     * この振替グループコンボボックスのインスタンスを取得する
     *
     * @return 振替グループコンボボックス
     */
    public FrkmgpcdComboBox getFurkmgrComboBox() {
        if (this.furkmgrComboBox == null) {
            // Passing true selects formal names; setDate at the end then loads the data, so that
            // choice is applied in the first repaint with real groups.
            this.furkmgrComboBox = new FrkmgpcdComboBox(true);
            this.furkmgrComboBox.setBounds(new Rectangle(87, 0, 195, 21));
            this.furkmgrComboBox.setDisplayFirstEmptyItem(true);
            this.furkmgrComboBox.setName(this.furkmgrLabel.getText());
            this.furkmgrComboBox.setDate();
        }
        return this.furkmgrComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return getFurkmgrComboBox().mappingToRequest(request);
    }
}
