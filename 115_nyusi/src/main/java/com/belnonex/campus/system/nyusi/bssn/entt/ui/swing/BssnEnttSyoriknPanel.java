/*
 * Builds the upload screen for this batch job: a 42-pixel header strip above a generic upload
 * panel. The header holds the admission-year panel, a receipt-date field that defaults to today,
 * and a checkbox that defaults to on. The getters create each child component once and reuse it
 * afterwards. mappingToRequest and verify hand this panel's children to SwingUtil, which copies
 * the date and checkbox into the uketukdy and genroukn properties of UploadBssnEnttRequest. clear
 * resets both of those controls to the same defaults they get at construction.
 */
package com.belnonex.campus.system.nyusi.bssn.entt.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.nyusi.bssn.entt.bean.UploadBssnEnttRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;

/**
 * Both interface methods pass this panel's direct children to SwingUtil, which are commonInfoPanel
 * and uploadSyoriknPanel.
 */
public class BssnEnttSyoriknPanel extends CPanel implements RequestMapper, StateVerifiable {

	private static final long serialVersionUID = 3001760575310024168L;
	private UploadSyoriknPanel uploadSyoriknPanel = null;
	private CPanel commonInfoPanel = null;
	private CItemLabel uketkdyItemLabel = null;
	private DateTextFieldPanel gansyoUketkDateTextFieldPanel;
	private CItemLabel nyusinenItemLabel = null;
	private NyusinenNendoPanel nyusinenPanel = null;
	private CItemLabel genrouknItemLabel = null;
	private CCheckBox genrouCheckBox = null;
	
	public BssnEnttSyoriknPanel() {
        super();
        // Building the whole component tree here means genrouCheckBox and
        // gansyoUketkDateTextFieldPanel are non-null once construction finishes, and clear depends
        // on that because it uses the fields directly.
        initialize();
	}
	
	protected void initialize() {
        this.setSize(new java.awt.Dimension(925,388));
        this.add(getCommonInfoPanel(), null);
        this.add(getUploadSyoriknPanel(), null);
	}

	protected UploadSyoriknPanel getUploadSyoriknPanel() {
		if (uploadSyoriknPanel == null) {
			uploadSyoriknPanel = new UploadSyoriknPanel();
			// The next two calls override these bounds. The panel ends up at x 0, y 45 with size
			// 925x337, which leaves a 3-pixel gap below the 42-pixel-high header.
			uploadSyoriknPanel.setBounds(new java.awt.Rectangle(38, 200, 857, 78));
			uploadSyoriknPanel.setLocation(0, 45);
			uploadSyoriknPanel.setSize(925, 337);
		}
		
		return uploadSyoriknPanel;
	}
	
	protected CPanel getCommonInfoPanel() {
		if(commonInfoPanel == null) {
			
			// These three labels are created only inside this block and have no getters, so they
			// exist only after the header panel has been built.
			genrouknItemLabel = new CItemLabel();
			genrouknItemLabel.setLocation(new java.awt.Point(378, 15));
			genrouknItemLabel.setMessage("bssnentt.ilabel.genrou");
			
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new java.awt.Point(6, 15));
			nyusinenItemLabel.setMessage("bssnentt.ilabel.nyusinen");
			uketkdyItemLabel = new CItemLabel();
			uketkdyItemLabel.setLocation(new java.awt.Point(185, 15));
			uketkdyItemLabel.setMessage("bssnentt.ilabel.uketukdy");
			uketkdyItemLabel.setSize(new java.awt.Dimension(81,21));
			commonInfoPanel = new CPanel();
			commonInfoPanel.setTitleLetterMessage("bssnentt.title.ikkatu");
			commonInfoPanel.setLocation(new java.awt.Point(0, 0));
			commonInfoPanel.setSize(new java.awt.Dimension(925,42));
			commonInfoPanel.add(uketkdyItemLabel, null);
			commonInfoPanel.add(getGansyoUketkDateTextFieldPanel(), null);
			commonInfoPanel.add(nyusinenItemLabel, null);
			commonInfoPanel.add(getNyusinenPanel(), null);
			commonInfoPanel.add(genrouknItemLabel, null);
			commonInfoPanel.add(getGenrouCheckBox(), null);
		}
		return commonInfoPanel;
	}


	/**
	 * Returns whatever SwingUtil.verifyStates decides for this panel's children, with messages
	 * going to the given viewer.
	 */
	public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer,this.getComponents());
    }


	/**
	 * SwingUtil's return value is cast back to the caller's type. The cast is unchecked, so a
	 * mismatch only shows up where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request,getComponents());
	}

	protected DateTextFieldPanel getGansyoUketkDateTextFieldPanel() {
		if (gansyoUketkDateTextFieldPanel == null) {
			gansyoUketkDateTextFieldPanel = new DateTextFieldPanel();
			gansyoUketkDateTextFieldPanel.setBounds(new java.awt.Rectangle(275, 15, 97, 21));
			// The mapping name must match the uketukdy property of UploadBssnEnttRequest. Renaming
			// either side breaks the date transfer.
			gansyoUketkDateTextFieldPanel.setMappingPropertyName("uketukdy");
			// The component name is the resolved label text rather than the message key.
			gansyoUketkDateTextFieldPanel.setName(MessageManager.getMessage("bssnentt.ilabel.uketukdy"));
			// The default is the current system date, and clear sets the same default again.
			gansyoUketkDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
		}
		return gansyoUketkDateTextFieldPanel;
	}

	protected NyusinenNendoPanel getNyusinenPanel() {
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenNendoPanel();
			nyusinenPanel.setBounds(new java.awt.Rectangle(93, 12, 89, 27));
			// The year panel is shown but disabled, and no mapping property name is set on it
			// here.
			nyusinenPanel.setEnabled(false);
		}
		return nyusinenPanel;
	}
	
	/**
	 * This method initializes genrouCheckBox	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox	
	 */
	protected CCheckBox getGenrouCheckBox() {
		if (genrouCheckBox == null) {
			genrouCheckBox = new CCheckBox();
			genrouCheckBox.setBounds(new java.awt.Rectangle(468, 15, 257, 21));
			genrouCheckBox.setSelected(true);
			genrouCheckBox.setMessage("bssnentt.checkbox.genrouhenkan");
			// "genroukn" matches the request property. A checked box is configured to give AUTO
			// and an unchecked box NO_AUTO.
			genrouCheckBox.setMappingPropertyName("genroukn");
			genrouCheckBox.setCheckedValue(UploadBssnEnttRequest.GENROU_KN.AUTO);
			genrouCheckBox.setUncheckedValue(UploadBssnEnttRequest.GENROU_KN.NO_AUTO);
		}
		return genrouCheckBox;
	}

	@Override
	public void clear() {
		super.clear();
		// 値をクリアするとチェックOFF状態になるので、デフォルトONを再セット
		genrouCheckBox.setSelected(true);
		// The receipt date is also restored to today, so after clear the header looks the same as
		// a freshly built panel.
		gansyoUketkDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
	}

}
