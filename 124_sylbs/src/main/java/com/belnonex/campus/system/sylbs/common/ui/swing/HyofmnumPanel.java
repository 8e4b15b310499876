/*
 * Shows an evaluation format combo box filled with SHyokafmt beans from SHyokafmtAppService,
 * displayed by hyofmnam and mapped by hyofmnum. The bean list is fetched once, cached, and
 * reapplied when setDisplayFirstEmptyItem changes; loading happens only when UserManager.get() is
 * not null. Mapping to a request writes only the selected hyofmnum, while mapping from a response
 * is left to the combo box.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.app.SHyokafmtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

public class HyofmnumPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper
{
    private static final long serialVersionUID = 2590850433832723782L;

    /** 評価様式番号ラベル */
    private CItemLabel hyofmnumLabel;

    /** 評価様式番号コンボボックス */
    private BeanListComboBox<SHyokafmt> hyofmnumComboBox;
    
    /** SHyokafmt一覧 */
    private List<SHyokafmt> list;
    
    /** 最初に未選択アイテムを表示するフラグ */
    private boolean displayFirstEmptyItem;

    /**
     * インスタンスを生成します。
     */
    public HyofmnumPanel()
    {
        super();
        this.initialize();
    }

    /**
     * 評価様式番号を取得します。
     * 
     * @return 評価様式番号
     */
    public String getHyofmnum()
    {
        String hyofmnum = null;
        // Null when no bean is selected, so a request then receives null for hyofmnum.
        SHyokafmt hyokafmt = (SHyokafmt) getHyofmnumComboBox().getSelectedBean();
        if (hyokafmt != null)
        {
            hyofmnum = hyokafmt.getHyofmnum();
        }
        return hyofmnum;
    }

    /**
     * 評価様式番号コンボボックスを生成します。
     * 
     * @return 評価様式番号コンボボックス
     */
    @SuppressWarnings("unchecked")
    protected BeanListComboBox<SHyokafmt> getHyofmnumComboBox()
    {
        // Built on first call and given no component name, so it does not depend on the label
        // existing.
        if (hyofmnumComboBox == null)
        {
            hyofmnumComboBox = new BeanListComboBox();
            hyofmnumComboBox.setPropertyNameForDisplay("hyofmnam");
            hyofmnumComboBox.setMappingPropertyName("hyofmnum");
            hyofmnumComboBox.setBounds(new Rectangle(87, 0, 111, 21));
        }
        return hyofmnumComboBox;
    }
    
    /**
     * 
     * 評価様式一覧を設定します
     */
    @SuppressWarnings("unchecked")
    protected void setBeanListComboBox()
    {
        SHyokafmtAppService appsvc;
        if (UserManager.get() != null)
        {
            // Goes through the getter, so this works even when called before the combo box has
            // been created.
            BeanListComboBox<SHyokafmt> comboBox = getHyofmnumComboBox();
            // The service is queried only once; later calls reuse the cached list.
            if (list == null)
            {
                appsvc = (SHyokafmtAppService) ApplicationServiceRegistry.getServiceObject(SHyokafmtAppService.class);
                this.list = appsvc.findSHyokafmtListAll();
            }
            comboBox.setBeanList(list);
            comboBox.setDisplayFirstEmptyItem(this.displayFirstEmptyItem);
        }
    }

    protected void initialize()
    {
        hyofmnumLabel = new CItemLabel();
        hyofmnumLabel.setDisplayedMnemonic(0);
        hyofmnumLabel.setBounds(new Rectangle(0, 0, 81, 21));
        hyofmnumLabel.setMessage("sylbshyofmnum.label.hyofmnum");
        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 198, 21));
        this.add(hyofmnumLabel, null);
        this.add(getHyofmnumComboBox(), null);
        // Runs during construction while displayFirstEmptyItem is still false, so the first load
        // uses that value.
        initializeWithDefalutValue();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    /**
     * デフォルトの値を設定します。
     */
    protected void initializeWithDefalutValue()
    {
    	setBeanListComboBox();
    }
    
    public void setItemLabelMessage(String msg){
  	  // Changes only the label text; the combo box name is not updated.
  	  hyofmnumLabel.setMessage(msg);
      }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Only the combo box changes state; the label and the panel's own enabled flag are left as
        // they are.
        this.getHyofmnumComboBox().setEnabled(enabled);
    }

    @Override
    public void clear()
    {
        // Selects the first entry rather than clearing the selection.
        this.getHyofmnumComboBox().setSelectedIndex(0);
    }

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException
    {
        // Writes null under hyofmnum when no bean is selected.
        PropertyUtil.setProperty(req, this.getHyofmnumComboBox().getMappingPropertyName(), this.getHyofmnum());
        return req;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException
    {
    	// A null response is skipped and returned unchanged.
    	if(res != null){
    		this.getHyofmnumComboBox().mappingFromResponse(res);
    	}
    	return res;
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
    	// Reapplies the items at once using the cached list, with no new query after the first
    	// load.
    	setBeanListComboBox();
    }

}
