/*
 * Shows the asset type codes as a list that starts with every entry selected. The list is created
 * lazily by its getter, which loads the codes from KanzGskpAppService through
 * ApplicationServiceRegistry, wraps each Code in an item and then selects all of them. The list's
 * mapping name ssnsricdList matches the request property, so the mapping methods carry the
 * selection to and from KanzGskpRequest.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * 月別減価償却一覧表資産基本情報パネルクラス
 */
public class KanzGskpFindSisanBasicInfoPanel extends CPanel implements
        ResponseMapper, RequestMapper
{

    private static final long serialVersionUID = 371218343738981559L;

    /**
     * 資産種別ItemLabel
     */
    private CItemLabel shisanSyuConItemLabel;

    /**
     * 資産種別リストスクロールペイン
     */
    private BeanListScrollPane<SimpleBeanListItem<String>> shisanSyuListScrollPane;

    /**
     * KanzGskpFindSisanBasicInfoPanelのインスタンスを作成します。
     */
    public KanzGskpFindSisanBasicInfoPanel()
    {
        super();
        initialize();
    }

    /**
     * KanzGskpFindSisanBasicInfoPanelの初期化処理を行います。
     */
    protected void initialize()
    {
        this.setBounds(new Rectangle(0, 0, 304, 265));
        this.setPreferredSize(new Dimension(304, 265));
        this.setTitleLetterMessage("kanzgskp.ptitle.sisanbasicinfo");
        this.add(getShisanSyuConItemLabel());
        // Adding the list triggers its creation, so the service is queried while this panel is
        // being constructed.
        this.add(getSihakmkListScrollPane());
    }

    /**
     * 資産種別ItemLabelを取得します。
     * @return shisanSyuConItemLabel
     */
    protected CItemLabel getShisanSyuConItemLabel()
    {
        if (shisanSyuConItemLabel == null)
        {
            shisanSyuConItemLabel = new CItemLabel();
            shisanSyuConItemLabel.setLocation(new Point(6, 15));
            shisanSyuConItemLabel.setMessage("kanzgskp.ilabel.ssnsri");
        }
        return shisanSyuConItemLabel;
    }

    /**
     * 資産種別リストスクロールペインを取得します。
     * @return shisanSyuListScrollPane
     */
    protected BeanListScrollPane<SimpleBeanListItem<String>> getSihakmkListScrollPane()
    {
        if (shisanSyuListScrollPane == null)
        {
            shisanSyuListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
            // The list area is 201 by 156 at x 93, to the right of its label at x 6, inside the
            // panel's 304 by 265 bounds.
            shisanSyuListScrollPane.setBounds(new Rectangle(93, 15, 201, 156));
            shisanSyuListScrollPane.setInputRequired(true);
            shisanSyuListScrollPane.setMappingPropertyName("ssnsricdList");
            shisanSyuListScrollPane.setName(getShisanSyuConItemLabel()
                    .getText());
            shisanSyuListScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Mapping reads each selected item's value property, so the request's ssnsricdList
            // holds those values and not the item objects.
            shisanSyuListScrollPane.setMappingToItemPropertyName("value");
            KanzGskpAppService service = (KanzGskpAppService) ApplicationServiceRegistry
                    .getServiceObject(KanzGskpAppService.class);
            // If the service returns an empty list, the pane shows no items and
            // selectAllSisanListItem selects nothing.
            List<Code> codeList = service.findSsnsricdList();
            List<SimpleBeanListItem<String>> list = new ArrayList<SimpleBeanListItem<String>>();
            for (Code code : codeList)
            {
                // Each item pairs the code number from the code's composite id with its codnamR
                // name. Three codes therefore give three items, in the order the service returned
                // them.
                list.add(new SimpleBeanListItem<String>(code.getComp_id()
                        .getCodeNo(), code.getCodnamR()));
            }
            shisanSyuListScrollPane.setListData(list.toArray());
            // The field is already assigned, so the getter call inside selectAllSisanListItem
            // returns this pane instead of recursing.
            selectAllSisanListItem();
        }
        return shisanSyuListScrollPane;
    }

    /**
     * 資産種別リストアイテムをすべて選択します。
     */
    protected void selectAllSisanListItem()
    {
        int size = getSihakmkListScrollPane().getList().getModel().getSize();
        // The guard skips an empty list. With 4 items, the interval runs from 0 to 3 and selects
        // all of them.
        if (size > 0)
        {
            getSihakmkListScrollPane().getList().setSelectionInterval(0,
                    size - 1);
        }
    }

    /** 
     * コンポーネントの値をリクエストオブジェクトに変換します。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // The direct children passed here are the label and the scroll pane. The request is filled
        // in place and returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /** 
     * レスポンスオブジェクトの値をコンポーネントに変換します。
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        return (T)SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
    }

}
