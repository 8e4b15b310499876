/*
 * Shows a label and a kubun combo box listing the SYLLAPLY syllabus category, and maps the chosen
 * kubun to and from request and response objects. The constructor runs initialize, which places
 * both components and then loads the category items; setFilter reloads the same category through a
 * filter. Outgoing mapping writes the selected kubun's value into the property applyKn with
 * PropertyUtil, while incoming mapping is left to the combo box itself.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

public class ApplyKnPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper{

    /**
	 * @j2ee
     * シリアルバージョンID.
     */
	private static final long serialVersionUID = -8165759741668829108L;

	/**
     * 申込区分ラベル
     */
    private CItemLabel applyKnLabel = null;
    
    /**
     * 申込区分コンボボックス
     */
    private KubunComboBox applyKnComboBox = null;
    
    /**
     * コンストラクタ
     */
    public ApplyKnPanel() {
        super();
        initialize();
    }

    /**
     * 選択値を取得します。
     * @return 選択区分
     */
    public Kubun getSelectedKubun() {
        // Reads the field directly, relying on the constructor's initialize call having already
        // created the combo box.
        return this.applyKnComboBox.getSelectedKubun();
    }
    
    /**
     * 申込区分コンボボックスのgetter
     * @return 申込区分コンボボックスを返します。
     */
    protected KubunComboBox getApplyKnComboBox() {
        if (this.applyKnComboBox == null) {
            this.applyKnComboBox = new KubunComboBox();
            this.applyKnComboBox.setMappingPropertyName("applyKn");
            // Sits 6 pixels right of the 81-wide label, so the pair ends at x 168 (87 + 81).
            this.applyKnComboBox.setBounds(new Rectangle(87, 0, 81, 21));
        }
        return this.applyKnComboBox;
    }
    
    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.applyKnLabel = new CItemLabel();
        // VK_UNDEFINED gives the label no mnemonic key.
        this.applyKnLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        this.applyKnLabel.setBounds(new Rectangle(0, 0, 81, 21));

        this.applyKnLabel.setMessage("sylbsapplykn.label.applykn");    //申込区分_応用
        
        setPreferredSize(new Dimension(288, 21));

        // The bounds width of 168 matches the right edge of the combo box, while the preferred
        // width is the larger 288.
        setBounds(new Rectangle(0, 0, 168, 21));
        this.add(this.applyKnLabel, null);
        this.add(this.getApplyKnComboBox(), null);
        // Called last, so the combo box already exists and sits in the panel when its items are
        // loaded.
        this.initializeWithDefalutValue();
    }

    /**
     * デフォルト値を設定します。
     *
     */
    protected void initializeWithDefalutValue() {
        this.getApplyKnComboBox().setKubunCategory(KubunSyllabusCategory.SYLLAPLY);
    }
    
    /**
     * フィルタを設定します。
     *
     * @param filter フィルタ
     */
    public void setFilter(Filter<Kubun> filter) {
        // Replaces the items loaded at construction with the SYLLAPLY items passed through the
        // given filter.
        this.getApplyKnComboBox().setKubunCategory(KubunSyllabusCategory.SYLLAPLY, filter);
    }
    
    /**
     * 申込区分のコンボボックスのラベル名をセットします。
     * 
     * @param msg
     */
    public void setItemLabelMessage(String msg) {
        this.applyKnLabel.setMessage(msg);
    }
    
    /**
     * Enableを設定します。
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        // Only the combo box changes state; the panel's own setEnabled is not called, so the label
        // and the panel keep their enabled flag.
        this.getApplyKnComboBox().setEnabled(enabled);
    }
    
    /**
     * clearします。
     */
    public void clear() {
        // Selects the first entry instead of removing the selection.
        this.getApplyKnComboBox().setSelectedIndex(0);
    }
    
    /**
     * レスポンスの値を画面部品にセットします
     * 
     * @param res Response
     * @return res Response
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // A null response is returned as it is, without touching the combo box.
        if (res != null) {
            this.getApplyKnComboBox().mappingFromResponse(res);
        }
        return res;
    }
    
    /**
     * 画面部品の値をバインド対象のプロパティにマッピングします。<br>
     *      
     * @param req Request
     * @return req Request
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Takes the property name from the combo box (applyKn) and the code value of the selected
        // kubun, then returns the same request object.
        PropertyUtil.setProperty(req, this.getApplyKnComboBox().getMappingPropertyName(), this.getSelectedKubun().getValue());
        return req;
    }
    
    /**
     * Reads the field directly, so it depends on the combo box built during construction.
     */
    public boolean isDisplayFirstEmptyItem() {
        return applyKnComboBox.isDisplayFirstEmptyItem();
    }

    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        applyKnComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }
}
