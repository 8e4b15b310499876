/*
 * Lists the rows for one code master entry and sends the rows in the target list to the common
 * download. The caller must set code and where first. code decides the target panel's columns and
 * the sort order in exec; where goes into the find request as the search condition. The
 * constructor builds the target panel while code is still null, so its title list starts empty.
 * renewTargetPanel rebuilds it after setCode.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.util.CommonTargetComparator;

import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SlbsMstdCommonPanel extends SlbsMstdBasePanel {

	private final static Logger logger = Logger.getLogger(SlbsMstdCommonPanel.class);
	private static final long serialVersionUID = 6976984186113305021L;

	/** コードマスタインタフェース */
	private Code code;

	/** 検索条件 */
	private Map<String, Object> where;

	private CButton findButton;
	private TargetPanel targetPanel;

	public SlbsMstdCommonPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 906, 424));
		// The fixed indexes matter: renewTargetPanel removes the component at index 1, expecting
		// the target panel to be there.
		this.add(getFindButton(), null, 0);
		this.add(getTargetPanel(), null, 1);
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("slbsmstd.button.search");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setBounds(new Rectangle(740, 117, 150, 24));
		}
		return findButton;
	}

	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			targetPanel = new TargetPanel(getTargetTitleList());
			targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
			targetPanel.setEnabled(false); // 初期表示では表示ができない状態に
		}
		return targetPanel;
	}

	public int find() {
		// bean
		CommonTargetRequest req = new CommonTargetRequest();
		req.setCode(getCode());
		req.setWhere(getWhere());
		// service
		SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsMstdAppService.class);
		List<CommonTargetBean> result = appsvc.findCommonTargetBeanList(req);

		int count = 0;
		// A null or empty result returns 0 and leaves the screen as it was. Otherwise the panel is
		// enabled and the not-target list gets a copy of the result.
		if (result != null && result.size() > 0) {
			count = result.size();
			// セット
			getTargetPanel().setEnabled(true);
			getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<>(result));
		}
		return count;
	}

	public long exec() {
		List<CommonTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();

		// コードマスタ順にソート
		Collections.sort(targets, new CommonTargetComparator(getCode()));

		// リクエスト
		CommonBatchRequest req = new CommonBatchRequest();
		req.setTargets(targets);
		req.setCode(getCode());

		SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsMstdAppService.class);
		return appsvc.downloadCommonCSV(req);
	}

	public void clear() {
		// Only the result lists are reset; code and where keep whatever the caller set.
		if (getTargetPanel().isEnabled()) {
			getTargetPanel().clear();
			getTargetPanel().setEnabled(false);
		}
	}

	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		return req;
	}

	public boolean execVerify(MessageViewer messageViewer) {

		boolean result = true;

		// An empty target list adds one error message and makes the method return false.
		if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
			messageViewer.addMessage(new MessageObject[] {
					MessageUtil.createMessage(this,
							MessageManager.getMessage("slbsmstd.error.nonetarget"),
							MessageLevel.ERROR) });

			result &= false;
		}
		return result;
	}

	protected List<ListTableTitleBean> getTargetTitleList() {
		List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
		ListTableTitleBean bean = null;
		if (code != null) {
			logger.debug("◆code[%s,%s]", code.getComp_id().getCodeKn(),
					code.getComp_id().getCodeNo());

			String[] columns = CodeCdkanUtil.getViewColumns(code);
			String[] titles = CodeCdkanUtil.getViewTitles(code);

			// コードマスタ定義数を超えた場合は外す
			int min = Math.min(columns.length, titles.length);
			for (int i = 0; i < min; i++) {
				bean = new ListTableTitleBean();
				bean.setPropertyName(titles[i]);
				bean.setMethodName("attr" + (i + 1));
				list.add(bean);
			}

		}
		return list;
	}

	/**
	 * 選択済みリストを再設定する
	 */
	public void renewTargetPanel() {
		// The bounds are read from the old panel before it is replaced, so the new panel takes the
		// same place.
		Rectangle rect = getTargetPanel().getBounds();

		// Assigning the field directly makes getTargetPanel return this panel, built from the
		// current code, instead of creating another.
		targetPanel = new TargetPanel(getTargetTitleList());
		targetPanel.setBounds(rect);

		// Index 1 holds the target panel because initialize put it there, and the new panel goes
		// back to that same index.
		this.remove(1);
		this.add(getTargetPanel(), null, 1);

	}

	public void addFindButtonActionListener(ActionListener listener) {
		getFindButton().addActionListener(listener);
	}

	public Code getCode() {
		return code;
	}

	public void setCode(Code code) {
		this.code = code;
	}

	public Map<String, Object> getWhere() {
		return where;
	}

	public void setWhere(Map<String, Object> where) {
		this.where = where;
	}

}
