/*
 * Panel with a label and a checkbox whose state is written as a boolean gassan property onto
 * request beans. The checkbox is created lazily, starts checked and is set back to checked by
 * clear.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 「含む」パネル
 */
public class GassanPanel extends CPanel implements RequestMapper {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 7657086705663692397L;

    /**
     * 含むラベル
     */
    private CItemLabel gassanLabel;

    /**
     * 含むチェックボックス
     */
    private CCheckBox gassanCheckBox = null;

    /**
     * コンストラクタ
     */
    public GassanPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.gassanLabel = new CItemLabel();
        this.gassanLabel.setBounds(new Rectangle(0, 0, 81, 21));
        this.gassanLabel.setText(MessageManager.getMessage(
                this.getLocale(), "gtjikysp.ilabel.gassan"));
        // Absolute layout: label at x 0 with width 81 and checkbox at x 87 with width 180, ending
        // exactly at the panel width of 267.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(267, 21));
        this.setBounds(new Rectangle(0, 0, 267, 21));
        this.add(this.gassanLabel, null);
        this.add(getGassanCheckBox(), null);
    }

    /**
     * この含むチェックボックスのインスタンスを取得する
     *
     * @return 含むチェックボックス
     */
    public CCheckBox getGassanCheckBox() {
        if (this.gassanCheckBox == null) {
            this.gassanCheckBox = new CCheckBox();
            this.gassanCheckBox.setBounds(new Rectangle(87, 0, 180, 21));
            this.gassanCheckBox.setText(MessageManager.getMessage(
                    this.getLocale(), "gtjikskp.checkbox.gassan"));
            this.gassanCheckBox.setSelected(true);
        }

        return this.gassanCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Unlike the combo panels, the property is written on every call, true or false, so
            // the request's gassan value is always overwritten; PropertyUtils failures are
            // rethrown as IllegalArgumentException.
            PropertyUtils.setProperty(request, "gassan", this.getGassanCheckBox().isSelected());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The superclass reset runs first and the checkbox is re-checked afterwards, so the
        // checked default wins over whatever that reset left.
        super.clear();
        this.getGassanCheckBox().setSelected(true);
    }
}
