/*
 * Shows one reason-code combo box (jirjiycd) for the JCykji entry of the current JHatri whose
 * cyokaikn is KubunJkcmn.CHOKAI_KAIKOKU. It offers only CODE_HATSUREIJIYU codes whose cdkan01
 * matches JIREI_CHOKAI_KAIKOKU. init calls super.init to store the JHatri, the operation type, the
 * selected kysyk and the info panel, then loads the combo from that entry. isChanged compares the
 * combo against the entry, and mappingToResponse writes the combo back into it. verify reads the
 * haturedy from the shared info panel and uses JHatriAppService to reject an overlapping
 * CHOKAI_KAIKOKU record on entry. It uses JKysykAppService to require an employed record on that
 * date. Because these methods read state set by super.init, init must run before verify, isChanged
 * or mappingToResponse.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JireJireChokaiJCykajPanel extends AbstractJireJirePanel {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -6282427268888092578L;

    private CItemLabel          jirjiycdLabel;              // 事由
    private CodeComboBox        jirjiycdComboBox;           // 事由

    /**
     * constructor.
     */
    public JireJireChokaiJCykajPanel() {
        super();
        // initialize runs after super(), so the label and combo box are built once per panel,
        // before init supplies any data.
        initialize();
    }

    /**
     * initialize this class.
     */
    protected void initialize() {

        jirjiycdLabel   = new CItemLabel();

        jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.jirjiycd")); // 事由
        jirjiycdLabel.setLocation(new Point(9, 6));
        jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
        jirjiycdLabel.setSize(new Dimension(81, 21));

        // With a null layout, the fixed locations and sizes set on each component are the only
        // thing that positions them; a component added without a size would not be visible.
        this.setLayout(null);

        this.add(jirjiycdLabel, null);
        this.add(getJirjiycdComboBox(), null);
    }

    /**
     * getter jirjiycdComboBox
     * @return jirjiycdComboBox
     */
    protected CodeComboBox getJirjiycdComboBox() {
        // Lazy creation: every call returns the same instance, so initialize, init, verify and the
        // mapping methods all work on one combo box.
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setSize(new Dimension(260, 21));
            jirjiycdComboBox.setPreferredSize(new Dimension(111, 21));
            jirjiycdComboBox.setLocation(new Point(96, 6));
            // Only codes in the CODE_HATSUREIJIYU category whose cdkan01 equals
            // JIREI_CHOKAI_KAIKOKU pass the filter; every other code is left out of the list.
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>(){
                @Override
                public boolean accept(Code item) {
                    if (KubunJkcmn.JIREI_CHOKAI_KAIKOKU.valueEquals(item.getCdkan01())) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            // Names the jirjiycd property that SwingUtil.mappingComponentsToRequest fills from
            // this combo box in mappingToResponse(JCykji).
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
            jirjiycdComboBox.addChangeListener(new ChangeListener(){
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Each selection change tells the shared info panel to re-run its
                    // isHatureiInput check; the returned value is not used here.
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
        }
        return jirjiycdComboBox;
    }

    /**
     * verify this panel data.
     * @param messageViewer messageViewer
     * @return whether this panel valid or not
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // result only ever changes from true to false, and each failed check adds its own message
        // instead of returning, so every error is reported in one pass.
        boolean result = true;

        if (OPERATION_TYPE.ENTRY.equals(this.getType())) {
            // 登録済みデータをチェック
            boolean jcykajExistFlg = false;
            // Pending inserts count as duplicates when one of their JCykji entries is
            // CHOKAI_KAIKOKU and the parent haturedy is on or after the entered one; a pending
            // record with an earlier haturedy does not count.
            for (JHatri jhatri : this.getInsertJHatriList()) {
                // Once the flag is set, later JHatri are skipped; the break below only leaves the
                // inner loop.
                if (!jcykajExistFlg && jhatri.getJCykjis() != null) {
                    for (JCykji jcykji : jhatri.getJCykjis()) {
                        // 発令年月日以降の懲戒解雇が登録済みの場合は重複
                        if (KubunJkcmn.CHOKAI_KAIKOKU.valueEquals(jcykji.getCyokaikn())
                                && jhatri.getHaturedy().compareTo(
                                        this.getJireJireJireiInfoPanel().getHaturedy()) >= 0) {
                            jcykajExistFlg = true;
                            break;
                        }
                    }
                }
            }
            // Runs the same duplicate test against stored data: same kojinid and kyosyoid,
            // haturedy greater than or equal to the entered one, singikn SINGI_MI_SYONIN, and a
            // CHOKAI_KAIKOKU JCykji.
            JHatriRequest jkyyjisRequest = new JHatriRequest();
            jkyyjisRequest.setKojinid(this.getSelectedKysyk().getKojinId());
            jkyyjisRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
            jkyyjisRequest.setGeHaturedy(this.getJireJireJireiInfoPanel().getHaturedy());
            jkyyjisRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            jkyyjisRequest.setJcykjiCyokaikn(KubunJkcmn.CHOKAI_KAIKOKU.getValue());
            // Haturenos already queued for deletion are excluded, so a record that is being
            // deleted in this session does not count as a duplicate.
            jkyyjisRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));

            // The query runs even when the pending-list scan already found a match; either source
            // sets the flag.
            if (this.getJHatriAppService().findJHatriList(jkyyjisRequest).size() > 0) {
                jcykajExistFlg = true;
            }

            if (jcykajExistFlg){
                result = false;
                // The error is attached to the haturedy date field and is given the haturedy label
                // text as its message parameter.
                messageViewer.addMessage(MessageUtil.createMessage(
                        this.getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
                        MessageManager.getMessage(getLocale(), "jirejire.error.jcykaj.exists",
                                                  new Object[]{this.getJireJireJireiInfoPanel().getHaturedyLabel().getText()}),
                        MessageLevel.ERROR));
            }
        }

        //在職者チェック
        JKysykRequest jkysykRequest = new JKysykRequest();
        // This employment check runs for every operation type. It looks for a kysyk with the same
        // kyosyoid, zaisykkn ZAISYOKU_YES, on the entered haturedy.
        jkysykRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
        jkysykRequest.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jkysykRequest.setDate(this.getJireJireJireiInfoPanel().getHaturedy());
        boolean zaiExistFlg = true;
        // An empty result means there is no employed record on that date, and verify fails.
        if (this.getJKysykAppService().findKysykList(jkysykRequest).size() == 0) {
            zaiExistFlg = false;
        }
        if(!zaiExistFlg) {
            result = false;
            // 発令年月日には、在職者データが存在しません。
            messageViewer.addMessage(MessageUtil.createMessage(
                    this.getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
                    MessageManager.getMessage(getLocale(), "jirejire.error.jkysyk.notexists.zai",
                                              new Object[]{this.getJireJireJireiInfoPanel().getHaturedyLabel().getText()}),
                    MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * データが変更されたか否か
     * @return whether this panel data has updated or not
     */
    @Override
    public boolean isChanged() {

        // Finds the first CHOKAI_KAIKOKU entry of the current JHatri. The same search is used in
        // init and mappingToResponse.
        JCykji tmpJCykji = null;

        if (this.getJHatri().getJCykjis() != null) {
            for (JCykji jcykji : this.getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_KAIKOKU.valueEquals(jcykji.getCyokaikn())) {
                    tmpJCykji = jcykji;
                    break;
                }
            }
        }

        // When the JHatri has no JCykji set, or no CHOKAI_KAIKOKU entry, the panel is always
        // reported as changed.
        if (tmpJCykji == null) {
            return true;
        }

        // 事由
        if (!StringUtil.nullToEmpty(tmpJCykji.getJirjiycd()).equals(
                StringUtil.nullToEmpty(this.getJirjiycdComboBox().getSelectedCode().getComp_id().getCodeNo()))) {
            // Both codes go through StringUtil.nullToEmpty, so a null on either side is compared
            // safely rather than calling equals on null.
            return true;
        }
        return false;
    }

    /**
     * パネルを初期化する。
     * @param jhatri JHatri
     * @param selectedKysyk selectedKysyk
     * @param insertDataList insertDataList
     * @param deleteDataList deleteDataList
     * @param updateDataList updateDataList
     * @param type type
     * @param jireJireJireiInfoPanel jireJireJireiInfoPanel
     * @param messagePanel メッセージパネル
     * @param dnysystmkn DNYSYSTMKN
     * @param revivalFlg revivalFlg
     */
    @Override
    public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList, OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg) {
        // Must run first: it stores the values that getJHatri, getType, getSelectedKysyk and
        // getJireJireJireiInfoPanel return later.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);

        // Preselects the combo from the first CHOKAI_KAIKOKU entry. When none exists, the combo
        // keeps its current selection.
        if (this.getJHatri().getJCykjis() != null) {
            for (JCykji jcykji : this.getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_KAIKOKU.valueEquals(jcykji.getCyokaikn())) {
                    this.getJirjiycdComboBox().setSelectedCode(jcykji.getJirjiycd());
                    break;
                }
            }
        }

        // 参照モード
        if(OPERATION_TYPE.REFERENCE.equals(this.getType())){
            // In REFERENCE mode, the combo box is disabled so the loaded value can be viewed but
            // not edited.
            SwingUtil.setEnabledToComponentsExceptedLabel(
                    false,
                    this.getJirjiycdComboBox());
        }
    }

    /**
     * パネル入力内容を発令情報に設定する。
     */
    @Override
    public void mappingToResponse() {
        // A fresh set replaces the JHatri's JCykjis. It holds only the matching CHOKAI_KAIKOKU
        // entry, so other JCykji entries of the old set are not carried over.
        Set<JCykji> jcykjiSet = new HashSet<JCykji>();
        if(this.getJHatri().getJCykjis() != null){
            for (JCykji jcykji : this.getJHatri().getJCykjis()) {
                if(KubunJkcmn.CHOKAI_KAIKOKU.valueEquals(jcykji.getCyokaikn())){
                    mappingToResponse(jcykji);
                    jcykjiSet.add(jcykji);
                    break;
                }
            }
        } else {
            // A JHatri with no JCykji set gets a new entry, tagged CHOKAI_KAIKOKU before the combo
            // value is mapped in.
            JCykji jcykji = new JCykji();
            jcykji.setCyokaikn(KubunJkcmn.CHOKAI_KAIKOKU.getValue());
            mappingToResponse(jcykji);
            jcykjiSet.add(jcykji);
        }
        this.getJHatri().setJCykjis(jcykjiSet);
    }

    /**
     * パネル入力内容を寄与情報に設定する。
     * @param jcykji JCykji
     */
    protected void mappingToResponse(JCykji jcykji) {
        // Copies the combo selection into jcykji through the jirjiycd mapping property.
        SwingUtil.mappingComponentsToRequest(
                jcykji,
                this.getJirjiycdComboBox());
    }

    /**
     * JHatriAppServiceを取得する。
     *
     * @return JHatriAppService
     */
    protected JHatriAppService getJHatriAppService(){
        // The service is looked up in the registry on every call and is not cached in a field.
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

    /**
     * JKysykAppServiceを取得する。
     *
     * @return jKysykAppService
     */
    protected JKysykAppService getJKysykAppService() {
        return (JKysykAppService)ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    /**
     * 発令事由のチェック。
     * @return 結果
     */
    @Override
    public boolean isHatureiInput(){
        // Reports true only when the combo box has a selection, and this is what the change
        // listener's call into the info panel is checking.
        if(this.getJirjiycdComboBox().isSelected()){
            return true;
        }
        return false;
    }
}
