/*
 * Shows syllabus-set attributes in a fixed-width four-column table and checks the length of each
 * editable attribute value. createSylsetList turns SSylset records into row beans. It gives every
 * row its own text field and registers a length check for that field in documentList, using a
 * limit read once per call from CommonAppService. verify runs all registered checks against a
 * MessageViewer, and getSylsetList returns the table's current rows so the enclosing screen can
 * read the typed values.
 */
package com.belnonex.campus.system.sylbs.slbs.sysu.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSylset;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.slbs.sysu.bean.SylsetTableBean;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * シラバスセット情報更新パネル
 * 
 */
public class SylsetPanel extends CPanel implements StateVerifiable {

    // Constants

    /** Serial Version UID */
    private static final long serialVersionUID = 4735855454523872056L;

    /** テーブルのカラムサイズ */
    private static final int[] COLSIZE = {
        30, 200, 188, 490};

    // Property
    /** 属性値ラベル */
    private CItemLabel attvalErrLabel;
    /** 一覧 */
    private CListTable<SylsetTableBean> sylSetListTable;
    /** スクロールバー */
    private CScrollPane sylSetScrollPane;
    /** 入力チェックリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    // Constructor

    /**
     * コンストラクタ。
     */
    public SylsetPanel() {

        this.initialize();
    }

    // Methods
    /**
     * 初期化処理を行う。
     */
    protected void initialize() {

        this.attvalErrLabel = new CItemLabel();
        this.attvalErrLabel.setMessage("slbssysu.label.attvalue");
        this.setSize(new Dimension(895, 434));
        // Adding the scroll pane also creates the table, so sylSetListTable is non-null after
        // construction, which getSylsetList relies on.
        this.add(getSylSetScrollPane(), null);
    }

    protected CScrollPane getSylSetScrollPane() {

        if (sylSetScrollPane == null) {
            sylSetScrollPane = new CScrollPane();
            sylSetScrollPane.setBounds(new Rectangle(0, 0, 908, 425));
            // The 908-pixel width matches the sum of COLSIZE, 30+200+188+490=908.
            sylSetScrollPane.setViewportView(getSylSetListTable());
        }
        return sylSetScrollPane;
    }

    /**
     * シラバスセット情報更新一覧
     * 
     * @return シラバスセット情報更新一覧
     */
    @SuppressWarnings(
        {"rawtypes", "unchecked"})
    protected CListTable getSylSetListTable() {

        if (sylSetListTable == null) {
            this.sylSetListTable = new CListTable();
            // Columns are added in the order number, attrname, attvalue, biko, matching
            // SylsetTableBean's properties; COLSIZE indexes follow this order.
            this.sylSetListTable.addItem("slbssysu.label.number", "number");
            this.sylSetListTable.addItem("slbssysu.label.attrname", "attrname");
            this.sylSetListTable.addItem("slbssysu.label.attvalue", "attvalue");
            this.sylSetListTable.addItem("slbssysu.label.biko", "biko");

            // カラム幅を固定
            this.sylSetListTable.setAutoResizeColumnWidth(false);

            // With four columns, column 0 gets 30 pixels for the row number and column 3 gets 490
            // for the remark.
            for (int i = 0; i < COLSIZE.length; i++) {
                this.sylSetListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return sylSetListTable;
    }

    /**
     * シラバスセット情報から一覧表示用のデータを作成する。
     * 
     * @param sylsetList
     *        シラバスセット情報
     * @return 一覧表示用のデータ
     */
    protected List<SylsetTableBean> createSylsetList(List<SSylset> sylsetList) {

        List<SylsetTableBean> list = new ArrayList<SylsetTableBean>();

        // シラバスセット属性値入力制限桁数取得
        CommonAppService comAppsvc =
            (CommonAppService) ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
        // The limit is fetched once and shared by every row's check; it arrives as a string and is
        // parsed per row in setVerificationDocument.
        String maxlen = comAppsvc.findSSylsetAttvalue(KubunSyllabus.SYLSET_ATT_SYLSETUPDATE_ATTVALUE_MAXLEN);

        int index = 0;
        String attvalnam = "";
        for (SSylset sylset : sylsetList) {
            SylsetTableBean bean = new SylsetTableBean();
            // Each row gets its own field; overriding toString to return the text means anything
            // that renders the cell through toString shows the value, not the component
            // description.
            CTextField attvalue = new CTextField() {

                private static final long serialVersionUID = -1763130360577264473L;

                @Override
                public String toString() {
                    return this.getText();
                }
            };
            // Incremented before use, so numbering starts at 1: the first record gets number 1 and
            // an error message built with 1, identifying the row.
            index = index + 1;
            bean.setNumber(index);
            bean.setAttrname(sylset.getAttrname());

            attvalnam = MessageManager.getMessage(getLocale(), "slbssysu.error.attvalue", index);
            attvalue.setMessage(attvalnam);
            // The check is bound to this field object, so it validates whatever the user later
            // types into the row.
            this.setVerificationDocument(maxlen, attvalue);

            attvalue.setText(sylset.getAttvalue());

            bean.setAttvalue(attvalue);
            bean.setBiko(sylset.getBiko());
            list.add(bean);
        }

        return list;
    }

    /**
     * 属性値の桁数チェックを入力チェックリストに追加する。
     * 
     * @param maxlen
     *        入力制限桁数
     * @param attvalue
     *        属性値入力欄
     */
    protected void setVerificationDocument(String maxlen, CTextField attvalue) {
        VerificationDocument verificationDocument = new VerificationDocument();
        verificationDocument.setCheckLength(true);
        // "40" gives a limit of 40, while a null or non-numeric value makes Integer.parseInt throw
        // NumberFormatException and stops the list build.
        verificationDocument.setLimitLength(Integer.parseInt(maxlen));
        verificationDocument.setJTextComponent(attvalue);
        this.documentList.add(verificationDocument);
    }

    /**
     * シラバスセット情報更新一覧に表示中のデータを取得する。
     * 
     * @return 表示中のデータ
     */
    public List<SylsetTableBean> getSylsetList() {
        return this.sylSetListTable.getDataList();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Messages from failing checks go to the given viewer, which SlbsSysuPanel.verify clears
        // before calling.
        result &= this.documentList.verify(messageViewer);

        return result;
    }
}
