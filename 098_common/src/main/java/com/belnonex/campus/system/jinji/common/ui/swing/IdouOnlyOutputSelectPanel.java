/*
 * A panel with one checkbox, labelled from a localized message, that fills the whole 291 by 25
 * area. mappingToRequest copies the checkbox state to the request as the "idouOnly" property, and
 * clear unchecks it.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JCheckBox;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 異動のみ出力指示パネル<br>
 *
 */

public class IdouOnlyOutputSelectPanel extends CPanel implements RequestMapper {

    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2785061805227673073L;

	/** 異動のみ指示*/
    private JCheckBox idouOutputCheckBox;

    /**
     * コンストラクタ
     */
    public IdouOnlyOutputSelectPanel() {
       initialize();
    }

    /**
     * 初期化を行います。
     */
    private void initialize() {
        this.setLayout(null);
        this.setPreferredSize(new Dimension(291, 25));
        this.setBounds(new Rectangle(0, 0, 291, 25));
        this.add(getIdouOutputCheckBox(), null);
    }

    /**
     * 異動の情報のみ出力するチェックボックスを返します。
     * @return 異動データのみ出力するチェックボックス
     */
    private JCheckBox getIdouOutputCheckBox() {
       // Created lazily; initialize calls it first and adds the checkbox at the panel's origin
       // with the panel's full size.
       if (idouOutputCheckBox == null) {
           idouOutputCheckBox = new JCheckBox();
           idouOutputCheckBox.setPreferredSize(new Dimension(291, 25));
           idouOutputCheckBox.setBounds(new Rectangle(0, 0, 291, 25));
           idouOutputCheckBox.setText(MessageManager.getMessage(getLocale(), "jirezgnp.label.idououtput", new Object[0]));
       }
       return idouOutputCheckBox;
    }
    
    /** {@inheritDoc} */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The boolean is autoboxed and always written, so an unchecked box sets false rather
            // than leaving the property as it was. Any failure to set it is wrapped in
            // IllegalArgumentException.
            PropertyUtils.setProperty(request, "idouOnly", getIdouOutputCheckBox().isSelected());
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
        } 
        return request;        
    }
    
    /**
     * 各コントロールの状態をクリアします。
     */
    public void clear() {
        // Unchecking returns the panel to its initial state, since the checkbox is created
        // unselected.
        getIdouOutputCheckBox().setSelected(false);
    }     
}
