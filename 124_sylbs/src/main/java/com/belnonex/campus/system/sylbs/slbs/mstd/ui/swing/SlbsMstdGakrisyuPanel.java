/*
 * Takes input from the risyunen panel, the gaksekno field and the kougicd field, and downloads the
 * matching Gakrisyu rows in one step. Unlike the Bunya and Common panels, it has no result list.
 * exec runs the query itself and throws DataNotFoundException when nothing matches. Otherwise it
 * passes every row to downloadGakrisyuCSV. find does no work and returns 0.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakrisyuBatchRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.List;

public class SlbsMstdGakrisyuPanel extends SlbsMstdBasePanel {

	private static final long serialVersionUID = -8337855498394832515L;
	private SyllRisyunenPanel risyunenPanel;
	private CItemLabel gakseknoInputLabel;
	private CTextField gakseknoTextField;
	private CLabel gakseNmAgreementFwdLabel;
	private CItemLabel kougiCdInputLabel;
	private CTextField kougiCdInputTextField;
	private CLabel kougiCdAgreementFwdLabel;

	public SlbsMstdGakrisyuPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		// The rows are 27 pixels apart (y 0, 27, 54) and each is 21 high. In a row, the label
		// spans x 0 to 81 and the field starts six pixels later at 87, 100 wide. The trailing
		// label starts at 87 + 100 + 6 = 193.
		this.setBounds(new Rectangle(0, 0, 906, 424));
		this.add(getRisyunenPanel(), null);
		this.add(getGakseknoInputLabel(), null);
		this.add(getGakseknoTextField(), null);
		this.add(getGakseNmAgreementFwdLabel(), null);
		this.add(getKougiCdInputLabel(), null);
		this.add(getKougiCdInputTextField(), null);
		this.add(getKougiCdAgreementFwdLabel(), null);
	}

	protected SyllRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(0, 0, 191, 21));
			risyunenPanel.setSemesterVisible(false);
		}
		return risyunenPanel;
	}

	protected CItemLabel getGakseknoInputLabel() {
		if (gakseknoInputLabel == null) {
			gakseknoInputLabel = new CItemLabel();
			gakseknoInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
			gakseknoInputLabel.setMessage("slbsmstd.label.gaksekno");
		}
		return gakseknoInputLabel;
	}

	protected CTextField getGakseknoTextField() {
		if (gakseknoTextField == null) {
			gakseknoTextField = new CTextField();
			gakseknoTextField.setBounds(new Rectangle(87, 27, 100, 21));
			// getGakrisyuTargetRequest uses this property name when it copies the field into the
			// request.
			gakseknoTextField.setMappingPropertyName("gaksekno");
		}
		return gakseknoTextField;
	}

	protected CLabel getGakseNmAgreementFwdLabel() {
		if (gakseNmAgreementFwdLabel == null) {
			gakseNmAgreementFwdLabel = new CLabel();
			gakseNmAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
			gakseNmAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
		}
		return gakseNmAgreementFwdLabel;
	}

	protected CItemLabel getKougiCdInputLabel() {
		if (kougiCdInputLabel == null) {
			kougiCdInputLabel = new CItemLabel();
			kougiCdInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
			/* 講義コード */
			kougiCdInputLabel.setMessage("slbsmstd.label.kougicd");
		}
		return kougiCdInputLabel;
	}

	protected CTextField getKougiCdInputTextField() {
		if (kougiCdInputTextField == null) {
			kougiCdInputTextField = new CTextField();
			kougiCdInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
			kougiCdInputTextField.setMappingPropertyName("kougicd");
		}
		return kougiCdInputTextField;
	}

	protected CLabel getKougiCdAgreementFwdLabel() {
		if (kougiCdAgreementFwdLabel == null) {
			kougiCdAgreementFwdLabel = new CLabel();
			kougiCdAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
			kougiCdAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
		}
		return kougiCdAgreementFwdLabel;
	}
	public int find() {
		// Returns 0 without querying; for this panel the search happens in exec.
		return 0;
	}

	public long exec() {
		// Stays -1 only when findVerify rejects the input; the inherited version always accepts.
		long res = -1;

		if (findVerify(getMessageViewer())) {
			GakrisyuTargetRequest req = getGakrisyuTargetRequest();

			SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry
					.getServiceObject(SlbsMstdAppService.class);
			List<GakrisyuTargetBean> record = appsvc.findGakrisyuTargetBeanList(req);

			// When no rows match, the exception stops exec here, so the download is never called
			// with an empty list.
			if (record.size() == 0) {
				throw new DataNotFoundException("", "");
			}
			res = execDownload(record);

		}
		return res;
	}

	/**
	 * Sends every found row as a batch target in service order. Unlike the other panels, nothing
	 * is sorted first.
	 */
	protected long execDownload(List<GakrisyuTargetBean> record) {
		GakrisyuBatchRequest req = new GakrisyuBatchRequest();
		req.setTargets(record);

		SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsMstdAppService.class);
		return appsvc.downloadGakrisyuCSV(req);
	}

	protected GakrisyuTargetRequest getGakrisyuTargetRequest() {
		GakrisyuTargetRequest req = new GakrisyuTargetRequest();
		// Maps the three input components into one request; the text fields use the gaksekno and
		// kougicd properties.
		SwingUtil.mappingComponentsToRequest(req,
				new Component[] { getGakseknoTextField(), getRisyunenPanel(), getKougiCdInputTextField() });
		return req;
	}

	public void clear() {
		// Resets all three inputs; there is no result list to clear.
		getRisyunenPanel().clear();
		getGakseknoTextField().clear();
		getKougiCdInputTextField().clear();
	}

	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Returns req unchanged; requests are built in getGakrisyuTargetRequest.
		return req;
	}

}
