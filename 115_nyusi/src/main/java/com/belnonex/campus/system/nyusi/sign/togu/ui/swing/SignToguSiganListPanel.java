/*
 * Shows a table of candidate records in which the user picks one row as the integration target
 * with a radio button and ticks checkboxes on other rows to merge into it. Rows come in through
 * setDataListToSiganjyList, and the table's input-item creators build a radio button and a
 * checkbox for each row. The panel keeps every control it creates in two lists so actionPerformed
 * can reset them all when a new target is picked. The chosen target's ID is held in
 * nowintegrationKID. getUpdateRequest combines it with the ticked rows into a
 * SignToguUpdateRequest, which verify and canMoveverify both inspect.
 */
package com.belnonex.campus.system.nyusi.sign.togu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguUpdateRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 統合候補者リストパネル
 */
public class SignToguSiganListPanel extends CPanel implements StateClearable,ActionListener,StateVerifiable {

    private static final long serialVersionUID = 3678845263620081603L;

	/** 列幅 */
	private static final int[] COLSIZE = new int[] {41,41,131,201,41,101,101,121,130};

	/** 入試枝番リスト スクロールパネル */
    private CScrollPane   siganScrollPane;

    /** テーブル */
    private CListTable<SignToguSgnjyInfoResponse> siganTable;

    /**
     * Holds only the most recently created checkbox; the per-row checkboxes are tracked through
     * checkBoxList.
     */
    private CCheckBox  selectCheckBox;

    private CRadioButton  tougouRadioButton;

    /**
     * Every checkbox built by getSelectCheckBox is appended here, and actionPerformed re-enables
     * all of them before locking the new target row's box.
     */
    private List<CCheckBox>  checkBoxList=new ArrayList<>();

    /**
     * Every radio button built by getTougouRadioButton is appended here so actionPerformed can
     * clear all of them, leaving only one target selected.
     */
    private List<CRadioButton>  radioBUttonList=new ArrayList<>();

    /**
     * Personal ID of the row whose radio button was last selected. It is null until one is chosen
     * and is reset to null whenever a new data list is set.
     */
    private Integer nowintegrationKID;

    /**
     * This is the default constructor
     */
    public SignToguSiganListPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    public void initialize() {
        this.setBounds(new Rectangle(0, 0, 924, 281));
        this.add(getMatchSiganScrollPane(), null);
        this.setTitleLetter(MessageManager.getMessage("signtogu.list.parametercount", 0));


    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only a click that leaves the button selected moves the target. The row's checkbox is
        // read from column 1 of the selected row, which relies on the single-selection mode set in
        // getMatchSiganTable.
        if(((CRadioButton)e.getSource()).isSelected()){
            CCheckBox checkbox=(CCheckBox)getMatchSiganTable().getValueAt(getMatchSiganTable().getSelectedRow(), 1);
            for(CCheckBox comp: checkBoxList){
                comp.setEnabled(true);
            }
            // This clears every radio button, including the one just clicked, which is why the
            // source is selected again after this block.
            for(CRadioButton radioButton:radioBUttonList){
                radioButton.setSelected(false);
            }
            // The target row is forced ticked and locked so the user cannot untick it;
            // getUpdateRequest later leaves it out of the merge IDs.
            checkbox.setSelected(true);
            checkbox.setEnabled(false);
            // The selected view row is converted to a model index before the row's data is read,
            // so the stored ID belongs to the clicked row.
            nowintegrationKID=getMatchSiganTable().getData(getMatchSiganTable().modelIndex(getMatchSiganTable().getSelectedRow())).getKojinId();
        };
        ((CRadioButton)e.getSource()).setSelected(true);
        getMatchSiganTable().repaint();
    }

    /**
     * Return the matchSiganScrollPane
     */
    public CScrollPane getMatchSiganScrollPane() {
        if (siganScrollPane == null) {
        	siganScrollPane = new CScrollPane();
        	siganScrollPane.setBounds(new Rectangle(6, 15, 913, 260));
        	siganScrollPane.setViewportView(getMatchSiganTable());
        }
        return siganScrollPane;
    }

    /**
     * DTOリストのセッター
     * @param dataList
     */
    public void setDataListToSiganjyList(List<SignToguSgnjyInfoResponse> dataList){
        // A new list makes the old target invalid, so it is cleared before the rows are replaced.
        nowintegrationKID=null;
        getMatchSiganTable().setDataList(dataList);
        // dataList must be non-null because its size is shown in the title; for example, 3 rows
        // gives the count 3 in the "signtogu.list.parametercount" message.
        this.setTitleLetter(MessageManager.getMessage("signtogu.list.parametercount",dataList.size()));
    }

    /**
    * 統合指定も選択もない場合のみ移動可能とする
    * @return true:OK false:NG
    */
   public boolean canMoveverify(){
       // Returns true only when the request has neither a target nor merge IDs. Because
       // getUpdateRequest leaves the ID set empty whenever no target is chosen, this comes down to
       // nowintegrationKID being null.
       boolean verificationBool = true;
       SignToguUpdateRequest verifycationBean = this.getUpdateRequest();
       if (verifycationBean.getIntegrationKID() != null) verificationBool &= false;
       if (verifycationBean.getKojinIds().size() > 0) verificationBool &= false;
       return verificationBool;
   }

    /**
     * テーブルのアクセサ。
     *
     * @return 統合候補者リスト テーブル
     */
    protected CListTable<SignToguSgnjyInfoResponse> getMatchSiganTable() {
        if (siganTable == null) {
        	siganTable = new CListTable<>();
        	// Single selection keeps getSelectedRow meaningful in actionPerformed. Sorting and
        	// column reordering are turned off so column 1 stays the checkbox column that the
        	// handler reads.
        	siganTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        	siganTable.setSortable(false);
            siganTable.getTableHeader().setReorderingAllowed(false);
            siganTable.setAutoResizeColumnWidth(false);

            // ラジオボタン
            siganTable.addInputItem("signtogu.button.togou", "integrationKID",new InputComponentCreator<SignToguSgnjyInfoResponse>() {

                @Override
                public JComponent create(int row,
                        String propertyName,
                        ItemPropertyOperator<SignToguSgnjyInfoResponse> operator,
                        SignToguSgnjyInfoResponse data) {
                        // Each call builds a fresh radio button bound to this row's personal ID.
                        return getTougouRadioButton(data);
                }

          });

            siganTable.addInputItem("signtogu.header.select", "selection",new InputComponentCreator<SignToguSgnjyInfoResponse>() {

                  @Override
                  public JComponent create(int row, String propertyName,ItemPropertyOperator<SignToguSgnjyInfoResponse> operator,SignToguSgnjyInfoResponse data) {
                      return getSelectCheckBox();
                  }
            });

            siganTable.addItem(MessageManager.getMessage("signtogu.header.shimeiC"), "shimeiC");
            siganTable.addItem(MessageManager.getMessage("signtogu.checkbox.shimeik"), "shimeiK");
            siganTable.addKubunItem(MessageManager.getMessage("signtogu.checkbox.sex"), "seibetkn", KubunCommonCategory.SEX);
            siganTable.addDateItem(MessageManager.getMessage("signtogu.checkbox.birthday"), "birthday", DateUtil.EraType.CHRISTIAN_ERA);
            siganTable.addItem(MessageManager.getMessage("signtogu.checkbox.kouko"), "koukoucd");
            siganTable.addItem(MessageManager.getMessage("signtogu.checkbox.phoneno"), "phoneNo");
            // The examination-number column combines three fields into one cell; when all three
            // are empty the cell is an empty string.
            siganTable.addItem(MessageManager.getMessage("signtogu.header.dncno"), new DefaultPropertyOperator<SignToguSgnjyInfoResponse>() {
                @Override
                public Object getProperty(SignToguSgnjyInfoResponse data) {
                    String dncsknkj = data.getDncsknkj();
                    String dncjknno = data.getDncjknno();
                    String dnchakou = data.getDnchakou();
                    StringBuilder sb = new StringBuilder();
                    if (StringUtil.notEmpty(dncsknkj) || StringUtil.notEmpty(dncjknno) || StringUtil.notEmpty(dnchakou)) {
                        // Each part goes through formatLengthLeft with lengths 6, 5 and 1, and
                        // each hyphen label has a single space on both sides, giving the shape
                        // "part1 - part2 - part3".
                        sb.append(StringUtil.formatLengthLeft(dncsknkj, 6));
                        sb.append(StringUtil.getSpaceString(1));
                        sb.append(MessageManager.getMessage("hsigntogu.label.hyphen"));
                        sb.append(StringUtil.getSpaceString(1));
                        sb.append(StringUtil.formatLengthLeft(dncjknno, 5));
                        sb.append(StringUtil.getSpaceString(1));
                        sb.append(MessageManager.getMessage("hsigntogu.label.hyphen"));
                        sb.append(StringUtil.getSpaceString(1));
                        sb.append(StringUtil.formatLengthLeft(dnchakou, 1));
                    }
                    return sb.toString();
                }
            });
            siganTable.addDateItem(MessageManager.getMessage("signtogu.header.lastupdatedy"), "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
        }
        // Runs on every call, not just on first build, and applies the COLSIZE widths by column
        // position.
        siganTable.setColumnWidth(COLSIZE);
        return siganTable;
    }

    /**
     * 選択列のチェックボックスを作成する
     *
     * @return 選択チェックボックス
     */
    public CCheckBox getSelectCheckBox() {
        // Creates a new checkbox on each call. It maps to the row's "selection" property as true
        // when ticked and false when not.
        selectCheckBox = new CCheckBox();
        selectCheckBox.setSize(new Dimension(29, 21));
        selectCheckBox.setHorizontalAlignment(SwingConstants.CENTER);// セルに合わせる
        selectCheckBox.setMappingPropertyName("selection");
        selectCheckBox.setCheckedValue(true);
        selectCheckBox.setUncheckedValue(false);
        checkBoxList.add(selectCheckBox);
        return selectCheckBox;
    }

    /**
     * 統合列のラジオボタンを作成する
     *
     * @param data
     *            統合候補者リストの一行
     * @return 統合ラジオボタン
     */

    public CRadioButton getTougouRadioButton(SignToguSgnjyInfoResponse data) {
        tougouRadioButton=new CRadioButton();
        tougouRadioButton.setSize(new Dimension(29, 21));
        tougouRadioButton.setHorizontalAlignment(SwingConstants.CENTER);// セルに合わせる
        // The row's personal ID becomes the button's value, so data.getKojinId() must be non-null
        // here.
        tougouRadioButton.setValue(data.getKojinId().intValue());
        tougouRadioButton.setMappingPropertyName("integrationKID");
        // The panel itself is the listener, so every row's button is handled by actionPerformed.
        tougouRadioButton.addActionListener(this);
        radioBUttonList.add(tougouRadioButton);
        return tougouRadioButton;
    }

    /**
     *
     * 選択状態から統合リクエストを作成する
     *
     * @return SignToguUpdateRequest　統合リクエストクラス
     */
    public SignToguUpdateRequest getUpdateRequest() {
        SignToguUpdateRequest signToguUpdateRequest = new SignToguUpdateRequest();
        Set<Integer> kojinIds = new HashSet<Integer>();
        // With no target chosen, the request is returned with a null target and an empty ID set.
        if (nowintegrationKID != null) {
	        // commit pushes the checkbox states into each row's selection property before the list
	        // is read.
	        getMatchSiganTable().commit();
	        List<SignToguSgnjyInfoResponse> datalist = getMatchSiganTable().getDataList();
	        for (SignToguSgnjyInfoResponse countResponse : datalist) {
	            // The target row is skipped even though its box is forced ticked. For example,
	            // with target 10 and ticked rows 10, 12 and 15, the set becomes {12, 15}; the
	            // HashSet drops repeated IDs.
	            if (countResponse.isSelection() && !nowintegrationKID.equals(countResponse.getKojinId())) {
	                kojinIds.add(countResponse.getKojinId());
	            }
	        }
	        signToguUpdateRequest.setIntegrationKID(nowintegrationKID);
        }
        signToguUpdateRequest.setKojinIds(kojinIds);
        return signToguUpdateRequest;
    }

    public int nowTableRowCount(){
         return getMatchSiganTable().getRowCount();
    }

    /**
     * Commits pending edits first so the returned rows carry the current checkbox state.
     */
    public List<SignToguSgnjyInfoResponse> getNowTableDateList(){
        getMatchSiganTable().commit();
        return getMatchSiganTable().getDataList();

    }

    @Override
     public boolean verify(MessageViewer messageViewer) {
         boolean verificationBool = true;
         SignToguUpdateRequest verifycationBean = this.getUpdateRequest();
         // Without a target the ID set is always empty, so both error messages are added in that
         // case.
         if(nowintegrationKID==null){
             addErrorMessage(null, "signtogu.msg.error2" );
             verificationBool &= false;
         }
         // With a target chosen but only its own row ticked, the set is empty and this error is
         // raised.
         if(verifycationBean.getKojinIds().size()<1){
            addErrorMessage(null, "signtogu.msg.error" );
             verificationBool &= false;
         }
         return verificationBool;
     }

    /**
     * Clears inherited state, then empties the table by giving it an empty list.
     */
    @Override
    public void clear() {
    	super.clear();
        // 統合表のデータをクリアする
        this.getMatchSiganTable().setDataList(new ArrayList<SignToguSgnjyInfoResponse>());
    }
}
