/*
 * A single-checkbox panel, 318 by 21, labelled from a localized message. mappingToRequest writes
 * the checkbox state to the request's "includeNoIdou" property, and clear unchecks the box. The
 * request class must expose that property, or mapping fails with IllegalArgumentException.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 異動のみ以外も出力指示チェックボックスパネル<br>
 *
 */

public class IncludeNoIdouOutputSelectPanel extends CPanel implements RequestMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2671206585236887508L;

	/** 異動なしも含めて出力する指示チェックボックス */
    private CCheckBox outputSelectCheckBox;

    /**
     * コンストラクタ
     */
    public IncludeNoIdouOutputSelectPanel() {
       initialize();
    }

    /**
     * 初期化します。
     */
    private void initialize() {
        this.setLayout(null);
        this.setPreferredSize(new Dimension(318, 21));
        this.setBounds(new Rectangle(0, 0, 318, 21));
        this.add(getOutputSelectCheckBox(), null);
    }

    /**
     * 異動なしも含めて出力するチェックボックスを返します。
     * @return 異動なしも含めて出力するチェックボックス
     */
    private CCheckBox getOutputSelectCheckBox() {
       // Lazy creation; the box gets the panel's full bounds, so the checkbox covers the whole
       // panel.
       if (outputSelectCheckBox == null) {
           outputSelectCheckBox = new CCheckBox();
           outputSelectCheckBox.setText(MessageManager.getMessage(getLocale(), "jireidsp.title.idosyazeroflg", new Object[0]));
           outputSelectCheckBox.setPreferredSize(new Dimension(318, 21));
           outputSelectCheckBox.setBounds(new Rectangle(0, 0, 318, 21));
       }
       return outputSelectCheckBox;
    }
    
    /** {@inheritDoc} */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Written on every call, so false is set explicitly when the box is unchecked.
            PropertyUtils.setProperty(request, "includeNoIdou", getOutputSelectCheckBox().isSelected());
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
        } 
        return request;        
    }
    
    /**
     * 各コントロールの状態をクリアします。
     */
    public void clear() {
        // Resets to unchecked, which matches the freshly created state.
        getOutputSelectCheckBox().setSelected(false);
    }     

}
