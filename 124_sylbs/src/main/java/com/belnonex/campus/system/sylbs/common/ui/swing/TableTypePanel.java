/*
 * Lays out one row with a target-table combo box and a code-type combo box, which stays hidden
 * unless the chosen target's code number matches TARGET_TABLE_CODE. Both combo boxes are filled
 * from CodeAppService during construction, but only when UserManager.get() returns a user, and
 * each option list is fetched once and cached in a field. verify and verifyCodeSyubetu report an
 * empty cached list as an error. The item-listener methods and every selection getter except
 * getCodeSyubetuSelectedItem work through the target-table combo box.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * シラバスマスタ種別編集時に選択する種別コードリストボックスパネル。
 */
public class TableTypePanel extends CPanel {

    private static final long serialVersionUID = -8513459197685060362L;

    /**
     * コンストラクタ
     */
    public TableTypePanel() {
        this.initialize();
    }


    protected void initialize() {

    	// Layout across the 342 width: label 0–81, target combo 87–168, code-type label 174–255
    	// and code-type combo 261–342, each 21 high.
    	this.setBounds(new Rectangle(0, 0, 342, 21));

        this.add(getTargetTableLabel(), null);
        this.add(getTargetTableComboBox(), null);
        this.add(getCodeSyubetuLabel(), null);
        this.add(getCodeSyubetuComboBox(), null);

        this.initializeWithDefalutValue();

    }

    protected void initializeWithDefalutValue() {
    	// コンボボックスの初期値設定
    	this.setBeanListComboBox();
    }

    /*******************************************************************************
     * ************************* components ************************ *
     ******************************************************************************/
    private CItemLabel targetTableLabel = null;

    protected CItemLabel getTargetTableLabel() {
        if (targetTableLabel == null) {
        	targetTableLabel = new CItemLabel();
        	targetTableLabel.setBounds(new Rectangle(0, 0, 81, 21));
        	targetTableLabel.setMessage("tabletype.label.targettable"); // 対象テーブル
        }
        return targetTableLabel;
    }

    private CItemLabel codeSyubetuLabel = null;

    protected CItemLabel getCodeSyubetuLabel() {
        if (codeSyubetuLabel == null) {
        	codeSyubetuLabel = new CItemLabel();
        	codeSyubetuLabel.setBounds(new Rectangle(174, 0, 81, 21));
        	codeSyubetuLabel.setMessage("tabletype.label.codesyubetu"); // コード種別
        	// Starts hidden along with the code-type combo box; setCodeTypeVisiable always shows
        	// or hides the two together.
        	codeSyubetuLabel.setVisible(false);
        }
        return codeSyubetuLabel;
    }


    private BeanListComboBox<Code> targetTableComboBox = null;

    protected BeanListComboBox<Code> getTargetTableComboBox() {
        if (targetTableComboBox == null) {
        	targetTableComboBox = new BeanListComboBox<Code>();
        	targetTableComboBox.setBounds(new Rectangle(87, 0, 81, 21));
        	targetTableComboBox.setPropertyNameForDisplay("codnamC"); // 名称(略称)
        	// 選択状態チェンジリスナー
        	targetTableComboBox.addItemListener(new ItemListener(){
	            @Override
	            public void itemStateChanged(ItemEvent e) {
	            	// 対象テーブル選択時、対象テーブルがコードの場合のみ種別コードを表示する。
	            	Code code = (Code)getTargetTableComboBox().getSelectedBean();
	            	// The code-type pair is shown only when the selected code number matches
	            	// TARGET_TABLE_CODE and hidden for any other choice, so moving to another
	            	// target hides it again.
	            	String codekn = code.getComp_id().getCodeNo();
	            	if (KubunSyllabus.TARGET_TABLE_CODE.valueEquals(codekn)) {
	            		setCodeTypeVisiable(true);
	            	} else {
	            		setCodeTypeVisiable(false);
	            	}
	            }

			});
        }
        return targetTableComboBox;
    }

    private BeanListComboBox<Code> codeSyubetuComboBox = null;

    protected BeanListComboBox<Code> getCodeSyubetuComboBox() {
        if (codeSyubetuComboBox == null) {
        	codeSyubetuComboBox = new BeanListComboBox<Code>();
        	codeSyubetuComboBox.setBounds(new Rectangle(261, 0, 81, 21));
        	codeSyubetuComboBox.setPropertyNameForDisplay("codnamC"); // 名称(略称)
        	codeSyubetuComboBox.setVisible(false);
        }
        return codeSyubetuComboBox;
    }


    /**
     * 種別コードの選択表示を切り替えます。
     */
    public void setCodeTypeVisiable(boolean aFlag) {
    	this.getCodeSyubetuLabel().setVisible(aFlag);
    	this.getCodeSyubetuComboBox().setVisible(aFlag);
    }


    /**
     * Option caches, null until setBeanListComboBox loads them and then reused for the life of the
     * panel.
     */
    private List<Code> targetList;
    private List<Code> codesyuList;


    protected void setBeanListComboBox() {
    	// Without a user nothing is loaded and both lists stay null, so verify and
    	// verifyCodeSyubetu would then throw on size().
    	if (UserManager.get() != null) {
    		BeanListComboBox<Code> tableComboBox = this.getTargetTableComboBox();
    		BeanListComboBox<Code> codeComboBox = this.getCodeSyubetuComboBox();

    		// 固定の参照マスタ
    		if (this.targetList == null) {
    			// Each list is queried only on the first call; later calls refill the combo boxes
    			// from the cached lists without going back to the service.
    			CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
    			this.targetList = appsvc.findAllCodeList(KubunSyllabus.CODE_TARGETTABLE, true);
    		}
            tableComboBox.setBeanList(this.targetList);
            // 固定の参照マスタ
    		if (this.codesyuList == null) {
    			CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
    			this.codesyuList = appsvc.findAllCodeList(KubunSyllabus.CODE_CODESYUBETU, true);
    		}
    		codeComboBox.setBeanList(this.codesyuList);
    	}
    }


    /**
     * 初期化処理
     */
    @Override
    public void clear() {

    	// Both combo boxes are cleared; the cached option lists are kept for the next fill.
    	this.getTargetTableComboBox().clear();
    	this.getCodeSyubetuComboBox().clear();

    }


    /**
     * ItemListenerを追加する。
     * @param listener パラメータListener
     */
	public void addItemListener(ItemListener listener) {
    	// Listeners are attached to the target-table combo box only, so they hear nothing from the
    	// code-type combo box, and the panel's own visibility listener cannot be removed this way.
    	this.getTargetTableComboBox().addItemListener(listener);
    }

    /**
     * ItemListenerを削除する。
     * @param listener パラメータListener
     */
	public void removeItemListener(ItemListener listener) {
    	this.getTargetTableComboBox().removeItemListener(listener);
    }

    /**
     * 選択項目を取得する。
     */
    public Code getSelectedItem() {
        return (Code) this.getTargetTableComboBox().getSelectedBean();
    }

    /**
     * 選択項目を取得する。
     */
    public Code getCodeSyubetuSelectedItem() {
        return (Code) this.getCodeSyubetuComboBox().getSelectedBean();
    }

    /**
     * 選択値区分値を取得する。
     */
    public Kubun getSelectedItemKubun() {
    	// Returns the TARGET_TABLE Kubun for the selected target's code number, or null when the
    	// category does not contain that number; a selection must exist, since getComp_id is
    	// called on it.
    	Code code = this.getSelectedItem();
    	Kubun kubun = null;
    	if (KubunSyllabusCategory.TARGET_TABLE.containsKubun(code.getComp_id().getCodeNo())) {
	    	kubun = KubunSyllabusCategory.TARGET_TABLE.getKubun(code.getComp_id().getCodeNo());
    	}
    	return kubun;
    }

    /**
     * パラメータメッセージビューアでデータの妥当性チェックを行う。
     * @param messageViewer メッセージビューア
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean rtn = true;
        // Checks only that the target list loaded by setBeanListComboBox is non-empty, not what is
        // selected; on failure it adds an error message for this panel to messageViewer and
        // returns false.
        if (this.targetList.size() == 0) {
            // 参照マスタが存在しない場合はエラー
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage(this.getLocale(), "tabletype.error.nonetargetdata"));
            rtn = false;
        }
        return rtn;
    }

    /**
     * パラメータメッセージビューアでデータの妥当性チェックを行う。
     * @param messageViewer メッセージビューア
     */
    public boolean verifyCodeSyubetu(MessageViewer messageViewer) {
        boolean rtn = true;
        // Applies the same check to the code-type list, with its own message key; it runs
        // independently of whether the code-type pair is currently visible.
        if (this.codesyuList.size() == 0) {
            // 参照マスタが存在しない場合はエラー
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage(this.getLocale(), "tabletype.error.nonecodesyubetu"));
            rtn = false;
        }
        return rtn;
    }

}
