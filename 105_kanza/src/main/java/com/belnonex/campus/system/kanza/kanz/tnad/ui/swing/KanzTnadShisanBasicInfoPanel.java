/*
 * A search-criteria panel for an asset's basic information: classification, acquisition method,
 * acquisition date range, acquisition price range and asset name. Children are created lazily by
 * their getters and added in `initialize`, top to bottom. Several getters are public, and
 * `selectVisibleForShisanName` and `setLocationShisanName` let an owning screen hide the
 * asset-name row or move it to another y. The mapping methods pass this panel's direct children to
 * `SwingUtil` to move values to and from request and response objects.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class KanzTnadShisanBasicInfoPanel extends CPanel implements ResponseMapper,RequestMapper {

    private static final long serialVersionUID = -4807740412531028196L;
    
    /**
     * Asset-classification panel at the top of the panel; the rows below it start at y = 123.
     */
    private SsnsricdComPanel shisanBunItemComPanel;
    private CItemLabel ssnstkcdItemLabel;
    private CodeComboBox ssnstkcdComboBox;
	private CItemLabel syutokDayItemLabel;
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;
	private CItemLabel syutokKagkItemLabel;
	private CItemLabel shisanNameItemLabel;
	private CTextField shisanNameTextField;
	// 取得価格
    private KanzYenFromToPanel kanzYenFromToPanel;    

    /**
     * This is the default constructor
     */
    public KanzTnadShisanBasicInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    public void initialize() {
    	// Bounds height 258 fits the lowest row: the asset name starts at y = 229 and is 21 px
    	// tall, ending at 250.
    	setBounds(new Rectangle(0, 0, 304, 258));
    	setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanztnad.title.basicinfo");
        
    	add(getShisanBunItemComPanel());
        add(getSsnstkcdItemLabel());
        add(getSsnstkcdComboBox());
        add(getSyutokDayItemLabel());
        add(getDateTextFieldFromToPanel());
        add(getSyutokKagkItemLabel());
        // Passing `null` constraints gives the same result as the one-argument `add` used on the
        // other lines.
        add(getKanzYenFromToPanel(), null);
        add(getShisanNameItemLabel());
        add(getShisanNameTextField());
    }

    /**
     * 資産分類パネルを取得
     * 
     * @return 資産分類パネル
     */
    public SsnsricdComPanel getShisanBunItemComPanel() {
        if(shisanBunItemComPanel == null){
        	shisanBunItemComPanel = new SsnsricdComPanel();
        	shisanBunItemComPanel.setLocation(new Point(6, 15));
        }
        return shisanBunItemComPanel;
    }
    
    
	/**
	 * 取得方法を取得
	 * 
	 * @return 取得方法
	 */
	protected CItemLabel getSsnstkcdItemLabel() {
		if (ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			ssnstkcdItemLabel.setMessage("kanztnad.ilabel.syutokuhohho");
			// Labels are 81 px wide starting at x = 6, ending at 87, which leaves a 6-px gap
			// before the inputs at x = 93.
			ssnstkcdItemLabel.setBounds(6, 123, 81, 21);
			
		}
		return ssnstkcdItemLabel;
	}
    
	/**
	 * 取得方法を取得
	 * 
	 * @return ssnstkcdComboBox 取得方法
	 */
	public CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			ssnstkcdComboBox.setLocation(new Point(93, 123));
			ssnstkcdComboBox.setSize(new Dimension(
					201, 21));
			// Choices come from the `KubunKanza.CODE_SSNSTK` code category, and an empty first
			// entry lets the field be left unset.
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
			ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
			// The chosen acquisition method is mapped under `ssnstkcd`.
			ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
		}
		return ssnstkcdComboBox;
	}

    
	/**
	 * 取得日付を取得
	 * 
	 * @return 取得日付
	 */
	protected CItemLabel getSyutokDayItemLabel() {
		if (syutokDayItemLabel == null) {
			syutokDayItemLabel = new CItemLabel();
			syutokDayItemLabel.setMessage("kanztnad.ilabel.syutokuhiduke");
			syutokDayItemLabel.setBounds(6, 150, 81, 21);
		}
		return syutokDayItemLabel;
	}

	/**
	 * 取得日付期間パネルを取得
	 * 
	 * @return 取得開始、終了日パネル
	 */
	public DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
			// The era type shown by the date fields is derived from `KubunCommon.UNYOU_KANZAI`
			// through `ExtendDateUtil`.
			dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
			// The from and to fields each get their own name, built from a message key with the
			// label text as its argument.
			dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanzbsrp.ilabel.dateFrom", new Object[] {getSyutokDayItemLabel().getText() }));
			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzbsrp.ilabel.dateTo", new Object[] {getSyutokDayItemLabel().getText() }));
			// The start and end dates map separately to `syutokdyFrom` and `syutokdyTo`.
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");	
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
		}
		return dateTextFieldFromToPanel;
	}
	
	
	/**
	 * 取得価格ラベルを取得
	 * 
	 * @return 取得価格ラベル
	 */
	protected CItemLabel getSyutokKagkItemLabel() {
		if (syutokKagkItemLabel == null) {
			syutokKagkItemLabel = new CItemLabel();
			syutokKagkItemLabel.setMessage("kanztnad.ilabel.sogaku");
			syutokKagkItemLabel.setBounds(6, 177, 81, 21);
		}
		return syutokKagkItemLabel;
	}

	/**
	 * 資産名ラベルを取得
	 * 
	 * @return 資産名ラベル
	 */
	protected CItemLabel getShisanNameItemLabel() {
		if (shisanNameItemLabel == null) {
			shisanNameItemLabel = new CItemLabel();
			shisanNameItemLabel.setMessage("kanztnad.ilabel.saisannam");
			shisanNameItemLabel.setBounds(6, 229, 81, 21);
		}
		return shisanNameItemLabel;
	}

	/**
	 * 資産名テキストフィールドを取得
	 * 
	 * @return 資産名テキストフィールド
	 */
	public CTextField getShisanNameTextField() {
		if (shisanNameTextField == null) {
			shisanNameTextField = new CTextField();
			shisanNameTextField.setBounds(new Rectangle(93, 229, 201, 21));
			// The asset name is mapped under `sisannam`, and kanji input mode is switched on for
			// typing it.
			shisanNameTextField.setMappingPropertyName("sisannam");
			shisanNameTextField.setName(getShisanNameItemLabel().getText());
			shisanNameTextField.setKanjiInputMode(true);
		}
		return shisanNameTextField;
	}
	
    /**
     * 資産名の表示・非表示を選択します。
     * @param boo 表示する場合true
     */
    public void selectVisibleForShisanName(boolean boo) {
        // Label and field are shown or hidden together, so the caption never appears without its
        // input.
        getShisanNameItemLabel().setVisible(boo);
        getShisanNameTextField().setVisible(boo);
    }

    /**
     * 資産名の表示位置yを設定します、<br>
     * @param y 表示位置y
     */
    public void setLocationShisanName(int y){
        // Only y changes; the x positions stay 6 and 93 so the row stays aligned with the other
        // rows.
        getShisanNameItemLabel().setLocation(6,y);
        getShisanNameTextField().setLocation(93,y);
    }
	
	/**
     * 画面に設定されているコンポーネントにResponseオブジェクトの値をマッピングします。
     * 
     * @param <T>
     *            Responseオブジェクトの型
     * @param response
     *            Responseオブジェクト
     * @return マッピング後のResponseオブジェクト
     * @exception java.lang.IllegalArgumentException
     */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Returns whatever `SwingUtil` gives back for this panel's direct children.
		return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	 /**
     * 画面に設定されているコンポーネントのWebRequestオブジェクトに値をマッピングします。
     * 
     * @param <T>
     *            WebRequestオブジェクトの型
     * @param request
     *            WebRequestオブジェクト
     * @return マッピング後のWebRequestオブジェクト
     * @exception java.lang.IllegalArgumentException
     */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Fills the request from the same direct children and returns `SwingUtil`'s result.
		return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * 取得価格範囲パネルを取得
	 * 
	 * @return 取得価格範囲パネル
	 */
	public KanzYenFromToPanel getKanzYenFromToPanel() {
		if(kanzYenFromToPanel ==null){
			kanzYenFromToPanel = new KanzYenFromToPanel();
			// The price panel covers y = 177 to 224, just above the asset-name row at 229; its
			// 169-px width is narrower than the 201-px inputs.
			kanzYenFromToPanel.setBounds(new Rectangle(93, 177, 169, 47));
			kanzYenFromToPanel.setName(getSyutokKagkItemLabel().getText());
		}
		return kanzYenFromToPanel;
	}

}
