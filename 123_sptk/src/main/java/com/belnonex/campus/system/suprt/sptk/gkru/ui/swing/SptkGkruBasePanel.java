/*
 * Shows and edits a report's number, name and sort number, and copies them to and from a TGkrep
 * bean by each component's mapping property name. mappingFromResponse fills the fields, then keeps
 * a snapshot of gkrepnam, reportno and sortNo for isChanged and remembers the loaded report
 * number. verify runs the components' own checks, then asks the application service whether the
 * typed number already exists. The lookup runs only when the number is filled and either the
 * enclosing SptkGkruPanel is in entry mode or the number differs from the loaded one.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * SptkGkruBasePanel
 * 学生レポート情報_ベース情報領域のパネルクラスです。
 */

public class SptkGkruBasePanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable
{
	private static final long serialVersionUID = -5570401987132912522L;

	private static final Logger logger = Logger.getLogger(SptkGkruBasePanel.class);

	private CItemLabel reportnoItemLabel;
	private CItemLabel gkrepnamItemLabel;
	private CTextField gkrepnamTextField;
	private CTextField reportnoTextField;
	/**
	 * Starts as the checker from getNull() and is replaced by a new one holding a fresh snapshot
	 * each time mappingFromResponse runs.
	 */
	private BeanStateChangedChecker<TGkrep> stateChangedChecker = BeanStateChangedChecker.getNull();

	// レポート課題番号が変わっていないかチェックするため、レスポンス取得時のレポート課題番号を保持します。
	private String reportno;
	private CItemLabel sortNoItemLabel;
	private NumberIntegerSpinner sortNoSpinner;

	/**
	 * デフォルトコンストラクタです。
	 */
	public SptkGkruBasePanel()
	{
		initialize();
	}

	protected void initialize()
	{
		// setBounds below replaces this size, so the panel ends up 776 by 69 at (10, 5).
		setSize(new Dimension(766, 99));
		setTitleLetterMessage("sptkgkru.title.baseinfo");
		setBounds(new Rectangle(10, 5, 776, 69));
		add(getReportnoItemLabel(), null);
		add(getGkrepnamItemLabel(), null);
		add(getSortNoItemLabel(), null);
		add(getReportnoTextField(), null);
		add(getGkrepnamTextField(), null);
		add(getSortNoSpinner(), null);
	}

	protected CItemLabel getSortNoItemLabel()
	{
		if (sortNoItemLabel == null)
		{
			sortNoItemLabel = new CItemLabel();
			sortNoItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
			sortNoItemLabel.setMessage("sptkgkru.ilabel.sortNo");
		}
		return sortNoItemLabel;
	}

	/**
	 * @return reportnoTextField
	 */
	protected CTextField getReportnoTextField()
	{
		if (reportnoTextField == null)
		{
			reportnoTextField = new CTextField();
			reportnoTextField.setLocation(new Point(93, 15));
			reportnoTextField.setSize(new Dimension(81, 21));
			// The name comes from the label's text, so the label is built first; its getter
			// creates it on demand.
			reportnoTextField.setName(getReportnoItemLabel().getText());
			reportnoTextField.setAsciiInputMode(true);
			reportnoTextField.setLimitLength(10);
			reportnoTextField.setInputRequired(true);
			// "reportno" must match the TGkrep property and the name listed for the state checker,
			// or the field is neither mapped nor compared.
			reportnoTextField.setMappingPropertyName("reportno");
		}
		return reportnoTextField;
	}

	protected CItemLabel getReportnoItemLabel()
	{
		if (reportnoItemLabel == null)
		{
			reportnoItemLabel = new CItemLabel();
			reportnoItemLabel.setMessage("sptkgkru.ilabel.reportno");
			reportnoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return reportnoItemLabel;
	}

	protected CItemLabel getGkrepnamItemLabel()
	{
		if (gkrepnamItemLabel == null)
		{
			gkrepnamItemLabel = new CItemLabel();
			gkrepnamItemLabel.setMessage("sptkgkru.ilabel.gkrepnam");
			gkrepnamItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return gkrepnamItemLabel;
	}

	/**
	 * @return gkrepnamTextField
	 */
	protected CTextField getGkrepnamTextField()
	{
		if (gkrepnamTextField == null)
		{
			gkrepnamTextField = new CTextField();
			gkrepnamTextField.setBounds(new Rectangle(93, 42, 421, 21));
			gkrepnamTextField.setMessage(getGkrepnamItemLabel().getText());
			gkrepnamTextField.setKanjiInputMode(true);
			gkrepnamTextField.setMappingPropertyName("gkrepnam");
			gkrepnamTextField.setInputRequired(true);
			gkrepnamTextField.setLimitLength(40);
		}
		return gkrepnamTextField;
	}

	/**
	 * レポート課題番号に表示されるテキストフィールドに文字列をセットします。
	 *
	 * @param reportno 表示する文字列
	 */
	public void setReportnoLabelText(String reportno)
	{
		getReportnoTextField().setText(reportno);
	}

	public boolean isChanged()
	{
		// Builds a fresh TGkrep from the current fields and compares it with the load-time
		// snapshot; the debug line builds and compares once more.
		logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentReport()));
		return stateChangedChecker.isChanged(getPresentReport());
	}

	protected TGkrep getPresentReport()
	{
		// Each call fills a new bean, so a bean kept as the snapshot is not touched by later
		// edits.
		return (TGkrep) SwingUtil.mappingComponentsToRequest(new TGkrep(), getComponents());
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		// A null or non-TGkrep response is rejected before any field changes.
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof TGkrep);
		TGkrep tgkrep = (TGkrep) response;

		// Fields are filled before the snapshot, so the snapshot holds values as the components
		// give them back and unedited fields compare equal.
		SwingUtil.mappingComponentsFromResponse(tgkrep, getComponents());

		stateChangedChecker = new BeanStateChangedChecker<TGkrep>();
		// Only these three properties count as changes; other TGkrep properties are ignored.
		stateChangedChecker.setPropertyNames("gkrepnam", "reportno", "sortNo");
		stateChangedChecker.setBeforeBean(getPresentReport());

		//レポート課題番号が変わっていないかチェックするため、レスポンス取得時のレポート課題番号を保持します。
		reportno = getReportnoTextField().getText();

		return response;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		// Only the type is checked; a null request also fails this check.
		Assert.isTrue(request instanceof TGkrep, "リクエストオブジェクトが学生レポート情報ではありません");

		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	public boolean verify(MessageViewer messageViewer)
	{
		boolean result = true;

		// Clears earlier messages so only this run's errors are shown.
		messageViewer.clear();
		// With &=, one failure keeps result false, and the duplicate check below still runs after
		// a failed component check.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		// レポート課題番号に値が入力されている且つ、レポート課題番号重複チェック対象の場合、重複チェックを行う。
		if (isReportnoDuplicateCheckRequired() && isReportnoDuplicated())
		{
			// For example, in entry mode with a number that already exists, the error is attached
			// to the number field and verify returns false.
			addErrorMessage(
				getReportnoTextField(),
				"sptkgkru.msg.reportnoexist",
				getReportnoItemLabel().getText(),
				getReportnoTextField().getText()
			);
			result &= false;
		}
		return result;
	}

	/**
	 * 入力されたレポート課題番号が既に登録済みか判定します。
	 *
	 * @return レポート課題番号が一意の場合、false。
	 *         そうでない場合、true。
	 */
	protected boolean isReportnoDuplicated()
	{
		// Any report found with the typed number counts as a duplicate; in update mode this runs
		// only after the number changed, so the report's own stored number is not matched.
		return getSptkGkruAppService().findUniqueTGkrepByReportno(getReportnoTextField().getText()) != null;
	}

	/**
	 * レポート課題番号重複チェックの対象かどうかを判定する。
	 * レポート課題番号に値が入力されている場合の処理を行う。
	 * 新規の場合は条件問わず処理を行う。
	 * 更新の場合はreportnoの変化があった場合のみ処理を行う。
	 * @return
	 */
	protected boolean isReportnoDuplicateCheckRequired()
	{
		// Example: in update mode, loaded "R001" and typed "R001" gives false and no lookup, while
		// typed "R002" gives true; empty text gives false and is left to the field's
		// required-input check.
		return StringUtil.notEmpty(getReportnoTextField().getText()) && (isEntryMode() || isReportnoChanged());
	}

	/**
	 * テキストフィールドに入力された値がレスポンス時と比較して変更されているか判定します。
	 * 一致する場合、false。そうでない場合、true。
	 * @return
	 */
	protected boolean isReportnoChanged()
	{
		// reportno is set only in mappingFromResponse, so outside entry mode that call must come
		// first; the comparison is exact, including case and spaces.
		return !reportno.equals(getReportnoTextField().getText());
	}

	/**
	 * 画面が登録モードかどうかを判定します。
	 * @return 登録モードの場合、true。
	 */
	protected boolean isEntryMode()
	{
		// Looks up the enclosing SptkGkruPanel, so this panel must sit inside one when verify
		// runs.
		return SptkGkruPanel.OPERATION_TYPE.ENTRY.equals(
			((SptkGkruPanel) SwingUtil.getParent(SptkGkruPanel.class, this)).getEditState()
		);
	}

	/**
	 * @return sptkGkruAppService
	 */
	protected SptkGkruAppService getSptkGkruAppService()
	{
		// The service is fetched from the registry on every call, not cached.
		return (SptkGkruAppService) ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
	}

	/**
	 * @return sortNoSpinner
	 */
	protected NumberIntegerSpinner getSortNoSpinner()
	{
		if(sortNoSpinner == null)
		{
			sortNoSpinner = new NumberIntegerSpinner(null,0, 999999, 1);
			sortNoSpinner.setBounds(new Rectangle(93, 69, 61, 21));
			sortNoSpinner.setName(getSortNoItemLabel().getText());
			sortNoSpinner.setMappingPropertyName("sortNo");
			// Grouping is off, so e.g. 1000 is shown without a separator.
			sortNoSpinner.setGroupingUsed(false);
		}
		return sortNoSpinner;
	}
}
