/*
 * Shows one row per code from the CODE_SYORUI list, each with a target check box, the document's
 * short name and a state panel. The rows are converted to and from an object holding lists of
 * target, submitted and unsubmitted codes. Rows are rebuilt from the code list at construction and
 * on clear, each targeted with state NO_SPECIFY. A row's check box enables or disables the state
 * panel in that row, and mappingFromResponse reapplies that link to every row after loading.
 * verify and mappingToRequest commit the table first so that cell edits reach the beans.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.common.bean.DocumentStateBean;
import com.belnonex.campus.system.nyusi.common.bean.DocumentStateRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 文書提出状態表示リスト。<br>
 * 
 *
 */
public class DocumentStateListPanel extends CPanel implements
    StateVerifiable, RequestMapper, ResponseMapper {

    /**
     * Column of the state panel: target is 0, document 1 and state 2, in the order the items are
     * added.
     */
    private static final int DOCUMENTSTATE_COLMUN_INDEX = 2;

    /**
     * One width per column in that same order, applied each time the data list is replaced.
     */
    private static final int[] COLMUNS_WIDTH = {
        71, 121, 255
    };

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 2997585731628104467L;
    private CScrollPane cScrollPane;
    private CListTable<DocumentStateBean> documentStateListTable;
    
    /**
     * デフォルトコンストラクタ。
     */
    public DocumentStateListPanel() {
        initialize();
    }
    
    /**
     * 当クラスの初期化処理。
     */
    public void initialize() {
        this.setSize(new Dimension(459, 180));
        this.setPreferredSize(new Dimension(459, 180));
        this.setTitleLetterMessage("nyusi.panel.title");
        this.add(getCScrollPane(), null);
        // Loads the default rows during construction.
        setDataListModify();
    }

    /**
     * 「CScrollPane」を返す。
     * @return the cScrollPane
     */
    public CScrollPane getCScrollPane() {
        if (cScrollPane == null) {
            cScrollPane = new CScrollPane();
            cScrollPane.setBounds(new Rectangle(6, 15, 447, 156));
            cScrollPane.setViewportView(getDocumentStateListTable());
        }
        return cScrollPane;
    }
    
    /**
     * 「ドキュメントリストテーブル」を返す。
     * @return the documentStateListTable
     */
    public CListTable<DocumentStateBean> getDocumentStateListTable() {
        if (documentStateListTable == null) {
            documentStateListTable = new CListTable<DocumentStateBean>();
            
            documentStateListTable.addInputItem("nyusi.header.target",
                "target", new InputComponentCreator<DocumentStateBean>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<DocumentStateBean> operator,
                        DocumentStateBean data) {
                        // A new check box is built for each row from that row's bean.
                        return createTargetCheckBox(row, data);
                    }
                });
            // Displays the document code as its short name from the CODE_SYORUI list.
            documentStateListTable.addCodeItem("nyusi.header.document",
                "syoruicd", KubunNyusi.CODE_SYORUI,
                CodeDisplayType.CODNAM_R);
            documentStateListTable.addInputItem("nyusi.header.state",
                "documentState",
                new InputComponentCreator<DocumentStateBean>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<DocumentStateBean> operator,
                        DocumentStateBean data) {
                        // The data argument is not used; each row gets its own new state panel.
                        DocumentStatePanel documentStatePanel = new DocumentStatePanel();
                        return documentStatePanel;
                    }
                });
            
            documentStateListTable.setSortable(false);
        }
        return documentStateListTable;
    }

    /**
     * 「targetCheckBox」を作成します。
     * @param row 項目番号
     * @param data データ
     * @return checkBox チェックボックス 
     */
    public CCheckBox createTargetCheckBox(int row, DocumentStateBean data) {
        CCheckBox target = new CCheckBox();
        target.setMappingPropertyName("target");
        target.setHorizontalAlignment(CCheckBox.CENTER);
        target.setSelected(data.getTarget());
        // Checked maps to true and unchecked to false for the "target" property.
        target.setCheckedValue(true);
        target.setUncheckedValue(false);
        target
            .addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // row is the index captured when the box was created; the listener uses it to
                    // find the state panel in the same row's state column.
                    DocumentStatePanel statePanel = getDocumentStatePanel(row);
                    // Checking enables every component of that row's state panel, and unchecking
                    // disables them.
                    statePanel.setEnabledAllComponents(((CCheckBox) e
                        .getSource()).isSelected());
                    statePanel.repaint();
                    // Repaints the whole table so the change shows in the row.
                    getDocumentStateListTable().repaint();
                }
            });
        return target;
    }
    
    /**
     * 「DocumentStateListTableのデータリストを変更」します。
     */
    public void setDataListModify() {
        List<DocumentStateBean> documentList = createList();
        mappingDocumentList(documentList);
    }

    /**
     * テーブルに文書リストをマッピングします。
     * @param documentList 文書リスト
     */
    protected void mappingDocumentList(List<DocumentStateBean> documentList) {
        getDocumentStateListTable().setDataList(documentList);
        // Widths are set again after each setDataList.
        getDocumentStateListTable().setColumnWidth(getColmunsWidth());
        getDocumentStateListTable().repaint();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    public void clear() {
        super.clear();
        // After the parent clear, rows are rebuilt from the code list, which discards any values
        // loaded from a response.
        setDataListModify();
    }
 
    /**
     * 文書状態リストを作る。<br>
     * @return リスト
     */
    public List<DocumentStateBean> createList() {
        // Codeのリストを取得
        List<DocumentStateBean> documentList = new ArrayList<DocumentStateBean>();
        List<Code> codeList = CodeUtil.getCodeList(
            KubunNyusi.CODE_SYORUI, true);
            // One row per code, in list order. An empty code list gives an empty table, and verify
            // then reports the no-target error.
            for (Code c : codeList) {
                DocumentStateBean documentStateBean = new DocumentStateBean();
                documentStateBean.setTarget(true);
                documentStateBean.setSyoruicd(c.getComp_id().getCodeNo());
                // New rows start targeted with no state chosen, which mappingToRequest adds to
                // targets only.
                documentStateBean.setDocumentState(DocumentStatePanel.DocumentState.NO_SPECIFY);
                documentList.add(documentStateBean);
            }
        return documentList;
    }
    
    /**
     * 「ColmunsWidth」を返す。
     * @return the colmunsWidth
     */
    public static int[] getColmunsWidth() {
        // Returns the shared array itself, so changing an element changes the widths for every
        // instance.
        return COLMUNS_WIDTH;
    }


    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Commit pushes cell edits into the beans before they are read.
        getDocumentStateListTable().commit();
        List<DocumentStateBean> stateList = getDocumentStateListTable().getDataList();
        // Fails when no row has target true; for example, three rows all unchecked give null here
        // and one error is attached to the table.
        if (PropertyUtil.findObject(stateList, "target", true) == null) {
            // 選択されてないエラー
            MessageUtil.addErrorMessage(messageViewer, 
                getDocumentStateListTable(), "nyusi.error.noselecttarget", new Object[0]);
            // Sets result to false; with only one check it has the same effect as assigning false.
            result &= false;
        }
        return result;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        getDocumentStateListTable().commit();
        List<DocumentStateBean> stateList = getDocumentStateListTable().getDataList();
        for (DocumentStateBean stateBean : stateList) {
            if (stateBean.getTarget()) {
                ((DocumentStateRequest)request).getTargets().add(stateBean.getSyoruicd());
                // Trace: a targeted row with SUBMIT goes into targets and submitStates, while one
                // with NO_SPECIFY goes into targets only.
                if (DocumentStatePanel.DocumentState.SUBMIT.equals(stateBean.getDocumentState())) {
                    ((DocumentStateRequest)request).getSubmitStates().add(stateBean.getSyoruicd());
                } else if (DocumentStatePanel.DocumentState.UNSUBMIT.equals(stateBean.getDocumentState())) {
                    ((DocumentStateRequest)request).getUnsubmitStates().add(stateBean.getSyoruicd());
                }
            }
        }
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The copied list holds the same bean objects, so they are updated in place below.
        List<DocumentStateBean> documentList = new ArrayList<DocumentStateBean>(getDocumentStateListTable().getDataList());
        // The response must supply all three lists; a null list fails at contains.
        List<String> targets = (List) PropertyUtil.getProperty(response, "targets", List.class);
        List<String> submitStates = (List) PropertyUtil.getProperty(response, "submitStates", List.class);
        List<String> unsubmitStates = (List) PropertyUtil.getProperty(response, "unsubmitStates", List.class);
        for (DocumentStateBean stateBean : documentList) {
            // A code missing from targets becomes unchecked and keeps its previous state, because
            // only targeted rows are reassigned.
            stateBean.setTarget(targets.contains(stateBean.getSyoruicd()));
            if (stateBean.getTarget()) {
                // Submit is tested before unsubmit, so a code present in both lists becomes
                // SUBMIT.
                if (submitStates.contains(stateBean.getSyoruicd())) {
                    stateBean.setDocumentState(DocumentStatePanel.DocumentState.SUBMIT);
                } else if (unsubmitStates.contains(stateBean.getSyoruicd())) {
                    stateBean.setDocumentState(DocumentStatePanel.DocumentState.UNSUBMIT);
                } else {
                    stateBean.setDocumentState(DocumentStatePanel.DocumentState.NO_SPECIFY);
                }
            }
        }
        // Loads the updated rows into the table, then makes each state panel's enabled state match
        // its row's target value.
        mappingDocumentList(documentList);
        changeStateDocumentStatePanel();
        return response;
    }

    /**
     * 各行の文書状態パネルの有効状態を<br>
     * 対象チェックの値に合わせて変更する。
     */
    protected void changeStateDocumentStatePanel() {
        for (int i = 0; i < getDocumentStateListTable().getDataList().size(); i++) {
            DocumentStatePanel statePanel = getDocumentStatePanel(i);
            // The same rule as the check-box listener: a targeted row enables its state panel.
            statePanel.setEnabledAllComponents(((DocumentStateBean) getDocumentStateListTable().getData(i)).getTarget());
            statePanel.repaint();
        }
        getDocumentStateListTable().repaint();
    }
    
    /**
     * 指定行の文書状態パネルを返す。
     * @param rowIndex 項目番号
     * @return documentStatePanel 文書リストのパネル
     */
    protected DocumentStatePanel getDocumentStatePanel(int rowIndex) {
        // The cast requires the table to return the row's DocumentStatePanel component from the
        // state column.
        return (DocumentStatePanel)getDocumentStateListTable().getValueAt(rowIndex, DOCUMENTSTATE_COLMUN_INDEX);
    }
}
