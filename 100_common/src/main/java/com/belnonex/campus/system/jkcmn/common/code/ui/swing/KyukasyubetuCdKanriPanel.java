/*
 * Edits one flag, cdkan01, of a code through a single check box, and refuses to save the flag on
 * when another code of the same kind already has it on. mappingFromResponse fills the check box,
 * saves a cdkan01 baseline for isChanged and stores the loaded record's code number in codeNo.
 * verify runs the framework component checks, then, only when the box is checked, reads the
 * current list of these codes and fails if any code with a different number has the flag on.
 * codeNo is set only in mappingFromResponse, so verify with a checked box relies on a record
 * having been loaded first.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

/**
 * 休暇種別コードの管理パネルです。
 * 
 */
public class KyukasyubetuCdKanriPanel extends CTabPanel implements StateClearable, RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    /** SerialUID */ 
    private static final long serialVersionUID = 1L;
    /** ロガー */
    private static final Logger logger =
            Logger.getLogger(KyukasyubetuCdKanriPanel.class);
    /** カラムのDTOの状態監視用クラス */
    private BeanStateChangedChecker<Code> stateChangedChecker =
            BeanStateChangedChecker.getNull();

    /** 管理項目ラベル */
    private CItemLabel cdkan01Label;
    /** 最新フラグチェックボックス */ 
    private CCheckBox saiyouCheckBox;

    /** コード番号 */
    private String codeNo;

    /** コード番号を返します。
     * 
     * @return String コード番号*/
    private String getCodeNo() {
        // Holds the code number of the record last loaded; verify uses it to leave that record out
        // of the duplicate-flag search.
        return codeNo;
    }

    /** コード番号をセットします。
     * 
     * @param codeNo String コード番号 */
    private void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * コンストラクタ
     */
    public KyukasyubetuCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * 画面コントロールを初期化します。
     */
    private void initialize() {
        cdkan01Label = new CItemLabel();
        cdkan01Label.setBounds(new Rectangle(6, 6, 130, 21));
        cdkan01Label.setText(MessageManager.getMessage(
                "cmstcodu.ilabel.kyukasyubetu.cdkan_01"));
        
        this.setSize(new Dimension(921, 120));
        this.add(cdkan01Label, null);
        // Added after the label text is set, because the check box copies that text as its name.
        this.add(getSaiyouCheckBox(), null);
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object) */
    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // Each child component writes its value into request under its mapping property name, so
        // the check box sets cdkan01 to FLAG_ON's value or to null.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object) */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The components are filled first so the baseline taken next holds the flag as shown,
        // which is null when the box ends up unchecked.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        Code presentCode = this.getPresentCode();
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] {"cdkan01"});
        // The baseline watches only cdkan01; the code number stored next is kept apart from it and
        // serves verify alone.
        this.stateChangedChecker.setBeforeBean(presentCode);

        // コード番号を設定
        this.setCodeNo(((Code)response).getComp_id().getCodeNo());

        return response;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged() */
    @Override
    public boolean isChanged() {
        // The current flag is rebuilt from the check box on each call and compared with the
        // load-time baseline.
        Code presentCode = this.getPresentCode();
        logger.debug("計算項目コードパネル更新状態："
                + this.stateChangedChecker.isChanged(presentCode));
        
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /* 現在選択されているカラムコードのＤＴＯを取得します。 */
    public Code getPresentCode() {
        // A new empty Code receives only cdkan01 from the panel, so this snapshot carries no code
        // number.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
    
    /**
     * 最新フラグのチェックボックスを返します。
     * 
     * @return 最新フラグチェックボックス
     */
    private CCheckBox getSaiyouCheckBox() {
        // Built once on first call, from initialize; later calls, including those in verify,
        // return the same box.
        if (saiyouCheckBox == null) {
            saiyouCheckBox = new CCheckBox();
            saiyouCheckBox.setBounds(new Rectangle(142, 6, 21, 21));
            saiyouCheckBox.setName(cdkan01Label.getText());
            saiyouCheckBox.setMappingPropertyName("cdkan01");
            // Checked maps to FLAG_ON's value and unchecked to null; verify counts another code as
            // flagged only when its cdkan01 equals FLAG_ON's value.
            saiyouCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            saiyouCheckBox.setUncheckedValue(null);
        }
        return saiyouCheckBox;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer) */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Component checks run first, and their result and messages are kept even if the
        // duplicate-flag rule below also fails.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // 別のコードが最新フラグが立っていないかチェックします
        CodeUtil.clearThreadLocalCache();
        // The list is read right after clearing CodeUtil's thread-local cache, so this lookup is
        // not answered from what that cache held before.
        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_KYUKASYUBETSU, false);
        // Only a checked box needs the uniqueness rule; an unchecked box stores null and cannot
        // clash with another code.
        if (this.getSaiyouCheckBox().isSelected()) {
            // Example: editing code 02 with the box checked while the list holds 01 and 02 both
            // flagged; 02 is skipped as the record itself, 01 matches, one error is attached to
            // the check box and the result turns false.
            for (Code code : codeList) {

                // 対象のコードは除外します
                if (!this.getCodeNo().equals(code.getComp_id().getCodeNo())) {

                    // 別のコードが最新フラグが立っていないかチェックします
                    if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                        result = false;
                        messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                                getSaiyouCheckBox(), MessageManager.getMessage(
                                        this.getLocale(),
                                        "cmstcodu.kyukasyubetu.cdkan_01.repeat.error"),
                                MessageLevel.ERROR)});
                        // One error is enough, so the search stops at the first other flagged code
                        // instead of reporting each one.
                        break;
                    }
                }
            }
        }
        // True only when the component checks passed and, for a checked box, no other code carried
        // the flag.
        return result;
    }
}
