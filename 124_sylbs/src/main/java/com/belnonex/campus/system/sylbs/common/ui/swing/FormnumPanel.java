/*
 * Shows a syllabus format combo box whose entries are SSyllfrmt beans loaded from
 * SSyllfrmtAppService and displayed by formname. Construction creates the label first, then the
 * combo box, then loads the list. The list is cached in a field and reused whenever
 * setDisplayFirstEmptyItem reapplies the items. Mapping writes the selected formnum, and also
 * formname when the request bean has that property; verify delegates to the combo box's own
 * required check.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.app.SSyllfrmtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

/**
 * シラバス-様式番号パネルです。
 */
public class FormnumPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper, ResponseMapper
{

    private static final long serialVersionUID = 1040585218271177809L;

    /** 様式番号ラベル */
    private CItemLabel formatLabel;

    /** 様式番号コンボボックス */
    private BeanListComboBox<SSyllfrmt> formnumComboBox;

    /** SSyllfrmt一覧 */
    private List<SSyllfrmt> list;

    /** 最初に未選択アイテムを表示するフラグ */
    private boolean displayFirstEmptyItem;


    /**
     * インスタンスを生成します。
     */
    public FormnumPanel()
    {
        super();
        this.initialize();
    }

    /**
     * フォーマット番号を取得します。
     * 
     * @return フォーマット番号
     */
    public String getFormnum()
    {
        String formnum = null;
        // Both getters return null when getSelectedBean yields no bean.
        SSyllfrmt syllfrmt = getFormnumComboBox().getSelectedBean();
        if (syllfrmt != null)
        {
            formnum = syllfrmt.getFormnum();
        }
        return formnum;
    }

    /**
     * フォーマットを取得します。
     * 
     * @return フォーマット名
     */
    public String getFormname()
    {
        String formname = null;
        SSyllfrmt syllfrmt = getFormnumComboBox().getSelectedBean();
        if (syllfrmt != null)
        {
            formname = syllfrmt.getFormname();
        }
        return formname;
    }

    /**
     * 
     * 「様式番号」選択コンボボックス取得
     * 
     * @return 「様式番号」選択コンボボックス
     */
    @SuppressWarnings("unchecked")
    protected BeanListComboBox<SSyllfrmt> getFormnumComboBox()
    {

        // Reads formatLabel for the component name, so the label must already exist; initialize
        // creates it before calling this getter.
        if (formnumComboBox == null)
        {
            formnumComboBox = new BeanListComboBox();
            formnumComboBox.setPropertyNameForDisplay("formname");
            formnumComboBox.setMappingPropertyName("formnum");
            formnumComboBox.setBounds(new Rectangle(87, 0, 111, 21));
            formnumComboBox.setName(formatLabel.getText());
        }
        return formnumComboBox;
    }

    /**
     * 
     * フォーマット種別一覧を設定します
     */
    @SuppressWarnings("unchecked")
    protected void setBeanListComboBox()
    {
        SSyllfrmtAppService appsvc;
        // When UserManager.get() returns null, nothing is loaded and the combo box keeps whatever
        // items it already had.
        if (UserManager.get() != null)
        {
            // The service is queried only the first time. Later calls, such as from
            // setDisplayFirstEmptyItem, reuse the cached list.
            if (list == null)
            {
                appsvc = (SSyllfrmtAppService) ApplicationServiceRegistry.getServiceObject(SSyllfrmtAppService.class);
                this.list = appsvc.findSSyllfrmtListAll();
            }
            // Uses the field directly, so the combo box must already be created; initialize does
            // that before initializeWithDefalutValue.
            formnumComboBox.setBeanList(list);
            formnumComboBox.setDisplayFirstEmptyItem(this.displayFirstEmptyItem);
        }
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize()
    {
        formatLabel = new CItemLabel();
        formatLabel.setDisplayedMnemonic(0);
        formatLabel.setBounds(new Rectangle(0, 0, 81, 21));
        formatLabel.setMessage("sylbsformnum.label.formnum");
        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 198, 21));
        this.add(formatLabel, null);
        this.add(getFormnumComboBox(), null);
        // Runs during construction while displayFirstEmptyItem is still false, so the first load
        // uses that value. Callers change it afterwards through setDisplayFirstEmptyItem.
        initializeWithDefalutValue();
    }

    @SuppressWarnings("unchecked")
    /**
     * デフォルトの値を設定します。
     */
    protected void initializeWithDefalutValue()
    {
        setBeanListComboBox();
    }

    public void setItemLabelMessage(String msg)
    {
        formatLabel.setMessage(msg);
        // Keeps the combo box name in step with the new label text.
        formnumComboBox.setName(formatLabel.getText());
    }


    @Override
    public void setEnabled(boolean enabled)
    {
        // Only the combo box is enabled or disabled. The label and this panel's own enabled state
        // are left unchanged because super is not called.
        this.getFormnumComboBox().setEnabled(enabled);
    }

    @Override
    public void clear()
    {
        // Selects the first entry rather than clearing the selection.
        this.getFormnumComboBox().setSelectedIndex(0);
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException
    {
        if (res != null)
        {
            // A null response is skipped and returned as is. Otherwise the combo box picks its
            // selection from the bean itself.
            formnumComboBox.mappingFromResponse(res);
        }
        return res;
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException
    {
        // The property name comes from the combo box (formnum); the value is null when nothing is
        // selected.
        PropertyUtil.setProperty(req, getFormnumComboBox().getMappingPropertyName(), getFormnum());

        // formname is written only when the request bean's property map has that key, so beans
        // that only carry formnum are left alone.
        if (PropertyUtil.toMap(req).containsKey("formname"))
        {
            PropertyUtil.setProperty(req, "formname", getFormname());
        }

        return req;
    }

    /**
     * @return displayFirstEmptyItem フラグ
     */
    public boolean isDisplayFirstEmptyItem()
    {
        return displayFirstEmptyItem;
    }

    /**
     * @param displayFirstEmptyItem set フラグ
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem)
    {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // Reapplies the list so the flag shows at once. No new service query is made once the list
        // is cached.
        setBeanListComboBox();
    }

    public void setCheckRequired(boolean checkRequired)
    {
        getFormnumComboBox().setInputRequired(checkRequired);
    }

    @Override
    public boolean verify(MessageViewer messageViewer)
    {
        boolean result = true;
        // The result is whatever the combo box reports, which reflects the flag set through
        // setCheckRequired.
        result &= getFormnumComboBox().verify(messageViewer);

        return result;
    }

}
