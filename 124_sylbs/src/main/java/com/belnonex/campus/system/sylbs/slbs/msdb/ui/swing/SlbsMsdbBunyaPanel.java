/*
 * Lets the user choose curricula, search for duplicated field records, and send the rows placed in
 * the target list to a batch deletion. find() maps the curriculum table into a request, asks
 * SlbsMsdbAppService for candidates, loads them into the not-target list and enables the target
 * panel. exec() reads only the target list and returns the service's update count. The find button
 * has no behaviour of its own; the host attaches one through addFindButtonActionListener.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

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
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.BunyaBatchRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Class      : SlbsMsdbBunyaPanel
 * Description: 分野情報重複削除 パネル
 */
public class SlbsMsdbBunyaPanel extends SlbsMsdbBasePanel {
    private static final Logger logger = Logger.getLogger(SlbsMsdbKyosyPanel.class);
    private static final long serialVersionUID = -3465412058037526666L;

    private CrclmTablePanel crclmTablePanel;
    private CButton findButton;
    private TargetPanel targetPanel;

    public SlbsMsdbBunyaPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // Children use absolute bounds: the curriculum table at the top, the find button at
        // (740,117), and the target panel from y=147 down.
        this.setBounds(new Rectangle(0, 0, 906, 424));
        this.add(getCrclmTablePanel(), null);
        this.add(getFindButton(), null);
        this.add(getTargetPanel(), null);
    }

    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            crclmTablePanel = new CrclmTablePanel();
            crclmTablePanel.setBounds(new Rectangle(0, 0, 287, 84));
            // The property name ties this table to the crclmcds field that getBunyaTargetRequest()
            // fills by mapping.
            crclmTablePanel.setMappingToPropertyName("crclmcds");
        }
        return crclmTablePanel;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbsmsdb.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(740, 117, 150, 24));
        }
        return findButton;
    }

    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
            // Starts disabled; find() enables it once candidates arrive, and clear() uses this
            // state to decide what to reset.
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    @Override
    public int find() {
        logger.debug("◆  SlbsMsdbBunyaPanel.find() #init");

        BunyaTargetRequest req = getBunyaTargetRequest();
        SlbsMsdbAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
        List<BunyaTargetBean> result = appsvc.findBunyaTargetBeanList(req);

        int count = 0;
        // A null or empty result returns 0 and leaves the target panel and its lists as they were.
        // For example, three candidates return 3 and fill the not-target list with a copy of the
        // service's list.
        if (result != null && result.size() > 0) {
            count = result.size();
            // 削除対象候補一覧の初期化
            getTargetPanel().setEnabled(true);
            getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<BunyaTargetBean>(result));
        }

        logger.debug("◆  SlbsMsdbBunyaPanel.find() #end");
        return count;
    }

    protected BunyaTargetRequest getBunyaTargetRequest() {
        BunyaTargetRequest req = new BunyaTargetRequest();
        // Copies the curriculum table's selection into the request through its mapping property
        // name.
        SwingUtil.mappingComponentsToRequest(req, new Component[] { getCrclmTablePanel() });
        return req;
    }

    @Override
    public long exec() {
        @SuppressWarnings("unchecked")
        List<BunyaTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();

        BunyaBatchRequest req = new BunyaBatchRequest();
        req.setTargets(targets);

        SlbsMsdbAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
        // Returns the service's update count unchanged.
        return appsvc.batchBunyaDelete(req);

    }

    @Override
    public void clear() {
        // Clearing works in two steps. While the target panel is enabled, the first call empties
        // and disables it. The next call finds it disabled and clears the curriculum selection.
        if (getTargetPanel().isEnabled()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        } else {
            getCrclmTablePanel().clear();
        }
    }

    @Override
    public boolean findVerify(MessageViewer messageViewer) {
        // No search condition is checked, so a search may run with no curriculum chosen.
        boolean result = true;
        return result;
    }

    @Override
    public boolean execVerify(MessageViewer messageViewer) {
        boolean result = true;

        // An empty target list adds the nonetarget error to the viewer and makes the check return
        // false.
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            messageViewer.addMessage(new MessageObject[] {
                    MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdb.error.nonetarget"),
                            MessageLevel.ERROR) });
            result &= false;
        }

        return result;
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Returns the request unchanged, because the search request is built in
        // getBunyaTargetRequest().
        return req;
    }

    protected List<ListTableTitleBean> getTargetTitleList() {
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        ListTableTitleBean bean = new ListTableTitleBean();
        // Each title bean pairs a message key for the column header with the bean property shown
        // in that column.
        bean.setPropertyName("slbsmsdb.label.crclmname");
        bean.setMethodName("crcnamR");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdb.label.bunyacd");
        bean.setMethodName("bunyacd");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdb.label.bunyaname");
        bean.setMethodName("bunnamR");
        list.add(bean);
        return list;
    }

    public void addFindButtonActionListener(ActionListener listener) {
        // Each call adds one more handler to the button and replaces none.
        getFindButton().addActionListener(listener);
    }
}
