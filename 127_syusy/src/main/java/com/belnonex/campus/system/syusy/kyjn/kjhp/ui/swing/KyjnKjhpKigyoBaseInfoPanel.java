/*
 * Swing panel for the target-company conditions. It holds a company code label, a company code
 * panel with its search button shown, and a company name search field whose match mode the user
 * can change. initialize adds the three controls, each built once by a lazy getter.
 * mappingToRequest and mappingFromResponse hand the direct child components to SwingUtil, which
 * copies values by each component's mapping names into or out of the given object.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * <code>KyjnKjhpKigyoBaseInfoPanel</code>クラスは、
 * 校内求人一覧印刷機能にて使用する 企業マスタ情報からの企業情報を表示するパネル。
 * <p>
 * 校内求人一覧印刷機能画面上の「対象企業」欄用のパネル。
 */

public class KyjnKjhpKigyoBaseInfoPanel extends CPanel implements
		StateClearable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 4296549533964829049L;

	private KigyoucdVariousPanel kigyoucdVariousPanel = null;

	private MultiSearchFieldPanel kignamFindTextField = null;

	private CItemLabel kigyoucdLabel = null;

	/**
	 * This is the default constructor
	 */
	public KyjnKjhpKigyoBaseInfoPanel() {
	    super();
        initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The panel is 715 by 72, giving two rows: the code row at y 15 and the name search row at
		// y 40.
		setSize(new Dimension(715, 72));
		add(getKigyoucdLabel(), null);
		add(getKigyoucdVariousPanel(), null);
		add(getKignamFindTextField(), null);
	}

	/**
	 * This method initializes kigyoucdLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKigyoucdLabel() {
		if (kigyoucdLabel == null) {
			kigyoucdLabel = new CItemLabel();
			kigyoucdLabel.setSize(new Dimension(81, 21));
			kigyoucdLabel.setLocation(new Point(6, 15));
			kigyoucdLabel.setMessage("kyjnkjhp.label.kigyoucd");
		}
		return kigyoucdLabel;
	}

	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setLocation(new Point(93, 15));
			// The code panel is placed at x 93 but is not given a size here.
			kigyoucdVariousPanel.setSearchButtonVisible(true);
		}
		return kigyoucdVariousPanel;
	}

	protected MultiSearchFieldPanel getKignamFindTextField() {
		if (kignamFindTextField == null) {
			// The name field starts in partial-match mode. Its text is written to request property
			// kignam but read back from response property kignamDirect, and the chosen mode maps
			// to kignamMode. Because the two directions use different names, renaming one side
			// does not affect the other.
			kignamFindTextField = new MultiSearchFieldPanel();
	        kignamFindTextField
	                 .setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			kignamFindTextField.setLocation(new Point(3, 40));
			kignamFindTextField.setSize(new Dimension(445, 25));
			kignamFindTextField.setLabelText("kyjnkjhp.label.kignam");
			kignamFindTextField.setMappingToPropertyName("kignam");
			kignamFindTextField.setMappingFromPropertyName("kignamDirect");
			kignamFindTextField.setSearchModeMappingPropertyName("kignamMode");
	        kignamFindTextField.setToolTipText("kigyosearch.label.variousmatch");
	        // The inner text field's component name is set to the resolved caption text rather
	        // than the message key, with no arguments substituted.
	        kignamFindTextField.getSearchTextField().setName(MessageManager.getMessage("kyjnkjhp.label.kignam", new Object[0]));
		}
		return kignamFindTextField;
	}

	/**
	 * The cast back to T is unchecked; the result is whatever SwingUtil returns after mapping the
	 * child components into the request.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, this
				.getComponents());
	}

	/**
	 * Fills the child components from the given response object by their mapping-from names. For
	 * the name field, that name is kignamDirect.
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, this
				.getComponents());
	}

}
