/*
 * Collects search conditions for a course-registration CSV export: a year panel with the semester
 * hidden, student number and lecture code fields with trailing labels, and a difference panel, all
 * at fixed positions. exec checks the input with findVerify, maps the fields into a
 * GakrisyuTargetRequest, gets the matching targets from SlbsMsddAppService, and hands them to
 * execDownload. execDownload wraps them in a GakrisyuBatchRequest for downloadGakrisyuCSV. Each
 * component is created lazily by its getter, so initialize, clear and mappingToRequest use the
 * same instances. find does no search and returns 0.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakrisyuBatchRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.List;

/**
 * シラバス履修登録データエクスポートの検索指定パネルを提供します。
 * 
 */
public class SlbsMsddGakrisyuPanel extends SlbsMsddBasePanel {

	private static final long serialVersionUID = 581128570970537588L;

	private SyllRisyunenPanel risyunenPanel;
	private CItemLabel gakseknoInputLabel;
	private CTextField gakseknoTextField;
	private CLabel gakseNmAgreementFwdLabel;
	private CItemLabel kougiCdInputLabel;
	private CTextField kougiCdInputTextField;
	private CLabel kougiCdAgreementFwdLabel;
	private SearchDifferencePanel searchDifferencePanel;

	/**
	 * コンストラクタです。
	 * 
	 */
	public SlbsMsddGakrisyuPanel() {
		initialize();
	}

	/**
	 * このパネルを初期化します。
	 * 
	 */
	protected void initialize() {
		// Rows sit at y 0, 27, 54 and 90; each input row has a label at x 0, a field at x 87 and a
		// trailing label at x 193.
		this.setBounds(new Rectangle(0, 0, 906, 424));
		add(getRisyunenPanel(), null);
		add(getGakseknoInputLabel(), null);
		add(getGakseknoTextField(), null);
		add(getGakseNmAgreementFwdLabel(), null);
		add(getKougiCdInputLabel(), null);
		add(getKougiCdInputTextField(), null);
		add(getKougiCdAgreementFwdLabel(), null);
		add(getSearchDifferencePanel(), null);
	}

	/**
	 * 履修年度・学期パネルを取得します。
	 * 
	 */
	protected SyllRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(0, 0, 191, 21));
			// Only the year part is shown.
			risyunenPanel.setSemesterVisible(false);
		}
		return risyunenPanel;
	}

	/**
	 * 学籍番号ラベルを取得します。
	 * 
	 */
	protected CItemLabel getGakseknoInputLabel() {
		if (gakseknoInputLabel == null) {
			gakseknoInputLabel = new CItemLabel();
			gakseknoInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
			gakseknoInputLabel.setMessage("slbsmsdd.label.gaksekno");
		}
		return gakseknoInputLabel;
	}

	/**
	 * 学籍番号テキストフィールドを取得します。
	 * 
	 */
	protected CTextField getGakseknoTextField() {
		if (gakseknoTextField == null) {
			gakseknoTextField = new CTextField();
			gakseknoTextField.setBounds(new Rectangle(87, 27, 100, 21));
			// Written to the request property gaksekno by mappingToRequest.
			gakseknoTextField.setMappingPropertyName("gaksekno");
		}
		return gakseknoTextField;
	}

	/**
	 * 学籍番号入力欄の後ろに表示するラベルを取得します。
	 * 
	 */
	protected CLabel getGakseNmAgreementFwdLabel() {
		if (gakseNmAgreementFwdLabel == null) {
			gakseNmAgreementFwdLabel = new CLabel();
			gakseNmAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
			// Both trailing labels use the same message key.
			gakseNmAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
		}
		return gakseNmAgreementFwdLabel;
	}

	/**
	 * 講義コードラベルを取得します。
	 * 
	 */
	protected CItemLabel getKougiCdInputLabel() {
		if (kougiCdInputLabel == null) {
			kougiCdInputLabel = new CItemLabel();
			kougiCdInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
			kougiCdInputLabel.setMessage("slbsmsdd.label.kougicd");
		}
		return kougiCdInputLabel;
	}

	/**
	 * 講義コードテキストフィールドを取得します。
	 * 
	 */
	protected CTextField getKougiCdInputTextField() {
		if (kougiCdInputTextField == null) {
			kougiCdInputTextField = new CTextField();
			kougiCdInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
			// Written to the request property kougicd by mappingToRequest.
			kougiCdInputTextField.setMappingPropertyName("kougicd");
		}
		return kougiCdInputTextField;
	}

	/**
	 * 講義コード入力欄の後ろに表示するラベルを取得します。
	 * 
	 */
	protected CLabel getKougiCdAgreementFwdLabel() {
		if (kougiCdAgreementFwdLabel == null) {
			kougiCdAgreementFwdLabel = new CLabel();
			kougiCdAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
			kougiCdAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
		}
		return kougiCdAgreementFwdLabel;
	}

	/**
	 * 差分パネルを取得します。
	 * 
	 */
	protected SearchDifferencePanel getSearchDifferencePanel() {
		if (searchDifferencePanel == null) {
			searchDifferencePanel = new SearchDifferencePanel();
			searchDifferencePanel.setBounds(new Rectangle(0, 90, 183, 21));
		}
		return searchDifferencePanel;
	}

	public long exec() {
		// Stays -1 when the check fails, and then nothing is searched or downloaded.
		long res = -1;
		// Errors found by the check go to the panel's message viewer.
		if (findVerify(getMessageViewer())) {
			GakrisyuTargetRequest req = mappingToRequest(new GakrisyuTargetRequest());
			// The service is looked up from the registry on each call and is not held in a field.
			SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry
					.getServiceObject(SlbsMsddAppService.class);
			// 履修登録情報検索
			List<GakrisyuTargetBean> record = appsvc.findGakrisyuTargetBeanList(req);
			// An empty result throws DataNotFoundException instead of starting a download, so
			// exec's caller must handle it.
			if (record.size() == 0) {
				throw new DataNotFoundException("", "");
			}
			// 履修登録データをダウンロード
			res = execDownload(record);
		}
		return res;
	}

	/**
	 * Returns the service's result unchanged, and exec passes it on to its own caller.
	 */
	protected long execDownload(List<GakrisyuTargetBean> record) {
		GakrisyuBatchRequest req = new GakrisyuBatchRequest();
		// All targets found go into one batch request.
		req.setTargets(record);
		SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsMsddAppService.class);
		return appsvc.downloadGakrisyuCSV(req);
	}

	/**
	 * Resets each input component; the labels hold no value to clear.
	 */
	public void clear() {
		getRisyunenPanel().clear();
		getGakseknoTextField().clear();
		getKougiCdInputTextField().clear();
		getSearchDifferencePanel().clear();
	}

	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Each component writes its own mapping property, for example gaksekno and kougicd from
		// the two text fields.
		return SwingUtil.mappingComponentsToRequest(req, new Component[] {
				getGakseknoTextField(), getRisyunenPanel(), getKougiCdInputTextField(),
				getSearchDifferencePanel()
		});
	}

	/**
	 * Returns 0 without searching; exec runs its own lookup.
	 */
	public int find() {
		// 検索処理は行わない
		return 0;
	}
}  //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
