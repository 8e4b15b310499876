/*
 * Lets the user pick curricula, lists the matching Bunya rows, and sends the rows in the target
 * list to the Bunya download. find maps the curriculum selection into a request, queries the
 * service and fills the not-target list. exec sorts the target list and passes it to
 * downloadBunyaCSV. The target panel stays disabled until a find returns rows, and clear uses that
 * flag to decide what to reset.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.util.BunyaTargetComparator;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SlbsMstdBunyaPanel extends SlbsMstdBasePanel {

	private final static Logger logger = Logger.getLogger(SlbsMstdKyosyPanel.class);

	private static final long serialVersionUID = 1383144930881911140L;
	private CrclmTablePanel crclmPanel;
	private CButton findButton;
	private TargetPanel targetPanel;

	public SlbsMstdBunyaPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		// Layout example: the target panel starts at y 147 and is 277 high, so it ends at 424, the
		// panel's own height. The find button ends at 117 + 24 = 141, six pixels above it.
		this.setBounds(new Rectangle(0, 0, 906, 424));
		this.add(getCrclmPanel(), null);
		this.add(getFindButton(), null);
		this.add(getTargetPanel(), null);
	}

	protected CrclmTablePanel getCrclmPanel() {
		if (crclmPanel == null) {
			crclmPanel = new CrclmTablePanel();
			crclmPanel.setBounds(new Rectangle(0, 0, 287, 84));
			// This is the request property that getBunyaTargetRequest copies the curriculum
			// selection into.
			crclmPanel.setMappingToPropertyName("crclmcds");
		}
		return crclmPanel;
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
		logger.debug("◆  SlbsMstdBunyaPanel.find() #init");

		// bean
		BunyaTargetRequest req = getBunyaTargetRequest();

		// service
		SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsMstdAppService.class);
		List<BunyaTargetBean> result = appsvc.findBunyaTargetBeanList(req);

		int count = 0;
		// A null or empty result returns 0 and changes nothing, so rows from an earlier find stay
		// shown. Otherwise the not-target list gets a new ArrayList copy of the result.
		if (result != null && result.size() > 0) {
			count = result.size();
			// セット
			getTargetPanel().setEnabled(true);
			getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<>(result));
		}
		logger.debug("◆  SlbsMstdBunyaPanel.find() #end");
		return count;
	}

	protected BunyaTargetRequest getBunyaTargetRequest() {
		BunyaTargetRequest req = new BunyaTargetRequest();
		// Only the curriculum panel is mapped, so the request carries just its crclmcds value.
		SwingUtil.mappingComponentsToRequest(req, new Component[] {getCrclmPanel()});
		return req;
	}

	public long exec() {
		List<BunyaTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
		// Sorts the list returned by getDataList in place with BunyaTargetComparator before it
		// goes into the request.
		Collections.sort(targets, new BunyaTargetComparator());

		BunyaBatchRequest req = new BunyaBatchRequest();
		req.setTargets(targets);

		SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsMstdAppService.class);
		return appsvc.downloadBunyaCSV(req);
	}

	public void clear() {
		// Resets in two steps. While results are shown, the first call clears and disables the
		// target panel. Once it is disabled, the next call clears the curriculum selection.
		if (getTargetPanel().isEnabled()) {
			getTargetPanel().clear();
			getTargetPanel().setEnabled(false);
		} else
			getCrclmPanel().clear();
	}

	public boolean findVerify(MessageViewer messageViewer) {
		boolean result = true;
		return result;
	}

	public boolean execVerify(MessageViewer messageViewer) {
		boolean result = true;
		// With zero target rows, one error message is added to the viewer and result turns false.
		if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
			messageViewer.addMessage(new MessageObject[] {
					MessageUtil.createMessage(this,
							MessageManager.getMessage("slbsmstd.error.nonetarget"),
							MessageLevel.ERROR) });

			result &= false;
		}
		return result;
	}

	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Returns req unchanged; this panel builds its own requests in getBunyaTargetRequest and
		// exec.
		return req;
	}

	protected List<ListTableTitleBean> getTargetTitleList() {
		// Builds the three column title beans in the order they are added. Each holds a label key
		// and the method name given for that column.
		List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
		ListTableTitleBean bean = null;
		// 「カリキュラム名」
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.crclmname");
		bean.setMethodName("crcnamR");
		list.add(bean);

		// 「分野コード」
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.bunyacd");
		bean.setMethodName("bunyacd");
		list.add(bean);

		// 「分野名」
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.bunyaname");
		bean.setMethodName("bunnamR");
		list.add(bean);

		return list;
	}

	public void addFindButtonActionListener(ActionListener listener) {
		// The panel registers no listener on its find button itself; callers attach theirs through
		// this method.
		getFindButton().addActionListener(listener);
	}
}
