/*
 * Shows one reason-code combo box (jirjiycd) for the JCykji entry of the current JHatri whose
 * cyokaikn is KubunJkcmn.CHOKAI_MENSYOKU. It offers only CODE_HATSUREIJIYU codes whose cdkan01
 * matches JIREI_CHOKAI_MENSYOKU. init calls super.init to store the shared state, then loads the
 * combo. isChanged and mappingToResponse compare and write back that single entry. verify does
 * nothing outside ENTRY. In ENTRY mode it runs three checks that each add an error to the info
 * panel's hatreicd combo box: an existing JTaisj, an existing CHOKAI_MENSYOKU record (both pending
 * or stored unapproved), and no employed kysyk valid from the haturedy. init must precede the
 * other methods, which read what it stores.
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
import com.belnonex.campus.framework.util.DateUtil;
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

public class JireJireChokaiJCymnjPanel extends AbstractJireJirePanel {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -7563306994163982941L;

    private CItemLabel          jirjiycdLabel;              // 事由
    private CodeComboBox        jirjiycdComboBox;           // 事由

    /**
     * constructor.
     */
    public JireJireChokaiJCymnjPanel() {
        super();
        // initialize runs after super(), so components exist before init loads any data.
        initialize();
    }

    /**
     * initialize this class.
     */
    protected void initialize() {

        jirjiycdLabel   = new CItemLabel();

        jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.jirjiycd")); // 事由
        jirjiycdLabel.setLocation(new Point(9, 6));
        jirjiycdLabel.setPreferredSize(new Dimension(111, 21));
        jirjiycdLabel.setSize(new Dimension(81, 21));

        // A null layout means only the explicit locations and sizes place the label and combo box.
        this.setLayout(null);

        this.add(jirjiycdLabel, null);
        this.add(getJirjiycdComboBox(), null);
    }

    /**
     * getter jirjiycdComboBox
     * @return jirjiycdComboBox
     */
    protected CodeComboBox getJirjiycdComboBox() {
        // Lazy creation returns one shared instance to initialize, init, isChanged and the mapping
        // methods.
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setSize(new Dimension(260, 21));
            jirjiycdComboBox.setLocation(new Point(96, 6));
            // Keeps only CODE_HATSUREIJIYU codes whose cdkan01 equals JIREI_CHOKAI_MENSYOKU.
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>(){
                @Override
                public boolean accept(Code item) {
                    if (KubunJkcmn.JIREI_CHOKAI_MENSYOKU.valueEquals(item.getCdkan01())) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            // Names the jirjiycd property that SwingUtil.mappingComponentsToRequest fills from
            // this combo in mappingToResponse(JCykji).
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
            jirjiycdComboBox.addChangeListener(new ChangeListener(){
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Any selection change makes the shared info panel re-run isHatureiInput; the
                    // result is discarded.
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

        // result only goes from true to false, so all three checks run and report their errors
        // together.
        boolean result = true;

        // Every non-ENTRY type, REFERENCE included, passes without any check or service call.
        if (!OPERATION_TYPE.ENTRY.equals(this.getType())) {
            return true;
        }

        // 登録済みデータをチェック
        boolean jtaisjExistFlg = false;
        boolean jcykjiExistFlg = false;
        boolean jsaiyjExistFlg = false;
        // Scans pending inserts without any date condition. A non-null JTaisjs set on any JHatri
        // marks a JTaisj as existing, and any CHOKAI_MENSYOKU JCykji marks a duplicate.
        for (JHatri jhatri : this.getInsertJHatriList()) {
            if (!jtaisjExistFlg && jhatri.getJTaisjs() != null) {
                jtaisjExistFlg = true;
            }
            if (!jcykjiExistFlg && jhatri.getJCykjis() != null) {
                for (JCykji jcykji : jhatri.getJCykjis()) {
                    if (KubunJkcmn.CHOKAI_MENSYOKU.valueEquals(jcykji.getCyokaikn())) {
                        jcykjiExistFlg = true;
                    }
                }
            }
        }

        // The stored-data query runs only when the pending scan found nothing, which saves a
        // service call.
        if (!jtaisjExistFlg) {
            // 退職データをチェック
            JHatriRequest jtaisjRequest = new JHatriRequest();
            jtaisjRequest.setKojinid(this.getSelectedKysyk().getKojinId());
            jtaisjRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
            jtaisjRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            // Asks for unapproved (SINGI_MI_SYONIN) records of this kojinid and kyosyoid that
            // carry a JTaisj. No haturedy bound is set.
            jtaisjRequest.setJtaisjExistFlg(true);
            // Records queued for deletion in this session are excluded from the match.
            jtaisjRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));

            if (this.getJHatriAppService().findJHatriList(jtaisjRequest).size() > 0) {
                jtaisjExistFlg = true;
            }
        }

        if (jtaisjExistFlg){
            result = false;
            // Reported on the info panel's hatreicd combo box rather than on the date field.
            messageViewer.addMessage(MessageUtil.createMessage(
                                         this.getJireJireJireiInfoPanel().getHatreicdComboBox(),
                                         MessageManager.getMessage(getLocale(), "jirejire.error.jtaisj.exists"),
                                         MessageLevel.ERROR));
        }

        // Same pattern as above, for an unapproved record with a CHOKAI_MENSYOKU JCykji. The
        // service is queried only when the pending scan found none.
        if (!jcykjiExistFlg) {
            // すでにデータが存在する、or 登録済みの場合、エラー処理
            JHatriRequest jcykjiRequest = new JHatriRequest();
            jcykjiRequest.setKojinid(this.getSelectedKysyk().getKojinId());
            jcykjiRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
            jcykjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            jcykjiRequest.setJcykjiCyokaikn(KubunJkcmn.CHOKAI_MENSYOKU.getValue());
            jcykjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));

            if (this.getJHatriAppService().findJHatriList(jcykjiRequest).size() > 0) {
                jcykjiExistFlg = true;
            }
        }

        if (jcykjiExistFlg){
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                                         this.getJireJireJireiInfoPanel().getHatreicdComboBox(),
                                         MessageManager.getMessage(getLocale(), "jirejire.error.jcykji.mensyoku.exists"),
                                         MessageLevel.ERROR));
        }

        //在職者チェック
        JKysykRequest jkysykRequest = new JKysykRequest();
        jkysykRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
        jkysykRequest.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // An employed kysyk must have teksttdy on or before the entered haturedy and tekenddy set
        // to DateUtil.getMaximumDate().
        jkysykRequest.setTeksttdyLessEqual(this.getJireJireJireiInfoPanel().getHaturedy());
        jkysykRequest.setTekenddy(DateUtil.getMaximumDate());
        if (this.getJKysykAppService().findKysykList(jkysykRequest).size() == 0) {
            // Despite the name, this flag is set to true when the query finds nothing, and true is
            // what triggers the error below.
            jsaiyjExistFlg = true;
        }
        if (jsaiyjExistFlg){
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                                         this.getJireJireJireiInfoPanel().getHatreicdComboBox(),
                                         MessageManager.getMessage(getLocale(), "jirejire.error.saiyo.zai.check"),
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

        // Finds the first CHOKAI_MENSYOKU entry of the current JHatri, the same search used by
        // init and mappingToResponse.
        JCykji tmpJCykji = null;

        if (this.getJHatri().getJCykjis() != null) {
            for (JCykji jcykji : this.getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_MENSYOKU.valueEquals(jcykji.getCyokaikn())) {
                    tmpJCykji = jcykji;
                    break;
                }
            }
        }

        // A missing set or a missing CHOKAI_MENSYOKU entry is always reported as changed.
        if (tmpJCykji == null) {
            return true;
        }

        // 事由
        if (!StringUtil.nullToEmpty(tmpJCykji.getJirjiycd()).equals(
                StringUtil.nullToEmpty(this.getJirjiycdComboBox().getSelectedCode().getComp_id().getCodeNo()))) {
            // Both sides go through StringUtil.nullToEmpty, so a null code is compared without
            // calling equals on null.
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
        // Must run first: it stores the JHatri, type, selected kysyk and info panel that every
        // later getter returns.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);

        if (jhatri.getJCykjis() != null) {
            for (JCykji jcykji : this.getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_MENSYOKU.valueEquals(jcykji.getCyokaikn())) {
                    // Preselects the stored reason code. With no matching entry, the combo keeps
                    // its current selection.
                    this.getJirjiycdComboBox().setSelectedCode(jcykji.getJirjiycd());
                    break;
                }
            }
        }

        // 参照モード
        if(OPERATION_TYPE.REFERENCE.equals(this.getType())){
            // REFERENCE mode leaves the loaded value visible but disables editing.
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
        // The new set replaces the JHatri's JCykjis and carries only the CHOKAI_MENSYOKU entry;
        // other entries are not copied over.
        Set<JCykji> jcykjiSet = new HashSet<JCykji>();
        if(this.getJHatri().getJCykjis() != null){
            for (JCykji jcykji : this.getJHatri().getJCykjis()) {
                if(KubunJkcmn.CHOKAI_MENSYOKU.valueEquals(jcykji.getCyokaikn())){
                    mappingToResponse(jcykji);
                    jcykjiSet.add(jcykji);
                    break;
                }
            }
        } else {
            // With no existing set, a new JCykji is created and tagged CHOKAI_MENSYOKU before the
            // combo value is mapped into it.
            JCykji jcykji = new JCykji();
            jcykji.setCyokaikn(KubunJkcmn.CHOKAI_MENSYOKU.getValue());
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
        // Looked up from the registry on each call; nothing is cached.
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
        // True only when the combo box reports a selection; the info panel reaches this through
        // the change listener.
        if(this.getJirjiycdComboBox().isSelected()){
            return true;
        }
        return false;
    }
}
