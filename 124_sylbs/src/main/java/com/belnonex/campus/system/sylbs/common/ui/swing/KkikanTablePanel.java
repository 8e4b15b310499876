/*
 * Shows the period codes as a table of check boxes and maps the code numbers of all checked rows
 * into one String array in a request. At construction the rows are loaded once, and only when
 * UserManager.get() returns a user. When campusDB is false they come from the local HAITOUKI code
 * list. When campusDB is true they come from whichever linked system SyllabusUnprpUtil reports:
 * the V2 KIKAN codes, the V1 KAIKOJIKI codes or the CS KAIKOJIKI codes. Each row is a
 * KkikanTableBean that holds its own CCheckBox, so selection state lives in the beans, and
 * getCheckGakkiList, clear and mappingToRequest all read or reset those boxes.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.CampusCSUcodeAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV1CodeAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV2CodeAppService;
import com.belnonex.campus.domain.syllabus.camjv1.V1Code;
import com.belnonex.campus.domain.syllabus.camjv2.V2Code;
import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.bean.KkikanTableBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class KkikanTablePanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -4070688759354543708L;

    /**
     * Preferred widths of the check-box column and the period-name column; their sum of 200
     * matches the scroll pane's width.
     */
    private static final int[] COLSIZE = {
        20, 180
    };
    private CItemLabel kkikanLabel = null;
    private CScrollPane kkikanScrollPane = null;
    private CListTable<KkikanTableBean> kkikanTable = null;

    /**
     * Request property that receives the checked code numbers; it can be changed with
     * setMappingToPropertyName.
     */
    private String mappingToPropertyName = "kkikancds";

    /**
     * Chooses the row source in initializeWithDefalutValue; false means the local code list and
     * true means the linked system's code list.
     */
    private boolean campusDB;

    public KkikanTablePanel() {
        initialize();
    }

    /**
     * campusDB is set before initialize() because the rows are loaded during initialize and the
     * flag picks their source.
     */
    public KkikanTablePanel(boolean campusDB) {
        setCampusDB(campusDB);
        initialize();
    }

    /**
     * Collects the beans whose check boxes are selected, in table order; the result is empty when
     * none is checked.
     */
    public List<KkikanTableBean> getCheckGakkiList() {
        List<KkikanTableBean> list = new ArrayList<KkikanTableBean>();
        for (int i = 0; i < getKkikanTable().getDataList().size(); i++) {
            KkikanTableBean bean = (KkikanTableBean) getKkikanTable().getData(i);
            if (bean.getCheckbox().isSelected()) {
                list.add(bean);
            }
        }
        return list;
    }

    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 287, 84));
        this.add(getKkikanLabel(), null);
        // Adding the scroll pane builds kkikanTable through getKkikanTable, and
        // initializeWithDefalutValue then uses that field directly, so this step must come first.
        this.add(getKkikanScrollPane(), null);
        initializeWithDefalutValue();
    }

    protected void initializeWithDefalutValue() {
        // With no current user the table keeps no data list from this method.
        if (UserManager.get() != null) {
            List<KkikanTableBean> list = new ArrayList<KkikanTableBean>();
            if (!isCampusDB()) {
                list.addAll(createKikanList());
            } else {
				list.addAll(createRenkeiKikanList());
            }
            // Replaces the table's whole data set with the freshly built beans.
            kkikanTable.setDataList(list);

        }
    }

    protected CItemLabel getKkikanLabel() {
        if (kkikanLabel == null) {
            kkikanLabel = new CItemLabel();
            kkikanLabel.setLocation(new Point(0, 0));
            kkikanLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            kkikanLabel.setSize(new Dimension(81, 21));
            kkikanLabel.setMessage("sylbsgakki.label.gakki");
        }
        return kkikanLabel;
    }

    protected CScrollPane getKkikanScrollPane() {
        if (kkikanScrollPane == null) {
            kkikanScrollPane = new CScrollPane();
            kkikanScrollPane.setBounds(new Rectangle(87, 0, 200, 84));
            kkikanScrollPane.setViewportView(getKkikanTable());
        }
        return kkikanScrollPane;
    }

    protected CListTable getKkikanTable() {
        if (kkikanTable == null) {
            kkikanTable = new CListTable<KkikanTableBean>();
            // The first column is bound to the bean's checkbox property, with an empty header; the
            // second is bound to kikan.
            kkikanTable.addItem("", "checkbox");
            kkikanTable.addItem("sylbsgakki.label.gakki", "kikan");
            // Automatic resizing is turned off so the fixed COLSIZE widths below are kept.
            kkikanTable.setAutoResizeColumnWidth(false);
            // COLSIZE has one entry per column added above, so both indexes exist.
            for (int i = 0; i < COLSIZE.length; i++) {
                kkikanTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return kkikanTable;
    }

    @Override
    public void setEnabled(boolean b) {
        this.getKkikanTable().setEnabled(b);
    }

    @Override
    public void clear() {
        // Every bean's box is unchecked first, then buildList refreshes the table from those
        // beans.
        CListTable table = getKkikanTable();
        for (int i = 0; i < table.getDataList().size(); i++) {
            KkikanTableBean bean = (KkikanTableBean) table.getData(i);
            bean.getCheckbox().setSelected(false);
        }
        table.buildList();
    }

    /**
     * Writes a String array of the checked code numbers, in table order. When nothing is checked,
     * an empty array is written rather than null. For example, with the second and fourth rows
     * checked, the array holds those two codes in that order.
     */
    @Override
    public <T> T mappingToRequest(final T req) throws IllegalArgumentException {
        List<KkikanTableBean> checks = getCheckGakkiList();
        List<String> kkikancds = new ArrayList<String>();
        for (KkikanTableBean bean : checks) {
            kkikancds.add(bean.getKkikancd());
        }
        PropertyUtil.setProperty(req, getMappingToPropertyName(), kkikancds.toArray(new String[0]));
        return req;
    }

    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    public void setMappingToPropertyName(String mappingToPropertyName) {
        this.mappingToPropertyName = mappingToPropertyName;
    }

    protected List<KkikanTableBean> createKikanList() {
        return createKikanList(true);
    }

    /**
     * Builds one unchecked row per code, keyed by comp_id.codeNo and labelled by codnamC; hyojikn
     * is passed to findAllCodeList.
     */
    protected List<KkikanTableBean> createKikanList(boolean hyojikn) {
        List<KkikanTableBean> list = new ArrayList<KkikanTableBean>();

        CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

        List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, hyojikn);
        for (Code code : codes) {
            String kkikancd = code.getComp_id().getCodeNo();
            String kikan = code.getCodnamC();
            KkikanTableBean bean = new KkikanTableBean(new CCheckBox(), kkikancd, kikan);
            list.add(bean);
        }

        return list;
    }

    /**
     * The first matching link type wins: V2, then V1, then CS. The CamJCust branch adds no rows,
     * and when no type matches the list is also empty.
     */
    protected List<KkikanTableBean> createRenkeiKikanList() {
        List<KkikanTableBean> list = new ArrayList<KkikanTableBean>();

        if (SyllabusUnprpUtil.isRenkeiCamJV2()) {
            CampusV2CodeAppService appsvc = (CampusV2CodeAppService) ApplicationServiceRegistry.getServiceObject(CampusV2CodeAppService.class);
            // V2 rows use the KubunKyomu KIKAN code list, with true passed as the service's second
            // argument.
            List<V2Code> codes = appsvc.findV2CodeList(KubunKyomu.CODE_KIKAN, true);
            for (V2Code code : codes) {
                String kkikancd = code.getComp_id().getCodeNo();
                String kikan = code.getCodnamC();
                KkikanTableBean bean = new KkikanTableBean(new CCheckBox(), kkikancd, kikan);
                list.add(bean);
            }

        } else if (SyllabusUnprpUtil.isRenkeiCamJV1()) {
            CampusV1CodeAppService appsvc = (CampusV1CodeAppService) ApplicationServiceRegistry.getServiceObject(CampusV1CodeAppService.class);
            List<V1Code> codes = appsvc.findV1CodeList(KubunSyllabus.V1CODE_KAIKOJIKI);
            for (V1Code code : codes) {
                // V1 and CS codes take their key from comp_id.getCodenum, while V2 and local codes
                // use getCodeNo.
                String kkikancd = code.getComp_id().getCodenum();
                String kikan = code.getCodnamC();
                KkikanTableBean bean = new KkikanTableBean(new CCheckBox(), kkikancd, kikan);
                list.add(bean);
            }

        } else if (SyllabusUnprpUtil.isRenkeiCS()) {
            CampusCSUcodeAppService appsvc = (CampusCSUcodeAppService) ApplicationServiceRegistry.getServiceObject(CampusCSUcodeAppService.class);
            List<CSUcode> codes = appsvc.findCSUcodeList(KubunSyllabus.CSCODE_KAIKOJIKI);
            for (CSUcode code : codes) {
                String kkikancd = code.getComp_id().getCodenum();
                String kikan = code.getCodnamC();
                KkikanTableBean bean = new KkikanTableBean(new CCheckBox(), kkikancd, kikan);
                list.add(bean);
            }

        } else if (SyllabusUnprpUtil.isRenkeiCamJCust()) {
        }

        return list;
    }

	public boolean isCampusDB() {
		return campusDB;
	}

	/**
	 * Changing the flag after construction does not reload the rows, because loading runs only
	 * inside initialize.
	 */
	public void setCampusDB(boolean campusDB) {
		this.campusDB = campusDB;
	}

}
