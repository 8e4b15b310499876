/*
 * Serves as a generic duplicate-deletion tab driven by a code table entry and a WHERE map that
 * callers set from outside. find() sends both to SlbsMsdbAppService and loads the returned
 * candidates into the not-target list. exec() sends the target list, with the same code, to the
 * common delete batch. Table columns come from the code through CodeCdkanUtil, so after setCode()
 * a caller must call renewTargetPanel(), because the panel built in the constructor saw a null
 * code and has no columns.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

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
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonTargetBean;

import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class      : SlbsMsdbCommonPanel
 * Description: 共通パネルクラス
 */
public class SlbsMsdbCommonPanel extends  SlbsMsdbBasePanel {
    private static final Logger logger = Logger.getLogger(SlbsMsdbCommonPanel.class);
    private static final long serialVersionUID = 2066891568813360584L;

    /** テーブルID */
    private Code code;

    /** WHERE句 */
    private Map<String, Object> where;

    private CButton findButton;
    private TargetPanel targetPanel;

    public SlbsMsdbCommonPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 906, 424));
        // Explicit indices fix the find button at child 0 and the target panel at child 1, and
        // renewTargetPanel() depends on this order when it removes and re-adds index 1.
        this.add(getFindButton(), null, 0);
        this.add(getTargetPanel(), null, 1);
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
            // Starts disabled; find() enables it when candidates are found, and clear() checks
            // this state.
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    @Override
    public int find() {
        CommonTargetRequest req = new CommonTargetRequest();
        // Code and where are sent as currently set, and neither is checked for null here.
        req.setCode(getCode());
        req.setWhere(getWhere());
        SlbsMsdbAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
        List<CommonTargetBean> result = appsvc.findCommonTargetBeanList(req);

        int count = 0;

        // A null or empty result returns 0 and leaves the panel and its lists untouched.
        if (result != null && result.size() > 0) {
            count = result.size();
            // 削除対象候補一覧の初期化
            getTargetPanel().setEnabled(true);
            getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<CommonTargetBean>(result));
        }

        return count;
    }

    @Override
    public long exec() {
        @SuppressWarnings("unchecked")
        List<CommonTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();

        CommonBatchRequest req = new CommonBatchRequest();
        req.setTargets(targets);
        // The same code used by find() goes with the targets to the delete batch.
        req.setCode(getCode());

        SlbsMsdbAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
        return appsvc.batchCommonDelete(req);
    }

    @Override
    public void clear() {
        // There is no second step here: when the target panel is already disabled, nothing is
        // reset, and code and where keep their values.
        if (getTargetPanel().isEnabled()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        }
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        return req;
    }

    @Override
    public boolean execVerify(MessageViewer messageViewer) {
        boolean result = true;

        // An empty target list adds the nonetarget error to the viewer and makes the check fail.
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            messageViewer.addMessage(new MessageObject[] {
                    MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdb.error.nonetarget"),
                            MessageLevel.ERROR) });
            result &= false;
        }

        return result;
    }

    protected List<ListTableTitleBean> getTargetTitleList() {
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
        // With a null code, as at construction, the list is empty and the table gets no columns.
        if (code != null) {
            logger.debug("◆code[%s,%s]", code.getComp_id().getCodeKn(), code.getComp_id().getCodeNo());
            String[] columns = CodeCdkanUtil.getViewColumns(code);
            String[] titles = CodeCdkanUtil.getViewTitles(code);
            // Only positions present in both arrays become columns. For example, four columns and
            // three titles give three columns, named attr1 to attr3.
            int min = Math.min(columns.length, titles.length);
            for (int i = 0; i < min; i++) {
                ListTableTitleBean bean = new ListTableTitleBean();
                bean.setPropertyName(titles[i]);  // 見出し名
                // Values are read from the numbered attr properties by position, and the column
                // array from getViewColumns only limits the count.
                bean.setMethodName("attr" + (i + 1));
                list.add(bean);
            }
        }
        return list;
    }

    public void renewTargetPanel() {
        Rectangle rect = getTargetPanel().getBounds();
        // Builds a fresh panel from the current code's titles and keeps the old bounds, so any
        // candidates or targets in the old panel are discarded.
        targetPanel = new TargetPanel(getTargetTitleList());
        targetPanel.setBounds(rect);
        // Removes the old target panel at index 1 and puts the new one in the same slot that
        // initialize() arranged.
        remove(1);
        add(getTargetPanel(), null, 1);
    }

    public void addFindButtonActionListener(ActionListener listener) {
        getFindButton().addActionListener(listener);
    }

    /**
     * @return code
     */
    public Code getCode() {
        return code;
    }

    /**
     * @param code セットする code
     */
    public void setCode(Code code) {
        // Changing the code does not rebuild the columns; call renewTargetPanel() afterwards.
        this.code = code;
    }

    /**
     * @return where
     */
    public Map<String, Object> getWhere() {
        return where;
    }

    /**
     * @param where セットする where
     */
    public void setWhere(Map<String, Object> where) {
        // Stored as given and passed to the service on each find().
        this.where = where;
    }
}
