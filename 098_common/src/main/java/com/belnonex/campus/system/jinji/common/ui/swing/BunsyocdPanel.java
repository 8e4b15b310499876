/*
 * A fixed-layout panel that pairs a label with a JBunsyComboBox whose entries are chosen by three
 * kind codes passed to the constructor. The combo box is created lazily, gets those codes through
 * the protected getters, and is bound to the property bunsyocd. mappingToRequest and clear act
 * only on the combo box.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import javax.swing.SwingConstants;

/**
 * 分析コードパネルです.
 */
public class BunsyocdPanel extends CPanel implements RequestMapper,
        StateClearable {

    private static final long serialVersionUID = 3880311843603179971L;

    /** 分析コードラベル */
    private CItemLabel bunsyocdLabel;

    /** 分析コードコンボボックス */
    private JBunsyComboBox bunsyocdComboBox;

    /** 分析コード(分析) */
    private String bunsyokn;

    /** 分析コード(小細) */
    private String syosaikn;

    /** 分析コード(表示) */
    private String hyoujikn;

    /**
     * コンストラクタ.
     * 
     * @param bunsyokn
     *              分析コード(分析)
     * @param syosaikn
     *              分析コード(小細)
     * @param hyoujikn
     *              分析コード(表示)
     */
    public BunsyocdPanel(String bunsyokn, String syosaikn, String hyoujikn) {
        super();
        // The three fields are assigned before initialize because initialize builds the combo box
        // and passes these values to setKubun. In the reverse order, setKubun would receive nulls.
        this.bunsyokn = bunsyokn;
        this.syosaikn = syosaikn;
        this.hyoujikn = hyoujikn;
        initialize();
    }

    /**
     * GUIの表示と操作を初期化起動します.
     */
    private void initialize() {
        bunsyocdLabel = new CItemLabel();
        bunsyocdLabel.setPreferredSize(new java.awt.Dimension(28, 18));
        bunsyocdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        bunsyocdLabel.setText(MessageManager.getMessage(getLocale(),
                "jkhniskp.ilabel.bunsy"));
        bunsyocdLabel.setLocation(new java.awt.Point(0, 0));
        bunsyocdLabel.setSize(new java.awt.Dimension(81, 21));
        bunsyocdLabel.setComponentOrientation(
                java.awt.ComponentOrientation.UNKNOWN);
        this.setLayout(null);
        this.add(bunsyocdLabel, null);
        this.add(getBunsyocdComboBox(), null);
        this.setSize(293, 21);
        this.setPreferredSize(new java.awt.Dimension(0, 0));
    }

    /**
     * 分析コードコンボボックスを生成します.
     *
     * @return 分析コードコンボボックスのインスタンス
     */
    public JBunsyComboBox getBunsyocdComboBox() {
        if (bunsyocdComboBox == null) {
            bunsyocdComboBox = new JBunsyComboBox();
            // The label spans x 0 to 81, and the combo box spans x 87 to 290, inside the 293-pixel
            // panel width.
            bunsyocdComboBox.setLocation(new java.awt.Point(87, 0));
            bunsyocdComboBox.setSize(new java.awt.Dimension(203, 21));
            bunsyocdComboBox.setPreferredSize(new java.awt.Dimension(34, 21));
            // This is the property name the combo box maps to. mappingToRequest below delegates to
            // the combo box, so this name decides where the selection lands in the request.
            bunsyocdComboBox.setMappingToPropertyName("bunsyocd");

            bunsyocdComboBox.setKubun(getBunsyokn(), getSyosaikn(),
                    getHyoujikn());

            // Because of this, index 0 is a leading empty entry rather than a real code.
            bunsyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return bunsyocdComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the combo box is mapped, and the request is returned as the combo box returns it.
        return getBunsyocdComboBox().mappingToRequest(request);
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Resets by selecting index 0, the leading empty entry configured in getBunsyocdComboBox.
        getBunsyocdComboBox().setSelectedIndex(0);
    }

    /**
     * 分析コード(分析)を取得します.
     *
     * @return 分析コード(分析)
     */
    protected String getBunsyokn() {
        // These getters are protected and are called during construction through initialize. A
        // subclass override therefore runs before that subclass's own fields are initialized.
        return bunsyokn;
    }

    /**
     * 分析コード(小細)を取得します.
     *
     * @return 分析コード(小細)
     */
    protected String getSyosaikn() {
        return syosaikn;
    }

    /**
     * 分析コード(表示)を取得します.
     *
     * @return 分析コード(表示)
     */
    protected String getHyoujikn() {
        return hyoujikn;
    }
}
