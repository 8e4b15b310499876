/*
 * Provides a labelled kubun combo box for the BBS_USE syllabus category and copies the chosen
 * value between the screen and request or response objects. Initialize adds the label and the
 * lazily built combo box, then fills the box with the category items. The outgoing value goes to
 * the property bbsKn through PropertyUtil, and the incoming value is set by the combo box's own
 * mapping.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * 掲示_共通パネル
 */
public class BbsKnPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /**
	 * @j2ee
     * シリアルバージョンID.
     */
	private static final long serialVersionUID = -3540956843561313254L;
	
    /**
     * 掲示ラベル
     */
    private CItemLabel bbsKnLabel = null;
    
    /**
     * 掲示コンボボックス（区分コンポ）
     */
    private KubunComboBox bbsKnComboBox = null;

    /**
     * コンストラクタ
     */
    public BbsKnPanel() {
        super();
        initialize();
    }

    
    /**
     * 選択値を取得します。
     * @return 選択区分
     */
    public Kubun getSelectedKubun() {
        // Uses the field rather than the lazy getter, so it depends on the combo box built during
        // construction.
        return this.bbsKnComboBox.getSelectedKubun();
    }

    /**
     * 掲示区分コンボボックスのgetter
     * @return 掲示区分コンボボックスを返します。
     */
    protected KubunComboBox getBbsKnComboBox() {
        if (this.bbsKnComboBox == null) {
            this.bbsKnComboBox = new KubunComboBox();
            this.bbsKnComboBox.setMappingPropertyName("bbsKn");
            // x 87 leaves a 6-pixel gap after the label, which is 81 wide.
            this.bbsKnComboBox.setBounds(new Rectangle(87, 0, 81, 21));
        }
        return this.bbsKnComboBox;
    }
    
    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.bbsKnLabel = new CItemLabel();
        this.bbsKnLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        this.bbsKnLabel.setBounds(new Rectangle(0, 0, 81, 21));

        this.bbsKnLabel.setMessage("sylbsbbskn.label.bbskn");    //掲示区分_応用
        
        setPreferredSize(new Dimension(288, 21));

        // 168 wide, the right edge of the combo box (87 + 81); the preferred width of 288 is set
        // separately.
        setBounds(new Rectangle(0, 0, 168, 21));
        this.add(this.bbsKnLabel, null);
        this.add(this.getBbsKnComboBox(), null);
        // Runs after both components are added, so the items load into a combo box already in
        // place.
        this.initializeWithDefalutValue();
    }

    /**
     * デフォルト値を設定します。
     *
     */
    protected void initializeWithDefalutValue() {
        // The category set here is the full item list; unlike the applying panel, this class
        // offers no filtered reload.
        this.getBbsKnComboBox().setKubunCategory(KubunSyllabusCategory.BBS_USE);
    }
        
    /**
     * 掲示区分のコンボボックスのラベル名をセットします。
     * 
     * @param msg
     */
    public void setItemLabelMessage(String msg) {
        this.bbsKnLabel.setMessage(msg);
    }
    
    /**
     * Enableを設定します。
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        // Overrides the panel's setEnabled without calling it, so only the combo box is enabled or
        // disabled.
        this.getBbsKnComboBox().setEnabled(enabled);
    }
    
    /**
     * clearします。
     */
    public void clear() {
        // Moves the selection to index 0 rather than clearing it.
        this.getBbsKnComboBox().setSelectedIndex(0);
    }

    /**
     * 画面部品の値をバインド対象のプロパティにマッピングします。<br>
     *      
     * @param req Request
     * @return req Request
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Writes the selected kubun's code value under the combo box's property name, bbsKn, and
        // returns the same request.
        PropertyUtil.setProperty(req, this.getBbsKnComboBox().getMappingPropertyName(), this.getSelectedKubun().getValue());
        return req;
    }
    
    /**
     * レスポンスの値を画面部品にセットします
     * 
     * @param res Response
     * @return res Response
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        if (res != null) {
            // Skipped for a null response, which is returned unchanged.
            this.getBbsKnComboBox().mappingFromResponse(res);
        }
        return res;
    }

    public boolean isDisplayFirstEmptyItem() {
        return bbsKnComboBox.isDisplayFirstEmptyItem();
    }

    /**
     * Like the getter above, this goes to the field directly and needs the combo box from
     * construction.
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        bbsKnComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }
}
